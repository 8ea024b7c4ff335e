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

/** A view binding for the {@code layout_respiratory_rate.xml} layout file. */
public final class LayoutRespiratoryRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvMmHg;

  /**
   * Private; instances come only from bind, which has already found every required view.
   */
  private LayoutRespiratoryRateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBpm,
      @NonNull TextView tvHrv, @NonNull TextView tvMmHg) {
    this.rootView = rootView;
    this.tvBpm = tvBpm;
    this.tvHrv = tvHrv;
    this.tvMmHg = tvMmHg;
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
  public static LayoutRespiratoryRateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutRespiratoryRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies LayoutParams; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_respiratory_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespiratoryRateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block reports
    // exactly the first missing view.
    missingId: {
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

      // The layout root must be a LinearLayout; any other root type fails this cast.
      return new LayoutRespiratoryRateBinding((LinearLayout) rootView, tvBpm, tvHrv, tvMmHg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "<package>:id/tv_hrv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
