/*
 * Holds typed references to the views of the dialog_add_firend layout: an account EditText and two
 * TextViews under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * required child by id below the root. It builds the instance only when every lookup succeeds;
 * otherwise it throws an exception that names the first id it could not find. llView is not looked
 * up but is the root itself, so llView and getRoot() return the same object.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class DialogAddFirendBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(). It is the same object as llView, because bind passes the
     * root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAccount;

    /**
     * Set from a cast of the root rather than from a child lookup, so it is identical to
     * getRoot().
     */
    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so none of these
     * fields is ever null.
     */
    private DialogAddFirendBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
            @NonNull LinearLayout llView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.llView = llView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddFirendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout parameters for the root, so the root's
        // own layout_ attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddFirendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets suitable layout parameters; attaching happens
        // separately below. A true attachToParent therefore needs a non-null parent, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_add_firend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddFirendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // absent. For example, if et_account is found but tv_cancel is not, id holds
        // R.id.tv_cancel when control reaches the throw.
        missingId: {
            id = R.id.et_account;
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            // This cast runs before the text view lookups, so a root that is not a LinearLayout
            // fails here with ClassCastException rather than with the missing-view message.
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

            return new DialogAddFirendBinding((LinearLayout) rootView, etAccount, llView, tvCancel, tvConfirm);
        }
        // getResourceName returns the full package:type/entry name of the id, and that name is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
