// Stand-in for ESP-Touch's EsptouchTask: sends the provisioning frame by UDP to a local device (setting gymax.esptouch) instead of encoding it into LAN broadcasts.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * Frame: SSID, AP BSSID and password, each as a 2-byte big-endian length and the bytes. It is resent every second to
 * the target (system property gymax.esptouch, host:port, default 127.0.0.1:18266) until the expected number of
 * devices answered, 60 s passed or interrupt() is called. An answer holds the device's 6 BSSID bytes; its sender
 * address is the device's address. With no answer the list holds one failed (or, after interrupt(), cancelled) result.
 */
public class EsptouchTask implements IEsptouchTask {
    private static final long TIMEOUT_MS = 60000;
    private static final int RESEND_MS = 1000;

    private final byte[] frame;
    private IEsptouchListener listener;
    private volatile boolean interrupted;
    private volatile DatagramSocket socket;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] field : new byte[][]{apSsid, apBssid, apPassword}) {
            out.write(field.length >> 8);
            out.write(field.length);
            out.write(field, 0, field.length);
        }
        frame = out.toByteArray();
    }

    @Override
    public void setPackageBroadcast(boolean broadcast) {
        // The frame always goes to the one configured target, never as a broadcast.
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
        this.listener = listener;
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        String target = System.getProperty("gymax.esptouch", "127.0.0.1:18266");
        int colon = target.lastIndexOf(':');
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        try (DatagramSocket s = new DatagramSocket()) {
            socket = s;
            DatagramPacket out = new DatagramPacket(frame, frame.length,
                    InetAddress.getByName(target.substring(0, colon)), Integer.parseInt(target.substring(colon + 1)));
            DatagramPacket in = new DatagramPacket(new byte[64], 64);
            long nextSend = 0;
            while (!interrupted && (expectTaskResultCount <= 0 || results.size() < expectTaskResultCount)) {
                long now = System.currentTimeMillis();
                if (now >= deadline) {
                    break;
                }
                if (now >= nextSend) {
                    s.send(out);
                    nextSend = now + RESEND_MS;
                }
                s.setSoTimeout((int) Math.max(1, Math.min(nextSend, deadline) - now));
                try {
                    in.setLength(64);
                    s.receive(in);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                if (in.getLength() < 6) {
                    continue;
                }
                StringBuilder bssid = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    bssid.append(i == 0 ? "" : ":").append(String.format("%02x", in.getData()[in.getOffset() + i]));
                }
                boolean known = false;
                for (IEsptouchResult r : results) {
                    known |= r.getBssid().contentEquals(bssid);
                }
                if (!known) {
                    Result result = new Result(true, false, bssid.toString(), in.getAddress());
                    results.add(result);
                    if (listener != null) {
                        listener.onEsptouchResultAdded(result);
                    }
                }
            }
        } catch (IOException e) {
            // interrupt() closed the socket, or the target could not be reached: ends as without answers.
        }
        if (results.isEmpty()) {
            results.add(new Result(false, interrupted, null, null));
        }
        return results;
    }

    @Override
    public void interrupt() {
        interrupted = true;
        DatagramSocket s = socket;
        if (s != null) {
            s.close();
        }
    }

    private static class Result implements IEsptouchResult {
        private final boolean suc;
        private final boolean cancelled;
        private final String bssid;
        private final InetAddress address;

        Result(boolean suc, boolean cancelled, String bssid, InetAddress address) {
            this.suc = suc;
            this.cancelled = cancelled;
            this.bssid = bssid;
            this.address = address;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public String toString() {
            return "suc=" + suc + ", cancelled=" + cancelled + ", bssid=" + bssid + ", address=" + address;
        }
    }
}
