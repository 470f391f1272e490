/*
 * Binds the shop_fragment_order layout, giving typed access to a RelativeLayout root and four
 * required children: noOrder, orderNoTv, orderRefresh and orderRv. inflate creates the tree and
 * calls bind. bind walks the ids in that order, leaves the labeled block at the first one not
 * found, and throws NullPointerException with its resource name.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShopFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noOrder;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final SmartRefreshLayout orderRefresh;

  @NonNull
  public final RecyclerView orderRv;

  /**
   * Private, so bind is the only path to an instance and every field has passed its null check.
   */
  private ShopFragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noOrder, @NonNull TextView orderNoTv,
      @NonNull SmartRefreshLayout orderRefresh, @NonNull RecyclerView orderRv) {
    this.rootView = rootView;
    this.noOrder = noOrder;
    this.orderNoTv = orderNoTv;
    this.orderRefresh = orderRefresh;
    this.orderRv = orderRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent throws NullPointerException at addView; a non-null parent with
   * attachToParent false only lends LayoutParams.
   */
  @NonNull
  public static ShopFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if no_order and order_rv are both absent, the exception names no_order.
      id = R.id.no_order;
      LinearLayout noOrder = ViewBindings.findChildViewById(rootView, id);
      if (noOrder == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_refresh;
      SmartRefreshLayout orderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (orderRefresh == null) {
        break missingId;
      }

      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ShopFragmentOrderBinding((RelativeLayout) rootView, noOrder, orderNoTv,
          orderRefresh, orderRv);
    }
    // Reached only through a break; Resources.getResourceName gives the full package:type/entry
    // form of the id left in the variable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
