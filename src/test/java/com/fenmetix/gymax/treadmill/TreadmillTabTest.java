/*
 * Robolectric tests that drive MainActivity against the backend reached through the TreadmillApp
 * helpers. Each test signs in, seeds backend state by posting, launches the app and reads views of
 * the treadmill tab. Views are looked up through TreadMillFragment by way of tab() and find(),
 * because other tabs reuse the same ids. The first test checks the overview built from one saved
 * record and the refuel hint that a tap clears. The second joins a plan through its web page and
 * runs its first stage on TreadRunningActivity with an FtmsTreadmill installed, then checks the
 * stage count and the marks on the tab and on the Start page.
 */
package com.fenmetix.gymax.treadmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.TreadRunningActivity;
import com.fenmetix.gymax.fragment.StartAndTreadFragment;
import com.fenmetix.gymax.fragment.TreadMillFragment;
import com.fenmetix.gymax.wiget.RunShareDialog;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ble.FtmsTreadmill;

/** The treadmill tab's overview from the backend, and the refuel hint reset by a tap. */
@RunWith(RobolectricTestRunner.class)
public class TreadmillTabTest extends TreadmillApp {

    @Test
    public void overviewShowsRecordsAndHintResets() throws Exception {
        signIn("001");
        // nanoTime makes the sportId new on each run, so the record is saved as a new one. A
        // mileage of 2500 is shown as 2500 / 1000 = "2.50" km below.
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"s" + System.nanoTime() + "\",\"mileage\":2500,\"totalTime\":600}");
        MainActivity main = launch();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.home_tab)).getChildAt(0)).getChildAt(1).performClick();
        idle();

        assertEquals(main.getString(R.string.run_km, "2.50"), shown(main, R.id.tv_sport_time));
        // One record was posted, so exactly one child is expected.
        assertEquals(1, ((ViewGroup) tab(main, R.id.layout_exercise)).getChildCount());
        assertEquals("2.50", shown(main, R.id.me_km_number));
        assertEquals("Runner", shown(main, R.id.me_name));
        View row = ((RecyclerView) tab(main, R.id.recyclerview)).getChildAt(0);
        // Height above zero proves the row was laid out, not only attached.
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
        tab(main, R.id.tv_plan).performClick();
        idle();
        assertTrue(tab(main, R.id.add_plan).isShown() && tab(main, R.id.add_plan).getHeight() > 0);
        // The hint view is kept so that the same view is checked after the tap.
        View hint = tab(main, R.id.tv_sport_notice);
        assertEquals("2.50 km", shown(main, R.id.tv_sport_notice));
        assertEquals(View.GONE, tab(main, R.id.rl_select_type).getVisibility());
        // The Robolectric shadow gives the resource id the drawable was loaded from.
        assertEquals(R.mipmap.icon_connect_bletooth, org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) tab(main, R.id.iv_connect_type)).getDrawable()).getCreatedFromResId());

        hint.performClick();
        idle();
        assertEquals(View.GONE, hint.getVisibility());
        // Reading hintRefuel after the tap gives an empty runningTotalMileage, which shows that
        // the tap reset the hint on the server as well as hiding the view.
        assertEquals("", post("/sport/app/sportData/hintRefuel", "{}").getAsJsonObject("data").get("runningTotalMileage").getAsString());
    }

    /**
     * A plan joined on its page, opened from the tab's add plan, shows in the tab, and the Start page
     * marks it joined; the plan's first stage, run from the page, counts as done today.
     */
    @Test
    public void joinedPlanShowsItsStagesDone() throws Exception {
        signIn("001");
        // Installed before launch, so the treadmill is present from the app's start.
        new FtmsTreadmill().install();
        MainActivity main = launch();
        treadmillTab(main, R.id.tv_plan);
        tab(main, R.id.add_plan).performClick();
        idle();
        CommonWebActivity web = open(CommonWebActivity.class);
        // Takes the single-quoted href of the anchor whose text is "Beginner 5 km" from the HTML
        // at the web view's current address.
        Matcher link = Pattern.compile("href='([^']+)'>Beginner 5 km<").matcher(page(webView(web).getUrl()));
        assertTrue(link.find());
        webView(web).loadUrl(link.group(1));
        // Each stage is a data-stage attribute holding JSON; the first one supplies the trainId
        // for the join and the argument for appTraining.
        Matcher stage = Pattern.compile("data-stage='([^']+)'").matcher(page(link.group(1)));
        assertTrue(stage.find());
        String first = stage.group(1);
        int stages = 1;
        while (stage.find()) stages++;
        // the page's join, for the user that the app's prompt("getDeviceId") names, then the app's refreshAndroid()
        String session = JsonParser.parseString(prompt(web, "getDeviceId")).getAsJsonObject().get("token").getAsString();
        post("/web/join", "{\"trainId\":\"" + JsonParser.parseString(first).getAsJsonObject().get("trainId").getAsString() + "\"}", session);
        // The tab rows are read only after this, once the app has reloaded its plans.
        js(web, "refreshAndroid");
        View row = ((RecyclerView) tab(main, R.id.plan_list)).getChildAt(0);
        assertEquals("Beginner 5 km", text(row, R.id.item_plan_name));
        // No stage is done yet, so a plan with 4 stages would read plan_finish + "0/4".
        assertEquals(main.getString(R.string.plan_finish) + "0/" + stages, text(row, R.id.item_plan_stage));
        assertEquals(main.getString(R.string.start_train), text(row, R.id.item_plan_time));
        // The Start page's fragment is nested, so find() searches the child fragment managers too.
        View plan = ((ViewGroup) find(main.getSupportFragmentManager(), StartAndTreadFragment.class).getView().findViewById(R.id.layout_train)).getChildAt(0);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.tv_isjoin).getVisibility());
        // The count includes the user who just joined.
        assertEquals("1 " + main.getString(R.string.have_to_attend), text(plan, R.id.tv_number));

        row.performClick();
        idle();
        js(open(CommonWebActivity.class), "appTraining", first);
        TreadRunningActivity run = open(TreadRunningActivity.class);
        tips();
        run(3);
        run.findViewById(R.id.iv_run_start).performClick();
        // At 8 km/h, about 2.22 m/s, a 200 m run takes 90 s, so 100 leaves some margin.
        run(100); // 200 m at 8 km/h, then it stops and saves
        // get() throws if no RunShareDialog was shown, which fails the test when the run was not
        // saved.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RunShareDialog).findFirst().get()
                .findViewById(R.id.save_colse).performClick();
        resume(main);
        // The row is fetched again, because the earlier view may have been rebound or replaced
        // after the resume.
        row = ((RecyclerView) tab(main, R.id.plan_list)).getChildAt(0);
        assertEquals(main.getString(R.string.plan_finish) + "1/" + stages, text(row, R.id.item_plan_stage));
        assertEquals(main.getString(R.string.trained_today), text(row, R.id.item_plan_time));
    }

    /** The view with this id in the treadmill tab (the other tabs hold views of the same ids). */
    private static View tab(MainActivity main, int id) {
        // getView() is null until the fragment has created its view, which makes this throw.
        return find(main.getSupportFragmentManager(), TreadMillFragment.class).getView().findViewById(id);
    }

    /**
     * Depth-first search that returns the first fragment of the class, or null when there is none.
     * It descends only into added fragments, because getChildFragmentManager throws
     * IllegalStateException for a fragment that is not attached.
     */
    private static Fragment find(FragmentManager m, Class<? extends Fragment> cls) {
        for (Fragment f : m.getFragments()) {
            if (cls.isInstance(f)) return f;
            if (f.isAdded() && find(f.getChildFragmentManager(), cls) != null) return find(f.getChildFragmentManager(), cls);
        }
        return null;
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String shown(MainActivity main, int id) {
        return ((android.widget.TextView) tab(main, id)).getText().toString();
    }
}
