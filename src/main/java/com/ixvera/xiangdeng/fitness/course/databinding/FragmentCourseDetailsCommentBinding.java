/*
 * Binds the fragment_course_details_comment layout, whose root is a SmartRefreshLayout. It exposes
 * a LinearLayout, a FrameLayout, a RecyclerView and two TextViews. bind looks up those five
 * children in order and reuses the root as smartRefresh. It returns a binding only when all five
 * were found, and otherwise throws with the name of the first missing ID.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.course.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCourseDetailsCommentBinding implements ViewBinding {
  /**
   * The root is a SmartRefreshLayout from the scwang library, so getRoot hands callers that type
   * directly.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout constraintComment;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The same object as rootView and getRoot, held again under its own name.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvNoData;

  private FragmentCourseDetailsCommentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout constraintComment, @NonNull FrameLayout flContent,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCommentNum, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.constraintComment = constraintComment;
    this.flContent = flContent;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvCommentNum = tvCommentNum;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run constraint_comment, fl_content, rv_content, tv_comment_num, tv_no_data. The
      // first null stops the search, and its ID is the one reported.
      id = R.id.constraint_comment;
      LinearLayout constraintComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintComment == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById does not return the root itself. A
      // root of another type throws ClassCastException here, before tv_comment_num is checked.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Both the smartRefresh and rootView arguments come from the same cast root, so the two
      // fields always refer to one view.
      return new FragmentCourseDetailsCommentBinding((SmartRefreshLayout) rootView,
          constraintComment, flContent, rvContent, smartRefresh, tvCommentNum, tvNoData);
    }
    // Names the missing view by resource name, for example one ending in id/tv_no_data when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
