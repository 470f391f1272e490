/*
 * Runs an indoor-bike workout. It connects to the first BLE device whose name starts with
 * "ESConn", sends a handshake and subscribes to notifications. It takes the turn count and
 * timestamp from "0608" packets and, on each "0201" heartbeat, turns them into distance, calories,
 * speed and cadence. Button handlers, the one-second Handler timers and the notify callback all
 * share step, miss, isStart, isPause and isSave. Heartbeats are ignored until the first "0608"
 * packet, which also starts the elapsed timer; stop() saves the ride, and the save result opens
 * SportShareActivity.
 */
package com.fenmetix.gymax.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.commonlibrary.view.SDAvatarListLayout;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.RunkingAdapter;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.BicycleDataBean;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.bean.RunkingBean;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.contract.BicycleContract;
import com.fenmetix.gymax.presener.BicycleSportPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.TreadMillConstants;
import com.fenmetix.gymax.utils.ble.BlueBackDataAnalysisUtils;
import com.fenmetix.gymax.utils.ble.BlueDataAlgorithms;
import com.fenmetix.gymax.view.MaxHeightRecyclerView;
import com.fenmetix.gymax.wiget.BicycleConnectDialog;
import com.fenmetix.gymax.wiget.UnableUploadTipsDialog;
import com.warkiz.widget.IndicatorSeekBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Implements BicycleConnectDialog's buttons (onSure, onCancle), UnableUploadTipsDialog's stop
 * (onStopRun) and the presenter's view callbacks (onSavaSportData, onRunkingList, OnUserCount,
 * onError).
 */
public class BicycleSportsActivity extends BaseMVPActivity<BicycleSportPresener> implements BicycleConnectDialog.OnButtonClickListener, UnableUploadTipsDialog.OnStopClickListener, BicycleContract.View {

    @Override
    protected boolean isscreenFull() {
        return true;
    }
    /**
     * Index of the current user's row in usersList. onRunkingList sets it, and a re-sort that
     * moves the row to an index above 2 updates it.
     */
    int pos;
    /**
     * Current user's mileage from the ranking list when it loads. The live ranking mileage is this
     * value plus the meters ridden in this session.
     */
    int firstMileage;
    /**
     * Rank number of the first row of the loaded list. After each re-sort, row i is labeled
     * maxRank + i.
     */
    int maxRank;
    /**
     * Current user's rank. It starts as the server's value and is then shifted by how many rows
     * the user moves; it is passed to SportShareActivity.
     */
    int meRank;
    /**
     * Last 10-meter bucket (meters / 10) at which the ranking was re-sorted. A re-sort happens
     * only when the bucket grows, for example from 3 at 39 m to 4 at 40 m.
     */
    int mileageFlag = 0;
    /**
     * True while riding, when the pause icon is shown. It starts true, so the back key and the
     * exit button are blocked from the beginning.
     */
    private boolean isStart = true;

    private RelativeLayout layoutRunkLeft;
    private ImageView ivStart;
    private ImageView ivNotify;
    private TextView tvTop, tvMileCnter, tvMileUnitCnter, tvMileUnitRight,tvPlanUnit;
    private TextView tvNowSpeed, tvNowCadence, tvMeanSpeed, tvMeanCadence, tvRunTime, tvMilege, tvKaluli, tvSysTime, tvEndValue, tvBicycleNumber, leftTv, tvValue;
    private ImageView tvConnect;
    private MaxHeightRecyclerView bicycleRv;
    private IndicatorSeekBar sekbar;
    private SDAvatarListLayout sdAvatarListLayout;
    private LinearLayout rlPlan, layoutMile, layoutKcalRight, layoutMileRight, layoutTimeRight, layoutToast;

    /**
     * Elapsed ride seconds, raised once per tick of runnable. It is used as the total time, for
     * the time goal and for average cadence.
     */
    private int miss = 0;
    private String startTime;
    private Handler mHandler = new Handler();
    private BleDevice mBleDevice;
    private boolean isPause = false;
    /**
     * Set once by clearData() on the first "0608" packet. Until then the start button does not
     * post the timer, because clearData posts it itself.
     */
    private boolean isClear = false;
    private BicycleConnectDialog connectDialog;
    private List<RunkingBean.Users> usersList;
    private RunkingAdapter runkingAdapter;
    private int type;
    private int targetValue;
    private UnableUploadTipsDialog mUnableUploadTipsDialog;
    /**
     * Sliding window of at most six (timestamp, turn count) samples, with one added per heartbeat.
     * getRpm needs exactly six samples to compute current cadence.
     */
    private LinkedList<BicycleDataBean> bicycleDataBeanList = new LinkedList<>();
    /**
     * oneFmt prints one decimal place and twoFmt prints whole numbers. Both get '.' as the decimal
     * separator in initView.
     */
    private DecimalFormat oneFmt = new DecimalFormat("##0.0");
    private DecimalFormat twoFmt = new DecimalFormat("##0");
    private static final float RADIUS = 0.3f;//车轮半径，一圈等于2 * 3.14 * 半径

