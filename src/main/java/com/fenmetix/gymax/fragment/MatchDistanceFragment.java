/*
 * Lets the user pick a matching distance, either with three preset radio buttons or with a ruler.
 * Tapping the go view posts a MatchEvent of type "1" carrying the distance as text, then sends a
 * matching-room request, built with the login token, through the MessageProcessor singleton. The
 * ruler and the radio group both write mDistacne: moving the ruler unchecks the presets, and
 * picking a preset moves the ruler.
 */
package com.fenmetix.gymax.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DrawUtil;
import com.fenmetix.commonlibrary.scale.SportScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.event.MatchEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.im.MessageProcessor;
import com.fenmetix.gymax.im.bean.RequestMessageBuilder;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.freddy.im.protobuf.RequestDTO;

/**
 * 距离匹配的界面
 */
public class MatchDistanceFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    TextView matchGo;

    RadioButton matchRb1;
    RadioButton matchRb2;
    RadioButton matchRb3;
    RadioGroup matchRg;
    TextView tvDistance;
    SportScaleRulerView rulerDistance;
    String target;
    String token;


    /**
     * Starts at 1, which is both the ruler's initial value and the first preset.
     */
    private int mDistacne = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_match_distance;
    }

    @Override
    protected void initView() {
        matchGo = (TextView) getRootView().findViewById(R.id.match_go);
        matchRb1 = (RadioButton) getRootView().findViewById(R.id.match_rb1);
        matchRb2 = (RadioButton) getRootView().findViewById(R.id.match_rb2);
        matchRb3 = (RadioButton) getRootView().findViewById(R.id.match_rb3);
        matchRg = (RadioGroup) getRootView().findViewById(R.id.match_rg);
        tvDistance = (TextView) getRootView().findViewById(R.id.tv_distance);
        rulerDistance = (SportScaleRulerView) getRootView().findViewById(R.id.ruler_distance);
        matchGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole-number distance is sent as text, for example 3 becomes "3".
                target = mDistacne+"";
                EventBusHelper.post(new MatchEvent("1", target));
                //按距离匹配聊天室，要先发送此消息
                RequestDTO.Builder requestDTO = RequestMessageBuilder.matchingRoom("1", target, token);
                MessageProcessor.getInstance().sendMsg(requestDTO.build());
            }
        });
        token = SharedPreferenceUtil.getString("umengdeveicetoken", "");
        // The token is read during initView, before any click can run the listener above.
        token = SharedPreferenceUtil.getString("logintoken", "");
        AppUtils.setTextTypeface(mActivity, tvDistance);
        rulerDistance.setParam(DrawUtil.dip2px(40), DrawUtil.dip2px(60), DrawUtil.dip2px(60), DrawUtil.dip2px(40), DrawUtil.dip2px(100), DrawUtil.dip2px(45));
        // The first argument is the value the ruler shows, which is why onCheckedChanged repeats
        // this call with the chosen preset.
        rulerDistance.initViewParam(1, 0, 20, 10);
        rulerDistance.setValueChangeListener(finalValue -> {
            // A value of zero disables the go view; any other value enables it.
            if (finalValue == 0.0f) {
                matchGo.setEnabled(false);
            } else {
                matchGo.setEnabled(true);
            }
            // The float is truncated, so 3.7 shows and stores 3.
            tvDistance.setText("" + (int) finalValue);
            mDistacne = (int) finalValue;
            // The presets are cleared because a ruler value need not match any of them.
            matchRb1.setChecked(false);
            matchRb2.setChecked(false);
            matchRb3.setChecked(false);
        });

        matchRg.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Re-enables the go view in case the ruler had left it disabled at zero.
        matchGo.setEnabled(true);
        // The three ids map to 1, 2 and 5; any other id leaves mDistacne unchanged.
        switch (i) {
            case R.id.match_rb1:
                mDistacne = 1;
                break;
            case R.id.match_rb2:
                mDistacne = 2;
                break;
            case R.id.match_rb3:
                mDistacne = 5;
                break;
        }
        tvDistance.setText("" + mDistacne);
        // Moves the ruler to the chosen preset so both controls show the same value.
        rulerDistance.initViewParam(mDistacne, 0, 20, 10);
    }
}
