/*
 * Binds the activity_draw_up_plan layout, a ConstraintLayout root, to typed fields: a
 * DecimalScaleRulerView, linear and relative layouts, text views, two image views and an included
 * title bar. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up fourteen views in a fixed order and
 * throws a NullPointerException naming the first missing id, so a returned binding never has a
 * null field. The title bar is kept as its own binding object, so its inner views are reached
 * through topTitle.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentTitleBarBinding;
import com.ixvera.xiangdeng.fitness.exercise.R;
import com.ixvera.xiangdeng.fitness.exercise.view.DecimalScaleRulerView;

public final class ActivityDrawUpPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecimalScaleRulerView decimal;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout llCurentWeight;

  @NonNull
  public final LinearLayout llToResult;

  @NonNull
  public final LinearLayout llToTitle;

  /**
   * findChildViewById is generic, so assigning its result here casts it to RelativeLayout. An
   * element of another type under ll_value throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llValue;

  /**
   * A binding for the included title bar layout, not the include's View.
   */
  @NonNull
  public final LayoutTransparentTitleBarBinding topTitle;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTargetWeightLoss;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final AppCompatImageView viewTriangleWeight;

  /**
   * Private, and bind is its only caller, after every lookup has succeeded.
   */
  private ActivityDrawUpPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecimalScaleRulerView decimal, @NonNull AppCompatImageView ivEdit,
      @NonNull LinearLayout llCurentWeight, @NonNull LinearLayout llToResult,
      @NonNull LinearLayout llToTitle, @NonNull RelativeLayout llValue,
      @NonNull LayoutTransparentTitleBarBinding topTitle, @NonNull TextView tvCurrentWeight,
      @NonNull TextView tvDes, @NonNull TextView tvNext, @NonNull TextView tvSelect,
      @NonNull TextView tvTargetWeightLoss, @NonNull TextView tvToTitle,
      @NonNull AppCompatImageView viewTriangleWeight) {
    this.rootView = rootView;
    this.decimal = decimal;
    this.ivEdit = ivEdit;
    this.llCurentWeight = llCurentWeight;
    this.llToResult = llToResult;
    this.llToTitle = llToTitle;
    this.llValue = llValue;
    this.topTitle = topTitle;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvDes = tvDes;
    this.tvNext = tvNext;
    this.tvSelect = tvSelect;
    this.tvTargetWeightLoss = tvTargetWeightLoss;
    this.tvToTitle = tvToTitle;
    this.viewTriangleWeight = viewTriangleWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawUpPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawUpPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so the inflater returns the
    // layout root, which is then added by hand. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_draw_up_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawUpPlanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.decimal;
      // findChildViewById returns null when the id is absent under rootView, and each null breaks
      // out at once, so views after it are not checked. For example, if decimal and iv_edit are
      // found but ll_curent_weight is not, the block breaks with id equal to R.id.ll_curent_weight
      // and the message names that view.
      DecimalScaleRulerView decimal = ViewBindings.findChildViewById(rootView, id);
      if (decimal == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_curent_weight;
      LinearLayout llCurentWeight = ViewBindings.findChildViewById(rootView, id);
      if (llCurentWeight == null) {
        break missingId;
      }

      id = R.id.ll_to_result;
      LinearLayout llToResult = ViewBindings.findChildViewById(rootView, id);
      if (llToResult == null) {
        break missingId;
      }

      id = R.id.ll_to_title;
      LinearLayout llToTitle = ViewBindings.findChildViewById(rootView, id);
      if (llToTitle == null) {
        break missingId;
      }

      id = R.id.ll_value;
      RelativeLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The include is found as a plain View and then bound by the title bar's binding class. id
      // is still R.id.top_title while that call runs.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutTransparentTitleBarBinding binding_topTitle = LayoutTransparentTitleBarBinding.bind(topTitle);

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_loss;
      TextView tvTargetWeightLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightLoss == null) {
        break missingId;
      }

      id = R.id.tv_to_title;
      TextView tvToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      id = R.id.view_triangle_weight;
      AppCompatImageView viewTriangleWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangleWeight == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityDrawUpPlanBinding((ConstraintLayout) rootView, decimal, ivEdit,
          llCurentWeight, llToResult, llToTitle, llValue, binding_topTitle, tvCurrentWeight, tvDes,
          tvNext, tvSelect, tvTargetWeightLoss, tvToTitle, viewTriangleWeight);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
