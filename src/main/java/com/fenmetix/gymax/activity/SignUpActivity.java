/*
 * Email sign-up screen. One button requests an emailed code, another submits the email, the hashed
 * password and the code, and a notice with tappable text opens the terms and privacy pages. Both
 * requests go through LoginPresener, and replies come back in onCode, onLoginResult or onError,
 * each of which dismisses the loading dialog the click opened. A successful sign-up stores the
 * returned profile through SharedPreferenceUtil and routes to LoginSuccessActivity or
 * MainActivity, depending on whether a height is set.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenmetix.commonlibrary.view.ClearEditText;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.body.LoginBody;
import com.fenmetix.gymax.body.SendCodeBody;
import com.fenmetix.gymax.contract.LoginContract;
import com.fenmetix.gymax.presener.LoginPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignUpActivity extends BaseMVPActivity<LoginPresener> implements LoginContract.View {
    ClearEditText signUpEmail, signUpPwd, signUpCode;
    TextView signUpTv;
    /**
     * Time in milliseconds of the last accepted link tap. It is shared by both links, so a tap on
     * either one blocks both for 1500 ms.
     */
    long lastTime;

    @Override
    protected LoginPresener createPresenter() {
        return new LoginPresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        signUpEmail = findViewById(R.id.signUp_email);
        signUpPwd = findViewById(R.id.signUp_pwd);
        signUpCode = findViewById(R.id.signUp_code);
        signUpTv = findViewById(R.id.signUp_tv);
        findViewById(R.id.signUp_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One timestamp string feeds both getSecret and setSendDate, so the secret and the
                // sent date describe the same instant. SimpleDateFormat without arguments formats
                // it in the device's default time zone.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                String account = signUpEmail.getText().toString();
                // An empty email returns silently, with no toast and no dialog.
                if (TextUtils.isEmpty(account)) {
                    return;
                }

                SendCodeBody sendCodeBody = new SendCodeBody();
                sendCodeBody.setEmail(account);
                String secret = getSecret(account, time);
                sendCodeBody.setSecret(secret);
                sendCodeBody.setSendDate(time);
                sendCodeBody.setType("3");
                presenter.getCode(sendCodeBody);
                // The dialog opens after the request is sent; onCode or onError dismisses it.
                showDialogLoading("");
            }
        });
        findViewById(R.id.signUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = signUpEmail.getText().toString();
                String pwd = signUpPwd.getText().toString();
                String code = signUpCode.getText().toString();
                // All three fields are required, and one toast covers whichever of them is empty.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(code)) {
                    showToast("The input cannot be empty");
                    return;
                }
                LoginBody loginBody = new LoginBody();
                loginBody.setAccount(account);
                // The password is not sent as typed; AppUtils.getMD5String hashes it first.
                loginBody.setPassWord(AppUtils.getMD5String(pwd));
                // Sign-up reuses the login request: login type "3" carries the emailed auth code,
                // source "4" is fixed, and the stored device token is sent, defaulting to an empty
                // string.
                loginBody.setLoginType("3");
                loginBody.setAuthCode(code);
                loginBody.setSource("4");
                loginBody.setDeviceToken(SharedPreferenceUtil.getString("umengdeveicetoken", ""));
                presenter.login(loginBody);
                showDialogLoading("sign up");
            }
        });
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The link ranges below are hard-coded character offsets into this text. 74 to 86 covers
        // the space before "Term of Use" plus the phrase itself (indexes 75 to 85), and 90 to 105
        // covers the space before "Privacy Policy" plus the phrase, stopping before the final
        // period. Any edit to the sentence means recomputing all four offsets.
        spannable.append("By creating an account,you confirm that you have\n reading and agree to the Term of Use and Privacy Policy.");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ALogger.e("触发点击事件 Term of Use");
                // Taps within 1500 ms of the last accepted tap are dropped. For example, with taps
                // at 1000 ms and 2200 ms, the second is ignored because 1200 < 1500.
                if (System.currentTimeMillis() - lastTime < 1500L) {
                    return;
                }
                lastTime = System.currentTimeMillis();
                Intent intent = new Intent(SignUpActivity.this, CommonWebActivity.class);
                intent.putExtra("url", "https://h5.fitness.example/index.html#/gymax-user?router=1");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link color is taken from the paint's linkColor; the ForegroundColorSpan
                // added below covers the same range.
                ds.setColor(ds.linkColor);
                //去除下划线
                ds.setUnderlineText(false);
            }
        }, 74, 86, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ALogger.e("触发点击事件 Privacy Policy");
                if (System.currentTimeMillis() - lastTime < 1500L) {
                    return;
                }
                lastTime = System.currentTimeMillis();
                Intent intent = new Intent(SignUpActivity.this, CommonWebActivity.class);
                intent.putExtra("url", "https://h5.fitness.example/index.html#/gymax-privacy?router=1");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                //去除下划线
                ds.setUnderlineText(false);
            }
        }, 90, 105, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置文字前景色
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3797F0")), 74, 86, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3797F0")), 90, 105, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps. The transparent
        // highlight removes the background drawn while a link is pressed.
        signUpTv.setMovementMethod(LinkMovementMethod.getInstance());
        signUpTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        signUpTv.setText(spannable);
    }

    @Override
    public void onLoginResult(LoginBean result) {
        dismissDialogLoading();
        // Sign-up marks the user as logged in and copies the returned profile into preferences;
        // historyweight is reset to "0.0" on every successful sign-up.
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("userid", result.getUserId());
        String nickname = result.getNickName();
        int sex = result.getSex();
        String birthDate = result.getBirthDate();
        String height = result.getHeight();
        String weight = result.getWeight();
        String face = result.getFace();
        String threeId = result.getThreeId();
        SharedPreferenceUtil.putString("mobile", result.getMobile());
        SharedPreferenceUtil.putString("threeid", threeId);
        SharedPreferenceUtil.putString("nickname", nickname);
        SharedPreferenceUtil.putInt("sex", sex);
        SharedPreferenceUtil.putString("birthDate", birthDate);
        SharedPreferenceUtil.putString("height", height);
        SharedPreferenceUtil.putString("weight", weight);
        SharedPreferenceUtil.putString("face", face);
        SharedPreferenceUtil.putString("historyweight", "0.0");
        // If AppUtils.isNullString reports no height, the user goes to profile setup in
        // LoginSuccessActivity; otherwise straight to MainActivity. finish then removes sign-up
        // from the back stack.
        if (AppUtils.isNullString(height)) {
            startActivity(new Intent(SignUpActivity.this, LoginSuccessActivity.class));
        } else {
            startActivity(new Intent(SignUpActivity.this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onCode(AuthCodeBean result) {
        dismissDialogLoading();
        showToast("Send Email successfully");
    }

    @Override
    public void onError(int code, String error) {
        dismissDialogLoading();
        // The error text from the presenter is shown to the user as it is.
        showToast(error);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
