/*
 * Binds the item_answer layout, rooted at a ConstraintLayout, to typed references for a row. The
 * row holds a circle avatar and a name group, an author flag, content, time, and a like icon with
 * its count and container. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up the nine children by ID in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first absent ID.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView tvAuthorFlag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikeName;

  private ItemAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivLike,
      @NonNull CircleImageView ivUserLogo, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llUsername, @NonNull TextView tvAuthorFlag,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivUserLogo = ivUserLogo;
    this.llLike = llLike;
    this.llUsername = llUsername;
    this.tvAuthorFlag = tvAuthorFlag;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserNikeName = tvUserNikeName;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the top-level view to attach or
   * hand back, rather than any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters. addView below
    // attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.tv_author_flag;
      TextView tvAuthorFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorFlag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemAnswerBinding((ConstraintLayout) rootView, ivLike, ivUserLogo, llLike,
          llUsername, tvAuthorFlag, tvContent, tvLike, tvTime, tvUserNikeName);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // "<package>:id/tv_time" when the time view is absent. That name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
