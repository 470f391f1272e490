/*
 * Binds the item_pkcontest_layout view tree: a RelativeLayout root and five text views held as
 * final fields. The inflate methods build the tree from the layout and defer to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all five exist. A missing
 * child ends the search and raises a NullPointerException carrying the resource name of that id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemPkcontestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvValue;

  private ItemPkcontestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountDown, @NonNull TextView tvName, @NonNull TextView tvUnit,
      @NonNull TextView tvUserCount, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvUserCount = tvUserCount;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkcontestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkcontestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attachToParent flag is honoured by
    // addView afterwards.
    View root = inflater.inflate(R.layout.item_pkcontest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkcontestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Order of search: tv_count_down, tv_name, tv_unit, tv_user_count, tv_value. If tv_unit is
    // missing, id is left as R.id.tv_unit, the later two are never searched, and the exception
    // names tv_unit.
    missingId: {
      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout or
      // this throws ClassCastException.
      return new ItemPkcontestLayoutBinding((RelativeLayout) rootView, tvCountDown, tvName, tvUnit,
          tvUserCount, tvValue);
    }
    // Converts the numeric id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
