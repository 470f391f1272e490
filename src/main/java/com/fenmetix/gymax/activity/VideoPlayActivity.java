/*
 * Plays a workout video full screen while following a treadmill reached either over Bluetooth FTMS
 * or, when the stored connect type is "connect_wifi", through RabbitmqUtils and EventBus events.
 * In Bluetooth mode, TreadmillManager callbacks drive onTrainingStatus and onTreadmillData, which
 * keep the state code and the running totals that the player's info view shows. A run ends either
 * by the treadmill's post-workout status or by the user through back or a dialog, and both routes
 * go through stopRuning. stopRuning either uploads and stores a record or only stops the machine,
 * and isSave limits this to once per run. onDestroy releases the player and whichever connection
 * initData opened.
 */
package com.fenmetix.gymax.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.clj.fastble.BleManager;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.NetwordBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.body.NetwordBody;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.contract.VideoSportsContact;
import com.fenmetix.gymax.event.BleEvent;
import com.fenmetix.gymax.event.RefreshEvent;
import com.fenmetix.gymax.event.VideoPlayCompleted;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.helper.VideoController;
import com.fenmetix.gymax.presener.VideoSportPersener;
import com.fenmetix.gymax.treadmill.wifi.RabbitmqUtils;
import com.fenmetix.gymax.treadmill.wifi.bean.SportData;
import com.fenmetix.gymax.treadmill.wifi.bean.TreadmillStatus;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.Constants;
import com.fenmetix.gymax.utils.HandlerAction;
import com.fenmetix.gymax.utils.JsonUtil;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.wiget.ConnectDialog;
import com.fenmetix.gymax.wiget.LocationDialog;
import com.fenmetix.gymax.wiget.UnableUploadTipsDialog;
import com.fenmetix.gymax.wiget.VideoCompletedDialog;
import com.fenmetix.gymax.wiget.VideoNoticeDialog;
import com.fenmetix.gymax.wiget.WarnDialog;
import com.lanvedor.library_equipment.ble.DisBean;
import com.lanvedor.library_equipment.ble.ScanAndConnectListener;
import com.lanvedor.library_equipment.ble.ftms.FTMSProtocolListener;
import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointRequestCode;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointResultCode;
import com.lanvedor.library_equipment.ble.ftms.e.MetricImperialUnit;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;
import com.lanvedor.library_equipment.ble.ftms.e.TreadmillFitnessMachineStates;
import com.lanvedor.library_equipment.ble.ftms.entrance.TreadmillManager;
import com.lanvedor.library_fastble.data.BleDevice;
import com.lanvedor.library_fastble.exception.BleException;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * videoView播放页面
 */
public class VideoPlayActivity extends BaseMVPActivity<VideoSportPersener> implements VideoSportsContact.View, View.OnClickListener, VideoNoticeDialog.OnStopClickListener, VideoCompletedDialog.OnCompletedClickListener, UnableUploadTipsDialog.OnStopClickListener, FTMSProtocolListener, ScanAndConnectListener, HandlerAction {
    private static final String TAG = "VideoPlayActivity";
    /**
     * Assigned to state while the pre-workout 3-2-1 countdown runs; the codes below are the other
     * values state takes.
     */
    private static final int THREE_SECONDS_TO_GO = 3;
    private static final int SLEEP = 1; // 初始状态
    private static final int IDLE = 2; // 机器可用
    private static final int RUNNING = 4; // 运动时
    private static final int IN_PAUSE = 5;
    private static final int PAUSED = 6; // 暂停
    private static final int STOPPING = 7;
    private static final int STOPPED = 8; // 结束

    /**
     * Set true at the countdown or at the first non-zero elapsed time in onTreadmillData.
     */
    private boolean isStart = false;

    private VideoController controller;
    private VideoNoticeDialog noticeDialog;
    private VideoCompletedDialog completedDialog;
    private WarnDialog warnDialog;
    private ConnectDialog connectDialog;
    private UnableUploadTipsDialog mUnableUploadTipsDialog;
    private LocationDialog locationDialog;
    private TreadmillManager mTreadmillManager;

