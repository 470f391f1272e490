/*
 * Binds the fragment_bicycle layout, whose root is a SmartRefreshLayout, to twenty public view
 * references. inflate creates the tree and passes it to bind. bind looks up each required
 * descendant in a fixed order, stops at the first one not found and names it in a
 * NullPointerException. The root plays two roles: it backs getRoot and is also the public
 * refreshlayout field, so both point at the same object. Once built, the binding holds only final
 * fields and does no further lookups.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBicycleBinding implements ViewBinding {
  /**
   * Same object as refreshlayout; kept private to back getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout ambitusLayout;

  @NonNull
  public final LinearLayout layoutEalth;

  @NonNull
  public final LinearLayout layoutExercise;

  @NonNull
  public final CircleImageView meHead;

  @NonNull
  public final TextView meKmNumber;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView meRunkNumber;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Never looked up: bind assigns the root itself, so this always equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final LinearLayout rlAllSee;

  @NonNull
  public final RelativeLayout rlBicycle;

  @NonNull
  public final RelativeLayout rlMyData;

  @NonNull
  public final RecyclerView rvAmbitus;

  @NonNull
  public final TextView tvExerciseMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeRunking;

  @NonNull
  public final TextView tvSeeTop;

  @NonNull
  public final TextView tvSetTargetBicycle;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvStartTargetBicycle;

  /**
   * Private, so instances come only from bind after every view has been found. Many parameters
   * share a type, so a reorder that is not matched in bind's call would compile and silently swap
   * views.
   */
  private FragmentBicycleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout ambitusLayout, @NonNull LinearLayout layoutEalth,
      @NonNull LinearLayout layoutExercise, @NonNull CircleImageView meHead,
      @NonNull TextView meKmNumber, @NonNull TextView meName, @NonNull TextView meRunkNumber,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull LinearLayout rlAllSee, @NonNull RelativeLayout rlBicycle,
      @NonNull RelativeLayout rlMyData, @NonNull RecyclerView rvAmbitus,
      @NonNull TextView tvExerciseMore, @NonNull TextView tvName, @NonNull TextView tvSeeRunking,
      @NonNull TextView tvSeeTop, @NonNull TextView tvSetTargetBicycle,
      @NonNull TextView tvSportTime, @NonNull TextView tvStartTargetBicycle) {
    this.rootView = rootView;
    this.ambitusLayout = ambitusLayout;
    this.layoutEalth = layoutEalth;
    this.layoutExercise = layoutExercise;
    this.meHead = meHead;
    this.meKmNumber = meKmNumber;
    this.meName = meName;
    this.meRunkNumber = meRunkNumber;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.rlAllSee = rlAllSee;
    this.rlBicycle = rlBicycle;
    this.rlMyData = rlMyData;
    this.rvAmbitus = rvAmbitus;
    this.tvExerciseMore = tvExerciseMore;
    this.tvName = tvName;
    this.tvSeeRunking = tvSeeRunking;
    this.tvSeeTop = tvSeeTop;
    this.tvSetTargetBicycle = tvSetTargetBicycle;
    this.tvSportTime = tvSportTime;
    this.tvStartTargetBicycle = tvStartTargetBicycle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBicycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params on the layout's root tag are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBicycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the view. It also makes inflate return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_bicycle, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBicycleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id holds the view that failed.
    // Lookups run top to bottom, and the views after a failure are never checked.
    missingId: {
      id = R.id.ambitus_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup; in that case this first lookup is the one reported.
      LinearLayout ambitusLayout = ViewBindings.findChildViewById(rootView, id);
      if (ambitusLayout == null) {
        break missingId;
      }

      id = R.id.layout_ealth;
      LinearLayout layoutEalth = ViewBindings.findChildViewById(rootView, id);
      if (layoutEalth == null) {
        break missingId;
      }

      id = R.id.layout_exercise;
      LinearLayout layoutExercise = ViewBindings.findChildViewById(rootView, id);
      if (layoutExercise == null) {
        break missingId;
      }

      id = R.id.me_head;
      // The lookup is generic, so the cast happens on assignment: a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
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

      id = R.id.me_runk_number;
      TextView meRunkNumber = ViewBindings.findChildViewById(rootView, id);
      if (meRunkNumber == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root serves as the refresh layout instead of being searched for, since the
      // descendant-only search could not return it. This cast throws ClassCastException if the
      // root is another type.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_all_see;
      LinearLayout rlAllSee = ViewBindings.findChildViewById(rootView, id);
      if (rlAllSee == null) {
        break missingId;
      }

      id = R.id.rl_bicycle;
      RelativeLayout rlBicycle = ViewBindings.findChildViewById(rootView, id);
      if (rlBicycle == null) {
        break missingId;
      }

      id = R.id.rl_my_data;
      RelativeLayout rlMyData = ViewBindings.findChildViewById(rootView, id);
      if (rlMyData == null) {
        break missingId;
      }

      id = R.id.rv_ambitus;
      RecyclerView rvAmbitus = ViewBindings.findChildViewById(rootView, id);
      if (rvAmbitus == null) {
        break missingId;
      }

      id = R.id.tv_exercise_more;
      TextView tvExerciseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // If two views in the tree share an id, the search returns the first match it reaches, so a
      // duplicated id binds whichever view comes first.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_runking;
      TextView tvSeeRunking = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeRunking == null) {
        break missingId;
      }

      id = R.id.tv_see_top;
      TextView tvSeeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTop == null) {
        break missingId;
      }

      id = R.id.tv_set_target_bicycle;
      TextView tvSetTargetBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTargetBicycle == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_start_target_bicycle;
      TextView tvStartTargetBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTargetBicycle == null) {
        break missingId;
      }

      // All nineteen looked-up views are non-null here, matching the @NonNull fields.
      return new FragmentBicycleBinding((SmartRefreshLayout) rootView, ambitusLayout, layoutEalth,
          layoutExercise, meHead, meKmNumber, meName, meRunkNumber, recyclerview, refreshlayout,
          rlAllSee, rlBicycle, rlMyData, rvAmbitus, tvExerciseMore, tvName, tvSeeRunking, tvSeeTop,
          tvSetTargetBicycle, tvSportTime, tvStartTargetBicycle);
    }
    // Only the first missing id reaches the message, e.g. "com.fenmetix.gymax:id/rl_bicycle" if
    // that layout lost its view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a mismatch between layout and binding shows up at bind time, before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
