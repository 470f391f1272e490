/*
 * Holds typed references to the views of the fragment_tread layout, whose root is a LinearLayout,
 * so callers can reach each child without calling findViewById themselves. Instances come only
 * through inflate or bind. inflate builds the view tree and hands its root to bind, which looks up
 * each required child by id and passes them all, with the root, to the private constructor. One
 * absent child stops binding with an exception naming that id, so every field of a returned object
 * is filled. The fields are final and set once, so the object reflects the tree as it was when
 * bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class FragmentTreadBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot, so callers attach or
   * return it as one unit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPlan;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final TextView morePlan;

  @NonNull
  public final NestedScrollView plan;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final LinearLayout rlPk;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final RelativeLayout rlSetTarget;

  @NonNull
  public final RelativeLayout tvAutoPk;

  @NonNull
  public final RelativeLayout tvCominPk;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvSetTarget;

  @NonNull
  public final TextView tvStartTarget;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded;
   * it stores the arguments unchanged.
   */
  private FragmentTreadBinding(@NonNull LinearLayout rootView, @NonNull TextView addPlan,
      @NonNull LinearLayout layoutPlan, @NonNull TextView morePlan,
      @NonNull NestedScrollView plan, @NonNull RecyclerView planList, @NonNull LinearLayout rlPk,
      @NonNull RelativeLayout rlPlan, @NonNull RelativeLayout rlSetTarget,
      @NonNull RelativeLayout tvAutoPk, @NonNull RelativeLayout tvCominPk, @NonNull TextView tvFree,
      @NonNull TextView tvPk, @NonNull TextView tvPlan, @NonNull TextView tvSetTarget,
      @NonNull TextView tvStartTarget) {
    this.rootView = rootView;
    this.addPlan = addPlan;
    this.layoutPlan = layoutPlan;
    this.morePlan = morePlan;
    this.plan = plan;
    this.planList = planList;
    this.rlPk = rlPk;
    this.rlPlan = rlPlan;
    this.rlSetTarget = rlSetTarget;
    this.tvAutoPk = tvAutoPk;
    this.tvCominPk = tvCominPk;
    this.tvFree = tvFree;
    this.tvPk = tvPk;
    this.tvPlan = tvPlan;
    this.tvSetTarget = tvSetTarget;
    this.tvStartTarget = tvStartTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentTreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attachToParent is true, then adds the root by
   * hand. The parent is still passed so the inflater can build layout params of the parent's kind
   * for the root. When attachToParent is true the parent must be non-null, since addView is called
   * on it.
   */
  @NonNull
  public static FragmentTreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and fails on the first id with no matching view. For
   * example, if add_plan and layout_plan are found but more_plan is not, the exception names
   * more_plan and no later id is tried.
   */
  @NonNull
  public static FragmentTreadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; reaching the return means all fifteen children were found.
    missingId: {
      id = R.id.add_plan;
      TextView addPlan = ViewBindings.findChildViewById(rootView, id);
      if (addPlan == null) {
        break missingId;
      }

      id = R.id.layout_plan;
      LinearLayout layoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan == null) {
        break missingId;
      }

      id = R.id.more_plan;
      TextView morePlan = ViewBindings.findChildViewById(rootView, id);
      if (morePlan == null) {
        break missingId;
      }

      id = R.id.plan;
      NestedScrollView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.rl_pk;
      LinearLayout rlPk = ViewBindings.findChildViewById(rootView, id);
      if (rlPk == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      RelativeLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rl_set_target;
      RelativeLayout rlSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTarget == null) {
        break missingId;
      }

      id = R.id.tv_auto_pk;
      RelativeLayout tvAutoPk = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPk == null) {
        break missingId;
      }

      id = R.id.tv_comin_pk;
      RelativeLayout tvCominPk = ViewBindings.findChildViewById(rootView, id);
      if (tvCominPk == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_set_target;
      TextView tvSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTarget == null) {
        break missingId;
      }

      id = R.id.tv_start_target;
      TextView tvStartTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTarget == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with a
      // ClassCastException rather than the missing-view message.
      return new FragmentTreadBinding((LinearLayout) rootView, addPlan, layoutPlan, morePlan, plan,
          planList, rlPk, rlPlan, rlSetTarget, tvAutoPk, tvCominPk, tvFree, tvPk, tvPlan,
          tvSetTarget, tvStartTarget);
    }
    // getResourceName turns the numeric id into its full resource name for the message, using the
    // resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
