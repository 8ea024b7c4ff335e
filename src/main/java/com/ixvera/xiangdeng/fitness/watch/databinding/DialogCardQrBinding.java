/*
 * Binds the dialog_card_qr layout: a LinearLayout root containing two ConstraintLayout Guidelines
 * and four ImageViews. Callers inflate through either inflate overload, or pass an existing tree
 * to bind. bind resolves each child by id in a fixed order. It returns a fully populated instance,
 * or throws an exception naming the first id that is absent. The Guideline references are held
 * like any other view, so they must exist in the layout even if no caller reads them.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * 卡码  弹窗
 */
public final class DialogCardQrBinding implements ViewBinding {
    /**
     * Exposed as the concrete LinearLayout type through getRoot(), so callers get the narrower
     * type without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Guidelines are ConstraintLayout helpers, but here they are found by a plain id search below
     * the root, the same way as the image views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ImageView ivQrTop;

    /**
     * Private, so the only way to obtain an instance is through bind and its checks.
     */
    private DialogCardQrBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
            @NonNull ImageView ivQr, @NonNull ImageView ivQrTop) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivQr = ivQr;
        this.ivQrTop = ivQrTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving placement of the returned root
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater itself. When attachToParent is true, addView
        // does the attaching and throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_card_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardQrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order of lookups: guideline, guideline2, iv_bg, iv_close, iv_qr, iv_qr_top. Each step
        // overwrites id before searching. If guideline2 is missing, the message names guideline2,
        // even when later image views are also absent.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_qr_top;
            ImageView ivQrTop = ViewBindings.findChildViewById(rootView, id);
            if (ivQrTop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups, so a root of another
            // type surfaces here as ClassCastException.
            return new DialogCardQrBinding((LinearLayout) rootView, guideline, guideline2, ivBg, ivClose, ivQr,
                    ivQrTop);
        }
        // Reached only through a break, so id always holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
