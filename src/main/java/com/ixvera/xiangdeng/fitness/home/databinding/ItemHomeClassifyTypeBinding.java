/*
 * Wraps the item_home_classify_type layout, whose whole content is a single TextView, so binding
 * needs no child lookups and only checks the root and casts it.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemHomeClassifyTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same TextView as rootView, because bind passes the one view for both.
     */
    @NonNull
    public final TextView root;

    private ItemHomeClassifyTypeBinding(@NonNull TextView rootView, @NonNull TextView root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeClassifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeClassifyTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the TextView itself is returned; attaching, if requested,
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_classify_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeClassifyTypeBinding bind(@NonNull View rootView) {
        // The explicit check turns a null view into a NullPointerException with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        TextView root = (TextView) rootView;

        return new ItemHomeClassifyTypeBinding((TextView) rootView, root);
    }
}
