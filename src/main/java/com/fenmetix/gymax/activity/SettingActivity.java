/*
 * Settings screen that links each row to its sub-screen and handles cache clearing, logout and the
 * update check. initView binds the rows, fills in the version label and cache size, and decides
 * once whether the unit row is shown. onResume asks the presenter for the login type every time
 * the screen returns; LoginTypeResult stores that reply for the account row and shows or hides the
 * row. The update row sends a NewVersionBody through the presenter, and the reply arrives in
 * onDownApk. Failures arrive in onError, which only logs them.
 */
package com.fenmetix.gymax.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.commonlibrary.dialog.MessageDialog;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.DownApkBean;
import com.fenmetix.gymax.bean.FindRunningBean;
import com.fenmetix.gymax.bean.LoginTypeBean;
import com.fenmetix.gymax.body.NewVersionBody;
import com.fenmetix.gymax.contract.SettingContract;
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.helper.CacheDataManager;
import com.fenmetix.gymax.helper.SettingBar;
import com.fenmetix.gymax.presener.SettingPresener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.UpdateDialog;

//设置页面
public class SettingActivity extends BaseMVPActivity<SettingPresener> implements SettingContract.View {
    SettingBar tvCatch, tvAcount,tvUnit;
    TextView tvVersion;
    /**
     * Latest reply from getLoginType, handed to AccountSecurityActivity when the account row is
     * tapped; it is null until the first reply arrives.
     */
    LoginTypeBean loginTypeBean;
    @Override
    protected SettingPresener createPresenter() {
        return new SettingPresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        tvVersion = findViewById(R.id.tv_version);
        tvCatch = findViewById(R.id.tv_catch);
        tvAcount = findViewById(R.id.tv_acount);
        tvUnit = findViewById(R.id.tv_unit);
        findViewById(R.id.tv_acount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, AccountSecurityActivity.class);
                intent.putExtra("bean", loginTypeBean);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_lanuage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,LanguageActivity.class));
            }
        });
        findViewById(R.id.tv_unit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,UnitActivity.class));
            }
        });
        findViewById(R.id.tv_advice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
            }
        });
        findViewById(R.id.rl_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The os, region and source values are fixed constants sent with every check; the
                // presenter's reply comes back through onDownApk.
                NewVersionBody newVersionBody = new NewVersionBody();
                newVersionBody.setOs(1);
                newVersionBody.setRegion(1);
                newVersionBody.setSource(4);
                presenter.downApk(newVersionBody);
            }
        });
        findViewById(R.id.tv_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Terms and privacy pages both open in CommonWebActivity, which receives the page
                // address through the "url" extra.
                Intent intent = new Intent(SettingActivity.this, CommonWebActivity.class);
                intent.putExtra("url", "https://h5.fitness.example/index.html#/gymax-user?router=1");
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_catch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is shown and dismissed within this one click, around a
                // synchronous clear. The size label is set to "0M" directly rather than measured
                // again, and the tips counter stored under sp_sport_tips_label is reset to 0 as
                // part of the clear.
                showDialogLoading(getResources().getString(R.string.clear_cache));
                CacheDataManager.clearAllCache(mContext);
                showToast(R.string.clear_cache_ok);
                tvCatch.setRightText("0M");
                dismissDialogLoading();
                SharedPreferenceUtil.putInt("sp_sport_tips_label", 0);
            }
        });
        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(SettingActivity.this)
                        .setMessage(R.string.exit_login)
                        .setCancel(R.string.exit_login_n)
                        .setConfirm(R.string.exit_login_y)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                // Every open activity is closed first. Then the login flag and
                                // token are cleared, so SplashActivity's islogin check routes to
                                // login on the next launch, and finally the login screen is
                                // started.
                                AppManager.getAppManager().finishAllActivity();
                                SharedPreferenceUtil.putBoolean("islogin", false);
                                SharedPreferenceUtil.putString("logintoken", "");
                                startActivity(new Intent(mContext, LoginEnActivity.class));
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .show();
            }
        });
        findViewById(R.id.sb_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
        findViewById(R.id.tv_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, CommonWebActivity.class);
                intent.putExtra("url", "https://h5.fitness.example/index.html#/gymax-privacy?router=1");
                startActivity(intent);
            }
        });
        // Label is the installed versionName with a "V" prefix, e.g. 1.2.0 becomes V1.2.0; the
        // cache row shows the size text from CacheDataManager.
        tvVersion.setText("V" + BaseApplication.getApplication().getPackageInfo().versionName);
        tvCatch.setRightText(CacheDataManager.getTotalCacheSize(mContext));
        // The unit row appears only when an equipmentId is stored. This check runs only in
        // initView, so an equipmentId stored later does not reveal the row until initView runs
        // again.
        if(TextUtils.isEmpty(SharedPreferenceUtil.getString("equipmentId", ""))){
            tvUnit.setVisibility(View.GONE);
        }else{
            tvUnit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume keeps loginTypeBean and the account row current after
        // returning from a sub-screen such as account security.
        presenter.getLoginType();
    }

    @Override
    public void onError(int code, String error) {
        // Errors are only logged, so a failed update check or login-type request shows nothing to
        // the user.
        ALogger.e("setActivity："+error);
    }

    @Override
    public void onDownApk(DownApkBean result) {
        // A null reply is treated as no newer version available.
        if (result==null){
            showToast(R.string.no_update);
        } else {
            //获取当前的app版本
            if (result.getVersion() > BaseApplication.getApplication().getPackageInfo().versionCode) {
                // An update is offered only when the remote version is strictly greater than the
                // installed versionCode: 12 against 11 opens the dialog, while 11 against 11
                // toasts no update. An isReplace of 1 makes the update forced, and any other value
                // leaves it optional. The size text is fixed at "10 M" whatever the download is.
                boolean isforce = result.getIsReplace() == 1 ? true : false;
                new UpdateDialog.Builder(SettingActivity.this)
                        .setVersionName(result.getVersion() + "")
                        .setFileSize("10 M")
                        .setForceUpdate(isforce)
                        .setUpdateLog(result.getLog())
                        .setDownloadUrl(result.getDownloadUrl())
                        .show();
            } else {
                showToast(R.string.no_update);
            }
        }

    }

    @Override
    public void LoginTypeResult(LoginTypeBean result) {
        loginTypeBean = result;
        // An empty threeType shows the row, "4" or "5" hides it, and any other value, e.g. "2",
        // shows it.
        if (TextUtils.isEmpty(result.getThreeType())){
            tvAcount.setVisibility(View.VISIBLE);
        } else {
            if (result.getThreeType().equals("4") || result.getThreeType().equals("5")){
                //第三方登录类型 4 和 5 不展示
                tvAcount.setVisibility(View.GONE);
            } else {
                tvAcount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFindRunning(FindRunningBean bean) {

    }

    @Override
    public void showLoading() {

    }
}
