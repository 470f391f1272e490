/*
 * Binds the shop_item_banner layout, a RelativeLayout root holding a single required ImageView,
 * shopBannerImage. With only one view to find, bind checks it directly without a labeled block. It
 * throws NullPointerException naming shop_banner_image when that view is absent.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ShopItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shopBannerImage;

  private ShopItemBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shopBannerImage) {
    this.rootView = rootView;
    this.shopBannerImage = shopBannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemBannerBinding bind(@NonNull View rootView) {
    int id = R.id.shop_banner_image;
    ImageView shopBannerImage = ViewBindings.findChildViewById(rootView, id);
    if (shopBannerImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ShopItemBannerBinding((RelativeLayout) rootView, shopBannerImage);
  }
}
