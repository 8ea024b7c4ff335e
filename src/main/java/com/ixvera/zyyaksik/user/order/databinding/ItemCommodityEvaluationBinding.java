/*
 * Binds the eleven views of the item_commodity_evaluation layout to typed fields, several of them
 * widgets from the project's own widget and picture libraries. The inflate overloads inflate the
 * layout and defer to bind, which looks up each view by id in a fixed order. An instance is built
 * only when all eleven lookups succeed; the first id that returns null ends binding with a
 * NullPointerException naming it. The private constructor means bind is the only way to obtain an
 * instance, so every field is non-null once one exists.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.picture.selectgvimage.PictureSelectorImageView;
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.zyyaksik.user.order.R;

public final class ItemCommodityEvaluationBinding implements ViewBinding {
    /**
     * Top LinearLayout of the layout, returned by getRoot; every public field is a view found
     * under it.
     */
    private final LinearLayout rootView;

    /**
     * Declared as a LinearLayout, so callers get the container, not a checkable widget.
     */
    public final LinearLayout cbAnonymous;

    /**
     * Typed as a plain ImageView, so any checked state must be kept by the caller, not by the
     * view.
     */
    public final ImageView cbTreaty;

    public final EditText etConent;

    public final FrameLayout flCbTreaty;

    public final RadiusImageView ivHead;

    public final PictureSelectorImageView ivSelect;

    public final PriceView priceView;

    public final RatingBar rbvMasterStarUser;

    public final TextView tvNum;

    public final TextView tvTitle;

    public final TextView tvType;

    private ItemCommodityEvaluationBinding(LinearLayout rootView, LinearLayout cbAnonymous,
            ImageView cbTreaty, EditText etConent, FrameLayout flCbTreaty, RadiusImageView ivHead,
            PictureSelectorImageView ivSelect, PriceView priceView, RatingBar rbvMasterStarUser,
            TextView tvNum, TextView tvTitle, TextView tvType) {
        this.rootView = rootView;
        this.cbAnonymous = cbAnonymous;
        this.cbTreaty = cbTreaty;
        this.etConent = etConent;
        this.flCbTreaty = flCbTreaty;
        this.ivHead = ivHead;
        this.ivSelect = ivSelect;
        this.priceView = priceView;
        this.rbvMasterStarUser = rbvMasterStarUser;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCommodityEvaluationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommodityEvaluationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; parent only provides layout params and addView attaches when
        // attachToParent is true. Passing a null parent with true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_commodity_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommodityEvaluationBinding bind(View rootView) {
        // The first missing view breaks out with its id still held in "id".
        int id;
        missingId: {
            // The eleven lookups run in declaration order and stop at the first null. For example,
            // if the first three are found and fl_cb_treaty is not, id holds R.id.fl_cb_treaty at
            // the break and the later seven are skipped.
            id = R.id.cb_anonymous;
            // findChildViewById is generic, so the declared type of each local drives a cast; a
            // view under this id of another class throws ClassCastException here, not
            // NullPointerException.
            LinearLayout cbAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (cbAnonymous == null) {
                break missingId;
            }

            id = R.id.cb_treaty;
            ImageView cbTreaty = ViewBindings.findChildViewById(rootView, id);
            if (cbTreaty == null) {
                break missingId;
            }

            id = R.id.et_conent;
            EditText etConent = ViewBindings.findChildViewById(rootView, id);
            if (etConent == null) {
                break missingId;
            }

            id = R.id.fl_cb_treaty;
            FrameLayout flCbTreaty = ViewBindings.findChildViewById(rootView, id);
            if (flCbTreaty == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_select;
            // The lookup is typed to a project widget, so the layout must declare that exact class
            // (or a subclass) under iv_select.
            PictureSelectorImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.price_view;
            PriceView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.rbv_master_star_user;
            // Typed to the project's own RatingBar, not the platform one; a platform RatingBar
            // under this id would fail the cast.
            RatingBar rbvMasterStarUser = ViewBindings.findChildViewById(rootView, id);
            if (rbvMasterStarUser == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded; the root cast throws
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new ItemCommodityEvaluationBinding((LinearLayout) rootView, cbAnonymous, cbTreaty,
                    etConent, flCbTreaty, ivHead, ivSelect, priceView, rbvMasterStarUser, tvNum,
                    tvTitle, tvType);
        }
        // Turns the failing id into a name of the form package:id/entry so the exception says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
