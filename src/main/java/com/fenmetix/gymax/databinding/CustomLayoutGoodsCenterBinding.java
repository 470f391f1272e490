/*
 * Binds the custom_layout_goods_center layout: a RelativeLayout root with iv_custom_center_next
 * and iv_custom_view image views available as final fields. inflate creates the tree and delegates
 * to bind, so callers may inflate through this class or pass an existing tree to bind. Either way
 * a missing child ends in an exception, never a null field.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class CustomLayoutGoodsCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomCenterNext;

  @NonNull
  public final ImageView ivCustomView;

  private CustomLayoutGoodsCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomCenterNext, @NonNull ImageView ivCustomView) {
    this.rootView = rootView;
    this.ivCustomCenterNext = ivCustomCenterNext;
    this.ivCustomView = ivCustomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutGoodsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutGoodsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is invoked on it. Passing
    // false here keeps the inflater from attaching on its own.
    View root = inflater.inflate(R.layout.custom_layout_goods_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutGoodsCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_custom_center_next;
      ImageView ivCustomCenterNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomCenterNext == null) {
        break missingId;
      }

      id = R.id.iv_custom_view;
      ImageView ivCustomView = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomView == null) {
        break missingId;
      }

      return new CustomLayoutGoodsCenterBinding((RelativeLayout) rootView, ivCustomCenterNext,
          ivCustomView);
    }
    // getResourceName turns the integer id left from the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
