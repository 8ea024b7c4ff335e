/*
 * Binds the activity_challenge_my_release layout, whose root is a FrameLayout, to typed fields for
 * 21 required children. One of them, top_title, is wrapped in a transparent black title-bar
 * binding. The inflate overloads create the tree and pass it to bind, which looks up every child
 * in a fixed order. At the first absent child, bind throws NullPointerException carrying that
 * child's resource name. Most children are TextViews, several of them in name pairs with a Value
 * suffix, alongside three ConstraintLayout containers, an image view and a RecyclerView.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.home.R;

public final class ActivityChallengeMyReleaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout found by ID inside the FrameLayout root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final AppCompatImageView ivRelease;

  /**
   * A ConstraintLayout despite the ll prefix; llHour and llMinutes have the same type, and each
   * has a TextView field with the matching suffix (tvDays, tvHour, tvMinutes).
   */
  @NonNull
  public final ConstraintLayout llDays;

  @NonNull
  public final ConstraintLayout llHour;

  @NonNull
  public final ConstraintLayout llMinutes;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed LayoutTransparentBlackTitleBarBinding, so callers reach the title bar through that
   * binding type.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvDays;

  /**
   * tvDynamic/tvDynamicValue, tvJoin/tvJoinValue, tvLike/tvLikeValue and tvRanking/tvRankingValue
   * are separate TextViews, each looked up and required on its own.
   */
  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicValue;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinValue;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeValue;

  @NonNull
  public final TextView tvMinutes;

  /**
   * Required like the rest, so the layout must contain tv_no_data even for screens that show data.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingValue;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after all 21 lookups and the title-bar binding have
   * succeeded.
   */
  private ActivityChallengeMyReleaseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull AppCompatImageView ivRelease,
      @NonNull ConstraintLayout llDays, @NonNull ConstraintLayout llHour,
      @NonNull ConstraintLayout llMinutes, @NonNull RecyclerView rvContent,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull TextView tvDays,
      @NonNull TextView tvDynamic, @NonNull TextView tvDynamicValue, @NonNull TextView tvHour,
      @NonNull TextView tvJoin, @NonNull TextView tvJoinValue, @NonNull TextView tvLike,
      @NonNull TextView tvLikeValue, @NonNull TextView tvMinutes, @NonNull TextView tvNoData,
      @NonNull TextView tvQuery, @NonNull TextView tvRanking, @NonNull TextView tvRankingValue,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivRelease = ivRelease;
    this.llDays = llDays;
    this.llHour = llHour;
    this.llMinutes = llMinutes;
    this.rvContent = rvContent;
    this.topTitle = topTitle;
    this.tvDays = tvDays;
    this.tvDynamic = tvDynamic;
    this.tvDynamicValue = tvDynamicValue;
    this.tvHour = tvHour;
    this.tvJoin = tvJoin;
    this.tvJoinValue = tvJoinValue;
    this.tvLike = tvLike;
    this.tvLikeValue = tvLikeValue;
    this.tvMinutes = tvMinutes;
    this.tvNoData = tvNoData;
    this.tvQuery = tvQuery;
    this.tvRanking = tvRanking;
    this.tvRankingValue = tvRankingValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_my_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeMyReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the 21 lookups, so a break leaves the first missing ID there; if
    // ll_hour is absent, bind stops at it and never looks up ll_minutes, rv_content or any later
    // ID.
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_release;
      AppCompatImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.ll_days;
      // The typed assignment requires a ConstraintLayout at ll_days; another view class there
      // fails with ClassCastException.
      ConstraintLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_hour;
      ConstraintLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.ll_minutes;
      ConstraintLayout llMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llMinutes == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The field keeps this binding rather than the View found at top_title.
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_value;
      TextView tvDynamicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicValue == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_value;
      TextView tvJoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinValue == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_value;
      TextView tvLikeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeValue == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_value;
      TextView tvRankingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new ActivityChallengeMyReleaseBinding((FrameLayout) rootView, constraintTop, ivRelease,
          llDays, llHour, llMinutes, rvContent, binding_topTitle, tvDays, tvDynamic, tvDynamicValue,
          tvHour, tvJoin, tvJoinValue, tvLike, tvLikeValue, tvMinutes, tvNoData, tvQuery, tvRanking,
          tvRankingValue, tvTime);
    }
    // Turns the integer left in id into its resource name, so the exception names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
