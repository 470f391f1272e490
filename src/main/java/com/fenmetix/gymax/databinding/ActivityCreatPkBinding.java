/*
 * Binds the activity_creat_pk layout, a `LinearLayout` root with twelve required children: a
 * `CommonTabLayout`, an `EditText`, an image, two `LinearLayout`s, two `SportScaleRulerView`
 * rulers, a `TitleBar`, three text views and a `TagFlowLayout`. `inflate` builds the tree and
 * `bind` resolves each child by id in a fixed order, passing all of them to the private
 * constructor. The resulting fields are final and public, so callers reach the views directly and
 * the binding always refers to the same tree.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.scale.SportScaleRulerView;
import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.flyco.tablayout.CommonTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCreatPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout creatPkTab;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llTopDistance;

  @NonNull
  public final LinearLayout llTopTime;

  /**
   * Distance and time each have their own container, ruler and text field, matched only by id.
   * Swapping two ids in the layout would bind them crosswise without any error, because `bind`
   * checks only id and type.
   */
  @NonNull
  public final SportScaleRulerView rulerDistance;

  @NonNull
  public final SportScaleRulerView rulerTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TagFlowLayout usercountTag;

  private ActivityCreatPkBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout creatPkTab, @NonNull EditText etName, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llTopDistance, @NonNull LinearLayout llTopTime,
      @NonNull SportScaleRulerView rulerDistance, @NonNull SportScaleRulerView rulerTime,
      @NonNull TitleBar titleBar, @NonNull TextView tvDistance, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull TagFlowLayout usercountTag) {
    this.rootView = rootView;
    this.creatPkTab = creatPkTab;
    this.etName = etName;
    this.ivEdit = ivEdit;
    this.llTopDistance = llTopDistance;
    this.llTopTime = llTopTime;
    this.rulerDistance = rulerDistance;
    this.rulerTime = rulerTime;
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.usercountTag = usercountTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatPkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, so it cannot hit the
    // null-parent `addView` case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creat_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` is also callable on a view inflated elsewhere, so all id checking for this layout
    // happens there.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatPkBinding bind(@NonNull View rootView) {
    int id;
    // If a view with a listed id exists but has another type, the implicit cast on assignment
    // throws `ClassCastException`, a different failure from the missing-id path below.
    missingId: {
      id = R.id.creat_pk_tab;
      CommonTabLayout creatPkTab = ViewBindings.findChildViewById(rootView, id);
      if (creatPkTab == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_top_distance;
      LinearLayout llTopDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTopDistance == null) {
        break missingId;
      }

      id = R.id.ll_top_time;
      LinearLayout llTopTime = ViewBindings.findChildViewById(rootView, id);
      if (llTopTime == null) {
        break missingId;
      }

      id = R.id.ruler_distance;
      SportScaleRulerView rulerDistance = ViewBindings.findChildViewById(rootView, id);
      if (rulerDistance == null) {
        break missingId;
      }

      id = R.id.ruler_time;
      SportScaleRulerView rulerTime = ViewBindings.findChildViewById(rootView, id);
      if (rulerTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. If only usercount_tag is absent, the eleven earlier views are
      // found and then discarded when the exception is thrown.
      id = R.id.usercount_tag;
      TagFlowLayout usercountTag = ViewBindings.findChildViewById(rootView, id);
      if (usercountTag == null) {
        break missingId;
      }

      return new ActivityCreatPkBinding((LinearLayout) rootView, creatPkTab, etName, ivEdit,
          llTopDistance, llTopTime, rulerDistance, rulerTime, titleBar, tvDistance, tvStart, tvTime,
          usercountTag);
    }
    // The message comes from the first missing id. For example, a layout without et_name reports
    // et_name even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
