/*
 * Binds the activity_edit_card layout: the shared title bar, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate passes the inflated root to bind, which
 * checks each id in order and builds the instance through the private constructor. The title bar
 * include is turned into a nested LayoutCommonTitleBarBinding during bind, so callers reach its
 * views through included.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Reachable only from bind, after all three parts have been found and the include has been
   * bound.
   */
  private ActivityEditCardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.included = included;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attachment and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the optional addView below does the adding; it needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The include is checked first, so a missing title bar is reported even if the list views are
    // also absent.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Built before rv_content and srl_refresh are looked up, so any exception from the nested
      // bind surfaces before theirs.
      LayoutCommonTitleBarBinding bindingIncluded = LayoutCommonTitleBarBinding.bind(included);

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

      return new ActivityEditCardBinding((LinearLayout) rootView, bindingIncluded, rvContent,
          srlRefresh);
    }
    // id holds whichever lookup failed first; getResourceName gives a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
