package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the labour-area tests: signs in as the county user and offers the moves the labour
 * screens need (tapping list rows, keyboard searches, answering a started screen).
 */
public abstract class LabourTestCase extends PortalTestCase {

    @Before
    public void signInCountyUser() {
        signIn("zhangwei", "123456");
    }

    /** Taps the row at the position of the list (or grid). */
    protected static void tapRow(Activity a, int listId, int position) {
        AdapterView<?> list = a.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Waits until the list shows that many rows and returns its adapter. */
    protected static Adapter waitRows(Activity a, int listId, int count) {
        AdapterView<?> list = a.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list.getAdapter();
    }

    /** Types the text and presses the keyboard's search key. */
    protected static void search(Activity a, int id, String text) {
        EditText edit = a.findViewById(id);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** A small JPEG file, as the gallery would hand back. */
    protected static File photoFile() throws IOException {
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        return photo;
    }

    /** Hands the caller the result of the screen it started. */
    protected static void answer(Activity caller, Intent started, int code, Intent data) {
        shadowOf(caller).receiveResult(started, code, data);
        idle();
    }

    /** Taps what shows the text in the dialog shown last: a menu item or a picker's button. */
    protected static void tapInDialog(String text) {
        View[] shown = new View[1];
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && (shown[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null);
        View found = shown[0];
        if (found instanceof AdapterView) {
            int i = indexOf((AdapterView<?>) found, text);
            ((AdapterView<?>) found).performItemClick(null, i, i);
        } else {
            found.performClick();
        }
        idle();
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

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the activity started next, checked to be the one expected. */
    protected static Intent started(Activity a, Class<?> screen) {
        Intent next = waitForStart(a);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
