/*
 * Tests for a treadmill that joins WiFi and then reports through the message broker, and for
 * choosing WiFi or BLE on a dual-mode treadmill. Before each case the backend is given the local
 * broker's settings, and the phone is made to look connected to a WiFi network named HomeNet. A
 * ProvisioningDevice takes the network details the app sends through the gymax.esptouch address
 * and can then publish its network state or join a user. Each case checks the result on the
 * backend, in shared preferences, or on screen.
 */
package com.fenmetix.gymax.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CourseDetailActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.VideoPlayActivity;
import com.fenmetix.gymax.activity.SelectConnectStyleActivity;
import com.fenmetix.gymax.activity.SelectTreadMillActivity;
import com.fenmetix.gymax.activity.WIfiFailActivity;
import com.fenmetix.gymax.activity.WifiConnectActivity;
import com.fenmetix.gymax.activity.WifiTipActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.view.video.SportInfoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Map;

import standin.wifi.ProvisioningDevice;

/** A treadmill put on WiFi (ESP-Touch, then its RabbitMQ network state), and the choice of BLE or WiFi. */
@RunWith(RobolectricTestRunner.class)
public class WifiTreadmillTest extends LanTest {
    private ProvisioningDevice device;

    @Before
    public void phoneOnWifi() throws Exception {
        // Starts the broker if needed and gives its address and credentials to the backend.
        backend.setMqConfig("127.0.0.1", Broker.port(), Broker.USER, Broker.PASSWORD, Broker.VHOST);
        // Location is switched on at high accuracy, and a connected WiFi network with SSID, BSSID
        // and network id is set.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("11:22:33:44:55:66");
        shadowOf(info).setNetworkId(1);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // A sticky broadcast reaches receivers that register after it has been sent.
        app.sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    @After
    public void stopDevice() {
        // Cleared here so a later case does not find an old provisioning address.
        System.clearProperty("gymax.esptouch");
        if (device != null) device.stop();
    }

    /** Home banner → model list → WiFi model → SSID and password → tips → provisioning screen. */
    private void provisionFromHome() throws Exception {
        MainActivity main = launch();
        views(main.getWindow().getDecorView(), R.id.banner_image).get(0).performClick();
        SelectTreadMillActivity select = start(next());
        ((RecyclerView) select.findViewById(R.id.treadMill_rv)).getChildAt(1).performClick();
        WifiConnectActivity connect = start(next());
        // The connect screen fills in the SSID from the phone's current WiFi connection.
        assertEquals("HomeNet", ((EditText) connect.findViewById(R.id.wifi_name)).getText().toString());
        ((EditText) connect.findViewById(R.id.wifi_password)).setText("secret");
        connect.findViewById(R.id.tv_next).performClick();
        WifiTipActivity tip = start(next());
        tip.findViewById(R.id.tv_next).performClick();
        // The provisioning screen starts sending as soon as it opens; the tests wait for its
        // effect.
        start(next());
    }

    @Test
    public void putTreadmillOnWifi() throws Exception {
        signIn();
        device = new ProvisioningDevice("aa:bb:cc:dd:ee:ff");
        // start(0) returns the port the device listens on, and the app is pointed at it through
        // the property.
        System.setProperty("gymax.esptouch", "127.0.0.1:" + device.start(0));
        provisionFromHome();
        assertTrue(device.awaitProvisioned(5000));
        assertEquals("HomeNet", device.getSsid());
        // The password field carries four values joined by "||": a region code, the user id, 4,
        // and the WiFi password. For user id 7 this gives "US||7||4||secret".
        assertEquals("US||" + userId + "||4||secret", device.getPassword());
        // The network-state message carries the equipment details the app needs to register the
        // treadmill.
        device.publishNetworkState("127.0.0.1", Broker.port(), Broker.USER, Broker.PASSWORD, Broker.VHOST,
                Map.of("equCode", "EQ-" + userId, "equType", "001", "deviceModel", "33", "manufacturerCode", "5",
                        "softwareVersion", "3", "softwareSubVersion", "2", "protocolVersion", "1"));
        assertTrue(await(() -> "connect_wifi".equals(SharedPreferenceUtil.getString("connect_type", ""))));
        // The WiFi registration is stored at the backend with agreementType 3.
        assertEquals("3", treadmill().get("agreementType").getAsString());
    }

    @Test
    public void unreachableTreadmillFails() throws Exception {
        signIn();
        // Nothing listens on port 0, so provisioning cannot succeed.
        System.setProperty("gymax.esptouch", "127.0.0.1:0");
        provisionFromHome();
        // Waits until any activity start is queued, then checks that it is the failure screen.
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(WIfiFailActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Treadmill tab's mode icon on a dual-mode treadmill → WiFi: saved at the backend and used from then on. */
    @Test
    public void chooseWifiForDualModeTreadmill() throws Exception {
        signIn();
        // A binding with agreementType 3 offers the BLE-or-WiFi choice. Choosing WiFi changes it
        // to 2.
        post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"001\",\"agreementType\":\"3\",\"equipmentId\":\"EQ-" + userId + "\"}");
        MainActivity main = launch();
        views(main.getWindow().getDecorView(), R.id.banner_image).get(0).performClick();
        idle();
        views(main.getWindow().getDecorView(), R.id.rl_select_type).get(0).performClick();
        SelectConnectStyleActivity style = start(next());
        style.findViewById(R.id.rl_wifi).performClick();
        // The choice screen closes itself once the backend has saved the choice.
        assertTrue(await(style::isFinishing));
        assertEquals("2", treadmill().get("agreementType").getAsString());
        assertEquals("connect_wifi", SharedPreferenceUtil.getString("connect_type", ""));
    }

    /** A course followed on the WiFi treadmill shows it online while its stand-in runs, its RabbitMQ sport data, and closes on its stop status. */
    @Test
    public void courseOnWifiTreadmill() throws Exception {
        signIn();
        // Bound with agreementType 2, so the app uses WiFi for this treadmill.
        post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"001\",\"agreementType\":\"2\",\"equipmentId\":\"EQ-" + userId + "\"}");
        device = new ProvisioningDevice("aa:bb:cc:dd:ee:ff");
        device.start(0);
        // Joining makes the device show as online for this user, which the course screen checks.
        device.join(userId);
        // Registers the course video with a duration of 1,200,000 ms so the shadow player can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.url() + "/files/video-1.mp4"), new ShadowMediaPlayer.MediaInfo(1200000, 0));
        MainActivity main = launch();
        ((RecyclerView) views(main.getWindow().getDecorView(), R.id.rv_course).get(0)).getChildAt(0).performClick();
        CourseDetailActivity detail = start(next());
        detail.findViewById(R.id.tv_start).performClick();
        VideoPlayActivity play = start(next());
        ImageView state = info(play.getWindow().getDecorView()).findViewById(R.id.tv_connect);
        // The connect icon switches to the WiFi-connected image once the device is seen online.
        assertTrue(await(() -> shadowOf(state.getDrawable()).getCreatedFromResId() == R.mipmap.icon_wifi_connect));
        // The app's queue name ends in the user id.
        String queue = "APP_QUEUE_4_" + userId;
        // queueType 3 is a sport-data message; a distance of 2345 is shown as "2.34".
        Broker.publish(queue, "{\"queueType\":\"3\",\"calories\":1250,\"distance\":2345,\"time\":600,\"speed\":80}");
        TextView distance = info(play.getWindow().getDecorView()).findViewById(R.id.tv_distance);
        assertTrue(await(() -> "2.34".equals(distance.getText().toString())));
        // A queueType 2 status message with cmd "2" closes the video screen.
        Broker.publish(queue, "{\"queueType\":\"2\",\"status\":1,\"cmd\":\"2\"}");
        assertTrue(await(play::isFinishing));
    }

    /** The workout overlay of the course video. */
    private static View info(View root) {
        // A depth-first search that returns the first SportInfoView under root, or null if there
        // is none.
        if (root instanceof SportInfoView) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = info(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }
}
