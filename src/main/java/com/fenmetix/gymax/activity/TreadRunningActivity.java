/*
 * Runs a treadmill workout screen. It connects to the machine over BLE through a TreadmillManager,
 * shows the speed, incline, time, distance and energy the machine reports, and sends start, stop
 * and speed commands back. Device totals arrive in onTreadmillData, which copies them into
 * runHeart, runDistance, runTime and runStep; showData then draws them, re-ranks the leaderboard
 * and stops the workout once the target is reached. Stopping runs through stopSports, then a
 * confirmation dialog or sendStopRunning, then saveSportData, which uploads the record through the
 * presenter and keeps a LitePal copy until onSavaSportData confirms it. The manager exists only
 * after connectDevice runs, which happens from initDialog at once or after the first-run tips
 * dialog is confirmed.
 */
package com.fenmetix.gymax.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.fenmetix.commonlibrary.view.SDAvatarListLayout;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.RunkingAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.bean.NetwordBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.bean.RunkingBean;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.body.ErrorBody;
import com.fenmetix.gymax.body.NetwordBody;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.contract.SportsContact;
import com.fenmetix.gymax.event.BleEvent;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.helper.LongClickButton;
import com.fenmetix.gymax.presener.SportSavePersener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.Constants;
import com.fenmetix.gymax.utils.HandlerAction;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.JsonUtil;
import com.fenmetix.gymax.utils.RunTimeCountDown;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportCalcUtils;
import com.fenmetix.gymax.view.MaxHeightRecyclerView;
import com.fenmetix.gymax.wiget.ConnectDialog;
import com.fenmetix.gymax.wiget.DeviceErrDialog;
import com.fenmetix.gymax.wiget.LocationDialog;
import com.fenmetix.gymax.wiget.RunShareDialog;
import com.fenmetix.gymax.wiget.RunningStopDialog;
import com.fenmetix.gymax.wiget.RunningTipsDialog;
import com.fenmetix.gymax.wiget.SaveDialog;
import com.fenmetix.gymax.wiget.UnableUploadTipsDialog;
import com.fenmetix.gymax.wiget.UnitTipsDialog;
import com.fenmetix.gymax.wiget.WarnDialog;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointRequestCode;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointResultCode;
import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.ProtocolType;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.ble.ftms.e.TreadmillFitnessMachineStates;
import com.lanvedor.library_equipment.ble.ftms.entrance.TreadmillManager;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_fastble.exception.BleException;
import com.warkiz.widget.IndicatorSeekBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 跑步机运动详情页面
 */
