/*
 * Binds the activity_forget layout. inflate builds the view tree, and bind resolves sixteen
 * required children by id in a fixed order, wrapping the included title bar in a
 * LayoutCommonTitleBarWhiteBinding and throwing on the first child that is absent. The finished
 * object keeps every child in a final field and returns the FrameLayout root from getRoot. Its
 * phone, code and password fields match those of ActivityBindPhoneBinding, with a logo image and a
 * ConstraintLayout content area added.
 */
package com.ixvera.xiangdeng.fitness.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.account.R;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityForgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView createAvi;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final FrameLayout flAvi;

    @NonNull
    public final FrameLayout flCode;

    @NonNull
    public final FrameLayout flGetCode;

    /**
     * The logo uses RadiusImageView from the base widget package, so the layout must declare
     * iv_logo with that class for the typed lookup to hold.
     */
    @NonNull
    public final RadiusImageView ivLogo;

    @NonNull
    public final ImageView ivShowPassword;

    @NonNull
    public final FrameLayout llPwd;

    @NonNull
    public final ConstraintLayout registerContentLayout;

    /**
     * This is a nested binding for the white common title bar, built from the included view with
     * the same id.
     */
    @NonNull
    public final LayoutCommonTitleBarWhiteBinding tittle;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which
     * supplies every view already found.
     */
    private ActivityForgetBinding(@NonNull FrameLayout rootView, @NonNull AVLoadingIndicatorView createAvi,
            @NonNull EditText edtCode, @NonNull EditText edtPassword, @NonNull EditText edtPhone,
            @NonNull FrameLayout flAvi, @NonNull FrameLayout flCode, @NonNull FrameLayout flGetCode,
            @NonNull RadiusImageView ivLogo, @NonNull ImageView ivShowPassword, @NonNull FrameLayout llPwd,
            @NonNull ConstraintLayout registerContentLayout, @NonNull LayoutCommonTitleBarWhiteBinding tittle,
            @NonNull TextView tvGetCode, @NonNull TextView tvSubmit, @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.createAvi = createAvi;
        this.edtCode = edtCode;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.flAvi = flAvi;
        this.flCode = flCode;
        this.flGetCode = flGetCode;
        this.ivLogo = ivLogo;
        this.ivShowPassword = ivShowPassword;
        this.llPwd = llPwd;
        this.registerContentLayout = registerContentLayout;
        this.tittle = tittle;
        this.tvGetCode = tvGetCode;
        this.tvSubmit = tvSubmit;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a container, so its XML layout parameters are dropped and
        // left to whoever later adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout parameters here; attaching is a separate addView call,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any null lookup breaks out of this labelled block past the return, with id still holding
        // the identifier just tried. For example, if register_content_layout is absent, the first
        // ten lookups pass and the eleventh leaves id at R.id.register_content_layout for the
        // error below.
        missingId: {
            id = R.id.create_avi;
            AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
            if (createAvi == null) {
                break missingId;
            }

            id = R.id.edt_code;
            EditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.edt_password;
            EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.fl_avi;
            FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
            if (flAvi == null) {
                break missingId;
            }

            id = R.id.fl_code;
            FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
            if (flCode == null) {
                break missingId;
            }

            id = R.id.fl_get_code;
            FrameLayout flGetCode = ViewBindings.findChildViewById(rootView, id);
            if (flGetCode == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            // A typed lookup relies on the layout declaring this id with a matching view class; a
            // mismatch appears as a ClassCastException here, not as the missing-view error.
            RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_show_password;
            ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowPassword == null) {
                break missingId;
            }

            id = R.id.ll_pwd;
            FrameLayout llPwd = ViewBindings.findChildViewById(rootView, id);
            if (llPwd == null) {
                break missingId;
            }

            id = R.id.register_content_layout;
            ConstraintLayout registerContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerContentLayout == null) {
                break missingId;
            }

            id = R.id.tittle;
            // This is looked up as a plain View because it is an included layout, and its own
            // binding class then wraps it.
            View tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }
            LayoutCommonTitleBarWhiteBinding binding_tittle = LayoutCommonTitleBarWhiteBinding.bind(tittle);

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed.
            return new ActivityForgetBinding((FrameLayout) rootView, createAvi, edtCode, edtPassword, edtPhone, flAvi,
                    flCode, flGetCode, ivLogo, ivShowPassword, llPwd, registerContentLayout, binding_tittle, tvGetCode,
                    tvSubmit, tvTitle1, tvTitle2);
        }
        // The resource name, in package:type/entry form, makes the message point at the absent
        // view rather than at a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
