/*
 * Holds typed references to the dialog_date layout: a com.haibin CalendarView, four ImageViews and
 * a TextView under a LinearLayout root. Both inflate overloads pass the new tree to bind. bind
 * searches for each id below the root in a fixed order and builds the instance only when all six
 * are found. Otherwise it throws an exception naming the first absent id. The root itself is kept
 * private and returned by getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;
import com.haibin.calendarview.CalendarView;

public final class DialogDateBinding implements ViewBinding {
    /**
     * Accessed only via getRoot(); no public field refers to the root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Comes from the com.haibin.calendarview library. It is resolved by id like the image and text
     * views, and a missing one stops the binding first, since it is checked first.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView ivLastMonth;

    @NonNull
    public final ImageView ivLastYear;

    @NonNull
    public final ImageView ivLaterMonth;

    @NonNull
    public final ImageView ivLaterYear;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances exist only after bind has confirmed all six children.
     */
    private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
            @NonNull ImageView ivLastMonth, @NonNull ImageView ivLastYear, @NonNull ImageView ivLaterMonth,
            @NonNull ImageView ivLaterYear, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.ivLastMonth = ivLastMonth;
        this.ivLastYear = ivLastYear;
        this.ivLaterMonth = ivLaterMonth;
        this.ivLaterYear = ivLaterYear;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. Attaching is done
        // separately, and it throws a NullPointerException on a null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go calendarView, iv_last_month, iv_last_year, iv_later_month, iv_later_year,
        // tv_time. If iv_last_year is the first absent view, id holds R.id.iv_last_year at the
        // break, and the later ids are never searched.
        missingId: {
            id = R.id.calendarView;
            // findChildViewById searches the views below rootView and returns null when the id is
            // absent; that null leads to the break.
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.iv_last_month;
            ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivLastMonth == null) {
                break missingId;
            }

            id = R.id.iv_last_year;
            ImageView ivLastYear = ViewBindings.findChildViewById(rootView, id);
            if (ivLastYear == null) {
                break missingId;
            }

            id = R.id.iv_later_month;
            ImageView ivLaterMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivLaterMonth == null) {
                break missingId;
            }

            id = R.id.iv_later_year;
            ImageView ivLaterYear = ViewBindings.findChildViewById(rootView, id);
            if (ivLaterYear == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup, so a root of another type
            // throws ClassCastException here.
            return new DialogDateBinding((LinearLayout) rootView, calendarView, ivLastMonth, ivLastYear, ivLaterMonth,
                    ivLaterYear, tvTime);
        }
        // Because id is updated before every search, it names exactly the view that could not be
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
