/*
 * Connects the activity_vip layout to typed fields for a back image, a title row, two text views,
 * a plain view and a ViewPager. inflate builds the tree unattached and passes the root to bind.
 * bind resolves the six ids in order and returns an instance only when every one is found.
 * Otherwise it throws with the resource name of the first missing view.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.mine.R;

public final class ActivityVipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView tvNormal;
    @NonNull
    public final TextView tvStar;
    /**
     * view1 is declared as a plain View, so any widget type carrying this id binds without a cast
     * failure.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final ViewPager viewPager;

    private ActivityVipBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView imgBack, @NonNull LinearLayout llTitle, @NonNull TextView tvNormal, @NonNull TextView tvStar, @NonNull View view1,
        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llTitle = llTitle;
        this.tvNormal = tvNormal;
        this.tvStar = tvStar;
        this.view1 = view1;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach false, so the returned view is
        // the layout root that bind expects to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            // Callers asking to attach must supply a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step records its id before looking it up, so a break leaves id pointing at the
        // first missing view. If tv_normal and view1 are both absent, only tv_normal is reported.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_normal;
            TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout's root element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityVipBinding((ConstraintLayout) rootView, imgBack, llTitle, tvNormal, tvStar, view1, viewPager);
        }
        // For a missing view_pager, this gives the full resource name in package:id/view_pager
        // form, which becomes part of the exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
