/*
 * Binds an empty-state layout whose LinearLayout root holds an image and a tip text. inflate
 * builds the tree from R.layout.layout_empty, attaches it on request and calls bind. bind resolves
 * the two children once and throws an exception naming the first missing id, so the fields are
 * never null. llEmpty is the root itself, not a separate child.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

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

import com.ixvera.xiangdeng.fitness.base.R;

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView textTip;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
            @NonNull LinearLayout llEmpty, @NonNull TextView textTip) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.llEmpty = llEmpty;
        this.textTip = textTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the root that bind needs. parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        // parent must be non-null when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // If iv_no_data is missing, the break happens at once with id equal to R.id.iv_no_data, so
        // text_tip is never checked.
        missingId: {
            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            // A cast of the root, not a lookup. It throws ClassCastException if the root is
            // another type, and runs only after iv_no_data was found.
            LinearLayout llEmpty = (LinearLayout) rootView;

            id = R.id.text_tip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            return new LayoutEmptyBinding((LinearLayout) rootView, ivNoData, llEmpty, textTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
