/*
 * Binds the shop_fragment_earings layout, a LinearLayout root with three required TextViews:
 * earingsMoney, earingsTime and earningsHint. inflate builds the tree and defers to bind. bind
 * resolves the three children in that order and throws NullPointerException naming the first one
 * it cannot find.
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

public final class ShopFragmentEaringsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earingsMoney;

  @NonNull
  public final TextView earingsTime;

  @NonNull
  public final TextView earningsHint;

  private ShopFragmentEaringsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView earingsMoney, @NonNull TextView earingsTime,
      @NonNull TextView earningsHint) {
    this.rootView = rootView;
    this.earingsMoney = earingsMoney;
    this.earingsTime = earingsTime;
    this.earningsHint = earningsHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentEaringsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException when attachToParent is true and parent is null, because addView is
   * called on parent without a check.
   */
  @NonNull
  public static ShopFragmentEaringsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_fragment_earings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentEaringsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.earings_money;
      TextView earingsMoney = ViewBindings.findChildViewById(rootView, id);
      if (earingsMoney == null) {
        break missingId;
      }

      id = R.id.earings_time;
      TextView earingsTime = ViewBindings.findChildViewById(rootView, id);
      if (earingsTime == null) {
        break missingId;
      }

      // This id is earnings_hint while the two above use earings_; each must match its layout
      // entry exactly, or the lookup returns null and bind throws.
      id = R.id.earnings_hint;
      TextView earningsHint = ViewBindings.findChildViewById(rootView, id);
      if (earningsHint == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ShopFragmentEaringsBinding((LinearLayout) rootView, earingsMoney, earingsTime,
          earningsHint);
    }
    // Reached only by a break, so id holds the first missing view's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