    float rpm; // 单位：分钟转数
    float averageRpm; // 单位：分钟转数
    /**
     * Raises the elapsed time once a second by reposting itself. Once isPause is set the chain
     * ends, so resuming must post it again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isPause) {
                miss++;
                tvRunTime.setText(AppUtils.formatTiming(miss));
                mHandler.postDelayed(runnable, 1000);
            }
        }
    };
    /**
     * Shows the wall-clock time and reposts itself every second until onDestroy removes it.
     */
    Runnable runnableSystime = new Runnable() {
        @Override
        public void run() {
            tvSysTime.setText(AppUtils.getCurrentSystemTime());
            mHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Hides the rank-change notice. It is posted 3 s after the notice is shown.
     */
    Runnable runnableToast = new Runnable() {
        @Override
        public void run() {
            layoutToast.setVisibility(View.GONE);
        }
    };
    /**
     * Cleared by stop() and set again when the ride resumes. While cleared, stop() does nothing and
     * incoming notifications are dropped.
     */
    private boolean isSave = true;
    /**
     * True until the first "0608" packet arrives. While it is true, heartbeats are ignored, so no
     * sample is taken before step has been read.
     */
    private boolean isFirstDat = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bicycle_sport;
    }

    /**
     * Whether ranking rows are expanded. Tapping the left ranking panel toggles it.
     */
    boolean isOpen=false;
    @Override
    protected void initView() {
        sdAvatarListLayout = findViewById(R.id.sdlayout);
        tvNowSpeed = findViewById(R.id.tv_now_speed);
        tvNowCadence = findViewById(R.id.tv_now_cadence);
        tvMeanSpeed = findViewById(R.id.tv_mean_speed);
        tvMeanCadence = findViewById(R.id.tv_mean_cadence);
        ivStart = findViewById(R.id.iv_start);
        tvRunTime = findViewById(R.id.tv_run_time);
        tvMilege = findViewById(R.id.tv_mile_right);
        tvKaluli = findViewById(R.id.tv_kaluli_right);
        layoutRunkLeft = findViewById(R.id.layouy_runk_left);
        ivNotify = findViewById(R.id.iv_notify);
        bicycleRv = findViewById(R.id.bicycle_rv);
        tvTop = findViewById(R.id.tv_top);
        rlPlan = findViewById(R.id.rl_plan);
        tvBicycleNumber = findViewById(R.id.bicycle_number);
        sekbar = findViewById(R.id.seekbar);
        tvEndValue = findViewById(R.id.tv_end_value);
        leftTv = findViewById(R.id.left_tv);
        tvSysTime = findViewById(R.id.tv_sys_time);
        tvMileUnitCnter = findViewById(R.id.tv_mile_unit_center);
        tvMileUnitRight = findViewById(R.id.tv_mile_unit_right);
        layoutMile = findViewById(R.id.layout_mile);
        layoutTimeRight = findViewById(R.id.layout_time_right);
        layoutKcalRight = findViewById(R.id.layout_kcal_right);
        layoutMileRight = findViewById(R.id.layout_mile_right);
        tvMileCnter = findViewById(R.id.tv_mile_center);
        tvConnect = findViewById(R.id.tv_connect);
        layoutToast = findViewById(R.id.ll_voice);
        tvPlanUnit = findViewById(R.id.tv_plan_unit);

        findViewById(R.id.layouy_runk_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen = !isOpen;
                // Applies the toggled flag to every adapter row and writes each item back through
                // setItem.
                for (int i = 0; i < runkingAdapter.getData().size(); i++){
                    RunkingBean.Users item = runkingAdapter.getItem(i);
                    item.setShow(isOpen);
                    runkingAdapter.setItem(i,item);
                }
            }
        });
        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume branch: switches back to riding and re-enables saving and notification
                // handling.
                if (!isStart) {
                    ivStart.setImageResource(R.mipmap.icon_pasue);
                    isStart = !isStart;
                    isPause = false;//开始计时
                    isSave = true;
                    // Before clearData has run, the timer has never been posted. Afterwards the
                    // pending post is removed first, so two one-second chains never run at once
                    // and double the counted time.
                    if (isClear) {
                        mHandler.removeCallbacks(runnable);
                        mHandler.postDelayed(runnable, 1000);
                    }
                } else {
                    // Distance in meters, with each turn counting 1.884 m (2 × 3.14 × RADIUS). For
                    // example, 20 s and 30 m opens the upload-tips dialog, while 40 s or 60 m goes
                    // to stop().
                    float distance = step * 1.8840002f;
                    if (miss <= 30 && !(distance > 50)) {//不超过30秒且距离不超过50米，弹框
                        mUnableUploadTipsDialog.show();
                    } else {//正常逻辑
                        stop();
                    }
                }
            }
        });
        findViewById(R.id.iv_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving is refused while riding, so the ride has to be stopped first.
                if (isStart) {
                    showToast(R.string.SP_EXIT_TIPS);
                } else {
                    finish();
                }
            }
        });
        //小数点统一使用'.'
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        oneFmt.setDecimalFormatSymbols(symbols);
        twoFmt.setDecimalFormatSymbols(symbols);
        // leftTv is shown only when the package manager reports the feature named here.
        isLiuHai = getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        if (isLiuHai) {
            leftTv.setVisibility(View.VISIBLE);
        } else {
            leftTv.setVisibility(View.GONE);
        }
        // tvValue lives inside the seek bar's indicator view, not in the activity layout.
        tvValue = sekbar.getIndicator().getContentView().findViewById(R.id.tv_target_value);
        mUnableUploadTipsDialog = new UnableUploadTipsDialog(mContext, R.style.customdialog);
        mUnableUploadTipsDialog.setOnStopClickListener(this);
        AppUtils.setTextTypeface(mContext, tvRunTime);
        AppUtils.setTextTypeface(mContext, tvValue);
        AppUtils.setTextTypeface(mContext, tvMileCnter);
        AppUtils.setTextTypeface(mContext, tvNowCadence);
        AppUtils.setTextTypeface(mContext, tvNowSpeed);
        AppUtils.setTextTypeface(mContext, tvMeanCadence);
        AppUtils.setTextTypeface(mContext, tvMeanSpeed);
        AppUtils.setTextTypeface(mContext, tvKaluli);
        AppUtils.setTextTypeface(mContext, tvMilege);
        AppUtils.setTextTypeface(mContext, tvEndValue);
        connectDialog = new BicycleConnectDialog(mContext, R.style.customdialog);
        connectDialog.setOnButtonClickListener(this);
        // The connect dialog stays up until the first "0608" packet dismisses it, or until
        // onCancle closes the screen.
        connectDialog.show();
        initBluetooth();
        // type selects the mode. -1 means no goal, 0 a distance goal in meters, 1 a time goal in
        // seconds and 2 a calorie goal in hundredths of kcal, as the heartbeat checks compare;
        // value is the goal.
        type = getIntent().getIntExtra("type", -1);
        targetValue = getIntent().getIntExtra("value", 0);
        usersList = new ArrayList<>();
        runkingAdapter = new RunkingAdapter(this);
        bicycleRv.setAdapter(runkingAdapter);
        mHandler.post(runnableSystime);

        // Without a goal the central mileage block is shown. With a goal the progress bar is shown
        // and the right-hand block for the goal's own quantity is hidden.
        if (type == -1) {
            rlPlan.setVisibility(View.GONE);
            layoutMile.setVisibility(View.VISIBLE);
            layoutMileRight.setVisibility(View.GONE);

        } else {
            rlPlan.setVisibility(View.VISIBLE);
            layoutMile.setVisibility(View.GONE);
            if (type == 0) {
                layoutMileRight.setVisibility(View.GONE);
            } else if (type == 1) {
                layoutTimeRight.setVisibility(View.GONE);
            } else if (type == 2) {
                layoutKcalRight.setVisibility(View.GONE);
            }
        }

        // The indicator's head image is loaded from the stored "face" value.
        ImageView iv = sekbar.getIndicator().getContentView().findViewById(R.id.iv_head);
        String headPic = SharedPreferenceUtil.getString("face", "");
        ImageLoadUtils.loadCirclePic((CircleImageView) iv, headPic);

    }

    private void initBluetooth() {
        // Library settings: up to 3 reconnects 5 s apart, writes split into 20-byte chunks, a 10 s
        // connect timeout and a 5 s operation timeout.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(3, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)      // 连接时的autoConnect参数
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        // Without BLE support nothing is scanned, and the screen stays on the connect dialog.
        if (!BleManager.getInstance().isSupportBle()) {
            showToast(R.string.bluetooth_err);
            return;
        }
        // If Bluetooth is off, the user is asked to enable it and no scan starts here. The connect
        // dialog's onSure starts the scan later.
        if (!BleManager.getInstance().isBlueEnable()) {
            //请求用户打开蓝牙
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            return;
        }
        scanBluetooth();
    }


    /**
     * Runs once per screen, guarded by isClear. It sends the "0301" command with a random check
     * byte, starts the elapsed timer and records the start time.
     */
    private void clearData() {
        if (!isClear) {
            //写清空数据命令
            String clearDataCommand = "0301";
            // nextInt(255) gives 0–254, formatted as two lowercase hex digits. For example, 10
            // becomes "0a", so the command is "03010a".
            int random = new Random().nextInt(255);
            String chenkData = String.format("%02x", random);
            clearDataCommand = clearDataCommand + chenkData;
            sendData(clearDataCommand);
            mHandler.postDelayed(runnable, 1000);
            startTime = AppUtils.getNowTime(System.currentTimeMillis());
            isClear = true;
        }
    }

    private int step;
    private int timeStamp;

    /**
     * isSave makes this run once per pause. Goal checks can call it on several heartbeats in a
     * row, but only the first call saves.
     */
    private void stop() {
        if (!isSave) return;
        isSave = false;

        ivStart.setImageResource(R.mipmap.icon_start);
        isPause = true;
        isStart = !isStart;
        saveSportData();
    }

    private void saveSportData() {
        showDialogLoading(getResources().getString(R.string.save));
        SaveSportBody body = new SaveSportBody();
        // Source code by mode: 1 with no goal, 7 for the three goal types, 10 for type 4, and 1
        // for any other value.
        int source = 1;
        if (type == -1) {
            source = 1;
        } else if (type == 0 || type == 1 || type == 2) {
            source = 7;
        } else if (type == 4) {
            source = 10;
        }
        body.setEtypeCode("002");
        body.setUserId(SharedPreferenceUtil.getString("userid", ""));
        body.setTotalTime(miss + "");
        body.setMileage(AppUtils.getBicycleMilegeDistance(step));
        // Calorie and average speed are read from the displayed text. The saved values therefore
        // carry the one-decimal rounding of the last heartbeat.
        body.setCalorie(tvKaluli.getText().toString());
        body.setAverageSpeed(tvMeanSpeed.getText().toString());
        body.setNumber(step + "");
        body.setSource(source + "");
        body.setDataSource("4");
        body.setStartTime(startTime);
        body.setEndTime(AppUtils.getNowTime(System.currentTimeMillis()));
        presenter.saveSport(body);
    }

    boolean isLiuHai;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while riding, matching the exit button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isStart) {
                showToast(R.string.SP_EXIT_TIPS);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void scanBluetooth() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Devices with no advertised name are skipped. The first name starting with
                // "ESConn" is used, and scanning is then cancelled.
                String name = bleDevice.getName();
                if (name != null) {
                    if (name.startsWith("ESConn")) {
                        ALogger.e("蓝牙名称", "蓝牙名称" + name);
                        mBleDevice = bleDevice;
                        connectBleDevice();
                        BleManager.getInstance().cancelScan();
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    private void setConnectText(boolean isConnect) {
        if (isConnect)
            tvConnect.setImageResource(R.mipmap.icon_connect);
        else
            tvConnect.setImageResource(R.mipmap.icon_unconnect);
    }

    private void connectBleDevice() {
        // Every connection event updates the connection icon. Success schedules the handshake and
        // then subscribes to notifications.
        BleManager.getInstance().connect(mBleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                ALogger.e("连接状态", "连接中");
                setConnectText(false);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                setConnectText(false);
                ALogger.e("连接状态", "连接失败" + exception.getDescription());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                ALogger.e("连接状态", "连接成功");
                setConnectText(true);
                handShake();// 发起握手
                setNotify();//监听设备数据
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                ALogger.e("连接状态", "连接中断" + status);
                setConnectText(false);
                // Reconnects after a disconnect that the app did not request; onDestroy requests one.
                if (!isActiveDisConnected) {
                    connectBleDevice();
                }
            }
        });

    }

    private boolean isHANDSHAKE = false;

    /**
     * isHANDSHAKE stops a second call within the 2 s delay from scheduling another handshake. The
     * flag clears when the delayed send runs.
     */
    private void handShake() {
        if (isHANDSHAKE) return;
        isHANDSHAKE = true;
        new Handler().postDelayed(() -> {
            isHANDSHAKE = false;
            int random = new Random().nextInt(255);
            // The payload is bytes 08 01 followed by a random check byte, sent 2 s after the
            // connection succeeds.
            String data = HexUtil.encodeHexStr(new byte[]{0x08, 0x01});
            String chenkData = String.format("%02x", random);
            data = HexUtil.encodeHexStr(HexUtil.hexStringToBytes(data + chenkData));
            sendData(data);
        }, 2000);
    }

    /**
     * Commands are held as hex strings and converted to bytes here. Every write goes to the same
     * service and write characteristic on mBleDevice.
     */
    private void sendData(String data) {
        byte[] sendDatas = HexUtil.hexStringToBytes(data);
        BleManager.getInstance().write(mBleDevice,
                TreadMillConstants.UUIDSERVICE,
                TreadMillConstants.UUIDSERVICEWRITE,
                sendDatas,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // On success only the written bytes are logged.
                        String result = HexUtil.encodeHexStr(justWrite);
                        ALogger.e("发送成功的", result);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                    }
                });
    }

    private void setNotify() {
        BleManager.getInstance().notify(mBleDevice,
                TreadMillConstants.UUIDSERVICE,
                TreadMillConstants.UUIDSERVICENOTIFY,
                new BleNotifyCallback() {
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Packets that arrive once the activity is finishing, or while isSave is
                        // cleared, are dropped before parsing.
                        if (!isFinishing() && !isDestroyed()) {
                            if(!isSave) return;
                            String res = HexUtil.encodeHexStr(data);
                            ALogger.e("动感单车" + res);
                            // Packets starting with 0804 are answered with 0804 followed by
                            // BlueDataAlgorithms.CryptographicArray of the packet's last byte.
                            if (res.startsWith("0804")) {
                                byte chenkCode = data[data.length - 1];//校验码
                                byte[] chenkResult = BlueDataAlgorithms.CryptographicArray(chenkCode);
                                String resultData = "0804" + HexUtil.encodeHexStr(chenkResult);
                                byte[] responeDatas = HexUtil.hexStringToBytes(resultData);
                                sendData(HexUtil.encodeHexStr(responeDatas));
                            } else if (res.startsWith("0201")) {//心跳包
                                // Heartbeats before the first "0608" packet are skipped. After
                                // that, each one adds the current timeStamp and step as a sample,
                                // and the window is trimmed to six.
                                if (isFirstDat) return;
                                bicycleDataBeanList.add(new BicycleDataBean(timeStamp, step));
                                if (bicycleDataBeanList.size() > 6) {
                                    bicycleDataBeanList.removeFirst();
                                }
                                ALogger.e("linkeList:----" + bicycleDataBeanList.size());
                                //轮询机制，发出请求，回复数据
                                String clearDataCommand = "0201";
                                int random = new Random().nextInt(255);
                                String chenkData = String.format("%02x", random);
                                clearDataCommand = clearDataCommand + chenkData;
                                sendData(clearDataCommand);
                                // With no turns yet, nothing is displayed and no goal is checked,
                                // though the poll reply above is still sent.
                                if (step == 0) return;
                                // Kilometers from turns. For example, step 600 gives 600 × 1.884 ×
                                // 0.001 = 1.13 km, and 1.13 × 42.994 ≈ 48.6 kcal.
                                float distance = step * 1.8840002f * 0.001f;
                                float kaluli = distance * 42.994f;//每公里42.994大卡
                                // Speed in km/h is rpm × circumference in km × 60, so 60 rpm gives
                                // 6.8. Both speeds use rpm and averageRpm from the previous
                                // heartbeat, because those are only refreshed further down.
                                float nowSpeed = rpm * 2 * 3.14f * RADIUS * 0.001f * 60f;//2 * 3.14 * 0.3 = 1.884
                                float meanSpeed = averageRpm * 2 * 3.14f * RADIUS * 0.001f * 60f;
                                // Below 1 km the value is shown in whole meters. For example, step
                                // 200 gives 376.8 m, shown as "377".
                                if (distance < 1) { //小于1km 用m
                                    tvMilege.setText(twoFmt.format(step * 1.8840002f));
                                    tvMileCnter.setText(twoFmt.format(step * 1.8840002f));
                                    tvMileUnitCnter.setText("m");
                                    tvMileUnitRight.setText("m");
                                } else {
                                    tvMilege.setText(oneFmt.format(distance));
                                    tvMileCnter.setText(oneFmt.format(distance));
                                    tvMileUnitCnter.setText("km");
                                    tvMileUnitRight.setText("km");
                                }
                                tvKaluli.setText(oneFmt.format(kaluli));
                                tvNowSpeed.setText(oneFmt.format(nowSpeed));
                                //保留一位小数
                                tvMeanSpeed.setText(oneFmt.format(meanSpeed));//平均速度
                                rpm = getRpm(bicycleDataBeanList);
                                averageRpm = getAverageRpm();
                                tvNowCadence.setText(oneFmt.format(rpm));
                                tvMeanCadence.setText(oneFmt.format(averageRpm));
                                if (type == -1) {
                                    rlPlan.setVisibility(View.GONE);
                                    layoutMile.setVisibility(View.VISIBLE);
                                } else {
                                    rlPlan.setVisibility(View.VISIBLE);
                                    layoutMile.setVisibility(View.GONE);
                                    // Goal progress is redrawn on every heartbeat. The bar runs
                                    // from 0 to targetValue in the goal's own unit.
                                    TextView tvunit = sekbar.getIndicator().getContentView().findViewById(R.id.tv_unit);
                                    sekbar.setMin(0);
                                    sekbar.setMax(targetValue);
                                    if (type == 0) {
                                        tvValue.setText((int) (distance * 1000) + "");
                                        tvunit.setText("m");
                                        // End label in km. For example, targetValue 5000 gives
                                        // "5.0".
                                        tvEndValue.setText((targetValue / 1000f) + "");
                                        tvPlanUnit.setText("km");
                                        sekbar.setProgress(distance * 1000);
                                        if (distance * 1000 >= targetValue) {
                                            stop();
                                        }
                                    } else if (type == 1) {
                                        tvValue.setText(AppUtils.formatSecondTime(miss));
                                        tvunit.setVisibility(View.GONE);
                                        // Integer division: a 1800 s goal shows 30, and any
                                        // seconds beyond whole minutes are dropped from the label.
                                        tvEndValue.setText(targetValue / 60 + "");
                                        tvPlanUnit.setText("min");
                                        sekbar.setProgress(miss);
                                        if (miss >= targetValue) {
                                            stop();
                                        }
                                    } else if (type == 2) {
                                        tvValue.setText(oneFmt.format(kaluli));
                                        tvunit.setText(R.string.unit_kcal);
                                        // The goal is held in hundredths of kcal. For example,
                                        // 30000 shows 300, and the check stops the ride once
                                        // kaluli reaches 300.
                                        tvEndValue.setText((targetValue / 100) + "");
                                        tvPlanUnit.setText("kcal");
                                        sekbar.setProgress(kaluli * 100);
                                        if (kaluli * 100 >= targetValue) {
                                            stop();
                                        }
                                    }
                                }

                                // Meters ridden in this session. The user's ranking mileage
                                // becomes firstMileage plus this value.
                                int diaostance = (int) (distance * 1000);
                                ALogger.e("distance:---------" + diaostance + "distance" + distance);
                                for (RunkingBean.Users user : usersList) {
                                    if (SharedPreferenceUtil.getString("userid", "").equals(user.getUserId())) {
                                        user.setMileage((firstMileage + diaostance) + "");
                                    }
                                }
                                // The list is re-sorted only when a new 10 m bucket is crossed,
                                // not on every heartbeat.
                                int flag = diaostance / 10;
                                if (flag > mileageFlag) {
                                    ALogger.e("jinru:" + flag);
                                    mileageFlag = flag;

                                    // Sorting uses the natural ordering of Users. Ranks are then
                                    // rewritten by row index, starting from maxRank.
                                    Collections.sort(usersList);
                                    runkingAdapter.setData(usersList);
                                    for (int i = 0; i < usersList.size(); i++) {
                                        RunkingBean.Users user = usersList.get(i);
                                        usersList.get(i).setRanking((maxRank + i) + "");
                                        if (user.getUserId() != null && user.getUserId().equals(SharedPreferenceUtil.getString("userid", ""))) {
                                            // The user's own rank shifts by how many rows they
                                            // moved. For example, meRank 15 at pos 5 that is now
                                            // at row 3 gives 13.
                                            usersList.get(i).setRanking((meRank - (pos - i)) + "");
                                            //滑动到 我自己
                                            if (i > 2 && pos != i) {
                                                //处理滑动
                                                meRank = meRank - (pos - i);
                                                // meRank and pos are updated only when the row moved
                                                // to an index above 2. In that case the list scrolls
                                                // to keep two rows above the user and the notice
                                                // shows for 3 s.
                                                pos = i;
                                                ((LinearLayoutManager) bicycleRv.getLayoutManager()).scrollToPositionWithOffset(i - 2, 0);
                                                layoutToast.setVisibility(View.VISIBLE);
                                                mHandler.postDelayed(runnableToast, 3000);
                                            }
                                            if (i != 0) {
                                                // Gap between the row above and the user's mileage,
                                                // formatted into the rank-up text.
                                                int high = Integer.parseInt(usersList.get(i - 1).getMileage());
                                                int me = Integer.parseInt(user.getMileage());
                                                tvTop.setText(String.format(getResources().getString(R.string.rank_up), AppUtils.formatToDistance(high - me)));
                                            }
                                        }
                                    }
                                }

                            } else if (res.startsWith("0608")) {  //圈数与时间戳数据
                                // Any "0608" packet shows that data is flowing, so the connect
                                // dialog is closed.
                                dissMissConnectDialog();

                                // Counts are read only while isStart is set. Otherwise step and
                                // timeStamp keep their last values.
                                if (isStart){
                                    clearData();
                                    isFirstDat = false;
                                    // Bytes 4–6 and 7–9 are each decoded by heartbeatatAnalysis.
                                    // step is then used as a running total: distance is step ×
                                    // 1.884 m.
                                    byte[] stepData = {data[4], data[5], data[6]};
                                    step = BlueBackDataAnalysisUtils.heartbeatatAnalysis(stepData);
                                    byte[] timeData = {data[7], data[8], data[9]};
                                    timeStamp = BlueBackDataAnalysisUtils.heartbeatatAnalysis(timeData);
                                    ALogger.e("动感单车：" + "圈数：" + step + "时间戳：" + timeStamp);
                                }
                            }
                        }
                    }

                    @Override
                    public void onNotifySuccess() {
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                    }
                });
    }

    /**
     * Current cadence in turns per minute, from the oldest and newest of six samples, treating
     * timestamps as milliseconds. For example, 20 turns over 20000 gives 20 / 20 s × 60 = 60.
     * Fewer than six samples returns 5, and a zero time span returns 0.
     */
    private float getRpm(LinkedList<BicycleDataBean> linkedList) {

        float result = 0f;
        if (linkedList.size() < 6) {
            result = 5;
        }

        if (linkedList.size() == 6) {
            BicycleDataBean first = linkedList.getFirst();
            BicycleDataBean last = linkedList.getLast();

            float time = last.getTime() - first.getTime();
            float checkTimes = last.getCheckTimes() - first.getCheckTimes();
            result = time == 0 ? 0 : ((checkTimes) / (time * 0.001f)) * 60;

        }
        return result;
    }

    /**
     * Average cadence over the whole ride: total turns divided by elapsed seconds, times 60. For
     * example, 180 turns in 120 s gives 90; before the first second it returns 0.
     */
    private float getAverageRpm() {

        float time = miss;
        float checkTimes = step;
        float result = time == 0 ? 0 : (checkTimes / time) * 60;

        Log.e("TAG", "time：" + miss + "----checkTimes：" + step + "平均踏频：" + result);
        return result;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getRanking();
        mHandler.post(runnableCount);
    }

    /**
     * Runs on the main thread and calls requestRunking every 30 s until onDestroy removes it.
     */
    Runnable runnableCount = new Runnable() {
        @Override
        public void run() {

            requestRunking();

            mHandler.postDelayed(this, 30 * 1000);
        }
    };

    /**
     * 请求在线人数
     */
    private void requestRunking() {
        // Each call starts a new thread for getUserCount. The result comes back through
        // OnUserCount.
        new Thread() {
            @Override
            public void run() {
                super.run();
                presenter.getUserCount();
            }
        }.start();

    }

    @Override
    protected BicycleSportPresener createPresenter() {
        return new BicycleSportPresener();
    }

    @Override
    protected boolean isOrientation() {
        return true;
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
    public void showLoading() {

    }


    @Override
    public void onError(int code, String msg) {
        // Only code 101 is acted on: the message is shown and the save spinner is dismissed. Other
        // codes are ignored.
        if (code == 101) {
            showToast(msg);
            dismissDialogLoading();
        }
    }

    @Override
    public void onSure() {
        // Restarts the scan from the connect dialog, for example after Bluetooth has been enabled.
        scanBluetooth();
    }

    @Override
    public void onCancle() {
        // Cancelling the connect dialog leaves the screen.
        dissMissConnectDialog();
        connectDialog = null;
        finish();
    }

    private void dissMissConnectDialog() {
        if (connectDialog != null && connectDialog.isShowing()) {
            connectDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This disconnect is requested by the app, so onDisConnected does not reconnect. The
        // library and the three repeating timers are then shut down.
        BleManager.getInstance().stopNotify(mBleDevice,
                TreadMillConstants.UUIDSERVICE,
                TreadMillConstants.UUIDSERVICENOTIFY);
        BleManager.getInstance().disconnect(mBleDevice);
        BleManager.getInstance().destroy();
        mHandler.removeCallbacks(runnable);
        mHandler.removeCallbacks(runnableCount);
        mHandler.removeCallbacks(runnableSystime);
    }


    @Override
    public void onStopRun() {
        // Called from the upload-tips dialog. It ends the ride without saving and closes the
        // screen.
        ivStart.setImageResource(R.mipmap.icon_start);
        isPause = true;
        isStart = !isStart;
        finish();
    }

    @Override
    public void onSavaSportData(String data) {
        // Opens the share screen with this ride's totals. Run mileage is parsed as an integer from
        // getBicycleMilegeDistance(step), while calories and mean speed are the displayed strings.
        Intent it = new Intent(this, SportShareActivity.class);
        it.putExtra("runtime", miss);
        it.putExtra("runmile", Integer.valueOf(AppUtils.getBicycleMilegeDistance(step)));
        it.putExtra("runkcal", tvKaluli.getText().toString());
        it.putExtra("type", 2);
        it.putExtra("meRank", meRank);
        it.putExtra("intentType", "run");
        it.putExtra("meanspeed", tvMeanSpeed.getText().toString());
        startActivity(it);
        finish();
    }

    @Override
    public void onRunkingList(RunkingBean runkingBean) {
        // Replaces the list. When the response has users, meRank comes from the response and
        // maxRank from the first row.
        usersList.clear();
        if (runkingBean != null && runkingBean.getUsers() != null) {
            usersList.addAll(runkingBean.getUsers());
            meRank = Integer.parseInt(runkingBean.getRanking());
            runkingAdapter.setData(usersList);
            maxRank = Integer.parseInt(usersList.get(0).getRanking());
            for (int i = 0; i < usersList.size(); i++) {
                RunkingBean.Users user = usersList.get(i);
                // For the current user's row, it remembers the index and starting mileage and
                // scrolls so two rows show above it. It then shows either the gap to the row above
                // or the top-rank text.
                if (user.getUserId() != null && user.getUserId().equals(SharedPreferenceUtil.getString("userid", ""))) {
                    pos = i;
                    firstMileage = Integer.parseInt(user.getMileage());
                    if (i > 2) {
                        bicycleRv.scrollToPosition(i - 2);
                    }
                    if (i != 0) {
                        int high = Integer.parseInt(usersList.get(i - 1).getMileage());
                        int me = Integer.parseInt(user.getMileage());
                        int flagDistance = high - me;
                        String distance = AppUtils.formatToDistance(flagDistance);
                        tvTop.setText(String.format(getResources().getString(R.string.rank_up), distance));
                    }else {
                        tvTop.setText(R.string.rank_me);
                    }
                }
            }
        }
    }

    @Override
    public void OnUserCount(FindUserBean findUserBean) {
        initSDAvatarListLayout(findUserBean);
    }

    private void initSDAvatarListLayout(FindUserBean findUserBean) {
        // A blank entry at index 0 reserves the first visible avatar for the "more" icon.
        List<String> faceList = findUserBean.getFaceList();
        faceList.add(0,"");
        //在线人数
        tvBicycleNumber.setText(findUserBean.getUserCount() + getResources().getString(R.string.people_online));
        sdAvatarListLayout.setAvatarListListener(new SDAvatarListLayout.OnAvatarListLayoutListener() {
            @Override
            public void afterCreateChildParams(List<ImageView> avatars) {
                // Avatars are filled from the right. With 5 avatars and 3 entries, position is 2:
                // avatars 0–1 are hidden, avatar 2 gets the more icon, and 3–4 load entries 1–2
                // with a circle crop.
                int position = Math.max(0, avatars.size() - faceList.size());
                for (int i = 0; i < avatars.size(); i++) {
                    ALogger.e(i + " " + position + " " + avatars.size());
                    if (i >= position) {
                        int t = i - position;
                        if (t != 0) {
                            String url = faceList.get(t);
                            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.user_default);
                            Glide.with(BaseApplication.getApplication()).load(url).apply(options).into(avatars.get(i));
                        } else {
                            avatars.get(i).setImageResource(R.mipmap.icon_head_more);
                        }
                        avatars.get(i).setVisibility(View.VISIBLE);

                        // The avatar at index min(entries, avatars) − 1 gets the green oval; in
                        // the example above, that is avatar 2.
                        avatars.get(Math.min(faceList.size(), avatars.size()) - 1).setBackgroundResource(R.drawable.shape_oval_green);
                    } else {
                        avatars.get(i).setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    @Override
    public Resources getResources() {
        // Every lookup of Resources passes through AutoSizeCompat.autoConvertDensity with 375 and
        // false before it is returned.
        Resources resources = super.getResources();
        AutoSizeCompat.autoConvertDensity(resources, 375, false);
        return resources;
    }
}
