/*
 * Binds the gold screen layout, whose RelativeLayout root contains two constraint layouts, an
 * image, a divider-like plain view, a list, a refresh container, a title-bar include and six text
 * views. inflate produces the tree and passes its root to bind. bind resolves every required child
 * in a fixed order and builds the binding only when all are present. Fields are final and set
 * once, so the binding reflects exactly the view tree it was bound to.
 */
package com.ixvera.xiangdeng.fitness.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.gold.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout constraintWithdraw;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordQueryAll;

  @NonNull
  public final TextView tvWithdrawMoney;

  private ActivityGoldBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout constraintWithdraw, @NonNull ImageView ivTips,
      @NonNull View line2, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LayoutTransparentBlackTitleBarBinding topTitle,
      @NonNull TextView tvDes, @NonNull TextView tvExchange, @NonNull TextView tvNoData,
      @NonNull TextView tvRecharge, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordQueryAll, @NonNull TextView tvWithdrawMoney) {
    this.rootView = rootView;
    this.cl = cl;
    this.constraintWithdraw = constraintWithdraw;
    this.ivTips = ivTips;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvDes = tvDes;
    this.tvExchange = tvExchange;
    this.tvNoData = tvNoData;
    this.tvRecharge = tvRecharge;
    this.tvRecord = tvRecord;
    this.tvRecordQueryAll = tvRecordQueryAll;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is a separate addView step so the
    // returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_gold, parent, false);
    // Passing true with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen child lookups run in declaration order, each setting id first. The first null jumps
    // past the return, and the message names that id even if later views are missing too.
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

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // line2 is typed as plain View, so any view class carrying that id in the layout satisfies
      // the lookup.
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
      // The refresh container comes from the SmartRefreshLayout library and is looked up like any
      // other child.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The top title include is wrapped by its own binding after its root is found, so callers
      // use topTitle's fields rather than raw lookups.
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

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

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityGoldBinding((RelativeLayout) rootView, cl, constraintWithdraw, ivTips,
          line2, recyclerView, srlRefresh, binding_topTitle, tvDes, tvExchange, tvNoData,
          tvRecharge, tvRecord, tvRecordQueryAll, tvWithdrawMoney);
    }
    // Resolves id to its full resource name so the error reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
