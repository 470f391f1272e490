/*
 * Binds the item_select_topic view tree: a RelativeLayout root with two text views. inflate
 * creates the tree and passes its root to bind. bind finds item_tv_number and then item_tv_title,
 * and either returns a binding holding both or throws a NullPointerException naming the first id
 * not found.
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

public final class ItemSelectTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvNumber;

  @NonNull
  public final TextView itemTvTitle;

  private ItemSelectTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvNumber, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvNumber = itemTvNumber;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when the flag is set, so the returned root is always the
    // item view.
    View root = inflater.inflate(R.layout.item_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // If item_tv_number is missing, the break happens with id set to R.id.item_tv_number, and
    // item_tv_title is never searched.
    missingId: {
      id = R.id.item_tv_number;
      TextView itemTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ItemSelectTopicBinding((RelativeLayout) rootView, itemTvNumber, itemTvTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
