/*
 * Holds typed references to the views of the head_home_motion layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view tree to bind, and both paths end in bind. bind looks up each required child by ID and only
 * then calls the private constructor. If any child is absent, bind throws a NullPointerException
 * naming that ID, so a returned binding never has a null field.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;
import com.caverock.androidsvg.SVGImageView;

public final class HeadHomeMotionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final SVGImageView ivWeather;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureRange;

  private HeadHomeMotionBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivBg, @NonNull ImageView ivGo, @NonNull SVGImageView ivWeather,
      @NonNull TextView tvAddress, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureRange) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBg = ivBg;
    this.ivGo = ivGo;
    this.ivWeather = ivWeather;
    this.tvAddress = tvAddress;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureRange = tvTemperatureRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout_ attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout parameters from it, but never attaches here.
    // Attachment is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.head_home_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomeMotionBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if guideline
      // and iv_bg are found but iv_go is not, id is left at R.id.iv_go and the exception reports
      // that name.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      SVGImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range;
      TextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout; any other root class throws ClassCastException instead.
      return new HeadHomeMotionBinding((FrameLayout) rootView, guideline, ivBg, ivGo, ivWeather,
          tvAddress, tvTemperature, tvTemperatureRange);
    }
    // Runs only after a break out of the labeled block. It turns the numeric ID into its resource
    // name, in the form package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
