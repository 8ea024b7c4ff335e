/*
 * Gives typed access to the twelve children of the activity_feedback layout, including a loading
 * indicator, two text inputs, a photo grid, a list and an included title bar. inflate creates the
 * layout and hands its root to bind. bind finds each child by id in declaration order and stops at
 * the first one missing, throwing an exception that names it. Only when every lookup succeeds does
 * it build the binding, so no field is ever null afterwards.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.user.settings.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 意见反馈
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private root, typed as FrameLayout to match both getRoot and the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Library loading indicator view; flAvi below is a separate FrameLayout child, not the root.
   */
  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final FrameLayout flAvi;

  /**
   * The included title bar, kept as its own binding so its children are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding includeTitle;

  /**
   * Though prefixed iv, this is a BGASortableNinePhotoLayout, not an ImageView.
   */
  @NonNull
  public final BGASortableNinePhotoLayout ivSelect;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView rlvType;

  /**
   * Here tvContent is a plain TextView, unlike the WebView field of the same name in the details
   * binding.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments are positional and several share a type (two EditText, four TextView), so swapping
   * two of the same type compiles but binds the wrong view. bind is the only caller.
   */
  private ActivityFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull EditText edtContent,
      @NonNull EditText edtPhone, @NonNull FrameLayout flAvi,
      @NonNull LayoutCommonTitleBarWhiteBinding includeTitle,
      @NonNull BGASortableNinePhotoLayout ivSelect, @NonNull LinearLayout llReply,
      @NonNull RecyclerView rlvType, @NonNull TextView tvContent, @NonNull TextView tvFeedTitle,
      @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.edtContent = edtContent;
    this.edtPhone = edtPhone;
    this.flAvi = flAvi;
    this.includeTitle = includeTitle;
    this.ivSelect = ivSelect;
    this.llReply = llReply;
    this.rlvType = rlvType;
    this.tvContent = tvContent;
    this.tvFeedTitle = tvFeedTitle;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root; parent is used only to
    // derive layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id still set to that child, so the first absent
    // view in this order is the one reported.
    missingId: {
      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wraps the raw included View in its own binding; the outer binding keeps only the wrapper.
      LayoutCommonTitleBarWhiteBinding binding_includeTitle = LayoutCommonTitleBarWhiteBinding.bind(includeTitle);

      id = R.id.iv_select;
      BGASortableNinePhotoLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = ViewBindings.findChildViewById(rootView, id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedTitle;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast fails if the root is not a
      // FrameLayout.
      return new ActivityFeedbackBinding((FrameLayout) rootView, createAvi, edtContent, edtPhone,
          flAvi, binding_includeTitle, ivSelect, llReply, rlvType, tvContent, tvFeedTitle, tvNum,
          tvSubmit);
    }
    // Only a break reaches here; the id left by the failed step is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
