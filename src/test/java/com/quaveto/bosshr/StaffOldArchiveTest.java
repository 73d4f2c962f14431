/*
 * Checks the older archive list, which is opened with a numeric "type" section code, and the two
 * detail screens, which are opened with "publicInformationEachOfficeId" (the record id) and
 * "typed" (the section code). The first test narrows one list by name, then by town, then by date,
 * so each step starts from the rows the one before it left. The second test opens records of
 * several sections and checks which blocks each shows. Two records get extra fields in the store
 * before their screens open.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;

import com.quaveto.bosshr.activity.HumanResourseUnitActivity;
import com.quaveto.bosshr.activity.ModeInfoActivity;
import com.quaveto.bosshr.activity.rlzyDetailActivity;
import com.quaveto.bosshr.bean.HumanResourseBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The older archive list (HumanResourseUnitActivity) with its name, town and date filters, and
 * one record in ModeInfoActivity and rlzyDetailActivity.
 */
public class StaffOldArchiveTest extends PortalTestCase {

    @Test
    public void listFiltersByNameTownAndDateAndOpensRecord() {
        HumanResourseUnitActivity list = open(HumanResourseUnitActivity.class, "type", "3");
        assertEquals("人力资源股", text(list, R.id.main_title));
        rows(list, R.id.listview, 2);
        // right_image shows the name search box.
        click(list.findViewById(R.id.right_image));
        // Searching "王" leaves the one matching person.
        search(list, R.id.editText, "王");
        HumanResourseBean.ResultobjectBean person = (HumanResourseBean.ResultobjectBean) rows(list, R.id.listview, 1).getItem(0);
        assertEquals("王强", person.getName());
        tapRowView(list, R.id.listview, 0);
        Intent toDetail = started(list, ModeInfoActivity.class);
        // This list sends the record id under "publicInformationEachOfficeId".
        assertEquals("s1", toDetail.getStringExtra("publicInformationEachOfficeId"));
        ModeInfoActivity detail = open(ModeInfoActivity.class, toDetail);
        waitUntil(() -> text(detail, R.id.tv_1).equals("王强"));
        assertEquals("人力资源股详情", text(detail, R.id.tv_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.LL_1).getVisibility());
        assertEquals("2008", text(detail, R.id.tv_re_1));
        assertEquals("尧山镇西街村", text(detail, R.id.tv_9));

        // An empty search brings back both rows.
        search(list, R.id.editText, "");
        rows(list, R.id.listview, 2);
        click(list.findViewById(R.id.rel_type));
        // Confirming the town chooser without changing it narrows the list to one row, and the
        // chosen place is shown in the town label.
        click(list.findViewById(R.id.confirm));
        rows(list, R.id.listview, 1);
        assertEquals("尧山镇-西街村", text(list, R.id.town));
        click(list.findViewById(R.id.rel_time));
        // The date list holds strings, and item 1 is a full timestamp.
        assertEquals("2023-05-10 10:30:00", rows(list, R.id.dateListview, 2).getItem(1));
        tapRow(list, R.id.dateListview, 1);
        // No record matches that date, so the toast and the no-data panel show.
        waitForToast("无数据");
        assertEquals(View.VISIBLE, list.findViewById(R.id.relNoData).getVisibility());
    }

    @Test
    public void detailShowsTheRecordsSectionAndAddresses() {
        // Typed "3" shows the lin3 block and hides line1.
        rlzyDetailActivity rl = open(rlzyDetailActivity.class, "publicInformationEachOfficeId", "s2", "typed", "3");
        waitUntil(() -> text(rl, R.id.name).equals("张丽"));
        assertEquals("人力资源股详情", text(rl, R.id.main_title));
        assertEquals(View.VISIBLE, rl.findViewById(R.id.lin3).getVisibility());
        assertEquals(View.GONE, rl.findViewById(R.id.line1).getVisibility());
        assertEquals("桥陵镇桥陵村", text(rl, R.id.tv_1));
        assertEquals("桥陵镇", text(rl, R.id.tv_2));
        assertEquals("桥陵村", text(rl, R.id.village));
        assertEquals("管理岗位工资", text(rl, R.id.wageLevel));

        // Typed "2" shows line2 with the civil servant fields.
        rlzyDetailActivity gw = open(rlzyDetailActivity.class, "publicInformationEachOfficeId", "s8", "typed", "2");
        waitUntil(() -> text(gw, R.id.name).equals("刘洋"));
        assertEquals(View.VISIBLE, gw.findViewById(R.id.line2).getVisibility());
        assertEquals("全日制", text(gw, R.id.dismissalEducationSystem));
        assertEquals("蒲城县", text(gw, R.id.gwHierarchy));
        ModeInfoActivity detail = open(ModeInfoActivity.class, "publicInformationEachOfficeId", "s8", "typed", "2");
        waitUntil(() -> text(detail, R.id.tv_gw_5).equals("全日制"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.LL_2).getVisibility());

        // A field is added to record s4 in the store before the detail opens, and it is expected
        // in tv_zj_12.
        portal.store.find("staff", "id", "s4").addProperty("zjBehindSchoolHistory", "硕士研究生");
        ModeInfoActivity zj = open(ModeInfoActivity.class, "publicInformationEachOfficeId", "s4", "typed", "4");
        waitUntil(() -> text(zj, R.id.tv_zj_2).equals("中小学教师"));
        assertEquals("高级教师", text(zj, R.id.tv_zj_4));
        assertEquals("硕士研究生", text(zj, R.id.tv_zj_12));
        // Record s3 gets a recruitment field the same way, and it is expected in tv_sy_21.
        portal.store.find("staff", "id", "s3").addProperty("syRecruitmentInformation", "定向招聘");
        ModeInfoActivity sy = open(ModeInfoActivity.class, "publicInformationEachOfficeId", "s3", "typed", "1");
        waitUntil(() -> text(sy, R.id.tv_1).equals("李娜娜"));
        assertEquals("定向招聘", text(sy, R.id.tv_sy_21));
    }
}
