/*
 * Binds the item_trends_grid layout, a RelativeLayout root containing one ImageView. The image is
 * found by id, while rlLayout is the root itself, so the same view is exposed both through
 * rlLayout and through getRoot.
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

public final class ItemTrendsGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RelativeLayout rlLayout;

  private ItemTrendsGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trends_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsGridBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, it names the missing view; only
    // item_image can be missing here.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast directly instead of looked
      // up; rlLayout and rootView end up the same object.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      return new ItemTrendsGridBinding((RelativeLayout) rootView, itemImage, rlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
