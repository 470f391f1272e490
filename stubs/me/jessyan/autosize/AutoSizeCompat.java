// Stands in for AndroidAutoSize's AutoSizeCompat: rescales a Resources' display metrics to a design size in dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * Sets the density so the screen width (isBaseOnWidth) or height measures sizeInDp dp.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        Resources system = Resources.getSystem();
        DisplayMetrics screen = system.getDisplayMetrics();
        float density = (isBaseOnWidth ? screen.widthPixels : screen.heightPixels) / sizeInDp;
        float fontScale = AutoSizeConfig.getInstance().excludeFontScale ? 1f : system.getConfiguration().fontScale;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
