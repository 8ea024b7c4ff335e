/*
 * Binds item_vip_purchase_record, a ConstraintLayout row holding a nested ConstraintLayout, a
 * RadiusImageView, an AppCompatImageView, a RecyclerView and nine text views. inflate creates the
 * tree and passes it to bind. bind resolves all thirteen children in a fixed order and builds the
 * binding only when every one is present. This class has no separate root field; the
 * ConstraintLayout is reachable only through getRoot.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemVipPurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGoods;

  @NonNull
  public final RadiusImageView ivGoodPrice;

  @NonNull
  public final AppCompatImageView ivUp;

  /**
   * The nested list is only located here. Nothing in this class sets its adapter or layout
   * manager, so the code using the binding supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPlain;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all thirteen lookups have succeeded. The
   * argument order matches the field order, so adding a view means changing both in step.
   */
  private ItemVipPurchaseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGoods, @NonNull RadiusImageView ivGoodPrice,
      @NonNull AppCompatImageView ivUp, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLevel, @NonNull TextView tvLevel2, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyPlain, @NonNull TextView tvNum, @NonNull TextView tvNumUnit,
      @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintGoods = constraintGoods;
    this.ivGoodPrice = ivGoodPrice;
    this.ivUp = ivUp;
    this.recyclerView = recyclerView;
    this.tvLevel = tvLevel;
    this.tvLevel2 = tvLevel2;
    this.tvMoney = tvMoney;
    this.tvMoneyPlain = tvMoneyPlain;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only. When attachToParent is true, the row is
    // added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPurchaseRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup below sets id first and breaks out on null. The first missing child in this
    // sequence is the one reported, and later children are never searched.
    missingId: {
      id = R.id.constraint_goods;
      ConstraintLayout constraintGoods = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoods == null) {
        break missingId;
      }

      id = R.id.iv_good_price;
      RadiusImageView ivGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPrice == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // tv_level2 and tv_time2 are separate views from tv_level and tv_time. Each is checked on
      // its own, and any one missing aborts the bind.
      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_plain;
      TextView tvMoneyPlain = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPlain == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_unit;
      TextView tvNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. rootView is cast here, so a root that is
      // not a ConstraintLayout fails with ClassCastException only after every child was located.
      return new ItemVipPurchaseRecordBinding((ConstraintLayout) rootView, constraintGoods,
          ivGoodPrice, ivUp, recyclerView, tvLevel, tvLevel2, tvMoney, tvMoneyPlain, tvNum,
          tvNumUnit, tvTime, tvTime2, tvTitle);
    }
    // Runs only after a break. id still holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
