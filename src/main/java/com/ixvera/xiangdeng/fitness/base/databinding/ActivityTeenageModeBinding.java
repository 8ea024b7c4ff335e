/*
 * View binding for the activity_teenage_mode layout: a LinearLayout root with two text views,
 * tv_btn and tv_instructions_use. inflate creates the view and hands it to bind. bind resolves
 * both children by ID and throws naming the first ID it cannot find.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;

public final class ActivityTeenageModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvInstructionsUse;

  private ActivityTeenageModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvInstructionsUse) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvInstructionsUse = tvInstructionsUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after an unattached inflate, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teenage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported when both are absent: tv_btn is checked
      // first.
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_instructions_use;
      TextView tvInstructionsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsUse == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only check on its type.
      return new ActivityTeenageModeBinding((LinearLayout) rootView, tvBtn, tvInstructionsUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
