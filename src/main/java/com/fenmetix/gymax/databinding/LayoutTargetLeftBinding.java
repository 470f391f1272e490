/*
 * Wraps the layout_target_left layout, whose LinearLayout root is the only view exposed, since
 * bind resolves no child ids.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmetix.gymax.R;

public final class LayoutTargetLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTargetLeftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent adds it here and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_target_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetLeftBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding could be built around a
    // null root; with no child lookups, this is bind's only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTargetLeftBinding((LinearLayout) rootView);
  }
}
