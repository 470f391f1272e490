/*
 * Starts one local message broker process for the whole JVM on first demand and lets tests publish
 * to it. port() starts the server with a temporary home directory, log, data and plugin files,
 * then polls until an AMQP connection succeeds, and caches the port. publish() goes through
 * port(), so it can be called before any explicit start. A shutdown hook ends the process tree
 * when the JVM exits.
 */
package com.fenmetix.gymax.lan;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** A RabbitMQ broker (Debian's rabbitmq-server) on 127.0.0.1, started once for the JVM and stopped at its end. */
final class Broker {
    static final String USER = "guest", PASSWORD = "guest", VHOST = "/";
    /**
     * Zero until the broker has accepted a connection; synchronized port() keeps concurrent first
     * callers from starting two servers.
     */
    private static int port;

    /** The broker's AMQP port; starts it on first use. */
    static synchronized int port() throws Exception {
        if (port != 0) return port;
        int amqp = freePort(), dist = freePort();
        Path dir = Files.createTempDirectory("rabbitmq");
        // An empty Erlang list, so the node enables no plugins.
        Files.writeString(dir.resolve("plugins"), "[].");
        ProcessBuilder pb = new ProcessBuilder("/usr/lib/rabbitmq/bin/rabbitmq-server").redirectErrorStream(true)
                .redirectOutput(dir.resolve("out.log").toFile());
        Map<String, String> env = pb.environment();
        env.put("HOME", dir.toString());
        // Putting the AMQP port in the node name keeps separate JVMs from starting nodes with the
        // same name.
        env.put("RABBITMQ_NODENAME", "gymax" + amqp + "@localhost");
        env.put("RABBITMQ_NODE_IP_ADDRESS", "127.0.0.1");
        env.put("RABBITMQ_NODE_PORT", String.valueOf(amqp));
        env.put("RABBITMQ_DIST_PORT", String.valueOf(dist));
        env.put("ERL_EPMD_ADDRESS", "127.0.0.1");
        env.put("RABBITMQ_MNESIA_BASE", dir.resolve("mnesia").toString());
        env.put("RABBITMQ_LOG_BASE", dir.resolve("log").toString());
        env.put("RABBITMQ_ENABLED_PLUGINS_FILE", dir.resolve("plugins").toString());
        env.put("RABBITMQ_PID_FILE", dir.resolve("pid").toString());
        Process broker = pb.start();
        // Destroying only the launched script could leave its child processes running after the
        // JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            broker.descendants().forEach(ProcessHandle::destroy);
            broker.destroy();
        }));
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("127.0.0.1");
        factory.setPort(amqp);
        // Retries every 250 ms and gives up after 121 failed attempts (about 30 s) or as soon as
        // the process has died. The message names the directory that holds out.log.
        for (int i = 0; ; i++) {
            try {
                factory.newConnection().close();
                break;
            } catch (Exception e) {
                if (i == 120 || !broker.isAlive()) throw new IllegalStateException("rabbitmq-server did not start: " + dir, e);
                Thread.sleep(250);
            }
        }
        // Set only after a successful connection, so a failed start leaves it at 0 and the next
        // call tries again.
        return port = amqp;
    }

    /** What the WiFi treadmill's server side sends the app: one JSON message to its queue, declared as the app declares it. */
    static void publish(String queue, String json) throws Exception {
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("127.0.0.1");
        factory.setPort(port());
        try (Connection conn = factory.newConnection(); Channel channel = conn.createChannel()) {
            // Declared non-durable, non-exclusive and auto-delete; the broker rejects a
            // declaration whose flags differ from an existing queue of the same name.
            channel.queueDeclare(queue, false, false, true, null);
            channel.basicPublish("", queue, null, json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
