/*
 * Binds the challenge ranking screen: a ConstraintLayout root holding a RecyclerView, a
 * FrameLayout, image views, a CircleImageView, many TextViews and an included transparent title
 * bar. inflate builds the view tree and passes it to bind. bind looks up every required child by
 * id, wraps the title bar in its own binding, and builds an instance only when all lookups
 * succeed. The public final fields are fixed references into that one tree, so a binding belongs
 * to the view it was made from and must be rebuilt if the layout is inflated again.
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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentTitleBarBinding;
import com.ixvera.xiangdeng.fitness.home.R;

public final class ActivityChallengeRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintButton;

  @NonNull
  public final FrameLayout flRanking;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRanking;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * This is the binding of the included title bar layout rather than a raw view; the title bar's
   * own child views are reached through this object.
   */
  @NonNull
  public final LayoutTransparentTitleBarBinding topTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinValue;

  @NonNull
  public final TextView tvMyDynamic;

  @NonNull
  public final TextView tvMyDynamicValue;

  @NonNull
  public final TextView tvMyLike;

  @NonNull
  public final TextView tvMyLikeValue;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvMyRankingValue;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserNikeName;

  /**
   * Stores each reference unchanged; only bind calls it, after every lookup succeeded, so none of
   * the arguments is null.
   */
  private ActivityChallengeRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintButton, @NonNull FrameLayout flRanking,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivRanking,
      @NonNull CircleImageView ivUserLogo, @NonNull RecyclerView rvContent,
      @NonNull LayoutTransparentTitleBarBinding topTitle, @NonNull TextView tvDes,
      @NonNull TextView tvJoin, @NonNull TextView tvJoinValue, @NonNull TextView tvMyDynamic,
      @NonNull TextView tvMyDynamicValue, @NonNull TextView tvMyLike,
      @NonNull TextView tvMyLikeValue, @NonNull TextView tvMyRanking,
      @NonNull TextView tvMyRankingValue, @NonNull TextView tvNoData, @NonNull TextView tvNum,
      @NonNull TextView tvRanking, @NonNull TextView tvStatus, @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.constraintButton = constraintButton;
    this.flRanking = flRanking;
    this.ivBg = ivBg;
    this.ivRanking = ivRanking;
    this.ivUserLogo = ivUserLogo;
    this.rvContent = rvContent;
    this.topTitle = topTitle;
    this.tvDes = tvDes;
    this.tvJoin = tvJoin;
    this.tvJoinValue = tvJoinValue;
    this.tvMyDynamic = tvMyDynamic;
    this.tvMyDynamicValue = tvMyDynamicValue;
    this.tvMyLike = tvMyLike;
    this.tvMyLikeValue = tvMyLikeValue;
    this.tvMyRanking = tvMyRanking;
    this.tvMyRankingValue = tvMyRankingValue;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.tvRanking = tvRanking;
    this.tvStatus = tvStatus;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so LayoutInflater takes no layout params from
    // a parent for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent; a
    // given parent still supplies layout params for the root. Attaching is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.activity_challenge_ranking, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent has to be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the resource id being checked. When a lookup returns null, break leaves this block
    // with id still naming that view, so the message below reports the first missing view in
    // declaration order. For example, if fl_ranking is absent, constraint_button passes, id
    // becomes R.id.fl_ranking and the exception names it.
    missingId: {
      id = R.id.constraint_button;
      // findChildViewById returns a generic type, so assigning the result to ConstraintLayout
      // casts it; a view with this id of another type throws ClassCastException instead of
      // reaching the missing-id path.
      ConstraintLayout constraintButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintButton == null) {
        break missingId;
      }

      id = R.id.fl_ranking;
      FrameLayout flRanking = ViewBindings.findChildViewById(rootView, id);
      if (flRanking == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      AppCompatImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The included title bar is fetched as a plain View because its own binding class, not this
      // one, knows its children.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so the title bar binding is built even if a later
      // view turns out missing and this method then throws.
      LayoutTransparentTitleBarBinding binding_topTitle = LayoutTransparentTitleBarBinding.bind(topTitle);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      id = R.id.tv_my_dynamic;
      TextView tvMyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDynamic == null) {
        break missingId;
      }

      id = R.id.tv_my_dynamic_value;
      TextView tvMyDynamicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDynamicValue == null) {
        break missingId;
      }

      id = R.id.tv_my_like;
      TextView tvMyLike = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLike == null) {
        break missingId;
      }

      id = R.id.tv_my_like_value;
      TextView tvMyLikeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLikeValue == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking;
      TextView tvMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking_value;
      TextView tvMyRankingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankingValue == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast needs the layout root to be a ConstraintLayout,
      // otherwise it throws ClassCastException.
      return new ActivityChallengeRankingBinding((ConstraintLayout) rootView, constraintButton,
          flRanking, ivBg, ivRanking, ivUserLogo, rvContent, binding_topTitle, tvDes, tvJoin,
          tvJoinValue, tvMyDynamic, tvMyDynamicValue, tvMyLike, tvMyLikeValue, tvMyRanking,
          tvMyRankingValue, tvNoData, tvNum, tvRanking, tvStatus, tvUserNikeName);
    }
    // getResourceName turns the integer id into its package:type/name form for a readable message;
    // an id with no resource name would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every field of a returned instance refers
    // to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
