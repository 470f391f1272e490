/*
 * Runs a treadmill race screen that links a Bluetooth treadmill to a shared room on an IM socket.
 * BleEvent posts from BleHepler drive connection retries, start detection and speed, and each
 * Heart reading can become a sportData message sent through MessageProcessor, at most once per two
 * seconds. Room updates arrive through CEventCenter as ResponseDTO objects: the first matching
 * room info sets the elapsed-time baseline and builds the runner list for RunwayView, and later
 * ones refresh ranks, distances and this user's totals. One Handler carries the repeating
 * heartbeat, clock and elapsed-time loops and the delayed stop and exit steps, and onDestroy
 * clears all of them. The run ends through the exit dialog, a server code 208, this user's finish
 * flag or treadmill state 5 or 6.
 */
package com.fenmetix.gymax.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.fenmetix.commonlibrary.view.SDAvatarListLayout;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.RunAdapter;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.bean.RoomInfoBean;
import com.fenmetix.gymax.body.ErrorBody;
import com.fenmetix.gymax.contract.RunConrtact;
import com.fenmetix.gymax.event.BleEvent;
import com.fenmetix.gymax.im.MessageProcessor;
import com.fenmetix.gymax.im.bean.RequestMessageBuilder;
import com.fenmetix.gymax.im.event.CEventCenter;
import com.fenmetix.gymax.im.event.CThreadPoolExecutor;
import com.fenmetix.gymax.im.event.I_CEventListener;
import com.fenmetix.gymax.presener.RunPresenter;
import com.fenmetix.gymax.treadmill.ble.BleHepler;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.RunTimeCountDown;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.TimeCountDownPk;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.utils.TreadMillConstants;
import com.fenmetix.gymax.utils.ble.BleByteUtils;
import com.fenmetix.gymax.view.runview.OtherOneData;
import com.fenmetix.gymax.view.runview.RunwayView;
import com.fenmetix.gymax.wiget.ConnectDialog;
import com.fenmetix.gymax.wiget.MatchDialog;
import com.fenmetix.gymax.wiget.WarnDialog;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;
import com.google.protobuf.TextFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the screen, it receives CEventCenter callbacks, turns swipes on the centre panel
 * into speed changes, gives AutoSize its adaptation values and takes presenter results through
 * RunConrtact.View.
 */
public class PKRunActivityChange extends BaseMVPActivity<RunPresenter> implements I_CEventListener, View.OnTouchListener, CustomAdapt, RunConrtact.View {
    private static final String TAG = "PKRunActivityChange";
    private ConnectDialog connectDialog;
    private RecyclerView treadRv;
    private ImageView ivStart;
    private ImageView ivSpeedUp;
    private ImageView ivSpeedDown;
    private ImageView ivOut;
    private TextView tvSpod;
    private TextView tvTarget;
    private TextView tvSpeedBottom;
    private TextView tvSpeedRight;
    private TextView tvCount;
    private TextView tvScaleSpeed;
    private TextView tvTimeRight;
    private TextView tvKaluliRight;
    private TextView tvType;
    private TextView tvTypeUnit;
    private TextView runNumber;
    private TextView leftTv;
    private ImageView ivBluetooth;
    private SDAvatarListLayout sdlayout;
    private RunwayView rvRunview;
    private LinearLayout llCenter;
    private RelativeLayout rlCenter;
    BleHepler bleHepler;
    private MatchDialog matchDialog;
    private MatchDialog failDialog;
    RoomBean roomBean;
    /**
     * Speed range and current speed as the integer values passed to setSpeed. initData takes the
     * range from BleHepler unless isQuerySpeed is set, and a RangeSpeed event replaces it later;
     * buttons step by 1 and swipes by 10, and neither goes past the range ends.
     */
    int maxSpeed = 120;
    int minSpeed = 0;
    int speed = 10;
    /**
     * Set by treadmill state 1 or 2, or by the auto start on a Heart with time 0, and cleared on
     * connect, connect failure or disconnect. While set, the start button asks to exit and swipes
     * are applied.
     */
    boolean isStart = false;
    /**
     * Ranked rows for the adapter, cleared and refilled from each room info that matches roomId.
     */
    List<RoomBean.PersonListBean> list;
    String token;
    long sportId;
    String roomId;
    ResponseDTO responseDTO;
    /**
     * Distance goal in distance mode, target times 1000, so a target of "5" gives 5000; the
     * remaining distance shown is this minus this user's mileage.
     */
    int targetMileage;
    private RelativeLayout rlTime;
    /**
     * "1" selects distance mode, and any other value selects time mode, both here and when the
     * first room info arrives.
     */
    String type;
    String userId;
    /**
     * Text of the "message" field of the last non-200 response, shown by the 10000060 case as a
     * toast.
     */
    String message;
    private TextView tvMileRight;
    private RelativeLayout rlMile;
    private TextView systemTime;
    /**
     * Posted 2 s after each upload to reopen isUploadData, which spaces sportData messages at
     * least 2 s apart.
     */
    private static final int UPLOAD_DATA = 888;
    private static final int SYSTEM_TIME = 100;
    private  static final int MESSAGE_WHAT_UPDATE_HEAD = 0;
    private static final int MESSAGE_WHAT_BLE_TOUCHSPEED = 4;
    private static final int MESSAGE_WHAT_BLE_STOP = 6;
    private static final int MESSAGE_TIME=-1;
    /**
     * The same array is used to register in initData and to unregister in onDestroy.
     */
    private static final String[] EVENTS = {"sport_data","exit_room"};
    RunTimeCountDown runTimeCountDown;
    TimeCountDownPk timeCountDown;
    String name;
    RunAdapter adapter;
    /**
     * Written by the avatar loading thread, so it is volatile.
     */
    private volatile Bitmap bitmap = null;
    private static final int EXIT_ROOM = 666;
    /**
     * Set once the room ends for this user; onCEvent then drops every event, and states 5 and 6 no
     * longer trigger the exit path.
     */
    boolean isStop;
    /**
     * One OtherOneData per runner, built in room order from the first room info, updated by user
     * id afterwards and handed to rvRunview.
     */
    private List<OtherOneData> mList;
    private boolean isUploadData=true;
    /**
     * raceTime and initialTime form the elapsed-time baseline: elapsed seconds are raceTime plus
     * whole seconds since initialTime, so raceTime 60 with 5500 ms passed gives 65.
     */
    int raceTime;
    long initialTime;
    String target;

