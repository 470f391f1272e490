/*
 * Binds the item_topic_type layout, which has a LinearLayout root, to two ImageViews and two
 * TextViews. The inflate overloads create the view tree and pass it to bind. bind looks up the
 * four children by id in a fixed order and throws with the resource name of the first one that is
 * absent.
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

public final class ItemTopicTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTopicTypeIv;

  @NonNull
  public final TextView itemTopicTypeLine;

  @NonNull
  public final ImageView itemTopicTypeShade;

  @NonNull
  public final TextView itemTopicTypeTv;

  /**
   * Only bind calls this, and only after each of the four views has been found.
   */
  private ItemTopicTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTopicTypeIv,
      @NonNull TextView itemTopicTypeLine, @NonNull ImageView itemTopicTypeShade,
      @NonNull TextView itemTopicTypeTv) {
    this.rootView = rootView;
    this.itemTopicTypeIv = itemTopicTypeIv;
    this.itemTopicTypeLine = itemTopicTypeLine;
    this.itemTopicTypeShade = itemTopicTypeShade;
    this.itemTopicTypeTv = itemTopicTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // Image and text lookups are interleaved in the order iv, line, shade, tv; the first null one
    // is the one reported.
    missingId: {
      id = R.id.item_topic_type_iv;
      ImageView itemTopicTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicTypeIv == null) {
        break missingId;
      }

      id = R.id.item_topic_type_line;
      TextView itemTopicTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicTypeLine == null) {
        break missingId;
      }

      id = R.id.item_topic_type_shade;
      ImageView itemTopicTypeShade = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicTypeShade == null) {
        break missingId;
      }

      id = R.id.item_topic_type_tv;
      TextView itemTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicTypeTv == null) {
        break missingId;
      }

      // The root is never searched by findChildViewById, so it is taken directly and cast, which
      // assumes the layout's root is a LinearLayout.
      return new ItemTopicTypeBinding((LinearLayout) rootView, itemTopicTypeIv, itemTopicTypeLine,
          itemTopicTypeShade, itemTopicTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
