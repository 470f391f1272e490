/*
 * Launch gate. On each resume it shows the SecretDialog while the issecret flag is true (its
 * default); otherwise, or after the user agrees, it requests media, storage and camera
 * permissions, guarded against overlapping requests. Once the permission callback reports a grant,
 * it routes a first launch to GuideActivity and a stored login to a getUserDto request, whose
 * reply arrives in onUserDto or onError; anything else goes to LoginEnActivity. The dynamicId
 * extra read in initData is forwarded whenever MainActivity is opened.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.SportTotalOutDTO;
import com.fenmetix.gymax.bean.UserOutDTO;
import com.fenmetix.gymax.body.UMengBody;
import com.fenmetix.gymax.contract.UserContract;
import com.fenmetix.gymax.presener.UserDtoPersener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.wiget.SecretDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseMVPActivity<UserDtoPersener> implements UserContract.View, CancelAdapt {
    SecretDialog secretDialog;
    /**
     * Extra taken from the launching intent and passed on to MainActivity only when it is
     * non-empty.
     */
    String dynamicId;
    /**
     * Set before requesting, so a repeated onResume, such as after the system permission prompt
     * closes, does not start a second request. It is cleared on denial so that the next resume
     * asks again.
     */
    private boolean permissionRequested;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected boolean isInitStatusBar() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        dynamicId = getIntent().getStringExtra("dynamicId");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // issecret defaults to true, so a fresh install sees the dialog. The dialog is built once
        // and reused on later resumes.
        if (SharedPreferenceUtil.getBoolean("issecret", true)) {

            if (secretDialog == null) {
                secretDialog = new SecretDialog(SplashActivity.this, R.style.customdialog);
                secretDialog.setOnSecretClickListener(new SecretDialog.OnSecretClickListener() {
                    @Override
                    public void onAgreeClick() {
                        initPermissions();
                    }
                });

            }
            secretDialog.show();
        } else {
            initPermissions();
        }
    }

    private void initPermissions() {
        if (permissionRequested) {
            return;
        }
        permissionRequested = true;
        List<String> permission = new ArrayList<>();
        // Android 13 and later request READ_MEDIA_IMAGES; older versions request
        // READ_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 适配 Android 13 权限申请
            permission.add(Permission.READ_MEDIA_IMAGES);
        } else {
            permission.add(Permission.READ_EXTERNAL_STORAGE);
        }
        permission.add(Permission.WRITE_EXTERNAL_STORAGE);
        permission.add(Permission.CAMERA);
        XXPermissions.with(SplashActivity.this)
                .permission(permission)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The all flag is not consulted, so routing proceeds whenever this
                        // callback fires. isfirst defaults to true, which sends a fresh install to
                        // the guide.
                        if (SharedPreferenceUtil.getBoolean("isfirst", true)) {
                            Intent intent = new Intent(mContext, GuideActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            if (SharedPreferenceUtil.getBoolean("islogin", false)) {
                                // Any exception while building or sending the user request falls
                                // back to the login screen.
                                try {
                                    UMengBody uMengBody = new UMengBody();
                                    uMengBody.setId(SharedPreferenceUtil.getString("userid", ""));
                                    uMengBody.setDeviceToken(SharedPreferenceUtil.getString("umengdeveicetoken", ""));
                                    if (presenter != null) {
                                        presenter.getUserDto(uMengBody);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    goLogin();
                                }
                            } else {
                                goLogin();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permissionRequested = false;
                        // never means the user chose not to be asked again, so the app's
                        // permission settings page is opened instead.
                        if (never) {
                            XXPermissions.startPermissionActivity(SplashActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected UserDtoPersener createPresenter() {
        return new UserDtoPersener();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onUserDto(UserOutDTO result) {
        // A null profile sends the user to login; otherwise the profile fields are cached before
        // routing.
        if (result != null) {
            String nickname = result.getNickName();
            String birthDate = result.getBirthDate();
            int sex = result.getSex();
            String height = result.getHeight();
            String weight = result.getWeight();
            String face = result.getFace();
            SharedPreferenceUtil.putString("nickname", nickname);
            SharedPreferenceUtil.putInt("sex", sex);
            SharedPreferenceUtil.putString("birthDate", birthDate);
            SharedPreferenceUtil.putString("height", height);
            SharedPreferenceUtil.putString("weight", weight);
            SharedPreferenceUtil.putString("face", face);
            // No height leads to profile setup in LoginSuccessActivity; otherwise MainActivity
            // opens, carrying dynamicId when one was given.
            if (AppUtils.isNullString(height)) {
                startActivity(new Intent(SplashActivity.this, LoginSuccessActivity.class));
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                if (!TextUtils.isEmpty(dynamicId)) {
                    intent.putExtra("dynamicId", dynamicId);
                }
                startActivity(intent);
            }
        } else {
            goLogin();
        }
        finish();
    }

    @Override
    public void onError(int code, String error) {
        ALogger.e(code + error);
        // Only code 524 clears the login flag and goes to login; any other failure still opens
        // MainActivity, forwarding dynamicId.
        if (code == 524) {
            SharedPreferenceUtil.putBoolean("islogin", false);
            goLogin();
        } else {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            if (!TextUtils.isEmpty(dynamicId)) {
                intent.putExtra("dynamicId", dynamicId);
            }
            startActivity(intent);
        }
        finish();
    }

    /**
     * Finishing here keeps the back button from returning to the splash screen.
     */
    private void goLogin() {
        startActivity(new Intent(mContext, LoginEnActivity.class));
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSportsTotal(SportTotalOutDTO result) {

    }

    @Override
    public void showLoading() {

    }
}
