/*
 * Binds the trend-tracking layout: a LinearLayout root with three Guidelines, the included title
 * bar, two ImageViews, a PieChart from the MPAndroidChart library, a RecyclerView and two
 * TextViews, all of them required. inflate creates the tree and calls bind. bind searches for each
 * of the ten views in a fixed order, wraps the title bar in its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityTrendTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The guidelines are required like every other view here: bind fails if any of the three is
   * absent.
   */
  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivAbnormal;

  @NonNull
  public final ImageView ivNormal;

  /**
   * Typed as the chart class itself, so callers can configure it and set its data without a cast.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvNormal;

  /**
   * Private; bind passes the arguments in field order, so adding a view means updating the field
   * list, this signature and the call in bind together.
   */
  private ActivityTrendTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline45, @NonNull Guideline guideline5, @NonNull Guideline guideline55,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull ImageView ivAbnormal,
      @NonNull ImageView ivNormal, @NonNull PieChart pieChart, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAbnormal, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.guideline45 = guideline45;
    this.guideline5 = guideline5;
    this.guideline55 = guideline55;
    this.included = included;
    this.ivAbnormal = ivAbnormal;
    this.ivNormal = ivNormal;
    this.pieChart = pieChart;
    this.rvContent = rvContent;
    this.tvAbnormal = tvAbnormal;
    this.tvNormal = tvNormal;
  }

  /**
   * Returns the LinearLayout the constructor received, which matches the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below controls attachment; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_trend_tracking, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, and a break leaves it on the first absent view. If
    // guideline5 and pieChart are both absent, only guideline5 is reported, because the search
    // stops there.
    missingId: {
      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      // Found as a plain View first; only its own children belong to the nested binding.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_abnormal;
      ImageView ivAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (ivAbnormal == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      // The lookup is generic, so the PieChart type comes from the variable. A view of another
      // class under this id fails with ClassCastException, not with the missing-view error.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityTrendTrackingBinding((LinearLayout) rootView, guideline45, guideline5,
          guideline55, binding_included, ivAbnormal, ivNormal, pieChart, rvContent, tvAbnormal,
          tvNormal);
    }
    // The message uses the resource name rather than the int, so the absent entry can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
