package com.quaveto.bosshr;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.quaveto.bosshr.activity.ProfessionalStockFileActivity;
import com.quaveto.bosshr.activity_add.ProFileInfoActivity;
import com.quaveto.bosshr.activity_add.ProFileListActivity;
import com.quaveto.bosshr.activity_add.ProFileShowActivity;
import com.quaveto.bosshr.activity_add.ProfessionShowActivity;
import com.quaveto.bosshr.activity_add.ProfessionalListAcitivity;
import com.quaveto.bosshr.bean.ProFileBean;
import com.quaveto.bosshr.bean.ProfessionBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Professional titles: the evaluations by category and name, the title documents sent
 * and received with their file number search and detail, and the professional stock file.
 */
public class TitleTest extends PortalTestCase {

    /** The review category lists its evaluations, searched by name; a name with none gives the no-data toast. */
    @Test
    public void evaluationsListByCategoryAndName() {
        ProfessionalListAcitivity grid = open(ProfessionalListAcitivity.class);
        tapRow(grid.findViewById(R.id.gridView), 1);
        Intent started = started(grid, ProfessionShowActivity.class);
        assertEquals("2", started.getStringExtra("isk"));
        ProfessionShowActivity show = open(ProfessionShowActivity.class, started);
        assertEquals("评审类", text(show, R.id.tv_title));
        ListView list = show.findViewById(R.id.listView);
        rows(list, 2);

        type(show, R.id.editText, "张");
        click(show.findViewById(R.id.imageSearch));
        rows(list, 1);
        assertEquals("张明", ((ProfessionBean.ResultobjectBean) list.getAdapter().getItem(0)).getName());
        type(show, R.id.editText, "无此人");
        click(show.findViewById(R.id.imageSearch));
        waitForToast("暂无数据");
    }

    /** A category's documents are listed sent and received, the received ones searched by file number; a row opens the document. */
    @Test
    public void documentsListSentAndReceivedAndOpen() {
        ProFileListActivity grid = open(ProFileListActivity.class);
        tapRow(grid.findViewById(R.id.gridView), 0);
        Intent started = started(grid, ProFileShowActivity.class);
        ProFileShowActivity show = open(ProFileShowActivity.class, started);
        ViewPager pager = show.findViewById(R.id.vp_complain);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        ListView sent = tabs.getItem(0).getView().findViewById(R.id.listView);
        rows(sent, 1);
        pager.setCurrentItem(1);
        idle();
        ListView received = tabs.getItem(1).getView().findViewById(R.id.listView);
        rows(received, 1);
        searchFileNumber(show, "99号");
        waitForToast("暂无数据");

        pager.setCurrentItem(0);
        idle();
        tapRow(sent, 0);
        Intent doc = started(show, ProFileInfoActivity.class);
        assertEquals("1", doc.getStringExtra("isf"));
        ProFileInfoActivity info = open(ProFileInfoActivity.class, doc);
        rows(info.findViewById(R.id.listview), 1);
        assertEquals("关于做好2026年度专业技术资格考试报名工作的通知", text(info, R.id.tv_1));
        assertEquals("蒲人社发〔2026〕8号", text(info, R.id.tv_2));
        assertEquals("td001", ((ProFileBean.ResultobjectBean) sent.getAdapter().getItem(0)).getId());
    }

    /** The stock file screen answers a tap on its flow chart. */
    @Test
    public void stockFileShowsFlowChartHint() {
        ProfessionalStockFileActivity a = open(ProfessionalStockFileActivity.class);
        assertToast("查看图片", a.findViewById(R.id.deal_with_flow_chat));
    }
}
