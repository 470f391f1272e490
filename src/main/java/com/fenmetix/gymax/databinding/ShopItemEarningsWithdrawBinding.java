/*
 * Provides typed access to the shop_item_earnings_withdraw layout: a LinearLayout root with one
 * ImageView and three TextViews. inflate creates the views and hands the root to bind, which finds
 * each child by id in turn. bind returns a holder only when all four are present; otherwise it
 * throws and names the first missing id.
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
 * The constructor is private and called only after every lookup in bind has succeeded, so all
 * fields are non-null.
 */
public final class ShopItemEarningsWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView withdrawEarningIv;

  @NonNull
  public final TextView withdrawEarningMoney;

  @NonNull
  public final TextView withdrawEarningStatus;

  @NonNull
  public final TextView withdrawEarningTime;

  /**
   * Only copies the references; validation happens in bind.
   */
  private ShopItemEarningsWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView withdrawEarningIv, @NonNull TextView withdrawEarningMoney,
      @NonNull TextView withdrawEarningStatus, @NonNull TextView withdrawEarningTime) {
    this.rootView = rootView;
    this.withdrawEarningIv = withdrawEarningIv;
    this.withdrawEarningMoney = withdrawEarningMoney;
    this.withdrawEarningStatus = withdrawEarningStatus;
    this.withdrawEarningTime = withdrawEarningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemEarningsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemEarningsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as a source of layout params, so root here is the inflated
    // LinearLayout itself.
    View root = inflater.inflate(R.layout.shop_item_earnings_withdraw, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemEarningsWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first. A failed lookup breaks out with id still naming that
      // view, for example withdraw_earning_status when it is the first one missing.
      id = R.id.withdraw_earning_iv;
      ImageView withdrawEarningIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawEarningIv == null) {
        break missingId;
      }

      id = R.id.withdraw_earning_money;
      TextView withdrawEarningMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawEarningMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_earning_status;
      TextView withdrawEarningStatus = ViewBindings.findChildViewById(rootView, id);
      if (withdrawEarningStatus == null) {
        break missingId;
      }

      id = R.id.withdraw_earning_time;
      TextView withdrawEarningTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawEarningTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ShopItemEarningsWithdrawBinding((LinearLayout) rootView, withdrawEarningIv,
          withdrawEarningMoney, withdrawEarningStatus, withdrawEarningTime);
    }
    // Only reachable through a break. The thrown message carries the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
