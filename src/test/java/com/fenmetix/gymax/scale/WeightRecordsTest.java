/*
 * Covers two weight screens reached from tab 1 of the home page, with weights saved straight
 * through the saveWeightFat call before launch. The target test drags the ruler, then checks the
 * value shown, the value stored on the user and the home subtitle once the result is handed back.
 * The history test checks the plotted maximum on all three tabs and opens one record from the
 * list.
 */
package com.fenmetix.gymax.scale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.HistoryActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.WeightResultActivity;
import com.fenmetix.gymax.activity.WeightTargetActivity;
import com.fenmetix.gymax.bike.DeviceApp;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The target weight set on its ruler; the weight history charts and one past measurement. */
@RunWith(RobolectricTestRunner.class)
public class WeightRecordsTest extends DeviceApp {

    /**
     * Saves one record per weight, each with er 500 and type 003. Each double is written by string
     * concatenation, so 70 goes out as "70.0" and 72.5 as "72.5".
     */
    private void weighed(double... kg) throws Exception {
        for (double w : kg) post("/base/app/weightFat/saveWeightFat", "{\"weight\":\"" + w + "\",\"er\":\"500\",\"etypeCode\":\"003\"}");
    }

    /** The highest day average the chart plots. */
    private static float yMax(View chart) throws Exception {
        // Goes through reflection on Chart's mData field and takes mYMax from the data it holds.
        java.lang.reflect.Field data = Chart.class.getDeclaredField("mData");
        data.setAccessible(true);
        return ((ChartData) data.get(chart)).mYMax;
    }

    @Test
    public void targetWeightIsSetOnTheRuler() throws Exception {
        signIn("003");
        weighed(72.5);
        MainActivity main = launch();
        deviceTab(main, 1, R.id.tv_set_target_weight);
        Intent intent = next();
        WeightTargetActivity target = start(intent);
        View ruler = target.findViewById(R.id.ruler_target_weight);
        // drag 450 ticks of 0.1 kg from the ruler's start at 20 kg
        float px = 450 * com.fenmetix.gymax.utils.AppUtils.dip2px(target, 10);
        // Pressing at px + 10 and moving to x = 10 pulls the scale left by exactly px. The pointer
        // then holds still until t + 1010, so the release carries no speed.
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px + 10, 5, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 5, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 5, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, 10, 5, 0));
        // 20 + 450 × 0.1 = 65.0.
        assertEquals("65.0", text(target, R.id.tv_weight));
        target.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals(65.0, backend.user(userId).get("fatTargetWeight").getAsDouble(), 0);
        // Robolectric does not return activity results by itself. This hands the target screen's
        // result code and intent to main as if it had just finished.
        shadowOf(main).receiveResult(intent, shadowOf(target).getResultCode(), shadowOf(target).getResultIntent());
        idle();
        // 7.5 is the 72.5 kg weighed before launch minus the 65.0 kg target.
        assertEquals(String.format(main.getString(R.string.weigh_measure4), "7.5"), text(main, R.id.tv_subtitle));
    }

    @Test
    public void historyChartsAndPastMeasurement() throws Exception {
        signIn("003");
        // Two records, 70 and 71 kg, are saved now, so each tab's plotted maximum is their
        // average, 70.5.
        weighed(70, 71);
        MainActivity main = launch();
        deviceTab(main, 1, R.id.tv_history);
        HistoryActivity history = open(HistoryActivity.class);
        TabLayout tabs = history.findViewById(R.id.tablayout);
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            idle();
            View page = views(history.getWindow().getDecorView(), R.id.chart).get(0);
            assertEquals("tab " + i, 70.5, yMax(page), 0.001);
        }
        tabs.getTabAt(0).select();
        idle();
        RecyclerView list = (RecyclerView) views(history.getWindow().getDecorView(), R.id.history_rv).get(0);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates its row views only during layout. It is measured and laid out at
        // 1000 × 2000 px so that getChildAt can return rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();
        idle();
        WeightResultActivity result = open(WeightResultActivity.class);
        idle();
        // The second row holds the 70 kg record. 21.6 matches 70 / 1.8² ≈ 21.60.
        assertEquals("70.0", text(result, R.id.tv_weight));
        assertEquals("21.6", text(result, R.id.tv_bmi));
    }
}
