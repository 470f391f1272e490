/*
 * Runs the second step of changing the account phone number. The user types a new 11-character
 * number and asks the presenter for an SMS code, which onCode confirms by starting the countdown.
 * They then submit the new number and its code, together with the stored old number and the
 * "oldAuthCode" intent extra. When onSaveNewMobile reports success, the screen closes every
 * managed activity, saves the new number under the "mobile" preference and opens LoginActivity.
 * The presenter drives the loading dialog and errors through the NewMobileContract.View callbacks.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenmetix.commonlibrary.view.CountdownView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.NewMobileBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.NewMobileContract;
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.helper.InputTextHelper;
import com.fenmetix.gymax.presener.NewMobilePresener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VerifyMobileActivity extends BaseMVPActivity<NewMobilePresener> implements NewMobileContract.View {

    EditText verifyMobileEt;
    EditText verifyEt;
    CountdownView getVerifyCode;
    Button btnVerify;

    /**
     * Read once in initView from the intent extra, so it is null if the starting intent carried no
     * "oldAuthCode".
     */
    private String oldAuthCode;
    /**
     * Set on each verify click and read later in onSaveNewMobile, so the number saved is the one
     * actually submitted.
     */
    private String newMobile;

    @Override
    protected void initView() {
        verifyMobileEt = (EditText) findViewById(R.id.verify_mobile_et);
        verifyEt = (EditText) findViewById(R.id.verify_et);
        getVerifyCode = (CountdownView) findViewById(R.id.get_verify_code);
        btnVerify = (Button) findViewById(R.id.btn_verify);
        InputTextHelper.with(this).addView(verifyEt).addView(verifyMobileEt).setMain(btnVerify).build();
        oldAuthCode = getIntent().getStringExtra("oldAuthCode");
        findViewById(R.id.get_verify_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChecking()) {
                    String mobile = verifyMobileEt.getText().toString();
                    // One timestamp string is both sent as sendDate and passed to getSecret, so
                    // the two values in the body always match.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                    String sendDate = sdf.format(new Date());
                    SendCodeBody body = new SendCodeBody();
                    body.setMobile(mobile);
                    body.setSecret(getSecret(mobile, sendDate));
                    body.setSendDate(sendDate);
                    // Type "2" marks a code for the new number; VerifyOldMobileActivity sends "1"
                    // for the current one.
                    body.setType("2");
                    // The countdown is reset here and only started in onCode, so a failed request
                    // leaves the button usable again.
                    getVerifyCode.resetState();
                    presenter.getCode(body);
                }
            }
        });
        findViewById(R.id.btn_verify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChecking()) {
                    String mobile = verifyMobileEt.getText().toString();
                    newMobile = mobile;
                    String authCode = verifyEt.getText().toString();
                    NewMobileBody body = new NewMobileBody();
                    body.setMobile(mobile);
                    body.setAuthCode(authCode);
                    // The current number comes from preferences, with "" if none was stored.
                    body.setOldMobile(SharedPreferenceUtil.getString("mobile",""));
                    body.setOldAuthCode(oldAuthCode);
                    presenter.saveNewMobile(body);
                }
            }
        });
    }

    @Override
    protected NewMobilePresener createPresenter() {
        return new NewMobilePresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_mobile;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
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

    private boolean isChecking() {
        // Only the length is checked: "13800138000" (11 chars) passes, while "1380013800" (10) is
        // rejected and also resets the countdown.
        if (verifyMobileEt.getText().toString().length() != 11) {
            getVerifyCode.resetState();
            showToast(R.string.import_phone);
            return false;
        }
        return true;
    }

    @Override
    public void onSaveNewMobile(AuthCodeBean bean) {
        showToast(R.string.phone_change_ok);
        // Other activities are finished before the new number is stored and the login screen is
        // started, so the user must log in again.
        AppManager.getAppManager().finishAllActivity();
        SharedPreferenceUtil.putString("mobile",newMobile);
        startActivity(new Intent(VerifyMobileActivity.this, LoginActivity.class));
    }

    @Override
    public void onCode(AuthCodeBean bean) {
        // The countdown starts only after the presenter reports that the code was sent.
        getVerifyCode.run();
        showToast(R.string.send_sms);
    }
}
