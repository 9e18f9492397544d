/*
 * Binds the activity_pazzle layout. inflate builds the tree from R.layout.activity_pazzle and
 * hands its root to bind. bind looks up thirteen child views by id in a fixed order and stops with
 * a NullPointerException naming the first one absent. pazzleRoot is never looked up: it is
 * rootView cast to RelativeLayout, so pazzleRoot and getRoot() return the same object. The
 * constructor is private and reached only after every check passes, so all public fields of a
 * binding are non-null.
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

public final class ActivityPazzleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPazzle;

  /**
   * The only child field typed LinearLayout; the other looked-up children are ImageViews.
   */
  @NonNull
  public final LinearLayout bannerReklamaPazzle;

  @NonNull
  public final ImageView flags;

  @NonNull
  public final ImageView homePazzle;

  @NonNull
  public final ImageView nextPazzle;

  @NonNull
  public final ImageView nextgame;

  /**
   * pazzleB1 to pazzleB3 and pazzleP1 to pazzleP3 are separate fields with no grouping. bind
   * checks the B ids before the P ids, each set in ascending order.
   */
  @NonNull
  public final ImageView pazzleB1;

  @NonNull
  public final ImageView pazzleB2;

  @NonNull
  public final ImageView pazzleB3;

  @NonNull
  public final ImageView pazzleP1;

  @NonNull
  public final ImageView pazzleP2;

  @NonNull
  public final ImageView pazzleP3;

  /**
   * Same object as the private rootView, so it is always present and is not checked by id.
   */
  @NonNull
  public final RelativeLayout pazzleRoot;

  @NonNull
  public final ImageView sun;

  /**
   * Receives the root twice, once as rootView and once as pazzleRoot.
   */
  private ActivityPazzleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPazzle,
      @NonNull LinearLayout bannerReklamaPazzle, @NonNull ImageView flags,
      @NonNull ImageView homePazzle, @NonNull ImageView nextPazzle, @NonNull ImageView nextgame,
      @NonNull ImageView pazzleB1, @NonNull ImageView pazzleB2, @NonNull ImageView pazzleB3,
      @NonNull ImageView pazzleP1, @NonNull ImageView pazzleP2, @NonNull ImageView pazzleP3,
      @NonNull RelativeLayout pazzleRoot, @NonNull ImageView sun) {
    this.rootView = rootView;
    this.backPazzle = backPazzle;
    this.bannerReklamaPazzle = bannerReklamaPazzle;
    this.flags = flags;
    this.homePazzle = homePazzle;
    this.nextPazzle = nextPazzle;
    this.nextgame = nextgame;
    this.pazzleB1 = pazzleB1;
    this.pazzleB2 = pazzleB2;
    this.pazzleB3 = pazzleB3;
    this.pazzleP1 = pazzleP1;
    this.pazzleP2 = pazzleP2;
    this.pazzleP3 = pazzleP3;
    this.pazzleRoot = pazzleRoot;
    this.sun = sun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPazzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPazzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while keeping the
    // returned view the layout root for bind.
    View root = inflater.inflate(R.layout.activity_pazzle, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPazzleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back_pazzle;
      ImageView backPazzle = ViewBindings.findChildViewById(rootView, id);
      if (backPazzle == null) {
        break missingId;
      }

      id = R.id.banner_reklama_pazzle;
      LinearLayout bannerReklamaPazzle = ViewBindings.findChildViewById(rootView, id);
      if (bannerReklamaPazzle == null) {
        break missingId;
      }

      id = R.id.flags;
      ImageView flags = ViewBindings.findChildViewById(rootView, id);
      if (flags == null) {
        break missingId;
      }

      id = R.id.home_pazzle;
      ImageView homePazzle = ViewBindings.findChildViewById(rootView, id);
      if (homePazzle == null) {
        break missingId;
      }

      id = R.id.next_pazzle;
      ImageView nextPazzle = ViewBindings.findChildViewById(rootView, id);
      if (nextPazzle == null) {
        break missingId;
      }

      id = R.id.nextgame;
      ImageView nextgame = ViewBindings.findChildViewById(rootView, id);
      if (nextgame == null) {
        break missingId;
      }

      id = R.id.pazzle_b1;
      ImageView pazzleB1 = ViewBindings.findChildViewById(rootView, id);
      if (pazzleB1 == null) {
        break missingId;
      }

      id = R.id.pazzle_b2;
      ImageView pazzleB2 = ViewBindings.findChildViewById(rootView, id);
      if (pazzleB2 == null) {
        break missingId;
      }

      id = R.id.pazzle_b3;
      ImageView pazzleB3 = ViewBindings.findChildViewById(rootView, id);
      if (pazzleB3 == null) {
        break missingId;
      }

      id = R.id.pazzle_p1;
      ImageView pazzleP1 = ViewBindings.findChildViewById(rootView, id);
      if (pazzleP1 == null) {
        break missingId;
      }

      id = R.id.pazzle_p2;
      ImageView pazzleP2 = ViewBindings.findChildViewById(rootView, id);
      if (pazzleP2 == null) {
        break missingId;
      }

      id = R.id.pazzle_p3;
      ImageView pazzleP3 = ViewBindings.findChildViewById(rootView, id);
      if (pazzleP3 == null) {
        break missingId;
      }

      // This cast sits between the pazzle_p3 and sun lookups and needs no id. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, before sun is checked: a wrong
      // root type with sun also absent reports the cast failure, not the missing sun.
      RelativeLayout pazzleRoot = (RelativeLayout) rootView;

      id = R.id.sun;
      ImageView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      // The cast is repeated on rootView; it cannot fail at this point because the same cast
      // already succeeded above.
      return new ActivityPazzleBinding((RelativeLayout) rootView, backPazzle, bannerReklamaPazzle,
          flags, homePazzle, nextPazzle, nextgame, pazzleB1, pazzleB2, pazzleB3, pazzleP1, pazzleP2,
          pazzleP3, pazzleRoot, sun);
    }
    // Reached only through break. id holds the failing lookup, turned into a name such as
    // obrora.chushkin.alphabetpazzle:id/sun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
