/*
 * Tests the ranking screen reached from the Start page's "see ranking" link. openRanking launches
 * Main and only then swaps the stored login token, so Main's own requests are sent with the real
 * session and only RunkingActivity's requests use the swapped one. The board's "my place" texts
 * are compared with place(), which asks the backend the same ranking query the screen makes. The
 * board switches between treadmill and bike through the title popup, and to today's period through
 * tv_day.
 */
package com.fenmetix.gymax.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.RunkingActivity;
import com.fenmetix.gymax.fragment.HomeFragment;
import com.fenmetix.gymax.fragment.StartAndTreadFragment;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The leaderboards (treadmill and bike, today and total) opened from the home page's "see ranking". */
@RunWith(RobolectricTestRunner.class)
public class RankingTest extends HomeApp {

    /** Main, then "see ranking" on the Start page; the session may end in between. */
    private RunkingActivity openRanking(String tokenThen) throws Exception {
        MainActivity main = launch();
        // Written after launch, so only the requests of the ranking page and its waits use
        // tokenThen.
        SharedPreferenceUtil.putString("logintoken", tokenThen);
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        waitFor(() -> home.getChildFragmentManager().getFragments().size() > 0);
        click(fragment(home.getChildFragmentManager(), StartAndTreadFragment.class).getView().findViewById(R.id.tv_see_runking));
        RunkingActivity ranking = open(RunkingActivity.class);
        // A condition that never holds makes waitFor idle its full span of 21 idles, which gives
        // the ranking requests time to be answered.
        waitFor(() -> false);
        return ranking;
    }

    @Test
    public void leaderboardsShowMyPlaceForEachDeviceAndPeriod() throws Exception {
        signIn("001", "002");
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"r" + userId + "\",\"totalTime\":\"600\",\"mileage\":\"5432\"}");
        post("/sport/app/sportData/saveBikeSportRecord", "{\"sportId\":\"b" + userId + "\",\"totalTime\":\"600\",\"mileage\":\"3210\"}");
        RunkingActivity ranking = openRanking(token);
        assertEquals(nickName, text(ranking.getWindow().getDecorView(), R.id.me_name));
        assertEquals(AppUtils.formatToUnit(5432, false), text(ranking.getWindow().getDecorView(), R.id.me_km_number));
        // The board first shown matches typeCode "0"; after tv_day is tapped it matches typeCode
        // "1".
        assertEquals(place("getRunningRanking", "0"), text(ranking.getWindow().getDecorView(), R.id.me_runk_number));
        View row = ((RecyclerView) ranking.findViewById(R.id.recyleview)).getChildAt(0);
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);

        click(ranking.findViewById(R.id.tv_day));
        assertEquals(place("getRunningRanking", "1"), text(ranking.getWindow().getDecorView(), R.id.me_runk_number));

        // The title opens a popup that offers the other device; the bike entry is found in the
        // latest popup window.
        click(ranking.findViewById(R.id.tv_title));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_bicycle));
        waitFor(() -> false);
        assertEquals(ranking.getString(R.string.biycle), text(ranking.getWindow().getDecorView(), R.id.tv_title));
        // The bike board formats mileage with formatToDistance, while the treadmill board above
        // used formatToUnit.
        assertEquals(AppUtils.formatToDistance(3210), text(ranking.getWindow().getDecorView(), R.id.me_km_number));
        // The day period chosen earlier stays in effect after switching to the bike, so typeCode
        // "1" is used here as well.
        assertEquals(place("getBikeRanking", "1"), text(ranking.getWindow().getDecorView(), R.id.me_runk_number));
    }

    /** The session ends while the app is open: the board shows its no-data view and the error toast. */
    @Test
    public void expiredSessionShowsNoData() throws Exception {
        signIn("001");
        RunkingActivity ranking = openRanking("expired");
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.view_nodata).getVisibility());
        // An error response swaps the refresh layout for the no-data view and shows login_err as a
        // toast.
        assertEquals(View.GONE, ranking.findViewById(R.id.refreshlayout).getVisibility());
        assertEquals(ranking.getString(R.string.login_err), ShadowToast.getTextOfLatestToast());
    }

    /** My place as the stand-in answers it. */
    private String place(String board, String typeCode) throws Exception {
        // Asks only for page 1 with 10 rows, but the "ranking" field is the user's own place
        // whatever page is asked for.
        JsonObject d = post("/sport/app/ranking/" + board, "{\"typeCode\":\"" + typeCode + "\",\"pageNumber\":1,\"pageSize\":10}").getAsJsonObject("data");
        return d.get("ranking").getAsString();
    }
}
