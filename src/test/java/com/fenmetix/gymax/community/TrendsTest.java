/*
 * Checks the community trends feed as a second user sees it, against posts another user made
 * through the backend. The tests sign in as "bob" and post, then sign in as "alice" and read the
 * feed's RecyclerView through TrendsAdapter. From there they tap the praise and text views, or
 * drag the refresh layout. Each result on screen is checked against the backend's own answer, such
 * as getDynamicDetail's isMyPraised flag. The helpers signIn, post, community, fragment, idle,
 * drag and next come from SignedIn, and the shared token field decides which user a post call acts
 * for.
 */
package com.fenmetix.gymax.community;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.PublishTreadActivity;
import com.fenmetix.gymax.adapter.TrendsAdapter;
import com.fenmetix.gymax.fragment.TrendsFragment;
import com.fenmetix.gymax.view.MoreText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community tab's trends feed. */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest extends SignedIn {

    @Test
    public void feedPagesRefreshesPraisesAndPublishes() throws Exception {
        // Eleven posts are one more than the first page holds, so the feed shows 10 items with the
        // newest ("feed post 11") on top and leaves one for page 2.
        signIn("bob");
        for (int i = 1; i <= 11; i++) post("/base/app/dynamic/saveDynamic", "{\"context\":\"feed post " + i + "\"}");
        // Keeps bob's token so a post can later be made as bob again, because signIn replaces
        // token with alice's.
        String bob = token;
        signIn("alice");
        View feed = fragment(community(null).getSupportFragmentManager(), TrendsFragment.class).getView();
        RecyclerView list = feed.findViewById(R.id.recyclerview);
        TrendsAdapter adapter = (TrendsAdapter) list.getAdapter();
        assertEquals(10, adapter.getItemCount());
        assertEquals("feed post 11", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // praise the newest post: the row counts it and the stand-in holds it
        TextView praise = list.getChildAt(0).findViewById(R.id.item_praised_count);
        // The praise request only runs on idle, so the count is read again from the row afterwards
        // rather than from the old view state.
        praise.performClick();
        idle();
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.item_praised_count)).getText().toString());
        // The backend is asked with alice's token, so isMyPraised = 1 shows the praise was stored
        // for her, not only drawn on screen.
        int id = adapter.getItem(0).getId();
        assertEquals(1, post("/base/app/dynamic/getDynamicDetail", "{\"dynamicId\":" + id + "}")
                .getAsJsonObject("data").get("isMyPraised").getAsInt());

        // pull up at the end: page 2 follows
        list.scrollToPosition(9);
        idle();
        drag(feed.findViewById(R.id.refreshlayout), -400);
        // Page 2 is appended after the first ten, so index 10 holds the eleventh and oldest post.
        assertEquals("feed post 1", adapter.getItem(10).getContext());

        // pull down: page 1 again with bob's new post on top
        String me = token;
        // Switches to bob only for this one post and restores alice straight after, so the refresh
        // below still runs as alice.
        token = bob;
        post("/base/app/dynamic/saveDynamic", "{\"context\":\"fresh post\"}");
        token = me;
        list.scrollToPosition(0);
        idle();
        // A pull-down reloads page 1 and replaces the list instead of appending to it, so the
        // count falls back to 10 and bob's fresh post is first.
        drag(feed.findViewById(R.id.refreshlayout), 400);
        assertEquals(10, adapter.getItemCount());
        assertEquals("fresh post", adapter.getItem(0).getContext());

        // The publish button only starts PublishTreadActivity, which is read as the next started
        // intent.
        feed.findViewById(R.id.ib_publish).performClick();
        assertEquals(PublishTreadActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Two posts praised in quick succession are each counted once, on screen and on the server. */
    @Test
    public void twoQuickPraisesEachCount() throws Exception {
        signIn("bob");
        for (int i = 1; i <= 2; i++) post("/base/app/dynamic/saveDynamic", "{\"context\":\"quick post " + i + "\"}");
        signIn("alice");
        RecyclerView list = fragment(community(null).getSupportFragmentManager(), TrendsFragment.class).getView().findViewById(R.id.recyclerview);
        // Both taps come before any idle, so the second praise starts while the first request is
        // still pending; each row must still end at exactly 1.
        list.getChildAt(0).findViewById(R.id.item_praised_count).performClick();
        list.getChildAt(1).findViewById(R.id.item_praised_count).performClick();
        idle();
        for (int i = 0; i < 2; i++) {
            assertEquals("1", text(list.getChildAt(i), R.id.item_praised_count));
            int id = ((TrendsAdapter) list.getAdapter()).getItem(i).getId();
            assertEquals(1, post("/base/app/dynamic/getDynamicDetail", "{\"dynamicId\":" + id + "}").getAsJsonObject("data").get("isMyPraised").getAsInt());
        }
    }

    /** Expanding a post's text changes that post alone, and a post too short to fold keeps its text. */
    @Test
    public void foldedTextTogglesOnlyTheTappedPost() throws Exception {
        signIn("bob");
        post("/base/app/dynamic/saveDynamic", "{\"context\":\"short post\"}");
        // The escaped newlines give this post five lines, enough to fold, while "short post" is
        // one line and stays as it is.
        post("/base/app/dynamic/saveDynamic", "{\"context\":\"long post\\n2\\n3\\n4\\n5\"}");
        signIn("alice");
        RecyclerView list = fragment(community(null).getSupportFragmentManager(), TrendsFragment.class).getView().findViewById(R.id.recyclerview);
        TextView longPost = list.getChildAt(0).findViewById(R.id.tv_content);
        TextView shortPost = list.getChildAt(1).findViewById(R.id.tv_content);
        // MoreText is one shared instance (getInstance) serving every row, so the check on the
        // short post after the long post is tapped shows that state kept for one view does not
        // carry over to the other.
        MoreText.getInstance().onClick(shortPost);
        assertEquals("short post", shortPost.getText().toString());
        MoreText.getInstance().onClick(longPost);
        MoreText.getInstance().onClick(longPost);
        assertEquals("long post\n2\n3\n4\n5" + app.getString(R.string.put_away), longPost.getText().toString());
        assertEquals("short post", shortPost.getText().toString());
    }
}
