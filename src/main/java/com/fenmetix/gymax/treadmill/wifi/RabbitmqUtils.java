/*
 * Listens on a RabbitMQ queue for treadmill messages and republishes them on the default EventBus.
 * init reads the broker account, password, virtual host, host and port from SharedPreferences,
 * then connects on a new thread. There it declares a queue named after the user id and consumes
 * with auto-ack. Each message is parsed as JSON; its queueType of "1", "2" or "3" selects
 * NetworkStateBean, TreadmillStatus or SportData, which Gson builds from the same text. close
 * shuts the channel and connection that init's thread stored in the shared fields.
 */
package com.fenmetix.gymax.treadmill.wifi;

import android.util.Log;

import com.fenmetix.gymax.treadmill.wifi.bean.NetworkStateBean;
import com.fenmetix.gymax.treadmill.wifi.bean.SportData;
import com.fenmetix.gymax.treadmill.wifi.bean.TreadmillStatus;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RabbitmqUtils {
    private static final String TAG = "RabbitmqUtils";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final RabbitmqUtils INSTANCE = new RabbitmqUtils();
    public Channel channel;
    public Connection conn;
    public ConnectionFactory factory;

    /**
     * The user id is appended to this prefix; for user id "42" the queue is "APP_QUEUE_4_42".
     */
    public static final String APP_QUEUE = "APP_QUEUE_4_";

    private Thread thread;

    private RabbitmqUtils() {
    }

    public static RabbitmqUtils getInstance() {
        return INSTANCE;
    }

    public void init() {
        // 创建RabbitMQ的链接工厂实例
        factory = new ConnectionFactory();
        factory.setUsername(SharedPreferenceUtil.getString("mq_Account", ""));
        factory.setPassword(SharedPreferenceUtil.getString("mq_Password", ""));
        factory.setVirtualHost(SharedPreferenceUtil.getString("mq_VirtualHost", ""));
        factory.setHost(SharedPreferenceUtil.getString("mq_Host", ""));
        factory.setPort(SharedPreferenceUtil.getInt("mq_Port", 0));
        // 在子线程中建立链接并监听队列
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //创建链接
                    conn = factory.newConnection();
                    channel = conn.createChannel();

                    String QUEUE_NAME = APP_QUEUE + SharedPreferenceUtil.getString("userid", "");
                    //创建队列
                    AMQP.Queue.DeclareOk declareOk = channel.queueDeclare(
                            QUEUE_NAME,
                            false,
                            false,
                            true,
                            null);
                    DefaultConsumer consumer = new DefaultConsumer(channel) {
                        @Override
                        public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) throws IOException {
                            super.handleDelivery(consumerTag, envelope, properties, body);
                            // Decodes the body with the platform default charset.
                            String message = new String(body);
                            Log.e(TAG, message);
                            try {
                                JSONObject jsonObject = new JSONObject(message);
                                // A message without queueType throws JSONException, which is
                                // caught and printed, so the message is dropped.
                                String queueType = jsonObject.getString("queueType");
                                Log.e(TAG, "-------" + queueType);
                                // Any queueType other than "1", "2" or "3" is ignored.
                                switch (queueType) {
                                    case "1":
                                        NetworkStateBean networkStateBean = GsonUtils.StringToObject(message, NetworkStateBean.class);
                                        EventBus.getDefault().post(networkStateBean);
                                        break;
                                    case "2":
                                        TreadmillStatus treadmillStatus = GsonUtils.StringToObject(message, TreadmillStatus.class);
                                        EventBus.getDefault().post(treadmillStatus);
                                        break;
                                    case "3":
                                        SportData sportDataOnlineBean = GsonUtils.StringToObject(message, SportData.class);
                                        EventBus.getDefault().post(sportDataOnlineBean);
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Auto-ack acknowledges each delivery on receipt, so a message that fails to
                    // parse is not sent again.
                    channel.basicConsume(declareOk.getQueue(), true, consumer);

                } catch (IOException | TimeoutException e) {
                    // A failed connect is only printed; channel and conn then stay null or half
                    // set.
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    public void close() {
        // Closes on a new thread because closing also does network I/O.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The inner finally closes the connection even if closing the channel throws.
                    // If init's thread has not yet set the fields, the null dereference is caught
                    // below and printed.
                    try {
                        channel.close();
                    } finally {
                        conn.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
