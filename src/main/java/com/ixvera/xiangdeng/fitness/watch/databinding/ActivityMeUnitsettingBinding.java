/*
 * Binds the activity_me_unitsetting layout. It collects the title bar (as a nested binding), two
 * LinearLayout rows, four radio groups, eight radio buttons and a text view into typed final
 * fields. Callers either use inflate, which inflates the layout and then calls bind, or call bind
 * directly on a root that is already inflated. bind looks up every child by id and then either
 * builds the object with all of them or throws, naming the first id it could not find, so a
 * returned binding never holds a null view. The root must be a LinearLayout because bind casts it.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * Holds direct references to the views of one inflated layout instance. The fields are final and
 * set once, so a binding stays tied to the view tree it was built from, and a new tree needs a new
 * call to bind or inflate.
 */
public final class ActivityMeUnitsettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, as ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the child with id included, built by LayoutCommonTitleBarBinding.bind on
   * that child rather than kept as a raw view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final LinearLayout llBloodPressure;

  @NonNull
  public final LinearLayout llBloodSugar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupBloodSugar;

  @NonNull
  public final RadioGroup radioGroupTemp;

  @NonNull
  public final RadioGroup radioGroupUricAcid;

  @NonNull
  public final RadioButton rbBloodSugarMg;

  @NonNull
  public final RadioButton rbBloodSugarMmol;

  @NonNull
  public final RadioButton rbBloodUricAcid1;

  @NonNull
  public final RadioButton rbBloodUricAcid2;

  @NonNull
  public final RadioButton rbImperial;

  @NonNull
  public final RadioButton rbImperialTemp;

  @NonNull
  public final RadioButton rbMetric;

  @NonNull
  public final RadioButton rbMetricTemp;

  @NonNull
  public final TextView tvBloodSugar;

  /**
   * Private, so instances only come from bind, which passes in each view after checking it for
   * null.
   */
  private ActivityMeUnitsettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull LinearLayout llBloodPressure,
      @NonNull LinearLayout llBloodSugar, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupBloodSugar, @NonNull RadioGroup radioGroupTemp,
      @NonNull RadioGroup radioGroupUricAcid, @NonNull RadioButton rbBloodSugarMg,
      @NonNull RadioButton rbBloodSugarMmol, @NonNull RadioButton rbBloodUricAcid1,
      @NonNull RadioButton rbBloodUricAcid2, @NonNull RadioButton rbImperial,
      @NonNull RadioButton rbImperialTemp, @NonNull RadioButton rbMetric,
      @NonNull RadioButton rbMetricTemp, @NonNull TextView tvBloodSugar) {
    this.rootView = rootView;
    this.included = included;
    this.llBloodPressure = llBloodPressure;
    this.llBloodSugar = llBloodSugar;
    this.radioGroup = radioGroup;
    this.radioGroupBloodSugar = radioGroupBloodSugar;
    this.radioGroupTemp = radioGroupTemp;
    this.radioGroupUricAcid = radioGroupUricAcid;
    this.rbBloodSugarMg = rbBloodSugarMg;
    this.rbBloodSugarMmol = rbBloodSugarMmol;
    this.rbBloodUricAcid1 = rbBloodUricAcid1;
    this.rbBloodUricAcid2 = rbBloodUricAcid2;
    this.rbImperial = rbImperial;
    this.rbImperialTemp = rbImperialTemp;
    this.rbMetric = rbMetric;
    this.rbMetricTemp = rbMetricTemp;
    this.tvBloodSugar = tvBloodSugar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no layout params from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static ActivityMeUnitsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeUnitsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching is done by addView here, so bind sees the same root either way. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_me_unitsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each id in a fixed order and stops at the first one that is
   * absent. When several views are missing, only the first in this order is reported, so
   * reordering the lookups changes which id the error names.
   */
  @NonNull
  public static ActivityMeUnitsettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding is always built from a child view
      // that exists.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.ll_blood_pressure;
      LinearLayout llBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPressure == null) {
        break missingId;
      }

      id = R.id.ll_blood_sugar;
      LinearLayout llBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (llBloodSugar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_blood_sugar;
      RadioGroup radioGroupBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBloodSugar == null) {
        break missingId;
      }

      id = R.id.radio_group_temp;
      RadioGroup radioGroupTemp = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTemp == null) {
        break missingId;
      }

      id = R.id.radio_group_uric_acid;
      RadioGroup radioGroupUricAcid = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupUricAcid == null) {
        break missingId;
      }

      id = R.id.rb_blood_sugar_mg;
      RadioButton rbBloodSugarMg = ViewBindings.findChildViewById(rootView, id);
      if (rbBloodSugarMg == null) {
        break missingId;
      }

      id = R.id.rb_blood_sugar_mmol;
      RadioButton rbBloodSugarMmol = ViewBindings.findChildViewById(rootView, id);
      if (rbBloodSugarMmol == null) {
        break missingId;
      }

      id = R.id.rb_blood_uric_acid1;
      RadioButton rbBloodUricAcid1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBloodUricAcid1 == null) {
        break missingId;
      }

      id = R.id.rb_blood_uric_acid2;
      RadioButton rbBloodUricAcid2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBloodUricAcid2 == null) {
        break missingId;
      }

      id = R.id.rb_imperial;
      RadioButton rbImperial = ViewBindings.findChildViewById(rootView, id);
      if (rbImperial == null) {
        break missingId;
      }

      id = R.id.rb_imperial_temp;
      RadioButton rbImperialTemp = ViewBindings.findChildViewById(rootView, id);
      if (rbImperialTemp == null) {
        break missingId;
      }

      id = R.id.rb_metric;
      RadioButton rbMetric = ViewBindings.findChildViewById(rootView, id);
      if (rbMetric == null) {
        break missingId;
      }

      id = R.id.rb_metric_temp;
      RadioButton rbMetricTemp = ViewBindings.findChildViewById(rootView, id);
      if (rbMetricTemp == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar;
      TextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityMeUnitsettingBinding((LinearLayout) rootView, binding_included,
          llBloodPressure, llBloodSugar, radioGroup, radioGroupBloodSugar, radioGroupTemp,
          radioGroupUricAcid, rbBloodSugarMg, rbBloodSugarMmol, rbBloodUricAcid1, rbBloodUricAcid2,
          rbImperial, rbImperialTemp, rbMetric, rbMetricTemp, tvBloodSugar);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // rb_metric were the first view absent, the message would end with that entry under the id
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
