/*
 * Holds typed references to the views of the activity_bicycle_sport layout, rooted in a
 * LinearLayout, so code driving that screen can reach them without its own lookups. inflate builds
 * the tree from the layout resource and passes the root to bind. bind resolves thirty-three ids
 * one after another below that root. Only when every lookup succeeds does it pass them all, with
 * the root, to the private constructor. The fields mix plain widgets, nested LinearLayout and
 * RelativeLayout containers, and three non-platform views: MaxHeightRecyclerView,
 * SDAvatarListLayout and IndicatorSeekBar. Once built, an instance never changes which views it
 * points at.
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

import com.fenmetix.commonlibrary.view.SDAvatarListLayout;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.view.MaxHeightRecyclerView;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityBicycleSportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bicycleNumber;

  /**
   * Typed as MaxHeightRecyclerView, so the view declared under bicycle_rv must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView bicycleRv;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout layoutKcalRight;

  @NonNull
  public final LinearLayout layoutMile;

  @NonNull
  public final LinearLayout layoutMileRight;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTimeRight;

  /**
   * Looked up under the id layouy_runk_left and typed as RelativeLayout, so the layout must
   * declare that id on a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout layouyRunkLeft;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Despite the rl prefix this is a LinearLayout, matching the type bind expects for rl_plan.
   */
  @NonNull
  public final LinearLayout rlPlan;

  /**
   * bind only requires the view with id sdlayout to be an SDAvatarListLayout; the binding adds no
   * behavior of its own.
   */
  @NonNull
  public final SDAvatarListLayout sdlayout;

  /**
   * IndicatorSeekBar comes from an external widget library; bind only checks that the view under
   * the id seekbar exists and has that type.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  /**
   * An ImageView, not a TextView, despite the tv prefix, so it offers image APIs rather than
   * setText.
   */
  @NonNull
  public final ImageView tvConnect;

  @NonNull
  public final TextView tvEndValue;

  @NonNull
  public final TextView tvKaluliRight;

  @NonNull
  public final TextView tvMeanCadence;

  @NonNull
  public final TextView tvMeanSpeed;

  @NonNull
  public final TextView tvMileCenter;

  @NonNull
  public final TextView tvMileRight;

  @NonNull
  public final TextView tvMileUnitCenter;

  @NonNull
  public final TextView tvMileUnitRight;

  @NonNull
  public final TextView tvNowCadence;

  @NonNull
  public final TextView tvNowSpeed;

  @NonNull
  public final TextView tvPlanUnit;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvSysTime;

  @NonNull
  public final TextView tvTop;

  /**
   * Only bind calls this, after each of the thirty-three lookups has returned a view. The argument
   * order must match the field list, because most neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ActivityBicycleSportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bicycleNumber, @NonNull MaxHeightRecyclerView bicycleRv,
      @NonNull ImageView ivNotify, @NonNull ImageView ivOut, @NonNull ImageView ivStart,
      @NonNull LinearLayout layoutKcalRight, @NonNull LinearLayout layoutMile,
      @NonNull LinearLayout layoutMileRight, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutTimeRight, @NonNull RelativeLayout layouyRunkLeft,
      @NonNull TextView leftTv, @NonNull LinearLayout llBottom, @NonNull LinearLayout llVoice,
      @NonNull RelativeLayout rlCenter, @NonNull LinearLayout rlPlan,
      @NonNull SDAvatarListLayout sdlayout, @NonNull IndicatorSeekBar seekbar,
      @NonNull ImageView tvConnect, @NonNull TextView tvEndValue, @NonNull TextView tvKaluliRight,
      @NonNull TextView tvMeanCadence, @NonNull TextView tvMeanSpeed,
      @NonNull TextView tvMileCenter, @NonNull TextView tvMileRight,
      @NonNull TextView tvMileUnitCenter, @NonNull TextView tvMileUnitRight,
      @NonNull TextView tvNowCadence, @NonNull TextView tvNowSpeed, @NonNull TextView tvPlanUnit,
      @NonNull TextView tvRunTime, @NonNull TextView tvSysTime, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bicycleNumber = bicycleNumber;
    this.bicycleRv = bicycleRv;
    this.ivNotify = ivNotify;
    this.ivOut = ivOut;
    this.ivStart = ivStart;
    this.layoutKcalRight = layoutKcalRight;
    this.layoutMile = layoutMile;
    this.layoutMileRight = layoutMileRight;
    this.layoutRight = layoutRight;
    this.layoutTimeRight = layoutTimeRight;
    this.layouyRunkLeft = layouyRunkLeft;
    this.leftTv = leftTv;
    this.llBottom = llBottom;
    this.llVoice = llVoice;
    this.rlCenter = rlCenter;
    this.rlPlan = rlPlan;
    this.sdlayout = sdlayout;
    this.seekbar = seekbar;
    this.tvConnect = tvConnect;
    this.tvEndValue = tvEndValue;
    this.tvKaluliRight = tvKaluliRight;
    this.tvMeanCadence = tvMeanCadence;
    this.tvMeanSpeed = tvMeanSpeed;
    this.tvMileCenter = tvMileCenter;
    this.tvMileRight = tvMileRight;
    this.tvMileUnitCenter = tvMileUnitCenter;
    this.tvMileUnitRight = tvMileUnitRight;
    this.tvNowCadence = tvNowCadence;
    this.tvNowSpeed = tvNowSpeed;
    this.tvPlanUnit = tvPlanUnit;
    this.tvRunTime = tvRunTime;
    this.tvSysTime = tvSysTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBicycleSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout params from a container until
    // someone attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBicycleSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to make layout params for the root; attaching is done by
    // addView below. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bicycle_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBicycleSportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    // Ids are tried from bicycle_number through tv_top in the order written. For a layout that
    // lacks both rl_center and tv_top, the block stops at rl_center and only that name reaches the
    // message.
    missingId: {
      id = R.id.bicycle_number;
      // The lookup's generic return type is cast to the variable's type. A view that has this id
      // but the wrong class therefore throws ClassCastException here instead of reaching the
      // missing-view message.
      TextView bicycleNumber = ViewBindings.findChildViewById(rootView, id);
      if (bicycleNumber == null) {
        break missingId;
      }

      id = R.id.bicycle_rv;
      MaxHeightRecyclerView bicycleRv = ViewBindings.findChildViewById(rootView, id);
      if (bicycleRv == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_kcal_right;
      LinearLayout layoutKcalRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutKcalRight == null) {
        break missingId;
      }

      id = R.id.layout_mile;
      LinearLayout layoutMile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMile == null) {
        break missingId;
      }

      id = R.id.layout_mile_right;
      LinearLayout layoutMileRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMileRight == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_time_right;
      LinearLayout layoutTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeRight == null) {
        break missingId;
      }

      id = R.id.layouy_runk_left;
      RelativeLayout layouyRunkLeft = ViewBindings.findChildViewById(rootView, id);
      if (layouyRunkLeft == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      LinearLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.sdlayout;
      SDAvatarListLayout sdlayout = ViewBindings.findChildViewById(rootView, id);
      if (sdlayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      // Expected as an ImageView. A TextView under tv_connect would fail the cast at this
      // assignment rather than return null.
      ImageView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_end_value;
      TextView tvEndValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndValue == null) {
        break missingId;
      }

      id = R.id.tv_kaluli_right;
      TextView tvKaluliRight = ViewBindings.findChildViewById(rootView, id);
      if (tvKaluliRight == null) {
        break missingId;
      }

      id = R.id.tv_mean_cadence;
      TextView tvMeanCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanCadence == null) {
        break missingId;
      }

      id = R.id.tv_mean_speed;
      TextView tvMeanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanSpeed == null) {
        break missingId;
      }

      id = R.id.tv_mile_center;
      TextView tvMileCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMileCenter == null) {
        break missingId;
      }

      id = R.id.tv_mile_right;
      TextView tvMileRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMileRight == null) {
        break missingId;
      }

      id = R.id.tv_mile_unit_center;
      TextView tvMileUnitCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMileUnitCenter == null) {
        break missingId;
      }

      id = R.id.tv_mile_unit_right;
      TextView tvMileUnitRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMileUnitRight == null) {
        break missingId;
      }

      id = R.id.tv_now_cadence;
      TextView tvNowCadence = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCadence == null) {
        break missingId;
      }

      id = R.id.tv_now_speed;
      TextView tvNowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_plan_unit;
      TextView tvPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanUnit == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_sys_time;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all thirty-three lookups
      // have passed. Argument order mirrors the constructor's parameter list.
      return new ActivityBicycleSportBinding((LinearLayout) rootView, bicycleNumber, bicycleRv,
          ivNotify, ivOut, ivStart, layoutKcalRight, layoutMile, layoutMileRight, layoutRight,
          layoutTimeRight, layouyRunkLeft, leftTv, llBottom, llVoice, rlCenter, rlPlan, sdlayout,
          seekbar, tvConnect, tvEndValue, tvKaluliRight, tvMeanCadence, tvMeanSpeed, tvMileCenter,
          tvMileRight, tvMileUnitCenter, tvMileUnitRight, tvNowCadence, tvNowSpeed, tvPlanUnit,
          tvRunTime, tvSysTime, tvTop);
    }
    // Reached only by a break, so id names the first view that could not be found. getResourceName
    // renders it as a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
