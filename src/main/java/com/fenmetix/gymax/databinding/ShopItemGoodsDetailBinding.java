/*
 * Binds the shop_item_goods_detail layout: a RelativeLayout root holding one ImageView. bind
 * checks for that image by id and throws if it is absent, so the returned holder always has both
 * fields set.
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

public final class ShopItemGoodsDetailBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so getRoot returns that type rather than LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGoodsDetailIv;

  private ShopItemGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGoodsDetailIv) {
    this.rootView = rootView;
    this.itemGoodsDetailIv = itemGoodsDetailIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so root is the inflated RelativeLayout; adding to parent happens only in
    // the branch below.
    View root = inflater.inflate(R.layout.shop_item_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_goods_detail_iv;
      ImageView itemGoodsDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsDetailIv == null) {
        break missingId;
      }

      // Casting needs a RelativeLayout root; handing bind any other root type throws
      // ClassCastException.
      return new ShopItemGoodsDetailBinding((RelativeLayout) rootView, itemGoodsDetailIv);
    }
    // Only runs when item_goods_detail_iv is not found, putting its resource name into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
