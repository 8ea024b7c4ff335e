/*
 * Gives typed access to the views of the clocking details layout: a title bar, two RecyclerViews,
 * a SmartRefreshLayout, an EditText and many image and text views. inflate turns the layout into a
 * view tree and passes its root to bind. bind looks up each listed child id in turn and, only if
 * all are found, passes them to the private constructor. A single absent view aborts the whole
 * bind with a NullPointerException carrying that view's resource name, so the problem surfaces at
 * bind time rather than at first use of the field.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClockingDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivImgs;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llClockIng;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvClockingStatus;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikeName;

  /**
   * Bound to the child whose id is view; its type is not narrowed, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, so each field is set from a view that bind has already found non-null.
   */
  private ActivityClockingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull EditText etContent,
      @NonNull ImageView ivCollection, @NonNull ImageView ivImgs, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare1, @NonNull CircleImageView ivUserLogo,
      @NonNull LinearLayout llClockIng, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewComment,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvClockingStatus, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvFlag,
      @NonNull TextView tvProfile, @NonNull TextView tvShareNum, @NonNull TextView tvTime,
      @NonNull TextView tvUserNikeName, @NonNull View view) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.etContent = etContent;
    this.ivCollection = ivCollection;
    this.ivImgs = ivImgs;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivShare1 = ivShare1;
    this.ivUserLogo = ivUserLogo;
    this.llClockIng = llClockIng;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.recyclerViewComment = recyclerViewComment;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvClockingStatus = tvClockingStatus;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFlag = tvFlag;
    this.tvProfile = tvProfile;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvUserNikeName = tvUserNikeName;
    this.view = view;
  }

  /**
   * Returns the root the binding was built from; the child fields are descendants of this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters derived
   * from a parent.
   */
  @NonNull
  public static ActivityClockingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here: the tree is built detached and added by hand only
    // when asked, and bind runs in both cases. Passing parent still lets the inflater use it for
    // the root's layout parameters. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_clocking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below first stores its id in the shared variable. A failing null check breaks
    // out of this labelled block and skips the constructor, and the code after the block reads
    // that id to name the missing view.
    missingId: {
      id = R.id.constraint_bottom;
      // findChildViewById searches the children of rootView and their descendants; null means the
      // layout has no view with this id.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_imgs;
      ImageView ivImgs = ViewBindings.findChildViewById(rootView, id);
      if (ivImgs == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share_1;
      ImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      // Assigned to a CircleImageView, so the view with this id must be of that class; a different
      // class fails the implicit cast with a ClassCastException.
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_clock_ing;
      LinearLayout llClockIng = ViewBindings.findChildViewById(rootView, id);
      if (llClockIng == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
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
      // The title bar is found as a plain View and then wrapped by its own binding class; the
      // lookups resume only after that bind returns.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_clocking_status;
      TextView tvClockingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockingStatus == null) {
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

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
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

      // Lookups run in a fixed order and stop at the first miss. If several views are absent, the
      // exception names only the earliest, so this last one is reported only when every earlier
      // view exists.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose outermost element has another
      // type fails with a ClassCastException even when all children were found.
      return new ActivityClockingDetailsBinding((ConstraintLayout) rootView, constraintBottom,
          etContent, ivCollection, ivImgs, ivLocation, ivPlay, ivShare1, ivUserLogo, llClockIng,
          llContent, recyclerView, recyclerViewComment, srlRefresh, binding_topTitle,
          tvClockingStatus, tvCollectionNum, tvCommentNum, tvContent, tvFlag, tvProfile, tvShareNum,
          tvTime, tvUserNikeName, view);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
