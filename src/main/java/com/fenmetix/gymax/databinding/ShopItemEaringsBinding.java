/*
 * Holds typed references to the views of the shop_item_earings layout: one ImageView and six
 * TextViews under a LinearLayout root. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each child id in a fixed order and builds the holder only when all
 * seven views are found. Callers then read the public final fields instead of repeating id
 * lookups, and those fields never change after construction.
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
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * for the life of the object.
 */
public final class ShopItemEaringsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemEaringsGoodsIv;

  @NonNull
  public final TextView itemEaringsGoodsMoney;

  @NonNull
  public final TextView itemEaringsGoodsName;

  @NonNull
  public final TextView itemEaringsGoodsNum;

  @NonNull
  public final TextView itemEaringsGoodsPrice;

  @NonNull
  public final TextView itemEaringsNo;

  @NonNull
  public final TextView itemEaringsStatus;

  /**
   * Only stores references; bind does every null check before calling this.
   */
  private ShopItemEaringsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemEaringsGoodsIv, @NonNull TextView itemEaringsGoodsMoney,
      @NonNull TextView itemEaringsGoodsName, @NonNull TextView itemEaringsGoodsNum,
      @NonNull TextView itemEaringsGoodsPrice, @NonNull TextView itemEaringsNo,
      @NonNull TextView itemEaringsStatus) {
    this.rootView = rootView;
    this.itemEaringsGoodsIv = itemEaringsGoodsIv;
    this.itemEaringsGoodsMoney = itemEaringsGoodsMoney;
    this.itemEaringsGoodsName = itemEaringsGoodsName;
    this.itemEaringsGoodsNum = itemEaringsGoodsNum;
    this.itemEaringsGoodsPrice = itemEaringsGoodsPrice;
    this.itemEaringsNo = itemEaringsNo;
    this.itemEaringsStatus = itemEaringsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemEaringsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout's root gets no layout params from a parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemEaringsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below. Parent only
    // supplies layout params during inflation, and bind receives the layout's own root view.
    View root = inflater.inflate(R.layout.shop_item_earings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemEaringsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block can name the view that
    // was absent.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If item_earings_goods_money is
      // absent, id still holds that value when the break leaves the block, and its resource name
      // goes into the message.
      id = R.id.item_earings_goods_iv;
      ImageView itemEaringsGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (itemEaringsGoodsIv == null) {
        break missingId;
      }

      id = R.id.item_earings_goods_money;
      TextView itemEaringsGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemEaringsGoodsMoney == null) {
        break missingId;
      }

      id = R.id.item_earings_goods_name;
      TextView itemEaringsGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemEaringsGoodsName == null) {
        break missingId;
      }

      id = R.id.item_earings_goods_num;
      TextView itemEaringsGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (itemEaringsGoodsNum == null) {
        break missingId;
      }

      id = R.id.item_earings_goods_price;
      TextView itemEaringsGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemEaringsGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_earings_no;
      TextView itemEaringsNo = ViewBindings.findChildViewById(rootView, id);
      if (itemEaringsNo == null) {
        break missingId;
      }

      id = R.id.item_earings_status;
      TextView itemEaringsStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemEaringsStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // handed the root of another layout.
      return new ShopItemEaringsBinding((LinearLayout) rootView, itemEaringsGoodsIv,
          itemEaringsGoodsMoney, itemEaringsGoodsName, itemEaringsGoodsNum, itemEaringsGoodsPrice,
          itemEaringsNo, itemEaringsStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
