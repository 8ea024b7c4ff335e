/*
 * Gives typed access to the item_ecg_diganosis_value layout: three TextViews under a LinearLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind can also be used alone
 * on an existing view. It looks up the three children in order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class ItemEcgDiganosisValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemEcgDiganosisValueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGrade,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcgDiganosisValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcgDiganosisValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but without attaching; the following addView
    // attaches and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_ecg_diganosis_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcgDiganosisValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go tv_grade, tv_title, tv_value. If only tv_value is absent, the first two succeed
      // and the message names tv_value.
      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching getRoot; another root type throws
      // ClassCastException.
      return new ItemEcgDiganosisValueBinding((LinearLayout) rootView, tvGrade, tvTitle, tvValue);
    }
    // Converts the failing numeric ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
