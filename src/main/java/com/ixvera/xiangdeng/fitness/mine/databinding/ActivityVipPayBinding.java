/*
 * Gives typed access to the views of the activity_vip_pay layout. An inflate call builds the view
 * tree and hands its root to bind, which looks up each required child by id and stores it in a
 * final field, so the screen reads the title bar, address block, price, wallet and payment option
 * views without its own lookups. Binding either returns an instance with every field set or
 * throws, so a returned instance never holds a missing view. The included title bar is exposed as
 * its own nested binding rather than as a raw view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.mine.R;

/**
 * Holds the root and one reference per required child; all are final and set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityVipPayBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAddressRoot;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivWalletCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Wraps the included title bar in its own binding, built in bind from the view found under
   * top_title, so callers reach its children through this object.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWeChat;

  private ActivityVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAddressRoot, @NonNull AppCompatImageView ivMore,
      @NonNull ImageView ivWalletCheck, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWallet, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressName, @NonNull TextView tvAliPay,
      @NonNull TextView tvFlag, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvSymbol,
      @NonNull TextView tvWallet, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.containerAddressRoot = containerAddressRoot;
    this.ivMore = ivMore;
    this.ivWalletCheck = ivWalletCheck;
    this.llContent = llContent;
    this.llWallet = llWallet;
    this.topTitle = topTitle;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAliPay = tvAliPay;
    this.tvFlag = tvFlag;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvWallet = tvWallet;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is the top of the whole inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false even when attachToParent is true: a given parent only supplies the
    // root's layout params, and attaching happens in the next step with addView, so bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still names the
    // absent view. The lookup order decides which id is reported: if both iv_more and tv_price are
    // missing, iv_more is reported because it is checked first. Lookups search every level below
    // the root, not only its direct children.
    missingId: {
      id = R.id.container_address_root;
      ConstraintLayout containerAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerAddressRoot == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_walletCheck;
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
      // Fetched as a plain View and null-checked first, then handed to the title bar binding's
      // bind to build the nested binding.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding topTitleBinding = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_aliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // Reached only after all seventeen lookups succeed; the cast requires the layout's root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityVipPayBinding((ConstraintLayout) rootView, containerAddressRoot, ivMore,
          ivWalletCheck, llContent, llWallet, topTitleBinding, tvAddress, tvAddressName, tvAliPay,
          tvFlag, tvPay, tvPayTime, tvPhone, tvPrice, tvSymbol, tvWallet, tvWeChat);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
