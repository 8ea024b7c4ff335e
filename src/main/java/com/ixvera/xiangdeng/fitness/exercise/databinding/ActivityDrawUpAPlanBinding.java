/*
 * Binds the activity_draw_up_a_plan layout, a LinearLayout root with a RecyclerView and a text
 * view, to typed fields. inflate inflates the layout and delegates to bind, which looks up the two
 * required children and throws an exception naming the first missing id. The layout root appears
 * twice: as the private rootView returned by getRoot and as the public root field.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.exercise.R;

public final class ActivityDrawUpAPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView. It is taken from the passed root itself, not looked up among the
   * children.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNext;

  private ActivityDrawUpAPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawUpAPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawUpAPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_draw_up_a_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawUpAPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. The cast throws
      // ClassCastException if it is not a LinearLayout, and because it runs before the tv_next
      // lookup, that exception comes first even when tv_next is missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityDrawUpAPlanBinding((LinearLayout) rootView, recyclerView, root, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
