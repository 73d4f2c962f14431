/*
 * Drives the poverty-household screens against the portal's seed data. One test walks the account
 * list through a keyboard search, the filter screen and a row tap into the detail page. The other
 * fills the entry form field by field, checking each validation toast in order, adds a family
 * member and a photo, saves, and then reads the stored record back from portal.store. Both tests
 * rely on the base class resetting the seed and signing in before each test. They also rely on its
 * bounded waits, because list contents and save replies arrive on other threads.
 */
package com.quaveto.bosshr;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.LaborForceActivity;
import com.quaveto.bosshr.activity.PovertyAccountActivity;
import com.quaveto.bosshr.activity.PovertyAccountListActivity;
import com.quaveto.bosshr.activity.PovertyListDetailActivity;
import com.quaveto.bosshr.bean.PovertyAccountListBean;
import com.quaveto.bosshr.view.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The poverty accounts, their list, filter and detail, and entering a household.
 */
public class LabourPovertyTest extends PortalTestCase {

    @Test
    public void householdsAreListedFilteredAndShown() {
        PovertyAccountListActivity list = open(PovertyAccountListActivity.class);
        // rows waits up to ten seconds for the adapter to hold exactly three rows; the entry test
        // below expects four once its household is added.
        rows(list, R.id.listview, 3);
        // search focuses the field, sets the text, fires the keyboard's search action and idles;
        // the list is then expected to narrow from three rows to one.
        search(list, R.id.editText, "孙");
        rows(list, R.id.listview, 1);

        click(list.findViewById(R.id.iv_date));
        // The filter screen is opened with the exact intent the list started. No result is handed
        // back with answer(), so the wait below relies on the list updating after the submit
        // alone.
        LaborForceActivity filter = open(LaborForceActivity.class, started(list, LaborForceActivity.class));
        assertEquals("贫困户档案", text(filter, R.id.tv_title));
        type(filter, R.id.tv_five, "张");
        click(filter.findViewById(R.id.btnSubmit));
        ListView rows = list.findViewById(R.id.listview);
        // The row count alone would not prove the filter worked, because the earlier keyboard
        // search already left one row. The row must also be the household the filter named.
        waitUntil(() -> rows.getAdapter().getCount() == 1
                && ((PovertyAccountListBean.ResultobjectBean) rows.getAdapter().getItem(0)).getHouseMaster().equals("张建国"));
        // Clicks the row view built by the adapter rather than the list's item click, so the row's
        // own click handler must start the detail screen.
        rows.getAdapter().getView(0, null, rows).performClick();

        PovertyListDetailActivity detail = open(PovertyListDetailActivity.class, started(list, PovertyListDetailActivity.class));
        // The detail fields fill in after a reply, so the name is waited for first; the other
        // fields are read directly after it.
        waitUntil(() -> "张建国".equals(text(detail, R.id.name)));
        assertEquals("男", text(detail, R.id.gender));
        assertEquals("尧山镇西街村", text(detail, R.id.tv_1));
        assertEquals(2, ((ExpandableListView) detail.findViewById(R.id.family_listview)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void householdIsEnteredWithItsMembersAndPhoto() throws IOException {
        PovertyAccountActivity entry = open(PovertyAccountActivity.class);
        View save = entry.findViewById(R.id.btnSave);
        // assertToast clicks save and reads the latest toast at once. The checks therefore follow
        // the form's order: the address is reported missing before the householder's name is ever
        // filled.
        assertToast("家庭地址不能为空", save);
        // pick taps the row every 300 ms until the shared choice panel shows enough entries, then
        // taps one. Here that is town index 2 and then village index 0; the villageId checked at
        // the end depends on both indices.
        pick(entry, R.id.relTown, 2);
        pick(entry, R.id.relVillage, 0);
        assertToast("户主姓名不能为空", save);
        type(entry, R.id.name, "赵大海");
        type(entry, R.id.idCard, "61052619700101003X");
        type(entry, R.id.mobile, "13800138000");
        click(entry.findViewById(R.id.age));
        // Confirming the date picker without moving a wheel is refused, because the birth date
        // must be earlier than the current date.
        tapInDialog("确定");
        assertEquals("出生日期必须小于当前日期", lastToast());
        // The year wheel is found by its tag in the latest dialog and set to index 70; the check
        // below expects that to yield the year 1970.
        click(entry.findViewById(R.id.age));
        ((WheelView) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("year")).setDefault(70);
        tapInDialog("确定");
        assertTrue(text(entry, R.id.age).startsWith("1970-"));
        pick(entry, R.id.relgender, 0);
        type(entry, R.id.labourNum, "2");
        type(entry, R.id.skillNum, "1");

        // Member fields are looked up inside this panel because ids such as R.id.mobile and
        // R.id.idCard also exist on the householder form. entry.findViewById would return the
        // first match in the whole screen instead.
        View member = entry.findViewById(R.id.add_family);
        click(entry.findViewById(R.id.tvaddFamily));
        assertToast("成员姓名不能为空", member.findViewById(R.id.comfirm));
        ((EditText) member.findViewById(R.id.family_name)).setText("赵小海");
        ((EditText) member.findViewById(R.id.family_age)).setText("20");
        // The member's gender uses the screen's shared choice panel through its own row,
        // R.id.relGender, not the householder's R.id.relgender.
        pick(entry, R.id.relGender, 0);
        ((EditText) member.findViewById(R.id.mobile)).setText("13800138001");
        ((EditText) member.findViewById(R.id.idCard)).setText("123");
        ((EditText) member.findViewById(R.id.relation)).setText("子女");
        // A three-digit ID number is refused on confirm. After a valid 18-character number,
        // confirm must add exactly one family row.
        assertToast("请填写正确的身份证号", member.findViewById(R.id.comfirm));
        ((EditText) member.findViewById(R.id.idCard)).setText("610526198808080041");
        click(member.findViewById(R.id.comfirm));
        assertEquals(1, ((ListView) entry.findViewById(R.id.family_listview)).getAdapter().getCount());

        click(entry.findViewById(R.id.Addaimage));
        // Item 0 of the photo dialog must start a gallery pick, which pickPicture answers with a
        // 40×30 PNG served by the Gallery provider.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        pickPicture(entry);
        click(save);
        waitForToast("保存成功");

        // The record is looked up by the householder's ID number. villageId comes from the two
        // picks above, and the photo path must point under /files/.
        JsonObject stored = portal.store.find("households", "userIdCard", "61052619700101003X");
        assertEquals("6105260301", Store.str(stored, "villageId"));
        assertEquals("赵小海", Store.str(stored.getAsJsonArray("membersList").get(0).getAsJsonObject(), "memberName"));
        assertTrue(Store.str(stored, "photo").contains("/files/"));
        PovertyAccountListActivity list = open(PovertyAccountListActivity.class);
        // A freshly opened list shows the three seeded households plus the one just saved.
        rows(list, R.id.listview, 4);

        // Saving the same form a second time must be refused with the already-filed toast instead
        // of storing a duplicate.
        click(save);
        waitForToast("该户主已建档");
    }

}
