/*
 * Wraps the inflated activity_plan_generator layout in a typed holder. inflate builds the view
 * tree and hands its root to bind. bind looks up the seek bar and the logo by id. It either
 * returns a binding holding both or throws, naming the first id it could not find. The
 * one-argument inflate delegates to the three-argument one, so every creation path ends in bind.
 * The view references are taken once at bind time and are final afterwards.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.base.IndicatorSeekBar;
import com.ixvera.xiangdeng.fitness.exercise.R;

public final class ActivityPlanGeneratorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IndicatorSeekBar indicatorSeekBar;

    @NonNull
    public final RadiusImageView ivLogo;

    private ActivityPlanGeneratorBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull RadiusImageView ivLogo) {
        this.rootView = rootView;
        this.indicatorSeekBar = indicatorSeekBar;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanGeneratorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, and bind needs that root. The parent is still passed so the root gets
        // its layout params from it.
        View view = inflater.inflate(R.layout.activity_plan_generator, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityPlanGeneratorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.indicator_seek_bar;
            IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSeekBar == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // If the layout root is not a ConstraintLayout, this cast throws ClassCastException
            // even though both lookups succeeded.
            return new ActivityPlanGeneratorBinding((ConstraintLayout) rootView, indicatorSeekBar,
                    ivLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
