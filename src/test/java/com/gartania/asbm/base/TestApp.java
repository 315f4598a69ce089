package com.gartania.asbm.base;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as Robolectric creates it for each test (it takes "Test" + the manifest's application
 * class when there is one): App, plus ButterKnife's click debounce reset. The debounce is a static
 * flag that a posted runnable turns back on; a test that ends right after a click leaves it off,
 * and the next test's fresh main looper never runs that runnable, so every later click is dropped.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
