/*
 * Binds the activity_rebates layout, a LinearLayout root with one required ImageView,
 * shop_rebates_close. inflate builds the tree and passes the root to bind. bind finds that single
 * view, or throws with its resource name, so a returned binding always holds it.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ActivityRebatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopRebatesClose;

  private ActivityRebatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shopRebatesClose) {
    this.rootView = rootView;
    this.shopRebatesClose = shopRebatesClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rebates, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebatesBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the code after the labeled block can name it when the lookup
    // below finds nothing.
    int id;
    missingId: {
      id = R.id.shop_rebates_close;
      ImageView shopRebatesClose = ViewBindings.findChildViewById(rootView, id);
      if (shopRebatesClose == null) {
        break missingId;
      }

      // Reached only when shop_rebates_close exists. The root must also be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityRebatesBinding((LinearLayout) rootView, shopRebatesClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
