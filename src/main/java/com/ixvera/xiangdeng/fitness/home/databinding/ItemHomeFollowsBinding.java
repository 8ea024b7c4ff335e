/*
 * Holds the views of the item_home_follows layout, which are an image view and two text views
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the three children by ID in a fixed order and builds the binding, whose
 * fields are final, or throws a NullPointerException naming the first ID it could not find.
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

public final class ItemHomeFollowsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivUserLogo;

    /**
     * Same object as rootView; bind assigns both from the view it receives.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvFollows;

    @NonNull
    public final TextView tvUserNikeName;

    /**
     * Private, so the only way to build an instance is through bind, after every child has been
     * found.
     */
    private ItemHomeFollowsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivUserLogo, @NonNull ConstraintLayout root,
            @NonNull TextView tvFollows, @NonNull TextView tvUserNikeName) {
        this.rootView = rootView;
        this.ivUserLogo = ivUserLogo;
        this.root = root;
        this.tvFollows = tvFollows;
        this.tvUserNikeName = tvUserNikeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFollowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFollowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_home_follows, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFollowsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each failed lookup breaks out of this block with id set to the missing view's ID,
        // skipping the return.
        missingId: {
            id = R.id.iv_user_logo;
            CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLogo == null) {
                break missingId;
            }

            // This cast runs after iv_user_logo is found but before tv_follows is looked up, so a
            // root that is not a ConstraintLayout throws ClassCastException at this point.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_follows;
            TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
            if (tvFollows == null) {
                break missingId;
            }

            id = R.id.tv_user_nike_name;
            TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNikeName == null) {
                break missingId;
            }

            return new ItemHomeFollowsBinding((ConstraintLayout) rootView, ivUserLogo, root,
                    tvFollows, tvUserNikeName);
        }
        // getResourceName turns the ID into a readable name such as package:id/tv_follows for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
