/*
 * Binds the views of the activity_achieve_goal layout to typed fields, so callers can reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind can also be called on a root that was inflated elsewhere. bind finds nine required
 * child views in a fixed order and fails on the first one that is absent, and the constructor only
 * stores what bind found.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.IndicatorSeekBar;
import com.ixvera.xiangdeng.fitness.exercise.R;

public final class ActivityAchieveGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final TextView tvAimValue;

  @NonNull
  public final TextView tvAnimWeight;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRemak;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, and bind is its only caller after all nine lookups succeed, so no field of a returned
   * binding is null.
   */
  private ActivityAchieveGoalBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull TextView tvAimValue,
      @NonNull TextView tvAnimWeight, @NonNull TextView tvCurrentWeight,
      @NonNull TextView tvIndicator, @NonNull TextView tvNext, @NonNull TextView tvRemak,
      @NonNull TextView tvTypeName, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.tvAimValue = tvAimValue;
    this.tvAnimWeight = tvAnimWeight;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvIndicator = tvIndicator;
    this.tvNext = tvNext;
    this.tvRemak = tvRemak;
    this.tvTypeName = tvTypeName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchieveGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchieveGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attachToRoot stays false, so the inflater returns
    // the layout root, which addView then attaches by hand. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_achieve_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchieveGoalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break this holds the id of the
    // first missing view for the error below.
    int id;
    missingId: {
      id = R.id.indicator_seek_bar;
      // findChildViewById returns null when the id is absent under rootView. Each null breaks out
      // at once, so later views are not checked. For example, if tv_aim_value is absent, the block
      // breaks with id equal to R.id.tv_aim_value.
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_aim_value;
      TextView tvAimValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAimValue == null) {
        break missingId;
      }

      id = R.id.tv_anim_weight;
      TextView tvAnimWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_remak;
      TextView tvRemak = ViewBindings.findChildViewById(rootView, id);
      if (tvRemak == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the passed
      // root is not a LinearLayout.
      return new ActivityAchieveGoalBinding((LinearLayout) rootView, indicatorSeekBar, tvAimValue,
          tvAnimWeight, tvCurrentWeight, tvIndicator, tvNext, tvRemak, tvTypeName, tvWeek);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
