/*
 * Lets the user pick a height in feet on a decimal ruler, with a default chosen from the sex
 * extra, and passes it to BasicWeightActivity without saving anything. The Next button builds a
 * fresh LoginBean holding only the height. It forwards the bean as the "bean" extra together with
 * the sex, and the weight step adds its own values and saves.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DecimalScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.body.LoginBody;
import com.fenmetix.gymax.utils.AppUtils;

public class BasicHeightActivity extends BaseActivity {

    DecimalScaleRulerView mWeightRulerView;
    TextView tvHight;
    /**
     * Starting height in feet, replaced in initView by the sex-based default.
     */
    private float mHeight = 5.57f;
    private int sexId = 1;
    private LoginBody body;
    private int sex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_height;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        mWeightRulerView = findViewById(R.id.ruler_weight);
        tvHight = findViewById(R.id.tv_height);
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBean login = new LoginBean();
                // Stored as text, so 5.57f becomes "5.57".
                login.setHeight(""+mHeight);
                Intent intent = new Intent(BasicHeightActivity.this, BasicWeightActivity.class);
                intent.putExtra("bean", login);
                intent.putExtra("sex",sex);
                startActivity(intent);
            }
        });
        // Sex defaults to 1 when the extra is missing. A value of 1 starts at 5.57 ft and any
        // other value at 5.41 ft, and the label is set to match before the ruler is built.
        sex=getIntent().getIntExtra("sex",1);
        if(sex==1) {
            tvHight.setText("5.57ft");
            mHeight= 5.57f;
        }else {
            tvHight.setText("5.41ft");
            mHeight= 5.41f;
        }

        mWeightRulerView.setParam(dpTopx(10), dpTopx(22), dpTopx(18), dpTopx(14), dpTopx(20), dpTopx(14));
        // The ruler spans 3.3 to 8.2 ft and starts at the sex-based default.
        mWeightRulerView.initViewParam(mHeight, 3.3f, 8.2f, 1);
        mWeightRulerView.setValueChangeListener(new DecimalScaleRulerView.onValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                // The label shows the float as it is, e.g. "5.6ft", and the same value is what
                // Next sends.
                tvHight.setText((value) + "ft");
                mHeight = value;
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