    VideoView videoView;
    private String[] bleName;
    /**
     * Set false when the user ends the run; onSavaSportData closes the page only then, so a save
     * triggered by the treadmill itself keeps the video open.
     */
    boolean isAutoStop = true;//记录是否手动停止
    /**
     * Reset to false by the IDLE and STOP training statuses so the next run on this page can be
     * saved.
     */
    boolean isSave = false;//记录是否已开始保存运动数据，避免重复保存
    /**
     * Latest totals from onTreadmillData; saveTime counts seconds, as stopRuning multiplies it by
     * 1000 to get milliseconds.
     */
    private int saveTime;
    private int saveDistance;
    private int sportKcal;
    private int step;
    /**
     * Filled by onMotionRecordId after inquireSportRecordId; saveSportData uses the current
     * millisecond time as the ID when it is still empty.
     */
    String sportId;// 运动记录ID
    private long startTime, endTime;
    /**
     * Only STOPPING is ever tested: it blocks repeat stops and freezes the totals.
     */
    private int state = IDLE;
    private boolean isWifi;
    private boolean needFirstCheckState = true;


    /**
     * Reads the videoName, videoUrl and imgUrl extras and starts full-screen playback. It then
     * builds the three dialogs whose button callbacks return to this activity.
     */
    public void initPlay(){
        String title = getIntent().getStringExtra("videoName");
        String path = getIntent().getStringExtra("videoUrl");
        String img  = getIntent().getStringExtra("imgUrl");
        videoView = findViewById(R.id.player);
        videoView.setScreenScaleType(5);
        videoView.setUrl(path);
        controller = new VideoController(this);
        controller.addDefaultControlComponent(title, img, false);
        videoView.setVideoController(controller);
        videoView.startFullScreen();
        videoView.start();
        noticeDialog = new VideoNoticeDialog(mContext, R.style.customdialog);
        noticeDialog.setOnnoticeClickListener(this);
        completedDialog = new VideoCompletedDialog(mContext, R.style.customdialog);
        completedDialog.setOnCompletedClickListener(this);
        mUnableUploadTipsDialog = new UnableUploadTipsDialog(mContext, R.style.customdialog);
        mUnableUploadTipsDialog.setOnStopClickListener(this);
    }

