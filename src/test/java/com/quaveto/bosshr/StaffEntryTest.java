/*
 * Covers the staff entry forms, from filling to the stored record. The static helper fill drives
 * the fields the forms share through text, pickers, wheel dialogs and menus. laterRetirement and
 * photo add the retirement warning and the photo, which only some forms need before they submit.
 * After a submit the tests find the new record in the portal store by its ID card number and check
 * its fields, then check that the section's list grew. The last test keeps
 * ComPreHensiveEntryActivity and the flow charts to what their screens do.
 */
package com.quaveto.bosshr;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.ComPreHensiveEntryActivity;
import com.quaveto.bosshr.activity.FlowChatActivity;
import com.quaveto.bosshr.activity.FlowChatManagementActivity;
import com.quaveto.bosshr.activity.GwyActivity;
import com.quaveto.bosshr.activity.HumanResourseUnitActivity;
import com.quaveto.bosshr.activity.HumanResourseUnitActivityNew;
import com.quaveto.bosshr.activity.rlzyEntryActivity;
import com.quaveto.bosshr.activity.shiyeUnitActivity;
import com.quaveto.bosshr.view.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The entry forms (rlzyEntryActivity, shiyeUnitActivity, GwyActivity): their choice lists from the
 * portal, their checks, the photo upload and the submit that adds the person to the archives; and
 * the forms kept as their code has them (ComPreHensiveEntryActivity, the flow charts).
 */
public class StaffEntryTest extends PortalTestCase {

    @Test
    public void hrFormSubmitsAndThePersonJoinsTheArchive() {
        HumanResourseUnitActivityNew list = open(HumanResourseUnitActivityNew.class, "type", "rl");
        rows(list, R.id.listview, 2);
        rlzyEntryActivity form = open(rlzyEntryActivity.class);
        // The forms keep the access-level row under different ids, so each call names the row to
        // tap.
        fill(form, "吴新", "610526199001011234", R.id.linLevelPermission);
        // The rl form refuses a retirement warning that is not in the future, so one is set before
        // submit.
        laterRetirement(form);
        click(form.findViewById(R.id.submit));
        waitForToast("录入成功");
        assertTrue(form.isFinishing());
        JsonObject o = portal.store.find("staff", "userIdCard", "610526199001011234");
        // fields(...) joins the named values with single spaces in the order given, five names
        // giving five tokens.
        assertEquals("rl o2 6105260201 61052601 37b95739a2b84cecb545f9abf05d0ee6",
                fields(o, "section", "unitId", "homeAddress", "placeOfDomicile", "accessLevel"));
        // The list opened before the form now has three rows.
        rows(list, R.id.listview, 3);
    }

    @Test
    public void formsCheckTheirFieldsInOrder() {
        rlzyEntryActivity form = open(rlzyEntryActivity.class);
        assertToast("姓名不能为空", form.findViewById(R.id.submit));
        // A 16-digit ID card passes the name check but fails the format check that comes next.
        fill(form, "吴新", "6105261990010112", R.id.linLevelPermission);
        assertToast("身份证号码格式不正确", form.findViewById(R.id.submit));
        type(form, R.id.idCard, "610526199505055555");
        type(form, R.id.phone, "1391234");
        assertToast("手机号格式不正确", form.findViewById(R.id.submit));
        type(form, R.id.phone, "13912345678");
        assertToast("退休预警不能为空", form.findViewById(R.id.submit));
        // Confirming the wheel's default date, the present, is refused because the warning must
        // come after the current time.
        click(form.findViewById(R.id.linRetiredWarming));
        tapInDialog("确定");
        assertEquals("退休预警时间必须大于当前时间", lastToast());

        shiyeUnitActivity institution = open(shiyeUnitActivity.class);
        // The institution form checks the photo before every other field.
        assertToast("头像不能为空", institution.findViewById(R.id.submit));
    }

    @Test
    public void idCardOnFileFillsTheFormAndALateDuplicateIsRefused() {
        rlzyEntryActivity known = open(rlzyEntryActivity.class);
        type(known, R.id.idCard, "610526198603151234");
        // Typing an ID card already in the archive fills the form from that record and hides
        // submit.
        waitUntil(() -> text(known, R.id.name).equals("王强"));
        assertEquals(View.GONE, known.findViewById(R.id.submit).getVisibility());
        assertEquals("男", text(known, R.id.gender));
        assertEquals("西街村", text(known, R.id.village));

        rlzyEntryActivity form = open(rlzyEntryActivity.class);
        fill(form, "吴新", "610526199202022222", R.id.linLevelPermission);
        laterRetirement(form);
        // The duplicate goes into the store after the form has been filled, so the card lookup
        // passed, and the submit still refuses it. The duplicate's section is sy, not rl.
        JsonObject other = new JsonObject();
        other.addProperty("section", "sy");
        other.addProperty("userIdCard", "610526199202022222");
        portal.store.insert("staff", other);
        click(form.findViewById(R.id.submit));
        waitForToast("该身份证号码已录入");
    }

    @Test
    public void institutionFormUploadsThePhotoWithThePerson() throws Exception {
        shiyeUnitActivity form = open(shiyeUnitActivity.class);
        photo(form);
        fill(form, "郑红", "610526199303033333", R.id.LL_beDepartment);
        // Unit attribute 0 is saved as syUnitstate "1".
        pick(form, R.id.linUnitAttribute, 0);
        click(form.findViewById(R.id.submit));
        waitForToast("录入成功");
        JsonObject o = portal.store.find("staff", "userIdCard", "610526199303033333");
        assertEquals("sy 1", fields(o, "section", "syUnitstate"));
        // The uploaded photo is stored as a portal /files/ path.
        assertTrue(Store.str(o, "photos").contains("/files/"));

        HumanResourseUnitActivityNew list = open(HumanResourseUnitActivityNew.class, "type", "sy");
        rows(list, R.id.listview, 2);
    }

