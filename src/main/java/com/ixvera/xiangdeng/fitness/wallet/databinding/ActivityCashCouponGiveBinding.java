/*
 * Gives typed access to the views of the activity_cash_coupon_give layout, rooted at a
 * ConstraintLayout. Inflation hands the root to bind, which looks up nine required children in
 * order, wrapping the included white title bar in its own binding. It returns an instance only
 * when every one is found and otherwise throws with the first missing id. The fields are final and
 * set once, so each binding refers to exactly one inflated tree.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.wallet.R;

public final class ActivityCashCouponGiveBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  /**
   * A nested binding for the included white title bar rather than a View.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiveFirend;

  @NonNull
  public final TextView tvGiveFirendValue;

  @NonNull
  public final TextView tvValueTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private ActivityCashCouponGiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etValue, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvBalance, @NonNull TextView tvConfirm, @NonNull TextView tvGiveFirend,
      @NonNull TextView tvGiveFirendValue, @NonNull TextView tvValueTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.topTitle = topTitle;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvGiveFirend = tvGiveFirend;
    this.tvGiveFirendValue = tvGiveFirendValue;
    this.tvValueTitle = tvValueTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root.
   */
  @NonNull
  public static ActivityCashCouponGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCouponGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the next step attaches, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_coupon_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind propagates after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing required id and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityCashCouponGiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each break jumps past the return to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Binding the included title bar applies that layout's own required-view checks, which can
      // throw here.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_give_firend;
      TextView tvGiveFirend = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveFirend == null) {
        break missingId;
      }

      id = R.id.tv_give_firend_value;
      TextView tvGiveFirendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveFirendValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityCashCouponGiveBinding((ConstraintLayout) rootView, etValue, binding_topTitle,
          tvBalance, tvConfirm, tvGiveFirend, tvGiveFirendValue, tvValueTitle, view1, view2);
    }
    // For example, if tv_balance is absent, id holds R.id.tv_balance and the message names it;
    // later ids such as tv_confirm are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
