package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.quaveto.bosshr.activity.LoginActivity;
import com.quaveto.bosshr.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the portal stand-in runs on a free port of this machine (the app is pointed at
 * it through the "portal.server" setting) with its seed data put back before each test class; the
 * helpers sign in through LoginActivity, open screens with their callers' extras and wait, bounded,
 * for the replies that come back on other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestCase {
    protected static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws IOException {
        if (portal == null) {
            portal = new PortalServer(0);
            portal.start();
            System.setProperty("portal.server", "127.0.0.1:" + portal.port());
        } else {
            portal.reset();
        }
    }

    /** Signs in through the login screen as a user would; returns the intent it started. */
    protected static Intent signIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_name, name);
        type(login, R.id.et_pwd, password);
        click(login.findViewById(R.id.login));
        return started(login, MainActivity.class);
    }

    /**
     * Screens of earlier tests are never destroyed, so they would still answer the EventBus events
     * that later screens post: each test starts with a fresh default bus.
     */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Starts the screen with the extras its caller passes and lets it settle. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClassName("com.quaveto.bosshr", screen.getName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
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

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the screen to start another one and returns that intent. */
    protected static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a toast with that text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
