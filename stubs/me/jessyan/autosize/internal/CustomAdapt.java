// Stands in for AndroidAutoSize's CustomAdapt: a screen that names its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: sizeInDp spans the screen width; false: the height. */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
