/*
 * Drives contract entry under Robolectric. fill picks a person from a dialog, types the text
 * fields and confirms three dates on the wheels. Each pickDate call gives a year offset, so the
 * end date falls a year after today while the signing and warning dates stay today. The submit is
 * then checked in the stored contract, the management list and the warning screen.
 */
package com.quaveto.bosshr;

import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.ContractEntryActivity;
import com.quaveto.bosshr.activity.ContractManagementActivity;
import com.quaveto.bosshr.activity_add.ContractWarnActivity;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.view.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Entering a contract for a labour-force person, with or without pictures. */
public class ContractEntryTest extends PortalTestCase {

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
        // fields joins the named fields with spaces. Besides the typed texts, the record holds the
        // id, id card and area of the picked person.
        assertEquals("lf004 王海涛 610526198601150014 6105260102 搬运劳动合同 负责货物搬运",
                fields(c, "laborId", "signed_name", "idCard", "areaId", "contract_name", "job"));
        String today = LocalDate.now().toString();
        // The dates follow fill's year offsets: signed today, ending a year later, warned today.
        assertEquals(today + " " + LocalDate.now().plusYears(1) + " " + today,
                fields(c, "signed_date", "contract_deadline", "warning_time"));
        ListView all = manage.findViewById(R.id.listview);
        waitUntil(() -> column(all, R.id.name).startsWith("王海涛 "));
        ListView warnings = open(ContractWarnActivity.class).findViewById(R.id.listView);
        // The new contract also appears on the warning screen.
        waitUntil(() -> column(warnings, R.id.tv_name).contains("王海涛"));
    }

    @Test
    public void upToThreePicturesAreUploadedWithTheContract() throws Exception {
        ContractEntryActivity entry = open(ContractEntryActivity.class);
        fill(entry, "陈伟", "HT2026010");
        GridView grid = entry.findViewById(R.id.gridView);
        for (int i = 0; i < 3; i++) {
            // Each grid slot opens the source dialog, and picking from local storage adds one
            // picture.
            grid.performItemClick(null, i, i);
            tapInDialog("从本地获取");
            pickPicture(entry);
        }
        // A fourth slot is refused with a toast, so only three pictures go with the contract.
        grid.performItemClick(null, 3, 3);
        assertEquals("最多添加3张图片", lastToast());
        click(entry.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        String attachment = fields(portal.store.find("contracts", "contract_code", "HT2026010"), "attachment");
        // The stored attachment must hold three png URLs under /files/, separated by commas.
        assertTrue(attachment, attachment.matches("(http://[^,]*/files/[^,]*\\.png,?){3}"));
    }

    @Test
    public void missingFieldsAreNamedInOrderAndATakenCodeIsRefused() {
        ContractEntryActivity entry = open(ContractEntryActivity.class);
        String[] toasts = {"请选择劳动力", "请输入合同编码", "请输入合同名称", "请填写工作描述",
                "请选择签订日期", "请选择结束日期", "请选择预警期限"};
        // Slot 0 is unused because the person is picked from a dialog, not typed. The other slots
        // pair with the toasts by index.
        int[] fields = {0, R.id.contract_num, R.id.name, R.id.edit_miao,
                R.id.image_contractTime, R.id.image_alarm_contract_time, R.id.iv_time};
        for (int i = 0; i < toasts.length; i++) {
            assertToast(toasts[i], entry.findViewById(R.id.btnSubmit));
            if (i == 0) {
                pickPerson(entry, "陈伟");
            } else if (i < 4) {
                type(entry, fields[i], "HT2023001");
            } else {
                // Only index 5, the end-date icon, moves a year ahead, so the end falls after the
                // signing date.
                pickDate(entry, fields[i], i == 5 ? 1 : 0);
            }
        }
        click(entry.findViewById(R.id.btnSubmit));
        // HT2023001 is typed into all three text fields. After the submit dialog closes, the
        // screen must stay open.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(entry.isFinishing());
    }

    private static void fill(ContractEntryActivity entry, String person, String code) {
        pickPerson(entry, person);
        type(entry, R.id.contract_num, code);
        type(entry, R.id.name, "搬运劳动合同");
        type(entry, R.id.edit_miao, "负责货物搬运");
        pickDate(entry, R.id.image_contractTime, 0);
        pickDate(entry, R.id.image_alarm_contract_time, 1);
        pickDate(entry, R.id.iv_time, 0);
    }

    private static void pickPerson(ContractEntryActivity entry, String person) {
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
    private static void pickDate(ContractEntryActivity entry, int icon, int years) {
        click(entry.findViewById(icon));
        entry.showSelect();
        ((WheelView) entry.findViewById(R.id.year)).setDefault(DateUtils.getCurYearIndex() + years);
        click(entry.findViewById(R.id.confirm));
    }
}
