/*
 * Binds the item_label layout: a ConstraintLayout root holding a Group, an up icon, a
 * RecyclerView, two TextViews, a ViewPager, and a nested block exposed through an
 * ItemHomeEditBinding. bind resolves the children in a fixed order. When it reaches
 * ll_edit_content, it hands that subtree to ItemHomeEditBinding.bind before continuing. A missing
 * ID at either level ends binding with a NullPointerException, so a returned binding has every
 * field filled, nested ones included.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.base.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final AppCompatImageView ivUp;

  /**
   * Holds a second binding, not a view. Its getRoot() is the view found under ll_edit_content, and
   * its children are reached as llEditContent.tvAll and so on.
   */
  @NonNull
  public final ItemHomeEditBinding llEditContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvIntoEdit;

  @NonNull
  public final ViewPager viewPager;

  private ItemLabelBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEdit,
      @NonNull AppCompatImageView ivUp, @NonNull ItemHomeEditBinding llEditContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEditTitle,
      @NonNull TextView tvIntoEdit, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.groupEdit = groupEdit;
    this.ivUp = ivUp;
    this.llEditContent = llEditContent;
    this.recyclerView = recyclerView;
    this.tvEditTitle = tvEditTitle;
    this.tvIntoEdit = tvIntoEdit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_edit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_edit_content;
      // Found as a plain View because only its presence is checked here. Its type is checked by
      // the nested bind, which casts it to ConstraintLayout.
      View llEditContent = ViewBindings.findChildViewById(rootView, id);
      if (llEditContent == null) {
        break missingId;
      }
      // This runs before recycler_view is looked up. A child missing inside the nested layout is
      // therefore reported, with the nested ID, ahead of any later missing top-level ID.
      ItemHomeEditBinding binding_llEditContent = ItemHomeEditBinding.bind(llEditContent);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_into_edit;
      TextView tvIntoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoEdit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemLabelBinding((ConstraintLayout) rootView, groupEdit, ivUp,
          binding_llEditContent, recyclerView, tvEditTitle, tvIntoEdit, viewPager);
    }
    // Only top-level lookups reach this line. A failure inside ItemHomeEditBinding.bind throws
    // from that call and never passes through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
