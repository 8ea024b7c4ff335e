/*
 * Gives typed access to the views of the password dialog layout. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves a PasswordView and three text views, and
 * treats the root as the LinearLayout field. Every field is set once in the constructor, and any
 * missing child aborts binding with an exception that names it.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.xiangdeng.fitness.base.R;

public final class LayoutPasswordDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PasswordView etText;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPassword;

    private LayoutPasswordDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull PasswordView etText, @NonNull LinearLayout llView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvPassword) {
        this.rootView = rootView;
        this.etText = etText;
        this.llView = llView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPassword = tvPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the result has default layout
        // parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attachToParent is honoured below through addView
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_password_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPasswordDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one assigns id first, so the exception after the
        // block can report exactly which view was absent.
        missingId: {
            id = R.id.et_text;
            PasswordView etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            // The root doubles as llView; the cast fails if the layout's top element is not a
            // LinearLayout.
            LinearLayout llView = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            // This is reached only after all four child lookups returned non-null, which is what
            // lets every field be declared NonNull.
            return new LayoutPasswordDialogLayoutBinding((LinearLayout) rootView, etText, llView,
                    tvCancel, tvConfirm, tvPassword);
        }
        // getResourceName turns the numeric ID into its package-qualified name, giving something
        // like a trailing id/tv_confirm when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
