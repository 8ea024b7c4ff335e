/*
 * Binds the activity_checkout_diet_exercise_plan layout to typed fields. The layout is a
 * ConstraintLayout root holding an image view, an included title bar and a text view. The inflate
 * overloads inflate the layout and delegate to bind, which finds each required view in order and
 * throws on the first missing one. The included title bar is exposed as its own binding object
 * rather than as a plain view.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.exercise.R;

public final class ActivityCheckoutDietExercisePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvSure;

  private ActivityCheckoutDietExercisePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.topTitle = topTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutDietExercisePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutDietExercisePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root and
    // addView adds it. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_checkout_diet_exercise_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutDietExercisePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The include is looked up as a plain View. It is then wrapped by the included layout's
      // binding class, so callers reach its inner views through topTitle.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCheckoutDietExercisePlanBinding((ConstraintLayout) rootView, ivContent,
          binding_topTitle, tvSure);
    }
    // id still holds the failing lookup's id, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
