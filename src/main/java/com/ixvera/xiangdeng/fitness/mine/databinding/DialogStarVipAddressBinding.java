/*
 * Keeps typed references into dialog_star_vip_address: a plain View, a close image, a
 * SmartRefreshLayout, a RecyclerView and a text view for the empty case. The inflate overloads
 * build the tree and pass it to bind, which checks the five children in order and builds the
 * binding only when every one is found. The refresh layout and the list are held as separate
 * fields.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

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

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvera.xiangdeng.fitness.mine.R;

/**
 * Binding for dialog_star_vip_address: the address list (backdrop, close, refresh, list, no-data text).
 */
public final class DialogStarVipAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the id view passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNoData;

  private DialogStarVipAddressBinding(@NonNull LinearLayout rootView, @NonNull View view, @NonNull ImageView ivClose, @NonNull SmartRefreshLayout srlRefresh, @NonNull RecyclerView rvContent, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.view = view;
    this.ivClose = ivClose;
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
  public static DialogStarVipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarVipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout parameters. The explicit addView then attaches
    // the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_star_vip_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarVipAddressBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order view, iv_close, srl_refresh, rv_content, tv_no_data. Because id is
    // set before each search, a layout without rv_content passes the first three checks and
    // reports rv_content.
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // Assigning to SmartRefreshLayout casts the found view, so a different class under
      // srl_refresh throws ClassCastException instead of taking the missing-id path.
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogStarVipAddressBinding((LinearLayout) rootView, view, ivClose, srlRefresh, rvContent, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
