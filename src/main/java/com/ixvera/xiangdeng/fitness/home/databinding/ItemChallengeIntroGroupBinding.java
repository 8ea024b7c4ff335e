/*
 * Binds the item_challenge_intro_group layout to typed fields for an image, a RecyclerView and a
 * title TextView. The inflate overloads create the tree and call bind. bind finds the three
 * children by ID in a fixed order and passes them to the private constructor. A missing child ends
 * binding with a NullPointerException naming it. Unlike the other challenge bindings, the root is
 * exposed only through getRoot and not as a separate field.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemChallengeIntroGroupBinding implements ViewBinding {

    // =====================================================================================
    // Fields ==============================================================================
    // =====================================================================================
    @NonNull
    public final AppCompatImageView ivNews;
    /**
     * The nested list. Nothing in this class sets an adapter or layout manager on it, so callers
     * must do that after binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Root of the tree, cast to ConstraintLayout only when the binding is constructed.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;


    // =====================================================================================
    // Constructors ========================================================================
    // =====================================================================================
    private ItemChallengeIntroGroupBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatImageView ivNews,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNews = ivNews;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }


    // =====================================================================================
    // Getter & Setter =====================================================================
    // =====================================================================================
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind.
        return rootView;
    }


    // =====================================================================================
    // Methods =============================================================================
    // =====================================================================================
    @NonNull
    public static ItemChallengeIntroGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeIntroGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates with attachToRoot false so that the inflated root, not the parent, is returned
        // and can be bound. The parent is used only for layout params.
        View root = inflater.inflate(R.layout.item_challenge_intro_group, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a failure here leaves the view already
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemChallengeIntroGroupBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a break leaves this block it holds the ID that
        // was not found.
        missingId:
        {
            id = R.id.iv_news;
            AppCompatImageView ivNews = ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }

            // The RecyclerView is looked up among the root's descendants like the other children.
            // If it is absent, binding fails rather than leaving the field null.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast happens only here, after all three lookups succeed. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException only when every child is
            // present.
            return new ItemChallengeIntroGroupBinding((ConstraintLayout) rootView, ivNews, recyclerView,
                    tvTitle);
        }
        // Example: without iv_news the first lookup breaks at once, id equals R.id.iv_news, and
        // the message ends with that ID's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
