/*
 * Binds the layout_pop_runk layout, a LinearLayout root, to a nested LinearLayout with id pop_runk
 * and two TextViews. bind looks up pop_runk, tv_bicycle and tv_treadmill in that order and returns
 * an instance only when all three exist. Otherwise it throws a NullPointerException that names the
 * first missing id.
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

public final class LayoutPopRunkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held apart from rootView: getRoot returns the outer layout passed to bind, while this field is
   * the view found by id pop_runk beneath it.
   */
  @NonNull
  public final LinearLayout popRunk;

  @NonNull
  public final TextView tvBicycle;

  @NonNull
  public final TextView tvTreadmill;

  private LayoutPopRunkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popRunk,
      @NonNull TextView tvBicycle, @NonNull TextView tvTreadmill) {
    this.rootView = rootView;
    this.popRunk = popRunk;
    this.tvBicycle = tvBicycle;
    this.tvTreadmill = tvTreadmill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not parent, comes back for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_runk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRunkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.pop_runk;
      // The generic lookup casts to LinearLayout on assignment, so a pop_runk view of another type
      // throws ClassCastException rather than reaching the null check.
      LinearLayout popRunk = ViewBindings.findChildViewById(rootView, id);
      if (popRunk == null) {
        break missingId;
      }

      id = R.id.tv_bicycle;
      TextView tvBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBicycle == null) {
        break missingId;
      }

      id = R.id.tv_treadmill;
      TextView tvTreadmill = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmill == null) {
        break missingId;
      }

      return new LayoutPopRunkBinding((LinearLayout) rootView, popRunk, tvBicycle, tvTreadmill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
