/*
 * Binds the gate_alert layout, whose root is a ConstraintLayout, to typed fields. inflate creates
 * the tree unattached and passes its root to bind. bind looks up thirteen required children in a
 * fixed order: bgr, exit, n0 through n9, then view_eq. The first null lookup ends the search and
 * throws with that id's resource name; otherwise the private constructor stores all thirteen, so
 * every public field is non-null once an instance exists.
 */
package obrora.chushkin.alphabetpazzle.databinding;

import obrora.chushkin.alphabetpazzle.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GateAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgr;

  @NonNull
  public final ImageButton exit;

  /**
   * n0 to n9 are ten ImageButton fields, each bound to the id of the same name; bind checks them
   * in ascending order.
   */
  @NonNull
  public final ImageButton n0;

  @NonNull
  public final ImageButton n1;

  @NonNull
  public final ImageButton n2;

  @NonNull
  public final ImageButton n3;

  @NonNull
  public final ImageButton n4;

  @NonNull
  public final ImageButton n5;

  @NonNull
  public final ImageButton n6;

  @NonNull
  public final ImageButton n7;

  @NonNull
  public final ImageButton n8;

  @NonNull
  public final ImageButton n9;

  @NonNull
  public final TextView viewEq;

  /**
   * Private, so bind is the only source of instances and has null-checked every argument first.
   */
  private GateAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgr,
      @NonNull ImageButton exit, @NonNull ImageButton n0, @NonNull ImageButton n1,
      @NonNull ImageButton n2, @NonNull ImageButton n3, @NonNull ImageButton n4,
      @NonNull ImageButton n5, @NonNull ImageButton n6, @NonNull ImageButton n7,
      @NonNull ImageButton n8, @NonNull ImageButton n9, @NonNull TextView viewEq) {
    this.rootView = rootView;
    this.bgr = bgr;
    this.exit = exit;
    this.n0 = n0;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.n4 = n4;
    this.n5 = n5;
    this.n6 = n6;
    this.n7 = n7;
    this.n8 = n8;
    this.n9 = n9;
    this.viewEq = viewEq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root and not parent; bind
    // searches and casts that root.
    View root = inflater.inflate(R.layout.gate_alert, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GateAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the first view that was not
    // found.
    missingId: {
      id = R.id.bgr;
      ImageView bgr = ViewBindings.findChildViewById(rootView, id);
      if (bgr == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // Example: if n5 is absent while bgr, exit and n0 to n4 exist, the block exits with id =
      // R.id.n5, and n6 to n9 and view_eq are never searched.
      id = R.id.n0;
      ImageButton n0 = ViewBindings.findChildViewById(rootView, id);
      if (n0 == null) {
        break missingId;
      }

      id = R.id.n1;
      ImageButton n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.n2;
      ImageButton n2 = ViewBindings.findChildViewById(rootView, id);
      if (n2 == null) {
        break missingId;
      }

      id = R.id.n3;
      ImageButton n3 = ViewBindings.findChildViewById(rootView, id);
      if (n3 == null) {
        break missingId;
      }

      id = R.id.n4;
      ImageButton n4 = ViewBindings.findChildViewById(rootView, id);
      if (n4 == null) {
        break missingId;
      }

      id = R.id.n5;
      ImageButton n5 = ViewBindings.findChildViewById(rootView, id);
      if (n5 == null) {
        break missingId;
      }

      id = R.id.n6;
      ImageButton n6 = ViewBindings.findChildViewById(rootView, id);
      if (n6 == null) {
        break missingId;
      }

      id = R.id.n7;
      ImageButton n7 = ViewBindings.findChildViewById(rootView, id);
      if (n7 == null) {
        break missingId;
      }

      id = R.id.n8;
      ImageButton n8 = ViewBindings.findChildViewById(rootView, id);
      if (n8 == null) {
        break missingId;
      }

      id = R.id.n9;
      ImageButton n9 = ViewBindings.findChildViewById(rootView, id);
      if (n9 == null) {
        break missingId;
      }

      id = R.id.view_eq;
      // Last lookup; reaching the constructor means all thirteen children were found beneath the
      // root.
      TextView viewEq = ViewBindings.findChildViewById(rootView, id);
      if (viewEq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child was found.
      return new GateAlertBinding((ConstraintLayout) rootView, bgr, exit, n0, n1, n2, n3, n4, n5,
          n6, n7, n8, n9, viewEq);
    }
    // The message uses the full package:type/entry name of the missing id, such as
    // "<package>:id/n5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
