/*
 * Binds the views of the activity_health_settings layout into one object, so callers reach each
 * view through a typed final field instead of looking it up by id. Both inflate overloads build
 * the layout and pass its root to bind. Bind looks up every required view beneath that root in a
 * fixed order and throws at the first one that is absent, naming it. Only when every lookup
 * succeeds does it call the private constructor, so any instance that exists holds a non-null
 * reference in every field. The included title bar is exposed as its own nested binding.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * Implements ViewBinding; getRoot meets that contract by returning the LinearLayout that bind
 * received.
 */
public final class ActivityHealthSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind was given, cast to
   * LinearLayout, so a layout whose top element is another type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the title bar, built from the view with id included; the title bar's own
   * child views are reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding included;

  /**
   * The eight line* fields are typed as plain View, so bind accepts any view class for those ids,
   * and only View methods are available on them without a cast.
   */
  @NonNull
  public final View lineBloodFat;

  @NonNull
  public final View lineBloodPressure;

  @NonNull
  public final View lineBloodSugar;

  @NonNull
  public final View lineHeartRate;

  @NonNull
  public final View lineHeartRateWarning;

  @NonNull
  public final View lineSleepGoals;

  @NonNull
  public final View lineTemperatureWarning;

  @NonNull
  public final View lineUricAcidCalibration;

  /**
   * Each ll* field is a LinearLayout found by its own id; bind requires every one of them, so
   * removing any of these ids from the layout makes every bind of it throw.
   */
  @NonNull
  public final LinearLayout llBloodFat;

  @NonNull
  public final LinearLayout llBloodPressure;

  @NonNull
  public final LinearLayout llBloodSugar;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llFinish2;

  @NonNull
  public final LinearLayout llHeartRateValue;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final LinearLayout llLongSittingReminder;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llSedentary;

  @NonNull
  public final LinearLayout llSedentaryInterval;

  @NonNull
  public final LinearLayout llSleepGoals;

  @NonNull
  public final LinearLayout llSportsGoals;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llStart2;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llTemperatureWarning;

  @NonNull
  public final LinearLayout llUricAcidCalibration;

  /**
   * The binding only stores these references and sets no checked state or listener, so whatever
   * state they start with comes from the layout itself.
   */
  @NonNull
  public final Switch switchDetection;

  @NonNull
  public final Switch switchHeartRateWarning;

  @NonNull
  public final Switch switchLongSittingReminder;

  @NonNull
  public final Switch switchTemperatureWarning;

  /**
   * Most tv* fields are TextViews, but three of them are held as LinearLayout, matching the type
   * bind looks up for their ids.
   */
  @NonNull
  public final TextView tvBloodFat;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodSugar;

  /**
   * Despite the tv prefix this is a LinearLayout, so TextView methods such as setText are not
   * available on it directly.
   */
  @NonNull
  public final LinearLayout tvDetection;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinish2;

  @NonNull
  public final TextView tvHeartRateValue;

  /**
   * Held as a LinearLayout like tvDetection, because bind looks up tv_heartRateWarning with that
   * type.
   */
  @NonNull
  public final LinearLayout tvHeartRateWarning;

  @NonNull
  public final TextView tvInterval;

  /**
   * Also a LinearLayout, because bind looks up tv_longSittingReminder with that type.
   */
  @NonNull
  public final LinearLayout tvLongSittingReminder;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSedentaryInterval;

  @NonNull
  public final TextView tvSleepGoals;

  @NonNull
  public final TextView tvSportsGoals;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStart2;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUricAcidCalibration;

  /**
   * Private, so bind is its only caller; every argument has already passed a null check there,
   * which is what backs the NonNull annotations on the fields.
   */
  private ActivityHealthSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull View lineBloodFat,
      @NonNull View lineBloodPressure, @NonNull View lineBloodSugar, @NonNull View lineHeartRate,
      @NonNull View lineHeartRateWarning, @NonNull View lineSleepGoals,
      @NonNull View lineTemperatureWarning, @NonNull View lineUricAcidCalibration,
      @NonNull LinearLayout llBloodFat, @NonNull LinearLayout llBloodPressure,
      @NonNull LinearLayout llBloodSugar, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llFinish2, @NonNull LinearLayout llHeartRateValue,
      @NonNull LinearLayout llInterval, @NonNull LinearLayout llLongSittingReminder,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llSedentary,
      @NonNull LinearLayout llSedentaryInterval, @NonNull LinearLayout llSleepGoals,
      @NonNull LinearLayout llSportsGoals, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llStart2, @NonNull LinearLayout llTemperature,
      @NonNull LinearLayout llTemperatureWarning, @NonNull LinearLayout llUricAcidCalibration,
      @NonNull Switch switchDetection, @NonNull Switch switchHeartRateWarning,
      @NonNull Switch switchLongSittingReminder, @NonNull Switch switchTemperatureWarning,
      @NonNull TextView tvBloodFat, @NonNull TextView tvBloodPressure,
      @NonNull TextView tvBloodSugar, @NonNull LinearLayout tvDetection, @NonNull TextView tvFinish,
      @NonNull TextView tvFinish2, @NonNull TextView tvHeartRateValue,
      @NonNull LinearLayout tvHeartRateWarning, @NonNull TextView tvInterval,
      @NonNull LinearLayout tvLongSittingReminder, @NonNull TextView tvRepeat,
      @NonNull TextView tvReset, @NonNull TextView tvSedentaryInterval,
      @NonNull TextView tvSleepGoals, @NonNull TextView tvSportsGoals, @NonNull TextView tvStart,
      @NonNull TextView tvStart2, @NonNull TextView tvTemperature,
      @NonNull TextView tvUricAcidCalibration) {
    // Plain assignments with no lookups or checks of their own; because many parameters share a
    // type, bind must pass arguments in exactly this order, since a swap would still compile.
    this.rootView = rootView;
    this.included = included;
    this.lineBloodFat = lineBloodFat;
    this.lineBloodPressure = lineBloodPressure;
    this.lineBloodSugar = lineBloodSugar;
    this.lineHeartRate = lineHeartRate;
    this.lineHeartRateWarning = lineHeartRateWarning;
    this.lineSleepGoals = lineSleepGoals;
    this.lineTemperatureWarning = lineTemperatureWarning;
    this.lineUricAcidCalibration = lineUricAcidCalibration;
    this.llBloodFat = llBloodFat;
    this.llBloodPressure = llBloodPressure;
    this.llBloodSugar = llBloodSugar;
    this.llFinish = llFinish;
    this.llFinish2 = llFinish2;
    this.llHeartRateValue = llHeartRateValue;
    this.llInterval = llInterval;
    this.llLongSittingReminder = llLongSittingReminder;
    this.llRepeat = llRepeat;
    this.llSedentary = llSedentary;
    this.llSedentaryInterval = llSedentaryInterval;
    this.llSleepGoals = llSleepGoals;
    this.llSportsGoals = llSportsGoals;
    this.llStart = llStart;
    this.llStart2 = llStart2;
    this.llTemperature = llTemperature;
    this.llTemperatureWarning = llTemperatureWarning;
    this.llUricAcidCalibration = llUricAcidCalibration;
    this.switchDetection = switchDetection;
    this.switchHeartRateWarning = switchHeartRateWarning;
    this.switchLongSittingReminder = switchLongSittingReminder;
    this.switchTemperatureWarning = switchTemperatureWarning;
    this.tvBloodFat = tvBloodFat;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodSugar = tvBloodSugar;
    this.tvDetection = tvDetection;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvHeartRateValue = tvHeartRateValue;
    this.tvHeartRateWarning = tvHeartRateWarning;
    this.tvInterval = tvInterval;
    this.tvLongSittingReminder = tvLongSittingReminder;
    this.tvRepeat = tvRepeat;
    this.tvReset = tvReset;
    this.tvSedentaryInterval = tvSedentaryInterval;
    this.tvSleepGoals = tvSleepGoals;
    this.tvSportsGoals = tvSportsGoals;
    this.tvStart = tvStart;
    this.tvStart2 = tvStart2;
    this.tvTemperature = tvTemperature;
    this.tvUricAcidCalibration = tvUricAcidCalibration;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View; after inflate, this is
   * the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHealthSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static ActivityHealthSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root that suit the parent's
    // type; passing false keeps the root detached, so inflate returns the root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_health_settings, parent, false);
    // Attaching after inflation keeps the binding rooted at the inflated layout, whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view checks apply whether the layout
    // was just inflated or came from the caller.
    return bind(root);
  }

  /**
   * Works on an already inflated hierarchy; each lookup goes through
   * ViewBindings.findChildViewById, which searches rootView's children and their descendants but
   * never matches rootView itself.
   */
  @NonNull
  public static ActivityHealthSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The first failed lookup ends the run, so the exception names only one view: if line_bloodFat
    // and ll_bloodFat were both absent, only line_bloodFat would be reported.
    missingId: {
      id = R.id.included;
      // Looked up as a plain View because it is stored through its own binding class on the next
      // step, not as a field of this type.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs before any other lookup here, so if it throws for a view inside the
      // title bar, that error surfaces ahead of any missing view in this layout.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);
      id = R.id.line_bloodFat;
      View lineBloodFat = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodFat == null) {
        break missingId;
      }
      id = R.id.line_bloodPressure;
      View lineBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodPressure == null) {
        break missingId;
      }
      id = R.id.line_bloodSugar;
      View lineBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodSugar == null) {
        break missingId;
      }
      id = R.id.line_heartRate;
      View lineHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lineHeartRate == null) {
        break missingId;
      }
      id = R.id.line_heartRateWarning;
      View lineHeartRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (lineHeartRateWarning == null) {
        break missingId;
      }
      id = R.id.line_sleepGoals;
      View lineSleepGoals = ViewBindings.findChildViewById(rootView, id);
      if (lineSleepGoals == null) {
        break missingId;
      }
      id = R.id.line_temperatureWarning;
      View lineTemperatureWarning = ViewBindings.findChildViewById(rootView, id);
      if (lineTemperatureWarning == null) {
        break missingId;
      }
      id = R.id.line_uricAcidCalibration;
      View lineUricAcidCalibration = ViewBindings.findChildViewById(rootView, id);
      if (lineUricAcidCalibration == null) {
        break missingId;
      }
      id = R.id.ll_bloodFat;
      // findChildViewById is generic, and its result is cast to the declared local type, so an
      // ll_bloodFat that exists but is not a LinearLayout fails here with ClassCastException
      // instead of reaching the null check.
      LinearLayout llBloodFat = ViewBindings.findChildViewById(rootView, id);
      if (llBloodFat == null) {
        break missingId;
      }
      id = R.id.ll_bloodPressure;
      LinearLayout llBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPressure == null) {
        break missingId;
      }
      id = R.id.ll_bloodSugar;
      LinearLayout llBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (llBloodSugar == null) {
        break missingId;
      }
      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }
      id = R.id.ll_finish2;
      LinearLayout llFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (llFinish2 == null) {
        break missingId;
      }
      id = R.id.ll_heartRateValue;
      LinearLayout llHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateValue == null) {
        break missingId;
      }
      id = R.id.ll_interval;
      LinearLayout llInterval = ViewBindings.findChildViewById(rootView, id);
      if (llInterval == null) {
        break missingId;
      }
      id = R.id.ll_longSittingReminder;
      LinearLayout llLongSittingReminder = ViewBindings.findChildViewById(rootView, id);
      if (llLongSittingReminder == null) {
        break missingId;
      }
      id = R.id.ll_repeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }
      id = R.id.ll_sedentary;
      LinearLayout llSedentary = ViewBindings.findChildViewById(rootView, id);
      if (llSedentary == null) {
        break missingId;
      }
      id = R.id.ll_sedentaryInterval;
      LinearLayout llSedentaryInterval = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryInterval == null) {
        break missingId;
      }
      id = R.id.ll_sleepGoals;
      LinearLayout llSleepGoals = ViewBindings.findChildViewById(rootView, id);
      if (llSleepGoals == null) {
        break missingId;
      }
      id = R.id.ll_sportsGoals;
      LinearLayout llSportsGoals = ViewBindings.findChildViewById(rootView, id);
      if (llSportsGoals == null) {
        break missingId;
      }
      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }
      id = R.id.ll_start2;
      LinearLayout llStart2 = ViewBindings.findChildViewById(rootView, id);
      if (llStart2 == null) {
        break missingId;
      }
      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }
      id = R.id.ll_temperatureWarning;
      LinearLayout llTemperatureWarning = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureWarning == null) {
        break missingId;
      }
      id = R.id.ll_uricAcidCalibration;
      LinearLayout llUricAcidCalibration = ViewBindings.findChildViewById(rootView, id);
      if (llUricAcidCalibration == null) {
        break missingId;
      }
      id = R.id.switch_detection;
      Switch switchDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchDetection == null) {
        break missingId;
      }
      id = R.id.switch_heartRateWarning;
      Switch switchHeartRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (switchHeartRateWarning == null) {
        break missingId;
      }
      id = R.id.switch_longSittingReminder;
      Switch switchLongSittingReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchLongSittingReminder == null) {
        break missingId;
      }
      id = R.id.switch_temperatureWarning;
      Switch switchTemperatureWarning = ViewBindings.findChildViewById(rootView, id);
      if (switchTemperatureWarning == null) {
        break missingId;
      }
      id = R.id.tv_bloodFat;
      TextView tvBloodFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodFat == null) {
        break missingId;
      }
      id = R.id.tv_bloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }
      id = R.id.tv_bloodSugar;
      TextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugar == null) {
        break missingId;
      }
      // tv_detection is cast to LinearLayout, so the element with this id must be a LinearLayout
      // or a subclass of it; a plain TextView there would fail the cast.
      id = R.id.tv_detection;
      LinearLayout tvDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvDetection == null) {
        break missingId;
      }
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }
      id = R.id.tv_finish2;
      TextView tvFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish2 == null) {
        break missingId;
      }
      id = R.id.tv_heartRateValue;
      TextView tvHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue == null) {
        break missingId;
      }
      id = R.id.tv_heartRateWarning;
      LinearLayout tvHeartRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateWarning == null) {
        break missingId;
      }
      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }
      id = R.id.tv_longSittingReminder;
      LinearLayout tvLongSittingReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvLongSittingReminder == null) {
        break missingId;
      }
      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }
      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }
      id = R.id.tv_sedentaryInterval;
      TextView tvSedentaryInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryInterval == null) {
        break missingId;
      }
      id = R.id.tv_sleepGoals;
      TextView tvSleepGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepGoals == null) {
        break missingId;
      }
      id = R.id.tv_sportsGoals;
      TextView tvSportsGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsGoals == null) {
        break missingId;
      }
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }
      id = R.id.tv_start2;
      TextView tvStart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart2 == null) {
        break missingId;
      }
      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }
      // This is the last required lookup; reaching the constructor below means none of the null
      // checks broke out of the block.
      id = R.id.tv_uricAcidCalibration;
      TextView tvUricAcidCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvUricAcidCalibration == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found, so a root that is not a
      // LinearLayout shows up as ClassCastException and never as a missing-view error.
      return new ActivityHealthSettingsBinding((LinearLayout) rootView, binding_included,
          lineBloodFat, lineBloodPressure, lineBloodSugar, lineHeartRate, lineHeartRateWarning,
          lineSleepGoals, lineTemperatureWarning, lineUricAcidCalibration, llBloodFat,
          llBloodPressure, llBloodSugar, llFinish, llFinish2, llHeartRateValue, llInterval,
          llLongSittingReminder, llRepeat, llSedentary, llSedentaryInterval, llSleepGoals,
          llSportsGoals, llStart, llStart2, llTemperature, llTemperatureWarning,
          llUricAcidCalibration, switchDetection, switchHeartRateWarning, switchLongSittingReminder,
          switchTemperatureWarning, tvBloodFat, tvBloodPressure, tvBloodSugar, tvDetection,
          tvFinish, tvFinish2, tvHeartRateValue, tvHeartRateWarning, tvInterval,
          tvLongSittingReminder, tvRepeat, tvReset, tvSedentaryInterval, tvSleepGoals,
          tvSportsGoals, tvStart, tvStart2, tvTemperature, tvUricAcidCalibration);
    }
    // Reached only through a break, so id holds the resource id of the failed lookup;
    // getResourceName turns it into the package:type/entry form, for example one ending in
    // id/tv_reset, which is easier to match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return contract, so a layout without a
    // required view fails as soon as it is bound rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
