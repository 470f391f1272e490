/*
 * Tests sports history in two forms. One is the web page of the "sportDataUrl" that Main stored,
 * opened from the Start page's "my data". The other is SportDataActivity, whose day, week, month
 * and year fragments each load totals from the backend for the chosen device type. Records are
 * posted first; the test waits until the year page shows the expected count, then checks the other
 * pages against sums of those records. Switching the device through the title popup reloads every
 * page with that device's records only.
 */
package com.fenmetix.gymax.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SportDataActivity;
import com.fenmetix.gymax.fragment.FragmentDay;
import com.fenmetix.gymax.fragment.FragmentMonth;
import com.fenmetix.gymax.fragment.FragmentWeek;
import com.fenmetix.gymax.fragment.FragmentYear;
import com.fenmetix.gymax.fragment.HomeFragment;
import com.fenmetix.gymax.fragment.StartAndTreadFragment;
import com.fenmetix.gymax.utils.AppUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sports history, as the web page of the "sports" URL and as the native day/week/month/year screens. */
@RunWith(RobolectricTestRunner.class)
public class SportsHistoryTest extends HomeApp {

    @Test
    public void historyShowsTheStandinsRecords() throws Exception {
        signIn("001", "002");
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"a" + userId + "\",\"totalTime\":\"1200\",\"mileage\":\"3000\",\"source\":\"1\"}");
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"b" + userId + "\",\"totalTime\":\"600\",\"mileage\":\"2000\",\"source\":\"1\"}");
        post("/sport/app/sportData/saveBikeSportRecord", "{\"sportId\":\"c" + userId + "\",\"totalTime\":\"900\",\"mileage\":\"4000\"}");
        MainActivity main = launch();
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        waitFor(() -> home.getChildFragmentManager().getFragments().size() > 0);
        click(fragment(home.getChildFragmentManager(), StartAndTreadFragment.class).getView().findViewById(R.id.rl_my_data));
        CommonWebActivity web = open(CommonWebActivity.class);
        String url = post("/base/app/common/getAllMoreUrl", "{}").getAsJsonObject("data").get("sportDataUrl").getAsString();
        // The web page loads exactly the URL that getAllMoreUrl returns as sportDataUrl.
        assertEquals(url, shadowOf(webView(web)).getLastLoadedUrl());

        SportDataActivity data = start(new Intent(app, SportDataActivity.class).putExtra("type", "001"));
        View day = fragment(data.getSupportFragmentManager(), FragmentDay.class).getView();
        View week = fragment(data.getSupportFragmentManager(), FragmentWeek.class).getView();
        View month = fragment(data.getSupportFragmentManager(), FragmentMonth.class).getView();
        View year = fragment(data.getSupportFragmentManager(), FragmentYear.class).getView();
        // The year page is awaited as the sign that loading has finished; the other three pages
        // are then read directly.
        waitFor(() -> text(year, R.id.data_sports_num).equals("2"));
        assertEquals("2", text(day, R.id.data_sports_num));
        // Both treadmill records fall on the same day: mileage 3000 + 2000 = 5000 and time 1200 +
        // 600 = 1800.
        assertEquals(AppUtils.formatToDistance(5000), text(day, R.id.data_mileage));
        assertEquals(AppUtils.formatTiming(1800), text(day, R.id.data_sports_time));
        // Pace is time over mileage per 1000: 1800 / (5000 / 1000) = 360 s, shown as 6 minutes and
        // 0 seconds, 6'0".
        assertEquals("6'0\"", text(day, R.id.data_sports_speed));
        assertEquals(2, ((RecyclerView) day.findViewById(R.id.data_day_rv)).getAdapter().getItemCount());
        View row = ((RecyclerView) day.findViewById(R.id.data_day_rv)).getChildAt(0);
        assertTrue(row != null && row.getHeight() > 0);
        assertEquals("2", text(week, R.id.data_sports_num));
        ((BarChart) week.findViewById(R.id.chart_week)).performHighlight(new Highlight(0, 5, 0), true);
        // Highlighting a bar with its listener called (true) makes the week page load that bar's
        // records into its list, so this waits for both of them.
        waitFor(() -> ((RecyclerView) week.findViewById(R.id.data_day_rv)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) week.findViewById(R.id.data_day_rv)).getAdapter().getItemCount());
        assertEquals("2", text(month, R.id.data_sports_num));
        assertEquals("2", text(year, R.id.data_sports_num));

        click(data.findViewById(R.id.tv_title));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_bicycle));
        // After switching to the bike, only the one bike record is counted, and the day mileage
        // becomes its 4000.
        waitFor(() -> text(year, R.id.data_sports_num).equals("1"));
        assertEquals(AppUtils.formatToDistance(4000), text(day, R.id.data_mileage));
        assertEquals("1", text(week, R.id.data_sports_num));
        assertEquals("1", text(month, R.id.data_sports_num));
    }

    /** After the history screen is rebuilt, a year picked from the year list loads in the year page. */
    @Test
    public void yearPickedAfterRecreateLoadsInTheYearPage() throws Exception {
        signIn();
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"r" + userId + "\",\"totalTime\":\"600\",\"mileage\":\"2000\",\"source\":\"1\"}");
        launch();
        SportDataActivity data = Robolectric.buildActivity(SportDataActivity.class, new Intent(app, SportDataActivity.class)
                .putExtra("type", "001")).setup().recreate().get();
        View year = fragment(data.getSupportFragmentManager(), FragmentYear.class).getView();
        waitFor(() -> text(year, R.id.data_sports_num).equals("1"));
        assertEquals("1", text(year, R.id.data_sports_num));
        click(data.findViewById(R.id.data_year_more));
        RecyclerView years = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.year_rv);
        // The first entry of the year popup list is the year 2019, which has no records, so the
        // year page's count falls to 0.
        click(years.getChildAt(0));
        waitFor(() -> text(year, R.id.data_sports_num).equals("0"));
        assertEquals("2019", text(data, R.id.data_year_tv));
        assertEquals("0", text(year, R.id.data_sports_num));
    }

    /** A treadmill run with time but no distance shows a 0'0" pace for the week. */
    @Test
    public void weekWithNoDistanceShowsZeroPace() throws Exception {
        signIn();
        post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"z" + userId + "\",\"totalTime\":\"600\",\"mileage\":\"0\",\"source\":\"1\"}");
        launch();
        SportDataActivity data = start(new Intent(app, SportDataActivity.class).putExtra("type", "001"));
        View week = fragment(data.getSupportFragmentManager(), FragmentWeek.class).getView();
        waitFor(() -> text(week, R.id.data_sports_num).equals("1"));
        assertEquals("1", text(week, R.id.data_sports_num));
        // With zero mileage the pace shows 0'0" instead of being a division by zero.
        assertEquals("0'0\"", text(week, R.id.data_sports_speed));
    }
}
