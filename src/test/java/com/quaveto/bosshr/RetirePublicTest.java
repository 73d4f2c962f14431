/*
 * Tests the public staff retirement warnings. The list in DoubleBackActivity is searched through
 * DoubleSearchActivity, which narrows the parent's list and then closes. A row opens
 * DoubleShowAcitivity, where choosing normal retirement is saved into the "publicRetire"
 * collection and shows again on reopening. The warning screen opens DoubleInfoActivity, the
 * person's file. Search and warning intents are kept so the same screen can be opened a second
 * time.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.quaveto.bosshr.activity_add.DoubleBackActivity;
import com.quaveto.bosshr.activity_add.DoubleInfoActivity;
import com.quaveto.bosshr.activity_add.DoubleSearchActivity;
import com.quaveto.bosshr.activity_add.DoubleShowAcitivity;
import com.quaveto.bosshr.bean.RetireBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Retirement warnings of the public staff: the list and its search, a person's
 * warning shown and saved, and the personal file.
 */
public class RetirePublicTest extends PortalTestCase {

    /** The search screen refuses an empty query, narrows the list by name and shows its empty image on no match. */
    @Test
    public void listIsSearchedByName() {
        DoubleBackActivity back = open(DoubleBackActivity.class);
        ListView list = back.findViewById(R.id.listView);
        rows(list, 3);
        click(back.findViewById(R.id.iv_date));
        Intent started = started(back, DoubleSearchActivity.class);
        DoubleSearchActivity search = open(DoubleSearchActivity.class, started);
        // An empty query is refused by toast.
        assertToast("请输入查询内容", search.findViewById(R.id.iv_search));

        type(search, R.id.editText, "陈淑芬");
        click(search.findViewById(R.id.iv_search));
        // The search narrows the list on the parent screen to one row, pr002, and the search
        // screen then closes itself.
        rows(list, 1);
        assertEquals("pr002", ((RetireBean.ResultobjectBean) list.getAdapter().getItem(0)).getId());
        waitUntil(search::isFinishing);

        DoubleSearchActivity again = open(DoubleSearchActivity.class, started);
        type(again, R.id.editText, "无此人");
        click(again.findViewById(R.id.iv_search));
        // On no match, the empty image becomes visible and 暂无数据 is toasted.
        waitUntil(() -> again.findViewById(R.id.imagw_show).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", lastToast());
    }

    /** A person's warning shows, and choosing normal retirement saves it. */
    @Test
    public void warningIsShownAndSaved() {
        DoubleBackActivity back = open(DoubleBackActivity.class);
        ListView list = back.findViewById(R.id.listView);
        rows(list, 3);
        tapRow(list, 0);
        // The intent is kept to reopen the warning after saving and see the stored type.
        Intent show = started(back, DoubleShowAcitivity.class);
        DoubleShowAcitivity info = open(DoubleShowAcitivity.class, show);
        waitUntil(() -> text(info, R.id.tv_name).equals("刘志强"));
        assertEquals("即将退休", text(info, R.id.wranType));
        // Row 0 is 刘志强 (pr001), warned as 即将退休 with the date 1966-05-09.
        assertEquals("1966-05-09", text(info, R.id.tv_date));

        // choose sets the type to 正常退休, which is saved as status "3".
        click(info.findViewById(R.id.choose));
        assertEquals("正常退休", text(info, R.id.tvType));
        click(info.findViewById(R.id.btnSubmit));
        waitUntil(info::isFinishing);
        assertEquals("3", portal.store.get("publicRetire", "pr001").get("status").getAsString());

        DoubleShowAcitivity again = open(DoubleShowAcitivity.class, show);
        waitUntil(() -> text(again, R.id.wranType).equals("正常退休"));
    }

    /** The warning screen opens the person's file. */
    @Test
    public void personalFileShowsTheRecord() {
        // Opened straight with the "id" extra pr002, without going through the list.
        DoubleShowAcitivity info = open(DoubleShowAcitivity.class, "id", "pr002");
        click(info.findViewById(R.id.iv_date));
        DoubleInfoActivity file = open(DoubleInfoActivity.class, started(info, DoubleInfoActivity.class));
        waitUntil(() -> text(file, R.id.tv_1).equals("陈淑芬"));
        assertEquals("蒲城县医院", text(file, R.id.tv_9));
        assertEquals("西安交通大学", text(file, R.id.tv_19));
    }
}
