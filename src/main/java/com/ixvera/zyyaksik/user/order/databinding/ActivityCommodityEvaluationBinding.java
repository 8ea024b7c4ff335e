/*
 * Gives typed access to the commodity evaluation screen's views: a RecyclerView, an included white
 * title bar and a submit TextView, all under a ConstraintLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by id in a fixed order and
 * either returns a binding or throws, naming the first id it did not find.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.zyyaksik.user.order.R;

public final class ActivityCommodityEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCommodityEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.topTitle = topTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view, which is done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw while id still holds the id just looked up:
    // if rv_content and top_title exist but tv_submit does not, the message names tv_submit.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and handed to its own binding's bind.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityCommodityEvaluationBinding((ConstraintLayout) rootView, rvContent,
          binding_topTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
