/*
 * Binds the views of the activity_sport_share layout to typed final fields, so callers can reach
 * each child without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up twenty-eight child ids in a fixed order. Only when every one is found does
 * it call the private constructor to store them; otherwise it throws a NullPointerException naming
 * the first id it could not find. The root must be a RelativeLayout, because bind casts it to that
 * type.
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

import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

/**
 * Holds no state beyond the view references captured at bind time. An instance is only built by
 * bind, so every field refers to a view found under that one root.
 */
public final class ActivitySportShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQuery;

  @NonNull
  public final ImageView ivQueryIcon;

  @NonNull
  public final TextView ivQueryTv;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final LinearLayout shareAddCamera;

  @NonNull
  public final ImageView shareBg;

  @NonNull
  public final ImageView shareGuide;

  @NonNull
  public final ImageView shareGuideBg;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareNext;

  @NonNull
  public final LinearLayout shareRankLayout;

  @NonNull
  public final TextView shareRankTv;

  @NonNull
  public final RelativeLayout shareRl1;

  @NonNull
  public final RelativeLayout shareRl2;

  @NonNull
  public final TextView sportMoneyTv;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRunType;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null. Parameter order must match the call at the end of bind; swapping two
   * views of the same type would still compile but would wire the wrong view to a field.
   */
  private ActivitySportShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView iv, @NonNull ImageView ivQrcode, @NonNull ImageView ivQuery,
      @NonNull ImageView ivQueryIcon, @NonNull TextView ivQueryTv, @NonNull TextView runTime,
      @NonNull LinearLayout shareAddCamera, @NonNull ImageView shareBg,
      @NonNull ImageView shareGuide, @NonNull ImageView shareGuideBg, @NonNull LinearLayout shareLl,
      @NonNull TextView shareNext, @NonNull LinearLayout shareRankLayout,
      @NonNull TextView shareRankTv, @NonNull RelativeLayout shareRl1,
      @NonNull RelativeLayout shareRl2, @NonNull TextView sportMoneyTv,
      @NonNull StatusBarHeightView statusBar, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvKcal, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedTv, @NonNull TextView tvTime, @NonNull ImageView userHead,
      @NonNull TextView userName, @NonNull TextView userRunType) {
    this.rootView = rootView;
    this.back = back;
    this.iv = iv;
    this.ivQrcode = ivQrcode;
    this.ivQuery = ivQuery;
    this.ivQueryIcon = ivQueryIcon;
    this.ivQueryTv = ivQueryTv;
    this.runTime = runTime;
    this.shareAddCamera = shareAddCamera;
    this.shareBg = shareBg;
    this.shareGuide = shareGuide;
    this.shareGuideBg = shareGuideBg;
    this.shareLl = shareLl;
    this.shareNext = shareNext;
    this.shareRankLayout = shareRankLayout;
    this.shareRankTv = shareRankTv;
    this.shareRl1 = shareRl1;
    this.shareRl2 = shareRl2;
    this.sportMoneyTv = sportMoneyTv;
    this.statusBar = statusBar;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvKcal = tvKcal;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTv = tvSpeedTv;
    this.tvTime = tvTime;
    this.userHead = userHead;
    this.userName = userName;
    this.userRunType = userRunType;
  }

  /**
   * Returns the same root that was passed to bind, typed as the layout's top-level RelativeLayout
   * rather than a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a real parent with attachToRoot set to false still lets LayoutInflater build layout
    // params for the root from that parent. Attachment is done separately below, so the inflate
    // call returns the inflated root itself rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_sport_share, parent, false);
    // Callers that pass true must also pass a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the id checks to bind, so an inflated layout that lacks a required view fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static ActivitySportShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block the variable
    // still holds the id that was not found. The code after the block runs only after such a
    // break, because the success path returns from inside the block.
    missingId: {
      id = R.id.back;
      // The lookup searches the views under rootView. A null result means the layout has no view
      // with this id, and the remaining lookups are skipped.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_query;
      ImageView ivQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivQuery == null) {
        break missingId;
      }

      id = R.id.iv_query_icon;
      ImageView ivQueryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQueryIcon == null) {
        break missingId;
      }

      id = R.id.iv_query_tv;
      TextView ivQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (ivQueryTv == null) {
        break missingId;
      }

      id = R.id.run_time;
      TextView runTime = ViewBindings.findChildViewById(rootView, id);
      if (runTime == null) {
        break missingId;
      }

      id = R.id.share_add_camera;
      LinearLayout shareAddCamera = ViewBindings.findChildViewById(rootView, id);
      if (shareAddCamera == null) {
        break missingId;
      }

      id = R.id.share_bg;
      ImageView shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.share_guide;
      ImageView shareGuide = ViewBindings.findChildViewById(rootView, id);
      if (shareGuide == null) {
        break missingId;
      }

      id = R.id.share_guide_bg;
      ImageView shareGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (shareGuideBg == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_next;
      TextView shareNext = ViewBindings.findChildViewById(rootView, id);
      if (shareNext == null) {
        break missingId;
      }

      id = R.id.share_rank_layout;
      LinearLayout shareRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareRankLayout == null) {
        break missingId;
      }

      id = R.id.share_rank_tv;
      TextView shareRankTv = ViewBindings.findChildViewById(rootView, id);
      if (shareRankTv == null) {
        break missingId;
      }

      id = R.id.share_rl1;
      RelativeLayout shareRl1 = ViewBindings.findChildViewById(rootView, id);
      if (shareRl1 == null) {
        break missingId;
      }

      id = R.id.share_rl2;
      RelativeLayout shareRl2 = ViewBindings.findChildViewById(rootView, id);
      if (shareRl2 == null) {
        break missingId;
      }

      id = R.id.sport_money_tv;
      TextView sportMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (sportMoneyTv == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // The result is cast to StatusBarHeightView on assignment; a view of another class under
      // this id throws here instead of breaking out of the block.
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_tv;
      TextView tvSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_run_type;
      TextView userRunType = ViewBindings.findChildViewById(rootView, id);
      if (userRunType == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned a view. The cast throws a
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivitySportShareBinding((RelativeLayout) rootView, back, iv, ivQrcode, ivQuery,
          ivQueryIcon, ivQueryTv, runTime, shareAddCamera, shareBg, shareGuide, shareGuideBg,
          shareLl, shareNext, shareRankLayout, shareRankTv, shareRl1, shareRl2, sportMoneyTv,
          statusBar, tvDistance, tvDistanceUnit, tvKcal, tvSpeed, tvSpeedTv, tvTime, userHead,
          userName, userRunType);
    }
    // Example: if back and iv are found but iv_qrcode is not, id still equals R.id.iv_qrcode at
    // this point. The message then names that entry in the package:type/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
