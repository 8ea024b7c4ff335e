/*
 * Gives typed access to fourteen child views of the activity_weight layout, whose root is a
 * LinearLayout: a ruler view, twelve TextViews and one plain View. Both inflate overloads funnel
 * into bind, which looks up each id in a fixed order and stops at the first absent one. Fields are
 * final and set only through the private constructor. Callers therefore get either a fully
 * populated binding or an exception, never a partial one. Reading or updating the widgets is left
 * to whoever holds the binding.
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
import com.ixvera.xiangdeng.fitness.exercise.view.DecimalScaleRulerView;

public final class ActivityWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DecimalScaleRulerView decimal;

    @NonNull
    public final TextView tvBimDes;

    @NonNull
    public final TextView tvBimValue1;

    @NonNull
    public final TextView tvBimValue2;

    @NonNull
    public final TextView tvBimValue3;

    @NonNull
    public final TextView tvBimValue4;

    @NonNull
    public final TextView tvBimValue5;

    @NonNull
    public final TextView tvCurrentBim;

    @NonNull
    public final TextView tvK;

    @NonNull
    public final TextView tvKg;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvUnit;

    /**
     * Holds the child whose id is view. It is unrelated to the LinearLayout that getRoot returns.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind after every view has been found. Most parameters
     * share the TextView type, so swapping two arguments in the call at the end of bind would
     * still compile but bind the wrong widgets. Keep the argument order matching this list.
     */
    private ActivityWeightBinding(@NonNull LinearLayout rootView,
                                  @NonNull DecimalScaleRulerView decimal, @NonNull TextView tvBimDes,
                                  @NonNull TextView tvBimValue1, @NonNull TextView tvBimValue2,
                                  @NonNull TextView tvBimValue3, @NonNull TextView tvBimValue4,
                                  @NonNull TextView tvBimValue5, @NonNull TextView tvCurrentBim,
                                  @NonNull TextView tvK, @NonNull TextView tvKg, @NonNull TextView tvNext,
                                  @NonNull TextView tvSelect, @NonNull TextView tvUnit,
                                  @NonNull View view) {
        this.rootView = rootView;
        this.decimal = decimal;
        this.tvBimDes = tvBimDes;
        this.tvBimValue1 = tvBimValue1;
        this.tvBimValue2 = tvBimValue2;
        this.tvBimValue3 = tvBimValue3;
        this.tvBimValue4 = tvBimValue4;
        this.tvBimValue5 = tvBimValue5;
        this.tvCurrentBim = tvCurrentBim;
        this.tvK = tvK;
        this.tvKg = tvKg;
        this.tvNext = tvNext;
        this.tvSelect = tvSelect;
        this.tvUnit = tvUnit;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The local named view here is the layout root, not the child later stored in the view
        // field. Inflating without attaching returns that root so bind can search beneath it,
        // while parent still supplies layout params.
        View view = inflater.inflate(R.layout.activity_weight, parent, false);
        // A true attachToParent with a null parent throws here, since addView is called on parent
        // unchecked.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityWeightBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run in this order, so when several ids are absent the exception names the
            // earliest one. For example, a layout missing both tv_kg and tv_unit reports tv_kg.
            id = R.id.decimal;
            DecimalScaleRulerView decimal = ViewBindings.findChildViewById(rootView, id);
            if (decimal == null) {
                break missingId;
            }

            id = R.id.tv_bim_des;
            TextView tvBimDes = ViewBindings.findChildViewById(rootView, id);
            if (tvBimDes == null) {
                break missingId;
            }

            id = R.id.tv_bim_value_1;
            TextView tvBimValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBimValue1 == null) {
                break missingId;
            }

            id = R.id.tv_bim_value_2;
            TextView tvBimValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBimValue2 == null) {
                break missingId;
            }

            id = R.id.tv_bim_value_3;
            TextView tvBimValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBimValue3 == null) {
                break missingId;
            }

            id = R.id.tv_bim_value_4;
            TextView tvBimValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBimValue4 == null) {
                break missingId;
            }

            id = R.id.tv_bim_value_5;
            TextView tvBimValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvBimValue5 == null) {
                break missingId;
            }

            id = R.id.tv_current_bim;
            TextView tvCurrentBim = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBim == null) {
                break missingId;
            }

            id = R.id.tv_k;
            TextView tvK = ViewBindings.findChildViewById(rootView, id);
            if (tvK == null) {
                break missingId;
            }

            id = R.id.tv_kg;
            TextView tvKg = ViewBindings.findChildViewById(rootView, id);
            if (tvKg == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The id lookup searches below the root, so this finds the child with id view and
            // cannot return rootView itself.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all thirteen lookups pass. A layout
            // whose root has another type gets through every check and then fails here with
            // ClassCastException.
            return new ActivityWeightBinding((LinearLayout) rootView, decimal, tvBimDes, tvBimValue1,
                    tvBimValue2, tvBimValue3, tvBimValue4, tvBimValue5, tvCurrentBim, tvK, tvKg,
                    tvNext, tvSelect, tvUnit, view);
        }
        // id still holds the value assigned just before the failed break. getResourceName turns it
        // into a package:type/entry name, for example one ending in id/tv_next when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
