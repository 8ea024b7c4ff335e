/*
 * Binds the item_ecg_recording_list layout, a LinearLayout with four TextViews, to typed fields.
 * Both inflate overloads end in bind, so inflating and binding an existing view share the same
 * checks. bind resolves the four children in a fixed order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException that names the first missing ID.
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

public final class ItemEcgRecordingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  private ItemEcgRecordingListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvPlayback, @NonNull TextView tvRecord,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDiagnosis = tvDiagnosis;
    this.tvPlayback = tvPlayback;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcgRecordingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcgRecordingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attachment follows through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ecg_recording_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcgRecordingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id first. For example, with tv_diagnosis and tv_playback found but
      // tv_record missing, the break leaves id at R.id.tv_record and that name is reported.
      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ItemEcgRecordingListBinding((LinearLayout) rootView, tvDiagnosis, tvPlayback,
          tvRecord, tvTime);
    }
    // Runs only after a break out of the labeled block, turning the stored ID into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
