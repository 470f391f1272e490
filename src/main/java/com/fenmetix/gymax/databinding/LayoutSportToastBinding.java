/*
 * Binds the layout_sport_toast layout, whose LinearLayout root must contain a tv_toast_km
 * TextView. Either inflate method builds the tree and passes it to bind, which looks up that
 * single view and throws a NullPointerException naming it when it is absent.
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

public final class LayoutSportToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToastKm;

  private LayoutSportToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToastKm) {
    this.rootView = rootView;
    this.tvToastKm = tvToastKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters. It is added to
    // parent below only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_sport_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_toast_km;
      TextView tvToastKm = ViewBindings.findChildViewById(rootView, id);
      if (tvToastKm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new LayoutSportToastBinding((LinearLayout) rootView, tvToastKm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
