/*
 * Gives typed access to the views of the shop_item_order layout, so callers need no findViewById
 * calls or casts. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up the eleven required child views by ID, in field order, and passes them to the private
 * constructor together with the root cast to LinearLayout. If any lookup fails, bind throws
 * instead of returning, so an instance only ever exists with every field set. The binding holds
 * plain references and keeps no other state.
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

public final class ShopItemOrderBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it is given to LinearLayout, so a root of
   * any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrderBt1;

  @NonNull
  public final TextView itemOrderBt2;

  @NonNull
  public final ImageView itemOrderGoodsIv;

  @NonNull
  public final TextView itemOrderGoodsName;

  @NonNull
  public final TextView itemOrderGoodsNum;

  @NonNull
  public final TextView itemOrderGoodsPrice;

  @NonNull
  public final TextView itemOrderGoodsType;

  @NonNull
  public final TextView itemOrderId;

  @NonNull
  public final LinearLayout itemOrderLl;

  @NonNull
  public final TextView itemOrderPrice;

  @NonNull
  public final TextView itemOrderState;

  /**
   * Private, so the only way to get an instance is through bind, which supplies each argument only
   * after checking that it is non-null.
   */
  private ShopItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemOrderBt1,
      @NonNull TextView itemOrderBt2, @NonNull ImageView itemOrderGoodsIv,
      @NonNull TextView itemOrderGoodsName, @NonNull TextView itemOrderGoodsNum,
      @NonNull TextView itemOrderGoodsPrice, @NonNull TextView itemOrderGoodsType,
      @NonNull TextView itemOrderId, @NonNull LinearLayout itemOrderLl,
      @NonNull TextView itemOrderPrice, @NonNull TextView itemOrderState) {
    this.rootView = rootView;
    this.itemOrderBt1 = itemOrderBt1;
    this.itemOrderBt2 = itemOrderBt2;
    this.itemOrderGoodsIv = itemOrderGoodsIv;
    this.itemOrderGoodsName = itemOrderGoodsName;
    this.itemOrderGoodsNum = itemOrderGoodsNum;
    this.itemOrderGoodsPrice = itemOrderGoodsPrice;
    this.itemOrderGoodsType = itemOrderGoodsType;
    this.itemOrderId = itemOrderId;
    this.itemOrderLl = itemOrderLl;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderState = itemOrderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; with true it would return parent. Passing parent still lets LayoutInflater build
    // layout parameters that suit it. Attaching happens separately below, and parent must be
    // non-null when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shop_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both item_order_goods_name
      // and item_order_state are absent, the error names item_order_goods_name.
      id = R.id.item_order_bt1;
      TextView itemOrderBt1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBt1 == null) {
        break missingId;
      }

      id = R.id.item_order_bt2;
      TextView itemOrderBt2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBt2 == null) {
        break missingId;
      }

      id = R.id.item_order_goods_iv;
      ImageView itemOrderGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderGoodsIv == null) {
        break missingId;
      }

      id = R.id.item_order_goods_name;
      TextView itemOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.item_order_goods_num;
      TextView itemOrderGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderGoodsNum == null) {
        break missingId;
      }

      id = R.id.item_order_goods_price;
      TextView itemOrderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_order_goods_type;
      TextView itemOrderGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderGoodsType == null) {
        break missingId;
      }

      id = R.id.item_order_id;
      TextView itemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderId == null) {
        break missingId;
      }

      id = R.id.item_order_ll;
      LinearLayout itemOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLl == null) {
        break missingId;
      }

      id = R.id.item_order_price;
      TextView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPrice == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      TextView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ShopItemOrderBinding((LinearLayout) rootView, itemOrderBt1, itemOrderBt2,
          itemOrderGoodsIv, itemOrderGoodsName, itemOrderGoodsNum, itemOrderGoodsPrice,
          itemOrderGoodsType, itemOrderId, itemOrderLl, itemOrderPrice, itemOrderState);
    }
    // Converts the numeric ID left in id to its resource name, of the form
    // package:id/item_order_bt1, so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
