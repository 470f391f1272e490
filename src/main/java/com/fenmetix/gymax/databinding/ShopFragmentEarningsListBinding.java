/*
 * Binds the shop_fragment_earnings_list layout: a RelativeLayout root holding earningsRv, noLayout
 * and refreshLayout, all required. The inflate overloads build the tree and route it through bind.
 * bind looks up the three views in declaration order and throws NullPointerException naming the
 * first absent id, so a returned binding has every field set.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShopFragmentEarningsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView earningsRv;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ShopFragmentEarningsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView earningsRv, @NonNull LinearLayout noLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.earningsRv = earningsRv;
    this.noLayout = noLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentEarningsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentEarningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's LayoutParams here; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_fragment_earnings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentEarningsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Reuses the earnings_rv id that ShopFragmentEarningsBinding also looks up; the search runs
      // only under this root, so the two layouts do not interfere.
      id = R.id.earnings_rv;
      RecyclerView earningsRv = ViewBindings.findChildViewById(rootView, id);
      if (earningsRv == null) {
        break missingId;
      }

      id = R.id.no_layout;
      LinearLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ShopFragmentEarningsListBinding((RelativeLayout) rootView, earningsRv, noLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
