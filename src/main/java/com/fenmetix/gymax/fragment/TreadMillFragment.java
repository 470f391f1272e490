/*
 * Drives the treadmill home screen: it binds views, and on every onResume or pull-to-refresh it
 * rebuilds request bodies from the stored user id and asks the presenter for activities, total
 * mileage, plans, a three-entry ranking page and the sport record. The contract's view callbacks
 * each redraw their own section, replacing earlier content rather than appending to it. Starting a
 * workout branches on the stored connect_type: "connect_tcp" goes through permissions, a QR scan
 * and an account check before TreadRunningSocketActivity, while other types go through
 * SportOpenUtils.checkGps, a Bluetooth check and runtime permissions before TreadRunningActivity.
 * onActivityResult ties the Bluetooth-enable and QR-scan round trips back into that flow by
 * request code, and EventBus events reload parts of the data or update the connection selector.
 */
package com.fenmetix.gymax.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.activity.PKContestActivity;
import com.fenmetix.gymax.activity.PKMatchActivity;
import com.fenmetix.gymax.activity.RunkingActivity;
import com.fenmetix.gymax.activity.SelectConnectStyleActivity;
import com.fenmetix.gymax.activity.SetTargetActivity;
import com.fenmetix.gymax.activity.TreadRunningActivity;
import com.fenmetix.gymax.activity.TreadRunningSocketActivity;
import com.fenmetix.gymax.adapter.AmbitusAdapter;
import com.fenmetix.gymax.adapter.HomeRunkAdapter;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.AllSeeBean;
import com.fenmetix.gymax.bean.AmbitusGoodsBean;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.HomeRankBean;
import com.fenmetix.gymax.bean.HomeRankUserBean;
import com.fenmetix.gymax.bean.MyPlanListBean;
import com.fenmetix.gymax.bean.SportRecordBean;
import com.fenmetix.gymax.bean.SportsTotalMileage;
import com.fenmetix.gymax.body.ActivityBody;
import com.fenmetix.gymax.body.HomeRankBody;
import com.fenmetix.gymax.body.MyPlanBody;
import com.fenmetix.gymax.body.TotalMileageBody;
import com.fenmetix.gymax.body.UserIdBody;
import com.fenmetix.gymax.contract.TreadmillFragmentContact;
import com.fenmetix.gymax.event.DviceEvent;
import com.fenmetix.gymax.event.DviceTypeEvent;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.http.WebUrl;
import com.fenmetix.gymax.presener.TreadMillPersener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportOpenUtils;
import com.fenmetix.gymax.utils.ViewUtils;
import com.fenmetix.gymax.view.TreadLayout;
import com.fenmetix.gymax.wiget.DeviceErrDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreadMillFragment extends BaseMVPFragment<TreadMillPersener> implements TreadmillFragmentContact.View, TreadLayout.OnButtonClickListener {
    RecyclerView recyclerView;
    private HomeRunkAdapter adapter;
    LinearLayout layoutExrcise;
    private TreadLayout layoutTread;
    TextView tvSportTime, tvSportName;
    /**
     * Same list instance that the item click listener indexes by position; onAmbitusGoods refills
     * it in place, so positions in the adapter and in this list stay aligned.
     */
    List<AmbitusGoodsBean> ambitusGoodsBeanList;
    AmbitusAdapter ambitusAdapter;
    RecyclerView rvAmbitus;
    TextView tvExerciseMore;
    TextView tvSeeRunking, tvSeeTop;
    LinearLayout layoutEalth;
    SmartRefreshLayout refreshlayout;
    TextView meRunkNumber;//第几名
    CircleImageView meHead;//头像
    TextView meName;//名字
    TextView meKmNumber;//公里数
    /**
     * Built once in initView and reused; onActivityResult shows it when the user id inside a
     * scanned QR code differs from the stored one.
     */
    private DeviceErrDialog deviceErrDialog;
    TextView tvSportNotice;
    /**
     * The request bodies are rebuilt on every loadNetData call and kept here so getEvent can
     * resend them; until loadNetData has run once they are null.
     */
    ActivityBody activityBody;
    TotalMileageBody body;
    MyPlanBody myPlanBody;
    LinearLayout ambitusLayout;
    UserIdBody userIdBody;
    ImageView ivConnectType;
    /**
     * Visible only when the device type is "3" (initView, getDeviceType), or after any
     * DviceTypeEvent.
     */
    RelativeLayout rlSelectType;
    TextView meDistanceUnit;

    public static TreadMillFragment newInstance() {
        return new TreadMillFragment();
    }

    @Override
    protected TreadMillPersener createPresenter() {
        return new TreadMillPersener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_treadmill;
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so the base fragment treats this fragment as an EventBus subscriber for the
        // three @Subscribe methods at the end.
        return true;
    }

    @Override
    protected void initView() {
        layoutExrcise = getRootView().findViewById(R.id.layout_exercise);
        layoutTread = getRootView().findViewById(R.id.layout_tread);
        recyclerView = getRootView().findViewById(R.id.recyclerview);
        tvSportTime = getRootView().findViewById(R.id.tv_sport_time);
        tvSportName = getRootView().findViewById(R.id.tv_sport_name);
        rvAmbitus = getRootView().findViewById(R.id.rv_ambitus);
        tvExerciseMore = getRootView().findViewById(R.id.tv_exercise_more);
        tvSeeRunking = getRootView().findViewById(R.id.tv_see_runking);
        tvSeeTop = getRootView().findViewById(R.id.tv_see_top);
        layoutEalth = getRootView().findViewById(R.id.layout_ealth);
        refreshlayout = getRootView().findViewById(R.id.refreshlayout);
        meRunkNumber = getRootView().findViewById(R.id.me_runk_number);
        meHead = getRootView().findViewById(R.id.me_head);
        meName = getRootView().findViewById(R.id.me_name);
        meKmNumber = getRootView().findViewById(R.id.me_km_number);
        tvSportNotice = getRootView().findViewById(R.id.tv_sport_notice);
        ambitusLayout = getRootView().findViewById(R.id.ambitus_layout);
        ivConnectType = getRootView().findViewById(R.id.iv_connect_type);
        rlSelectType = getRootView().findViewById(R.id.rl_select_type);
        meDistanceUnit = getRootView().findViewById(R.id.me_distance_unit);
        //选择连接方式点击
        getRootView().findViewById(R.id.rl_select_type).setOnClickListener(v -> {
            startActivity(new Intent(mActivity, SelectConnectStyleActivity.class));
        });
        // The tap only sends the presenter request; the notice is hidden later, in onCloseJiayou.
        getRootView().findViewById(R.id.tv_sport_notice).setOnClickListener(v -> {
            presenter.closeJiayou();
        });
        //健身数据-数据详情
        getRootView().findViewById(R.id.rl_my_data).setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CommonWebActivity.class);
            // A URL saved under "sports" takes precedence, and WebUrl.sportsData is used only when
            // nothing is stored under that key.
            intent.putExtra("url", SharedPreferenceUtil.getString("sports", WebUrl.sportsData));
            startActivity(intent);
        });
        //活动列表
        getRootView().findViewById(R.id.tv_exercise_more).setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, CommonWebActivity.class);
            // Same pattern as above: the stored "challenge_TreadMill" URL wins over the
            // WebUrl.challenge default.
            intent.putExtra("url", SharedPreferenceUtil.getString("challenge_TreadMill", WebUrl.challenge));
            startActivity(intent);
        });
        //排行榜
        getRootView().findViewById(R.id.tv_see_runking).setOnClickListener(v -> {
            // The extra type is set to 1 for this screen; setTarget in onTarget uses sportType 1
            // in the same way.
            startActivity(new Intent(mActivity, RunkingActivity.class).putExtra("type",1));
        });
        deviceErrDialog = new DeviceErrDialog(getActivity(), R.style.customdialog);

        // The listener must be set before clickView runs, so that the initial click below can
        // reach this fragment's callbacks.
        layoutTread.setOnButtonClickListener(this);
        View clickView1 = layoutTread.findViewById(R.id.tv_free);
        // The tv_free child is passed to clickView once during setup, before any user tap.
        layoutTread.clickView(clickView1);

        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs as soon as loadNetData returns, so the indicator stops right
                // after the requests are issued.
                loadNetData();
                refreshlayout.finishRefresh();
            }
        });

        // Only device type "3" offers a choice of connection, so the selector row is hidden for
        // every other stored value, including none.
        if (SharedPreferenceUtil.getString("device_type","").equals("3")) {
            rlSelectType.setVisibility(View.VISIBLE);
        } else {
            rlSelectType.setVisibility(View.GONE);
        }
        // Only "connect_wifi" shows the Wi-Fi icon; "connect_tcp", "connect_ble" or an empty value
        // all show Bluetooth here.
        if ("connect_wifi".equals(SharedPreferenceUtil.getString("connect_type", ""))) {
            ivConnectType.setImageResource(R.mipmap.icon_connect_wifi);
        } else {
            ivConnectType.setImageResource(R.mipmap.icon_connect_bletooth);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new HomeRunkAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        // Keeps the ranking list from taking focus, which inside a scrolling parent can otherwise
        // make the screen jump to it.
        recyclerView.setFocusable(false);

        ambitusGoodsBeanList = new ArrayList<>();
        ambitusAdapter = new AmbitusAdapter(mActivity);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Horizontal orientation gives the goods list a single sideways-scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAmbitus.setLayoutManager(manager);
        ambitusAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView v, View itemView, int position) {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                // Reads from ambitusGoodsBeanList, not from the adapter, which works because
                // onAmbitusGoods gives the adapter that same list.
                intent.putExtra("url", ambitusGoodsBeanList.get(position).getIntroduceUrl());
                startActivity(intent);
            }
        });
        rvAmbitus.setAdapter(ambitusAdapter);


    }



    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.SetHeadTv(getActivity(), tvSportName);
        // Reloads on every resume, so returning from a workout, web page or settings screen shows
        // fresh figures.
        loadNetData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the Bluetooth-enable request from onTargetStart, and 111 is the QR
        // scan from scan; each acts only on RESULT_OK.
        if (mActivity.RESULT_OK == resultCode && 1 == requestCode) {
            onTargetStart();
        } else if (mActivity.RESULT_OK == resultCode && 2 == requestCode) {
            // PK对战
            startActivity(new Intent(mActivity, PKMatchActivity.class));
        } else if (mActivity.RESULT_OK == resultCode && 3 == requestCode) {
            startActivity(new Intent(mActivity, PKContestActivity.class));
        } else if (mActivity.RESULT_OK == resultCode && requestCode == 111) {
            String qrCodeStr = data.getStringExtra("codedContent");
            // The scanned text is split on ':' and used only when it yields exactly three parts.
            // For example, "abc:12:u1" gives ["abc","12","u1"]; with a stored userid of "u1",
            // startFreeRunning receives "abc" and 12. Any other part count does nothing.
            String[] str = qrCodeStr.split(":");
            for (int i = 0; i < str.length; i++) {
                Log.e("qrCodeStr:", "qrCodeStr:" + str[i]);
            }
            if (str.length == 3) {
                // The third part must equal the stored userid. Otherwise the dialog is shown and
                // no session starts.
                if (!str[2].equals(SharedPreferenceUtil.getString("userid", ""))) {

                    deviceErrDialog.setContent("Please make sure that the Gymax's account matches the treadmill's account.");
                    deviceErrDialog.show();
                    return;
                }
                TreadRunningSocketActivity.startFreeRunning(getContext(), str[0], Integer.parseInt(str[1]));
            }
        }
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

    /**
     * Builds fresh bodies on each call from the current stored userid, so a change of account is
     * picked up on the next resume or refresh.
     */
    private void loadNetData() {
        body = new TotalMileageBody();
        body.setEtypeCode(1);
        userIdBody = new UserIdBody();
        userIdBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        activityBody = new ActivityBody();
        activityBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        activityBody.setEtypeCode("001");
        presenter.getCommActivity(activityBody);
        presenter.getTotalMileage(body);
        myPlanBody = new MyPlanBody();
        myPlanBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        presenter.getPlan(myPlanBody);
        HomeRankBody homeRankBody = new HomeRankBody();
        // Asks for page 1 with a page size of 3, so the home ranking shows at most three users.
        homeRankBody.setPageSize(3);
        homeRankBody.setPageNumber(1);
        homeRankBody.setTypeCode("0");
        presenter.getRunkingList(homeRankBody);
        presenter.getSportRecord();
    }

    /**
     * 健康百科
     *
     * @param allSeeBeans
     */
    @Override
    public void onHealthWiki(List<AllSeeBean> allSeeBeans) {

        // Clears the old rows first so repeated callbacks replace the list instead of appending to
        // it. An empty list leaves the section empty but still visible.
        layoutEalth.removeAllViews();

        for (int i = 0; i < allSeeBeans.size(); i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_health, null);
            ImageView ivLeft = view.findViewById(R.id.iv_see_left);
            TextView tvTitle = view.findViewById(R.id.tv_see_title);
            TextView tvSubTitle = view.findViewById(R.id.tv_see_subtitle);
            AllSeeBean allSeeBean = allSeeBeans.get(i);
            tvTitle.setText(allSeeBean.getTitle());
            tvSubTitle.setText(allSeeBean.getSubtitle());
            Glide.with(mActivity).load(allSeeBean.getImgUrl()).into(ivLeft);
            // Each row captures its own allSeeBean, so a tap opens that entry's detail URL.
            view.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", allSeeBean.getDetailUrl());
                startActivity(intent);
            });
            layoutEalth.addView(view);
        }
    }

    /**
     * 探索健身
     *
     * @param list
     */
    @Override
    public void OnCommonActivity(List<CommonActivityBean> list) {
        layoutExrcise.removeAllViews();

        // When AppUtils.isNullList reports the list as empty, the whole section is hidden instead
        // of showing an empty block.
        if (AppUtils.isNullList(list)) {
            layoutExrcise.setVisibility(View.GONE);
            return;
        }
        layoutExrcise.setVisibility(View.VISIBLE);

        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_exercise, null);
            ImageView ivRight = view.findViewById(R.id.iv_background);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvDesc = view.findViewById(R.id.tv_desc);
            View line = view.findViewById(R.id.view);
            CommonActivityBean commonActivityBean = list.get(i);
            tvTitle.setText(commonActivityBean.getTitle());
            tvDesc.setText(commonActivityBean.getSubtitle());
            // The divider is hidden on the first row only, so it appears between rows. With three
            // items, rows two and three show it.
            if (i == 0) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            ImageLoadUtils.loadRoundedPic(ivRight, commonActivityBean.getImgUrl());
            // Only the image is clickable, not the whole row; it opens the activity's own url.
            ivRight.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, CommonWebActivity.class);
                intent.putExtra("url", commonActivityBean.getUrl());
                startActivity(intent);
            });
            layoutExrcise.addView(view);
        }
    }

    /**
     * 总里程
     *
     * @param sportsTotalMileage
     */
    @Override
    public void onTotalMileage(SportsTotalMileage sportsTotalMileage) {
        // The mileage string is parsed as an int and then formatted by AppUtils.formatToUnit in
        // miles or kilometres according to the "is_UK" preference. The same preference picks the
        // run_mile or run_km string that wraps the result.
        int distance = Integer.parseInt(sportsTotalMileage.getMileage());
        boolean is_mile = SharedPreferenceUtil.getBoolean("is_UK", false);
        String totalDistance = AppUtils.formatToUnit(distance,is_mile);
        if (is_mile){
            tvSportTime.setText(String.format(getResources().getString(R.string.run_mile), totalDistance));

        }else {
            tvSportTime.setText(String.format(getResources().getString(R.string.run_km), totalDistance));

        }

    }

    /**
     * 跑步装备
     *
     * @param ambitusGoodsBeans
     */
    @Override
    public void onAmbitusGoods(List<AmbitusGoodsBean> ambitusGoodsBeans) {
        // Clears and refills the existing list instead of replacing it, keeping the reference that
        // the click listener reads.
        ambitusGoodsBeanList.clear();
        ambitusGoodsBeanList.addAll(ambitusGoodsBeans);
        ambitusAdapter.setData(ambitusGoodsBeanList);
    }

    @Override
    public void onPlan(List<MyPlanListBean> list) {
        // Plan data is not drawn here; it is handed entirely to layoutTread.
        layoutTread.setPlanData(list);
    }

    /**
     * 排行榜数据
     *
     * @param homeRankBean
     */
    @Override
    public void onRankBean(HomeRankBean homeRankBean) {
        // A null result leaves the previous ranking and the user's row untouched.
        if (homeRankBean == null) {
            return;
        }
        List<HomeRankUserBean> homeRankUserBeans = homeRankBean.getUsers();
        adapter.setData(homeRankUserBeans);
        String account = homeRankBean.getAccount();
        String face = homeRankBean.getFace();
        String mileage = homeRankBean.getMileage();
        String ranking = homeRankBean.getRanking();
        // Each of the user's fields is updated only when its value is non-empty, so a missing
        // field keeps whatever was shown before.
        if (!AppUtils.isNullString(account)) {
            meName.setText(account);
        }
        if (!AppUtils.isNullString(face)) {
            ImageLoadUtils.loadHeadPic(meHead, face);
        }
        if (!AppUtils.isNullString(mileage)) {
            // The unit label and the formatted number both follow the "is_UK" preference, the same
            // one that onTotalMileage uses.
            boolean is_mile = SharedPreferenceUtil.getBoolean("is_UK", false);
            if (is_mile){
                meDistanceUnit.setText("mile");
            }else {
                meDistanceUnit.setText("km");
            }
            int distance = Integer.parseInt(mileage);
            String totalDistance = AppUtils.formatToUnit(distance, is_mile);
            meKmNumber.setText(totalDistance);
            // The typeface is loaded from assets on each update that carries a mileage.
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonnts/chaletcomprimecolognesevet.ttf");
            meKmNumber.setTypeface(typeface);
        }
        if (!AppUtils.isNullString(ranking)) {
            // A ranking of "0" is shown as "--", so the user sees no position. For example, "0"
            // shows "--", while "7" shows "7".
            if (ranking.equals("0")) {
                meRunkNumber.setText("--");
            } else {
                meRunkNumber.setText(ranking);
            }
        }

    }

    /**
     * 跑步里程提示显示
     *
     * @param sportRecordBean
     */
    @Override
    public void onSportRecord(SportRecordBean sportRecordBean) {
        // The notice is shown only when a record exists and its running-total text is non-empty;
        // otherwise it is hidden, which also clears a notice left by an earlier call.
        if (sportRecordBean != null && !AppUtils.isNullString(sportRecordBean.getRunningTotalMileage())) {
            tvSportNotice.setText(sportRecordBean.getRunningTotalMileage());
            tvSportNotice.setVisibility(View.VISIBLE);
        } else {
            tvSportNotice.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭加油条
     *
     * @param msg
     */
    @Override
    public void onCloseJiayou(String msg) {
        // The msg argument is ignored; any reply simply hides the notice.
        tvSportNotice.setVisibility(View.GONE);
    }

    @Override
    public void onAddPlan() {
        Intent intent = new Intent(mActivity, CommonWebActivity.class);
        // A URL stored under "plan" overrides WebUrl.plan.
        intent.putExtra("url", SharedPreferenceUtil.getString("plan", WebUrl.plan));
        startActivity(intent);
    }

    @Override
    public void onTarget() {
        startActivity(new Intent(mActivity, SetTargetActivity.class).putExtra("sportType", 1));
    }

    @Override
    public void onTargetStart() {
        // "connect_tcp" skips the location and Bluetooth checks entirely and starts with the QR
        // scan; the scan result then continues in onActivityResult under code 111.
        if (SharedPreferenceUtil.getString("connect_type", "").equals("connect_tcp")) {
            scan();
            return;
        }
        SportOpenUtils openUtils = new SportOpenUtils(mActivity);
        // If checkGps returns false, nothing starts and nothing is retried from here.
        if (!openUtils.checkGps()) {
            return;
        }
        // 检查蓝牙是否开启
        boolean b = BleManager.getInstance().isBlueEnable();
        if (!b) {
            // With Bluetooth off, only the "connect_wifi" type is allowed through to the
            // permission request without enabling it first.
            if (!"connect_wifi".equals(SharedPreferenceUtil.getString("connect_type", ""))) {
                // 没有打开时，跳转到系统开启蓝牙界面
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 1 comes back to onActivityResult. There, RESULT_OK runs this
                // method again, so the permission request below still happens.
                startActivityForResult(enableBtIntent, 1);
                return;
            }
        }
        List<String> permissionList = new ArrayList<>();
        // From API 31 the Bluetooth scan, advertise and connect runtime permissions are requested
        // together with location; below that only the two location permissions are requested.
        if (Build.VERSION.SDK_INT >= 31) {//Android31以上申请的权限
            //蓝牙搜索权限
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            //蓝牙广播权限
            permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            //蓝牙连接权限
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
            //定位权限
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            //定位权限
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        //权限请求
        XXPermissions.with(this).permission(permissionList).unchecked().request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The running screen opens only when every requested permission is granted; a
                // partial grant just returns.
                if (!all) {
                    return;

                }
                startActivity(new Intent(mActivity, TreadRunningActivity.class));

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Only a permanent denial sends the user to the app's permission settings; an
                // ordinary denial does nothing, and the next start attempt asks again.
                if (never) {
                    XXPermissions.startPermissionActivity(mActivity, permissions);
                }
            }

        });
    }

    @Override
    public void onPkAuto() {
        showToast("comming soon");
    }

    @Override
    public void onPkComin() {
        showToast("comming soon");
    }


    /**
     * Requests the permissions needed for the QR scan, then opens CaptureActivity for result code
     * 111, which onActivityResult handles.
     */
    private void scan() {

        List<String> permissionList = new ArrayList<>();
        // From API 33 (TIRAMISU) the image-read permission replaces external-storage read; storage
        // write and camera are requested on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//Android33以上申请的权限
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);

        //权限请求
        XXPermissions.with(this).permission(permissionList).unchecked().request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The scanner opens only when all permissions are granted.
                if (!all) {
                    return;
                }
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, 111);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    //如果是被永久拒绝就是弹出对话框跳转到应用设置手动打开
                    XXPermissions.startPermissionActivity(mActivity, permissions);
                }
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(RefreshEvent event) {
        // Position 2 reloads activities and plans, position 0 reloads total mileage, and any other
        // position does nothing. Both branches reuse the bodies from the last loadNetData.
        if (event.getPosition() == 2) {
            presenter.getCommActivity(activityBody);
            presenter.getPlan(myPlanBody);
        }
        if (event.getPosition() == 0) {
            presenter.getTotalMileage(body);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setConnectType(DviceTypeEvent event) {
        // The row is shown for every such event, even a null one. Type 2 shows Wi-Fi, type 1 shows
        // Bluetooth, and any other type keeps the current icon.
        rlSelectType.setVisibility(View.VISIBLE);
        if (event != null) {
            if (event.getType() == 2) {
                ivConnectType.setImageResource(R.mipmap.icon_connect_wifi);
            } else if (event.getType() == 1) {
                ivConnectType.setImageResource(R.mipmap.icon_connect_bletooth);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeviceType(DviceEvent event){
        // Mirrors the device-type check in initView: "3" shows the selector, and any other type
        // hides it.
        if (event.getDviceType().equals("3")){
            rlSelectType.setVisibility(View.VISIBLE);
            // Only "connect_ble", or no stored value, selects the Bluetooth icon here, and any
            // other stored value shows Wi-Fi. initView shows Wi-Fi only for "connect_wifi".
            if (SharedPreferenceUtil.getString("connect_type","connect_ble").equals("connect_ble")){
                ivConnectType.setImageResource(R.mipmap.icon_connect_bletooth);
            }else {
                ivConnectType.setImageResource(R.mipmap.icon_connect_wifi);

            }
        }else {
            rlSelectType.setVisibility(View.GONE);
        }
    }
}
