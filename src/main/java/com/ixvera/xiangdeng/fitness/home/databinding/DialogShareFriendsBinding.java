/*
 * Binds the dialog_share_friends layout: a LinearLayout root with a search field, a close icon, a
 * SmartRefreshLayout, a RecyclerView and a title. Callers either inflate the layout or bind an
 * existing view; both paths run bind. bind looks up the five ids in a fixed order and stops at the
 * first miss with a NullPointerException naming it. Since the binding is built only after all
 * lookups succeed, each public field is non-null.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogShareFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with the views in the order they were found.
   */
  private DialogShareFriendsBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvUser,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivClose = ivClose;
    this.rvUser = rvUser;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself. parent, if given, only supplies
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_share_friends, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which is the only case where parent is
      // dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_search;
      // Each lookup searches rootView's descendants only. A view found with the wrong type throws
      // ClassCastException, not the missing-id exception.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The srl_refresh lookup needs a SmartRefreshLayout from the third-party refresh library
      // under this id.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new DialogShareFriendsBinding((LinearLayout) rootView, edSearch, ivClose, rvUser,
          srlRefresh, tvTitle);
    }
    // id still holds the value from the failed lookup. For example, it is R.id.rv_user when
    // ed_search and iv_close were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
