/*
 * Binds the home search result screen: a ConstraintLayout root with an EditText, a back image
 * view, a nested ConstraintLayout, five TextViews, seven plain Views and a ViewPager. inflate
 * builds the tree and hands it to bind. bind resolves all sixteen child ids in order and throws a
 * NullPointerException naming the first id it cannot find. The fields then give direct access to
 * those views for as long as that view tree is in use.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.home.R;

public final class ActivityHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The five iv fields are typed View, not image views, so any kind of view under these ids binds;
   * image-specific calls need a cast.
   */
  @NonNull
  public final View ivCourse;

  @NonNull
  public final View ivDynamic;

  @NonNull
  public final View ivFitness;

  @NonNull
  public final View ivGoods;

  @NonNull
  public final View ivLive;

  /**
   * Here topTitle is a ConstraintLayout inside this layout, held as a view and not as a separate
   * binding object.
   */
  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFitness;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final View view;

  /**
   * The ViewPager type is enforced by the assignment in bind; a view of another class under
   * view_pager throws ClassCastException there.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Stores the references as passed; bind calls it only once all sixteen lookups have returned
   * non-null.
   */
  private ActivityHomeSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull AppCompatImageView ivBack, @NonNull View ivCourse,
      @NonNull View ivDynamic, @NonNull View ivFitness, @NonNull View ivGoods, @NonNull View ivLive,
      @NonNull ConstraintLayout topTitle, @NonNull TextView tvCourse, @NonNull TextView tvDynamic,
      @NonNull TextView tvFitness, @NonNull TextView tvGoods, @NonNull TextView tvLive,
      @NonNull View view, @NonNull ViewPager viewPager, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivCourse = ivCourse;
    this.ivDynamic = ivDynamic;
    this.ivFitness = ivFitness;
    this.ivGoods = ivGoods;
    this.ivLive = ivLive;
    this.topTitle = topTitle;
    this.tvCourse = tvCourse;
    this.tvDynamic = tvDynamic;
    this.tvFitness = tvFitness;
    this.tvGoods = tvGoods;
    this.tvLive = tvLive;
    this.view = view;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; a given parent only supplies layout params
    // until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set, so the exception names the first missing id
    // in field order. For example, a layout that has et_content, iv_back and iv_course but lacks
    // iv_dynamic fails naming iv_dynamic.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course;
      View ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_dynamic;
      View ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.iv_fitness;
      View ivFitness = ViewBindings.findChildViewById(rootView, id);
      if (ivFitness == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      View ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_live;
      View ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.top_title;
      ConstraintLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_fitness;
      TextView tvFitness = ViewBindings.findChildViewById(rootView, id);
      if (tvFitness == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.view;
      // The id literally named view is looked up like the others and is required too.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only if no break fired; the root cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityHomeSearchResultBinding((ConstraintLayout) rootView, etContent, ivBack,
          ivCourse, ivDynamic, ivFitness, ivGoods, ivLive, topTitle, tvCourse, tvDynamic, tvFitness,
          tvGoods, tvLive, view, viewPager, viewTop);
    }
    // Resolves the id to its resource name, so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
