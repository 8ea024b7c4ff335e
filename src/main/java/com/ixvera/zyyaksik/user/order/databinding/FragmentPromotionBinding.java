/*
 * Binds the views of the fragment_promotion layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up a RecyclerView, a SmartRefreshLayout and a TextView by id, and builds an instance only
 * when all three are found.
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

public final class FragmentPromotionBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, handed back by getRoot; the three public fields are views
     * found under it.
     */
    private final FrameLayout rootView;

    public final RecyclerView rvContent;

    public final SmartRefreshLayout srlRefresh;

    public final TextView tvNoData;

    private FragmentPromotionBinding(FrameLayout rootView, RecyclerView rvContent,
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

    public static FragmentPromotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching, so parent only supplies layout params here
        // and addView below does any attaching; with attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPromotionBinding bind(View rootView) {
        // The first missing view breaks out with its id still held in "id".
        int id;
        missingId: {
            // Lookups run in this fixed order and only the first missing view is reported: if
            // rv_content is found but srl_refresh is not, id holds R.id.srl_refresh when the break
            // fires.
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

            // The cast throws ClassCastException when the layout's top view is not a FrameLayout.
            return new FragmentPromotionBinding((FrameLayout) rootView, rvContent, srlRefresh,
                    tvNoData);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
