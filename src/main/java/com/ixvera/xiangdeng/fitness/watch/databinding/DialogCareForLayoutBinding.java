/*
 * Wraps the dialog_care_for_layout layout: a ConstraintLayout root holding an EditText and four
 * TextViews. The inflate overloads create the tree and send it to bind. bind checks for
 * ev_content, tv_cancel, tv_confirm, tv_content and tv_title in that order. It yields an instance
 * only when all five are found, and otherwise throws an exception naming the first missing id.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class DialogCareForLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, and getRoot() returns that type, so the layout's top element must
     * be a ConstraintLayout or the cast in bind fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The editable field is evContent (id ev_content), while tvContent is a separate TextView;
     * they are two distinct views.
     */
    @NonNull
    public final EditText evContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind after every lookup has succeeded, so all five public fields are
     * non-null.
     */
    private DialogCareForLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText evContent,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.evContent = evContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCareForLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false; the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCareForLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while
        // attachToParent is handled by hand below; a null parent with attachToParent true fails in
        // addView.
        View root = inflater.inflate(R.layout.dialog_care_for_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCareForLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each assignment to id comes before its search, so a failed search leaves id naming that
        // view. For example, if tv_confirm is the first one missing, the throw reports tv_confirm,
        // and tv_content and tv_title are never searched.
        missingId: {
            id = R.id.ev_content;
            EditText evContent = ViewBindings.findChildViewById(rootView, id);
            if (evContent == null) {
                break missingId;
            }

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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only here, after all lookups, so a mismatched root
            // type throws ClassCastException at this point.
            return new DialogCareForLayoutBinding((ConstraintLayout) rootView, evContent, tvCancel, tvConfirm,
                    tvContent, tvTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
