/*
 * Drives the English login screen, which offers Facebook, Google and email sign-in plus tappable
 * Term of Use and Privacy Policy links. Facebook and Google results both come back through
 * onActivityResult. Google's are matched by their own request code, and every other result goes to
 * the Facebook CallbackManager. Each provider fills the shared unionid, nickname and headimgurl
 * fields, then sends a LoginBody to the presenter, which answers with onLoginResult or onError. A
 * success caches the profile through SharedPreferenceUtil and opens the next screen; error 528
 * with a known unionid opens mobile binding with those provider details instead.
 */
package com.fenmetix.gymax.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.fenmetix.gymax.wiget.FbTipsDialog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;

import org.json.JSONObject;

public class LoginEnActivity extends BaseMVPActivity<LoginPresener> implements LoginContract.View {

    private ConstraintLayout loginBtn;
    private TextView loginBottomTv;
    private ConstraintLayout loginBtnGoogle;
    private static final String TAG = "LoginEnActivity";
    /**
     * Time of the last accepted tap, shared by every button and link below; any tap within 1500 ms
     * of it is dropped, e.g. a tap at 1000 ms followed by one at 2000 ms opens nothing the second
     * time because 2000 - 1000 = 1000 < 1500.
     */
    long lastTime;
    private FbTipsDialog mFbTipsDialog;
    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected LoginPresener createPresenter() {
        return new LoginPresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_en;
    }

