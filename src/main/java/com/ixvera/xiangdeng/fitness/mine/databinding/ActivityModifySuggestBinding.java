/*
 * Binds the suggestion-editing layout, whose LinearLayout root holds an edit field and an included
 * title bar. inflate creates the views and passes the root to bind. bind finds both children by id
 * and fails with a NullPointerException naming the first one that is absent.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ActivityModifySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  private ActivityModifySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSuggest, @NonNull LayoutTransparentBlackTitleBarBinding topTitle) {
    this.rootView = rootView;
    this.etSuggest = etSuggest;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the parent only provides layout
    // parameters here.
    View root = inflater.inflate(R.layout.activity_modify_suggest, parent, false);
    // Attaching needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySuggestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // et_suggest is checked first, so if both views are missing the error names et_suggest and
      // top_title is never looked up.
      id = R.id.et_suggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityModifySuggestBinding((LinearLayout) rootView, etSuggest, binding_topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
