/*
 * Binds the activity_ecg_recording layout: a horizontal scroll view, a relative layout, three text
 * views and the shared title bar. A call to inflate inflates the layout and passes the root to
 * bind, which finds each required id in turn before building the instance through the private
 * constructor. A missing view stops binding at once with a NullPointerException that names it. The
 * title bar arrives as a nested LayoutCommonTitleBarBinding, so its own views are reached through
 * that object.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * 心电图记录
 */
public final class ActivityEcgRecordingBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns this same object on every call, never a new view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvEcgMeasureView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final RelativeLayout rlEcgMeasureView;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvMmHg;

  /**
   * Called only from bind, after every view passed to it has been found.
   */
  private ActivityEcgRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvEcgMeasureView,
      @NonNull LayoutCommonTitleBarBinding included,
      @NonNull RelativeLayout rlEcgMeasureView, @NonNull TextView tvBpm, @NonNull TextView tvHrv,
      @NonNull TextView tvMmHg) {
    this.rootView = rootView;
    this.hsvEcgMeasureView = hsvEcgMeasureView;
    this.included = included;
    this.rlEcgMeasureView = rlEcgMeasureView;
    this.tvBpm = tvBpm;
    this.tvHrv = tvHrv;
    this.tvMmHg = tvMmHg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false gives the root layout params without adding
    // it. The optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecg_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgRecordingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup skip straight to the error path with id set to
    // the failing id; only a full pass reaches the return.
    missingId: {
      id = R.id.hsv_ecg_measure_view;
      HorizontalScrollView hsvEcgMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (hsvEcgMeasureView == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binds the include right after it is found, before rl_ecg_measure_view and the text views
      // are checked.
      LayoutCommonTitleBarBinding bindingIncluded = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.rl_ecg_measure_view;
      RelativeLayout rlEcgMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (rlEcgMeasureView == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      TextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_mmHg;
      TextView tvMmHg = ViewBindings.findChildViewById(rootView, id);
      if (tvMmHg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every view was
      // found.
      return new ActivityEcgRecordingBinding((LinearLayout) rootView, hsvEcgMeasureView,
          bindingIncluded, rlEcgMeasureView, tvBpm, tvHrv, tvMmHg);
    }
    // id is the first missing id in check order; for example, with both tv_bpm and tv_mmHg
    // missing, tv_bpm is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
