/*
 * Binds the promotion screen's layout to typed fields. inflate turns the layout resource into a
 * view tree, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * child beneath the root in a fixed order, wraps the included title bar in its own binding, and
 * passes everything to the private constructor, so a finished instance holds a non-null reference
 * in every field. If any lookup fails, no instance is created and bind throws a
 * NullPointerException naming the first missing id.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zyp.cardview.YcCardView;

/**
 * Every field is final and set once by the constructor, so an instance is a fixed snapshot of the
 * view references found at bind time.
 */
public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind fills it by casting the view it was given to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout containerTop;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to the views it references,
   * so changing visibility here affects several views together rather than a single widget.
   */
  @NonNull
  public final Group groupAccumulativeEarnings;

  @NonNull
  public final Group groupCumulativeWithdrawal;

  @NonNull
  public final Group groupYesterdayDayEarnings;

  /**
   * Holds the nested binding for the included title bar, not a bare view, so the views inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding included;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAccumulativeEarnings;

  @NonNull
  public final TextView tvAccumulativeEarningsTitle;

  @NonNull
  public final TextView tvAccumulativeEarningsUnit;

  @NonNull
  public final TextView tvCanWithdrawNum;

  @NonNull
  public final TextView tvCanWithdrawNumTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCumulativeWithdrawalTitle;

  @NonNull
  public final TextView tvCumulativeWithdrawalUnit;

  @NonNull
  public final TextView tvFrozenNum;

  @NonNull
  public final TextView tvFrozenUnit;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMonthEarnings;

  @NonNull
  public final TextView tvMonthOrderNumUnit;

  @NonNull
  public final TextView tvRecommendUser;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTotalInvitePeopleNum;

  @NonNull
  public final TextView tvTotalInvitePeopleTitle;

  @NonNull
  public final TextView tvTotalPeopleNumUnit;

  @NonNull
  public final TextView tvUserNikeName;

  @NonNull
  public final TextView tvYesterdayDayEarnings;

  @NonNull
  public final TextView tvYesterdayDayEarningsTitle;

  @NonNull
  public final TextView tvYesterdayDayEarningsUnit;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final YcCardView viewInfo;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Reached only through bind, which has already null-checked every argument except rootView, so
   * the fields always hold the views found under this root.
   */
  private ActivityPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout containerTop,
      @NonNull Group groupAccumulativeEarnings, @NonNull Group groupCumulativeWithdrawal,
      @NonNull Group groupYesterdayDayEarnings,
      @NonNull LayoutTransparentBlackTitleBarBinding included, @NonNull CircleImageView ivUserLogo,
      @NonNull LinearLayout llName, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAccumulativeEarnings,
      @NonNull TextView tvAccumulativeEarningsTitle, @NonNull TextView tvAccumulativeEarningsUnit,
      @NonNull TextView tvCanWithdrawNum, @NonNull TextView tvCanWithdrawNumTitle,
      @NonNull TextView tvCopy, @NonNull TextView tvCumulativeWithdrawalTitle,
      @NonNull TextView tvCumulativeWithdrawalUnit, @NonNull TextView tvFrozenNum,
      @NonNull TextView tvFrozenUnit, @NonNull TextView tvInvite,
      @NonNull TextView tvMonthEarnings, @NonNull TextView tvMonthOrderNumUnit,
      @NonNull TextView tvRecommendUser, @NonNull TextView tvRule,
      @NonNull TextView tvTotalInvitePeopleNum, @NonNull TextView tvTotalInvitePeopleTitle,
      @NonNull TextView tvTotalPeopleNumUnit, @NonNull TextView tvUserNikeName,
      @NonNull TextView tvYesterdayDayEarnings, @NonNull TextView tvYesterdayDayEarningsTitle,
      @NonNull TextView tvYesterdayDayEarningsUnit, @NonNull View view,
      @NonNull YcCardView viewInfo, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.containerTop = containerTop;
    this.groupAccumulativeEarnings = groupAccumulativeEarnings;
    this.groupCumulativeWithdrawal = groupCumulativeWithdrawal;
    this.groupYesterdayDayEarnings = groupYesterdayDayEarnings;
    this.included = included;
    this.ivUserLogo = ivUserLogo;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.tvAccumulativeEarnings = tvAccumulativeEarnings;
    this.tvAccumulativeEarningsTitle = tvAccumulativeEarningsTitle;
    this.tvAccumulativeEarningsUnit = tvAccumulativeEarningsUnit;
    this.tvCanWithdrawNum = tvCanWithdrawNum;
    this.tvCanWithdrawNumTitle = tvCanWithdrawNumTitle;
    this.tvCopy = tvCopy;
    this.tvCumulativeWithdrawalTitle = tvCumulativeWithdrawalTitle;
    this.tvCumulativeWithdrawalUnit = tvCumulativeWithdrawalUnit;
    this.tvFrozenNum = tvFrozenNum;
    this.tvFrozenUnit = tvFrozenUnit;
    this.tvInvite = tvInvite;
    this.tvMonthEarnings = tvMonthEarnings;
    this.tvMonthOrderNumUnit = tvMonthOrderNumUnit;
    this.tvRecommendUser = tvRecommendUser;
    this.tvRule = tvRule;
    this.tvTotalInvitePeopleNum = tvTotalInvitePeopleNum;
    this.tvTotalInvitePeopleTitle = tvTotalInvitePeopleTitle;
    this.tvTotalPeopleNumUnit = tvTotalPeopleNumUnit;
    this.tvUserNikeName = tvUserNikeName;
    this.tvYesterdayDayEarnings = tvYesterdayDayEarnings;
    this.tvYesterdayDayEarningsTitle = tvYesterdayDayEarningsTitle;
    this.tvYesterdayDayEarningsUnit = tvYesterdayDayEarningsUnit;
    this.view = view;
    this.viewInfo = viewInfo;
    this.viewPage = viewPage;
  }

  /**
   * Returns the same FrameLayout that was passed to bind; every other view field is a descendant
   * of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view; attaching, if asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a view inflated from this layout; all lookups run before the FrameLayout
   * cast, so a root of another class fails with ClassCastException only after every child was
   * found.
   */
  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the error path with id still holding the lookup that failed.
    missingId: {
      id = R.id.constraint_top;
      // findChildViewById searches only below rootView, never rootView itself, and the result is
      // cast to the declared type, so a view of a different class under this id raises
      // ClassCastException here instead of returning null.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        // Stopping at the first null means later ids are never checked; a layout lacking several
        // views reports only the earliest one in this order.
        break missingId;
      }

      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.group_accumulative_earnings;
      Group groupAccumulativeEarnings = ViewBindings.findChildViewById(rootView, id);
      if (groupAccumulativeEarnings == null) {
        break missingId;
      }

      id = R.id.group_cumulative_withdrawal;
      Group groupCumulativeWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (groupCumulativeWithdrawal == null) {
        break missingId;
      }

      id = R.id.group_yesterday_day_earnings;
      Group groupYesterdayDayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (groupYesterdayDayEarnings == null) {
        break missingId;
      }

      id = R.id.included;
      // The include is fetched as a plain View, since the title bar binding, not a widget class,
      // describes what it contains.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight from this call, bypassing this
      // block's missing-id path.
      LayoutTransparentBlackTitleBarBinding binding_included = LayoutTransparentBlackTitleBarBinding.bind(included);

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.tv_accumulative_earnings;
      TextView tvAccumulativeEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeEarnings == null) {
        break missingId;
      }

      id = R.id.tv_accumulative_earnings_title;
      TextView tvAccumulativeEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_accumulative_earnings_unit;
      TextView tvAccumulativeEarningsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeEarningsUnit == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_num;
      TextView tvCanWithdrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_num_title;
      TextView tvCanWithdrawNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_withdrawal_title;
      TextView tvCumulativeWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeWithdrawalTitle == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_withdrawal_unit;
      TextView tvCumulativeWithdrawalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeWithdrawalUnit == null) {
        break missingId;
      }

      id = R.id.tv_frozen_num;
      TextView tvFrozenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenNum == null) {
        break missingId;
      }

      id = R.id.tv_frozen_unit;
      TextView tvFrozenUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenUnit == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_month_earnings;
      TextView tvMonthEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEarnings == null) {
        break missingId;
      }

      id = R.id.tv_month_order_num_unit;
      TextView tvMonthOrderNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOrderNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_recommend_user;
      TextView tvRecommendUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendUser == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_total_invite_people_num;
      TextView tvTotalInvitePeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvitePeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_total_invite_people_title;
      TextView tvTotalInvitePeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvitePeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_people_num_unit;
      TextView tvTotalPeopleNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeopleNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_day_earnings;
      TextView tvYesterdayDayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayDayEarnings == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_day_earnings_title;
      TextView tvYesterdayDayEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayDayEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_day_earnings_unit;
      TextView tvYesterdayDayEarningsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayDayEarningsUnit == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as plain View, so a view of any class under this id satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_info;
      YcCardView viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast requires the layout's root to be
      // a FrameLayout.
      return new ActivityPromotionBinding((FrameLayout) rootView, constraintTop, containerTop,
          groupAccumulativeEarnings, groupCumulativeWithdrawal, groupYesterdayDayEarnings,
          binding_included, ivUserLogo, llName, recyclerView, srlRefresh, tvAccumulativeEarnings,
          tvAccumulativeEarningsTitle, tvAccumulativeEarningsUnit, tvCanWithdrawNum,
          tvCanWithdrawNumTitle, tvCopy, tvCumulativeWithdrawalTitle, tvCumulativeWithdrawalUnit,
          tvFrozenNum, tvFrozenUnit, tvInvite, tvMonthEarnings, tvMonthOrderNumUnit, tvRecommendUser,
          tvRule, tvTotalInvitePeopleNum, tvTotalInvitePeopleTitle, tvTotalPeopleNumUnit,
          tvUserNikeName, tvYesterdayDayEarnings, tvYesterdayDayEarningsTitle,
          tvYesterdayDayEarningsUnit, view, viewInfo, viewPage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_rule is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; any missing view aborts
    // the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
