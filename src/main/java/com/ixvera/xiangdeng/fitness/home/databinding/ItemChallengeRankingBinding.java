/*
 * Binds the item_challenge_ranking layout to typed fields: a FrameLayout, an AppCompatImageView, a
 * CircleImageView and four TextViews under a ConstraintLayout root. The inflate overloads build
 * the tree and pass it to bind. bind looks up seven required children by ID in a fixed sequence
 * and constructs the binding only when every one is present. A missing child raises a
 * NullPointerException that names the first ID not found. The root is reachable only through
 * getRoot, with no separate public root field.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemChallengeRankingBinding implements ViewBinding {

    // =====================================================================================
    // Fields ==============================================================================
    // =====================================================================================
    @NonNull
    public final FrameLayout flRanking;
    @NonNull
    public final AppCompatImageView ivRanking;
    @NonNull
    public final CircleImageView ivUserLogo;
    /**
     * Root of the item, cast to ConstraintLayout when the binding is created.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final TextView tvUserNikeName;


    // =====================================================================================
    // Constructors ========================================================================
    // =====================================================================================
    private ItemChallengeRankingBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout flRanking,
                                        @NonNull AppCompatImageView ivRanking,
                                        @NonNull CircleImageView ivUserLogo,
                                        @NonNull TextView tvDes,
                                        @NonNull TextView tvNum,
                                        @NonNull TextView tvRanking,
                                        @NonNull TextView tvUserNikeName) {
        this.rootView = rootView;
        this.flRanking = flRanking;
        this.ivRanking = ivRanking;
        this.ivUserLogo = ivUserLogo;
        this.tvDes = tvDes;
        this.tvNum = tvNum;
        this.tvRanking = tvRanking;
        this.tvUserNikeName = tvUserNikeName;
    }


    // =====================================================================================
    // Getter & Setter =====================================================================
    // =====================================================================================
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received.
        return rootView;
    }


    // =====================================================================================
    // Methods =============================================================================
    // =====================================================================================
    @NonNull
    public static ItemChallengeRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root is detached and lacks parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot stays false so that the inflated item is returned rather than the parent.
        // Any attachment is done separately.
        View root = inflater.inflate(R.layout.item_challenge_ranking, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind is called after the optional attach, so a missing child throws with the view
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemChallengeRankingBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup. On a break it holds the ID that failed, which the
        // exception after the block reports.
        missingId:
        {
            // The seven lookups run fl_ranking, iv_ranking, iv_user_logo, tv_des, tv_num,
            // tv_ranking, tv_user_nike_name. Only the first absent one is reported.
            id = R.id.fl_ranking;
            FrameLayout flRanking = ViewBindings.findChildViewById(rootView, id);
            if (flRanking == null) {
                break missingId;
            }

            id = R.id.iv_ranking;
            AppCompatImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
            if (ivRanking == null) {
                break missingId;
            }

            id = R.id.iv_user_logo;
            // The declared type is inferred from this assignment, so the layout must use a
            // CircleImageView for this ID or the assignment fails with a ClassCastException.
            CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLogo == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_user_nike_name;
            TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNikeName == null) {
                break missingId;
            }

            // The root cast comes only after every lookup succeeds. A non-ConstraintLayout root
            // therefore throws ClassCastException here, not earlier.
            return new ItemChallengeRankingBinding((ConstraintLayout) rootView, flRanking, ivRanking,
                    ivUserLogo, tvDes, tvNum, tvRanking, tvUserNikeName);
        }
        // Example: if iv_ranking and tv_num are both absent, the block breaks at iv_ranking, since
        // it is checked earlier, and only R.id.iv_ranking appears in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
