/*
 * Base for the app's screens. onCreate sets the shared refresh-footer strings and sends the user
 * back to SplashActivity when StatusHolder reports the app was killed. It then inflates
 * getLayoutResId(), registers with AppManager and optionally EventBus, wires the TitleBar, styles
 * the status bar, and calls initView then initData. Subclasses supply the layout and title ids and
 * turn features on or off through isscreenFull, useEventBus, isInitStatusBar and isOrientation,
 * and onDestroy undoes the registrations. getResources pins font scale and the saved language on
 * every call, finish and startActivityForResult add slide animations, and a reusable loading
 * dialog, keyboard, toast and SHA-256 helpers are shared.
 */
package com.fenmetix.gymax.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmetix.commonlibrary.titlebar.OnTitleBarListener;
import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.SplashActivity;
import com.fenmetix.gymax.helper.AppManager;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.helper.MyOrientationDetector;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.LanguageUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.StatusHolder;
import com.fenmetix.gymax.utils.ToastUtils;
import com.fenmetix.gymax.utils.ble.BleByteUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseActivity extends AppCompatActivity implements OnTitleBarListener {

    /**
     * One loading dialog per activity, created by the first showDialogLoading call and dismissed
     * and dropped in onDestroy.
     */
    private Dialog dialog;
    protected Context mContext;
    /**
     * Message view inside that dialog, looked up only when the dialog is created.
     */
    private TextView textView;

    /**
     * Created only when isOrientation() returns true, so it stays null otherwise.
     */
    private MyOrientationDetector mOrientationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // ClassicsFooter texts are static, so each activity creation rewrites them for every
        // refresh footer in the app with the current locale's strings.
        ClassicsFooter.REFRESH_FOOTER_LOADING = this.getString(R.string.refresh_loading);
        ClassicsFooter.REFRESH_FOOTER_FINISH = this.getString(R.string.jiazhaiwancheng);
        ClassicsFooter.REFRESH_FOOTER_FAILED = this.getString(R.string.load_failed);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = this.getString(R.string.meiyougengduo);
        ClassicsFooter.REFRESH_FOOTER_PULLING = this.getString(R.string.pull_up);
        ClassicsFooter.REFRESH_FOOTER_RELEASE = this.getString(R.string.release_load);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = this.getString(R.string.refreshing);
        // SplashActivity clears the killed flag. Any other activity that finds the flag set
        // finishes and restarts the splash in a fresh task, returning before its layout or
        // registrations are set up.
        if (this instanceof SplashActivity) {
            StatusHolder.getInstance().setKill(false);
        } else {//判断app 是否被kill掉了
            if (StatusHolder.getInstance().isKill()) {
                ALogger.e("BaseActivity", "app was kill");
                finish();
                Intent intent = new Intent(this, SplashActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the existing activity stack so the
                // splash starts alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            }
            ALogger.e("BaseActivity", "app was normal");
        }
        // In multi-window mode on N and later, the SystemUI docking message is looked up by
        // resource name and toasted, and the activity is finished. finish only marks the activity
        // for closing, so the rest of onCreate still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) {
            try {
                // 获取SystemUI包名对应的Context
                Context systemUIContext = createPackageContext("com.android.systemui", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                // 根据资源Id获取关联提示语
                int stringId = systemUIContext.getResources().getIdentifier("dock_non_resizeble_failed_to_dock_text", "string", systemUIContext.getPackageName());
                String toastMessage = systemUIContext.getResources().getString(stringId);
                Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("tag", "[onCreate] NameNotFoundException ", e);
            } catch (Exception e) {
                finish();
            }
            finish();
        }
        // Full screen is applied before the layout is set.
        if (isscreenFull())
            AppUtils.screenFull(this);
        // A failed inflate finishes the activity instead of letting the exception escape onCreate.
        try {
            setContentView(getLayoutResId());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        // Paired with cutActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        if (useEventBus()) {
            EventBusHelper.register(this);
        }
        // The listener is attached only when the subclass returns a positive id whose view is a
        // TitleBar, so layouts without one need no special case.
        if (getTitleId() > 0 && findViewById(getTitleId()) instanceof TitleBar) {
            ((TitleBar) findViewById(getTitleId())).setOnTitleBarListener(this);
        }
        initStatusBar();
        // initView runs before initData, so views can be found first and filled afterwards;
        // BaseMVPActivity relies on this order to create its presenter in initData.
        initView();
        initData();

        if (isOrientation()) {
            // The detector is enabled only when the device can report orientation.
            mOrientationListener = new MyOrientationDetector(this);
            //检测手机是否能够识别方向
            if (mOrientationListener.canDetectOrientation()) {
                //手机能够识别后，开启监听
                mOrientationListener.enable();
            } else {
                mOrientationListener.disable();
            }
        }

    }

    /**
     * On M and later the status bar uses dark icons; older versions lack them and get a
     * half-transparent bar instead. Both set the navigation bar color.
     */
    private void initStatusBar() {
        if (isInitStatusBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.home_banner_color)
                        .init();
            } else {
                ImmersionBar.with(this)
                        .statusBarAlpha(0.5f)
                        .navigationBarColor(R.color.home_banner_color)
                        .init();
            }
        }
    }

    /**
     * Returns null when getTitleId() is zero or negative or its view is not a TitleBar, so callers
     * such as setTitle must check for null.
     */
    public TitleBar getTitleBar() {
        if (getTitleId() > 0 && findViewById(getTitleId()) instanceof TitleBar) {
            return findViewById(getTitleId());
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sets the window title and mirrors it onto the TitleBar when one exists.
        super.setTitle(title);
        TitleBar tb = getTitleBar();
        if (tb != null) {
            tb.setTitle(title);
        }
    }

    protected abstract void initView();

    protected void initData() {

    }

    //用来判断界面是否全屏显示
    protected boolean isscreenFull() {
        return false;
    }

    protected abstract int getLayoutResId();

    protected abstract int getTitleId();

    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBusHelper.unregister(this);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        try {
            AppManager.getAppManager().cutActivity(this);
            // mOrientationListener stays null if onCreate returned early on the killed-app path,
            // so disable would throw; the try catches that as well as any failure from
            // cutActivity.
            if (isOrientation())
                mOrientationListener.disable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Later calls reuse the same dialog. A null or empty msg leaves the earlier message, or the
     * layout's own text, in place. Back can cancel the dialog, a touch outside cannot.
     */
    public void showDialogLoading(String msg) {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.dialog);
            dialog.setContentView(R.layout.dialog_loading);
            textView = dialog.findViewById(R.id.tv_dialog_wait_message);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            dialog.show();
        }
        if (!TextUtils.isEmpty(msg))
            textView.setText(msg);
    }

    /**
     * Does nothing when no dialog exists or it is not showing; the dialog is kept for reuse until
     * onDestroy.
     */
    public void dismissDialogLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected boolean isInitStatusBar() {
        return true;
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button closes the screen.
        finish();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    public void hideSoftKeyboard() {
        // The focused view's window token is required, so nothing happens when no view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 弹出键盘
     *
     * @param editText
     */
    public void showSoftInputFromWindow(EditText editText) {
        // The field is made focusable and given focus first, so that showSoftInput targets a
        // focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inm.showSoftInput(editText, 0);
    }

    public void startActivityForResult(Intent intent, int requestCode,
                                       Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // Each screen started through this overload slides in with the right-side animation.
        overridePendingTransition(R.anim.activity_right_in,
                R.anim.activity_right_out);
    }

    @Override
    public void finish() {
        // Every finish, including from onLeftClick and the killed-app path, plays the left-side
        // slide animation.
        super.finish();
        overridePendingTransition(R.anim.activity_left_in,
                R.anim.activity_left_out);
    }

    /**
     * Hashes the UTF-8 bytes of str with SHA-256 and turns the 32-byte digest into text through
     * BleByteUtils.byte2Hex; if either exception occurs, encodestr is returned unchanged.
     */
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
     * The fixed string splits on its four hyphens into five pieces. For each piece, nonce, that
     * piece, the whole fixed string and time are appended, so the hashed input is five such blocks
     * in piece order.
     */
    public String getSecret(String nonce, String time) {
        String uuid = "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx";
        String[] uuids = uuid.split("-");
        StringBuffer sb = new StringBuffer();
        for (String str : uuids) {
            sb.append(nonce + str + "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" + time);
        }
        return getSHA256(sb.toString());
    }

    public void showToast(String name) {
        ToastUtils.showToast(mContext, name);
    }

    public void showToast(int strId) {
        ToastUtils.showToast(mContext, strId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    protected boolean isOrientation() {
        return false;
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup. Font scale is pinned to 1 so the system font size does
        // not change text, and the locale comes from the "language" preference (default
        // "language_sys") through LanguageUtils. Every screen except SplashActivity is also
        // rescaled by AutoSize to a 375-wide design, with font scale excluded.
        Resources res = super.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration config = res.getConfiguration();
        config.fontScale = 1;
        config.locale = LanguageUtils.getLocaleByType(SharedPreferenceUtil.getString("language", "language_sys"));
        res.updateConfiguration(config, dm);
        if (!(this instanceof SplashActivity)) {
            AutoSizeConfig.getInstance()
                    .setExcludeFontScale(true);
            AutoSizeCompat.autoConvertDensity(res, 375, true);
        }
        return res;
    }

    /**
     * Reports only whether the Wi-Fi network info from ConnectivityManager is connected; mobile
     * data is not checked.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();
    }
}
