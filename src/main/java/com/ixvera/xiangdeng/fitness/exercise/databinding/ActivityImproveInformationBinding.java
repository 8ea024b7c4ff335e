/*
 * Binds the activity_improve_information layout, a LinearLayout root, to typed fields: two image
 * views, two linear layouts and two text views. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the six required views in a fixed order and throws a
 * NullPointerException naming the first one missing. The private constructor only stores the found
 * views, so every returned binding has all fields non-null.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.exercise.R;

public final class ActivityImproveInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNext;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private ActivityImproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBoy, @NonNull ImageView ivGirl, @NonNull LinearLayout llBoy,
      @NonNull LinearLayout llGirl, @NonNull TextView tvBirthday, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.tvBirthday = tvBirthday;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done below by addView, so the
    // returned view is the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_improve_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id left on the failed lookup. For
    // example, if iv_boy and iv_girl are found but ll_boy is not, the message names R.id.ll_boy
    // and the later views are never checked.
    missingId: {
      id = R.id.iv_boy;
      ImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      ImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.ll_boy;
      LinearLayout llBoy = ViewBindings.findChildViewById(rootView, id);
      if (llBoy == null) {
        break missingId;
      }

      id = R.id.ll_girl;
      LinearLayout llGirl = ViewBindings.findChildViewById(rootView, id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityImproveInformationBinding((LinearLayout) rootView, ivBoy, ivGirl, llBoy,
          llGirl, tvBirthday, tvNext);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
