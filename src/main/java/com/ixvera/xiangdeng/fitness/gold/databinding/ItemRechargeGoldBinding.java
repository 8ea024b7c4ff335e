/*
 * Binds a recharge option row, exposing its check image, gold and price text views, and the row
 * container. inflate creates the row and passes its root to bind. bind finds the children by id,
 * except the container, which is the root itself and so needs no lookup. A missing child stops
 * construction with an exception naming it.
 */
package com.ixvera.xiangdeng.fitness.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.gold.R;

public final class ItemRechargeGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeGoldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvGold, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlItem = rlItem;
    this.tvGold = tvGold;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent contributes layout params only; attaching is done by the addView below,
    // which needs that parent.
    View root = inflater.inflate(R.layout.item_recharge_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeGoldBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups can fail here, and break leaves id on the first view that was not found.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root view itself is the rl_item layout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // The root step above does no lookup and cannot fail, so id still holds iv_check's value
      // until it is reassigned here.
      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The same root object fills both the rootView and rlItem fields, so getRoot() and rlItem
      // return one view.
      return new ItemRechargeGoldBinding((RelativeLayout) rootView, ivCheck, rlItem, tvGold,
          tvPrice);
    }
    // Builds the error text from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
