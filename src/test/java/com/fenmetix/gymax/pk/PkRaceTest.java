/*
 * End-to-end race flows and two smaller checks of the race code. The main case lists rooms, joins
 * one the second racer created, and follows the app through the room screen and the run screen to
 * the share card, driven by the installed test treadmill. Another case checks that a running-data
 * frame ending in an XOR byte passes BleHepler's frame check. The last case opens the run screen
 * with more online faces than it has avatar slots and checks how the slots are filled.
 */
package com.fenmetix.gymax.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.utils.HexUtil;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MatchActivityChange;
import com.fenmetix.gymax.activity.PKContestActivity;
import com.fenmetix.gymax.activity.PKRunActivityChange;
import com.fenmetix.gymax.activity.SportShareActivity;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.treadmill.ble.BleHepler;

import org.junit.Test;
import standin.ble.EsTreadmill;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A 1 km race against a second racer, run on the ES treadmill, ending on the share card of the result. */
@RunWith(RobolectricTestRunner.class)
public class PkRaceTest extends PkTest {

    @Test
    public void raceOnTheTreadmillToTheShareCard() throws Exception {
        Account me = signIn();
        new EsTreadmill(250).install();
        ActivityController<PKContestActivity> list = Robolectric.buildActivity(PKContestActivity.class).setup();
        // The room list is read only after its loading view has gone.
        await(() -> list.get().findViewById(R.id.pk_loading).getVisibility() == View.GONE);
        try (ImPeer peer = new ImPeer(im.port(), account().token)) {
            // A room of size "2" is full once this user joins, so the race can start.
            peer.createRoom("Duel", "2", "1", "1");
            // Pausing and resuming the list reloads it, which picks up the new room.
            list.pause().resume();
            RecyclerView rv = list.get().findViewById(R.id.recyclerview);
            await(() -> rv.getChildCount() > 0);
            rv.getChildAt(0).performClick();

            // The waits grow from 10 to 30 because each screen lasts longer than the one before
            // it.
            start(nextOf(10, MatchActivityChange.class)); // the treadmill links up while the room waits
            start(nextOf(20, PKRunActivityChange.class));
            Intent share = nextOf(30, SportShareActivity.class);
            assertEquals("pk", share.getStringExtra("intentType"));
            RoomBean result = share.getParcelableExtra("bean");
            RoomBean.PersonListBean mine = null;
            // Finds this user's entry among the racers in the result, matched by user id.
            for (RoomBean.PersonListBean p : result.getPersonList()) if (p.getUserId().equals(me.userId)) mine = p;
            // An isFinish of 1 means this user's entry shows the race as finished.
            assertEquals(1, mine.getIsFinish());
            SportShareActivity card = start(share);
            // The share card ranks this user first.
            assertEquals("第1名", ((TextView) card.findViewById(R.id.share_rank_tv)).getText().toString());
        }
    }

    /** A treadmill running-data frame with a value in its last spare byte passes the frame check. */
    @Test
    public void runningFrameWithSpareValuePassesTheCheck() {
        byte[] frame = HexUtil.hexStringToBytes("a9020d0000000f012c00012c0064005000");
        // Folds each earlier byte into the last one by XOR, so the frame ends with the XOR of all
        // bytes before it combined with the byte it ended with.
        for (int i = 0; i < frame.length - 1; i++) frame[frame.length - 1] ^= frame[i];
        assertTrue(BleHepler.getInstance().checkData(frame));
    }

    /** More faces online than avatar slots: the race screen shows all five slots, the first as "more". */
    @Test
    public void moreFacesOnlineThanAvatarSlots() throws Exception {
        // Each of six other accounts sets a face and makes a request under its own token, which
        // gives six faces for the five slots.
        for (int i = 0; i < 6; i++) {
            String other = account().token;
            post("/base/app/user/edit", "{\"face\":\"face" + i + ".png\"}", other);
            post("/sport/app/ranking/findUserCount", "{}", other);
        }
        signIn();
        ActivityController<PKRunActivityChange> race = Robolectric.buildActivity(PKRunActivityChange.class, new Intent(app, PKRunActivityChange.class)
                .putExtra("name", "Crowd").putExtra("target", "1").putExtra("type", "1").putExtra("roomId", "0")).setup(); // as the waiting room opens it
        try {
            // The run-number text is filled once the online users have loaded, so the slots are
            // checked after that.
            await(() -> !text(race.get(), R.id.run_number).isEmpty());
            ViewGroup slots = race.get().findViewById(R.id.sdlayout);
            for (int i = 0; i < 5; i++) assertEquals(View.VISIBLE, slots.getChildAt(i).getVisibility());
            Drawable first = ((ImageView) slots.getChildAt(0)).getDrawable();
            // A missing drawable becomes 0, so the assertion fails with a value instead of
            // throwing.
            assertEquals(R.mipmap.icon_head_more, first == null ? 0 : shadowOf(first).getCreatedFromResId());
        } finally {
            // In finally, so the activity is torn down even when an assertion fails.
            race.pause().stop().destroy(); // its treadmill listener must not outlive the case
        }
    }
}
