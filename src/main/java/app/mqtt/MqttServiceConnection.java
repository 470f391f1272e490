/*
 * Wraps an Android ServiceConnection for a bound MQTT service. Once the binder arrives, it keeps
 * the service instance and forwards client setup, subscribe and publish calls to it. Calls made
 * while no service is bound are dropped without notice. Set the callback with setCallback before
 * binding completes, because it reaches the service only in onServiceConnected.
 */
package app.mqtt;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanvedor.library_equipment.mqtt.SHCMQTTService;
import com.lanvedor.library_equipment.mqtt.bean.MQTTClientBean;
import com.lanvedor.library_equipment.mqtt.impl.IMQTTCallBack;
import com.lanvedor.library_log.Logger;

public class MqttServiceConnection implements ServiceConnection {

    private SHCMQTTService service;

    private IMQTTCallBack callback;

    public MqttServiceConnection() {

    }

    public SHCMQTTService getService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // 获取服务的操作对象
        Logger.i("SHCMQTTService onServiceConnected ");
        // The cast requires the binder to be the service's LocalBinder; any other IBinder throws
        // ClassCastException here.
        SHCMQTTService.LocalBinder binder = (SHCMQTTService.LocalBinder) iBinder;
        service = binder.getService();
        service.setCallBack(callback);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        service = null;
    }

    public void sendMessage(MQTTClientBean clientBean) {
        if (service != null) {
            service.setClientBean(clientBean);
            service.initClient();
        }
    }

    public void setCallback(IMQTTCallBack mqttCallback) {
        this.callback = mqttCallback;
    }

    public void subscribe(String topic, int qos) { //订阅主题
        if (service != null) {
            service.subscribe(topic, qos);
        }
    }

    public void publishTopic(String topic, String message, int qos) { //发布消息
        if (service != null) {
            service.publish(topic, message, qos);
        }
    }
}
