/*
 * A matchmaking waiting screen. It subscribes to room events through CEventCenter, asks the server
 * for room info over MessageProcessor, and starts the treadmill Bluetooth link through BleHepler.
 * Each room-info reply is parsed and then posted to the main thread, where the participant grid is
 * refreshed every time but the countdown is set up only once. When the countdown ends, the screen
 * either leaves the room or opens PKRunActivityChange; in the second case isIntent is set so that
 * finish keeps Bluetooth alive. BLE events from EventBus drive the connection icon, reconnects and
 * the distance warning.
 */
package com.fenmetix.gymax.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.MatchUserAdapter;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.bean.RoomInfoBean;
import com.fenmetix.gymax.event.BleEvent;
import com.fenmetix.gymax.im.MessageProcessor;
import com.fenmetix.gymax.im.bean.RequestMessageBuilder;
import com.fenmetix.gymax.im.event.CEventCenter;
import com.fenmetix.gymax.im.event.CThreadPoolExecutor;
import com.fenmetix.gymax.im.event.I_CEventListener;
import com.fenmetix.gymax.treadmill.ble.BleHepler;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.TimeDown;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.utils.TreadMillConstants;
import com.fenmetix.gymax.view.CircularProgressView;
import com.fenmetix.gymax.wiget.MatchDialog;
import com.fenmetix.gymax.wiget.MatchWarnDialog;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchActivityChange extends BaseActivity implements MatchDialog.OnMatchClickListener, I_CEventListener {
    private static final String TAG = "MatchActivityChange";

    /**
     * The same array is used to register in initData and to unregister in finish and onDestroy, so
     * all stay in step.
     */
    private static final String EVENTS[] = {"room_info_message", "exit_room"};
    private TextView matchBack;
    private TextView matchTime;
    private RecyclerView matchRv;
    private TextView matchName;
    private CircularProgressView matchRopgress;
    private MatchDialog matchDialog;
    /**
     * Read from shared preferences in initData, with an empty default, and sent with every
     * room-info and exit-room request.
     */
    String token;

    /**
     * Comes from the launching intent; room-info replies for any other room id are ignored.
     */
    String roomId;
    ResponseDTO responseDTO;
    private ImageView ivBluetooth;

    BleHepler bleHepler;

    private MatchWarnDialog matchWarnDialog;


    /**
     * cmd, content and message are written by onCEvent and then read by the Runnable it posts to
     * the main thread.
     */
    String cmd;
    String content;
    String message;
    TimeDown timeCountDown;
    /**
     * Becomes true only just before handing off to PKRunActivityChange; from then on finish skips
     * bleHepler.destroy and getBleEvent ignores every event.
     */
    boolean isIntent = false;
    /**
     * Set on screen-off and cleared only on ACTION_USER_PRESENT (unlock), not on screen-on, so a
     * screen that is lit but still locked still counts as off when the countdown ends.
     */
    boolean screenOff = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_match;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        matchBack = (TextView) findViewById(R.id.match_back);
        matchTime = (TextView) findViewById(R.id.match_time);
        matchRv = (RecyclerView) findViewById(R.id.match_rv);
        matchName = (TextView) findViewById(R.id.match_name);
        matchRopgress = (CircularProgressView) findViewById(R.id.match_ropgress);
        ivBluetooth = (ImageView) findViewById(R.id.iv_bluetooth);
        // The back text shows the exit confirmation dialog instead of leaving, the same as the
        // back key. matchDialog is assigned further down in initView, before any click can arrive.
        matchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                matchDialog.show();
            }
        });

        // One receiver handles all three actions and only updates screenOff, which the countdown
        // finish checks.
        registerReceiver(mBroadcastReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        registerReceiver(mBroadcastReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
        registerReceiver(mBroadcastReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        // Keeps the display awake while waiting, so the screen-locked exit path is taken only if
        // the user locks the device.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppUtils.setTextTypeface(mContext, matchTime);
        // The list starts empty and is filled from room-info replies; the grid's layout manager is
        // also set only when a reply arrives.
        list = new ArrayList<>();
        adapter = new MatchUserAdapter(this);
        matchRv.setAdapter(adapter);
        adapter.addData(list);
        matchDialog = new MatchDialog(mContext, R.style.customdialog, getResources().getString(R.string.exit_game), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm));
        matchDialog.setOnMatchClickListener(this);
        matchWarnDialog = new MatchWarnDialog(mContext, R.style.customdialog);
        // Exit sends the exit-room request before finishing, like the confirm dialog does; stop
        // only sends the treadmill STOP command and keeps the screen open.
        matchWarnDialog.OnMatchWarnClickListener(new MatchWarnDialog.OnMatchWarnClickListener() {
            @Override
            public void onExitClick() {
                RequestDTO.Builder builder = RequestMessageBuilder.exitRoom(token, roomId);
                MessageProcessor.getInstance().sendMsg(builder.build());
                finish();
            }

            @Override
            public void onStopClick() {
                bleHepler.sendData(TreadMillConstants.STOP);
            }
        });
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case Intent.ACTION_SCREEN_ON:
                        ALogger.e(TAG, "\u5c4f\u5e55\u5f00\u542f\uff0c\u53d8\u4eae");
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        ALogger.e(TAG, "\u5c4f\u5e55\u5173\u95ed\uff0c\u53d8\u9ed1");
                        screenOff = true;
                        break;
                    case Intent.ACTION_USER_PRESENT:
                        //屏幕解锁成功
                        ALogger.e(TAG, "\u5c4f\u5e55,\u89e3\u9501\u6210\u529f");
                        screenOff = false;
                        break;
                }
            }
        }
    };

    /**
     * Confirm on matchDialog: tells the server to leave the room, then finish unregisters events,
     * cancels the timer and releases Bluetooth.
     */
    @Override
    public void onClick() {
        RequestDTO.Builder builder = RequestMessageBuilder.exitRoom(token, roomId);
        MessageProcessor.getInstance().sendMsg(builder.build());
        finish();
    }

    List<RoomBean.PersonListBean> list;
    MatchUserAdapter adapter;
    /**
     * Guards the one-time setup of title, progress and countdown, so later room-info replies only
     * refresh the participant list.
     */
    boolean frist = true;

    /**
     * Event listeners are registered before the room-info request is sent, so a quick reply
     * already finds the listener. The BleManager instance is destroyed before BleHepler
     * initialises Bluetooth again.
     */
    @Override
    protected void initData() {
        super.initData();
        CEventCenter.registerEventListener(this, EVENTS);
        token = SharedPreferenceUtil.getString("logintoken", "");
        roomId = getIntent().getStringExtra("roomId");
        matchName.setText(roomId);
        RequestDTO.Builder builder = RequestMessageBuilder.roomInfo(token, roomId);
        MessageProcessor.getInstance().sendMsg(builder.build());
        BleManager.getInstance().destroy();
        bleHepler = BleHepler.getInstance();
        bleHepler.initBluetooth();
    }


    /**
     * Swallows the back key by returning true, so leaving always goes through the confirmation
     * dialog and its exit-room request.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //拦截返回键并做逻辑处理
            matchDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * data is cast straight to ResponseDTO. The numeric cmd becomes a string for the switch below,
     * and escaped \' sequences are removed from the payload before parsing.
     */
    @Override
    public void onCEvent(String name, int type, int status, Object data) {
        responseDTO = (ResponseDTO) data;
        int code = (int) responseDTO.getCode();
        cmd = responseDTO.getCmd() + "";
        this.content = responseDTO.getContext().replace("\\'", "");
        // For non-200 replies, the server text is taken from the JSON "message" field; if parsing
        // fails, message keeps its earlier value.
        if (code != 200) {
            try {
                JSONObject jsonObject = new JSONObject(this.content);
                message = jsonObject.optString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                switch (cmd) {
                    case "10000071"://房间信息
                        RoomInfoBean roomInfoBean = GsonUtils.StringToObject(content, RoomInfoBean.class);
                        // Replies without a room or room id, or for a different room, leave the
                        // list and timer untouched.
                        if (roomInfoBean.getRoom() == null || roomInfoBean.getRoom().getRoomId() == null)
                            return;
                        if (!roomId.equals(roomInfoBean.getRoom().getRoomId()))
                            return;
                        list.clear();
                        if (roomInfoBean.getRoom() != null) {
                            if (roomInfoBean.getRoom().getPersonList() != null) {
                                list.addAll(roomInfoBean.getRoom().getPersonList());
                            }
                        }
                        // Columns equal the head count, at least 1 and at most 6: 0 people gives 1
                        // column, 4 gives 4, and 9 gives 6 columns over two rows.
                        if (list.size() < 6) {
                            matchRv.setLayoutManager(new GridLayoutManager(MatchActivityChange.this, Math.max(1, list.size())));
                        } else {
                            matchRv.setLayoutManager(new GridLayoutManager(MatchActivityChange.this, 6));
                        }
                        adapter.setData(list);
                        if (frist) {
                            frist = false;
                            ALogger.e("matchRopgress" + roomInfoBean.getRoom().getCountdownSum());
                            matchName.setText(roomInfoBean.getRoom().getName());
                            // A zero total is replaced by 120 so the progress ring never has a
                            // zero maximum.
                            if (roomInfoBean.getRoom().getCountdownSum() == 0) {
                                roomInfoBean.getRoom().setCountdownSum(120);
                            }
                            matchRopgress.setMaxProgress(roomInfoBean.getRoom().getCountdownSum());
                            // Progress shows elapsed time: a total of 120 with 90 remaining sets
                            // progress to 30.
                            matchRopgress.setProgress(roomInfoBean.getRoom().getCountdownSum() - roomInfoBean.getRoom().getCountdown());
                            // TimeDown receives the remaining time in milliseconds (90 becomes
                            // 90000) with a 1000 ms step and shows it in matchTime.
                            timeCountDown = new TimeDown(roomInfoBean.getRoom().getCountdown() * 1000, 1000L, matchTime, new TimeDown.TimeDownFinish() {
                                @Override
                                public void onTimeDownFinish() {
                                    // Checks run in this order: locked screen, fewer than two
                                    // participants, then an open distance warning. Each leaves the
                                    // room and finishes; only when all pass does the run screen
                                    // open.
                                    if (screenOff) {//屏幕锁屏，退出房间
                                        RequestDTO.Builder builder = RequestMessageBuilder.exitRoom(token, roomId);
                                        MessageProcessor.getInstance().sendMsg(builder.build());
                                        finish();
                                        return;
                                    }
                                    if (list.size() < 2) {//匹配失败人数不够
                                        ToastUtils.showToast(MatchActivityChange.this, "\u623f\u95f4\u5339\u914d\u5931\u8d25");
                                        RequestDTO.Builder builder = RequestMessageBuilder.exitRoom(token, roomId);
                                        MessageProcessor.getInstance().sendMsg(builder.build());
                                        finish();
                                        return;
                                    }
                                    if (matchWarnDialog.isShowing()) {//超出范围，退出房间
                                        RequestDTO.Builder builder = RequestMessageBuilder.exitRoom(token, roomId);
                                        MessageProcessor.getInstance().sendMsg(builder.build());
                                        finish();
                                        return;
                                    }
                                    // Set before finish runs, so that finish leaves Bluetooth
                                    // connected for the run screen.
                                    isIntent = true;
                                    Intent intent = new Intent(MatchActivityChange.this, PKRunActivityChange.class);
                                    // With no device connected, only a toast is shown and the run
                                    // screen still starts.
                                    if (bleHepler.mBleDevice == null) {
                                        ToastUtils.showToast(MatchActivityChange.this, "\u672a\u8fde\u63a5\u4e0a\u8dd1\u6b65\u673a");
                                    }
                                    intent.putExtra("name", roomInfoBean.getRoom().getName());
                                    intent.putExtra("target", roomInfoBean.getRoom().getTarget());
                                    intent.putExtra("type", roomInfoBean.getRoom().getType());
                                    intent.putExtra("roomId", roomInfoBean.getRoom().getRoomId());
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            timeCountDown.start();
                            matchRopgress.setProgress(roomInfoBean.getRoom().getCountdownSum(), roomInfoBean.getRoom().getCountdown() * 1000);
                        }
                        break;
                    case "10000070"://退出房间
                        // Shows message, which is parsed from the reply only when its code is not
                        // 200.
                        ToastUtils.showToast(MatchActivityChange.this, message);
                        break;

                }

            }
        });
    }

    @Override
    public void finish() {
        ALogger.e(TAG, "finish");
        // Unregistering here as well as in onDestroy stops room events as soon as leaving begins.
        // Cancelling the timer keeps its finish callback from running afterwards.
        CEventCenter.unregisterEventListener(this, EVENTS);
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
        // When the run screen was opened, Bluetooth stays up for it; on every other path it is
        // released here.
        if (!isIntent) {//如果未进入跑步比赛页面再释放蓝牙资源
            bleHepler.destroy();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The screen receiver is unregistered only here. Unregistering and cancelling are repeated
        // for a destroy that did not come through finish, and the warning dialog is dismissed so
        // it does not outlive its window.
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
        CEventCenter.unregisterEventListener(this, EVENTS);
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
        if (matchWarnDialog.isShowing()) {
            matchWarnDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread and is ignored once the activity is finishing or handing off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBleEvent(BleEvent bleEvent) {
        if (isFinishing() || isIntent) {
            return;
        }
        ALogger.e(TAG, bleEvent.getType());
        switch (bleEvent.getType()) {
            case "Heart":
                ivBluetooth.setImageResource(R.mipmap.icon_connect);
                // A heartbeat means the device is connected, so the icon is updated; a reported
                // distance above 1 shows the warning, otherwise it is hidden.
                if (bleEvent.getDistance() > 1) {
                    matchWarnDialog.show();
                } else {
                    matchWarnDialog.dismiss();
                }
                break;
            case "ConnectFail":
            // A failed or lost connection triggers a new scan-and-connect straight away.
            case "DisConnected":
                ivBluetooth.setImageResource(R.mipmap.icon_unconnect);
                bleHepler.scanAndConnect();
                break;
            case "ConnectSuccess":
            // Notification is set up after connecting, and tried again whenever setting it up
            // fails.
            case "onNotifyFailure":
                bleHepler.setNotify();
                break;
            case "ScanStarted":
                ivBluetooth.setImageResource(R.mipmap.icon_unconnect);
                break;
            case "ScanFinished":
                // A scan that ends without a connection starts another, so scanning repeats until
                // a connection succeeds.
                bleHepler.scanAndConnect();
                break;
        }
    }
}
