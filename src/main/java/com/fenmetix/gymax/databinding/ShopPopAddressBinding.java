/*
 * Binds the shop_pop_address layout: a RelativeLayout root holding a RecyclerView, four title
 * TextViews and a popSave TextView. inflate creates the tree and passes its root to bind. bind
 * resolves the six children in field order and either returns the binding or throws a
 * NullPointerException with the name of the first missing ID. The binding only holds references;
 * it sets no adapter, text or listener on these views.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ShopPopAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain RecyclerView. Nothing here sets an adapter or layout manager, so callers must configure
   * it before it shows items.
   */
  @NonNull
  public final RecyclerView popAddressRv;

  @NonNull
  public final TextView popAddressTitle1;

  @NonNull
  public final TextView popAddressTitle2;

  @NonNull
  public final TextView popAddressTitle3;

  @NonNull
  public final TextView popAddressTitle4;

  @NonNull
  public final TextView popSave;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ShopPopAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView popAddressRv, @NonNull TextView popAddressTitle1,
      @NonNull TextView popAddressTitle2, @NonNull TextView popAddressTitle3,
      @NonNull TextView popAddressTitle4, @NonNull TextView popSave) {
    this.rootView = rootView;
    this.popAddressRv = popAddressRv;
    this.popAddressTitle1 = popAddressTitle1;
    this.popAddressTitle2 = popAddressTitle2;
    this.popAddressTitle3 = popAddressTitle3;
    this.popAddressTitle4 = popAddressTitle4;
    this.popSave = popSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_pop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPopAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Looked up first. If it is missing, the four titles and popSave are not checked and the
      // error names pop_address_rv.
      id = R.id.pop_address_rv;
      RecyclerView popAddressRv = ViewBindings.findChildViewById(rootView, id);
      if (popAddressRv == null) {
        break missingId;
      }

      id = R.id.pop_address_title1;
      TextView popAddressTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (popAddressTitle1 == null) {
        break missingId;
      }

      id = R.id.pop_address_title2;
      TextView popAddressTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (popAddressTitle2 == null) {
        break missingId;
      }

      id = R.id.pop_address_title3;
      TextView popAddressTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (popAddressTitle3 == null) {
        break missingId;
      }

      id = R.id.pop_address_title4;
      TextView popAddressTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (popAddressTitle4 == null) {
        break missingId;
      }

      id = R.id.pop_save;
      TextView popSave = ViewBindings.findChildViewById(rootView, id);
      if (popSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ShopPopAddressBinding((RelativeLayout) rootView, popAddressRv, popAddressTitle1,
          popAddressTitle2, popAddressTitle3, popAddressTitle4, popSave);
    }
    // id still holds whichever lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
