/*
 * Account screen driven by a LoginTypeBean from the "bean" extra, showing the phone number, a
 * set-or-change password entry and the WeChat binding state. A phone change opens
 * VerifyOldMobileActivity, and a password change opens PasswordActivity for a result. Binding
 * starts WeChat authorization and receives the token as a WXTaokenEvent on the main thread through
 * EventBus, while unbinding calls the presenter directly. Presenter replies come back through the
 * AccountConrtact.View callbacks, which update the two WeChat indicators.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.LoginTypeBean;
import com.fenmetix.gymax.body.BindWXBody;
import com.fenmetix.gymax.contract.AccountConrtact;
import com.fenmetix.gymax.event.WXTaokenEvent;
import com.fenmetix.gymax.presener.BindWxPresener;
import com.fenmetix.gymax.utils.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import standin.signin.WeChatSignIn;

/**
 * 账号与安全: bound phone, password and WeChat binding, from the LoginTypeBean Setting passes.
 */
public class AccountSecurityActivity extends BaseMVPActivity<BindWxPresener> implements AccountConrtact.View {

    TextView accountMobile;
    TextView pwdTv;
    TextView wxCheck;
    TextView wxUncheck;
    /**
     * Holds the account data for the whole screen. onActivityResult updates its password flag so
     * that setPwdText shows the new state.
     */
    LoginTypeBean bean;
    /**
     * BindWxPresener answers bind and unbind through onBindResult, so the request sent is kept here.
     */
    boolean wxBound;

    @Override
    protected void initView() {
        accountMobile = findViewById(R.id.account_mobile);
        pwdTv = findViewById(R.id.pwd_tv);
        wxCheck = findViewById(R.id.account_wx_check);
        wxUncheck = findViewById(R.id.account_wx_uncheck);
        bean = (LoginTypeBean) getIntent().getSerializableExtra("bean");

        // With no phone on record, the whole phone row is hidden instead of showing an empty
        // value.
        if (TextUtils.isEmpty(bean.getMobile())) {
            findViewById(R.id.mobile_ll).setVisibility(View.GONE);
        } else {
            accountMobile.setText(bean.getMobile());
        }
        findViewById(R.id.account_mobile_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountSecurityActivity.this, VerifyOldMobileActivity.class);
                intent.putExtra("oldMobile", bean.getMobile());
                startActivity(intent);
            }
        });
        findViewById(R.id.pwd_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag true asks for the old password (change), false sets a first one.
                Intent intent = new Intent(AccountSecurityActivity.this, PasswordActivity.class);
                intent.putExtra("flag", bean.getIsHavePassword() == 1);
                // Request code 1 matches the check in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
        findViewById(R.id.account_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxBound) {
                    presenter.deleteWx();
                } else {
                    // WeChat answers through wxapi.WXEntryActivity, which posts a WXTaokenEvent.
                    WeChatSignIn.sendAuth(AccountSecurityActivity.this, AppUtils.WX_APP_ID, AppUtils.WEIXIN_SCOPE, AppUtils.WEIXIN_STATE);
                }
            }
        });
        setPwdText();
        // WeChat counts as bound when the bean carries a non-empty WeChat id.
        setWx(!TextUtils.isEmpty(bean.getWxId()));
    }

    private void setPwdText() {
        pwdTv.setText(bean.getIsHavePassword() == 1 ? R.string.mine_change_pwd : R.string.mine_set_pwd);
    }

    private void setWx(boolean bound) {
        // Both indicators and wxBound change together, so the click handler and onBindResult
        // always read the state shown on screen.
        wxBound = bound;
        wxCheck.setVisibility(bound ? View.VISIBLE : View.GONE);
        wxUncheck.setVisibility(bound ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxAuth(WXTaokenEvent event) {
        BindWXBody body = new BindWXBody();
        body.setThreeId(event.getWxtaoken());
        presenter.bindWx(body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PasswordActivity returns 1 once a password is saved.
        if (requestCode == 1 && resultCode == 1) {
            bean.setIsHavePassword(1);
            setPwdText();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected BindWxPresener createPresenter() {
        return new BindWxPresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    public void onBindResult(String result) {
        // The state is flipped rather than set, so a reply while unbound shows the account as
        // bound, and a reply while bound shows it as unbound.
        setWx(!wxBound);
    }

    @Override
    public void onDeleteResult(String result) {
        // An unbind reply always leaves the account shown as unbound.
        setWx(false);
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
        // An error only shows its message, and the WeChat and password state stay as they were.
        showToast(message);
    }
}
