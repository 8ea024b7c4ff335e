/*
 * Gives typed access to the views of the transparent black title bar layout, which has ten named
 * views. inflate builds the tree and passes it to bind. bind resolves nine children by ID and
 * takes llytTitle from the root, then passes everything, with the root, to the private
 * constructor. No partly filled instance can be created: the first absent child ends binding with
 * an exception that names its ID. Fields are final and public, so callers read views directly and
 * cannot swap them.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;
import com.flyco.tablayout.widget.MsgView;

public final class LayoutTransparentBlackTitleBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView leftTitle2;

    @NonNull
    public final LinearLayout llytTitle;

    @NonNull
    public final MsgView msg;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlStatusBar;

    @NonNull
    public final TextView tvRight;

    private LayoutTransparentBlackTitleBarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight,
            @NonNull TextView leftTitle2, @NonNull LinearLayout llytTitle, @NonNull MsgView msg,
            @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlStatusBar, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.imgBack = imgBack;
        this.ivRight = ivRight;
        this.leftTitle2 = leftTitle2;
        this.llytTitle = llytTitle;
        this.msg = msg;
        this.rightTitle = rightTitle;
        this.rlBack = rlBack;
        this.rlStatusBar = rlStatusBar;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTransparentBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the returned tree is detached and has no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTransparentBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done on the next step only when
        // requested, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_transparent_black_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTransparentBlackTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, and a null result breaks out at once, so later
        // children are not searched after the first failure.
        missingId: {
            id = R.id.center_title;
            TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
            if (centerTitle == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.left_title2;
            TextView leftTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (leftTitle2 == null) {
                break missingId;
            }

            // llytTitle is the root view rather than a child, so it is never reported missing; the
            // cast throws if the root is not a LinearLayout.
            LinearLayout llytTitle = (LinearLayout) rootView;

            // msg must resolve to a MsgView; the lookup's generic return is cast to the variable's
            // type, so a view of another type under this ID fails with ClassCastException.
            id = R.id.msg;
            MsgView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_status_bar;
            RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (rlStatusBar == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The root is passed both as rootView and as llytTitle, so those two references are
            // the same object.
            return new LayoutTransparentBlackTitleBarBinding((LinearLayout) rootView, centerTitle,
                    imgBack, ivRight, leftTitle2, llytTitle, msg, rightTitle, rlBack, rlStatusBar,
                    tvRight);
        }
        // id holds the last ID assigned before the break; with img_back absent, for example,
        // center_title has already been found, and the message names img_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
