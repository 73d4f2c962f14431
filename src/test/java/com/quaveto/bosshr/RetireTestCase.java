package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the retirement and title-document tests: signs in as the county user and offers the
 * moves their screens need (rows of a list, the screen started next, handing back a result).
 */
public abstract class RetireTestCase extends PortalTestCase {

    @Before
    public void signInCountyUser() throws ReflectiveOperationException {
        // Screens of earlier tests are never destroyed, so they would still answer the events
        // these screens post: each test starts with a fresh EventBus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        signIn("zhangwei", "123456");
    }

    /** Waits until the list shows that many rows and returns its adapter. */
    protected static ListAdapter rows(View list, int count) {
        ListView view = (ListView) list;
        waitUntil(() -> view.getAdapter() != null && view.getAdapter().getCount() == count);
        return view.getAdapter();
    }

    /** Taps the row at the position of the list (or grid). */
    protected static void tapRow(View list, int position) {
        AdapterView<?> view = (AdapterView<?>) list;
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
}
