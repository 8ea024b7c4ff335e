/*
 * Gives typed access to the views of the loading layout. inflate builds the view tree and hands it
 * to bind, which looks up each required child by ID and wraps them in a new instance whose fields
 * never change. A missing child makes bind throw instead of returning a half-filled object.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView createAvi;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final TextView textLoading;

    private LayoutLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull AVLoadingIndicatorView createAvi, @NonNull LinearLayout llProgress,
            @NonNull TextView textLoading) {
        this.rootView = rootView;
        this.createAvi = createAvi;
        this.llProgress = llProgress;
        this.textLoading = textLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree that is not attached to anything; the caller has to add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that parent only supplies layout parameters; the view is
        // attached on the next step instead, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view that was not found.
        missingId: {
            id = R.id.create_avi;
            AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
            if (createAvi == null) {
                break missingId;
            }

            // llProgress is the root itself, so it needs no lookup and can never be the missing
            // view.
            LinearLayout llProgress = (LinearLayout) rootView;

            id = R.id.text_loading;
            TextView textLoading = ViewBindings.findChildViewById(rootView, id);
            if (textLoading == null) {
                break missingId;
            }

            return new LayoutLoadingBinding((LinearLayout) rootView, createAvi, llProgress,
                    textLoading);
        }
        // For example, if text_loading is absent, id still holds R.id.text_loading and the message
        // ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
