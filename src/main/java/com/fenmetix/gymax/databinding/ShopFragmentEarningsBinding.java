/*
 * Binds the shop_fragment_earnings layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. bind treats the root as earningsRefresh, so getRoot and earningsRefresh return the
 * same object. Only earningsRv is looked up; without it, bind throws NullPointerException naming
 * earnings_rv.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShopFragmentEarningsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout earningsRefresh;

  @NonNull
  public final RecyclerView earningsRv;

  private ShopFragmentEarningsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout earningsRefresh, @NonNull RecyclerView earningsRv) {
    this.rootView = rootView;
    this.earningsRefresh = earningsRefresh;
    this.earningsRv = earningsRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null; the inflater uses it only to build the
   * root's LayoutParams.
   */
  @NonNull
  public static ShopFragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_fragment_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentEarningsBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, because ViewBindings.findChildViewById checks
    // descendants only and would not match the root view. A root of any other type throws
    // ClassCastException here.
    SmartRefreshLayout earningsRefresh = (SmartRefreshLayout) rootView;

    int id = R.id.earnings_rv;
    RecyclerView earningsRv = ViewBindings.findChildViewById(rootView, id);
    if (earningsRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the same object twice, once as the root and once as earningsRefresh.
    return new ShopFragmentEarningsBinding((SmartRefreshLayout) rootView, earningsRefresh,
        earningsRv);
  }
}
