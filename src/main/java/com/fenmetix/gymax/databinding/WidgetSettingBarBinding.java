/*
 * Binds the widget_setting_bar layout, a FrameLayout root with two text views and a line view, to
 * typed final fields. inflate builds the tree and bind finds the three children by id in order.
 * bind throws with the name of the first missing one, so a returned binding never holds a null
 * field.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class WidgetSettingBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivSettingBarRight;

  @NonNull
  public final TextView tvSettingBarLeft;

  /**
   * Declared as a plain View, so bind accepts any view type with this id and this lookup cannot
   * fail with a cast error.
   */
  @NonNull
  public final View vSettingBarLine;

  private WidgetSettingBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ivSettingBarRight, @NonNull TextView tvSettingBarLeft,
      @NonNull View vSettingBarLine) {
    this.rootView = rootView;
    this.ivSettingBarRight = ivSettingBarRight;
    this.tvSettingBarLeft = tvSettingBarLeft;
    this.vSettingBarLine = vSettingBarLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout as the returned root, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.widget_setting_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_setting_bar_right;
      TextView ivSettingBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBarRight == null) {
        break missingId;
      }

      id = R.id.tv_setting_bar_left;
      TextView tvSettingBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBarLeft == null) {
        break missingId;
      }

      id = R.id.v_setting_bar_line;
      View vSettingBarLine = ViewBindings.findChildViewById(rootView, id);
      if (vSettingBarLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three children are found; a root of any other
      // type throws ClassCastException here.
      return new WidgetSettingBarBinding((FrameLayout) rootView, ivSettingBarRight, tvSettingBarLeft,
          vSettingBarLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
