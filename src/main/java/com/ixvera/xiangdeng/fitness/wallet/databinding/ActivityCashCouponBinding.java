/*
 * Gives typed access to the views of the activity_cash_coupon layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and delegate to bind, which resolves
 * twelve required children in a fixed order. These include a RecyclerView, a SmartRefreshLayout
 * and an included title bar that is wrapped in its own binding class. Any missing child stops
 * binding with an exception naming its id. On success the private constructor stores each
 * reference in a final field, and getRoot returns the root.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.wallet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCashCouponBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout constraintWithdraw;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container from the SmartRefreshLayout library; bind only checks that a view with
   * this id exists and is of this type.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * A nested binding for the included transparent title bar; its children are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordQueryAll;

  @NonNull
  public final TextView tvWithdrawMoney;

  /**
   * Called only from bind, once all lookups have succeeded; it stores the references as given.
   */
  private ActivityCashCouponBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout constraintWithdraw, @NonNull View line2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull TextView tvDes,
      @NonNull TextView tvGive, @NonNull TextView tvNoData, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordQueryAll, @NonNull TextView tvWithdrawMoney) {
    this.rootView = rootView;
    this.cl = cl;
    this.constraintWithdraw = constraintWithdraw;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvDes = tvDes;
    this.tvGive = tvGive;
    this.tvNoData = tvNoData;
    this.tvRecord = tvRecord;
    this.tvRecordQueryAll = tvRecordQueryAll;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller adds the root where it is
   * needed.
   */
  @NonNull
  public static ActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create fitting layout params without attaching; the
    // attach step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is attached first, a failed bind throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing required id, and ClassCastException if
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityCashCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Breaking out of this block skips the return and goes to the throw, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.constraint_withdraw;
      ConstraintLayout constraintWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (constraintWithdraw == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The included title bar is looked up as a plain View, then bound by its own class, which
      // checks that layout's children and can throw for them.
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_query_all;
      TextView tvRecordQueryAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordQueryAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // Runs only when all twelve views were found; the cast requires the layout's root element to
      // be a RelativeLayout.
      return new ActivityCashCouponBinding((RelativeLayout) rootView, cl, constraintWithdraw, line2,
          recyclerView, srlRefresh, binding_topTitle, tvDes, tvGive, tvNoData, tvRecord,
          tvRecordQueryAll, tvWithdrawMoney);
    }
    // For example, if srl_refresh is absent, id holds R.id.srl_refresh, so the message names it,
    // and later ids such as top_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
