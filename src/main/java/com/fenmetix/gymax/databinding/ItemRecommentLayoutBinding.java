/*
 * Binds the item_recomment_layout view tree: a LinearLayout root holding a nested LinearLayout, an
 * image view and a text view. inflate builds the tree and hands the root to bind. bind resolves
 * item_layout, iv_shop and tv_shop in that order and returns a binding only when all three are
 * present. Otherwise it throws with the name of the first absent id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemRecommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through a search of the root's children, so this is a separate LinearLayout inside
   * rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvShop;

  private ItemRecommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivShop, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivShop = ivShop;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root and the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_recomment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // If item_layout is present but iv_shop is not, id holds R.id.iv_shop at the break, tv_shop is
    // never searched, and the exception names iv_shop.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's top element.
      return new ItemRecommentLayoutBinding((LinearLayout) rootView, itemLayout, ivShop, tvShop);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
