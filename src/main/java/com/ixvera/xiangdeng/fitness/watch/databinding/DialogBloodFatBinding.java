/*
 * Wraps the dialog_blood_fat layout: a LinearLayout root holding an EditText, a RelativeLayout
 * titled rl_title and five TextViews. Either inflate overload creates the view tree and hands it
 * to bind. bind checks the children in a fixed order and stops at the first one that is absent.
 * Only a fully resolved tree produces an instance, so callers can use every public field without
 * null checks. llView is the root itself rather than a separate child.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class DialogBloodFatBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind passes the same root object here and to llView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBloodFat;

    /**
     * Assigned by casting the root, not by searching for a child, so it refers to the same layout
     * as getRoot().
     */
    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvRange;

    @NonNull
    public final TextView tvRangeUnit;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private so that instances come only from bind, after all seven child lookups have succeeded.
     */
    private DialogBloodFatBinding(@NonNull LinearLayout rootView, @NonNull EditText etBloodFat,
            @NonNull LinearLayout llView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel,
            @NonNull TextView tvFinish, @NonNull TextView tvRange, @NonNull TextView tvRangeUnit,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etBloodFat = etBloodFat;
        this.llView = llView;
        this.rlTitle = rlTitle;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.tvRange = tvRange;
        this.tvRangeUnit = tvRangeUnit;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBloodFatBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller decides where the
        // root is placed, for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBloodFatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView gives the same placement as
        // letting the inflater attach. When attachToParent is true, parent must not be null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_blood_fat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBloodFatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in this order: et_blood_fat, rl_title, tv_cancel, tv_finish, tv_range,
        // tv_rangeUnit, tv_unit. Only the first missing one is reported. If both tv_range and
        // tv_unit are absent, the message names tv_range, because the break happens there before
        // tv_unit is searched.
        missingId: {
            id = R.id.et_blood_fat;
            EditText etBloodFat = ViewBindings.findChildViewById(rootView, id);
            if (etBloodFat == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if the layout's top element is not a
            // LinearLayout, before rl_title and the text views are searched.
            LinearLayout llView = (LinearLayout) rootView;

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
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

            id = R.id.tv_range;
            TextView tvRange = ViewBindings.findChildViewById(rootView, id);
            if (tvRange == null) {
                break missingId;
            }

            id = R.id.tv_rangeUnit;
            TextView tvRangeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeUnit == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument; it is the same object already cast
            // into llView.
            return new DialogBloodFatBinding((LinearLayout) rootView, etBloodFat, llView, rlTitle, tvCancel, tvFinish,
                    tvRange, tvRangeUnit, tvUnit);
        }
        // id still holds the value set just before the failed lookup, so the message names the
        // missing view and not the last one found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
