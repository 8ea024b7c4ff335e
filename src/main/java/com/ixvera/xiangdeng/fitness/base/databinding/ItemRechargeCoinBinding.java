/*
 * Wraps an item layout that shows a coin count and a money amount, keeping direct references to
 * its root and its two text views. inflate builds the tree from R.layout.item_recharge_coin and
 * may attach it to a parent. It then hands the tree to bind, which can also be called on a tree
 * inflated elsewhere. bind finds each child by id once, so callers read fields instead of
 * searching the tree. A missing child causes an exception rather than a partial binding.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;

public final class ItemRechargeCoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root itself instead of
     * searching for a child with this id.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvRechargeCoinNum;

    @NonNull
    public final TextView tvRechargeMoneyNum;

    private ItemRechargeCoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvRechargeCoinNum, @NonNull TextView tvRechargeMoneyNum) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvRechargeCoinNum = tvRechargeCoinNum;
        this.tvRechargeMoneyNum = tvRechargeMoneyNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed but attach is fixed to false, so parent only supplies layout params.
        // inflate then returns the item root that bind needs, not the parent.
        View root = inflater.inflate(R.layout.item_recharge_coin, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeCoinBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        LinearLayout llRoot = (LinearLayout) rootView;

        int id;
        // A break leaves the block with id still holding the lookup that failed. The code after
        // the block turns that id into the resource name used in the message. Reaching the return
        // means both text views were found.
        missingId: {
            id = R.id.tv_recharge_coin_num;
            TextView tvRechargeCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_recharge_money_num;
            TextView tvRechargeMoneyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeMoneyNum == null) {
                break missingId;
            }

            return new ItemRechargeCoinBinding((LinearLayout) rootView, llRoot, tvRechargeCoinNum,
                    tvRechargeMoneyNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
