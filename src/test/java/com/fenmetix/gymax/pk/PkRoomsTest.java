/*
 * Drives the PK room screens under Robolectric against the IM server started by the base class,
 * with each test signing in a fresh account first. Room creation and joining are followed through
 * the intents the app starts: nextOf reads each intent and the test starts it by hand. The waiting
 * room is checked through its name and its member grid's item count. Other tests bind list rows
 * directly through the adapter, or push IM messages through the shared MessageProcessor singleton
 * and the CEventCenter event bus.
 */
package com.fenmetix.gymax.pk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.CreatPkActivity;
import com.fenmetix.gymax.activity.MatchActivityChange;
import com.fenmetix.gymax.activity.PKContestActivity;
import com.fenmetix.gymax.adapter.PkListAdapter;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.im.MessageProcessor;
import com.fenmetix.gymax.im.bean.RequestMessageBuilder;
import com.fenmetix.gymax.im.event.CEventCenter;
import com.fenmetix.gymax.im.event.Events;
import com.fenmetix.gymax.im.event.I_CEventListener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.freddy.im.protobuf.ResponseDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Browse and join rooms, and create a room, from the room list screen against the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PkRoomsTest extends PkTest {

    /**
     * Polls until the loading view is GONE, so callers see rows from the first load and not an
     * empty list. await gives up silently after about ten seconds, so a list that never loads only
     * shows up in the caller's later assertions.
     */
    private PKContestActivity roomList() throws Exception {
        PKContestActivity list = start(new Intent(app, PKContestActivity.class));
        await(() -> list.findViewById(R.id.pk_loading).getVisibility() == View.GONE);
        return list;
    }

    /**
     * Joins the room's name and its grid's item count with a slash; for example, a room named Dawn
     * ten that holds only its creator gives "Dawn ten/1". One string lets await and assertEquals
     * check the name and the count together. The grid must already have an adapter.
     */
    static String membersOf(MatchActivityChange room) {
        RecyclerView rv = room.findViewById(R.id.match_rv);
        return ((TextView) room.findViewById(R.id.match_name)).getText() + "/" + rv.getAdapter().getItemCount();
    }

    /**
     * Clicking the add button starts the create screen, which the test starts itself because
     * Robolectric only records the intent. Submitting a name should lead to a waiting room that
     * lists only the creator.
     */
    @Test
    public void createRoomOpensItsWaitingRoom() throws Exception {
        signIn();
        roomList().findViewById(R.id.tv_add_pk1).performClick();
        CreatPkActivity create = start(nextOf(10, CreatPkActivity.class));
        ((TextView) create.findViewById(R.id.et_name)).setText("Dawn ten");
        create.findViewById(R.id.tv_start).performClick();

        // The waiting room is opened only after the create request is answered, so nextOf polls
        // for up to ten seconds for its intent.
        MatchActivityChange room = start(nextOf(10, MatchActivityChange.class));
        // await does not fail when it times out, so the assertion that follows is what reports a
        // wrong name or count.
        await(() -> membersOf(room).equals("Dawn ten/1"));
        assertEquals("Dawn ten/1", membersOf(room));
    }

    @Test
    public void joinRoomFromTheList() throws Exception {
        signIn();
        // Built through a controller, not start, so that pause and resume can later be driven on
        // this same instance.
        ActivityController<PKContestActivity> screen = Robolectric.buildActivity(PKContestActivity.class).setup();
        await(() -> screen.get().findViewById(R.id.pk_loading).getVisibility() == View.GONE);
        // Two more IM connections that use the same token act as other clients; try-with-resources
        // closes both even when an assertion fails.
        try (ImPeer peer = new ImPeer(im.port(), account().token); ImPeer other = new ImPeer(im.port(), account().token)) {
            // Only the first room's id is kept, to check which room the app ends up joining.
            String roomId = peer.createRoom("Peer sprint", "4", "1", "2");
            other.createRoom("Peer mile", "4", "1", "2");
            screen.pause().resume(); // back on the list: it is loaded again
            RecyclerView rv = screen.get().findViewById(R.id.recyclerview);
            await(() -> rowNamed(rv, "Peer sprint") != null && rowNamed(rv, "Peer mile") != null); // rooms of earlier tests may be listed too
            rowNamed(rv, "Peer sprint").performClick();
            rowNamed(rv, "Peer mile").performClick(); // before the join's reply: the reply opens the room that was joined

            // Only the first intent started is taken, and it must carry the id of the first row
            // clicked; the second click must not change which room opens.
            Intent join = nextOf(10, MatchActivityChange.class);
            assertEquals(roomId, join.getStringExtra("roomId"));
            MatchActivityChange room = start(join);
            // Two members are expected: the peer that created the room and the signed-in user who
            // joined it.
            await(() -> membersOf(room).equals("Peer sprint/2"));
            assertEquals("Peer sprint/2", membersOf(room));
        }
    }

    /** A row that showed a waiting room's countdown, bound again to a started room, shows only that it started. */
    @Test
    public void reboundRowDropsItsCountdown() throws Exception {
        signIn();
        RecyclerView rv = roomList().findViewById(R.id.recyclerview);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // The row holder is created and bound by hand, outside the RecyclerView's own layout, so
        // the test controls exactly which binds it receives.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(rv, 0);
        RoomBean room = new RoomBean();
        room.setType("1");
        room.setStatus(1);
        room.setCountdown(60);
        ((PkListAdapter) adapter).setData(new ArrayList<>(List.of(room)));
        adapter.onBindViewHolder(row, 0);
        // The same bean is changed and bound again into the same holder, as happens when a row is
        // recycled.
        room.setStatus(2);
        adapter.onBindViewHolder(row, 0);
        // Three seconds on the main looper's clock give any countdown tick left over from the
        // first bind the chance to run and replace the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(app.getString(R.string.pk_start), ((TextView) row.itemView.findViewById(R.id.tv_count_down)).getText().toString());
    }

    /** The IM server's refusal to let the user leave a room reaches the screens that listen for leaving. */
    @Test
    public void exitRefusalReachesItsListeners() throws Exception {
        signIn();
        roomList();
        List<Integer> cmds = new ArrayList<>();
        // Records only each response's command code, so the test checks which reply arrived rather
        // than its payload.
        I_CEventListener listener = (name, type, status, data) -> cmds.add(((ResponseDTO) data).getCmd());
        CEventCenter.registerEventListener(listener, Events.EXIT_ROOM);
        // Asks to leave a room id that no room has, sending the token that signIn stored in the
        // prefs, so the server has to answer with a refusal.
        MessageProcessor.getInstance().sendMsg(RequestMessageBuilder.exitRoom(SharedPreferenceUtil.getString("logintoken", ""), "no-such-room").build());
        await(() -> !cmds.isEmpty());
        // Unregistered before the assertion, so a failed check does not leave this listener on the
        // shared event center for later tests.
        CEventCenter.unregisterEventListener(listener, Events.EXIT_ROOM);
        // Exactly one event with this command code is expected; a second event, or a different
        // code, fails the list comparison.
        assertEquals(List.of(10000050), cmds);
    }

    /**
     * Scans only the rows the RecyclerView has laid out, so a room scrolled out of view is not
     * found. Returns null when no name matches, and the callers poll on that.
     */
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

        // Feeds an update straight into MessageProcessor as if the server had sent it. The room id
        // is taken from the intent that opened this waiting room, and the personList is empty.
        MessageProcessor.getInstance().receiveMsg(ResponseDTO.newBuilder().setCmd(10000071).setCode(200).setContext(
                "{\"room\":{\"roomId\":\"" + room.getIntent().getStringExtra("roomId") + "\",\"personList\":[]}}").build());
        // The grid must drop to zero rows while the screen stays on the same room with the same
        // name.
        await(() -> membersOf(room).equals("Lone mile/0"));
        assertEquals("Lone mile/0", membersOf(room));
    }
}
