/*
 * Binds the shop_dialog_order_sale layout, rooted in a LinearLayout, to its cancel and confirm
 * TextViews, the same two ids ShopDialogOrderBinding uses but without dialog_order_tv. inflate
 * creates the views and hands the root to bind, which throws, naming the first id it cannot find.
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

public final class ShopDialogOrderSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogOrderCancel;

  @NonNull
  public final TextView dialogOrderConfirm;

  private ShopDialogOrderSaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogOrderCancel, @NonNull TextView dialogOrderConfirm) {
    this.rootView = rootView;
    this.dialogOrderCancel = dialogOrderCancel;
    this.dialogOrderConfirm = dialogOrderConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogOrderSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogOrderSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so a given parent supplies only layout params and
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.shop_dialog_order_sale, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ShopDialogOrderSaleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // dialog_order_cancel is checked before dialog_order_confirm, so if both are absent the
    // message names the cancel id.
    missingId: {
      id = R.id.dialog_order_cancel;
      TextView dialogOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderCancel == null) {
        break missingId;
      }

      id = R.id.dialog_order_confirm;
      TextView dialogOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after both
      // views were found.
      return new ShopDialogOrderSaleBinding((LinearLayout) rootView, dialogOrderCancel,
          dialogOrderConfirm);
    }
    // Reached only by a break; id holds the failed lookup, and getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
