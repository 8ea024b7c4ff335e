/*
 * Binds the activity_bind_phone layout. inflate builds the view tree, and bind looks up fourteen
 * required children by id in a fixed order, wrapping the included title bar in its own binding and
 * throwing on the first child that is absent. The finished object exposes each child as a final
 * field and the root FrameLayout through getRoot, so callers reach views without repeating
 * lookups. All lookups happen once, when the binding is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.account.R;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityBindPhoneBinding implements ViewBinding {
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

    @NonNull
    public final ImageView ivShowPassword;

    @NonNull
    public final FrameLayout llPwd;

    /**
     * This field holds a nested binding for the included title bar, not a plain view, so the bar's
     * children are reached through its own fields.
     */
    @NonNull
    public final LayoutTransparentBlackTitleBarBinding tittle;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    /**
     * The constructor is private, so instances come only from bind, which has already found every
     * argument.
     */
    private ActivityBindPhoneBinding(@NonNull FrameLayout rootView, @NonNull AVLoadingIndicatorView createAvi,
            @NonNull EditText edtCode, @NonNull EditText edtPassword, @NonNull EditText edtPhone,
            @NonNull FrameLayout flAvi, @NonNull FrameLayout flCode, @NonNull FrameLayout flGetCode,
            @NonNull ImageView ivShowPassword, @NonNull FrameLayout llPwd,
            @NonNull LayoutTransparentBlackTitleBarBinding tittle, @NonNull TextView tvGetCode,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.createAvi = createAvi;
        this.edtCode = edtCode;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.flAvi = flAvi;
        this.flCode = flCode;
        this.flGetCode = flGetCode;
        this.ivShowPassword = ivShowPassword;
        this.llPwd = llPwd;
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
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so layout parameters can be built, and the view is added
        // separately below. With attachToParent true the parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each failed check breaks out of this labelled block past the return, leaving id set to
        // the view that was not found. For example, a layout lacking edt_password leaves id at
        // R.id.edt_password, and the thrown message ends with that resource's name.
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

            id = R.id.tittle;
            // This is looked up as a plain View because the title bar is an included layout, and
            // it is then wrapped by that layout's own binding.
            View tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }
            LayoutTransparentBlackTitleBarBinding binding_tittle = LayoutTransparentBlackTitleBarBinding.bind(tittle);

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

            // Reached only when all fourteen lookups succeed; the cast assumes the root is a
            // FrameLayout.
            return new ActivityBindPhoneBinding((FrameLayout) rootView, createAvi, edtCode, edtPassword, edtPhone,
                    flAvi, flCode, flGetCode, ivShowPassword, llPwd, binding_tittle, tvGetCode, tvSubmit, tvTitle1,
                    tvTitle2);
        }
        // getResourceName returns the full package:type/entry name, so the message names the
        // missing view instead of showing a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
