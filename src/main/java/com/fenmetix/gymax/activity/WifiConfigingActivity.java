/*
 * Sends Wi-Fi credentials to a device with an EspTouch task, then registers the device once it
 * reports in. initView builds the SSID, BSSID and a composite password from the intent, starts
 * EsptouchAsyncTask4 in the background, and shows the verify layout after two seconds. initData
 * starts the RabbitmqUtils singleton and onDestroy closes it. NetworkStateBean events arrive on
 * the main thread and show the success layout. They then either finish at once, when an
 * equipmentId is already stored, or save the device through the presenter, whose onSaveSuccess
 * leads to the same saveSuccess path.
 */
package com.fenmetix.gymax.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.wifi.WifiInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.fenmetix.commonlibrary.view.WaveView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.body.UsedDeviceBody;
import com.fenmetix.gymax.contract.SaveUserDeviceContract;
import com.fenmetix.gymax.event.RefreshDeviceEvent;
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.presener.SvaeUsedDevicePersener;
import com.fenmetix.gymax.treadmill.wifi.RabbitmqUtils;
import com.fenmetix.gymax.treadmill.wifi.bean.NetworkStateBean;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ToastUtils;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchListener;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.espressif.iot.esptouch.util.TouchNetUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 连入wifi
 */
public class WifiConfigingActivity extends BaseMVPActivity<SvaeUsedDevicePersener> implements SaveUserDeviceContract.View {

    private static final String TAG = "WifiConfigingActivity";

