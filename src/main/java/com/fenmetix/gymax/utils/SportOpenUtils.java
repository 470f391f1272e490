/*
 * Requests Bluetooth and location runtime permissions through XXPermissions as soon as it is
 * built, and records in a flag whether the full set was granted. The request completes
 * asynchronously, so the flag that checkGps returns stays false until the grant callback runs with
 * every permission granted. On a denial it either opens the system permission page, when the user
 * chose not to be asked again, or shows OpenGpsDialog.
 */
package com.fenmetix.gymax.utils;

import android.app.Activity;
import android.os.Build;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.wiget.OpenGpsDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class SportOpenUtils {

    private Activity activity;
    /**
     * Set only by the request callbacks; it is false before any answer arrives and after a partial
     * grant.
     */
    private boolean isOpen = false;

    public SportOpenUtils(Activity activity) {
        this.activity = activity;
        initBleAndGps();
    }

    /**
     * 申请蓝牙和定位权限
     */
    private void initBleAndGps() {
        List<String> list = new ArrayList<>();
        // The three Bluetooth permissions are requested only on Android 12 (API S) and later, so
        // older devices ask for location alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add("android.permission.BLUETOOTH_SCAN");
            list.add("android.permission.BLUETOOTH_ADVERTISE");
            list.add("android.permission.BLUETOOTH_CONNECT");
        }
        list.add("android.permission.ACCESS_COARSE_LOCATION");
        list.add("android.permission.ACCESS_FINE_LOCATION");
        XXPermissions.with(activity)
                .permission(list)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            isOpen = false;
                        } else {
                            isOpen = true;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the flag is left as it was and the user is sent to
                        // the settings page to grant the permissions by hand.
                        if (never) {
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            isOpen = false;
                            new OpenGpsDialog(activity, R.style.customdialog).show();
                        }
                    }
                });
    }


    public boolean checkGps() {
        return isOpen;
    }


}
