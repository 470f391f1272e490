/*
 * Publishes a post from the community feed's publish button and checks it from start to finish.
 * First an empty post is refused. Then two gallery photos, a topic from the picker and text are
 * added, the post is sent, and the feed's new first row and each uploaded file are checked. The
 * feed view is taken before publishing and read again afterwards, so the final checks also show
 * that the feed refreshed itself.
 */
package com.fenmetix.gymax.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.PublishTreadActivity;
import com.fenmetix.gymax.activity.SelectTopicActivity;
import com.fenmetix.gymax.adapter.TrendsAdapter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.fragment.TrendsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A post with text, two photos picked from the gallery and uploaded to the stand-in's storage, and a chosen topic, from the feed's publish button. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends SignedIn {

    @Test
    public void publishTextPhotosAndTopic() throws Exception {
        String me = signIn("gina");
        // Two 800×600 photos go into the gallery before the picker opens; their size shows up
        // again in the _800_600 part of each upload key.
        gallery.takePhoto(800, 600);
        gallery.takePhoto(800, 600);
        View feed = fragment(community(null).getSupportFragmentManager(), TrendsFragment.class).getView();
        feed.findViewById(R.id.ib_publish).performClick();
        PublishTreadActivity publish = start(nextScreen());
        View send = ((ViewGroup) publish.findViewById(R.id.title_bar)).getChildAt(2);

        send.performClick();
        // With nothing entered, send shows the release error toast and the screen stays open.
        assertEquals(publish.getString(R.string.release_err), ShadowToast.getTextOfLatestToast());
        assertTrue(!publish.isFinishing());

        RecyclerView photos = publish.findViewById(R.id.phone_rv);
        // Child 0 of the photo list is the cell that opens the picker.
        photos.getChildAt(0).performClick();
        pickPhotos(nextScreen(), 2);
        // Three items: the two picked photos plus the cell that opened the picker.
        assertEquals(3, photos.getAdapter().getItemCount());

        publish.findViewById(R.id.rl_add_topic).performClick();
        SelectTopicActivity select = start(nextScreen());
        RecyclerView topics = select.findViewById(R.id.topic_rv);
        assertEquals("Weekend rides", ((TextView) topics.getChildAt(1).findViewById(R.id.item_tv_title)).getText().toString());
        // Row 1, "Weekend rides", is the topic that the final checks expect back as topic id 3.
        topics.getChildAt(1).performClick();
        idle();
        // Choosing a topic finishes the picker and fills the topic label on the publish screen.
        assertTrue(select.isFinishing());
        assertEquals("Weekend rides", ((TextView) publish.findViewById(R.id.publish_left_topic)).getText().toString());

        ((TextView) publish.findViewById(R.id.publish_et)).setText("Sunday loop");
        // Clears the release error toast from the first send, so it is no longer the latest toast.
        ShadowToast.reset();
        send.performClick();
        // Uploading and saving take several rounds of main-thread work, so up to 20 idles are
        // allowed before the screen has to be finished.
        for (int i = 0; i < 20 && !publish.isFinishing(); i++) idle();
        assertTrue(publish.isFinishing());

        RecyclerView rows = feed.findViewById(R.id.recyclerview);
        // The feed's first row is the new post.
        BynamIcBean.DynamicDtosBean post = ((TrendsAdapter) rows.getAdapter()).getItem(0);
        assertEquals("Sunday loop", post.getContext());
        assertEquals("Weekend rides", post.getTopicTitle());
        assertEquals(3, post.getTopicId());
        String time = ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time)).getText().toString();
        assertFalse(time, time.contains("null")); // posted without a location
        assertEquals(2, post.getImgs().size());
        for (String url : post.getImgs()) {
            // The storage key is the text after "/files/" in the URL; 7 is the length of
            // "/files/".
            String key = url.substring(url.indexOf("/files/") + 7);
            // Each key has the form app/dynamic/<user id>_…_800_600_eq.jpg, so it carries both the
            // owner and the photo's size.
            assertTrue(key, key.startsWith("app/dynamic/" + me + "_") && key.endsWith("_800_600_eq.jpg"));
            // Every uploaded file must hold some bytes.
            assertTrue(backend.upload(key).length > 0);
        }
    }
}
