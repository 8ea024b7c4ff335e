/*
 * Inflates or wraps dialog_common_info_tip_type_3 and holds its close image, content and title as
 * final fields found once. Whichever inflate form is used, bind either produces the binding or
 * throws for the first required view it cannot locate.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;

/**
 * Typed handles to the views of dialog_common_info_tip_type_3: a title and a text with a close mark.
 */
public final class DialogCommonInfoTipType3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonInfoTipType3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInfoTipType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInfoTipType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so parent contributes layout params only, and the layout root is
    // what bind receives. Attaching is a separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_info_tip_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInfoTipType3Binding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves the labelled block and id names that view. Since
    // iv_close is checked first, a layout missing every view reports iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast only succeeds when the layout root is a LinearLayout.
      return new DialogCommonInfoTipType3Binding((LinearLayout) rootView, ivClose, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
