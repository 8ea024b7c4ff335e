/*
 * Holds typed references to the exchange screen's money input, title-bar include, rule container
 * and four text views, so callers reach them without repeated lookups. Either inflate builds the
 * view tree and hands its root to bind, or a caller passes an existing root straight to bind. Both
 * paths end in the private constructor, which only stores what bind found.
 */
package com.ixvera.xiangdeng.fitness.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.gold.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding includedTitle;

  @NonNull
  public final LinearLayout llWithdrawRule;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMoney,
      @NonNull LayoutCommonTitleBarWhiteBinding includedTitle,
      @NonNull LinearLayout llWithdrawRule, @NonNull TextView tvAll, @NonNull TextView tvContent,
      @NonNull TextView tvFee, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.includedTitle = includedTitle;
    this.llWithdrawRule = llWithdrawRule;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvFee = tvFee;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent still supplies layout params for the root.
    // Attaching happens separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and the first null breaks out with id still naming that
    // view. If tv_fee and tv_withdraw were both absent, the error would name tv_fee, the earlier
    // of the two.
    missingId: {
      id = R.id.edt_money;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The include's root is wrapped by the title bar's own binding, so its children are reached
      // through includedTitle.
      LayoutCommonTitleBarWhiteBinding binding_includedTitle = LayoutCommonTitleBarWhiteBinding.bind(includedTitle);

      id = R.id.ll_withdraw_rule;
      LinearLayout llWithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawRule == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityExchangeBinding((LinearLayout) rootView, edtMoney, binding_includedTitle,
          llWithdrawRule, tvAll, tvContent, tvFee, tvWithdraw);
    }
    // Only reached through break; getResourceName turns the integer id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
