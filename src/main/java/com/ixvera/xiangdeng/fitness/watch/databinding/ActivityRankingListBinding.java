/*
 * Inflates the ranking-list layout into a FrameLayout root, finds twenty-four required views under
 * it, and returns them as one object with a typed public field for each. Callers either call
 * inflate, which builds the view tree and then calls bind, or call bind directly on a tree they
 * already hold. bind checks each view in a fixed order and stops at the first absent one, throwing
 * an exception that names it. The nested title bar is exposed as its own
 * LayoutCommonTitleBarBinding rather than as a raw View.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds view references only: the shown code sets no text, images or listeners, so all display
 * work stays with whoever owns the instance.
 */
public final class ActivityRankingListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a FrameLayout so callers get the
   * concrete type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields ending in 1, 2 and 3 repeat the same view kinds three times, and each comes from
   * its own resource id, for example civAvatar2 from R.id.civ_avatar2.
   */
  @NonNull
  public final CircleImageView civAvatar1;

  @NonNull
  public final CircleImageView civAvatar2;

  @NonNull
  public final CircleImageView civAvatar3;

  /**
   * This is a wrapper binding, not a View: bind finds the included layout's root and passes it to
   * LayoutCommonTitleBarBinding.bind, so the title bar's child views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivLike2;

  @NonNull
  public final ImageView ivLike3;

  /**
   * Typed as a CircleImageView like the numbered avatars, while the like and medal icons are plain
   * ImageViews.
   */
  @NonNull
  public final CircleImageView ivMeAvatar;

  @NonNull
  public final ImageView ivMedal1;

  @NonNull
  public final ImageView ivMedal2;

  @NonNull
  public final ImageView ivMedal3;

  /**
   * rvContent and srlRefresh are each found separately by id, and this class does not check how
   * they nest inside the layout.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvLike1;

  @NonNull
  public final TextView tvLike2;

  @NonNull
  public final TextView tvLike3;

  @NonNull
  public final TextView tvMeRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  /**
   * Private, so instances come only from bind or inflate, which have already null-checked every
   * argument; the fields are final and never reassigned.
   */
  private ActivityRankingListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civAvatar1, @NonNull CircleImageView civAvatar2,
      @NonNull CircleImageView civAvatar3, @NonNull LayoutCommonTitleBarBinding included,
      @NonNull ImageView ivLike1, @NonNull ImageView ivLike2, @NonNull ImageView ivLike3,
      @NonNull CircleImageView ivMeAvatar, @NonNull ImageView ivMedal1, @NonNull ImageView ivMedal2,
      @NonNull ImageView ivMedal3, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvLike1, @NonNull TextView tvLike2,
      @NonNull TextView tvLike3, @NonNull TextView tvMeRanking, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3) {
    this.rootView = rootView;
    this.civAvatar1 = civAvatar1;
    this.civAvatar2 = civAvatar2;
    this.civAvatar3 = civAvatar3;
    this.included = included;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivMeAvatar = ivMeAvatar;
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvLike1 = tvLike1;
    this.tvLike2 = tvLike2;
    this.tvLike3 = tvLike3;
    this.tvMeRanking = tvMeRanking;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
  }

  /**
   * Satisfies ViewBinding, and the covariant FrameLayout return type matches the cast made in
   * bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches afterwards; a non-null parent still lets the inflater
    // build layout params for the root from the parent's type, so the root keeps its XML sizes
    // when it is added.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    // Attaching happens before bind, so if a lookup then fails, the inflated view is left attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. rootView must be a FrameLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw; id is set before each
    // lookup, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported: if
      // iv_like2 and tv_num3 are both absent, the break happens with id set to R.id.iv_like2, and
      // tv_num3 is never searched.
      id = R.id.civ_avatar1;
      CircleImageView civAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar1 == null) {
        break missingId;
      }

      id = R.id.civ_avatar2;
      CircleImageView civAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar2 == null) {
        break missingId;
      }

      id = R.id.civ_avatar3;
      CircleImageView civAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar3 == null) {
        break missingId;
      }

      // Looked up as a plain View because its children belong to the included layout; the wrapper
      // is built only after the null check passes.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_like1;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.iv_like2;
      ImageView ivLike2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.iv_like3;
      ImageView ivLike3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike3 == null) {
        break missingId;
      }

      id = R.id.iv_meAvatar;
      CircleImageView ivMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal_1;
      ImageView ivMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal1 == null) {
        break missingId;
      }

      id = R.id.iv_medal_2;
      ImageView ivMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal2 == null) {
        break missingId;
      }

      id = R.id.iv_medal_3;
      ImageView ivMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal3 == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_like1;
      TextView tvLike1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLike1 == null) {
        break missingId;
      }

      id = R.id.tv_like2;
      TextView tvLike2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLike2 == null) {
        break missingId;
      }

      id = R.id.tv_like3;
      TextView tvLike3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLike3 == null) {
        break missingId;
      }

      id = R.id.tv_meRanking;
      TextView tvMeRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMeRanking == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityRankingListBinding((FrameLayout) rootView, civAvatar1, civAvatar2,
          civAvatar3, binding_included, ivLike1, ivLike2, ivLike3, ivMeAvatar, ivMedal1, ivMedal2,
          ivMedal3, rvContent, srlRefresh, tvLike1, tvLike2, tvLike3, tvMeRanking, tvName, tvName1,
          tvName2, tvName3, tvNum1, tvNum2, tvNum3);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so the exception
    // names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a partly filled binding is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
