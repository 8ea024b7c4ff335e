/*
 * Inflates the item_score_text layout into a LinearLayout root and holds a CircleImageView and
 * three TextViews found under it. Either inflate overload hands the new view to bind. bind checks
 * the children one at a time and throws with the name of the first missing id.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemScoreTextBinding implements ViewBinding {
  /**
   * What getRoot returns; root below is the same object, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private ItemScoreTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserLogo, @NonNull LinearLayout root, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.root = root;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are made for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, then added by hand; parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.item_score_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_user_logo;
      // The generic lookup is cast to CircleImageView on assignment, so a view of another type
      // with this id throws ClassCastException.
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // Runs only after iv_user_logo is found, so a missing logo is reported before a
      // non-LinearLayout root would throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      return new ItemScoreTextBinding((LinearLayout) rootView, ivUserLogo, root, tvText1, tvText2,
          tvText3);
    }
    // id is the one set just before the failed lookup; with tv_text2 missing, the message ends in
    // id/tv_text2 and tv_text3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
