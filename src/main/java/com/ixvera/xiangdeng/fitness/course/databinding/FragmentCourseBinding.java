/*
 * Binds the fragment_course layout, a ConstraintLayout root with a search ImageView, two plain
 * Views, a nested ConstraintLayout, three TextViews and a ViewPager. Each inflate overload
 * inflates the layout and passes the root to bind. bind checks the eight children in the order its
 * fields are declared and throws at the first one that is absent, so a returned binding always has
 * every field set.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.course.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Typed as plain View, as is ivFitness, so only View methods such as visibility changes are
   * available on them without a cast.
   */
  @NonNull
  public final View ivCollege;

  @NonNull
  public final View ivFitness;

  /**
   * Found as a child rather than cast from rootView, so topTitle is a view distinct from the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvFitness;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter set on it must be one that class
   * accepts.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSearch, @NonNull View ivCollege, @NonNull View ivFitness,
      @NonNull ConstraintLayout topTitle, @NonNull TextView tvCollege,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvFitness, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.ivCollege = ivCollege;
    this.ivFitness = ivFitness;
    this.topTitle = topTitle;
    this.tvCollege = tvCollege;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFitness = tvFitness;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step assigns id before its lookup. If, say, tv_college and view_pager are both
      // absent, the break after tv_college leaves id at R.id.tv_college, and only that name
      // reaches the message.
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_college;
      View ivCollege = ViewBindings.findChildViewById(rootView, id);
      if (ivCollege == null) {
        break missingId;
      }

      id = R.id.iv_fitness;
      View ivFitness = ViewBindings.findChildViewById(rootView, id);
      if (ivFitness == null) {
        break missingId;
      }

      id = R.id.top_title;
      ConstraintLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_college;
      TextView tvCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvCollege == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_fitness;
      TextView tvFitness = ViewBindings.findChildViewById(rootView, id);
      if (tvFitness == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type raises
      // ClassCastException here.
      return new FragmentCourseBinding((ConstraintLayout) rootView, imgSearch, ivCollege, ivFitness,
          topTitle, tvCollege, tvCourseTitle, tvFitness, viewPager);
    }
    // Converts the failing ID to its resource name so the exception names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
