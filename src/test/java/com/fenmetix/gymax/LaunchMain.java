/*
 * Runs one JUnit class, or one test method given as Class#method, and exits with 0 when every test
 * passed and 1 otherwise. With no argument it runs StartApp, and a class name without a dot is
 * looked up in com.fenmetix.gymax.
 */
package com.fenmetix.gymax;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Runs one Robolectric class (or Class#method) from the command line: mvn -B test-compile exec:exec [-Dlaunch=...]. */
public final class LaunchMain {
    public static void main(String[] args) throws Exception {
        String spec = args.length > 0 ? args[0] : StartApp.class.getName();
        // The limit of 2 splits only at the first '#', so "EmailTest#signUpWithEmailedCode" gives
        // the class "EmailTest" and the method "signUpWithEmailedCode".
        String[] parts = spec.split("#", 2);
        Class<?> cls = Class.forName(parts[0].contains(".") ? parts[0] : "com.fenmetix.gymax." + parts[0]);
        Request request = parts.length == 2 ? Request.method(cls, parts[1]) : Request.aClass(cls);
        Result result = new JUnitCore().run(request);
        for (Failure f : result.getFailures()) System.err.println(f.getTestHeader() + ": " + f.getTrace());
        int failed = result.getFailureCount();
        // The passed count is the run count minus failures, so 5 run with 1 failed prints "4
        // passed, 1 failed".
        System.out.println((result.getRunCount() - failed) + " passed, " + failed + " failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
