/*
 * Binds the item_goods_type layout, a lone TextView. The view is cast once and kept both as the
 * private root and as the public root field.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView root;

  private ItemGoodsTypeBinding(@NonNull TextView rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the TextView itself. The parent, if any, only affects its layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.item_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and produce a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot and root are one object. A non-TextView top view throws ClassCastException here.
    TextView root = (TextView) rootView;

    return new ItemGoodsTypeBinding((TextView) rootView, root);
  }
}
