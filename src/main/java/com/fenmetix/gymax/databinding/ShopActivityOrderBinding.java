/*
 * Binds the shop_activity_order layout's three required views, a CommonTabLayout, a TitleBar and a
 * ViewPager, to final fields under a LinearLayout root. inflate inflates the layout and passes its
 * root to bind. bind looks up the ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ShopActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout orderTablayout;

  @NonNull
  public final TitleBar orderTitle;

  @NonNull
  public final ViewPager orderVp;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private ShopActivityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout orderTablayout, @NonNull TitleBar orderTitle,
      @NonNull ViewPager orderVp) {
    this.rootView = rootView;
    this.orderTablayout = orderTablayout;
    this.orderTitle = orderTitle;
    this.orderVp = orderVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own LinearLayout root, which
    // bind casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run tab layout, title, pager; if several are absent, only the first in this order
      // is named.
      id = R.id.order_tablayout;
      // The library tab and pager classes are enforced by the cast on assignment, so a view of
      // another class with this id throws ClassCastException here.
      CommonTabLayout orderTablayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTablayout == null) {
        break missingId;
      }

      id = R.id.order_title;
      TitleBar orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_vp;
      ViewPager orderVp = ViewBindings.findChildViewById(rootView, id);
      if (orderVp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ShopActivityOrderBinding((LinearLayout) rootView, orderTablayout, orderTitle,
          orderVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
