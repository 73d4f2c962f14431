/*
 * Signs in through the real login screen and dumps the visible text of the login screen and then
 * the main screen to standard output. The user and password come from system properties. A login
 * that starts no activity within waitUntil's limit is reported with the latest toast instead of
 * failing.
 */
package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quaveto.bosshr.activity.LoginActivity;
import com.quaveto.bosshr.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not part of the test run: starts the portal stand-in on this
 * machine, opens LoginActivity (the launcher) under Robolectric pointed at it, signs in with
 * -Dstart.user / -Dstart.password, and prints what the login screen and then the main screen show.
 */
public class StartApp extends PortalTestCase {

    /**
     * Left empty because start() signs in through the login form itself.
     */
    @Override
    protected void signInFirst() {
    }

    @Test
    public void start() {
        // Without -Dstart.user or -Dstart.password, the same account used elsewhere in these tests
        // is used.
        String user = System.getProperty("start.user", "zhangwei");
        String password = System.getProperty("start.password", "123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print("Login screen", login);
        type(login, R.id.et_name, user);
        type(login, R.id.et_pwd, password);
        click(login.findViewById(R.id.login));
        // A one-element array lets the lambda below store the started intent, since a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        try {
            // waitUntil signals a timeout with AssertionError, which here means no next activity
            // was started; the latest toast is printed as the reason.
            waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            System.out.println("Not signed in: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        MainActivity main = open(MainActivity.class, next[0]);
        try {
            // Gives the main screen's background loading time to finish before idle() runs what it
            // posted to the main looper.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
        print("Main screen", main);
    }

    /**
     * Walks the window's decor view so that every visible text in the screen is printed in layout
     * order under a title line.
     */
    private static void print(String title, Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + title + " ==");
        for (String t : texts) {
            System.out.println(t);
        }
    }

    /**
     * Depth-first walk. An invisible view returns before its children are visited, so a hidden
     * container hides its whole subtree.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An EditText with no text contributes its hint, so an empty password field still
            // shows its prompt. Any other TextView contributes its text, even when that text is
            // empty.
            CharSequence text = tv.getText().length() > 0 || !(view instanceof EditText) ? tv.getText() : tv.getHint();
            // Whitespace-only or empty strings are dropped, so blank labels do not add empty
            // lines.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
