package com.fenmetix.gymax.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * Turns the screen over when the device is turned upside down: it keeps the current portrait or
 * landscape axis and picks the side the sensor reports, so the activity is not recreated.
 */
public class MyOrientationDetector extends OrientationEventListener {

    private final Activity activity;

    public MyOrientationDetector(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int requested;
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (orientation > 45 && orientation < 135) {
                requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else if (orientation > 225 && orientation < 315) {
                requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                return;
            }
        } else {
            if (orientation > 135 && orientation < 225) {
                requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            } else if (orientation < 45 || orientation > 315) {
                requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else {
                return;
            }
        }
        if (activity.getRequestedOrientation() != requested) {
            activity.setRequestedOrientation(requested);
        }
    }
}
