/*
 * Binds a title bar layout whose LinearLayout root holds a centered title and a right-hand title.
 * It also holds back, right and share images, a back area, a status bar area and a line view.
 * inflate builds the tree from R.layout.layout_common_title_bar, attaches it only when asked, and
 * hands it to bind; bind can also wrap a tree inflated elsewhere. bind resolves the eight children
 * in a fixed order and builds the binding only when all are present, so every public field is
 * non-null. llytTitle is the root itself rather than a separate child.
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

public final class LayoutCommonTitleBarBinding implements ViewBinding {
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
     * Same object as rootView: bind assigns the cast root here rather than searching for a child.
     */
    @NonNull
    public final LinearLayout llytTitle;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlStatusBar;

    /**
     * Typed as plain View, so a child of any view type with the view_line id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private LayoutCommonTitleBarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight,
            @NonNull ImageView ivShare, @NonNull LinearLayout llytTitle,
            @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlStatusBar, @NonNull View viewLine) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.imgBack = imgBack;
        this.ivRight = ivRight;
        this.ivShare = ivShare;
        this.llytTitle = llytTitle;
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
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the inflater returns the root for bind. parent only informs
        // the layout params.
        View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // The lookup order decides which id is reported. If img_back and iv_right are both
        // missing, id is R.id.img_back when the block breaks, because the search stops at the
        // first null.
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

            // The root cast comes after four lookups. Those missing children are reported before a
            // root that is not a LinearLayout raises ClassCastException.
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

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reaching this line means all eight children were found.
            return new LayoutCommonTitleBarBinding((LinearLayout) rootView, centerTitle, imgBack,
                    ivRight, ivShare, llytTitle, rightTitle, rlBack, rlStatusBar, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
