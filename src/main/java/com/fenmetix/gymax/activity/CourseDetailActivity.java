/*
 * Shows the details of one video course and lets the user start playing it. initData reads the
 * course id and name from the intent and asks the presenter for the details. onVideoDetail then
 * fills the header, the stats, the plan list and a bottom popup holding the longer description.
 * The start button opens the player with the video URL and image URL saved from that response;
 * both stay null until the response arrives. The popup is built once in initView, opened by "see
 * more", closed by taps on the top image or the popup itself, and dismissed in onDestroy.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.CoursePlanAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.CoursePlanBean;
import com.fenmetix.gymax.bean.VideoDetailBean;
import com.fenmetix.gymax.body.VideoDetailBody;
import com.fenmetix.gymax.contract.VideoDetaileConrtact;
import com.fenmetix.gymax.presener.VideoDetailPresener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SportOpenUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 视频课程详情
 *
 */
public class CourseDetailActivity extends BaseMVPActivity<VideoDetailPresener> implements VideoDetaileConrtact.View {

    private PopupWindow popupWindow;
    private TextView tvTime, tvKcal, tvLevel, tvConten, tvTitle, tvSportType;
    private RecyclerView rvCoursePlan;
    List<CoursePlanBean> list = new ArrayList<>();
    private CoursePlanAdapter adapter;
    private ImageView ivDetailTop;
    private String videoName;
    private String videoUrl;
    private String imgUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    private TextView tvIntroduct;
    private TextView tvPeople;
    private TextView tvExercis;
    private LinearLayout layoutMore;

    @Override
    protected void initView() {
        layoutMore = findViewById(R.id.layout_more);
        tvTime = findViewById(R.id.tv_time);
        tvKcal = findViewById(R.id.tv_kcal);
        tvLevel = findViewById(R.id.tv_level);
        rvCoursePlan = findViewById(R.id.rv_course_plan);
        ivDetailTop = findViewById(R.id.iv_top);
        tvSportType = findViewById(R.id.tv_sport_type);
        tvConten = findViewById(R.id.tv_content);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the top image closes the description popup when it is open and does
                // nothing otherwise.
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
        findViewById(R.id.tv_see_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //展开更多简介
                if (popupWindow != null) {
                    if (!popupWindow.isShowing()) {
                        // Shown at the bottom of the window that holds tvTime; the view only gives
                        // the popup a window to attach to.
                        popupWindow.showAtLocation(tvTime, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback starts only after SportOpenUtils.checkGps passes; the extras carry
                // whatever the detail response set, or null before it arrives.
                if (!new SportOpenUtils(CourseDetailActivity.this).checkGps()) {
                    return;
                }
                Intent intent = new Intent(CourseDetailActivity.this, VideoPlayActivity.class);
                intent.putExtra("videoName", videoName);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("imgUrl", imgUrl);
                startActivity(intent);
            }
        });
        int height = AppUtils.getWindowHeight(this);
        if (getPackageManager().
                hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            //OPPO 异形屏时高度加 80
            height = height + 80;
        }
        adapter = new CoursePlanAdapter(mContext);
        rvCoursePlan.setAdapter(adapter);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_course_bottom, null);
        // Popup height is the window height minus AppUtils.dip2px(mContext, 280): for a height of
        // 2000 and a return value of 840 it is 1160, or 1240 when the feature check added 80.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.FILL_PARENT,
                height - AppUtils.dip2px(mContext, 280), true);
        // The popup neither takes focus nor closes on outside touches; it closes only through the
        // tap handlers set here.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // Giving the popup a background drawable lets it respond to touches as expected on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setClippingEnabled(true);
        popupWindow.setAnimationStyle(R.style.BottomAnimStyle);
        // These views live in the popup's content and are kept so onVideoDetail can fill them.
        tvIntroduct = popupWindow.getContentView().findViewById(R.id.tv_introduct);
        tvPeople = popupWindow.getContentView().findViewById(R.id.tv_people);
        tvExercis = popupWindow.getContentView().findViewById(R.id.tv_exercis);
        popupWindow.getContentView().findViewById(R.id.layout_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The course id goes into the request body; the title is shown right away from the intent,
        // before any response.
        String id = getIntent().getStringExtra("courseId");
        videoName = getIntent().getStringExtra("videoName");
        tvTitle.setText(videoName);
        VideoDetailBody videoDetailBody = new VideoDetailBody();
        videoDetailBody.setId(id);
        presenter.getDetailVideo(videoDetailBody);

    }

    @Override
    protected VideoDetailPresener createPresenter() {
        return new VideoDetailPresener();
    }

    @Override
    public void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onVideoDetail(VideoDetailBean body) {
        if (body != null) {
            String detailImgUrl = body.getDetailImgUrl();
            // The detail image URL is loaded into the header and also kept as imgUrl for the
            // player.
            Glide.with(this).load(detailImgUrl).into(ivDetailTop);
            String etypeCode = body.getEtypeCode();
            // Type "001" shows the treadmill label and "002" the bicycle label; any other code
            // leaves the layout's default text.
            if ("001".equals(etypeCode)) {
                //跑步
                tvSportType.setText(R.string.tread);
            } else if ("002".equals(etypeCode)) {
                tvSportType.setText(R.string.biycle);
            }
            int videoTime = body.getVideoTime();
            if (videoTime > 0) {
                // Seconds are shown as whole minutes: 150 gives "2" and 59 gives "0"; a time of
                // zero or less leaves the layout text unchanged.
                tvTime.setText(videoTime / 60 + "");
            }
            String calorie = body.getCalorie();
            // Each text field is set only when AppUtils.isNullString is false for it; otherwise
            // the layout's own text stays.
            if (!AppUtils.isNullString(calorie))
                tvKcal.setText(calorie);
            String level = body.getLevel();
            if (!AppUtils.isNullString(level))
                tvLevel.setText(level);
            String content = body.getContent();
            if (!AppUtils.isNullString(content)) {
                tvConten.setText(content);
                // The description fills both the on-page summary and the popup's full
                // introduction.
                tvIntroduct.setText(content);
            }

            String suitablePeople = body.getSuitablePeople();
            if (!AppUtils.isNullString(suitablePeople)) {
                tvPeople.setText(suitablePeople);
            }
            String exercisePosition = body.getExercisePosition();
            if (!AppUtils.isNullString(exercisePosition)) {
                tvExercis.setText(exercisePosition);
            }
            videoUrl = body.getVideoUrl();
            imgUrl = body.getDetailImgUrl();
            List<CoursePlanBean> videoPlanList = body.getVideoPlanList();
            // The plan list is passed to the adapter as returned, including a null or empty list.
            adapter.setData(videoPlanList);
        }
    }
}
