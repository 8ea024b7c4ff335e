/*
 * Holds typed references to the root and 37 child views of the activity_work_details layout, so
 * callers read fields instead of searching the view tree themselves. Either inflate method builds
 * the layout and hands its root to bind. A caller that already has an inflated root can pass it to
 * bind directly. bind looks up every child ID in a fixed order and builds the object only when all
 * of them are found; otherwise it throws, naming the first ID that could not be found. Every
 * reference is final and set once by the private constructor, so an instance never changes after
 * bind returns.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, which checks every lookup for null first, so each of the 37
 * public fields and the root is non-null for the object's whole life.
 */
public final class ActivityWorkDetailsBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, cast to ConstraintLayout. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintDietaryAnalysis;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final AppCompatImageView ivClockingDietaryAnalysis;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivFollows;

  /**
   * The field is typed as the third-party Banner widget. The layout must therefore declare a
   * Banner, or a subclass of it, at iv_imgs, or bind fails with a cast error.
   */
  @NonNull
  public final Banner ivImgs;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llFollows;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewFlag;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvClockingDietaryAnalysisContent;

  @NonNull
  public final TextView tvClockingDietaryAnalysisTitle;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikeName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this constructor, with arguments already checked for null. The parameter order
   * must stay in step with the argument list of the call in bind, because many neighbouring
   * parameters share a type. Swapping two TextViews would compile and silently bind the wrong
   * views.
   */
  private ActivityWorkDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintDietaryAnalysis,
      @NonNull ConstraintLayout constraintTop, @NonNull TextView etContent,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flMore, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull AppCompatImageView ivClockingDietaryAnalysis,
      @NonNull ImageView ivCollection, @NonNull AppCompatImageView ivFollows,
      @NonNull Banner ivImgs, @NonNull ImageView ivLike, @NonNull ImageView ivLocation,
      @NonNull ImageView ivShare1, @NonNull CircleImageView ivUserLogo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llFollows, @NonNull RecyclerView recyclerCourse,
      @NonNull RecyclerView recyclerViewComment, @NonNull RecyclerView recyclerViewFlag,
      @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvClockingDietaryAnalysisContent,
      @NonNull TextView tvClockingDietaryAnalysisTitle, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvFollows,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLocation, @NonNull TextView tvNoData,
      @NonNull TextView tvShareNum, @NonNull TextView tvTime, @NonNull TextView tvUserNikeName,
      @NonNull View view, @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintDietaryAnalysis = constraintDietaryAnalysis;
    this.constraintTop = constraintTop;
    this.etContent = etContent;
    this.flBack = flBack;
    this.flMore = flMore;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.ivClockingDietaryAnalysis = ivClockingDietaryAnalysis;
    this.ivCollection = ivCollection;
    this.ivFollows = ivFollows;
    this.ivImgs = ivImgs;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.ivShare1 = ivShare1;
    this.ivUserLogo = ivUserLogo;
    this.llContent = llContent;
    this.llCourse = llCourse;
    this.llFollows = llFollows;
    this.recyclerCourse = recyclerCourse;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewFlag = recyclerViewFlag;
    this.srlRefresh = srlRefresh;
    this.tvClockingDietaryAnalysisContent = tvClockingDietaryAnalysisContent;
    this.tvClockingDietaryAnalysisTitle = tvClockingDietaryAnalysisTitle;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFollows = tvFollows;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvNoData = tvNoData;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvUserNikeName = tvUserNikeName;
    this.view = view;
    this.viewTop = viewTop;
  }

  /**
   * Returns the ConstraintLayout at the top of the inflated tree. This is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The new root therefore gets no LayoutParams from a parent
   * until something such as setContentView adds it to one.
   */
  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the parent is dereferenced
   * directly. With a null parent the call ends in a NullPointerException.
   */
  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater even when attaching. With true,
    // LayoutInflater.inflate would return the parent rather than the new view, and bind would then
    // search and cast the wrong root. The parent is still passed so the root's layout attributes
    // produce LayoutParams that fit it.
    View root = inflater.inflate(R.layout.activity_work_details, parent, false);
    if (attachToParent) {
      // The view is attached here, before bind runs. A missing ID therefore throws after the view
      // has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout and whose descendants
   * carry all 37 IDs. It returns a new binding object on each call.
   */
  @NonNull
  public static ActivityWorkDetailsBinding bind(@NonNull View rootView) {
    // This is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup just failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call. Control
    // reaches the return only when all 37 lookups in a row succeed.
    missingId: {
      id = R.id.constraint_bottom;
      // findChildViewById searches rootView's descendants, not rootView itself. The result type is
      // taken from the variable, so a view of another class at this ID causes a ClassCastException
      // rather than a null result.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_dietary_analysis;
      ConstraintLayout constraintDietaryAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (constraintDietaryAnalysis == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_clocking_dietary_analysis;
      AppCompatImageView ivClockingDietaryAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivClockingDietaryAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_follows;
      AppCompatImageView ivFollows = ViewBindings.findChildViewById(rootView, id);
      if (ivFollows == null) {
        break missingId;
      }

      id = R.id.iv_imgs;
      Banner ivImgs = ViewBindings.findChildViewById(rootView, id);
      if (ivImgs == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_share_1;
      ImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_follows;
      LinearLayout llFollows = ViewBindings.findChildViewById(rootView, id);
      if (llFollows == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.recycler_view_flag;
      RecyclerView recyclerViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlag == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_clocking_dietary_analysis_content;
      TextView tvClockingDietaryAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvClockingDietaryAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_clocking_dietary_analysis_title;
      TextView tvClockingDietaryAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockingDietaryAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follows;
      TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvFollows == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. Any other root type throws
      // a ClassCastException here, even when every child was found.
      return new ActivityWorkDetailsBinding((ConstraintLayout) rootView, constraintBottom,
          constraintDietaryAnalysis, constraintTop, etContent, flBack, flMore, imgBack, imgMore,
          ivClockingDietaryAnalysis, ivCollection, ivFollows, ivImgs, ivLike, ivLocation, ivShare1,
          ivUserLogo, llContent, llCourse, llFollows, recyclerCourse, recyclerViewComment,
          recyclerViewFlag, srlRefresh, tvClockingDietaryAnalysisContent,
          tvClockingDietaryAnalysisTitle, tvCollectionNum, tvCommentNum, tvContent, tvFollows,
          tvLikeNum, tvLocation, tvNoData, tvShareNum, tvTime, tvUserNikeName, view, viewTop);
    }
    // This is reached only through a break, so id is the first missing ID in lookup order. For
    // example, if the first five lookups succeed and fl_more is absent, id equals R.id.fl_more.
    // getResourceName then yields a package:id/fl_more style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps the @NonNull promise on bind and
    // the inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
