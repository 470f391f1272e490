/*
 * Holds the views of the shop_item_goods layout: a LinearLayout root with one ImageView and four
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves each child by
 * id and returns a holder only when all five are found; the first missing one makes it throw.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

/**
 * Built only by bind, so every public field refers to a view that was found.
 */
public final class ShopItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGoodsHint;

  @NonNull
  public final ImageView itemGoodsIv;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsNum;

  @NonNull
  public final TextView itemGoodsPrice;

  /**
   * Stores references without checks; bind checks them before calling this.
   */
  private ShopItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemGoodsHint,
      @NonNull ImageView itemGoodsIv, @NonNull TextView itemGoodsName,
      @NonNull TextView itemGoodsNum, @NonNull TextView itemGoodsPrice) {
    this.rootView = rootView;
    this.itemGoodsHint = itemGoodsHint;
    this.itemGoodsIv = itemGoodsIv;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsNum = itemGoodsNum;
    this.itemGoodsPrice = itemGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so root is the layout's own LinearLayout, whichever parent is
    // passed.
    View root = inflater.inflate(R.layout.shop_item_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so the error path can report it.
    int id;
    missingId: {
      // Lookups stop at the first miss. If item_goods_name is absent, the hint and image lookups
      // have already succeeded, but the name's id is what gets reported.
      id = R.id.item_goods_hint;
      TextView itemGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsHint == null) {
        break missingId;
      }

      id = R.id.item_goods_iv;
      ImageView itemGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsIv == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_goods_num;
      TextView itemGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNum == null) {
        break missingId;
      }

      id = R.id.item_goods_price;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ShopItemGoodsBinding((LinearLayout) rootView, itemGoodsHint, itemGoodsIv,
          itemGoodsName, itemGoodsNum, itemGoodsPrice);
    }
    // Reached only by a break. getResourceName gives the readable name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
