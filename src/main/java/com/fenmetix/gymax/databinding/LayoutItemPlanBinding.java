/*
 * Binds the layout_item_plan layout, a RelativeLayout root, to three TextViews. Either inflate
 * method builds the tree and hands it to bind. bind resolves item_plan_name, item_plan_stage and
 * item_plan_time in that order and throws a NullPointerException with the first missing id's name
 * rather than returning a partial binding.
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

public final class LayoutItemPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPlanName;

  @NonNull
  public final TextView itemPlanStage;

  @NonNull
  public final TextView itemPlanTime;

  /**
   * Private, so bind is the only way to create an instance and its null checks always run first.
   */
  private LayoutItemPlanBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemPlanName,
      @NonNull TextView itemPlanStage, @NonNull TextView itemPlanTime) {
    this.rootView = rootView;
    this.itemPlanName = itemPlanName;
    this.itemPlanStage = itemPlanStage;
    this.itemPlanTime = itemPlanTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.item_plan_name;
      TextView itemPlanName = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanName == null) {
        break missingId;
      }

      id = R.id.item_plan_stage;
      TextView itemPlanStage = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanStage == null) {
        break missingId;
      }

      id = R.id.item_plan_time;
      TextView itemPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanTime == null) {
        break missingId;
      }

      return new LayoutItemPlanBinding((RelativeLayout) rootView, itemPlanName, itemPlanStage,
          itemPlanTime);
    }
    // id still holds the failed lookup; getResourceName turns it into a full name, such as one
    // ending in id/item_plan_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
