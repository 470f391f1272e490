/*
 * Binds the pop_delete layout, whose LinearLayout root must contain a delete_topic TextView. Both
 * inflate methods pass the new tree to bind, which finds that one view and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class PopDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTopic;

  private PopDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteTopic) {
    this.rootView = rootView;
    this.deleteTopic = deleteTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The root is added to it below only when
    // attachToParent is true, so a parent must then be given.
    View root = inflater.inflate(R.layout.pop_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_topic;
      TextView deleteTopic = ViewBindings.findChildViewById(rootView, id);
      if (deleteTopic == null) {
        break missingId;
      }

      return new PopDeleteBinding((LinearLayout) rootView, deleteTopic);
    }
    // Reached only through the break, with id still set to delete_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
