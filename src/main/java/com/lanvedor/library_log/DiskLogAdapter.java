/*
 * Turns each line into a timestamped entry with a one-letter level. It queues the entry on a
 * single background thread, which appends it to logs/log.txt under the app's files directory.
 * Every line is accepted.
 */
package com.lanvedor.library_log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Appends each line to files/logs/log.txt of the app, on a background thread.
 */
public class DiskLogAdapter implements LogAdapter {
    /**
     * Indexed by the android.util.Log priorities, VERBOSE 2 to ASSERT 7, so WARN 5 gives 'W'.
     * Priorities 0 and 1 give '?', and out-of-range values are clamped to 0..7.
     */
    private static final String LEVELS = "??VDIWEA";
    private final File file;
    /**
     * One thread writes entries in the order log was called and is the only user of the
     * SimpleDateFormat, which is not thread-safe.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public DiskLogAdapter(Context context) {
        File dir = new File(context.getFilesDir(), "logs");
        dir.mkdirs();
        file = new File(dir, "log.txt");
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        // Taken before queueing, so an entry shows when it was logged, not when it was written.
        Date now = new Date();
        String line = " " + LEVELS.charAt(Math.max(0, Math.min(priority, 7))) + "/" + tag + ": " + message + "\n";
        writer.execute(() -> {
            try (FileWriter out = new FileWriter(file, true)) {
                out.write(dateFormat.format(now) + line);
            } catch (IOException e) {
                // A failed write is only reported to logcat, and that line is lost.
                Log.w("DiskLogAdapter", e);
            }
        });
    }
}
