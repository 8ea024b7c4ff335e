/*
 * Wraps the LinearLayout root of the activity_service_welcome layout and exposes no child views,
 * so bind only checks the root and casts it.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.user.settings.R;

public final class ActivityServiceWelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityServiceWelcomeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root itself when asked, so parent must be
     * non-null if attachToParent is true.
     */
    @NonNull
    public static ActivityServiceWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_service_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceWelcomeBinding bind(@NonNull View rootView) {
        // A null cast to LinearLayout would pass silently and leave getRoot returning null. This
        // check fails early instead, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ActivityServiceWelcomeBinding((LinearLayout) rootView);
    }
}
