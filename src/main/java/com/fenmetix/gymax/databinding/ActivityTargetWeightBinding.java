/*
 * Binds the six child views of the activity_target_weight layout, including a
 * DecimalScaleRulerView and a TitleBar from the shared library, to typed fields over a
 * LinearLayout root. Both inflate methods inflate the layout and pass the root to bind. bind looks
 * up each id in order and constructs the binding only when all six are present; otherwise it
 * throws a NullPointerException that names the first missing id.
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

import com.fenmetix.commonlibrary.scale.DecimalScaleRulerView;
import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityTargetWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecimalScaleRulerView rulerTargetWeight;

  @NonNull
  public final TextView standarWeight;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTargetHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind. The argument order must match bind's final call;
   * four parameters are TextViews, so a swap among them would compile but wire the wrong fields.
   */
  private ActivityTargetWeightBinding(@NonNull LinearLayout rootView,
      @NonNull DecimalScaleRulerView rulerTargetWeight, @NonNull TextView standarWeight,
      @NonNull TitleBar titleBar, @NonNull TextView tvNext, @NonNull TextView tvTargetHeight,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.rulerTargetWeight = rulerTargetWeight;
    this.standarWeight = standarWeight;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvTargetHeight = tvTargetHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind, while a non-null parent
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_target_weight, parent, false);
    // Passing true requires a non-null parent, because it is dereferenced when the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetWeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so when a lookup fails and breaks out, id still names
    // that view for the message below.
    missingId: {
      id = R.id.ruler_target_weight;
      DecimalScaleRulerView rulerTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerTargetWeight == null) {
        break missingId;
      }

      id = R.id.standar_weight;
      TextView standarWeight = ViewBindings.findChildViewById(rootView, id);
      if (standarWeight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_target_height;
      TextView tvTargetHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetHeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new ActivityTargetWeightBinding((LinearLayout) rootView, rulerTargetWeight,
          standarWeight, titleBar, tvNext, tvTargetHeight, tvWeight);
    }
    // Example: if the ruler and standar_weight are found but title_bar is not, id holds
    // R.id.title_bar, the last three lookups are skipped, and the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
