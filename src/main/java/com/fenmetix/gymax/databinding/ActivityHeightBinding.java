/*
 * Gives typed access to the six required views of the activity_height layout, among them a
 * DecimalScaleRulerView, a StatusBarHeightView, a TitleBar and two TextViews, under a
 * RelativeLayout root. Both inflate methods end in bind, which searches for the views in a fixed
 * order and either builds the binding or throws, naming the first missing ID. The fields are final
 * and set once in the private constructor.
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

import com.fenmetix.commonlibrary.scale.DecimalScaleRulerView;
import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

public final class ActivityHeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final DecimalScaleRulerView rulerWeight;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so an instance exists only after bind has found every view, and no field can be null.
   */
  private ActivityHeightBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull DecimalScaleRulerView rulerWeight, @NonNull StatusBarHeightView sbView,
      @NonNull TitleBar titleBar, @NonNull TextView tvHeight, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rl = rl;
    this.rulerWeight = rulerWeight;
    this.sbView = sbView;
    this.titleBar = titleBar;
    this.tvHeight = tvHeight;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no container layout params and is left detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root instead of parent. The root
   * is then added by hand when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // Each failed lookup breaks to the shared throw below; because id is set before the search, it
    // names the view that was absent.
    missingId: {
      // The order here decides what is reported: if rl and tv_next are both missing, the message
      // names rl, since the search stops at the first failure.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      DecimalScaleRulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityHeightBinding((RelativeLayout) rootView, rl, rulerWeight, sbView, titleBar,
          tvHeight, tvNext);
    }
    // The integer ID becomes a name of the form package:id/ruler_weight, so the error identifies
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
