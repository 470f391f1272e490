/*
 * Signs a user in with an email and password through the same LoginPresener and LoginContract.View
 * as the phone login, and links to sign-up, password recovery and two web pages. The login button
 * hashes the password, sends a LoginBody and shows its own loading dialog. onError closes that
 * dialog, while onLoginResult stores the profile and routes onward. Below the form, a fixed
 * sentence gets two clickable, coloured spans that open the terms and privacy pages in
 * CommonWebActivity. Both spans share one click timestamp so that repeated taps are ignored.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenmetix.commonlibrary.view.ClearEditText;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.AuthCodeBean;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.body.LoginBody;
import com.fenmetix.gymax.contract.LoginContract;
import com.fenmetix.gymax.presener.LoginPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class LoginEmailActivity extends BaseMVPActivity<LoginPresener> implements LoginContract.View {

    private ClearEditText etLoginEmail, etLoginPwd;
    private TextView btnSignUp, loginBottomTv;
    private Button btnLogin;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_email;
    }

    @Override
    protected LoginPresener createPresenter() {
        return new LoginPresener();
    }

    @Override
    protected void initView() {
        etLoginEmail = (ClearEditText) findViewById(R.id.et_login_email);
        etLoginPwd = (ClearEditText) findViewById(R.id.et_login_pwd);
        btnSignUp = (TextView) findViewById(R.id.btn_signUp);
        btnLogin = (Button) findViewById(R.id.btn_login);
        loginBottomTv = (TextView) findViewById(R.id.login_bottom_tv);

        findViewById(R.id.login_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginEmailActivity.this, SignUpActivity.class));
            }
        });

        findViewById(R.id.btn_forgetPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginEmailActivity.this, ForgetActivity.class));
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is checked here, so empty fields are sent as they are. The password is
                // sent only as AppUtils.getMD5String of the typed text, and "3" is sent as the
                // login type for this path.
                String email = etLoginEmail.getText().toString();
                String pwd = etLoginPwd.getText().toString();

                LoginBody body = new LoginBody();
                body.setAccount(email);
                body.setPassWord(AppUtils.getMD5String(pwd));
                body.setLoginType("3");
                body.setSource("4");
                body.setDeviceToken(SharedPreferenceUtil.getString("umengdeveicetoken", ""));
                presenter.login(body);
                // The dialog is shown here because showLoading is empty in this class; onError is
                // where it gets dismissed.
                showDialogLoading("Sign in");
            }
        });


        SpannableStringBuilder builder = new SpannableStringBuilder();
        String loginBottom = "By creating an account,you confirm that you have\n reading and agree to the Term of Use and Privacy Policy.";
        builder.append(loginBottom);

        // The offsets 74 to 86 are character positions in loginBottom covering " Term of Use",
        // including its leading space. The offsets 90 to 105 below cover " Privacy Policy" the
        // same way. Any change to the sentence means recomputing all four ranges, the colour spans
        // included.
        builder.setSpan(new ClickableSpan() {//设置点击事件所在的文本区域范围
            @Override
            public void onClick(View widget) {
                ALogger.e("触发点击事件 Term of Use");
                // lastTime is shared with the privacy span, so a tap within 1500 ms of the last
                // accepted tap on either link is ignored. lastTime starts at 0, so the first tap
                // always passes.
                if (System.currentTimeMillis() - lastTime < 1500) {
                    return;
                }
                lastTime = System.currentTimeMillis();
                //添加自己的点击处理
                startActivity(new Intent(LoginEmailActivity.this, CommonWebActivity.class).putExtra("url", "https://h5.vendor.example/index.html#/gymax-user?router=1"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the span text in the paint's link colour with no underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//是否需要水平线
            }
        }, 74, 86, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {//设置点击事件所在的文本区域范围
            @Override
            public void onClick(View widget) {
                ALogger.e("触发点击事件 Privacy Policy");
                if (System.currentTimeMillis() - lastTime < 1500) {
                    return;
                }
                lastTime = System.currentTimeMillis();
                //添加自己的点击处理
                startActivity(new Intent(LoginEmailActivity.this, CommonWebActivity.class).putExtra("url", "https://h5.vendor.example/index.html#/gymax-privacy?router=1"));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//是否需要水平线
            }
        }, 90, 105, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3797F0")), 74, 86, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3797F0")), 90, 105, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for the ClickableSpans to receive taps at all. The
        // transparent highlight hides the colour that would otherwise flash on press.
        loginBottomTv.setMovementMethod(LinkMovementMethod.getInstance());
        loginBottomTv.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        loginBottomTv.setText(builder);

    }

    // 记录点击的时间
    long lastTime;

    /**
     * Left empty because the login button shows the dialog itself.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {
        dismissDialogLoading();
        // Code 518 shows a localized string resource instead of the server text; every other code
        // toasts the message as received.
        if (code == 518) {
            showToast(R.string.ERROE_CODE_ACCOUNT_518);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onLoginResult(LoginBean loginBean) {
        // Same storage and routing as the phone login: profile fields are saved and historyweight
        // is reset to "0.0". A missing height then leads to LoginSuccessActivity instead of
        // MainActivity, and this screen finishes.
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
        if (AppUtils.isNullString(height)) {
            startActivity(new Intent(LoginEmailActivity.this, LoginSuccessActivity.class));
        } else {
            startActivity(new Intent(LoginEmailActivity.this, MainActivity.class));
        }
        finish();
    }

    /**
     * This screen never requests an SMS code, so this callback does nothing.
     */
    @Override
    public void onCode(AuthCodeBean baseBean) {

    }

    @Override
    protected int getTitleId() {
        return 0;
    }
}
