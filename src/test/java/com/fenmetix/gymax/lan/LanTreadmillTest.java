/*
 * Tests for a treadmill reached over TCP, both through the app's screens and through the socket
 * SDK directly. The screen tests drive the app from its launcher, scan a QR code supplied through
 * the gymax.qr system property, and check the result on the test device and the backend. The SDK
 * tests connect a SocketConnectManager to a device or raw socket and record the connection states
 * and incline updates it reports. The @After method clears the property and stops the device, so
 * each case starts without a bound QR code or a listening device.
 */
package com.fenmetix.gymax.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SelectTreadMillActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.StatusHolder;
import com.fenmetix.gymax.activity.TreadRunningSocketActivity;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.wiget.ConnectDialog;
import com.fenmetix.gymax.wiget.DeviceErrDialog;
import com.fenmetix.gymax.wiget.RunShareDialog;
import com.fenmetix.gymax.wiget.RunningStopDialog;
import com.lanvedor.library_equipment.socket.SocketConnectManager;
import com.lanvedor.library_equipment.socket.callback.CommandCallback;
import com.lanvedor.library_equipment.socket.callback.SocketConnectCallback;
import com.lanvedor.library_equipment.socket.command.TreadmillIncline;
import com.lanvedor.library_equipment.socket.entity.request.ControlInclineEntity;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import android.os.Looper;

import org.junit.After;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.socket.TreadmillDevice;

/** A treadmill on the LAN, bound by its QR code and run over TCP; the SDK's incline control. */
@RunWith(RobolectricTestRunner.class)
public class LanTreadmillTest extends LanTest {
    /**
     * Set by the cases that need a TCP treadmill; the SDK split-line case leaves it null.
     */
    private TreadmillDevice device;

    @After
    public void stopDevice() throws Exception {
        System.clearProperty("gymax.qr");
        if (device != null) device.stop();
    }

    /** Home banner (treadmill not bound) → model list → QR model → scanner → TCP device info → bound at the backend. */
    private SelectTreadMillActivity scanFromHome(String qr) throws Exception {
        // The scanner returns this text as its result. It is built from three colon-separated
        // parts: host, the device's port, and the user id the code was issued for.
        System.setProperty("gymax.qr", qr);
        MainActivity main = launch();
        views(main.getWindow().getDecorView(), R.id.banner_image).get(0).performClick();
        SelectTreadMillActivity select = start(next());
        RecyclerView models = select.findViewById(R.id.treadMill_rv);
        // The fourth entry of the model list opens the QR scanner.
        models.getChildAt(3).performClick();
        Intent scan = next();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner activity finishes with its result, which is then handed back to the model
        // list as the answer to the scan request.
        returnResult(start(scan), select, scan);
        return select;
    }

    @Test
    public void bindByQrCode() throws Exception {
        signIn();
        device = new TreadmillDevice("TM-" + userId, 0, 1000);
        scanFromHome("127.0.0.1:" + device.port() + ":" + userId);
        // The connection type is stored only after the app has talked to the device, so the test
        // waits for it instead of reading it at once.
        assertTrue(await(() -> "connect_tcp".equals(SharedPreferenceUtil.getString("connect_type", ""))));
        JsonObject bound = treadmill();
        assertEquals("TM-" + userId, bound.get("equipmentId").getAsString());
        // A TCP binding is stored at the backend with agreementType 4.
        assertEquals("4", bound.get("agreementType").getAsString());
    }

