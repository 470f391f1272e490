// Stands in for AndroidAutoSize's CancelAdapt: marks a screen that keeps the device density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
