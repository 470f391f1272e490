/*
 * Binds the views of the fragment_treadmill layout, whose root is a SmartRefreshLayout, to typed
 * final fields. inflate creates the tree from the layout and passes its root to bind. bind
 * searches the root's descendants for each required id in a fixed order, uses the root itself as
 * the refreshlayout view, and hands everything to the private constructor. If any searched child
 * is absent, bind throws with the resource name of the first missing id, so callers never receive
 * a partly filled object. The root is held twice, as the private root and as the public
 * refreshlayout field, and both refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.view.TreadLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTreadmillBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as refreshlayout, so settings applied through
   * either reference affect the one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout ambitusLayout;

  @NonNull
  public final ImageView ivConnectType;

  @NonNull
  public final LinearLayout layoutEalth;

  @NonNull
  public final LinearLayout layoutExercise;

  /**
   * Typed as the app's TreadLayout, so the view with this id must be that class or a subclass; any
   * other class makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final TreadLayout layoutTread;

  @NonNull
  public final TextView meDistanceUnit;

  /**
   * The same type rule holds here: the me_head view must be a CircleImageView for bind to succeed.
   */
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
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final LinearLayout rlAllSee;

  @NonNull
  public final RelativeLayout rlMyData;

  @NonNull
  public final RelativeLayout rlSelectType;

  @NonNull
  public final RecyclerView rvAmbitus;

  @NonNull
  public final TextView tvConnectStyle;

  @NonNull
  public final TextView tvExerciseMore;

  @NonNull
  public final TextView tvSeeRunking;

  @NonNull
  public final TextView tvSeeTop;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvSportNotice;

  @NonNull
  public final TextView tvSportTime;

  /**
   * Private; only bind calls it, once all twenty-two searched children and the root have been
   * obtained.
   */
  private FragmentTreadmillBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout ambitusLayout, @NonNull ImageView ivConnectType,
      @NonNull LinearLayout layoutEalth, @NonNull LinearLayout layoutExercise,
      @NonNull TreadLayout layoutTread, @NonNull TextView meDistanceUnit,
      @NonNull CircleImageView meHead, @NonNull TextView meKmNumber, @NonNull TextView meName,
      @NonNull TextView meRunkNumber, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull LinearLayout rlAllSee,
      @NonNull RelativeLayout rlMyData, @NonNull RelativeLayout rlSelectType,
      @NonNull RecyclerView rvAmbitus, @NonNull TextView tvConnectStyle,
      @NonNull TextView tvExerciseMore, @NonNull TextView tvSeeRunking, @NonNull TextView tvSeeTop,
      @NonNull TextView tvSportName, @NonNull TextView tvSportNotice, @NonNull TextView tvSportTime) {
    this.rootView = rootView;
    this.ambitusLayout = ambitusLayout;
    this.ivConnectType = ivConnectType;
    this.layoutEalth = layoutEalth;
    this.layoutExercise = layoutExercise;
    this.layoutTread = layoutTread;
    this.meDistanceUnit = meDistanceUnit;
    this.meHead = meHead;
    this.meKmNumber = meKmNumber;
    this.meName = meName;
    this.meRunkNumber = meRunkNumber;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.rlAllSee = rlAllSee;
    this.rlMyData = rlMyData;
    this.rlSelectType = rlSelectType;
    this.rvAmbitus = rvAmbitus;
    this.tvConnectStyle = tvConnectStyle;
    this.tvExerciseMore = tvExerciseMore;
    this.tvSeeRunking = tvSeeRunking;
    this.tvSeeTop = tvSeeTop;
    this.tvSportName = tvSportName;
    this.tvSportNotice = tvSportNotice;
    this.tvSportTime = tvSportTime;
  }

  /**
   * Returns the SmartRefreshLayout type rather than plain View, so callers can use its refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here rather than by the inflater. The tree is inflated unattached,
   * with the parent used only for layout params, and is added with addView afterwards when
   * requested. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_treadmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child by id among the root's descendants, one after another; the first
   * miss ends the search.
   */
  @NonNull
  public static FragmentTreadmillBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view for the error
    // message.
    int id;
    // Leaving this block by break skips the return, so the code after the block runs only after a
    // failed lookup.
    missingId: {
      id = R.id.ambitus_layout;
      LinearLayout ambitusLayout = ViewBindings.findChildViewById(rootView, id);
      if (ambitusLayout == null) {
        break missingId;
      }

      id = R.id.iv_connect_type;
      ImageView ivConnectType = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectType == null) {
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

      id = R.id.layout_tread;
      TreadLayout layoutTread = ViewBindings.findChildViewById(rootView, id);
      if (layoutTread == null) {
        break missingId;
      }

      id = R.id.me_distance_unit;
      TextView meDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (meDistanceUnit == null) {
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

      // The refreshlayout reference is the root itself, taken by a cast instead of a search. This
      // step therefore never breaks out of the block; a root of another type raises a
      // ClassCastException.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_all_see;
      LinearLayout rlAllSee = ViewBindings.findChildViewById(rootView, id);
      if (rlAllSee == null) {
        break missingId;
      }

      id = R.id.rl_my_data;
      RelativeLayout rlMyData = ViewBindings.findChildViewById(rootView, id);
      if (rlMyData == null) {
        break missingId;
      }

      id = R.id.rl_select_type;
      RelativeLayout rlSelectType = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectType == null) {
        break missingId;
      }

      id = R.id.rv_ambitus;
      RecyclerView rvAmbitus = ViewBindings.findChildViewById(rootView, id);
      if (rvAmbitus == null) {
        break missingId;
      }

      id = R.id.tv_connect_style;
      TextView tvConnectStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStyle == null) {
        break missingId;
      }

      id = R.id.tv_exercise_more;
      TextView tvExerciseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseMore == null) {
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

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.tv_sport_notice;
      TextView tvSportNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNotice == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      // Reached only when all twenty-two searches have succeeded. The root is cast again here and
      // passed alongside refreshlayout, which is the same object.
      return new FragmentTreadmillBinding((SmartRefreshLayout) rootView, ambitusLayout,
          ivConnectType, layoutEalth, layoutExercise, layoutTread, meDistanceUnit, meHead,
          meKmNumber, meName, meRunkNumber, recyclerview, refreshlayout, rlAllSee, rlMyData,
          rlSelectType, rvAmbitus, tvConnectStyle, tvExerciseMore, tvSeeRunking, tvSeeTop,
          tvSportName, tvSportNotice, tvSportTime);
    }
    // Converts the failing id into its resource name for the exception text. For example, if
    // rl_my_data were the first miss, the message would name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
