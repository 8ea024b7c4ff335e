/*
 * Holds direct references to the views of the item_home layout so callers can reach them without
 * repeated lookups. Callers can inflate the layout through either inflate method, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child by ID in a fixed order. Once all are found, it hands them to the private constructor, and
 * the first missing child aborts binding with a NullPointerException naming that ID. The finished
 * instance never changes, and it exposes the FrameLayout root both through getRoot and through the
 * public root field.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.home.R;

/**
 * Implements ViewBinding so generic code can get the top-level view through getRoot; every view
 * field is final and is set once, in the constructor.
 */
public final class ItemHomeBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind casts the passed view to FrameLayout, so a layout
     * whose root is another type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final LinearLayoutCompat constraintIcon;

    @NonNull
    public final AppCompatImageView ivChallegeLogo;

    @NonNull
    public final RadiusImageView ivContent;

    @NonNull
    public final ImageView ivCreator;

    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivPlayVideo;

    @NonNull
    public final RadiusImageView ivThumb;

    @NonNull
    public final CircleImageView ivUserLogo;

    @NonNull
    public final LinearLayout llLike;

    /**
     * Same object as rootView, because bind assigns both from the one view it was given, so this
     * field and getRoot are interchangeable.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvClockingStatus;

    @NonNull
    public final TextView tvIsTop;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserNikeName;

    /**
     * Private so that instances come only from bind, which has already found every argument before
     * construction.
     */
    private ItemHomeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout constraintContent, @NonNull LinearLayoutCompat constraintIcon, @NonNull AppCompatImageView ivChallegeLogo, @NonNull RadiusImageView ivContent, @NonNull ImageView ivCreator, @NonNull AppCompatImageView ivLike, @NonNull CircleImageView ivLogo, @NonNull AppCompatImageView ivPlayVideo, @NonNull RadiusImageView ivThumb, @NonNull CircleImageView ivUserLogo, @NonNull LinearLayout llLike, @NonNull FrameLayout root, @NonNull TextView tvClockingStatus, @NonNull TextView tvIsTop, @NonNull TextView tvLikeNum, @NonNull TextView tvTitle, @NonNull TextView tvUserNikeName) {
        this.rootView = rootView;
        this.constraintContent = constraintContent;
        this.constraintIcon = constraintIcon;
        this.ivChallegeLogo = ivChallegeLogo;
        this.ivContent = ivContent;
        this.ivCreator = ivCreator;
        this.ivLike = ivLike;
        this.ivLogo = ivLogo;
        this.ivPlayVideo = ivPlayVideo;
        this.ivThumb = ivThumb;
        this.ivUserLogo = ivUserLogo;
        this.llLike = llLike;
        this.root = root;
        this.tvClockingStatus = tvClockingStatus;
        this.tvIsTop = tvIsTop;
        this.tvLikeNum = tvLikeNum;
        this.tvTitle = tvTitle;
        this.tvUserNikeName = tvUserNikeName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_* attributes from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root is returned rather than the
        // parent, while the parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_home, parent, false);
        // Attaching is done by hand here; with attachToParent true the parent must be non-null,
        // since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The labelled block works as a forward jump: each failed lookup breaks out with id still
        // holding the ID just searched, which skips the return and reaches the throw.
        missingId: {
            id = R.id.constraint_content;
            // ViewBindings.findChildViewById searches below rootView for the ID and yields null
            // when no such view exists, which triggers the break.
            ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintContent == null) {
                break missingId;
            }

            id = R.id.constraint_icon;
            LinearLayoutCompat constraintIcon = ViewBindings.findChildViewById(rootView, id);
            if (constraintIcon == null) {
                break missingId;
            }

            id = R.id.iv_challege_logo;
            AppCompatImageView ivChallegeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivChallegeLogo == null) {
                break missingId;
            }

            id = R.id.iv_content;
            RadiusImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_creator;
            ImageView ivCreator = ViewBindings.findChildViewById(rootView, id);
            if (ivCreator == null) {
                break missingId;
            }

            id = R.id.iv_like;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_play_video;
            AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            RadiusImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.iv_user_logo;
            CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLogo == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            // The root needs no lookup because it is the passed view itself; this cast runs before
            // the remaining lookups, so a wrong root type throws before tv_clocking_status and
            // later IDs are checked.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.tv_clocking_status;
            TextView tvClockingStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvClockingStatus == null) {
                break missingId;
            }

            id = R.id.tv_is_top;
            TextView tvIsTop = ViewBindings.findChildViewById(rootView, id);
            if (tvIsTop == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_nike_name;
            TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNikeName == null) {
                break missingId;
            }

            // Reached only when all 16 lookups succeeded; the passed view fills both the rootView
            // and root arguments.
            return new ItemHomeBinding((FrameLayout) rootView, constraintContent, constraintIcon,
                    ivChallegeLogo, ivContent, ivCreator, ivLike, ivLogo, ivPlayVideo, ivThumb,
                    ivUserLogo, llLike, root, tvClockingStatus, tvIsTop, tvLikeNum, tvTitle,
                    tvUserNikeName);
        }
        // Turns the numeric ID into its resource name for the message; for example, a missing
        // tv_title gives a name of the form package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying that name is what callers see when the layout lacks a
        // view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
