/*
 * Binds the shop_activity_withdraw_success layout, whose root is a LinearLayout, to its one
 * required view, the withdraw_success_close ImageView. inflate builds the views and passes the
 * root to bind.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ShopActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView withdrawSuccessClose;

  private ShopActivityWithdrawSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView withdrawSuccessClose) {
    this.rootView = rootView;
    this.withdrawSuccessClose = withdrawSuccessClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lends only its layout params; attaching is done by hand below, so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.shop_activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: a miss throws at once, carrying the resource
    // name of this id.
    int id = R.id.withdraw_success_close;
    ImageView withdrawSuccessClose = ViewBindings.findChildViewById(rootView, id);
    if (withdrawSuccessClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ShopActivityWithdrawSuccessBinding((LinearLayout) rootView, withdrawSuccessClose);
  }
}
