/*
 * Binds the item_logistics_company layout to typed fields. The inflate overloads inflate the
 * layout and defer to bind, which finds an ImageView and a TextView by id. bind exposes the top
 * LinearLayout both through getRoot and as the public root field. A missing id ends binding with a
 * NullPointerException naming it.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

public final class ItemLogisticsCompanyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCompanySelect;

    /**
     * The same view as rootView, taken by casting the root, not by an id lookup, so it cannot be
     * reported missing.
     */
    public final LinearLayout root;

    public final TextView tvCompanyName;

    private ItemLogisticsCompanyBinding(LinearLayout rootView, ImageView ivCompanySelect,
            LinearLayout root, TextView tvCompanyName) {
        this.rootView = rootView;
        this.ivCompanySelect = ivCompanySelect;
        this.root = root;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLogisticsCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLogisticsCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Never attached during inflation; parent only supplies layout params, and addView
        // attaches it, failing with NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.item_logistics_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLogisticsCompanyBinding bind(View rootView) {
        // The first missing view breaks out with its id still held in "id".
        int id;
        missingId: {
            // If iv_company_select is missing, the break fires with id still holding it and
            // tv_company_name is not looked up.
            id = R.id.iv_company_select;
            ImageView ivCompanySelect = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanySelect == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's top view is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            return new ItemLogisticsCompanyBinding((LinearLayout) rootView, ivCompanySelect, root,
                    tvCompanyName);
        }
        // The failing id is resolved to a name such as package:id/tv_company_name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
