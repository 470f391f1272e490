package com.fenmetix.gymax.treadmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the treadmill tab's overview from the backend, and the refuel hint reset by a tap. */
@RunWith(RobolectricTestRunner.class)
public class TreadmillTabTest extends TreadmillApp {

    @Test
    public void overviewShowsRecordsAndHintResets() throws Exception {
        signIn("001");
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"s" + System.nanoTime() + "\",\"mileage\":2500,\"totalTime\":600}");
        MainActivity main = launch();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tab)).getChildAt(0)).getChildAt(1).performClick();
        idle();

        assertEquals(main.getString(R.string.run_km, "2.50"), shown(main, R.id.tv_sport_time));
        assertEquals(1, ((ViewGroup) tab(main, R.id.layout_exercise)).getChildCount());
        assertEquals("2.50", shown(main, R.id.me_km_number));
        assertEquals("Runner", shown(main, R.id.me_name));
        View row = ((androidx.recyclerview.widget.RecyclerView) tab(main, R.id.recyclerview)).getChildAt(0);
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
        tab(main, R.id.tv_plan).performClick();
        idle();
        assertTrue(tab(main, R.id.add_plan).isShown() && tab(main, R.id.add_plan).getHeight() > 0);
        View hint = tab(main, R.id.tv_sport_notice);
        assertEquals("2.50 km", shown(main, R.id.tv_sport_notice));
        assertEquals(View.GONE, tab(main, R.id.rl_select_type).getVisibility());
        assertEquals(R.mipmap.icon_connect_bletooth, org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) tab(main, R.id.iv_connect_type)).getDrawable()).getCreatedFromResId());

        hint.performClick();
        idle();
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals("", post("/sport/app/sportData/hintRefuel", "{}").getAsJsonObject("data").get("runningTotalMileage").getAsString());
    }

    /** The view with this id in the treadmill tab (the other tabs hold views of the same ids). */
    private static View tab(MainActivity main, int id) {
        return find(main.getSupportFragmentManager()).getView().findViewById(id);
    }

    private static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentManager m) {
        for (androidx.fragment.app.Fragment f : m.getFragments()) {
            if (f instanceof com.fenmetix.gymax.fragment.TreadMillFragment) return f;
            if (f.isAdded() && find(f.getChildFragmentManager()) != null) return find(f.getChildFragmentManager());
        }
        return null;
    }

    private static String shown(MainActivity main, int id) {
        return ((android.widget.TextView) tab(main, id)).getText().toString();
    }
}
