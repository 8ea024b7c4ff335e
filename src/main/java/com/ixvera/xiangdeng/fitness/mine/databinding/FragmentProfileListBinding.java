/*
 * Binds the fragment_profile_list layout, whose root is a RelativeLayout, to three typed fields: a
 * RecyclerView, a SmartRefreshLayout and a TextView. Either inflate method builds the tree and
 * passes its root to bind. bind can also be used alone on an existing tree. bind finds each child
 * by ID and returns an instance only if all three are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * SmartRefreshLayout comes from the scwang smartrefresh library, so that library must be on the
   * classpath.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Reached only from bind, which has already confirmed that all three views exist.
   */
  private FragmentProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true; the parent only shapes the
    // root's LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_profile_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileListBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // The order is rv_content, then srl_refresh, then tv_no_data. If both the first and last are
      // absent, only rv_content appears in the error.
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

      // A root that is not a RelativeLayout passes every lookup but fails this cast with
      // ClassCastException.
      return new FragmentProfileListBinding((RelativeLayout) rootView, rvContent, srlRefresh,
          tvNoData);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
