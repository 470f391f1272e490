/*
 * Binds the shop_dialog_order layout, rooted in a LinearLayout, to three TextViews: cancel,
 * confirm and dialog_order_tv. Callers use inflate, which inflates the layout and then calls bind,
 * or call bind on a root they already have; bind finds the three ids in order and throws, naming
 * the first one absent.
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

public final class ShopDialogOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogOrderCancel;

  @NonNull
  public final TextView dialogOrderConfirm;

  @NonNull
  public final TextView dialogOrderTv;

  private ShopDialogOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogOrderCancel, @NonNull TextView dialogOrderConfirm,
      @NonNull TextView dialogOrderTv) {
    this.rootView = rootView;
    this.dialogOrderCancel = dialogOrderCancel;
    this.dialogOrderConfirm = dialogOrderConfirm;
    this.dialogOrderTv = dialogOrderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so a given parent supplies only layout params and
    // the returned binding wraps the inflated root.
    View root = inflater.inflate(R.layout.shop_dialog_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // The cancel and confirm ids are the same ones ShopDialogOrderSaleBinding looks up; only
    // dialog_order_tv is extra here.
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

      id = R.id.dialog_order_tv;
      TextView dialogOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderTv == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ShopDialogOrderBinding((LinearLayout) rootView, dialogOrderCancel,
          dialogOrderConfirm, dialogOrderTv);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
