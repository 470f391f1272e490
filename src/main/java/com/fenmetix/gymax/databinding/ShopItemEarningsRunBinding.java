/*
 * Wraps the shop_item_earnings_run layout: a LinearLayout root with four TextViews and no image.
 * inflate builds the view tree, and bind checks that each of the four ids resolves before it
 * creates the holder. A missing view makes bind throw with that view's resource name, so a caller
 * never gets a binding with null fields.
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

public final class ShopItemEarningsRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView runEarningAmount;

  @NonNull
  public final TextView runEarningMoney;

  @NonNull
  public final TextView runEarningName;

  @NonNull
  public final TextView runEarningTime;

  /**
   * Reached only from bind, after all four TextViews have been found.
   */
  private ShopItemEarningsRunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView runEarningAmount, @NonNull TextView runEarningMoney,
      @NonNull TextView runEarningName, @NonNull TextView runEarningTime) {
    this.rootView = rootView;
    this.runEarningAmount = runEarningAmount;
    this.runEarningMoney = runEarningMoney;
    this.runEarningName = runEarningName;
    this.runEarningTime = runEarningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemEarningsRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemEarningsRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that root is the layout's own LinearLayout; attaching is handled
    // by the branch below.
    View root = inflater.inflate(R.layout.shop_item_earnings_run, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemEarningsRunBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure path knows which view to name.
    int id;
    missingId: {
      // Checked in this order; the first id that finds nothing ends the block, and the ids after
      // it are skipped.
      id = R.id.run_earning_amount;
      TextView runEarningAmount = ViewBindings.findChildViewById(rootView, id);
      if (runEarningAmount == null) {
        break missingId;
      }

      id = R.id.run_earning_money;
      TextView runEarningMoney = ViewBindings.findChildViewById(rootView, id);
      if (runEarningMoney == null) {
        break missingId;
      }

      id = R.id.run_earning_name;
      TextView runEarningName = ViewBindings.findChildViewById(rootView, id);
      if (runEarningName == null) {
        break missingId;
      }

      id = R.id.run_earning_time;
      TextView runEarningTime = ViewBindings.findChildViewById(rootView, id);
      if (runEarningTime == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ShopItemEarningsRunBinding((LinearLayout) rootView, runEarningAmount,
          runEarningMoney, runEarningName, runEarningTime);
    }
    // Runs only after a break, turning the missing numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
