package com.gartania.asbm.physicalexaminationcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-up card tests' host: the stand-in server (reset before each test), launching the
 * module's screens as their callers do, and reading what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CheckupTestBase {

    /** The year the stand-in's check-up seed is dated in ("{this_year}"). */
    static final String THIS_YEAR = String.valueOf(java.time.Year.now().getValue());
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = new StubServer().start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logged in as the company user, having tapped the navigation's check-up node (2070 or 2004). */
    static void companyUserFromNavigation(String node) {
        Login.as("company");
        SpUtils.putString(context(), "physical_company_id", SpUtils.getString(context(), "company_id", ""));
        SpUtils.putString(context(), "physical_id", node);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    /** Lays the window out, as a frame would, so lists place their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    static void layoutDialog(android.app.Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 600, root.getMeasuredHeight());
    }

    /** Waits until the screen shows the text (laying it out between tries). */
    static boolean showsText(Activity activity, String text) {
        return Host.idleUntil(() -> {
            layout(activity);
            return !views(activity.getWindow().getDecorView(), text).isEmpty();
        }, 5000);
    }

    /** Asserts that the screen comes to show the text. */
    static void shows(Activity activity, String text) {
        org.junit.Assert.assertTrue(text, showsText(activity, text));
    }

    static Intent to(Class<? extends Activity> screen) {
        return new Intent(context(), screen);
    }

    static List<TextView> views(Activity activity, String text) {
        return views(activity.getWindow().getDecorView(), text);
    }

    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The shown text views whose text contains the text. */
    static List<TextView> views(View root, String text) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown() && String.valueOf(((TextView) root).getText()).contains(text)) {
            out.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return out;
    }

    /** Clicks the first shown text with the text, or the nearest of its parents that takes clicks. */
    static void clickText(View root, String text) {
        View view = views(root, text).get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Slides open the row menu (edit, delete) of the row holding the view, as a swipe does. */
    static void openRowMenu(View inRow) {
        View view = inRow;
        while (!(view instanceof com.gartania.asbm.base.customview.LeftSlideView)) {
            view = (View) view.getParent();
        }
        ((com.gartania.asbm.base.customview.LeftSlideView) view).openMenu();
    }

    /** Clicks a view and lets the click run. */
    static void click(View view) {
        view.performClick();
        Host.idleUntil(() -> true, 0);
    }

    /** Hands the result the sub-screen set back to the screen that started it. */
    static void returnResult(Activity caller, Intent started, Activity sub) {
        shadowOf(caller).receiveResult(started, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        Host.idleUntil(() -> true, 0);
    }

    /** The record the server holds under the path with the id, or null. */
    static java.util.Map<String, Object> record(String path, String id) {
        for (java.util.Map<String, Object> record : server.records(path)) {
            if (String.valueOf(record.get("id")).equals(id)) {
                return record;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return Host.idleUntil(condition, 5000);
    }

    static void assertStarts(Class<?> screen, Intent intent) {
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
