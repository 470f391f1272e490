package com.fenmetix.gymax.treadmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CourseDetailActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.VideoPlayActivity;
import com.fenmetix.gymax.helper.VideoController;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.ble.EsTreadmill;

/** In BLE mode on an ES-protocol treadmill: a course from the home screen, played with the belt's figures, saved. */
@RunWith(RobolectricTestRunner.class)
public class CourseRunTest extends TreadmillApp {

    @Test
    public void courseRunShowsBeltAndIsSaved() throws Exception {
        VideoPlayActivity play = play(60);
        // the belt's running time and its distance (3 m a second of it), as the console reports them
        String time = overlay(play, R.id.tv_time);
        int seconds = Integer.parseInt(time.substring(3, 5)) * 60 + Integer.parseInt(time.substring(6));
        assertTrue(time, seconds >= 58);
        assertEquals(com.fenmetix.gymax.utils.AppUtils.formatToDistance(3 * seconds), overlay(play, R.id.tv_distance));
        // and its kcal: the console counts tens of calories, one for each 20 m
        String kcal = String.format("%.2f", 3 * seconds / 20 * 10 / 1000.0);
        assertEquals(kcal, overlay(play, R.id.tv_kcal));

        play.onBackPressed();
        idle();
        clickDialog(R.id.btn_stop);
        run(2);
        JsonObject total = post("/sport/app/ranking/getTotalTime", "{\"etypeCode\":1}").getAsJsonObject("data");
        assertTrue(total.toString(), total.get("mileage").getAsDouble() >= 3 * seconds);
        double saved = post("/base/app/sportTotal/findSportTotal", "{}").getAsJsonObject("data").get("calorie").getAsDouble();
        assertEquals(Double.parseDouble(kcal), saved, 0.06);
        assertTrue(play.isFinishing());
    }

    /** A session too short to upload: the stop closes the page and saves nothing. */
    @Test
    public void shortCourseRunIsNotSaved() throws Exception {
        VideoPlayActivity play = play(10);
        play.onBackPressed();
        idle();
        clickDialog(R.id.btn_stop);
        run(2);
        assertTrue(play.isFinishing());
        assertEquals("0", post("/sport/app/ranking/getTotalTime", "{\"etypeCode\":1}").getAsJsonObject("data").get("mileage").getAsString());
    }

    /** Home screen → first course → its detail's start → the player, with the belt run from its console for that long. */
    private VideoPlayActivity play(int seconds) throws Exception {
        signIn("001");
        // the player's media: a ten-minute video, prepared at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        EsTreadmill belt = new EsTreadmill(3);
        belt.install();
        MainActivity main = launch();
        RecyclerView courses = (RecyclerView) views(main.getWindow().getDecorView(), R.id.rv_course).get(0);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        CourseDetailActivity detail = open(CourseDetailActivity.class);
        detail.findViewById(R.id.tv_start).performClick();
        VideoPlayActivity play = open(VideoPlayActivity.class);
        run(3);
        belt.panelStart();
        run(seconds);
        return play;
    }

    /** The text of the view with this id in the player's control layer (the SportInfoView the controller holds). */
    private static String overlay(VideoPlayActivity play, int id) {
        for (View v : views(play.getWindow().getDecorView(), id))
            for (ViewParent p = v.getParent(); p != null; p = p.getParent())
                if (p instanceof VideoController) return ((TextView) v).getText().toString();
        return null;
    }
}
