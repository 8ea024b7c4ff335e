/*
 * Holds the views of the item_home_search_history layout: a LinearLayout root containing an image
 * view and a title text view. The inflate overloads inflate the layout and delegate to bind. bind
 * finds iv_clear, then tv_title, and either returns the binding, whose fields are final, or throws
 * a NullPointerException naming the first missing ID.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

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

import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemHomeSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClear;

    /**
     * Same LinearLayout as rootView; bind passes the one view for both.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTitle;

    private ItemHomeSearchHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivClear, @NonNull LinearLayout root,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_home_search_history, parent, false);
        // Adding to the parent is manual and needs a non-null parent whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSearchHistoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // A missing view breaks out of this block with id still holding its ID, so control reaches
        // the throw below instead of the return.
        missingId: {
            id = R.id.iv_clear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // Cast between the two lookups, so a root that is not a LinearLayout throws
            // ClassCastException before tv_title is checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHomeSearchHistoryBinding((LinearLayout) rootView, ivClear, root,
                    tvTitle);
        }
        // Builds the message from the resource name of the missing ID, for example one ending in
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
