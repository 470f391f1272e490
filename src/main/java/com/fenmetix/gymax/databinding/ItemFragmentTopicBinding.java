/*
 * Holds typed references into the item_fragment_topic layout: a RelativeLayout root with three
 * TextViews and an ImageView. The inflate overloads turn the layout into views and defer to bind.
 * bind searches the tree for item_content, item_img, item_tv_number and tv_title in that order and
 * stops at the first one that is absent. A successful bind returns an object whose fields never
 * change afterwards.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemFragmentTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemFragmentTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemContent, @NonNull ImageView itemImg, @NonNull TextView itemTvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImg = itemImg;
    this.itemTvNumber = itemTvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTopicBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the view that failed.
    missingId: {
      id = R.id.item_content;
      // findChildViewById searches the views below rootView, so the root itself is never matched.
      // The result is typed by the assignment, so a view with this id but a different class fails
      // with ClassCastException here.
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_number;
      TextView itemTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFragmentTopicBinding((RelativeLayout) rootView, itemContent, itemImg,
          itemTvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
