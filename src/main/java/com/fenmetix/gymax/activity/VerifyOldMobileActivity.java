/*
 * Runs the first step of a phone-number change by proving the user controls the current number. It
 * shows the number from the "oldMobile" intent extra, but it sends codes to and verifies against
 * the number stored under the "mobile" preference. Tapping the code button asks the presenter for
 * a type "1" SMS code, and a successful onCode starts the countdown. Tapping verify submits the
 * typed code. A successful onVerifyResult passes that code on to VerifyMobileActivity, which needs
 * it as proof for the second step.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmetix.commonlibrary.view.CountdownView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.OldMobileBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.OldMobileContract;
import com.fenmetix.gymax.helper.InputTextHelper;
import com.fenmetix.gymax.presener.VerifyOldPresener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VerifyOldMobileActivity extends BaseMVPActivity<VerifyOldPresener> implements OldMobileContract.View {

    /**
     * Shows only the intent's "oldMobile" value; the requests never read this text.
     */
    TextView verifyOldMobile;
    EditText verifyEt;
    CountdownView getVerifyCode;
    Button btnVerify;

    private String oldMobile;
    private String oldAuthCode;

    @Override
    protected void initView() {
        verifyOldMobile = (TextView) findViewById(R.id.verify_old_mobile);
        verifyEt = (EditText) findViewById(R.id.verify_et);
        getVerifyCode = (CountdownView) findViewById(R.id.get_verify_code);
        btnVerify = (Button) findViewById(R.id.btn_verify);
        InputTextHelper.with(this).addView(verifyEt).setMain(btnVerify).build();
        String mobile = getIntent().getStringExtra("oldMobile");
        verifyOldMobile.setText(mobile);
        // The number actually used in both requests, defaulting to "" when no number is stored.
        oldMobile = SharedPreferenceUtil.getString("mobile","");
        // No length check is made here, unlike in VerifyMobileActivity, because the number comes
        // from preferences rather than from user input.
        getVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same timestamp string is used for the body's sendDate and for getSecret, so
                // the two agree.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                String sendDate = sdf.format(new Date());
                SendCodeBody body = new SendCodeBody();
                body.setMobile(oldMobile);
                body.setSecret(getSecret(oldMobile, sendDate));
                body.setSendDate(sendDate);
                body.setType("1");
                // The countdown is reset before the request and started again only in onCode,
                // after the presenter confirms the send.
                getVerifyCode.resetState();
                presenter.getCode(body);
            }
        });
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OldMobileBody body = new OldMobileBody();
                // Captured at click time so that onVerifyResult forwards the code that was
                // verified, even if the field is changed afterwards.
                oldAuthCode = verifyEt.getText().toString();
                body.setAuthCode(oldAuthCode);
                body.setMobile(oldMobile);
                presenter.verify(body);
            }
        });
    }

    @Override
    protected VerifyOldPresener createPresenter() {
        return new VerifyOldPresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_old_mobile;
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

    @Override
    public void onVerifyResult(AuthCodeBean bean) {
        Intent intent = new Intent(this, VerifyMobileActivity.class);
        // The code that was sent for verification becomes
        // VerifyMobileActivity's "oldAuthCode".
        intent.putExtra("oldAuthCode", oldAuthCode);
        startActivity(intent);
    }

    @Override
    public void onCode(AuthCodeBean bean) {
        // Starts the resend countdown now that the code has been sent.
        getVerifyCode.run();
        showToast(R.string.send_sms);
    }
}
