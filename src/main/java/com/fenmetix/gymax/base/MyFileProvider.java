/*
 * Empty FileProvider subclass with no behaviour beyond FileProvider's own.
 */
package com.fenmetix.gymax.base;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
