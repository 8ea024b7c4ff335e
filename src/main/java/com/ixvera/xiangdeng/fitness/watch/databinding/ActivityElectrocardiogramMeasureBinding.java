/*
 * Holds typed references to the views of the activity_electrocardiogram_measure layout, whose root
 * is a LinearLayout. Either inflate method builds the view tree and hands it to bind. bind looks
 * up eleven child views by ID in a fixed order, wraps the included title bar in its own binding,
 * and stops at the first one not found. Callers read the public fields once the instance is built,
 * and getRoot returns the top view to set as content.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityElectrocardiogramMeasureBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardiographView cardiographView;

  /**
   * Nested binding for the title bar, built from the view found under R.id.included rather than
   * kept as a raw view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LinearLayout llElectricOff;

  @NonNull
  public final LinearLayout llElectricOn;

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
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private ActivityElectrocardiogramMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull CardiographView cardiographView, @NonNull LayoutCommonTitleBarBinding included,
      @NonNull ImageView ivStop, @NonNull LinearLayout llElectricOff,
      @NonNull LinearLayout llElectricOn, @NonNull ProgressBar progress, @NonNull TextView tvBpm,
      @NonNull TextView tvHrv, @NonNull TextView tvMmHg, @NonNull TextView tvSchedule,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.cardiographView = cardiographView;
    this.included = included;
    this.ivStop = ivStop;
    this.llElectricOff = llElectricOff;
    this.llElectricOn = llElectricOn;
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

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityElectrocardiogramMeasureBinding inflate(
       @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrocardiogramMeasureBinding inflate(
       @NonNull LayoutInflater inflater,  @Nullable ViewGroup parent,
       boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // always left false here and done by addView below only when asked, so bind receives the new
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_electrocardiogram_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrocardiogramMeasureBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails it still holds that ID, so the
    // error below can name the exact missing view.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the exception. For example, if tv_hrv is absent, id equals R.id.tv_hrv at
    // the break.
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
      // Any check of the title bar's inner views happens inside this call, not in this method's
      // own lookups.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ll_electric_off;
      LinearLayout llElectricOff = ViewBindings.findChildViewById(rootView, id);
      if (llElectricOff == null) {
        break missingId;
      }

      id = R.id.ll_electric_on;
      LinearLayout llElectricOn = ViewBindings.findChildViewById(rootView, id);
      if (llElectricOn == null) {
        break missingId;
      }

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

      // The cast assumes the view passed to bind is the layout's LinearLayout root; any other root
      // type fails here with a ClassCastException.
      return new ActivityElectrocardiogramMeasureBinding((LinearLayout) rootView, cardiographView,
          binding_included, ivStop, llElectricOff, llElectricOn, progress, tvBpm, tvHrv, tvMmHg,
          tvSchedule, tvStart);
    }
    // Turns the numeric ID into its resource name so the exception message names the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
