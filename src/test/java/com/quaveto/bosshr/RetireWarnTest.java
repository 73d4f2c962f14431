/*
 * Tests the labour force retirement warnings. RetirementWarnActivity lists the "retireWarn"
 * records a page at a time, is narrowed by a name typed into its own search box, and is filtered
 * by a town chosen through AreaSearchActivity and ChooseActivity2. A row opens
 * RetireSearchInfoActivity, where a status and, for a delayed retirement, a date from a wheel
 * picker are saved back into the store. The person's file opens from that screen. The paging test
 * inserts records before opening the list, so the first page is full.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.ChooseActivity2;
import com.quaveto.bosshr.activity_add.AreaSearchActivity;
import com.quaveto.bosshr.activity_add.DaRecordInfoActivity;
import com.quaveto.bosshr.activity_add.RetireSearchInfoActivity;
import com.quaveto.bosshr.activity_add.RetirementWarnActivity;
import com.quaveto.bosshr.bean.RetireBean;
import com.quaveto.bosshr.view.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Retirement warnings of the labour force: the paged list, its name search and
 * area filter, a person's warning edited and saved, and the personal file.
 */
public class RetireWarnTest extends PortalTestCase {

    private static String name(ListView list, int row) {
        return ((RetireBean.ResultobjectBean) list.getAdapter().getItem(row)).getName();
    }

    /** A hundred rows come per page, the next when the user scrolls to the end; the name search narrows them. */
    @Test
    public void listPagesAsTheUserScrollsAndSearchesByName() {
        // A hundred extra records fill the first page; the four records the store already holds,
        // seen by the other tests, make 104 in total.
        for (int i = 0; i < 100; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", "到龄人员" + i);
            portal.store.insert("retireWarn", o);
        }
        RetirementWarnActivity warn = open(RetirementWarnActivity.class);
        ListView list = warn.findViewById(R.id.listView);
        rows(list, 100);
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // First visible 95 plus 5 visible equals the total of 100, so the view reports the end of
        // the list; the IDLE state that follows loads the next page.
        scroll.onScroll(list, 95, 5, 100);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second page adds the remaining four rows, giving 104.
        rows(list, 104);

        // 王 matches two people, 王铁柱 and 王建设, in that order.
        type(warn, R.id.editText, "王");
        click(warn.findViewById(R.id.imageSearch));
        rows(list, 2);
        assertEquals("王铁柱", name(list, 0));
        assertEquals("王建设", name(list, 1));
    }

    /** The area picked in AreaSearchActivity (a town from ChooseActivity2) filters the list. */
    @Test
    public void areaSearchFiltersByTown() {
        RetirementWarnActivity warn = open(RetirementWarnActivity.class);
        ListView list = warn.findViewById(R.id.listView);
        rows(list, 4);
        click(warn.findViewById(R.id.iv_date));
        Intent area = started(warn, AreaSearchActivity.class);
        AreaSearchActivity search = open(AreaSearchActivity.class, area);
        click(search.findViewById(R.id.ll_final_two));
        // The expected town after this pick is 尧山镇.
        pickIn(search, ChooseActivity2.class, 3, 0);
        assertEquals("尧山镇", text(search, R.id.tv_two));

        click(search.findViewById(R.id.tv_finish));
        // The town filter keeps two of the four rows.
        rows(list, 2);
        assertEquals("王铁柱", name(list, 0));
        assertEquals("李秀兰", name(list, 1));
    }

    /** The county row is hidden for the warnings; a village needs a town, and finishing needs a choice. */
    @Test
    public void areaSearchAsksForATownFirst() {
        // Opened with "pag" set to "0", the county row stays hidden.
        AreaSearchActivity search = open(AreaSearchActivity.class, "pag", "0");
        assertEquals(View.GONE, search.findViewById(R.id.ll_xian).getVisibility());
        // Tapping the village row before a town is chosen is refused.
        assertToast("请先选择镇/街道", search.findViewById(R.id.ll_final_four));
        // Finishing with no condition chosen is refused, and the screen stays open.
        assertToast("至少选择一个搜索条件", search.findViewById(R.id.tv_finish));
        assertFalse(search.isFinishing());
    }

