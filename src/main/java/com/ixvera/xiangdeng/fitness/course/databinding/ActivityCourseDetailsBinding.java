/*
 * Holds typed references to the course details layout: the inflate overloads create the view tree
 * from R.layout.activity_course_details and pass its root to bind. bind resolves 29 child views by
 * ID in one pass and stores them in final fields. Callers then reach each view through these
 * fields and the RelativeLayout root through getRoot, with no later lookups. bind stops at the
 * first absent ID and throws, so a binding object exists only when the layout holds every one of
 * these views.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.ixvera.xiangdeng.fitness.course.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 课程详情页面
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use it as a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A ConstraintLayout Group is still a View in the tree, so bind finds and requires it like any
   * other child; the layout must keep this ID or bind throws.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as plain View, like ivIntro, ivMkdir, view, view1 and viewTop, so any view class under
   * this ID passes the lookup; code that needs methods of a narrower class must cast.
   */
  @NonNull
  public final View ivComment;

  @NonNull
  public final AppCompatImageView ivCourseDetailsIntro;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final View ivIntro;

  @NonNull
  public final View ivMkdir;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMkdir;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Player widget from the cn.jzvd library; bind requires it like the rest, so the layout cannot
   * drop it without removing this field too.
   */
  @NonNull
  public final JzvdStd viewVideo;

  /**
   * Private, so instances come only from bind, which passes every argument already checked
   * non-null; the argument order must match the call at the end of bind.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintContent, @NonNull ConstraintLayout constraintTop,
      @NonNull ConstraintLayout content, @NonNull Group groupPay, @NonNull AppCompatImageView ivBack,
      @NonNull View ivComment, @NonNull AppCompatImageView ivCourseDetailsIntro,
      @NonNull AppCompatImageView ivHint, @NonNull View ivIntro, @NonNull View ivMkdir,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView recyclerViewTag, @NonNull TextView tvBuy, @NonNull TextView tvComment,
      @NonNull TextView tvCommentHint, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvIntro, @NonNull TextView tvMkdir, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull View view1,
      @NonNull ViewPager viewPager, @NonNull View viewTop, @NonNull JzvdStd viewVideo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintBottom = constraintBottom;
    this.constraintContent = constraintContent;
    this.constraintTop = constraintTop;
    this.content = content;
    this.groupPay = groupPay;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivCourseDetailsIntro = ivCourseDetailsIntro;
    this.ivHint = ivHint;
    this.ivIntro = ivIntro;
    this.ivMkdir = ivMkdir;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.recyclerViewTag = recyclerViewTag;
    this.tvBuy = tvBuy;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvIntro = tvIntro;
    this.tvMkdir = tvMkdir;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and the caller
    // must attach it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below does, so attachToParent true with a null
    // parent ends in NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these IDs, whether inflated here or elsewhere; the root itself
   * must be a RelativeLayout or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being tested; each step assigns it before the lookup so that, after a break, it
    // names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, so every failed
    // lookup shares one error path.
    missingId: {
      id = R.id.appbar;
      // findChildViewById takes its result type from the variable it is assigned to; a view of
      // another class under this ID raises ClassCastException here instead of returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so when several views are absent the message
      // names the one that sorts first: with both tv_buy and tv_title missing, it reports tv_buy.
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_pay;
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      View ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_course_details_intro;
      AppCompatImageView ivCourseDetailsIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailsIntro == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      AppCompatImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      View ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_mkdir;
      View ivMkdir = ViewBindings.findChildViewById(rootView, id);
      if (ivMkdir == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_mkdir;
      TextView tvMkdir = ViewBindings.findChildViewById(rootView, id);
      if (tvMkdir == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both view and view1 are plain Views, so any widget carrying these IDs satisfies the
      // lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 29 lookups found a view.
      id = R.id.view_video;
      JzvdStd viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type that also
      // lacks a child reports the missing ID, not a ClassCastException.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, appbar, constraintBottom,
          constraintContent, constraintTop, content, groupPay, ivBack, ivComment,
          ivCourseDetailsIntro, ivHint, ivIntro, ivMkdir, ivPlay, ivShare, recyclerViewTag, tvBuy,
          tvComment, tvCommentHint, tvContent, tvHint, tvIntro, tvMkdir, tvNum, tvTitle, view,
          view1, viewPager, viewTop, viewVideo);
    }
    // getResourceName gives the full name, such as package:id/tv_buy, which the message shows in
    // place of the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
