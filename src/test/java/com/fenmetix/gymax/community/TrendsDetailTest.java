/*
 * Builds a post owned by one user with one comment by another through the backend. A third user
 * then opens it from the feed, or the app opens it through the launcher with a dynamicId extra, as
 * a push would. seed() leaves the commenter signed in, so a test that needs a fresh viewer signs
 * in again afterwards. The detail tests check praise, comments and replies both on screen and in
 * the backend's counts.
 */
package com.fenmetix.gymax.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.PraiseActivity;
import com.fenmetix.gymax.activity.TrendsDetailActivity;
import com.fenmetix.gymax.fragment.TrendsFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A post opened from the feed or from a push through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class TrendsDetailTest extends SignedIn {

    private int seed() throws Exception {
        signIn("dave");
        // The new post's id is read from the save response.
        int id = post("/base/app/dynamic/saveDynamic", "{\"context\":\"detail post\"}").getAsJsonObject("data").get("id").getAsInt();
        signIn("carol");
        // An empty commentId makes this a top-level comment on the post.
        post("/base/app/dynamic/saveComment", "{\"content\":\"first!\",\"dynamicId\":" + id + ",\"commentId\":\"\"}");
        return id;
    }

    private static void comment(TrendsDetailActivity a, String text) {
        ((EditText) a.findViewById(R.id.dynamic_et)).setText(text);
        a.findViewById(R.id.dynamic_save).performClick();
        idle();
    }

    /**
     * The tall h1600dp screen keeps every comment row laid out, so getChildAt can reach them.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void praiseCommentAndReply() throws Exception {
        int id = seed();
        signIn("erin");
        RecyclerView feed = fragment(community(null).getSupportFragmentManager(), TrendsFragment.class).getView().findViewById(R.id.recyclerview);
        // Feed row 0 is the seeded post.
        feed.getChildAt(0).performClick();
        TrendsDetailActivity detail = start(nextScreen());
        assertEquals("detail post", text(detail, R.id.tv_content));
        RecyclerView comments = detail.findViewById(R.id.recyclerview);
        // Only the seeded comment is listed.
        assertEquals(1, comments.getAdapter().getItemCount());

        detail.findViewById(R.id.item_praised_count).performClick();
        idle();
        assertEquals("1", text(detail, R.id.item_praised_count));

        // Empty text is not sent, so the count stays at 1.
        comment(detail, "");
        assertEquals("1", text(detail, R.id.item_comment_count));

        comment(detail, "nice run");
        assertEquals("2", text(detail, R.id.item_comment_count));
        // New comments are listed at the top, so row 0 is the newest and carol's comment moves
        // down to row 1.
        assertEquals("nice run", ((TextView) comments.getChildAt(0).findViewById(R.id.item_tv_comment)).getText().toString());

        comments.getChildAt(1).performClick(); // carol's comment: reply to her
        comment(detail, "thanks");
        // A reply is shown with the "@carol：" prefix, using a full-width colon.
        assertEquals("@carol：thanks", ((TextView) comments.getChildAt(0).findViewById(R.id.item_tv_comment)).getText().toString());
        JsonObject post = post("/base/app/dynamic/getDynamicDetail", "{\"dynamicId\":" + id + "}").getAsJsonObject("data");
        // Three comments: carol's, "nice run" and the reply; the empty attempt is not counted.
        assertEquals(3, post.get("commentCount").getAsInt());
        assertEquals(1, post.get("praisedCount").getAsInt());

        detail.findViewById(R.id.praise_rl).performClick();
        Intent praise = next();
        assertEquals(PraiseActivity.class.getName(), praise.getComponent().getClassName());
        RecyclerView likes = ((PraiseActivity) start(praise)).findViewById(R.id.praise_rv);
        assertEquals(9, likes.getAdapter().getItemCount());
    }

    @Test
    public void pushOpensPostThroughLauncher() throws Exception {
        int id = seed();
        // Launches with the id as a string extra, and the launcher start hands on to the post's
        // detail.
        launch(String.valueOf(id));
        TrendsDetailActivity detail = start(nextScreen());
        assertEquals("detail post", text(detail, R.id.tv_content));
        // The count of 1 is carol's seeded comment; carol is still the signed-in user, since
        // seed() ends with her.
        assertEquals("1", text(detail, R.id.item_comment_count));
    }

    /** A push for a post that is gone: tapping its praise count or its topic opens nothing. */
    @Test
    public void tapsOnAPushedPostThatIsGoneOpenNothing() throws Exception {
        signIn("fay");
        // The launch uses an id that this test treats as belonging to no post.
        launch("999999");
        TrendsDetailActivity detail = start(nextScreen());
        detail.findViewById(R.id.item_praised_count).performClick();
        detail.findViewById(R.id.tv_item_topic).performClick();
        idle();
        // nextScreen returns null once no started activity is left, so neither tap started
        // anything.
        assertNull(nextScreen());
    }
}
