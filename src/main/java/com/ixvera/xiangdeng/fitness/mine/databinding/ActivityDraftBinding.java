/*
 * Binds the views of the draft layout, whose outermost view is a FrameLayout. It holds the same
 * six child views, with the same ids, as ActivityCollectBinding. Either inflate overload builds
 * the tree and passes its root to bind, which resolves each child id in order and throws at the
 * first missing one, so a returned binding never lacks a looked-up view.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDraftBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot returns it with that type, so callers get FrameLayout
   * methods without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEdit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoData;

  private ActivityDraftBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintEdit, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvDelete, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.constraintEdit = constraintEdit;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvDelete = tvDelete;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * During inflation the parent only supplies layout parameters. Attaching is done separately so
   * that bind always receives the new root, and a null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the view that could
    // not be found.
    missingId: {
      id = R.id.constraint_edit;
      ConstraintLayout constraintEdit = ViewBindings.findChildViewById(rootView, id);
      if (constraintEdit == null) {
        break missingId;
      }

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
      // The title bar becomes its own binding here; an absent title bar has already been caught by
      // the null check above.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a layout rooted in another type throws a
      // ClassCastException here.
      return new ActivityDraftBinding((FrameLayout) rootView, constraintEdit, rvContent, srlRefresh,
          binding_topTitle, tvDelete, tvNoData);
    }
    // Converts the numeric id to its resource name so that the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
