/*
 * Checks the statistics screens that count labour records by area, moving from a job list, archive
 * grid or unit menu into the county table, then a town, then a village, and finally one person's
 * full record. At each level the test compares the extras of the started intent and the totals
 * shown against the portal's seed data. The state and statictype extras choose which kind of
 * record is counted, and each kind has its own totals. Each level is opened with the intent the
 * previous one started, so extras flow down as they do in the app. Search results are handed back
 * with answer or receiveResult.
 */
package com.quaveto.bosshr;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.quaveto.bosshr.activity.FileManageDetailActivityNew;
import com.quaveto.bosshr.activity.UnitManageMainActivity;
import com.quaveto.bosshr.activity_add.ImagShowActivity;
import com.quaveto.bosshr.activity_add.JobManageActivity;
import com.quaveto.bosshr.activity_add.RecordInfoActivity;
import com.quaveto.bosshr.activity_add.StaticsSearchActivity;
import com.quaveto.bosshr.activity_add.StaticsTownActivity;
import com.quaveto.bosshr.activity_add.StaticsVillageActivity;
import com.quaveto.bosshr.activity_add.StatisticsSeatActivity;
import com.quaveto.bosshr.activity_add.TbsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Employment management's labour lists and the archive information, counted by town and
 * village down to one person's whole record.
 */
public class LabourStatisticsTest extends PortalTestCase {

    @Test
    public void labourListDrillsDownToOnePersonsRecord() {
        JobManageActivity jobs = open(JobManageActivity.class);
        tapRow(jobs, R.id.listview, 0);
        // The county table lists three areas; tv_show_number is the total above it, nine for the
        // kind reached from row 0 of the job list.
        StatisticsSeatActivity county = open(StatisticsSeatActivity.class, started(jobs, StatisticsSeatActivity.class));
        rows(county, R.id.listview, 3);
        assertEquals("9", text(county, R.id.tv_show_number));

        tapRow(county, R.id.listview, 0);
        Intent toTown = started(county, StaticsTownActivity.class);
        // The town screen learns which town to show from the name extra, which is taken from the
        // tapped row.
        assertEquals("尧山镇", toTown.getStringExtra("name"));
        StaticsTownActivity town = open(StaticsTownActivity.class, toTown);
        rows(town, R.id.listview, 2);
        assertEquals("5", text(town, R.id.tv_show_number));

        tapRow(town, R.id.listview, 0);
        StaticsVillageActivity village = open(StaticsVillageActivity.class, started(town, StaticsVillageActivity.class));
        rows(village, R.id.listView, 3);
        click(village.findViewById(R.id.iv_date));
        // Instead of opening the search screen, the test hands the village screen a result
        // directly, with code 1 and a name extra, just as the search screen returns on submit. The
        // list then narrows from three rows to two.
        shadowOf(village).receiveResult(started(village, StaticsSearchActivity.class), 1, new Intent().putExtra("name", "张"));
        rows(village, R.id.listView, 2);
        assertEquals("2", text(village, R.id.tv_number));

        tapRow(village, R.id.listView, 0);
        // The tapped person's id travels in the getLaborForceAllDetail extra; lf001 is the
        // householder record opened in the record test below.
        assertEquals("lf001", started(village, FileManageDetailActivityNew.class).getStringExtra("getLaborForceAllDetail"));
    }

