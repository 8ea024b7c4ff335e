/*
 * Binds the five views of the fragment_goods_list layout: a loading indicator and its FrameLayout,
 * a RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the tree from that layout
 * and passes its root to bind. bind looks up each view by id and returns a binding only when all
 * five exist under the ConstraintLayout root. A missing view ends the lookup at once with a
 * NullPointerException that names it.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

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

import com.ixvera.xiangdeng.fitness.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoData;

  private FragmentGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull FrameLayout flAvi,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.flAvi = flAvi;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not parent; parent, if present, only
    // provides layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    missingId: {
      // Lookups run in the order create_avi, fl_avi, rv_content, srl_refresh, tv_no_data and stop
      // at the first gap, so if both fl_avi and tv_no_data are absent the exception names only
      // fl_avi.
      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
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

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All five views were found; the cast requires the layout root to be a ConstraintLayout.
      return new FragmentGoodsListBinding((ConstraintLayout) rootView, createAvi, flAvi, rvContent,
          srlRefresh, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
