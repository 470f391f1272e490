/*
 * Binds the item_treadmill layout, a RelativeLayout root holding one ImageView and one TextView.
 * Inflation passes the tree to bind, which resolves both children by id and throws with the name
 * of the first one it cannot find.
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

public final class ItemTreadmillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemTreadmillIv;

  @NonNull
  public final TextView itemTreadmillTv;

  /**
   * Private; bind is the only path that builds an instance, and it passes only views it has found.
   */
  private ItemTreadmillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemTreadmillIv, @NonNull TextView itemTreadmillTv) {
    this.rootView = rootView;
    this.itemTreadmillIv = itemTreadmillIv;
    this.itemTreadmillTv = itemTreadmillTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params still come from parent, then attaches by
    // hand if asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_treadmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreadmillBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // If the image view is missing, the text view is never looked up and the error names
    // item_treadmill_iv.
    missingId: {
      id = R.id.item_treadmill_iv;
      ImageView itemTreadmillIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTreadmillIv == null) {
        break missingId;
      }

      id = R.id.item_treadmill_tv;
      TextView itemTreadmillTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTreadmillTv == null) {
        break missingId;
      }

      return new ItemTreadmillBinding((RelativeLayout) rootView, itemTreadmillIv, itemTreadmillTv);
    }
    // Turns the int id back into its resource name for the message, using the Resources reached
    // through rootView itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
