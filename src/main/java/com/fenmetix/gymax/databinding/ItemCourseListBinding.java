/*
 * Binds the item_course_list layout, a LinearLayout root with an ImageView, a RelativeLayout and
 * three TextViews beneath it. inflate creates the tree, and bind resolves the five ids in a fixed
 * order: iv_course_top, rl_play, tv_context, tv_name, tv_play. If all five resolve, the private
 * constructor stores them in public final fields; otherwise bind throws. Callers read the child
 * views straight from those fields and get the LinearLayout from getRoot.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseTop;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  private ItemCourseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourseTop,
      @NonNull RelativeLayout rlPlay, @NonNull TextView tvContext, @NonNull TextView tvName,
      @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.ivCourseTop = ivCourseTop;
    this.rlPlay = rlPlay;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the inflater has no
    // container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      // Only the requested attach happens here; a null parent with attachToParent true fails on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.iv_course_top;
      ImageView ivCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTop == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      return new ItemCourseListBinding((LinearLayout) rootView, ivCourseTop, rlPlay, tvContext,
          tvName, tvPlay);
    }
    // Reached only through a break. For example, if tv_name is absent, id still holds
    // R.id.tv_name, and getResourceName turns it into the package:id/tv_name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
