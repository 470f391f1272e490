/*
 * Binds the custom_layout_goods layout: a RelativeLayout root with two image views, iv_custom_next
 * and iv_custom_view, held as final fields. Every path to an instance goes through bind. The
 * inflate overloads call bind after creating the tree, and bind throws rather than produce a
 * binding with a missing view.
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

public final class CustomLayoutGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomNext;

  @NonNull
  public final ImageView ivCustomView;

  private CustomLayoutGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomNext, @NonNull ImageView ivCustomView) {
    this.rootView = rootView;
    this.ivCustomNext = ivCustomNext;
    this.ivCustomView = ivCustomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false, so it shapes the root's layout params, but the root is attached
    // only if attachToParent requests it.
    View root = inflater.inflate(R.layout.custom_layout_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_custom_next, then iv_custom_view. The first one to return null breaks out
    // with id still set to its resource id.
    missingId: {
      id = R.id.iv_custom_next;
      ImageView ivCustomNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomNext == null) {
        break missingId;
      }

      id = R.id.iv_custom_view;
      ImageView ivCustomView = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomView == null) {
        break missingId;
      }

      return new CustomLayoutGoodsBinding((RelativeLayout) rootView, ivCustomNext, ivCustomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
