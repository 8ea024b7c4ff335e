/*
 * Binds the activity_select_voucher_goods_address layout, whose LinearLayout root holds a close
 * icon, a RecyclerView, a SmartRefreshLayout, three TextViews and a plain View. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds the seven required
 * descendants by ID in a fixed order and constructs the binding only when all of them are present;
 * the first missing one aborts binding with an exception naming its ID. The fields are final, so a
 * binding keeps pointing at the views of the one root it was made from.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectVoucherGoodsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as SmartRefreshLayout, so the view under ID srl_refresh must be of that class, or the
   * typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed only as View, so any widget class under ID view satisfies its lookup.
   */
  @NonNull
  public final View view;

  private ActivitySelectVoucherGoodsAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAdd, @NonNull TextView tvNoData,
      @NonNull TextView tvNum, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvAdd = tvAdd;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySelectVoucherGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVoucherGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_voucher_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are tried in the order iv_close, rv_content, srl_refresh, tv_add, tv_no_data, tv_num,
   * view. So if tv_add and view were both absent, the message would name tv_add. rootView must be
   * a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivitySelectVoucherGoodsAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivitySelectVoucherGoodsAddressBinding((LinearLayout) rootView, ivClose,
          rvContent, srlRefresh, tvAdd, tvNoData, tvNum, view);
    }
    // Converts the last attempted ID to its resource name, such as one ending in id/tv_no_data,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
