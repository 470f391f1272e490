/*
 * Binds the activity_weight_result layout to nine typed views under a LinearLayout root: four
 * ImageViews, a TitleBar and four TextViews. The inflate overloads create the tree from the layout
 * and delegate to bind, and bind can also wrap a tree obtained another way. bind resolves each
 * child by ID in a fixed sequence and constructs the binding only when all nine are found, so
 * every public field is non-null on a returned instance.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityWeightResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of ivTop1 through ivTop4 maps to its own ID, iv_top_1 through iv_top_4, and is checked
   * separately in bind, so a layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final ImageView ivTop4;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  private ActivityWeightResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop1,
      @NonNull ImageView ivTop2, @NonNull ImageView ivTop3, @NonNull ImageView ivTop4,
      @NonNull TitleBar titleBar, @NonNull TextView tvFlag, @NonNull TextView tvFlagSubtitle,
      @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.ivTop4 = ivTop4;
    this.titleBar = titleBar;
    this.tvFlag = tvFlag;
    this.tvFlagSubtitle = tvFlagSubtitle;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind, typed LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityWeightResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate; the root is not attached anywhere, so the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, inflating against it with attachToRoot false gives the root layout
    // params suited to that parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_weight_result, parent, false);
    // Adds the root only on request; passing true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The lookups run in the fields' declaration order and stop at the first miss, leaving id on
      // that miss.
      id = R.id.iv_top_1;
      ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.iv_top_2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.iv_top_3;
      ImageView ivTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3 == null) {
        break missingId;
      }

      id = R.id.iv_top_4;
      ImageView ivTop4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop4 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag_subtitle;
      TextView tvFlagSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagSubtitle == null) {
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

      // Reached only with nine non-null views; the LinearLayout cast throws ClassCastException if
      // the layout root has another type.
      return new ActivityWeightResultBinding((LinearLayout) rootView, ivTop1, ivTop2, ivTop3, ivTop4,
          titleBar, tvFlag, tvFlagSubtitle, tvTime, tvWeight);
    }
    // Example: if all four images and title_bar are found but tv_flag is missing, id equals
    // R.id.tv_flag, the message ends with id/tv_flag, and tv_flag_subtitle, tv_time and tv_weight
    // are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
