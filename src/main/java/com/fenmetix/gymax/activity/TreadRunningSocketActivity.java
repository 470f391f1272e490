/*
 * Runs a treadmill workout over a socket link to the IP and port given in the launch intent. After
 * connecting, it chains queries for device info, range and unit. It then mirrors the speed,
 * incline, state and sport data the device pushes onto the screen. Buttons, long presses and
 * horizontal swipes send control commands back through SocketConnectManager. The plan type from
 * the intent sets a target that showData checks on each data packet to stop on its own. A stop
 * sends OFF, and a delayed MyHandler message then either finishes the activity or saves the record
 * with LitePal and shows the share dialog, while the presenter supplies rankings and online counts
 * and reports errors.
 */
package com.fenmetix.gymax.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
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
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.contract.SportsContact;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.helper.LongClickButton;
import com.fenmetix.gymax.presener.SportSavePersener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.RunTimeCountDown;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ble.BleByteUtils;
import com.fenmetix.gymax.view.MaxHeightRecyclerView;
import com.fenmetix.gymax.wiget.ConnectDialog;
import com.fenmetix.gymax.wiget.DeviceErrDialog;
import com.fenmetix.gymax.wiget.LocationDialog;
import com.fenmetix.gymax.wiget.RunShareDialog;
import com.fenmetix.gymax.wiget.RunningStopDialog;
import com.fenmetix.gymax.wiget.SaveDialog;
import com.fenmetix.gymax.wiget.UnableUploadTipsDialog;
import com.fenmetix.gymax.wiget.UnitTipsDialog;
import com.fenmetix.gymax.wiget.WarnDialog;
import com.lanvedor.library_equipment.socket.SocketConnectManager;
import com.lanvedor.library_equipment.socket.callback.CommandCallback;
import com.lanvedor.library_equipment.socket.callback.SocketConnectCallback;
import com.lanvedor.library_equipment.socket.command.ErrorCode;
import com.lanvedor.library_equipment.socket.command.HeartBeat;
import com.lanvedor.library_equipment.socket.command.TreadmillIncline;
import com.lanvedor.library_equipment.socket.command.TreadmillInfo;
import com.lanvedor.library_equipment.socket.command.TreadmillRang;
import com.lanvedor.library_equipment.socket.command.TreadmillSpeed;
import com.lanvedor.library_equipment.socket.command.TreadmillSpeedMetric;
import com.lanvedor.library_equipment.socket.command.TreadmillSportData;
import com.lanvedor.library_equipment.socket.command.TreadmillSportResultData;
import com.lanvedor.library_equipment.socket.command.TreadmillState;
import com.lanvedor.library_equipment.socket.entity.request.ControlDeviceEntity;
import com.lanvedor.library_equipment.socket.entity.request.ControlSpeedEntity;
import com.warkiz.widget.IndicatorSeekBar;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.litepal.LitePal;

/**
 * Socket callbacks, click and touch listeners and MyHandler messages all read and write the same
 * fields (isStart, isConnected, isSave, speed, state), so a change to one path must keep the
 * others consistent.
 */