    @Test
    public void townSearchFiltersAndEmptyRowsOpenNothing() {
        // The screen is opened directly with the extras a menu would pass; state 10 with
        // statictype 1 is expected to total one.
        StatisticsSeatActivity county = open(StatisticsSeatActivity.class, "state", "10", "statictype", "1");
        rows(county, R.id.listview, 3);
        assertEquals("1", text(county, R.id.tv_show_number));
        tapRow(county, R.id.listview, 1);
        // Tapping this row must start no screen; getNextStartedActivity would hold the intent if
        // one had been started.
        assertNull(shadowOf(county).getNextStartedActivity());

        click(county.findViewById(R.id.iv_soure));
        Intent toSearch = started(county, StaticsSearchActivity.class);
        StaticsSearchActivity search = open(StaticsSearchActivity.class, toSearch);
        // An empty search field is refused with a toast before anything is returned.
        assertToast("请输入条件查询", search.findViewById(R.id.iv_soure));
        type(search, R.id.editText, "尧山");
        click(search.findViewById(R.id.iv_soure));
        // Result code 1 is the code the county screen acts on; answer then passes both the code
        // and the intent the search screen set.
        assertEquals(1, shadowOf(search).getResultCode());
        answer(county, toSearch, search);
        rows(county, R.id.listview, 1);
        assertEquals("1", text(county, R.id.tv_show_number));

        // Closed before the session reply is handled: the late reply starts no request.
        Dialog before = ShadowDialog.getLatestDialog();
        // A second county screen is created with the same intent and finished at once, and idle
        // then lets its pending reply run. The test treats a new latest dialog as the sign that a
        // request was started, so assertSame requires that none appeared.
        Robolectric.buildActivity(StatisticsSeatActivity.class, county.getIntent()).create().get().finish();
        idle();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theTopLevelIsTheUsersArea() {
        // Signed in as zhaolei, the top level lists two villages; column joins their names with
        // spaces, in row order.
        signIn("zhaolei", "222222");
        StatisticsSeatActivity area = open(StatisticsSeatActivity.class, "state", "22", "statictype", "1");
        rows(area, R.id.listview, 2);
        assertEquals("桥陵村 南堡村", column(area.findViewById(R.id.listview), R.id.tv_name));
        assertEquals("1", text(area, R.id.tv_show_number));
    }

    @Test
    public void recordShowsEverySectionAndOpensAttachments() {
        // Record lf002 must show the LL_gy_gg section and one welfare group. Record lf001 below
        // must show LL_0_zyjy, two member groups and a hidden ll_0_relation row.
        FileManageDetailActivityNew detail = open(FileManageDetailActivityNew.class, "getLaborForceAllDetail", "lf002");
        waitUntil(() -> "李秀英".equals(text(detail, R.id.tv_1)));
        assertEquals("尧山镇西街村", text(detail, R.id.tv_9));
        assertEquals("张建国", text(detail, R.id.tv_16));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.LL_gy_gg).getVisibility());
        assertEquals("尧山镇人民政府", text(detail, R.id.tv_gy_6));
        assertEquals(1, ((ExpandableListView) detail.findViewById(R.id.ggwelfarelistview)).getExpandableListAdapter().getGroupCount());

        // Attachment row 0 opens in the image viewer, and row 1, a .docx file, opens in
        // TbsActivity with its download URL.
        tapRow(detail, R.id.listviewggattach, 0);
        Intent image = started(detail, ImagShowActivity.class);
        open(ImagShowActivity.class, image);
        tapRow(detail, R.id.listviewggattach, 1);
        // The first tap on the document only requests the storage permissions and opens nothing;
        // after the grant, the same tap starts TbsActivity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", waitForStart(detail).getAction());
        shadowOf(detail.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        tapRow(detail, R.id.listviewggattach, 1);
        // The expected URL is built from the port the portal picked at startup, so it matches
        // whatever server address the app was given.
        assertEquals("http://127.0.0.1:" + portal.port() + "/files/gy2023001.docx", started(detail, TbsActivity.class).getStringExtra("path"));

        FileManageDetailActivityNew householder = open(FileManageDetailActivityNew.class, "getLaborForceAllDetail", "lf001");
        waitUntil(() -> "张建国".equals(text(householder, R.id.tv_1)));
        assertEquals(View.VISIBLE, householder.findViewById(R.id.LL_0_zyjy).getVisibility());
        assertEquals("西安建工集团", text(householder, R.id.tv_21));
        assertEquals("是", text(householder, R.id.tv_100));
        assertEquals(2, ((ExpandableListView) householder.findViewById(R.id.memeberlistview)).getExpandableListAdapter().getGroupCount());
        assertEquals(View.GONE, householder.findViewById(R.id.ll_0_relation).getVisibility());
    }

    @Test
    public void archiveInformationCountsItsKind() {
        RecordInfoActivity archive = open(RecordInfoActivity.class);
        // Grid item 1 must start the county table with statictype 0, which has its own title and a
        // total of five.
        tapRow(archive, R.id.gridView, 1);
        Intent toCounty = started(archive, StatisticsSeatActivity.class);
        assertEquals("0", toCounty.getStringExtra("statictype"));
        StatisticsSeatActivity county = open(StatisticsSeatActivity.class, toCounty);
        rows(county, R.id.listview, 3);
        assertEquals("贫困劳动力统计", text(county, R.id.tv_title));
        assertEquals("5", text(county, R.id.tv_show_number));

        // Town row 1 holds two of those five.
        tapRow(county, R.id.listview, 1);
        StaticsTownActivity town = open(StaticsTownActivity.class, started(county, StaticsTownActivity.class));
        rows(town, R.id.listview, 2);
        assertEquals("2", text(town, R.id.tv_show_number));
    }

    @Test
    public void welfarePostStaffArchiveCountsThePostHolders() {
        UnitManageMainActivity units = open(UnitManageMainActivity.class);
        // tv_two on the unit menu leads to the same county screen, which counts four for this
        // kind.
        click(units.findViewById(R.id.tv_two));
        StatisticsSeatActivity county = open(StatisticsSeatActivity.class, started(units, StatisticsSeatActivity.class));
        rows(county, R.id.listview, 3);
        assertEquals("4", text(county, R.id.tv_show_number));
    }
}
