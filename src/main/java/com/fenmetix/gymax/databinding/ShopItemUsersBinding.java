/*
 * Binds the shop_item_users layout, a LinearLayout root with one ImageView and five TextViews.
 * Either inflate method creates the tree and passes its root to bind. bind resolves the six
 * children by ID in field order and returns a binding only when all are found; otherwise it throws
 * a NullPointerException naming the first absent ID. Every field is final and set once in the
 * private constructor.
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

public final class ShopItemUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemUsersHead;

  @NonNull
  public final TextView itemUsersName;

  @NonNull
  public final TextView itemUsersNum;

  @NonNull
  public final TextView itemUsersTime;

  @NonNull
  public final TextView itemUsersTv1;

  @NonNull
  public final TextView itemUsersTv2;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ShopItemUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemUsersHead,
      @NonNull TextView itemUsersName, @NonNull TextView itemUsersNum,
      @NonNull TextView itemUsersTime, @NonNull TextView itemUsersTv1,
      @NonNull TextView itemUsersTv2) {
    this.rootView = rootView;
    this.itemUsersHead = itemUsersHead;
    this.itemUsersName = itemUsersName;
    this.itemUsersNum = itemUsersNum;
    this.itemUsersTime = itemUsersTime;
    this.itemUsersTv1 = itemUsersTv1;
    this.itemUsersTv2 = itemUsersTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return parent rather than the layout root that bind must receive.
    View root = inflater.inflate(R.layout.shop_item_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemUsersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_users_head;
      ImageView itemUsersHead = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersHead == null) {
        break missingId;
      }

      id = R.id.item_users_name;
      TextView itemUsersName = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersName == null) {
        break missingId;
      }

      id = R.id.item_users_num;
      TextView itemUsersNum = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersNum == null) {
        break missingId;
      }

      // Example: with item_users_time absent, the head, name and num lookups succeed, this fourth
      // one breaks out, and the message names item_users_time.
      id = R.id.item_users_time;
      TextView itemUsersTime = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersTime == null) {
        break missingId;
      }

      id = R.id.item_users_tv1;
      TextView itemUsersTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersTv1 == null) {
        break missingId;
      }

      id = R.id.item_users_tv2;
      TextView itemUsersTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemUsersTv2 == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ShopItemUsersBinding((LinearLayout) rootView, itemUsersHead, itemUsersName,
          itemUsersNum, itemUsersTime, itemUsersTv1, itemUsersTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
