package com.fenmetix.gymax.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Job 48: a post with text, a photo uploaded to the stand-in's storage and a chosen topic, from the feed's publish button. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends SignedIn {

    /** Hands the picker's result to the screen the way PictureSelector's callback does. */
    static void pickPhoto(File dir, byte[] jpeg) throws Exception {
        File original = new File(dir, "IMG_" + System.nanoTime() + ".jpg"), compressed = new File(dir, "CMP_" + System.nanoTime() + ".jpg");
        Files.write(original.toPath(), jpeg);
        Files.write(compressed.toPath(), jpeg);
        LocalMedia media = LocalMedia.generateLocalMedia(original.getPath(), "image/jpeg");
        media.setCompressPath(compressed.getPath());
        media.setCompressed(true);
        media.setWidth(640);
        media.setHeight(480);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        idle();
    }

    @Test
    public void publishTextPhotoAndTopic() throws Exception {
        String me = signIn("gina");
        View feed = fragment(community(null).getSupportFragmentManager(), TrendsFragment.class).getView();
        feed.findViewById(R.id.ib_publish).performClick();
        PublishTreadActivity publish = start(nextScreen());
        View send = ((ViewGroup) publish.findViewById(R.id.title_bar)).getChildAt(2);

        send.performClick();
        assertEquals(publish.getString(R.string.release_err), ShadowToast.getTextOfLatestToast());
        assertTrue(!publish.isFinishing());

        RecyclerView photos = publish.findViewById(R.id.phone_rv);
        photos.getChildAt(0).performClick();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextScreen().getComponent().getClassName());
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 7, 8, 9, (byte) 0xFF, (byte) 0xD9};
        pickPhoto(app.getCacheDir(), jpeg);
        assertEquals(2, photos.getAdapter().getItemCount());

        publish.findViewById(R.id.rl_add_topic).performClick();
        SelectTopicActivity select = start(nextScreen());
        RecyclerView topics = select.findViewById(R.id.topic_rv);
        assertEquals("Weekend rides", ((TextView) topics.getChildAt(1).findViewById(R.id.item_tv_title)).getText().toString());
        topics.getChildAt(1).performClick();
        idle();
        assertTrue(select.isFinishing());
        assertEquals("Weekend rides", ((TextView) publish.findViewById(R.id.publish_left_topic)).getText().toString());

        ((TextView) publish.findViewById(R.id.publish_et)).setText("Sunday loop");
        ShadowToast.reset();
        send.performClick();
        for (int i = 0; i < 20 && !publish.isFinishing(); i++) idle();
        assertTrue(publish.isFinishing());

        BynamIcBean.DynamicDtosBean post = ((TrendsAdapter) ((RecyclerView) feed.findViewById(R.id.recyclerview)).getAdapter()).getItem(0);
        assertEquals("Sunday loop", post.getContext());
        assertEquals("Weekend rides", post.getTopicTitle());
        assertEquals(3, post.getTopicId());
        String url = post.getImgs().get(0), key = url.substring(url.indexOf("/files/") + 7);
        assertTrue(key, key.startsWith("app/dynamic/" + me + "_") && key.endsWith("_640_480_eq.jpg"));
        assertArrayEquals(jpeg, backend.upload(key));
    }
}
