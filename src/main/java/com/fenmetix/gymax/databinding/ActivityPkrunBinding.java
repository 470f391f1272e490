/*
 * Binds the activity_pkrun layout to typed view references. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up 37 required child views by id in a fixed
 * order and hands them to the private constructor. The result is one object whose public final
 * fields point at those views and whose getRoot returns the RelativeLayout at the top of the tree.
 * If any listed view is absent, bind throws instead of returning a partly filled object, so every
 * field is non-null once an instance exists.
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
import com.fenmetix.gymax.view.runview.RunwayView;

public final class ActivityPkrunBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the view it was given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * guide_bg is the first id bind checks, so if it is missing it is the one reported, even when
   * later views are missing too.
   */
  @NonNull
  public final ImageView guideBg;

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
  public final ImageView guideKnow;

  @NonNull
  public final TextView guideSkip;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivOut;

  /**
   * Typed as LongClickButton, so the value returned for iv_speed_down is cast at its assignment in
   * bind; a view of another class at that id fails there with ClassCastException rather than with
   * the missing-view message.
   */
  @NonNull
  public final LongClickButton ivSpeedDown;

  @NonNull
  public final LongClickButton ivSpeedUp;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rankRl;

  /**
   * Declared as ImageView, unlike the RelativeLayout fields with the same rl prefix; bind requires
   * the view at rl_bottom to be an ImageView.
   */
  @NonNull
  public final ImageView rlBottom;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlMile;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView runNumber;

  /**
   * Like the other app-specific view types here, the layout must use exactly this class, or a
   * subclass of it, at rv_runview for bind to succeed.
   */
  @NonNull
  public final RunwayView rvRunview;

  @NonNull
  public final SDAvatarListLayout sdlayout;

  @NonNull
  public final TextView systemTime;

  @NonNull
  public final MaxHeightRecyclerView treadRv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvKaluliRight;

  @NonNull
  public final TextView tvMileRight;

  @NonNull
  public final TextView tvScaleSpeed;

  @NonNull
  public final TextView tvSpeedBottom;

  @NonNull
  public final TextView tvSpeedRight;

  @NonNull
  public final TextView tvSpod;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeUnit;

  /**
   * Private, so an instance can only come from bind, which has already rejected null for every
   * view. Arguments are positional: swapping two same-typed parameters, such as two TextViews,
   * would still compile but wire fields to the wrong views.
   */
  private ActivityPkrunBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideBg,
      @NonNull ImageView guideIv1, @NonNull ImageView guideIv2, @NonNull ImageView guideIv3,
      @NonNull ImageView guideIv4, @NonNull ImageView guideIv5, @NonNull ImageView guideKnow,
      @NonNull TextView guideSkip, @NonNull ImageView ivBluetooth, @NonNull ImageView ivOut,
      @NonNull LongClickButton ivSpeedDown, @NonNull LongClickButton ivSpeedUp,
      @NonNull ImageView ivStart, @NonNull LinearLayout layoutSpeed, @NonNull TextView leftTv,
      @NonNull LinearLayout llCenter, @NonNull RelativeLayout rankRl, @NonNull ImageView rlBottom,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlMile,
      @NonNull RelativeLayout rlTime, @NonNull TextView runNumber,
      @NonNull RunwayView rvRunview, @NonNull SDAvatarListLayout sdlayout,
      @NonNull TextView systemTime, @NonNull MaxHeightRecyclerView treadRv,
      @NonNull TextView tvCount, @NonNull TextView tvKaluliRight, @NonNull TextView tvMileRight,
      @NonNull TextView tvScaleSpeed, @NonNull TextView tvSpeedBottom,
      @NonNull TextView tvSpeedRight, @NonNull TextView tvSpod, @NonNull TextView tvTarget,
      @NonNull TextView tvTimeRight, @NonNull TextView tvType, @NonNull TextView tvTypeUnit) {
    // Stores references to views that stay owned by the inflated hierarchy; the binding does not
    // keep them alive beyond the views' own lifetime in any other way.
    this.rootView = rootView;
    this.guideBg = guideBg;
    this.guideIv1 = guideIv1;
    this.guideIv2 = guideIv2;
    this.guideIv3 = guideIv3;
    this.guideIv4 = guideIv4;
    this.guideIv5 = guideIv5;
    this.guideKnow = guideKnow;
    this.guideSkip = guideSkip;
    this.ivBluetooth = ivBluetooth;
    this.ivOut = ivOut;
    this.ivSpeedDown = ivSpeedDown;
    this.ivSpeedUp = ivSpeedUp;
    this.ivStart = ivStart;
    this.layoutSpeed = layoutSpeed;
    this.leftTv = leftTv;
    this.llCenter = llCenter;
    this.rankRl = rankRl;
    this.rlBottom = rlBottom;
    this.rlCenter = rlCenter;
    this.rlMile = rlMile;
    this.rlTime = rlTime;
    this.runNumber = runNumber;
    this.rvRunview = rvRunview;
    this.sdlayout = sdlayout;
    this.systemTime = systemTime;
    this.treadRv = treadRv;
    this.tvCount = tvCount;
    this.tvKaluliRight = tvKaluliRight;
    this.tvMileRight = tvMileRight;
    this.tvScaleSpeed = tvScaleSpeed;
    this.tvSpeedBottom = tvSpeedBottom;
    this.tvSpeedRight = tvSpeedRight;
    this.tvSpod = tvSpod;
    this.tvTarget = tvTarget;
    this.tvTimeRight = tvTimeRight;
    this.tvType = tvType;
    this.tvTypeUnit = tvTypeUnit;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static ActivityPkrunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkrunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when a parent is given. With true, LayoutInflater.inflate
    // would return the parent rather than the inflated root, and bind must receive the root
    // itself. The parent is still passed so the root's layout attributes are turned into params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_pkrun, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only ones made by inflate.
   * rootView must be a RelativeLayout, or the cast before the constructor call throws
   * ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ActivityPkrunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every path through the block either returns a finished binding or breaks out. The code after
    // the block therefore runs only on failure.
    missingId: {
      // id is reassigned just before each lookup, so at a break it holds the id that failed. For
      // example, if guide_bg and guide_iv1 exist but guide_iv2 does not, id equals R.id.guide_iv2
      // when control reaches the throw.
      id = R.id.guide_bg;
      ImageView guideBg = ViewBindings.findChildViewById(rootView, id);
      if (guideBg == null) {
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

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_speed_down;
      // The generic lookup result is cast to LongClickButton at this assignment, the same way each
      // typed local in this method is checked.
      LongClickButton ivSpeedDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedDown == null) {
        break missingId;
      }

      id = R.id.iv_speed_up;
      LongClickButton ivSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedUp == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      LinearLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rank_rl;
      RelativeLayout rankRl = ViewBindings.findChildViewById(rootView, id);
      if (rankRl == null) {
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

      id = R.id.rl_mile;
      RelativeLayout rlMile = ViewBindings.findChildViewById(rootView, id);
      if (rlMile == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.run_number;
      TextView runNumber = ViewBindings.findChildViewById(rootView, id);
      if (runNumber == null) {
        break missingId;
      }

      id = R.id.rv_runview;
      RunwayView rvRunview = ViewBindings.findChildViewById(rootView, id);
      if (rvRunview == null) {
        break missingId;
      }

      id = R.id.sdlayout;
      SDAvatarListLayout sdlayout = ViewBindings.findChildViewById(rootView, id);
      if (sdlayout == null) {
        break missingId;
      }

      id = R.id.system_time;
      TextView systemTime = ViewBindings.findChildViewById(rootView, id);
      if (systemTime == null) {
        break missingId;
      }

      id = R.id.tread_rv;
      MaxHeightRecyclerView treadRv = ViewBindings.findChildViewById(rootView, id);
      if (treadRv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_scale_speed;
      TextView tvScaleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleSpeed == null) {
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

      id = R.id.tv_spod;
      TextView tvSpod = ViewBindings.findChildViewById(rootView, id);
      if (tvSpod == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time_right;
      TextView tvTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_unit;
      TextView tvTypeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUnit == null) {
        break missingId;
      }

      // Reached only after all 37 lookups returned non-null. The argument order here must match
      // the constructor's parameter order exactly.
      return new ActivityPkrunBinding((RelativeLayout) rootView, guideBg, guideIv1, guideIv2,
          guideIv3, guideIv4, guideIv5, guideKnow, guideSkip, ivBluetooth, ivOut, ivSpeedDown,
          ivSpeedUp, ivStart, layoutSpeed, leftTv, llCenter, rankRl, rlBottom, rlCenter, rlMile,
          rlTime, runNumber, rvRunview, sdlayout, systemTime, treadRv, tvCount, tvKaluliRight,
          tvMileRight, tvScaleSpeed, tvSpeedBottom, tvSpeedRight, tvSpod, tvTarget, tvTimeRight,
          tvType, tvTypeUnit);
    }
    // getResourceName turns the integer id into its full resource name (package, type and entry),
    // so the message names the view, for example the tv_type_unit entry, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null so that bind's @NonNull result always holds. Only the
    // first missing view is named; fixing it may uncover the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
