/*
 * Gives typed, final references to the root and the twenty-eight child views of
 * R.layout.shop_activity_order_detail, so a screen can fill them without its own id lookups.
 * Callers get an instance in one of two ways: from an inflate method, which inflates that layout
 * and passes the root to bind, or by calling bind on a view tree that already exists. bind looks
 * up each child by id in a fixed sequence. It then either builds the object through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Nothing
 * changes after construction, and the class holds no state beyond the view references.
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
import com.fenmetix.gymax.view.ObserveNestedScrollView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot; the root's type is narrowed to RelativeLayout.
 */
public final class ShopActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object handed to bind, cast
   * there to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout goodsLayout;

  @NonNull
  public final LinearLayout layoutBt;

  @NonNull
  public final TextView orderActualPrice;

  @NonNull
  public final TextView orderAllPrice;

  @NonNull
  public final TextView orderBt1;

  @NonNull
  public final TextView orderBt2;

  @NonNull
  public final TextView orderCloseTime;

  @NonNull
  public final ImageView orderDetailTypeIv;

  @NonNull
  public final TextView orderDetailTypeTv;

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
  public final TextView orderId;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView orderPayType;

  /**
   * Typed as the app's own scroll view. The assignment in bind carries an implicit cast, so a view
   * of another type under R.id.order_scrollView fails with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final ObserveNestedScrollView orderScrollView;

  @NonNull
  public final TextView orderShipmentsTime;

  /**
   * Typed as the common library's TitleBar, so callers use its API on this field directly without
   * casting.
   */
  @NonNull
  public final TitleBar orderTitle;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopAddressName;

  @NonNull
  public final ImageView shopOrderCopy;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null before it arrives here.
   */
  private ShopActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull RelativeLayout goodsLayout,
      @NonNull LinearLayout layoutBt, @NonNull TextView orderActualPrice,
      @NonNull TextView orderAllPrice, @NonNull TextView orderBt1, @NonNull TextView orderBt2,
      @NonNull TextView orderCloseTime, @NonNull ImageView orderDetailTypeIv,
      @NonNull TextView orderDetailTypeTv, @NonNull TextView orderFreightPrice,
      @NonNull ImageView orderGoodsIv, @NonNull TextView orderGoodsName,
      @NonNull TextView orderGoodsNum, @NonNull TextView orderGoodsPrice,
      @NonNull TextView orderGoodsType, @NonNull TextView orderId, @NonNull TextView orderPayTime,
      @NonNull TextView orderPayType, @NonNull ObserveNestedScrollView orderScrollView,
      @NonNull TextView orderShipmentsTime, @NonNull TitleBar orderTitle,
      @NonNull LinearLayout priceLayout, @NonNull TextView shopAddress,
      @NonNull TextView shopAddressName, @NonNull ImageView shopOrderCopy,
      @NonNull StatusBarHeightView statusView, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.goodsLayout = goodsLayout;
    this.layoutBt = layoutBt;
    this.orderActualPrice = orderActualPrice;
    this.orderAllPrice = orderAllPrice;
    this.orderBt1 = orderBt1;
    this.orderBt2 = orderBt2;
    this.orderCloseTime = orderCloseTime;
    this.orderDetailTypeIv = orderDetailTypeIv;
    this.orderDetailTypeTv = orderDetailTypeTv;
    this.orderFreightPrice = orderFreightPrice;
    this.orderGoodsIv = orderGoodsIv;
    this.orderGoodsName = orderGoodsName;
    this.orderGoodsNum = orderGoodsNum;
    this.orderGoodsPrice = orderGoodsPrice;
    this.orderGoodsType = orderGoodsType;
    this.orderId = orderId;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderScrollView = orderScrollView;
    this.orderShipmentsTime = orderShipmentsTime;
    this.orderTitle = orderTitle;
    this.priceLayout = priceLayout;
    this.shopAddress = shopAddress;
    this.shopAddressName = shopAddressName;
    this.shopOrderCopy = shopOrderCopy;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the outermost view of the layout, which is what a caller attaches to a window or
   * parent; every other field is a view found below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: because LayoutInflater gets a null parent, the root's own
   * layout_ attributes from the XML are not turned into layout params, and nothing is attached.
   */
  @NonNull
  public static ShopActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when the caller wants attachment, because LayoutInflater
    // would otherwise return the parent instead of the layout root; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.shop_activity_order_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after the view is added, so if a required child is missing, the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds all the required ids below rootView, not only one made by
   * inflate; rootView itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ShopActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block always ends in the return, so the statements after it run only after a break. For
    // example, if address_layout is found but goods_layout is not, id still holds
    // R.id.goods_layout when control reaches the resource-name lookup.
    missingId: {
      // Lookups happen strictly in this sequence and stop at the first miss, so when several ids
      // are absent, only the earliest one in this list is reported.
      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      RelativeLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.layout_bt;
      LinearLayout layoutBt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBt == null) {
        break missingId;
      }

      id = R.id.order_actual_Price;
      TextView orderActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderActualPrice == null) {
        break missingId;
      }

      id = R.id.order_all_price;
      TextView orderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_bt1;
      TextView orderBt1 = ViewBindings.findChildViewById(rootView, id);
      if (orderBt1 == null) {
        break missingId;
      }

      id = R.id.order_bt2;
      TextView orderBt2 = ViewBindings.findChildViewById(rootView, id);
      if (orderBt2 == null) {
        break missingId;
      }

      id = R.id.order_close_time;
      TextView orderCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCloseTime == null) {
        break missingId;
      }

      id = R.id.order_detail_type_iv;
      ImageView orderDetailTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTypeIv == null) {
        break missingId;
      }

      id = R.id.order_detail_type_tv;
      TextView orderDetailTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTypeTv == null) {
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

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_pay_type;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_scrollView;
      ObserveNestedScrollView orderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderScrollView == null) {
        break missingId;
      }

      id = R.id.order_shipments_time;
      TextView orderShipmentsTime = ViewBindings.findChildViewById(rootView, id);
      if (orderShipmentsTime == null) {
        break missingId;
      }

      id = R.id.order_title;
      TitleBar orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_address_name;
      TextView shopAddressName = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressName == null) {
        break missingId;
      }

      id = R.id.shop_order_copy;
      ImageView shopOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (shopOrderCopy == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // This is the last check; reaching the next statement means all twenty-eight lookups
      // returned a view.
      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException at this point, after every child lookup has already succeeded.
      return new ShopActivityOrderDetailBinding((RelativeLayout) rootView, addressLayout,
          goodsLayout, layoutBt, orderActualPrice, orderAllPrice, orderBt1, orderBt2,
          orderCloseTime, orderDetailTypeIv, orderDetailTypeTv, orderFreightPrice, orderGoodsIv,
          orderGoodsName, orderGoodsNum, orderGoodsPrice, orderGoodsType, orderId, orderPayTime,
          orderPayType, orderScrollView, orderShipmentsTime, orderTitle, priceLayout, shopAddress,
          shopAddressName, shopOrderCopy, statusView, titleLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by returning null, so a caller either gets an object
    // with every field set or gets nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
