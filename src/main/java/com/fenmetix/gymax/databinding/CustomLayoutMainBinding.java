/*
 * Binds the custom_layout_main layout, exposing its single sports_cashback_know image view and its
 * RelativeLayout root. bind performs the one lookup and constructs the instance; both inflate
 * overloads end there after creating the tree.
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

public final class CustomLayoutMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sportsCashbackKnow;

  private CustomLayoutMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sportsCashbackKnow) {
    this.rootView = rootView;
    this.sportsCashbackKnow = sportsCashbackKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment is a separate addView, so the decision stays with
    // attachToParent while parent still provides layout params.
    View root = inflater.inflate(R.layout.custom_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutMainBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early only when sports_cashback_know is absent, and in that case its name is
    // put into the exception message.
    missingId: {
      id = R.id.sports_cashback_know;
      ImageView sportsCashbackKnow = ViewBindings.findChildViewById(rootView, id);
      if (sportsCashbackKnow == null) {
        break missingId;
      }

      return new CustomLayoutMainBinding((RelativeLayout) rootView, sportsCashbackKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
