/*
 * Gives typed access to the shop_item_goods_type layout: a LinearLayout root holding a name
 * TextView and a TagFlowLayout. bind looks up both by id, name first, and builds the holder only
 * if both are present. Any other outcome throws and names the missing id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ShopItemGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGoodsTypeName;

  /**
   * TagFlowLayout comes from an external flow-layout library, so the lookup is typed to that class
   * rather than a platform widget.
   */
  @NonNull
  public final TagFlowLayout itemGoodsTypeTag;

  private ShopItemGoodsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGoodsTypeName, @NonNull TagFlowLayout itemGoodsTypeTag) {
    this.rootView = rootView;
    this.itemGoodsTypeName = itemGoodsTypeName;
    this.itemGoodsTypeTag = itemGoodsTypeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that root is the layout's LinearLayout. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_item_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemGoodsTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_goods_type_name;
      TextView itemGoodsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTypeName == null) {
        break missingId;
      }

      // Checked only after the name view was found; if both are missing, the message names
      // item_goods_type_name.
      id = R.id.item_goods_type_tag;
      TagFlowLayout itemGoodsTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTypeTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ShopItemGoodsTypeBinding((LinearLayout) rootView, itemGoodsTypeName,
          itemGoodsTypeTag);
    }
    // Reached only through a break, with id holding the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
