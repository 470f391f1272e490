/*
 * Binds the shop_pop_goods layout: a LinearLayout root with three ImageViews, four TextViews and a
 * RecyclerView. Either inflate path inflates the resource and passes the root to bind. bind checks
 * the eight children by ID in field order and builds the binding only if all of them exist; a
 * missing one ends in a NullPointerException that names it. The binding adds no behaviour: its
 * fields are final references set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ShopPopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopGoodsAdd;

  @NonNull
  public final TextView shopGoodsBtn;

  @NonNull
  public final ImageView shopGoodsCut;

  @NonNull
  public final TextView shopGoodsNum;

  @NonNull
  public final ImageView shopPopGoodsIv;

  @NonNull
  public final TextView shopPopGoodsPrice;

  @NonNull
  public final TextView shopPopGoodsType;

  /**
   * Plain RecyclerView with no adapter set by this class; the caller configures it.
   */
  @NonNull
  public final RecyclerView shopPopTypeRv;

  /**
   * Callable only from bind, after all eight views pass their null checks.
   */
  private ShopPopGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView shopGoodsAdd,
      @NonNull TextView shopGoodsBtn, @NonNull ImageView shopGoodsCut,
      @NonNull TextView shopGoodsNum, @NonNull ImageView shopPopGoodsIv,
      @NonNull TextView shopPopGoodsPrice, @NonNull TextView shopPopGoodsType,
      @NonNull RecyclerView shopPopTypeRv) {
    this.rootView = rootView;
    this.shopGoodsAdd = shopGoodsAdd;
    this.shopGoodsBtn = shopGoodsBtn;
    this.shopGoodsCut = shopGoodsCut;
    this.shopGoodsNum = shopGoodsNum;
    this.shopPopGoodsIv = shopPopGoodsIv;
    this.shopPopGoodsPrice = shopPopGoodsPrice;
    this.shopPopGoodsType = shopPopGoodsType;
    this.shopPopTypeRv = shopPopTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. Attaching is a separate
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_pop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPopGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups go in field order, so with both shop_goods_num and shop_pop_type_rv missing, the
      // error names shop_goods_num.
      id = R.id.shop_goods_add;
      ImageView shopGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodsAdd == null) {
        break missingId;
      }

      id = R.id.shop_goods_btn;
      TextView shopGoodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodsBtn == null) {
        break missingId;
      }

      id = R.id.shop_goods_cut;
      ImageView shopGoodsCut = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodsCut == null) {
        break missingId;
      }

      id = R.id.shop_goods_num;
      TextView shopGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodsNum == null) {
        break missingId;
      }

      id = R.id.shop_pop_goods_iv;
      ImageView shopPopGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (shopPopGoodsIv == null) {
        break missingId;
      }

      id = R.id.shop_pop_goods_price;
      TextView shopPopGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPopGoodsPrice == null) {
        break missingId;
      }

      id = R.id.shop_pop_goods_type;
      TextView shopPopGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (shopPopGoodsType == null) {
        break missingId;
      }

      // Final lookup; reaching it means the seven earlier views were all found.
      id = R.id.shop_pop_type_rv;
      RecyclerView shopPopTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (shopPopTypeRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must have that root type.
      return new ShopPopGoodsBinding((LinearLayout) rootView, shopGoodsAdd, shopGoodsBtn,
          shopGoodsCut, shopGoodsNum, shopPopGoodsIv, shopPopGoodsPrice, shopPopGoodsType,
          shopPopTypeRv);
    }
    // Resolves id to its resource name, so the NullPointerException message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
