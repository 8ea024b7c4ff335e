/*
 * Binds a title bar variant whose LinearLayout root holds two titles, back, right and share
 * images, a back area and a status bar area. Unlike the plain title bar, it has no line view.
 * inflate builds the tree from R.layout.layout_common_title_bar_works, attaches it on request,
 * then calls bind; bind can also wrap a tree inflated elsewhere. bind resolves seven children in
 * order and constructs the binding only when all are present, so the public fields are non-null.
 * llytTitle holds the root itself.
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

public final class LayoutCommonTitleBarWorksBinding implements ViewBinding {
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
     * Same object as rootView, assigned from the cast root rather than found by id.
     */
    @NonNull
    public final LinearLayout llytTitle;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlStatusBar;

    private LayoutCommonTitleBarWorksBinding(@NonNull LinearLayout rootView,
            @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight,
            @NonNull ImageView ivShare, @NonNull LinearLayout llytTitle,
            @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlStatusBar) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.imgBack = imgBack;
        this.ivRight = ivRight;
        this.ivShare = ivShare;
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
    public static LayoutCommonTitleBarWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonTitleBarWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the root comes back for bind. parent only shapes the layout params.
        View root = inflater.inflate(R.layout.layout_common_title_bar_works, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonTitleBarWorksBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // Each break exits with id still naming the failed lookup. For example, if only
        // rl_status_bar is missing, the first six lookups pass and the message names
        // R.id.rl_status_bar.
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

            // This cast comes after four lookups, so those missing ids are reported before a root
            // that is not a LinearLayout raises ClassCastException.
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

            // Reaching this line means all seven children were found and the root cast succeeded.
            return new LayoutCommonTitleBarWorksBinding((LinearLayout) rootView, centerTitle,
                    imgBack, ivRight, ivShare, llytTitle, rightTitle, rlBack, rlStatusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
