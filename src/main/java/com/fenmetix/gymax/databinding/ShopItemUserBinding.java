/*
 * Binds the shop_item_user layout: a LinearLayout root holding two ImageViews and a TextView. The
 * inflate methods create the views and delegate to bind. bind looks each one up by ID in field
 * order and builds the binding through the private constructor, or throws a NullPointerException
 * with the name of the first missing ID. Instances keep only these references.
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

public final class ShopItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemUserHead;

  @NonNull
  public final ImageView itemUserHeadcheck;

  @NonNull
  public final TextView itemUserName;

  private ShopItemUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemUserHead,
      @NonNull ImageView itemUserHeadcheck, @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemUserHead = itemUserHead;
    this.itemUserHeadcheck = itemUserHeadcheck;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The returned root is unattached and has no
    // layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // If item_user_head is missing, the checks stop here and the remaining two lookups never
      // run.
      id = R.id.item_user_head;
      ImageView itemUserHead = ViewBindings.findChildViewById(rootView, id);
      if (itemUserHead == null) {
        break missingId;
      }

      id = R.id.item_user_headcheck;
      ImageView itemUserHeadcheck = ViewBindings.findChildViewById(rootView, id);
      if (itemUserHeadcheck == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      return new ShopItemUserBinding((LinearLayout) rootView, itemUserHead, itemUserHeadcheck,
          itemUserName);
    }
    // Only reached through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
