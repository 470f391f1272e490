/*
 * Lists PK contest rooms sent by a server over a TCP connection, and lets the user join a room or
 * create one. initView sets up the connection client with the login token and registers for four
 * event types. Each server reply arrives in onCEvent, is moved onto the main thread and is
 * dispatched by its command code to connect, list, join or error handling. isConnect gates the
 * create buttons, and isIntent lets only one join be pending at a time. onDestroy closes the
 * connection and unregisters the listener.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.PkListAdapter;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.PkListBean;
import com.fenmetix.gymax.bean.RefreshRunBean;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.im.IMSClientBootstrap;
import com.fenmetix.gymax.im.MessageProcessor;
import com.fenmetix.gymax.im.bean.RequestMessageBuilder;
import com.fenmetix.gymax.im.event.CEventCenter;
import com.fenmetix.gymax.im.event.CThreadPoolExecutor;
import com.fenmetix.gymax.im.event.I_CEventListener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ToastUtils;
import com.freddy.im.netty.NettyTcpClient;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;
import com.google.protobuf.TextFormat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PK赛入口
 */
public class PKContestActivity extends BaseActivity implements I_CEventListener, BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * The same array is used to register and unregister, so both calls cover the same four event
     * types.
     */
    private static final String[] EVENTS = {"room_list_message", "join_room", "exit_room", "ws"};
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView tvAddPk, tvAddPk1;
    ResponseDTO responseDTO;
    /**
     * ID and message are refreshed only by replies whose code is not 200; other replies leave the
     * earlier values in place.
     */
    String ID;
    String token;
    String message;
    IMSClientBootstrap imsClientBootstrap;
    private List<RoomBean> pkListBeans = new ArrayList<>();
    private PkListAdapter adapter;
    private LinearLayout noPk;
    private ImageView pkLoading;
    /**
     * Stays false until a reply with command 10000001 arrives; until then both create buttons only
     * show a toast.
     */
    boolean isConnect = false;
    String roomId;
    /**
     * True while a join may be sent; a room tap clears it, and onResume or a 10000040 reply sets
     * it again.
     */
    boolean isIntent = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pk_list;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTab(RefreshRunBean refreshRunBean) {

    }

    @Override
    protected void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tvAddPk1 = (TextView) findViewById(R.id.tv_add_pk1);
        noPk = findViewById(R.id.no_pk);
        tvAddPk = (TextView) findViewById(R.id.tv_add_pk);
        pkLoading = (ImageView) findViewById(R.id.pk_loading);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isConnect) {
                    ToastUtils.showToast(PKContestActivity.this, "服务器连接失败");
                    return;
                }
                Intent intent = new Intent(PKContestActivity.this, CreatPkActivity.class);
                startActivity(intent);
            }
        };
        tvAddPk.setOnClickListener(onClickListener);
        tvAddPk1.setOnClickListener(onClickListener);
        adapter = new PkListAdapter(mContext);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setData(pkListBeans);
        token = SharedPreferenceUtil.getString("logintoken", "");
        imsClientBootstrap = IMSClientBootstrap.getInstance();
        imsClientBootstrap.setActive(false);
        // The server list is built from the "gymax.im" system property split at its colon:
        // "h:9000" gives [{"host":"h", "port":9000}], with the port inserted without quotes.
        imsClientBootstrap.init(token, String.format("[{\"host\":\"%s\", \"port\":%s}]", (Object[]) System.getProperty("gymax.im", "contest.example:8080").split(":")), 1);
        // The listener is registered before the first request, so replies to it are delivered
        // here.
        CEventCenter.registerEventListener(this, EVENTS);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                roomList();
                refreshLayout.finishRefresh();
            }
        });
        // Refresh and load-more stay off until the first room list arrives and the 10000011 branch
        // turns them on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The loading image is shown until a room list reply hides it.
        Glide.with(this).load(R.drawable.icon_pross).into(pkLoading);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen allows joining again and asks for a fresh room list.
        isIntent = true;
        roomList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void roomList() {
        RequestDTO.Builder builder = RequestMessageBuilder.getRoomList();
        MessageProcessor.getInstance().sendMsg(builder.build());
    }

    public void close() {
        NettyTcpClient.getInstance().close();
    }

    @Override
    public void onCEvent(final String eventType, int eventId, int seqId, final Object data) {
        // Every registered event is assumed to carry a ResponseDTO.
        responseDTO = (ResponseDTO) data;
        final int code = (int) responseDTO.getCode();
        final String cmd = responseDTO.getCmd() + "";
        // Each backslash-apostrophe pair is removed from the context before it is parsed as JSON.
        final String str = responseDTO.getContext().replace("\\'", "");
        ALogger.e(eventType + "\n" + TextFormat.printToUnicodeString(responseDTO));
        ALogger.e(str);
        // The callback thread only reads the reply; all view and field updates are posted to the
        // main thread, with the values captured as finals.
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // On a non-200 reply the context is read as JSON, with "data" going into ID and
                // "message" into message; if parsing fails, the earlier values are kept.
                if (code != 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        ID = jsonObject.optString("data");
                        message = jsonObject.optString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                switch (cmd) {
                    case "10000001":
                        isConnect = true;
                        // The room list is requested again once connected, unless a join is
                        // pending.
                        if (isIntent) {
                            roomList();
                        }
                        break;
                    case "10000011":
                        pkLoading.setVisibility(View.GONE);
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                        pkListBeans.clear();
                        PkListBean pkListBean = (PkListBean) GsonUtils.StringToObject(str, PkListBean.class);
                        // A null or empty list hides the list view and the smaller add button and
                        // shows the empty view, without passing anything to the adapter.
                        if (pkListBean.getRoomList() != null && pkListBean.getRoomList().size() > 0) {
                            pkListBeans.clear();
                            pkListBeans.addAll(pkListBean.getRoomList());
                            adapter.setData(pkListBeans);
                            noPk.setVisibility(View.GONE);
                            tvAddPk.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noPk.setVisibility(View.VISIBLE);
                            tvAddPk.setVisibility(View.GONE);
                        }
                        break;
                    case "10000041":
                        Intent intent = new Intent(PKContestActivity.this, MatchActivityChange.class);
                        // roomId is the room saved when the join was sent.
                        intent.putExtra("roomId", roomId);
                        startActivity(intent);
                        break;
                    case "10000040":
                        isIntent = true;
                        // Code 205 sends an exit for the room id taken from the reply's data
                        // field; any other code shows the server message.
                        if (code == 205) {
                            RequestDTO.Builder builder = RequestMessageBuilder.exitRoom(token, ID);
                            MessageProcessor.getInstance().sendMsg(builder.build());
                        } else {
                            ToastUtils.showToast(PKContestActivity.this, message);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connection is closed before the listener is unregistered.
        close();
        CEventCenter.unregisterEventListener(this, EVENTS);
    }

    /**
     * Only rooms with status 1 can be joined. roomId is saved when the join is sent, and not by a
     * tap while that join is pending, so the 10000041 reply opens the room that was joined.
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        RoomBean roomBean = pkListBeans.get(position);
        if (roomBean.getStatus() == 1) {
            if (isIntent) {
                isIntent = false;
                roomId = roomBean.getRoomId();
                RequestDTO.Builder builder = RequestMessageBuilder.join(roomId, token);
                MessageProcessor.getInstance().sendMsg(builder.build());
            }
        } else {
            ToastUtils.showToast(PKContestActivity.this, R.string.start_join_err);
        }
    }

}
