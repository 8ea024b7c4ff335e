/*
 * Gives typed access to the views of the dialog_calendar_select layout: a com.haibin CalendarView,
 * five ImageViews and a TextView under a LinearLayout root. inflate creates the view tree from
 * that layout and passes it to bind. bind searches the descendants of the root for each id in turn
 * and builds the instance only when all seven are present. On the first miss it stops and throws
 * an exception that names that id. The root is kept privately and exposed only through getRoot().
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

public final class DialogCalendarSelectBinding implements ViewBinding {
    /**
     * Only reachable through getRoot(). Unlike some sibling dialog bindings, this class has no
     * public field that aliases the root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view from the com.haibin.calendarview library, looked up by the id calendarView like any
     * other child.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView ivClose;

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

    private DialogCalendarSelectBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
            @NonNull ImageView ivClose, @NonNull ImageView ivLastMonth, @NonNull ImageView ivLastYear,
            @NonNull ImageView ivLaterMonth, @NonNull ImageView ivLaterYear, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.ivClose = ivClose;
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
    public static DialogCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the root
        // comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to derive layout parameters for the root. Attaching is done by
        // the addView call below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_calendar_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The block label serves as the failure exit: each break jumps past the return to the
        // throw, carrying the id that was last assigned. For example, if calendarView and iv_close
        // are found but iv_last_month is not, the exception names iv_last_month.
        missingId: {
            id = R.id.calendarView;
            // ViewBindings.findChildViewById returns null if the id is not found below the root,
            // and that null is what drives the break.
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            // The root is cast to LinearLayout only here, after all lookups; a root of another
            // type throws ClassCastException at this point rather than the missing-view exception.
            return new DialogCalendarSelectBinding((LinearLayout) rootView, calendarView, ivClose, ivLastMonth,
                    ivLastYear, ivLaterMonth, ivLaterYear, tvTime);
        }
        // The resource name has the full package:type/entry form, so the message identifies the id
        // unambiguously.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
