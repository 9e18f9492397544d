/*
 * Binds the activity_pictures layout. inflate builds the tree from R.layout.activity_pictures and
 * hands its root to bind. bind finds four child views by id, in the order banner_reklama_pictures,
 * button_pictures_home, pic_bg_question, pic_bg_question_pressed, then uses the root itself as
 * rootFieldPictures. The first id not found raises a NullPointerException naming it, so a
 * constructed binding has every field non-null.
 */
package obrora.chushkin.alphabetpazzle.databinding;

import obrora.chushkin.alphabetpazzle.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPicturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerReklamaPictures;

  @NonNull
  public final ImageView buttonPicturesHome;

  @NonNull
  public final ImageView picBgQuestion;

  @NonNull
  public final ImageView picBgQuestionPressed;

  /**
   * Same object as the private rootView, never looked up by id.
   */
  @NonNull
  public final RelativeLayout rootFieldPictures;

  private ActivityPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerReklamaPictures, @NonNull ImageView buttonPicturesHome,
      @NonNull ImageView picBgQuestion, @NonNull ImageView picBgQuestionPressed,
      @NonNull RelativeLayout rootFieldPictures) {
    this.rootView = rootView;
    this.bannerReklamaPictures = bannerReklamaPictures;
    this.buttonPicturesHome = buttonPicturesHome;
    this.picBgQuestion = picBgQuestion;
    this.picBgQuestionPressed = picBgQuestionPressed;
    this.rootFieldPictures = rootFieldPictures;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching follows separately so bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_pictures, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.banner_reklama_pictures;
      LinearLayout bannerReklamaPictures = ViewBindings.findChildViewById(rootView, id);
      if (bannerReklamaPictures == null) {
        break missingId;
      }

      id = R.id.button_pictures_home;
      ImageView buttonPicturesHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonPicturesHome == null) {
        break missingId;
      }

      id = R.id.pic_bg_question;
      ImageView picBgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (picBgQuestion == null) {
        break missingId;
      }

      id = R.id.pic_bg_question_pressed;
      ImageView picBgQuestionPressed = ViewBindings.findChildViewById(rootView, id);
      if (picBgQuestionPressed == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // wrong root type, which throws ClassCastException.
      RelativeLayout rootFieldPictures = (RelativeLayout) rootView;

      return new ActivityPicturesBinding((RelativeLayout) rootView, bannerReklamaPictures,
          buttonPicturesHome, picBgQuestion, picBgQuestionPressed, rootFieldPictures);
    }
    // Reached only through break, with id holding the failed lookup, for example giving
    // obrora.chushkin.alphabetpazzle:id/button_pictures_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
