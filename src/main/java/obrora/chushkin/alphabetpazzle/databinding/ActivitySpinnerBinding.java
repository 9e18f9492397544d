/*
 * Gives typed access to the views of the activity_spinner layout. inflate builds the tree without
 * attaching it first, then hands it to bind. bind looks up fifteen required children by id in a
 * fixed order and throws on the first one absent, naming its resource. The root view has two
 * roles: it is the private rootView that getRoot returns and also the public spinnerRelativeLayout
 * field, so both always refer to one object. Every public field is final and non-null once bind
 * returns.
 */
package obrora.chushkin.alphabetpazzle.databinding;

import obrora.chushkin.alphabetpazzle.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpinnerBinding implements ViewBinding {
  /**
   * The same object as spinnerRelativeLayout; both are filled from the bound root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bannerClickSpinner;

  @NonNull
  public final ImageView bannerIconSpinner;

  @NonNull
  public final Button bannerInstallSpinner;

  @NonNull
  public final ImageView bannerPrivacySpinner;

  @NonNull
  public final TextView bannerRatingSpinner;

  @NonNull
  public final TextView bannerTitleSpinner;

  @NonNull
  public final RelativeLayout bannerViewSpinner;

  @NonNull
  public final ImageView buttonSpinner;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView spinner1;

  @NonNull
  public final ImageView spinner2;

  @NonNull
  public final ImageView spinner3;

  @NonNull
  public final ImageView spinnerBase;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final LinearLayout spinnerReclama;

  /**
   * bind never looks this up by id; it is the bound root itself.
   */
  @NonNull
  public final RelativeLayout spinnerRelativeLayout;

  /**
   * Private, so the only way to get an instance is bind, after all fifteen lookups have succeeded.
   */
  private ActivitySpinnerBinding(@NonNull RelativeLayout rootView, @NonNull View bannerClickSpinner,
      @NonNull ImageView bannerIconSpinner, @NonNull Button bannerInstallSpinner,
      @NonNull ImageView bannerPrivacySpinner, @NonNull TextView bannerRatingSpinner,
      @NonNull TextView bannerTitleSpinner, @NonNull RelativeLayout bannerViewSpinner,
      @NonNull ImageView buttonSpinner, @NonNull TextView speed, @NonNull ImageView spinner1,
      @NonNull ImageView spinner2, @NonNull ImageView spinner3, @NonNull ImageView spinnerBase,
      @NonNull ImageView spinnerIcon, @NonNull LinearLayout spinnerReclama,
      @NonNull RelativeLayout spinnerRelativeLayout) {
    this.rootView = rootView;
    this.bannerClickSpinner = bannerClickSpinner;
    this.bannerIconSpinner = bannerIconSpinner;
    this.bannerInstallSpinner = bannerInstallSpinner;
    this.bannerPrivacySpinner = bannerPrivacySpinner;
    this.bannerRatingSpinner = bannerRatingSpinner;
    this.bannerTitleSpinner = bannerTitleSpinner;
    this.bannerViewSpinner = bannerViewSpinner;
    this.buttonSpinner = buttonSpinner;
    this.speed = speed;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinnerBase = spinnerBase;
    this.spinnerIcon = spinnerIcon;
    this.spinnerReclama = spinnerReclama;
    this.spinnerRelativeLayout = spinnerRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_spinner, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // Example: if spinner_2 is absent, id is R.id.spinner_2 on exit, and spinner_3, spinner_base,
    // spinner_icon and spinner_reclama are never searched.
    missingId: {
      id = R.id.banner_click_spinner;
      View bannerClickSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bannerClickSpinner == null) {
        break missingId;
      }

      id = R.id.banner_icon_spinner;
      ImageView bannerIconSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconSpinner == null) {
        break missingId;
      }

      id = R.id.banner_install_spinner;
      Button bannerInstallSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bannerInstallSpinner == null) {
        break missingId;
      }

      id = R.id.banner_privacy_spinner;
      ImageView bannerPrivacySpinner = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrivacySpinner == null) {
        break missingId;
      }

      id = R.id.banner_rating_spinner;
      TextView bannerRatingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatingSpinner == null) {
        break missingId;
      }

      id = R.id.banner_title_spinner;
      TextView bannerTitleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleSpinner == null) {
        break missingId;
      }

      id = R.id.banner_view_spinner;
      RelativeLayout bannerViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewSpinner == null) {
        break missingId;
      }

      id = R.id.button_spinner;
      ImageView buttonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpinner == null) {
        break missingId;
      }

      id = R.id.speed;
      // findChildViewById gives null both when no descendant has the id and when the root is not a
      // ViewGroup.
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.spinner_1;
      ImageView spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_2;
      ImageView spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner_3;
      ImageView spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.spinner_base;
      ImageView spinnerBase = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBase == null) {
        break missingId;
      }

      id = R.id.spinner_icon;
      ImageView spinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.spinner_reclama;
      LinearLayout spinnerReclama = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReclama == null) {
        break missingId;
      }

      // The root fills this field directly, since findChildViewById only searches beneath the
      // root; the cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout spinnerRelativeLayout = (RelativeLayout) rootView;

      // rootView is cast again here for the private field, giving the same object that was just
      // stored in spinnerRelativeLayout.
      return new ActivitySpinnerBinding((RelativeLayout) rootView, bannerClickSpinner,
          bannerIconSpinner, bannerInstallSpinner, bannerPrivacySpinner, bannerRatingSpinner,
          bannerTitleSpinner, bannerViewSpinner, buttonSpinner, speed, spinner1, spinner2, spinner3,
          spinnerBase, spinnerIcon, spinnerReclama, spinnerRelativeLayout);
    }
    // The message carries the full package:type/entry name of the first missing id, such as
    // "<package>:id/spinner_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
