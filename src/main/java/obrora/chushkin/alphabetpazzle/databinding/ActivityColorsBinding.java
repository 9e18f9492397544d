/*
 * Binds the colors screen layout to typed view references. A caller gets an instance from one of
 * the two inflate methods, or from bind on a view it has already inflated; inflate always ends by
 * calling bind. bind looks up fourteen descendants by ID in a fixed order and stores them in final
 * public fields. The first ID that finds no view stops the lookup and raises an exception that
 * names that ID. getRoot then returns the layout root that bind received.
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

public final class ActivityColorsBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; every public field below is one of its descendants, found
   * by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bannerClickColors;

  @NonNull
  public final ImageView bannerIconColors;

  @NonNull
  public final Button bannerInstallColors;

  @NonNull
  public final ImageView bannerPrivacyColors;

  @NonNull
  public final TextView bannerRatingColors;

  @NonNull
  public final LinearLayout bannerReklamaColors;

  @NonNull
  public final TextView bannerTitleColors;

  @NonNull
  public final RelativeLayout bannerViewColors;

  @NonNull
  public final ImageView colorBaloonView1;

  @NonNull
  public final ImageView colorBaloonView2;

  @NonNull
  public final ImageView colorBaloonView3;

  @NonNull
  public final ImageView colorView;

  @NonNull
  public final ImageView colors;

  @NonNull
  public final ImageView homeColor;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityColorsBinding(@NonNull RelativeLayout rootView,
      @NonNull View bannerClickColors, @NonNull ImageView bannerIconColors,
      @NonNull Button bannerInstallColors, @NonNull ImageView bannerPrivacyColors,
      @NonNull TextView bannerRatingColors, @NonNull LinearLayout bannerReklamaColors,
      @NonNull TextView bannerTitleColors, @NonNull RelativeLayout bannerViewColors,
      @NonNull ImageView colorBaloonView1, @NonNull ImageView colorBaloonView2,
      @NonNull ImageView colorBaloonView3, @NonNull ImageView colorView, @NonNull ImageView colors,
      @NonNull ImageView homeColor) {
    this.rootView = rootView;
    this.bannerClickColors = bannerClickColors;
    this.bannerIconColors = bannerIconColors;
    this.bannerInstallColors = bannerInstallColors;
    this.bannerPrivacyColors = bannerPrivacyColors;
    this.bannerRatingColors = bannerRatingColors;
    this.bannerReklamaColors = bannerReklamaColors;
    this.bannerTitleColors = bannerTitleColors;
    this.bannerViewColors = bannerViewColors;
    this.colorBaloonView1 = colorBaloonView1;
    this.colorBaloonView2 = colorBaloonView2;
    this.colorBaloonView3 = colorBaloonView3;
    this.colorView = colorView;
    this.colors = colors;
    this.homeColor = homeColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not added
   * to any view hierarchy.
   */
  @NonNull
  public static ActivityColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // here is always false, so the call returns the inflated root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_colors, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorsBinding bind(@NonNull View rootView) {
    // Always set to the ID about to be looked up, so after a break it holds the first ID that
    // found no view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. For example, if banner_click_colors is found but banner_icon_colors is not, id
    // stays at banner_icon_colors and none of the later IDs are searched.
    missingId: {
      id = R.id.banner_click_colors;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is assigned straight to the declared widget type.
      View bannerClickColors = ViewBindings.findChildViewById(rootView, id);
      if (bannerClickColors == null) {
        break missingId;
      }

      id = R.id.banner_icon_colors;
      ImageView bannerIconColors = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconColors == null) {
        break missingId;
      }

      id = R.id.banner_install_colors;
      Button bannerInstallColors = ViewBindings.findChildViewById(rootView, id);
      if (bannerInstallColors == null) {
        break missingId;
      }

      id = R.id.banner_privacy_colors;
      ImageView bannerPrivacyColors = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrivacyColors == null) {
        break missingId;
      }

      id = R.id.banner_rating_colors;
      TextView bannerRatingColors = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatingColors == null) {
        break missingId;
      }

      id = R.id.banner_reklama_colors;
      LinearLayout bannerReklamaColors = ViewBindings.findChildViewById(rootView, id);
      if (bannerReklamaColors == null) {
        break missingId;
      }

      id = R.id.banner_title_colors;
      TextView bannerTitleColors = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleColors == null) {
        break missingId;
      }

      id = R.id.banner_view_colors;
      RelativeLayout bannerViewColors = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewColors == null) {
        break missingId;
      }

      id = R.id.colorBaloonView1;
      ImageView colorBaloonView1 = ViewBindings.findChildViewById(rootView, id);
      if (colorBaloonView1 == null) {
        break missingId;
      }

      id = R.id.colorBaloonView2;
      ImageView colorBaloonView2 = ViewBindings.findChildViewById(rootView, id);
      if (colorBaloonView2 == null) {
        break missingId;
      }

      id = R.id.colorBaloonView3;
      ImageView colorBaloonView3 = ViewBindings.findChildViewById(rootView, id);
      if (colorBaloonView3 == null) {
        break missingId;
      }

      id = R.id.colorView;
      ImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.colors;
      ImageView colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.home_color;
      ImageView homeColor = ViewBindings.findChildViewById(rootView, id);
      if (homeColor == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout, which is a different failure from a missing ID.
      return new ActivityColorsBinding((RelativeLayout) rootView, bannerClickColors,
          bannerIconColors, bannerInstallColors, bannerPrivacyColors, bannerRatingColors,
          bannerReklamaColors, bannerTitleColors, bannerViewColors, colorBaloonView1,
          colorBaloonView2, colorBaloonView3, colorView, colors, homeColor);
    }
    // Turns the numeric ID into its resource name of the form package:type/entry, so the message
    // names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
