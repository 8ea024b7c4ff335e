/*
 * Holds typed references to the views of the activity_score_shopping layout so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands the new root to
 * bind. bind finds each required descendant by ID, wraps the included title bar in its own
 * binding, and only then calls the private constructor, so an instance exists only when every view
 * was found. All view fields are final and set once, and getRoot returns the same RelativeLayout
 * that bind received.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityScoreShoppingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot; it is typed RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintClockIn;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout constraintTop2;

  @NonNull
  public final ViewFlipper exchangeFlipper;

  @NonNull
  public final AppCompatImageView ivClockInScore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a view but the nested binding of the included title bar, built in bind from the view with
   * ID top_title, so the bar's own children are reached through it.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvCouponDetails;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGiveCoupon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores its
   * arguments as given and checks nothing itself.
   */
  private ActivityScoreShoppingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintClockIn, @NonNull ConstraintLayout constraintTop,
      @NonNull LinearLayout constraintTop2, @NonNull ViewFlipper exchangeFlipper,
      @NonNull AppCompatImageView ivClockInScore, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull TextView tvCouponDetails,
      @NonNull TextView tvCouponNum, @NonNull TextView tvDes, @NonNull TextView tvDetails,
      @NonNull TextView tvExchange, @NonNull TextView tvGive, @NonNull TextView tvGiveCoupon,
      @NonNull TextView tvNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintClockIn = constraintClockIn;
    this.constraintTop = constraintTop;
    this.constraintTop2 = constraintTop2;
    this.exchangeFlipper = exchangeFlipper;
    this.ivClockInScore = ivClockInScore;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
    this.tvCouponDetails = tvCouponDetails;
    this.tvCouponNum = tvCouponNum;
    this.tvDes = tvDes;
    this.tvDetails = tvDetails;
    this.tvExchange = tvExchange;
    this.tvGive = tvGive;
    this.tvGiveCoupon = tvGiveCoupon;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  /**
   * Returns the concrete RelativeLayout rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML have
   * no container to be resolved against; use the three-argument form when the view goes into a
   * known container.
   */
  @NonNull
  public static ActivityScoreShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build fitting layout parameters, while
   * attachToRoot stays false; attaching is done afterwards by addView, so attachToParent true
   * needs a non-null parent. For example, inflate(inflater, list, true) adds the root as the last
   * child of list and then binds it.
   */
  @NonNull
  public static ActivityScoreShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing ID, and a ClassCastException if
   * rootView is not a RelativeLayout. The root itself is never matched, because
   * ViewBindings.findChildViewById searches only its descendants.
   */
  @NonNull
  public static ActivityScoreShoppingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought. The block's end is never reached normally, because after the last lookup succeeds
    // the return inside it leaves the method.
    missingId: {
      id = R.id.constraint_clock_in;
      ConstraintLayout constraintClockIn = ViewBindings.findChildViewById(rootView, id);
      if (constraintClockIn == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.constraint_top2;
      LinearLayout constraintTop2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop2 == null) {
        break missingId;
      }

      id = R.id.exchange_flipper;
      ViewFlipper exchangeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFlipper == null) {
        break missingId;
      }

      id = R.id.iv_clock_in_score;
      AppCompatImageView ivClockInScore = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInScore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The included title bar is fetched as a plain View and bound right away, before any of the
      // lookups below it run.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_coupon_details;
      TextView tvCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetails == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_coupon;
      TextView tvGiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoupon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast here fixes the root type that
      // getRoot later returns.
      return new ActivityScoreShoppingBinding((RelativeLayout) rootView, constraintClockIn,
          constraintTop, constraintTop2, exchangeFlipper, ivClockInScore, recyclerView,
          binding_topTitle, tvCouponDetails, tvCouponNum, tvDes, tvDetails, tvExchange, tvGive,
          tvGiveCoupon, tvNum, viewPager);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into the
    // package:type/entry form, so a missing tv_des gives a message ending in id/tv_des. An ID
    // these resources do not know would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
