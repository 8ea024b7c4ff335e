/*
 * Binds the dialog_buy_for_others layout to eighteen typed child views. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up each required id in a fixed
 * order and stops at the first one not found. It then either builds the binding through the
 * private constructor or throws with that id's resource name. Fields are final and set once, so a
 * binding always holds all eighteen views, and getRoot returns the root as a ConstraintLayout.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class DialogBuyForOthersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id; it is a different view from the root even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintGoods;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadiusImageView ivGoodPrice;

  /**
   * Declared as TextView, so the view with this id in the layout must be a TextView whatever its
   * prefix suggests; any other type fails the cast when bind assigns it.
   */
  @NonNull
  public final TextView ivJia;

  @NonNull
  public final TextView ivJian;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvBuy;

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
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private so every instance comes through bind, with each argument already known to be non-null.
   */
  private DialogBuyForOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGoods, @NonNull AppCompatImageView ivClose,
      @NonNull RadiusImageView ivGoodPrice, @NonNull TextView ivJia, @NonNull TextView ivJian,
      @NonNull LinearLayout llNumber, @NonNull TextView tvBuy, @NonNull TextView tvLevel,
      @NonNull TextView tvLevel2, @NonNull TextView tvMoney, @NonNull TextView tvMoneyPlain,
      @NonNull TextView tvNum, @NonNull TextView tvNumUnit, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.constraintGoods = constraintGoods;
    this.ivClose = ivClose;
    this.ivGoodPrice = ivGoodPrice;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.llNumber = llNumber;
    this.tvBuy = tvBuy;
    this.tvLevel = tvLevel;
    this.tvLevel2 = tvLevel2;
    this.tvMoney = tvMoney;
    this.tvMoneyPlain = tvMoneyPlain;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyForOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyForOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is always false here and done below by
    // hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_buy_for_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyForOthersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.constraint_goods;
      ConstraintLayout constraintGoods = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoods == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_good_price;
      RadiusImageView ivGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPrice == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      TextView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      TextView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // This id is written tv_numberTitle in mixed case, unlike the other ids here, and the lookup
      // matches the layout's id exactly as written.
      id = R.id.tv_numberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new DialogBuyForOthersBinding((ConstraintLayout) rootView, constraintGoods, ivClose,
          ivGoodPrice, ivJia, ivJian, llNumber, tvBuy, tvLevel, tvLevel2, tvMoney, tvMoneyPlain,
          tvNum, tvNumUnit, tvNumber, tvNumberTitle, tvTime, tvTitle, tvTotalMoney);
    }
    // Gives the full resource name, for example package:id/tv_buy when tv_buy is absent. Since the
    // lookups stop at the first failure, views later in the order are never checked once one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
