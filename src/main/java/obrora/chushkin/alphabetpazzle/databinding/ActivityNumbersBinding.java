/*
 * Binds the activity_numbers layout to typed fields. inflate builds the view tree from
 * R.layout.activity_numbers and hands its root to bind. bind looks up twenty-three child views by
 * id in a fixed order and passes them, with the root cast to RelativeLayout, to the private
 * constructor. Instances come only from bind, directly or through inflate, so every public field
 * is non-null once a binding exists. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a layout lacking any listed view fails when it is bound
 * rather than when the view is first used.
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

/**
 * Holds one final reference per bound view plus the root. All are set once in the constructor and
 * never reassigned, so the same view objects are returned for the life of the binding.
 */
public final class ActivityNumbersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backNum;

  @NonNull
  public final ImageView ballFish;

  @NonNull
  public final ImageView ballFish2;

  @NonNull
  public final View bannerClickNumbers;

  @NonNull
  public final ImageView bannerIconNumbers;

  @NonNull
  public final Button bannerInstallNumbers;

  @NonNull
  public final ImageView bannerPrivacyNumbers;

  @NonNull
  public final TextView bannerRatingNumbers;

  @NonNull
  public final LinearLayout bannerReklamaNumbers;

  @NonNull
  public final TextView bannerTitleNumbers;

  @NonNull
  public final RelativeLayout bannerViewNumbers;

  @NonNull
  public final ImageView homeNum;

  @NonNull
  public final ImageView nextNum;

  /**
   * num1 through num9 match the ids num_1 to num_9 one to one. The class offers no array or list
   * of them, so a caller wanting them by index must gather them itself.
   */
  @NonNull
  public final ImageView num1;

  @NonNull
  public final ImageView num2;

  @NonNull
  public final ImageView num3;

  @NonNull
  public final ImageView num4;

  @NonNull
  public final ImageView num5;

  @NonNull
  public final ImageView num6;

  @NonNull
  public final ImageView num7;

  @NonNull
  public final ImageView num8;

  @NonNull
  public final ImageView num9;

  @NonNull
  public final ImageView numBig;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned
   * non-null.
   */
  private ActivityNumbersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backNum,
      @NonNull ImageView ballFish, @NonNull ImageView ballFish2,
      @NonNull View bannerClickNumbers, @NonNull ImageView bannerIconNumbers,
      @NonNull Button bannerInstallNumbers, @NonNull ImageView bannerPrivacyNumbers,
      @NonNull TextView bannerRatingNumbers, @NonNull LinearLayout bannerReklamaNumbers,
      @NonNull TextView bannerTitleNumbers, @NonNull RelativeLayout bannerViewNumbers,
      @NonNull ImageView homeNum, @NonNull ImageView nextNum, @NonNull ImageView num1,
      @NonNull ImageView num2, @NonNull ImageView num3, @NonNull ImageView num4,
      @NonNull ImageView num5, @NonNull ImageView num6, @NonNull ImageView num7,
      @NonNull ImageView num8, @NonNull ImageView num9, @NonNull ImageView numBig) {
    this.rootView = rootView;
    this.backNum = backNum;
    this.ballFish = ballFish;
    this.ballFish2 = ballFish2;
    this.bannerClickNumbers = bannerClickNumbers;
    this.bannerIconNumbers = bannerIconNumbers;
    this.bannerInstallNumbers = bannerInstallNumbers;
    this.bannerPrivacyNumbers = bannerPrivacyNumbers;
    this.bannerRatingNumbers = bannerRatingNumbers;
    this.bannerReklamaNumbers = bannerReklamaNumbers;
    this.bannerTitleNumbers = bannerTitleNumbers;
    this.bannerViewNumbers = bannerViewNumbers;
    this.homeNum = homeNum;
    this.nextNum = nextNum;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numBig = numBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent without adding it. This keeps the returned view the layout's own root, which is what
    // bind must receive; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.activity_numbers, parent, false);
    // When attachToParent is true, parent must be non-null, because this is the only place the
    // nullable parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumbersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back_num;
      // findChildViewById has a generic return type, so its result is assigned to the declared
      // widget type without a written cast. A view of another class under this id fails here with
      // ClassCastException.
      ImageView backNum = ViewBindings.findChildViewById(rootView, id);
      if (backNum == null) {
        break missingId;
      }

      id = R.id.ball_fish;
      ImageView ballFish = ViewBindings.findChildViewById(rootView, id);
      if (ballFish == null) {
        break missingId;
      }

      id = R.id.ball_fish2;
      ImageView ballFish2 = ViewBindings.findChildViewById(rootView, id);
      if (ballFish2 == null) {
        break missingId;
      }

      id = R.id.banner_click_numbers;
      View bannerClickNumbers = ViewBindings.findChildViewById(rootView, id);
      if (bannerClickNumbers == null) {
        break missingId;
      }

      id = R.id.banner_icon_numbers;
      ImageView bannerIconNumbers = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconNumbers == null) {
        break missingId;
      }

      id = R.id.banner_install_numbers;
      Button bannerInstallNumbers = ViewBindings.findChildViewById(rootView, id);
      if (bannerInstallNumbers == null) {
        break missingId;
      }

      id = R.id.banner_privacy_numbers;
      ImageView bannerPrivacyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrivacyNumbers == null) {
        break missingId;
      }

      id = R.id.banner_rating_numbers;
      TextView bannerRatingNumbers = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatingNumbers == null) {
        break missingId;
      }

      id = R.id.banner_reklama_numbers;
      LinearLayout bannerReklamaNumbers = ViewBindings.findChildViewById(rootView, id);
      if (bannerReklamaNumbers == null) {
        break missingId;
      }

      id = R.id.banner_title_numbers;
      TextView bannerTitleNumbers = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleNumbers == null) {
        break missingId;
      }

      id = R.id.banner_view_numbers;
      RelativeLayout bannerViewNumbers = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewNumbers == null) {
        break missingId;
      }

      id = R.id.home_num;
      ImageView homeNum = ViewBindings.findChildViewById(rootView, id);
      if (homeNum == null) {
        break missingId;
      }

      id = R.id.next_num;
      ImageView nextNum = ViewBindings.findChildViewById(rootView, id);
      if (nextNum == null) {
        break missingId;
      }

      // num_1 to num_9 are checked in ascending order, so when several are absent the reported id
      // is the lowest-numbered one.
      id = R.id.num_1;
      ImageView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      ImageView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      ImageView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      ImageView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      ImageView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      ImageView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      ImageView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      ImageView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      ImageView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.num_big;
      ImageView numBig = ViewBindings.findChildViewById(rootView, id);
      if (numBig == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast of rootView is the last
      // check and throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityNumbersBinding((RelativeLayout) rootView, backNum, ballFish, ballFish2,
          bannerClickNumbers, bannerIconNumbers, bannerInstallNumbers, bannerPrivacyNumbers,
          bannerRatingNumbers, bannerReklamaNumbers, bannerTitleNumbers, bannerViewNumbers,
          homeNum, nextNum, num1, num2, num3, num4, num5, num6, num7, num8, num9, numBig);
    }
    // Reached only through break. getResourceName turns the int id into a name of the form
    // package:type/entry, for example obrora.chushkin.alphabetpazzle:id/back_num, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
