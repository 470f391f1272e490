/*
 * Wraps one inflated shop_activity_confirm_order layout, holding its root RelativeLayout and 24
 * descendant views as final fields so callers reach them without repeated lookups. Instances come
 * only from bind. Either inflate method calls bind after inflating the layout, and a caller may
 * also call bind directly on a view that is already inflated. bind resolves every view by ID in a
 * fixed order and throws at the first one absent rather than returning a partly filled binding, so
 * every field of a returned object is non-null. The class keeps no other state and never changes
 * the views it holds.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

/**
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot.
 */
public final class ShopActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once, in the constructor, from a view that bind has already
   * checked for null.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final RelativeLayout goodsLayout;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutWchatpay;

  @NonNull
  public final TextView orderAllPrice;

  @NonNull
  public final TextView orderFreightPrice;

  @NonNull
  public final ImageView orderGoodsIv;

  @NonNull
  public final TextView orderGoodsName;

  @NonNull
  public final TextView orderGoodsNum;

  @NonNull
  public final TextView orderGoodsPrice;

  @NonNull
  public final TextView orderGoodsType;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final RelativeLayout shopAddressAdd;

  @NonNull
  public final TextView shopAddressDefault;

  @NonNull
  public final RelativeLayout shopAddressSelect;

  @NonNull
  public final TextView shopAddressTv1;

  @NonNull
  public final TextView shopAddressTv2;

  @NonNull
  public final TextView shopAddressTv3;

  @NonNull
  public final TitleBar shopTitle;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TextView submitOrder;

  @NonNull
  public final ImageView wchatpayIv;

  /**
   * Private, so the null checks in bind are the only way to get an instance; it stores its
   * arguments unchecked, in the same order bind passes them.
   */
  private ShopActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull ImageView alipayIv,
      @NonNull RelativeLayout goodsLayout, @NonNull LinearLayout layoutAlipay,
      @NonNull LinearLayout layoutWchatpay, @NonNull TextView orderAllPrice,
      @NonNull TextView orderFreightPrice, @NonNull ImageView orderGoodsIv,
      @NonNull TextView orderGoodsName, @NonNull TextView orderGoodsNum,
      @NonNull TextView orderGoodsPrice, @NonNull TextView orderGoodsType,
      @NonNull TextView orderPrice, @NonNull LinearLayout payLayout,
      @NonNull RelativeLayout shopAddressAdd, @NonNull TextView shopAddressDefault,
      @NonNull RelativeLayout shopAddressSelect, @NonNull TextView shopAddressTv1,
      @NonNull TextView shopAddressTv2, @NonNull TextView shopAddressTv3,
      @NonNull TitleBar shopTitle, @NonNull StatusBarHeightView statusView,
      @NonNull TextView submitOrder, @NonNull ImageView wchatpayIv) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.alipayIv = alipayIv;
    this.goodsLayout = goodsLayout;
    this.layoutAlipay = layoutAlipay;
    this.layoutWchatpay = layoutWchatpay;
    this.orderAllPrice = orderAllPrice;
    this.orderFreightPrice = orderFreightPrice;
    this.orderGoodsIv = orderGoodsIv;
    this.orderGoodsName = orderGoodsName;
    this.orderGoodsNum = orderGoodsNum;
    this.orderGoodsPrice = orderGoodsPrice;
    this.orderGoodsType = orderGoodsType;
    this.orderPrice = orderPrice;
    this.payLayout = payLayout;
    this.shopAddressAdd = shopAddressAdd;
    this.shopAddressDefault = shopAddressDefault;
    this.shopAddressSelect = shopAddressSelect;
    this.shopAddressTv1 = shopAddressTv1;
    this.shopAddressTv2 = shopAddressTv2;
    this.shopAddressTv3 = shopAddressTv3;
    this.shopTitle = shopTitle;
    this.statusView = statusView;
    this.submitOrder = submitOrder;
    this.wchatpayIv = wchatpayIv;
  }

  /**
   * Returns the covariant RelativeLayout type, so callers need no cast before using RelativeLayout
   * methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into layout params.
   */
  @NonNull
  public static ShopActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false still lets the inflater build the root's layout
   * params from that parent.
   */
  @NonNull
  public static ShopActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the layout root; attachment is done by hand below so that bind always
    // receives the root.
    View root = inflater.inflate(R.layout.shop_activity_confirm_order, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this call needs it: attachToParent true with a null parent
      // ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view inside rootView and stops at the first one missing; rootView must
   * also be a RelativeLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ShopActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Any break from this block skips the constructor call and falls through to the error path
    // that follows it.
    missingId: {
      // Lookups run in constructor-parameter order, so a layout missing several views has only the
      // first of them, in this order, reported.
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // If address_layout is found but alipay_iv is not, id is still R.id.alipay_iv when the break
      // runs, and the exception message names alipay_iv.
      id = R.id.alipay_iv;
      ImageView alipayIv = ViewBindings.findChildViewById(rootView, id);
      if (alipayIv == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      RelativeLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_wchatpay;
      LinearLayout layoutWchatpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWchatpay == null) {
        break missingId;
      }

      id = R.id.order_all_price;
      TextView orderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_freightPrice;
      TextView orderFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderFreightPrice == null) {
        break missingId;
      }

      id = R.id.order_goods_iv;
      ImageView orderGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsIv == null) {
        break missingId;
      }

      id = R.id.order_goods_name;
      TextView orderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsName == null) {
        break missingId;
      }

      id = R.id.order_goods_num;
      TextView orderGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsNum == null) {
        break missingId;
      }

      id = R.id.order_goods_price;
      TextView orderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.order_goods_type;
      TextView orderGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsType == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.shop_address_add;
      RelativeLayout shopAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressAdd == null) {
        break missingId;
      }

      id = R.id.shop_address_default;
      TextView shopAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressDefault == null) {
        break missingId;
      }

      id = R.id.shop_address_select;
      RelativeLayout shopAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressSelect == null) {
        break missingId;
      }

      id = R.id.shop_address_tv1;
      TextView shopAddressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressTv1 == null) {
        break missingId;
      }

      id = R.id.shop_address_tv2;
      TextView shopAddressTv2 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressTv2 == null) {
        break missingId;
      }

      id = R.id.shop_address_tv3;
      TextView shopAddressTv3 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressTv3 == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TitleBar shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike most others here; the lookup uses the name
      // exactly as written.
      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      // Last of the 24 checks; reaching the return below means every view was found.
      id = R.id.wchatpay_iv;
      ImageView wchatpayIv = ViewBindings.findChildViewById(rootView, id);
      if (wchatpayIv == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so a root of another type fails here, after all 24
      // lookups have succeeded.
      return new ShopActivityConfirmOrderBinding((RelativeLayout) rootView, addressLayout, alipayIv,
          goodsLayout, layoutAlipay, layoutWchatpay, orderAllPrice, orderFreightPrice, orderGoodsIv,
          orderGoodsName, orderGoodsNum, orderGoodsPrice, orderGoodsType, orderPrice, payLayout,
          shopAddressAdd, shopAddressDefault, shopAddressSelect, shopAddressTv1, shopAddressTv2,
          shopAddressTv3, shopTitle, statusView, submitOrder, wchatpayIv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, and throws Resources.NotFoundException if these resources don't know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
