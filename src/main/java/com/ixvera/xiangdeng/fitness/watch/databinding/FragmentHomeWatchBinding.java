/*
 * Binds the fragment_home_watch layout: a ConstraintLayout root holding twenty-seven named child
 * views, including texts, images, nested layouts, two progress widgets, a RecyclerView and a
 * SmartRefreshLayout. Callers get an instance from inflate or bind and then read the public final
 * fields, none of which change after construction. bind resolves the ids one by one and stops at
 * the first absent one. Dropping or renaming any of these ids in the layout therefore makes bind
 * throw rather than return a partly filled binding.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;
import com.ixvera.xiangdeng.fitness.watch.widget.IndicatorCircularProgressBar;
import com.king.view.circleprogressview.CircleProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** 首页手表模式*/
public final class FragmentHomeWatchBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, kept private and exposed only through getRoot. It is a different object
   * from clTop, which is looked up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleProgressView, while homeHealthWarningProgress uses the app's
   * IndicatorCircularProgressBar, so the two progress fields are not interchangeable types.
   */
  @NonNull
  public final CircleProgressView circularProgressBar;

  @NonNull
  public final ConstraintLayout clTop;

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

  @NonNull
  public final ConstraintLayout homeHealthExponentLayout;

  /**
   * Typed as AppCompatTextView rather than TextView. The view under home_health_exponent_value
   * must be that class or a subclass, or the assignment from the generic lookup fails.
   */
  @NonNull
  public final AppCompatTextView homeHealthExponentValue;

  @NonNull
  public final IndicatorCircularProgressBar homeHealthWarningProgress;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivHomeLoveCareBtn;

  @NonNull
  public final ImageView ivHomeWatchBtn;

  @NonNull
  public final LinearLayout llHealthTest;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * srl_refresh is also bound in the care layout. Each binding resolves it within its own tree, so
   * the two fields refer to different views.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEditCard;

  @NonNull
  public final TextView tvHealthColumn;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStepsTitle;

  /**
   * Takes all twenty-seven children in the same order bind finds them. Many arguments share the
   * TextView and ImageView types, so swapping two positions here or at the call site would still
   * compile and would assign the wrong view to a field.
   */
  private FragmentHomeWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circularProgressBar, @NonNull ConstraintLayout clTop,
      @NonNull TextView homeGridTitle, @NonNull TextView homeHealthChallengeBtn,
      @NonNull TextView homeHealthCourseBtn, @NonNull TextView homeHealthEvaluateBtn,
      @NonNull TextView homeHealthExponentKey,
      @NonNull ConstraintLayout homeHealthExponentLayout,
      @NonNull AppCompatTextView homeHealthExponentValue,
      @NonNull IndicatorCircularProgressBar homeHealthWarningProgress, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivHomeLoveCareBtn, @NonNull ImageView ivHomeWatchBtn,
      @NonNull LinearLayout llHealthTest, @NonNull LinearLayout llRanking,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvDistance, @NonNull TextView tvEditCard, @NonNull TextView tvHealthColumn,
      @NonNull TextView tvHeat, @NonNull TextView tvHomeTitle, @NonNull TextView tvRanking,
      @NonNull TextView tvSteps, @NonNull TextView tvStepsTitle) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.clTop = clTop;
    this.homeGridTitle = homeGridTitle;
    this.homeHealthChallengeBtn = homeHealthChallengeBtn;
    this.homeHealthCourseBtn = homeHealthCourseBtn;
    this.homeHealthEvaluateBtn = homeHealthEvaluateBtn;
    this.homeHealthExponentKey = homeHealthExponentKey;
    this.homeHealthExponentLayout = homeHealthExponentLayout;
    this.homeHealthExponentValue = homeHealthExponentValue;
    this.homeHealthWarningProgress = homeHealthWarningProgress;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBgTop = ivBgTop;
    this.ivHomeLoveCareBtn = ivHomeLoveCareBtn;
    this.ivHomeWatchBtn = ivHomeWatchBtn;
    this.llHealthTest = llHealthTest;
    this.llRanking = llRanking;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvDistance = tvDistance;
    this.tvEditCard = tvEditCard;
    this.tvHealthColumn = tvHealthColumn;
    this.tvHeat = tvHeat;
    this.tvHomeTitle = tvHomeTitle;
    this.tvRanking = tvRanking;
    this.tvSteps = tvSteps;
    this.tvStepsTitle = tvStepsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the covariant ConstraintLayout type, so callers can use constraint-specific APIs
    // without casting. This root is the view a caller attaches to the screen.
    return rootView;
  }

  @NonNull
  public static FragmentHomeWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout_ attributes on the root are not applied against any
    // parent. The caller attaches the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs for its
    // ConstraintLayout cast. With true, the inflater would return the parent instead. Attaching is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_home_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but only the root of fragment_home_watch passes every lookup and the final
   * cast. Passing a child view makes the descendant search miss ids outside that child.
   */
  @NonNull
  public static FragmentHomeWatchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order written here, so when several ids are absent the error names the
      // earliest one, for example circular_progress_bar before cl_top.
      id = R.id.circular_progress_bar;
      CircleProgressView circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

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

      // home_health_exponent_layout is requested as a ConstraintLayout. A different container type
      // in the layout would fail with ClassCastException on this assignment, not with the
      // NullPointerException below.
      id = R.id.home_health_exponent_layout;
      ConstraintLayout homeHealthExponentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthExponentLayout == null) {
        break missingId;
      }

      id = R.id.home_health_exponent_value;
      AppCompatTextView homeHealthExponentValue = ViewBindings.findChildViewById(rootView, id);
      if (homeHealthExponentValue == null) {
        break missingId;
      }

      id = R.id.home_health_warning_progress;
      IndicatorCircularProgressBar homeHealthWarningProgress =
          ViewBindings.findChildViewById(rootView, id);
      if (homeHealthWarningProgress == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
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

      id = R.id.ll_healthTest;
      LinearLayout llHealthTest = ViewBindings.findChildViewById(rootView, id);
      if (llHealthTest == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // If srl_refresh is missing, the eighteen earlier views were found but are discarded. id
      // holds R.id.srl_refresh, and control jumps past the return to the throw.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_editCard;
      TextView tvEditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCard == null) {
        break missingId;
      }

      id = R.id.tv_healthColumn;
      TextView tvHealthColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthColumn == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // Last check. Control reaches the constructor call below only when every one of the
      // twenty-seven lookups returned non-null.
      id = R.id.tv_stepsTitle;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The root cast requires
      // rootView to be the ConstraintLayout from this layout.
      return new FragmentHomeWatchBinding((ConstraintLayout) rootView, circularProgressBar, clTop,
          homeGridTitle, homeHealthChallengeBtn, homeHealthCourseBtn, homeHealthEvaluateBtn,
          homeHealthExponentKey, homeHealthExponentLayout, homeHealthExponentValue,
          homeHealthWarningProgress, ivBg1, ivBg2, ivBgTop, ivHomeLoveCareBtn, ivHomeWatchBtn,
          llHealthTest, llRanking, rvContent, srlRefresh, tvDistance, tvEditCard, tvHealthColumn,
          tvHeat, tvHomeTitle, tvRanking, tvSteps, tvStepsTitle);
    }
    // getResourceName returns the full package:type/entry name for id, so the message identifies
    // the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
