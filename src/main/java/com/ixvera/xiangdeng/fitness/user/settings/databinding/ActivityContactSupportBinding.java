/*
 * Holds typed references to the children of the activity_contact_support layout so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves each required child by id, wraps the included title bar in its own binding,
 * and only then builds the instance. A missing child stops binding with an exception naming that
 * id, so a returned binding has every field set.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.user.settings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityContactSupportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot typed as FrameLayout, the same type bind casts the
   * root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The included title bar is stored as a nested binding rather than a raw View, so its own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what makes
   * each field non-null.
   */
  private ActivityContactSupportBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llFacebook,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llFacebook = llFacebook;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet parent is still passed so the inflater can build
    // layout params for the root. Attaching by hand below means bind receives the layout's own
    // root, where inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_contact_support, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing child
    // in this order, and the code after the block reports it.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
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
      // The lookup above returns a plain View; this wraps it in the title bar's binding type.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast assumes rootView is the FrameLayout root of this layout; any other root type
      // throws ClassCastException.
      return new ActivityContactSupportBinding((FrameLayout) rootView, flContent, llFacebook,
          rvContent, srlRefresh, binding_topTitle, tvNoData);
    }
    // Reached only through a break. The numeric id is turned into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
