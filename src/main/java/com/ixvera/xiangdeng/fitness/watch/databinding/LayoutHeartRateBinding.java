/*
 * Binds the layout_heart_rate layout, three TextViews tv_average, tv_bpm and tv_hrv under a
 * LinearLayout root. Inflate builds the tree and delegates to bind, which looks up the ids in that
 * order and throws a NullPointerException naming the first one it cannot find.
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

/**
 * Holds final references into one inflated tree; instances come only from bind, since the
 * constructor is private.
 */
public final class LayoutHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvHrv;

  private LayoutHeartRateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAverage,
      @NonNull TextView tvBpm, @NonNull TextView tvHrv) {
    this.rootView = rootView;
    this.tvAverage = tvAverage;
    this.tvBpm = tvBpm;
    this.tvHrv = tvHrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so this returns the item root that bind expects; the attaching step
    // below runs only when asked.
    View root = inflater.inflate(R.layout.layout_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break from any null check skips the return and leaves id at the failed lookup; if
    // tv_average is absent, the later ids are never searched and the message names tv_average.
    missingId: {
      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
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

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // when all three children exist.
      return new LayoutHeartRateBinding((LinearLayout) rootView, tvAverage, tvBpm, tvHrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
