/*
 * Drives the work-process list by its "flag" extra. Section "5" lists two articles, and tapping
 * the second starts WorkInfoActivity, which is then opened from that same intent so its title,
 * creator and time can be read. Section "3" has no articles and is expected to toast and leave the
 * list without an adapter.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.widget.ListView;

import com.quaveto.bosshr.activity.WorkInfoActivity;
import com.quaveto.bosshr.activity.WorkProcessActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The work processes (WorkProcessActivity by flag) and one article (WorkInfoActivity).
 */
public class StaffWorkTest extends PortalTestCase {

    @Test
    public void sectionArticlesOpenOneWithItsTitleCreatorAndTime() {
        WorkProcessActivity list = open(WorkProcessActivity.class, "flag", "5");
        rows(list, R.id.lv_show, 2);
        tapRow(list, R.id.lv_show, 1);
        Intent toInfo = started(list, WorkInfoActivity.class);
        WorkInfoActivity info = open(WorkInfoActivity.class, toInfo);
        assertEquals("人力资源档案查阅流程", text(info, R.id.tv_show));
        assertEquals("创建人:张伟", text(info, R.id.tv_by));
        assertEquals("创建时间:2023-03-05 09:00:00", text(info, R.id.tv_time));
        // The article body is checked on the intent's "content" extra, as it is passed there as
        // markup rather than read back from a view.
        assertEquals("<p>持单位介绍信到档案室登记查阅。</p>", toInfo.getStringExtra("content"));
    }

    @Test
    public void sectionWithoutArticlesSaysSo() {
        WorkProcessActivity list = open(WorkProcessActivity.class, "flag", "3");
        waitForToast("暂无数据");
        // An empty section leaves the ListView with no adapter at all, so a null adapter rather
        // than a zero count marks the empty case.
        assertNull(((ListView) list.findViewById(R.id.lv_show)).getAdapter());
    }
}
