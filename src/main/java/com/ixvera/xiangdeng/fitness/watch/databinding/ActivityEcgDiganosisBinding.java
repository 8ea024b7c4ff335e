/*
 * Binds the ECG screen's layout: a LinearLayout root with a RelativeLayout named aaaax, the shared
 * title bar, an ImageView and two RecyclerViews. It also holds six TextViews, for age, blood
 * pressure, detail, heart rate, result and sex. Both inflate overloads end in bind, which resolves
 * all eleven required children in a fixed order and builds the binding only when every one is
 * found. If any is missing, bind throws a NullPointerException naming the first absent id, and the
 * private constructor never runs. The fields are final references into that one tree, so a new
 * tree needs a new binding from bind.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityEcgDiganosisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aaaax;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivEcg;

  @NonNull
  public final RecyclerView rvDisease;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, after all eleven lookups succeed, so each argument is non-null here.
   */
  private ActivityEcgDiganosisBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aaaax, @NonNull LayoutCommonTitleBarBinding included,
      @NonNull ImageView ivEcg, @NonNull RecyclerView rvDisease, @NonNull RecyclerView rvValue,
      @NonNull TextView tvAge, @NonNull TextView tvBloodPressure, @NonNull TextView tvDetail,
      @NonNull TextView tvHeartRate, @NonNull TextView tvResult, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.aaaax = aaaax;
    this.included = included;
    this.ivEcg = ivEcg;
    this.rvDisease = rvDisease;
    this.rvValue = rvValue;
    this.tvAge = tvAge;
    this.tvBloodPressure = tvBloodPressure;
    this.tvDetail = tvDetail;
    this.tvHeartRate = tvHeartRate;
    this.tvResult = tvResult;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgDiganosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params and the
    // caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgDiganosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than parent, so bind gets
    // the right view. Passing parent still lets the root receive suitable layout params.
    View root = inflater.inflate(R.layout.activity_ecg_diganosis, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks a required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityEcgDiganosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out leaves it holding the first missing view
    // in this order: aaaax, included, iv_ecg, and so on to tv_sex. For example, if rv_value is
    // missing, the exception names rv_value, and the TextViews after it are not checked.
    missingId: {
      id = R.id.aaaax;
      RelativeLayout aaaax = ViewBindings.findChildViewById(rootView, id);
      if (aaaax == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the title bar at once means its own required-view checks run here, before iv_ecg
      // is searched.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_ecg;
      ImageView ivEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivEcg == null) {
        break missingId;
      }

      id = R.id.rv_disease;
      RecyclerView rvDisease = ViewBindings.findChildViewById(rootView, id);
      if (rvDisease == null) {
        break missingId;
      }

      id = R.id.rv_value;
      RecyclerView rvValue = ViewBindings.findChildViewById(rootView, id);
      if (rvValue == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_heartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the root of activity_ecg_diganosis to be a LinearLayout; otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new ActivityEcgDiganosisBinding((LinearLayout) rootView, aaaax, binding_included,
          ivEcg, rvDisease, rvValue, tvAge, tvBloodPressure, tvDetail, tvHeartRate, tvResult,
          tvSex);
    }
    // Only reached by a break, so id is the missing view's id, and getResourceName gives the
    // readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
