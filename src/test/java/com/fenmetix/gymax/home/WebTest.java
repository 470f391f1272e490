/*
 * Tests the web pages that CommonWebActivity opens from the Start page. Under Robolectric no page
 * script runs, so the js and prompt helpers make the calls a page would make to the app's bridge.
 * Each bridge call is then checked by its effect: the next started intent, a toast, the LitePal
 * rows, a finished activity, or a file saved and broadcast for the media scanner. openPage
 * launches Main, waits for a section of StartAndTreadFragment, taps its first item and keeps the
 * opened page in web.
 */
package com.fenmetix.gymax.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.ViewGroup;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.BicycleSportsActivity;
import com.fenmetix.gymax.activity.CommonWebActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.SpreadActivity;
import com.fenmetix.gymax.activity.SportShareActivity;
import com.fenmetix.gymax.activity.TreadRunningActivity;
import com.fenmetix.gymax.bean.CommonActivityBean;
import com.fenmetix.gymax.bean.ShareTypeBean;
import com.fenmetix.gymax.fragment.HomeFragment;
import com.fenmetix.gymax.fragment.StartAndTreadFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The stand-in's web pages in CommonWebActivity. A WebView runs no script under Robolectric, so the test
 * makes the calls the page's script makes: prompt("getDeviceId") through the chrome client and android.x(...) on the
 * object the app registered as "android".
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends HomeApp {
    /**
     * Set by openPage on each call, so it always holds the page opened last.
     */
    private CommonWebActivity web;

    /** Main, then an item of the Start page's section (activities or plans) opens its web page. */
    private CommonWebActivity openPage(int section) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = launch();
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        waitFor(() -> home.getChildFragmentManager().getFragments().size() > 0);
        // The section id selects which layout of the Start page (activities or plans) is tapped.
        ViewGroup items = fragment(home.getChildFragmentManager(), StartAndTreadFragment.class).getView().findViewById(section);
        waitFor(() -> items.getChildCount() > 0);
        android.view.View item = items.getChildAt(0);
        // In the activities section the tap has to land on the item's background image; in the
        // plans section the row itself takes it.
        click(section == R.id.layout_exercise ? item.findViewById(R.id.iv_background) : item);
        return web = open(CommonWebActivity.class);
    }

    @Test
    public void campaignPageUsesTheBridge() throws Exception {
        signIn("001");
        openPage(R.id.layout_exercise);
        // The activity list is stored in LitePal, and the page opened is the URL of its first
        // stored row.
        assertEquals(LitePal.findAll(CommonActivityBean.class).get(0).getUrl(), shadowOf(webView(web)).getLastLoadedUrl());

        JsonObject device = JsonParser.parseString(prompt(web, "getDeviceId")).getAsJsonObject();
        assertEquals(token, device.get("token").getAsString());
        assertEquals(userId, device.get("userid").getAsString());
        // A prompt from a page at another address gets no answer, so only the app's own pages
        // receive the token.
        assertNull(prompt(web, "https://pages.elsewhere.example/", "getDeviceId"));

        // Clearing the stored rows first proves that refreshAndroid fetches them again (two rows)
        // rather than leaving old ones in place.
        LitePal.deleteAll(CommonActivityBean.class);
        js(web, "refreshAndroid");
        waitFor(() -> LitePal.findAll(CommonActivityBean.class).size() > 0);
        assertEquals(2, LitePal.findAll(CommonActivityBean.class).size());

        // Two share calls in a row start only one SportShareActivity, for the first id, and next()
        // then finds nothing.
        js(web, "sportShare", "{\"id\":\"41\",\"type\":\"001\"}");
        js(web, "sportShare", "{\"id\":\"42\",\"type\":\"001\"}");
        Intent share = next();
        assertEquals(SportShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("web", share.getStringExtra("intentType"));
        assertEquals("41", ((ShareTypeBean) share.getSerializableExtra("bean")).getId());
        assertNull(next());

        js(web, "finishActivity");
        assertTrue(web.isFinishing());
    }

    @Test
    public void planPageStartsWorkouts() throws Exception {
        signIn("001", "002");
        openPage(R.id.layout_train);
        // Speed 6.5 is passed as the int 65 (times 10), and mileage 1000 as the int extra "value".
        js(web, "appTraining", "{\"id\":\"7\",\"trainId\":\"3\",\"mileage\":1000,\"speed\":6.5}");
        Intent run = next();
        assertEquals(TreadRunningActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(3, run.getIntExtra("type", 0));
        assertEquals(65, run.getIntExtra("speed", 0));
        assertEquals(1000, run.getIntExtra("value", 0));
        assertEquals("3", run.getStringExtra("trainId"));
        assertEquals("7", run.getStringExtra("trainContentId"));

        // arouseTreadmill starts the bike screen for "002" and the treadmill screen for "001"; the
        // treadmill intent carries type 4 and passes source through.
        js(web, "arouseTreadmill", "{\"equipmentTypeCode\":\"002\",\"source\":\"5\"}");
        assertEquals(BicycleSportsActivity.class.getName(), next().getComponent().getClassName());
        js(web, "arouseTreadmill", "{\"equipmentTypeCode\":\"001\",\"source\":\"5\"}");
        Intent wake = next();
        assertEquals(TreadRunningActivity.class.getName(), wake.getComponent().getClassName());
        assertEquals(4, wake.getIntExtra("type", 0));
        assertEquals("5", wake.getStringExtra("source"));

        js(web, "routerFinish");
        assertTrue(web.isFinishing());
    }

    /** Without a bound treadmill the page's training call is refused with the code's hint. */
    @Test
    public void trainingNeedsABoundTreadmill() throws Exception {
        // signIn with no types binds no treadmill, so the appTraining call below starts nothing
        // and only shows the binding_treadmill toast.
        signIn();
        openPage(R.id.layout_train);
        js(web, "appTraining", "{\"id\":\"7\",\"trainId\":\"3\",\"mileage\":1000,\"speed\":6.5}");
        assertNull(next());
        assertEquals(web.getString(R.string.binding_treadmill), ShadowToast.getTextOfLatestToast());
    }

    /** The invitation poster of an activity, filled from the stand-in and saved to the gallery. */
    @Test
    public void invitePosterIsSavedToTheGallery() throws Exception {
        signIn("001");
        openPage(R.id.layout_exercise);
        // Activity id 99 opens the poster screen, but with no data it leaves the title empty.
        js(web, "openSpreadUi", "99");
        SpreadActivity none = open(SpreadActivity.class);
        assertEquals("", text(none.getWindow().getDecorView(), R.id.tv_spread_title));

        js(web, "openSpreadUi", "1");
        SpreadActivity spread = open(SpreadActivity.class);
        waitFor(() -> !text(spread.getWindow().getDecorView(), R.id.tv_spread_title).isEmpty());
        // The poster's title and text come from the sharingImg object of shareQRCode; the key
        // acitityContext is read as the backend spells it.
        JsonObject img = post("/base/app/shopActivity/shareQRCode", "{\"activityId\":\"1\"}").getAsJsonObject("data").getAsJsonObject("sharingImg");
        assertEquals(img.get("activityTitle").getAsString(), text(spread.getWindow().getDecorView(), R.id.tv_spread_title));
        assertEquals(img.get("acitityContext").getAsString(), text(spread.getWindow().getDecorView(), R.id.tv_contex));

        click(spread.findViewById(R.id.tv_down));
        // Saving sends a media-scan broadcast for the new file, so the latest broadcast gives its
        // path.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        // The file must be non-empty and sit in a folder named Camera.
        assertTrue(saved.length() > 0 && saved.getParentFile().getName().equals("Camera"));
        assertEquals(spread.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());
    }
}
