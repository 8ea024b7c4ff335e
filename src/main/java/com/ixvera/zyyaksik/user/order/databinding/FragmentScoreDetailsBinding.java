/*
 * Binds the views of the fragment_score_details layout to typed fields. Either inflate overload
 * inflates that layout and passes the result to bind. bind looks up a RecyclerView, a
 * SmartRefreshLayout and a TextView by id and returns an instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentScoreDetailsBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot with its FrameLayout type so callers need no
     * cast.
     */
    private final FrameLayout rootView;

    public final RecyclerView rvContent;

    public final SmartRefreshLayout srlRefresh;

    public final TextView tvNoData;

    private FragmentScoreDetailsBinding(FrameLayout rootView, RecyclerView rvContent,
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

    public static FragmentScoreDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScoreDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached during inflation; parent is used only for layout params,
        // and the explicit addView attaches it. A null parent with attachToParent true makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_score_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScoreDetailsBinding bind(View rootView) {
        // The first missing view breaks out with its id still held in "id".
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it still names the view that
            // failed, for example R.id.tv_no_data when only that last lookup returns null.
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

            // Reaching this line means all three lookups succeeded; the FrameLayout cast fails
            // with ClassCastException for any other root type.
            return new FragmentScoreDetailsBinding((FrameLayout) rootView, rvContent, srlRefresh,
                    tvNoData);
        }
        // Resolves the id to a name such as package:id/rv_content so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
