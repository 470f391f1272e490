/*
 * Binds the shop_item_address layout, a RelativeLayout root with seven required views: four
 * TextViews, two ImageViews and the LinearLayout ll. Either inflate overload builds the tree and
 * hands the root to bind. bind looks each view up by id in field order and constructs the binding
 * only once all seven are found. A missing view stops the lookup and makes bind throw
 * NullPointerException with that view's resource name; a root of another type throws
 * ClassCastException.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ShopItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddressDefault;

  @NonNull
  public final TextView itemAddressDetails;

  @NonNull
  public final ImageView itemAddressEdit;

  @NonNull
  public final TextView itemAddressMobile;

  @NonNull
  public final TextView itemAddressName;

  @NonNull
  public final ImageView itemAddressSelect;

  @NonNull
  public final LinearLayout ll;

  /**
   * Private, so instances exist only after bind has confirmed all seven views are present.
   */
  private ShopItemAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAddressDefault, @NonNull TextView itemAddressDetails,
      @NonNull ImageView itemAddressEdit, @NonNull TextView itemAddressMobile,
      @NonNull TextView itemAddressName, @NonNull ImageView itemAddressSelect,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.itemAddressDefault = itemAddressDefault;
    this.itemAddressDetails = itemAddressDetails;
    this.itemAddressEdit = itemAddressEdit;
    this.itemAddressMobile = itemAddressMobile;
    this.itemAddressName = itemAddressName;
    this.itemAddressSelect = itemAddressSelect;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static ShopItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so later views are never searched. With item_address_edit
      // missing, id keeps that value and the message names it, even if ll is missing too.
      id = R.id.item_address_default;
      TextView itemAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressDefault == null) {
        break missingId;
      }

      id = R.id.item_address_details;
      TextView itemAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressDetails == null) {
        break missingId;
      }

      id = R.id.item_address_edit;
      ImageView itemAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressEdit == null) {
        break missingId;
      }

      id = R.id.item_address_mobile;
      TextView itemAddressMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressMobile == null) {
        break missingId;
      }

      id = R.id.item_address_name;
      TextView itemAddressName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressName == null) {
        break missingId;
      }

      id = R.id.item_address_select;
      ImageView itemAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressSelect == null) {
        break missingId;
      }

      // Looked up last, so ll is reported as missing only when all six views before it are
      // present.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for a root of any other type, after
      // all children were found.
      return new ShopItemAddressBinding((RelativeLayout) rootView, itemAddressDefault,
          itemAddressDetails, itemAddressEdit, itemAddressMobile, itemAddressName,
          itemAddressSelect, ll);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
