/*
 * Maps the item_ecg_sync_list layout, a LinearLayout root with a nested LinearLayout and a
 * TextView, onto typed fields. Both inflate overloads end in bind, which looks up the two children
 * by ID. It throws a NullPointerException naming the first one missing, so a returned binding
 * always has both fields set.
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

public final class ItemEcgSyncListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not TextView, so it has no setText; any text it shows must come from
   * its children.
   */
  @NonNull
  public final LinearLayout tvStartButton;

  @NonNull
  public final TextView tvTime;

  private ItemEcgSyncListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvStartButton, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvStartButton = tvStartButton;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcgSyncListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcgSyncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; the addView below attaches and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ecg_sync_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcgSyncListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_start_button is checked before tv_time, so when both are absent the message names
      // tv_start_button.
      id = R.id.tv_start_button;
      LinearLayout tvStartButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStartButton == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the getRoot return type.
      return new ItemEcgSyncListBinding((LinearLayout) rootView, tvStartButton, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
