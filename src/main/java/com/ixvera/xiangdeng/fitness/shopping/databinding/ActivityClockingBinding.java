/*
 * Typed view holder for the activity_clocking layout: a calendar view, two image buttons, several
 * text views, a list, a submit frame and a loading indicator inside its own frame. inflate builds
 * the tree and bind resolves each of the thirteen views by id in a fixed order, wrapping the
 * transparent title bar in its own binding. Every field is final and set once in the private
 * constructor, so a binding instance always holds a full set of non-null views.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentTitleBarBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;
import com.haibin.calendarview.CalendarView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityClockingBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, which throws ClassCastException if the
   * layout's top element is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  /**
   * Frame around the loading indicator createAvi. The two are looked up separately, so both ids
   * must be present in the layout.
   */
  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding for the included title bar rather than a plain View; its child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutTransparentTitleBarBinding topTitle;

  @NonNull
  public final TextView tvCumulativeCheckIn;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityClockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AVLoadingIndicatorView createAvi,
      @NonNull FrameLayout flAvi, @NonNull FrameLayout flSubmit, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPre, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTransparentTitleBarBinding topTitle, @NonNull TextView tvCumulativeCheckIn,
      @NonNull TextView tvMonth, @NonNull TextView tvSubmit, @NonNull TextView tvValue,
      @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.createAvi = createAvi;
    this.flAvi = flAvi;
    this.flSubmit = flSubmit;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
    this.tvCumulativeCheckIn = tvCumulativeCheckIn;
    this.tvMonth = tvMonth;
    this.tvSubmit = tvSubmit;
    this.tvValue = tvValue;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. Attaching is done separately,
    // and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_clocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. findChildViewById is generic, so a view that has the right id
      // but the wrong class makes the assignment throw ClassCastException instead of being
      // reported as missing.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The title bar binding runs its own lookups and throws the same way if one of its children
      // is absent.
      LayoutTransparentTitleBarBinding binding_topTitle = LayoutTransparentTitleBarBinding.bind(topTitle);

      id = R.id.tv_cumulative_check_in;
      TextView tvCumulativeCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_time;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast here, not checked.
      return new ActivityClockingBinding((ConstraintLayout) rootView, calendarView, createAvi,
          flAvi, flSubmit, ivNext, ivPre, recyclerView, binding_topTitle, tvCumulativeCheckIn,
          tvMonth, tvSubmit, tvValue, viewTime);
    }
    // Example: if calendarView through tvCumulativeCheckIn are all found but tv_month is absent,
    // id equals R.id.tv_month at the break. The message then ends in id/tv_month, and later views
    // such as tv_submit are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so a caller that wants to recover from a layout
    // mismatch has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
