/*
 * Binds the order screen's layout to two typed fields: a FrameLayout and an included white title
 * bar, both under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds
 * fl_change first and top_title second, and throws naming the first id that is absent.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.zyyaksik.user.order.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  private ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flChange,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle) {
    this.rootView = rootView;
    this.flChange = flChange;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // When fl_change is missing, the break leaves id equal to R.id.fl_change and top_title is
    // never looked up.
    missingId: {
      id = R.id.fl_change;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The title view found by id is wrapped by its own binding so its children are reachable
      // through topTitle.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      return new ActivityOrderBinding((ConstraintLayout) rootView, flChange, binding_topTitle);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
