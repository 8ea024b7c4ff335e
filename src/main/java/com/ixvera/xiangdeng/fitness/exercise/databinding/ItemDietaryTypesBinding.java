/*
 * Binds the item_dietary_types layout, whose ConstraintLayout root holds two images plus a title
 * and a description text. inflate produces the root, and bind resolves the children by id in
 * declaration order, throwing with the name of the first absent id. The llItem field is not looked
 * up: it is the root itself. So llItem and getRoot() return the same object, and a change made
 * through one is visible through the other.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.exercise.R;

public final class ItemDietaryTypesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExtremelyLight;

    @NonNull
    public final RadiusImageView ivLogo;

    /**
     * Filled from the root cast rather than an id lookup, so this view can never be the one named
     * in a missing-view exception.
     */
    @NonNull
    public final ConstraintLayout llItem;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    private ItemDietaryTypesBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivExtremelyLight, @NonNull RadiusImageView ivLogo,
                                    @NonNull ConstraintLayout llItem, @NonNull TextView tvDes,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivExtremelyLight = ivExtremelyLight;
        this.ivLogo = ivLogo;
        this.llItem = llItem;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDietaryTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDietaryTypesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; the parent only supplies layout
        // params. attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.item_dietary_types, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDietaryTypesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_extremely_light;
            ImageView ivExtremelyLight = ViewBindings.findChildViewById(rootView, id);
            if (ivExtremelyLight == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The root is reused directly rather than searched for, and id is left unchanged. A
            // failure after this point therefore reports tv_des or tv_title, never this view.
            ConstraintLayout llItem = (ConstraintLayout) rootView;

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout twice, once for llItem above and once here.
            // Both casts succeed or fail together, and the first would already have thrown if the
            // root had another type.
            return new ItemDietaryTypesBinding((ConstraintLayout) rootView, ivExtremelyLight, ivLogo,
                    llItem, tvDes, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
