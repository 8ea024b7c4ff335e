/*
 * Binds a layout consisting of one LinearLayout and no looked-up children. inflate builds the tree
 * from R.layout.layout_information_view_no_search_data, attaches it only on request, and hands the
 * root to bind. bind stores that one view both as rootView and as llytNoData.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.base.R;

public final class LayoutInformationViewNoSearchDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llytNoData;

    private LayoutInformationViewNoSearchDataBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llytNoData) {
        this.rootView = rootView;
        this.llytNoData = llytNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInformationViewNoSearchDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInformationViewNoSearchDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the root, not parent, is returned for bind. parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_information_view_no_search_data, parent,
                false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInformationViewNoSearchDataBinding bind(@NonNull View rootView) {
        // This explicit check stands in for the child lookups that other bindings use to fail
        // early. A null root throws before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llytNoData = (LinearLayout) rootView;

        return new LayoutInformationViewNoSearchDataBinding((LinearLayout) rootView, llytNoData);
    }
}
