/*
 * Goes to the topic tab inside the community tab and checks the category list, the topics in each
 * category and a topic's own page. The offline case starts the app a second time with no active
 * network and an RxJava IO scheduler that never runs, so any list shown must come from what the
 * first start stored. The @After hook resets RxJava so later tests get working schedulers again.
 * The join test posts into a topic from its page and checks that the page's post list and
 * participant count update.
 */
package com.fenmetix.gymax.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.PublishTreadActivity;
import com.fenmetix.gymax.activity.TopicDetailActivity;
import com.fenmetix.gymax.adapter.FragmentTopicAdapter;
import com.fenmetix.gymax.adapter.TrendsAdapter;
import com.fenmetix.gymax.fragment.BBSFragment;
import com.fenmetix.gymax.fragment.TopicFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Topics by category (kept for offline starts), a topic's page, joining it with a post. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest extends SignedIn {

    @After
    public void online() {
        // Without this reset, the TestScheduler handler set by the offline test would stall every
        // IO request in the tests that follow.
        RxJavaPlugins.reset();
    }

    private View topics(MainActivity main) {
        // Picks the second tab of BBSFragment's tab strip, then looks up TopicFragment after the
        // idle so the fragment has been attached.
        View bbs = fragment(main.getSupportFragmentManager(), BBSFragment.class).getView();
        ((ViewGroup) ((ViewGroup) bbs.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        return fragment(main.getSupportFragmentManager(), TopicFragment.class).getView();
    }

    private static String title(RecyclerView list, int i) {
        // Reads titles from the adapter's items rather than from views, so rows that are not laid
        // out still count.
        return ((FragmentTopicAdapter) list.getAdapter()).getItem(i).getTitle();
    }

    @Test
    public void topicsByCategoryCachedForOffline() throws Exception {
        signIn("hana");
        View page = topics(community(null));
        RecyclerView types = page.findViewById(R.id.topic_type_rv), list = page.findViewById(R.id.topic_rv);
        // Four categories are listed, and the list shown at first holds two topics.
        assertEquals(4, types.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("My first 5 km", title(list, 0));
        assertEquals("Weekend rides", title(list, 1));

        types.getChildAt(1).performClick(); // Running
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // The Running list replaces the first one, with "Morning runs" at row 1.
        assertEquals("Morning runs", title(list, 1));

        // no network on the next start: requests never answer, the page shows what the last start kept
        MainActivity main = community(null);
        // The network is cleared after community() but before topics(), so only the topic tab's
        // loads happen offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Each IO scheduler is swapped for a TestScheduler that is never advanced, so subscribed
        // requests never run.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        page = topics(main);
        types = page.findViewById(R.id.topic_type_rv);
        list = page.findViewById(R.id.topic_rv);
        assertEquals(4, types.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemCount());
        // The kept list is the first category's, with "Weekend rides" at row 1, not the Running
        // list that was viewed last.
        assertEquals("Weekend rides", title(list, 1));
    }

    @Test
    public void openTopicAndJoin() throws Exception {
        signIn("ivan");
        RecyclerView list = topics(community(null)).findViewById(R.id.topic_rv);
        // Row 0 is "My first 5 km".
        list.getChildAt(0).performClick();
        TopicDetailActivity topic = start(nextScreen());
        assertEquals("How did your first 5 km go?", ((TextView) topic.findViewById(R.id.tv_topic_context)).getText().toString());
        // The count is read before joining and trimmed, as the check at the end also trims it.
        String count = ((TextView) topic.findViewById(R.id.topic_number)).getText().toString().trim();

        topic.findViewById(R.id.tv_participation).performClick();
        PublishTreadActivity publish = start(nextScreen());
        // Joining opens the publish screen with the topic already filled in.
        assertEquals("My first 5 km", ((TextView) publish.findViewById(R.id.publish_left_topic)).getText().toString());
        ((TextView) publish.findViewById(R.id.publish_et)).setText("26 minutes!");
        ((ViewGroup) publish.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        // Up to 20 idles are allowed for the send to finish the publish screen.
        for (int i = 0; i < 20 && !publish.isFinishing(); i++) idle();
        assertTrue(publish.isFinishing());

        RecyclerView posts = topic.findViewById(R.id.recyclerview);
        // The topic page, still open behind, shows the new post first without being reopened.
        assertEquals("26 minutes!", ((TrendsAdapter) posts.getAdapter()).getItem(0).getContext());
        assertEquals("My first 5 km", ((TrendsAdapter) posts.getAdapter()).getItem(0).getTopicTitle());
        // The participant count rises by exactly one; for example, 4 becomes 5.
        assertEquals(String.valueOf(Integer.parseInt(count) + 1),
                ((TextView) topic.findViewById(R.id.topic_number)).getText().toString().trim());
    }
}
