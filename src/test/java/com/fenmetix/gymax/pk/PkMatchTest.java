/*
 * Tests of automatic race matching on the match screen against a second IM client. page() opens
 * PKMatchActivity, waits for the IM client to become active, and returns the root view of the
 * requested tab's fragment. In the joining cases an ImPeer first creates a waiting room, and the
 * test checks that Go starts the room screen with that room's id. With no room waiting, the app
 * creates its own room, named after the user's nickname.
 */
package com.fenmetix.gymax.pk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MatchActivityChange;
import com.fenmetix.gymax.activity.PKMatchActivity;
import com.fenmetix.gymax.fragment.MatchDistanceFragment;
import com.fenmetix.gymax.fragment.MatchTimeFragment;
import com.fenmetix.gymax.im.IMSClientBootstrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Auto-match a race by distance (a waiting room is found) or by time (none is: the app creates one). */
@RunWith(RobolectricTestRunner.class)
public class PkMatchTest extends PkTest {

    private View page(Class<? extends Fragment> cls) throws Exception {
        PKMatchActivity match = start(new Intent(app, PKMatchActivity.class));
        // The wait is given up to the usual limit; a client that never connects shows up later as
        // no room screen being started.
        await(() -> IMSClientBootstrap.getInstance().isActive());
        // The match tabs are fragments of one activity, so the page is found by fragment class. If
        // no fragment matches, the error message names the class.
        for (Fragment f : match.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls.getSimpleName());
    }

    @Test
    public void matchByDistanceJoinsAWaitingRoom() throws Exception {
        signIn();
        View distance = page(MatchDistanceFragment.class);
        try (ImPeer peer = new ImPeer(im.port(), account().token)) {
            // The room's target "5" must match the distance chosen by the third preset for the
            // match to find it.
            String roomId = peer.createRoom("Five km", "4", "1", "5");
            distance.findViewById(R.id.match_rb3).performClick();
            distance.findViewById(R.id.match_go).performClick();
            // nextOf waits for the room screen to be started, up to a limit, and the room id it
            // carries must be the peer's room.
            assertEquals(roomId, nextOf(10, MatchActivityChange.class).getStringExtra("roomId"));
        }
    }

    @Test
    public void matchByTimeWithNoRoomCreatesOne() throws Exception {
        Account me = signIn();
        View time = page(MatchTimeFragment.class);
        time.findViewById(R.id.match_rb2).performClick();
        time.findViewById(R.id.match_go).performClick();

        MatchActivityChange room = start(nextOf(10, MatchActivityChange.class));
        // The created room's name is the nickname followed by a fixed string, and the room lists
        // the user as its only member ("/1").
        String name = me.nickName + app.getString(R.string.create_name);
        await(() -> PkRoomsTest.membersOf(room).equals(name + "/1"));
        assertEquals(name + "/1", PkRoomsTest.membersOf(room));
    }

    /** Go on the distance page, with the ruler left at 1 and no preset picked, joins a waiting 1 km room. */
    @Test
    public void matchByUntouchedRulerJoinsAOneKmRoom() throws Exception {
        signIn();
        View distance = page(MatchDistanceFragment.class);
        try (ImPeer peer = new ImPeer(im.port(), account().token)) {
            // Target "1" matches the ruler's starting value, so Go with nothing changed must find
            // this room.
            String roomId = peer.createRoom("One km", "4", "1", "1");
            distance.findViewById(R.id.match_go).performClick();
            assertEquals(roomId, nextOf(10, MatchActivityChange.class).getStringExtra("roomId"));
        }
    }
}