    /**
     * Built with the Looper of the thread creating the activity, so every case runs on the main
     * thread; returning false also passes the message to Handler's own handleMessage, which does
     * nothing here.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_UPDATE_HEAD:
                    // Sends a heartbeat on the IM socket and asks the presenter for the online
                    // count, answered in OnUserCount.
                    RequestDTO.Builder builder = RequestMessageBuilder.heart(token);
                    MessageProcessor.getInstance().sendMsg(builder.build());
                    presenter.getUserCount();
                    // The heartbeat and online-user query repeat every 30 s.
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_UPDATE_HEAD, 30000);
                    break;
                case MESSAGE_WHAT_BLE_TOUCHSPEED:
                    tvScaleSpeed.setVisibility(View.GONE);
                    break;
                case MESSAGE_WHAT_BLE_STOP:
                    // Opens the share screen only when a room snapshot has arrived; finish runs
                    // either way.
                    if (roomBean != null) {
                        Intent intent = new Intent(PKRunActivityChange.this, SportShareActivity.class);
                        intent.putExtra("bean", roomBean);
                        intent.putExtra("intentType","pk");
                        startActivity(intent);
                    }
                    finish();
                    break;
                case UPLOAD_DATA:
                    // Reopens the upload gate that the Heart case closed.
                    isUploadData=true;
                    break;
                case SYSTEM_TIME:
                    // Clock loop started at the end of initView; it runs until onDestroy removes
                    // the messages.
                    systemTime.setText(AppUtils.getCurrentSystemTime());
                    mHandler.sendEmptyMessageDelayed(SYSTEM_TIME,1000);
                    break;
                case EXIT_ROOM:
                    finish();
                    break;
                case MESSAGE_TIME:
                    ALogger.e("aaaaaaaaaaaaaaaaaa1");
                    // Elapsed time for distance mode, started by the first room info; the cast
                    // applies to the millisecond difference before dividing by 1000.
                    tvTimeRight.setText(AppUtils.formatTiming(raceTime + (int) (System.currentTimeMillis() - initialTime) / 1000));
                    // A one-second refresh of the elapsed time.
                    mHandler.sendEmptyMessageDelayed(MESSAGE_TIME,1000);
                    break;
            }
            return false;
        }
    });

    @Override
    protected RunPresenter createPresenter() {
        return new RunPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pkrun;
    }

    @Override
    protected void initView() {
        rvRunview = (RunwayView) findViewById(R.id.rv_runview);
        ivOut = (ImageView) findViewById(R.id.iv_out);
        sdlayout = (SDAvatarListLayout) findViewById(R.id.sdlayout);
        llCenter = (LinearLayout) findViewById(R.id.ll_center);
        tvSpod = (TextView) findViewById(R.id.tv_spod);
        ivStart = (ImageView) findViewById(R.id.iv_start);
        ivSpeedDown = (ImageView) findViewById(R.id.iv_speed_down);
        tvSpeedBottom = (TextView) findViewById(R.id.tv_speed_bottom);
        ivSpeedUp = (ImageView) findViewById(R.id.iv_speed_up);
        tvTimeRight = (TextView) findViewById(R.id.tv_time_right);
        tvSpeedRight = (TextView) findViewById(R.id.tv_speed_right);
        tvKaluliRight = (TextView) findViewById(R.id.tv_kaluli_right);
        treadRv = (RecyclerView) findViewById(R.id.tread_rv);
        tvCount = (TextView) findViewById(R.id.tv_count);
        tvTarget = (TextView) findViewById(R.id.tv_target);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvTypeUnit = (TextView) findViewById(R.id.tv_type_unit);
        rlCenter = (RelativeLayout) findViewById(R.id.rl_center);
        tvScaleSpeed = (TextView) findViewById(R.id.tv_scale_speed);
        runNumber = (TextView) findViewById(R.id.run_number);
        ivBluetooth = (ImageView) findViewById(R.id.iv_bluetooth);
        leftTv = (TextView) findViewById(R.id.left_tv);
        rlTime = (RelativeLayout) findViewById(R.id.rl_time);
        tvMileRight = (TextView) findViewById(R.id.tv_mile_right);
        rlMile = (RelativeLayout) findViewById(R.id.rl_mile);
        systemTime = (TextView) findViewById(R.id.system_time);
        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When running, the button asks to exit; otherwise it starts a connected treadmill
                // with the countdown, or goes through enabling Bluetooth and scanning.
                if (isStart) {
                    matchDialog.show();
                } else {
                    if (bleHepler.isConnected) {
                        bleHepler.start();
                        RunTimeDown();
                    } else {
                        initBluetooth();
                    }
                }
            }
        });
        findViewById(R.id.iv_speed_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at maxSpeed, and does nothing if speed is already at or above it.
                if (speed >= maxSpeed) {
                    return;
                }
                speed++;
                changeSpeed();
            }
        });
        findViewById(R.id.iv_speed_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at minSpeed, and does nothing if speed is already at or below it.
                if (speed <= minSpeed) {
                    return;
                }
                speed--;
                changeSpeed();
            }
        });
        findViewById(R.id.iv_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                matchDialog.show();
            }
        });
        // The empty listeners still make these views clickable, so taps on them stop there.
        findViewById(R.id.guide_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.guide_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.guide_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // userId identifies this user's row, avatar and totals in room updates.
        userId = SharedPreferenceUtil.getString("userid", "");
        // leftTv is shown only when the device reports this system feature.
        if(getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")){
            leftTv.setVisibility(View.VISIBLE);
        }else{
            leftTv.setVisibility(View.GONE);
        }
        // Swipes on the centre panel are handled by onTouch.
        rlCenter.setOnTouchListener(this);
        AppUtils.setTextTypeface(mContext, tvSpeedBottom);
        AppUtils.setTextTypeface(mContext, tvSpeedRight);
        AppUtils.setTextTypeface(mContext, tvTimeRight);
        AppUtils.setTextTypeface(mContext, tvKaluliRight);
        AppUtils.setTextTypeface(mContext, tvSpod);
        AppUtils.setTextTypeface(mContext, tvTarget);
        AppUtils.setTextTypeface(mContext, tvScaleSpeed);
        AppUtils.setTextTypeface(mContext, tvCount);
        AppUtils.setTextTypeface(mContext,tvMileRight);

        // Starts the clock loop in the Handler.
        mHandler.sendEmptyMessage(SYSTEM_TIME);
    }





    @Override
    protected void initData() {
        super.initData();
        // Holds the connection state, device info and speed range read throughout this screen.
        bleHepler = BleHepler.getInstance();
        // Unless isQuerySpeed is set, the helper's range is taken now; otherwise the defaults
        // stand until a RangeSpeed event.
        if (!bleHepler.isQuerySpeed) {
            maxSpeed = bleHepler.maxSpeed;
            minSpeed = bleHepler.minSpeed;
        }
        mList = new ArrayList<>();
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        target = getIntent().getStringExtra("target");
        token = SharedPreferenceUtil.getString("logintoken", "");
        roomId = getIntent().getStringExtra("roomId");

        // Dialogs must exist before the branches below, since initBluetooth shows connectDialog.
        initDialog();
        // Distance mode shows remaining distance and elapsed time; time mode shows remaining time
        // and mileage instead.
        if (type.equals("1")) {
            tvTypeUnit.setVisibility(View.VISIBLE);
            tvType.setText(R.string.distance_remaining);
            tvTarget.setText(target + ".0");
            rlTime.setVisibility(View.VISIBLE);
            rlMile.setVisibility(View.GONE);
            // target must parse as a whole number here, or parseInt throws.
            targetMileage = Integer.parseInt(target) * 1000;
        } else {
            tvTypeUnit.setVisibility(View.GONE);
            tvType.setText(R.string.time_remaining);
            rlTime.setVisibility(View.GONE);
            rlMile.setVisibility(View.VISIBLE);
        }
        list = new ArrayList<>();
        adapter = new RunAdapter(this);
        treadRv.setAdapter(adapter);
        ivStart.setImageResource(R.mipmap.icon_start);
        ivBluetooth.setImageResource(R.mipmap.icon_unconnect);

        // Three cases: helper already connected, so start at once; no device or the BLE library
        // reports it disconnected, so connect from scratch; otherwise the device is still linked
        // and only notifications are set up again.
        if (bleHepler.isConnected) {
            bleHepler.start();
            RunTimeDown();
        } else if (bleHepler.mBleDevice == null || !BleManager.getInstance().isConnected(bleHepler.mBleDevice)) {
            initBluetooth();
        } else {
            bleHepler.setNotify();
        }
        // Listening starts before the first heartbeat, which is sent at once and then every 30 s.
        CEventCenter.registerEventListener(this, EVENTS);
        mHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_HEAD);
    }

    private void initDialog() {
        // Exit confirmation: stops the treadmill, sends exitRoom and closes the screen.
        matchDialog = new MatchDialog(mContext, R.style.customdialog, getResources().getString(R.string.exit_game), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm));
        matchDialog.setOnMatchClickListener(new MatchDialog.OnMatchClickListener() {
            @Override
            public void onClick() {
                bleHepler.stop();
                RequestDTO.Builder builder = RequestMessageBuilder.exitRoom(token, roomId);
                MessageProcessor.getInstance().sendMsg(builder.build());
                finish();
            }
        });
        connectDialog = new ConnectDialog(mContext, R.style.customdialog, 1);
        connectDialog.setOnButtonClickListener(new ConnectDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                // Scan progress comes back as ScanStarted, ScanFinished and connection BleEvents.
                bleHepler.scanAndConnect();
            }

            @Override
            public void onCancel() {
                if (connectDialog != null && connectDialog.isShowing()) {
                    connectDialog.dismiss();
                    // Cancelling the scan tears the helper down.
                    bleHepler.destroy();
                }
            }
        });
        // Shown after failed retries or error 7; leaves the room without sending a stop to the
        // treadmill.
        failDialog = new MatchDialog(mContext, R.style.customdialog, getResources().getString(R.string.err_exit_game), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm));
        failDialog.setOnMatchClickListener(new MatchDialog.OnMatchClickListener() {
            @Override
            public void onClick() {
                RequestDTO.Builder builder = RequestMessageBuilder.exitRoom(token, roomId);
                MessageProcessor.getInstance().sendMsg(builder.build());
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and opens the exit confirmation instead of closing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            matchDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBleEvent(BleEvent event) {
        ALogger.e(TAG, event.getType());
        switch (event.getType()) {
            case "SportId":
                sportId = event.getSportId();
                break;
            case "State":
                int state = event.getState();
                // Kept so the Heart case can ignore readings while state is 5.
                this.state=state;
                // State 5 or 6 before the room has ended shows a loading dialog and finishes after
                // 1 s through EXIT_ROOM.
                if ((state == 5 || state == 6)&&!isStop) {
                    ivStart.setImageResource(R.mipmap.icon_start);
                    showDialogLoading("正在退出房间");
                    mHandler.sendEmptyMessageDelayed(EXIT_ROOM,1000);
                } else if (state == 1) {
                    isStart = true;
                    ivStart.setImageResource(R.mipmap.icon_pasue);
                    ivBluetooth.setImageResource(R.mipmap.icon_connect);
                } else if (state == 2) {
                    isStart = true;
                    ivStart.setImageResource(R.mipmap.icon_pasue);
                    ivBluetooth.setImageResource(R.mipmap.icon_connect);
                }
                break;
            case "ScanStarted":
                connectDialog.setEnabled(false);
                break;
            case "ErrorCode":
                exception(event.getErrorCode());
                break;
            case "ScanFinished":
                // The 1st to 3rd finished scans start another; the 4th shows the fail dialog.
                // scanNum is never reset in this class.
                scanNum++;
                ALogger.e(TAG, "ScanFinished" + scanNum);
                if (scanNum > 3) {
                    failShow();
                } else {
                    bleHepler.scanAndConnect();
                }
                break;
            case "StartConnect":
                isStart = false;
                ivBluetooth.setImageResource(R.mipmap.icon_unconnect);
                break;
            case "ConnectFail":
            case "DisConnected":
                // A failure or disconnect resets the running flags and icons, and follows the same
                // rule: retries for connectNum 1 to 3, fail dialog from the 4th.
                isStart = false;
                bleHepler.isConnected = false;
                connectNum++;
                ivBluetooth.setImageResource(R.mipmap.icon_unconnect);
                ivStart.setImageResource(R.mipmap.icon_start);
                ALogger.e(TAG, "重连次数" + connectNum);
                if(connectNum>3){
                    failShow();
                }else{
                    bleHepler.scanAndConnect();
                }
                break;
            case "ConnectSuccess":
                // Enabling notifications after connecting is what starts the Heart events.
                bleHepler.setNotify();
                break;

            case "NowSpeed":
                // Speed follows the treadmill's own value, so buttons and swipes step from the
                // real speed.
                speed = event.getNowSpeed();
                break;
            case "RangeSpeed":
                minSpeed = event.getMinSpeed();
                maxSpeed = event.getMaxSpeed();
                break;
            case "Heart":
                // A Heart reading shows the link works, so the connect dialog is closed.
                if (connectDialog.isShowing()) {
                    connectDialog.dismiss();
                }
                if (this.state==5) {
                    return;
                }
                int heart = event.getHeart();
                int distance = event.getDistance();
                int setp = event.getStep();
                int time = event.getTime();
                ALogger.e(TAG,"热量："+heart+"------时间："+raceTime+"------距离："+distance+"------步数"+setp);

                // A connected treadmill that is not yet marked started and reports time 0 is
                // started here with the countdown.
                if (!isStart) {
                    if (time == 0) {
                        isStart = true;
                        ivBluetooth.setImageResource(R.mipmap.icon_connect);
                        bleHepler.start();
                        RunTimeDown();
                    }
                }
                // With time under way, sportId and current speed are queried again; their answers
                // arrive as SportId and NowSpeed events.
                if (time > 0) {
                    bleHepler.querySportId();
                    bleHepler.queryNowSpeed();
                }
                if (notifyNum == 2 && distance > 20) {
                    lastDistance = distance;
                    lastHeart = heart;
                    lastStep = setp;
                }
                // values relative to the baseline captured above
                int reviseDistance = distance - lastDistance;
                int reviseHeart = heart - lastHeart;

                // Elapsed seconds use the same baseline as the MESSAGE_TIME loop.
                int change = raceTime + (int) (System.currentTimeMillis() - initialTime) / 1000;
                ALogger.e("PKRunActivityChangeisUploadData"," isUploadData:"+ isUploadData+" runTime:"+change+" flagTime:"+ flagTime+" isConnected:"+ bleHepler.isConnected+" distance:"+reviseDistance+" firstData:"+ firstData+" sportId:"+sportId);
                // Uploads only after the first room info has set the baseline, and only when the
                // gate is open. The gate is closed now and UPLOAD_DATA reopens it 2 s later, so
                // readings inside that window are not sent; mean speed comes from the corrected
                // distance and elapsed seconds.
                if (isUploadData&&!firstData) {
                    isUploadData=false;
                    mHandler.sendEmptyMessageDelayed(UPLOAD_DATA,2000);
                    RequestDTO.Builder builder = RequestMessageBuilder.sportData(roomId, reviseDistance, Double.parseDouble(AppUtils.formatToHeatTwo(reviseHeart)), Double.parseDouble(AppUtils.formatMeanSpeed(reviseDistance, change)), change, token, sportId, "" + bleHepler.mVendornumber, "" + bleHepler.mUnitType, bleHepler.mUnitMarking, "" + bleHepler.mBoard);
                    MessageProcessor.getInstance().sendMsg(builder.build());
                    ALogger.e("PKRunActivityChangeisUploadData",change+" RequestDTO sent");
                }
                break;
        }
    }

    private void failShow() {
        // Controls are disabled so the fail dialog's exit is the way forward.
        ivStart.setEnabled(false);
        ivSpeedDown.setEnabled(false);
        ivSpeedUp.setEnabled(false);
        connectDialog.dismiss();
        failDialog.show();
    }

    private void changeSpeed() {
        // Both speed labels get the same text before the value goes to the treadmill.
        tvSpeedBottom.setText(AppUtils.intSpeedToDouble(speed));
        tvSpeedRight.setText(AppUtils.intSpeedToDouble(speed));
        bleHepler.setSpeed(speed);
        ALogger.e("change速度：" + speed);
    }


    /**
     * Retry counters for connection and scan failures, a Heart baseline counter and the last
     * treadmill state.
     */
    int connectNum = 0;
    int scanNum = 0;
    int flagTime=0;
    int notifyNum=0;
    int state=0;
    private void RunTimeDown() {
        // An earlier countdown is cancelled first so two never write tvCount.
        if (runTimeCountDown != null) {
            runTimeCountDown.cancel();
        }
        // Countdown of 3900 ms total with a 1000 ms tick, shown in tvCount.
        runTimeCountDown = new RunTimeCountDown(3900, 1000, tvCount);
        runTimeCountDown.start();
    }

