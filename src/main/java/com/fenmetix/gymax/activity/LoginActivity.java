/*
 * Signs a user in with a mobile number and an SMS code through LoginPresener. Tapping the code
 * view checks the number, builds a SendCodeBody with a timestamp and a secret, and calls getCode;
 * the presenter answers through onCode, which starts the countdown. Tapping login builds a
 * LoginBody and calls login. Success arrives in onLoginResult, which copies the profile into
 * SharedPreferenceUtil and routes onward, while failures arrive in onError. The presenter's
 * loading callbacks show and hide a dialog.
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
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.body.LoginBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.LoginContract;
import com.fenmetix.gymax.helper.InputTextHelper;
import com.fenmetix.gymax.presener.LoginPresener;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginActivity extends BaseMVPActivity<LoginPresener> implements LoginContract.View {

    private EditText etPhone, etCode;//验证码
    private CountdownView mCountdownView;//获取验证码
    private Button btnLogin;
    /**
     * Third-party account details that onError passes to BindMobileActivity. They are only used
     * when unionid is not null.
     */
    private String unionid, nickname, headimgurl;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;

    }

    @Override
    protected void initView() {

        etPhone = (EditText) findViewById(R.id.et_login_phone);
        etCode = (EditText) findViewById(R.id.et_login_code);
        btnLogin = (Button) findViewById(R.id.btn_login);
        mCountdownView = (CountdownView) findViewById(R.id.tv_get_code);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone length is checked; the code field is sent exactly as typed. The
                // constants "2" and "4" go out as the login type and source. The device token
                // falls back to an empty string when none was stored.
                if (isChecking()) {
                    final String phone = etPhone.getText().toString();
                    String pwd = etCode.getText().toString();

                    LoginBody body = new LoginBody();
                    body.setMobile(phone);
                    body.setAuthCode(pwd);
                    body.setLoginType("2");
                    body.setSource("4");
                    body.setDeviceToken(SharedPreferenceUtil.getString("umengdeveicetoken", ""));
                    presenter.login(body);

                }
            }
        });

        findViewById(R.id.user_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, CommonWebActivity.class)
                        .putExtra("url", "https://h5.vendor.example/index.html#/gymax-user?router=1"));
            }
        });

        findViewById(R.id.private_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, CommonWebActivity.class)
                        .putExtra("url", "https://h5.vendor.example/index.html#/gymax-privacy?router=1"));
            }
        });
        mCountdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecking()) {
                    // One formatted timestamp, in the device's default time zone, feeds both the
                    // secret and the send date, so the two values always match.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date();
                    String dataStr = sdf.format(date);
                    String phone = etPhone.getText().toString();
                    SendCodeBody body = new SendCodeBody();
                    body.setMobile(phone);
                    body.setSecret(getSecret(phone, dataStr));
                    body.setSendDate(dataStr);


                    // The countdown is reset before the request is made. It only starts running in
                    // onCode, after the presenter reports that the code was sent.
                    mCountdownView.resetState();
                    presenter.getCode(body);
                }
            }
        });


        InputTextHelper.with(this)
                .addView(etPhone)
                .addView(etCode)
                .setMain(btnLogin)
                .build();

        // Opening this screen clears any stored login token. If a mobile number was stored by an
        // earlier login, it is prefilled in the phone field.
        SharedPreferenceUtil.putString("logintoken", "");
        String phone = SharedPreferenceUtil.getString("mobile", "");
        if (!AppUtils.isNullString(phone)) {
            etPhone.setText(phone);
        }

    }

    @Override
    protected LoginPresener createPresenter() {
        return new LoginPresener();
    }


    /**
     * Accepts any text of exactly 11 characters, digits or not. For example, a 10-character entry
     * resets the countdown, shows the import_phone toast and makes the calling click handler do
     * nothing.
     */
    private boolean isChecking() {
        if (etPhone.getText().toString().length() != 11) {
            mCountdownView.resetState();
            showToast(R.string.import_phone);
            return false;
        }
        return true;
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
    public void onError(int code, String msg) {
        dismissDialogLoading();
        // Code 528 opens the bind-mobile screen only while a unionid is held. Code 525 and every
        // other code just toast the server message.
        if (code == 528 && unionid != null) {
            Intent intent = new Intent(LoginActivity.this, BindMobileActivity.class);
            intent.putExtra("unionid", unionid);
            intent.putExtra("threeName", nickname);
            intent.putExtra("icon", headimgurl);
            startActivity(intent);
        } else if (code == 525) {
            showToast(msg);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onLoginResult(LoginBean loginBean) {

        // The login flag and user id are written first, then each profile field. historyweight is
        // reset to "0.0" on every successful login.
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("userid", loginBean.getUserId());
        String name = loginBean.getNickName();
        int sex = loginBean.getSex();
        String birth = loginBean.getBirthDate();
        String height = loginBean.getHeight();
        String weight = loginBean.getWeight();
        String sortName = loginBean.getFace();
        String threeId = loginBean.getThreeId();

        SharedPreferenceUtil.putString("mobile", loginBean.getMobile());
        SharedPreferenceUtil.putString("threeid", threeId);
        SharedPreferenceUtil.putString("nickname", name);
        SharedPreferenceUtil.putInt("sex", sex);
        SharedPreferenceUtil.putString("birthDate", birth);
        SharedPreferenceUtil.putString("height", height);
        SharedPreferenceUtil.putString("weight", weight);
        SharedPreferenceUtil.putString("face", sortName);
        SharedPreferenceUtil.putString("historyweight", "0.0");
        // A missing height sends the user to LoginSuccessActivity; otherwise they go straight to
        // MainActivity. finish() removes the login screen so pressing back does not return to it.
        if (AppUtils.isNullString(height)) {
            startActivity(new Intent(LoginActivity.this, LoginSuccessActivity.class));
        } else {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onCode(AuthCodeBean baseBean) {
        // Called after a successful code request. run() starts the countdown that resetState()
        // cleared when the code view was tapped.
        mCountdownView.run();
        showToast(R.string.send_sms);
    }

    @Override
    protected int getTitleId() {
        return 0;
    }
}
