/*
 * Form screen for a reward claim. The user enters an account, a name, an 11-character phone and an
 * SMS code for the RewardBean from the "reward" extra. The code button builds a RewardCodeBody
 * with a timestamp and a secret computed from the phone and that timestamp, and the countdown
 * starts only when the presenter reports the code sent. The commit button sends every field
 * together with the saved user id and the reward's source and equipment type. A successful commit
 * swaps the form for a panel that starts hidden.
 */
package com.fenmetix.gymax.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmetix.commonlibrary.view.CountdownView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.bean.CommitResultBean;
import com.fenmetix.gymax.bean.RewardBean;
import com.fenmetix.gymax.body.ApplyRewardBody;
import com.fenmetix.gymax.body.RewardCodeBody;
import com.fenmetix.gymax.contract.ApplyRewardContract;
import com.fenmetix.gymax.helper.InputTextHelper;
import com.fenmetix.gymax.presener.ApplyRewardPresener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 申请返现: Alipay account and name plus a phone checked by SMS code, for the campaign in the
 * "reward" extra.
 */
public class ApplyRewardActivity extends BaseMVPActivity<ApplyRewardPresener> implements ApplyRewardContract.View {

    EditText etAliAccount, etAliName, etMobile, etCode;
    CountdownView tvGetCode;
    TextView btnCommit;
    RewardBean reward;

    @Override
    protected void initView() {
        etAliAccount = findViewById(R.id.et_ali_account);
        etAliName = findViewById(R.id.et_ali_name);
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        btnCommit = findViewById(R.id.btn_commit);
        // The reward supplies the activity type for the code request, and the source and equipment
        // type for the commit.
        reward = (RewardBean) getIntent().getSerializableExtra("reward");
        findViewById(R.id.layout_rate).setVisibility(View.GONE);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecking()) {
                    // The send date is formatted to the second in the default time zone, and the
                    // same string goes into both the secret and the body.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String sendDate = formatter.format(new Date());
                    String mobile = etMobile.getText().toString();
                    RewardCodeBody body = new RewardCodeBody();
                    body.setMobile(mobile);
                    body.setSecret(getSecret(mobile, sendDate));
                    body.setSendDate(sendDate);
                    body.setActivityType(reward.getSource());
                    // Any running countdown is stopped before the request is sent. The new
                    // countdown starts in onCode, so a failed request leaves the button enabled.
                    tvGetCode.resetState();
                    presenter.getCode(body);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecking()) {
                    ApplyRewardBody body = new ApplyRewardBody();
                    // An empty user id is sent when none is saved.
                    body.setUserId(SharedPreferenceUtil.getString("userid", ""));
                    body.setMobile(etMobile.getText().toString());
                    body.setAuthCode(etCode.getText().toString());
                    body.setAliAccount(etAliAccount.getText().toString());
                    body.setAliName(etAliName.getText().toString());
                    body.setEquipmentTypeCode(reward.getEquipmentTypeCode());
                    body.setSource(reward.getSource());
                    presenter.commit(body);
                }
            }
        });
        InputTextHelper.with(this)
                .addView(etAliAccount)
                .addView(etAliName)
                .addView(etMobile)
                .addView(etCode)
                .setMain(btnCommit)
                .build();
    }

    private boolean isChecking() {
        // Only the length is tested, and it must be exactly 11. On failure, the countdown is also
        // reset and a toast asks for the phone.
        if (etMobile.getText().toString().length() != 11) {
            tvGetCode.resetState();
            showToast(R.string.import_phone);
            return false;
        }
        return true;
    }

    @Override
    protected ApplyRewardPresener createPresenter() {
        return new ApplyRewardPresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_reward;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    public void onCode(AuthCodeBean authCodeBean) {
        // The 60-second countdown starts only after the presenter reports that the code was
        // requested.
        tvGetCode.run();
        showToast(R.string.send_sms);
    }

    /**
     * The form gives way to the review panel.
     */
    @Override
    public void onCommit(CommitResultBean bean) {
        // The form hides and the panel hidden in initView appears, and nothing here shows the form
        // again.
        findViewById(R.id.layout_content).setVisibility(View.GONE);
        findViewById(R.id.layout_rate).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showDialogLoading(getResources().getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissDialogLoading();
    }

    @Override
    public void onError(int code, String message) {
        showToast(message);
    }
}
