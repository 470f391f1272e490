/*
 * Starts the messages activity by hand with an intent and reads the list that MsgFragment fills.
 * One test checks the row count, then checks that "read all" in the title bar asks for
 * confirmation before it starts the likes screen. The other test rebuilds the activity through
 * recreate and checks that the same rows come back.
 */
package com.fenmetix.gymax.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MessageActivity;
import com.fenmetix.gymax.activity.PraiseActivity;
import com.fenmetix.gymax.fragment.MsgFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The messages screen (nothing in the app opens it) lists what MsgFragment builds; "read all" confirms and opens the likes. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends SignedIn {

    @Test
    public void messagesListAndReadAll() throws Exception {
        signIn("nils");
        // The launcher start runs first; only after it is MessageActivity started directly.
        launch(null);
        MessageActivity messages = start(new Intent(app, MessageActivity.class));
        RecyclerView list = fragment(messages.getSupportFragmentManager(), MsgFragment.class).getView().findViewById(R.id.msg_rv);
        // Four rows are expected for a freshly signed-up user, so the list does not depend on
        // anything this user did.
        assertEquals(4, list.getAdapter().getItemCount());

        ((ViewGroup) messages.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        // The title bar's third child is the read-all action, and nothing opens until its confirm
        // dialog is answered yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(PraiseActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** Rebuilt after a configuration change, the messages screen still shows its comment rows. */
    @Test
    public void messagesShowAfterRecreation() throws Exception {
        signIn("olga");
        launch(null);
        // setup() followed by recreate() destroys the activity and builds it again as a
        // configuration change would, and get() returns the new instance.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, new Intent(app, MessageActivity.class)).setup().recreate().get();
        idle();
        // The fragment is looked up again after the idle, so the rebuilt one is found rather than
        // the destroyed one.
        RecyclerView list = fragment(messages.getSupportFragmentManager(), MsgFragment.class).getView().findViewById(R.id.msg_rv);
        assertEquals(4, list.getAdapter().getItemCount());
        // The first row joins the comment-type prefix and the comment text into one string.
        assertEquals("评论了你 : 哈哈哈，遇到你好高兴呢！", text(list.getChildAt(0), R.id.tv_type));
    }
}
