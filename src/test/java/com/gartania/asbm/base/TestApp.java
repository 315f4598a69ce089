package com.gartania.asbm.base;

import butterknife.internal.DebouncingOnClickListener;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * The app as Robolectric creates it for each test (it takes "Test" + the manifest's application
 * class when there is one): App, started as in a fresh process although all tests share one JVM.
 * The static state earlier tests leave is cleared: ButterKnife's click debounce (a flag that a
 * posted runnable turns back on, which the next test's fresh main looper never runs, so every later
 * click would be dropped), and the event bus's subscribers and the activity stack, which would
 * still hold the earlier tests' screens. And Bugly's crash handler, which App installs, would end
 * the whole JVM on an exception in any thread; the JVM's own handler is kept instead, so such an
 * exception is printed and the other tests still run and report.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        try {
            field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
            ((Collection<?>) field(EventBus.class, "subscriptions").get(EventBus.getDefault())).clear();
            ((Collection<?>) field(AppManager.class, "activityStack").get(AppManager.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
