/*
 * Holds typed references to the views of the activity_watch_about layout: a LinearLayout root, a
 * nested title bar binding, an image view and two text views. Callers either inflate the layout,
 * which passes the new root to bind, or call bind on a view tree they already have. bind looks up
 * each child by id and fails fast if one is absent. Once construction returns, every field is
 * fixed and non-null, so callers can use them without checks.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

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

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityWatchAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvVersion;

  private ActivityWatchAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull ImageView ivQr,
      @NonNull TextView tvAddress, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.included = included;
    this.ivQr = ivQr;
    this.tvAddress = tvAddress;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params for that
    // parent without attaching. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.included;
      // findChildViewById searches the children of rootView, so an id placed on rootView itself is
      // not found here.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the included root also checks the title bar's own views, and it can throw for one
      // of them before the checks below run.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityWatchAboutBinding((LinearLayout) rootView, binding_included, ivQr,
          tvAddress, tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in, for example, id/iv_qr when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
