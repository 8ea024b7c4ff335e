/*
 * Binds the item_challenge_intro_grid layout to typed fields: one RadiusImageView, four TextViews
 * and the ConstraintLayout root. inflate creates the tree and hands it to bind. bind verifies
 * every required child in a fixed sequence and then calls the private constructor. When a child is
 * absent, bind throws a NullPointerException naming that child instead of returning a partial
 * binding, so callers can use every field without null checks.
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

public final class ItemChallengeIntroGridBinding implements ViewBinding {

    // =====================================================================================
    // Fields ==============================================================================
    // =====================================================================================
    @NonNull
    public final RadiusImageView ivContent;
    /**
     * Private copy of the root for getRoot. root below holds the same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvJoinNum;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;


    // =====================================================================================
    // Constructors ========================================================================
    // =====================================================================================
    private ItemChallengeIntroGridBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RadiusImageView ivContent,
                                          @NonNull ConstraintLayout root,
                                          @NonNull TextView tvJoinNum,
                                          @NonNull TextView tvStatus,
                                          @NonNull TextView tvTime,
                                          @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.root = root;
        this.tvJoinNum = tvJoinNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }


    // =====================================================================================
    // Getter & Setter =====================================================================
    // =====================================================================================
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was inflated or passed to bind.
        return rootView;
    }


    // =====================================================================================
    // Methods =============================================================================
    // =====================================================================================
    @NonNull
    public static ItemChallengeIntroGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps only the layout params it can create without one
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeIntroGridBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is fixed at false so that the inflater returns the item itself. Attaching,
        // when wanted, follows as a separate step.
        View root = inflater.inflate(R.layout.item_challenge_intro_grid, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        // The binding is built after any attach, so a missing child raises its exception with the
        // view already in the parent.
        return bind(root);
    }

    @NonNull
    public static ItemChallengeIntroGridBinding bind(@NonNull View rootView) {
        int id;
        // Lookups break out of this block on the first null. The id variable then keeps that
        // lookup's ID for the message below.
        missingId:
        {
            id = R.id.iv_content;
            RadiusImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            // Reuses rootView as the root field. Passing a view that is not a ConstraintLayout
            // throws ClassCastException here, before the remaining lookups run.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // The five lookups run in order iv_content, tv_join_num, tv_status, tv_time, tv_title,
            // and only the first missing one is reported.
            id = R.id.tv_join_num;
            TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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

            // Only reached once all five lookups found a view, so every field is non-null.
            return new ItemChallengeIntroGridBinding((ConstraintLayout) rootView, ivContent, root,
                    tvJoinNum, tvStatus, tvTime, tvTitle);
        }
        // For example, if only tv_status is missing, the break leaves id at R.id.tv_status and the
        // message names that ID's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
