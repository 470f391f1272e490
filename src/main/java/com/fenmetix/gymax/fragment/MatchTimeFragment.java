/*
 * Lets the user pick a matching time, either with three preset radio buttons (5, 10 or 15) or with
 * a ruler that starts at 5. Tapping the go view posts a MatchEvent of type "2" carrying the value
 * as text, then sends a matching-room request, built with the login token, through the
 * MessageProcessor singleton. Both controls write mTime: ruler moves clear the presets, and a
 * preset moves the ruler. Unlike the distance screen, the go view is never disabled here.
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
import com.fenmetix.gymax.wiget.MatchDialog;
import com.freddy.im.protobuf.RequestDTO;

/**
 * 时间匹配的界面
 */
public class MatchTimeFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    TextView matchGo;

    RadioButton matchRb1;
    RadioButton matchRb2;
    RadioButton matchRb3;
    RadioGroup matchRg;
    TextView tvTime;
    SportScaleRulerView rulerTime;
    MatchDialog matchDialog;
    String token;
    String target;
    /**
     * Starts at 5, which is both the ruler's initial value and the first preset.
     */
    private int mTime = 5;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_match_time;
    }

    @Override
    protected void initView() {
        matchRb1 = (RadioButton) getRootView().findViewById(R.id.match_rb1);
        matchRb2 = (RadioButton) getRootView().findViewById(R.id.match_rb2);
        matchRb3 = (RadioButton) getRootView().findViewById(R.id.match_rb3);
        matchRg = (RadioGroup) getRootView().findViewById(R.id.match_rg);
        tvTime = (TextView) getRootView().findViewById(R.id.tv_time);
        rulerTime = (SportScaleRulerView) getRootView().findViewById(R.id.ruler_time);
        matchGo = (TextView) getRootView().findViewById(R.id.match_go);
        // Read once during initView; the click listener registered below uses this value.
        token = SharedPreferenceUtil.getString("logintoken", "");
        AppUtils.setTextTypeface(mActivity, tvTime);

        rulerTime.setParam(DrawUtil.dip2px(40), DrawUtil.dip2px(60), DrawUtil.dip2px(60), DrawUtil.dip2px(40), DrawUtil.dip2px(100), DrawUtil.dip2px(45));
        rulerTime.initViewParam(5, 5, 60, 10);

        rulerTime.setValueChangeListener(finalValue -> {
            // The float is truncated, so 12.6 shows and stores 12.
            tvTime.setText("" + (int) finalValue);
            mTime = (int) finalValue;
            // The presets are unchecked because a ruler value need not match any of them.
            matchRb1.setChecked(false);
            matchRb2.setChecked(false);
            matchRb3.setChecked(false);
        });
        matchRg.setOnCheckedChangeListener(this);
        matchGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole number is sent as text, for example 10 becomes "10".
                target = mTime+"";
                EventBusHelper.post(new MatchEvent("2", target));
                //按时间匹配聊天室，要先发送此消息
                RequestDTO.Builder requestDTO = RequestMessageBuilder.matchingRoom("2", target, token);
                MessageProcessor.getInstance().sendMsg(requestDTO.build());
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any id other than the three presets leaves mTime unchanged.
        switch (i) {
            case R.id.match_rb1:
                mTime = 5;
                break;
            case R.id.match_rb2:
                mTime = 10;
                break;
            case R.id.match_rb3:
                mTime = 15;
                break;
        }
        tvTime.setText("" + mTime);
        // Moves the ruler to the preset, using the same bounds as the initial setup.
        rulerTime.initViewParam(mTime, 5, 60, 10);
    }

    @Override
    protected void initData() {

    }
}
