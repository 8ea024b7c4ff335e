/*
 * Binds the views of the fragment_shopping_coupon layout to typed fields. The inflate overloads
 * inflate the layout and defer to bind, which finds a RecyclerView, a SmartRefreshLayout and a
 * TextView by id. Every lookup must succeed for an instance to be built; the first missing id ends
 * the search with a NullPointerException.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShoppingCouponBinding implements ViewBinding {
    /**
     * The layout's FrameLayout top view, returned by getRoot; the public fields are found under
     * it.
     */
    private final FrameLayout rootView;

    public final RecyclerView rvContent;

    public final SmartRefreshLayout srlRefresh;

    public final TextView tvNoData;

    private FragmentShoppingCouponBinding(FrameLayout rootView, RecyclerView rvContent,
            SmartRefreshLayout srlRefresh, TextView tvNoData) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
        this.tvNoData = tvNoData;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentShoppingCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShoppingCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left out of the inflate call and done by addView, so parent here only
        // supplies layout params; a null parent is allowed only while attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_shopping_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentShoppingCouponBinding bind(View rootView) {
        // The first missing view breaks out with its id still held in "id".
        int id;
        missingId: {
            // Each id is assigned before its lookup so a break leaves the failing id behind; if
            // srl_refresh is absent, tv_no_data is never looked up and the message names
            // srl_refresh.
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

            // All three views were found; the cast throws ClassCastException if the root is not a
            // FrameLayout.
            return new FragmentShoppingCouponBinding((FrameLayout) rootView, rvContent, srlRefresh,
                    tvNoData);
        }
        // The numeric id becomes a name of the form package:id/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
