/*
 * Binds a search bar layout whose LinearLayout root contains a text field, a search icon and a
 * back area, resolving each once so callers read fields. inflate builds the tree from
 * R.layout.layout_common_search_bar, attaches it only on request, then calls bind. bind alone also
 * works on a tree inflated elsewhere. llView is not a looked-up child but the root itself, so it
 * and getRoot return the same object.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;

public final class LayoutCommonSearchBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RelativeLayout rlBack;

    private LayoutCommonSearchBarBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editSearch, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llView, @NonNull RelativeLayout rlBack) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.ivSearch = ivSearch;
        this.llView = llView;
        this.rlBack = rlBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the root, not parent, comes back for bind. Here parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_common_search_bar, parent, false);
        // When this is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonSearchBarBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        // A break leaves the block with id still set to the failed lookup, which the code after
        // the block turns into a resource name. For example, if edit_search exists but iv_search
        // does not, the message names R.id.iv_search.
        missingId: {
            id = R.id.edit_search;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // The root cast sits between lookups. A missing edit_search or iv_search is therefore
            // reported before a wrong root type raises ClassCastException, while a missing rl_back
            // is checked only after the cast succeeds.
            LinearLayout llView = (LinearLayout) rootView;

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            return new LayoutCommonSearchBarBinding((LinearLayout) rootView, editSearch, ivSearch,
                    llView, rlBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
