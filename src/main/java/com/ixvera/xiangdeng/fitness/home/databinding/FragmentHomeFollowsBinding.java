/*
 * Binds the fragment_home_follows layout, under a LinearLayout root, to six typed fields: three
 * TextViews, two RecyclerViews and a SmartRefreshLayout. inflate builds the layout and hands it to
 * bind. bind looks up each id in turn and returns a binding only when every view is present.
 * Otherwise it throws a NullPointerException naming the first missing id. The two RecyclerViews
 * are separate ids, recycler_view and rv_content, and each must be present.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.xiangdeng.fitness.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeFollowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvQueryAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; bind is the only caller, and it checks each argument first.
   */
  private FragmentHomeFollowsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHint,
      @NonNull TextView tvQueryAll,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srlRefresh,
      @NonNull RecyclerView rvContent,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvQueryAll = tvQueryAll;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.rvContent = rvContent;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so that bind gets the layout root; attaching
    // is done after, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFollowsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that a break leaves the missing one here.
    int id;
    // A null from any lookup breaks out of this block; every complete path returns inside it.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_query_all;
      TextView tvQueryAll = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Needs the view passed to bind to be a LinearLayout, or the cast fails.
      return new FragmentHomeFollowsBinding((LinearLayout) rootView, tvHint, tvQueryAll, recyclerView, srlRefresh, rvContent, tvNoData);
    }
    // Looks up the resource name of the id that was not found for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
