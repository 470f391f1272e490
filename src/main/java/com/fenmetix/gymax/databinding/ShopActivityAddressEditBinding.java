/*
 * Binds the address edit screen. Its RelativeLayout root holds a CheckBox, three EditText inputs,
 * three TextViews, a TitleBar and a plain View. Both inflate overloads hand the inflated root to
 * bind. bind resolves the nine views in a fixed order and either returns a binding with all of
 * them set or throws, naming the first absent id. Since the fields are final and set only from
 * bind's checked results, a caller holding an instance can use every field without null checks.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox addressDefault;

  @NonNull
  public final TextView addressDelete;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final TextView addressDistrict;

  @NonNull
  public final TitleBar addressEditTitle;

  @NonNull
  public final EditText addressMobile;

  @NonNull
  public final EditText addressName;

  @NonNull
  public final TextView addressSave;

  /**
   * popBg is typed as a plain View, so its lookup accepts a view of any class carrying the pop_bg
   * id.
   */
  @NonNull
  public final View popBg;

  /**
   * This constructor is private and receives only views that bind has already found. Its parameter
   * order must match the argument order in bind's return statement.
   */
  private ShopActivityAddressEditBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox addressDefault, @NonNull TextView addressDelete,
      @NonNull EditText addressDetail, @NonNull TextView addressDistrict,
      @NonNull TitleBar addressEditTitle, @NonNull EditText addressMobile,
      @NonNull EditText addressName, @NonNull TextView addressSave, @NonNull View popBg) {
    this.rootView = rootView;
    this.addressDefault = addressDefault;
    this.addressDelete = addressDelete;
    this.addressDetail = addressDetail;
    this.addressDistrict = addressDistrict;
    this.addressEditTitle = addressEditTitle;
    this.addressMobile = addressMobile;
    this.addressName = addressName;
    this.addressSave = addressSave;
    this.popBg = popBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent; the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater. Passing attachToParent true with
    // a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.shop_activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityAddressEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each assignment to id happens before its lookup, so a break leaves id on the failing view.
    // For example, if address_default, address_delete and address_detail are found but
    // address_district is not, the block exits with id equal to R.id.address_district, and the
    // exception names it without checking address_edit_title or the rest.
    missingId: {
      id = R.id.address_default;
      CheckBox addressDefault = ViewBindings.findChildViewById(rootView, id);
      if (addressDefault == null) {
        break missingId;
      }

      id = R.id.address_delete;
      TextView addressDelete = ViewBindings.findChildViewById(rootView, id);
      if (addressDelete == null) {
        break missingId;
      }

      id = R.id.address_detail;
      EditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_district;
      TextView addressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrict == null) {
        break missingId;
      }

      id = R.id.address_edit_title;
      TitleBar addressEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressEditTitle == null) {
        break missingId;
      }

      id = R.id.address_mobile;
      EditText addressMobile = ViewBindings.findChildViewById(rootView, id);
      if (addressMobile == null) {
        break missingId;
      }

      id = R.id.address_name;
      EditText addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_save;
      TextView addressSave = ViewBindings.findChildViewById(rootView, id);
      if (addressSave == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      View popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ShopActivityAddressEditBinding((RelativeLayout) rootView, addressDefault,
          addressDelete, addressDetail, addressDistrict, addressEditTitle, addressMobile,
          addressName, addressSave, popBg);
    }
    // This is reached only through a break; the numeric id is turned into its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
