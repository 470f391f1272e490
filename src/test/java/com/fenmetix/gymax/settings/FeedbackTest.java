/*
 * Walks from the home settings icon to the feedback screen, tries an empty submit, adds one
 * gallery photo, and then submits text with the third tag. It checks the toast at each step and
 * that the empty submit sent nothing. It also checks that the saved feedback carries the user, the
 * text, the type and an image key whose bytes the backend stored.
 */
package com.fenmetix.gymax.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Feedback of a chosen type with text and a photo from the gallery, uploaded to the stand-in's storage before the feedback is saved. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends SignedIn {

    @Test
    public void sendFeedbackWithPhoto() throws Exception {
        String userId = signIn();
        launch().findViewById(R.id.iv_setting).performClick();
        open("com.fenmetix.gymax.activity.SettingActivity").findViewById(R.id.tv_advice).performClick();
        Activity feedback = open("com.fenmetix.gymax.activity.FeedbackActivity");
        ViewGroup tags = feedback.findViewById(R.id.feedback_tag);
        assertEquals(4, tags.getChildCount());
        // Child 2, the third tag, must come back as feedbackTypeId 3.
        tags.getChildAt(2).performClick();

        int before = backend.received("/base/app/feedback/saveFeedback").size();
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals(feedback.getString(R.string.feedback_not_content), ShadowToast.getTextOfLatestToast());
        // The empty submit is refused on the device, so the request count is unchanged.
        assertEquals(before, backend.received("/base/app/feedback/saveFeedback").size());

        RecyclerView photos = feedback.findViewById(R.id.feedback_rv);
        while (next() != null) ;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Puts a 640 × 480 photo in the gallery for the picker to return.
        gallery.takePhoto(640, 480);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // pickPhotos answers the picker intent that tapping position 0 started, with one photo,
        // after which the adapter holds 2 items.
        pickPhotos(next(), 1);
        assertEquals(2, photos.getAdapter().getItemCount());

        ((TextView) feedback.findViewById(R.id.feedback_et)).setText("The belt slips at 10 km/h");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // Upload and save take several looper rounds, so the test idles up to 20 times until the
        // screen finishes.
        for (int i = 0; i < 20 && !feedback.isFinishing(); i++) idle();
        assertTrue(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        List<JsonObject> got = backend.received("/base/app/feedback/saveFeedback");
        JsonObject saved = got.get(got.size() - 1);
        assertEquals(userId, saved.get("userId").getAsString());
        assertEquals("The belt slips at 10 km/h", saved.get("context").getAsString());
        assertEquals("3", saved.get("feedbackTypeId").getAsString());
        String key = saved.get("imgsUrl").getAsString();
        // The expected key shape is app/feedback/<userId>_….jpg, and the key itself serves as the
        // failure message.
        assertTrue(key, key.startsWith("app/feedback/" + userId + "_") && key.endsWith(".jpg"));
        assertTrue(backend.upload(key).length > 0);
    }
}
