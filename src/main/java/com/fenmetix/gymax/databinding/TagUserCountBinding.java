/*
 * Binds the tag_user_count layout, a single TextView with no child lookups. The inflate overloads
 * and bind share one path, inflate, then an optional addView, then the cast.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmetix.gymax.R;

public final class TagUserCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagUserCountBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagUserCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no layout attributes from the XML to the root
    // TextView; a caller must set LayoutParams itself before adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagUserCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_user_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagUserCountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagUserCountBinding((TextView) rootView);
  }
}
