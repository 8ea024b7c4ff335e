/*
 * Binds the views of the item_collect layout to typed fields. The inflate overloads inflate the
 * layout and defer to bind, which finds two image views and a TextView by id. bind also exposes
 * the top ConstraintLayout twice, as getRoot and as the public root field. Any missing id stops
 * binding with a NullPointerException naming it.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

public final class ItemCollectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivCheck;

    public final AppCompatImageView ivLogo;

    /**
     * Refers to the same view as rootView; it is set from a cast of the root, not from an id
     * lookup, so it can never be the missing view.
     */
    public final ConstraintLayout root;

    public final TextView tvTitle;

    private ItemCollectBinding(ConstraintLayout rootView, ImageView ivCheck,
            AppCompatImageView ivLogo, ConstraintLayout root, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivLogo = ivLogo;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCollectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so parent only provides layout params; addView attaches it
        // when asked, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCollectBinding bind(View rootView) {
        // The first missing view breaks out with its id still held in "id".
        int id;
        missingId: {
            // Lookups run iv_check, iv_logo, tv_title; if iv_logo is missing, id still holds
            // R.id.iv_logo at the break and tv_title is never looked up.
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // No lookup is needed here because the root itself is the view; the cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemCollectBinding((ConstraintLayout) rootView, ivCheck, ivLogo, root,
                    tvTitle);
        }
        // Converts the failing id to a name such as package:id/iv_check for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
