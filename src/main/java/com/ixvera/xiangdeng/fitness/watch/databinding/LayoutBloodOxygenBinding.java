/*
 * Binds the layout_blood_oxygen layout, a LinearLayout root with three TextViews tv_bpm, tv_hrv
 * and tv_mmHg. Inflate builds the tree and delegates to bind, which looks the ids up in that order
 * and throws a NullPointerException naming the first one absent.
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

public final class LayoutBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same ids also appear in the other layout bindings shown here; each lookup searches only
   * this root's tree, so views from other inflated layouts are never picked up.
   */
  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvMmHg;

  private LayoutBloodOxygenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBpm,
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

  @NonNull
  public static LayoutBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; attaching is done explicitly
    // below when requested.
    View root = inflater.inflate(R.layout.layout_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodOxygenBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup, and getResourceName turns that int into the
    // package:type/name string for the message; if only tv_hrv is missing, tv_bpm is found first
    // and then dropped.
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

      // Requires a LinearLayout root, otherwise this cast throws ClassCastException instead of the
      // missing-view exception.
      return new LayoutBloodOxygenBinding((LinearLayout) rootView, tvBpm, tvHrv, tvMmHg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
