/*
 * Binds the activity_page_fragments layout. inflate builds the tree from
 * R.layout.activity_page_fragments and passes its root to bind. bind finds seven child views by
 * id, in the order imageBack2, imageDestroy, imageNext2, slide_letter, slide_pic, slide_text,
 * smile, and hands them with the root to the private constructor. The first id not found stops the
 * lookups and raises a NullPointerException naming it, so a constructed binding always has all
 * fields non-null.
 */
package obrora.chushkin.alphabetpazzle.databinding;

import obrora.chushkin.alphabetpazzle.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPageFragmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack2;

  @NonNull
  public final ImageView imageDestroy;

  @NonNull
  public final ImageView imageNext2;

  @NonNull
  public final ImageView slideLetter;

  @NonNull
  public final ImageView slidePic;

  /**
   * slideText is the only child field typed TextView; every other child field is an ImageView.
   */
  @NonNull
  public final TextView slideText;

  @NonNull
  public final ImageView smile;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private ActivityPageFragmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack2, @NonNull ImageView imageDestroy,
      @NonNull ImageView imageNext2, @NonNull ImageView slideLetter,
      @NonNull ImageView slidePic, @NonNull TextView slideText, @NonNull ImageView smile) {
    this.rootView = rootView;
    this.imageBack2 = imageBack2;
    this.imageDestroy = imageDestroy;
    this.imageNext2 = imageNext2;
    this.slideLetter = slideLetter;
    this.slidePic = slidePic;
    this.slideText = slideText;
    this.smile = smile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately so bind receives the layout
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_page_fragments, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageFragmentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.imageBack2;
      ImageView imageBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBack2 == null) {
        break missingId;
      }

      id = R.id.imageDestroy;
      ImageView imageDestroy = ViewBindings.findChildViewById(rootView, id);
      if (imageDestroy == null) {
        break missingId;
      }

      id = R.id.imageNext2;
      ImageView imageNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imageNext2 == null) {
        break missingId;
      }

      id = R.id.slide_letter;
      ImageView slideLetter = ViewBindings.findChildViewById(rootView, id);
      if (slideLetter == null) {
        break missingId;
      }

      id = R.id.slide_pic;
      ImageView slidePic = ViewBindings.findChildViewById(rootView, id);
      if (slidePic == null) {
        break missingId;
      }

      id = R.id.slide_text;
      TextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass and throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityPageFragmentsBinding((RelativeLayout) rootView, imageBack2, imageDestroy,
          imageNext2, slideLetter, slidePic, slideText, smile);
    }
    // Reached only through break, with id set to the failing lookup, for example yielding
    // obrora.chushkin.alphabetpazzle:id/smile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
