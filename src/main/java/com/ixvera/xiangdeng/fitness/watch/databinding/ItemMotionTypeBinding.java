/*
 * Gives typed access to the item_motion_type layout: a plain View with id line and a TextView
 * tv_name under a LinearLayout root. Inflate creates the tree and delegates to bind, which looks
 * up line before tv_name and aborts with a NullPointerException naming the first id it cannot
 * find.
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

import com.ixvera.xiangdeng.fitness.watch.R;

public final class ItemMotionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying this id satisfies bind, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemMotionTypeBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached here; attaching happens only through the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_motion_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionTypeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The block can end without returning only through a break, which leaves id at the lookup that
    // failed; getResourceName then turns that int into the package:type/name string used in the
    // message.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise the failure is
      // a ClassCastException, not the missing-view exception below.
      return new ItemMotionTypeBinding((LinearLayout) rootView, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
