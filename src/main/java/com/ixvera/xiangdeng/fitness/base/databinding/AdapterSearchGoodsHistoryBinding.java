/*
 * View binding for the adapter_search_goods_history layout: a delete image and a text label under
 * a LinearLayout root. When it is inflated for a container, the three-argument form with
 * attachToParent false uses the parent for layout params and leaves attaching to the caller. bind
 * looks up iv_del, then tv_adapter_search, and throws naming the first one missing.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;

public final class AdapterSearchGoodsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAdapterSearch;

  private AdapterSearchGoodsHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvAdapterSearch) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvAdapterSearch = tvAdapterSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after the unattached inflate, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_goods_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchGoodsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the break report exactly the view that was not found.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_adapter_search;
      TextView tvAdapterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterSearch == null) {
        break missingId;
      }

      // Reached only when both children exist. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AdapterSearchGoodsHistoryBinding((LinearLayout) rootView, ivDel, tvAdapterSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
