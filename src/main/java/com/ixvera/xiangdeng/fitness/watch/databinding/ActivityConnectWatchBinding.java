/*
 * Binds the watch connection screen. Its ConstraintLayout root holds a SmartRefreshLayout, a
 * RecyclerView for content, a title bar include, and the cl_no_search group with its image and
 * text. inflate produces the tree and delegates to bind, which resolves the six children in
 * sequence. bind constructs the binding only if every child is found. Choosing between showing the
 * list and the cl_no_search group is up to the caller, because this class just keeps the
 * references together.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityConnectWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is distinct from rootView: it is a child found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clNoSearch;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivNoSearchImg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoSearchText;

  private ActivityConnectWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoSearch, @NonNull LayoutCommonTitleBarBinding included,
      @NonNull ImageView ivNoSearchImg, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNoSearchText) {
    this.rootView = rootView;
    this.clNoSearch = clNoSearch;
    this.included = included;
    this.ivNoSearchImg = ivNoSearchImg;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvNoSearchText = tvNoSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand only when asked, so bind
    // receives the layout's own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_connect_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one. So a missing rv_content, for
      // example, produces an exception naming rv_content, and the later srl_refresh and
      // tv_no_search_text lookups never run.
      id = R.id.cl_no_search;
      ConstraintLayout clNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (clNoSearch == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The include is wrapped in its own binding, so the title bar's children are accessed
      // through binding_included.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_no_search_img;
      ImageView ivNoSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearchImg == null) {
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

      id = R.id.tv_no_search_text;
      TextView tvNoSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchText == null) {
        break missingId;
      }

      return new ActivityConnectWatchBinding((ConstraintLayout) rootView, clNoSearch,
          binding_included, ivNoSearchImg, rvContent, srlRefresh, tvNoSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
