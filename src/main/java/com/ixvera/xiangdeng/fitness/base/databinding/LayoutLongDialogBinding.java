/*
 * Gives typed access to the views of the long dialog layout. The one-argument inflate delegates to
 * the three-argument form, which inflates the tree and passes its root to bind. bind checks the
 * four text views in a fixed order and builds an immutable instance only if all of them exist.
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

import com.ixvera.xiangdeng.fitness.base.R;

public final class LayoutLongDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDefine;

    @NonNull
    public final TextView tvTitle;

    private LayoutLongDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
            @NonNull TextView tvCancel, @NonNull TextView tvComment, @NonNull TextView tvDefine,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llView = llView;
        this.tvCancel = tvCancel;
        this.tvComment = tvComment;
        this.tvDefine = tvDefine;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLongDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; nothing is added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLongDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand on the next step, so a null parent with attachToParent set to
        // true fails at addView.
        View root = inflater.inflate(R.layout.layout_long_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLongDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a single exit for every failed lookup; breaking out skips the
        // constructor and goes straight to the exception.
        missingId: {
            // llView is the root cast to LinearLayout; a root of any other type throws
            // ClassCastException before any child is looked up.
            LinearLayout llView = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_define;
            TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
            if (tvDefine == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root object goes in twice, once as rootView and once as llView, so both refer to
            // the same view.
            return new LayoutLongDialogBinding((LinearLayout) rootView, llView, tvCancel, tvComment,
                    tvDefine, tvTitle);
        }
        // id holds whichever ID was assigned last before the break, so the message names the first
        // missing view in lookup order: tv_cancel, tv_comment, tv_define, tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