public class TreadRunningSocketActivity extends BaseMVPActivity<SportSavePersener>
        implements SportsContact.View, View.OnTouchListener {
    /**
     * These `what` codes route work in MyHandler.handleMessage; each value must stay distinct.
     */
    private static final int MESSAGE_WHAT_UPDATE_HEAD = 0;
    private static final int MESSAGE_WHAT_BLE_TOUCHSPEED = 4;
    private static final int MESSAGE_WHAT_SHOW_TOAST = 9;
    private static final int MESSAGE_WHAT_BLE_START = 5;
    private static final int MESSAGE_WHAT_BLE_STOP = 6;
    private static final int MESSAGE_WHAT_SYSTEM_TIME = 8;
    private static final int MESSAGE_WHAT_BLE_SAVE_LOACL = 7;
    LinearLayout layoutToast;// 排名提示
    /**
     * speedUnitState takes one of these three values; getSpeedStr switches on it and setUnit picks
     * it by comparing the user's unit with the device's unit.
     */
    private static final int SPEED_UNIT_STATE_DONT_CHANGE = 1;// 用户单位与设备单位一致 不换算
    private static final int SPEED_UNIT_STATE_CHANGE_TO_MPH = 2;// 用户英制、设备公制，速度换算为英里
    private static final int SPEED_UNIT_STATE_CHANGE_TO_KMH = 9;// 用户公制、设备英制，速度换算为公里
    ImageView ivStart;// 开始
    TextView tvSpeedRight;// 右侧速度
    TextView tvSpeedBottom;// 底部速度
    TextView tvDistance;// 右侧距离
    TextView tvkaluli;
    TextView tvRunMile;// 中间距离
    TextView tvMileUnit;// 中间单位
    RelativeLayout centerMileRl;
    RelativeLayout rlTime;
    RelativeLayout rlMile;
    RelativeLayout rlSpeed;
    RelativeLayout rlKcal;// 卡路里
    LinearLayout rlPlan;// 计划
    MaxHeightRecyclerView treadRv;
    TextView tvTop;
    TextView treadNumber;
    SDAvatarListLayout sdAvatarListLayout;
    TextView tvTimeRight;// 右侧时间
    IndicatorSeekBar sekbar;
    ImageView ivNotify;
    LongClickButton lcbSpeedUp;
    LongClickButton lcbSpeedDown;
    TextView tvSpod;// 盖面上的速度
    TextView tvScalSpeed;// 滑动屏幕的速度
    RelativeLayout rlCenter;
    TextView leftTv;
    TextView tvEndValue;
    TextView tvPlanUnit;
    ImageView tvConnect;
    TextView tvSysTime;// 系统时间

    TextView tvCountdown;
    TextView tvSpeedUnit;
    TextView distanceUnit;
    TextView tvMileRightUnit; // 里程单位
    TextView tvSlope; // 坡度
    TextView btnUnitSwitch; // 单位切换
    private TextView tvValue;
    private TextView tvUnit;
    /**
     * Created fresh in startRunning for each start; a visible tvCountdown is how startRunning
     * tells that one is already running.
     */
    RunTimeCountDown runTimeCountDown;
    DeviceTypeBody deviceTypeBody;
    RunkingAdapter runkingAdapter;
    List<RunkingBean.Users> usersList;
    PowerManager.WakeLock wl;
    private static final String TAG = "TreadRunningActivity";
    UnitTipsDialog mUnitTipsDialog;      // 运动单位提示Dialog
    /**
     * Time of the last accepted unit-switch click, used to ignore clicks that come within 1000 ms
     * of it.
     */
    long timeMillis;
    private int speedUnitState = SPEED_UNIT_STATE_DONT_CHANGE;// 速度换算状态 不变化
    /**
     * Last value of runDistance / 10 at which the ranking was re-sorted, so showData re-sorts only
     * after the distance passes the next step of 10.
     */
    int mileageFlag = 0;
    /**
     * Raw speed value sent to the device and shown after conversion by getSpeedStr; buttons and
     * long presses change it by 1, swipes by 10, and minSpeed/maxSpeed (overwritten by
     * onTreadmillRang) bound it.
     */
    private int speed = 10;// 默认设定速度
    private int minSpeed = 10;// 最小速度
    private int maxSpeed = 150;// 最大速度
    private int minSlope = 0;// 最小坡度
    private int maxSlope = 0;// 最大坡度
    /**
     * True while a run is under way; device speed or state packets can set it as well as the start
     * button, and sendStopRunning clears it.
     */
    private boolean isStart = false;// 用户页面选择是否开始
    /**
     * Set only by a heartbeat or by sport data; the start button reconnects instead of starting
     * while it is false.
     */
    private boolean isConnected = false;//是否连接成功
    private ConnectDialog connectDialog;
    private int slope = 0;// 当前设定坡度
    /**
     * Plan target from the intent, compared in showData with distance (types 0 and 3), time (type
     * 1) or runHeart (type 2); 0 leaves the seekbar range unchanged.
     */
    private int targetValue;
    /**
     * From the intent extra "type"; -1 when the extra is absent, as with startFreeRunning, and 0
     * to 4 select the plan layouts and the source value in initData.
     */
    private int type;// 启动类型
    /**
     * Sent as the record's source on save; initData overwrites it by type.
     */
    private String source = "1";// 启动来源
    private RunningStopDialog runningStopDialog;
    private UnableUploadTipsDialog mUnableUploadTipsDialog;      // 运动不满足提交条件终止提示Dialog
    private WarnDialog warnDialog;
    private DeviceErrDialog deviceErrDialog;
    private LocationDialog locationDialog;
    private RunShareDialog runShareDialog;
    private SaveDialog saveDialog;
    private MyHandler mHandler;
    // 用户信息
    String userId;
    /**
     * Read from preferences; together with type 4 and a stored equipmentId it enables the device
     * id check in onTreadmillInfo.
     */
    Boolean isActivity;
    String equipmentId;
    boolean isLiuHai;
    /**
     * User's own rank from the ranking response, passed to the share page.
     */
    int meRank;

    /**
     * Both flags feed setUnit: they decide labels and, where they differ, the speed conversion.
     */
    public boolean userIsUK = false;// 用户是否英制
    public boolean devIsUk = false;// 设备是否英制

    // 运动数据
    private SaveSportBody sportBody;
    private String sportId;
    /**
     * These four hold the last accepted sport data packet; runHeart holds getCalories().
     * setSportData compares new packets against them to detect a reset.
     */
    private int runHeart;
    private int runDistance;
    private int runStep;
    private int runTime;

    // 传入数据
    private String socketIpAdress = "";
    private int socketPort = 0;

    /**
     * Handles socket connection states: CONNECTED starts the query chain, DISCONNECTED and
     * CONNECT_ERROR both call connectDevice again, and CONNECT_ERROR does nothing once the workout
     * has been saved.
     */
    private SocketConnectCallback connectCallback = new SocketConnectCallback() {
        @Override
        public void connectState(ConnectionState state) {
            Log.d("Client", state.toString());
            switch (state) {
                case CONNECTED:
                    isDisConnected = false;
                    // First step of a chain: onTreadmillInfo calls queryRange, onTreadmillRang
                    // calls queryMetricSystem, and that reply arrives in onTreadmillOtherState.
                    mSocketConnectManager.queryDeviceInfo();
                    setConnectText(true);
                    break;
                case CONNECTING:
                    connectDialog.setText(getString(R.string.connect_ing));
                    connectDialog.setEnabled(false);
                    setConnectText(false);
                    break;
                case DISCONNECTED:
                    Log.e("socket 断开", "socket 断开连接");
                    connectDialog.setText(getString(R.string.connect_break));
                    setConnectText(false);
                    // Reconnects at once, which shows the connect dialog again.
                    connectDevice();
                    isDisConnected = true;
                    break;
                case CONNECT_ERROR:
                    Log.e("socket 断开", "socket 连接错误");
                    // saveSportData disconnects on purpose and sets isSave, so an error after that
                    // must not reopen the connect dialog or reconnect.
                    if (isSave) {
                        return;
                    }
                    connectDialog.setText(getString(R.string.connect_fail));
                    connectDialog.setEnabled(true);
                    isDisConnected = true;
                    setConnectText(false);
                    connectDevice();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Receives parsed device messages; each override calls super first and then updates fields and
     * views.
     */
    private CommandCallback commandCallback = new CommandCallback() {
        @Override
        public void onHeartBeat(HeartBeat info) {
            super.onHeartBeat(info);
            Log.d("Client onHeartBeat", connectDialog.isShowing() + " ");
            // A heartbeat proves the link is up, so the connect dialog is closed and isConnected
            // is set, which the start button and the state handler both require.
            if (connectDialog.isShowing()) {
                connectDialog.setText(getString(R.string.connect_succeed));
                connectDialog.dismiss();
            }
            isConnected = true;
        }

        @Override
        public void onError(ErrorCode code) {
            super.onError(code);
            exception(code.getErrorCode());
        }

        @Override
        public void onTreadmillInfo(TreadmillInfo treadmillInfo) {
            super.onTreadmillInfo(treadmillInfo);
            Log.d("Client onTreadmillInfo", treadmillInfo.toString() + " ");
            // Replaces the placeholder TreadmillInfo made in initData; saves and error reports
            // read model, version, maker code and id from it.
            mTreadmillInfo = treadmillInfo;
            // For type 4 runs with the activity flag and a stored equipmentId, a device whose id
            // (turned to a string) differs from equipmentId shows deviceErrDialog; the chain still
            // goes on to queryRange.
            if (isActivity && type == 4 && !TextUtils.isEmpty(equipmentId)) {
                ALogger.e(equipmentId + " " + mTreadmillInfo.getDeviceId());
                if (!equipmentId.equals(mTreadmillInfo.getDeviceId() + "")) {
                    deviceErrDialog.show();
                }
            }
            mSocketConnectManager.queryRange();
        }

        @Override
        public void onTreadmillRang(TreadmillRang treadmillRang) {
            super.onTreadmillRang(treadmillRang);
            Log.d("Client onTreadmillRang", treadmillRang.toString() + " ");
            // Replaces the defaults of 10 and 150 that bound speed changes from buttons, long
            // presses and swipes.
            minSlope = treadmillRang.getMinIncline();// 最小坡度
            maxSlope = treadmillRang.getMaxIncline();// 最大坡度
            minSpeed = treadmillRang.getMinSpeed();// 最小速度
            maxSpeed = treadmillRang.getMaxSpeed();// 最大速度
            mSocketConnectManager.queryMetricSystem();
        }

        @Override
        public void onTreadmillOtherState(TreadmillSpeedMetric treadmillSpeedMetric) {
            super.onTreadmillOtherState(treadmillSpeedMetric);
            Log.d("Client onTreadmill", treadmillSpeedMetric.toString() + " ");
            // Reply to queryMetricSystem: gives current incline and speed, and a nonzero speed
            // marks the run as started.
            slope = treadmillSpeedMetric.getIncline();// 当前坡度
            tvSlope.setText(String.valueOf(slope));
            speed = treadmillSpeedMetric.getSpeed();
            setSpeed();
            if (speed > 0) {
                isStart = true;
                ivStart.setImageResource(R.mipmap.icon_pasue);
            }
            // The device unit is read only from the first such reply; nonzero metric counts as
            // imperial. speedUnitState changes only at the next setUnit call, which showData makes
            // on each sport data packet.
            if (isFirstUnit) {
                isFirstUnit = false;
                devIsUk = (treadmillSpeedMetric.getMetric() != 0);
            }
        }

        @Override
        public void onTreadmillState(TreadmillState treadmillState) {
            super.onTreadmillState(treadmillState);
            // Only SYNC packets, which the device pushes on its own, update state; other command
            // types are ignored here.
            if (treadmillState.getCommandType() == TreadmillState.CommandType.SYNC) {
                // Stored so the MESSAGE_WHAT_BLE_START and MESSAGE_WHAT_BLE_STOP handlers can
                // check whether the device reached state 1 or 5.
                state = treadmillState.getDevState();
                ALogger.e("跑步机状态：" + state);
                // State 5 while running stops the run with stop(2); state 1 while idle starts the
                // local countdown, but only once a heartbeat or data packet has set isConnected.
                if (state == 5 && isStart) {
                    stop(2);
                } else if (state == 1 && !isStart) {
                    if (isConnected) {
                        isStart = true;
                        startRunning();
                    }
                }
            }
        }

        @Override
        public void onTreadmillSpeed(TreadmillSpeed treadmillSpeed) {
            super.onTreadmillSpeed(treadmillSpeed);
            // As with incline and state, only SYNC speed updates are shown; a nonzero speed also
            // switches the button to the pause icon.
            if (treadmillSpeed.getCommandType() == TreadmillSpeed.CommandType.SYNC) {
                speed = treadmillSpeed.getSpeed();
                setSpeed();
                if (speed > 0) {
                    isStart = true;
                    ivStart.setImageResource(R.mipmap.icon_pasue);
                }
            }
        }

        @Override
        public void onTreadmillIncline(TreadmillIncline treadmillIncline) {
            super.onTreadmillIncline(treadmillIncline);
            if (treadmillIncline.getCommandType() == TreadmillIncline.CommandType.SYNC) {
                slope = treadmillIncline.getIncline();// 当前坡度
                tvSlope.setText(String.valueOf(slope));
            }
        }

        @Override
        public void onSportData(TreadmillSportData treadmillSportData) {
            Log.v("Client onSportData", treadmillSportData.toString() + " ");
            super.onSportData(treadmillSportData);
            // After saving, further packets are dropped so the saved values and screen stay fixed.
            if (isSave) {
                return;
            }
            setSportData(treadmillSportData);
            // Device-given workout id; it keys the LitePal row, and saveSportData makes one from
            // the clock if none arrived.
            sportId = treadmillSportData.getSportsId() + "";
        }

        // 收到运动结果
        @Override
        public void onSportResultData(TreadmillSportResultData data) {
            Log.v("Client 收到运动结果", data.toString() + " ");
            super.onSportResultData(data);
            // Final totals from the device; intentShare prefers them over the live values when any
            // of the four is nonzero.
            resultTime = data.getTimes();
            resultDistance = data.getDistance();
            resultCal = data.getCalories();
            resultAverageSpeed = data.getAverageSpeed();
        }

    };


    /**
     * Shows the connect dialog with its button disabled and opens the socket; called at start-up,
     * after a disconnect or error, from the dialog's retry button and from the start button while
     * unconnected.
     */
    private void connectDevice() {
        if (connectDialog != null) {
            connectDialog.show();
            connectDialog.setEnabled(false);
        }
        // connectDialog is built by initDialog inside initView, so initView must run before any
        // connect.
        connectDialog.setText(getString(R.string.connect_ing));
        mSocketConnectManager.connect(socketIpAdress, socketPort, connectCallback);
    }


    @Override
    protected boolean isInitStatusBar() {
        return false;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected boolean isOrientation() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tread_mill;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean isscreenFull() {
        return true;
    }

    @Override
    protected SportSavePersener createPresenter() {
        return new SportSavePersener();
    }

    /**
     * Stay 0 until onSportResultData arrives; intentShare treats all four being 0 as no result
     * received.
     */
    int resultTime = 0;
    int resultDistance = 0;
    int resultCal = 0;
    int resultAverageSpeed = 0;

    /**
     * Binds the views, takes the wake lock, loads user settings from preferences, builds dialogs
     * and the handler, and starts the clock and toast messages; initData relies on the handler and
     * dialogs made here.
     */
    @Override
    protected void initView() {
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
        tvEndValue = findViewById(R.id.tv_end_value);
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
        findViewById(R.id.iv_run_start).setOnClickListener(clickListener);
        findViewById(R.id.iv_speed_up).setOnClickListener(clickListener);
        findViewById(R.id.iv_speed_down).setOnClickListener(clickListener);
        findViewById(R.id.iv_out).setOnClickListener(clickListener);
        findViewById(R.id.layouy_runk_left).setOnClickListener(clickListener);
        findViewById(R.id.guide_know).setOnClickListener(clickListener);
        findViewById(R.id.guide_skip).setOnClickListener(clickListener);
        findViewById(R.id.guide_bg).setOnClickListener(clickListener);
        findViewById(R.id.btnUnitSwitch).setOnClickListener(clickListener);
        // 运动过程中保持屏幕常亮，在 onDestroy 中释放
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        wl.acquire();

        // isActivity and equipmentId feed the device id check; is_UK sets the starting user unit
        // before setUnit draws the labels.
        isActivity = SharedPreferenceUtil.getBoolean("isActivity", false);
        equipmentId = SharedPreferenceUtil.getString("equipmentId", "");
        userIsUK = SharedPreferenceUtil.getBoolean("is_UK", false);
        setUnit();
        userId = SharedPreferenceUtil.getString("userid", "");
        setConnectText(false);
        // 实例化对象
        sportBody = new SaveSportBody();
        SharedPreferenceUtil.putInt("retryflag", 1);
        // 判断手机是否为OPPO刘海屏
        isLiuHai = getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        if (leftTv != null) {
            if (isLiuHai) {
                leftTv.setVisibility(View.VISIBLE);
            } else {
                leftTv.setVisibility(View.GONE);
            }
        }
        AppUtils.setTextTypeface(mContext, tvDistance);
        AppUtils.setTextTypeface(mContext, tvRunMile);
        AppUtils.setTextTypeface(mContext, tvSpeedBottom);
        AppUtils.setTextTypeface(mContext, tvSpeedRight);
        AppUtils.setTextTypeface(mContext, tvkaluli);
        AppUtils.setTextTypeface(mContext, tvTimeRight);
        AppUtils.setTextTypeface(mContext, tvSpod);
        AppUtils.setTextTypeface(mContext, tvScalSpeed);
        AppUtils.setTextTypeface(mContext, tvEndValue);
        AppUtils.setTextTypeface(mContext, tvCountdown);
        AppUtils.setTextTypeface(mContext, tvSlope);
        // Must exist before initDialog and before initData sends MESSAGE_WHAT_UPDATE_HEAD.
        mHandler = new MyHandler(this);
        initDialog();
        // The user's avatar sits in the seekbar's indicator view; Glide loads it only when a face
        // URL is stored, with user_default on failure.
        ImageView headImg = sekbar.getIndicator().getContentView().findViewById(R.id.iv_head);
        String face = SharedPreferenceUtil.getString("face", "");
        if (!AppUtils.isNullString(face)) {
            Glide.with(TreadRunningSocketActivity.this).
                    load(face).
                    error(R.mipmap.user_default).
                    into(headImg);
        }
        usersList = new ArrayList<>();
        runkingAdapter = new RunkingAdapter(TreadRunningSocketActivity.this);
        treadRv.setAdapter(runkingAdapter);

        // Each repeat of a long press raises speed by one and sends it, stopping at maxSpeed.
        lcbSpeedUp.setLongClickRepeatListener(() -> {
            if (speed < maxSpeed) {
                speed++;
                changeSpeed();
            }
        });

        // Each repeat lowers speed by one and sends it, stopping at minSpeed.
        lcbSpeedDown.setLongClickRepeatListener(() -> {
            if (speed > minSpeed) {
                speed--;
                changeSpeed();
            }
        });

        rlCenter.setOnTouchListener(this);
        // MESSAGE_WHAT_SYSTEM_TIME reschedules itself every second; MESSAGE_WHAT_SHOW_TOAST hides
        // the ranking tip right away.
        mHandler.sendEmptyMessage(MESSAGE_WHAT_SYSTEM_TIME);
        mHandler.sendEmptyMessage(MESSAGE_WHAT_SHOW_TOAST);
        // 单位切换提示Dialog
        mUnitTipsDialog = new UnitTipsDialog(this, R.style.customdialog);
        // Confirming the tips dialog toggles the unit the same way a direct click does.
        mUnitTipsDialog.setClickListener(isChecked -> changeUnit());

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        deviceTypeBody = new DeviceTypeBody();
        deviceTypeBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
        deviceTypeBody.setEtypeCode("001");
        socketIpAdress = getIntent().getStringExtra("ip");
        socketPort = getIntent().getIntExtra("port", 0);

        // The command listener is added before connectDevice so no early reply is missed.
        mSocketConnectManager = SocketConnectManager.createConnectManager(getApplicationContext());
        mSocketConnectManager.addCommandListener(commandCallback);
        // Placeholder whose fields stay at their defaults until onTreadmillInfo; saveSportData
        // copies only nonzero or non-empty values from it.
        mTreadmillInfo = new TreadmillInfo();

        connectDevice();

        tvValue = sekbar.getIndicator().getContentView().findViewById(R.id.tv_target_value);
        tvUnit = sekbar.getIndicator().getContentView().findViewById(R.id.tv_unit);
        TextView tvPlanTopText = sekbar.getIndicator().getContentView().findViewById(R.id.tv_plan_top_text);

        AppUtils.setTextTypeface(mContext, tvValue);
        // 获取开始运动时的跑步类型
        type = getIntent().getIntExtra("type", -1);
        // 目标 value
        targetValue = getIntent().getIntExtra("value", 0);
        // With a target the seekbar runs from 0 to it, so setProgress in showData moves the
        // indicator in the same units as the target.
        if (targetValue != 0) {
            sekbar.setMin(0.f);
            sekbar.setMax(targetValue);
        }
        // Source codes by type: -1 gives "1", 0 to 2 give "7", 3 gives "2", 4 takes the intent's
        // "source" string.
        if (this.type == -1) {
            source = "1";
        } else if (type == 0 || type == 1 || type == 2) {
            source = "7";
        } else if (type == 3) {
            source = "2";
        } else if (type == 4) {
            source = getIntent().getStringExtra("source");
        }
        // 0 里程计划 1 时间计划 2 卡路里计划 3 训练营
        if (type != -1 && type != 4) {
            if (type == 0) {
                if (userIsUK) {
                    tvUnit.setText("mile");
                    // Whole-number division of the metre target: 5000 shows "3" mile (divided by
                    // 1610) or "5" km (divided by 1000).
                    tvEndValue.setText(targetValue / 1610 + "");
                    tvPlanUnit.setText("mile");
                } else {
                    tvUnit.setText("m");
                    tvEndValue.setText(targetValue / 1000 + "");
                    tvPlanUnit.setText("km");
                }
                tvPlanTopText.setText(R.string.run_mileage);
                tvPlanTopText.setVisibility(View.VISIBLE);
                rlPlan.setVisibility(View.VISIBLE);
                centerMileRl.setVisibility(View.GONE);
            } else if (type == 1) {
                tvUnit.setVisibility(View.GONE);
                // The time target is in seconds: 1800 shows "30" min. The plan bar shows time, so
                // the right-hand time box is swapped for distance.
                tvEndValue.setText(targetValue / 60 + "");
                tvPlanUnit.setText("min");
                tvPlanTopText.setVisibility(View.GONE);
                rlPlan.setVisibility(View.VISIBLE);
                centerMileRl.setVisibility(View.GONE);
                rlMile.setVisibility(View.VISIBLE);
                rlTime.setVisibility(View.GONE);
            } else if (type == 2) {
                tvUnit.setText("kcal");
                tvPlanTopText.setText(R.string.run_expend);
                tvPlanTopText.setVisibility(View.VISIBLE);
                // Calorie target divided by 100: 30000 shows "300" kcal; the right-hand calorie
                // box is swapped for distance.
                tvEndValue.setText(targetValue / 100 + "");
                tvPlanUnit.setText("kcal");
                rlPlan.setVisibility(View.VISIBLE);
                centerMileRl.setVisibility(View.GONE);
                rlMile.setVisibility(View.VISIBLE);
                rlKcal.setVisibility(View.GONE);
            } else if (type == 3) {
                if (userIsUK) {
                    tvUnit.setText("mile");
                    tvEndValue.setText(AppUtils.formatToTwo(targetValue, 1610.0));
                    tvPlanUnit.setText("mile");
                } else {
                    tvUnit.setText("m");
                    // Metric targets under 1000 stay in metres: 800 shows "800 m", while 2500
                    // shows "2 km" by whole-number division.
                    if (targetValue < 1000) {
                        tvEndValue.setText(targetValue + "");
                        tvPlanUnit.setText("m");
                    } else {
                        tvEndValue.setText(targetValue / 1000 + "");
                        tvPlanUnit.setText("km");
                    }
                }
                tvPlanTopText.setText(R.string.run_mileage);
                tvPlanTopText.setVisibility(View.VISIBLE);
                rlPlan.setVisibility(View.VISIBLE);
                centerMileRl.setVisibility(View.GONE);
                // The training ids are attached to the saved record for type 3 runs when trainId
                // is present.
                trainId = getIntent().getStringExtra("trainId");
                ALogger.e("速度" + speed);
                trainContentId = getIntent().getStringExtra("trainContentId");
            }
        } else {
            rlPlan.setVisibility(View.GONE);
        }
        presenter.getRunkingList();// 进入请求榜单数据
        // Starts the loop that asks for the online user count every 30 seconds.
        mHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_HEAD);// 更新链接人数
    }

    @Override
    public void networdData(NetwordBean bean) {

    }

    /**
     * 处理设备上报的运动数据并刷新界面
     *
     * @param treadmillSportData
     */
    private void setSportData(TreadmillSportData treadmillSportData) {
        if (connectDialog.isShowing()) {
            connectDialog.setText(getString(R.string.connect_succeed));
            connectDialog.dismiss();
        }
        setConnectText(true);
        isConnected = true;
        // 新数据比已记录的数据都小时，提示保存
        if (runHeart > treadmillSportData.getCalories() && runDistance > treadmillSportData.getDistance() && runTime > treadmillSportData.getTimes()) {
            if (!saveDialog.isShowing()) {
                saveDialog.show();
            }
            ALogger.e(TAG, "runHeart1");
            return;
        }
        ALogger.e(TAG, "runHeart2");
        runHeart = treadmillSportData.getCalories();
        runDistance = treadmillSportData.getDistance();
        runStep = treadmillSportData.getSteps();
        runTime = treadmillSportData.getTimes();
        // Nonzero time means the device is already running, so the screen switches to running even
        // without a local start.
        if (runTime != 0 && !isStart) {
            isStart = true;
            ivStart.setImageResource(R.mipmap.icon_pasue);
        }
        // For training camp runs (type 3), isSetSpeed lets this run once: the intent's "speed"
        // extra (default 10) is sent with the first packet that has nonzero time.
        if (runTime != 0 && isStart && isSetSpeed && runTime > 0 && type == 3) {
            isSetSpeed = false;
            speed = getIntent().getIntExtra("speed", 10);
            ALogger.e(TAG, "运动计划设置速度" + speed);
            changeSpeed();
        }
        showData();
    }

    /**
     * Only codes 1 to 16 other than 9 raise the warning, and only while the warning dialog is
     * hidden, so a repeated code shows and reports once per dialog display.
     */
    private void exception(int errorCode) {
        if (errorCode >= 1 && errorCode <= 16 && errorCode != 9 && !warnDialog.isShowing()) {
            String e = "E" + BleByteUtils.hexStr2to16(errorCode);
            String warnString = AppUtils.getWarnString(errorCode);
            warnDialog.setWarnTitle(e);
            warnDialog.setContext(warnString);
            warnDialog.show();
            // 上报异常
            ErrorBody errorBody = new ErrorBody();
            errorBody.setUserId(userId);
            errorBody.setErrorCode(e);
            errorBody.setEquipmentModel(String.valueOf(mTreadmillInfo.getDeviceModel()));
            errorBody.setErrorMsg(warnString);
            errorBody.setSource("4");
            presenter.reportingError(errorBody);
        }
    }

    @Override
    public void reportingErrorResult(String datas) {
    }

    /**
     * Ranking index at which the user was last scrolled to, so showData scrolls and shows the tip
     * only when the index changes.
     */
    int pos;

    /**
     * Writes the current totals to LitePal if the run has at least 30 time units and 50 distance
     * units; isSaveLoal blocks re-entry until MESSAGE_WHAT_BLE_SAVE_LOACL clears it 5 seconds
     * later.
     */
    public void saveLoacl() {

        if (runTime < 30 || runDistance < 50) {
            return;
        }
        // 防止多次进入存本地
        if (isSaveLoal) {
            return;
        }
        isSaveLoal = true;
        sportBody.setSportId(sportId);

        int deviceModel = mTreadmillInfo.getDeviceModel();
        sportBody.setModel("" + deviceModel);

        int softwareVersion = mTreadmillInfo.getSoftwareVersion();
        sportBody.setEcode("" + softwareVersion);

        int manufacturerCode = mTreadmillInfo.getManufacturerCode();
        sportBody.setMcode("" + manufacturerCode);

        String deviceId = mTreadmillInfo.getDeviceId();
        sportBody.setBoard("" + deviceId);
        sportBody.setEtypeCode("001");

        sportBody.setUserId(userId);
        sportBody.setTotalTime("" + runTime);
        sportBody.setMileage("" + runDistance);
        sportBody.setCalorie(tvkaluli.getText().toString());
        sportBody.setAverageSpeed(AppUtils.formatMeanSpeed(runDistance, runTime));
        sportBody.setNumber("" + runStep);
        sportBody.setSource(source);
        sportBody.setDataSource("4");
        endTime = System.currentTimeMillis();
        // Start time is counted back from now by the run time in seconds: runTime 600 gives a
        // start 600000 ms before endTime.
        startTime = endTime - (runTime * 1000);
        sportBody.setStartTime(AppUtils.getNowTime(startTime));
        sportBody.setEndTime(AppUtils.getNowTime(endTime));
        if (type == 3 && !AppUtils.isNullString(trainId)) {
            sportBody.setTrainId(trainId);
            sportBody.setTrainContentId(trainContentId);
        }
        // saveOrUpdate keyed on sportId, so repeated saves of one workout update the same row
        // rather than adding rows.
        ALogger.e("LitePal.saveOrUpdate", sportBody.saveOrUpdate("sportId = ?", sportId) + "\n" + sportBody.toString());
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_SAVE_LOACL, 1000 * 5);
    }


    private long endTime;
    private long startTime;
    private String recordId;

    // 跳转到分享页
    public void intentShare() {
        runShareDialog.dismiss();
        Intent intent = new Intent(this, SportShareActivity.class);
        Log.e("当前收到结果：", resultTime + "  " + resultDistance + "  " + resultCal + "  " + resultAverageSpeed);
        if (resultTime == 0 && resultDistance == 0 && resultCal == 0 && resultAverageSpeed == 0) {
            intent.putExtra("runtime", AppUtils.formatTiming(runTime));
            intent.putExtra("runmile", AppUtils.formatToUnit(runDistance, userIsUK));
            // Uses the calorie text on screen when the view exists, so the shared value matches
            // what the user saw.
            intent.putExtra("runkcal", tvkaluli != null ? tvkaluli.getText().toString() : AppUtils.formatToHeatOne(runHeart));
            BigDecimal formatTiming = new BigDecimal(runTime);
            BigDecimal averageSpeed = new BigDecimal(runDistance).divide(new BigDecimal(userIsUK ? 1.609344 * 1000 : 1000), 10, RoundingMode.DOWN);
            // Average speed is km (miles for an imperial user) divided by hours. Both parts are
            // truncated to 10 places and the result to 1 place. Example: 3000 m over 1200 s gives
            // 3 / 0.3333333333 = 9.0000000009, shown as "9.0".
            BigDecimal averageSpeed2 = averageSpeed.divide(formatTiming.divide(new BigDecimal(3600), 10, RoundingMode.DOWN), 1, RoundingMode.DOWN);
            intent.putExtra("averageSpeed", averageSpeed2.toString());
        } else {
            intent.putExtra("runtime", AppUtils.formatTiming(resultTime));
            intent.putExtra("runmile", AppUtils.formatToUnit(resultDistance, userIsUK));
            // Device result scales: calories divided by 100 and average speed by 10, both cut to
            // one decimal, so 12345 gives "123.4" and 95 gives "9.5".
            intent.putExtra("runkcal", new BigDecimal(resultCal).divide(new BigDecimal(100), 1, RoundingMode.DOWN).toString());
            intent.putExtra("averageSpeed", new BigDecimal(resultAverageSpeed).divide(BigDecimal.TEN, 1, RoundingMode.DOWN).toString());
            Log.e("当前结果：", "resultTime" + "  " + AppUtils.formatTiming(resultTime));
            Log.e("当前结果：", "resultDistance" + "  " + AppUtils.formatToUnit(resultDistance, userIsUK));
            Log.e("当前结果：", "resultCal" + "  " + new BigDecimal(resultCal).divide(new BigDecimal(100), 1, RoundingMode.DOWN).toString());
            Log.e("当前结果：", "resultAverageSpeed" + "  " + new BigDecimal(resultAverageSpeed).divide(BigDecimal.TEN, 1, RoundingMode.DOWN).toString());
        }
        intent.putExtra("type", 1);
        intent.putExtra("meRank", meRank);
        intent.putExtra("intentType", "socketRun");
        // recordId is set by onSavaSportData after a server save and is null before that.
        intent.putExtra("recordId", recordId);
        startActivity(intent);
        finish();
    }


    /**
     * Flips the user unit, sends the new choice ("1" imperial, "0" metric) through the presenter,
     * then redraws labels and picks the speed conversion again.
     */
    private void changeUnit() {
        userIsUK = !userIsUK;
        deviceTypeBody.setMileageUnit(userIsUK ? "1" : "0");
        presenter.updateRunUnit(deviceTypeBody);
        setUnit();
    }

    /**
     * 停止运动
     *
     * @param type 1 按键停止 2 自动停止（设备停止、计划完成等）
     */
    private void stop(int type) {
        // Once saved, later stop requests from data or dialogs are ignored.
        if (isSave) {
            return;
        }
        // endTime and startTime are fixed here for saveSportData to use later.
        endTime = System.currentTimeMillis();
        startTime = endTime - (runTime * 1000);

        if (runTime > 30 && runDistance > 50) {
            if (type == 1) {
                runningStopDialog.show();
            } else if (type == 2) {
                sendStopRunning(1);
            }
        } else {
            if (type == 1) {
                mUnableUploadTipsDialog.show();
            } else if (type == 2) {
                sendStopRunning(2);
            }
        }
    }

    /**
     * Sends OFF and clears isStart at once so incoming state packets no longer call stop; 500 ms
     * later MyHandler resends OFF if the device has not reached state 5, then mode 2 finishes and
     * mode 1 saves.
     */
    private void sendStopRunning(int type) {
        ivStart.setImageResource(R.mipmap.icon_start);// 图标样式更换
        isStart = false;
        mSocketConnectManager.controlTreadmill(ControlDeviceEntity.ConnectionState.OFF);
        Message message = new Message();
        message.what = MESSAGE_WHAT_BLE_STOP;
        message.arg1 = type;
        mHandler.sendMessageDelayed(message, 500);
    }

    private boolean isSave = false;

    /**
     * Disconnects and sets isSave first so connection errors and new sport data are ignored, then
     * fills the record and writes it to LitePal keyed on sportId; onSavaSportData deletes that row
     * once the server confirms the save.
     */
    private void saveSportData() {
        mSocketConnectManager.disconnect();
        isSave = true;
        if (!runShareDialog.isShowing()) {
            runShareDialog.show();
        }
        runShareDialog.setSave(runDistance, userIsUK);
        // A device that sent no sports id gets one from the current time so the LitePal key is
        // never empty.
        if (AppUtils.isNullString(sportId)) {
            sportId = System.currentTimeMillis() + "";
        }
        sportBody.setSportId(sportId);
        // Device fields are copied only when they differ from the placeholder's zero or empty
        // values, so a record set up earlier keeps its device data.
        if (mTreadmillInfo.getDeviceModel() != 0) {
            sportBody.setModel(mTreadmillInfo.getDeviceModel() + "");
        }
        if (mTreadmillInfo.getSoftwareVersion() != 0) {
            sportBody.setEcode(mTreadmillInfo.getSoftwareVersion() + "");
        }
        if (mTreadmillInfo.getManufacturerCode() != 0) {
            sportBody.setMcode(mTreadmillInfo.getManufacturerCode() + "");
        }
        if (!TextUtils.isEmpty(mTreadmillInfo.getDeviceId())) {
            sportBody.setBoard(mTreadmillInfo.getDeviceId());
        }
        sportBody.setEtypeCode("001");
        sportBody.setUserId(userId);
        sportBody.setTotalTime(runTime + "");
        sportBody.setMileage(runDistance + "");
        sportBody.setCalorie(tvkaluli.getText().toString());
        sportBody.setAverageSpeed(AppUtils.formatMeanSpeed(runDistance, runTime));
        sportBody.setNumber(runStep + "");
        sportBody.setSource(source);
        sportBody.setDataSource("4");
        sportBody.setStartTime(AppUtils.getNowTime(startTime));
        sportBody.setEndTime(AppUtils.getNowTime(endTime));
        if (type == 3 && !AppUtils.isNullString(trainId)) {
            sportBody.setTrainId(trainId);
            sportBody.setTrainContentId(trainContentId);
        }
        isSave = true;
        runShareDialog.setWifiSave(AppUtils.formatToUnit(runDistance, userIsUK));
        ALogger.e("LitePal.saveOrUpdate", sportBody.saveOrUpdate("sportId = ?", sportId) + "\n" + sportBody.toString());
    }


    // 更改速度
    private void changeSpeed() {
        setSpeed();
        // 通知设备去更改速度
        mSocketConnectManager.controlSpeed(ControlSpeedEntity.ControlSpeedType.SPEED_VALUE, speed);
        ALogger.e("change速度：" + speed);
    }

    // 通知用户开始跑步
    private void startRunning() {
        isStart = true;
        if (tvCountdown.getVisibility() == View.VISIBLE) {
            return;
        }

        runTimeCountDown = new RunTimeCountDown(3500, 1000, tvCountdown);
        runTimeCountDown.start();
        ivStart.setImageResource(R.mipmap.icon_pasue);
        setSpeed();
    }

    /**
     * Both speed labels get the same text from getSpeedStr, so they follow the current unit
     * conversion.
     */
    private void setSpeed() {
        // 设置速度
        if (tvSpeedBottom != null) {
            tvSpeedBottom.setText(getSpeedStr());
        }
        if (tvSpeedRight != null) {
            tvSpeedRight.setText(getSpeedStr());
        }
    }

    /**
     * Puts an empty entry at index 0 as the slot for the "more" icon, then right-aligns the
     * avatars in the views and hides the unused leading views. Example: 5 views and 3 faces give 4
     * entries and offset 1: view 0 is hidden, view 1 shows the icon, views 2 to 4 show faces, and
     * view 3 gets the green background.
     */
    private void initSDAvatarListLayout(FindUserBean bean) {
        List<String> avatars = bean.getFaceList();
        // This adds to the list returned by the bean.
        avatars.add(0, "");
        treadNumber.setText(bean.getUserCount() + getResources().getString(R.string.people_online));
        sdAvatarListLayout.setAvatarListListener(views -> {
            int offset = Math.max(0, views.size() - avatars.size());
            for (int i = 0; i < views.size(); i++) {
                if (i >= offset) {
                    int j = i - offset;
                    if (j == 0) {
                        views.get(i).setImageResource(R.mipmap.icon_head_more);
                    } else {
                        ImageLoadUtils.loadCirclePic(views.get(i), avatars.get(j));
                    }
                    views.get(i).setVisibility(View.VISIBLE);
                    views.get(Math.min(avatars.size(), views.size()) - 1).setBackgroundResource(R.drawable.shape_oval_green);
                } else {
                    views.get(i).setVisibility(View.GONE);
                }
            }
        });
    }

    private void dismissConnectDialog() {
        if (connectDialog != null && connectDialog.isShowing()) {
            connectDialog.dismiss();
        }
    }

    /**
     * Releases the wake lock, clears all handler messages so the self-rescheduling clock and
     * user-count loops stop, destroys the socket manager and closes any open dialog; exceptions in
     * that block are caught and printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wl != null) {
            wl.release();
        }
        try {
            mHandler.removeCallbacksAndMessages(null);

            mSocketConnectManager.destroy();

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

    /**
     * Runs for each accepted sport data packet: redraws units and totals, updates the user's
     * ranking entry and order, and for plan runs moves the seekbar and stops when the target is
     * reached.
     */
    private void showData() {
        ALogger.e("心跳数据:-----热量：" + runHeart + "------时间：" + runTime + "------距离：" + runDistance + "------步数" + runStep + "------速度" + speed + "------英制" + userIsUK);
        setUnit();
        tvkaluli.setText(AppUtils.formatToHeatOne(runHeart));
        tvDistance.setText(AppUtils.formatToUnit(runDistance, userIsUK));
        tvTimeRight.setText(AppUtils.formatTiming(runTime));// 时间
        if (usersList != null && usersList.size() > 0) {
            for (RunkingBean.Users users : usersList) {
                if (userId.equals(users.getUserId())) {
                    // The user's ranking mileage is the server baseline from onRunkingList plus
                    // this run's distance.
                    users.setMileage((firstMileage + runDistance) + "");
                }
            }
            // Re-sorts only when runDistance / 10 grows: going from 119 to 123 moves the step from
            // 11 to 12 and re-sorts, 121 to 125 does not.
            if ((runDistance / 10) > mileageFlag) {
                mileageFlag = runDistance / 10;
                Collections.sort(usersList);
                runkingAdapter.setData(usersList, userIsUK);
                for (int i = 0; i < usersList.size(); i++) {
                    RunkingBean.Users users = usersList.get(i);
                    // Ranks are renumbered from maxRank, the rank of the first row in the server
                    // list, plus the position after sorting.
                    usersList.get(i).setRanking((maxRank + i) + "");
                    if (users.getUserId() != null && users.getUserId().equals(userId)) {
                        // When the user is below the third row and the index changed, the list
                        // scrolls to show two rows above them and the tip is shown for 3 seconds.
                        if (i > 2) {
                            if (pos != i) {
                                pos = i;
                                ((LinearLayoutManager) treadRv.getLayoutManager()).scrollToPositionWithOffset(i - 2, 0);
                                layoutToast.setVisibility(View.VISIBLE);
                                mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SHOW_TOAST, 1000 * 3);
                            }
                        }
                        if (i != 0) {
                            tvTop.setText(R.string.toast_one_more);
                        }
                    }
                }
            }
        }
        // 0 里程计划 1 时间计划 2 卡路里计划 3 训练营
        if (type == 0 || type == 3) {
            // Imperial plan progress shows formatted miles while metric shows raw metres; the
            // seekbar always moves in metres, matching the metre target.
            if (userIsUK) {
                tvValue.setText(AppUtils.formatToUnit(runDistance, userIsUK));
            } else {
                tvValue.setText(runDistance + "");
            }
            sekbar.setProgress(runDistance);// 进度条移动，覆盖tv_value
            if (runDistance >= targetValue) {
                stop(2);
            }
        } else if (type == 1) {
            tvValue.setText(AppUtils.formatSecondTime(runTime));
            sekbar.setProgress(runTime);// 进度条移动，覆盖tv_value
            if (runTime >= targetValue) {
                // On reaching the target the label shows the target itself, so overshoot from the
                // last packet is not shown.
                tvValue.setText(AppUtils.formatSecondTime(targetValue));
                stop(2);
            }
        } else if (type == 2) {
            tvValue.setText(AppUtils.formatToHeatOne(runHeart));
            sekbar.setProgress(runHeart);// 进度条移动，覆盖tv_value
            if (runHeart >= targetValue) {
                tvValue.setText(AppUtils.formatToHeatOne(targetValue));
                stop(2);
            }
        }
    }

    /**
     * Called when the server accepts the workout: marks it saved, tells other screens to refresh,
     * deletes the local LitePal copy and keeps the server id for the share page.
     */
    @Override
    public void onSavaSportData(RunData data) {
        isSave = true;
        EventBusHelper.post(new RefreshEvent(0));
        ALogger.e("LitePal.deleteAll", "" + LitePal.deleteAll(SaveSportBody.class, "sportId = ?", data.getSportId()));
        if (data != null && !TextUtils.isEmpty(data.getId())) {
            recordId = data.getId();
        }
        runShareDialog.saveSuccess();
    }

    /**
     * Rebuilds the ranking list and records meRank, maxRank (rank of the first row) and the user's
     * starting mileage, which showData later uses for renumbering and live mileage.
     */
    @Override
    public void onRunkingList(RunkingBean data) {
        usersList.clear();
        if (data != null && data.getUsers() != null) {
            usersList.addAll(data.getUsers());
            String ranking = data.getRanking();
            // An empty ranking string counts as 0.
            int rank = Integer.parseInt(TextUtils.isEmpty(ranking) ? "0" : ranking);
            meRank = rank;
            runkingAdapter.setData(usersList);
            String ranking1 = usersList.isEmpty() ? null : usersList.get(0).getRanking();
            int maxRank = Integer.parseInt(!TextUtils.isEmpty(ranking1) ? ranking1 : "0");
            this.maxRank = maxRank;
            for (int i = 0; i < usersList.size(); i++) {
                RunkingBean.Users users = usersList.get(i);
                if (users.getUserId() != null && users.getUserId().equals(userId)) {
                    pos = i;
                    try {
                        // A mileage that cannot be parsed leaves the baseline at 0.
                        firstMileage = Integer.parseInt(users.getMileage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        firstMileage = 0;
                    }
                    if (i > 2) {
                        // Scrolls so the user's row has two rows above it.
                        treadRv.scrollToPosition(i - 2);
                    }
                }
            }
        }
    }

    @Override
    public void OnUserCount(FindUserBean data) {
        initSDAvatarListLayout(data);
    }

    @Override
    public void updateRunUnitResult() {
        showToast("The unit switch is successful");
    }

    @Override
    public void onError(int what, String err) {
        // Code 101 means the upload failed; only that case reaches the share dialog.
        if (what == 101) {// 上传失败
            runShareDialog.saveError();
        }
    }

    /**
     * Builds each dialog and links its buttons to the connect, stop and save paths; it runs from
     * initView, so the dialogs exist before any callback uses them.
     */
    private void initDialog() {
        connectDialog = new ConnectDialog(mContext, R.style.customdialog, 1);
        connectDialog.setOnButtonClickListener(new ConnectDialog.OnButtonClickListener() {

            @Override
            public void onSure() {
                connectDevice();
            }

            @Override
            public void onCancel() {
                dismissConnectDialog();
                // Cancelling also destroys the BleManager singleton.
                BleManager.getInstance().destroy();
            }
        });
        runningStopDialog = new RunningStopDialog(mContext, R.style.customdialog);
        // Confirming stop in the dialog takes the save path (mode 1).
        runningStopDialog.setOnRunningStopClickListener(() -> sendStopRunning(1));

        mUnableUploadTipsDialog = new UnableUploadTipsDialog(mContext, R.style.customdialog);
        // A run too short to upload ends without saving (mode 2).
        mUnableUploadTipsDialog.setOnStopClickListener(() -> sendStopRunning(2));

        warnDialog = new WarnDialog(mContext, R.style.customdialog);
        // The warning and save dialogs both stop through stop(2), so the distance and time limits
        // decide between saving and finishing.
        warnDialog.setOnButtonClickListener(() -> stop(2));

        saveDialog = new SaveDialog(mContext, R.style.customdialog);
        saveDialog.setOnButtonClickListener(() -> stop(2));

        locationDialog = new LocationDialog(mContext, R.style.customdialog);
        locationDialog.setOnButtonClickListener(() -> {
            locationDialog.dismiss();
            //跳到系统定位
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Opens the system location settings with request code 666.
            startActivityForResult(intent, 666);
        });
        runShareDialog = new RunShareDialog(mContext, R.style.customdialog);
        runShareDialog.setOnSaveClickListener(new RunShareDialog.OnSaveClickListener() {
            @Override
            public void onSave(boolean isUpload) {
                ALogger.e("onSave" + isUpload);
                // The upload choice goes straight to the share page; the other choice runs
                // saveSportData.
                if (isUpload) {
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
        deviceErrDialog = new DeviceErrDialog(this, R.style.customdialog);
    }

    private void setConnectText(boolean isConnected) {
        // Socket callbacks can call this during teardown, so the icon is left alone once the
        // activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isConnected) {
            tvConnect.setImageResource(R.mipmap.icon_wifi_connect);
        } else {
            tvConnect.setImageResource(R.mipmap.icon_wifi_unconnect);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed with a toast while a run is active, so leaving mid-run goes through the
        // stop path.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isStart) {
            Toast.makeText(this, R.string.SP_EXIT_TIPS, Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnUnitSwitch:
                    // Clicks within one second of the last accepted one are ignored; while the
                    // "needUnitTips" preference is true the tips dialog comes first.
                    if ((System.currentTimeMillis() - timeMillis) > 1000) {
                        timeMillis = System.currentTimeMillis();
                        if (SharedPreferenceUtil.getBoolean("needUnitTips", true)) {
                            if (mUnitTipsDialog != null) {
                                mUnitTipsDialog.show(true);
                            }
                        } else {
                            changeUnit();
                        }
                    }
                    break;
                case R.id.iv_run_start:// 开始停止运动
                    // Without a heartbeat or data packet the button reconnects instead of
                    // starting.
                    if (!isConnected) {
                        connectDialog.show();
                        connectDevice();
                        return;
                    }
                    if (!isStart) {
                        // 通知设备开始运动
                        mSocketConnectManager.controlTreadmill(ControlDeviceEntity.ConnectionState.ON);
                        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_START, 3000);// 判断跑步机状态
                        startRunning();
                    } else {
                        stop(1);
                    }
                    break;
                case R.id.iv_speed_up:// 速度加
                    // Speed buttons work only while running and inside the device's range.
                    if (speed >= maxSpeed || !isStart) {
                        return;
                    }
                    speed++;
                    changeSpeed();
                    break;
                case R.id.iv_speed_down:// 速度减
                    if (speed <= minSpeed || !isStart) {
                        return;
                    }
                    speed--;
                    changeSpeed();
                    break;
                case R.id.iv_out:// 退出
                    if (isStart) {
                        stop(1);
                    } else {
                        TreadRunningSocketActivity.this.finish();
                    }
                    break;
                case R.id.layouy_runk_left:// 查看榜单
                    // Toggles the show flag on each ranking row; any exception from the adapter is
                    // caught and printed.
                    isOpen = !isOpen;
                    try {
                        for (int i = 0; i < runkingAdapter.getData().size(); i++) {
                            RunkingBean.Users items = runkingAdapter.getItem(i);
                            items.setShow(isOpen);
                            runkingAdapter.setItem(i, items);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Last device state from a SYNC packet; 0 until the first one arrives.
     */
    private int state;
    private String trainId;
    private String trainContentId;
    /**
     * Server mileage of the user at entry, added to runDistance in the ranking.
     */
    int firstMileage;
    int maxRank;
    boolean isOpen = false;

    /**
     * A horizontal swipe on the centre area of over 200 px between down and up changes speed by
     * 10, clamped to the range: with maxSpeed 150, speed 145 goes to 150. Returning true keeps the
     * UP event coming; when not running, UP returns false and nothing changes.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                mPosX = x;
                break;
            case MotionEvent.ACTION_UP:
                mCurPosX = x;
                if (!isStart) {
                    return false;
                }
                if (mCurPosX - mPosX > 200) {
                    // At exactly maxSpeed no branch applies, but touchSetScalSpeed still shows and
                    // resends the unchanged speed.
                    if (speed <= maxSpeed - 10) {
                        speed += 10;
                    } else if (speed > (maxSpeed - 10) && speed < maxSpeed) {
                        speed = maxSpeed;
                    }
                    touchSetScalSpeed();
                } else if (mPosX - mCurPosX > 200) {
                    if (speed >= minSpeed + 10) {
                        speed -= 10;
                    } else if (speed > minSpeed && speed < (minSpeed + 10)) {
                        speed = minSpeed;
                    }
                    touchSetScalSpeed();
                }
                ALogger.e("sssssss:" + (mCurPosX - mPosX));
                break;
        }
        return true;

    }


    float mPosX = 0;

    float mCurPosX = 0;

    // 获取速度
    private String getSpeedStr() {
        switch (speedUnitState) {
            case SPEED_UNIT_STATE_DONT_CHANGE:
                return AppUtils.intSpeedToDouble(speed);
            case SPEED_UNIT_STATE_CHANGE_TO_MPH:
                return new BigDecimal(speed).multiply(new BigDecimal("0.0621")).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
            case SPEED_UNIT_STATE_CHANGE_TO_KMH:
                return new BigDecimal(speed).multiply(new BigDecimal("0.161")).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
            default:
                return "0";
        }
    }

    /**
     * Shows the large swipe speed, sends it, and hides it 2 seconds later; handling that message
     * removes any other queued ones.
     */
    private void touchSetScalSpeed() {
        // 设置速度
        tvScalSpeed.setText(getSpeedStr());
        tvScalSpeed.setVisibility(View.VISIBLE);
        changeSpeed();
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_TOUCHSPEED, 2000);
    }

    //    ------------------跑步机部分-------------------
    private SocketConnectManager mSocketConnectManager;

    /**
     * Set true on disconnect or connect error and false on connect.
     */
    boolean isDisConnected = false;

    /**
     * Lets only the first metric reply set devIsUk.
     */
    boolean isFirstUnit = true;
    private TreadmillInfo mTreadmillInfo;
    /**
     * Lets the training plan speed be sent only once per run.
     */
    private boolean isSetSpeed = true;
    /**
     * Blocks saveLoacl from running again until the 5-second message clears it.
     */
    private boolean isSaveLoal = false;

    /**
     * Runs the timed jobs on the looper of the thread that made it; the weak reference keeps
     * delayed messages from holding the activity.
     */
    static class MyHandler extends Handler {
        // 弱引用，防止内存泄漏
        WeakReference<TreadRunningSocketActivity> mActivityReference;

        MyHandler(TreadRunningSocketActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final TreadRunningSocketActivity activity = mActivityReference.get();
            switch (msg.what) {
                case MESSAGE_WHAT_UPDATE_HEAD:// 获取链接人数
                    ((SportSavePersener) activity.presenter).getUserCount();
                    // Asks the presenter for the online count and schedules itself again 30
                    // seconds later; onDestroy clears the loop.
                    activity.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_UPDATE_HEAD, 30 * 1000);
                    break;
                case MESSAGE_WHAT_SYSTEM_TIME:// 更新系统时间
                    activity.tvSysTime.setText(AppUtils.getCurrentSystemTime());
                    // Refreshes the clock text and reschedules itself every second.
                    activity.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SYSTEM_TIME, 1000);
                    break;
                case MESSAGE_WHAT_BLE_TOUCHSPEED:// 触摸屏幕后取消显示
                    activity.tvScalSpeed.setVisibility(View.GONE);
                    activity.mHandler.removeMessages(MESSAGE_WHAT_BLE_TOUCHSPEED);
                    break;
                case MESSAGE_WHAT_SHOW_TOAST:// 隐藏排名提示
                    activity.layoutToast.setVisibility(View.GONE);
                    break;
                case MESSAGE_WHAT_BLE_SAVE_LOACL:// 允许再次存储本地数据
                    activity.isSaveLoal = false;
                    break;
                case MESSAGE_WHAT_BLE_START:
                    // Resend ON if the device has not reported state 1 within the 3 s since the
                    // start click.
                    if (activity.state != 1) {
                        activity.mSocketConnectManager.controlTreadmill(ControlDeviceEntity.ConnectionState.ON);
                    }
                    break;
                case MESSAGE_WHAT_BLE_STOP:
                    // Resend OFF unless the device already reported state 5, then finish (mode 2)
                    // or save once (mode 1, skipped if already saved).
                    if (activity.state != 5) {
                        activity.mSocketConnectManager.controlTreadmill(ControlDeviceEntity.ConnectionState.OFF);
                    }
                    if (msg.arg1 == 2) {
                        activity.finish();
                    } else if (msg.arg1 == 1) {
                        if (activity.isSave) {
                            return;
                        }
                        activity.saveSportData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the system location mode; a missing setting is caught and treated as disabled.
     */
    public boolean isLocationEnabled() {

        boolean isEnable = false;
        try {
            if (Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF) {
                isEnable = true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return isEnable;
    }

    /**
     * 设置单位
     */
    private void setUnit() {
        if (userIsUK) {
            tvRunMile.setText(AppUtils.formatToUnit(runDistance, userIsUK));
            tvMileUnit.setText("mile");
            tvSpeedUnit.setText("mph");
            distanceUnit.setText("mile");
            tvMileRightUnit.setText("mile");
            btnUnitSwitch.setText("mph");
        } else {
            // Metric distances under 1000 show raw metres: 850 gives "850 m", while 1500 uses
            // formatToUnit with "km".
            if (runDistance < 1000) {
                tvRunMile.setText(runDistance + "");
                tvMileUnit.setText("m");
            } else {
                tvRunMile.setText(AppUtils.formatToUnit(runDistance, userIsUK));
                tvMileUnit.setText("km");
            }
            tvSpeedUnit.setText("km/h");
            distanceUnit.setText("km");
            tvMileRightUnit.setText("km");
            btnUnitSwitch.setText("km/h");
        }
        if (userIsUK != devIsUk) {
            if (userIsUK) {
                speedUnitState = SPEED_UNIT_STATE_CHANGE_TO_MPH;
            } else {
                speedUnitState = SPEED_UNIT_STATE_CHANGE_TO_KMH;
            }
        } else {
            speedUnitState = SPEED_UNIT_STATE_DONT_CHANGE;
        }
        setSpeed();
    }

    /**
     * Passes only the socket address, so initData sees type -1 (free run, source "1") and no
     * target.
     */
    public static void startFreeRunning(Context context, String ip, int port) {
        Intent intent = new Intent(context, TreadRunningSocketActivity.class);
        intent.putExtra("ip", ip);
        intent.putExtra("port", port);
        context.startActivity(intent);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Each resource lookup applies AutoSizeCompat's density conversion for a design size of
        // 375, so sizes read through it match the adapted layout.
        AutoSizeCompat.autoConvertDensity(resources, 375, false);
        return resources;
    }

}
