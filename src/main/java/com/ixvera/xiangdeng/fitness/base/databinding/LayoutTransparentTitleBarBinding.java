/*
 * Gives typed access to the views of the transparent title bar layout. inflate creates the view
 * tree and hands it to bind. bind looks up six children in a fixed order and uses the root as
 * llytTitle, then builds an immutable instance. Unlike the black title bar binding, this one has
 * no leftTitle2, msg or tvRight fields, so those IDs are neither required nor checked here.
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

public final class LayoutTransparentTitleBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llytTitle;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlStatusBar;

    private LayoutTransparentTitleBarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight,
            @NonNull LinearLayout llytTitle, @NonNull TextView rightTitle,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlStatusBar) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.imgBack = imgBack;
        this.ivRight = ivRight;
        this.llytTitle = llytTitle;
        this.rightTitle = rightTitle;
        this.rlBack = rlBack;
        this.rlStatusBar = rlStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTransparentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent and does not attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTransparentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent fixed at false and calling addView afterwards gives the
        // same attached result, but makes a non-null parent mandatory when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_transparent_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTransparentTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared exit; id is written before each
        // search so the exit knows which view was missing.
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

            // The root itself fills llytTitle with no lookup, so this field can never cause the
            // missing-view exception; a root that is not a LinearLayout throws here.
            LinearLayout llytTitle = (LinearLayout) rootView;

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

            // The root is passed both as rootView and as llytTitle. All six children are known to
            // be non-null at this point, which holds up the NonNull annotations on the fields.
            return new LayoutTransparentTitleBarBinding((LinearLayout) rootView, centerTitle,
                    imgBack, ivRight, llytTitle, rightTitle, rlBack, rlStatusBar);
        }
        // For example, if rl_status_bar is the only absent view, the five earlier lookups succeed,
        // id is R.id.rl_status_bar, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
