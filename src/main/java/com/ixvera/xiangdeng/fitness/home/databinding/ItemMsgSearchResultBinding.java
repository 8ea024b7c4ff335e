/*
 * Holds the two child views of the item_msg_search_result layout, an image view and a name text
 * view, under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * result to bind, which looks both children up by ID. bind then builds the binding, or throws a
 * NullPointerException naming the first ID it could not find. No public root field is kept, so
 * getRoot is the only way to reach the top-level view.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemMsgSearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivUserLogo;

    @NonNull
    public final TextView tvUserNikeName;

    /**
     * Private; only bind creates instances, after both lookups have succeeded.
     */
    private ItemMsgSearchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivUserLogo, @NonNull TextView tvUserNikeName) {
        this.rootView = rootView;
        this.ivUserLogo = ivUserLogo;
        this.tvUserNikeName = tvUserNikeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_msg_search_result, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgSearchResultBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Any failed lookup breaks here with id still set to the ID it searched for.
        missingId: {
            id = R.id.iv_user_logo;
            CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLogo == null) {
                break missingId;
            }

            id = R.id.tv_user_nike_name;
            TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNikeName == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after both lookups succeed, so a wrong
            // root type throws ClassCastException here rather than at a lookup.
            return new ItemMsgSearchResultBinding((ConstraintLayout) rootView, ivUserLogo,
                    tvUserNikeName);
        }
        // Reports the missing view by resource name, for example a name ending in
        // id/tv_user_nike_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
