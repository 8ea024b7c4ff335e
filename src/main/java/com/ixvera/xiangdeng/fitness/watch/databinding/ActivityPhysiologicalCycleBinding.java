/*
 * Binds the activity_physiological_cycle layout. It collects a CalendarView, the title bar as a
 * nested binding, three LinearLayout rows, a Switch, six text views (three of them
 * MarqueeTextView), a LinearLayout held in tvDetection and a plain View in vDetection. inflate
 * inflates the layout unattached, optionally adds it to the parent, then calls bind. bind finds
 * each child by id in a fixed order and either returns a binding with all fourteen child
 * references plus the root, or throws, naming the first missing id. Because bind casts the root,
 * the layout's top view must be a LinearLayout.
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
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.widget.MarqueeTextView;

public final class ActivityPhysiologicalCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llFirstDay;

  @NonNull
  public final LinearLayout llMenstrualCycle;

  @NonNull
  public final Switch switchDetection;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as MarqueeTextView, so bind throws ClassCastException when the view with id tv_days is
   * of another class.
   */
  @NonNull
  public final MarqueeTextView tvDays;

  /**
   * Typed as LinearLayout, so callers get container methods here, not text ones.
   */
  @NonNull
  public final LinearLayout tvDetection;

  @NonNull
  public final TextView tvDistanceStart;

  @NonNull
  public final MarqueeTextView tvFirstDay;

  @NonNull
  public final MarqueeTextView tvMenstrualCycle;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so a view of any class with id v_detection satisfies bind.
   */
  @NonNull
  public final View vDetection;

  private ActivityPhysiologicalCycleBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LayoutCommonTitleBarBinding included,
      @NonNull LinearLayout llDays, @NonNull LinearLayout llFirstDay,
      @NonNull LinearLayout llMenstrualCycle, @NonNull Switch switchDetection,
      @NonNull TextView tvDate, @NonNull MarqueeTextView tvDays, @NonNull LinearLayout tvDetection,
      @NonNull TextView tvDistanceStart, @NonNull MarqueeTextView tvFirstDay,
      @NonNull MarqueeTextView tvMenstrualCycle, @NonNull TextView tvTime, @NonNull View vDetection) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.included = included;
    this.llDays = llDays;
    this.llFirstDay = llFirstDay;
    this.llMenstrualCycle = llMenstrualCycle;
    this.switchDetection = switchDetection;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvDetection = tvDetection;
    this.tvDistanceStart = tvDistanceStart;
    this.tvFirstDay = tvFirstDay;
    this.tvMenstrualCycle = tvMenstrualCycle;
    this.tvTime = tvTime;
    this.vDetection = vDetection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysiologicalCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysiologicalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the root is added afterwards, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_physiological_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysiologicalCycleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // calendarView is looked up first, so it is the view reported when it and later views are
      // all absent.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Built only after included is known to exist, and the title bar is exposed as its own
      // binding rather than as a raw view.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_firstDay;
      LinearLayout llFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (llFirstDay == null) {
        break missingId;
      }

      id = R.id.ll_menstrual_cycle;
      LinearLayout llMenstrualCycle = ViewBindings.findChildViewById(rootView, id);
      if (llMenstrualCycle == null) {
        break missingId;
      }

      id = R.id.switch_detection;
      Switch switchDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchDetection == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      MarqueeTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_detection;
      LinearLayout tvDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_distanceStart;
      TextView tvDistanceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceStart == null) {
        break missingId;
      }

      id = R.id.tv_firstDay;
      MarqueeTextView tvFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDay == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_cycle;
      MarqueeTextView tvMenstrualCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualCycle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_detection;
      View vDetection = ViewBindings.findChildViewById(rootView, id);
      if (vDetection == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPhysiologicalCycleBinding((LinearLayout) rootView, calendarView,
          binding_included, llDays, llFirstDay, llMenstrualCycle, switchDetection, tvDate, tvDays,
          tvDetection, tvDistanceStart, tvFirstDay, tvMenstrualCycle, tvTime, vDetection);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // view's resource name; for example, it names the tv_time entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
