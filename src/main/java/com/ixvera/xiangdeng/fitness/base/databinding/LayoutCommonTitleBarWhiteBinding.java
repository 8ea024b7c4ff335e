/*
 * Binds a white title bar whose LinearLayout root holds two titles, back, right and share images,
 * a MsgView, a back area, a status bar area and a line view. inflate builds the tree from
 * R.layout.layout_common_title_bar_white, adds it to parent only on request, and passes it to
 * bind. bind may also wrap a tree inflated elsewhere. It resolves nine children in a fixed order
 * and returns a binding only when all are found, so each public field is non-null. Unlike the
 * plain title bar binding, this class exposes the root only through getRoot.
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

public final class LayoutCommonTitleBarWhiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivShare;

    /**
     * A badge-style view type from the imported tab layout library, held like the other children.
     */
    @NonNull
    public final MsgView msg;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlStatusBar;

    @NonNull
    public final View viewLine;

    private LayoutCommonTitleBarWhiteBinding(@NonNull LinearLayout rootView,
            @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight,
            @NonNull ImageView ivShare, @NonNull MsgView msg, @NonNull TextView rightTitle,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlStatusBar,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.imgBack = imgBack;
        this.ivRight = ivRight;
        this.ivShare = ivShare;
        this.msg = msg;
        this.rightTitle = rightTitle;
        this.rlBack = rlBack;
        this.rlStatusBar = rlStatusBar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the root is the returned view for bind. parent only informs the
        // layout params.
        View root = inflater.inflate(R.layout.layout_common_title_bar_white, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonTitleBarWhiteBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // A break sends id, still naming the failed lookup, to the code after the block. For
        // example, if msg is missing but the four earlier views exist, the message names R.id.msg.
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

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.msg;
            // Because the lookup is generic, a view with this id of another class fails with
            // ClassCastException at this assignment rather than returning null.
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

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast runs only after all nine lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new LayoutCommonTitleBarWhiteBinding((LinearLayout) rootView, centerTitle,
                    imgBack, ivRight, ivShare, msg, rightTitle, rlBack, rlStatusBar, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
