/*
 * Binds the shop_item_product layout, whose root must be a LinearLayout holding a title TextView
 * and a NestedRecyclerView. The inflate methods create the tree and pass its root to bind, which
 * finds both children by ID and either builds the binding or throws, naming the first one missing.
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
import com.fenmetix.gymax.shop.view.NestedRecyclerView;

public final class ShopItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGoodsTypeName;

  /**
   * Typed as the app's NestedRecyclerView, so the layout must declare that class for this ID. The
   * generic lookup in bind infers this type, and the assignment fails with ClassCastException if
   * the view has a different class.
   */
  @NonNull
  public final NestedRecyclerView itemGoodsTypeRv;

  private ShopItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGoodsTypeName, @NonNull NestedRecyclerView itemGoodsTypeRv) {
    this.rootView = rootView;
    this.itemGoodsTypeName = itemGoodsTypeName;
    this.itemGoodsTypeRv = itemGoodsTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.shop_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_goods_type_name;
      TextView itemGoodsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTypeName == null) {
        break missingId;
      }

      id = R.id.item_goods_type_rv;
      NestedRecyclerView itemGoodsTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTypeRv == null) {
        break missingId;
      }

      // The title is looked up first, so if both views are missing the error names
      // item_goods_type_name.
      return new ShopItemProductBinding((LinearLayout) rootView, itemGoodsTypeName,
          itemGoodsTypeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
