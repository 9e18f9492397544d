/*
 * Binds the activity_chars_game layout to typed fields: the root RelativeLayout plus eighteen
 * child views found by ID, namely eight banner views, four block images, four button images, a
 * repeat-sound image and a text view. inflate() builds the layout and passes it to bind(). bind()
 * checks each child in a fixed order and returns a fully populated binding, or throws a
 * NullPointerException naming the first child it cannot find. The root is exposed both through
 * getRoot() and through the activityCharsGame field.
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

public final class ActivityCharsGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityCharsGame;

  @NonNull
  public final View bannerClickCharsGame;

  @NonNull
  public final ImageView bannerIconCharsGame;

  @NonNull
  public final Button bannerInstallCharsGame;

  @NonNull
  public final ImageView bannerPrivacyCharsGame;

  @NonNull
  public final TextView bannerRatingCharsGame;

  @NonNull
  public final LinearLayout bannerReklamaChars;

  @NonNull
  public final TextView bannerTitleCharsGame;

  @NonNull
  public final RelativeLayout bannerViewCharsGame;

  @NonNull
  public final ImageView blockChar1;

  @NonNull
  public final ImageView blockChar2;

  @NonNull
  public final ImageView blockChar3;

  @NonNull
  public final ImageView blockChar4;

  @NonNull
  public final ImageView buttonChar1;

  @NonNull
  public final ImageView buttonChar2;

  @NonNull
  public final ImageView buttonChar3;

  @NonNull
  public final ImageView buttonChar4;

  @NonNull
  public final ImageView buttonRepeatSound;

  @NonNull
  public final TextView textFindChars;

  /**
   * Private, so instances come only from bind() or inflate(); bind passes a non-null value for
   * every parameter.
   */
  private ActivityCharsGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCharsGame, @NonNull View bannerClickCharsGame,
      @NonNull ImageView bannerIconCharsGame, @NonNull Button bannerInstallCharsGame,
      @NonNull ImageView bannerPrivacyCharsGame, @NonNull TextView bannerRatingCharsGame,
      @NonNull LinearLayout bannerReklamaChars, @NonNull TextView bannerTitleCharsGame,
      @NonNull RelativeLayout bannerViewCharsGame, @NonNull ImageView blockChar1,
      @NonNull ImageView blockChar2, @NonNull ImageView blockChar3, @NonNull ImageView blockChar4,
      @NonNull ImageView buttonChar1, @NonNull ImageView buttonChar2,
      @NonNull ImageView buttonChar3, @NonNull ImageView buttonChar4,
      @NonNull ImageView buttonRepeatSound, @NonNull TextView textFindChars) {
    this.rootView = rootView;
    this.activityCharsGame = activityCharsGame;
    this.bannerClickCharsGame = bannerClickCharsGame;
    this.bannerIconCharsGame = bannerIconCharsGame;
    this.bannerInstallCharsGame = bannerInstallCharsGame;
    this.bannerPrivacyCharsGame = bannerPrivacyCharsGame;
    this.bannerRatingCharsGame = bannerRatingCharsGame;
    this.bannerReklamaChars = bannerReklamaChars;
    this.bannerTitleCharsGame = bannerTitleCharsGame;
    this.bannerViewCharsGame = bannerViewCharsGame;
    this.blockChar1 = blockChar1;
    this.blockChar2 = blockChar2;
    this.blockChar3 = blockChar3;
    this.blockChar4 = blockChar4;
    this.buttonChar1 = buttonChar1;
    this.buttonChar2 = buttonChar2;
    this.buttonChar3 = buttonChar3;
    this.buttonChar4 = buttonChar4;
    this.buttonRepeatSound = buttonRepeatSound;
    this.textFindChars = textFindChars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharsGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, because inflating with attach set to true
    // returns the parent rather than the layout root. Attaching is done by hand afterwards, so
    // bind gets the right view. When attachToParent is true, parent has to be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_chars_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharsGameBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException when the layout's root element is not a RelativeLayout.
    RelativeLayout activityCharsGame = (RelativeLayout) rootView;

    // Kept outside the labeled block so that, after a break, it names the child whose lookup
    // failed.
    int id;
    // Success returns from inside this block. Every null result breaks out with id already
    // pointing at that child, so when several views are missing only the first one in this order
    // is reported.
    missingId: {
      id = R.id.banner_click_chars_game;
      // Looks below rootView for the ID. The result is typed to the declared variable, so a view
      // of a different class under this ID raises a cast error instead of reaching the null check.
      View bannerClickCharsGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerClickCharsGame == null) {
        break missingId;
      }

      id = R.id.banner_icon_chars_game;
      ImageView bannerIconCharsGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconCharsGame == null) {
        break missingId;
      }

      id = R.id.banner_install_chars_game;
      Button bannerInstallCharsGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerInstallCharsGame == null) {
        break missingId;
      }

      id = R.id.banner_privacy_chars_game;
      ImageView bannerPrivacyCharsGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrivacyCharsGame == null) {
        break missingId;
      }

      id = R.id.banner_rating_chars_game;
      TextView bannerRatingCharsGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatingCharsGame == null) {
        break missingId;
      }

      id = R.id.banner_reklama_chars;
      LinearLayout bannerReklamaChars = ViewBindings.findChildViewById(rootView, id);
      if (bannerReklamaChars == null) {
        break missingId;
      }

      id = R.id.banner_title_chars_game;
      TextView bannerTitleCharsGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleCharsGame == null) {
        break missingId;
      }

      id = R.id.banner_view_chars_game;
      RelativeLayout bannerViewCharsGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewCharsGame == null) {
        break missingId;
      }

      // The four block images and then the four button images are checked in numeric order, so
      // among them the lowest-numbered missing view is the one reported.
      id = R.id.block_char_1;
      ImageView blockChar1 = ViewBindings.findChildViewById(rootView, id);
      if (blockChar1 == null) {
        break missingId;
      }

      id = R.id.block_char_2;
      ImageView blockChar2 = ViewBindings.findChildViewById(rootView, id);
      if (blockChar2 == null) {
        break missingId;
      }

      id = R.id.block_char_3;
      ImageView blockChar3 = ViewBindings.findChildViewById(rootView, id);
      if (blockChar3 == null) {
        break missingId;
      }

      id = R.id.block_char_4;
      ImageView blockChar4 = ViewBindings.findChildViewById(rootView, id);
      if (blockChar4 == null) {
        break missingId;
      }

      id = R.id.button_char_1;
      ImageView buttonChar1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChar1 == null) {
        break missingId;
      }

      id = R.id.button_char_2;
      ImageView buttonChar2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChar2 == null) {
        break missingId;
      }

      id = R.id.button_char_3;
      ImageView buttonChar3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChar3 == null) {
        break missingId;
      }

      id = R.id.button_char_4;
      ImageView buttonChar4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChar4 == null) {
        break missingId;
      }

      // Seventeenth of the eighteen lookups; only textFindChars is checked after it.
      id = R.id.button_repeat_sound;
      ImageView buttonRepeatSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeatSound == null) {
        break missingId;
      }

      id = R.id.text_find_chars;
      TextView textFindChars = ViewBindings.findChildViewById(rootView, id);
      if (textFindChars == null) {
        break missingId;
      }

      // rootView is passed twice: once for getRoot() and once for the activityCharsGame field.
      return new ActivityCharsGameBinding((RelativeLayout) rootView, activityCharsGame,
          bannerClickCharsGame, bannerIconCharsGame, bannerInstallCharsGame,
          bannerPrivacyCharsGame, bannerRatingCharsGame, bannerReklamaChars, bannerTitleCharsGame,
          bannerViewCharsGame, blockChar1, blockChar2, blockChar3, blockChar4, buttonChar1,
          buttonChar2, buttonChar3, buttonChar4, buttonRepeatSound, textFindChars);
    }
    // Converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a missing layout child, so callers catching by type must
    // expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
