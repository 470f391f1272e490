package com.fenmetix.gymax.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the image behind the uri: through its content provider for a content uri, from
     * disk for a file path.
     */
    public static boolean deleteImage(Uri uri, Context context) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().delete(uri, null, null) > 0;
        }
        return new File(uri.getPath()).delete();
    }
}
