/*
 * Binds the new home layout, rooted in a ConstraintLayout, to twelve children. They include
 * several text views, a nested ConstraintLayout, an IndicatorCircularProgressBar, a list and two
 * image views. The inflate overloads produce the root and delegate to bind. bind looks up each
 * child by id in declaration order and creates the binding only if none is absent. A failed lookup
 * ends in a NullPointerException that carries the resource name of the first missing id. Because
 * construction is all-or-nothing, every public field is safe to dereference once an instance
 * exists.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.home.R;
import com.ixvera.xiangdeng.fitness.watch.widget.IndicatorCircularProgressBar;

public final class FragmentNewHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeGridTitle;

  @NonNull
  public final TextView homeHealthChallengeBtn;

  @NonNull
  public final TextView homeHealthCourseBtn;

  @NonNull
  public final TextView homeHealthEvaluateBtn;

  @NonNull
  public final TextView homeHealthExponentKey;

  /**
   * A ConstraintLayout child inside the layout, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout homeHealthExponentLayout;

  @NonNull
  public final TextView homeHealthExponentValue;

  /**
   * The view at home_health_warning_progress must be this custom class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IndicatorCircularProgressBar homeHealthWarningProgress;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final ImageView ivHomeLoveCareBtn;

  @NonNull
  public final ImageView ivHomeWatchBtn;

  @NonNull
  public final TextView tvHomeTitle;

  private FragmentNewHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeGridTitle, @NonNull TextView homeHealthChallengeBtn,
      @NonNull TextView homeHealthCourseBtn, @NonNull TextView homeHealthEvaluateBtn,
      @NonNull TextView homeHealthExponentKey,
      @NonNull ConstraintLayout homeHealthExponentLayout,
      @NonNull TextView homeHealthExponentValue,
      @NonNull IndicatorCircularProgressBar homeHealthWarningProgress,
      @NonNull RecyclerView homeRecyclerView, @NonNull ImageView ivHomeLoveCareBtn,
      @NonNull ImageView ivHomeWatchBtn, @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.homeGridTitle = homeGridTitle;
    this.homeHealthChallengeBtn = homeHealthChallengeBtn;
    this.homeHealthCourseBtn = homeHealthCourseBtn;
    this.homeHealthEvaluateBtn = homeHealthEvaluateBtn;
    this.homeHealthExponentKey = homeHealthExponentKey;
    this.homeHealthExponentLayout = homeHealthExponentLayout;
    this.homeHealthExponentValue = homeHealthExponentValue;
    this.homeHealthWarningProgress = homeHealthWarningProgress;
    this.homeRecyclerView = homeRecyclerView;
    this.ivHomeLoveCareBtn = ivHomeLoveCareBtn;
    this.ivHomeWatchBtn = ivHomeWatchBtn;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, so it is the same object that inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_new_home_layout, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Order matters only for error reporting: the first id that fails to resolve is the one
      // named in the exception.
      id = R.id.home_grid_title;
      TextView homeGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeGridTitle == null) {
        break missingId;
      }

      id = R.id.home_health_challenge_btn;
      TextView homeHealthChallengeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthChallengeBtn == null) {
        break missingId;
      }

      id = R.id.home_health_course_btn;
      TextView homeHealthCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthCourseBtn == null) {
        break missingId;
      }

      id = R.id.home_health_evaluate_btn;
      TextView homeHealthEvaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthEvaluateBtn == null) {
        break missingId;
      }

      id = R.id.home_health_exponent_key;
      TextView homeHealthExponentKey = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthExponentKey == null) {
        break missingId;
      }

      id = R.id.home_health_exponent_layout;
      // Lookup targets a child ConstraintLayout; the root itself is never matched by
      // findChildViewById.
      ConstraintLayout homeHealthExponentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthExponentLayout == null) {
        break missingId;
      }

      id = R.id.home_health_exponent_value;
      TextView homeHealthExponentValue = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthExponentValue == null) {
        break missingId;
      }

      id = R.id.home_health_warning_progress;
      // The generic lookup result is cast to the custom progress bar type on assignment.
      IndicatorCircularProgressBar homeHealthWarningProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthWarningProgress == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_home_love_care_btn;
      ImageView ivHomeLoveCareBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLoveCareBtn == null) {
        break missingId;
      }

      id = R.id.iv_home_watch_btn;
      ImageView ivHomeWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWatchBtn == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null values.
      return new FragmentNewHomeLayoutBinding((ConstraintLayout) rootView, homeGridTitle,
          homeHealthChallengeBtn, homeHealthCourseBtn, homeHealthEvaluateBtn,
          homeHealthExponentKey, homeHealthExponentLayout, homeHealthExponentValue,
          homeHealthWarningProgress, homeRecyclerView, ivHomeLoveCareBtn, ivHomeWatchBtn,
          tvHomeTitle);
    }
    // Example: if tv_home_title alone is missing, all eleven earlier lookups succeed and the
    // message names tv_home_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
