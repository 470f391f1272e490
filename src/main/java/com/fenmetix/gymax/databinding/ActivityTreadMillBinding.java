/*
 * Binds the views of the activity_tread_mill layout to typed, final fields so that callers can
 * reach each view without repeated id lookups. One of the two inflate overloads is the entry point
 * when a fresh view tree is needed, and it ends by calling bind; bind can also be called directly
 * on a tree that is already inflated. bind looks up every id in a fixed order and builds the
 * object through the private constructor only if every lookup succeeds. If any id is absent, no
 * binding is produced and a NullPointerException names the first missing id. The root must be a
 * RelativeLayout, because bind casts it to one.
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
import com.fenmetix.gymax.helper.LongClickButton;
import com.fenmetix.gymax.view.MaxHeightRecyclerView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Holds one view tree and exposes its parts as public final fields. Instances come only from bind,
 * directly or through inflate, because the constructor is private.
 */
public final class ActivityTreadMillBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUnitSwitch;

  @NonNull
  public final RelativeLayout centerMileRl;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final ImageView guideBg;

  @NonNull
  public final ImageView guideIv0;

  @NonNull
  public final ImageView guideIv1;

  @NonNull
  public final ImageView guideIv2;

  @NonNull
  public final ImageView guideIv3;

  @NonNull
  public final ImageView guideIv4;

  @NonNull
  public final ImageView guideIv5;

  @NonNull
  public final ImageView guideIv6;

  @NonNull
  public final ImageView guideKnow;

  @NonNull
  public final TextView guideSkip;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivRunStart;

  /**
   * Declared as the app's LongClickButton, so the layout must place that class, or a subclass,
   * under iv_speed_down. Otherwise the typed lookup in bind fails with a ClassCastException
   * instead of the missing-id path.
   */
  @NonNull
  public final LongClickButton ivSpeedDown;

  @NonNull
  public final ImageView ivSpeedLabel;

  /**
   * Same type constraint as ivSpeedDown, applied to the view with id iv_speed_up.
   */
  @NonNull
  public final LongClickButton ivSpeedUp;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final RelativeLayout layouyRunkLeft;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * Declared as an ImageView despite its name. Code that treats it as a layout container needs the
   * field type changed along with the XML.
   */
  @NonNull
  public final ImageView rlBottom;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final LinearLayout rlPlan;

  @NonNull
  public final RelativeLayout rlRightKcal;

  @NonNull
  public final RelativeLayout rlRightMile;

  @NonNull
  public final RelativeLayout rlRightSlope;

  @NonNull
  public final RelativeLayout rlRightSpeed;

  @NonNull
  public final RelativeLayout rlRightTime;

  /**
   * Typed as SDAvatarListLayout from the common library module, so that module must be on the
   * classpath wherever this binding is compiled.
   */
  @NonNull
  public final SDAvatarListLayout sdlayout;

  /**
   * IndicatorSeekBar comes from the com.warkiz.widget library. The layout must use that class for
   * the seekbar id.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView treadNumber;

  /**
   * Typed as the app's MaxHeightRecyclerView rather than a plain RecyclerView, so its extra
   * members are reachable without a cast.
   */
  @NonNull
  public final MaxHeightRecyclerView treadRv;

  @NonNull
  public final TextView tv1;

  /**
   * Holds an ImageView, not a TextView, even though it has a tv prefix. Calls such as setText are
   * not available on it.
   */
  @NonNull
  public final ImageView tvConnect;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEndValue;

  @NonNull
  public final TextView tvKaluliRight;

  @NonNull
  public final TextView tvMileRight;

  @NonNull
  public final TextView tvMileRightUnit;

  @NonNull
  public final TextView tvMileUnit;

  @NonNull
  public final TextView tvPlanUnit;

  @NonNull
  public final TextView tvRunMile;

  @NonNull
  public final TextView tvScaleSpeed;

  @NonNull
  public final TextView tvSlope;

  @NonNull
  public final TextView tvSlopeUnit;

  @NonNull
  public final TextView tvSpeedBottom;

  @NonNull
  public final TextView tvSpeedRight;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSpod;

  @NonNull
  public final TextView tvSysTime;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so the only way to obtain an instance is through bind. bind has already checked every
   * argument for null, so the constructor only stores the references.
   */
  private ActivityTreadMillBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUnitSwitch,
      @NonNull RelativeLayout centerMileRl, @NonNull TextView distanceUnit,
      @NonNull ImageView guideBg, @NonNull ImageView guideIv0, @NonNull ImageView guideIv1,
      @NonNull ImageView guideIv2, @NonNull ImageView guideIv3, @NonNull ImageView guideIv4,
      @NonNull ImageView guideIv5, @NonNull ImageView guideIv6, @NonNull ImageView guideKnow,
      @NonNull TextView guideSkip, @NonNull ImageView ivNotify, @NonNull ImageView ivOut,
      @NonNull ImageView ivRunStart, @NonNull LongClickButton ivSpeedDown,
      @NonNull ImageView ivSpeedLabel, @NonNull LongClickButton ivSpeedUp,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutSpeed,
      @NonNull RelativeLayout layouyRunkLeft, @NonNull TextView leftTv,
      @NonNull LinearLayout llVoice, @NonNull ImageView rlBottom, @NonNull RelativeLayout rlCenter,
      @NonNull LinearLayout rlPlan, @NonNull RelativeLayout rlRightKcal,
      @NonNull RelativeLayout rlRightMile, @NonNull RelativeLayout rlRightSlope,
      @NonNull RelativeLayout rlRightSpeed, @NonNull RelativeLayout rlRightTime,
      @NonNull SDAvatarListLayout sdlayout, @NonNull IndicatorSeekBar seekbar,
      @NonNull TextView treadNumber, @NonNull MaxHeightRecyclerView treadRv, @NonNull TextView tv1,
      @NonNull ImageView tvConnect, @NonNull TextView tvCountdown, @NonNull TextView tvEndValue,
      @NonNull TextView tvKaluliRight, @NonNull TextView tvMileRight,
      @NonNull TextView tvMileRightUnit, @NonNull TextView tvMileUnit,
      @NonNull TextView tvPlanUnit, @NonNull TextView tvRunMile, @NonNull TextView tvScaleSpeed,
      @NonNull TextView tvSlope, @NonNull TextView tvSlopeUnit, @NonNull TextView tvSpeedBottom,
      @NonNull TextView tvSpeedRight, @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpod,
      @NonNull TextView tvSysTime, @NonNull TextView tvTimeRight, @NonNull TextView tvTop) {
    // The assignments copy references only. The binding and the activity share the same live
    // views, and changes made through a field show on screen.
    this.rootView = rootView;
    this.btnUnitSwitch = btnUnitSwitch;
    this.centerMileRl = centerMileRl;
    this.distanceUnit = distanceUnit;
    this.guideBg = guideBg;
    this.guideIv0 = guideIv0;
    this.guideIv1 = guideIv1;
    this.guideIv2 = guideIv2;
    this.guideIv3 = guideIv3;
    this.guideIv4 = guideIv4;
    this.guideIv5 = guideIv5;
    this.guideIv6 = guideIv6;
    this.guideKnow = guideKnow;
    this.guideSkip = guideSkip;
    this.ivNotify = ivNotify;
    this.ivOut = ivOut;
    this.ivRunStart = ivRunStart;
    this.ivSpeedDown = ivSpeedDown;
    this.ivSpeedLabel = ivSpeedLabel;
    this.ivSpeedUp = ivSpeedUp;
    this.layoutRight = layoutRight;
    this.layoutSpeed = layoutSpeed;
    this.layouyRunkLeft = layouyRunkLeft;
    this.leftTv = leftTv;
    this.llVoice = llVoice;
    this.rlBottom = rlBottom;
    this.rlCenter = rlCenter;
    this.rlPlan = rlPlan;
    this.rlRightKcal = rlRightKcal;
    this.rlRightMile = rlRightMile;
    this.rlRightSlope = rlRightSlope;
    this.rlRightSpeed = rlRightSpeed;
    this.rlRightTime = rlRightTime;
    this.sdlayout = sdlayout;
    this.seekbar = seekbar;
    this.treadNumber = treadNumber;
    this.treadRv = treadRv;
    this.tv1 = tv1;
    this.tvConnect = tvConnect;
    this.tvCountdown = tvCountdown;
    this.tvEndValue = tvEndValue;
    this.tvKaluliRight = tvKaluliRight;
    this.tvMileRight = tvMileRight;
    this.tvMileRightUnit = tvMileRightUnit;
    this.tvMileUnit = tvMileUnit;
    this.tvPlanUnit = tvPlanUnit;
    this.tvRunMile = tvRunMile;
    this.tvScaleSpeed = tvScaleSpeed;
    this.tvSlope = tvSlope;
    this.tvSlopeUnit = tvSlopeUnit;
    this.tvSpeedBottom = tvSpeedBottom;
    this.tvSpeedRight = tvSpeedRight;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpod = tvSpod;
    this.tvSysTime = tvSysTime;
    this.tvTimeRight = tvTimeRight;
    this.tvTop = tvTop;
  }

  /**
   * Satisfies ViewBinding. It returns the RelativeLayout root, which an activity typically passes
   * to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for the case with no parent, such as an activity's content view.
   */
  @NonNull
  public static ActivityTreadMillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container to build layout params for the
    // root. The root's layout_* attributes are therefore not applied until something later
    // attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because the method calls parent.addView on it.
   */
  @NonNull
  public static ActivityTreadMillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asks to attach. The inflater
    // still uses parent to create fitting layout params for the root, but the attach step is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_tread_mill, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps root pointing at the
    // inflated layout itself. With attachment inside inflate, the call would return the parent
    // instead, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-id failure surfaces here as a NullPointerException. If attachToParent was true,
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView in a fixed order, from btnUnitSwitch to tvTop.
   * It stops at the first one that cannot be found. A view already inflated elsewhere can be
   * passed in, but it must be a RelativeLayout containing all the ids.
   */
  @NonNull
  public static ActivityTreadMillBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // The labelled block acts as a single failure exit. Each null check breaks out of it and skips
    // the return, so control reaches the error code after the block only when some view is
    // missing.
    missingId: {
      // id is reassigned before every lookup. The error message therefore always reports the
      // lookup that failed, not an earlier one.
      id = R.id.btnUnitSwitch;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. The generic return is cast to the declared type, so a view of the
      // wrong class throws ClassCastException here rather than taking the break path.
      TextView btnUnitSwitch = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout variant lacks this id. Breaking leaves every later lookup
      // undone, so only the first missing id is reported even if several are absent.
      if (btnUnitSwitch == null) {
        break missingId;
      }

      id = R.id.center_mile_rl;
      RelativeLayout centerMileRl = ViewBindings.findChildViewById(rootView, id);
      if (centerMileRl == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.guide_bg;
      ImageView guideBg = ViewBindings.findChildViewById(rootView, id);
      if (guideBg == null) {
        break missingId;
      }

      id = R.id.guide_iv0;
      ImageView guideIv0 = ViewBindings.findChildViewById(rootView, id);
      if (guideIv0 == null) {
        break missingId;
      }

      id = R.id.guide_iv1;
      ImageView guideIv1 = ViewBindings.findChildViewById(rootView, id);
      if (guideIv1 == null) {
        break missingId;
      }

      id = R.id.guide_iv2;
      ImageView guideIv2 = ViewBindings.findChildViewById(rootView, id);
      if (guideIv2 == null) {
        break missingId;
      }

      id = R.id.guide_iv3;
      ImageView guideIv3 = ViewBindings.findChildViewById(rootView, id);
      if (guideIv3 == null) {
        break missingId;
      }

      id = R.id.guide_iv4;
      ImageView guideIv4 = ViewBindings.findChildViewById(rootView, id);
      if (guideIv4 == null) {
        break missingId;
      }

      id = R.id.guide_iv5;
      ImageView guideIv5 = ViewBindings.findChildViewById(rootView, id);
      if (guideIv5 == null) {
        break missingId;
      }

      id = R.id.guide_iv6;
      ImageView guideIv6 = ViewBindings.findChildViewById(rootView, id);
      if (guideIv6 == null) {
        break missingId;
      }

      id = R.id.guide_know;
      ImageView guideKnow = ViewBindings.findChildViewById(rootView, id);
      if (guideKnow == null) {
        break missingId;
      }

      id = R.id.guide_skip;
      TextView guideSkip = ViewBindings.findChildViewById(rootView, id);
      if (guideSkip == null) {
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

      id = R.id.iv_run_start;
      ImageView ivRunStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRunStart == null) {
        break missingId;
      }

      id = R.id.iv_speed_down;
      LongClickButton ivSpeedDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedDown == null) {
        break missingId;
      }

      id = R.id.ivSpeedLabel;
      ImageView ivSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedLabel == null) {
        break missingId;
      }

      id = R.id.iv_speed_up;
      LongClickButton ivSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedUp == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      LinearLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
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

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ImageView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.rl_right_kcal;
      RelativeLayout rlRightKcal = ViewBindings.findChildViewById(rootView, id);
      if (rlRightKcal == null) {
        break missingId;
      }

      id = R.id.rl_right_mile;
      RelativeLayout rlRightMile = ViewBindings.findChildViewById(rootView, id);
      if (rlRightMile == null) {
        break missingId;
      }

      id = R.id.rl_right_slope;
      RelativeLayout rlRightSlope = ViewBindings.findChildViewById(rootView, id);
      if (rlRightSlope == null) {
        break missingId;
      }

      id = R.id.rl_right_speed;
      RelativeLayout rlRightSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlRightSpeed == null) {
        break missingId;
      }

      id = R.id.rl_right_time;
      RelativeLayout rlRightTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTime == null) {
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

      id = R.id.tread_number;
      TextView treadNumber = ViewBindings.findChildViewById(rootView, id);
      if (treadNumber == null) {
        break missingId;
      }

      id = R.id.tread_rv;
      MaxHeightRecyclerView treadRv = ViewBindings.findChildViewById(rootView, id);
      if (treadRv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      ImageView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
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

      id = R.id.tv_mile_right;
      TextView tvMileRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMileRight == null) {
        break missingId;
      }

      id = R.id.tv_mile_right_unit;
      TextView tvMileRightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMileRightUnit == null) {
        break missingId;
      }

      id = R.id.tv_mile_unit;
      TextView tvMileUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMileUnit == null) {
        break missingId;
      }

      id = R.id.tv_plan_unit;
      TextView tvPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanUnit == null) {
        break missingId;
      }

      id = R.id.tv_run_mile;
      TextView tvRunMile = ViewBindings.findChildViewById(rootView, id);
      if (tvRunMile == null) {
        break missingId;
      }

      id = R.id.tv_scale_speed;
      TextView tvScaleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleSpeed == null) {
        break missingId;
      }

      id = R.id.tv_slope;
      TextView tvSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvSlope == null) {
        break missingId;
      }

      id = R.id.tv_slope_unit;
      TextView tvSlopeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSlopeUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_bottom;
      TextView tvSpeedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedBottom == null) {
        break missingId;
      }

      id = R.id.tv_speed_right;
      TextView tvSpeedRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRight == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_spod;
      TextView tvSpod = ViewBindings.findChildViewById(rootView, id);
      if (tvSpod == null) {
        break missingId;
      }

      id = R.id.tv_sys_time;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      id = R.id.tv_time_right;
      TextView tvTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views. The cast requires the root itself
      // to be a RelativeLayout; any other root type throws ClassCastException here, after all the
      // child lookups have succeeded.
      return new ActivityTreadMillBinding((RelativeLayout) rootView, btnUnitSwitch, centerMileRl,
          distanceUnit, guideBg, guideIv0, guideIv1, guideIv2, guideIv3, guideIv4, guideIv5,
          guideIv6, guideKnow, guideSkip, ivNotify, ivOut, ivRunStart, ivSpeedDown, ivSpeedLabel,
          ivSpeedUp, layoutRight, layoutSpeed, layouyRunkLeft, leftTv, llVoice, rlBottom, rlCenter,
          rlPlan, rlRightKcal, rlRightMile, rlRightSlope, rlRightSpeed, rlRightTime, sdlayout,
          seekbar, treadNumber, treadRv, tv1, tvConnect, tvCountdown, tvEndValue, tvKaluliRight,
          tvMileRight, tvMileRightUnit, tvMileUnit, tvPlanUnit, tvRunMile, tvScaleSpeed, tvSlope,
          tvSlopeUnit, tvSpeedBottom, tvSpeedRight, tvSpeedUnit, tvSpod, tvSysTime, tvTimeRight,
          tvTop);
    }
    // Turns the failing numeric id into its resource name in Resources' package:type/entry form.
    // For example, if btnUnitSwitch through guide_iv2 are found but guide_iv3 is not, id holds
    // R.id.guide_iv3 and the name ends in :id/guide_iv3. getResourceName itself throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an unchecked exception instead of returning a partial binding. Callers
    // therefore never see a binding with a null field, and a layout that drops a required id fails
    // on first bind rather than later on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
