/*
 * Holds typed references to the required views of layout activity_exchange_score, whose root is a
 * LinearLayout, with the included title bar exposed as a nested binding. inflate inflates that
 * layout and hands the root to bind, and bind can also be called on a view inflated elsewhere.
 * bind looks the ids up in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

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
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityExchangeScoreBinding implements ViewBinding {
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
  public final TextView tvFee;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityExchangeScoreBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMoney,
      @NonNull LayoutCommonTitleBarWhiteBinding includedTitle,
      @NonNull LinearLayout llWithdrawRule, @NonNull TextView tvAll, @NonNull TextView tvFee,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.includedTitle = includedTitle;
    this.llWithdrawRule = llWithdrawRule;
    this.tvAll = tvAll;
    this.tvFee = tvFee;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params, then attaches by
    // hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_exchange_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; e.g. with
    // tv_fee absent, edt_money through tv_all resolve, the break fires at tv_fee and the message
    // names that resource.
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
      // The include's root view is found by id and then passed to the nested binding's bind.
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityExchangeScoreBinding((LinearLayout) rootView, edtMoney,
          binding_includedTitle, llWithdrawRule, tvAll, tvFee, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
