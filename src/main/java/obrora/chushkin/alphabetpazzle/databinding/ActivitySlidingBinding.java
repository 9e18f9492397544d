/*
 * Holds typed references to the views of the activity_sliding layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name. A successful bind passes the root and all thirteen
 * children to the private constructor, so every public field is non-null for the life of the
 * binding, and getRoot returns the same root that was bound.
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
import androidx.viewpager.widget.ViewPager;

public final class ActivitySlidingBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backSlide;

  @NonNull
  public final View bannerClickAbc;

  @NonNull
  public final ImageView bannerIconAbc;

  @NonNull
  public final Button bannerInstallAbc;

  @NonNull
  public final ImageView bannerPrivacyAbc;

  @NonNull
  public final TextView bannerRatingAbc;

  @NonNull
  public final LinearLayout bannerReklamaSlide;

  @NonNull
  public final TextView bannerTitleAbc;

  @NonNull
  public final RelativeLayout bannerViewAbc;

  @NonNull
  public final ImageView homeSlide;

  @NonNull
  public final ImageView nextSlide;

  /**
   * The binding only stores this reference; it sets no adapter or listener on it.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout slideLayout2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySlidingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backSlide,
      @NonNull View bannerClickAbc, @NonNull ImageView bannerIconAbc,
      @NonNull Button bannerInstallAbc, @NonNull ImageView bannerPrivacyAbc,
      @NonNull TextView bannerRatingAbc, @NonNull LinearLayout bannerReklamaSlide,
      @NonNull TextView bannerTitleAbc, @NonNull RelativeLayout bannerViewAbc,
      @NonNull ImageView homeSlide, @NonNull ImageView nextSlide, @NonNull ViewPager pager,
      @NonNull LinearLayout slideLayout2) {
    this.rootView = rootView;
    this.backSlide = backSlide;
    this.bannerClickAbc = bannerClickAbc;
    this.bannerIconAbc = bannerIconAbc;
    this.bannerInstallAbc = bannerInstallAbc;
    this.bannerPrivacyAbc = bannerPrivacyAbc;
    this.bannerRatingAbc = bannerRatingAbc;
    this.bannerReklamaSlide = bannerReklamaSlide;
    this.bannerTitleAbc = bannerTitleAbc;
    this.bannerViewAbc = bannerViewAbc;
    this.homeSlide = homeSlide;
    this.nextSlide = nextSlide;
    this.pager = pager;
    this.slideLayout2 = slideLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not resolved against a
    // container, and the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent; with true, bind would receive the parent and its lookups and cast would act on the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_sliding, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlidingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view.
    // Example: if back_slide exists but banner_click_abc does not, the block exits with id =
    // R.id.banner_click_abc and skips the remaining lookups.
    missingId: {
      id = R.id.back_slide;
      // findChildViewById searches the descendants of the root, not the root itself, and gives
      // null when no view has the id.
      ImageView backSlide = ViewBindings.findChildViewById(rootView, id);
      if (backSlide == null) {
        break missingId;
      }

      id = R.id.banner_click_abc;
      View bannerClickAbc = ViewBindings.findChildViewById(rootView, id);
      if (bannerClickAbc == null) {
        break missingId;
      }

      id = R.id.banner_icon_abc;
      ImageView bannerIconAbc = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconAbc == null) {
        break missingId;
      }

      id = R.id.banner_install_abc;
      Button bannerInstallAbc = ViewBindings.findChildViewById(rootView, id);
      if (bannerInstallAbc == null) {
        break missingId;
      }

      id = R.id.banner_privacy_abc;
      ImageView bannerPrivacyAbc = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrivacyAbc == null) {
        break missingId;
      }

      id = R.id.banner_rating_abc;
      TextView bannerRatingAbc = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatingAbc == null) {
        break missingId;
      }

      id = R.id.banner_reklama_slide;
      LinearLayout bannerReklamaSlide = ViewBindings.findChildViewById(rootView, id);
      if (bannerReklamaSlide == null) {
        break missingId;
      }

      id = R.id.banner_title_abc;
      TextView bannerTitleAbc = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleAbc == null) {
        break missingId;
      }

      id = R.id.banner_view_abc;
      RelativeLayout bannerViewAbc = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewAbc == null) {
        break missingId;
      }

      id = R.id.home_slide;
      ImageView homeSlide = ViewBindings.findChildViewById(rootView, id);
      if (homeSlide == null) {
        break missingId;
      }

      id = R.id.next_slide;
      ImageView nextSlide = ViewBindings.findChildViewById(rootView, id);
      if (nextSlide == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.slideLayout2;
      LinearLayout slideLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySlidingBinding((RelativeLayout) rootView, backSlide, bannerClickAbc,
          bannerIconAbc, bannerInstallAbc, bannerPrivacyAbc, bannerRatingAbc, bannerReklamaSlide,
          bannerTitleAbc, bannerViewAbc, homeSlide, nextSlide, pager, slideLayout2);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/banner_click_abc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