    @Override
    protected void initView() {
        // Its button ends the run through stopRuning, so an error shown by onErrorCode can still
        // lead to a save.
        warnDialog = new WarnDialog(mContext, R.style.customdialog);
        warnDialog.setOnButtonClickListener(() -> stopRuning());

        connectDialog = new ConnectDialog(mContext, R.style.customdialog,1);
        connectDialog.setOnButtonClickListener(new ConnectDialog.OnButtonClickListener() {

            @Override
            public void onSure() {
                connectDialog.dismiss();
                // Closes this page before opening the Wi-Fi connection screen.
                finish();
                startActivity(new Intent(VideoPlayActivity.this,WifiConnectActivity.class));
            }

            @Override
            public void onCancel() {
                connectDialog.dismiss();
            }
        });
        locationDialog = new LocationDialog(mContext, R.style.customdialog);
        locationDialog.setOnButtonClickListener(() -> {
            locationDialog.dismiss();
            // 0x29A is the request code that onActivityResult matches for the location settings
            // screen.
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x29A);
        });
    }

    @Override
    protected void initData() {
        // initPlay runs first because both branches below use controller, and initBle may show
        // locationDialog from initView.
        super.initData();
        initPlay();
        // A missing key reads as "", which selects Bluetooth mode.
        if (SharedPreferenceUtil.getString("connect_type","").equals("connect_wifi")){
            isWifi = true;
            RabbitmqUtils.getInstance().init();
            // Shown as disconnected until networdData reports a status other than "0".
            controller.getSportInfoView().setBleState(false);
            presenter.getNetword(new NetwordBody(SharedPreferenceUtil.getString("userid", "")));
        } else {
            isWifi = false;
            initBle();
        }
    }

    /**
     * 初始化蓝牙设备
     */
    private void initBle() {
        // 配置的指定蓝牙名称够滤
        List<String> mScanList = JsonUtil.jsonToList(SharedPreferenceUtil.getString("sp_support_ble_name", ""),String.class);
        // A stored list that is null or empty falls back to Constants.scanBleName.
        if (mScanList != null && mScanList.size() > 0) {
            bleName = mScanList.toArray(new String[0]);
        } else {
            // 默认的蓝牙名称过滤
            bleName = Constants.scanBleName;
        }
        mTreadmillManager = TreadmillManager.createManager(this);
        mTreadmillManager.setScanAndConnectListener(this);
        mTreadmillManager.addFTMSListener(this);

        // Bluetooth must be on first (request code 1), then location; the scan starts here only
        // when both hold, otherwise onActivityResult resumes it.
        if (!BleManager.getInstance().isBlueEnable()) {
            // 如果蓝牙没开启，先开启
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
        } else if (!AppUtils.isLocationEnabled(this)) {
            locationDialog.show();
        } else {
            // 开启扫描
            mTreadmillManager.scanEquipmentByName(true, bleName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location request is judged by reading the current location setting rather than
        // resultCode; if location is still off the page closes.
        if (requestCode == 0x29A) {
            if (!AppUtils.isLocationEnabled(this)) {
                finish();
            } else {
                mTreadmillManager.scanEquipmentByName(true, bleName);
            }
        } else if (resultCode != RESULT_OK) {
            finish();
        } else {
            if (requestCode == 1) {
                // 开启扫描
                mTreadmillManager.scanEquipmentByName(true, bleName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        backUi();
    }

    /**
     * After playback completes the page just closes. Otherwise the short-run dialog appears when
     * both saveTime ≤ 30 and saveDistance ≤ 50, the inverse of stopRuning's save rule. For
     * example, 30 s and 50 units show the tips dialog, while 31 s shows the stop notice.
     */
    private void backUi() {
        if (controller.isPlayCompleted()) {
            // 播放完成
            finish();
        } else {
            if (saveTime <= 30 && saveDistance <= 50) {
                mUnableUploadTipsDialog.show();
            } else {
                noticeDialog.show();
            }
        }
    }

    @Override
    public void onNoticeStopRun() {//弹窗点击结束锻炼按钮
        // In Wi-Fi mode only the flag changes here.
        isAutoStop = false;
        if (!isWifi) {
            stopRuning();
        }
    }

    @Override
    public void onStopPlay() {//退出运动按钮
        isAutoStop = false;
        if (!isWifi) {
            stopRuning();
        }
    }

    @Override
    public void onSavaSportData(RunData data) {//数据保存成功刷新数据
        // Runs after the presenter's upload succeeds: it refreshes listeners, drops the local copy
        // written by saveSportData, stops the machine and zeroes the totals and the display.
        EventBusHelper.post(new RefreshEvent(0));
        //删除已经保存后的数据
        String sql = "sportId = ?";//保存的sportId
        // LitePal's deleteAll takes the where clause as the first element followed by its
        // arguments.
        String[] whereAegs = {sql, data.getSportId()};
        ALogger.e("LitePal.deleteAll", LitePal.deleteAll(SaveSportBody.class, whereAegs) + "  " + data.getSportId());
        mTreadmillManager.controlStopFitnessMachine();
        saveDistance = 0;
        saveTime = 0;
        controller.getSportInfoView().setBleText(0, 0, 0);
        if (!isAutoStop) {//手动停止时结束页面
            finish();
        }
    }

    @Override
    public void networdData(NetwordBean bean) {//Wif模式下的网络状态查询是否在线
        // Status "0" only rewrites the connect dialog's text; any other status marks the treadmill
        // as connected.
        if (bean.getStatus().equals("0")){//状态：0关机
            connectDialog.setText("跑步机已离线\n请确认跑步机是否开机或重新连接");
            connectDialog.setWifiEnabled();
        }else {
            controller.getSportInfoView().setBleState(true);
        }
    }

    @Override
    public void onStopRun() {//用户主动结束
        // In Wi-Fi mode the page closes without saving anything.
        isAutoStop = false;
        if (!isWifi){
            stopRuning();
        }else {
            finish();
        }
    }

    @Override
    protected VideoSportPersener createPresenter() {
        return new VideoSportPersener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses the loader that saveSportData shows.
        dismissDialogLoading();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle so the video stops while the page is hidden.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the delayed runnable posted by the PAUSE branch of onTrainingStatus.
        removeCallbacks();//销毁handler
        videoView.release();
        // The try keeps a failure here from crashing destroy, but it also skips any release step
        // after the failing one.
        try {
            if (isWifi){
                RabbitmqUtils.getInstance().close();
            }else {
                mTreadmillManager.removeScanAndConnectListener();
                mTreadmillManager.removeFTMSListener(this);
                mTreadmillManager.releaseConnect(this);//需要将所有监听器全部关闭
            }
            if (warnDialog.isShowing())warnDialog.dismiss();
            if (connectDialog.isShowing())connectDialog.dismiss();
            if (mUnableUploadTipsDialog.isShowing())mUnableUploadTipsDialog.dismiss();
            if (locationDialog.isShowing())locationDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isSave makes repeated calls from dialogs, warnings and POST_WORKOUT statuses act once. The
     * start time is derived from elapsed time: with saveTime 600 it is endTime − 600000 ms. Runs
     * over 30 s or 50 distance units are saved; shorter ones only stop the machine and close the
     * page.
     */
    private void stopRuning(){
        if (isSave) return;
        isSave = true;
        endTime = System.currentTimeMillis();
        startTime = endTime - (saveTime * 1000);
        if (saveTime > 30 || saveDistance > 50){
            saveSportData();
        }else {
            mTreadmillManager.controlStopFitnessMachine();
            finish();
        }
    }

    /**
     * 锻炼完成后立即弹出框保存数据
     */
    private void saveSportData() {
        // Builds the record from the device information and the current totals, sends it through
        // the presenter, and writes the same record locally under sportId. That local row stays
        // until onSavaSportData deletes it after a successful upload.
        showDialogLoading("Saving fitness data...");
        SaveSportBody bean = new SaveSportBody();
        bean.setModel(mTreadmillManager.getDeviceInfo().getModelNumber()+"");
        bean.setEcode(mTreadmillManager.getDeviceInfo().getSerialNumber());
        bean.setMcode(mTreadmillManager.getDeviceInfo().getManufacturerName()+"");
        bean.setBoard(mTreadmillManager.getDeviceInfo().getSystemId()+"");
        // The fallback ID is the current time in milliseconds as a string.
        if (AppUtils.isNullString(sportId)){
            sportId = (System.currentTimeMillis()) + "";
        }
        bean.setSportId(sportId);
        bean.setStartTime(AppUtils.getNowTime(startTime));
        bean.setEtypeCode("001");
        bean.setUserId(SharedPreferenceUtil.getString("userid", ""));
        bean.setTotalTime(saveTime + "");//运动时间
        bean.setMileage(saveDistance + "");//里程
        bean.setCalorie(AppUtils.formatToHeatTwo(sportKcal));//热量
        // The average speed is derived from the distance and time totals.
        bean.setAverageSpeed(AppUtils.formatMeanSpeed(saveDistance, saveTime));
        bean.setNumber(step + "");//步数
        bean.setSource("11");
        bean.setDataSource("4");//数据来源
        bean.setStartTime(AppUtils.getNowTime(startTime));
        bean.setEndTime(AppUtils.getNowTime(endTime));
        presenter.saveSport(bean);
        //存到数据库
        ALogger.e("LitePal.saveOrUpdate", bean.saveOrUpdate("sportId = ?", sportId) + "\n" + bean.toString());
        // The next run on this page asks the treadmill for its own record ID.
        sportId = null;
}

    @Override
    public void onBackPressed() {
        backUi();
    }

    /**
     * 播放完毕后弹出对话框控制标记
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventClick(VideoPlayCompleted equals) {
        // The player posts this event when the video ends; the completed dialog's buttons call
        // back into onStopPlay.
        if (equals != null && equals.isCompleted()) {
            if (completedDialog != null) {
                completedDialog.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBleEvent(BleEvent bleEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBleEvent(TreadmillStatus bleEvent) {
        // A non-zero status with cmd "2", "9" or "11" closes the page; other commands are only
        // logged.
        ALogger.e("WiFiCallback:TreadmillStatusCallback", bleEvent.toString());
        if (bleEvent.getStatus() != 0 ){
            if (bleEvent.getCmd().equals("2") || bleEvent.getCmd().equals("9") || bleEvent.getCmd().equals("11")){
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBleEvent(SportData bleEvent) {
        // The Wi-Fi values go only to the display; the fields read by backUi and stopRuning keep
        // their earlier values.
        ALogger.e("WiFiCallback:SportDataCallback", bleEvent.toString());
        connectDialog.setText("跑步机连接成功");
        connectDialog.dismiss();
        int sportKcal = bleEvent.getCalories();
        int saveDistance = bleEvent.getDistance();
        int saveTime = bleEvent.getTime();
        controller.getSportInfoView().setBleText(saveTime,saveDistance,sportKcal);
    }

    @Override
    public Resources getResources() {//适配
        // AutoSize rescales the density on every call against a 375 dp design size, using the
        // height side because isBaseOnWidth is false.
        final Resources resources = super.getResources();
        AutoSizeCompat.autoConvertDensity(resources, 375f, false);
        return resources;
    }

    @Override
    public void onScanStarted(boolean success) {

    }

    @Override
    public void onScanning(BleDevice result) {

    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        // A failed connection restarts the same name-filtered scan, so retries go on until a
        // device connects.
        mTreadmillManager.scanEquipmentByName(true, bleName);
    }

    @Override
    public void onInclinationRange(int lowerLimit, int upperLimit, int increment) {

    }

    @Override
    public void onSpeedRange(int lowerLimit, int upperLimit, int increment) {

    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        controller.getSportInfoView().setBleState(true);
        // Raises the flag again on each reconnection.
        needFirstCheckState = true;
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        controller.getSportInfoView().setBleState(false);
    }

    @Override
    public void onDeviceInformation(BleDevice device, DisBean data) {

    }

    @Override
    public void onIndicateSuccess() {
        // Control permission is requested once indications work; onControlPointResponse asks again
        // if the machine answers Not_allowed_to_control.
        mTreadmillManager.requestControlPermissions();
    }

    @Override
    public void onNotifySuccess(BleDevice bleDevice, String uuid) {
    }

    @Override
    public void onNotifyFail(BleDevice bleDevice, BleException exception) {
    }

    @Override
    public void onNotSupportBle() {

    }

    @Override
    public void onControlPointResponse(ControlPointRequestCode requestCode, ControlPointResultCode resultCode) {
        if (resultCode == ControlPointResultCode.Not_allowed_to_control) {
            mTreadmillManager.requestControlPermissions();
        } else if (resultCode == ControlPointResultCode.No_operation_is_supported) {
            // 发送给跑步机的控制指令不支持
            showToast("Current device is not supported at the moment");
        }
    }

    @Override
    public void onMetricImperialUnit(boolean isImperialUnit, MetricImperialUnit metricImperialUnit) {

    }

    @Override
    public void onTrainingStatus(TrainingStatus trainingStatus) {
        // Maps FTMS training statuses onto state. IDLE and STOP re-arm saving, and POST_WORKOUT
        // triggers the save.
        if (trainingStatus == TrainingStatus.IDLE) {
            // 准备状态
            state = IDLE;
            isSave = false;
        } else if (trainingStatus == TrainingStatus.PRE_WORKOUT) {
            //3,2,1 倒数的时候
            isStart = true;
            state = THREE_SECONDS_TO_GO;
        } else if (trainingStatus == TrainingStatus.RUNNING) {
            // 开始运动
            state = RUNNING;
            // Asked only once per run; the answer arrives in onMotionRecordId and is kept until
            // saveSportData clears it.
            if (TextUtils.isEmpty(sportId)) {
                mTreadmillManager.inquireSportRecordId();
            }
        } else if (trainingStatus == TrainingStatus.PAUSING) {
            // 运动暂停的过程
            state = IN_PAUSE;
        }else if (trainingStatus == TrainingStatus.PAUSE) {
            // 运动暂停
            state = PAUSED;
            // After 200 ms a speed of 0 is reported to onSpeedChanged, which does nothing here.
            postDelayed(200, new Runnable() {
                @Override
                public void run() {
                    onSpeedChanged(0);
                }
            });
        } else if (trainingStatus == TrainingStatus.POST_WORKOUT) {
            // POST_WORKOUT may arrive repeatedly; STOPPING plus isSave keeps it to a single
            // stopRuning. STOPPING also stops onTreadmillData from overwriting the totals being
            // saved.
            if (state != STOPPING) {
                // 运动中停止
                stopRuning();
                state = STOPPING;
            }
        } else if (trainingStatus == TrainingStatus.STOP) {
            // 运动中停止
            state = STOPPED;
            isSave = false;
        }
    }

    @Override
    public void onFitnessMachineStatus(TreadmillFitnessMachineStates fitnessMachineStates) {
        // Only STOPPED changes anything: it freezes the totals by setting STOPPING without saving.
        if (fitnessMachineStates == TreadmillFitnessMachineStates.STARTED || fitnessMachineStates == TreadmillFitnessMachineStates.PAUSED) {
            // 运动开始
        } else if (fitnessMachineStates == TreadmillFitnessMachineStates.STOPPED) {
            // 运动结束
            if (state != STOPPING) {
                state = STOPPING;
            }
        } else if (fitnessMachineStates == TreadmillFitnessMachineStates.STOPPED_BY_SAFETY_KEY) {
            // 跑步机安全键停止
        }
    }

    @Override
    public void onInclineChanged(int incline) {

    }

    @Override
    public void onSpeedChanged(int speed) {

    }

    @Override
    public void onTreadmillData(TreadmillSportDataBean data) {
        // Data is ignored once stopping so the saved totals stay fixed. The calorie division is
        // integer division, so a reading of 1234 becomes 123.
        if (state == STOPPING) return;
        ALogger.e(TAG,"runHeart2");
        // Negative readings are clamped to 0 before they are displayed or saved; calories become
        // the hundredths of a kcal that formatToHeatTwo shows.
        sportKcal = Math.max(data.getEqiEnergyCal(), 0) / 10;
        saveDistance = Math.max(data.getTotalDistance(),0);
        step = Math.max(data.getSteps(),0);
        saveTime = Math.max(data.getElapsedTime(),0);
        controller.getSportInfoView().setBleText(saveTime,saveDistance,sportKcal);
        // Marks the run as started the first time elapsed time is non-zero, covering machines that
        // skip the countdown status.
        if (saveTime != 0 && !isStart){
            isStart = true;
        }
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onrePlay() {

    }

    @Override
    public void onMotionRecordId(String motionRecordId) {
        // Answer to inquireSportRecordId; saveSportData uses it as the record key.
        this.sportId = motionRecordId;
    }

    @Override
    public void onErrorCode(String code, String msg) {
        // Only one warning is shown at a time; later codes are dropped while it is open. The title
        // is "E" plus the code, so code "03" shows as "E03".
        if (!warnDialog.isShowing()){
            String errorTile = "E"+code;
            warnDialog.setWarnTitle(errorTile);
            warnDialog.setContext(msg);
            warnDialog.show();
        }
    }
}
