/*
 * Binds the game menu layout to typed view references. Instances are built only through bind,
 * either directly or at the end of either inflate method. bind treats the root itself as one of
 * the fields and looks up nine descendants by ID in a fixed order. The first missing ID aborts the
 * lookup with an exception that names it.
 */
package obrora.chushkin.alphabetpazzle.databinding;

import obrora.chushkin.alphabetpazzle.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGameMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it by ID.
   */
  @NonNull
  public final RelativeLayout activityGameMenu;

  @NonNull
  public final ImageView bannerKykyGame;

  @NonNull
  public final ImageView buttonMenuChars;

  @NonNull
  public final ImageView buttonMenuNew;

  @NonNull
  public final ImageView buttonMenuPictures;

  @NonNull
  public final ImageView buttonMenuSpinner;

  @NonNull
  public final ImageView buttonMenuWords;

  @NonNull
  public final ImageView buttonMenuXxx;

  @NonNull
  public final ImageView buttonVkMain;

  @NonNull
  public final ImageView imageLogoped;

  private ActivityGameMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGameMenu, @NonNull ImageView bannerKykyGame,
      @NonNull ImageView buttonMenuChars, @NonNull ImageView buttonMenuNew,
      @NonNull ImageView buttonMenuPictures, @NonNull ImageView buttonMenuSpinner,
      @NonNull ImageView buttonMenuWords, @NonNull ImageView buttonMenuXxx,
      @NonNull ImageView buttonVkMain, @NonNull ImageView imageLogoped) {
    this.rootView = rootView;
    this.activityGameMenu = activityGameMenu;
    this.bannerKykyGame = bannerKykyGame;
    this.buttonMenuChars = buttonMenuChars;
    this.buttonMenuNew = buttonMenuNew;
    this.buttonMenuPictures = buttonMenuPictures;
    this.buttonMenuSpinner = buttonMenuSpinner;
    this.buttonMenuWords = buttonMenuWords;
    this.buttonMenuXxx = buttonMenuXxx;
    this.buttonVkMain = buttonVkMain;
    this.imageLogoped = imageLogoped;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding with no parent layout params; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, so inflate returns the layout root and not the parent;
    // a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this labeled block skips the return and falls through to the exception,
    // with id still holding the ID that failed.
    missingId: {
      // The root is only cast, not looked up, so this entry can never be the missing view; a root
      // of another type fails here with ClassCastException before any lookup.
      RelativeLayout activityGameMenu = (RelativeLayout) rootView;

      id = R.id.banner_kyky_game;
      // findChildViewById returns null when no descendant has this ID, and that null is what
      // triggers the break.
      ImageView bannerKykyGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerKykyGame == null) {
        break missingId;
      }

      id = R.id.button_menu_chars;
      ImageView buttonMenuChars = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuChars == null) {
        break missingId;
      }

      id = R.id.button_menu_new;
      ImageView buttonMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuNew == null) {
        break missingId;
      }

      id = R.id.button_menu_pictures;
      ImageView buttonMenuPictures = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuPictures == null) {
        break missingId;
      }

      id = R.id.button_menu_spinner;
      ImageView buttonMenuSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuSpinner == null) {
        break missingId;
      }

      id = R.id.button_menu_words;
      ImageView buttonMenuWords = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuWords == null) {
        break missingId;
      }

      id = R.id.button_menu_xxx;
      ImageView buttonMenuXxx = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuXxx == null) {
        break missingId;
      }

      id = R.id.button_vk_main;
      ImageView buttonVkMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonVkMain == null) {
        break missingId;
      }

      id = R.id.imageLogoped;
      ImageView imageLogoped = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoped == null) {
        break missingId;
      }

      // The root is passed twice: once as the value getRoot returns and once as the
      // activityGameMenu field.
      return new ActivityGameMenuBinding((RelativeLayout) rootView, activityGameMenu, bannerKykyGame,
          buttonMenuChars, buttonMenuNew, buttonMenuPictures, buttonMenuSpinner, buttonMenuWords,
          buttonMenuXxx, buttonVkMain, imageLogoped);
    }
    // getResourceName maps the numeric ID to a package:type/entry string, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
