/*
 * Binds the custom_layout_shop layout: a RelativeLayout root with iv_custom and iv_custom_view
 * image views and a tv_custom_view text view. inflate creates the tree and optionally adds it to a
 * parent before calling bind. bind resolves the three children in a fixed order and constructs the
 * instance only when all are present.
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

public final class CustomLayoutShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivCustomView;

  @NonNull
  public final TextView tvCustomView;

  private CustomLayoutShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCustom,
      @NonNull ImageView ivCustomView, @NonNull TextView tvCustomView) {
    this.rootView = rootView;
    this.ivCustom = ivCustom;
    this.ivCustomView = ivCustomView;
    this.tvCustomView = tvCustomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_layout_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_custom, iv_custom_view, tv_custom_view. If the last two are both absent,
    // the break fires on iv_custom_view and only that name reaches the message.
    missingId: {
      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_custom_view;
      ImageView ivCustomView = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomView == null) {
        break missingId;
      }

      id = R.id.tv_custom_view;
      TextView tvCustomView = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomView == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new CustomLayoutShopBinding((RelativeLayout) rootView, ivCustom, ivCustomView,
          tvCustomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
