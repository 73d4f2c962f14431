/*
 * Checks the newer staff archive list, which is opened with a "type" extra naming the section, and
 * the person detail, which is opened with "getPublicDetail" (the record id) and "typed" (the
 * section). Narrowing the list keeps a fixed order: relSearch starts a chooser, the test holds on
 * to that Intent, and answer(list, intent, chooser) returns the choice so the list reloads with
 * fewer rows. Which chooser opens depends on the signed-in account. The paging test adds rows to
 * the portal store first, so the counts it expects include the seeded records.
 */
package com.quaveto.bosshr;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.ChooseActivityNew;
import com.quaveto.bosshr.activity.ChooseOfficial;
import com.quaveto.bosshr.activity.ChooseTown;
import com.quaveto.bosshr.activity.HumanResourseUnitActivityNew;
import com.quaveto.bosshr.activity.ModeInfoActivityNew;
import com.quaveto.bosshr.activity_add.ImagShowActivity;
import com.quaveto.bosshr.activity_add.TbsActivity;
import com.quaveto.bosshr.bean.HumanResourseBeanNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The staff archives by section (HumanResourseUnitActivityNew): the list with its unit and town
 * filters, its pages, and the person's details (ModeInfoActivityNew) with the section's fields.
 */
public class StaffArchiveTest extends PortalTestCase {

