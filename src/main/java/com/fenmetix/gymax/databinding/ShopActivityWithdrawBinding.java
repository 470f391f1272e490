/*
 * Binds the shop_activity_withdraw layout, rooted in a LinearLayout, to fourteen typed views: text
 * and edit fields, three radio buttons, a NestedScrollView, a LinearLayout and a TitleBar. Callers
 * get an instance from inflate, which inflates the layout and delegates to bind, or from bind on a
 * root they inflated themselves. bind finds the fourteen ids one by one and builds the object only
 * when none is missing, so every public field is non-null for the whole life of the object.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAlipay;

  @NonNull
  public final NestedScrollView alipayWithdraw;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final TextView changeAlipay;

  @NonNull
  public final LinearLayout noAlipayLayout;

  @NonNull
  public final TextView withdrawBt;

  @NonNull
  public final EditText withdrawCode;

  @NonNull
  public final EditText withdrawEt;

  @NonNull
  public final TextView withdrawGetcode;

  @NonNull
  public final TextView withdrawPhone;

  /**
   * The three radio buttons are bound as separate fields; this class sets up no grouping or
   * checked-state handling between them.
   */
  @NonNull
  public final RadioButton withdrawRb1;

  @NonNull
  public final RadioButton withdrawRb2;

  @NonNull
  public final RadioButton withdrawRb3;

  /**
   * Bound from the id withdraw_title_, whose trailing underscore differs from the field name, so a
   * rename in the layout has to be matched in bind.
   */
  @NonNull
  public final TitleBar withdrawTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores the views it is handed
   * without further checks.
   */
  private ShopActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView addAlipay,
      @NonNull NestedScrollView alipayWithdraw, @NonNull TextView cardId,
      @NonNull TextView changeAlipay, @NonNull LinearLayout noAlipayLayout,
      @NonNull TextView withdrawBt, @NonNull EditText withdrawCode, @NonNull EditText withdrawEt,
      @NonNull TextView withdrawGetcode, @NonNull TextView withdrawPhone,
      @NonNull RadioButton withdrawRb1, @NonNull RadioButton withdrawRb2,
      @NonNull RadioButton withdrawRb3, @NonNull TitleBar withdrawTitle) {
    this.rootView = rootView;
    this.addAlipay = addAlipay;
    this.alipayWithdraw = alipayWithdraw;
    this.cardId = cardId;
    this.changeAlipay = changeAlipay;
    this.noAlipayLayout = noAlipayLayout;
    this.withdrawBt = withdrawBt;
    this.withdrawCode = withdrawCode;
    this.withdrawEt = withdrawEt;
    this.withdrawGetcode = withdrawGetcode;
    this.withdrawPhone = withdrawPhone;
    this.withdrawRb1 = withdrawRb1;
    this.withdrawRb2 = withdrawRb2;
    this.withdrawRb3 = withdrawRb3;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below. A given parent supplies only layout params, and
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.shop_activity_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the root stays added to the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ShopActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // add_alipay is looked up first and withdraw_title_ last, which fixes which id is named when
    // several are absent.
    missingId: {
      id = R.id.add_alipay;
      TextView addAlipay = ViewBindings.findChildViewById(rootView, id);
      if (addAlipay == null) {
        break missingId;
      }

      id = R.id.alipay_withdraw;
      NestedScrollView alipayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (alipayWithdraw == null) {
        break missingId;
      }

      id = R.id.card_id;
      TextView cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.change_alipay;
      TextView changeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (changeAlipay == null) {
        break missingId;
      }

      id = R.id.no_alipay_layout;
      LinearLayout noAlipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAlipayLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_bt;
      TextView withdrawBt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBt == null) {
        break missingId;
      }

      id = R.id.withdraw_code;
      EditText withdrawCode = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCode == null) {
        break missingId;
      }

      id = R.id.withdraw_et;
      EditText withdrawEt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawEt == null) {
        break missingId;
      }

      id = R.id.withdraw_getcode;
      TextView withdrawGetcode = ViewBindings.findChildViewById(rootView, id);
      if (withdrawGetcode == null) {
        break missingId;
      }

      id = R.id.withdraw_phone;
      TextView withdrawPhone = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPhone == null) {
        break missingId;
      }

      id = R.id.withdraw_rb1;
      RadioButton withdrawRb1 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRb1 == null) {
        break missingId;
      }

      id = R.id.withdraw_rb2;
      RadioButton withdrawRb2 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRb2 == null) {
        break missingId;
      }

      id = R.id.withdraw_rb3;
      RadioButton withdrawRb3 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRb3 == null) {
        break missingId;
      }

      // Looked up under withdraw_title_, with a trailing underscore, not withdraw_title.
      id = R.id.withdraw_title_;
      TitleBar withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // view was found.
      return new ShopActivityWithdrawBinding((LinearLayout) rootView, addAlipay, alipayWithdraw,
          cardId, changeAlipay, noAlipayLayout, withdrawBt, withdrawCode, withdrawEt, withdrawGetcode,
          withdrawPhone, withdrawRb1, withdrawRb2, withdrawRb3, withdrawTitle);
    }
    // Reached only by a break, with id holding the lookup that failed; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
