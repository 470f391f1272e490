/*
 * Binds the layout_item_train layout, a RelativeLayout root, to one ImageView and five TextViews.
 * bind checks each child by id in a fixed order and returns an instance only when all six are
 * present. Otherwise it throws a NullPointerException naming the first absent id, so callers can
 * read every field without null checks.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class LayoutItemTrainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvApparatus;

  @NonNull
  public final TextView tvIsjoin;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraining;

  private LayoutItemTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull TextView tvApparatus, @NonNull TextView tvIsjoin,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull TextView tvTraining) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvApparatus = tvApparatus;
    this.tvIsjoin = tvIsjoin;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvTraining = tvTraining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's root, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTrainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // iv_background and tv_title are also looked up by LayoutItemExerciseBinding; the same R.id
      // values work in both because each lookup searches only the rootView tree passed in, so two
      // inflated rows never share views.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_apparatus;
      TextView tvApparatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApparatus == null) {
        break missingId;
      }

      id = R.id.tv_isjoin;
      TextView tvIsjoin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsjoin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_training;
      TextView tvTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTraining == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all six lookups have
      // succeeded.
      return new LayoutItemTrainBinding((RelativeLayout) rootView, ivBackground, tvApparatus,
          tvIsjoin, tvNumber, tvTitle, tvTraining);
    }
    // For example, a row missing tv_number but having the three views checked before it reports a
    // name ending in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
