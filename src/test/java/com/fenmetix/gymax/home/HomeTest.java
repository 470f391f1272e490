/*
 * Tests the main screen after launch for a user signed up through HomeApp with device types bound.
 * The start-page test waits, through waitFor, until every section of StartAndTreadFragment has
 * data. It then compares the tabs, counts and texts with the records and lists that the backend
 * returns for the same calls. The other tests cover a rebuilt activity keeping its banner,
 * MainActivity storing configuration, URLs and equipment in SharedPreferenceUtil while sending
 * heartbeats, and a LitePal-stored offline run that is sent again whenever Main resumes.
 */
package com.fenmetix.gymax.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.adapter.HomeRunkAdapter;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.fragment.HomeFragment;
import com.fenmetix.gymax.fragment.StartAndTreadFragment;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen's four tabs, the home "Start" page filled from the stand-in, and Main's own background work. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeApp {

    @Test
    public void startPageShowsDeviceTabsAndSections() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE);
        // With two device types bound, the home tab row grows to three tabs: one per bound type
        // plus the first.
        signIn("001", "003");
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"s" + userId + "\",\"totalTime\":\"1500\",\"mileage\":\"9000000\"}");
        MainActivity main = launch();
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        CommonTabLayout homeTabs = home.getView().findViewById(R.id.home_tab);
        // The device tabs only appear after the app's requests are answered, so their count is
        // awaited before any title is read.
        waitFor(() -> homeTabs.getTabCount() == 3);
        assertEquals(4, ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(main.getString(R.string.tread), homeTabs.getTitleView(1).getText().toString());
        assertEquals(main.getString(R.string.bodyfat), homeTabs.getTitleView(2).getText().toString());

        View page = fragment(home.getChildFragmentManager(), StartAndTreadFragment.class).getView();
        waitFor(() -> ((ViewGroup) page.findViewById(R.id.layout_train)).getChildCount() > 0 && ((ViewGroup) page.findViewById(R.id.layout_exercise)).getChildCount() > 0
                && ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0
                && ((RecyclerView) page.findViewById(R.id.rv_course)).getAdapter().getItemCount() > 0
                && ((RecyclerView) page.findViewById(R.id.rv_recomment)).getAdapter().getItemCount() > 0
                && ((TextView) page.findViewById(R.id.tv_sport_time)).getText().length() > 0);
        // totalTime 1500 is shown in minutes: 1500 / 60 = 25, formatted through the run_time
        // string.
        assertEquals(main.getString(R.string.run_time, "25"), ((TextView) page.findViewById(R.id.tv_sport_time)).getText().toString());
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.layout_exercise)).getChildCount());
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.layout_train)).getChildCount());
        HomeRunkAdapter rank = (HomeRunkAdapter) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter();
        // The user has just saved a record, so their own nickname must be somewhere in the ranking
        // data.
        assertTrue(rank.getData().stream().anyMatch(u -> nickName.equals(u.getNickName())));
        View row = ((RecyclerView) page.findViewById(R.id.recyclerview)).getChildAt(0);
        // A row that is attached, shown and taller than zero proves the list was laid out, not
        // only given data.
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_ranking).getVisibility());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_course)).getAdapter().getItemCount());
        // The recommendation list shows one item for each entry of the backend's getRecommendList
        // array.
        assertEquals(post("/base/app/home/getRecommendList", "{}").getAsJsonArray("data").size(),
                ((RecyclerView) page.findViewById(R.id.rv_recomment)).getAdapter().getItemCount());

        // "all see" has no data from the stand-in: a hint instead of a page
        click(page.findViewById(R.id.rl_all_see));
        // This section gets no data from the backend, so tapping it only shows a toast and starts
        // no activity, which next() returning null confirms.
        assertEquals(main.getString(R.string.no_correlation_data), ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // the banner's "go" on the bound treadmill switches to its tab
        click(page.findViewById(R.id.tv_connect));
        // Tab index 1 is the treadmill tab whose title was checked above.
        assertEquals(1, homeTabs.getCurrentTab());
    }

    /** The start page that the system rebuilds, after a rotation say, still shows its device banner. */
    @Test
    public void rebuiltStartPageKeepsItsBanner() throws Exception {
        signIn("001");
        // recreate rebuilds the activity the way the system does, so the banner has to be found
        // again in the new decor view.
        MainActivity main = recreate(launch());
        waitFor(() -> !views(main.getWindow().getDecorView(), R.id.banner_image).isEmpty());
        assertTrue(views(main.getWindow().getDecorView(), R.id.banner_image).size() > 0);
    }

    @Test
    public void mainKeepsConfigurationDeviceAndWebUrlsAndBeats() throws Exception {
        signIn("001");
        launch();
        // Main stores all four values and sends its first heartbeat asynchronously, so all of them
        // are awaited together before any is compared.
        waitFor(() -> !SharedPreferenceUtil.getString("sports", "").isEmpty() && !SharedPreferenceUtil.getString("mq_Host", "").isEmpty()
                && !SharedPreferenceUtil.getString("equipmentId", "").isEmpty() && !backend.received("/heart").isEmpty());
        JsonObject mq = post("/iot/app/getConfiguration", "{}").getAsJsonObject("data");
        assertEquals(mq.get("host").getAsString(), SharedPreferenceUtil.getString("mq_Host", ""));
        assertEquals(mq.get("port").getAsInt(), SharedPreferenceUtil.getInt("mq_Port", 0));
        // signIn binds each type with equipmentId "eq" plus the type, so binding "001" gives
        // "eq001".
        assertEquals("eq001", SharedPreferenceUtil.getString("equipmentId", ""));
        assertEquals("connect_ble", SharedPreferenceUtil.getString("connect_type", ""));
        JsonObject urls = post("/base/app/common/getAllMoreUrl", "{}").getAsJsonObject("data");
        assertEquals(urls.get("sportDataUrl").getAsString(), SharedPreferenceUtil.getString("sports", ""));
        assertEquals(urls.get("moreChallengeActivityUrl").getAsString(), SharedPreferenceUtil.getString("challenge", ""));
        // Heartbeat bodies reach the backend carrying the signed-in userId.
        assertTrue(backend.received("/heart").stream().anyMatch(b -> userId.equals(b.get("userId").getAsString())));
    }

    /** A run kept offline is re-sent on each resume: kept while the upload fails, deleted once the stand-in echoes its sportId. */
    @Test
    public void offlineRecordIsResentOnResume() throws Exception {
        signIn("001");
        MainActivity main = launch();
        SaveSportBody run = new SaveSportBody();
        run.setUserId(userId);
        run.setEtypeCode("001");
        run.setSportId("off" + userId);
        run.setMileage("2500");
        run.setTotalTime("900");
        // Saves the run to LitePal only, so it stays on the device as the offline record that Main
        // uploads on resume.
        run.save();

        // An invalid token makes the upload fail on resume, so the record has to stay.
        SharedPreferenceUtil.putString("logintoken", "expired");
        resume(main);
        assertEquals(1, LitePal.findAll(SaveSportBody.class).size());

        SharedPreferenceUtil.putString("logintoken", token);
        resume(main);
        // With the real token the upload succeeds and the local row is deleted, and the backend's
        // day total then shows the 2500 mileage.
        assertEquals(0, LitePal.findAll(SaveSportBody.class).size());
        JsonObject day = post("/sport/app/sportRecord/getDayRecord", "{\"eTypeCode\":\"001\"}").getAsJsonObject("data");
        assertEquals("2500", day.get("totalMileage").getAsString());
    }
}
