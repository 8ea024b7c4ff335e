/*
 * Binds the dialog_select_two layout. It holds two WheelView columns (left and right), three text
 * views named tvLeft, tvMh and tvRight, and the cancel and finish text views. inflate creates the
 * tree and passes its root to bind. bind looks up all seven children by id, in the order their
 * fields are declared. The first one that is absent ends binding with a NullPointerException
 * carrying that id's resource name. Otherwise the private constructor stores them all with the
 * root, which getRoot returns.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.contrarywind.view.WheelView;
import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * Typed references to the views of R.layout.dialog_select_two.
 */
public final class DialogSelectTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMh;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final WheelView whellViewLeft;

  @NonNull
  public final WheelView whellViewRight;

  private DialogSelectTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvLeft, @NonNull TextView tvMh, @NonNull TextView tvRight, @NonNull WheelView whellViewLeft, @NonNull WheelView whellViewRight) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvLeft = tvLeft;
    this.tvMh = tvMh;
    this.tvRight = tvRight;
    this.whellViewLeft = whellViewLeft;
    this.whellViewRight = whellViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached, and the root's layout parameters are not
    // generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. Attaching is a separate addView, so passing true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog_select_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then breaks out on null. After a break, id is the first missing
    // one.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_mh;
      TextView tvMh = ViewBindings.findChildViewById(rootView, id);
      if (tvMh == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The two wheels are found last, so a layout missing a label as well as a wheel reports the
      // label.
      id = R.id.whell_view_left;
      WheelView whellViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (whellViewLeft == null) {
        break missingId;
      }

      id = R.id.whell_view_right;
      WheelView whellViewRight = ViewBindings.findChildViewById(rootView, id);
      if (whellViewRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new DialogSelectTwoBinding((LinearLayout) rootView, tvCancel, tvFinish, tvLeft, tvMh, tvRight, whellViewLeft, whellViewRight);
    }
    // Reached only by a break. The resource name (package:type/name) makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
