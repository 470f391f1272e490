/*
 * Links a third-party account to a phone number. The user requests an SMS code, then logs in with
 * phone and code, with the third-party id, icon and nickname from the launching intent attached.
 * Code requests carry a secret that getSecret builds from the phone and send time and getSHA256
 * hashes. LoginPresener answers through onCode, which starts the countdown, and onLoginResult,
 * which stores the profile in shared preferences and routes onward. Both buttons first pass
 * isChecking, which requires a phone of exactly 11 characters.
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
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.helper.InputTextHelper;
import com.fenmetix.gymax.presener.LoginPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.utils.ble.BleByteUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BindMobileActivity extends BaseMVPActivity<LoginPresener> implements LoginContract.View {

    private EditText etPhone, etCode;
    private Button btnLogin;
    private CountdownView mCountdownView;
    /**
     * Third-party account data read from the intent extras unionid, icon and threeName, and sent
     * with the login body.
     */
    private String unionid;
    private String icon;
    private String threeName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_login_phone);
        etCode = findViewById(R.id.et_login_code);
        btnLogin = findViewById(R.id.btn_login);
        mCountdownView = findViewById(R.id.tv_get_code);
        findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecking()) {
                    // The same formatted send time, in the device's default time zone, is both
                    // hashed into the secret and sent as sendDate.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String sendDate = formatter.format(new Date());
                    String mobile = etPhone.getText().toString();
                    SendCodeBody body = new SendCodeBody();
                    body.setMobile(mobile);
                    body.setSecret(getSecret(mobile, sendDate));
                    body.setSendDate(sendDate);
                    // The countdown is reset before the request; onCode starts it once the
                    // presenter reports the code as sent.
                    mCountdownView.resetState();
                    presenter.getCode(body);
                }
            }
        });

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecking()) {

                    String phone = etPhone.getText().toString();
                    String code = etCode.getText().toString();

                    LoginBody body = new LoginBody();
                    body.setMobile(phone);
                    body.setAuthCode(code);
                    // Fixed loginType and source values are sent with every bind login.
                    body.setLoginType("1");
                    body.setSource("4");
                    // threeId carries the unionid extra, which is null if the launching intent
                    // gave none.
                    body.setThreeId(unionid);
                    body.setIcon(icon);
                    body.setThreeNickName(threeName);
                    presenter.login(body);
                }
            }
        });

        InputTextHelper.with(this)
                .addView(etPhone)
                .addView(etCode)
                .setMain(btnLogin)
                .build();

        unionid = getIntent().getStringExtra("unionid");
        icon = getIntent().getStringExtra("icon");
        threeName = getIntent().getStringExtra("threeName");
    }

    @Override
    protected LoginPresener createPresenter() {
        return new LoginPresener();
    }

    private boolean isChecking() {
        // Only the length is checked, so any 11 characters pass; a failure also resets the
        // countdown.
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
    public void onError(int code, String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onLoginResult(LoginBean bean) {
        ALogger.e("login", bean.getUserId());
        // Each profile field is written to preferences before navigating; the mobile is taken from
        // the input field rather than from the bean.
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("userid", bean.getUserId());
        String userNick = bean.getNickName();
        int sex = bean.getSex();
        String birthDate = bean.getBirthDate();
        String height = bean.getHeight();
        String weigh = bean.getWeight();
        String face = bean.getFace();
        SharedPreferenceUtil.putString("threeid", bean.getThreeId());
        SharedPreferenceUtil.putString("nickname", userNick);
        SharedPreferenceUtil.putInt("sex", sex);
        SharedPreferenceUtil.putString("birthDate", birthDate);
        SharedPreferenceUtil.putString("height", height);
        SharedPreferenceUtil.putString("weight", weigh);
        SharedPreferenceUtil.putString("face", face);
        SharedPreferenceUtil.putString("mobile", etPhone.getText().toString());


        // An empty or missing height, as judged by AppUtils.isNullString, sends the user to
        // LoginSuccessActivity; otherwise the user goes to MainActivity.
        if (AppUtils.isNullString(height)) {
            startActivity(new Intent(BindMobileActivity.this, LoginSuccessActivity.class));
        } else {
            startActivity(new Intent(BindMobileActivity.this, MainActivity.class));
        }
        // Closes this screen and asks AppManager to close LoginActivity as well.
        finish();
        AppManager.getAppManager().finishActivity(LoginActivity.class);
    }

    @Override
    public void onCode(AuthCodeBean result) {
        mCountdownView.run();
        showToast(R.string.send_sms);
    }

    /**
     * Hashes the UTF-8 bytes of str with SHA-256 and hex-encodes the 32-byte digest with
     * BleByteUtils.byte2Hex; if either caught exception occurs, the empty string is returned.
     */
    @Override
    public String getSHA256(String str) {
        MessageDigest messageDigest;
        String encodestr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(str.getBytes("UTF-8"));
            encodestr = BleByteUtils.byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodestr;
    }

    /**
     * Builds one segment per hyphen-separated group of GUID, each segment being mobile + group +
     * GUID + sendDate, and hashes the joined string. For mobile M, date D and groups g1, g2, and
     * so on, the input is M g1 GUID D M g2 GUID D and so on, with no separators.
     */
    @Override
    public String getSecret(String mobile, String sendDate) {
        String GUID = "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx";
        String[] guidList = GUID.split("-");
        StringBuffer stringBuffer = new StringBuffer();
        for (String g : guidList) {
            String sig = mobile + g + GUID + sendDate;
            stringBuffer.append(sig);
        }
        String result = getSHA256(stringBuffer.toString());
        return result;
    }
}
