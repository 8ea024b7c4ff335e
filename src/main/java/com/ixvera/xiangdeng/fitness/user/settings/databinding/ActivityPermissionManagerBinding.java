/*
 * Binds the activity_permission_manager layout, a LinearLayout root holding a single RecyclerView.
 * inflate inflates detached, optionally attaches it, then calls bind. bind fails fast if the list
 * is absent. The caller sets the adapter and layout manager on rv.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.user.settings.R;

public final class ActivityPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's only bound child; the caller configures its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  private ActivityPermissionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManagerBinding bind(@NonNull View rootView) {
    // With one required child, the labelled block holds a single check; a missing rv breaks out
    // with id set to it.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ActivityPermissionManagerBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message carries the resource name of rv, produced by getResourceName just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
