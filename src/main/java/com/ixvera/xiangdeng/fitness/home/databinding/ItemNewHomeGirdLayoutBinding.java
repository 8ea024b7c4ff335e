/*
 * Holds the views of the item_new_home_gird_layout layout: an icon image and two text views under
 * a ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the icon, then the message text view, then the theme-name text view, and stops at
 * the first one that is missing. A complete lookup yields a binding whose fields are final, and a
 * missing view yields a NullPointerException naming its ID.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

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

import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemNewHomeGirdLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID item_home_health_icon; never null once construction finishes, because bind
     * throws before constructing if the lookup fails.
     */
    @NonNull
    public final ImageView itemHomeHealthIcon;

    @NonNull
    public final TextView itemHomeHealthMessage;

    @NonNull
    public final TextView itemHomeHealthThemeName;

    /**
     * Private, so every instance comes from bind with all three children present.
     */
    private ItemNewHomeGirdLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemHomeHealthIcon, @NonNull TextView itemHomeHealthMessage,
            @NonNull TextView itemHomeHealthThemeName) {
        this.rootView = rootView;
        this.itemHomeHealthIcon = itemHomeHealthIcon;
        this.itemHomeHealthMessage = itemHomeHealthMessage;
        this.itemHomeHealthThemeName = itemHomeHealthThemeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewHomeGirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewHomeGirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned and then bound.
        View root = inflater.inflate(R.layout.item_new_home_gird_layout, parent, false);
        // Attaching to the parent is done here by hand; a null parent with attachToParent true
        // fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewHomeGirdLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The labelled block lets each failed lookup jump past the return with id naming the view
        // that was not found.
        missingId: {
            id = R.id.item_home_health_icon;
            ImageView itemHomeHealthIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeHealthIcon == null) {
                break missingId;
            }

            id = R.id.item_home_health_message;
            TextView itemHomeHealthMessage = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeHealthMessage == null) {
                break missingId;
            }

            id = R.id.item_home_health_theme_name;
            TextView itemHomeHealthThemeName = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeHealthThemeName == null) {
                break missingId;
            }

            // The root is cast only at this point, after all three lookups succeed, so a root that
            // is not a ConstraintLayout throws ClassCastException here.
            return new ItemNewHomeGirdLayoutBinding((ConstraintLayout) rootView, itemHomeHealthIcon,
                    itemHomeHealthMessage, itemHomeHealthThemeName);
        }
        // Converts the missing ID to its resource name, for example one ending in
        // id/item_home_health_message, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
