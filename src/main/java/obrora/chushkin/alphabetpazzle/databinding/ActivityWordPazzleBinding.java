/*
 * Binds the activity_word_pazzle layout to typed fields. inflate produces an unattached tree and
 * passes its root to bind. bind checks four required children in order and throws with the name of
 * the first one missing. The root itself becomes both the private rootView and the public
 * pazzleRelative field, so the two are one object.
 */
package obrora.chushkin.alphabetpazzle.databinding;

import obrora.chushkin.alphabetpazzle.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWordPazzleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerReklamaWordsPazzle;

  @NonNull
  public final ImageButton buttonPazzleNext;

  @NonNull
  public final ImageButton homePazzle;

  @NonNull
  public final ImageView pazzleImage;

  /**
   * This is the bound root, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout pazzleRelative;

  private ActivityWordPazzleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerReklamaWordsPazzle, @NonNull ImageButton buttonPazzleNext,
      @NonNull ImageButton homePazzle, @NonNull ImageView pazzleImage,
      @NonNull RelativeLayout pazzleRelative) {
    this.rootView = rootView;
    this.bannerReklamaWordsPazzle = bannerReklamaWordsPazzle;
    this.buttonPazzleNext = buttonPazzleNext;
    this.homePazzle = homePazzle;
    this.pazzleImage = pazzleImage;
    this.pazzleRelative = pazzleRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordPazzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPazzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root rather than
    // parent, which bind needs for its searches and cast.
    View root = inflater.inflate(R.layout.activity_word_pazzle, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPazzleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id names the failed lookup; for example, a missing homePazzle leaves id =
    // R.id.homePazzle and skips the pazzleImage_ lookup.
    missingId: {
      id = R.id.banner_reklama_words_pazzle;
      LinearLayout bannerReklamaWordsPazzle = ViewBindings.findChildViewById(rootView, id);
      if (bannerReklamaWordsPazzle == null) {
        break missingId;
      }

      id = R.id.button_pazzle_next;
      ImageButton buttonPazzleNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonPazzleNext == null) {
        break missingId;
      }

      id = R.id.homePazzle;
      ImageButton homePazzle = ViewBindings.findChildViewById(rootView, id);
      if (homePazzle == null) {
        break missingId;
      }

      // The resource id keeps its trailing underscore while the field name drops it; renaming the
      // id in the layout changes this constant.
      id = R.id.pazzleImage_;
      ImageView pazzleImage = ViewBindings.findChildViewById(rootView, id);
      if (pazzleImage == null) {
        break missingId;
      }

      // The root fills this field because findChildViewById only searches below it; a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout pazzleRelative = (RelativeLayout) rootView;

      return new ActivityWordPazzleBinding((RelativeLayout) rootView, bannerReklamaWordsPazzle,
          buttonPazzleNext, homePazzle, pazzleImage, pazzleRelative);
    }
    // getResourceName gives the package:type/entry form, so the exception names the exact id that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
