/*
 * Binds the pickerview_custom_time layout. Its LinearLayout root holds six WheelView columns
 * (year, month, day, hour, min, second), a nested LinearLayout, and cancel and finish texts.
 * inflate builds the tree and passes its root to bind. bind resolves each id in alphabetical order
 * and either returns a holder with all nine references or throws naming the first absent id. The
 * binding only stores the views; filling the wheels and reacting to the two texts is left to the
 * caller.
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

import com.ixvera.xiangdeng.fitness.exercise.R;
import com.contrarywind.view.WheelView;

public final class PickerviewCustomTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    /**
     * Found as a child by id, so it is a different LinearLayout from rootView, which getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final WheelView year;

    /**
     * Six parameters share the WheelView type. Swapping two of them in the call at the end of bind
     * would still compile but bind the wrong column, so keep the argument order in step with this
     * list.
     */
    private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
                                        @NonNull WheelView hour, @NonNull WheelView min,
                                        @NonNull WheelView month, @NonNull WheelView second,
                                        @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
                                        @NonNull TextView tvFinish, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; the parent only lends layout
        // params. attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Because lookups follow this order, a layout lacking both hour and year reports hour.
            // year is checked last, so it is named only when everything before it was found.
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            // Declared as LinearLayout. If the view with this id has another type, the assignment
            // from the generic finder throws ClassCastException instead of reaching the missing-id
            // path.
            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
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

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws after all nine lookups have
            // passed.
            return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, min, month,
                    second, timepicker, tvCancel, tvFinish, year);
        }
        // id holds whichever id failed last, so the message names that view, for example one
        // ending in id/tv_finish when only the finish text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
