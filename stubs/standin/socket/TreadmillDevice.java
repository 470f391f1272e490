// Stand-in for a LAN (TCP) treadmill: a loopback server speaking the JSON lines of the SDK's SocketClient, answering from its own state.
package standin.socket;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One JSON object a line: requests {cmd, source, data, mode:"req"}, replies {cmd, source, data, mode:"resp"} and pushed
 * updates mode "sync". Numbers go out as hex text; control values come in as decimal text. Speed is in 0.1 km/h
 * (0.1 mph when the unit is 1), incline in levels, distance in m, calories in 0.01 kcal, time in s. Status: 0 idle,
 * 1 running, 5 stopped. A heartbeat goes out on connect and every 2 s; while running, T_DATA every device second
 * (tickMillis of real time).
 */
public class TreadmillDevice {
    public static final int IDLE = 0, RUNNING = 1, STOPPED = 5;

    private final ServerSocket server;
    private final ScheduledExecutorService timer = Executors.newScheduledThreadPool(2);
    private volatile OutputStream out;
    private final String deviceId;
    private int model = 0x21, manufacturer = 0x05, protocolVersion = 1, softwareVersion = 3, softwareSubVersion = 2;
    private int speedMin = 10, speedMax = 150, inclineMin = 0, inclineMax = 15;
    private int unit, speed, incline, status = IDLE, sportsNo;
    private int seconds, steps;
    private double distance;

