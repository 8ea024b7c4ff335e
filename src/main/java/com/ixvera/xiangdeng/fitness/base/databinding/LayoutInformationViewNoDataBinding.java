/*
 * Binds a layout made of a single LinearLayout, so no child lookups are needed. inflate builds the
 * tree from R.layout.layout_information_view_no_data, attaches it on request, and passes the root
 * to bind. bind returns a binding in which llytNoData and getRoot refer to the same view.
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

public final class LayoutInformationViewNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llytNoData;

    private LayoutInformationViewNoDataBinding(@NonNull LinearLayout rootView,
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
    public static LayoutInformationViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInformationViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the root itself. parent only shapes the layout
        // params.
        View root = inflater.inflate(R.layout.layout_information_view_no_data, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInformationViewNoDataBinding bind(@NonNull View rootView) {
        // There are no children to look up, so this explicit check is the only guard against a
        // null root. It throws a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llytNoData = (LinearLayout) rootView;

        return new LayoutInformationViewNoDataBinding((LinearLayout) rootView, llytNoData);
    }
}
