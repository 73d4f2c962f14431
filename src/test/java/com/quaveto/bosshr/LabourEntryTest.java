/*
 * Tests the labour-force entry form. Submitting stops at each missing or malformed field with a
 * toast, a complete entry is stored by the portal and appears in the poor-population archive, a
 * repeated ID number is refused, and a chosen photo is uploaded. The fill helper sets the common
 * fields in one pass and leaves the relpoor choice to each test, since option 0 brings extra
 * required fields that option 1 does not ask for. Stored records are read back from portal.store
 * by field value.
 */
package com.quaveto.bosshr;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.EntryEmploymentUnitActivity;
import com.quaveto.bosshr.activity.FileManagerListActivity;
import com.quaveto.bosshr.activity.StockRoomListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Entering a labour-force record, from the archive list's add button.
 */
public class LabourEntryTest extends PortalTestCase {

    @Test
    public void entryChecksItsFieldsThenStoresTheRecord() {
        StockRoomListActivity archive = open(StockRoomListActivity.class);
        // The archive's add button starts the entry form, which is then opened from that intent.
        click(archive.findViewById(R.id.right_image));
        EntryEmploymentUnitActivity entry = open(EntryEmploymentUnitActivity.class, started(archive, EntryEmploymentUnitActivity.class));
        View submit = entry.findViewById(R.id.btnSubmit);
        // The first two guards fire on the name and then the gender, in that order.
        assertToast("请填写姓名", submit);
        type(entry, R.id.name, "马晓东");
        assertToast("请选择性别", submit);

        fill(entry, "马晓东", "610526199203150013");
        // After option 0 of relpoor, the poor-household list holds one row, and three more fields
        // must be filled before submitting.
        pick(entry, R.id.relpoor, 0);
        rows(entry, R.id.poorListview, 1);
        tapRow(entry, R.id.poorListview, 0);
        assertToast("请填写与户主关系", submit);
        type(entry, R.id.householdRelationsd, "子女");
        pick(entry, R.id.rel_poorLabor, 0);
        assertToast("请填写劳动力编码", submit);
        type(entry, R.id.poorLaborCoded, "PL0013");
        click(entry.findViewById(R.id.rly_poor_type));
        tapInDialog("未脱贫户");
        // This ID number has the same length as the valid one and differs only in its last digit,
        // yet it is rejected, so the check is more than length.
        type(entry, R.id.idCard, "610526199203150010");
        assertToast("请填写正确的身份证号", submit);
        type(entry, R.id.idCard, "610526199203150013");
        // Seven digits are rejected as a phone number, and eleven are accepted below.
        type(entry, R.id.phone_num, "1391234");
        assertToast("请填写正确的手机号", submit);
        type(entry, R.id.phone_num, "13912345678");
        click(submit);
        waitForToast("录入成功");

        // The stored record is found by ID number, and the listed fields are compared as one
        // space-separated string in that order.
        JsonObject stored = portal.store.find("labour", "userIdNumber", "610526199203150013");
        assertEquals("马晓东 汉族 6105260202 pa002 是 子女 PL0013 未脱贫户", fields(stored, "name", "nation", "h2", "povertyAccount",
                "zgWelfareJob", "householdRelations", "poorLaborCode", "povertyType"));
        // The poor archive grows from six rows to seven, and the new entry is found by name.
        FileManagerListActivity poor = open(FileManagerListActivity.class, "tag", "1");
        rows(poor, R.id.listview, 7);
        search(poor, R.id.editText, "马晓东");
        rows(poor, R.id.listview, 1);

        // Submitting the same form again is refused because the ID number is already stored.
        click(submit);
        waitForToast("该身份证号已录入");
    }

    @Test
    public void photoIsUploadedWithTheRecord() throws IOException {
        EntryEmploymentUnitActivity entry = open(EntryEmploymentUnitActivity.class);
        fill(entry, "韩梅", "610526199506200022");
        // Option 1 of relpoor avoids the poor-household fields the first test had to fill.
        pick(entry, R.id.relpoor, 1);
        click(entry.findViewById(R.id.image));
        // The image tap shows a list dialog, and its first item is chosen before pickPicture
        // supplies the picture.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        pickPicture(entry);
        click(entry.findViewById(R.id.btnSubmit));
        waitForToast("录入成功");
        // The stored photo field must contain /files/, so the picture went up with the record.
        assertTrue(Store.str(portal.store.find("labour", "name", "韩梅"), "photo").contains("/files/"));
    }

    /** Fills every field the form asks for; the place is 桥陵镇南堡村, the person not yet marked poor or not. */
    private static void fill(Activity entry, String name, String idNumber) {
        type(entry, R.id.name, name);
        pick(entry, R.id.rel_gender, 0);
        type(entry, R.id.age, "32");
        // The date picker is opened and confirmed unchanged, so whatever date it starts on is
        // kept.
        click(entry.findViewById(R.id.image_date));
        click(entry.findViewById(R.id.confirm));
        click(entry.findViewById(R.id.rly_mz));
        tapInDialog("完成");
        pick(entry, R.id.rel_political, 4);
        type(entry, R.id.idCard, idNumber);
        type(entry, R.id.phone_num, "13912345678");
        pick(entry, R.id.relTown, 1);
        pick(entry, R.id.relVillage, 1);
        pick(entry, R.id.relRegistrationTown, 1);
        pick(entry, R.id.relRegistrationVillage, 1);
        pick(entry, R.id.rel_formalSchool, 0);
        pick(entry, R.id.rel_healthy, 0);
        pick(entry, R.id.rel_work_condition, 0);
        type(entry, R.id.personal_skill, "电工");
        // These three rows take option 0, and the five rows below take option 1.
        for (int row : new int[]{R.id.relnewfarmers, R.id.relnewEndowmentInsurance, R.id.relspecial}) {
            pick(entry, row, 0);
        }
        for (int row : new int[]{R.id.relbaseEndowmentInsurance, R.id.relis_transfer, R.id.relself, R.id.relpublic_personnel,
                R.id.relspecific}) {
            pick(entry, row, 1);
        }
        click(entry.findViewById(R.id.rly_live_state));
        tapInDialog("正常");
        // The account takes the last four characters of the ID number, for example "…0013" gives
        // acct0013, so each person gets a different account.
        type(entry, R.id.platform_account, "acct" + idNumber.substring(14));
        // The last row is set by confirming its dialog.
        click(entry.findViewById(R.id.relretired_warm));
        tapInDialog("确定");
    }

}
