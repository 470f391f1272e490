/*
 * Step after BasicHeightActivity: the user sets a current and a target weight in pounds on two
 * rulers, and the full LoginBean is saved through EditBasicPresener. The bean arrives as the
 * "bean" extra carrying the height. requestData adds both weights and the sex before saving. A
 * finished save (onBasicData) and the skip dialog's onSkip both open SportsPurposeActivity, but
 * only the Next path saves. The dialog is built in initView and shown by the title bar's right
 * button.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DecimalScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.contract.EditBasicContract;
import com.fenmetix.gymax.presener.EditBasicPresener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.wiget.SkipDialog;

public class BasicWeightActivity extends BaseMVPActivity<EditBasicPresener> implements EditBasicContract.View, SkipDialog.OnButtonClickListener {

    private SkipDialog dialog;
    private TextView tvHight,tvTargetHight;
    private DecimalScaleRulerView mWeightRulerView,mTargetWeightRulerView;
    /**
     * Both weights start at 110 and are replaced in initView based on the sex extra.
     */
    private float mWeight=110;
    private float mTargetWeight=110;
    private int sex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basic_two;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        mWeightRulerView=findViewById(R.id.ruler_weight);
        tvHight=findViewById(R.id.tv_height);
        mTargetWeightRulerView=findViewById(R.id.ruler_target_weight);
        tvTargetHight=findViewById(R.id.tv_target_height);
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               requestData();

            }
        });
        // The default here is 0, so a missing extra gives the 110 lbs start; a value of 1 gives
        // 143 lbs on both rulers.
        sex=getIntent().getIntExtra("sex",0);
        if(sex==1) {
            mWeight = 143;
            mTargetWeight = 143;
        }else {
            mWeight = 110;
            mTargetWeight = 110;
        }
        // Float concatenation prints a decimal, e.g. "143.0lbs".
        tvHight.setText(mWeight + "lbs");
        tvTargetHight.setText(mTargetWeight + "lbs");
        mWeightRulerView.setParam(dpTopx(10), dpTopx(22), dpTopx(18), dpTopx(14), dpTopx(20), dpTopx(14));
        // Both rulers span 44 to 440 lbs.
        mWeightRulerView.initViewParam(mWeight, 44, 440, 100);
        mWeightRulerView.setValueChangeListener(new DecimalScaleRulerView.onValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                tvHight.setText(value + "lbs");
                mWeight=value;
            }
        });


        mTargetWeightRulerView.setParam(dpTopx(10), dpTopx(22), dpTopx(18), dpTopx(14), dpTopx(20), dpTopx(14));
        mTargetWeightRulerView.initViewParam(mTargetWeight, 44, 440, 100);
        mTargetWeightRulerView.setValueChangeListener(new DecimalScaleRulerView.onValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                tvTargetHight.setText(value + "lbs");
                mTargetWeight=value;
            }
        });



        // Built once here rather than on demand, so onRightClick can call show directly.
        dialog = new SkipDialog(this, R.style.customdialog);
        dialog.setOnButtonClickListener(this);

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected EditBasicPresener createPresenter() {
        return new EditBasicPresener();
    }

    @Override
    public void showLoading() {
        showDialogLoading(getResources().getString(R.string.save));
    }

    @Override
    public void hideLoading() {
        dismissDialogLoading();
    }

    @Override
    public void onError(int code, String message) {
        showToast(message);
    }

    private void requestData(){
        LoginBean body=getIntent().getParcelableExtra("bean");
        // Weights are stored as text: 143f is sent as "143.0".
        body.setWeight(String.valueOf(mWeight));
        body.setTargetWeight(String.valueOf(mTargetWeight));
        // The sex extra is written into the bean, which the height step built without a sex.
        body.setSex(sex);
        presenter.saveBasic(body);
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
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        dialog.show();
    }

    @Override
    public void onSkip() {
        // Skipping moves on without saving the weights.
        startActivity(new Intent(this, SportsPurposeActivity.class));
    }

    @Override
    public void onBasicData(String result) {
        // The presenter's callback with the save result; the result string is not read.
        startActivity(new Intent(this, SportsPurposeActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(dialog != null) {
            if(dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
