/*
 * Holds typed references to the views of the activity_real_name layout, so callers can reach its
 * text inputs, image views, loading indicator and text buttons without their own id lookups. Both
 * inflate overloads build the view tree from the layout and pass it to bind. bind finds each
 * required child by id in a fixed order, then either calls the private constructor or throws,
 * naming the first id it could not find. The view at top_title is not stored directly; it is
 * wrapped in its own LayoutCommonTitleBarWhiteBinding. Every field is final and set once, so an
 * instance stays tied to the one tree it was bound to.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.user.settings.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityRealNameBinding implements ViewBinding {
    /**
     * Root of the tree passed to bind, kept private and exposed through getRoot as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintImg;

    @NonNull
    public final ConstraintLayout constraintNumber;

    @NonNull
    public final ConstraintLayout constraintRealName;

    /**
     * Found by its own lookup, separate from flAvi, so the layout needs both the create_avi and
     * fl_avi ids.
     */
    @NonNull
    public final AVLoadingIndicatorView createAvi;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final FrameLayout flAvi;

    @NonNull
    public final RadiusImageView iv1;

    @NonNull
    public final RadiusImageView iv2;

    @NonNull
    public final RadiusImageView iv3;

    @NonNull
    public final RadiusImageView iv4;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayoutCompat llBottom;

    /**
     * This is a nested binding built from the top_title view, not a view itself, so the title
     * bar's children are reached through it.
     */
    @NonNull
    public final LayoutCommonTitleBarWhiteBinding topTitle;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvBindPhone;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRenewal;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View view1;

    /**
     * Only stores the references and does no checks, because bind has already found every one of
     * them non-null before calling it.
     */
    private ActivityRealNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintImg, @NonNull ConstraintLayout constraintNumber,
            @NonNull ConstraintLayout constraintRealName, @NonNull AVLoadingIndicatorView createAvi,
            @NonNull EditText etCode, @NonNull EditText etName, @NonNull EditText etNumber,
            @NonNull FrameLayout flAvi, @NonNull RadiusImageView iv1, @NonNull RadiusImageView iv2,
            @NonNull RadiusImageView iv3, @NonNull RadiusImageView iv4, @NonNull ImageView ivCheck,
            @NonNull LinearLayoutCompat llBottom, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tvBindPhone, @NonNull TextView tvGetCode, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvRenewal, @NonNull TextView tvSubmit,
            @NonNull TextView tvTips, @NonNull View view1) {
        this.rootView = rootView;
        this.constraintImg = constraintImg;
        this.constraintNumber = constraintNumber;
        this.constraintRealName = constraintRealName;
        this.createAvi = createAvi;
        this.etCode = etCode;
        this.etName = etName;
        this.etNumber = etNumber;
        this.flAvi = flAvi;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivCheck = ivCheck;
        this.llBottom = llBottom;
        this.topTitle = topTitle;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvBindPhone = tvBindPhone;
        this.tvGetCode = tvGetCode;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvRenewal = tvRenewal;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
        this.view1 = view1;
    }

    /**
     * Returns the same view that was given to bind; when the object comes from inflate, that is
     * the inflated layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used during inflation for layout params only. Attaching is done separately
     * below, and the result is then bound.
     */
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when the caller wants attachment makes inflate return the
        // layout's own root rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_real_name, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves 27 child views beneath rootView and fails on the first one absent, so the layout
     * must define every id used below.
     */
    @NonNull
    public static ActivityRealNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id holding the id
        // that failed. Lookups stop at the first missing view. For example, if et_code is absent,
        // the four lookups before it succeed, id becomes R.id.et_code, and the 22 after it are
        // never tried.
        missingId: {
            id = R.id.constraint_img;
            // findChildViewById searches the children of rootView and returns null when no view
            // has the id; every null check below depends on that result.
            ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
            if (constraintImg == null) {
                break missingId;
            }

            id = R.id.constraint_number;
            ConstraintLayout constraintNumber = ViewBindings.findChildViewById(rootView, id);
            if (constraintNumber == null) {
                break missingId;
            }

            id = R.id.constraint_real_name;
            ConstraintLayout constraintRealName = ViewBindings.findChildViewById(rootView, id);
            if (constraintRealName == null) {
                break missingId;
            }

            // The generic lookup is checked against the declared type only when the result is
            // assigned. A create_avi view of another class therefore throws ClassCastException
            // here, instead of breaking out with the missing-id message.
            id = R.id.create_avi;
            AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
            if (createAvi == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_number;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.fl_avi;
            FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
            if (flAvi == null) {
                break missingId;
            }

            id = R.id.iv_1;
            RadiusImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            RadiusImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            RadiusImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            RadiusImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.top_title;
            // Looked up as a plain View because it is only handed to
            // LayoutCommonTitleBarWhiteBinding.bind, which builds the nested binding from it.
            View topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }
            // The nested bind runs here, before tv_1 and the later ids are looked up, so any
            // exception it throws appears before those checks.
            LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_bind_phone;
            TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvBindPhone == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_renewal;
            TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewal == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another class fails here with
            // ClassCastException, after all 27 children were found.
            return new ActivityRealNameBinding((ConstraintLayout) rootView, constraintImg,
                    constraintNumber, constraintRealName, createAvi, etCode, etName, etNumber, flAvi,
                    iv1, iv2, iv3, iv4, ivCheck, llBottom, binding_topTitle, tv1, tv2, tv3, tv4,
                    tvBindPhone, tvGetCode, tvName, tvNumber, tvRenewal, tvSubmit, tvTips, view1);
        }
        // getResourceName turns the int id into its full resource name, of the form
        // package:id/entry; in the et_code case above the message ends with id/et_code.
        String missingId = rootView.getResources().getResourceName(id);
        // The label missingId and this local of the same name do not clash, because Java keeps
        // labels in a separate namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
