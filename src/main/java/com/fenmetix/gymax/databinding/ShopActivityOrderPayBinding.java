/*
 * Binds R.layout.shop_activity_order_pay: a LinearLayout root plus eight required child views,
 * made up of a TitleBar, two ImageViews, two LinearLayouts and three TextViews. The inflate
 * methods inflate the layout and pass the root to bind. bind looks up the eight ids in a fixed
 * order and either returns an instance with every field set or throws a NullPointerException
 * naming the first missing id.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityOrderPayBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutWchatpay;

  @NonNull
  public final TextView orderPayBtn;

  @NonNull
  public final TextView orderPayPrice;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TitleBar orderPayTitle;

  @NonNull
  public final ImageView wchatpayIv;

  private ShopActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayIv,
      @NonNull LinearLayout layoutAlipay, @NonNull LinearLayout layoutWchatpay,
      @NonNull TextView orderPayBtn, @NonNull TextView orderPayPrice,
      @NonNull TextView orderPayTime, @NonNull TitleBar orderPayTitle,
      @NonNull ImageView wchatpayIv) {
    this.rootView = rootView;
    this.alipayIv = alipayIv;
    this.layoutAlipay = layoutAlipay;
    this.layoutWchatpay = layoutWchatpay;
    this.orderPayBtn = orderPayBtn;
    this.orderPayPrice = orderPayPrice;
    this.orderPayTime = orderPayTime;
    this.orderPayTitle = orderPayTitle;
    this.wchatpayIv = wchatpayIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are dropped and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attachment, if
    // requested, happens on the next lines with the layout params the parent produced.
    View root = inflater.inflate(R.layout.shop_activity_order_pay, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException before
    // any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityOrderPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only a break reaches the code after this block. For example, a tree lacking layout_wchatpay
    // leaves id set to R.id.layout_wchatpay and skips the remaining five lookups.
    missingId: {
      id = R.id.alipay_iv;
      ImageView alipayIv = ViewBindings.findChildViewById(rootView, id);
      if (alipayIv == null) {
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

      id = R.id.order_pay_btn;
      TextView orderPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBtn == null) {
        break missingId;
      }

      id = R.id.order_pay_price;
      TextView orderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPayPrice == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_pay_title;
      TitleBar orderPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTitle == null) {
        break missingId;
      }

      id = R.id.wchatpay_iv;
      ImageView wchatpayIv = ViewBindings.findChildViewById(rootView, id);
      if (wchatpayIv == null) {
        break missingId;
      }

      // Every reference is non-null here; the LinearLayout cast throws ClassCastException if bind
      // was given a root of a different type.
      return new ShopActivityOrderPayBinding((LinearLayout) rootView, alipayIv, layoutAlipay,
          layoutWchatpay, orderPayBtn, orderPayPrice, orderPayTime, orderPayTitle, wchatpayIv);
    }
    // Resolves the integer id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
