/*
 * Bridges a treadmill's socket link to app listeners. Outgoing control and query requests are
 * wrapped in BaseRequestProtocol with a command name, serialized to JSON and sent through one
 * SocketClient; incoming responses and connection events arrive on the client's listener.
 * Responses are routed by the runtime type of their data, their hex-encoded fields are converted
 * to integers, and the resulting command objects go to every registered CommandCallback.
 * Connection events go to the single callback passed to the latest connect call. destroy detaches
 * the listener before tearing down the client, whereas disconnect keeps it attached.
 */
package app.treadmill.socket;

import android.content.Context;
import android.util.Log;

import com.lanvedor.library_equipment.socket.SocketClient;
import com.lanvedor.library_equipment.socket.SocketConnectManager;
import com.lanvedor.library_equipment.socket.base.BaseRequestProtocol;
import com.lanvedor.library_equipment.socket.base.BaseResponseProtocol;
import com.lanvedor.library_equipment.socket.callback.CommandCallback;
import com.lanvedor.library_equipment.socket.callback.SocketConnectCallback;
import com.lanvedor.library_equipment.socket.command.ErrorCode;
import com.lanvedor.library_equipment.socket.command.HeartBeat;
import com.lanvedor.library_equipment.socket.command.TreadmillIncline;
import com.lanvedor.library_equipment.socket.command.TreadmillInfo;
import com.lanvedor.library_equipment.socket.command.TreadmillRang;
import com.lanvedor.library_equipment.socket.command.TreadmillSpeed;
import com.lanvedor.library_equipment.socket.command.TreadmillSpeedMetric;
import com.lanvedor.library_equipment.socket.command.TreadmillSportData;
import com.lanvedor.library_equipment.socket.command.TreadmillSportResultData;
import com.lanvedor.library_equipment.socket.command.TreadmillState;
import com.lanvedor.library_equipment.socket.entity.request.ControlDeviceEntity;
import com.lanvedor.library_equipment.socket.entity.request.ControlInclineEntity;
import com.lanvedor.library_equipment.socket.entity.request.ControlSpeedEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceErrorCodeEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceHeartBeatEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceInclineEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceInfoEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceMetricSpeedEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceRangeEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceResultDatasEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceSpeedEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceSportDataEntity;
import com.lanvedor.library_equipment.socket.entity.response.DeviceStateEntity;
import com.lanvedor.library_equipment.socket.event.SocketConnectEvent;
import com.lanvedor.library_equipment.utils.HexUtils;
import com.lanvedor.library_equipment.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class TreadmillSocketManager extends SocketConnectManager {
    private SocketClient socketClient;
    /**
     * Holds registered listeners in insertion order. Duplicates are allowed, so a callback added
     * twice is notified twice per response. Callbacks must not add or remove listeners while being
     * notified, because the for-each loops over this ArrayList would then throw
     * ConcurrentModificationException.
     */
    private List<CommandCallback> commandCallbacks = new ArrayList<>();

    /**
     * Only one connection listener is kept: each connect call replaces the previous one, and it
     * stays null until connect is first called.
     */
    private SocketConnectCallback connectCallback;

    public TreadmillSocketManager(Context context) {
        super(context);

        socketClient = new SocketClient();

        // The listener is installed once here, and every response and connection change the client
        // reports flows through these two methods on this manager.
        socketClient.setListener(new SocketClient.SocketListener() {
            @Override
            public void onBaseResponse(BaseResponseProtocol baseResponseProtocol) {
                dispatchResponse(baseResponseProtocol);
            }

            @Override
            public void onSocketConnectState(SocketConnectEvent event) {
                handleConnectEvent(event);
            }
        });
    }

    @Override
    public void disconnect() {
        // Unlike destroy, this leaves the listener attached, so anything the client reports
        // afterwards still reaches this manager and its callbacks.
        if (socketClient != null) {
            socketClient.destroy();
        }
    }

    @Override
    public void connect(String server, int port, SocketConnectCallback callback) {
        // The callback is stored before connecting so that CONNECTING and later events from this
        // attempt can reach it.
        connectCallback = callback;
        // Connection progress is reported back through handleConnectEvent rather than returned
        // here.
        socketClient.ConnectionService(server, port);
    }

    @Override
    public void controlTreadmill(ControlDeviceEntity.ConnectionState type) {
        // Every request has the same shape: a command name plus a payload entity, serialized to
        // JSON and sent as one message. Only the name and the entity differ between the control
        // and query methods.
        BaseRequestProtocol<ControlDeviceEntity> protocol = new BaseRequestProtocol<ControlDeviceEntity>(
                "T_STATUS_CTR", new ControlDeviceEntity(type));
        socketClient.sendMsgToServer(JsonUtil.getJson(protocol));
    }

    @Override
    public void controlIncline(ControlInclineEntity.ControlInclineType type, int value) {
        // The value is sent as decimal text, so 12 is passed into the incline entity as "12".
        BaseRequestProtocol<ControlInclineEntity> protocol = new BaseRequestProtocol<ControlInclineEntity>(
                "T_INCLINE_CTR", new ControlInclineEntity(type, String.valueOf(value)));
        socketClient.sendMsgToServer(JsonUtil.getJson(protocol));
    }

    @Override
    public void controlSpeed(ControlSpeedEntity.ControlSpeedType type, int value) {
        BaseRequestProtocol<ControlSpeedEntity> protocol = new BaseRequestProtocol<ControlSpeedEntity>(
                "T_SPEED_CTR", new ControlSpeedEntity(type, String.valueOf(value)));
        socketClient.sendMsgToServer(JsonUtil.getJson(protocol));
    }

    @Override
    public void queryRange() {
        // Queries carry an empty string as payload, so the command name alone selects what the
        // device reports back. The answer arrives later through dispatchResponse, not as a return
        // value.
        BaseRequestProtocol<String> protocol = new BaseRequestProtocol<String>(
                "T_LIMITS_Q", "");
        socketClient.sendMsgToServer(JsonUtil.getJson(protocol));
    }

    @Override
    public void queryMetricSystem() {
        BaseRequestProtocol<String> protocol = new BaseRequestProtocol<String>(
                "T_SPEED_INCLINE_UNIT_Q", "");
        socketClient.sendMsgToServer(JsonUtil.getJson(protocol));
    }

    @Override
    public void queryDeviceInfo() {
        BaseRequestProtocol<String> protocol = new BaseRequestProtocol<String>(
                "T_DEVICES_INFO_Q", "");
        socketClient.sendMsgToServer(JsonUtil.getJson(protocol));
    }

    @Override
    public void addCommandListener(CommandCallback callback) {
        // Null is ignored rather than stored, which keeps the dispatch loops free of null entries.
        if (callback != null) {
            commandCallbacks.add(callback);
        }
    }

    @Override
    public void removeCommandListener(CommandCallback callback) {
        if (callback != null) {
            // List.remove drops only the first matching entry, so a callback added twice must be
            // removed twice.
            commandCallbacks.remove(callback);
        }
    }

    @Override
    public void destroy() {
        if (socketClient != null) {
            // The listener is cleared first so that no response or connection event reported
            // during teardown reaches dispatchResponse or handleConnectEvent.
            socketClient.setListener(null);
            socketClient.destroy();
        }
    }

    /**
     * Checks the payload's type in a fixed order and handles only the first match; a payload of
     * any other type produces no callback. Numeric fields arrive as hex strings, and each one goes
     * through hexStringToBytes and then byteArrayToInt before being set on the outgoing object.
     * Each branch builds one object and hands it to all listeners.
     */
    public void dispatchResponse(BaseResponseProtocol baseResponseProtocol) {
        if (baseResponseProtocol.getData() instanceof DeviceHeartBeatEntity) {
            Log.e("DeviceHeartBeatEntity", "DeviceHeartBeatEntity");
            DeviceHeartBeatEntity deviceHeartBeatEntity = (DeviceHeartBeatEntity) baseResponseProtocol.getData();
            // Each heartbeat message produces one onHeartBeat call per registered listener.
            HeartBeat heartbeat = new HeartBeat();
            for (CommandCallback callback : commandCallbacks) {
                callback.onHeartBeat(heartbeat);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceStateEntity) {
            DeviceStateEntity deviceStateEntity = (DeviceStateEntity) baseResponseProtocol.getData();

            TreadmillState state = new TreadmillState();
            // The mode string decides the type: an exact match with the RESP description marks a
            // reply to a request, and every other mode, including unexpected ones, is treated as
            // SYNC.
            state.setCommandType(baseResponseProtocol.getMode().equals(BaseResponseProtocol.ResponseType.RESP.getDescription()) ?
                    TreadmillState.CommandType.RESP : TreadmillState.CommandType.SYNC);
            // A reply takes the state from getStatusInt, while a sync push decodes the hex value
            // field, so the two message kinds carry the state in different fields.
            state.setDevState(baseResponseProtocol.getMode().equals(BaseResponseProtocol.ResponseType.RESP.getDescription()) ?
                    deviceStateEntity.getStatusInt() : HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceStateEntity.getValue())));

            // All listeners receive the same TreadmillState instance, so a listener that changes
            // it affects the listeners notified after it.
            for (CommandCallback callback : commandCallbacks) {
                callback.onTreadmillState(state);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceSpeedEntity) {
            DeviceSpeedEntity deviceSpeedEntity = (DeviceSpeedEntity) baseResponseProtocol.getData();
            TreadmillSpeed speed = new TreadmillSpeed();
            speed.setCommandType(baseResponseProtocol.getMode().equals(BaseResponseProtocol.ResponseType.RESP.getDescription()) ?
                    TreadmillSpeed.CommandType.RESP : TreadmillSpeed.CommandType.SYNC);
            // The speed is passed on as the raw integer decoded from the hex field, with no
            // scaling here.
            speed.setSpeed(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceSpeedEntity.getValue())));
            for (CommandCallback callback : commandCallbacks) {
                callback.onTreadmillSpeed(speed);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceInclineEntity) {
            DeviceInclineEntity deviceInclineEntity = (DeviceInclineEntity) baseResponseProtocol.getData();
            TreadmillIncline incline = new TreadmillIncline();
            incline.setCommandType(baseResponseProtocol.getMode().equals(BaseResponseProtocol.ResponseType.RESP.getDescription()) ?
                    TreadmillIncline.CommandType.RESP : TreadmillIncline.CommandType.SYNC);
            incline.setIncline(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceInclineEntity.getValue())));
            for (CommandCallback callback : commandCallbacks) {
                callback.onTreadmillIncline(incline);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceErrorCodeEntity) {
            DeviceErrorCodeEntity deviceErrorCodeEntity = (DeviceErrorCodeEntity) baseResponseProtocol.getData();
            // The numeric code comes from the hex value field, and the text comes from the message
            // field as the device sent it.
            ErrorCode errorCode = new ErrorCode(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceErrorCodeEntity.getValue())), deviceErrorCodeEntity.getMessage());
            for (CommandCallback callback : commandCallbacks) {
                callback.onError(errorCode);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceMetricSpeedEntity) {
            DeviceMetricSpeedEntity deviceMetricSpeedEntity = (DeviceMetricSpeedEntity) baseResponseProtocol.getData();
            TreadmillSpeedMetric state = new TreadmillSpeedMetric();
            // Unit, incline and speed each come from their own hex field of the same entity, and
            // listeners receive them together through onTreadmillOtherState.
            state.setMetric(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceMetricSpeedEntity.getUnitValue())));
            state.setIncline(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceMetricSpeedEntity.getInclineValue())));
            state.setSpeed(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceMetricSpeedEntity.getSpeedValue())));
            for (CommandCallback callback : commandCallbacks) {
                callback.onTreadmillOtherState(state);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceRangeEntity) {
            DeviceRangeEntity deviceRangeEntity = (DeviceRangeEntity) baseResponseProtocol.getData();
            // Each of the four limits is decoded from its own hex field and passed on as is.
            TreadmillRang rang = new TreadmillRang();
            rang.setMinSpeed(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceRangeEntity.getSpeedMinValue())));
            rang.setMaxSpeed(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceRangeEntity.getSpeedMaxValue())));
            rang.setMinIncline(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceRangeEntity.getInclineMinValue())));
            rang.setMaxIncline(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceRangeEntity.getInclineMaxValue())));
            for (CommandCallback callback : commandCallbacks) {
                callback.onTreadmillRang(rang);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceInfoEntity) {
            DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) baseResponseProtocol.getData();
            TreadmillInfo treadmillInfo = new TreadmillInfo();
            // The device id is copied as text, while the other info fields are decoded from hex to
            // integers.
            treadmillInfo.setDeviceId(deviceInfoEntity.getDeviceId());
            treadmillInfo.setDeviceModel(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceInfoEntity.getDeviceModel())));
            treadmillInfo.setManufacturerCode(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceInfoEntity.getManufacturerCode())));
            treadmillInfo.setProtocolVersion(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceInfoEntity.getProtocolVersion())));
            treadmillInfo.setSoftwareSubVersion(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceInfoEntity.getSoftwareSubVersion())));
            treadmillInfo.setSoftwareVersion(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceInfoEntity.getSoftwareVersion())));
            for (CommandCallback callback : commandCallbacks) {
                callback.onTreadmillInfo(treadmillInfo);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceSportDataEntity) {
            DeviceSportDataEntity deviceSportDataEntity = (DeviceSportDataEntity) baseResponseProtocol.getData();
            TreadmillSportData treadmillSportData = new TreadmillSportData();
            // Heart rate, calories, distance, steps and time are each decoded from their own hex
            // field.
            treadmillSportData.setHeartrate(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceSportDataEntity.getHeartrate())));
            treadmillSportData.setCalories(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceSportDataEntity.getCalories())));
            treadmillSportData.setDistance(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceSportDataEntity.getDistance())));
            treadmillSportData.setSteps(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceSportDataEntity.getSteps())));
            treadmillSportData.setTimes(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceSportDataEntity.getTimes())));
            // The sports id goes from hex to bytes and back to a hex string, so it is kept as text
            // rather than converted to an int like the other fields.
            treadmillSportData.setSportsId(String.valueOf(HexUtils.encodeHexStr(HexUtils.hexStringToBytes(deviceSportDataEntity.getSportsId()))));
            for (CommandCallback callback : commandCallbacks) {
                callback.onSportData(treadmillSportData);
            }
        } else if (baseResponseProtocol.getData() instanceof DeviceResultDatasEntity) {
            DeviceResultDatasEntity deviceResultDatasEntity = (DeviceResultDatasEntity) baseResponseProtocol.getData();
            // Logs the full entity text at error level each time a result arrives.
            Log.e("DeviceResultDatasEntity", "运动结果" + deviceResultDatasEntity.toString());
            TreadmillSportResultData treadmillSportResultData = new TreadmillSportResultData();
            // Only calories, distance, average speed and time are taken from the result, each
            // decoded from its hex field to an int.
            treadmillSportResultData.setCalories(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceResultDatasEntity.getCalories())));
            treadmillSportResultData.setDistance(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceResultDatasEntity.getDistance())));
            treadmillSportResultData.setAverageSpeed(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceResultDatasEntity.getAverageSpeed())));
            treadmillSportResultData.setTimes(HexUtils.byteArrayToInt(HexUtils.hexStringToBytes(deviceResultDatasEntity.getTimes())));

            for (CommandCallback callback : commandCallbacks) {
                callback.onSportResultData(treadmillSportResultData);
            }
        }
    }

    public void handleConnectEvent(SocketConnectEvent event) {
        // Events that arrive before the first connect call, while no callback is stored, are
        // dropped.
        if (connectCallback != null) {
            // Each socket state is mapped to the same-named callback state; any value not listed
            // here falls through without a call.
            switch (event.getConnectionState()) {
                case CONNECTING:
                    connectCallback.connectState(SocketConnectCallback.ConnectionState.CONNECTING);
                    break;
                case CONNECTED:
                    connectCallback.connectState(SocketConnectCallback.ConnectionState.CONNECTED);
                    break;
                case CONNECT_ERROR:
                    connectCallback.connectState(SocketConnectCallback.ConnectionState.CONNECT_ERROR);
                    break;
                case DISCONNECTED:
                    connectCallback.connectState(SocketConnectCallback.ConnectionState.DISCONNECTED);
                    break;
            }
        }
    }
}
