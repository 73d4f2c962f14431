package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The entry forms (rlzyEntryActivity, shiyeUnitActivity, GwyActivity): their choice lists from the
 * portal, their checks, the photo upload and the submit that adds the person to the archives; and
 * the forms kept as their code has them (ComPreHensiveEntryActivity, the flow charts).
 */
public class StaffEntryTest extends StaffTestCase {

    @Test
    public void hrFormSubmitsAndThePersonJoinsTheArchive() {
        rlzyEntryActivity form = open(rlzyEntryActivity.class);
        fill(form, "吴新", "610526199001011234", R.id.linLevelPermission);
        laterRetirement(form);
        click(form.findViewById(R.id.submit));
        waitForToast("录入成功");
        assertTrue(form.isFinishing());
        JsonObject o = portal.store.find("staff", "userIdCard", "610526199001011234");
        assertEquals("rl", Store.str(o, "section"));
        assertEquals("o2", Store.str(o, "unitId"));
        assertEquals("6105260201", Store.str(o, "homeAddress"));
        assertEquals("61052601", Store.str(o, "placeOfDomicile"));
        assertEquals("37b95739a2b84cecb545f9abf05d0ee6", Store.str(o, "accessLevel"));

        HumanResourseUnitActivityNew list = open(HumanResourseUnitActivityNew.class, "type", "rl");
        rows(list, R.id.listview, 3);
    }

    @Test
    public void formsCheckTheirFieldsInOrder() {
        rlzyEntryActivity form = open(rlzyEntryActivity.class);
        click(form.findViewById(R.id.submit));
        assertEquals("姓名不能为空", lastToast());
        fill(form, "吴新", "6105261990010112", R.id.linLevelPermission);
        click(form.findViewById(R.id.submit));
        assertEquals("身份证号码格式不正确", lastToast());
        type(form, R.id.idCard, "610526199505055555");
        type(form, R.id.phone, "1391234");
        click(form.findViewById(R.id.submit));
        assertEquals("手机号格式不正确", lastToast());
        type(form, R.id.phone, "13912345678");
        click(form.findViewById(R.id.submit));
        assertEquals("退休预警不能为空", lastToast());
        click(form.findViewById(R.id.linRetiredWarming));
        confirmDialog();
        assertEquals("退休预警时间必须大于当前时间", lastToast());

        shiyeUnitActivity institution = open(shiyeUnitActivity.class);
        click(institution.findViewById(R.id.submit));
        assertEquals("头像不能为空", lastToast());
    }

    @Test
    public void idCardOnFileFillsTheFormAndALateDuplicateIsRefused() {
        rlzyEntryActivity known = open(rlzyEntryActivity.class);
        type(known, R.id.idCard, "610526198603151234");
        waitUntil(() -> text(known, R.id.name).equals("王强"));
        assertEquals(View.GONE, known.findViewById(R.id.submit).getVisibility());
        assertEquals("男", text(known, R.id.gender));
        assertEquals("西街村", text(known, R.id.village));

        rlzyEntryActivity form = open(rlzyEntryActivity.class);
        fill(form, "吴新", "610526199202022222", R.id.linLevelPermission);
        laterRetirement(form);
        JsonObject other = new JsonObject();
        other.addProperty("section", "sy");
        other.addProperty("userIdCard", "610526199202022222");
        portal.store.insert("staff", other);
        click(form.findViewById(R.id.submit));
        waitForToast("该身份证号码已录入");
        assertEquals(1, portal.store.where("staff", o -> Store.str(o, "userIdCard").equals("610526199202022222")).size());
    }

    @Test
    public void institutionFormUploadsThePhotoWithThePerson() throws Exception {
        shiyeUnitActivity form = open(shiyeUnitActivity.class);
        File photo = pickPhoto(form);
        fill(form, "郑红", "610526199303033333", R.id.LL_beDepartment);
        pick(form, R.id.linUnitAttribute, 0);
        click(form.findViewById(R.id.submit));
        waitForToast("录入成功");
        JsonObject o = portal.store.find("staff", "userIdCard", "610526199303033333");
        assertEquals("sy", Store.str(o, "section"));
        assertEquals("1", Store.str(o, "syUnitstate"));
        byte[] kept = new OkHttpClient().newCall(new Request.Builder().url(Store.str(o, "photos")).build())
                .execute().body().bytes();
        assertEquals(photo.length(), kept.length);

        HumanResourseUnitActivityNew list = open(HumanResourseUnitActivityNew.class, "type", "sy");
        rows(list, R.id.listview, 2);
    }

