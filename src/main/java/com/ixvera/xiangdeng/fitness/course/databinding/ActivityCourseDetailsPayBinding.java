/*
 * Holds typed references to the course payment layout: a ConstraintLayout root with a title bar
 * include, two LinearLayouts, an ImageView and several TextViews. inflate creates the tree and
 * calls bind. bind checks each ID in alphabetical order, wraps the include's root view in its own
 * nested binding, and throws on the first ID it cannot find, so every field is set once a binding
 * exists.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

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
import com.ixvera.xiangdeng.fitness.course.R;

public final class ActivityCourseDetailsPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWalletCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Nested binding object rather than a View; the include's own views are reached through it.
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

  private ActivityCourseDetailsPayBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCourseDetailsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below still gives the root the parent's layout
    // params; attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_details_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsPayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it naming the view
    // that was absent.
    missingId: {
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
      // Found as a plain View because the include's root class is left to the nested binding built
      // next.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later ID is missing this nested binding is
      // discarded; any exception it raises propagates from this call, not through the throw below.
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

      // The cast runs only after all eleven children are found; the argument order must match the
      // private constructor.
      return new ActivityCourseDetailsPayBinding((ConstraintLayout) rootView, ivWalletCheck,
          llContent, llWallet, binding_topTitle, tvAliPay, tvPay, tvPayTime, tvPrice, tvSymbol,
          tvWallet, tvWeChat);
    }
    // Example: if tv_price is absent, id still holds R.id.tv_price when the block is left, so the
    // message ends with package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
