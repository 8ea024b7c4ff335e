/*
 * Binds the views of the activity_voucher_goods_details_pay layout to typed, final fields so
 * callers reach them without repeated lookups. Both inflate methods create the layout and pass its
 * root to bind. bind finds each required child by ID in a fixed order, wraps the included title
 * bar in its own binding, and only then calls the private constructor. If any child is absent,
 * bind throws rather than returning a partial object, so each field of a returned instance is
 * non-null.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityVoucherGoodsDetailsPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWalletCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Holds the binding of the included title bar, not its View, so the bar's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build an instance.
   */
  private ActivityVoucherGoodsDetailsPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWalletCheck, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWallet, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvAliPay, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPrice, @NonNull TextView tvSymbol, @NonNull TextView tvWallet,
      @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.ivWalletCheck = ivWalletCheck;
    this.llContent = llContent;
    this.llWallet = llWallet;
    this.topTitle = topTitle;
    this.tvAliPay = tvAliPay;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvWallet = tvWallet;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherGoodsDetailsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so those XML values are dropped; use the three-argument form when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherGoodsDetailsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself while the parent still supplies layout
    // parameters; when attachToParent is true, parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.activity_voucher_goods_details_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherGoodsDetailsPayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Setting id before each lookup means that on a break it still names the child that failed;
      // if tv_pay is absent, id equals R.id.tv_pay when control leaves the block.
      id = R.id.iv_walletCheck;
      // findChildViewById returns null when no descendant of the root has this ID; a view of
      // another type here throws ClassCastException on assignment instead of breaking.
      ImageView ivWalletCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletCheck == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_aliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_weChat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityVoucherGoodsDetailsPayBinding((ConstraintLayout) rootView, ivWalletCheck,
          llContent, llWallet, binding_topTitle, tvAliPay, tvPay, tvPayTime, tvPrice, tvSymbol,
          tvWallet, tvWeChat);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact ID; only
    // the first missing child in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
