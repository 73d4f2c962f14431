package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Base of the training tests: the moves their screens need (rows of lists, the pickers of the
 * forms and of dialogs, the screen started next).
 */
public abstract class TrainingTestCase extends PortalTestCase {

    /** Waits until the list shows that many rows and returns its adapter. */
    protected static ListAdapter rows(Activity a, int listId, int count) {
        AdapterView<?> list = a.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return (ListAdapter) list.getAdapter();
    }

    /** Taps the row at the position as the list's click listener gets it. */
    protected static void tapRow(Activity a, int listId, int position) {
        AdapterView<?> list = a.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Taps the row view itself (rows whose adapter handles the click). */
    protected static void tapRowView(Activity a, int listId, int position) {
        AdapterView<?> list = a.findViewById(listId);
        click(list.getAdapter().getView(position, null, list));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the activity started next, checked to be the one expected. */
    protected static Intent started(Activity a, Class<?> screen) {
        Intent next = waitForStart(a);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Taps the row, then the label in the choice list the form shows (R.id.listview, rows of
     * "type" labels); false when the list does not hold it (yet).
     */
    protected static boolean choose(Activity a, int rowId, String label) {
        click(a.findViewById(rowId));
        AdapterView<?> list = a.findViewById(R.id.listview);
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            if (label.equals(((Map<?, ?>) list.getItemAtPosition(i)).get("type"))) {
                list.performItemClick(null, i, i);
                idle();
                return true;
            }
        }
        return false;
    }

    /** Taps what shows the text in the dialog shown last: a list item or a button; false if none. */
    protected static boolean tapInDialog(String text) {
        if (ShadowDialog.getLatestDialog() == null) {
            return false;
        }
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) found;
            int i = indexOf(list, text);
            list.performItemClick(null, i, i);
        } else if (found != null) {
            found.performClick();
        }
        idle();
        return found != null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof AdapterView) {
            return indexOf((AdapterView<?>) v, text) >= 0 ? v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static int indexOf(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                return i;
            }
        }
        return -1;
    }
}
