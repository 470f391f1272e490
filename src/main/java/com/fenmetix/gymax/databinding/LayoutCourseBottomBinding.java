/*
 * Binds the layout_course_bottom layout, whose root is a NestedScrollView, to an ImageView, a
 * LinearLayout and three TextViews. The inflate methods create the view tree and pass it to bind.
 * bind finds each child by id in a fixed order and fails with a NullPointerException naming the
 * first absent id, so a returned instance always has all five fields set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class LayoutCourseBottomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final TextView tvExercis;

  @NonNull
  public final TextView tvIntroduct;

  @NonNull
  public final TextView tvPeople;

  private LayoutCourseBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutPop, @NonNull TextView tvExercis,
      @NonNull TextView tvIntroduct, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutPop = layoutPop;
    this.tvExercis = tvExercis;
    this.tvIntroduct = tvIntroduct;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so it returns the layout's own root rather than
    // parent; when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_course_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_pop;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment; a view
      // with id layout_pop of any other type throws ClassCastException here instead of reaching
      // the null check.
      LinearLayout layoutPop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPop == null) {
        break missingId;
      }

      id = R.id.tv_exercis;
      TextView tvExercis = ViewBindings.findChildViewById(rootView, id);
      if (tvExercis == null) {
        break missingId;
      }

      id = R.id.tv_introduct;
      TextView tvIntroduct = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduct == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      return new LayoutCourseBottomBinding((NestedScrollView) rootView, ivClose, layoutPop,
          tvExercis, tvIntroduct, tvPeople);
    }
    // id still holds the lookup that failed, for example layout_pop when ivClose was found but
    // layoutPop was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
