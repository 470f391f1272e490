/*
 * Lets the user pick a sex and a height in centimetres, then opens BasicBirthActivity. The rlMan
 * and rlWomen layouts act as one toggle: tapping the visible one hides it, shows the other, and
 * sets sexId to match. Tapping rlMan gives 2 and tapping rlWomen gives 1. On Next, only sexId goes
 * forward, both in shared preferences under "sex" and in a new LoginBean passed as the "basic"
 * extra. The ruler's value only updates the label and mWeight.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DecimalScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class BasicOneActivity extends BaseActivity {
    /**
     * Value of the centimetre ruler, starting at 170.
     */
    private float mWeight=170;
    private RelativeLayout rlMan,rlWomen;
    private TextView tvHight;
    private DecimalScaleRulerView mWeightRulerView;
    /**
     * Set to 1 or 2 by the layout taps below; stays 1 until a layout is tapped.
     */
    private int sexId=1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basic_one;
    }

    @Override
    protected int getTitleId() {
        // Returns 0, so this screen gives the base class no title bar id.
        return 0;
    }

    @Override
    protected void initView() {
        rlMan=findViewById(R.id.rl_man);
        rlWomen=findViewById(R.id.rl_women);
        mWeightRulerView=findViewById(R.id.ruler_weight);
        tvHight=findViewById(R.id.tv_height);
        rlMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlWomen.setVisibility(View.VISIBLE);
                rlMan.setVisibility(View.GONE);
                sexId=2;
            }
        });

        rlWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlWomen.setVisibility(View.GONE);
                rlMan.setVisibility(View.VISIBLE);
                sexId=1;
            }
        });

        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBean login = new LoginBean();
                // Written both to preferences and into the bean carried to the birth-date step.
                SharedPreferenceUtil.putInt("sex",sexId );
                login.setSex(sexId);
                Intent intent = new Intent(BasicOneActivity.this, BasicBirthActivity.class);
                intent.putExtra("basic", login);
                startActivity(intent);

            }
        });

        mWeightRulerView.setParam(dpTopx(10), dpTopx(22), dpTopx(18), dpTopx(14), dpTopx(20), dpTopx(14));
        // The ruler spans 50 to 220 cm; the label cuts the value to an int, so 172.6 reads
        // "172cm".
        mWeightRulerView.initViewParam(mWeight, 50, 220, 10);
        mWeightRulerView.setValueChangeListener(new DecimalScaleRulerView.onValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                tvHight.setText((int)value + "cm");
                mWeight = value;
            }
        });


    }

    /**
     * dp转px
     *
     * @param dpValue
     * @return
     */
    private int dpTopx(int dpValue) {
        return AppUtils.dip2px(mContext, dpValue);
    }
}