    @Test
    public void civilServantFormKeepsItsFamilyMembers() throws Exception {
        GwyActivity form = open(GwyActivity.class);
        // add_image opens the relation panel, numbered from "关系1".
        click(form.findViewById(R.id.add_image));
        assertEquals("关系1", text(form, R.id.conterelation_title));
        assertToast("称谓不能为空", form.findViewById(R.id.relation_submit));
        type(form, R.id.appellation, "配偶");
        assertToast("姓名不能为空", form.findViewById(R.id.relation_submit));
        type(form, R.id.relation_name, "孙莉");
        click(form.findViewById(R.id.relation_submit));
        // Each family member that passes its checks becomes one cell in the grid.
        assertEquals(1, ((GridView) form.findViewById(R.id.gridView)).getAdapter().getCount());

        photo(form);
        fill(form, "钱程", "610526199404044444", R.id.linLevelPermission);
        click(form.findViewById(R.id.submit));
        waitForToast("录入成功");
        JsonObject o = portal.store.find("staff", "userIdCard", "610526199404044444");
        assertEquals("gw", Store.str(o, "section"));
        // The members are saved inside the person's record as the array "members".
        assertEquals("孙莉", o.getAsJsonArray("members").get(0).getAsJsonObject().get("name").getAsString());

        // The civil servant archive uses the older list with type "2".
        HumanResourseUnitActivity list = open(HumanResourseUnitActivity.class, "type", "2");
        rows(list, R.id.listview, 2);
    }

    @Test
    public void comprehensiveFormAndFlowChartsWorkAsWritten() {
        ComPreHensiveEntryActivity form = open(ComPreHensiveEntryActivity.class);
        pick(form, R.id.relTown, 0);
        // The village choices depend on the town, so the town is picked first.
        pick(form, R.id.relVillage, 1);
        assertEquals("东街村", text(form, R.id.village));
        pick(form, R.id.relTown, 1);
        // Choosing another town clears the village already picked.
        assertEquals("", text(form, R.id.village));
        pick(form, R.id.lingender, 1);
        assertEquals("女", text(form, R.id.gender));
        click(form.findViewById(R.id.add_image));
        pick(form, R.id.linAppellation, 0);
        type(form, R.id.relation_name, "周明");
        click(form.findViewById(R.id.relation_submit));
        waitForToast("添加成功");
        assertEquals(1, ((GridView) form.findViewById(R.id.gridView)).getAdapter().getCount());
        // This form saves a family member as soon as it is added, into staffMembers, and shows a
        // toast.
        assertEquals("周明", Store.str(portal.store.find("staffMembers", "name", "周明"), "name"));

        FlowChatManagementActivity charts = open(FlowChatManagementActivity.class);
        click(charts.findViewById(R.id.image_flow_chat_manage));
        FlowChatActivity chart = open(FlowChatActivity.class, started(charts, FlowChatActivity.class));
        // left_image finishes each screen, first the chart and then the management list.
        click(chart.findViewById(R.id.left_image));
        assertTrue(chart.isFinishing());
        click(charts.findViewById(R.id.left_image));
        assertTrue(charts.isFinishing());
    }

    /** Fills the fields the three forms require, through their lists, wheels and menus. */
    private static void fill(Activity a, String name, String idCard, int permissionRow) {
        type(a, R.id.name, name);
        pick(a, R.id.lingender, 0);
        type(a, R.id.age, "34");
        // Opening the birthday wheel and confirming right away keeps its default date.
        click(a.findViewById(R.id.linbirthday));
        click(a.findViewById(R.id.wheelconfirm));
        pick(a, R.id.linethnic, 1);
        pick(a, R.id.linpoliticalLandscape, 0);
        type(a, R.id.idCard, idCard);
        type(a, R.id.phone, "13912345678");
        pick(a, R.id.lineHealth, 0);
        pick(a, R.id.linunitName, 1);
        type(a, R.id.beDepartment, "人事科");
        click(a.findViewById(R.id.LL_user));
        // tapInDialog picks the dialog entry whose text is "干部".
        tapInDialog("干部");
        type(a, R.id.position, "科员");
        type(a, R.id.department, "县教育局");
        click(a.findViewById(R.id.linTimeOfJoinWork));
        click(a.findViewById(R.id.wheelconfirm));
        type(a, R.id.platformLevel, "pc-new");
        click(a.findViewById(permissionRow));
        tapInDialog("员工");
        // The town comes before the village because the village list follows the town.
        pick(a, R.id.relTown, 1);
        pick(a, R.id.relVillage, 0);
        pick(a, R.id.relRegistrationTown, 0);
    }

    /** Picks a retirement warning a year from now in the form's date picker. */
    private static void laterRetirement(Activity a) {
        click(a.findViewById(R.id.linRetiredWarming));
        // The year wheel is found by its "year" tag in the newest dialog's view tree.
        WheelView year = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("year");
        // Moving one step past the current selection gives next year, which passes the future-date
        // check.
        year.setDefault(year.getSelected() + 1);
        tapInDialog("确定");
    }

    /** Chooses the form's photo from the gallery. */
    private static void photo(Activity a) throws IOException {
        click(a.findViewById(R.id.addImage));
        // Item 0 of the source dialog is the gallery, and pickPicture then returns a picture to
        // the form.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pickPicture(a);
    }
}
