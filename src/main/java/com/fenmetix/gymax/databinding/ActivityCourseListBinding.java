/*
 * Binds the activity_course_list layout: a `LinearLayout` root holding a `SmartRefreshLayout`, a
 * `RecyclerView` and a `TitleBar`. `inflate` creates the tree and `bind` resolves the three
 * children by id, so a binding exists only when all three are present.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvCourseList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshlayout = refreshlayout;
    this.rvCourseList = rvCourseList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling `addView` keeps the returned view as the layout's own
    // root, which `bind` needs. Inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If refreshlayout is found but rv_course_list is missing, `id` is
    // left at `R.id.rv_course_list` and the title bar is never searched.
    missingId: {
      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // `ClassCastException`, not as a missing-id error.
      return new ActivityCourseListBinding((LinearLayout) rootView, refreshlayout, rvCourseList,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
