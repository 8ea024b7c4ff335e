/*
 * Wraps the dialog_countdown layout, whose FrameLayout root holds one required TextView,
 * tv_countdown. bind builds the wrapper only when that view is found below the root, and otherwise
 * throws an exception naming the id.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * 倒计时 弹窗
 */
public final class DialogCountdownBinding implements ViewBinding {
    /**
     * Returned by getRoot() as a FrameLayout; bind casts the root to this type, so any other root
     * type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCountdown;

    private DialogCountdownBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCountdown) {
        this.rootView = rootView;
        this.tvCountdown = tvCountdown;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountdownBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one lookup exists here, so the exception, if thrown, always names tv_countdown.
        missingId: {
            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            // The cast runs after the lookup succeeds, so a non-FrameLayout root fails here and
            // not with the missing-view message.
            return new DialogCountdownBinding((FrameLayout) rootView, tvCountdown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
