package com.fenmetix.gymax.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.clj.fastble.BleManager;
import com.fenmetix.gymax.utils.StatusHolder;
import com.lanvedor.library_equipment.EquipmentApp;

import org.litepal.LitePal;

/**
 * Application: the process-wide context, and the set-up the screens and the equipment SDK rely on.
 */
public class BaseApplication extends Application {

    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // A new process: every screen but SplashActivity goes back to the splash until it has run.
        StatusHolder.getInstance().setKill(true);
        EquipmentApp.initEQiSDK(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        BleManager.getInstance().init(this);
        LitePal.initialize(this);
    }

    public PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
