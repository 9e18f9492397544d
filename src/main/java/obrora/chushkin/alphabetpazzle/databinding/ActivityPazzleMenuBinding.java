/*
 * Binds activity_pazzle_menu, which needs no child lookups. bind only casts the root to
 * RelativeLayout and stores it twice, as rootView and as activityPazzleMenu, so both refer to the
 * same object. inflate builds the tree from R.layout.activity_pazzle_menu and delegates to bind.
 */
package obrora.chushkin.alphabetpazzle.databinding;

import obrora.chushkin.alphabetpazzle.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityPazzleMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPazzleMenu;

  private ActivityPazzleMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPazzleMenu) {
    this.rootView = rootView;
    this.activityPazzleMenu = activityPazzleMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPazzleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPazzleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params without adding it; the add
    // follows when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pazzle_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPazzleMenuBinding bind(@NonNull View rootView) {
    // This check is the only guard against null here: casting null does not throw, so without it a
    // null root would produce a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a RelativeLayout.
    RelativeLayout activityPazzleMenu = (RelativeLayout) rootView;
    return new ActivityPazzleMenuBinding((RelativeLayout) rootView, activityPazzleMenu);
  }
}
