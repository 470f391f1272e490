/*
 * Binds the item_layout_user layout, a LinearLayout root holding one ImageView with id
 * item_user_head. inflate creates the tree, and bind either returns the binding or throws when
 * that view is absent.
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

public final class ItemLayoutUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemUserHead;

  private ItemLayoutUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemUserHead) {
    this.rootView = rootView;
    this.itemUserHead = itemUserHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_user, parent, false);
    // A null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutUserBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, if the lookup fails, the throw below can name item_user_head.
    int id;
    missingId: {
      id = R.id.item_user_head;
      ImageView itemUserHead = ViewBindings.findChildViewById(rootView, id);
      if (itemUserHead == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after the ImageView was found.
      return new ItemLayoutUserBinding((LinearLayout) rootView, itemUserHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
