/*
 * Hosts two tabbed match fragments and drives PK matchmaking over the IM connection. The chosen
 * match type and target arrive as a MatchEvent on the EventBus and are kept for later requests.
 * initView starts the IMSClientBootstrap with the saved login token and subscribes to the events
 * in EVENTS; onDestroy unsubscribes them. onCEvent reads each ResponseDTO and, on the main thread,
 * opens MatchActivityChange for a room id, sends a create-room request, or shows the MatchDialog,
 * whose button opens CreatPkActivity with the stored type and target. Events that arrive while the
 * screen is paused are dropped.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.bean.RoomInfoBean;
import com.fenmetix.gymax.event.MatchEvent;
import com.fenmetix.gymax.fragment.MatchDistanceFragment;
import com.fenmetix.gymax.fragment.MatchTimeFragment;
import com.fenmetix.gymax.helper.CustomViewPager;
import com.fenmetix.gymax.im.IMSClientBootstrap;
import com.fenmetix.gymax.im.MessageProcessor;
import com.fenmetix.gymax.im.bean.RequestMessageBuilder;
import com.fenmetix.gymax.im.event.CEventCenter;
import com.fenmetix.gymax.im.event.CThreadPoolExecutor;
import com.fenmetix.gymax.im.event.I_CEventListener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.wiget.MatchDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;
import com.google.protobuf.TextFormat;

import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PKMatchActivity extends BaseActivity implements I_CEventListener {
    /**
     * The same event names are passed to register and unregister, so both calls cover the same
     * set.
     */
    private static final String EVENTS[] = {"matching_room", "ws", "create_room_message"};

    private SlidingTabLayout matchPkTab;
    private CustomViewPager matchPkVp;
    /**
     * Indexed in step with mFragments: index 0 holds the time tab title and MatchTimeFragment,
     * index 1 the distance tab title and MatchDistanceFragment, and the adapter reads both by the
     * same position.
     */
    private String[] mTitles = new String[2];
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    IMSClientBootstrap imsClientBootstrap;
    /**
     * Written only by getEvent and read when creating a room or launching CreatPkActivity, so they
     * hold null until a MatchEvent has arrived.
     */
    String type, target;
    /**
     * isShow gates onCEvent and is true between onResume and onPause; isConnect records that the
     * connection reply was received.
     */
    boolean isConnect = false, isShow = true;
    String token;
    private MyPagerAdapter mAdapter;
    MatchDialog matchDialog;

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        matchPkTab = (SlidingTabLayout) findViewById(R.id.match_pk_tab);
        matchPkVp = (CustomViewPager) findViewById(R.id.match_pk_vp);
        mTitles[0] = getResources().getString(R.string.time_game);
        mTitles[1] = getResources().getString(R.string.distance_game);
        matchPkVp.setScrollable(false);
        mFragments.add(new MatchTimeFragment());
        mFragments.add(new MatchDistanceFragment());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        matchPkVp.setAdapter(mAdapter);
        matchPkTab.setViewPager(matchPkVp);

        // Shown when the query finds no room or the target is not in the accepted set; its create
        // button opens CreatPkActivity.
        matchDialog=new MatchDialog(mContext,R.style.customdialog, getResources().getString(R.string.match_no_game),getResources().getString(R.string.cancel),getResources().getString(R.string.match_creat));
        matchDialog.setOnMatchClickListener(new MatchDialog.OnMatchClickListener() {
            @Override
            public void onClick() {
                Intent intent=new Intent(PKMatchActivity.this,CreatPkActivity.class);
                // Forwards the type and target from the most recent MatchEvent.
                intent.putExtra("type",type);
                intent.putExtra("target",target);
                startActivity(intent);
            }
        });

        token = SharedPreferenceUtil.getString("logintoken", "");
        imsClientBootstrap = IMSClientBootstrap.getInstance();
        imsClientBootstrap.setActive(false);
        // The gymax.im property holds host:port, and split(":") yields two strings that fill the
        // two %s slots, giving a one-entry JSON server list such as [{"host":"h", "port":8080}];
        // the port goes in unquoted, so it stays a JSON number.
        imsClientBootstrap.init(token, String.format("[{\"host\":\"%s\", \"port\":%s}]", (Object[]) System.getProperty("gymax.im", "im.server.example:8080").split(":")), 1);
        // Must stay paired with the unregister call in onDestroy so the listener is removed when
        // the activity goes away.
        CEventCenter.registerEventListener(this, EVENTS);
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pkmatch;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        CEventCenter.unregisterEventListener(this, EVENTS);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, the same thread that runs the Runnable posted from onCEvent,
     * so type and target are written and read on one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MatchEvent matchEvent) {
        this.type = matchEvent.getType();
        this.target = matchEvent.getTarget();
       ALogger.e(type+" "+target);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }


    @Override
    public void onCEvent(String s, int i, int i1, Object o) {
        if (isShow){
            ALogger.e("getAppManager");
            ResponseDTO message = (ResponseDTO) o;
            int code = message.getCode();
            final String cmd = "" + message.getCmd();
            // Removes every backslash-quote pair from the context before it is parsed as JSON.
            final String content = message.getContext().replace("\\'", "");
            ALogger.e(s + "\n" + TextFormat.printToUnicodeString(message) + "\n" + content);
            // The switch runs on the main thread because its branches start activities and show
            // the dialog.
            CThreadPoolExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    switch (cmd) {
                        // connection established
                        case "10000001":
                            isConnect = true;
                            break;

                        // matching room query result
                        case "10000031":
                            RoomInfoBean roomInfoBean = (RoomInfoBean) GsonUtils.StringToObject(content, RoomInfoBean.class);
                            // A room with a non-empty id counts as a match and opens the room
                            // screen; otherwise the dialog offers to create a room.
                            if (roomInfoBean.getRoom() != null && !TextUtils.isEmpty(roomInfoBean.getRoom().getRoomId())) {
                                Intent intent = new Intent(PKMatchActivity.this, MatchActivityChange.class);
                                intent.putExtra("roomId", roomInfoBean.getRoom().getRoomId());
                                startActivity(intent);
                            } else {
                                matchDialog.show();
                            }
                            break;

                        // create room request
                        case "10000030":
                            String roomName = SharedPreferenceUtil.getString("nickname", "") + getResources().getString(R.string.create_name);
                            // nextInt(5) returns 0 to 4, so size is 1 to 5 and num is an even room
                            // size from 2 to 10; for example, nextInt returning 2 gives size 3 and
                            // num "6".
                            int  size = new Random().nextInt(5) + 1;
                            String  num = "" + size * 2;
                            // Type "1" accepts targets 1, 2 or 5 and any other type accepts 5, 10
                            // or 15; a target outside its set shows the dialog instead of sending
                            // a request.
                            if (type.equals("1")) {
                                if (target.equals("1") || target.equals("2") || target.equals("5")) {
                                    RequestDTO.Builder builder = RequestMessageBuilder.createRoom(token, roomName, num, type, target);
                                    MessageProcessor.getInstance().sendMsg(builder.build());
                                } else {
                                    matchDialog.show();
                                }
                            } else {
                                if (target.equals("5") || target.equals("10") || target.equals("15")) {
                                    RequestDTO.Builder builder = RequestMessageBuilder.createRoom(token, roomName, num, type, target);
                                    MessageProcessor.getInstance().sendMsg(builder.build());
                                } else {
                                    matchDialog.show();
                                }
                            }


                            break;

                        // room info result
                        case "10000021":
                            RoomInfoBean roomBean = (RoomInfoBean) GsonUtils.StringToObject(content, RoomInfoBean.class);
                            Intent intent = new Intent(PKMatchActivity.this, MatchActivityChange.class);
                            // Opens the room screen with the id of the room in the reply.
                            intent.putExtra("roomId", roomBean.getRoom().getRoomId());
                            startActivity(intent);
                            break;
                    }
                }
            });


        }

    }

    /**
     * Page count, titles and fragments all come from the two parallel collections filled in
     * initView.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
