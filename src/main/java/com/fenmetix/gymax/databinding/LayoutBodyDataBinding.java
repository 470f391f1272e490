/*
 * Wraps the layout_body_data layout, a LinearLayout holding sixteen TextViews, and gives callers
 * direct references to them. Both inflate methods end in bind, and bind can also take a view
 * inflated elsewhere. It looks up each child by id once, in a fixed order, and builds the instance
 * through the private constructor, so every public field is set before a caller sees it. If any
 * child is missing, no instance is made and a NullPointerException names the first missing id.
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

public final class LayoutBodyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeFlag;

  @NonNull
  public final TextView tvBasal;

  @NonNull
  public final TextView tvBasalFlag;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiFlag;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatFlag;

  @NonNull
  public final TextView tvMuscle;

  @NonNull
  public final TextView tvMuscleFlag;

  @NonNull
  public final TextView tvSkeleonFlag;

  @NonNull
  public final TextView tvSkeleton;

  @NonNull
  public final TextView tvViscus;

  @NonNull
  public final TextView tvViscusFlag;

  @NonNull
  public final TextView tvWatel;

  @NonNull
  public final TextView tvWatelFlag;

  private LayoutBodyDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvAgeFlag, @NonNull TextView tvBasal, @NonNull TextView tvBasalFlag,
      @NonNull TextView tvBmi, @NonNull TextView tvBmiFlag, @NonNull TextView tvFat,
      @NonNull TextView tvFatFlag, @NonNull TextView tvMuscle, @NonNull TextView tvMuscleFlag,
      @NonNull TextView tvSkeleonFlag, @NonNull TextView tvSkeleton, @NonNull TextView tvViscus,
      @NonNull TextView tvViscusFlag, @NonNull TextView tvWatel, @NonNull TextView tvWatelFlag) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvAgeFlag = tvAgeFlag;
    this.tvBasal = tvBasal;
    this.tvBasalFlag = tvBasalFlag;
    this.tvBmi = tvBmi;
    this.tvBmiFlag = tvBmiFlag;
    this.tvFat = tvFat;
    this.tvFatFlag = tvFatFlag;
    this.tvMuscle = tvMuscle;
    this.tvMuscleFlag = tvMuscleFlag;
    this.tvSkeleonFlag = tvSkeleonFlag;
    this.tvSkeleton = tvSkeleton;
    this.tvViscus = tvViscus;
    this.tvViscusFlag = tvViscusFlag;
    this.tvWatel = tvWatel;
    this.tvWatelFlag = tvWatelFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LayoutBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a given parent is still handed to the
   * inflater so the root's layout attributes are resolved against it.
   */
  @NonNull
  public static LayoutBodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, which would make it return
    // the parent instead; attaching by hand below keeps root as the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_body_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout: a root of another type passes every lookup and then fails the
   * cast at the end with a ClassCastException.
   */
  @NonNull
  public static LayoutBodyDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Every failed lookup breaks out of this block to the single error path below, and id still
    // holds the id last tried, so the message can name it.
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_flag;
      TextView tvAgeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeFlag == null) {
        break missingId;
      }

      id = R.id.tv_basal;
      TextView tvBasal = ViewBindings.findChildViewById(rootView, id);
      if (tvBasal == null) {
        break missingId;
      }

      id = R.id.tv_basal_flag;
      TextView tvBasalFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBasalFlag == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_flag;
      TextView tvBmiFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiFlag == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_fat_flag;
      TextView tvFatFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFatFlag == null) {
        break missingId;
      }

      id = R.id.tv_muscle;
      TextView tvMuscle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscle == null) {
        break missingId;
      }

      id = R.id.tv_muscle_flag;
      TextView tvMuscleFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleFlag == null) {
        break missingId;
      }

      // Lookups run in ascending order of id name, which puts tv_skeleon_flag before tv_skeleton;
      // if tv_bmi and tv_fat were both absent, the exception would name tv_bmi because it is
      // checked first.
      id = R.id.tv_skeleon_flag;
      TextView tvSkeleonFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeleonFlag == null) {
        break missingId;
      }

      id = R.id.tv_skeleton;
      TextView tvSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_viscus;
      TextView tvViscus = ViewBindings.findChildViewById(rootView, id);
      if (tvViscus == null) {
        break missingId;
      }

      id = R.id.tv_viscus_flag;
      TextView tvViscusFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvViscusFlag == null) {
        break missingId;
      }

      id = R.id.tv_watel;
      TextView tvWatel = ViewBindings.findChildViewById(rootView, id);
      if (tvWatel == null) {
        break missingId;
      }

      id = R.id.tv_watel_flag;
      TextView tvWatelFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvWatelFlag == null) {
        break missingId;
      }

      return new LayoutBodyDataBinding((LinearLayout) rootView, tvAge, tvAgeFlag, tvBasal, tvBasalFlag,
          tvBmi, tvBmiFlag, tvFat, tvFatFlag, tvMuscle, tvMuscleFlag, tvSkeleonFlag, tvSkeleton,
          tvViscus, tvViscusFlag, tvWatel, tvWatelFlag);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending in
    // id/tv_age when tv_age is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
