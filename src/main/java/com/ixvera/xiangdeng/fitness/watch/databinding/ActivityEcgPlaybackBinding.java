/*
 * Holds typed references to the views of the activity_ecg_playback layout so callers reach them
 * without their own lookups. Creation runs one way: either inflate overload inflates the layout
 * and hands the root to bind. bind looks up each required id below that root, and only when all
 * are found does it call the private constructor. The included title bar is wrapped in its own
 * LayoutCommonTitleBarBinding instead of being exposed as a raw view. Every field is final and set
 * once, so a binding always describes the single view tree it was built from.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.ixvera.xiangdeng.fitness.watch.widget.CardiographView;

/**
 * 心电回放界面
 */
public final class ActivityEcgPlaybackBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its type matches the LinearLayout cast that bind
   * applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardiographView cardiographView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvMmHg;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityEcgPlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull CardiographView cardiographView, @NonNull LayoutCommonTitleBarBinding included,
      @NonNull ProgressBar progress, @NonNull TextView tvBpm, @NonNull TextView tvHrv,
      @NonNull TextView tvMmHg, @NonNull TextView tvSchedule, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.cardiographView = cardiographView;
    this.included = included;
    this.progress = progress;
    this.tvBpm = tvBpm;
    this.tvHrv = tvHrv;
    this.tvMmHg = tvMmHg;
    this.tvSchedule = tvSchedule;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, so the inflater can use the parent only for layout
    // params and adding happens in the next step. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ecg_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these ids, not only one from inflate. Ids are checked in a fixed
   * order and the first missing one ends the search: with tv_hrv and tv_start both absent, the
   * message names only tv_hrv.
   */
  @NonNull
  public static ActivityEcgPlaybackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardiographView;
      CardiographView cardiographView = ViewBindings.findChildViewById(rootView, id);
      if (cardiographView == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before later ids are checked,
      // so any exception it raises comes ahead of a missing progress or text view.
      LayoutCommonTitleBarBinding bindingIncluded = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type gives a
      // ClassCastException here even when every id is present.
      return new ActivityEcgPlaybackBinding((LinearLayout) rootView, cardiographView,
          bindingIncluded, progress, tvBpm, tvHrv, tvMmHg, tvSchedule, tvStart);
    }
    // Reached only by a break, so id still holds the id that was missing, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
