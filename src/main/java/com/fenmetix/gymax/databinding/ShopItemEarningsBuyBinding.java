/*
 * Binds the shop_item_earnings_buy layout: a LinearLayout root holding one ImageView and five
 * TextViews. inflate creates the view tree, and bind resolves each required child by id before
 * building the holder. If any child is missing, bind throws instead of returning a partly filled
 * binding. The result exposes the children as public final fields for the caller to fill.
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
 * Every instance is built by bind after all six lookups succeed, so no field is ever null.
 */
public final class ShopItemEarningsBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopEarningIv;

  @NonNull
  public final TextView shopEarningMoney;

  @NonNull
  public final TextView shopEarningOrderno;

  @NonNull
  public final TextView shopEarningPaymoney;

  @NonNull
  public final TextView shopEarningStatus;

  @NonNull
  public final TextView shopEarningTime;

  /**
   * Plain assignment; checking is bind's job, since this constructor is private and bind is its
   * only caller.
   */
  private ShopItemEarningsBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shopEarningIv, @NonNull TextView shopEarningMoney,
      @NonNull TextView shopEarningOrderno, @NonNull TextView shopEarningPaymoney,
      @NonNull TextView shopEarningStatus, @NonNull TextView shopEarningTime) {
    this.rootView = rootView;
    this.shopEarningIv = shopEarningIv;
    this.shopEarningMoney = shopEarningMoney;
    this.shopEarningOrderno = shopEarningOrderno;
    this.shopEarningPaymoney = shopEarningPaymoney;
    this.shopEarningStatus = shopEarningStatus;
    this.shopEarningTime = shopEarningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemEarningsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, for cases where the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemEarningsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.shop_item_earnings_buy, parent, false);
    if (attachToParent) {
      // Adding here rather than through inflate keeps the return value the same whether or not the
      // view is attached. A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemEarningsBuyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Order matters only for the error message: the first id not found is the one reported, and
      // the later ids are not checked.
      id = R.id.shop_earning_iv;
      ImageView shopEarningIv = ViewBindings.findChildViewById(rootView, id);
      if (shopEarningIv == null) {
        break missingId;
      }

      id = R.id.shop_earning_money;
      TextView shopEarningMoney = ViewBindings.findChildViewById(rootView, id);
      if (shopEarningMoney == null) {
        break missingId;
      }

      id = R.id.shop_earning_orderno;
      TextView shopEarningOrderno = ViewBindings.findChildViewById(rootView, id);
      if (shopEarningOrderno == null) {
        break missingId;
      }

      id = R.id.shop_earning_paymoney;
      TextView shopEarningPaymoney = ViewBindings.findChildViewById(rootView, id);
      if (shopEarningPaymoney == null) {
        break missingId;
      }

      id = R.id.shop_earning_status;
      TextView shopEarningStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopEarningStatus == null) {
        break missingId;
      }

      id = R.id.shop_earning_time;
      TextView shopEarningTime = ViewBindings.findChildViewById(rootView, id);
      if (shopEarningTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShopItemEarningsBuyBinding((LinearLayout) rootView, shopEarningIv,
          shopEarningMoney, shopEarningOrderno, shopEarningPaymoney, shopEarningStatus,
          shopEarningTime);
    }
    // Only a failed lookup reaches this line. The message ends with the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
