/*
 * Binds the dialog_current_bim_hint layout, whose LinearLayout root holds a close image and a
 * content text, into a holder with one final field per view. inflate builds the tree and passes
 * its root to bind. bind resolves iv_close before tv_content and throws naming whichever is absent
 * first, so a returned binding always has both fields set.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.exercise.R;

public final class DialogCurrentBimHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvContent;

    private DialogCurrentBimHintBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView ivClose, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCurrentBimHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCurrentBimHintBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation so the returned view is the layout root rather
        // than the parent. Calling with attachToParent true and a null parent throws at addView.
        View view = inflater.inflate(R.layout.dialog_current_bim_hint, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogCurrentBimHintBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogCurrentBimHintBinding((LinearLayout) rootView, ivClose, tvContent);
        }
        // If both views are absent, the message names iv_close, the first id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
