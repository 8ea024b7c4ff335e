/*
 * Binds an item layout whose RelativeLayout root holds three text views, resolving each once so
 * callers read fields instead of searching the tree. inflate builds the tree from
 * R.layout.item_release without attaching it, adds it to parent only on request, then passes it to
 * bind. bind can also be called alone on a tree inflated elsewhere. It builds the binding only
 * when all three children are found; otherwise the exception names the missing id.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;

public final class ItemReleaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvOpen;

    private ItemReleaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConfirm,
            @NonNull TextView tvModel, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvModel = tvModel;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the returned view is the item root that bind expects. parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.item_release, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReleaseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // Each break carries the current id out of the block. For example, if tv_confirm and
        // tv_model are present but tv_open is absent, id is R.id.tv_open when the message is
        // built.
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed. It throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ItemReleaseBinding((RelativeLayout) rootView, tvConfirm, tvModel, tvOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
