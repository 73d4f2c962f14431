/*
 * Walks the public-welfare screens against the portal's data: the units' applications searched by
 * name, an application's attachments, the post holders with and without the poor-household rows,
 * and a job application's detail. The document attachment opens only after storage permission is
 * granted. Each test opens a list, expects a row count, taps a row, and opens the detail from the
 * intent that tap started.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.quaveto.bosshr.activity.WelfareInfoActivity;
import com.quaveto.bosshr.activity.WelfarePeopleActivity;
import com.quaveto.bosshr.activity.WelfarePositionActivity;
import com.quaveto.bosshr.activity.WelfarePositionInfoActivity;
import com.quaveto.bosshr.activity_add.ImagShowActivity;
import com.quaveto.bosshr.activity_add.TbsActivity;
import com.quaveto.bosshr.activity_add.WelFraeActivity;
import com.quaveto.bosshr.activity_add.WelShowInfoActivity;
import com.quaveto.bosshr.bean.WelFraeBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Public-welfare posts: the units' applications with their attachments,
 * the post holders and the job applications with their details.
 */
public class WelfareTest extends PortalTestCase {

    /** The units' applications, narrowed by a unit-name search (an empty search changes nothing, one matching none says so). */
    @Test
    public void unitApplicationsSearchedByName() {
        WelFraeActivity list = open(WelFraeActivity.class);
        rows(list, R.id.listview, 3);
        click(list.findViewById(R.id.image_search));
        type(list, R.id.editText, "中学");
        click(list.findViewById(R.id.image_search));
        // rows returns the list's adapter, and its one item must be the matching unit.
        assertEquals("蒲城中学", ((WelFraeBean.ResultobjectBean) rows(list, R.id.listview, 1).getItem(0)).getCompanyName());
        type(list, R.id.editText, "卫生局");
        click(list.findViewById(R.id.image_search));
        waitForToast("暂无数据");
        // A search that matches nothing leaves the list with no adapter at all, rather than an
        // empty one.
        assertNull(((ListView) list.findViewById(R.id.listview)).getAdapter());
    }

    /** An application's detail; its picture opens in ImagShowActivity, its document (once storage is allowed) in TbsActivity. */
    @Test
    public void anApplicationOpensItsAttachments() {
        WelFraeActivity list = open(WelFraeActivity.class);
        rows(list, R.id.listview, 3);
        tapRow(list, R.id.listview, 0);
        WelShowInfoActivity detail = open(WelShowInfoActivity.class, started(list, WelShowInfoActivity.class));
        rows(detail, R.id.listview, 2);
        assertEquals("蒲城县水利局", text(detail, R.id.tv_name));
        assertEquals("公益性岗位", text(detail, R.id.tv_type));
        assertEquals("岗位申请表及拟安置人员名单见附件", text(detail, R.id.beizhu));

        tapRow(detail, R.id.listview, 0);
        // Attachment paths are absolute URLs on the local portal, whose port is chosen at run
        // time.
        String files = "http://127.0.0.1:" + portal.port() + "/files/";
        assertEquals(files + "post-apply-form.png", started(detail, ImagShowActivity.class).getStringExtra("path"));
        tapRow(detail, R.id.listview, 1);
        // Without the storage permissions, the document row first asks for them instead of opening
        // the document.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(detail).getNextStartedActivity().getAction());
        shadowOf(detail.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The same row is tapped again once both permissions are granted.
        tapRow(detail, R.id.listview, 1);
        assertEquals(files + "post-apply-names.docx", started(detail, TbsActivity.class).getStringExtra("path"));
    }

    /** The post holders; a poor household's holder shows the household rows, another does not. */
    @Test
    public void postHoldersAndTheirDetails() {
        WelfarePeopleActivity list = open(WelfarePeopleActivity.class);
        rows(list, R.id.listView, 2);
        tapRow(list, R.id.listView, 0);
        WelfareInfoActivity poor = open(WelfareInfoActivity.class, started(list, WelfareInfoActivity.class));
        waitUntil(() -> "李建国".equals(text(poor, R.id.name)));
        assertEquals("蒲城县水利局", text(poor, R.id.work_dw));
        assertEquals(View.VISIBLE, poor.findViewById(R.id.rly_one).getVisibility());
        assertEquals("未脱贫户", text(poor, R.id.tv_poorType));
        // The password field shows a fixed mask, not the value.
        assertEquals("******", text(poor, R.id.tv_passad));

        // This holder is opened directly by id, without going through the list.
        WelfareInfoActivity other = open(WelfareInfoActivity.class, "id", "gy2");
        waitUntil(() -> "王秀梅".equals(text(other, R.id.name)));
        assertEquals(View.GONE, other.findViewById(R.id.rly_one).getVisibility());
    }

    /** The job applications; the detail names the post type by its code. */
    @Test
    public void jobApplicationsAndTheirDetails() {
        WelfarePositionActivity list = open(WelfarePositionActivity.class);
        rows(list, R.id.lv_show, 3);
        tapRow(list, R.id.lv_show, 1);
        Intent toDetail = started(list, WelfarePositionInfoActivity.class);
        // The second row carries id wa2 into its detail.
        assertEquals("wa2", toDetail.getStringExtra("id"));
        WelfarePositionInfoActivity detail = open(WelfarePositionInfoActivity.class, toDetail);
        // Detail fields show a label before the value, so the whole text is compared.
        waitUntil(() -> "单位: 蒲城县桥陵镇人民政府".equals(text(detail, R.id.tv_dw)));
        assertEquals("公益性类型: 公益专岗", text(detail, R.id.tv_type));
    }
}
