/*
 * Binds the withdrawal screen's layout to typed view references so callers reach each widget
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new view to bind, or passes an already inflated view straight to bind.
 * bind looks up each required id under the root in a fixed order and wraps the included title bar
 * in its own binding. Only after every lookup succeeds does it build the instance; the first id it
 * cannot find ends the call with a NullPointerException naming that id.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.wallet.R;

/**
 * Holds the root plus one final reference per required view, all set once in the private
 * constructor, so an instance exists only after every lookup in bind has succeeded.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBankCard;

  @NonNull
  public final EditText edtMoney;

  /**
   * A nested binding for the included title bar, giving typed access to its inner views rather
   * than to the include's raw root view.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding includedTitle;

  @NonNull
  public final AppCompatImageView ivBankSelect;

  @NonNull
  public final LinearLayout llWithdrawRule;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintBankCard, @NonNull EditText edtMoney,
      @NonNull LayoutCommonTitleBarWhiteBinding includedTitle,
      @NonNull AppCompatImageView ivBankSelect, @NonNull LinearLayout llWithdrawRule,
      @NonNull TextView tvAliPay, @NonNull TextView tvAll, @NonNull TextView tvBank,
      @NonNull TextView tvBankName, @NonNull TextView tvFee, @NonNull TextView tvWeChat,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.constraintBankCard = constraintBankCard;
    this.edtMoney = edtMoney;
    this.includedTitle = includedTitle;
    this.ivBankSelect = ivBankSelect;
    this.llWithdrawRule = llWithdrawRule;
    this.tvAliPay = tvAliPay;
    this.tvAll = tvAll;
    this.tvBank = tvBank;
    this.tvBankName = tvBankName;
    this.tvFee = tvFee;
    this.tvWeChat = tvWeChat;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to that type before construction.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching
    // happens separately, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own root; inflating with
      // attachToRoot true would return the parent instead, and bind would search the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in a fixed order and the first absent one decides the error: if both
    // edt_money and tv_fee are missing, the exception names edt_money only.
    missingId: {
      id = R.id.constraint_bank_card;
      ConstraintLayout constraintBankCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintBankCard == null) {
        break missingId;
      }

      id = R.id.edt_money;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.included_title;
      // Looked up as a plain View because the next step wraps the include's root in its own
      // binding type.
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_includedTitle = LayoutCommonTitleBarWhiteBinding.bind(includedTitle);

      id = R.id.iv_bank_select;
      AppCompatImageView ivBankSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBankSelect == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_rule;
      LinearLayout llWithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawRule == null) {
        break missingId;
      }

      id = R.id.tv_aliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_weChat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after all the ids were found.
      return new ActivityWithdrawBinding((LinearLayout) rootView, constraintBankCard, edtMoney,
          binding_includedTitle, ivBankSelect, llWithdrawRule, tvAliPay, tvAll, tvBank, tvBankName,
          tvFee, tvWeChat, tvWithdraw);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
