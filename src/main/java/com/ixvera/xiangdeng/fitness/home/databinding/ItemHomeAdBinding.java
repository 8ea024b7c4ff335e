/*
 * Binds the item_home_ad layout, whose FrameLayout root is itself the container exposed to
 * callers. The inflate overloads create the view and pass it to bind, which casts it and builds
 * the binding without looking up any children. The container field and getRoot return the same
 * FrameLayout.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemHomeAdBinding implements ViewBinding {

    // =====================================================================================
    // Fields ==============================================================================
    // =====================================================================================
    @NonNull
    public final FrameLayout expressAdContainer;
    /**
     * Holds the same FrameLayout instance as expressAdContainer.
     */
    @NonNull
    private final FrameLayout rootView;


    // =====================================================================================
    // Constructors ========================================================================
    // =====================================================================================
    private ItemHomeAdBinding(@NonNull FrameLayout rootView,
                              @NonNull FrameLayout expressAdContainer) {
        this.rootView = rootView;
        this.expressAdContainer = expressAdContainer;
    }


    // =====================================================================================
    // Getter & Setter =====================================================================
    // =====================================================================================
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that was inflated or passed to bind.
        return rootView;
    }


    // =====================================================================================
    // Methods =============================================================================
    // =====================================================================================
    @NonNull
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the view is returned detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so that the FrameLayout itself is returned for binding. Attaching
        // is a separate step.
        View root = inflater.inflate(R.layout.item_home_ad, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeAdBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave both fields null, so this explicit check is what
        // makes a null argument fail immediately, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as the container. A view that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout expressAdContainer = (FrameLayout) rootView;

        return new ItemHomeAdBinding((FrameLayout) rootView, expressAdContainer);
    }
}
