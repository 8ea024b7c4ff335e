/*
 * Holds the views of the item_recommed_user layout: an image view and four text views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up the five children by ID in a fixed order and passes them to the private constructor, or
 * throws a NullPointerException naming the first ID it could not find. There is no public root
 * field, so getRoot alone returns the top-level view.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemRecommedUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final TextView tvFollows;

    @NonNull
    public final TextView tvFollowsNum;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvUserNikeName;

    /**
     * Private; reached only from bind once every lookup has returned a view.
     */
    private ItemRecommedUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivLogo, @NonNull TextView tvFollows,
            @NonNull TextView tvFollowsNum, @NonNull TextView tvId,
            @NonNull TextView tvUserNikeName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvFollows = tvFollows;
        this.tvFollowsNum = tvFollowsNum;
        this.tvId = tvId;
        this.tvUserNikeName = tvUserNikeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommedUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_recommed_user, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommedUserBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each failed lookup breaks out with id holding that view's ID; lookups after it are not
        // attempted.
        missingId: {
            id = R.id.iv_logo;
            CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // tv_follows and tv_follows_num are separate IDs, and both must be present for binding
            // to succeed.
            id = R.id.tv_follows;
            TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
            if (tvFollows == null) {
                break missingId;
            }

            id = R.id.tv_follows_num;
            TextView tvFollowsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowsNum == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_user_nike_name;
            TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNikeName == null) {
                break missingId;
            }

            // Runs only when all five children were found; the cast to ConstraintLayout throws
            // ClassCastException if the layout root has another type.
            return new ItemRecommedUserBinding((ConstraintLayout) rootView, ivLogo, tvFollows,
                    tvFollowsNum, tvId, tvUserNikeName);
        }
        // The resource name of the missing ID, for example one ending in id/tv_id, goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
