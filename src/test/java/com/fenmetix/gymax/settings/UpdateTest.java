/*
 * Tests the update flow against a version record put into the backend. offer() swaps in a record
 * for version 2, and restore() puts the old record back. One test checks the dialog shown on
 * launch, downloads the package, and checks the install intent and the file it points at. The
 * other uses the check row in Settings: first with no newer version, then with a forced update
 * whose download cannot connect.
 */
package com.fenmetix.gymax.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

/** The update offered by the stand-in, found on start and by the manual check in Settings. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends SignedIn {
    /**
     * The record that the backend returned on replacement, which restore() puts back.
     */
    private JsonElement saved;

    /**
     * A replace value of 1 is a forced update. In these tests, 1 hides the dialog's close button
     * and 0 shows it.
     */
    private void offer(int replace, String url) {
        JsonObject v = new JsonObject();
        v.addProperty("version", 2);
        v.addProperty("isReplace", replace);
        v.addProperty("log", "Faster sync");
        v.addProperty("downloadUrl", url);
        // restore() puts back the record replaced by the latest offer() call.
        saved = backend.catalog("appVersion", v);
    }

    @After
    public void restore() {
        if (saved != null) backend.catalog("appVersion", saved);
    }

    /** On start the main screen offers the newer version; "update" downloads it and hands it to the installer. */
    @Test
    public void updateOnStart() throws Exception {
        offer(0, backend.url() + "/files/gymax-2.apk");
        signIn();
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Faster sync", ((TextView) dialog.findViewById(R.id.tv_dialog_update_content)).getText().toString());
        // The offer uses a replace value of 0, so the dialog can be closed.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());

        dialog.findViewById(R.id.tv_dialog_update_update).performClick();
        Intent install = null;
        // The download finishes asynchronously, so the loop runs up to 20 idle rounds. Each round
        // drains every queued intent and keeps the ACTION_VIEW one, since other intents may be
        // queued alongside it.
        for (int i = 0; i < 20 && install == null; i++) {
            idle();
            for (Intent n = next(); n != null; n = next()) if (Intent.ACTION_VIEW.equals(n.getAction())) install = n;
        }
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("com.fenmetix.gymax.updatefileprovider", uri.getAuthority());
        // The installer reads the package through the file provider's URI, so the read grant flag
        // must be set.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI's last segment names the file in the app's external Downloads dir.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), uri.getLastPathSegment());
        assertEquals("standin package gymax-2.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    /** The manual check: "latest version" with nothing newer; a forced update has no close button and a failed download says so. */
    @Test
    public void manualCheck() throws Exception {
        signIn();
        Activity main = launch();
        main.findViewById(R.id.iv_setting).performClick();
        Activity settings = open("com.fenmetix.gymax.activity.SettingActivity");
        settings.findViewById(R.id.rl_check).performClick();
        idle();
        // No offer has been made yet, so the check reports that there is no update.
        assertEquals(settings.getString(R.string.no_update), ShadowToast.getTextOfLatestToast());

        // A forced offer whose URL points at port 1 on the local host, where the connection fails.
        offer(1, "http://127.0.0.1:1/gymax-2.apk");
        settings.findViewById(R.id.rl_check).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.tv_dialog_update_update).performClick();
        // Waits up to 10 idle rounds for the update button to be enabled again. This relies on the
        // button being disabled while the download runs.
        for (int i = 0; i < 10 && !dialog.findViewById(R.id.tv_dialog_update_update).isEnabled(); i++) idle();
        assertEquals(settings.getString(R.string.network_err), ShadowToast.getTextOfLatestToast());
        // A forced update's dialog stays open after the failed download.
        assertTrue(dialog.isShowing());
    }
}
