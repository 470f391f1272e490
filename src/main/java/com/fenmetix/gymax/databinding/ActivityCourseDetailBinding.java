/*
 * Holds typed references to the twelve required views of the activity_course_detail layout under a
 * `LinearLayout` root: two images, a container, a `RecyclerView` and eight text views. Either
 * `inflate` overload builds the layout and routes its root through `bind`, the single place where
 * children are resolved by id and checked. The fields are final and set only in the private
 * constructor, so a binding is complete from the moment it exists and stays tied to the one view
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The root is reachable only through `getRoot`, which satisfies the `ViewBinding` contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RecyclerView rvCoursePlan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull LinearLayout layoutMore,
      @NonNull RecyclerView rvCoursePlan, @NonNull TextView tvContent, @NonNull TextView tvKcal,
      @NonNull TextView tvLevel, @NonNull TextView tvSeeMore, @NonNull TextView tvSportType,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.layoutMore = layoutMore;
    this.rvCoursePlan = rvCoursePlan;
    this.tvContent = tvContent;
    this.tvKcal = tvKcal;
    this.tvLevel = tvLevel;
    this.tvSeeMore = tvSeeMore;
    this.tvSportType = tvSportType;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params for the root, so its layout
    // attributes are not applied until it is added to a parent somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with `id` still
    // set. With twelve lookups run in order, a layout lacking both tv_level and tv_title reports
    // tv_level, the first one checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.rv_course_plan;
      // The result type is inferred from the assignment. A view with this id that is not a
      // `RecyclerView` therefore fails with `ClassCastException` here rather than producing null.
      RecyclerView rvCoursePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvCoursePlan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCourseDetailBinding((LinearLayout) rootView, ivBack, ivTop, layoutMore,
          rvCoursePlan, tvContent, tvKcal, tvLevel, tvSeeMore, tvSportType, tvStart, tvTime,
          tvTitle);
    }
    // This point is reached only through a break. `getResourceName` turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