    @Test
    public void sectionListNarrowedByUnitAndTownOpensPersonWithAttachments() {
        HumanResourseUnitActivityNew list = open(HumanResourseUnitActivityNew.class, "type", "rl");
        assertEquals("人力资源股", text(list, R.id.main_title));
        rows(list, R.id.listview, 2);

        click(list.findViewById(R.id.relSearch));
        // This Intent is kept because answer(...) later needs it to hand the chooser's result back
        // to the list.
        Intent toChoose = started(list, ChooseActivityNew.class);
        ChooseActivityNew choose = open(ChooseActivityNew.class, toChoose);
        click(choose.findViewById(R.id.LL_one));
        // LL_one opens ChooseOfficial for the unit, and the choice is written back into tv_one.
        pickIn(choose, ChooseOfficial.class, 4, 0);
        assertEquals("蒲城县人力资源和社会保障局", text(choose, R.id.tv_one));
        click(choose.findViewById(R.id.LL_two));
        // LL_two opens ChooseTown in the same way, and the chosen town is shown in tv_two.
        pickIn(choose, ChooseTown.class, 3, 0);
        assertEquals("尧山镇", text(choose, R.id.tv_two));
        click(choose.findViewById(R.id.btnSubmit));
        // Unit and town together narrow the list from two rows to one.
        answer(list, toChoose, choose);

        rows(list, R.id.listview, 1);
        tapRowView(list, R.id.listview, 0);
        Intent toDetail = started(list, ModeInfoActivityNew.class);
        // The record id travels under the extra key "getPublicDetail".
        assertEquals("s1", toDetail.getStringExtra("getPublicDetail"));
        ModeInfoActivityNew detail = open(ModeInfoActivityNew.class, toDetail);
        // The detail loads asynchronously, so the test waits for the name before reading the other
        // fields.
        waitUntil(() -> text(detail, R.id.tv_1).equals("王强"));
        assertEquals("人力资源股详情", text(detail, R.id.tv_title));
        assertEquals("尧山镇西街村", text(detail, R.id.tv_9));
        assertEquals("蒲城县人力资源和社会保障局", text(detail, R.id.tv_16));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.LL_1).getVisibility());
        assertEquals("专业技术岗位工资", text(detail, R.id.tv_re_7));
        // The education history is an expandable list with one group for this person.
        assertEquals(1, ((ExpandableListView) detail.findViewById(R.id.education_listview)).getExpandableListAdapter().getGroupCount());
        rows(detail, R.id.listviewRL, 2);
        // Row 1 of the two attachments is a picture, so it starts ImagShowActivity with the file's
        // absolute portal URL.
        tapRow(detail, R.id.listviewRL, 1);
        assertEquals("http://127.0.0.1:" + portal.port() + "/files/s1-photo.jpg",
                started(detail, ImagShowActivity.class).getStringExtra("path"));
    }

    @Test
    public void eachSectionShowsItsOwnFields() {
        HumanResourseUnitActivityNew st = open(HumanResourseUnitActivityNew.class, "type", "st02");
        assertEquals("机关事业人员信息档案", text(st, R.id.main_title));
        // rows(...) returns the adapter, and its items are HumanResourseBeanNew.ResultobjectBean
        // records.
        HumanResourseBeanNew.ResultobjectBean person = (HumanResourseBeanNew.ResultobjectBean) rows(st, R.id.listview, 1).getItem(0);
        assertEquals("周杰", person.getName());
        ModeInfoActivityNew stDetail = open(ModeInfoActivityNew.class, "getPublicDetail", "s6", "typed", "st02");
        waitUntil(() -> text(stDetail, R.id.tv_st_3).equals("JS-0008"));
        assertEquals(View.VISIBLE, stDetail.findViewById(R.id.LL_2).getVisibility());

        ModeInfoActivityNew zj = open(ModeInfoActivityNew.class, "getPublicDetail", "s4", "typed", "zj");
        waitUntil(() -> text(zj, R.id.tv_zj_3).equals("评审"));
        // For this zj record the LL_4_02 block is shown and LL_4_01 is hidden.
        assertEquals(View.GONE, zj.findViewById(R.id.LL_4_01).getVisibility());
        assertEquals(View.VISIBLE, zj.findViewById(R.id.LL_4_02).getVisibility());

        ModeInfoActivityNew sy = open(ModeInfoActivityNew.class, "getPublicDetail", "s3", "typed", "sy");
        waitUntil(() -> text(sy, R.id.tv_sy_1).equals("差额拨款"));
        assertEquals(View.GONE, sy.findViewById(R.id.LL_1).getVisibility());
        rows(sy, R.id.listviewSY, 1);
        // Storage permissions are granted before the tap. The document attachment then starts
        // TbsActivity with the .docx portal URL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapRow(sy, R.id.listviewSY, 0);
        assertEquals("http://127.0.0.1:" + portal.port() + "/files/s3-notice.docx", started(sy, TbsActivity.class).getStringExtra("path"));

        // Type "0" is the formal staff archive, with its own title and one row.
        HumanResourseUnitActivityNew formal = open(HumanResourseUnitActivityNew.class, "type", "0");
        assertEquals("正式人员信息档案", text(formal, R.id.main_title));
        rows(formal, R.id.listview, 1);
    }

    @Test
    public void listLoadsTheNextPageAtItsEnd() {
        // Adds 101 zj records, so with the zj record already in the store the section holds 102.
        // The first page shows 100 of them.
        for (int i = 0; i < 101; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("section", "zj");
            o.addProperty("name", "专技" + i);
            portal.store.insert("staff", o);
        }
        HumanResourseUnitActivityNew list = open(HumanResourseUnitActivityNew.class, "type", "zj");
        rows(list, R.id.listview, 100);
        ListView view = list.findViewById(R.id.listview);
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(view, "mOnScrollListener");
        // First visible 95 plus 5 visible equals the total of 100, so the next idle state loads
        // the page holding the last two rows.
        scroll.onScroll(view, 95, 5, 100);
        scroll.onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        rows(list, R.id.listview, 102);
    }

    @Test
    public void companyManagerFiltersByTownOnly() {
        // For this manager account relSearch skips the unit chooser and opens ChooseTown directly
        // with page "1".
        signIn("zhaolei", "222222");
        HumanResourseUnitActivityNew list = open(HumanResourseUnitActivityNew.class, "type", "rl");
        rows(list, R.id.listview, 2);
        click(list.findViewById(R.id.relSearch));
        Intent toTown = started(list, ChooseTown.class);
        assertEquals("1", toTown.getStringExtra("page"));
        ChooseTown town = open(ChooseTown.class, toTown);
        rows(town, R.id.listview, 3);
        // Submitting with no town chosen is refused with a toast.
        assertToast("请选择镇", town.findViewById(R.id.btnSubmit));
        confirmRow(town, 1);
        answer(list, toTown, town);
        // The town at row 1 leaves one person in the list.
        HumanResourseBeanNew.ResultobjectBean person = (HumanResourseBeanNew.ResultobjectBean) rows(list, R.id.listview, 1).getItem(0);
        assertEquals("张丽", person.getName());
    }
}
