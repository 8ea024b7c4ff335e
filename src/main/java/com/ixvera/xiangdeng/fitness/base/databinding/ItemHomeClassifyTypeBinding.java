/*
 * Binds the item_home_classify_type layout, whose whole content is a single TextView root. Because
 * there is no child lookup, bind cannot report a missing ID. The inflate overloads create that
 * TextView and hand it to bind, which only checks for null and casts.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.base.R;

public final class ItemHomeClassifyTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView root;

  private ItemHomeClassifyTypeBinding(@NonNull TextView rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_classify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassifyTypeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later on the cast. A root that
    // is not a TextView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView root = (TextView) rootView;

    return new ItemHomeClassifyTypeBinding((TextView) rootView, root);
  }
}
