/*
 * Runs an Android bound service that owns one MQTT client built from an MQTTClientBean, connects
 * it, and forwards connection states and incoming message text to one IMQTTCallBack. Callers bind,
 * take the instance from LocalBinder, call setClientBean and setCallBack, then call initClient,
 * which builds the client and options and starts connect. A missing network, a failed connect and
 * a lost connection each hand another connect attempt to postDelayed with 3000L. The client sits
 * in a static field, so every instance of this service shares it. subscribe and publish do nothing
 * unless that client exists and is connected.
 */
package com.lanvedor.library_equipment.mqtt;

import ble.sdk.core.api.BaseBleListener;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.lanvedor.library_equipment.mqtt.bean.MQTTClientBean;
import com.lanvedor.library_equipment.mqtt.e.MQTTConnectStatus;
import com.lanvedor.library_equipment.mqtt.impl.IMQTTCallBack;
import com.lanvedor.library_log.Logger;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class SHCMQTTService extends Service implements BaseBleListener {
    public static final String TAG = "SHCMQTTService";

    /**
     * Receiver of connection states and messages; every use is null-checked, so it may stay unset
     * and is cleared in onDestroy.
     */
    private IMQTTCallBack callBack;
    private MQTTClientBean clientBean;
    /**
     * Static, so the client made by initClient is seen by every instance of the service; it stays
     * null until initClient passes its guard.
     */
    private static MqttAndroidClient mqttAndroidClient;
    /**
     * Built in initClient and reused by every later connect call, including the delayed retries.
     */
    private MqttConnectOptions connectOptions;

    public static IMQTTCallBack getCallBack(SHCMQTTService service) {
        return service.callBack;
    }

    /**
     * Runs the private connect, which re-checks the client, its connection and the network on each
     * call.
     */
    public static void reconnect(SHCMQTTService service) {
        service.connect();
    }

    /**
     * Must be set before initClient, which reads it once; a later change has no effect until
     * initClient runs again.
     */
    public void setClientBean(MQTTClientBean clientBean) {
        this.clientBean = clientBean;
    }

    public void setCallBack(IMQTTCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.t(TAG).i("SHCMQTTService  onCreate");
    }

    @Override
    public void onDestroy() {
        removeCallbacks();
        callBack = null;
        if (mqttAndroidClient != null) {
            try {
                // The callback is detached before disconnecting, so connectionLost cannot fire
                // here and schedule another reconnect.
                mqttAndroidClient.setCallback(null);
                try {
                    // A disconnect failure is only printed, so close and unregisterResources still
                    // run afterwards.
                    mqttAndroidClient.disconnect();
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                mqttAndroidClient.close();
                mqttAndroidClient.unregisterResources();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        Logger.t(TAG).e("  EMQT_Service Destroy");
        super.onDestroy();
    }

    public class LocalBinder extends Binder {
        public SHCMQTTService getService() {
            return SHCMQTTService.this;
        }
    }


    public void subscribe(String topic, int qos) {
        // Nothing is queued here, and initClient requests clean sessions, so topics must be
        // subscribed again after each successful connect.
        if (mqttAndroidClient == null || !mqttAndroidClient.isConnected()) {
            return;
        }
        Logger.t(TAG).d("  subscribe  topic = " + topic + "   " + qos);
        try {
            mqttAndroidClient.subscribe(topic, qos);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**
     * Always QoS 2 with retain off. Unlike publish, this guards only against a missing client, not
     * a disconnected one.
     */
    public void publishQos2(String topic, String message) {
        if (mqttAndroidClient == null) {
            return;
        }
        try {
            // getBytes uses the platform default charset, and a null message throws
            // NullPointerException.
            mqttAndroidClient.publish(topic, message.getBytes(), 2, false);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes qos through as given with retain always off, and drops the message with an error log
     * when there is no connected client.
     */
    public void publish(String topic, String message, int qos) {
        if (mqttAndroidClient == null || !mqttAndroidClient.isConnected()) {
            Logger.t(TAG).e("publish失败  mqttAndroidClient为null 或 mqttAndroidClient不存在  topic = " + topic + "   message = " + message + "   " + qos);
            return;
        }
        Logger.t(TAG).i("publish  topic = " + topic + "   message = " + message + "   " + qos);
        try {
            mqttAndroidClient.publish(topic, message.getBytes(), qos, false);

        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void initClient() {
        // Both checks protect getPassWord().toCharArray() below, and an early return leaves any
        // client from an earlier call in the static field.
        if (clientBean == null || TextUtils.isEmpty(clientBean.getPassWord())) {
            Logger.t(TAG).i("init mMQTTClientBean == null ");
            return;
        }
        Logger.t(TAG).i("  init clientId='" + clientBean.getClientId() + "', host='" + clientBean.getHost() + "'");
        // Each call builds a fresh client and fresh options from the bean's current values.
        mqttAndroidClient = new MqttAndroidClient(this,
                clientBean.getHost(),
                clientBean.getClientId());
        // The callback is set before connect so connectionLost and messageArrived are handled from
        // the first connection on.
        mqttAndroidClient.setCallback(mqttCallback);
        connectOptions = new MqttConnectOptions();
        // Paho reads the timeout of 10 and the keep-alive of 20 as seconds.
        connectOptions.setCleanSession(true);
        connectOptions.setConnectionTimeout(10);
        connectOptions.setKeepAliveInterval(20);
        connectOptions.setUserName(clientBean.getUserName());
        connectOptions.setPassword(clientBean.getPassWord().toCharArray());
        connect();
    }

    /**
     * 未连接且有网络时连接服务器
     */
    private void connect() {
        // isNetworkAvailable is checked last because it schedules a retry when offline, so a
        // missing or already connected client never starts that retry.
        if (mqttAndroidClient == null || mqttAndroidClient.isConnected() || !isNetworkAvailable()) {
            return;
        }
        if (callBack != null) {
            // CONNECTING is reported before the asynchronous connect, and the outcome arrives
            // later through actionListener.
            callBack.onConnectState(MQTTConnectStatus.CONNECTING);
        }
        try {
            mqttAndroidClient.connect(connectOptions, null, actionListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否有可用网络
     */
    private boolean isNetworkAvailable() {
        // Besides returning a result, this queues connect after 3000L when no network is
        // available, so every offline call from connect keeps retrying.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            return true;
        } else {
            Logger.t(TAG).e("EMQT_No network available");
            postDelayed(this::connect, 3000L);
            return false;
        }
    }

    /**
     * Receives the outcome of each connect call made in connect.
     */
    private IMqttActionListener actionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Logger.t(TAG).i("EMQT_connection succeeded   ");
            if (callBack != null) {
                callBack.onConnectState(MQTTConnectStatus.CONNECTION_SUCCESSFUL);
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            exception.printStackTrace();
            Logger.t(TAG).i("EMQT_Connection failed " + exception.getMessage());
            // Each failure schedules another attempt with the same 3000L delay before reporting
            // CONNECTION_FAIL.
            postDelayed(() -> reconnect(SHCMQTTService.this), 3000L);
            if (callBack != null) {
                callBack.onConnectState(MQTTConnectStatus.CONNECTION_FAIL);
            }
        }
    };

    /**
     * Set on the client in initClient, and handles events the broker pushes.
     */
    private final MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable throwable) {
            Logger.t(TAG).e("EMQT_Disconnect");
            if (callBack != null) {
                callBack.onConnectState(MQTTConnectStatus.CONNECTION_LOST);
            }
            // A lost connection is retried like a failed connect, and reconnect's guards skip it
            // if a connection already exists.
            postDelayed(() -> reconnect(SHCMQTTService.this), 3000L);
        }

        @Override
        public void messageArrived(final String topic, final MqttMessage mqttMessage) throws Exception {
            // The payload is decoded with the default charset and passed to the callback as text
            // together with its topic.
            Logger.t(TAG).d("EMQT_messageArrived： topic = " + topic + "   " + new String(mqttMessage.getPayload()));
            if (callBack != null) {
                callBack.onMessageArrived(topic, new String(mqttMessage.getPayload()));
            }
        }

        // Delivery acknowledgements are ignored, so publish callers get no confirmation.
        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        }
    };

}
