/*
 * Builds the home tab: a device banner, a sport-time line, an all-see card, recommendation,
 * activity and plan lists, a ranking list and a course grid, with most tiles opening
 * CommonWebActivity. initView binds views, asks for permissions and sets the banner from the
 * device list; initData sets up the adapters, fills them from the LitePal cache when offline, then
 * starts the network requests. Each HomePresener answer comes back through a HomeConrtact.View
 * callback, which replaces the cached rows (except the single-bean all-see answer) and redraws one
 * section. Refresh events, pull-to-refresh and onResume send some of the requests again with the
 * request bodies kept in fields.
 */
package com.fenmetix.gymax.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.activity.CourseDetailActivity;
import com.fenmetix.gymax.activity.CourseListActivity;
import com.fenmetix.gymax.activity.RunkingActivity;
import com.fenmetix.gymax.activity.SearchTreadMillActivity;
import com.fenmetix.gymax.activity.SelectTreadMillActivity;
import com.fenmetix.gymax.adapter.CourseAdapter;
import com.fenmetix.gymax.adapter.HomeRunkAdapter;
import com.fenmetix.gymax.adapter.RecommentAdapter;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.AllSeeBean;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.HomeRankUserBean;
import com.fenmetix.gymax.bean.HomeTypeBean;
import com.fenmetix.gymax.bean.PlanListBean;
import com.fenmetix.gymax.bean.RecommendListBean;
import com.fenmetix.gymax.bean.RecommendVideoBean;
import com.fenmetix.gymax.bean.SportsTotalMileage;
import com.fenmetix.gymax.body.ActivityBody;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.body.PlanListBody;
import com.fenmetix.gymax.body.TotalMileageBody;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.HomeConrtact;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.event.SelectTabEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.http.WebUrl;
import com.fenmetix.gymax.presener.HomePresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.LanguageUtils;
import com.fenmetix.gymax.utils.NetworkUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.utils.ViewUtils;
import com.fenmetix.gymax.wiget.SecretDialog;
import com.example.mzbanner.MZBannerView;
import com.example.mzbanner.holder.MZHolderCreator;
import com.example.mzbanner.holder.MZViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class StartAndTreadFragment extends BaseMVPFragment<HomePresener> implements HomeConrtact.View {

    SmartRefreshLayout refreshlayout;
    MZBannerView mMZBanner;
    LinearLayout layoutExrcise;
    LinearLayout layoutTrain;
    RecyclerView recyclerView;
    ImageView ivSeeLeft;
    TextView tvSeeTitle;
    TextView tvSeeSubTitle;
    TextView tvSportTime;
    RecyclerView rvRecomment;
    TextView tvName;
    RelativeLayout rlPlan;
    LinearLayout layoutRanking;
    RecyclerView rvCourse;
    RelativeLayout recommentLayout;
    View viewVideo;
    ImageView goSportsCashback;
    RelativeLayout rlVideo;


    private CourseAdapter courseAdapter;
    private HomeRunkAdapter adapter;
    ActivityBody activityBody;
    UserIdBody body;
    HomeRankBody homeRankBody;
    /**
     * Device list shown by the banner; initView replaces it with the copy in the arguments
     * whenever arguments exist.
     */
    private List<HomeTypeBean> devicedList;
    /**
     * Nothing in this class sets this flag, so it stays false and banner clicks go on to the GPS
     * check.
     */
    private boolean isDbData;
    TotalMileageBody totalMileageBody;
    PlanListBody planListBody;
    /**
     * Last all-see bean shown; the rl_all_see click reads it to choose between opening its detail
     * URL and a toast.
     */
    private AllSeeBean allSeeBean;
    private RecommentAdapter recommentAdapter;


    /**
     * Kept public and empty so the system can rebuild the fragment; newInstance fills the state
     * afterwards.
     */
    public StartAndTreadFragment() {

    }


    @Override
    protected HomePresener createPresenter() {
        return new HomePresener();
    }

    /**
     * The list is held in a field and also kept in the arguments Bundle, so a fragment rebuilt by
     * the system through the empty constructor still has its device list.
     */
    public static StartAndTreadFragment newInstance(List<HomeTypeBean> devicedList) {
        StartAndTreadFragment fragment = new StartAndTreadFragment();
        fragment.devicedList = devicedList;
        Bundle args = new Bundle();
        args.putSerializable("devicedList", new ArrayList<>(devicedList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_start_tread;
    }

    @Override
    protected boolean useEventBus() {
        return true;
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
    protected void initView() {
        recommentLayout = getRootView().findViewById(R.id.recomment_layout);
        refreshlayout = getRootView().findViewById(R.id.refreshlayout);
        mMZBanner = (MZBannerView) getRootView().findViewById(R.id.banner_normal);
        layoutExrcise = getRootView().findViewById(R.id.layout_exercise);
        layoutTrain = getRootView().findViewById(R.id.layout_train);
        recyclerView = getRootView().findViewById(R.id.recyclerview);
        ivSeeLeft = getRootView().findViewById(R.id.iv_see_left);
        tvSeeTitle = getRootView().findViewById(R.id.tv_see_title);
        tvSeeSubTitle = getRootView().findViewById(R.id.tv_see_subtitle);
        tvSportTime = getRootView().findViewById(R.id.tv_sport_time);
        rvRecomment = getRootView().findViewById(R.id.rv_recomment);
        tvName = getRootView().findViewById(R.id.tv_name);
        rlPlan = getRootView().findViewById(R.id.rl_plan);
        layoutRanking = getRootView().findViewById(R.id.layout_ranking);
        rvCourse = getRootView().findViewById(R.id.rv_course);
        viewVideo = getRootView().findViewById(R.id.view_video);
        rlVideo = getRootView().findViewById(R.id.rl_video);

        // The cashback URL is read from preferences on each click, with an empty string as
        // fallback when the key is unset.
        goSportsCashback = getRootView().findViewById(R.id.go_sports_cashback);
        goSportsCashback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mActivity, CommonWebActivity.class);
                intent2.putExtra("url", SharedPreferenceUtil.getString("cashback", ""));
                startActivity(intent2);
            }
        });

        // Opens the ranking screen with type 1.
        getRootView().findViewById(R.id.tv_see_runking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, RunkingActivity.class)
                        .putExtra("type", 1));
            }
        });
        // A null bean or an empty detail URL shows the no-data toast instead of opening a page.
        getRootView().findViewById(R.id.rl_all_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allSeeBean != null && !TextUtils.isEmpty(allSeeBean.getDetailUrl())) {
                    Intent intent = new Intent(mActivity, CommonWebActivity.class);
                    intent.putExtra("url", allSeeBean.getDetailUrl());
                    startActivity(intent);

                } else {
                    ToastUtils.showToast(mActivity, R.string.no_correlation_data);
                }
            }
        });
        // Reads the recommend URL at click time; unlike the next three tiles it has no WebUrl
        // fallback, only an empty string.
        getRootView().findViewById(R.id.tv_wares_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", SharedPreferenceUtil.getString("recommend", ""));
                startActivity(intent);
            }
        });
        // Falls back to WebUrl.challenge when no challenge URL is stored; the plan and sports
        // tiles below use the same pattern.
        getRootView().findViewById(R.id.tv_exercise_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", SharedPreferenceUtil.getString("challenge", WebUrl.challenge));
                startActivity(intent);
            }
        });
        getRootView().findViewById(R.id.tv_train_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", SharedPreferenceUtil.getString("plan", WebUrl.plan));
                startActivity(intent);
            }
        });
        getRootView().findViewById(R.id.rl_my_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", SharedPreferenceUtil.getString("sports", WebUrl.sportsData));
                startActivity(intent);
            }
        });
        getRootView().findViewById(R.id.tv_course_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, CourseListActivity.class));
            }
        });

        // The permission request starts as soon as the view is bound; the result callbacks below
        // do nothing with the answer.
        requestPre();
        // Only pull-to-refresh is used; loading more at the bottom is turned off.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same five requests as initData, but not the ranking request, which
                // only onResume sends.
                loadNetData();
                // Closes the refresh indicator after 1000 ms whether or not the answers have
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });

        // The dialog shows while the "issecret" preference is true, and an unset key counts as
        // true.
        if (SharedPreferenceUtil.getBoolean("issecret", true)) {
            SecretDialog secretDialog = new SecretDialog(mActivity, R.style.customdialog);
            secretDialog.show();

        }
        //初始化bannerview
        if (getArguments() != null) {
            // The Bundle copy written by newInstance takes precedence over the field, so a rebuilt
            // fragment still gets a list.
            devicedList = (List<HomeTypeBean>) getArguments().getSerializable("devicedList");
        }
        setBanner(devicedList);

    }

    @Override
    protected void initData() {

        super.initData();
        // Horizontal strip for recommendations; each item opens the URL held by its
        // RecommendListBean.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvRecomment.setLayoutManager(layoutManager);
        recommentAdapter = new RecommentAdapter(mActivity);
        recommentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                RecommendListBean data = recommentAdapter.getItem(position);
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", data.getUrl());
                startActivity(intent);
            }
        });
        rvRecomment.setAdapter(recommentAdapter);

        // Ranking adapter; filled by initDb from the cache or by setRank from the network.
        adapter = new HomeRunkAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);


        //找视频
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        // Two-column grid of courses; a tap sends the course id and title to CourseDetailActivity.
        rvCourse.setLayoutManager(gridLayoutManager);
        courseAdapter = new CourseAdapter(mActivity);
        courseAdapter.setOnItemClickListener((parent, view, position) -> {
            Intent intent = new Intent(mActivity, CourseDetailActivity.class);
            intent.putExtra("courseId", courseAdapter.getItem(position).getId());
            intent.putExtra("videoName", courseAdapter.getItem(position).getTitle());
            startActivity(intent);
        });
        rvCourse.setAdapter(courseAdapter);
        rvCourse.setFocusable(false);
        rvRecomment.setFocusable(false);
        // initDb and loadNetData must run after the adapters above exist, since both end by
        // filling those adapters.
        initDb();
        loadNetData();

    }

    private void initDb() {
        // With a network the cache is skipped entirely and only the network answers fill the page.
        if (NetworkUtils.isNetWorkAvailable(getActivity())) {
            return;
        }
        try {
            // Total time saved by onTotalTime; 0 when nothing has been stored yet.
            int totalTime = SharedPreferenceUtil.getInt("HomeTotalTime", 0);
            if (totalTime < 60) {
                tvSportTime.setText(R.string.sport_not_one);
            } else {
                // Integer division drops the remainder: 150 gives "2", and anything below 60 took
                // the branch above.
                String valuesTime = String.valueOf(totalTime / 60);
                tvSportTime.setText(String.format(getResources().getString(R.string.run_time), valuesTime));
            }
            // Every cached row is logged before the last one is shown.
            List<AllSeeBean> allSeeList = LitePal.findAll(AllSeeBean.class);
            for (AllSeeBean allSeeBean : allSeeList) {
                ALogger.e("litepal:AllSeeBean", allSeeBean.toString());
            }
            // onAllSeeData saves a row per answer, so the newest one is taken; an empty table
            // gives null and hides the card.
            setAllSee(LitePal.findLast(AllSeeBean.class));

            List<PlanListBean> planListBeans = LitePal.findAll(PlanListBean.class);
            for (PlanListBean planListBean : planListBeans) {
                ALogger.e("litepal:PlanListBean", planListBean.toString());
            }
            setPlan(planListBeans);

            List<CommonActivityBean> commonActivityBeans = LitePal.findAll(CommonActivityBean.class);
            for (CommonActivityBean commonActivityBean : commonActivityBeans) {
                ALogger.e("litepal:CommonActivityBean", commonActivityBean.toString());
            }
            setCommon(commonActivityBeans);

            List<RecommendListBean> recommendListBeans = LitePal.findAll(RecommendListBean.class);
            for (RecommendListBean recommendListBean : recommendListBeans) {
                ALogger.e("litepal:CommonActivityBean", recommendListBean.toString());
            }
            // Recommendations are set even when the list is empty, unlike the ranking list below.
            recommentAdapter.setData(recommendListBeans);

            List<HomeRankUserBean> homeRankListBeans = LitePal.findAll(HomeRankUserBean.class);
            for (HomeRankUserBean homeRankUserBean : homeRankListBeans) {
                ALogger.e("litepal:HomeRankUserBean", homeRankUserBean.toString());
            }
            // The ranking block is shown only when cached users exist; an empty cache leaves its
            // visibility as laid out.
            if (homeRankListBeans.size() > 0) {
                layoutRanking.setVisibility(View.VISIBLE);
                adapter.setData(homeRankListBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNetData() {
        // All bodies are rebuilt with the user id from preferences, or an empty string when none
        // is stored.
        body = new UserIdBody();
        body.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getRecommendList(body);

        activityBody = new ActivityBody();
        activityBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getCommActivity(activityBody);

        totalMileageBody = new TotalMileageBody();
        // Total-time request for equipment type 1.
        totalMileageBody.setEtypeCode(1);
        presenter.getTotalTime(totalMileageBody);

        planListBody = new PlanListBody();
        planListBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getPlanList(planListBody);

        // The ranking body (first page, 3 users, type "0") is only built here; onResume is the
        // place that sends it.
        homeRankBody = new HomeRankBody();
        homeRankBody.setPageSize(3);
        homeRankBody.setPageNumber(1);
        homeRankBody.setTypeCode("0");
        // The course request takes no body.
        presenter.getFindVideo();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The header name is refreshed each time the fragment returns to the foreground.
        ViewUtils.SetHeadTv(getActivity(), tvName);
        // Sends homeRankBody, so it relies on loadNetData having built that body before this runs.
        presenter.getRunkingList(homeRankBody);

    }


    private void requestPre() {
        // 蓝牙与定位权限
        List<String> permissionGroup = new ArrayList<>();
        // From Android 12 (API 31) the Bluetooth scan, advertise and connect permissions are asked
        // together with location; older versions ask for location only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionGroup.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionGroup.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            permissionGroup.add(Manifest.permission.BLUETOOTH_CONNECT);
            permissionGroup.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionGroup.add(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            permissionGroup.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionGroup.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Both callbacks are empty, so a denial changes nothing on this screen.
        XXPermissions.with(this)
                .permission(permissionGroup)
                .unchecked()
                .request(new OnPermissionCallback() {


                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });

    }


    @Override
    public void onAllSeeData(AllSeeBean bean) {
        try {
            // A null bean throws here, the catch swallows it, and setAllSee(null) then hides the
            // card.
            bean.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setAllSee(bean);
    }
    @Override
    public void onRecommendList(List<RecommendListBean> list) {
        try {
            // The table is cleared before saving so the cache holds only the latest answer; a
            // failure is only logged and the screen still updates.
            LitePal.deleteAll(RecommendListBean.class);
            LitePal.saveAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null list leaves the strip as it was instead of clearing it.
        if (list != null) {
            recommentAdapter.setData(list);
        }
    }
    @Override
    public void OnCommonActivity(List<CommonActivityBean> list) {
        try {
            LitePal.deleteAll(CommonActivityBean.class);
            LitePal.saveAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setCommon(list);
    }

    @Override
    public void onTotalTime(SportsTotalMileage bean) {
        // A non-numeric value makes parseInt throw NumberFormatException, which this method does
        // not catch.
        int totalTime = Integer.parseInt(bean.getTotalSportTime());
        SharedPreferenceUtil.putInt("HomeTotalTime", totalTime);
        // Same thresholds as the offline path in initDb: 59 shows the "not one" text, 120 shows
        // "2".
        if (totalTime < 60) {
            tvSportTime.setText(R.string.sport_not_one);
        } else {
            String valuesTime = String.valueOf(totalTime / 60);
            tvSportTime.setText(String.format(getResources().getString(R.string.run_time), valuesTime));
        }

    }

    @Override
    public void onPlanList(List<PlanListBean> list) {
        try {
            LitePal.deleteAll(PlanListBean.class);
            LitePal.saveAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setPlan(list);
    }

    @Override
    public void onRunkingList(HomeRankBean bean) {
        try {
            // A null bean throws inside the try, is caught, and setRank(null) then leaves the list
            // untouched.
            LitePal.deleteAll(HomeRankUserBean.class);
            LitePal.saveAll(bean.getUsers());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setRank(bean);
    }

    @Override
    public void onFindVideo(List<RecommendVideoBean> list) {
        // Any non-null list, even an empty one, shows the course section; only null hides it.
        if (list != null) {
            rlVideo.setVisibility(View.VISIBLE);
            viewVideo.setVisibility(View.VISIBLE);
            courseAdapter.setData(list);
        } else {
            rlVideo.setVisibility(View.GONE);
            viewVideo.setVisibility(View.GONE);
        }

    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent event) {
        //挑战列表
        if (event.getPosition() == 2) {
            // Position 2 reloads the challenge and plan lists with the bodies kept from
            // loadNetData.
            presenter.getCommActivity(activityBody);
            presenter.getPlanList(planListBody);
        }
        // Position 0 reloads only the home sport time.
        if (event.getPosition() == 0) {
            presenter.getTotalTime(totalMileageBody); //首页 运动时间
        }
    }


    /**
     * One listener per bound banner page, holding that page's device bean.
     */
    private class BannerItemClickLister implements View.OnClickListener {
        private HomeTypeBean bean;

        public BannerItemClickLister (HomeTypeBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The connect button and the banner image share one path; tv_more opens the bean's URL
            // in the web screen.
            switch (v.getId()) {
                case R.id.tv_connect:
                case R.id.banner_image:{
                    // A true isDbData makes every connect and image click do nothing.
                    if(isDbData){
                        return;
                    }
                    SportOpenUtils openUtils = new SportOpenUtils(mActivity);
                    // When checkGps fails the click stops here and no screen opens.
                    if(!openUtils.checkGps()){
                        return;
                    }

                    // Code "001": isUsed 0 opens device selection, isUsed 1 switches to tab 1; any
                    // other isUsed value does nothing.
                    if("001".equals(bean.getCode())){
                        if (bean.getIsUsed() == 0) {
                            Intent intent = new Intent(mActivity, SelectTreadMillActivity.class);
                            startActivity(intent);
                        }else if (bean.getIsUsed() == 1){
                            // Posting SelectTabEvent lets a subscriber elsewhere change tabs; this
                            // fragment does not handle it.
                            EventBusHelper.post(new SelectTabEvent(1));
                        }
                    }else if("002".equals(bean.getCode())){
                        // Code "002": isUsed 0 opens the search screen with type 2, isUsed 1
                        // switches to tab 2.
                        if (bean.getIsUsed() == 0) {
                            Intent intent = new Intent(mActivity, SearchTreadMillActivity.class);
                            intent.putExtra("type",2);
                            startActivity(intent);
                        }else if (bean.getIsUsed() == 1){
                            EventBusHelper.post(new SelectTabEvent(2));
                        }
                    }else if("003".equals(bean.getCode())){
                        // Code "003" works the same way with type 3 and tab 3; codes outside these
                        // three do nothing.
                        if (bean.getIsUsed() == 0) {
                            Intent intent = new Intent(mActivity, SearchTreadMillActivity.class);
                            intent.putExtra("type",3);
                            startActivity(intent);
                        }else if (bean.getIsUsed() == 1){
                            EventBusHelper.post(new SelectTabEvent(3));
                        }
                    }
                    break;

                }
                // The URL is passed as it is, so a null URL still opens the web screen.
                case R.id.tv_more:{
                    String url = bean.getUrl() ;
                    Intent intent = new Intent(mActivity, CommonWebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                // The tv_more case runs on into this empty default, so nothing more happens.
                default:
                    break;
            }
        }
    }

    /**
     * One holder per banner page; createView binds the views and onBind fills them, in that order.
     */
    public class BannerViewHolder implements MZViewHolder<HomeTypeBean> {
        private TextView tvMore;
        private ImageView mImageView;
        private TextView tvConnect;
        private TextView tvDeviceName;
        private LinearLayout layoutSee;
        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            tvConnect = view.findViewById(R.id.tv_connect);
            tvMore = view.findViewById(R.id.tv_more);
            tvDeviceName = view.findViewById(R.id.tv_device_name);
            layoutSee = view.findViewById(R.id.ll_seemore);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeTypeBean data) {

            // The position is handed to the image loader together with the URL.
            ImageLoadUtils.loadHome(mImageView,data.getImgUrl(),position);
            // Fresh listeners are made on every bind, so each click uses the bean of the current
            // page.
            tvConnect.setOnClickListener(new BannerItemClickLister(data));
            tvMore.setOnClickListener(new BannerItemClickLister(data));
            mImageView.setOnClickListener(new BannerItemClickLister(data));
            tvDeviceName.setText(data.getName());
            // The connect text is changed only for devices in use; code "003" gets the measure
            // text instead of the sports text, and other devices keep the layout's text.
            if(data.getIsUsed() == 1){
                tvConnect.setText(R.string.go_sports);
                if("003".equals(data.getCode())){
                    tvConnect.setText(R.string.go_measure);
                }
            }
            // The see-more row is hidden when the app language is English and shown for every
            // other language.
            if(LanguageUtils.isEnglish(mActivity)){
                layoutSee.setVisibility(View.GONE);
            }else{
                layoutSee.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears old rows first, so cache loads, network answers and refresh events can call this
     * repeatedly without stacking rows. The list is logged before the empty check, and a null list
     * logs as 0.
     */
    private void setCommon(List<CommonActivityBean> list) {
        layoutExrcise.removeAllViews();

        ALogger.e( (list == null ? 0 : list.size())+ "条活动列表");
        if (AppUtils.isNullList(list)) {
            return;
        }else{
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_exercise, null);
                //初始化View
                ImageView ivBackground = view.findViewById(R.id.iv_background);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                View viewLine = view.findViewById(R.id.view);
                TextView tvDesc = view.findViewById(R.id.tv_desc);
                CommonActivityBean commonActivityBean = list.get(i);
                tvTitle.setText(commonActivityBean.getTitle());
                tvDesc.setText(commonActivityBean.getSubtitle());
                // The first item hides its divider line, so lines only appear between items.
                if(i == 0){
                    viewLine.setVisibility(View.GONE);
                }else {
                    viewLine.setVisibility(View.VISIBLE);
                }

                //获取图片
                ImageLoadUtils.loadRoundedPic(ivBackground,commonActivityBean.getImgUrl());
                //点击事件
                ivBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener holds the bean of its own loop pass, so a tap opens that
                        // activity's URL.
                        Intent intent3 = new Intent(mActivity, CommonWebActivity.class);
                        intent3.putExtra("url",commonActivityBean.getUrl() );
                        startActivity(intent3);
                    }
                });
                layoutExrcise.addView(view);

            }
        }
    }

    private void setPlan(List<PlanListBean> list) {
        // Old rows are removed first, so the cache, the network answer and refresh events can each
        // redraw the block.
        layoutTrain.removeAllViews();

        if (AppUtils.isNullList(list)) {
            return;
        }else{
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_train, null);
                PlanListBean planListBean = list.get(i);

                ImageView ivBackground = view.findViewById(R.id.iv_background);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvApparatus = view.findViewById(R.id.tv_apparatus);
                TextView tvTraining = view.findViewById(R.id.tv_training);
                TextView tvNumber = view.findViewById(R.id.tv_number);
                TextView tvIsJoin = view.findViewById(R.id.tv_isjoin);
                //获取图片
                ImageLoadUtils.loadRoundedPic(ivBackground,planListBean.getImgUrl());
                tvTitle.setText("Running："+planListBean.getName());
                // Only codes "001", "002" and "003" set the apparatus text; any other code keeps
                // the layout's text.
                String etypeCode = planListBean.getEtypeCode();
                if (TextUtils.equals("001", etypeCode)) {
                    tvApparatus.setText(getResources().getString(R.string.apparatus) + getResources().getString(R.string.tread));
                } else if (TextUtils.equals("002", etypeCode)) {
                    tvApparatus.setText(getResources().getString(R.string.apparatus) + getResources().getString(R.string.biycle));
                } else if (TextUtils.equals("003", etypeCode)) {
                    tvApparatus.setText(getResources().getString(R.string.apparatus) + getResources().getString(R.string.bodyfat));
                }

                // The joined badge shows only when isJoinPlan is exactly 1.
                if (planListBean.getIsJoinPlan() == 1) {
                    tvIsJoin.setVisibility(View.VISIBLE);
                } else {
                    tvIsJoin.setVisibility(View.GONE);
                }

                tvTraining.setText(getResources().getString(R.string.training) + planListBean.getBodyParts());
                // The count and the label are joined with a space, for example "12 " followed by
                // the have_to_attend text.
                tvNumber.setText(planListBean.getPartakeCount() + " " + getResources().getString(R.string.have_to_attend));
                //点击事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole row is clickable and opens the plan's detail URL.
                        Intent intent = new Intent(mActivity, CommonWebActivity.class);
                        intent.putExtra("url", planListBean.getDetailUrl());
                        startActivity(intent);
                    }
                });

                layoutTrain.addView(view);

            }
        }
    }

    private void setBanner(List<HomeTypeBean> list) {
        // Looping is on while the pages are set and is turned off straight after setPages.
        mMZBanner.setCanLoop(true);
        mMZBanner.setIndicatorRes(R.mipmap.icon_indicator_nomal, R.mipmap.icon_indicator_select);
        mMZBanner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mMZBanner.setCanLoop(false);
        // The banner height is fixed at 400 dp, turned into pixels for this device by dip2px.
        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dip2px(mActivity, 400));
        mMZBanner.setLayoutParams(linearParams2);
    }

    private void setAllSee(AllSeeBean bean) {
        // Stored even when null, which makes the rl_all_see click show the no-data toast.
        allSeeBean = bean;
        if (bean != null) {
            String title = bean.getTitle();
            String subtitle = bean.getSubtitle();
            String imgUrl = bean.getImgUrl();
            // Null or empty fields keep the text or image already on screen instead of clearing
            // it.
            if (!AppUtils.isNullString(title)) {
                tvSeeTitle.setText(title);
            }
            if (!AppUtils.isNullString(subtitle)) {
                tvSeeSubTitle.setText(subtitle);
            }   if (!AppUtils.isNullString(imgUrl)) {
                ImageLoadUtils.loadRoundedPic(ivSeeLeft, imgUrl);
            }
            // All three views are shown for any non-null bean, whether or not its fields had
            // values.
            tvSeeTitle.setVisibility(View.VISIBLE);
            tvSeeSubTitle.setVisibility(View.VISIBLE);
            ivSeeLeft.setVisibility(View.VISIBLE);
        } else {
            // With no bean the whole card content is hidden.
            tvSeeTitle.setVisibility(View.GONE);
            tvSeeSubTitle.setVisibility(View.GONE);
            ivSeeLeft.setVisibility(View.GONE);
        }
    }

    private void setRank(HomeRankBean bean) {
        // A null bean leaves the ranking block and its adapter unchanged.
        if (bean != null) {
            // A null or empty user list hides the block; otherwise the adapter gets the users in
            // the order received.
            if (bean.getUsers() != null && bean.getUsers().size() > 0) {
                layoutRanking.setVisibility(View.VISIBLE);
                List<HomeRankUserBean> users = bean.getUsers();
                adapter.setData(users);
            } else {
                layoutRanking.setVisibility(View.GONE);
            }
        }
    }
}
