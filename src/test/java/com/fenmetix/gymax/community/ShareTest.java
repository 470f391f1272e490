/*
 * Starts the sport share card the way other screens do, with an intent and their extras, and
 * checks what it shows. The main test adds a background photo and saves the card to the media
 * store. It then posts the card through the publish screen and compares the uploaded image, pixel
 * by pixel, with the background drawn alone. The other tests cover the socket run card, whose
 * figures arrive as text, and the web and day-list cards, which load a stored record by id.
 * later() moves the main looper's clock forward, which the card's one-second tap guard and its
 * render delay depend on.
 */
package com.fenmetix.gymax.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.PublishTreadActivity;
import com.fenmetix.gymax.activity.SportShareActivity;
import com.fenmetix.gymax.bean.BynamIcBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The workout card a finished run opens, with a new background, posted to the community and saved to the gallery. */
@RunWith(RobolectricTestRunner.class)

public class ShareTest extends SignedIn {

    private static void later(long ms) {
        // Moves the main looper's clock forward by ms and runs the tasks that come due; the idle()
        // after it runs whatever is still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        idle();
    }

    /** Picks a share target in the bottom dialog; the card renders 200 ms later. */
    private static void shareTo(SportShareActivity share, int target) throws Exception {
        later(1100); // the card ignores taps within a second of the last
        share.findViewById(R.id.share_next).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(target).performClick();
        // 300 ms covers the 200 ms render delay with room to spare.
        later(300);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to see what the posted card shows
    public void runCardPhotoPostAndSave() throws Exception {
        String me = signIn("lena");
        launch(null);
        // as TreadRunningActivity.intentShare starts it after a 30 min, 5 km run
        Intent run = new Intent(app, SportShareActivity.class).putExtra("runtime", 1800).putExtra("runmile", 5000)
                .putExtra("runkcal", "320").putExtra("type", 1).putExtra("meRank", 3).putExtra("intentType", "run").putExtra("recordId", "");
        SportShareActivity share = start(run);
        // A pace of 6'0" follows from 1800 s over 5000 m: 1800 / 5 km = 360 s per km, which is 6
        // minutes 0 seconds.
        assertEquals("6'0\"", text(share, R.id.tv_speed));
        assertEquals("320", text(share, R.id.tv_kcal));

        gallery.takePhoto(640, 480);
        // Waits past the one-second tap guard before the camera button is tapped.
        later(1100);
        share.findViewById(R.id.share_add_camera).performClick();
        // One photo is picked and becomes the card's new background.
        pickPhotos(nextScreen(), 1);

        // The media store's images are counted before saving, so the check afterwards can expect
        // exactly one more.
        int before = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount();
        shareTo(share, R.id.tv_down);
        // The tv_down target saves the card to the gallery and shows the save toast.
        assertEquals(share.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());

        shareTo(share, R.id.tv_forrest);
        PublishTreadActivity publish = start(nextScreen());
        // The card arrives in the publish screen's photo list, which counts two items.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) publish.findViewById(R.id.phone_rv)).getAdapter().getItemCount());
        ((ViewGroup) publish.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        for (int i = 0; i < 20 && !publish.isFinishing(); i++) idle();
        assertTrue(publish.isFinishing());
        // The success toast is checked once publishing has finished the screen.
        assertEquals(share.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        // This new user's only post is read back into the app's bean to get its image URLs.
        BynamIcBean.DynamicDtosBean post = new com.google.gson.Gson().fromJson(post("/base/app/dynamic/getMyDynamicPage",
                "{\"pageNumber\":1,\"pageSize\":10}").getAsJsonObject("data").getAsJsonArray("dynamicDtos").get(0), BynamIcBean.DynamicDtosBean.class);
        String url = post.getImgs().get(0), key = url.substring(url.indexOf("/files/") + 7);
        assertTrue(key, key.startsWith("app/dynamic/" + me + "_"));
        assertTrue(backend.upload(key).length > 0);
        // the posted card shows the workout over its background: it differs clearly from the background drawn alone
        byte[] upload = backend.upload(key);
        Bitmap posted = BitmapFactory.decodeByteArray(upload, 0, upload.length);
        View card = share.findViewById(R.id.share_rl1);
        // The bare background is drawn at the card's size, so it is framed as the card is; it is
        // scaled to the posted image's size below so the pixels line up one to one.
        Bitmap bare = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        share.findViewById(R.id.share_bg).draw(new Canvas(bare));
        int w = posted.getWidth(), h = posted.getHeight(), differ = 0;
        int[] a = new int[w * h], b = new int[w * h];
        posted.getPixels(a, 0, w, 0, 0, w, h);
        Bitmap.createScaledBitmap(bare, w, h, true).getPixels(b, 0, w, 0, 0, w, h);
        for (int i = 0; i < a.length; i++) {
            // A pixel counts as changed when its three channel differences add up to more than 96;
            // for example, white text over mid grey (128) differs by 3 × 127 = 381.
            if (Math.abs(Color.red(a[i]) - Color.red(b[i])) + Math.abs(Color.green(a[i]) - Color.green(b[i])) + Math.abs(Color.blue(a[i]) - Color.blue(b[i])) > 96) differ++;
        }
        // More than 1% of the pixels must differ; a 640×480 image would need more than 3072.
        assertTrue(differ + " of " + a.length, differ > a.length / 100);
    }

    @Test
    public void socketRunCardShowsItsFigures() throws Exception {
        signIn("mona");
        launch(null);
        // as TreadRunningSocketActivity.intentShare passes the device's figures as text
        SportShareActivity share = start(new Intent(app, SportShareActivity.class).putExtra("intentType", "socketRun")
                .putExtra("runtime", "00:20:00").putExtra("runmile", "3.00").putExtra("runkcal", "210").putExtra("averageSpeed", "9.0"));
        // The socketRun card shows the strings exactly as passed, with no reformatting.
        assertEquals("00:20:00", text(share, R.id.tv_time));
        assertEquals("3.00", text(share, R.id.tv_distance));
        assertEquals("9.0", text(share, R.id.tv_speed));
    }

    @Test
    public void webAndHistoryCardsShowTheStoredRecord() throws Exception {
        signIn("nora");
        launch(null);
        // Saves a 1800 s, 5000 m run and keeps its id for the web card.
        String run = post("/sport/app/sportData/saveSportRecord", "{\"sportId\":\"w1\",\"totalTime\":1800,\"mileage\":5000,"
                + "\"calorie\":\"320\",\"source\":\"1\",\"endTime\":\"2026-12-01 08:00\"}").getAsJsonObject("data").get("id").getAsString();
        // Saves a bike record of 600 s, 3000 m and a number of 900 for the day list.
        post("/sport/app/sportData/saveBikeSportRecord", "{\"sportId\":\"d1\",\"totalTime\":600,\"mileage\":3000,"
                + "\"calorie\":\"90\",\"number\":900,\"source\":\"1\",\"endTime\":\"2026-12-02 08:00\"}");
        // as CommonWebActivity's sportShare bridge starts it with the page's JSON
        SportShareActivity web = start(new Intent(app, SportShareActivity.class).putExtra("intentType", "web").putExtra("bean",
                (java.io.Serializable) com.fenmetix.gymax.utils.GsonUtils.StringToObject("{\"id\":\"" + run + "\",\"type\":\"001\"}",
                        com.fenmetix.gymax.bean.ShareTypeBean.class)));
        // Lets the card load the record by its id before the fields are read.
        idle();
        // 1800 s shows as 00:30:00, 5000 m as 5.00, and the pace as 6'0", the same as the run
        // card.
        assertEquals("00:30:00", text(web, R.id.tv_time));
        assertEquals("5.00", text(web, R.id.tv_distance));
        assertEquals("6'0\"", text(web, R.id.tv_speed));
        // as FragmentDay's list starts it for a bike record of the day
        String rideId = post("/sport/app/sportRecord/getDayRecord", "{\"eTypeCode\":\"002\"}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        SportShareActivity data = start(new Intent(app, SportShareActivity.class).putExtra("intentType", "data").putExtra("id", rideId)
                .putExtra("typeCode", "002"));
        idle();
        assertEquals("3.00", text(data, R.id.tv_distance));
        // For a bike record the speed label changes to average rpm.
        assertEquals(data.getString(R.string.avg_rpm), text(data, R.id.tv_speed_tv));
        // 900 over 600 s (10 minutes) is 90 per minute; only the leading "90" is checked, so any
        // decimals after it do not matter.
        assertTrue(text(data, R.id.tv_speed), text(data, R.id.tv_speed).startsWith("90"));
    }
}
