/*
 * Tests the personal page against the portal's users. It covers the details shown for a signed-in
 * user, the two-step password change with checks that run before the portal answers, and replacing
 * the avatar through the gallery and preview screens. It also covers the two policy pages and
 * signing out. The password and avatar tests change the user's record in portal.store and read it
 * back, relying on the base class resetting the seed before each test.
 */
package com.quaveto.bosshr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quaveto.bosshr.activity.LoginActivity;
import com.quaveto.bosshr.activity.PersonPageActivity;
import com.quaveto.bosshr.activity.PolicyActivity;
import com.quaveto.bosshr.activity.PreviewActivity;
import com.quaveto.bosshr.util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal information page (PersonPageActivity): details, password, avatar, the policy pages
 * and signing out.
 */
public class PersonPageTest extends PortalTestCase {

    @Test
    public void showsTheSignedInUsersDetails() {
        // Signed in as lina; her profile fields are compared once the name has arrived, and the
        // rest are read directly after it.
        signIn("lina", "654321");
        PersonPageActivity page = open(PersonPageActivity.class);
        waitUntil(() -> text(page, R.id.name).equals("李娜"));
        assertEquals("女", text(page, R.id.sex));
        assertEquals("1986-09-03", text(page, R.id.birthday));
        assertEquals("蒲城县桥陵镇南街2号", text(page, R.id.familly_address));
        assertEquals("蒲城县就业服务中心", text(page, R.id.work_units));
        assertEquals("就业科", text(page, R.id.department));
        assertEquals("科员", text(page, R.id.position));
        assertEquals("0913-7212346", text(page, R.id.phone));
    }

    /**
     * Opens the password panel, enters the old password and taps oldnext. Only when new passwords
     * are given does it fill both new fields and tap next, so cases that stop at the first step
     * pass an empty array.
     */
    private static void change(PersonPageActivity page, String old, String... fresh) {
        click(page.findViewById(R.id.relPWD));
        type(page, R.id.old_pwd, old);
        click(page.findViewById(R.id.oldnext));
        if (fresh.length > 0) {
            type(page, R.id.new_pwd, fresh[0]);
            type(page, R.id.new_pwd_again, fresh[1]);
            click(page.findViewById(R.id.next));
        }
    }

    @Test
    public void changingThePasswordChecksItThenTheUserSignsInWithTheNewOne() {
        signIn("wangfang", "111111");
        PersonPageActivity page = open(PersonPageActivity.class);
        // A case is either old password and toast, or old password, new, confirm and toast; the
        // toast is always the last element. The first three cases stop at the old-password step.
        // The rest fail at the new-password step in this order: missing new, missing confirm, a
        // 5-character new one, a 3-character confirm, and a mismatch.
        String[][] cases = {{"", "请输入原始密码"}, {"12345", "密码不符合规定,请重新输入"}, {"222222", "输入与原密码不符,请重新输入"},
                {"111111", "", "", "请输入新密码"}, {"111111", "abc1234", "", "请输入确定密码"},
                {"111111", "abc12", "abc12", "新密码不符合规定,请重新输入"}, {"111111", "abc1234", "abc", "确认密码不符合规定,请重新输入"},
                {"111111", "abc1234", "abc1235", "两次输入的密码不一致,请重新输入"}};
        for (String[] c : cases) {
            // c.length > 2 tells the two shapes apart. lastToast is read right after the clicks,
            // without waiting, so every one of these refusals must appear at once.
            change(page, c[0], c.length > 2 ? new String[]{c[1], c[2]} : new String[0]);
            assertEquals(c[c.length - 1], lastToast());
        }
        // Changed meanwhile on another device: the portal refuses the old one.
        portal.store.find("users", "loginName", "wangfang").addProperty("password", "999999");
        // The form accepts 111111 as the old password, so the refusal that follows comes from the
        // portal's changed record.
        change(page, "111111", "abc1234", "abc1234");
        waitForToast("原密码错误");
        // The portal's password is restored so that the change below succeeds.
        portal.store.find("users", "loginName", "wangfang").addProperty("password", "111111");

        change(page, "111111", "abc1234", "abc1234");
        waitForToast("修改成功");
        // Result code 200 and finishing follow a successful change; signing in with abc1234 proves
        // the portal stored the new password.
        assertEquals(200, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        signIn("wangfang", "abc1234");
    }

    @Test
    public void aChosenPictureBecomesTheAvatar() throws IOException {
        signIn("zhaolei", "222222");
        PersonPageActivity page = open(PersonPageActivity.class);
        // The write permission is granted beforehand, so dialog item 1 must lead straight to the
        // gallery pick that pickPicture expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(page.findViewById(R.id.headImage));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Uri picture = pickPicture(page);
        // The picked picture's Uri reaches the preview screen as the intent's data.
        Intent preview = started(page, PreviewActivity.class);
        assertEquals(picture, preview.getData());
        PreviewActivity previewed = open(PreviewActivity.class, preview);
        click(previewed.findViewById(R.id.tv_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(previewed).getResultCode());

        // The upload only follows once the preview's OK result is handed back. The stored path
        // preference and the user's photoUrl must then be the same uploaded file URL.
        answer(page, preview, previewed);
        waitForToast("修改成功");
        String url = Utils.getStringSharedPreference(page, "path");
        assertTrue(url, url.startsWith("http://127.0.0.1:" + portal.port() + "/files/"));
        assertEquals(url, portal.store.find("users", "loginName", "zhaolei").get("photoUrl").getAsString());
    }

    @Test
    public void thePolicyPagesShowTheProtocols() {
        PersonPageActivity page = open(PersonPageActivity.class);
        // rows and shown are parallel arrays: for each row, the title expected in tv_show and a
        // phrase expected in the HTML the web view is given.
        int[] rows = {R.id.privacy_policy, R.id.service_policy};
        String[][] shown = {{"隐私政策", "本应用仅为办理人社业务收集必要的个人信息"}, {"服务协议", "用户应妥善保管账号和密码"}};
        for (int i = 0; i < rows.length; i++) {
            click(page.findViewById(rows[i]));
            PolicyActivity policy = open(PolicyActivity.class, started(page, PolicyActivity.class));
            assertEquals(shown[i][0], text(policy, R.id.tv_show));
            assertTrue(web(policy).contains(shown[i][1]));
        }
    }

    @Test
    public void signingOutReturnsToTheLoginScreen() {
        PersonPageActivity page = open(PersonPageActivity.class);
        click(page.findViewById(R.id.tvExit));
        // Signing out first asks for confirmation, and the positive button of the latest dialog
        // confirms it.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        started(page, LoginActivity.class);
        assertTrue(page.isFinishing());
        // isAuto is stored as the string false, not as a boolean preference.
        assertEquals("false", Utils.getStringSharedPreference(page, "isAuto"));
    }
}
