/*
 * Exercises the login screen and session renewal with the base class's automatic sign-in turned
 * off, reading outcomes from the app's shared preferences through pref. The tests cover a
 * successful sign-in and what it stores, the local checks on name and password before any request,
 * and the remember-password checkbox across three login screens in turn. They also check that a
 * session whose stored updateTime is thirty minutes old gets renewed.
 */
package com.quaveto.bosshr;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.quaveto.bosshr.activity.LoginActivity;
import com.quaveto.bosshr.activity.MainActivity;
import com.quaveto.bosshr.activity.UnitShowMainActivity;
import com.quaveto.bosshr.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in (LoginActivity) and the session renewal of util/getTokenUtils.
 */
public class LoginTest extends PortalTestCase {

    /** These tests start signed out. */
    @Override
    protected void signInFirst() {
    }

    /**
     * Reads a string preference from the application context, the same store the app's Utils
     * writes to.
     */
    private static String pref(String key) {
        return Utils.getStringSharedPreference(RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void signInStoresTheUserAndOpensTheHomeScreen() {
        // login only fills the form and taps the button. The home screen start and the stored
        // values follow the portal's reply, which is why waitForStart runs before any preference
        // is read.
        LoginActivity login = login("zhangwei", "123456");
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertFalse(pref("sessionId").isEmpty());
        assertEquals("张伟", pref("name"));
        assertEquals("direct", pref("role_string"));
        assertEquals("610526", pref("areaId"));
        assertEquals("u1", pref("id"));
        // The perm list must hold 28 entries for this user.
        assertEquals(28, Utils.getDataListSharedPreference(RuntimeEnvironment.getApplication(), "perm").size());
    }

    @Test
    public void inputIsCheckedBeforeAnythingIsSentAndAWrongPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each case gives a name, a password and the expected toast. Passwords of 5 and 9
        // characters fall outside the 6-8 range and get the same message.
        String[][] cases = {{"", "123456", "请输入登录名"}, {"zhangwei", "", "请输入登录密码"},
                {"zhangwei", "12345", "密码为6-8位的组合数字，请正确输入"}, {"zhangwei", "123456789", "密码为6-8位的组合数字，请正确输入"}};
        for (String[] c : cases) {
            type(login, R.id.et_name, c[0]);
            type(login, R.id.et_pwd, c[1]);
            assertToast(c[2], login.findViewById(R.id.login));
        }
        // None of the cases reached the portal, so no session id was stored.
        assertTrue(pref("sessionId").isEmpty());
        // The name field still holds zhangwei from the last case; only the password changes, to a
        // wrong one.
        type(login, R.id.et_pwd, "654321");
        click(login.findViewById(R.id.login));
        waitForToast("用户名或密码错误");
        // A refused password must start no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberPasswordFillsBothFieldsUntickedOnlyTheName() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_name, "lina");
        type(login, R.id.et_pwd, "654321");
        // Ticking the checkbox before logging in is what makes the next login screen refill both
        // fields and show the box ticked.
        click(login.findViewById(R.id.checkbox));
        click(login.findViewById(R.id.login));
        waitForStart(login);
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("lina", ((EditText) next.findViewById(R.id.et_name)).getText().toString());
        assertEquals("654321", ((EditText) next.findViewById(R.id.et_pwd)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.checkbox)).isChecked());

        // Unticking it on the second screen means the third screen keeps only the name and leaves
        // the box unticked.
        click(next.findViewById(R.id.checkbox));
        type(next, R.id.et_name, "wangfang");
        type(next, R.id.et_pwd, "111111");
        click(next.findViewById(R.id.login));
        waitForStart(next);
        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("wangfang", ((EditText) third.findViewById(R.id.et_name)).getText().toString());
        assertEquals("", ((EditText) third.findViewById(R.id.et_pwd)).getText().toString());
        assertFalse(((CheckBox) third.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void aSessionThirtyMinutesOldIsRenewedWithTheStoredNameAndPassword() {
        signIn("zhaolei", "222222");
        // The session id is replaced so that any request reusing it fails. With updateTime 29
        // minutes back, the first screen is not expected to renew, so its grid stays empty.
        Utils.setStringSharedPreference(RuntimeEnvironment.getApplication(), "sessionId", "expired");
        Utils.setlongSharedPreference(RuntimeEnvironment.getApplication(), "updateTime", System.currentTimeMillis() - 29 * 60_000);
        GridView stale = open(UnitShowMainActivity.class).findViewById(R.id.gd_show);
        // At 30 minutes the session must be renewed: a new session id is stored and the grid fills
        // with three items.
        Utils.setlongSharedPreference(RuntimeEnvironment.getApplication(), "updateTime", System.currentTimeMillis() - 30 * 60_000);
        GridView grid = open(UnitShowMainActivity.class).findViewById(R.id.gd_show);
        waitUntil(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getCount());
        assertNotEquals("expired", pref("sessionId"));
        // This check runs last, after all the waiting for the second screen, so the first screen
        // has had time to get an adapter and still has none.
        assertNull(stale.getAdapter());
    }
}
