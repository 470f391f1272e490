/*
 * Binds the shop_item_region layout, a RelativeLayout root with one required TextView. Inflating
 * passes the root to bind, which either wraps it together with that TextView or throws a
 * NullPointerException naming the missing ID.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ShopItemRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shopItemRegionTv;

  /**
   * Private; bind is the only caller, so shopItemRegionTv is never null in a built instance.
   */
  private ShopItemRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shopItemRegionTv) {
    this.rootView = rootView;
    this.shopItemRegionTv = shopItemRegionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching happens in the next step
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.shop_item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemRegionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.shop_item_region_tv;
      TextView shopItemRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (shopItemRegionTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new ShopItemRegionBinding((RelativeLayout) rootView, shopItemRegionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
