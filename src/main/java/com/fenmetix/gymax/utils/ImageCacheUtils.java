/*
 * Downloads an image through Glide's cache and returns the cached file, blocking the calling
 * thread until it is ready, so both methods must run off the main thread. Either one returns null
 * on any failure.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageCacheUtils {

    public static File getCacheFileTo4x(Context context,String url) {
        try {
            FutureTarget<File> target = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit();
            // get() waits until the download completes or fails.
            return target.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static File getCacheFileTo3x(Context context,String url) {
        try {
            return  Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
