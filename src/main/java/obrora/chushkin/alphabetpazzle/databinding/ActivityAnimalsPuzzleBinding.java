/*
 * Binds the activity_animals_puzzle layout to typed fields: the root RelativeLayout plus eleven
 * child views found by ID. inflate() creates the layout and passes it to bind(). bind() looks up
 * each child in a fixed order and either returns a binding holding all of them or, at the first
 * child it cannot find, throws a NullPointerException naming that view's resource. getRoot()
 * returns the same RelativeLayout object that activityAnimalsPuzzle also holds.
 */
package obrora.chushkin.alphabetpazzle.databinding;

import obrora.chushkin.alphabetpazzle.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnimalsPuzzleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAnimalsPuzzle;

  @NonNull
  public final View bannerClickAmPz;

  @NonNull
  public final ImageView bannerIconAmPz;

  @NonNull
  public final Button bannerInstallAmPz;

  @NonNull
  public final ImageView bannerPrivacyAmPz;

  @NonNull
  public final TextView bannerRatingAmPz;

  @NonNull
  public final TextView bannerTitleAmPz;

  @NonNull
  public final RelativeLayout bannerViewAmPz;

  @NonNull
  public final ImageButton homeButton;

  @NonNull
  public final ImageView icecreamApp;

  @NonNull
  public final LinearLayout pazzle;

  @NonNull
  public final ImageView puzzleApp;

  private ActivityAnimalsPuzzleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAnimalsPuzzle, @NonNull View bannerClickAmPz,
      @NonNull ImageView bannerIconAmPz, @NonNull Button bannerInstallAmPz,
      @NonNull ImageView bannerPrivacyAmPz, @NonNull TextView bannerRatingAmPz,
      @NonNull TextView bannerTitleAmPz, @NonNull RelativeLayout bannerViewAmPz,
      @NonNull ImageButton homeButton, @NonNull ImageView icecreamApp,
      @NonNull LinearLayout pazzle, @NonNull ImageView puzzleApp) {
    this.rootView = rootView;
    this.activityAnimalsPuzzle = activityAnimalsPuzzle;
    this.bannerClickAmPz = bannerClickAmPz;
    this.bannerIconAmPz = bannerIconAmPz;
    this.bannerInstallAmPz = bannerInstallAmPz;
    this.bannerPrivacyAmPz = bannerPrivacyAmPz;
    this.bannerRatingAmPz = bannerRatingAmPz;
    this.bannerTitleAmPz = bannerTitleAmPz;
    this.bannerViewAmPz = bannerViewAmPz;
    this.homeButton = homeButton;
    this.icecreamApp = icecreamApp;
    this.pazzle = pazzle;
    this.puzzleApp = puzzleApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalsPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalsPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because inflating with attach set to true returns the parent
    // instead of the layout root. Attaching happens separately, so bind always receives the
    // layout's own root. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_animals_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalsPuzzleBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    RelativeLayout activityAnimalsPuzzle = (RelativeLayout) rootView;

    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // child that was not found.
    int id;
    // A successful pass returns from inside the block; every failed lookup breaks out with id
    // already set, so only the first missing child in this order is reported.
    missingId: {
      id = R.id.banner_click_am_pz;
      // Searches beneath rootView for the ID. The result is returned as the declared type, so a
      // view of another class under the same ID fails with a cast error rather than reaching the
      // null check.
      View bannerClickAmPz = ViewBindings.findChildViewById(rootView, id);
      if (bannerClickAmPz == null) {
        break missingId;
      }

      id = R.id.banner_icon_am_pz;
      ImageView bannerIconAmPz = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconAmPz == null) {
        break missingId;
      }

      id = R.id.banner_install_am_pz;
      Button bannerInstallAmPz = ViewBindings.findChildViewById(rootView, id);
      if (bannerInstallAmPz == null) {
        break missingId;
      }

      id = R.id.banner_privacy_am_pz;
      ImageView bannerPrivacyAmPz = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrivacyAmPz == null) {
        break missingId;
      }

      id = R.id.banner_rating_am_pz;
      TextView bannerRatingAmPz = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatingAmPz == null) {
        break missingId;
      }

      id = R.id.banner_title_am_pz;
      TextView bannerTitleAmPz = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleAmPz == null) {
        break missingId;
      }

      id = R.id.banner_view_am_pz;
      RelativeLayout bannerViewAmPz = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewAmPz == null) {
        break missingId;
      }

      id = R.id.homeButton;
      ImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.icecream_app;
      ImageView icecreamApp = ViewBindings.findChildViewById(rootView, id);
      if (icecreamApp == null) {
        break missingId;
      }

      id = R.id.pazzle;
      LinearLayout pazzle = ViewBindings.findChildViewById(rootView, id);
      if (pazzle == null) {
        break missingId;
      }

      id = R.id.puzzle_app;
      ImageView puzzleApp = ViewBindings.findChildViewById(rootView, id);
      if (puzzleApp == null) {
        break missingId;
      }

      // rootView is passed twice, once for getRoot() and once for the activityAnimalsPuzzle field.
      return new ActivityAnimalsPuzzleBinding((RelativeLayout) rootView, activityAnimalsPuzzle,
          bannerClickAmPz, bannerIconAmPz, bannerInstallAmPz, bannerPrivacyAmPz,
          bannerRatingAmPz, bannerTitleAmPz, bannerViewAmPz, homeButton, icecreamApp, pazzle,
          puzzleApp);
    }
    // Turns the numeric ID into its full resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though the cause is a missing layout child, so
    // callers see that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