    @Test
    public void qrOfAnotherAccountIsRefused() throws Exception {
        signIn();
        device = new TreadmillDevice("TM-" + userId, 0, 1000);
        // The last field names another account, so the app must refuse the binding.
        scanFromHome("127.0.0.1:" + device.port() + ":someone-else");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof DeviceErrDialog && shown.isShowing());
        idle();
        // After the error dialog, the backend still holds no equipment id for this user.
        assertTrue(treadmill().get("equipmentId").isJsonNull());
    }

    /** Treadmill tab → start → QR → the run screen on the TCP treadmill: start, speed, incline, stop; Main uploads the saved run. */
    @Test
    public void runOnTcpTreadmill() throws Exception {
        signIn();
        device = new TreadmillDevice("TM-" + userId, 0, 20);
        // Binds the device at the backend first, so the banner leads to the treadmill tab rather
        // than to the model list.
        post("/base/app/v1/user/bindDeviceForUser", "{\"etypeCode\":\"001\",\"agreementType\":\"4\",\"equipmentId\":\"TM-" + userId + "\"}");
        System.setProperty("gymax.qr", "127.0.0.1:" + device.port() + ":" + userId);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Built through a controller so the test can pause and later resume MainActivity. The
        // resume is what sends the saved run.
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class, next()).setup();
        idle();
        MainActivity main = mainCtl.get();
        views(main.getWindow().getDecorView(), R.id.banner_image).get(0).performClick();
        idle();
        views(main.getWindow().getDecorView(), R.id.tv_start_target).get(0).performClick();
        idle();
        Intent scan = next();
        returnResult(start(scan), main, scan);
        // Main is moved to the background the way it would be once the run screen covers it.
        mainCtl.pause().stop();
        TreadRunningSocketActivity run = start(next());
        // The run screen shows a connect dialog until the socket is up, so controls are touched
        // only after it has closed.
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ConnectDialog && d.isShowing())));

        run.findViewById(R.id.iv_run_start).performClick();
        assertTrue(await(() -> device.getStatus() == TreadmillDevice.RUNNING));
        // The device value is in tenths: 120 is shown as "12.0" on the run screen.
        device.setSpeed(120);
        assertTrue(await(() -> "12.0".equals(text(run, R.id.tv_speed_bottom))));
        // Speed-up raises the device speed by one unit, from 120 to 121.
        run.findViewById(R.id.iv_speed_up).performClick();
        assertTrue(await(() -> device.getSpeed() == 121));
        device.setIncline(4);
        assertTrue(await(() -> "4".equals(text(run, R.id.tv_slope))));
        // Gives the run some time and distance, so the uploaded record has non-zero values to
        // compare.
        assertTrue(await(() -> device.getSeconds() > 40));

        // A second press on the start button asks for confirmation instead of stopping at once.
        run.findViewById(R.id.iv_run_start).performClick();
        RunningStopDialog confirm = (RunningStopDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_stop).performClick();
        assertTrue(await(() -> device.getStatus() == TreadmillDevice.STOPPED));
        // Advances the looper clock past delayed work after the stop, which is when the run is
        // saved locally.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
        List<SaveSportBody> saved = LitePal.findAll(SaveSportBody.class);
        // Exactly one run is waiting in the local database for upload.
        assertEquals(1, saved.size());

        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RunShareDialog).findFirst().get()
                .findViewById(R.id.save_colse).performClick();
        assertTrue(run.isFinishing());
        // Resuming Main uploads the pending run; its local row is deleted once that succeeds.
        mainCtl.start().resume();
        assertTrue(await(() -> LitePal.findAll(SaveSportBody.class).isEmpty()));
        JsonObject day = post("/sport/app/sportRecord/getDayRecord", "{\"eTypeCode\":\"001\"}").getAsJsonObject("data");
        JsonObject record = day.getAsJsonArray("list").get(0).getAsJsonObject();
        // The uploaded distance and time must equal the device's own counters.
        assertEquals(String.valueOf(device.getDistance()), record.get("mileage").getAsString());
        assertEquals(String.valueOf(device.getSeconds()), record.get("totalTime").getAsString());
    }

    /** A training-camp run on the TCP treadmill sets the plan's speed once the treadmill reports running time. */
    @Test
    public void campRunSetsThePlanSpeed() throws Exception {
        signIn();
        device = new TreadmillDevice("TM-" + userId, 0, 20);
        // The run screen is started directly, so the flag that the launch path would clear is
        // cleared by hand.
        StatusHolder.getInstance().setKill(false); // past the splash screen
        // Type 3 is the camp run; the test expects the speed extra of 65 to reach the device after
        // start is pressed.
        TreadRunningSocketActivity run = start(new Intent(app, TreadRunningSocketActivity.class).putExtra("ip", "127.0.0.1")
                .putExtra("port", device.port()).putExtra("type", 3).putExtra("value", 1000).putExtra("speed", 65));
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ConnectDialog && d.isShowing())));
        run.findViewById(R.id.iv_run_start).performClick();
        assertTrue(await(() -> device.getSpeed() == 65));
    }

    /** The SDK call no screen makes: incline to a value, then one level up, each answered by the device. */
    @Test
    public void sdkControlsIncline() throws Exception {
        device = new TreadmillDevice("TM-sdk", 0, 1000);
        List<Object> events = new CopyOnWriteArrayList<>();
        SocketConnectManager manager = inclineClient(device.port(), events);
        assertTrue(await(() -> events.contains(SocketConnectCallback.ConnectionState.CONNECTED)));
        manager.controlIncline(ControlInclineEntity.ControlInclineType.INCLINE_VALUE, 12);
        // Each update is recorded as the command type name, a colon and the incline, so setting
        // the value 12 yields "RESP:12".
        assertTrue(await(() -> events.contains("RESP:12")));
        // INCLINE_UP ignores the value argument here and raises the incline one level, from 12 to
        // 13.
        manager.controlIncline(ControlInclineEntity.ControlInclineType.INCLINE_UP, 0);
        assertTrue(await(() -> events.contains("RESP:13")));
        assertEquals(13, device.getIncline());
        manager.destroy();
    }

    /** A line from the treadmill that reaches the phone in two pieces still arrives as one update. */
    @Test
    public void sdkJoinsALineSentInTwoPieces() throws Exception {
        // Bound to loopback with a backlog of one; only the single client from this case connects.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = server.accept(); OutputStream out = s.getOutputStream()) {
                    out.write("{\"cmd\":\"T_INCLINE\",\"source\":\"Treadmill\",".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    // The pause makes the two writes arrive as separate reads on the phone side.
                    Thread.sleep(300);
                    // The newline ends the message; the value "04" has to be reported as the
                    // number 4.
                    out.write("\"mode\":\"sync\",\"data\":{\"value\":\"04\"}}\n".getBytes(StandardCharsets.UTF_8));
                    // Blocking here keeps the socket open until the client disconnects, so closing
                    // from this side cannot end the test early.
                    s.getInputStream().read(); // until the phone hangs up
                } catch (Exception e) {
                    // the phone has gone
                }
            }).start();
            List<Object> events = new CopyOnWriteArrayList<>();
            SocketConnectManager manager = inclineClient(server.getLocalPort(), events);
            assertTrue(await(() -> events.contains("SYNC:4")));
            manager.destroy();
        }
    }

    /** The SDK's socket client connected to that port; its states and incline updates go to events. */
    private SocketConnectManager inclineClient(int port, List<Object> events) {
        // Registers the incline listener before connecting, so no early update is missed.
        SocketConnectManager manager = SocketConnectManager.createConnectManager(app);
        manager.addCommandListener(new CommandCallback() {
            @Override
            public void onTreadmillIncline(TreadmillIncline incline) {
                events.add(incline.getCommandType().name() + ":" + incline.getIncline());
            }
        });
        // The connect callback adds each connection state to the same list as the incline updates.
        manager.connect("127.0.0.1", port, events::add);
        return manager;
    }
}
