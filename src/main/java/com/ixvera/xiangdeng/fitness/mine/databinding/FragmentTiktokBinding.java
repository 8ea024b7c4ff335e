/*
 * Binds the fragment_tiktok layout, whose root is a FrameLayout, to typed references for a
 * RecyclerView, a SmartRefreshLayout and an included no-data layout. A caller either calls
 * inflate, which builds the view tree and passes it to bind, or calls bind on a tree it already
 * has. Both paths end in the private constructor, so a binding exists only once every required
 * child has been found.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutInformationViewNoDataBinding;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the included layout's wrapper binding rather than the raw view, so the children of the
   * included layout are reached through it.
   */
  @NonNull
  public final LayoutInformationViewNoDataBinding includeNoData;

  @NonNull
  public final RecyclerView rcvTikTok;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentTiktokBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutInformationViewNoDataBinding includeNoData,
      @NonNull RecyclerView rcvTikTok, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.rcvTikTok = rcvTikTok;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters. When
    // attaching is asked for, addView does it next, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each step sets id before its lookup. When a break leaves this block, id therefore holds the
    // first view that was not found.
    missingId: {
      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // The found view is wrapped by the included layout's own bind before the next lookup runs.
      LayoutInformationViewNoDataBinding binding_includeNoData = LayoutInformationViewNoDataBinding.bind(includeNoData);

      id = R.id.rcv_tik_tok;
      RecyclerView rcvTikTok = ViewBindings.findChildViewById(rootView, id);
      if (rcvTikTok == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentTiktokBinding((FrameLayout) rootView, binding_includeNoData, rcvTikTok,
          refreshLayout);
    }
    // For example, if the refresh layout is missing, id resolves to a name such as
    // "<package>:id/refresh_layout", and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
