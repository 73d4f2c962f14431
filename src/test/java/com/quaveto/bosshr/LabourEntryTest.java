package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
 * Issue 9 job 3: entering a labour-force record, from the archive list's add button.
 */
public class LabourEntryTest extends LabourTestCase {

    @Test
    public void entryChecksItsFieldsThenStoresTheRecord() {
        StockRoomListActivity archive = open(StockRoomListActivity.class);
        click(archive.findViewById(R.id.right_image));
        EntryEmploymentUnitActivity entry = open(EntryEmploymentUnitActivity.class, started(archive, EntryEmploymentUnitActivity.class));
        submit(entry, "请填写姓名");
        type(entry, R.id.name, "马晓东");
        submit(entry, "请选择性别");

        fill(entry, "马晓东", "610526199203150013");
        pick(entry, R.id.relpoor, 0);
        waitRows(entry, R.id.poorListview, 1);
        tapRow(entry, R.id.poorListview, 0);
        submit(entry, "请填写与户主关系");
        type(entry, R.id.householdRelationsd, "子女");
        pick(entry, R.id.rel_poorLabor, 0);
        click(entry.findViewById(R.id.rly_poor_type));
        tapInDialog("未脱贫户");
        type(entry, R.id.idCard, "610526199203150010");
        submit(entry, "请填写正确的身份证号");
        type(entry, R.id.idCard, "610526199203150013");
        type(entry, R.id.phone_num, "1391234");
        submit(entry, "请填写正确的手机号");
        type(entry, R.id.phone_num, "13912345678");
        click(entry.findViewById(R.id.btnSubmit));
        waitForToast("录入成功");

        JsonObject stored = portal.store.find("labour", "userIdNumber", "610526199203150013");
        assertEquals("马晓东", Store.str(stored, "name"));
        assertEquals("汉族", Store.str(stored, "nation"));
        assertEquals("6105260202", Store.str(stored, "h2"));
        assertEquals("pa002", Store.str(stored, "povertyAccount"));
        assertEquals("是", Store.str(stored, "zgWelfareJob"));
        FileManagerListActivity poor = open(FileManagerListActivity.class, "tag", "1");
        search(poor, R.id.editText, "马晓东");
        waitRows(poor, R.id.listview, 1);

        click(entry.findViewById(R.id.btnSubmit));
        waitForToast("该身份证号已录入");
    }

    @Test
    public void photoIsUploadedWithTheRecord() throws IOException {
        EntryEmploymentUnitActivity entry = open(EntryEmploymentUnitActivity.class);
        fill(entry, "韩梅", "610526199506200022");
        pick(entry, R.id.relpoor, 1);
        click(entry.findViewById(R.id.image));
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        answer(entry, waitForStart(entry), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile())));
        click(entry.findViewById(R.id.btnSubmit));
        waitForToast("录入成功");
        assertTrue(Store.str(portal.store.find("labour", "name", "韩梅"), "photo").contains("/files/"));
    }

    /** Fills every field the form asks for; the place is 罕井镇南堡村, the person not yet marked poor or not. */
    private static void fill(Activity entry, String name, String idNumber) {
        type(entry, R.id.name, name);
        pick(entry, R.id.rel_gender, 0);
        type(entry, R.id.age, "32");
        click(entry.findViewById(R.id.image_date));
        click(entry.findViewById(R.id.confirm));
        click(entry.findViewById(R.id.rly_mz));
        tapInDialog("完成");
        pick(entry, R.id.rel_political, 4);
        type(entry, R.id.idCard, idNumber);
        type(entry, R.id.phone_num, "13912345678");
        waitUntil(() -> {
            entry.findViewById(R.id.relTown).performClick();
            return entry.findViewById(R.id.rel_data).getVisibility() == View.VISIBLE;
        });
        tapRow(entry, R.id.listview, 1);
        pick(entry, R.id.relVillage, 1);
        pick(entry, R.id.relRegistrationTown, 1);
        pick(entry, R.id.relRegistrationVillage, 1);
        pick(entry, R.id.rel_formalSchool, 0);
        pick(entry, R.id.rel_healthy, 0);
        pick(entry, R.id.rel_work_condition, 0);
        type(entry, R.id.personal_skill, "电工");
        for (int row : new int[]{R.id.relnewfarmers, R.id.relnewEndowmentInsurance, R.id.relspecial}) {
            pick(entry, row, 0);
        }
        for (int row : new int[]{R.id.relbaseEndowmentInsurance, R.id.relis_transfer, R.id.relself, R.id.relpublic_personnel,
                R.id.relspecific}) {
            pick(entry, row, 1);
        }
        click(entry.findViewById(R.id.rly_live_state));
        tapInDialog("正常");
        type(entry, R.id.platform_account, "acct" + idNumber.substring(14));
        click(entry.findViewById(R.id.relretired_warm));
        tapInDialog("确定");
    }

    /** Opens the form's pick list from the row and takes the entry at the position. */
    private static void pick(Activity entry, int row, int position) {
        click(entry.findViewById(row));
        tapRow(entry, R.id.listview, position);
    }

    private static void submit(Activity entry, String toast) {
        click(entry.findViewById(R.id.btnSubmit));
        assertEquals(toast, lastToast());
    }
}
