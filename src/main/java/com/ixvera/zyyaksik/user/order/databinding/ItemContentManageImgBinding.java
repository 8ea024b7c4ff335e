/*
 * Binds the item_content_manage_img layout, whose ConstraintLayout root holds one RadiusImageView.
 * The inflate overloads inflate the layout and pass it to bind. With a single lookup, bind throws
 * directly when the view is missing.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.zyyaksik.user.order.R;

public final class ItemContentManageImgBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RadiusImageView rivImg;

    private ItemContentManageImgBinding(ConstraintLayout rootView, RadiusImageView rivImg) {
        this.rootView = rootView;
        this.rivImg = rivImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemContentManageImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemContentManageImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached with parent used for layout params; addView attaches it and throws
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.item_content_manage_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemContentManageImgBinding bind(View rootView) {
        int id = R.id.riv_img;
        RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
        // A null result means no riv_img view is under the root; the message then carries a name
        // of the form package:id/riv_img.
        if (rivImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemContentManageImgBinding((ConstraintLayout) rootView, rivImg);
    }
}
