/*
 * Drives JobSubsidyActivity's subsidy list and its detail screen. The name search, the state tabs
 * and a month range each narrow the rows loaded from the portal. A row's tap starts
 * jobSubsidyInfoActivity, which is opened from the started intent. A second detail is opened
 * directly by its id to compare received and not-received states.
 */
package com.quaveto.bosshr;

import android.view.View;

import com.quaveto.bosshr.activity.JobSubsidyActivity;
import com.quaveto.bosshr.activity.jobSubsidyInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Employment subsidies: the list with its name search, month range and state tabs, and a row's
 * details, received or not.
 */
public class SubsidyJobTest extends PortalTestCase {

    @Test
    public void listSearchesFiltersAndOpensTheDetails() {
        JobSubsidyActivity list = open(JobSubsidyActivity.class, "tag", "1");
        // Tag "1" lists four subsidies before any filter.
        rows(list, R.id.refreshList, 4);
        click(list.findViewById(R.id.iv_soure));
        search(list, R.id.editText, "尧山镇");
        rows(list, R.id.refreshList, 2);
        click(list.findViewById(R.id.rb_three));
        // The third state tab has no matching rows, so tv_no appears. Going back to the first tab
        // hides it and restores the two searched rows.
        waitUntil(() -> list.findViewById(R.id.tv_no).getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.rb_one));
        waitUntil(() -> list.findViewById(R.id.tv_no).getVisibility() == View.GONE);
        rows(list, R.id.refreshList, 2);

        click(list.findViewById(R.id.iv_date));
        // An end month before the start month (2020-06 to 2020-01) is refused with a toast, and
        // the valid 2020-01 to 2020-12 range leaves one row.
        pickMonths(list, 2020, 6, 2020, 1);
        assertEquals("结束时间不能小于起始时间", lastToast());
        pickMonths(list, 2020, 1, 2020, 12);
        rows(list, R.id.refreshList, 1);
        tapRow(list, R.id.refreshList, 0);
        jobSubsidyInfoActivity info = open(jobSubsidyInfoActivity.class, started(list, jobSubsidyInfoActivity.class));
        waitUntil(() -> text(info, R.id.tv_state).equals("已领取"));
        assertEquals("尧山镇社区服务员", text(info, R.id.tv_job));
        assertEquals("1500元", text(info, R.id.tv_money));
        assertEquals("2020-06-10", text(info, R.id.tv_time));
        assertEquals(View.VISIBLE, info.findViewById(R.id.LL_show).getVisibility());

        // Opened by "jyId" alone. A subsidy that is not received hides the LL_show block that the
        // received one shows.
        jobSubsidyInfoActivity notYet = open(jobSubsidyInfoActivity.class, "jyId", "js2");
        waitUntil(() -> text(notYet, R.id.tv_state).equals("未领取"));
        assertEquals(View.GONE, notYet.findViewById(R.id.LL_show).getVisibility());
    }
}