    /** A person's warning is set to delayed retirement with a later date, saved, and shown so when opened again. */
    @Test
    public void warningIsEditedAndSaved() {
        RetirementWarnActivity warn = open(RetirementWarnActivity.class);
        ListView list = warn.findViewById(R.id.listView);
        rows(list, 4);
        // The list is narrowed to one row so that row 0 is 王铁柱, stored as rw001.
        type(warn, R.id.editText, "王铁柱");
        click(warn.findViewById(R.id.imageSearch));
        rows(list, 1);
        tapRow(list, 0);
        Intent show = started(warn, RetireSearchInfoActivity.class);
        RetireSearchInfoActivity info = open(RetireSearchInfoActivity.class, show);
        waitUntil(() -> text(info, R.id.tv_name).equals("王铁柱"));
        assertEquals("即将退休", text(info, R.id.wranType));

        click(info.findViewById(R.id.choose));
        // rb_one selects 延迟退休.
        click(info.findViewById(R.id.rb_one));
        assertEquals("延迟退休", text(info, R.id.tvType));
        click(info.findViewById(R.id.ll_show));
        // The picker is the latest dialog; its year wheel is found by the tag "year".
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = picker.findViewWithTag("year");
        // Moves the year wheel two steps past the current selection, so if it starts at the
        // current year, the date reads that year plus two.
        year.setDefault(year.getSelected() + 2);
        ViewGroup wheels = (ViewGroup) year.getParent().getParent();
        // The third child of the first row of the dialog's layout, two levels above the year
        // wheel, is clicked to take the date, which then appears in tv_time.
        click(((ViewGroup) wheels.getChildAt(0)).getChildAt(2));
        String date = text(info, R.id.tv_time);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2), date.substring(0, 4));

        click(info.findViewById(R.id.btnSubmit));
        JsonObject saved = portal.store.get("retireWarn", "rw001");
        waitUntil(() -> info.isFinishing());
        // Delayed retirement is stored as status "2", with the chosen date in
        // "retiredEarlyWarning".
        assertEquals("2", saved.get("status").getAsString());
        assertEquals(date, saved.get("retiredEarlyWarning").getAsString());

        // Reopening with the same intent shows the saved date and type.
        RetireSearchInfoActivity again = open(RetireSearchInfoActivity.class, show);
        waitUntil(() -> text(again, R.id.tv_time).equals(date));
        assertEquals("延迟退休", text(again, R.id.wranType));
    }

    /** Saving needs a status, and the portal refuses a delayed retirement without its date. */
    @Test
    public void saveNeedsStatusAndDelayDate() {
        RetireSearchInfoActivity info = open(RetireSearchInfoActivity.class, "id", "rw003");
        waitUntil(() -> text(info, R.id.tv_name).equals("王建设"));
        // Submitting before any status is chosen is refused by toast.
        assertToast("请选择预警状态", info.findViewById(R.id.btnSubmit));

        click(info.findViewById(R.id.choose));
        click(info.findViewById(R.id.rb_one));
        // Delayed retirement with no date: the portal refuses it, the loading dialog closes, the
        // status stays "1" and the screen stays open.
        click(info.findViewById(R.id.btnSubmit));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", portal.store.get("retireWarn", "rw003").get("status").getAsString());
        assertFalse(info.isFinishing());
    }

    /** The warning screen opens the person's file. */
    @Test
    public void personalFileShowsTheRecord() {
        // rw002 is 李秀兰; her file shows her ID card in tv_7 and her household status in tv_15.
        RetireSearchInfoActivity info = open(RetireSearchInfoActivity.class, "id", "rw002");
        click(info.findViewById(R.id.iv_date));
        DaRecordInfoActivity file = open(DaRecordInfoActivity.class, started(info, DaRecordInfoActivity.class));
        waitUntil(() -> text(file, R.id.tv_1).equals("李秀兰"));
        assertEquals("610526197602030028", text(file, R.id.tv_7));
        assertEquals("已脱贫户", text(file, R.id.tv_15));
    }
}