    /** Listens on 127.0.0.1:port (0 = any free port). */
    public TreadmillDevice(String deviceId, int port, long tickMillis) throws IOException {
        this.deviceId = deviceId;
        server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "TreadmillDevice");
        accept.setDaemon(true);
        accept.start();
        timer.scheduleAtFixedRate(() -> send("HEARTBEAT", "sync", new JsonObject()), 2, 2, TimeUnit.SECONDS);
        timer.scheduleAtFixedRate(this::tick, tickMillis, tickMillis, TimeUnit.MILLISECONDS);
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        timer.shutdownNow();
        server.close();
        OutputStream o = out;
        if (o != null) o.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                out = s.getOutputStream();
                send("HEARTBEAT", "sync", new JsonObject());
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) request(JsonParser.parseString(line).getAsJsonObject());
                }
            } catch (IOException e) {
                // the app closed the socket, or stop(): wait for the next connection
            }
            out = null;
        }
    }

    private synchronized void request(JsonObject r) {
        String cmd = r.get("cmd").getAsString();
        JsonObject d = r.get("data").isJsonObject() ? r.getAsJsonObject("data") : new JsonObject();
        String how = d.has("status") ? d.get("status").getAsString() : "";
        String value = d.has("value") && !d.get("value").isJsonNull() ? d.get("value").getAsString() : null;
        switch (cmd) {
            case "T_DEVICES_INFO_Q":
                send(cmd, "resp", obj("deviceId", deviceId, "deviceModel", hex(model), "manufacturerCode", hex(manufacturer),
                        "protocolVersion", hex(protocolVersion), "softwareVersion", hex(softwareVersion),
                        "softwareSubVersion", hex(softwareSubVersion)));
                break;
            case "T_LIMITS_Q":
                send(cmd, "resp", obj("speedMinValue", hex(speedMin), "speedMaxValue", hex(speedMax),
                        "inclineMinValue", hex(inclineMin), "inclineMaxValue", hex(inclineMax)));
                break;
            case "T_SPEED_INCLINE_UNIT_Q":
                send(cmd, "resp", obj("unitValue", hex(unit), "inclineValue", hex(incline), "speedValue", hex(speed)));
                break;
            case "T_STATUS":
                send(cmd, "resp", obj("status", hex(status)));
                break;
            case "T_SPEED":
                send(cmd, "resp", obj("value", hex(speed)));
                break;
            case "T_INCLINE":
                send(cmd, "resp", obj("value", hex(incline)));
                break;
            case "T_STATUS_CTR":
                if (how.equals("on")) start();
                else if (how.equals("off")) finish();
                send(cmd, "resp", obj("status", hex(status)));
                break;
            case "T_SPEED_CTR":
                if (status == RUNNING) {
                    speed = clamp(how.equals("speedUp") ? speed + 1 : how.equals("speedDown") ? speed - 1
                            : Integer.parseInt(value), speedMin, speedMax);
                }
                send(cmd, "resp", obj("value", hex(speed)));
                break;
            case "T_INCLINE_CTR":
                incline = clamp(how.equals("inclineUp") ? incline + 1 : how.equals("inclineDown") ? incline - 1
                        : Integer.parseInt(value), inclineMin, inclineMax);
                send(cmd, "resp", obj("value", hex(incline)));
                break;
            default:
                break;
        }
    }

    private void start() {
        if (status == RUNNING) return;
        status = RUNNING;
        seconds = steps = 0;
        distance = 0;
        sportsNo++;
        speed = speedMin;
        send("T_STATUS", "sync", obj("value", hex(status)));
    }

    private void finish() {
        if (status != RUNNING) return;
        status = STOPPED;
        speed = 0;
        send("T_STATUS", "sync", obj("value", hex(status)));
        send("T_SPORTS_RESULT_DATA", "sync", obj("calories", hex(calories()), "distance", hex((int) distance),
                "averageSpeed", hex(seconds == 0 ? 0 : (int) Math.round(distance / seconds * 36)), "times", hex(seconds)));
    }

    private synchronized void tick() {
        if (status != RUNNING) return;
        seconds++;
        distance += speed / 36.0;
        steps = (int) (distance * 1.3);
        send("T_DATA", "sync", obj("heartrate", hex(0), "calories", hex(calories()), "distance", hex((int) distance),
                "steps", hex(steps), "times", hex(seconds), "sportsId", String.format("%08x", sportsNo)));
    }

    /** About 65 kcal a km, in 0.01 kcal. */
    private int calories() {
        return (int) (distance * 6.5);
    }

    // ---- the treadmill's own panel ----

    public synchronized void pressStart() {
        start();
    }

    public synchronized void pressStop() {
        finish();
    }

    public synchronized void setSpeed(int value) {
        speed = clamp(value, speedMin, speedMax);
        send("T_SPEED", "sync", obj("value", hex(speed)));
    }

    public synchronized void setIncline(int value) {
        incline = clamp(value, inclineMin, inclineMax);
        send("T_INCLINE", "sync", obj("value", hex(incline)));
    }

    public synchronized void setUnit(int imperial) {
        unit = imperial;
    }

    /** Reports a fault code (e.g. 3) with its message. */
    public synchronized void raiseError(int code, String message) {
        send("T_ERROR", "sync", obj("value", hex(code), "message", message));
    }

    public synchronized int getSpeed() {
        return speed;
    }

    public synchronized int getIncline() {
        return incline;
    }

    public synchronized int getStatus() {
        return status;
    }

    public synchronized int getSeconds() {
        return seconds;
    }

    public synchronized int getDistance() {
        return (int) distance;
    }

    // ---- lines ----

    private void send(String cmd, String mode, JsonObject data) {
        JsonObject line = obj("cmd", cmd, "source", "Treadmill", "mode", mode);
        line.add("data", data);
        OutputStream o = out;
        if (o == null) return;
        try {
            synchronized (o) {
                o.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                o.flush();
            }
        } catch (IOException e) {
            // the app has gone; the accept loop waits for the next one
        }
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static String hex(int v) {
        String h = Integer.toHexString(v);
        return h.length() % 2 == 0 ? h : "0" + h;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /** Args: port [deviceId [tickMillis]]. */
    public static void main(String[] args) throws Exception {
        TreadmillDevice device = new TreadmillDevice(args.length > 1 ? args[1] : "TM0001",
                Integer.parseInt(args[0]), args.length > 2 ? Long.parseLong(args[2]) : 1000);
        System.out.println("treadmill on 127.0.0.1:" + device.port());
        Thread.currentThread().join();
    }
}
