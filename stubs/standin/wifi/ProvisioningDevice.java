// Stand-in for a WiFi treadmill's provisioning: takes the app's ESP-Touch frame by UDP on 127.0.0.1, answers with its BSSID, then reports its network state over RabbitMQ and itself online to the backend.
package standin.wifi;

import com.espressif.iot.esptouch.util.TouchNetUtil;
import com.google.gson.Gson;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Frame in (from the app's EsptouchTask): SSID, AP BSSID and password, each a 2-byte big-endian length and the bytes.
 * Every frame is answered with the device's 6 BSSID bytes. The password the app sends is "US||userId||type||wifiPassword";
 * the network-state message (queueType "1" plus the given state fields, e.g. equCode, equType, deviceModel,
 * manufacturerCode, softwareVersion, softwareSubVersion, protocolVersion) goes to queue APP_QUEUE_&lt;type&gt;_&lt;userId&gt;.
 * Once it has a user, it tells the backend at the gymax.server setting that it is online (POST /iot/device/status
 * {userId, status "1"}), and "0" when it stops.
 */
public class ProvisioningDevice {
    private final byte[] bssid;
    private final CountDownLatch provisioned = new CountDownLatch(1);
    private volatile String ssid;
    private volatile String apBssid;
    private volatile String password;
    private volatile String user;
    private DatagramSocket socket;

    /** @param bssid the device's own BSSID, "aa:bb:cc:dd:ee:ff" */
    public ProvisioningDevice(String bssid) {
        this.bssid = TouchNetUtil.parseBssid2bytes(bssid);
    }

    /** Listens on 127.0.0.1:port (0 = any free port); returns the bound port. */
    public int start(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        DatagramSocket s = socket;
        Thread thread = new Thread(() -> {
            DatagramPacket in = new DatagramPacket(new byte[1024], 1024);
            while (!s.isClosed()) {
                try {
                    in.setLength(1024);
                    s.receive(in);
                    DataInputStream data = new DataInputStream(
                            new ByteArrayInputStream(in.getData(), in.getOffset(), in.getLength()));
                    String newSsid = new String(field(data), StandardCharsets.UTF_8);
                    StringBuilder newApBssid = new StringBuilder();
                    for (byte b : field(data)) {
                        newApBssid.append(newApBssid.length() == 0 ? "" : ":").append(String.format("%02x", b));
                    }
                    password = new String(field(data), StandardCharsets.UTF_8);
                    ssid = newSsid;
                    apBssid = newApBssid.toString();
                    s.send(new DatagramPacket(bssid, bssid.length, in.getSocketAddress()));
                    provisioned.countDown();
                    String[] parts = password.split("\\|\\|");
                    if (parts.length > 1) join(parts[1]);
                } catch (IOException e) {
                    // closed by stop(), a short frame or no backend: skipped
                }
            }
        }, "ProvisioningDevice");
        thread.setDaemon(true);
        thread.start();
        return s.getLocalPort();
    }

    private static byte[] field(DataInputStream data) throws IOException {
        byte[] bytes = new byte[data.readUnsignedShort()];
        data.readFully(bytes);
        return bytes;
    }

    /** On the network for a user, as after provisioning (or provisioned before): reports itself online to the backend. */
    public void join(String userId) throws IOException {
        user = userId;
        report("1");
    }

    public void stop() {
        socket.close();
        try {
            report("0");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void report(String status) throws IOException {
        String server = System.getProperty("gymax.server");
        if (server == null || user == null) return;
        HttpURLConnection c = (HttpURLConnection) new URL(server + "/iot/device/status").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(new Gson().toJson(Map.of("userId", user, "status", status)).getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    /** Waits until a frame arrived; false when the time ran out. */
    public boolean awaitProvisioned(long millis) throws InterruptedException {
        return provisioned.await(millis, TimeUnit.MILLISECONDS);
    }

    public String getSsid() {
        return ssid;
    }

    public String getApBssid() {
        return apBssid;
    }

    public String getPassword() {
        return password;
    }

    /** Publishes the queueType 1 message for the received user to the broker; returns the queue name. */
    public String publishNetworkState(String host, int port, String user, String pass, String vhost,
                                      Map<String, ?> state) throws IOException, TimeoutException {
        String[] parts = password.split("\\|\\|");
        String queue = "APP_QUEUE_" + parts[2] + "_" + parts[1];
        Map<String, Object> message = new LinkedHashMap<>(state);
        message.put("queueType", "1");
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost(host);
        factory.setPort(port);
        factory.setUsername(user);
        factory.setPassword(pass);
        factory.setVirtualHost(vhost);
        try (Connection conn = factory.newConnection(); Channel channel = conn.createChannel()) {
            // Declared as the app declares it, so the message waits if the app is not consuming yet.
            channel.queueDeclare(queue, false, false, true, null);
            channel.basicPublish("", queue, null, new Gson().toJson(message).getBytes(StandardCharsets.UTF_8));
        }
        return queue;
    }

    /** Args: port bssid [mqHost mqPort mqUser mqPassword mqVhost [stateKey=value ...]]. */
    public static void main(String[] args) throws Exception {
        ProvisioningDevice device = new ProvisioningDevice(args[1]);
        System.out.println("listening on 127.0.0.1:" + device.start(Integer.parseInt(args[0])));
        device.awaitProvisioned(Long.MAX_VALUE);
        System.out.println("ssid=" + device.getSsid() + " apBssid=" + device.getApBssid() + " password=" + device.getPassword());
        if (args.length >= 7) {
            Map<String, String> state = new LinkedHashMap<>();
            for (int i = 7; i < args.length; i++) {
                state.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
            }
            System.out.println("published to " + device.publishNetworkState(args[2], Integer.parseInt(args[3]),
                    args[4], args[5], args[6], state));
        }
        device.stop();
    }
}
