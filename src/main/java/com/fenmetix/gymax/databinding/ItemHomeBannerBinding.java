/*
 * Binds the item_home_banner layout, a LinearLayout root containing an ImageView, a nested
 * LinearLayout and three TextViews. inflate produces the view tree, and bind resolves
 * banner_image, ll_seemore, tv_connect, tv_device_name and tv_more one after another. Only when
 * all five exist does it build the binding, so every public field is non-null for the binding's
 * lifetime. Any gap ends in a NullPointerException naming the first absent id.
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

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout llSeemore;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMore;

  private ItemHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull LinearLayout llSeemore, @NonNull TextView tvConnect,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.llSeemore = llSeemore;
    this.tvConnect = tvConnect;
    this.tvDeviceName = tvDeviceName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout's own root, which
    // bind needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookups run in declaration order, so if both tv_connect and tv_more are missing, the
    // message names only tv_connect.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ll_seemore;
      LinearLayout llSeemore = ViewBindings.findChildViewById(rootView, id);
      if (llSeemore == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemHomeBannerBinding((LinearLayout) rootView, bannerImage, llSeemore, tvConnect,
          tvDeviceName, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match what bind expects fails here at bind time rather than later, on
    // some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
