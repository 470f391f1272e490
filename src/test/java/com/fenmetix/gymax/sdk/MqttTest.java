/*
 * Runs a mosquitto process on a free loopback port for each test and talks to it through the app's
 * MQTT service. Both services are built by Robolectric and registered for binding. The client then
 * binds SHCMQTTService, connects with a client bean, subscribes and publishes to the same topic,
 * and expects its own message back. Every wait goes through waitFor, which keeps idling the main
 * looper so that callbacks posted there are delivered while the network work runs on other
 * threads.
 */
package com.fenmetix.gymax.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenmetix.gymax.AppTest;
import com.lanvedor.library_equipment.mqtt.SHCMQTTService;
import com.lanvedor.library_equipment.mqtt.bean.MQTTClientBean;
import com.lanvedor.library_equipment.mqtt.e.MQTTConnectStatus;
import com.lanvedor.library_equipment.mqtt.impl.IMQTTCallBack;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.mqtt.MqttServiceConnection;

/** A caller binds the MQTT service and sends a message through a real broker (mosquitto) and back. */
@RunWith(RobolectricTestRunner.class)
public class MqttTest extends AppTest {
    private Process broker;
    private int port;

    @Before
    public void startBroker() throws Exception {
        // Port 0 lets the OS pick a free port. The socket is closed right away so that mosquitto
        // can take it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        Files.writeString(conf.toPath(), "listener " + port + " 127.0.0.1\nallow_anonymous true\n");
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.getPath()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Startup counts as done once a plain TCP connect succeeds, tried for up to 100 rounds of
        // 50 ms.
        waitFor(() -> {
            try (java.net.Socket c = new java.net.Socket("127.0.0.1", port)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @After
    public void stopBroker() {
        broker.destroy();
    }

    /** The system binds the app's services: the SDK's and the Paho one it uses. */
    private void bindable(Class<? extends Service> cls) {
        Intent intent = new Intent().setClassName(app, cls.getName());
        Service service = Robolectric.buildService(cls, intent).create().get();
        // Robolectric does not create services on bind. The created service's binder is registered
        // for this intent, so a bindService naming the class receives it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), service.onBind(intent));
    }

    @Test
    public void publishedMessageComesBackThroughBroker() {
        bindable(SHCMQTTService.class);
        bindable(MqttService.class);
        List<String> got = new ArrayList<>();
        // A one-element array, so the anonymous callback can record the latest status.
        MQTTConnectStatus[] state = new MQTTConnectStatus[1];
        MqttServiceConnection mqtt = new MqttServiceConnection();
        mqtt.setCallback(new IMQTTCallBack() {
            @Override
            public void onMessageArrived(String topic, String message) {
                got.add(topic + " " + message);
            }

            @Override
            public void onConnectState(MQTTConnectStatus status) {
                state[0] = status;
            }
        });
        app.bindService(new Intent(app, SHCMQTTService.class), mqtt, Context.BIND_AUTO_CREATE);
        idle();
        MQTTClientBean bean = new MQTTClientBean("SN-W1", "T9", "pk1", "secret", "127.0.0.1:" + port, "u1");
        mqtt.sendMessage(bean);
        // Subscribing needs a live connection, so the test waits for CONNECTION_SUCCESSFUL first.
        waitFor(() -> state[0] == MQTTConnectStatus.CONNECTION_SUCCESSFUL);
        mqtt.subscribe(bean.listenMsgTopic(), 1);
        // A condition that never holds turns this into a fixed pause of 10 rounds, about half a
        // second, for the subscription to settle before publishing.
        waitFor(() -> false, 10);
        mqtt.publishTopic(bean.listenMsgTopic(), "{\"speed\":50}", 1);
        waitFor(() -> !got.isEmpty());
        // listenMsgTopic builds /app/pk1/SN-W1/c/msg from the bean's third and first values, and
        // the message must arrive exactly once.
        assertEquals(List.of("/app/pk1/SN-W1/c/msg {\"speed\":50}"), got);
    }

    private static void waitFor(BooleanSupplier done) {
        waitFor(done, 100);
    }

    /**
     * Stops as soon as done holds, or once the given number of rounds has passed. It never fails
     * by itself, so a timeout shows up as the next assertion failing. Each round idles the main
     * looper and then sleeps 50 ms.
     */
    private static void waitFor(BooleanSupplier done, int rounds) {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
