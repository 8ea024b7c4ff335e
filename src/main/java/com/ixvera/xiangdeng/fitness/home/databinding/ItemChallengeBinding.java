/*
 * Binds the views of the item_challenge layout to typed fields, so callers do not have to look
 * each view up again. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID and builds the binding through the private constructor. If a child is
 * missing, binding stops with a NullPointerException that names it. The ConstraintLayout root is
 * held twice: privately for getRoot and in the public root field, and both refer to the same
 * object.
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

public final class ItemChallengeBinding implements ViewBinding {

    // =====================================================================================
    // Fields ==============================================================================
    // =====================================================================================
    @NonNull
    public final RadiusImageView ivImg;
    /**
     * Returned by getRoot. bind passes the same cast rootView for this field and for root, so the
     * two are always identical.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvTitle;


    // =====================================================================================
    // Constructors ========================================================================
    // =====================================================================================
    private ItemChallengeBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RadiusImageView ivImg,
                                 @NonNull ConstraintLayout root,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.root = root;
        this.tvTitle = tvTitle;
    }


    // =====================================================================================
    // Getter & Setter =====================================================================
    // =====================================================================================
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was inflated or handed to bind, unchanged, for the caller to
        // attach or use as an item view.
        return rootView;
    }


    // =====================================================================================
    // Methods =============================================================================
    // =====================================================================================
    @NonNull
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the inflated root itself rather
        // than the parent, which is what bind needs. The parent is used only to resolve layout
        // params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_challenge, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here, so
            // callers asking to attach must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChallengeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so after a break it still holds the ID that was not
        // found, and the exception below can name it.
        missingId:
        {
            id = R.id.iv_img;
            RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The root is not looked up but reused. The cast throws ClassCastException if a view
            // of another type is passed to bind.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChallengeBinding((ConstraintLayout) rootView, ivImg, root, tvTitle);
        }
        // Reached only by a break. For example, if tv_title is absent, id still holds
        // R.id.tv_title and the message ends with its resource name in package:id/tv_title form.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
