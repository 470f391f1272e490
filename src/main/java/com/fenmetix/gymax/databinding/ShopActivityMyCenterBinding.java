/*
 * Binds the views of the shop_activity_my_center layout to typed final fields so an activity can
 * use them without its own id lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root they already hold. bind
 * looks up the 44 required ids in a fixed order and passes every view it finds to the private
 * constructor. The first id that resolves to nothing ends the lookup with a NullPointerException
 * naming that id. An instance holds only view references and never changes after construction.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.view.ObserveNestedScrollView;

/**
 * Each instance is tied to the single view tree it was bound from: every field points into that
 * tree and is set once in the constructor.
 */
public final class ShopActivityMyCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed RelativeLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, these are final and never null after bind succeeds, so callers
   * can use them without null checks.
   */
  @NonNull
  public final TextView centerAllEarnings;

  @NonNull
  public final TextView centerAllOrder;

  @NonNull
  public final TextView centerAllUsers;

  /**
   * centerOrder1 to centerOrder4 are RelativeLayout containers, each paired with a text view in
   * the matching Tv field; bind checks each container just before its text view.
   */
  @NonNull
  public final RelativeLayout centerOrder1;

  @NonNull
  public final TextView centerOrder1Tv;

  @NonNull
  public final RelativeLayout centerOrder2;

  @NonNull
  public final TextView centerOrder2Tv;

  @NonNull
  public final RelativeLayout centerOrder3;

  @NonNull
  public final TextView centerOrder3Tv;

  @NonNull
  public final RelativeLayout centerOrder4;

  @NonNull
  public final TextView centerOrder4Tv;

  /**
   * Kept as the app's own scroll view class rather than a platform type, so callers can use its
   * methods without casting.
   */
  @NonNull
  public final ObserveNestedScrollView centerScrollView;

  @NonNull
  public final TitleBar centerTitle;

  @NonNull
  public final RelativeLayout centerUserAddress;

  @NonNull
  public final ImageView centerUserHead;

  @NonNull
  public final ImageView centerUserMember;

  @NonNull
  public final TextView centerUserName;

  @NonNull
  public final RelativeLayout centerUserService;

  /**
   * Each earnings and users value is split into a TextView and an enclosing LinearLayout, so
   * callers can reach the text and its container separately.
   */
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
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView memberEnable;

  @NonNull
  public final TextView memberGrandamount;

  @NonNull
  public final TextView memberHint;

  /**
   * memberLayout is a RelativeLayout holding no typed reference to its member children; each
   * member view has its own field.
   */
  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final ImageView memberPermanent;

  @NonNull
  public final ImageView memberRecruit;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView userAmount;

  @NonNull
  public final TextView usersBuy;

  @NonNull
  public final LinearLayout usersBuyLayout;

  @NonNull
  public final TextView usersInvite;

  @NonNull
  public final LinearLayout usersInviteLayout;

  @NonNull
  public final RelativeLayout usersLayout;

  @NonNull
  public final TextView withdrawTv;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checks
   * because bind calls it only after every lookup has returned a non-null view.
   */
  private ShopActivityMyCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerAllEarnings, @NonNull TextView centerAllOrder,
      @NonNull TextView centerAllUsers, @NonNull RelativeLayout centerOrder1,
      @NonNull TextView centerOrder1Tv, @NonNull RelativeLayout centerOrder2,
      @NonNull TextView centerOrder2Tv, @NonNull RelativeLayout centerOrder3,
      @NonNull TextView centerOrder3Tv, @NonNull RelativeLayout centerOrder4,
      @NonNull TextView centerOrder4Tv, @NonNull ObserveNestedScrollView centerScrollView,
      @NonNull TitleBar centerTitle, @NonNull RelativeLayout centerUserAddress,
      @NonNull ImageView centerUserHead, @NonNull ImageView centerUserMember,
      @NonNull TextView centerUserName, @NonNull RelativeLayout centerUserService,
      @NonNull TextView earningsAll, @NonNull LinearLayout earningsAllLayout,
      @NonNull TextView earningsDay, @NonNull LinearLayout earningsDayLayout,
      @NonNull RelativeLayout earningsLayout, @NonNull TextView earningsMonth,
      @NonNull LinearLayout earningsMonthLayout, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull TextView memberEnable,
      @NonNull TextView memberGrandamount, @NonNull TextView memberHint,
      @NonNull RelativeLayout memberLayout, @NonNull ImageView memberPermanent,
      @NonNull ImageView memberRecruit, @NonNull RelativeLayout orderLayout,
      @NonNull LinearLayout titleLayout, @NonNull TextView userAmount, @NonNull TextView usersBuy,
      @NonNull LinearLayout usersBuyLayout, @NonNull TextView usersInvite,
      @NonNull LinearLayout usersInviteLayout, @NonNull RelativeLayout usersLayout,
      @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.centerAllEarnings = centerAllEarnings;
    this.centerAllOrder = centerAllOrder;
    this.centerAllUsers = centerAllUsers;
    this.centerOrder1 = centerOrder1;
    this.centerOrder1Tv = centerOrder1Tv;
    this.centerOrder2 = centerOrder2;
    this.centerOrder2Tv = centerOrder2Tv;
    this.centerOrder3 = centerOrder3;
    this.centerOrder3Tv = centerOrder3Tv;
    this.centerOrder4 = centerOrder4;
    this.centerOrder4Tv = centerOrder4Tv;
    this.centerScrollView = centerScrollView;
    this.centerTitle = centerTitle;
    this.centerUserAddress = centerUserAddress;
    this.centerUserHead = centerUserHead;
    this.centerUserMember = centerUserMember;
    this.centerUserName = centerUserName;
    this.centerUserService = centerUserService;
    this.earningsAll = earningsAll;
    this.earningsAllLayout = earningsAllLayout;
    this.earningsDay = earningsDay;
    this.earningsDayLayout = earningsDayLayout;
    this.earningsLayout = earningsLayout;
    this.earningsMonth = earningsMonth;
    this.earningsMonthLayout = earningsMonthLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.memberEnable = memberEnable;
    this.memberGrandamount = memberGrandamount;
    this.memberHint = memberHint;
    this.memberLayout = memberLayout;
    this.memberPermanent = memberPermanent;
    this.memberRecruit = memberRecruit;
    this.orderLayout = orderLayout;
    this.titleLayout = titleLayout;
    this.userAmount = userAmount;
    this.usersBuy = usersBuy;
    this.usersBuyLayout = usersBuyLayout;
    this.usersInvite = usersInvite;
    this.usersInviteLayout = usersInviteLayout;
    this.usersLayout = usersLayout;
    this.withdrawTv = withdrawTv;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, which Java's covariant
   * returns allow, so callers get the concrete root class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the returned root has no parent and no layout params
   * taken from one until the caller places it somewhere.
   */
  @NonNull
  public static ShopActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from the parent's type,
   * while attaching stays under this method's control. When attachToParent is true, parent is used
   * without a check, so it must be non-null then.
   */
  @NonNull
  public static ShopActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true LayoutInflater.inflate would return parent
    // instead of the layout's root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.shop_activity_my_center, parent, false);
    if (attachToParent) {
      // Adding after inflation yields the same tree as attaching during inflation, but root keeps
      // pointing at the layout's own root view.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the root is already a child of
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree as long as every required id is present below rootView;
   * each call performs one id search per field, 44 in all.
   */
  @NonNull
  public static ShopActivityMyCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw with id still holding
    // the failing id; the block ends in a return, so the code after it runs only through a break.
    missingId: {
      // id is set before every lookup so the error path reports exactly the id that failed. Checks
      // run in this fixed order and stop at the first null: if center_order2 and withdraw_tv were
      // both absent, only center_order2 would be named, because it is checked earlier.
      id = R.id.center_all_earnings;
      // findChildViewById returns a view typed by the assignment target; a view with this id but
      // of another class fails with ClassCastException at the assignment, not with the
      // missing-view error below.
      TextView centerAllEarnings = ViewBindings.findChildViewById(rootView, id);
      if (centerAllEarnings == null) {
        break missingId;
      }

      id = R.id.center_all_order;
      TextView centerAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (centerAllOrder == null) {
        break missingId;
      }

      id = R.id.center_all_users;
      TextView centerAllUsers = ViewBindings.findChildViewById(rootView, id);
      if (centerAllUsers == null) {
        break missingId;
      }

      id = R.id.center_order1;
      RelativeLayout centerOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder1 == null) {
        break missingId;
      }

      id = R.id.center_order1_tv;
      TextView centerOrder1Tv = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder1Tv == null) {
        break missingId;
      }

      id = R.id.center_order2;
      RelativeLayout centerOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder2 == null) {
        break missingId;
      }

      id = R.id.center_order2_tv;
      TextView centerOrder2Tv = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder2Tv == null) {
        break missingId;
      }

      id = R.id.center_order3;
      RelativeLayout centerOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder3 == null) {
        break missingId;
      }

      id = R.id.center_order3_tv;
      TextView centerOrder3Tv = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder3Tv == null) {
        break missingId;
      }

      id = R.id.center_order4;
      RelativeLayout centerOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder4 == null) {
        break missingId;
      }

      id = R.id.center_order4_tv;
      TextView centerOrder4Tv = ViewBindings.findChildViewById(rootView, id);
      if (centerOrder4Tv == null) {
        break missingId;
      }

      id = R.id.center_scrollView;
      // The lookup only matches the id; the custom scroll view class is enforced by the cast on
      // assignment, the same way as for the platform widgets.
      ObserveNestedScrollView centerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (centerScrollView == null) {
        break missingId;
      }

      id = R.id.center_title;
      // TitleBar is found and checked like any other view: one id lookup, one null check, one cast
      // on assignment.
      TitleBar centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.center_user_address;
      RelativeLayout centerUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (centerUserAddress == null) {
        break missingId;
      }

      id = R.id.center_user_head;
      ImageView centerUserHead = ViewBindings.findChildViewById(rootView, id);
      if (centerUserHead == null) {
        break missingId;
      }

      id = R.id.center_user_member;
      ImageView centerUserMember = ViewBindings.findChildViewById(rootView, id);
      if (centerUserMember == null) {
        break missingId;
      }

      id = R.id.center_user_name;
      TextView centerUserName = ViewBindings.findChildViewById(rootView, id);
      if (centerUserName == null) {
        break missingId;
      }

      id = R.id.center_user_service;
      RelativeLayout centerUserService = ViewBindings.findChildViewById(rootView, id);
      if (centerUserService == null) {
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

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.member_enable;
      TextView memberEnable = ViewBindings.findChildViewById(rootView, id);
      if (memberEnable == null) {
        break missingId;
      }

      id = R.id.member_grandamount;
      TextView memberGrandamount = ViewBindings.findChildViewById(rootView, id);
      if (memberGrandamount == null) {
        break missingId;
      }

      id = R.id.member_hint;
      TextView memberHint = ViewBindings.findChildViewById(rootView, id);
      if (memberHint == null) {
        break missingId;
      }

      id = R.id.member_layout;
      RelativeLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.member_permanent;
      ImageView memberPermanent = ViewBindings.findChildViewById(rootView, id);
      if (memberPermanent == null) {
        break missingId;
      }

      id = R.id.member_recruit;
      ImageView memberRecruit = ViewBindings.findChildViewById(rootView, id);
      if (memberRecruit == null) {
        break missingId;
      }

      id = R.id.order_layout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.user_amount;
      TextView userAmount = ViewBindings.findChildViewById(rootView, id);
      if (userAmount == null) {
        break missingId;
      }

      id = R.id.users_buy;
      TextView usersBuy = ViewBindings.findChildViewById(rootView, id);
      if (usersBuy == null) {
        break missingId;
      }

      id = R.id.users_buy_layout;
      LinearLayout usersBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersBuyLayout == null) {
        break missingId;
      }

      id = R.id.users_invite;
      TextView usersInvite = ViewBindings.findChildViewById(rootView, id);
      if (usersInvite == null) {
        break missingId;
      }

      id = R.id.users_invite_layout;
      LinearLayout usersInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersInviteLayout == null) {
        break missingId;
      }

      id = R.id.users_layout;
      RelativeLayout usersLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_tv;
      TextView withdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTv == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned views. The cast assumes the layout's root
      // element is a RelativeLayout; any other root class throws ClassCastException here even
      // after every lookup succeeded.
      return new ShopActivityMyCenterBinding((RelativeLayout) rootView, centerAllEarnings,
          centerAllOrder, centerAllUsers, centerOrder1, centerOrder1Tv, centerOrder2,
          centerOrder2Tv, centerOrder3, centerOrder3Tv, centerOrder4, centerOrder4Tv,
          centerScrollView, centerTitle, centerUserAddress, centerUserHead, centerUserMember,
          centerUserName, centerUserService, earningsAll, earningsAllLayout, earningsDay,
          earningsDayLayout, earningsLayout, earningsMonth, earningsMonthLayout, iv1, iv2, iv3, iv4,
          memberEnable, memberGrandamount, memberHint, memberLayout, memberPermanent, memberRecruit,
          orderLayout, titleLayout, userAmount, usersBuy, usersBuyLayout, usersInvite,
          usersInviteLayout, usersLayout, withdrawTv);
    }
    // getResourceName returns the full "package:type/entry" form, such as
    // "com.fenmetix.gymax:id/withdraw_tv". The message then points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and the failure
    // reaches whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
