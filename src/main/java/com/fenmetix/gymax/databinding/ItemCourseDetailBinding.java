/*
 * Gives typed access to the item_course_detail layout: a RelativeLayout root holding three
 * TextViews. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each child id in turn and either returns a binding holding all three views or throws, naming
 * the first one it could not find. The fields are final and set once in the private constructor,
 * so a binding always refers to the tree it was built from.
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

public final class ItemCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContext;

  @NonNull
  public final TextView itemSpeed;

  @NonNull
  public final TextView itemTime;

  private ItemCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContext,
      @NonNull TextView itemSpeed, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemContext = itemContext;
    this.itemSpeed = itemSpeed;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return parent and bind
    // would then search the parent instead of the inflated root. Passing parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.item_context;
      TextView itemContext = ViewBindings.findChildViewById(rootView, id);
      if (itemContext == null) {
        break missingId;
      }

      id = R.id.item_speed;
      TextView itemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeed == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child was found, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new ItemCourseDetailBinding((RelativeLayout) rootView, itemContext, itemSpeed,
          itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
