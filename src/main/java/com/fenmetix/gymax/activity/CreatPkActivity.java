/*
 * Lets the user set up a match room: pick a timed or distance contest on a two-tab bar, choose the
 * target on a scale ruler, pick the player count from tags, name the room, then send a create-room
 * request over the IM connection. isTime, time and distance hold the current choice; the rulers
 * and tabs update them, and setTimeAndDistance shows the matching ruler panel and enables start
 * only when the chosen value is not zero. Optional intent extras type and target preselect the
 * mode and value. Replies arrive through onCEvent for the create_room_message event, which is
 * registered in initView and removed in onDestroy. A successful reply opens MatchActivityChange
 * with the new room id and closes this screen.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DrawUtil;
import com.fenmetix.commonlibrary.scale.SportScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.base.RootPresenter;
import com.fenmetix.gymax.bean.RoomInfoBean;
import com.fenmetix.gymax.bean.TabEntity;
import com.fenmetix.gymax.im.MessageProcessor;
import com.fenmetix.gymax.im.bean.RequestMessageBuilder;
import com.fenmetix.gymax.im.event.CEventCenter;
import com.fenmetix.gymax.im.event.CThreadPoolExecutor;
import com.fenmetix.gymax.im.event.I_CEventListener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.GsonUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.freddy.im.protobuf.RequestDTO;
import com.freddy.im.protobuf.ResponseDTO;
import com.google.protobuf.TextFormat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开始比赛设置页，选择距离/时间，类型，目标
 */
