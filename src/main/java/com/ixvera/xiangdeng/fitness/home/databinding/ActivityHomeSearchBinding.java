/*
 * Binds the home search screen: a ConstraintLayout root with an EditText, two image views, a
 * FrameLayout, a RecyclerView, two TextViews and a plain View. inflate builds the tree and passes
 * it to bind. bind checks the eight child ids in order and throws on the first one that is absent,
 * naming it, so an instance is produced only from a complete set.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.home.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flSearchHistory;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearchHistoryDelete;

  /**
   * Declared as TextView, so the view with id ll_search_history in the layout has to be a TextView
   * or a subclass of it; any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView llSearchHistory;

  @NonNull
  public final RecyclerView recyclerViewHistoryData;

  @NonNull
  public final TextView tvHistoryNoData;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  private ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull FrameLayout flSearchHistory,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearchHistoryDelete,
      @NonNull TextView llSearchHistory, @NonNull RecyclerView recyclerViewHistoryData,
      @NonNull TextView tvHistoryNoData, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flSearchHistory = flSearchHistory;
    this.ivBack = ivBack;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.llSearchHistory = llSearchHistory;
    this.recyclerViewHistoryData = recyclerViewHistoryData;
    this.tvHistoryNoData = tvHistoryNoData;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent; attaching
    // happens through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the first view missing in
    // declaration order. For example, with et_content present and fl_search_history absent, the
    // message names fl_search_history.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_search_history;
      FrameLayout flSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_history_delete;
      AppCompatImageView ivSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      TextView llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_history_data;
      RecyclerView recyclerViewHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistoryData == null) {
        break missingId;
      }

      id = R.id.tv_history_no_data;
      TextView tvHistoryNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNoData == null) {
        break missingId;
      }

      id = R.id.view_top;
      // This is the last lookup; reaching the return below means all eight views were found.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, etContent, flSearchHistory,
          ivBack, ivSearchHistoryDelete, llSearchHistory, recyclerViewHistoryData, tvHistoryNoData,
          viewTop);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