    float mPosX = 0;
    float mCurPosX = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only horizontal movement between press and release counts.
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPosX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                mCurPosX = x;
                // Before the treadmill is running, releases are not handled and speed is not
                // changed.
                if (!isStart) {
                    return false;
                }
                // A swipe must travel more than 100 dp, converted to pixels for this screen.
                if (mCurPosX - mPosX > AppUtils.dip2px(this, 100)) {
                    // A right swipe adds 10, or snaps to max when closer than 10 below it: with
                    // max 120, 115 becomes 120, and 120 stays.
                    if (speed <= maxSpeed - 10) {
                        speed = speed + 10;
                    } else {
                        if (speed > maxSpeed - 10 && speed < maxSpeed) {
                            speed = maxSpeed;
                        }
                    }
                } else if (mPosX - mCurPosX > AppUtils.dip2px(this, 100)) {
                    // A left swipe takes 10, or snaps to min when closer than 10 above it: with
                    // min 0, 5 becomes 0.
                    if (speed >= minSpeed + 10) {
                        speed = speed - 10;
                    } else {
                        if (speed > minSpeed && speed < minSpeed + 10) {
                            speed = minSpeed;
                        }
                    }
                }
                // A shorter swipe leaves speed unchanged but still shows the overlay and resends
                // it.
                tvScaleSpeed.setText(AppUtils.intSpeedToDouble(speed));
                tvScaleSpeed.setVisibility(View.VISIBLE);
                changeSpeed();
                // Hides the overlay after 2 s.
                mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_TOUCHSPEED, 2000);
                ALogger.e("sssssss:" + (mCurPosX - mPosX));
                break;
        }
        // Returning true for the press is what lets this listener get the later release.
        return true;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void onCEvent(String eventName, int status, final int extra, Object obj) {
        // Once the room has ended for this user, every later event is dropped.
        if(isStop){
            return;
        }
        // obj is cast to ResponseDTO, so every registered event must carry one.
        responseDTO = (ResponseDTO) obj;
        int code = (int) responseDTO.getCode();

        String cmd=""+responseDTO.getCmd();

        // Removes each backslash-quote pair from the context before it is parsed.
        String context = responseDTO.getContext().replaceAll("\\\\'", "");
        ALogger.e("PKRunActivityChangeonCEvent", eventName + "\n" + context + "\n" + TextFormat.printToUnicodeString(responseDTO));
        if (isDestroyed()) {
            return;
        }
        // For non-200 codes the context's message is stored for a later toast; a parse failure
        // keeps the previous message.
        if(code!=200){
            try {
                message = new JSONObject(context).optString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Code 208 ends the run: the treadmill is sent STOP, and 500 ms later the share screen
        // opens and this screen closes.
        if(code==208){
            isStop=true;
            bleHepler.sendData(TreadMillConstants.STOP);
            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_STOP,500);
            return;
        }

        final String finalContext = context;
        final String cmd1 = cmd;
        // The command switch runs on the main thread because it touches views.
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                switch (cmd1) {
                    case "10000051":
                        isStop=true;
                        SharedPreferenceUtil.getString("roomId","");
                        break;

                    case "10000061":
                        // Room info: ignored unless it names a room and matches this screen's
                        // roomId.
                        RoomInfoBean bean = (RoomInfoBean) GsonUtils.StringToObject(finalContext, RoomInfoBean.class);
                        if (bean.getRoom() == null || bean.getRoom().getRoomId() == null) {
                            return;
                        }
                        if(!roomId.equals(bean.getRoom().getRoomId())){
                            return;
                        }
                        roomBean = bean.getRoom();
                        if (bean.getRoom() != null && bean.getRoom().getPersonList() != null) {
                            list.clear();
                            list.addAll(bean.getRoom().getPersonList());
                        }
                        // Sorted by PersonListBean's own ordering before display.
                        Collections.sort(list);
                        adapter.setData(list);
                        // Scrolls so this user's row is shown with two rows above it; at index 5
                        // the list scrolls to 3.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getUserId().equals(userId) && i > 2) {
                                treadRv.smoothScrollToPosition(i - 2);
                            }
                        }
                        // The first room info fixes the elapsed-time baseline and starts the
                        // mode's timer once.
                        if (firstData) {
                            firstData=false;
                            raceTime=roomBean.getRaceTime();
                            initialTime=System.currentTimeMillis();
                            if (!type.equals("1")) {
                                tvTarget.setText(AppUtils.formatSecondTime(roomBean.getRaceCountdown()));
                                // Counts down raceCountdown seconds, and also gets the room target
                                // converted from minutes to seconds, so 30 becomes 1800.
                                timeCountDown = new TimeCountDownPk(roomBean.getRaceCountdown() * 1000, 1000, tvTarget,tvTimeRight,Integer.parseInt(roomBean.getTarget())*60);
                                timeCountDown.start();
                            }else{
                                ALogger.e("aaaaaaaaaaaaaaaaaa");
                                mHandler.sendEmptyMessage(MESSAGE_TIME);
                            }
                            // Mileage must parse as a whole number here and in later updates.
                            for (int i = 0; i < roomBean.getPersonList().size(); i++) {
                                RoomBean.PersonListBean bean1 = roomBean.getPersonList().get(i);
                                mList.add(new OtherOneData(Integer.parseInt(bean1.getMileage()), bean1.getFace(), bean1.getRank(), bean1.getUserId()));
                            }

                            // load the runners' avatars off the main thread
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Glide's submit().get() blocks until the image is ready,
                                    // which is why this runs on its own thread. The loop stops at
                                    // the first runner that already has a bitmap.
                                    for (OtherOneData data : mList) {
                                        if (data.getBitmap() != null) {
                                            return;
                                        }
                                        bitmap = null;
                                        try {
                                            if (data.getUserId().equals(userId)) {
                                                // This user's avatar is 28 dp, falls back to
                                                // user_default when the URL is empty, and records
                                                // the starting mileage; other runners get 20 dp.
                                                Bitmap bit = Glide.with(getApplication())
                                                        .asBitmap()
                                                        .centerCrop()
                                                        .load(TextUtils.isEmpty(data.getImgUrl()) ? R.mipmap.user_default : data.getImgUrl()).submit(AppUtils.dip2px(PKRunActivityChange.this, 28), AppUtils.dip2px(PKRunActivityChange.this, 28)).get();
                                                // The bitmap is copied out of Glide's result before
                                                // it is stored.
                                                bitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight());
                                                firstMileage = data.getDistance();
                                            } else {
                                                Bitmap bit = Glide.with(getApplication())
                                                        .asBitmap()
                                                        .centerCrop()
                                                        .load(data.getImgUrl()).submit(AppUtils.dip2px(PKRunActivityChange.this, 20), AppUtils.dip2px(PKRunActivityChange.this, 20)).get();
                                                bitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight());
                                            }
                                        } catch (InterruptedException e) {
                                            // On failure bitmap stays null, so that runner is
                                            // given a null bitmap.
                                            e.printStackTrace();
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                        }
                                        data.setBitmap(bitmap);
                                    }
                                }
                            }).start();
                        } else {
                            // Later updates copy rank and mileage into mList by user id, and
                            // refresh this user's totals.
                            for (RoomBean.PersonListBean bean1 : roomBean.getPersonList()) {
                                for (OtherOneData data : mList) {
                                    if (bean1.getUserId().equals(data.getUserId())) {
                                        data.setRank(bean1.getRank());
                                        data.setDistance(Integer.parseInt(bean1.getMileage()));
                                    }
                                }
                                if (bean1.getUserId().equals(userId)) {
                                    if (type.equals("1")) {
                                        // Remaining distance never goes below zero: with a goal of
                                        // 5000 and mileage 5200 it shows 0.
                                        int residueMileage = targetMileage - Integer.parseInt(bean1.getMileage());
                                        if(residueMileage<0){
                                            residueMileage=0;
                                        }
                                        tvTarget.setText(""+residueMileage);
                                    }

                                    tvKaluliRight.setText(bean1.getCalorie());
                                    tvMileRight.setText(AppUtils.formatToDistance(Integer.parseInt(bean1.getMileage())));
                                }
                                // Once the server marks this user finished, the treadmill gets
                                // STOP and the share screen opens 500 ms later.
                                if (bean1.getUserId().equals(userId) && bean1.getIsFinish() == 1&&!isFinishing()) {
                                    showDialogLoading(getResources().getString(R.string.sport_end_hint));
                                    isStop = true;
                                    bleHepler.sendData(TreadMillConstants.STOP);
                                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_BLE_STOP,500);
                                }
                            }

                        }
                        // The runway redraws after each room info that matches.
                        rvRunview.setDataList(mList);
                        break;
                    case "10000060":
                        // Shows the message parsed above; it is only set for non-200 responses.
                        ToastUtils.showToast(PKRunActivityChange.this, message);
                        break;
                }
            }
        });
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
    protected boolean useEventBus() {
        // getBleEvent is an EventBus subscriber, so this returns true.
        return true;
    }

    @Override
    protected boolean isOrientation() {

        return true;
    }

    @Override
    protected boolean isscreenFull() {
        return true;
    }


    @Override
    public Resources getResources() {
        // Each getResources call applies the same height-based 375 dp adaptation again, so
        // resources read anywhere match getSizeInDp.
        Resources res = super.getResources();
        AutoSizeCompat.autoConvertDensity(res, 375f, false);
        return res;
    }

    boolean firstData = true;
    int firstMileage = 0;

    int lastHeart;
    int lastStep;
    int lastDistance;

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no room events reach a closing screen.
        CEventCenter.unregisterEventListener(this, EVENTS);
        super.onDestroy();
        try {
            bleHepler.destroy();
            // Removing every message ends the heartbeat, clock and elapsed loops and any pending
            // stop or exit step.
            mHandler.removeCallbacksAndMessages(null);
            if (timeCountDown != null) {
                timeCountDown.cancel();
            }

            if (runTimeCountDown != null) {
                runTimeCountDown.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ALogger.e("onDestroy");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void OnUserCount(FindUserBean findUserBean) {
        List<String> list1 = findUserBean.getFaceList();
        // The empty first entry takes the slot that shows the more icon, so faces start at
        // list1[1].
        list1.add(0, "");
        runNumber.setText(findUserBean.getUserCount() + getString(R.string.people_online));
        sdlayout.setAvatarListListener(new SDAvatarListLayout.AvatarListListener() {
            @Override
            public void getAvatarList(List<ImageView> avatarList) {
                // i is how many avatar views exceed list1's size. Lower indexes are hidden, index
                // i gets the more icon, and later ones show list1[i1 - i]. Example: 5 views and
                // list1 of 4 gives i = 1, view 0 hidden, view 1 the icon, views 2 to 4 showing
                // list1[1] to list1[3].
                int i = Math.max(0, avatarList.size() - list1.size());

                for (int i1 = 0; i1 < avatarList.size(); i1++) {
                    if (i1 >= i) {
                        if (i1 - i == 0) {
                            avatarList.get(i1).setImageResource(R.mipmap.icon_head_more);
                        } else {
                            ImageLoadUtils.loadCirclePic(avatarList.get(i1), list1.get(i1 - i));
                        }
                        avatarList.get(i1).setVisibility(View.VISIBLE);
                        // The green oval goes on view min(list1 size, view count) minus 1; with 5
                        // views and 4 entries that is view 3.
                        avatarList.get(Math.min(list1.size(), avatarList.size()) - 1).setBackgroundResource(R.drawable.shape_oval_green);
                    } else {
                        avatarList.get(i1).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initBluetooth() {
        // With Bluetooth off the system enable request is started with code 1, and
        // onActivityResult calls back here.
        if (!BleManager.getInstance().isBlueEnable()) {

            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            startActivityForResult(enableBtIntent, 1);
        } else {
            // With Bluetooth on, the helper is set up and the connect dialog starts the scan.
            bleHepler.initBluetooth();
            connectDialog.show();
        }
    }



    private void exception(int errorCode) {

        // Error 7 disables the controls and offers the fail dialog's exit.
        if (errorCode == 7) {
            ivStart.setImageResource(R.mipmap.icon_start);
            ivStart.setEnabled(false);
            ivSpeedDown.setEnabled(false);
            ivSpeedUp.setEnabled(false);
            failDialog.show();
        }
        // Only the first error seen by this screen is reported, because reportingError is never
        // cleared.
        if (!reportingError) {
            reportingError = true;
            // The reported code is "E" followed by hexStr2to16 applied to the error code, with the
            // matching warning text.
            String s = "E" + BleByteUtils.hexStr2to16(errorCode);
            String warnString = AppUtils.getWarnString(errorCode);
            ErrorBody body = new ErrorBody();
            body.setUserId(SharedPreferenceUtil.getString("userid", ""));
            body.setErrorCode(s);
            body.setEquipmentModel(bleHepler.mUnitMarking);
            body.setErrorMsg(warnString);
            body.setSource("4");
            presenter.reportingError(body);
        }

    }

    /**
     * Once set, further errors are not reported.
     */
    boolean reportingError = false;

    @Override
    public void reportingErrorResult(String msg) {

    }

    private WarnDialog warnDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a granted enable request with code 1 retries, and the retry now takes the scanning
        // branch.
        if (resultCode == RESULT_OK && requestCode == 1) {
            initBluetooth();
        }
    }
}
