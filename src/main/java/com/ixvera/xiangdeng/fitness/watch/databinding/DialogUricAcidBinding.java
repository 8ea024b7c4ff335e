/*
 * Binds the dialog_uric_acid layout: an EditText for the entered value, a RelativeLayout title
 * bar, and text views for cancel, finish, range, range unit and unit. inflate creates the tree and
 * hands it to bind. bind finds the seven children by id and wraps them with the root. llView is
 * not looked up; it is the root itself, cast to LinearLayout. If any child is absent, binding
 * stops with a NullPointerException naming the first missing id.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * Typed references to the views of R.layout.dialog_uric_acid.
 */
public final class DialogUricAcidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBloodFat;

  /**
   * Refers to the same LinearLayout as rootView, so llView and getRoot() are one view.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRangeUnit;

  @NonNull
  public final TextView tvUnit;

  private DialogUricAcidBinding(@NonNull LinearLayout rootView, @NonNull EditText etBloodFat, @NonNull LinearLayout llView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvRange, @NonNull TextView tvRangeUnit, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etBloodFat = etBloodFat;
    this.llView = llView;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvRange = tvRange;
    this.tvRangeUnit = tvRangeUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUricAcidBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUricAcidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_uric_acid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUricAcidBinding bind(@NonNull View rootView) {
    int id;
    // The assignment to id before each lookup is what lets the error path name the missing view.
    // The checks stop at the first gap.
    missingId: {
      id = R.id.et_blood_fat;
      EditText etBloodFat = ViewBindings.findChildViewById(rootView, id);
      if (etBloodFat == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // The resource id here is tv_rangeUnit, in mixed case, which the R.id constant has to match
      // exactly.
      id = R.id.tv_rangeUnit;
      TextView tvRangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the root carries this id. It always
      // succeeds, unless the root is not a LinearLayout, in which case this cast throws
      // ClassCastException.
      LinearLayout llView = (LinearLayout) rootView;

      return new DialogUricAcidBinding((LinearLayout) rootView, etBloodFat, llView, rlTitle, tvCancel, tvFinish, tvRange, tvRangeUnit, tvUnit);
    }
    // getResourceName gives the id's package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
