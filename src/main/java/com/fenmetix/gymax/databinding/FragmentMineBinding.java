/*
 * Gives typed, null-checked access to the views of the fragment_mine layout. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up twenty required child
 * views by id and passes them with the root to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. The resulting object holds only final references, so its
 * fields stay tied to that one view tree for their whole lifetime.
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
import com.fenmetix.gymax.helper.SettingBar;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a root of any other class fails there with ClassCastException, after all
   * child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once, in the private constructor, from a lookup in bind that
   * must return non-null, so none of them is ever null on a constructed binding.
   */
  @NonNull
  public final TextView centerAllEarnings;

  @NonNull
  public final TextView earningsAll;

  @NonNull
  public final LinearLayout earningsAllLayout;

  @NonNull
  public final TextView earningsDay;

  @NonNull
  public final LinearLayout earningsDayLayout;

  @NonNull
  public final RelativeLayout earningsLayout;

  @NonNull
  public final TextView earningsMonth;

  @NonNull
  public final LinearLayout earningsMonthLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * tvBbsTrends, tvIot and tvShaky are typed as SettingBar. The generic lookup in bind casts on
   * assignment, so a view of another class under those ids throws ClassCastException there.
   */
  @NonNull
  public final SettingBar tvBbsTrends;

  @NonNull
  public final SettingBar tvIot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final SettingBar tvShaky;

  /**
   * tvSportData holds a LinearLayout, not a TextView, so only container methods are available on
   * it.
   */
  @NonNull
  public final LinearLayout tvSportData;

  @NonNull
  public final TextView tvSportKcal;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView userAmount;

  @NonNull
  public final TextView withdrawTv;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView centerAllEarnings,
      @NonNull TextView earningsAll, @NonNull LinearLayout earningsAllLayout,
      @NonNull TextView earningsDay, @NonNull LinearLayout earningsDayLayout,
      @NonNull RelativeLayout earningsLayout, @NonNull TextView earningsMonth,
      @NonNull LinearLayout earningsMonthLayout, @NonNull ImageView ivHead,
      @NonNull ImageView ivSetting, @NonNull LinearLayout layoutData, @NonNull SettingBar tvBbsTrends,
      @NonNull SettingBar tvIot, @NonNull TextView tvNickname, @NonNull SettingBar tvShaky,
      @NonNull LinearLayout tvSportData, @NonNull TextView tvSportKcal,
      @NonNull TextView tvSportTime, @NonNull TextView userAmount, @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.centerAllEarnings = centerAllEarnings;
    this.earningsAll = earningsAll;
    this.earningsAllLayout = earningsAllLayout;
    this.earningsDay = earningsDay;
    this.earningsDayLayout = earningsDayLayout;
    this.earningsLayout = earningsLayout;
    this.earningsMonth = earningsMonth;
    this.earningsMonthLayout = earningsMonthLayout;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.layoutData = layoutData;
    this.tvBbsTrends = tvBbsTrends;
    this.tvIot = tvIot;
    this.tvNickname = tvNickname;
    this.tvShaky = tvShaky;
    this.tvSportData = tvSportData;
    this.tvSportKcal = tvSportKcal;
    this.tvSportTime = tvSportTime;
    this.userAmount = userAmount;
    this.withdrawTv = withdrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so the tree attached or shown is
    // exactly the one whose children these fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is always done separately below, so the
    // returned root is the layout's own root view and not parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if both iv_head and withdraw_tv are absent, the break comes at the iv_head check,
    // so the message names iv_head and withdraw_tv is never looked up.
    missingId: {
      // Each id is written to id before its lookup, so on a break the code after the block reads
      // exactly the id that failed.
      id = R.id.center_all_earnings;
      TextView centerAllEarnings = ViewBindings.findChildViewById(rootView, id);
      if (centerAllEarnings == null) {
        break missingId;
      }

      id = R.id.earnings_all;
      TextView earningsAll = ViewBindings.findChildViewById(rootView, id);
      if (earningsAll == null) {
        break missingId;
      }

      id = R.id.earnings_all_layout;
      LinearLayout earningsAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningsAllLayout == null) {
        break missingId;
      }

      id = R.id.earnings_day;
      TextView earningsDay = ViewBindings.findChildViewById(rootView, id);
      if (earningsDay == null) {
        break missingId;
      }

      id = R.id.earnings_day_layout;
      LinearLayout earningsDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningsDayLayout == null) {
        break missingId;
      }

      id = R.id.earnings_layout;
      RelativeLayout earningsLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningsLayout == null) {
        break missingId;
      }

      id = R.id.earnings_month;
      TextView earningsMonth = ViewBindings.findChildViewById(rootView, id);
      if (earningsMonth == null) {
        break missingId;
      }

      id = R.id.earnings_month_layout;
      LinearLayout earningsMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningsMonthLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.tv_bbs_trends;
      SettingBar tvBbsTrends = ViewBindings.findChildViewById(rootView, id);
      if (tvBbsTrends == null) {
        break missingId;
      }

      id = R.id.tv_iot;
      SettingBar tvIot = ViewBindings.findChildViewById(rootView, id);
      if (tvIot == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_shaky;
      SettingBar tvShaky = ViewBindings.findChildViewById(rootView, id);
      if (tvShaky == null) {
        break missingId;
      }

      id = R.id.tv_sport_data;
      LinearLayout tvSportData = ViewBindings.findChildViewById(rootView, id);
      if (tvSportData == null) {
        break missingId;
      }

      id = R.id.tv_sport_kcal;
      TextView tvSportKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportKcal == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.user_amount;
      TextView userAmount = ViewBindings.findChildViewById(rootView, id);
      if (userAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_tv;
      TextView withdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast of the root to LinearLayout is
      // the last step.
      return new FragmentMineBinding((LinearLayout) rootView, centerAllEarnings, earningsAll,
          earningsAllLayout, earningsDay, earningsDayLayout, earningsLayout, earningsMonth,
          earningsMonthLayout, ivHead, ivSetting, layoutData, tvBbsTrends, tvIot, tvNickname,
          tvShaky, tvSportData, tvSportKcal, tvSportTime, userAmount, withdrawTv);
    }
    // Turns the int id into its full resource name (package, type and entry), so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended, rather than by
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