public class CreatPkActivity extends BaseMVPActivity implements I_CEventListener {
    private LinearLayout rlTime;
    private LinearLayout rlDistance;
    private SportScaleRulerView rulerTime;
    private TextView tvTime;
    private TextView tvDistance;
    private TextView tvStart;
    /**
     * True means a timed contest and false a distance contest; it decides which ruler panel shows
     * and which value and game type the start button sends.
     */
    private boolean isTime = true;
    private float mTime = 30;
    private float mDistacne = 10;
    private TagFlowLayout tagUserCount;
    private EditText etName;
    private SportScaleRulerView rulerDistance;
    /**
     * Player counts offered as tags; userCount holds the chosen entry as a string and is set to
     * the third one, "6", in initView.
     */
    private List<String> userCountlist = new ArrayList<>();
    private String userCount;
    /**
     * Login token read from shared preferences in initView and sent with both the create-room and
     * exit-room requests.
     */
    private String token;
    private CommonTabLayout creatPkTab;
    private int distance = 10;
    private int time = 30;
    private String[] mTitles = new String[2];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected RootPresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_creat_pk;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        rlTime = findViewById(R.id.ll_top_time);
        rlDistance = findViewById(R.id.ll_top_distance);
        rulerTime = (SportScaleRulerView) findViewById(R.id.ruler_time);
        rulerDistance = (SportScaleRulerView) findViewById(R.id.ruler_distance);
        tvTime = findViewById(R.id.tv_time);
        tvDistance = findViewById(R.id.tv_distance);
        tagUserCount = findViewById(R.id.usercount_tag);
        etName = findViewById(R.id.et_name);
        creatPkTab = findViewById(R.id.creat_pk_tab);
        tvStart = findViewById(R.id.tv_start);
        findViewById(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etName.setText("");
            }
        });
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etName.getText().toString();
                // With no player count chosen the tap does nothing, while an empty name gets a
                // toast instead.
                if (AppUtils.isNullString(userCount)) {
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(CreatPkActivity.this, R.string.name_not_null);
                    return;
                }
                String gameType;
                String time;
                RequestDTO.Builder dto;
                // A timed contest goes out as game type "2" carrying the time value, and a
                // distance contest as type "1" carrying distance, matching the intent extra where
                // type "1" means distance.
                if (isTime) {
                    time = "" + CreatPkActivity.this.time;
                    gameType = "2";
                } else {
                    gameType = "1";
                    time = distance + "";
                }
                //建房
                dto = RequestMessageBuilder.createRoom(token, name, userCount, gameType, time);
                // Only sends the request; success or failure comes back later through onCEvent.
                MessageProcessor.getInstance().sendMsg(dto.build());
            }
        });

        mTitles[0] = getResources().getString(R.string.time_game);
        mTitles[1] = getResources().getString(R.string.distance_game);

        for (int i = 0; i < mTitles.length; i++) {
            // Tab 0 is the timed contest and tab 1 the distance contest; onTabSelect and the
            // intent prefill both depend on this order.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        creatPkTab.setTabData(mTabEntities);

        AppUtils.setTextTypeface(mContext, tvTime);
        AppUtils.setTextTypeface(mContext, tvDistance);
        userCountlist.add("2");
        userCountlist.add("4");
        userCountlist.add("6");
        userCountlist.add("8");
        userCountlist.add("10");

        //时间选择控件
        rulerTime.setParam(DrawUtil.dip2px(40), DrawUtil.dip2px(60), DrawUtil.dip2px(60), DrawUtil.dip2px(40), DrawUtil.dip2px(80), DrawUtil.dip2px(45));
        rulerTime.initViewParam(mTime, 5, 60, 10);
        // Keeps the label and the time field in step with the ruler; the float value is cut to an
        // int for both.
        rulerTime.setValueChangeListener((value) -> {
            ALogger.e(value + "");
            if (value == 0) {
                tvStart.setEnabled(false);
            } else {
                tvStart.setEnabled(true);
            }
            tvStart.setEnabled(true);
            tvTime.setText((int) value + "");
            time = (int) value;
        });

        //距离选择控件
        rulerDistance.setParam(DrawUtil.dip2px(40), DrawUtil.dip2px(60), DrawUtil.dip2px(60), DrawUtil.dip2px(40), DrawUtil.dip2px(80), DrawUtil.dip2px(45));
        rulerDistance.initViewParam(mDistacne, 0, 20, 10);
        // A distance of 0 disables start; any other value enables it and is stored, truncated, in
        // distance.
        rulerDistance.setValueChangeListener((value) -> {
            ALogger.e(value + "");
            if (value == 0) {
                tvStart.setEnabled(false);
            } else {
                tvStart.setEnabled(true);
            }
            tvDistance.setText((int) value + "");
            distance = (int) value;
        });
        TagAdapter tagAdapter = new TagAdapter<String>(userCountlist) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_user_count, tagUserCount, false);
                tv.setText(t);
                return tv;
            }
        };
        // Preselects index 2 so the highlighted tag matches userCount's starting value of "6".
        tagAdapter.setSelectedList(2);
        userCount = userCountlist.get(2);
        tagUserCount.setAdapter(tagAdapter);
        tagUserCount.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                userCount = userCountlist.get(position);
                tagAdapter.setSelectedList(position);
                return false;
            }
        });
        // An empty string is the fallback when no token is stored.
        token = SharedPreferenceUtil.getString("logintoken", "");
        String type = getIntent().getStringExtra("type");
        String target = getIntent().getStringExtra("target");
        // A type of "1" preselects the distance tab and any other non-empty value the timed tab.
        // target must be a whole-number string, because it is parsed with Integer.parseInt and
        // also shown as the label text; for example type "1" with target "5" sets distance to 5
        // and enables start.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                isTime = false;
                creatPkTab.setCurrentTab(1);
                distance = Integer.parseInt(target);
                rulerDistance.initViewParam(distance, 0, 20, 10);
                tvDistance.setText(target);
                if (distance == 0) {
                    tvStart.setEnabled(false);
                } else {
                    tvStart.setEnabled(true);
                }
            } else {
                tvStart.setEnabled(true);
                isTime = true;
                creatPkTab.setCurrentTab(0);
                time = Integer.parseInt(target);
                rulerTime.initViewParam(time, 5, 60, 10);
                tvTime.setText(target);
            }
            setTimeAndDistance();
        }
        creatPkTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    isTime = true;
                } else {
                    isTime = false;
                }
                setTimeAndDistance();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Runs again so the panel and start state match isTime even without extras; by default
        // that is the timed panel with 30 and start enabled.
        setTimeAndDistance();
        // Prefills the room name as the stored nickname followed by the create_name string; the
        // edit icon clears it.
        etName.setText(SharedPreferenceUtil.getString("nickname", "") + getResources().getString(R.string.create_name));
        //监听建房返回
        CEventCenter.registerEventListener(this, "create_room_message");
    }

    /**
     * Shows the panel for the current mode, hides the other, and enables start only when that
     * mode's value is non-zero. For example, switching to distance while distance is 0 disables
     * start even if time is 30.
     */
    private void setTimeAndDistance() {
        if (isTime) {
            if (time == 0) {
                tvStart.setEnabled(false);
            } else {
                tvStart.setEnabled(true);
            }
            rlTime.setVisibility(View.VISIBLE);
            rlDistance.setVisibility(View.GONE);
        } else {
            if (distance == 0) {
                tvStart.setEnabled(false);
            } else {
                tvStart.setEnabled(true);
            }
            rlTime.setVisibility(View.GONE);
            rlDistance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the most recent reply and is overwritten on every event.
     */
    ResponseDTO responseDTO;

    @Override
    public void onCEvent(String event, int async, int state, Object object) {
        // The event object is cast to ResponseDTO, and every backslash-quote pair is removed from
        // its context text before that text is parsed as JSON.
        responseDTO = (ResponseDTO) object;
        int code = (int) responseDTO.getCode();
        String cmd = responseDTO.getCmd() + "";
        String content = responseDTO.getContext().replace("\\'", "");
        ALogger.e(event + "\n" + TextFormat.printToUnicodeString(responseDTO) + "\n" + content);
        // A reply with code 205 is answered at once, on the calling thread, by sending exitRoom
        // with the JSON data field. optString gives an empty string when data is missing, and
        // nothing is shown to the user.
        if (code == 205) {
            try {
                JSONObject object1 = new JSONObject(content);
                String data = object1.optString("data");
                RequestDTO.Builder dto = RequestMessageBuilder.exitRoom(token, data);
                MessageProcessor.getInstance().sendMsg(dto.build());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Other replies touch the UI, so they are posted to the main thread; cmd picks the
            // outcome, and a cmd matching neither case is ignored.
            CThreadPoolExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    switch (cmd) {
                        case "10000020":
                            ToastUtils.showToast(CreatPkActivity.this, R.string.create_err);
                            break;
                        case "10000021":
                            ToastUtils.showToast(CreatPkActivity.this, R.string.create_ok);
                            // On success the context is parsed into RoomInfoBean and its room id
                            // is passed on; finish removes this screen so going back does not
                            // return to room setup.
                            RoomInfoBean roomInfo = (RoomInfoBean) GsonUtils.StringToObject(content, RoomInfoBean.class);
                            Intent intent1 = new Intent(CreatPkActivity.this, MatchActivityChange.class);
                            intent1.putExtra("roomId", roomInfo.getRoom().getRoomId());
                            startActivity(intent1);
                            finish();
                            break;
                    }
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration at the end of initView so a destroyed screen stops
        // receiving room replies.
        CEventCenter.unregisterEventListener(this, "create_room_message");
    }
}
