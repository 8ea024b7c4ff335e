/*
 * Binds the pop_comment_dynamic_list layout, a RelativeLayout root containing a
 * SmartRefreshLayout, a RecyclerView, the RelativeLayout rlTitle, the LinearLayouts rlParent and
 * llSend, an ImageView and three TextViews. Both inflate overloads inflate the layout and pass the
 * root to bind, which looks up all nine children by id before constructing anything. Construction
 * is all or nothing: either every field is set to a non-null view, or bind throws a
 * NullPointerException naming the first missing id.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PopCommentDynamicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field has the static type TextView, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView etInputComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSend;

  /**
   * recyclerViewComment and refreshLayout are stored as independent fields. The binding sets no
   * adapter, layout manager or refresh listener, so the code that uses the binding must attach
   * them.
   */
  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvNoData;

  /**
   * The constructor is private, so instances come only from bind, after each of the nine views has
   * passed its null check.
   */
  private PopCommentDynamicListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etInputComment, @NonNull ImageView ivDelete, @NonNull LinearLayout llSend,
      @NonNull RecyclerView recyclerViewComment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlParent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommentNum, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.etInputComment = etInputComment;
    this.ivDelete = ivDelete;
    this.llSend = llSend;
    this.recyclerViewComment = recyclerViewComment;
    this.refreshLayout = refreshLayout;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, with attach set to false. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pop_comment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentDynamicListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup result is cast to the declared local type on assignment. A view that carries
      // the right id but has an incompatible class throws a ClassCastException here rather than
      // producing the missing-id message.
      id = R.id.et_input_comment;
      TextView etInputComment = ViewBindings.findChildViewById(rootView, id);
      if (etInputComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      LinearLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // tv_no_data is checked last. If it and et_input_comment are both absent, the exception
      // names et_input_comment.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and any other root type throws a
      // ClassCastException.
      return new PopCommentDynamicListBinding((RelativeLayout) rootView, etInputComment, ivDelete,
          llSend, recyclerViewComment, refreshLayout, rlParent, rlTitle, tvCommentNum, tvNoData);
    }
    // This line is reached only by a break, and id is left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