public class TreadRunningActivity extends BaseMVPActivity<SportSavePersener> implements SportsContact.View, View.OnTouchListener,
        FTMSProtocolListener, ScanAndConnectListener, HandlerAction {

    private static final String TAG = "TreadRunningActivity";

    /**
     * Workout modes read from the intent extra "type". A missing extra gives -1
     * (SPORT_TYPE_DEFAULT). initData maps each mode to the upload source and to the progress-bar
     * layout.
     */
    private static final int SPORT_TYPE_TARGET_DISTANCE = 0, SPORT_TYPE_TARGET_TIME = 1, SPORT_TYPE_TARGET_CAL = 2, SPORT_TYPE_PLAN = 3, SPORT_TYPE_FREE = 4, SPORT_TYPE_DEFAULT = -1;

    private static final int SPEED_UNIT_STATE_DONT_CHANGE = 1, SPEED_UNIT_STATE_CHANGE_TO_MPH = 2,
            SPEED_UNIT_STATE_CHANGE_TO_KMH = 9;
    RunkingAdapter runkingAdapter;

    private TreadmillManager mTreadmillManager;

    ImageView ivStart;
    TextView tvSpeedRight;
    TextView tvSpeedBottom;

    TextView tvDistance;

    TextView tvkaluli;
    TextView tvRunMile;
    TextView tvMileUnit;

    RelativeLayout centerMileRl;

    RelativeLayout rlTime;
    RelativeLayout rlMile;
    RelativeLayout rlSpeed;
    RelativeLayout rlKcal;
    LinearLayout rlPlan;
    MaxHeightRecyclerView treadRv;
    TextView tvTop;
    TextView treadNumber;
    SDAvatarListLayout sdAvatarListLayout;
    TextView tvTimeRight;

    IndicatorSeekBar sekbar;

    ImageView ivNotify;

    LongClickButton lcbSpeedUp;

    LongClickButton lcbSpeedDown;

    TextView tvSpod;
    TextView tvScalSpeed;
    RelativeLayout rlCenter;

    TextView leftTv;

    TextView tvTargetValue;

    TextView tvPlanUnit;

    ImageView tvConnect;

    TextView tvSysTime;

    LinearLayout layoutToast;

    TextView tvCountdown;
    TextView tvSpeedUnit;
    TextView distanceUnit;
    TextView tvMileRightUnit;
    TextView tvSlope;
    TextView btnUnitSwitch;
    ImageView ivSpeedLabel;

    /**
     * Mileage the server reported for this user when the leaderboard loaded. showData adds the
     * live runDistance to it, so this user's leaderboard entry shows the server figure plus this
     * session.
     */
    private int firstMileage;
    private RunningStopDialog runningStopDialog;

    private SaveDialog saveDialog;
    private LocationDialog locationDialog;

    private WarnDialog warnDialog;

    UnitTipsDialog mUnitTipsDialog;

    /**
     * maxRank is the ranking of the first leaderboard row and is the base for renumbering rows
     * after each sort. pos is the current user's row index, used to scroll only when that index
     * changes.
     */
    private int maxRank, pos;

    private String userId, equipmentId;
    private Boolean isActivity;

    private TextView tvUnit;
    private TextView tvValue;

    private SaveSportBody sportBody;
    private RunShareDialog runShareDialog;
    private int meRank;

    /**
     * Local workout phases that onTrainingStatus sets from device status. STOPPING makes sure
     * stopSports runs once even when POST_WORKOUT and STOPPED both arrive. PAUSED stops speed
     * refreshes from overwriting the zeroed display.
     */
    private static final int IDLE = 2, SLEEP = 1, RUNNING = 4, IN_PAUSE = 5, PAUSED = 6, STOPPING = 7, STOPPED = 8;

    private static final int THREE_SECONDS_TO_GO = 3;

    /**
     * Message codes handled by MyHandler. The head and system-time codes reschedule themselves;
     * the others are one-shot timers.
     */
    private static final int MESSAGE_WHAT_UPDATE_HEAD = 0;

    private static final int MESSAGE_WHAT_BLE_TOUCHSPEED = 4;

    private static final int MESSAGE_WHAT_BLE_SAVE_LOACL = 7;

    private static final int MESSAGE_WHAT_SYSTEM_TIME = 8;
    private static final int MESSAGE_WHAT_SHOW_TOAST = 9;

    /**
     * curSpeed holds the raw speed value the device reports and controlChangeSpeed sends. A swipe
     * moves it by 100 in metric or 161 in imperial. mileageFlag stores runDistance / 10 at the
     * last leaderboard sort. runHeart holds the device energy value; the calorie target is
     * compared against targetValue * 10.
     */
    private int curSpeed = 0, curSlope = 0, mileageFlag = 0, runHeart, runTime, runDistance, runStep, targetValue;

    /**
     * One of the phase constants above. The countdown phase uses THREE_SECONDS_TO_GO (3).
     */
    private int state;

    /**
     * Time of the last accepted unit-switch click. Clicks within 1000 ms of it are ignored.
     */
    long timeMillis;

    private RunTimeCountDown runTimeCountDown;

    /**
     * isSportStart follows the running/standby UI: refreshRunningUi sets it and refreshStandByUi
     * clears it. It decides whether the start button and back key stop the workout. isConnected
     * turns true on the first data packet and false on disconnect.
     */
    private boolean isSportStart = false, isConnected = false;

    /**
     * sportId comes from the device via onMotionRecordId, or from the current time in
     * saveSportData when absent. It is the key for the local LitePal row. recordId is the server
     * id returned after upload and passed to the share screen.
     */
    private String sportId,recordId;

    private int sportType;

    DeviceTypeBody deviceTypeBody;

    //运动来源类型：默认 1，计划 2，目标运动 7，自由运动取页面传入值
    private String source = "1";
    /**
     * Display units chosen by the user, loaded from the "is_UK" preference and flipped by
     * changeUnit. devIsUk only records the unit the device reports and does not drive the display.
     */
    public boolean userIsUK = false;
    public boolean devIsUk = false;
    boolean isDisConnected = false;
    boolean isFirstUnit = true;
    private MyHandler mHandler;
    //运动开始结束时间
    private long startTime, endTime;
    private ConnectDialog connectDialog;

    private DeviceErrDialog deviceErrDialog;

    /**
     * Working copy of the leaderboard. showData edits this user's mileage, sorts the list and
     * renumbers rankings in place.
     */
    List<RunkingBean.Users> usersList;

    /**
     * BLE names passed to every scan. They come from the "sp_support_ble_name" JSON preference, or
     * from Constants.scanBleName when that list is empty or cannot be parsed.
     */
    private String[] bleName;

    private UnableUploadTipsDialog mUnableUploadTipsDialog;

    private String trainId, trainContentId;
    /**
     * One-shot flag so a plan workout sends its preset speed only once, on the first qualifying
     * data packet.
     */
    private boolean isSetSpeed = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tread_mill;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected boolean isInitStatusBar() {
        return false;
    }

    @Override
    protected boolean isscreenFull() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean isOrientation() {
        return true;
    }

    @Override
    protected SportSavePersener createPresenter() {
        return new SportSavePersener();
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup, so all views and strings loaded by this activity use the
        // 375dp-wide design density.
        Resources res = super.getResources();
        //自动适配跑步页面，设计宽度375dp
        AutoSizeCompat.autoConvertDensity(res, 375, false);
        return res;
    }

    @Override
    protected void initView() {

        // One listener serves every clickable view and dispatches by view id. Ids without a case
        // fall into default and do nothing.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_run_start: {
                        // Start/pause button. When not connected it opens the connect dialog and
                        // rescans. When connected but idle it sends the FTMS start command, and
                        // the UI changes only once the device reports back. While running it goes
                        // through stopSports(true) so the user confirms first.
                        if (!isConnected) {
                            connectDialog.show();
                            mTreadmillManager.scanEquipmentByName(true, bleName);
                        } else {
                            if (!isSportStart) {
                                mTreadmillManager.controlStartFitnessMachine();
                            } else {
                                stopSports(true);
                            }
                        }
                        break;
                    }
                    case R.id.iv_speed_up:
                        addSpeed();
                        break;
                    case R.id.iv_speed_down:
                        reduceSpeed();
                        break;
                    case R.id.iv_out:
                        // Leaving while a workout runs goes through the confirmation flow.
                        // Otherwise the screen closes at once.
                        if (isSportStart) {
                            stopSports(true);
                        } else {
                            finish();
                        }
                        break;
                    case R.id.layouy_runk_left:
                        try {
                            // Toggles every leaderboard row between expanded and collapsed by
                            // rewriting each item. Any exception from the adapter is only logged.
                            isOpen = !isOpen;
                            for (int i = 0; i < runkingAdapter.getData().size(); i++) {
                                RunkingBean.Users u = runkingAdapter.getItem(i);
                                u.setShow(isOpen);
                                runkingAdapter.setItem(i, u);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.btnUnitSwitch:
                        // Accepts at most one switch per second. Until the "needUnitTips"
                        // preference turns false (default true), the tips dialog is shown and its
                        // button calls changeUnit.
                        if (System.currentTimeMillis() - timeMillis > 1000) {
                            timeMillis = System.currentTimeMillis();
                            boolean needUnitTips = SharedPreferenceUtil.getBoolean("needUnitTips", true);
                            if (needUnitTips) {
                                if (mUnitTipsDialog != null) {
                                    mUnitTipsDialog.show(true);
                                }
                            } else {
                                changeUnit();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        ivStart = findViewById(R.id.iv_run_start);
        tvSpeedRight = findViewById(R.id.tv_speed_right);
        tvSpeedBottom = findViewById(R.id.tv_speed_bottom);
        tvDistance = findViewById(R.id.tv_mile_right);
        tvkaluli = findViewById(R.id.tv_kaluli_right);
        tvRunMile = findViewById(R.id.tv_run_mile);
        tvMileUnit = findViewById(R.id.tv_mile_unit);
        centerMileRl = findViewById(R.id.center_mile_rl);
        rlTime = findViewById(R.id.rl_right_time);
        rlMile = findViewById(R.id.rl_right_mile);
        rlSpeed = findViewById(R.id.rl_right_speed);
        rlKcal = findViewById(R.id.rl_right_kcal);
        rlPlan = findViewById(R.id.rl_plan);
        treadRv = findViewById(R.id.tread_rv);
        tvTop = findViewById(R.id.tv_top);
        treadNumber = findViewById(R.id.tread_number);
        sdAvatarListLayout = findViewById(R.id.sdlayout);
        tvTimeRight = findViewById(R.id.tv_time_right);
        sekbar = findViewById(R.id.seekbar);
        ivNotify = findViewById(R.id.iv_notify);
        lcbSpeedUp = findViewById(R.id.iv_speed_up);
        lcbSpeedDown = findViewById(R.id.iv_speed_down);
        tvSpod = findViewById(R.id.tv_spod);
        tvScalSpeed = findViewById(R.id.tv_scale_speed);
        rlCenter = findViewById(R.id.rl_center);
        leftTv = findViewById(R.id.left_tv);
        tvTargetValue = findViewById(R.id.tv_end_value);
        tvPlanUnit = findViewById(R.id.tv_plan_unit);
        tvConnect = findViewById(R.id.tv_connect);
        tvSysTime = findViewById(R.id.tv_sys_time);
        layoutToast = findViewById(R.id.ll_voice);
        tvCountdown = findViewById(R.id.tv_countdown);
        tvSpeedUnit = findViewById(R.id.tv_speed_unit);
        distanceUnit = findViewById(R.id.distance_unit);
        tvMileRightUnit = findViewById(R.id.tv_mile_right_unit);
        tvSlope = findViewById(R.id.tv_slope);
        btnUnitSwitch = findViewById(R.id.btnUnitSwitch);
        ivSpeedLabel = findViewById(R.id.ivSpeedLabel);

        findViewById(R.id.iv_run_start).setOnClickListener(o);
        findViewById(R.id.iv_speed_up).setOnClickListener(o);
        findViewById(R.id.iv_speed_down).setOnClickListener(o);
        findViewById(R.id.iv_out).setOnClickListener(o);
        findViewById(R.id.layouy_runk_left).setOnClickListener(o);
        findViewById(R.id.guide_know).setOnClickListener(o);
        findViewById(R.id.guide_skip).setOnClickListener(o);
        findViewById(R.id.guide_bg).setOnClickListener(o);
        findViewById(R.id.btnUnitSwitch).setOnClickListener(o);
        AppUtils.setTextTypeface(mContext, tvDistance, tvRunMile, tvSpeedBottom, tvSpeedRight, tvkaluli, tvTimeRight,
                tvSpod, tvScalSpeed, tvTargetValue, tvCountdown, tvSlope);
        isActivity = SharedPreferenceUtil.getBoolean("isActivity", false);
        equipmentId = SharedPreferenceUtil.getString("equipmentId", "");
        userIsUK = SharedPreferenceUtil.getBoolean("is_UK", false);
        userId = SharedPreferenceUtil.getString("userid", "");
        String nameString = SharedPreferenceUtil.getString("sp_support_ble_name", "");

        // The preference holds a JSON string list. An empty or invalid value leaves nameList null
        // or empty, which selects the built-in name list.
        List<String> nameList = JsonUtil.jsonToList(nameString, String.class);

        if (nameList != null && nameList.size() > 0) {
            bleName = nameList.toArray(new String[0]);
        } else {
            bleName = Constants.scanBleName;
        }

        // initDialog builds every dialog and may start the BLE connection, so it must run before
        // anything that shows a dialog. tvValue and tvUnit are looked up inside the seek bar's
        // indicator view before setUnit, because setUnit writes tvUnit.
        initDialog();
        tvValue = sekbar.getIndicator().getContentView().findViewById(R.id.tv_target_value);
        tvUnit = sekbar.getIndicator().getContentView().findViewById(R.id.tv_unit);
        setUnit();
        setConnectState(false);
        sportBody = new SaveSportBody();
        SharedPreferenceUtil.putInt("retryflag", 1);
        if (leftTv != null) {
            // The side text view appears only on devices that report this system feature.
            if (getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                leftTv.setVisibility(View.VISIBLE);
            } else {
                leftTv.setVisibility(View.GONE);
            }
        }

        if (rlCenter != null) {
            // The centre panel receives raw touches so onTouch can turn horizontal swipes into
            // speed changes.
            rlCenter.setOnTouchListener(this);
        }
        ImageView mImageView = sekbar.getIndicator().getContentView().findViewById(R.id.iv_head);
        String avatar = SharedPreferenceUtil.getString("face", "");
        if (!AppUtils.isNullString(avatar)) {
            Glide.with(this).load(avatar).error(R.mipmap.user_default).into(mImageView);
        }
        // The handler keeps a weak reference to the activity. This first message starts the clock
        // loop, which updates tvSysTime every second until onDestroy clears the queue.
        mHandler = new MyHandler(this);
        //刷新系统时间
        mHandler.sendEmptyMessage(MESSAGE_WHAT_SYSTEM_TIME);
        usersList = new ArrayList<>();
        runkingAdapter = new RunkingAdapter(this);
        treadRv.setAdapter(runkingAdapter);

        // Holding a speed button repeats the same single-step change as a tap.
        lcbSpeedUp.setLongClickRepeatListener(this::addSpeed);
        lcbSpeedDown.setLongClickRepeatListener(this::reduceSpeed);
    }

    @Override
    protected void initData() {
        super.initData();
        deviceTypeBody = new DeviceTypeBody();
        deviceTypeBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        deviceTypeBody.setEtypeCode("001");
        TextView tvTopText = sekbar.getIndicator().getContentView().findViewById(R.id.tv_plan_top_text);
        AppUtils.setTextTypeface(mContext, tvValue);
        // Without a "type" extra the mode is -1 (default). The "value" extra is in meters for
        // distance and plan, seconds for time, and device energy units for calories. The seek bar
        // range is set only for a non-zero target.
        sportType = getIntent().getIntExtra("type", -1);
        targetValue = getIntent().getIntExtra("value", 0);
        if (targetValue != 0) {
            sekbar.setMin(0);
            sekbar.setMax(targetValue);
        }
        //运动来源类型：默认 1，计划 2，目标运动 7，自由运动取页面传入值
        if (sportType == SPORT_TYPE_DEFAULT) {
            source = "1";
        } else if (sportType == SPORT_TYPE_TARGET_DISTANCE || sportType == SPORT_TYPE_TARGET_TIME || sportType == SPORT_TYPE_TARGET_CAL) {
            source = "7";
        } else if (sportType == SPORT_TYPE_PLAN) {
            source = "2";
        } else if (sportType == SPORT_TYPE_FREE) {
            // Free workouts take the source straight from the intent. If the extra is absent,
            // getStringExtra returns null and that null goes into the upload.
            source = getIntent().getStringExtra("source");
        }
        if (sportType == SPORT_TYPE_DEFAULT || sportType == SPORT_TYPE_FREE) {
            rlPlan.setVisibility(View.GONE);
        } else if (sportType == SPORT_TYPE_TARGET_DISTANCE) {
            tvTopText.setText(R.string.run_mileage);
            tvTopText.setVisibility(View.VISIBLE);
            rlPlan.setVisibility(View.VISIBLE);
            centerMileRl.setVisibility(View.GONE);
        } else if (sportType == SPORT_TYPE_TARGET_TIME) {
            tvUnit.setVisibility(View.GONE);
            // Seconds to whole minutes by integer division: a target of 1800 shows "30" min, and
            // 90 shows "1".
            tvTargetValue.setText(targetValue / 60 + "");// 秒转换成分钟
            tvPlanUnit.setText("min");
            tvTopText.setVisibility(View.GONE);
            rlPlan.setVisibility(View.VISIBLE);
            centerMileRl.setVisibility(View.GONE);
            rlMile.setVisibility(View.VISIBLE);
            rlTime.setVisibility(View.GONE);
        } else if (sportType == SPORT_TYPE_TARGET_CAL) {

            tvUnit.setText("kcal");
            tvTopText.setText(R.string.run_expend);
            tvTopText.setVisibility(View.VISIBLE);
            // The calorie label divides by 100, while the seek bar max is targetValue * 10,
            // matching how showData compares runHeart. For example, 50000 shows "500" kcal with a
            // bar max of 500000.
            tvTargetValue.setText(targetValue / 100 + "");
            tvPlanUnit.setText("kcal");
            rlPlan.setVisibility(View.VISIBLE);
            centerMileRl.setVisibility(View.GONE);
            rlMile.setVisibility(View.VISIBLE);
            rlKcal.setVisibility(View.GONE);
            sekbar.setMax(targetValue * 10);
        } else if (sportType == SPORT_TYPE_PLAN) {
            if (userIsUK) {
                tvUnit.setText("mile");
                // The imperial label is produced by AppUtils.formatToTwo with the factor 1610.0.
                tvTargetValue.setText(AppUtils.formatToTwo(targetValue, 1610.0));
                tvPlanUnit.setText("mile");
            } else {
                tvUnit.setText("m");
                // Metric plan targets under 1000 show in meters. Larger ones use integer division
                // into km, so 2500 shows as "2" km.
                if (targetValue < 1000) {
                    tvTargetValue.setText("" + targetValue);
                    tvPlanUnit.setText("m");
                } else {
                    tvTargetValue.setText("" + targetValue / 1000);
                    tvPlanUnit.setText("km");
                }
            }
            tvTopText.setText(R.string.run_mileage);
            tvTopText.setVisibility(View.VISIBLE);
            rlPlan.setVisibility(View.VISIBLE);
            centerMileRl.setVisibility(View.GONE);
            trainId = getIntent().getStringExtra("trainId");
            ALogger.e("速度" + curSpeed);
            trainContentId = getIntent().getStringExtra("trainContentId");

        }
        // Loads the leaderboard. Network info is requested only when the "connect_type" preference
        // is "connect_wifi". The last message starts the online-avatar refresh, which repeats
        // every 30 s.
        presenter.getRunkingList();
        if (SharedPreferenceUtil.getString("connect_type", "").equals("connect_wifi")) {
            presenter.getNetword(new NetwordBody(userId));
        }
        mHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_HEAD);
    }

    /**
     * Creates every dialog and wires its buttons to workout actions. It ends by starting the BLE
     * connection, either directly or after the first-run tips dialog.
     */
    private void initDialog() {
        deviceErrDialog = new DeviceErrDialog(TreadRunningActivity.this, R.style.customdialog);
        connectDialog = new ConnectDialog(mContext, R.style.customdialog, 1);
        // The retry button rescans with the same names. Cancel closes the dialog and stops the
        // scan; the screen stays open.
        connectDialog.setOnButtonClickListener(new ConnectDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                mTreadmillManager.scanEquipmentByName(true, bleName);
            }

            @Override
            public void onCancel() {
                if (connectDialog != null && connectDialog.isShowing()) {
                    connectDialog.dismiss();
                }
                mTreadmillManager.cancelScan();
            }
        });
        runningStopDialog = new RunningStopDialog(mContext, R.style.customdialog);
        // Confirming stop saves the workout with sendStopRunning(true). The too-short variant
        // below calls sendStopRunning(false), which stops the machine and closes the screen
        // without saving.
        runningStopDialog.setOnRunningStopClickListener(new RunningStopDialog.OnStopClickListener() {
            @Override
            public void onRunningStop() {
                sendStopRunning(true);
            }
        });
        mUnableUploadTipsDialog = new UnableUploadTipsDialog(mContext, R.style.customdialog);
        mUnableUploadTipsDialog.setOnStopClickListener(() -> sendStopRunning(false));
        warnDialog = new WarnDialog(mContext, R.style.customdialog);
        // Both the device-error warning and the lower-totals prompt stop the workout without
        // asking again. stopSports(false) then decides by duration and distance whether to save.
        warnDialog.setOnButtonClickListener(() -> {
            stopSports(false);
        });
        saveDialog = new SaveDialog(mContext, R.style.customdialog);
        saveDialog.setOnButtonClickListener(() -> {
            stopSports(false);
        });
        locationDialog = new LocationDialog(mContext, R.style.customdialog);
        locationDialog.setOnButtonClickListener(() -> {
            locationDialog.dismiss();
            // Request code 666 brings the user back into onActivityResult, which rescans or closes
            // the screen depending on whether location is now on.
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 666);
        });
        runShareDialog = new RunShareDialog(mContext, R.style.customdialog);
        runShareDialog.setOnSaveClickListener(new RunShareDialog.OnSaveClickListener() {
            @Override
            public void onSave(boolean isShare) {
                ALogger.e("onSave" + isShare);
                // The share path opens the share screen; the save path uploads again through
                // saveSportData. Closing the dialog only finishes the activity.
                if (isShare) {
                    intentShare();
                } else {
                    saveSportData();
                }
            }

            @Override
            public void onClose() {
                finish();
            }
        });

        mUnitTipsDialog = new UnitTipsDialog(this, R.style.customdialog);
        // The dialog's argument is not used. changeUnit flips whatever unit is currently set.
        mUnitTipsDialog.setClickListener(userIsUK -> changeUnit());
        //首次进入先显示运动提示
        if (SharedPreferenceUtil.getInt("sp_sport_tips_label", 0) == 0) {
            RunningTipsDialog runningTipsDialog = new RunningTipsDialog(TreadRunningActivity.this, R.style.customdialog);
            runningTipsDialog.setOnButtonClickListener(() -> {
                connectDevice();
                SharedPreferenceUtil.putInt("sp_sport_tips_label", 1);
            });
            runningTipsDialog.show();
        } else {
            connectDevice();
        }
    }

    private void connectDevice() {
        // The manager and its listeners are set up before the Bluetooth and location checks. This
        // lets onActivityResult scan with it once the user enables either one.
        mTreadmillManager = TreadmillManager.createManager(this);
        mTreadmillManager.setScanAndConnectListener(this);
        mTreadmillManager.addFTMSListener(this);

        // Bluetooth off leads to the system enable prompt (request code 1). Location off shows the
        // location dialog. Only when both are on does scanning start immediately.
        if (!BleManager.getInstance().isBlueEnable()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
        } else if (!AppUtils.isLocationEnabled(this)) {
            locationDialog.show();
        } else {
            mTreadmillManager.scanEquipmentByName(true, bleName);
            try {
                if (!locationDialog.isShowing() && connectDialog != null) {
                    connectDialog.onSearchingState();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A location request that is still off closes the screen. For the Bluetooth request, any
        // result other than RESULT_OK also closes it, and so does any non-OK result for another
        // request code.
        if (requestCode == 666) {//用户去开启地理位置
            if (!AppUtils.isLocationEnabled(this)) {
                finish();
            } else {
                connectDialog.show();
                mTreadmillManager.scanEquipmentByName(true, bleName);
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 1) {
                    connectDialog.show();
                    mTreadmillManager.scanEquipmentByName(true, bleName);
                }

            } else {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBleEvent(BleEvent bleEvent) {
        // Only logs the event type; BLE state handling runs through the manager callbacks instead.
        ALogger.e(TAG, bleEvent.getType());
    }

    private void addSpeed() {
        // Speed commands are sent only while the device reports RUNNING. curSpeed is updated
        // before the device confirms, and later speed reports overwrite it.
        if (mTreadmillManager.getTrainingStatus() != TrainingStatus.RUNNING) {
            return;
        }
        if (curSpeed == mTreadmillManager.getFitnessMachineFeatureInfo().getMaxSpeed()) {
            showToast("Already at maximum speed");
            return;
        }
        // Steps up by the device's minimum increment and clamps at its maximum. Example: 950 with
        // increment 100 and max 1000 gives 1000, and the next press shows the max toast.
        curSpeed = Math.min(curSpeed + mTreadmillManager.getFitnessMachineFeatureInfo().getMinSpeedIncrement(), mTreadmillManager.getFitnessMachineFeatureInfo().getMaxSpeed());
        mTreadmillManager.controlChangeSpeed(curSpeed);
    }

    private void reduceSpeed() {
        if (mTreadmillManager.getTrainingStatus() != TrainingStatus.RUNNING) {
            return;
        }
        if (curSpeed == mTreadmillManager.getFitnessMachineFeatureInfo().getMinSpeed()) {
            showToast("Already at the minimum speed");
            return;
        }
        // Mirror of addSpeed: steps down by the minimum increment and clamps at the device's
        // minimum speed.
        curSpeed = Math.max(curSpeed - mTreadmillManager.getFitnessMachineFeatureInfo().getMinSpeedIncrement(), mTreadmillManager.getFitnessMachineFeatureInfo().getMinSpeed());
        mTreadmillManager.controlChangeSpeed(curSpeed);
    }

    /**
     * 刷新回显速度值
     */
    private void refreshSpeedTv() {
        if (null != tvSpeedBottom) {
            // Both speed labels use the same formatted value in the user's chosen unit.
            tvSpeedBottom.setText(SportCalcUtils.getSpeedString(curSpeed, userIsUK));
        }

        if (null != tvSpeedRight) {
            tvSpeedRight.setText(SportCalcUtils.getSpeedString(curSpeed, userIsUK));
        }
        // needShow is set by a swipe. While it stays true, each refresh shows the overlay label
        // and queues a hide 2000 ms later. The handler clears needShow and any other queued hide
        // messages.
        if (needShow) {
            tvScalSpeed.setText(SportCalcUtils.getSpeedString(curSpeed, userIsUK));
            tvScalSpeed.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_TOUCHSPEED, 2000);
        }

    }

    /**
     * X position where the current touch began. It is compared with the lift position to detect a
     * swipe.
     */
    float mPosX = 0;

    float mCurPosX = 0;

    /**
     * Expanded state applied to all leaderboard rows by the toggle click.
     */
    boolean isOpen = false;

    /**
     * Returns true so the view keeps getting MOVE and UP events. A lift moved more than 200 px
     * changes speed by one step (100 metric, 161 imperial), clamped to device limits. Example:
     * down at x=100 and up at x=350 raises 500 to 600 in metric.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                mPosX = x;
                break;
            // 移动
            case MotionEvent.ACTION_MOVE:
                break;
            // 抬起
            case MotionEvent.ACTION_UP:
                mCurPosX = x;
                // When the device is not running, the UP event is not consumed and speed stays
                // unchanged.
                if (mTreadmillManager.getTrainingStatus() != TrainingStatus.RUNNING) {
                    return false;
                }
                if (mCurPosX - mPosX > 200) {
                    curSpeed = Math.min(curSpeed + (userIsUK ? 161 : 100), mTreadmillManager.getFitnessMachineFeatureInfo().getMaxSpeed());
                    needShow = true;
                } else if (mPosX - mCurPosX > 200) {
                    curSpeed = Math.max(curSpeed - (userIsUK ? 161 : 100), mTreadmillManager.getFitnessMachineFeatureInfo().getMinSpeed());
                    needShow = true;
                }
                // The command is sent only when needShow is true, which covers a swipe that just
                // happened or an earlier one whose label has not yet hidden.
                if (needShow) {
                    mTreadmillManager.controlChangeSpeed(curSpeed);
                }
                ALogger.e("sssssss:" + (mCurPosX - mPosX));
                break;
            default:
                break;
        }
        return true;
    }

    private void changeUnit() {
        // Flips the display unit, sends it to the server as mileage unit "1" (imperial) or "0"
        // (metric), and redraws the labels. Success is reported in updateRunUnitResult.
        userIsUK = !userIsUK;
        deviceTypeBody.setMileageUnit(userIsUK ? "1" : "0");
        presenter.updateRunUnit(deviceTypeBody);
        setUnit();
    }


    /**
     * Rewrites every unit label and the centre distance for the current unit. In metric, distances
     * under 1000 m show as raw meters (850 shows "850 m"); from 1000 on they go through
     * AppUtils.formatToUnit with "km". The distance-target labels change only in that mode.
     */
    private void setUnit() {
        //英制
        if (userIsUK) {
            tvRunMile.setText(AppUtils.formatToUnit(runDistance, userIsUK));
            tvMileUnit.setText("mile");
            tvSpeedUnit.setText("mph");
            distanceUnit.setText("mile");
            tvMileRightUnit.setText("mile");
            btnUnitSwitch.setText("mph");
            if (sportType == SPORT_TYPE_TARGET_DISTANCE) {
                tvUnit.setText("mile");
                tvPlanUnit.setText("mile");
                tvTargetValue.setText(SportCalcUtils.getDistanceKmTwo(targetValue, userIsUK) + "");
            }
            //公制
        } else {
            if (runDistance < 1000) {
                tvRunMile.setText(runDistance + "");
                tvMileUnit.setText("m");
            } else {
                tvRunMile.setText(AppUtils.formatToUnit(runDistance, userIsUK));
                tvMileUnit.setText("km");
            }
            if (sportType == SPORT_TYPE_TARGET_DISTANCE) {
                tvPlanUnit.setText("km");
                tvTargetValue.setText(SportCalcUtils.getDistanceKmTwo(targetValue, userIsUK) + "");
                if (runDistance < 1000) {
                    tvRunMile.setText(runDistance + "");
                    tvUnit.setText("m");
                } else {
                    tvRunMile.setText(AppUtils.formatToUnit(runDistance, userIsUK));
                    tvUnit.setText("km");
                }
            }
            tvSpeedUnit.setText("km/h");
            distanceUnit.setText("km");
            tvMileRightUnit.setText("km");
            btnUnitSwitch.setText("km/h");
        }
        // While paused, the speed labels are left as the pause handler set them.
        if (state != PAUSED) {
            refreshSpeedTv();
        }
    }

    /**
     * 设置连接状态
     *
     * @param state
     */
    private void setConnectState(boolean state) {
        // Connection callbacks can arrive while the screen is closing, so image updates are
        // skipped once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        tvConnect.setImageResource(state ? R.mipmap.icon_connect : R.mipmap.icon_unconnect);
    }

    /**
     * 运动待机
     */
    private void refreshStandByUi() {
        // Standby look: start icon shown, speed buttons hidden but still taking layout space,
        // isSportStart cleared.
        ivStart.setImageResource(R.mipmap.icon_start);
        lcbSpeedDown.setVisibility(View.INVISIBLE);
        lcbSpeedUp.setVisibility(View.INVISIBLE);
        isSportStart = false;
    }

    /**
     * 运动中
     */
    private void refreshRunningUi() {
        ivStart.setImageResource(R.mipmap.icon_pause);
        lcbSpeedDown.setVisibility(View.VISIBLE);
        lcbSpeedUp.setVisibility(View.VISIBLE);
        isSportStart = true;
    }

    /**
     * 停止运动，isSend 为 true 时先弹出确认对话框
     */
    private void stopSports(boolean isSend) {
        // Once a save has started, any later stop request does nothing.
        if (isDataUploaded) {
            return;
        }
        endTime = System.currentTimeMillis();
        // The start time is derived backward from the device's elapsed seconds. For example,
        // runTime 600 gives a start time 600000 ms before now.
        startTime = endTime - runTime * 1000L;
        boolean show = true;
        // Workouts of 30 s or less, or 50 m or less, count as too short to upload. With isSend
        // they get the unable-upload dialog, and without it they close with no save.
        if (runTime <= 30 || runDistance <= 50) {
            show = false;
        }
        if (isSend) {
            if (show) {
                runningStopDialog.show();
            } else {
                mUnableUploadTipsDialog.show();
            }

        } else {
            sendStopRunning(show);
        }

    }


    private void sendStopRunning(boolean isShow) {
        // The UI drops to standby and the stop command goes out before saving. When isShow is
        // false the screen closes without a record.
        refreshStandByUi();
        mTreadmillManager.controlStopFitnessMachine();
        if (isShow) {
            if (isDataUploaded) {
                return;
            }
            saveSportData();

        } else {
            finish();
        }
    }

    /**
     * Set at the start of the save, before the server replies. onTreadmillData and stopSports then
     * ignore every later packet and stop request.
     */
    private boolean isDataUploaded = false;

    private void saveSportData() {
        // The share dialog opens first and shows the distance while the upload runs. saveSuccess
        // or saveError later changes its state.
        isDataUploaded = true;
        if (!runShareDialog.isShowing()) {
            runShareDialog.show();
        }
        runShareDialog.setSave(runDistance, userIsUK);
        // Without a device record id, the current time in milliseconds becomes the sport id and
        // the local row key.
        if (AppUtils.isNullString(sportId)) {
            sportId = System.currentTimeMillis() + "";
        }
        sportBody.setSportId(sportId);
        sportBody.setModel(mTreadmillManager.getDeviceInfo().getModelNumber() + "");
        sportBody.setEcode(mTreadmillManager.getDeviceInfo().getSerialNumber());
        sportBody.setMcode(mTreadmillManager.getDeviceInfo().getManufacturerName() + "");
        sportBody.setBoard(mTreadmillManager.getDeviceInfo().getSystemId() + "");
        sportBody.setEtypeCode("001");
        sportBody.setUserId(userId);
        sportBody.setSource(source);
        sportBody.setDataSource("4");
        sportBody.setTotalTime(runTime + "");
        sportBody.setMileage(runDistance + "");
        // Calories come from the displayed kcal text, not recomputed from runHeart.
        sportBody.setCalorie(tvkaluli.getText().toString());
        sportBody.setAverageSpeed(AppUtils.formatMeanSpeed(runDistance, runTime));
        sportBody.setNumber(runStep + "");
        sportBody.setStartTime(AppUtils.getNowTime(startTime));
        sportBody.setEndTime(AppUtils.getNowTime(endTime));
        if (sportType == SPORT_TYPE_PLAN && !AppUtils.isNullString(trainId)) {
            sportBody.setTrainId(trainId);
            sportBody.setTrainContentId(trainContentId);
        }
        // Uploads and also writes a LitePal row keyed by sportId. onSavaSportData deletes that row
        // after a successful upload, so the local copy remains only when the upload does not
        // succeed.
        presenter.saveSport(sportBody);
        ALogger.e("LitePal.saveOrUpdate", sportBody.saveOrUpdate("sportId = ?", sportId) + "\n" + sportBody.toString());
    }

    @Override
    public void onSavaSportData(RunData runData) {
        isDataUploaded = true;
        EventBusHelper.post(new RefreshEvent(0));
        ALogger.e("LitePal.deleteAll", LitePal.deleteAll(SaveSportBody.class, "sportId = ?", runData.getSportId()) + "");
        if (runData != null && !TextUtils.isEmpty(runData.getId())) {
            recordId = runData.getId();
        }
        runShareDialog.saveSuccess();
    }

    private void showData() {
        ALogger.e("心跳数据:" + "-----" + "热量：" + runHeart + "------" + "时间：" + runTime + "------" + "距离：" + runDistance + "------" + "步数" + runStep + "------" + "速度" + curSpeed + "------" + "英制" + userIsUK);
        // setUnit runs on every packet, so the centre distance and unit labels follow the newest
        // runDistance.
        setUnit();
        tvkaluli.setText(String.valueOf(SportCalcUtils.getCaloriesToKcal(runHeart, 2)));
        tvDistance.setText(AppUtils.formatToUnit(runDistance, userIsUK));

        tvTimeRight.setText(SportCalcUtils.getSportTimeHms(runTime));

        if (usersList != null && usersList.size() > 0) {
            for (RunkingBean.Users users : usersList) {
                // Only this user's entry changes: its mileage becomes the server baseline plus the
                // session distance, for example 3000 + 420 gives "3420".
                if (userId.equals(users.getUserId())) {
                    users.setMileage(firstMileage + runDistance + "");
                }
            }
            // The list is re-sorted only each time runDistance passes a new 10 m step. At 57 m the
            // step is 5, so the next sort happens at 60 m.
            if (runDistance / 10 > mileageFlag) {
                mileageFlag = runDistance / 10;
                Collections.sort(usersList);
                runkingAdapter.setData(usersList, userIsUK);
                for (int i = 0; i < usersList.size(); i++) {
                    RunkingBean.Users users = usersList.get(i);
                    // Rankings are renumbered from the first row's original rank, so a list that
                    // starts at rank 11 keeps numbering 11, 12, 13 after sorting.
                    usersList.get(i).setRanking("" + (maxRank + i));
                    if (users.getUserId() != null && users.getUserId().equals(userId)) {
                        // When this user moves to a new row below the third, the list scrolls so
                        // two rows show above them. The banner appears and hides again after 3000
                        // ms.
                        if (i > 2 && pos != i) {
                            pos = i;
                            ((LinearLayoutManager) treadRv.getLayoutManager()).scrollToPositionWithOffset(i - 2, 0);
                            layoutToast.setVisibility(View.VISIBLE);
                            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SHOW_TOAST, 3000);
                        }
                        if (i != 0) {
                            tvTop.setText(R.string.toast_one_more);
                        }
                    }
                }
            }
        }
        // Target checks. Distance and plan compare meters, time compares seconds, and calories
        // compare runHeart with targetValue * 10. Reaching a target calls stopSports(false), which
        // saves without confirmation if the workout is long enough.
        switch (sportType) {
            case SPORT_TYPE_PLAN:
            case SPORT_TYPE_TARGET_DISTANCE:
                if (userIsUK) {
                    tvValue.setText(AppUtils.formatToUnit(runDistance, userIsUK));
                } else {
                    tvValue.setText("" + runDistance);
                }
                sekbar.setProgress(runDistance);
                if (runDistance >= targetValue) {
                    stopSports(false);
                }
                break;
            case SPORT_TYPE_TARGET_TIME:
                tvValue.setText(AppUtils.formatSecondTime(runTime));
                sekbar.setProgress(runTime);
                if (runTime >= targetValue) {
                    tvValue.setText(AppUtils.formatSecondTime(targetValue));
                    stopSports(false);
                }
                break;
            case SPORT_TYPE_TARGET_CAL:
                tvValue.setText(String.valueOf(SportCalcUtils.getCaloriesToKcal(runHeart, 2)));
                sekbar.setProgress(this.runHeart);
                if (runHeart >= targetValue * 10) {
                    tvValue.setText(AppUtils.formatToHeatTwo(targetValue));
                    stopSports(false);
                }
                break;
            default:
                break;
        }
    }

    public void saveLocal() {
        // Periodic local backup made only after 30 s and 50 m. isSaveLocal limits it to one write
        // per 5000 ms, because the delayed MESSAGE_WHAT_BLE_SAVE_LOACL clears the flag.
        if (runTime < 30 || runDistance < 50) {
            return;
        }
        if (isSaveLocal) {
            return;
        }
        isSaveLocal = true;
        sportBody.setSportId(sportId);
        sportBody.setModel(mTreadmillManager.getDeviceInfo().getModelNumber());
        sportBody.setEcode(mTreadmillManager.getDeviceInfo().getSerialNumber());
        sportBody.setMcode(mTreadmillManager.getDeviceInfo().getManufacturerName() + "");
        sportBody.setBoard(mTreadmillManager.getDeviceInfo().getSystemId() + "");
        sportBody.setEtypeCode("001");
        sportBody.setUserId(userId);
        sportBody.setSource(source);
        sportBody.setDataSource("4");
        sportBody.setTotalTime(runTime + "");
        sportBody.setMileage(runDistance + "");
        sportBody.setCalorie(tvkaluli.getText().toString());
        sportBody.setAverageSpeed(AppUtils.formatMeanSpeed(runDistance, runTime));
        sportBody.setNumber(runStep + "");
        endTime = System.currentTimeMillis();
        // The start time is recomputed from elapsed seconds at each backup, as stopSports does.
        startTime = endTime - runTime * 1000;
        sportBody.setStartTime(AppUtils.getNowTime(startTime));
        sportBody.setEndTime(AppUtils.getNowTime(endTime));
        if (sportType == SPORT_TYPE_PLAN && !AppUtils.isNullString(trainId)) {
            sportBody.setTrainId(trainId);
            sportBody.setTrainContentId(trainContentId);
        }
        ALogger.e("LitePal.saveOrUpdate", sportBody.saveOrUpdate("sportId = ?", sportId) + "\n" + sportBody.toString());
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_SAVE_LOACL, 5000);
    }

    /**
     * True from a local backup write until the 5 s handler message resets it.
     */
    private boolean isSaveLocal = false;

    public void intentShare() {
        // Hands the session totals, this user's rank and the server record id to the share screen,
        // then closes this one.
        runShareDialog.dismiss();
        Intent intent = new Intent(this, SportShareActivity.class);
        intent.putExtra("runtime", runTime);
        intent.putExtra("runmile", runDistance);
        intent.putExtra("runkcal", tvkaluli.getText().toString());
        intent.putExtra("type", 1);
        intent.putExtra("meRank", meRank);
        intent.putExtra("intentType", "run");
        intent.putExtra("recordId", recordId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRunkingList(RunkingBean runkingBean) {
        // The list is cleared first, so a null response leaves the leaderboard empty.
        usersList.clear();
        if (runkingBean != null && runkingBean.getUsers() != null) {
            usersList.addAll(runkingBean.getUsers());
            // An empty ranking string counts as rank 0.
            meRank = Integer.parseInt(TextUtils.isEmpty(runkingBean.getRanking()) ? "0" : runkingBean.getRanking());
            runkingAdapter.setData(usersList);
            // The first row's ranking becomes the base for renumbering in showData; an empty list
            // or empty ranking gives 0.
            maxRank = usersList.isEmpty() ? 0 : Integer.parseInt(!TextUtils.isEmpty(usersList.get(0).getRanking()) ? usersList.get(0).getRanking() : "0");
            for (int i = 0; i < usersList.size(); i++) {
                RunkingBean.Users users = usersList.get(i);
                if (users.getUserId() != null && users.getUserId().equals(userId)) {
                    pos = i;
                    try {
                        // A mileage that is not an integer resets the baseline to 0, so the live
                        // entry then shows only this session.
                        firstMileage = Integer.parseInt(users.getMileage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        firstMileage = 0;
                    }
                    // Scrolls so this user sits third from the top when they are beyond the first
                    // three rows.
                    if (i > 2) {
                        treadRv.scrollToPosition(i - 2);
                    }
                }
            }
        }
    }

    @Override
    public void OnUserCount(FindUserBean findUserBean) {
        initSDAvatarListLayout(findUserBean);
    }
    @Override
    public void updateRunUnitResult() {
        // Called after the server accepts a unit change from changeUnit.
        showToast("The unit switch is successful");
    }


    private void initSDAvatarListLayout(FindUserBean findUserBean) {
        List<String> faceList = findUserBean.getFaceList();
        // The empty first entry is a placeholder for the "more" icon, so avatars start at index 1.
        faceList.add(0, "");
        treadNumber.setText("" + findUserBean.getUserCount() + getResources().getString(R.string.people_online));
        //填充在线用户头像
        sdAvatarListLayout.setAvatarListListener(viewList -> {
            //计算头像在列表中的起始索引
            int m = Math.max(0, viewList.size() - faceList.size());
            // Faces are aligned to the end of the view list. With 5 views and 3 entries, m is 2:
            // views 0 and 1 are hidden, view 2 shows the more icon, and views 3 and 4 load
            // avatars. View min(3, 5) - 1 = 2 gets the green outline.
            for (int i = 0; i < viewList.size(); i++) {
                if (i >= m) {
                    int index = i - m;
                    if (index == 0) {
                        viewList.get(i).setImageResource(R.mipmap.icon_head_more);
                    } else {
                        ImageLoadUtils.loadCirclePic(viewList.get(i), faceList.get(index));
                    }
                    viewList.get(i).setVisibility(View.VISIBLE);
                    viewList.get(Math.min(faceList.size(), viewList.size()) - 1).setBackgroundResource(R.drawable.shape_oval_green);
                } else {
                    viewList.get(i).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Only code 101 counts as a save failure and switches the share dialog to its error state;
        // other codes are ignored here.
        if (errCode == 101) {
            runShareDialog.saveError();
        }
    }

    @Override
    public void onNotSupportBle() {
    }

    /*
     * 开始扫描Ble
     * */
    @Override
    public void onScanStarted(boolean success) {
        // Any new scan marks the device as unconnected and puts the dialog into searching,
        // whatever the success flag says.
        setConnectState(false);
        connectDialog.onSearchingState();
    }


    /*
     * 设备扫描结束，扫描到的设备列表
     * */
    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        // The end of a scan always puts the dialog into its timeout state, even with results;
        // connecting continues through the manager's connect callbacks.
        connectDialog.onTimeOutState();
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
    }


    @Override
    public void onStartConnect() {
        // isDisConnected is set false here and on success, and true on failure or disconnect.
        isDisConnected = false;
        connectDialog.onConnectingState();
        setConnectState(false);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        // A failed connection starts a new scan right away, so retries continue while the screen
        // is open.
        connectDialog.onConnectFailState();
        mTreadmillManager.scanEquipmentByName(true, bleName);
        isDisConnected = true;
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        // A dropped link clears isConnected and rescans. isConnected turns true again only when
        // the next data packet arrives.
        connectDialog.onReConnectState();
        isConnected = false;
        setConnectState(false);
        mTreadmillManager.scanEquipmentByName(true, bleName);
        isDisConnected = true;
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        // The first data packet after each connection decides between running and standby UI from
        // its speed.
        isDisConnected = false;
        needFirstCheckState = true;
    }

    /*
     * 读取到设备信息
     * */
    @Override
    public void onDeviceInformation(BleDevice bleDevice, DisBean disBean) {
        // The device check runs only when the "isActivity" preference is true, the mode is free,
        // and an equipment id is stored. A system-id mismatch only opens the error dialog; the
        // connection stays up.
        if (isActivity && sportType == SPORT_TYPE_FREE && !TextUtils.isEmpty(equipmentId)) {
            //校验设备
            ALogger.e(equipmentId + " " + disBean.getSystemId());
            if (!equipmentId.equals(disBean.getSystemId())) {
                deviceErrDialog.show();
            }
        }

    }


    @Override
    public void onNotifyFail(BleDevice bleDevice, BleException exception) {

    }

    @Override
    public void onNotifySuccess(BleDevice bleDevice, String msg) {

    }

    @Override
    public void onIndicateSuccess() {
        // After indications are enabled, control of the machine is requested.
        // onControlPointResponse handles the reply and asks again when control is refused.
        mTreadmillManager.requestControlPermissions();
    }


    private boolean needShow = false;

    /*
     * 当前速度
     * */
    @Override
    public void onSpeedChanged(int curSpeed) {
        // Device speed reports replace curSpeed. A positive speed switches to the running UI; zero
        // does not switch back to standby.
        this.curSpeed = curSpeed;
        refreshSpeedTv();
        if (curSpeed > 0) {
            refreshRunningUi();
        }
    }

    /*
     * 当前倾斜度
     * */
    @Override
    public void onInclineChanged(int curSlope) {
        this.curSlope = curSlope;
        // Shows the device's incline value as formatted by SportCalcUtils.getInclineString.
        tvSlope.setText(SportCalcUtils.getInclineString(curSlope));
    }


    /*
     * 控制点命令响应
     * */
    @Override
    public void onControlPointResponse(ControlPointRequestCode requestCode, ControlPointResultCode resultCode) {
        // A refusal asks for control again. On success, a speed command shows the running UI, a
        // stop/pause shows standby, and the control grant picks the speed icon that matches the
        // active protocol.
        if (resultCode == ControlPointResultCode.Not_allowed_to_control) {
            mTreadmillManager.requestControlPermissions();
        } else if (resultCode == ControlPointResultCode.No_operation_is_supported) {
            showToast("Current device is not supported at the moment");
        } else if (resultCode == ControlPointResultCode.Successful) {
            if (requestCode == ControlPointRequestCode.Set_target_speed) {
                refreshRunningUi();
            } else if (requestCode == ControlPointRequestCode.Stop_or_pause) {
                refreshStandByUi();
            } else if (requestCode == ControlPointRequestCode.Request_Control) {
                if (mTreadmillManager.getCurrentProtocol() == ProtocolType.FTMS) {
                    ivSpeedLabel.setImageResource(R.mipmap.icon_speed_1);
                } else if (mTreadmillManager.getCurrentProtocol() == ProtocolType.ES) {
                    ivSpeedLabel.setImageResource(R.mipmap.icon_speed);
                } else {
                    ivSpeedLabel.setImageResource(R.mipmap.icon_speed_3);
                }

            }
        }
    }

    /*
     * 运动状态码
     * */
    @Override
    public void onTrainingStatus(TrainingStatus trainingStatus) {
        // Maps device training phases to local state and UI. PRE_WORKOUT starts a 3500 ms
        // countdown with 1000 ms ticks, unless the countdown view is already visible. PAUSE zeroes
        // the speed 200 ms later, and POST_WORKOUT stops the workout once.
        if (trainingStatus == TrainingStatus.IDLE) {
            state = IDLE;
        } else if (trainingStatus == TrainingStatus.PRE_WORKOUT) {
            refreshRunningUi();
            if (tvCountdown.getVisibility() == View.VISIBLE) {
                return;
            }
            runTimeCountDown = new RunTimeCountDown(3500, 1000, tvCountdown);
            runTimeCountDown.start();
            refreshSpeedTv();
            state = THREE_SECONDS_TO_GO;
        } else if (trainingStatus == TrainingStatus.RUNNING) {
            state = RUNNING;
            // The record id is asked for only while no sportId is held.
            if (TextUtils.isEmpty(sportId)) {
                mTreadmillManager.inquireSportRecordId();
            }
            if (!isSportStart) {
                refreshRunningUi();
            }
        } else if (trainingStatus == TrainingStatus.PAUSING) {
            state = IN_PAUSE;
            refreshStandByUi();
        } else if (trainingStatus == TrainingStatus.PAUSE) {
            state = PAUSED;
            // After the 200 ms delay, the displayed speed drops to zero and the UI returns to
            // standby.
            postDelayed(200, new Runnable() {
                @Override
                public void run() {
                    onSpeedChanged(0);
                    refreshStandByUi();
                }
            });
        } else if (trainingStatus == TrainingStatus.POST_WORKOUT) {
            // stopSports runs before state becomes STOPPING, so a stop reported again through
            // onFitnessMachineStatus is then ignored.
            if (state != STOPPING) {
                stopSports(false);
                state = STOPPING;
            }
        } else if (trainingStatus == TrainingStatus.STOP) {
            state = STOPPED;
        }
    }

    /*
     * 跑步机状态码
     * */
    @Override
    public void onFitnessMachineStatus(TreadmillFitnessMachineStates treadmillFitnessMachineStates) {
        // Only STOPPED acts here. Started, paused and safety-key states leave the screen
        // unchanged.
        if (treadmillFitnessMachineStates == TreadmillFitnessMachineStates.STARTED || treadmillFitnessMachineStates == TreadmillFitnessMachineStates.PAUSED) {

        } else if (treadmillFitnessMachineStates == TreadmillFitnessMachineStates.STOPPED) {
            if (state != STOPPING) {
                stopSports(false);
                state = STOPPING;
            }
        } else if (treadmillFitnessMachineStates == TreadmillFitnessMachineStates.STOPPED_BY_SAFETY_KEY) {
        }
    }

    /*是否需要用第一值设置跑步机的状态*/
    private boolean needFirstCheckState = true;

    /*
     * 跑步机运动数据
     * */
    @Override
    public void onTreadmillData(TreadmillSportDataBean treadmillSportDataBean) {
        //当前速度
        if (treadmillSportDataBean.getInstantaneousSpeed() != -1) {
            // A speed of -1 means the packet has no speed field, so the speed is left as it was.
            // Otherwise the speed labels update unless paused, and the first packet after
            // connecting sets running or standby UI.
            curSpeed = treadmillSportDataBean.getInstantaneousSpeed();
            if (state != PAUSED) {
                refreshSpeedTv();
            }
            if(needFirstCheckState){
                needFirstCheckState = false;
                if(curSpeed > 0){
                    refreshRunningUi();
                }else{
                    refreshStandByUi();
                }
            }
        }

        // After a stop has begun or a save has started, packets still update the speed but not the
        // totals or the dialogs.
        if(state == STOPPING){
            return;
        }

        if (isDataUploaded) {
            return;
        }
        // Any data packet counts as a working connection: the dialog shows success and the icon
        // turns connected.
        connectDialog.onConnectSuccState();
        setConnectState(true);
        if (!isConnected) {
            isConnected = true;
        }
        //设备的值均小于本地累积值时，弹出保存对话框
        if (runHeart > treadmillSportDataBean.getEqiEnergyCal() && runDistance > treadmillSportDataBean.getTotalDistance() && runTime > treadmillSportDataBean.getElapsedTime()) {
            // When all three device totals are below the local ones (for example, the device
            // returns to zero after 800 m), the local totals are kept and the save prompt opens.
            if (!saveDialog.isShowing()) {
                saveDialog.show();
            }
            ALogger.e(TAG, "runHeart1");
        } else {
            ALogger.e(TAG, "runHeart2");
            // Otherwise the device totals are adopted, with negative values clamped to 0.
            runHeart = Math.max(treadmillSportDataBean.getEqiEnergyCal(), 0);
            runDistance = Math.max(treadmillSportDataBean.getTotalDistance(), 0);
            runStep = Math.max(treadmillSportDataBean.getSteps(), 0);
            runTime = Math.max(treadmillSportDataBean.getElapsedTime(), 0);
            //是否是从计划进来
            if (runTime != 0 && isSportStart && isSetSpeed && runTime > 0 && sportType == SPORT_TYPE_PLAN) {
                isSetSpeed = false;
                curSpeed = getIntent().getIntExtra("speed", 100) * 10;
                ALogger.e(TAG, "运动计划设置速度" + curSpeed);
                mTreadmillManager.controlChangeSpeed(curSpeed);
            }
            // Local backups wait until a sport id exists, because the id is the LitePal row key.
            if (!TextUtils.isEmpty(sportId)) {
                saveLocal();
            }
            showData();
        }
    }

    @Override
    public void onMotionRecordId(String sportId) {
        // Stored as the sport id for local backups and the upload.
        this.sportId = sportId;
    }

    @Override
    public void onMetricImperialUnit(boolean isSpeed, MetricImperialUnit metricImperialUnit) {
        // Only records the device unit; display units stay with userIsUK.
        devIsUk = metricImperialUnit == MetricImperialUnit.Imperial;
    }

    @Override
    public void onErrorCode(String errCode, String errorMsg) {
        // Errors that arrive while the warning is open are neither shown nor reported. Shown codes
        // get an "E" prefix and are sent to the server with the model number and source "4".
        if (!warnDialog.isShowing()) {
            errCode = "E" + errCode;
            warnDialog.setWarnTitle(errCode);
            warnDialog.setContext(errorMsg);
            warnDialog.show();
            ErrorBody errorBody = new ErrorBody();
            errorBody.setUserId(userId);
            errorBody.setErrorCode(errCode);
            errorBody.setEquipmentModel(mTreadmillManager.getDeviceInfo().getModelNumber());
            errorBody.setErrorMsg(errorMsg);
            errorBody.setSource("4");
            presenter.reportingError(errorBody);
        }
    }

    /*
     * 当前倾斜度范围
     * */
    @Override
    public void onInclinationRange(int minIncline, int maxIncline, int minInclineIncrement) {
    }


    /*
     * 当前速度范围
     * */
    @Override
    public void onSpeedRange(int MinSpeed, int maxSpeed, int minSpeedIncrement) {
    }


    /*
     * 上传错误码
     * */
    @Override
    public void reportingErrorResult(String errorMsg) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a workout runs, the back key only shows the exit tip, so leaving has to go through
        // the stop flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监控/拦截/屏蔽返回键
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isSportStart) {
                    Toast.makeText(TreadRunningActivity.this, R.string.SP_EXIT_TIPS, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The weak reference lets queued delayed messages run without keeping a destroyed activity in
     * memory. onDestroy clears the queue so the repeating head and clock messages stop.
     */
    static class MyHandler extends Handler {
        WeakReference<TreadRunningActivity> mActivityReference;

        MyHandler(TreadRunningActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final TreadRunningActivity activity = mActivityReference.get();
            switch (msg.what) {
                //每30s刷新在线头像
                case MESSAGE_WHAT_UPDATE_HEAD:
                    // Fetches the online user count and avatars, then schedules itself again in
                    // 30000 ms.
                    activity.presenter.getUserCount();
                    activity.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_UPDATE_HEAD, 30000L);
                    break;
                //隐藏滑动调速的速度提示
                case MESSAGE_WHAT_BLE_TOUCHSPEED:
                    activity.needShow = false;
                    activity.tvScalSpeed.setVisibility(View.GONE);
                    // Also drops any other queued hide messages left by repeated speed refreshes.
                    activity.mHandler.removeMessages(MESSAGE_WHAT_BLE_TOUCHSPEED);
                    break;
                case MESSAGE_WHAT_BLE_SAVE_LOACL:
                    activity.isSaveLocal = false;
                    break;
                case MESSAGE_WHAT_SYSTEM_TIME:
                    activity.tvSysTime.setText(AppUtils.getCurrentSystemTime());
                    activity.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SYSTEM_TIME, 1000);
                    break;
                case MESSAGE_WHAT_SHOW_TOAST:
                    activity.layoutToast.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears delayed runnables posted through HandlerAction, such as the pause update, and
        // every handler message. Then the BLE listeners are detached, the connection is released
        // and open dialogs are dismissed. If any step throws, the remaining steps are skipped and
        // the exception is only logged.
        removeCallbacks();
        try {
            mHandler.removeCallbacksAndMessages(null);
            mTreadmillManager.removeScanAndConnectListener();
            mTreadmillManager.removeFTMSListener(this);
            mTreadmillManager.releaseConnect(this);
            if (warnDialog.isShowing()) {
                warnDialog.dismiss();
            }
            if (connectDialog.isShowing()) {
                connectDialog.dismiss();
            }
            if (runningStopDialog.isShowing()) {
                runningStopDialog.dismiss();
            }
            if (mUnableUploadTipsDialog.isShowing()) {
                mUnableUploadTipsDialog.dismiss();
            }
            if (saveDialog.isShowing()) {
                saveDialog.dismiss();
            }
            if (locationDialog.isShowing()) {
                locationDialog.dismiss();
            }
            if (runShareDialog.isShowing()) {
                runShareDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void networdData(NetwordBean networdBean) {

    }
}
