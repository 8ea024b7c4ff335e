/*
 * Binds the item_challenge_intro_horizontal layout to typed fields: an image, four TextViews, an
 * untyped View and the ConstraintLayout root. Both inflate overloads end in bind. bind checks six
 * required children by ID in a fixed order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID. Fields are final and
 * assigned once, so the binding stays tied to the tree it was built from.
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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemChallengeIntroHorizontalBinding implements ViewBinding {

    // =====================================================================================
    // Fields ==============================================================================
    // =====================================================================================
    @NonNull
    public final RadiusImageView ivContent;
    /**
     * Returned from getRoot. It is the same object as root, because bind passes the cast rootView
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvJoinNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as plain View, so whatever class the layout uses for this ID is accepted without a
     * cast.
     */
    @NonNull
    public final View view;


    // =====================================================================================
    // Constructors ========================================================================
    // =====================================================================================
    private ItemChallengeIntroHorizontalBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull RadiusImageView ivContent,
                                                @NonNull ConstraintLayout root,
                                                @NonNull TextView tvJoin,
                                                @NonNull TextView tvJoinNum,
                                                @NonNull TextView tvTime,
                                                @NonNull TextView tvTitle,
                                                @NonNull View view) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.root = root;
        this.tvJoin = tvJoin;
        this.tvJoinNum = tvJoinNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.view = view;
    }


    // =====================================================================================
    // Getter & Setter =====================================================================
    // =====================================================================================
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level ConstraintLayout of the item.
        return rootView;
    }


    // =====================================================================================
    // Methods =============================================================================
    // =====================================================================================
    @NonNull
    public static ItemChallengeIntroHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that neither uses a parent nor attaches, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeIntroHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the item root, which is what bind needs.
        // The parent contributes only layout params.
        View root = inflater.inflate(R.layout.item_challenge_intro_horizontal, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Runs after the optional attach, so a missing child throws after the view is already in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ItemChallengeIntroHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id, so a break leaves id pointing at the absent view
        // for the message below.
        missingId:
        {
            id = R.id.iv_content;
            RadiusImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            // The root is reused rather than searched for. A non-ConstraintLayout root throws
            // ClassCastException here, after only iv_content has been checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // The remaining lookups run tv_join, tv_join_num, tv_time, tv_title, view. When
            // several are missing, only the first in that order is named.
            id = R.id.tv_join;
            TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.tv_join_num;
            TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            // findChildViewById is generic, so the result is assigned as a plain View with no
            // narrower type required.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ItemChallengeIntroHorizontalBinding((ConstraintLayout) rootView, ivContent, root,
                    tvJoin, tvJoinNum, tvTime, tvTitle, view);
        }
        // For example, if only the view ID is missing, id ends as R.id.view and the message
        // carries its full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
