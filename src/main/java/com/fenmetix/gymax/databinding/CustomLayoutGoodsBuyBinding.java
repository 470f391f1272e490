/*
 * Binds the custom_layout_goods_buy layout, whose RelativeLayout root holds an iv_custom_buy_next
 * image and an iv_custom_view image, both exposed as final fields. The inflate overloads create
 * and optionally attach the tree, then hand it to bind, where the two lookups and the missing-view
 * exception live.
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

public final class CustomLayoutGoodsBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomBuyNext;

  @NonNull
  public final ImageView ivCustomView;

  private CustomLayoutGoodsBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomBuyNext, @NonNull ImageView ivCustomView) {
    this.rootView = rootView;
    this.ivCustomBuyNext = ivCustomBuyNext;
    this.ivCustomView = ivCustomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent is supplied, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_layout_goods_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutGoodsBuyBinding bind(@NonNull View rootView) {
    int id;
    // If iv_custom_buy_next is found but iv_custom_view is not, the break leaves id at
    // iv_custom_view, and that name is what the exception reports.
    missingId: {
      id = R.id.iv_custom_buy_next;
      ImageView ivCustomBuyNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomBuyNext == null) {
        break missingId;
      }

      id = R.id.iv_custom_view;
      ImageView ivCustomView = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomView == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout root is of another
      // type.
      return new CustomLayoutGoodsBuyBinding((RelativeLayout) rootView, ivCustomBuyNext,
          ivCustomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
