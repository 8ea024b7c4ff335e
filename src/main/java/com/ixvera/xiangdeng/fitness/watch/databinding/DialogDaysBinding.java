/*
 * Wraps the dialog_days layout: a LinearLayout root holding a RelativeLayout titled rl_title, a
 * RecyclerView and two TextViews. The inflate overloads create the tree and delegate to bind. bind
 * first takes the root as llView, then looks up four children in order. It returns an instance
 * only when all four are found, or else throws an exception naming the first missing id. llView
 * and getRoot() return the same object.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class DialogDaysBinding implements ViewBinding {
    /**
     * The same object as llView, since bind hands the root to both constructor parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind casts the root into it, so it is the root layout itself.
     */
    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Only the RecyclerView reference is held here; nothing in this class sets an adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    /**
     * Invoked only by bind once all four child lookups have succeeded, so every field is non-null.
     */
    private DialogDaysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent, @NonNull TextView tvCancel,
            @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.llView = llView;
        this.rlTitle = rlTitle;
        this.rvContent = rvContent;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDaysBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, addView is called on parent, so a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDaysBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // This cast comes before any id is assigned or searched. A root that is not a
            // LinearLayout throws ClassCastException at once, and the missing-view path never sees
            // it.
            LinearLayout llView = (LinearLayout) rootView;

            // From here the order is rl_title, rv_content, tv_cancel, tv_finish. For example, if
            // rv_content is absent, id holds R.id.rv_content at the break, and the cancel and
            // finish views are not searched.
            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            return new DialogDaysBinding((LinearLayout) rootView, llView, rlTitle, rvContent, tvCancel, tvFinish);
        }
        // Only a break reaches this line, so id was assigned by the failed lookup and names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
