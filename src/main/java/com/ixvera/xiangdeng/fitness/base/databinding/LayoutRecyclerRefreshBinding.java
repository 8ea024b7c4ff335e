/*
 * Gives typed access to the views of a refreshable list layout: a RecyclerView, a
 * SmartRefreshLayout and an empty-state text view. inflate creates the tree and calls bind. bind
 * finds each child by ID, in that order, before building the instance. Fields are final and set
 * once, so one binding stays tied to one inflated tree.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutRecyclerRefreshBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvNoData;

    private LayoutRecyclerRefreshBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; getRoot() must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation instead of by the inflater, so passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_recycler_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecyclerRefreshBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup failure breaks out of this block with id still set to the ID it searched
        // for, so the code that follows can report it.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view exception.
            return new LayoutRecyclerRefreshBinding((LinearLayout) rootView, rvContent, srlRefresh,
                    tvNoData);
        }
        // For example, if srl_refresh is absent, rv_content was already found, id holds
        // R.id.srl_refresh, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
