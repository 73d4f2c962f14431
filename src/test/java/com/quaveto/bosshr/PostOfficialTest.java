/*
 * Drives the formal staff screens (list, detail and add form) through the PortalTestCase helpers
 * and checks both what the screens show and what ends up in portal.store. fill walks the add form
 * through its twelve required fields in the order the form checks them, submitting before each
 * field so that every refusal toast is seen once. Both form tests go through fill and differ only
 * in the ID card and mobile they pass. The successful entry is found again in the "officials"
 * collection by ID_CARD. The refusal test depends on the card "610526197903181233" already being
 * present in the portal's data.
 */
package com.quaveto.bosshr;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.AddOfficialActivity;
import com.quaveto.bosshr.activity.OfficialManagementActivity;
import com.quaveto.bosshr.activity.OfficialManagementInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Formal staff: the list, a person's detail, and a person entered with a photo
 * (each field the form checks, in turn; the checks of the ID card and mobile; the portal's refusal).
 */
public class PostOfficialTest extends PortalTestCase {
    /**
     * The card the successful entry stores and then looks up by "userIdCard"; the refusal test
     * also types it to get past the card check before switching to a card the portal already
     * holds.
     */
    private static final String ID_CARD = "610526199507201238";

    @Test
    public void listAndDetail() {
        OfficialManagementActivity list = open(OfficialManagementActivity.class);
        // The list is expected to hold two rows at start; the entry test expects three once its
        // submit has reloaded the list.
        rows(list, R.id.listView, 2);
        // Row index 1 is the second person, whose detail name is expected to be 孙丽.
        tapRow(list, R.id.listView, 1);
        // The detail screen is opened with the intent the list started, so it receives whatever
        // the list put into that intent.
        OfficialManagementInfoActivity detail = open(OfficialManagementInfoActivity.class,
                started(list, OfficialManagementInfoActivity.class));
        // The name is polled instead of asserted once, and the remaining fields are checked only
        // after it appears.
        waitUntil(() -> "孙丽".equals(text(detail, R.id.name)));
        assertEquals("回族", text(detail, R.id.ethnic));
        assertEquals("陕西师范大学", text(detail, R.id.tv_school));
        assertEquals("3", text(detail, R.id.tv_js));
        // The password field is expected to show six asterisks.
        assertEquals("******", text(detail, R.id.tv_passad));
    }

    /** Entered from the list: the photo is uploaded, the person stored with the labels of the picks, the list reloaded. */
    @Test
    public void aPersonEnteredJoinsTheList() throws IOException {
        OfficialManagementActivity list = open(OfficialManagementActivity.class);
        rows(list, R.id.listView, 2);
        // iv_date on the list is the button that starts AddOfficialActivity.
        click(list.findViewById(R.id.iv_date));
        AddOfficialActivity add = open(AddOfficialActivity.class, started(list, AddOfficialActivity.class));
        fill(add, ID_CARD, "13900001111");
        // The photo is picked a second time after fill has already picked one; the comma check on
        // "photos" below requires a single URL after both picks.
        click(add.findViewById(R.id.image));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pickPicture(add);
        click(add.findViewById(R.id.btnSubmit));
        waitForToast("录入成功");
        JsonObject o = portal.store.find("officials", "userIdCard", ID_CARD);
        // Labels are stored, not pick indices: gender 女 from the dialog, political pick 0 as 中共党员,
        // relTown pick 1 as 桥陵镇 in homeAddress, registration pick 0 as 尧山镇 in userDomicile and
        // health pick 0 as 健康.
        assertEquals("周婷 女 回族 中共党员 桥陵镇 尧山镇 健康", fields(o, "name", "gender", "national",
                "politicalStatus", "homeAddress", "userDomicile", "healthCondition"));
        // The uploaded photo must be a URL served by the portal itself, on its own port and under
        // /files/.
        assertTrue(o.get("photos").getAsString().startsWith("http://127.0.0.1:" + portal.port() + "/files/"));
        assertFalse(o.get("photos").getAsString().contains(","));
        // A successful save closes the form; the refusal test checks that the form stays open.
        assertTrue(add.isFinishing());
        rows(list, R.id.listView, 3);
    }

    /** A wrong ID card or mobile is caught on the form; a card already entered is refused by the portal. */
    @Test
    public void wrongCardOrMobileAndACardEnteredBefore() throws IOException {
        AddOfficialActivity add = open(AddOfficialActivity.class);
        // The card differs from ID_CARD only in its last character, and the mobile has 10 digits
        // against the 11 of the valid one.
        fill(add, "610526199507201230", "1390000111");
        // The card is checked before the mobile, so only the card toast appears while both fields
        // are wrong.
        assertToast("请填写正确的身份证号", add.findViewById(R.id.btnSubmit));
        type(add, R.id.idCard, ID_CARD);
        assertToast("请填写正确的手机号", add.findViewById(R.id.btnSubmit));
        type(add, R.id.phone_num, "13900001111");
        // The mobile is corrected first, then the card is swapped for one the portal already has,
        // so the portal's refusal is the only thing left to trigger.
        type(add, R.id.idCard, "610526197903181233");
        click(add.findViewById(R.id.btnSubmit));
        waitForToast("该身份证号已录入");
        // After the portal refuses, the form stays open so the user can correct the entry.
        assertFalse(add.isFinishing());
    }

    /** Fills the form in the order it checks the fields, submitting before each to get the toast that asks for it. */
    private static void fill(AddOfficialActivity add, String idCard, String mobile) throws IOException {
        // Index i is the toast for the field that switch case i fills, so this order must match
        // the form's own order of checks.
        String[] asks = {"请先录入头像", "请填写姓名", "请选择性别", "请填写年龄", "请选择出生日期", "请填写民族",
                "请填写身份证号", "请填写政治面貌", "请填写手机号码", "请填写家庭住址", "请填写户籍所在地", "请填写健康状况"};
        // Each pass submits first and expects the toast for the current step, then fills that
        // field; the loop ends with every field filled but not submitted, so each caller submits
        // itself.
        for (int step = 0; step < asks.length; step++) {
            assertToast(asks[step], add.findViewById(R.id.btnSubmit));
            switch (step) {
                case 0:
                    click(add.findViewById(R.id.image));
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
                    pickPicture(add);
                    break;
                case 1: type(add, R.id.name, "周婷"); break;
                case 2: click(add.findViewById(R.id.rel_gender)); tapInDialog("女"); break;
                case 3: type(add, R.id.age, "29"); break;
                // Opens the date picker and confirms the date it starts with.
                case 4: click(add.findViewById(R.id.image_date)); click(add.findViewById(R.id.confirm)); break;
                case 5:
                    // The ethnicity dialog needs a choice and then 完成 before it closes.
                    click(add.findViewById(R.id.rly_mz));
                    tapInDialog("回族");
                    tapInDialog("完成");
                    break;
                case 6: type(add, R.id.idCard, idCard); break;
                case 7: pick(add, R.id.rel_political, 0); break;
                case 8: type(add, R.id.phone_num, mobile); break;
                case 9: pick(add, R.id.relTown, 1); break;
                case 10: pick(add, R.id.relRegistrationTown, 0); break;
                // Step 11, the last one, fills the health field.
                default: pick(add, R.id.rel_healthy, 0);
            }
        }
    }
}
