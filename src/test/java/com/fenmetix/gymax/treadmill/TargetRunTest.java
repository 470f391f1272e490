/*
 * Tests a time target on an FTMS treadmill. The local drag() moves the time ruler on
 * SetTargetActivity. A zero target is rejected with a toast. A two-minute target starts the
 * running screen, and the run stops and is saved at the target time even though the clock runs
 * past it.
 */
package com.fenmetix.gymax.treadmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.SetTargetActivity;
import com.fenmetix.gymax.activity.TreadRunningActivity;
import com.fenmetix.commonlibrary.scale.DrawUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ble.FtmsTreadmill;

/** On an FTMS treadmill: a time target picked on SetTargetActivity ends the run by itself and saves it. */
@RunWith(RobolectricTestRunner.class)
public class TargetRunTest extends TreadmillApp {

    /** Drags the time ruler by that many ticks (a tick is one minute; right lowers it). */
    private static void drag(View ruler, int ticks) {
        // The finger goes down at x 2000 and moves ticks × 40 dp, all in one move at 3000 ms.
        long t = SystemClock.uptimeMillis();
        // For example, ticks = -2 gives a target x of 2000 - 2 × dip2px(40).
        float to = 2000 + ticks * DrawUtil.dip2px(40f);
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2000, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_MOVE, to, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, to, 10, 0));
        idle();
    }

    @Test
    public void timeTargetEndsAndSavesTheRun() throws Exception {
        signIn("001");
        new FtmsTreadmill().install();
        treadmillTab(launch(), R.id.tv_set_target);
        SetTargetActivity target = open(SetTargetActivity.class);
        View ruler = views(target.getWindow().getDecorView(), R.id.ruler_time).get(0);
        drag(ruler, 30); // 0 min
        target.findViewById(R.id.tv_start).performClick();
        // With 0 minutes, the start button starts nothing and shows the select_time toast.
        assertNull(next());
        assertEquals(target.getString(R.string.select_time), ShadowToast.getTextOfLatestToast());
        drag(ruler, -2); // 2 min
        target.findViewById(R.id.tv_start).performClick();
        TreadRunningActivity run = open(TreadRunningActivity.class);
        tips();
        run(3);
        run.findViewById(R.id.iv_speed_up).performClick(); // not running yet: ignored
        run.findViewById(R.id.iv_run_start).performClick();
        run(1);
        // The saved distance asserted below is 100 m in 120 s, an average of 3 km/h.
        for (int i = 0; i < 20; i++) run.findViewById(R.id.iv_speed_up).performClick();
        // The 125 seconds run past the 2-minute target, so the run must end by itself.
        run(125);

        JsonObject total = post("/sport/app/ranking/getTotalTime", "{\"etypeCode\":1}").getAsJsonObject("data");
        // The saved time is exactly 120 s, not 125, because the target cut the run off at two
        // minutes.
        assertEquals(120, total.get("totalSportTime").getAsDouble(), 0);
        // The distance is allowed to be off by 2 m either way.
        assertEquals(100, total.get("mileage").getAsDouble(), 2);
    }
}
