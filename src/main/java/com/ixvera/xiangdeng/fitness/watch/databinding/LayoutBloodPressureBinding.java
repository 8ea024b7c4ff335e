/*
 * Binds the layout_blood_pressure layout, a LinearLayout root holding two nested LinearLayouts and
 * four TextViews. Inflate creates the tree and passes it to bind, which resolves ll_left,
 * ll_right, tv_bpm, tv_cenTitle, tv_hrv and tv_mmHg in that order. The first id not found aborts
 * with a NullPointerException naming it, so a returned binding always has all six views.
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

public final class LayoutBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested containers found by id, distinct from the root; they are typed LinearLayout, so a view
   * of another type under these ids fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvCenTitle;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvMmHg;

  private LayoutBloodPressureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull TextView tvBpm, @NonNull TextView tvCenTitle,
      @NonNull TextView tvHrv, @NonNull TextView tvMmHg) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvBpm = tvBpm;
    this.tvCenTitle = tvCenTitle;
    this.tvHrv = tvHrv;
    this.tvMmHg = tvMmHg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root rather than the parent, which bind
    // requires; the parent still lends layout params.
    View root = inflater.inflate(R.layout.layout_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodPressureBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Six lookups run in sequence; if, for example, tv_cenTitle is missing, the three views found
    // before it are discarded and the message names tv_cenTitle, while later ids are never
    // checked.
    missingId: {
      id = R.id.ll_left;
      // The local's declared type sets the cast applied to the generic lookup result, so a wrong
      // widget type fails here with ClassCastException.
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_cenTitle;
      TextView tvCenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenTitle == null) {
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

      // Reached only after all six lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new LayoutBloodPressureBinding((LinearLayout) rootView, llLeft, llRight, tvBpm,
          tvCenTitle, tvHrv, tvMmHg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
