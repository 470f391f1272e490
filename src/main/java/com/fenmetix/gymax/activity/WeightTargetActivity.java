/*
 * Lets the user choose a target weight on a decimal ruler and save it. The ruler starts at the
 * "weight" double extra, or 50 when it is absent. Every ruler change updates both text views and
 * mTargetWeight. The next button sends that value through the presenter. On success the chosen
 * weight goes back to the caller as a float "weight" extra with RESULT_OK, and the screen closes.
 */
package com.fenmetix.gymax.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DecimalScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.body.SaveTargetWeightBody;
import com.fenmetix.gymax.contract.WeightTargetContract;
import com.fenmetix.gymax.presener.SaveTargetWeightPresesner;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

/**
 * 体重目标界面
 */
public class WeightTargetActivity extends BaseMVPActivity<SaveTargetWeightPresesner> implements WeightTargetContract.View {

    DecimalScaleRulerView mTargetWeightRulerView;
    TextView tvTargetHight;
    TextView tvWeight;
    TextView standarWeight;
    /**
     * The current selection: the ruler listener writes it, and the next button and
     * onSaveTargetWeight read it.
     */
    private float mTargetWeight;//目标体重
    private String standardWeight;//标准体重
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_target_weight;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected SaveTargetWeightPresesner createPresenter() {
        return new SaveTargetWeightPresesner();
    }

    @Override
    protected void initView() {
        mTargetWeightRulerView = (DecimalScaleRulerView) findViewById(R.id.ruler_target_weight);
        tvTargetHight = (TextView) findViewById(R.id.tv_target_height);
        tvWeight = (TextView) findViewById(R.id.tv_weight);
        standarWeight = (TextView) findViewById(R.id.standar_weight);
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveTargetWeightBody targetWeightBody = new SaveTargetWeightBody();
                targetWeightBody.setUserId(SharedPreferenceUtil.getString("userid", ""));
                // The float goes out in its string form, so 62.5f is sent as "62.5".
                targetWeightBody.setWeight(mTargetWeight + "");
                presenter.saveTargetWeight(targetWeightBody);
            }
        });

        // Read as a double and narrowed to float; a missing extra gives 50.0.
        mTargetWeight = (float) getIntent().getDoubleExtra("weight", 50);
        standardWeight = getIntent().getStringExtra("standardWeight");
        // A null or empty standard weight clears the label; otherwise the label string is followed
        // by the value and "kg", e.g. "60" shows as the label plus "60kg".
        if (TextUtils.isEmpty(standardWeight)){
            standarWeight.setText("");
        }else {
            standarWeight.setText(getResources().getString(R.string.standar_weight)+standardWeight+"kg");
        }
        // The six sizes are given in dp and turned into pixels, so the ruler keeps its proportions
        // across screen densities.
        mTargetWeightRulerView.setParam(dpTopx(10),dpTopx(22),dpTopx(18),dpTopx(14),dpTopx(20),dpTopx(14));
        // Starts the ruler at the current target, so the ruler and the text views begin with the
        // same value.
        mTargetWeightRulerView.initViewParam(mTargetWeight, 20, 220, 1);
        mTargetWeightRulerView.setValueChangeListener(value -> {
            tvTargetHight.setText(value + "Kg");
            tvWeight.setText(value + "");
            mTargetWeight = value;
        });

        AppUtils.setTextTypeface(mContext,tvWeight);
        // The listener was registered only after initViewParam, so the starting value is written
        // to both text views here by hand.
        tvWeight.setText(mTargetWeight + "");
        tvTargetHight.setText(mTargetWeight + "Kg");
    }
    /**
     * Converts dp to pixels for this activity's context through AppUtils.dip2px.
     */
    private int dpTopx(int dp){
        return AppUtils.dip2px(mContext,dp);
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void showLoading() {
        // Shows the base class loading dialog with an empty message.
        showDialogLoading("");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSaveTargetWeight(String target) {
        //设置成功数据
        Intent intent = new Intent();
        // Callers must read this back with getFloatExtra, because mTargetWeight is a float.
        intent.putExtra("weight",mTargetWeight);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
