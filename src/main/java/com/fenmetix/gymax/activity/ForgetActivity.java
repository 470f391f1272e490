/*
 * Resets a password in two steps. The code button checks the email and sends a SendCodeBody with
 * type "4", a send timestamp and a secret from getSecret. The reset button requires email, new
 * password and code, then sends them to verifyCode with the password MD5-hashed and login type
 * "3". Each request shows the loading dialog, and getAuthCode, verifyResult or onError dismisses
 * it.
 */
package com.fenmetix.gymax.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.fenmetix.commonlibrary.view.ClearEditText;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.body.ForgetBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.ForgetContract;
import com.fenmetix.gymax.presener.ForgetPresenter;
import com.fenmetix.gymax.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ForgetActivity extends BaseMVPActivity<ForgetPresenter> implements ForgetContract.View{

    private ImageView forgetBack;
    private ClearEditText forgetEmail;
    private ClearEditText forgetPwd;
    private ImageView getCode;
    private ClearEditText forgetCode;
    private Button btnForget;

    @Override
    protected ForgetPresenter createPresenter() {
        return new ForgetPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget;
    }

    @Override
    protected int getTitleId() {
        // Returns 0 instead of a title bar id.
        return 0;
    }

    @Override
    protected void initView() {
        forgetBack = findViewById(R.id.forget_back);
        forgetEmail = findViewById(R.id.forget_email);
        forgetPwd = findViewById(R.id.forget_pwd);
        forgetCode = findViewById(R.id.forget_code);
        getCode = findViewById(R.id.get_code);
        btnForget = findViewById(R.id.btn_forget);
        findViewById(R.id.forget_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same formatted string feeds both getSecret and setSendDate, so both carry
                // one timestamp at second resolution.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                String sendDate = df.format(new Date());// new Date()为获取当前系统时间
                String email = forgetEmail.getText().toString();
                // An empty email shows a toast and sends nothing.
                if (TextUtils.isEmpty(email)) {
                    showToast("The input cannot be empty");
                    return;
                }
                SendCodeBody codeBody = new SendCodeBody();
                codeBody.setEmail(email);
                codeBody.setSecret(getSecret(email, sendDate));
                codeBody.setSendDate(sendDate);
                codeBody.setType("4");
                presenter.sendRestpwdAuthCode(codeBody);
                showDialogLoading("");
            }
        });

        findViewById(R.id.btn_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = forgetEmail.getText().toString();
                String pwd = forgetPwd.getText().toString();
                String code = forgetCode.getText().toString();
                // All three fields must be non-empty before any request is made.
                if ((!TextUtils.isEmpty(email)) && (!TextUtils.isEmpty(pwd)) && (!TextUtils.isEmpty(code))) {
                    ForgetBody body = new ForgetBody();
                    body.setAccount(email);
                    // Only the MD5 hash of the new password goes into the body.
                    body.setPassWord(AppUtils.getMD5String(pwd));
                    body.setLoginType("3");
                    body.setAuthCode(code);
                    presenter.verifyCode(body);
                    showDialogLoading("");
                } else {
                    showToast("The input cannot be empty");
                }
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Dismisses the loading dialog and shows the message passed in.
     */
    @Override
    public void onError(int code, String message) {
        dismissDialogLoading();
        showToast(message);
    }

    @Override
    public void getAuthCode(AuthCodeBean bean) {
        dismissDialogLoading();
        showToast("Send Email successfully");
    }

    /**
     * On success the screen closes after the toast.
     */
    @Override
    public void verifyResult(String msg) {
        showToast("success");
        dismissDialogLoading();
        finish();
    }
}
