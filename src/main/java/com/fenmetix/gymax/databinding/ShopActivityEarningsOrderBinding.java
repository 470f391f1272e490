/*
 * Wraps one inflated shop_activity_earnings_order layout, holding its root LinearLayout and 16
 * descendant views as final fields, among them a RecyclerView and a TitleBar. Either inflate
 * method inflates the layout and hands the root to bind, and bind can also be called directly on a
 * view that is already inflated. bind looks each view up by ID in a fixed order and throws at the
 * first one missing, so a returned binding never holds a null field. No other state is kept.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityEarningsOrderBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, after bind has confirmed that the view
   * exists.
   */
  @NonNull
  public final TextView actualPopularizeAmount;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final ImageView buyUserHead;

  @NonNull
  public final TextView buyUserName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView earingsGoodsIv;

  @NonNull
  public final TextView earingsGoodsMoney;

  @NonNull
  public final TextView earingsGoodsName;

  @NonNull
  public final TextView earingsGoodsNum;

  @NonNull
  public final TextView earingsGoodsPrice;

  @NonNull
  public final TitleBar earningsOrderTitle;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView hintRv;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView popularizeAmount;

  @NonNull
  public final TextView seeLogistics;

  @NonNull
  public final TextView settleTime;

  /**
   * Private, so instances come only from bind; it stores its arguments without further checks.
   */
  private ShopActivityEarningsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPopularizeAmount, @NonNull TextView actualPrice,
      @NonNull ImageView buyUserHead, @NonNull TextView buyUserName, @NonNull TextView createTime,
      @NonNull ImageView earingsGoodsIv, @NonNull TextView earingsGoodsMoney,
      @NonNull TextView earingsGoodsName, @NonNull TextView earingsGoodsNum,
      @NonNull TextView earingsGoodsPrice, @NonNull TitleBar earningsOrderTitle,
      @NonNull RecyclerView hintRv, @NonNull TextView orderNo, @NonNull TextView popularizeAmount,
      @NonNull TextView seeLogistics, @NonNull TextView settleTime) {
    this.rootView = rootView;
    this.actualPopularizeAmount = actualPopularizeAmount;
    this.actualPrice = actualPrice;
    this.buyUserHead = buyUserHead;
    this.buyUserName = buyUserName;
    this.createTime = createTime;
    this.earingsGoodsIv = earingsGoodsIv;
    this.earingsGoodsMoney = earingsGoodsMoney;
    this.earingsGoodsName = earingsGoodsName;
    this.earingsGoodsNum = earingsGoodsNum;
    this.earingsGoodsPrice = earingsGoodsPrice;
    this.earningsOrderTitle = earningsOrderTitle;
    this.hintRv = hintRv;
    this.orderNo = orderNo;
    this.popularizeAmount = popularizeAmount;
    this.seeLogistics = seeLogistics;
    this.settleTime = settleTime;
  }

  /**
   * Returns the root that was inflated or passed to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and the root is not
   * attached anywhere.
   */
  @NonNull
  public static ShopActivityEarningsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityEarningsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so this call returns the layout root rather
    // than parent; any attaching happens by hand below.
    View root = inflater.inflate(R.layout.shop_activity_earnings_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityEarningsOrderBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path can still name it after leaving the labeled
    // block.
    int id;
    missingId: {
      // Sixteen lookups follow, in constructor-parameter order; the first null among them ends the
      // search.
      id = R.id.actual_popularize_amount;
      TextView actualPopularizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (actualPopularizeAmount == null) {
        break missingId;
      }

      id = R.id.actual_price;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.buy_user_head;
      ImageView buyUserHead = ViewBindings.findChildViewById(rootView, id);
      if (buyUserHead == null) {
        break missingId;
      }

      id = R.id.buy_user_name;
      TextView buyUserName = ViewBindings.findChildViewById(rootView, id);
      if (buyUserName == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.earings_goods_iv;
      ImageView earingsGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (earingsGoodsIv == null) {
        break missingId;
      }

      id = R.id.earings_goods_money;
      TextView earingsGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (earingsGoodsMoney == null) {
        break missingId;
      }

      id = R.id.earings_goods_name;
      TextView earingsGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (earingsGoodsName == null) {
        break missingId;
      }

      id = R.id.earings_goods_num;
      TextView earingsGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (earingsGoodsNum == null) {
        break missingId;
      }

      id = R.id.earings_goods_price;
      TextView earingsGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (earingsGoodsPrice == null) {
        break missingId;
      }

      id = R.id.earnings_order_title;
      TitleBar earningsOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (earningsOrderTitle == null) {
        break missingId;
      }

      // If the layout lacks hint_rv, every earlier lookup succeeds, id stays R.id.hint_rv at the
      // break, and the exception message names hint_rv.
      id = R.id.hint_rv;
      RecyclerView hintRv = ViewBindings.findChildViewById(rootView, id);
      if (hintRv == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.popularize_amount;
      TextView popularizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (popularizeAmount == null) {
        break missingId;
      }

      id = R.id.see_logistics;
      TextView seeLogistics = ViewBindings.findChildViewById(rootView, id);
      if (seeLogistics == null) {
        break missingId;
      }

      id = R.id.settle_time;
      TextView settleTime = ViewBindings.findChildViewById(rootView, id);
      if (settleTime == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the bound view is of another
      // type, even though all 16 children were found.
      return new ShopActivityEarningsOrderBinding((LinearLayout) rootView, actualPopularizeAmount,
          actualPrice, buyUserHead, buyUserName, createTime, earingsGoodsIv, earingsGoodsMoney,
          earingsGoodsName, earingsGoodsNum, earingsGoodsPrice, earningsOrderTitle, hintRv, orderNo,
          popularizeAmount, seeLogistics, settleTime);
    }
    // Reached only after a break; getResourceName supplies a package:id/entry name for the
    // message, or throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a null return, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
