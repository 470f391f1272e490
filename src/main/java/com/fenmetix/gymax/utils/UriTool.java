/*
 * Resolves a uri to a local file path for code that needs a File rather than a stream.
 */
package com.fenmetix.gymax.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriTool {

    /**
     * A file path for the uri: the path itself for a file uri, the media store's path where it
     * has one, otherwise a copy of the content in the cache directory. Null if it cannot be read.
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        // Any scheme other than content, file included, is taken to name a local path already.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex("_data");
                // A present but null _data column falls through to the display name and the copy.
                if (data >= 0 && cursor.getString(data) != null) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                    if (name != null) {
                        // Only the last path segment of the display name is kept, so "a/b.jpg"
                        // becomes "b.jpg" and the copy lands directly in the cache directory.
                        name = new File(name).getName();
                    }
                }
            }
        }
        // Without a display name the copy is named after the current time in milliseconds; an
        // earlier copy with the same name is overwritten.
        File file = new File(context.getCacheDir(), name != null ? name : String.valueOf(System.currentTimeMillis()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // A null stream gives null, the same as a read error.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
