/*
 * Keeps typed references to the views of the layout_target_notice layout: a CircleImageView and
 * three TextViews under a LinearLayout root. The inflate methods create the tree and finish in
 * bind, which can also take an existing tree. bind looks up iv_head, tv_plan_top_text,
 * tv_target_value and tv_unit in order and constructs the object only if all four exist.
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

import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;

public final class LayoutTargetNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns its lookup result to this CircleImageView type, so a different view class under
   * iv_head would throw ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvPlanTopText;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvUnit;

  private LayoutTargetNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvPlanTopText,
      @NonNull TextView tvTargetValue, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvPlanTopText = tvPlanTopText;
    this.tvTargetValue = tvTargetValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout parameters. The explicit add below
    // runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_target_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetNoticeBinding bind(@NonNull View rootView) {
    int id;
    // If tv_target_value is absent, iv_head and tv_plan_top_text resolve, id is left at
    // tv_target_value, and the break jumps to the throw that reports it.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_plan_top_text;
      TextView tvPlanTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTopText == null) {
        break missingId;
      }

      id = R.id.tv_target_value;
      TextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutTargetNoticeBinding((LinearLayout) rootView, ivHead, tvPlanTopText,
          tvTargetValue, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
