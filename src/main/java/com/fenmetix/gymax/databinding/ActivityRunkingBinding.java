/*
 * Binds the ranking screen layout to typed fields so callers can reach its views without looking
 * them up by id. Both inflate overloads build the tree from R.layout.activity_runking and then
 * hand it to bind. bind looks up fourteen child views by id and passes them to the private
 * constructor. Every field is final and set once, so an instance reflects only the tree it was
 * bound from. bind either returns a complete instance or throws, so no field is ever left null,
 * and view_nodata is held as an AgentwebErrorBinding rather than as a plain view.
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

import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRunkingBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts whatever root it is given to
   * LinearLayout, so a root of any other type fails there with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView meHead;

  @NonNull
  public final TextView meKmNumber;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView meParse;

  @NonNull
  public final TextView meRunkNumber;

  @NonNull
  public final RecyclerView recyleview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView runDistanceUnit;

  @NonNull
  public final StatusBarHeightView stateview;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Holds the wrapper built from the view_nodata child rather than the child view itself, so that
   * part of the screen is reached through the AgentwebErrorBinding type.
   */
  @NonNull
  public final AgentwebErrorBinding viewNodata;

  private ActivityRunkingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView meHead, @NonNull TextView meKmNumber, @NonNull TextView meName,
      @NonNull TextView meParse, @NonNull TextView meRunkNumber,
      @NonNull RecyclerView recyleview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView runDistanceUnit, @NonNull StatusBarHeightView stateview,
      @NonNull TextView tvDay, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull AgentwebErrorBinding viewNodata) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.meHead = meHead;
    this.meKmNumber = meKmNumber;
    this.meName = meName;
    this.meParse = meParse;
    this.meRunkNumber = meRunkNumber;
    this.recyleview = recyleview;
    this.refreshlayout = refreshlayout;
    this.runDistanceUnit = runDistanceUnit;
    this.stateview = stateview;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewNodata = viewNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the root is not attached; the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater uses the parent only to build the
    // root's layout params, and attaching happens through addView below. Passing attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_runking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labelled block is the only way to succeed: a complete lookup returns from inside it, and
    // any break falls through to the throw below with id still holding the failed lookup. Lookups
    // run in declaration order, so if me_head and tv_day are both absent, the message names
    // me_head, because the search stops at the first null.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.me_head;
      CircleImageView meHead = ViewBindings.findChildViewById(rootView, id);
      if (meHead == null) {
        break missingId;
      }

      id = R.id.me_km_number;
      TextView meKmNumber = ViewBindings.findChildViewById(rootView, id);
      if (meKmNumber == null) {
        break missingId;
      }

      id = R.id.me_name;
      TextView meName = ViewBindings.findChildViewById(rootView, id);
      if (meName == null) {
        break missingId;
      }

      id = R.id.me_parse;
      TextView meParse = ViewBindings.findChildViewById(rootView, id);
      if (meParse == null) {
        break missingId;
      }

      id = R.id.me_runk_number;
      TextView meRunkNumber = ViewBindings.findChildViewById(rootView, id);
      if (meRunkNumber == null) {
        break missingId;
      }

      id = R.id.recyleview;
      RecyclerView recyleview = ViewBindings.findChildViewById(rootView, id);
      if (recyleview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.run_distance_unit;
      TextView runDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (runDistanceUnit == null) {
        break missingId;
      }

      id = R.id.stateview;
      StatusBarHeightView stateview = ViewBindings.findChildViewById(rootView, id);
      if (stateview == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_nodata;
      View viewNodata = ViewBindings.findChildViewById(rootView, id);
      if (viewNodata == null) {
        break missingId;
      }
      // The child is wrapped only after it is known to exist, and the wrapper, not the raw view,
      // is what the constructor receives.
      AgentwebErrorBinding binding_viewNodata = AgentwebErrorBinding.bind(viewNodata);

      // Reaching this line means all fourteen lookups succeeded, so every field the constructor
      // sets is non-null, as the annotations promise.
      return new ActivityRunkingBinding((LinearLayout) rootView, ivBack, meHead, meKmNumber,
          meName, meParse, meRunkNumber, recyleview, refreshlayout, runDistanceUnit, stateview,
          tvDay, tvTitle, tvTotal, binding_viewNodata);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // for example com.fenmetix.gymax:id/tv_total when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a half-bound screen; a layout
    // missing any listed id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
