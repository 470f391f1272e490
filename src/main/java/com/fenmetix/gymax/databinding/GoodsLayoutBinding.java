/*
 * Binds goods_layout, whose RelativeLayout root also serves as the goodsNetworkLayout field, to
 * typed references for its network_error, network_loading, network_refresh, tv1 and tv2 children.
 * bind takes the root reference by cast before any search, then looks up the five children in
 * order. The first missing id ends binding with an exception that names it; success passes
 * everything to the private constructor. inflate is the usual entry point and hands a freshly
 * inflated root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class GoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root; it is set from a cast of the root, not from a search.
   */
  @NonNull
  public final RelativeLayout goodsNetworkLayout;

  @NonNull
  public final LinearLayout networkError;

  @NonNull
  public final RelativeLayout networkLoading;

  @NonNull
  public final TextView networkRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private GoodsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout goodsNetworkLayout, @NonNull LinearLayout networkError,
      @NonNull RelativeLayout networkLoading, @NonNull TextView networkRefresh,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.goodsNetworkLayout = goodsNetworkLayout;
    this.networkError = networkError;
    this.networkLoading = networkLoading;
    this.networkRefresh = networkRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Attaching happens through addView afterwards, and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static GoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutBinding bind(@NonNull View rootView) {
    // Taken before the labeled block because this reference can never be missing; the cast throws
    // a ClassCastException if the root is not a RelativeLayout.
    RelativeLayout goodsNetworkLayout = (RelativeLayout) rootView;

    // Tracks the id being searched, so the exception after a break names the missing one.
    int id;
    missingId: {
      id = R.id.network_error;
      LinearLayout networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.network_loading;
      RelativeLayout networkLoading = ViewBindings.findChildViewById(rootView, id);
      if (networkLoading == null) {
        break missingId;
      }

      id = R.id.network_refresh;
      TextView networkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (networkRefresh == null) {
        break missingId;
      }

      // tv1 and tv2 are required like the other children; a layout lacking either cannot be bound.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as goodsNetworkLayout.
      return new GoodsLayoutBinding((RelativeLayout) rootView, goodsNetworkLayout, networkError,
          networkLoading, networkRefresh, tv1, tv2);
    }
    // Resolves the failing id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
