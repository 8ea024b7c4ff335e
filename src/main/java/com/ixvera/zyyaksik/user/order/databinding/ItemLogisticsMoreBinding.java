/*
 * Binds the five views of the item_logistics_more layout to typed fields. The inflate overloads
 * inflate the layout and defer to bind, which finds each view by id in a fixed order. An instance
 * is built only when every lookup succeeds; otherwise the first missing id is reported through a
 * NullPointerException.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

public final class ItemLogisticsMoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class under this id is accepted and only its absence
     * fails binding.
     */
    public final View line1;

    /**
     * A nested list inside this item; its adapter and layout manager are not set here and must be
     * supplied by the caller.
     */
    public final RecyclerView recyclerView;

    public final TextView tvNum;

    public final TextView tvQuery;

    public final TextView tvTitle;

    private ItemLogisticsMoreBinding(ConstraintLayout rootView, View line1,
            RecyclerView recyclerView, TextView tvNum, TextView tvQuery, TextView tvTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.recyclerView = recyclerView;
        this.tvNum = tvNum;
        this.tvQuery = tvQuery;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLogisticsMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLogisticsMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached with parent used only for layout params; addView attaches it when
        // asked, and throws NullPointerException with a null parent.
        View root = inflater.inflate(R.layout.item_logistics_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLogisticsMoreBinding bind(View rootView) {
        // The first missing view breaks out with its id still held in "id".
        int id;
        missingId: {
            // Order is line1, recycler_view, tv_num, tv_query, tv_title; if tv_num is missing, id
            // holds R.id.tv_num at the break and the last two lookups never run.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The declared local type drives a cast inside the generic lookup, so a
            // non-RecyclerView under recycler_view throws ClassCastException instead of being
            // reported missing.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast throws ClassCastException
            // if the top view is not a ConstraintLayout.
            return new ItemLogisticsMoreBinding((ConstraintLayout) rootView, line1, recyclerView,
                    tvNum, tvQuery, tvTitle);
        }
        // Resolves the failing id to a name of the form package:id/entry so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
