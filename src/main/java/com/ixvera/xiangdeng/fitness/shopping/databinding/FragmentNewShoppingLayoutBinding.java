/*
 * Holds the views of the fragment_new_shopping_layout layout: an ImageView and a TextView under a
 * ConstraintLayout root. inflate builds the tree and forwards its root to bind, which looks up
 * both views by id and stores them with the root. The first view not found causes a
 * NullPointerException naming its resource instead of a binding.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class FragmentNewShoppingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShoppingImg;

  @NonNull
  public final TextView tvShoppingTitle;

  private FragmentNewShoppingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShoppingImg, @NonNull TextView tvShoppingTitle) {
    this.rootView = rootView;
    this.ivShoppingImg = ivShoppingImg;
    this.tvShoppingTitle = tvShoppingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewShoppingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewShoppingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root for bind; parent contributes only layout
    // params here and is attached to by hand, so attachToParent true needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_new_shopping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewShoppingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    missingId: {
      id = R.id.iv_shopping_img;
      ImageView ivShoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingImg == null) {
        break missingId;
      }

      id = R.id.tv_shopping_title;
      TextView tvShoppingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingTitle == null) {
        break missingId;
      }

      // Reached only after both views were found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentNewShoppingLayoutBinding((ConstraintLayout) rootView, ivShoppingImg,
          tvShoppingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
