/*
 * Lists the compiled binding classes of the databinding package and calls each one's static
 * inflate method through reflection. An exception thrown while inflating is collected rather than
 * thrown, so one run reports every layout that fails rather than stopping at the first. The count
 * check at the end makes sure the scan found the bindings at all.
 */
package com.fenmetix.gymax;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its binding class, whose bind() names the first view a layout lacks. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The class files are listed from the file system, so this works only while the package is
        // a directory on the classpath and not inside a jar.
        File dir = new File(getClass().getClassLoader().getResource("com/fenmetix/gymax/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Skips every other class file in the package, including nested classes such as a name
            // ending in "Binding$1.class".
            if (!file.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.fenmetix.gymax.databinding." + file.replace(".class", ""));
            try {
                try {
                    // A layout with a merge root has no one-argument inflate, so
                    // NoSuchMethodException sends it to the two-argument form with a parent.
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    // A new FrameLayout serves as the required parent for the merged views.
                    inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                count++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against a scan that finds almost nothing, which would pass the empty-failures
        // check without testing any layout.
        assertTrue(count > 200);
    }
}
