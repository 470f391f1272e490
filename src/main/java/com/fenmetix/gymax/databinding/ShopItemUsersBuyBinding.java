/*
 * Binds the shop_item_users_buy layout, a RelativeLayout root with one ImageView and three
 * TextViews. The inflate methods inflate the resource and pass the root to bind. bind looks up the
 * four children by ID and builds the binding through the private constructor when all of them
 * exist; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ShopItemUsersBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemUsersBuyHead;

  @NonNull
  public final TextView itemUsersBuyName;

  @NonNull
  public final TextView itemUsersBuyNum;

  @NonNull
  public final TextView itemUsersBuyPrice;

  private ShopItemUsersBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemUsersBuyHead, @NonNull TextView itemUsersBuyName,
      @NonNull TextView itemUsersBuyNum, @NonNull TextView itemUsersBuyPrice) {
    this.rootView = rootView;
    this.itemUsersBuyHead = itemUsersBuyHead;
    this.itemUsersBuyName = itemUsersBuyName;
    this.itemUsersBuyNum = itemUsersBuyNum;
    this.itemUsersBuyPrice = itemUsersBuyPrice;
  }

  /**
   * Returns the same RelativeLayout on each call; this is the view to add to a hierarchy or set as
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemUsersBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemUsersBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root is returned; parent only shapes its layout
    // parameters. parent must be non-null if attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.shop_item_users_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemUsersBuyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_users_buy_head;
      ImageView itemUsersBuyHead = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersBuyHead == null) {
        break missingId;
      }

      id = R.id.item_users_buy_name;
      TextView itemUsersBuyName = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersBuyName == null) {
        break missingId;
      }

      id = R.id.item_users_buy_num;
      TextView itemUsersBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersBuyNum == null) {
        break missingId;
      }

      // Last of the four lookups, so it runs only when head, name and num were all found.
      id = R.id.item_users_buy_price;
      TextView itemUsersBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersBuyPrice == null) {
        break missingId;
      }

      return new ShopItemUsersBuyBinding((RelativeLayout) rootView, itemUsersBuyHead,
          itemUsersBuyName, itemUsersBuyNum, itemUsersBuyPrice);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
