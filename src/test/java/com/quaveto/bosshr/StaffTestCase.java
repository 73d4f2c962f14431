package com.quaveto.bosshr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the staff-archive tests: signs in as the county user and offers the moves the archive
 * screens and entry forms need (list rows, the forms' choice lists and menus, handing back results).
 */
public abstract class StaffTestCase extends PortalTestCase {

    @Before
    public void signInCountyUser() {
        signIn("zhangwei", "123456");
    }

    /** Waits until the list shows that many rows and returns its adapter. */
    protected static ListAdapter rows(Activity a, int listId, int count) {
        ListView view = a.findViewById(listId);
        waitUntil(() -> view.getAdapter() != null && view.getAdapter().getCount() == count);
        return view.getAdapter();
    }

    /** Taps the row's own view (the rows that answer taps themselves). */
    protected static void tapRowView(Activity a, int listId, int position) {
        ListView view = a.findViewById(listId);
        view.getAdapter().getView(position, null, view).performClick();
        idle();
    }

    /** Taps the row at the position of the list. */
    protected static void tapRow(Activity a, int listId, int position) {
        AdapterView<?> view = a.findViewById(listId);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        idle();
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

    /** Hands the caller the result the started screen set when it finished. */
    protected static void answer(Activity caller, Intent started, Activity screen) {
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Taps an entry form's row and picks the entry at the index from the choice list it opens. */
    protected static void pick(Activity a, int row, int index) {
        View data = a.findViewById(R.id.rel_data);
        click(a.findViewById(row));
        waitUntil(() -> data.getVisibility() == View.VISIBLE);
        tapRow(a, R.id.listview, index);
    }

    /** The same for the lists the form loads when it opens: taps again until they are there. */
    protected static void pickLoaded(Activity a, int row, int index) {
        View data = a.findViewById(R.id.rel_data);
        long[] last = {0};
        waitUntil(() -> {
            if (data.getVisibility() != View.VISIBLE && System.currentTimeMillis() - last[0] > 500) {
                last[0] = System.currentTimeMillis();
                a.findViewById(row).performClick();
            }
            return data.getVisibility() == View.VISIBLE;
        });
        tapRow(a, R.id.listview, index);
    }

    /** Taps the row and then the menu dialog's entry at the index. */
    protected static void menu(Activity a, int row, int index) {
        click(a.findViewById(row));
        AdapterView<?> list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        list.performItemClick(null, index, index);
        idle();
    }

    /** Finds the first view of the type under the root. */
    protected static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Finds the text view showing the text under the root. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Confirms the latest dialog (the date pickers' "确定"). */
    protected static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(findText(dialog.getWindow().getDecorView(), "确定"));
    }
}
