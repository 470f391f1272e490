package com.fenmetix.gymax.pk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CreatPkActivity;
import com.fenmetix.gymax.activity.MatchActivityChange;
import com.fenmetix.gymax.activity.PKContestActivity;
import com.fenmetix.gymax.im.MessageProcessor;
import com.freddy.im.protobuf.ResponseDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Browse and join rooms, and create a room, from the room list screen against the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PkRoomsTest extends PkTest {

    private PKContestActivity roomList() throws Exception {
        PKContestActivity list = start(new Intent(app, PKContestActivity.class));
        await(() -> list.findViewById(R.id.pk_loading).getVisibility() == View.GONE);
        return list;
    }

    static String membersOf(MatchActivityChange room) {
        RecyclerView rv = room.findViewById(R.id.match_rv);
        return ((TextView) room.findViewById(R.id.match_name)).getText() + "/" + rv.getAdapter().getItemCount();
    }

    @Test
    public void createRoomOpensItsWaitingRoom() throws Exception {
        signIn();
        roomList().findViewById(R.id.tv_add_pk1).performClick();
        CreatPkActivity create = start(nextOf(10, CreatPkActivity.class));
        ((TextView) create.findViewById(R.id.et_name)).setText("Dawn ten");
        create.findViewById(R.id.tv_start).performClick();

        MatchActivityChange room = start(nextOf(10, MatchActivityChange.class));
        await(() -> membersOf(room).equals("Dawn ten/1"));
        assertEquals("Dawn ten/1", membersOf(room));
    }

    @Test
    public void joinRoomFromTheList() throws Exception {
        signIn();
        ActivityController<PKContestActivity> screen = Robolectric.buildActivity(PKContestActivity.class).setup();
        await(() -> screen.get().findViewById(R.id.pk_loading).getVisibility() == View.GONE);
        try (ImPeer peer = new ImPeer(im.port(), account().token)) {
            String roomId = peer.createRoom("Peer sprint", "4", "1", "2");
            screen.pause().resume(); // back on the list: it is loaded again
            RecyclerView rv = screen.get().findViewById(R.id.recyclerview);
            await(() -> rowNamed(rv, "Peer sprint") != null); // rooms of earlier tests may be listed too
            View row = rowNamed(rv, "Peer sprint");
            row.performClick();

            Intent join = nextOf(10, MatchActivityChange.class);
            assertEquals(roomId, join.getStringExtra("roomId"));
            MatchActivityChange room = start(join);
            await(() -> membersOf(room).equals("Peer sprint/2"));
            assertEquals("Peer sprint/2", membersOf(room));
        }
    }

    private static View rowNamed(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        return null;
    }

    /** A room update that lists nobody leaves the waiting room open with an empty grid. */
    @Test
    public void roomUpdateWithNobodyKeepsTheWaitingRoom() throws Exception {
        ShadowChoreographer.setPaused(true); // frames run on the test's clock: the ring's animation must not run out the wait
        signIn();
        roomList().findViewById(R.id.tv_add_pk1).performClick();
        CreatPkActivity create = start(nextOf(10, CreatPkActivity.class));
        ((TextView) create.findViewById(R.id.et_name)).setText("Lone mile");
        create.findViewById(R.id.tv_start).performClick();
        MatchActivityChange room = start(nextOf(10, MatchActivityChange.class));
        await(() -> membersOf(room).equals("Lone mile/1"));

        MessageProcessor.getInstance().receiveMsg(ResponseDTO.newBuilder().setCmd(10000071).setCode(200).setContext(
                "{\"room\":{\"roomId\":\"" + room.getIntent().getStringExtra("roomId") + "\",\"personList\":[]}}").build());
        await(() -> membersOf(room).equals("Lone mile/0"));
        assertEquals("Lone mile/0", membersOf(room));
    }
}
