/*
 * Binds the fragment_body_fat layout, a LinearLayout root with a nested LinearLayout and seven
 * TextViews. inflate builds the tree and calls bind. bind looks up all eight views in field order
 * and either returns a complete binding or throws for the first view it cannot find. The caller
 * reads the final fields and getRoot; the binding keeps no other state.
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

public final class FragmentBodyFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested container whose id is layout. It is found as a descendant, so it is never the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSetTargetWeight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSurvey;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightFlag;

  /**
   * Seven parameters share the TextView type, so swapping two in bind's call would compile and
   * bind the wrong views.
   */
  private FragmentBodyFatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvHistory, @NonNull TextView tvSetTargetWeight,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSurvey, @NonNull TextView tvTime,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightFlag) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvHistory = tvHistory;
    this.tvSetTargetWeight = tvSetTargetWeight;
    this.tvSubtitle = tvSubtitle;
    this.tvSurvey = tvSurvey;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.tvWeightFlag = tvWeightFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; the boolean only controls the addView below, and a
    // null parent with true throws there.
    View root = inflater.inflate(R.layout.fragment_body_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyFatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      // Returns null both when the id is absent and when rootView is not a ViewGroup, so a leaf
      // view passed to bind reports this first id.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_set_target_weight;
      TextView tvSetTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_survey;
      TextView tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_flag;
      // Last lookup; reaching it means the seven earlier views were all found.
      TextView tvWeightFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightFlag == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentBodyFatBinding((LinearLayout) rootView, layout, tvHistory,
          tvSetTargetWeight, tvSubtitle, tvSurvey, tvTime, tvWeight, tvWeightFlag);
    }
    // The message carries the full resource name of the first absent view, such as
    // "com.fenmetix.gymax:id/tv_weight_flag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
