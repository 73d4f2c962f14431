package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;


import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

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

    /**
     * Signs in against the stand-in and keeps the session and the user's prefs as LoginActivity
     * does. (Until LoginActivity is in the build; then it signs in through the login screen.)
     */
    protected static void signIn(String name, String password) {
        try {
            String body = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(com.quaveto.bosshr.Constant.Http.BASE_URL + "login")
                    .post(new okhttp3.FormBody.Builder().add("username", name).add("password", password)
                            .add("mobileLogin", "true").build()).build()).execute().body().string();
            org.json.JSONObject o = new org.json.JSONObject(body).getJSONObject("resultobject");
            android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
            com.quaveto.bosshr.util.Utils.setStringSharedPreference(c, "sessionId", o.getString("sessionid"));
            com.quaveto.bosshr.util.Utils.setlongSharedPreference(c, "updateTime", System.currentTimeMillis());
            com.quaveto.bosshr.util.Utils.setStringSharedPreference(c, "loginName", name);
            com.quaveto.bosshr.util.Utils.setStringSharedPreference(c, "password", password);
            for (String k : new String[]{"name", "areaId", "officeId", "mobile", "sex", "id"}) {
                com.quaveto.bosshr.util.Utils.setStringSharedPreference(c, k, o.optString(k));
            }
            com.quaveto.bosshr.util.Utils.setStringSharedPreference(c, "path", o.optString("photoUrl"));
            java.util.List<String> role = new java.util.ArrayList<>(), perm = new java.util.ArrayList<>();
            for (int i = 0; i < o.getJSONArray("role").length(); i++) role.add(o.getJSONArray("role").getString(i));
            for (int i = 0; i < o.getJSONArray("perm").length(); i++) perm.add(o.getJSONArray("perm").getString(i));
            com.quaveto.bosshr.util.Utils.setDataListSharedPreference(c, "role", role);
            com.quaveto.bosshr.util.Utils.setDataListSharedPreference(c, "perm", perm);
            com.quaveto.bosshr.util.Utils.setStringSharedPreference(c, "role_string", role.get(0));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
