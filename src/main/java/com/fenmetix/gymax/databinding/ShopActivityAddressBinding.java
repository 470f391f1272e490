/*
 * Gives typed access to the address list screen's views: an add TextView, a LinearLayout, a
 * RecyclerView and a TitleBar, all under a LinearLayout root. inflate loads the layout and passes
 * its root to bind. bind finds the four views in order and either builds the binding or throws if
 * any one is absent.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAdd;

  @NonNull
  public final LinearLayout addressNo;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TitleBar addressTitle;

  private ShopActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressAdd,
      @NonNull LinearLayout addressNo, @NonNull RecyclerView addressRv,
      @NonNull TitleBar addressTitle) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.addressNo = addressNo;
    this.addressRv = addressRv;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates without a parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view is added at most once, by addView when
    // attachToParent is set. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order address_add, address_no, address_rv, address_title. The first one
    // that returns null ends the block, so only that id is reported even if later views are also
    // missing.
    missingId: {
      id = R.id.address_add;
      TextView addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.address_no;
      LinearLayout addressNo = ViewBindings.findChildViewById(rootView, id);
      if (addressNo == null) {
        break missingId;
      }

      id = R.id.address_rv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.address_title;
      TitleBar addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ShopActivityAddressBinding((LinearLayout) rootView, addressAdd, addressNo,
          addressRv, addressTitle);
    }
    // getResourceName converts the id left from the failed lookup into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
