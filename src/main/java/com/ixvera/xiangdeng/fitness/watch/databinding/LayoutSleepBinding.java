/*
 * Holds the sleep layout's root LinearLayout and ten TextViews as final fields, so callers reach
 * each view without looking it up again. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent themselves, and then pass the root to bind. bind
 * looks up every required child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find. The constructor is private, so bind is the only shown code that builds
 * an instance.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

/** A view binding for the {@code layout_sleep.xml} layout file. */
public final class LayoutSleepBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field below is non-null once an instance exists, because bind returns only after
   * every lookup has succeeded; the fields are public and final, so callers read them directly but
   * cannot reassign them.
   */
  @NonNull
  public final TextView tvDeepSleepH;

  @NonNull
  public final TextView tvDeepSleepM;

  @NonNull
  public final TextView tvDeepSleepTitle;

  @NonNull
  public final TextView tvLightSleepH;

  @NonNull
  public final TextView tvLightSleepM;

  @NonNull
  public final TextView tvLightSleepTitle;

  @NonNull
  public final TextView tvRapidEyeMovementH;

  @NonNull
  public final TextView tvRapidEyeMovementM;

  @NonNull
  public final TextView tvSober;

  @NonNull
  public final TextView tvSoberTitle;

  /**
   * Stores the references as given without checking them; the non-null guarantee comes entirely
   * from bind.
   */
  private LayoutSleepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeepSleepH,
      @NonNull TextView tvDeepSleepM, @NonNull TextView tvDeepSleepTitle,
      @NonNull TextView tvLightSleepH, @NonNull TextView tvLightSleepM,
      @NonNull TextView tvLightSleepTitle, @NonNull TextView tvRapidEyeMovementH,
      @NonNull TextView tvRapidEyeMovementM, @NonNull TextView tvSober,
      @NonNull TextView tvSoberTitle) {
    this.rootView = rootView;
    this.tvDeepSleepH = tvDeepSleepH;
    this.tvDeepSleepM = tvDeepSleepM;
    this.tvDeepSleepTitle = tvDeepSleepTitle;
    this.tvLightSleepH = tvLightSleepH;
    this.tvLightSleepM = tvLightSleepM;
    this.tvLightSleepTitle = tvLightSleepTitle;
    this.tvRapidEyeMovementH = tvRapidEyeMovementH;
    this.tvRapidEyeMovementM = tvRapidEyeMovementM;
    this.tvSober = tvSober;
    this.tvSoberTitle = tvSoberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  @NonNull
  public static LayoutSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no LayoutParams from a parent and the addView
    // branch is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource. This value may be
   * {@code null}.
   *
   * @param parent Optional view to be the parent of the generated hierarchy (if
   *     {@code attachToParent} is true), or else simply an object that provides a set of
   *     LayoutParams values for root of the returned hierarchy (if {@code attachToParent} is
   *     false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     {@code parent} parameter.
   */
  @NonNull
  public static LayoutSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_sleep, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, so the code after
    // the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that failed; because
      // lookups run in this order, only the first missing view is reported.
      id = R.id.tv_deepSleepH;
      TextView tvDeepSleepH = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepH == null) {
        break missingId;
      }

      id = R.id.tv_deepSleepM;
      TextView tvDeepSleepM = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepM == null) {
        break missingId;
      }

      id = R.id.tv_deepSleepTitle;
      TextView tvDeepSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepTitle == null) {
        break missingId;
      }

      id = R.id.tv_lightSleepH;
      TextView tvLightSleepH = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepH == null) {
        break missingId;
      }

      id = R.id.tv_lightSleepM;
      TextView tvLightSleepM = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepM == null) {
        break missingId;
      }

      id = R.id.tv_lightSleepTitle;
      TextView tvLightSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepTitle == null) {
        break missingId;
      }

      id = R.id.tv_rapidEyeMovementH;
      TextView tvRapidEyeMovementH = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidEyeMovementH == null) {
        break missingId;
      }

      id = R.id.tv_rapidEyeMovementM;
      TextView tvRapidEyeMovementM = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidEyeMovementM == null) {
        break missingId;
      }

      id = R.id.tv_sober;
      TextView tvSober = ViewBindings.findChildViewById(rootView, id);
      if (tvSober == null) {
        break missingId;
      }

      id = R.id.tv_soberTitle;
      TextView tvSoberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoberTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new LayoutSleepBinding((LinearLayout) rootView, tvDeepSleepH, tvDeepSleepM,
          tvDeepSleepTitle, tvLightSleepH, tvLightSleepM, tvLightSleepTitle, tvRapidEyeMovementH,
          tvRapidEyeMovementM, tvSober, tvSoberTitle);
    }
    // getResourceName turns the int id into the resource's full name for the message, so a missing
    // tv_sober is reported as the package's id/tv_sober name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
