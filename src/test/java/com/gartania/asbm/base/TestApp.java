package com.gartania.asbm.base;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as Robolectric creates it for each test (it takes "Test" + the manifest's application
 * class when there is one): App, with two things reset for a run of many tests in one JVM.
 * ButterKnife's click debounce is a static flag that a posted runnable turns back on; a test that
 * ends right after a click leaves it off, and the next test's fresh main looper never runs that
 * runnable, so every later click would be dropped. And Bugly's crash handler, which App installs,
 * ends the whole JVM on an exception in any thread; the JVM's own handler is kept instead, so such
 * an exception is printed and the other tests still run and report.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
