/*
 * Gives typed access to the twenty-seven required views of the fragment_start_tread layout, whose
 * root is a RelativeLayout. inflate builds the tree from that layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and throws at the first one missing; otherwise
 * it hands all of them to the private constructor. Besides platform widgets, the lookups yield
 * MZBannerView, SmartRefreshLayout, NestedScrollView and RecyclerView, so the layout must declare
 * those classes under the matching ids.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.example.mzbanner.MZBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStartTreadBinding implements ViewBinding {
  /**
   * Root of the tree. It is a RelativeLayout here, unlike the LinearLayout roots of the other
   * bindings in this package. bind casts to it, so a layout with another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned only in the private constructor, which bind calls only after
   * each lookup returned non-null, so none is null on a built binding.
   */
  @NonNull
  public final MZBannerView bannerNormal;

  @NonNull
  public final ImageView goSportsCashback;

  @NonNull
  public final ImageView ivSeeLeft;

  @NonNull
  public final LinearLayout layoutExercise;

  @NonNull
  public final LinearLayout layoutRanking;

  @NonNull
  public final LinearLayout layoutTrain;

  @NonNull
  public final RelativeLayout recommentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * refreshlayout and scrollview are library classes. The generic lookup casts to them on
   * assignment, so a view of another class under either id throws ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlAllSee;

  @NonNull
  public final RelativeLayout rlMyData;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvRecomment;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvExerciseMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeRunking;

  @NonNull
  public final TextView tvSeeSubtitle;

  @NonNull
  public final TextView tvSeeTitle;

  @NonNull
  public final TextView tvSeeTop;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvTrainMore;

  @NonNull
  public final TextView tvWaresMore;

  /**
   * viewVideo is typed as plain View, so a view of any class under view_video is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewVideo;

  /**
   * Takes the root and the twenty-seven children in the same order that bind finds them. Only bind
   * calls it.
   */
  private FragmentStartTreadBinding(@NonNull RelativeLayout rootView,
      @NonNull MZBannerView bannerNormal, @NonNull ImageView goSportsCashback,
      @NonNull ImageView ivSeeLeft, @NonNull LinearLayout layoutExercise,
      @NonNull LinearLayout layoutRanking, @NonNull LinearLayout layoutTrain,
      @NonNull RelativeLayout recommentLayout, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlAllSee,
      @NonNull RelativeLayout rlMyData, @NonNull RelativeLayout rlPlan,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvRecomment, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvCourseMore, @NonNull TextView tvExerciseMore, @NonNull TextView tvName,
      @NonNull TextView tvSeeRunking, @NonNull TextView tvSeeSubtitle, @NonNull TextView tvSeeTitle,
      @NonNull TextView tvSeeTop, @NonNull TextView tvSportTime, @NonNull TextView tvTrainMore,
      @NonNull TextView tvWaresMore, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.bannerNormal = bannerNormal;
    this.goSportsCashback = goSportsCashback;
    this.ivSeeLeft = ivSeeLeft;
    this.layoutExercise = layoutExercise;
    this.layoutRanking = layoutRanking;
    this.layoutTrain = layoutTrain;
    this.recommentLayout = recommentLayout;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.rlAllSee = rlAllSee;
    this.rlMyData = rlMyData;
    this.rlPlan = rlPlan;
    this.rlVideo = rlVideo;
    this.rvCourse = rvCourse;
    this.rvRecomment = rvRecomment;
    this.scrollview = scrollview;
    this.tvCourseMore = tvCourseMore;
    this.tvExerciseMore = tvExerciseMore;
    this.tvName = tvName;
    this.tvSeeRunking = tvSeeRunking;
    this.tvSeeSubtitle = tvSeeSubtitle;
    this.tvSeeTitle = tvSeeTitle;
    this.tvSeeTop = tvSeeTop;
    this.tvSportTime = tvSportTime;
    this.tvTrainMore = tvTrainMore;
    this.tvWaresMore = tvWaresMore;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root through a covariant return type, so callers need no cast
    // from View.
    return rootView;
  }

  @NonNull
  public static FragmentStartTreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartTreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. Attachment is done separately, so the returned root
    // is the layout's own RelativeLayout and not parent.
    View root = inflater.inflate(R.layout.fragment_start_tread, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows attachment, so a failed lookup throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStartTreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if rv_course and tv_name are both absent, the break comes at rv_course, the
    // fourteenth lookup. Only rv_course is reported, and the later ids are never looked up.
    missingId: {
      // Each id is written to id before its lookup, which is how the code after the block knows
      // which view failed.
      id = R.id.banner_normal;
      MZBannerView bannerNormal = ViewBindings.findChildViewById(rootView, id);
      if (bannerNormal == null) {
        break missingId;
      }

      id = R.id.go_sports_cashback;
      ImageView goSportsCashback = ViewBindings.findChildViewById(rootView, id);
      if (goSportsCashback == null) {
        break missingId;
      }

      id = R.id.iv_see_left;
      ImageView ivSeeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeLeft == null) {
        break missingId;
      }

      id = R.id.layout_exercise;
      LinearLayout layoutExercise = ViewBindings.findChildViewById(rootView, id);
      if (layoutExercise == null) {
        break missingId;
      }

      id = R.id.layout_ranking;
      LinearLayout layoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanking == null) {
        break missingId;
      }

      id = R.id.layout_train;
      LinearLayout layoutTrain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrain == null) {
        break missingId;
      }

      id = R.id.recomment_layout;
      RelativeLayout recommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rl_all_see;
      RelativeLayout rlAllSee = ViewBindings.findChildViewById(rootView, id);
      if (rlAllSee == null) {
        break missingId;
      }

      id = R.id.rl_my_data;
      RelativeLayout rlMyData = ViewBindings.findChildViewById(rootView, id);
      if (rlMyData == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      RelativeLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_recomment;
      RecyclerView rvRecomment = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomment == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_course_more;
      TextView tvCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_exercise_more;
      TextView tvExerciseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_runking;
      TextView tvSeeRunking = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeRunking == null) {
        break missingId;
      }

      id = R.id.tv_see_subtitle;
      TextView tvSeeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_see_title;
      TextView tvSeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_top;
      TextView tvSeeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTop == null) {
        break missingId;
      }

      // tv_sport_time is also looked up by the fragment_mine binding. Each binding searches only
      // under its own root, so the two lookups are independent.
      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_train_more;
      TextView tvTrainMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainMore == null) {
        break missingId;
      }

      id = R.id.tv_wares_more;
      TextView tvWaresMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWaresMore == null) {
        break missingId;
      }

      // view_video is the last lookup. Passing it means all twenty-seven lookups returned
      // non-null.
      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup has passed.
      return new FragmentStartTreadBinding((RelativeLayout) rootView, bannerNormal, goSportsCashback,
          ivSeeLeft, layoutExercise, layoutRanking, layoutTrain, recommentLayout, recyclerview,
          refreshlayout, rlAllSee, rlMyData, rlPlan, rlVideo, rvCourse, rvRecomment, scrollview,
          tvCourseMore, tvExerciseMore, tvName, tvSeeRunking, tvSeeSubtitle, tvSeeTitle, tvSeeTop,
          tvSportTime, tvTrainMore, tvWaresMore, viewVideo);
    }
    // Converts the int id to its full resource name, so the message shows the layout id instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name, instead of as a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
