/*
 * Binds the cash earnings screen: a LinearLayout root with a TitleBar, four TextViews, three
 * BoldRadioButton views and a ViewPager2. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the nine views in declaration order and either builds the binding or
 * throws, naming the first missing id. Because the fields are final and filled only with bind's
 * non-null results, they can be used directly once an instance exists.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.shop.view.BoldRadioButton;

public final class ShopActivityCashEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar cashEarningsTitle;

  @NonNull
  public final TextView earningsBuy;

  @NonNull
  public final TextView earningsHint;

  /**
   * These three fields are typed as the app's BoldRadioButton. The lookup result is cast to that
   * class, so a view of another class under these ids throws ClassCastException in bind.
   */
  @NonNull
  public final BoldRadioButton earningsRb1;

  @NonNull
  public final BoldRadioButton earningsRb2;

  @NonNull
  public final BoldRadioButton earningsRb3;

  @NonNull
  public final TextView earningsRun;

  /**
   * The ViewPager2 is looked up and stored like the other views; this class does not configure it.
   */
  @NonNull
  public final ViewPager2 earningsVp;

  @NonNull
  public final TextView earningsWithdraw;

  /**
   * This constructor is private, so bind is the only path to an instance. The parameter order
   * matches the argument list in bind's return.
   */
  private ShopActivityCashEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar cashEarningsTitle, @NonNull TextView earningsBuy,
      @NonNull TextView earningsHint, @NonNull BoldRadioButton earningsRb1,
      @NonNull BoldRadioButton earningsRb2, @NonNull BoldRadioButton earningsRb3,
      @NonNull TextView earningsRun, @NonNull ViewPager2 earningsVp,
      @NonNull TextView earningsWithdraw) {
    this.rootView = rootView;
    this.cashEarningsTitle = cashEarningsTitle;
    this.earningsBuy = earningsBuy;
    this.earningsHint = earningsHint;
    this.earningsRb1 = earningsRb1;
    this.earningsRb2 = earningsRb2;
    this.earningsRb3 = earningsRb3;
    this.earningsRun = earningsRun;
    this.earningsVp = earningsVp;
    this.earningsWithdraw = earningsWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityCashEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityCashEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_cash_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityCashEarningsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns any null lookup into a jump to the error path, with id still set to
    // the failing view. For example, if the title, buy, hint and first two radio buttons are found
    // but earnings_rb3 is not, id stays R.id.earnings_rb3. The message names that id, and
    // earnings_run, earnings_vp and earnings_withdraw are never looked up.
    missingId: {
      id = R.id.cash_earnings_title;
      TitleBar cashEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashEarningsTitle == null) {
        break missingId;
      }

      id = R.id.earnings_buy;
      TextView earningsBuy = ViewBindings.findChildViewById(rootView, id);
      if (earningsBuy == null) {
        break missingId;
      }

      id = R.id.earnings_hint;
      TextView earningsHint = ViewBindings.findChildViewById(rootView, id);
      if (earningsHint == null) {
        break missingId;
      }

      id = R.id.earnings_rb1;
      BoldRadioButton earningsRb1 = ViewBindings.findChildViewById(rootView, id);
      if (earningsRb1 == null) {
        break missingId;
      }

      id = R.id.earnings_rb2;
      BoldRadioButton earningsRb2 = ViewBindings.findChildViewById(rootView, id);
      if (earningsRb2 == null) {
        break missingId;
      }

      id = R.id.earnings_rb3;
      BoldRadioButton earningsRb3 = ViewBindings.findChildViewById(rootView, id);
      if (earningsRb3 == null) {
        break missingId;
      }

      id = R.id.earnings_run;
      TextView earningsRun = ViewBindings.findChildViewById(rootView, id);
      if (earningsRun == null) {
        break missingId;
      }

      id = R.id.earnings_vp;
      ViewPager2 earningsVp = ViewBindings.findChildViewById(rootView, id);
      if (earningsVp == null) {
        break missingId;
      }

      id = R.id.earnings_withdraw;
      TextView earningsWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (earningsWithdraw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ShopActivityCashEarningsBinding((LinearLayout) rootView, cashEarningsTitle,
          earningsBuy, earningsHint, earningsRb1, earningsRb2, earningsRb3, earningsRun, earningsVp,
          earningsWithdraw);
    }
    // getResourceName resolves the leftover id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
