/*
 * Binds the activity_view_logisics_more layout: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout, a TextView and a title bar wrapped in LayoutTransparentBlackTitleBarBinding.
 * inflate produces the tree and bind fills the four public fields. bind checks the IDs in the
 * order rv_content, srl_refresh, top_title, tv_no_data and throws a NullPointerException naming
 * the first absent one.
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

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.zyyaksik.user.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityViewLogisicsMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Holds the title bar's binding, not a View; the bar's own view is that binding's getRoot.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvNoData;

  private ActivityViewLogisicsMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLogisicsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLogisicsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes LayoutInflater return the layout's root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_logisics_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLogisicsMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A miss at any step leaves id set to that step's ID and jumps to the shared throw below.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as top_title is found, before tv_no_data is checked.
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException here.
      return new ActivityViewLogisicsMoreBinding((ConstraintLayout) rootView, rvContent, srlRefresh,
          binding_topTitle, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
