/*
 * Turns the fragment_fitness_course layout, whose root is a ConstraintLayout, into typed
 * references to seven of its descendants. These are a top ConstraintLayout block, a content
 * FrameLayout, a round logo image and four text views. inflate builds the tree and hands its root
 * to bind. bind looks up the seven IDs in a fixed order and throws a NullPointerException naming
 * the first that is absent. When bind succeeds, every field holds a view found under that root,
 * and getRoot returns the root itself.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.course.R;

public final class FragmentFitnessCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintTop is a descendant found by ID, not the root. Both are ConstraintLayouts, but they
   * are separate objects.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCreateVip;

  @NonNull
  public final TextView tvOpenVipDes;

  @NonNull
  public final TextView tvUserNikeName;

  private FragmentFitnessCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull FrameLayout flContent,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCreateVip, @NonNull TextView tvOpenVipDes,
      @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCreateVip = tvCreateVip;
    this.tvOpenVipDes = tvOpenVipDes;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached. This makes inflate return the layout
    // root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_fitness_course, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before every lookup, so the code after this block can report which ID was
    // missing.
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // findChildViewById infers its return type from the variable. A view with ID iv_logo that is
      // not a CircleImageView therefore fails with ClassCastException here instead of reaching the
      // missing-ID path.
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_vip;
      TextView tvCreateVip = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_des;
      TextView tvOpenVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipDes == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      // This is reached only after all seven lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new FragmentFitnessCourseBinding((ConstraintLayout) rootView, constraintTop, flContent,
          ivLogo, tvCourseTitle, tvCreateVip, tvOpenVipDes, tvUserNikeName);
    }
    // Reports only the first missing ID in lookup order. For example, if both tv_course_title and
    // tv_user_nike_name are absent, the message names tv_course_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