    WaveView mWaveView;
    LinearLayout networkSuccessLl;
    RelativeLayout verifyLayout;
    ImageView connectIv;
    TextView connectTv;
    WifiInfo wifiInfo;
    String pwd;
    String userId;
    /**
     * Created in initData and filled in getEvent, so events must not arrive before initData has
     * run.
     */
    UsedDeviceBody usedDeviceBody;
    /**
     * The running provisioning task: it sets this to null itself in onPostExecute, and the back
     * button and onDestroy cancel it.
     */
    private EsptouchAsyncTask4 mTask;
    /**
     * Number of devices to wait for, passed to the task as ASCII bytes; "1" asks executeForResults
     * for a single device result.
     */
    String mDeviceCount = "1";
    /**
     * Created when the activity is constructed, on the main thread, and used only for delayed UI
     * steps; onDestroy clears every pending runnable.
     */
    Handler handler = new Handler();
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wifi_configing;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected SvaeUsedDevicePersener createPresenter() {
        return new SvaeUsedDevicePersener();
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        // Once the success layout is visible, going back closes everything except MainActivity. In
        // every case this screen finishes and any running task is cancelled.
        if (networkSuccessLl.getVisibility()==View.VISIBLE){
            AppManager.getAppManager().finishAllBesides(MainActivity.class);
        }
        finish();
        if (mTask != null) {
            //取消配网任务
            mTask.cancelEsptouch();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        ALogger.e(TAG, userId);
        /***
         * 开启Rabbitmq
         */
        RabbitmqUtils.getInstance().init();
        // The RabbitmqUtils start here is paired with close in onDestroy.
        usedDeviceBody = new UsedDeviceBody();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending runnables, so the delayed verify-layout change and the delayed activity
        // close cannot run after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        RabbitmqUtils.getInstance().close();
        if (mTask != null) {
            //取消配网任务
            mTask.cancelEsptouch();
        }
    }

    @Override
    public void onSaveSuccess() {
        saveSuccess();
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Its input is five byte arrays in a fixed order: SSID, BSSID, password, device count and
     * broadcast flag. Each device result arrives as progress and the full list as the result. The
     * activity is held through a WeakReference, so the task does not keep it alive.
     */
    private static class EsptouchAsyncTask4 extends AsyncTask<byte[], IEsptouchResult, List<IEsptouchResult>> {
        /**
         * Guards mEsptouchTask. A cancel that comes first is seen by doInBackground through
         * isCancelled. A cancel that comes later finds the created task and interrupts it.
         */
        private final Object mLock = new Object();
        private WeakReference<WifiConfigingActivity> mActivity;
        private IEsptouchTask mEsptouchTask;

        EsptouchAsyncTask4(WifiConfigingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        void cancelEsptouch() {
            // Marks the AsyncTask cancelled before taking the lock, so a doInBackground that has
            // not yet created the EspTouch task stops at its isCancelled check.
            cancel(true);
            synchronized (mLock) {
                if (mEsptouchTask != null) {
                    mEsptouchTask.interrupt();
                }
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(IEsptouchResult... values) {
            // Receives each result published by the EspTouch listener; results are ignored after
            // cancel or once the activity is gone.
            if (isCancelled()) {
                return;
            }
            Context context = mActivity.get();
            if (context != null) {
                IEsptouchResult result = values[0];
                ALogger.e(TAG, "EspTouchResult: " + result);
                String text = result.getBssid();//配网成功返回设备mac地址
            }
        }

        @Override
        protected List<IEsptouchResult> doInBackground(byte[]... params) {
            // The activity is used only for its application context, which the EspTouch task is
            // built with.
            WifiConfigingActivity activity = mActivity.get();
            int taskResultCount;
            synchronized (mLock) {
                if (isCancelled()) {
                    return null;
                }
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] deviceCountData = params[3];
                byte[] broadcastData = params[4];
                // Empty count data gives -1; otherwise the ASCII digits are parsed, so the bytes
                // of "1" give 1.
                taskResultCount = deviceCountData.length == 0 ? -1 : Integer.parseInt(new String(deviceCountData));
                Context context = activity.getApplicationContext();
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword,
                        context);
                // Flag byte 1 selects broadcast packets for the EspTouch transmission; any other
                // value turns it off.
                mEsptouchTask.setPackageBroadcast(broadcastData[0] == 1);
                mEsptouchTask.setEsptouchListener(new IEsptouchListener() {
                    @Override
                    public void onEsptouchResultAdded(IEsptouchResult result) {
                        publishProgress(result);//result.getBssid()接受到的设备mac地址
                    }
                });
            }
            // Blocks outside the lock, so cancelEsptouch can take the lock meanwhile and interrupt
            // the running task.
            return mEsptouchTask.executeForResults(taskResultCount);
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            if (isCancelled()) {
                return;
            }
            try {
                WifiConfigingActivity activity = mActivity.get();
                // Clears the activity's reference so later back or destroy calls do not cancel a
                // finished task.
                activity.mTask = null;
                // A null list is treated as failure: a toast, then WIfiFailActivity opens and this
                // screen closes.
                if (result == null) {
                    ToastUtils.showToast(activity, R.string.network_fail);
                    activity.startActivity(new Intent(activity, WIfiFailActivity.class));
                    activity.finish();
                    return;
                }
                // Only the first result is checked; a cancelled first result means the task was
                // interrupted with no device found, so nothing is shown.
                IEsptouchResult firstResult = result.get(0);
                // check whether the task is cancelled and no results received
                if (firstResult.isCancelled()) {
                    return;
                }
                // An unsuccessful first result shows the failure toast, opens WIfiFailActivity and
                // finishes this screen.
                if (!firstResult.isSuc()) {
                    ToastUtils.showToast(activity, R.string.network_fail);
                    activity.startActivity(new Intent(activity, WIfiFailActivity.class));
                    activity.finish();
                }
                // Reveals the connect icon and text.
                activity.connectTv.setVisibility(View.VISIBLE);
                activity.connectIv.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stops the EspTouch task after its result has been handled.
            mEsptouchTask.interrupt();
        }

    }

    @Override
    protected void initView() {
        mWaveView = (WaveView) findViewById(R.id.waveview);
        networkSuccessLl = (LinearLayout) findViewById(R.id.network_success_ll);
        verifyLayout = (RelativeLayout) findViewById(R.id.verify_layout);
        connectIv = (ImageView) findViewById(R.id.connect_iv);
        connectTv = (TextView) findViewById(R.id.connect_tv);

        // The user id is empty when no "userid" is stored and goes into the password payload
        // below.
        userId = SharedPreferenceUtil.getString("userid", "");
        mWaveView.setStyle(Paint.Style.FILL);
        mWaveView.setColor(Color.parseColor("#BAEEDD"));
        mWaveView.setInterpolator(new LinearOutSlowInInterpolator());
        mWaveView.start();

        wifiInfo = getIntent().getParcelableExtra("wifiInfo");
        //拼接userId和pwd
        pwd = "US" + "||" + userId + "||" + "4" + "||" + getIntent().getStringExtra("pwd");
        ALogger.e("WifiInfo", wifiInfo.toString());

        String ssid = wifiInfo.getSSID();
        // Android reports SSIDs wrapped in double quotes, so those are removed; "\"Home\"" becomes
        // Home.
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // Prefers the raw SSID bytes from TouchNetUtil and falls back to the bytes of the unquoted
        // string when they are null.
        byte[] ssidBytes = TouchNetUtil.getOriginalSsidBytes(wifiInfo);
        if (ssidBytes == null) {
            ssidBytes = ByteUtil.getBytesByString(ssid);
        }
        // The password bytes carry the composite string built above: "US||" + userId + "||4||" +
        // the entered password. For example, user 42 with password abc gives US||42||4||abc.
        byte[] apPwdData = ByteUtil.getBytesByString(pwd);
        byte[] bssidData = TouchNetUtil.parseBssid2bytes(wifiInfo.getBSSID());
        byte[] deviceCountData = mDeviceCount.getBytes();
        byte[] broadcastData = new byte[]{1};
        // Cancels any earlier task before a new one starts, so only one provisioning run is
        // active.
        if (mTask != null) {
            //取消配网任务
            mTask.cancelEsptouch();
        }
        mTask = new EsptouchAsyncTask4(this);
        // The argument order must match the index reads in doInBackground.
        mTask.execute(ssidBytes, bssidData, apPwdData, deviceCountData, broadcastData);
        //几秒后显示 配置完成后的界面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs two seconds after the start, whatever the provisioning outcome.
                verifyLayout.setVisibility(View.VISIBLE);
            }
        }, 2000);
    }

    /**
     * 保存成功
     */
    private void saveSuccess() {
        // Shows the success toast, posts a device refresh, records "connect_wifi" as the
        // connection type, then closes everything except MainActivity after two seconds unless
        // onDestroy clears the handler first.
        showToast(getString(R.string.network_success));
        EventBusHelper.post(new RefreshDeviceEvent(1));
        SharedPreferenceUtil.putString("connect_type", "connect_wifi");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppManager.getAppManager().finishAllBesides(MainActivity.class);
            }
        }, 2000);
    }

    /**
     * 发现设备。
     *
     * @param state 消息实体。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(NetworkStateBean state) {
        ALogger.e("NetworkStateBean" + state.toString());
        // A stored equipmentId means the device is already registered, so registration is skipped
        // and only the success path runs.
        String equId = SharedPreferenceUtil.getString("equipmentId", "");
        networkSuccessLl.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(equId)) {
            saveSuccess();
        } else {
            // Numeric fields from the event are turned into strings by appending them to "";
            // equipmentCode is passed as is.
            usedDeviceBody.setAgreementType("3");
            usedDeviceBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
            usedDeviceBody.setEtypeCode("001");
            usedDeviceBody.setClientId(state.getEquCode() + "");
            usedDeviceBody.setEquipmentModel(state.getDeviceModel() + "");
            usedDeviceBody.setEquipmentCode(state.getEquType());
            usedDeviceBody.setManufacturerCode(state.getManufacturerCode() + "");
            usedDeviceBody.setSoftwareVersion(state.getSoftwareVersion() + "");
            usedDeviceBody.setSoftwareSubVersion(state.getSoftwareSubVersion() + "");
            usedDeviceBody.setProtocolVersion(state.getProtocolVersion() + "");
            usedDeviceBody.setEquipmentModelId(SharedPreferenceUtil.getString("equipmentModelId", ""));
            // Success comes back through onSaveSuccess and then saveSuccess.
            presenter.saveUsedDevice(usedDeviceBody);
        }
    }

    @Override
    protected boolean useEventBus() {
        // Turns on EventBus for this activity, which getEvent needs in order to receive
        // NetworkStateBean events.
        return true;
    }

    public String getCountryZipCode() {
        String CountryZipCode = "";

        ALogger.e("CountryZipCode",
                Locale.getDefault().getLanguage() + "-----Default:" + Locale.getDefault().getCountry());
        // Returns the default locale's country code, e.g. "US" for en_US, and falls back to "CN"
        // when the locale has no country.
        CountryZipCode = Locale.getDefault().getCountry();
        if (TextUtils.isEmpty(CountryZipCode)) {

            CountryZipCode = "CN";
        }


        return CountryZipCode;
    }
}