    @Test
    public void civilServantFormKeepsItsFamilyMembers() throws Exception {
        GwyActivity form = open(GwyActivity.class);
        click(form.findViewById(R.id.add_image));
        assertEquals("关系1", text(form, R.id.conterelation_title));
        click(form.findViewById(R.id.relation_submit));
        assertEquals("称谓不能为空", lastToast());
        type(form, R.id.appellation, "配偶");
        click(form.findViewById(R.id.relation_submit));
        assertEquals("姓名不能为空", lastToast());
        type(form, R.id.relation_name, "孙莉");
        click(form.findViewById(R.id.relation_submit));
        assertEquals(1, ((GridView) form.findViewById(R.id.gridView)).getAdapter().getCount());

        pickPhoto(form);
        fill(form, "钱程", "610526199404044444", R.id.linLevelPermission);
        click(form.findViewById(R.id.submit));
        waitForToast("录入成功");
        JsonObject o = portal.store.find("staff", "userIdCard", "610526199404044444");
        assertEquals("gw", Store.str(o, "section"));
        assertEquals("孙莉", o.getAsJsonArray("members").get(0).getAsJsonObject().get("name").getAsString());

        HumanResourseUnitActivity list = open(HumanResourseUnitActivity.class, "type", "2");
        rows(list, R.id.listview, 2);
    }

    @Test
    public void comprehensiveFormAndFlowChartsWorkAsWritten() {
        ComPreHensiveEntryActivity form = open(ComPreHensiveEntryActivity.class);
        pickLoaded(form, R.id.relTown, 0);
        pick(form, R.id.relVillage, 1);
        assertEquals("东街村", text(form, R.id.village));
        pick(form, R.id.lingender, 1);
        assertEquals("女", text(form, R.id.gender));
        click(form.findViewById(R.id.add_image));
        pick(form, R.id.linAppellation, 0);
        type(form, R.id.relation_name, "周明");
        click(form.findViewById(R.id.relation_submit));
        assertEquals(1, ((GridView) form.findViewById(R.id.gridView)).getAdapter().getCount());

        FlowChatManagementActivity charts = open(FlowChatManagementActivity.class);
        click(charts.findViewById(R.id.image_flow_chat_manage));
        FlowChatActivity chart = open(FlowChatActivity.class, started(charts, FlowChatActivity.class));
        assertEquals("流程图", text(chart, R.id.main_title));
        click(chart.findViewById(R.id.left_image));
        assertTrue(chart.isFinishing());
    }

    /** Fills the fields the three forms require, through their lists, wheels and menus. */
    private static void fill(Activity a, String name, String idCard, int permissionRow) {
        type(a, R.id.name, name);
        pick(a, R.id.lingender, 0);
        type(a, R.id.age, "34");
        click(a.findViewById(R.id.linbirthday));
        click(a.findViewById(R.id.wheelconfirm));
        pickLoaded(a, R.id.linethnic, 1);
        pick(a, R.id.linpoliticalLandscape, 0);
        type(a, R.id.idCard, idCard);
        type(a, R.id.phone, "13912345678");
        pick(a, R.id.lineHealth, 0);
        pickLoaded(a, R.id.linunitName, 1);
        type(a, R.id.beDepartment, "人事科");
        menu(a, R.id.LL_user, 0);
        type(a, R.id.position, "科员");
        type(a, R.id.department, "县教育局");
        click(a.findViewById(R.id.linTimeOfJoinWork));
        click(a.findViewById(R.id.wheelconfirm));
        type(a, R.id.platformLevel, "pc-new");
        menu(a, permissionRow, 1);
        pickLoaded(a, R.id.relTown, 1);
        pick(a, R.id.relVillage, 0);
        pickLoaded(a, R.id.relRegistrationTown, 0);
    }

    /** Picks a retirement warning a year from now in the form's date picker. */
    private static void laterRetirement(Activity a) {
        click(a.findViewById(R.id.linRetiredWarming));
        WheelView year = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("year");
        year.setDefault(year.getSelected() + 1);
        confirmDialog();
    }

    /** Chooses a picture "from the gallery" for the form's photo; returns its file. */
    private static File pickPhoto(Activity a) throws Exception {
        click(a.findViewById(R.id.addImage));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = waitForStart(a);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        byte[] png = Files.readAllBytes(file.toPath());
        Uri uri = Uri.parse("content://com.quaveto.bosshr.gallery/7");
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        shadowOf(a.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndexOrThrow(String column) {
                return 0;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return file.getPath();
            }
        });
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        return file;
    }
}
