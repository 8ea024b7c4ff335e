/*
 * Binds the item_challenge_details layout to typed fields: an image, three text views and the
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * checks four required children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first one it could not find. Public fields are final and set
 * once in the private constructor, so a binding always points at one view tree.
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

public final class ItemChallengeDetailsBinding implements ViewBinding {

    // =====================================================================================
    // Fields ==============================================================================
    // =====================================================================================
    @NonNull
    public final RadiusImageView ivContent;
    /**
     * Backs getRoot and refers to the same object as the public root field.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;


    // =====================================================================================
    // Constructors ========================================================================
    // =====================================================================================
    private ItemChallengeDetailsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RadiusImageView ivContent,
                                        @NonNull ConstraintLayout root,
                                        @NonNull TextView tvStatus,
                                        @NonNull TextView tvTime,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.root = root;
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
        // Gives back the top-level ConstraintLayout for use as the list item or content view.
        return rootView;
    }


    // =====================================================================================
    // Methods =============================================================================
    // =====================================================================================
    @NonNull
    public static ItemChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither uses a parent for layout params nor attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the explicit addView
        // below, so the returned view is always the inflated root.
        View root = inflater.inflate(R.layout.item_challenge_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. If a child is missing, the exception is thrown
        // after the view has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemChallengeDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so the exception after the block can report which
        // view was missing.
        missingId:
        {
            id = R.id.iv_content;
            RadiusImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            // Reuses rootView as the root field instead of searching for it. A
            // non-ConstraintLayout root fails with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Lookups go iv_content, tv_status, tv_time, tv_title. When several are absent, only
            // the first in this order is reported.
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

            // Reached only when all four lookups returned non-null, which is what lets the
            // constructor parameters be marked NonNull.
            return new ItemChallengeDetailsBinding((ConstraintLayout) rootView, ivContent, root,
                    tvStatus, tvTime, tvTitle);
        }
        // Example: a layout lacking tv_time gets past iv_content and tv_status, breaks with id
        // equal to R.id.tv_time, and the message appends that ID's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
