/*
 * Binds the item_layout_add_device layout: a LinearLayout root with an ImageView, a RelativeLayout
 * and a TextView below it. inflate builds the views, and bind resolves iv_img, rl_layou and
 * tv_name in that order. bind returns a binding holding all three, or throws for the first id it
 * could not find.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemLayoutAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlLayou;

  @NonNull
  public final TextView tvName;

  private ItemLayoutAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlLayou, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlLayou = rlLayou;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept out of the inflater so it returns the inflated root and not parent; bind must
    // search the root. The manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_layout_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAddDeviceBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Typed as RelativeLayout by the assignment, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.rl_layou;
      RelativeLayout rlLayou = ViewBindings.findChildViewById(rootView, id);
      if (rlLayou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLayoutAddDeviceBinding((LinearLayout) rootView, ivImg, rlLayou, tvName);
    }
    // getResourceName maps the int back to its package:type/entry name, so a missing tv_name is
    // reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
