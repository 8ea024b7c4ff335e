/*
 * Binds item_motion_frequency_basic_info, whose LinearLayoutCompat root holds two images and two
 * texts, into a holder of final view references. Both inflate overloads end in bind. bind finds
 * iv_extremely_light, iv_logo, tv_des_2 and tv_title in that order and throws naming the first one
 * absent. The root field is the inflated root itself, the same object getRoot() returns, not a
 * separate child.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.exercise.R;

public final class ItemMotionFrequencyBasicInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivExtremelyLight;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Not looked up by id: bind fills it from the root cast, so it can never be the missing view
     * named in an exception.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView tvDes2;

    @NonNull
    public final TextView tvTitle;

    private ItemMotionFrequencyBasicInfoBinding(@NonNull LinearLayoutCompat rootView,
                                                @NonNull ImageView ivExtremelyLight, @NonNull ImageView ivLogo,
                                                @NonNull LinearLayoutCompat root, @NonNull TextView tvDes2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivExtremelyLight = ivExtremelyLight;
        this.ivLogo = ivLogo;
        this.root = root;
        this.tvDes2 = tvDes2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMotionFrequencyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMotionFrequencyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root, which bind must
        // receive; parent still supplies layout params. attachToParent true needs a non-null
        // parent, since addView is called on it.
        View view = inflater.inflate(R.layout.item_motion_frequency_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMotionFrequencyBasicInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_extremely_light;
            ImageView ivExtremelyLight = ViewBindings.findChildViewById(rootView, id);
            if (ivExtremelyLight == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat throws ClassCastException here, before
            // tv_des_2 is looked up. id is not reassigned, so a later failure names tv_des_2 or
            // tv_title; for example, a layout lacking only tv_title reports that id.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.tv_des_2;
            TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Receives the same root object twice, as rootView and as root, because the root field
            // is the root cast rather than a found child.
            return new ItemMotionFrequencyBasicInfoBinding((LinearLayoutCompat) rootView,
                    ivExtremelyLight, ivLogo, root, tvDes2, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
