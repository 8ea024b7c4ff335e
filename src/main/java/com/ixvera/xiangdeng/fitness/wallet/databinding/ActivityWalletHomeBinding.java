/*
 * Collects the seventeen required child references of R.layout.activity_wallet_home, whose root is
 * a RelativeLayout. They are three ConstraintLayouts, a ViewFlipper, a RecyclerView, a
 * SmartRefreshLayout, an included transparent black title bar, two plain View fields and eight
 * text views. Both inflate overloads create the tree and pass it to bind. bind walks the ids in a
 * fixed order, wraps the title bar include in its own binding, and calls the private constructor
 * only when every lookup succeeded. The first id with no matching view stops the walk with a
 * NullPointerException naming it, and the views found before it are dropped.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.wallet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWalletHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which satisfies the ViewBinding interface; everything else is
   * a public final field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout constraintWithdraw;

  @NonNull
  public final ConstraintLayout constraintWithdrawHint;

  /**
   * Typed as ViewFlipper, so callers can use its flipping methods without a cast.
   */
  @NonNull
  public final ViewFlipper exchangeFlipper;

  /**
   * Held as a plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * A nested binding for the included title bar, not its root view; its own fields give access to
   * the title bar's children.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordQueryAll;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawHintTitle;

  @NonNull
  public final TextView tvWithdrawMoney;

  /**
   * Like line2, typed only as View.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, after every view argument has passed a null
   * check.
   */
  private ActivityWalletHomeBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout constraintWithdraw,
      @NonNull ConstraintLayout constraintWithdrawHint, @NonNull ViewFlipper exchangeFlipper,
      @NonNull View line2, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull TextView tvNoData,
      @NonNull TextView tvRecharge, @NonNull TextView tvRecord, @NonNull TextView tvRecordQueryAll,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawHintTitle, @NonNull TextView tvWithdrawMoney,
      @NonNull View view) {
    this.rootView = rootView;
    this.cl = cl;
    this.constraintWithdraw = constraintWithdraw;
    this.constraintWithdrawHint = constraintWithdrawHint;
    this.exchangeFlipper = exchangeFlipper;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvNoData = tvNoData;
    this.tvRecharge = tvRecharge;
    this.tvRecord = tvRecord;
    this.tvRecordQueryAll = tvRecordQueryAll;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawHintTitle = tvWithdrawHintTitle;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is governed solely by attachToParent.
    View root = inflater.inflate(R.layout.activity_wallet_home, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order of the fields, and the block exits at the first null. For
    // example, if tv_record exists but tv_record_query_all does not, id ends as
    // R.id.tv_record_query_all and the later lookups never run. Reordering the steps only changes
    // which absent id gets reported first.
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

      id = R.id.constraint_withdraw_hint;
      ConstraintLayout constraintWithdrawHint = ViewBindings.findChildViewById(rootView, id);
      if (constraintWithdrawHint == null) {
        break missingId;
      }

      id = R.id.exchange_flipper;
      ViewFlipper exchangeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFlipper == null) {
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
      // The include's view is bound through its own binding class, so a view missing inside the
      // title bar fails there rather than in this method's own error path.
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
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

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint_title;
      TextView tvWithdrawHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // This lookup is the last check; passing it means all seventeen references were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityWalletHomeBinding((RelativeLayout) rootView, cl, constraintWithdraw,
          constraintWithdrawHint, exchangeFlipper, line2, recyclerView, srlRefresh, binding_topTitle,
          tvNoData, tvRecharge, tvRecord, tvRecordQueryAll, tvTotalMoney, tvWithdraw,
          tvWithdrawHintTitle, tvWithdrawMoney, view);
    }
    // Reached only through a break, so id is the failed lookup, and getResourceName turns it into
    // a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
