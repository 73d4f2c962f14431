package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.ContractEntryActivity;
import com.quaveto.bosshr.activity.ContractManagementActivity;
import com.quaveto.bosshr.activity_add.ContractWarnActivity;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering a contract for a labour-force person, with or without pictures. */
public class ContractEntryTest extends ContractTestCase {

    @Before
    public void signInCountyUser() {
        signIn("zhangwei", "123456");
    }

    @Test
    public void contractIsStoredForThePersonAndListedAndWarned() {
        ContractManagementActivity manage = open(ContractManagementActivity.class);
        click(manage.findViewById(R.id.relAddData));
        ContractEntryActivity entry = open(ContractEntryActivity.class, started(manage, ContractEntryActivity.class));
        fill(entry, "王海涛", "HT2026009");
        click(entry.findViewById(R.id.btnSubmit));
        waitForToast("添加成功");
        assertTrue(entry.isFinishing());
        JsonObject c = portal.store.find("contracts", "contract_code", "HT2026009");
        assertEquals("lf004 王海涛 610526198601150014 6105260102 搬运劳动合同 负责货物搬运",
                String.join(" ", s(c, "laborId"), s(c, "signed_name"), s(c, "idCard"), s(c, "areaId"), s(c, "contract_name"), s(c, "job")));
        String today = LocalDate.now().toString();
        assertEquals(today + " " + LocalDate.now().plusYears(1) + " " + today,
                s(c, "signed_date") + " " + s(c, "contract_deadline") + " " + s(c, "warning_time"));
        ListView all = manage.findViewById(R.id.listview);
        waitUntil(() -> rows(all, R.id.name).startsWith("王海涛 "));
        ListView warnings = open(ContractWarnActivity.class).findViewById(R.id.listView);
        waitUntil(() -> rows(warnings, R.id.tv_name).contains("王海涛"));
    }

    @Test
    public void upToThreePicturesAreUploadedWithTheContract() throws Exception {
        ContractEntryActivity entry = open(ContractEntryActivity.class);
        fill(entry, "陈伟", "HT2026010");
        GridView grid = entry.findViewById(R.id.gridView);
        File photo = File.createTempFile("contract", ".jpg");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        for (int i = 0; i < 3; i++) {
            grid.performItemClick(null, i, i);
            tapInDialog("从本地获取");
            Intent pick = shadowOf(entry).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(entry).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        grid.performItemClick(null, 3, 3);
        assertEquals("最多添加3张图片", lastToast());
        click(entry.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        String attachment = s(portal.store.find("contracts", "contract_code", "HT2026010"), "attachment");
        assertTrue(attachment, attachment.matches("(http://[^,]*/files/[^,]*\\.jpg,?){3}"));
    }

    @Test
    public void missingFieldsAreNamedInOrderAndATakenCodeIsRefused() {
        ContractEntryActivity entry = open(ContractEntryActivity.class);
        String[] toasts = {"请选择劳动力", "请输入合同编码", "请输入合同名称", "请填写工作描述",
                "请选择签订日期", "请选择结束日期", "请选择预警期限"};
        int[] fields = {0, R.id.contract_num, R.id.name, R.id.edit_miao,
                R.id.image_contractTime, R.id.image_alarm_contract_time, R.id.iv_time};
        for (int i = 0; i < toasts.length; i++) {
            click(entry.findViewById(R.id.btnSubmit));
            assertEquals(toasts[i], lastToast());
            if (i == 0) {
                pickPerson(entry, "陈伟");
            } else if (i < 4) {
                type(entry, fields[i], "HT2023001");
            } else {
                pickDate(entry, fields[i], i == 5 ? 1 : 0);
            }
        }
        int before = portal.store.all("contracts").size();
        click(entry.findViewById(R.id.btnSubmit));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, portal.store.all("contracts").size());
        assertFalse(entry.isFinishing());
    }

    static void fill(ContractEntryActivity entry, String person, String code) {
        pickPerson(entry, person);
        type(entry, R.id.contract_num, code);
        type(entry, R.id.name, "搬运劳动合同");
        type(entry, R.id.edit_miao, "负责货物搬运");
        pickDate(entry, R.id.image_contractTime, 0);
        pickDate(entry, R.id.image_alarm_contract_time, 1);
        pickDate(entry, R.id.iv_time, 0);
    }

    static void pickPerson(ContractEntryActivity entry, String person) {
        click(entry.findViewById(R.id.contract_name));
        tapInDialog(person);
        tapInDialog("完成");
        assertEquals(person, text(entry, R.id.contract_name));
    }

    /**
     * Opens the date wheels from the icon and confirms today, moved on by the years given. The icon
     * opens them only while the keyboard serves a field, which Robolectric never reports, so the
     * screen's showSelect opens them after the icon chose the field.
     */
    static void pickDate(ContractEntryActivity entry, int icon, int years) {
        click(entry.findViewById(icon));
        entry.showSelect();
        ((WheelView) entry.findViewById(R.id.year)).setDefault(DateUtils.getCurYearIndex() + years);
        click(entry.findViewById(R.id.confirm));
    }

    static String s(JsonObject o, String field) {
        return o.get(field).getAsString();
    }
}
