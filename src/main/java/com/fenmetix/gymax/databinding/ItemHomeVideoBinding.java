/*
 * Provides typed access to the item_home_video layout, whose RelativeLayout root holds two
 * ImageViews, two TextViews and a LinearLayout. A caller either inflates through one of the
 * inflate overloads or wraps an existing view with bind, and both paths end in bind. bind resolves
 * all five ids before constructing anything. The returned binding keeps the root and the five
 * children in final fields, so later code needs no further lookups.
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

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAmbitusImg;

  @NonNull
  public final TextView itemAmbitusIntroduce;

  @NonNull
  public final TextView itemAmbitusName;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivFree;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameters
   * arrive in the same order as the lookups.
   */
  private ItemHomeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAmbitusImg, @NonNull TextView itemAmbitusIntroduce,
      @NonNull TextView itemAmbitusName, @NonNull LinearLayout itemLayout,
      @NonNull ImageView ivFree) {
    this.rootView = rootView;
    this.itemAmbitusImg = itemAmbitusImg;
    this.itemAmbitusIntroduce = itemAmbitusIntroduce;
    this.itemAmbitusName = itemAmbitusName;
    this.itemLayout = itemLayout;
    this.ivFree = ivFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach; a null parent gives the
    // inflater no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookup order is item_ambitus_img, item_ambitus_introduce, item_ambitus_name,
    // item_layout, iv_free, so a layout missing the last two reports item_layout.
    missingId: {
      id = R.id.item_ambitus_img;
      ImageView itemAmbitusImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAmbitusImg == null) {
        break missingId;
      }

      id = R.id.item_ambitus_introduce;
      TextView itemAmbitusIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemAmbitusIntroduce == null) {
        break missingId;
      }

      id = R.id.item_ambitus_name;
      TextView itemAmbitusName = ViewBindings.findChildViewById(rootView, id);
      if (itemAmbitusName == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      // The root cast comes last, so a view whose root is not a RelativeLayout fails here with
      // ClassCastException even when all five children exist.
      return new ItemHomeVideoBinding((RelativeLayout) rootView, itemAmbitusImg,
          itemAmbitusIntroduce, itemAmbitusName, itemLayout, ivFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
