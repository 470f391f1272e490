/*
 * Binds the shop_item_flow layout, a LinearLayout holding a single TextView. bind returns the
 * holder only if that view is found by id, and throws otherwise.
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

public final class ShopItemFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowTv;

  private ShopItemFlowBinding(@NonNull LinearLayout rootView, @NonNull TextView flowTv) {
    this.rootView = rootView;
    this.flowTv = flowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so root is the layout's own LinearLayout; the branch below does the
    // adding.
    View root = inflater.inflate(R.layout.shop_item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; a miss breaks out with id holding this value.
      id = R.id.flow_tv;
      TextView flowTv = ViewBindings.findChildViewById(rootView, id);
      if (flowTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ShopItemFlowBinding((LinearLayout) rootView, flowTv);
    }
    // Runs only when flow_tv is absent, putting its resource name into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
