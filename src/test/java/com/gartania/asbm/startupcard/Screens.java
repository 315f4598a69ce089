package com.gartania.asbm.startupcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.testsupport.Host;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Small drivers for the start-up card screens: launch, type, click, wait. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches the screen the activity last started, with the intent it started it with. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        return launch(cls, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row of a list once the list holds it. */
    static void clickRow(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not laid out");
        }
        click(holder.itemView);
    }

    static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view in a list row as laid out now, or "" while the list doesn't hold the row. */
    static String textIn(RecyclerView list, int position, int id) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return "";
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        TextView view = holder == null ? null : holder.itemView.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The value a work ticket shows under the label (its rows of type fields), or null. */
    static String field(Activity ticket, String label) {
        android.view.ViewGroup fields = ticket.findViewById(com.gartania.asbm.R.id.ll_fields);
        for (int i = 0; i < fields.getChildCount(); i++) {
            View row = fields.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(com.gartania.asbm.R.id.tv_label)).getText().toString())) {
                return ((TextView) row.findViewById(com.gartania.asbm.R.id.tv_value)).getText().toString();
            }
        }
        return null;
    }

    /** A view of the dialog showing, once a dialog holding it shows. */
    @SuppressWarnings("unchecked")
    static <V extends View> V inDialog(int id) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        return (V) ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The card saved in the test (seeded cards have ids 1 to 7) of the type and status, or null. */
    static java.util.Map<String, Object> newCard(com.gartania.asbm.stubserver.StubServer server, String typeId, String status) {
        for (java.util.Map<String, Object> c : server.records("/Aqsc/V1/tszys")) {
            if (typeId.equals(c.get("type_id")) && status.equals(c.get("status")) && Integer.parseInt(String.valueOf(c.get("id"))) > 7) {
                return c;
            }
        }
        return null;
    }

    static void waitFor(java.util.function.BooleanSupplier condition) {
        if (!Host.idleUntil(condition, 5000)) {
            throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }
}
