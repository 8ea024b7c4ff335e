/*
 * Holds typed references to every required view of the detection data screen, whose root is a
 * LinearLayout. It has three BarCharts and three LineCharts, one of each per day, week and month
 * field, plus a SleepChart for the day. It also has scroll and content containers, analysis and
 * tab TextViews, two plain Views and two nested bindings: the shared title bar and a bottom
 * feature item. inflate builds the tree from R.layout.activity_detection_data and hands it to
 * bind. bind checks all twenty-three ids in a fixed order and stops at the first one missing.
 * Callers get either a complete binding or a NullPointerException, never a partly filled one.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.ixvera.xiangdeng.fitness.watch.widget.sleep.SleepChart;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityDetectionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barDay;

  @NonNull
  public final BarChart barMonth;

  @NonNull
  public final BarChart barWeek;

  @NonNull
  public final ItemDetailsBottomFeatureBinding bottomFeature;

  @NonNull
  public final LineChart chatViewDay;

  @NonNull
  public final LineChart chatViewMonth;

  @NonNull
  public final LineChart chatViewWeek;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SleepChart sleepDay;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vHealth;

  @NonNull
  public final View vKnowledge;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null when it
   * runs.
   */
  private ActivityDetectionDataBinding(@NonNull LinearLayout rootView, @NonNull BarChart barDay,
      @NonNull BarChart barMonth, @NonNull BarChart barWeek,
      @NonNull ItemDetailsBottomFeatureBinding bottomFeature, @NonNull LineChart chatViewDay,
      @NonNull LineChart chatViewMonth, @NonNull LineChart chatViewWeek,
      @NonNull FrameLayout flContent, @NonNull LayoutCommonTitleBarBinding included,
      @NonNull LinearLayout llAnalysis, @NonNull NestedScrollView nestedScrollView,
      @NonNull SleepChart sleepDay, @NonNull TextView tvAnalysis, @NonNull TextView tvAnalysisTitle,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvHealth,
      @NonNull TextView tvHistory, @NonNull TextView tvKnowledge, @NonNull TextView tvMonth,
      @NonNull TextView tvWeek, @NonNull View vHealth, @NonNull View vKnowledge) {
    this.rootView = rootView;
    this.barDay = barDay;
    this.barMonth = barMonth;
    this.barWeek = barWeek;
    this.bottomFeature = bottomFeature;
    this.chatViewDay = chatViewDay;
    this.chatViewMonth = chatViewMonth;
    this.chatViewWeek = chatViewWeek;
    this.flContent = flContent;
    this.included = included;
    this.llAnalysis = llAnalysis;
    this.nestedScrollView = nestedScrollView;
    this.sleepDay = sleepDay;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvHealth = tvHealth;
    this.tvHistory = tvHistory;
    this.tvKnowledge = tvKnowledge;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.vHealth = vHealth;
    this.vKnowledge = vKnowledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so that inflate returns the layout's own root, not
    // parent. That root is what bind must receive, and it still gets layout params from parent
    // when one is given.
    View root = inflater.inflate(R.layout.activity_detection_data, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectionDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching. A break out of this block therefore leaves id set
    // to the first missing view in the order below, starting with bar_day and ending with
    // v_knowledge. For example, if only tv_date were missing, id would be R.id.tv_date and the
    // seven TextView and View lookups after it would not run.
    missingId: {
      id = R.id.bar_day;
      BarChart barDay = ViewBindings.findChildViewById(rootView, id);
      if (barDay == null) {
        break missingId;
      }

      id = R.id.bar_month;
      BarChart barMonth = ViewBindings.findChildViewById(rootView, id);
      if (barMonth == null) {
        break missingId;
      }

      id = R.id.bar_week;
      BarChart barWeek = ViewBindings.findChildViewById(rootView, id);
      if (barWeek == null) {
        break missingId;
      }

      id = R.id.bottom_feature;
      View bottomFeature = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeature == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later lookups. If a required child of the
      // bottom feature item is missing, that binding's own bind throws first, even when views
      // later in this list are also missing.
      ItemDetailsBottomFeatureBinding binding_bottomFeature = ItemDetailsBottomFeatureBinding.bind(bottomFeature);

      id = R.id.chat_view_day;
      LineChart chatViewDay = ViewBindings.findChildViewById(rootView, id);
      if (chatViewDay == null) {
        break missingId;
      }

      id = R.id.chat_view_month;
      LineChart chatViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (chatViewMonth == null) {
        break missingId;
      }

      id = R.id.chat_view_week;
      LineChart chatViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (chatViewWeek == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Same pattern as the bottom feature: the title bar binding is bound here, so its own checks
      // run before ll_analysis is searched.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.ll_analysis;
      LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sleep_day;
      SleepChart sleepDay = ViewBindings.findChildViewById(rootView, id);
      if (sleepDay == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysisTitle;
      TextView tvAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_health;
      View vHealth = ViewBindings.findChildViewById(rootView, id);
      if (vHealth == null) {
        break missingId;
      }

      id = R.id.v_knowledge;
      View vKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (vKnowledge == null) {
        break missingId;
      }

      // The cast means the root of activity_detection_data must be a LinearLayout; a different
      // root type throws ClassCastException here instead of the missing-view exception.
      return new ActivityDetectionDataBinding((LinearLayout) rootView, barDay, barMonth, barWeek,
          binding_bottomFeature, chatViewDay, chatViewMonth, chatViewWeek, flContent,
          binding_included, llAnalysis, nestedScrollView, sleepDay, tvAnalysis, tvAnalysisTitle,
          tvDate, tvDay, tvHealth, tvHistory, tvKnowledge, tvMonth, tvWeek, vHealth, vKnowledge);
    }
    // Reached only through a break, so id here is always the id of the view that was not found,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
