/*
 * Holds typed references to the result image, three text views and the shared title bar of the
 * activity_real_name_result layout. The inflate overloads build the tree and pass it to bind. bind
 * finds iv_result, top_title, tv_name, tv_number and tv_result in that order and throws at the
 * first one absent, naming its resource.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.user.settings.R;

public final class ActivityRealNameResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivResult;

    /**
     * This is a nested binding built from the top_title view, not the view itself.
     */
    @NonNull
    public final LayoutCommonTitleBarWhiteBinding topTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvResult;

    private ActivityRealNameResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivResult, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.topTitle = topTitle;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the layout's own root is returned, then adds that root to
     * parent by hand when asked. This means parent must be non-null whenever attachToParent is
     * true.
     */
    @NonNull
    public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_real_name_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. For example, if
        // tv_number is absent, iv_result, top_title and tv_name succeed and the title bar has
        // already been bound, while tv_result is never looked up.
        missingId: {
            id = R.id.iv_result;
            AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.top_title;
            View topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }
            // Built right after its view is found, so any failure inside the nested bind occurs
            // before tv_name is looked up.
            LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another class throws
            // ClassCastException rather than the missing-id message.
            return new ActivityRealNameResultBinding((ConstraintLayout) rootView, ivResult,
                    binding_topTitle, tvName, tvNumber, tvResult);
        }
        // Gives the full resource name, such as package:id/tv_number, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
