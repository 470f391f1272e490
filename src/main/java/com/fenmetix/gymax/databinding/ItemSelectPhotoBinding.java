/*
 * Binds the item_select_photo view tree: a RelativeLayout root with two image views. inflate
 * builds the tree from the layout and passes the root to bind. bind finds item_select_photo_close
 * and then item_select_photo_iv, returning a binding only when both exist. Otherwise it throws
 * with the name of the missing id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSelectPhotoClose;

  @NonNull
  public final ImageView itemSelectPhotoIv;

  private ItemSelectPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSelectPhotoClose, @NonNull ImageView itemSelectPhotoIv) {
    this.rootView = rootView;
    this.itemSelectPhotoClose = itemSelectPhotoClose;
    this.itemSelectPhotoIv = itemSelectPhotoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.item_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // If the close icon is found but item_select_photo_iv is not, id holds
    // R.id.item_select_photo_iv at the break, and the exception names it.
    missingId: {
      id = R.id.item_select_photo_close;
      ImageView itemSelectPhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectPhotoClose == null) {
        break missingId;
      }

      id = R.id.item_select_photo_iv;
      ImageView itemSelectPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectPhotoIv == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout for this cast to succeed.
      return new ItemSelectPhotoBinding((RelativeLayout) rootView, itemSelectPhotoClose,
          itemSelectPhotoIv);
    }
    // The id left by the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