    @Override
    protected void initView() {
        loginBtn = findViewById(R.id.login_btn);
        loginBottomTv = findViewById(R.id.login_bottom_tv);
        loginBtnGoogle = (ConstraintLayout) findViewById(R.id.login_btn_google);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(System.currentTimeMillis() - lastTime <1500){
                    return;
                }
                lastTime = System.currentTimeMillis();
                // Starts the Facebook login; its outcome returns through onActivityResult to
                // callbackManager and then to the callback registered at the end of initView.
                LoginManager.getInstance().logInWithReadPermissions(LoginEnActivity.this, Arrays.asList("public_profile"));
            }
        });
        findViewById(R.id.btnFbTips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(System.currentTimeMillis() - lastTime <1500){
                    return;
                }
                lastTime = System.currentTimeMillis();
                // mFbTipsDialog is created only at the end of initView, which works because this
                // listener runs on a later tap.
                mFbTipsDialog.setContent("Part of the devices logging into Facebook from an embedded browser is disabled due to Facebook security policy. Set chrome as the default browser or install facebook App may solve the problem.");
                mFbTipsDialog.show();
            }
        });

        findViewById(R.id.login_btn_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(System.currentTimeMillis() - lastTime <1500){
                    return;
                }
                lastTime = System.currentTimeMillis();
                startActivity(new Intent(LoginEnActivity.this, LoginEmailActivity.class));
            }
        });
        loginBtnGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(System.currentTimeMillis() - lastTime <1500){
                    return;
                }
                lastTime = System.currentTimeMillis();
                clickSignInGoogle();

            }
        });
        // Builds mGoogleSignInClient, which clickSignInGoogle needs before the Google button can
        // work.
        initThirdPartSignIn();


        SpannableStringBuilder style = new SpannableStringBuilder();
        String text = "By creating an account,you confirm that you have\n reading and agree to the Term of Use and Privacy Policy.";
        style.append(text);
        // The span offsets are character positions in text: 74 is the space before "Term" and 86
        // is just past "Use", while 90 to 105 runs from the space before "Privacy" to just before
        // the full stop, so any wording change must recompute all four pairs.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ALogger.e("触发点击事件 Term of Use");
                if(System.currentTimeMillis() - lastTime <1500){
                    return;
                }
                lastTime = System.currentTimeMillis();
                startActivity(new Intent(LoginEnActivity.this, CommonWebActivity.class).putExtra("url", "https://h5.app.example/index.html#/gymax-user?router=1"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the span in the link colour without underline; the ForegroundColorSpans
                // below also set the same ranges to a fixed blue.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 74, 86, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ALogger.e("触发点击事件 Privacy Policy");
                if(System.currentTimeMillis() - lastTime <1500){
                    return;
                }
                lastTime = System.currentTimeMillis();
                startActivity(new Intent(LoginEnActivity.this, CommonWebActivity.class).putExtra("url", "https://h5.app.example/index.html#/gymax-privacy?router=1"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 90, 105, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        style.setSpan(new ForegroundColorSpan(Color.parseColor("#3797F0")), 74,
                86, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#3797F0")), 90,
                105, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The transparent highlight set next hides the background flash when a link is tapped.
        loginBottomTv.setMovementMethod(LinkMovementMethod.getInstance());//无此句，点击不会产生效果
        loginBottomTv.setHighlightColor(getResources().getColor(android.R.color.transparent));//消除点击背景色
        loginBottomTv.setText(style);



        // Sets up the Facebook SDK and the callback manager that onActivityResult forwards to;
        // both must exist before any Facebook login result arrives.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.e(TAG, "onSuccess: "+loginResult.getAccessToken() );
                // A successful Facebook login only yields a token; the profile request that
                // follows, not this callback, calls the presenter.
                getUserInfo(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                Log.e("onCancel", "Login Cancel");
               showToast("Login Cancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("onError", "onError");
                error.printStackTrace();
               showToast("Login onError");
            }
        });
        mFbTipsDialog = new FbTipsDialog(this, R.style.customdialog);
    }


    /**
     * facebook的的监听回调
     */
    CallbackManager callbackManager;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google results are matched by SIGN_IN_GOOGLE; every other request code, including 111
        // below, is handed to the Facebook manager.
        if (requestCode == SIGN_IN_GOOGLE){
            googleSignInSuccessful(GoogleSignIn.getSignedInAccountFromIntent(data));
        }else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // The "codedContent" extra of a successful request 111 is split on ':' and each part is
        // only logged, e.g. "a:b" logs "a" and then "b".
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            String qrCodeValue = data.getStringExtra("codedContent");
            String [] qrCodeStr = qrCodeValue.split(":");
            for (int i = 0; i < qrCodeStr.length; i++) {
                Log.e("qrCodeStr:","qrCodeStr:" + qrCodeStr[i]);
            }
        }
    }

    /**
     * 初始化第三方sdk登陆
     */
    private void initThirdPartSignIn() {
        /**google*/
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        // The options ask for an ID token for the server client id in R.string.server_client_id
        // plus the email; the resulting client is reused for every Google tap.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

    }

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult uses to tell Google sign-in results apart from all
     * others.
     */
    private final int SIGN_IN_GOOGLE = 10010;

    private void clickSignInGoogle() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int result = googleApiAvailability.isGooglePlayServicesAvailable(this);
        // The sign-in screen is launched only when Play services are available; a user-resolvable
        // problem shows Google's own dialog with request code 200, and any other result leaves the
        // tap with no visible effect.
        if (result == ConnectionResult.SUCCESS) {
            Log.e("Google", "支持Google服务");
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, SIGN_IN_GOOGLE);
        }else {
            if (googleApiAvailability.isUserResolvableError(result)){
                googleApiAvailability.getErrorDialog(this,result,200).show();
            }
        }
    }

    private void googleSignInSuccessful(Task<GoogleSignInAccount> completedTak) {
        try {
            // getResult throws ApiException when sign-in did not succeed, which skips the login
            // call and only logs the status code.
            GoogleSignInAccount account = completedTak.getResult(ApiException.class);
            // These fields are kept so onError can pass them to BindMobileActivity if the server
            // asks for binding; a missing photo becomes an empty string.
            unionid = account.getId();
            nickname = account.getDisplayName();
            headimgurl = account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString();
            // Login type "8" marks Google, as threePartLogin's documentation states.
            threePartLogin("8", account.getId());
            Log.e("Google", "Google登录成功  = " + account.getEmail() + "\n" + account.getId() + "\n" + account.getDisplayName() +
                    "\n" + account.getFamilyName() +
                    "\n" + account.getPhotoUrl() + "\n" + account.getAccount() + "\n" + account.getGrantedScopes() + "\n");
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }


    /**
     * 第三方登陆
     *
     * @param loginType 登录类型，8 为 google
     * @param threeId   第三方Id
     */
    private void threePartLogin(String loginType, String threeId) {
        // Source is "4" for both providers here; only the Google path calls this helper, while
        // Facebook builds its own body in getUserInfo and adds nickname and icon.
        LoginBody loginBody = new LoginBody();
        loginBody.setSource("4");
        loginBody.setLoginType(loginType);
        loginBody.setThreeId(threeId);
        presenter.login(loginBody);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog; showLoading above does nothing in this class.
        dismissDialogLoading();
    }

    @Override
    public void onCode(@Nullable AuthCodeBean authCodeBean) {
    }


    @Override
    public void onLoginResult(LoginBean loginBean) {
        // Stores the login flag, user id and profile fields so they can be read later through
        // SharedPreferenceUtil.
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("userid", loginBean.getUserId());

        String nickname = loginBean.getNickName();

        int sex = loginBean.getSex();
        String birthDate = loginBean.getBirthDate();
        String height = loginBean.getHeight();
        String weight = loginBean.getWeight();
        String icon = loginBean.getFace();
        String threeid = loginBean.getThreeId();

        // 缓存用户信息
        SharedPreferenceUtil.putString("mobile", loginBean.getMobile());
        SharedPreferenceUtil.putString("threeid", threeid);
        SharedPreferenceUtil.putString("nickname", nickname);
        SharedPreferenceUtil.putInt("sex", sex);
        SharedPreferenceUtil.putString("birthDate", birthDate);
        SharedPreferenceUtil.putString("height", height);
        SharedPreferenceUtil.putString("weight", weight);
        /**
         * 设置默认体重
         */
        SharedPreferenceUtil.putString("historyweight", "0.0");
        SharedPreferenceUtil.putString("face", icon);
        // A height that AppUtils.isNullString treats as missing sends the user to
        // LoginSuccessActivity, which leads on to BasicOneActivity; otherwise MainActivity opens.
        // In both cases finish() then removes this screen from the back stack.
        if (AppUtils.isNullString(height)) {
            startActivity(new Intent(this, LoginSuccessActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }


    @Override
    public void onError(int code, String msg) {
        dismissDialogLoading();
        // Code 528 goes to BindMobileActivity only once a provider login has set unionid; all
        // other errors, and a 528 before any provider login, just show the message.
        if (code == 528 && unionid != null) {

            Intent intent = new Intent(this, BindMobileActivity.class);
            intent.putExtra("unionid", unionid);
            intent.putExtra("threeName", nickname);
            intent.putExtra("icon", headimgurl);
            startActivity(intent);
        } else {
            showToast(msg);
        }
    }

    /**
     * Provider profile data written by googleSignInSuccessful or getUserInfo and read by onError;
     * the fields hold the values from the latest provider login.
     */
    private String unionid;
    private String headimgurl;
    private String nickname;

    //获取客户信息
    private void getUserInfo(AccessToken accessToken) {
        Bundle parameters = new Bundle();
        // Asks the Graph API for only these fields of the token's user.
        parameters.putString("fields", "id,name,gender,picture");
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.e(TAG, "onCompleted: " + object);
                        // A null object ends the callback here without calling the presenter or
                        // showing anything to the user.
                        if (object != null) {
                            try {
                                // optString returns an empty string for a missing key, so these
                                // fields are never null after this point.
                                unionid = object.optString("id");
                                nickname = object.optString("name");
                                // Reset first so a picture URL from an earlier login cannot carry
                                // over when picture or data is absent.
                                headimgurl = "";

                                JSONObject picture = object.optJSONObject("picture");
                                if (picture != null) {
                                    JSONObject data = picture.optJSONObject("data");
                                    if(data!=null)
                                        headimgurl = data.optString("url");
                                }
                            LoginBody loginBody = new LoginBody();
                                loginBody.setThreeId(unionid);
                                loginBody.setSource("4");
                            loginBody.setThreeNickName(nickname);

                                loginBody.setIcon(headimgurl);


                            // Login type "4" is used for Facebook, alongside the same source "4"
                            // as Google.
                            loginBody.setLoginType("4");
                            presenter.login(loginBody);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        request.setParameters(parameters);
        // Runs asynchronously; onCompleted fires later and is the only place where the Facebook
        // path reaches the presenter.
        request.executeAsync();
    }
}
