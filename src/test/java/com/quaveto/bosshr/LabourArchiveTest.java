/*
 * Covers the labour-force archive list (tag 0) and the poor-population archive (tag 1), and the
 * filter screen that narrows the list by county, town and village. It also covers the region
 * pickers, one person's record, a roster, and screens that are only opened. Each chain of screens
 * is walked by hand: a tap records an intent, started reads it, open builds the next screen from
 * it, and answer hands a picker's result back to the screen that asked. rows checks a list's row
 * count and returns its adapter, so later steps can read items from it.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import com.quaveto.bosshr.activity.ChooseActivity;
import com.quaveto.bosshr.activity.ChooseActivity2;
import com.quaveto.bosshr.activity.FileManageListDetailActivity;
import com.quaveto.bosshr.activity.FileManagementActivity;
import com.quaveto.bosshr.activity.FileManagerListActivity;
import com.quaveto.bosshr.activity.LaborForceActivity;
import com.quaveto.bosshr.activity.LaborListActivity;
import com.quaveto.bosshr.activity.NameListManagementActivity;
import com.quaveto.bosshr.activity.NameListManagerListActivity;
import com.quaveto.bosshr.activity.NameManagementActivity;
import com.quaveto.bosshr.activity_add.AreaSearchActivityV2;
import com.quaveto.bosshr.bean.FileManagerListBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The labour-force and poor-population archives with their filter, the rosters, the
 * region pickers and the older record and roster forms.
 */
public class LabourArchiveTest extends PortalTestCase {

    @Test
    public void archiveSearchesByNameAndFiltersByPlace() {
        // The same list class shows the poor archive when given tag 1, with its own title and six
        // rows.
        FileManagerListActivity poor = open(FileManagerListActivity.class, "tag", "1");
        rows(poor, R.id.listview, 6);
        assertEquals("贫困人口档案", text(poor, R.id.tv_title));

        FileManagerListActivity list = open(FileManagerListActivity.class, "tag", "0");
        rows(list, R.id.listview, 10);
        // Searching a name fragment cuts ten rows to two.
        search(list, R.id.editText, "张");
        rows(list, R.id.listview, 2);

        click(list.findViewById(R.id.iv_date));
        LaborForceActivity filter = open(LaborForceActivity.class, started(list, LaborForceActivity.class));
        click(filter.findViewById(R.id.LL_one));
        tapInDialog("蒲城县");
        click(filter.findViewById(R.id.LL_two));
        // The intent is kept so the picker's result can be handed back to the filter with answer.
        Intent toTown = started(filter, ChooseActivity.class);
        ChooseActivity towns = open(ChooseActivity.class, toTown);
        rows(towns, R.id.listview, 3);
        // The picker's own search narrows three towns to one before that row is confirmed.
        search(towns, R.id.editText, "桥陵");
        rows(towns, R.id.listview, 1);
        confirmRow(towns, 0);
        answer(filter, toTown, towns);
        click(filter.findViewById(R.id.LL_four));
        // pickIn returns the intent that opened the village picker, so its ct_id extra can be
        // checked, and the picked village must then show in tv_four.
        assertEquals("61052602", pickIn(filter, ChooseActivity.class, 2, 0).getStringExtra("ct_id"));
        assertEquals("桥陵村", text(filter, R.id.tv_four));
        click(filter.findViewById(R.id.btnSubmit));

        // After submitting, the archive holds one row. The tap is made on that row's own view, and
        // the record screen receives the person's id as laborForceId.
        Adapter rows = rows(list, R.id.listview, 1);
        assertEquals("赵丽娟", ((FileManagerListBean.ResultobjectBean) rows.getItem(0)).getName());
        rows.getView(0, null, list.findViewById(R.id.listview)).performClick();
        assertEquals("lf005", started(list, FileManageListDetailActivity.class).getStringExtra("laborForceId"));
    }

    @Test
    public void filterAndPickersAskForWhatIsMissing() {
        LaborForceActivity filter = open(LaborForceActivity.class, "tag", "0");
        // Each guard answers with a toast: nothing chosen, a town before a county, and a village
        // before a town.
        assertToast("至少选择一个搜索条件", filter.findViewById(R.id.btnSubmit));
        assertToast("请先选择县", filter.findViewById(R.id.LL_two));
        assertToast("请先选择乡镇", filter.findViewById(R.id.LL_four));

        // Opened with page 2 and a ct_id, the picker lists two rows and shows its submit button.
        ChooseActivity2 picker = open(ChooseActivity2.class, "page", "2", "ct_id", "61052601");
        rows(picker, R.id.listview, 2);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.btnSubmit).getVisibility());
        // Submitting before a row is chosen is refused with a toast.
        assertToast("请选择镇", picker.findViewById(R.id.btnSubmit));
        confirmRow(picker, 1);
        // Confirming row 1 finishes the picker with result code 2 and that row's id under the key
        // id.
        assertEquals(2, shadowOf(picker).getResultCode());
        assertEquals("6105260102", shadowOf(picker).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void recordNamesItsRegions() {
        FileManageListDetailActivity record = open(FileManageListDetailActivity.class, "laborForceId", "lf006");
        // The record is awaited on tv_1, which holds the town and village names joined together.
        waitUntil(() -> "桥陵镇南堡村".equals(text(record, R.id.tv_1)));
        assertEquals("刘志强", text(record, R.id.name));
        // For this person the linPoor section is visible and shows the labour code.
        assertEquals(View.VISIBLE, record.findViewById(R.id.linPoor).getVisibility());
        assertEquals("PL0006", text(record, R.id.poorLaborCoded));

        // An unknown id answers with a toast.
        open(FileManageListDetailActivity.class, "laborForceId", "nobody");
        waitForToast("无数据");
    }

    @Test
    public void rostersListTheirPeople() {
        NameListManagementActivity rosters = open(NameListManagementActivity.class);
        // The roster row opens LaborListActivity, whose title names that roster.
        click(rosters.findViewById(R.id.relPublicNamesList));
        LaborListActivity roster = open(LaborListActivity.class, started(rosters, LaborListActivity.class));
        assertEquals("公益性岗位安置人员名单", text(roster, R.id.main_title));
        rows(roster, R.id.listview, 4);
        search(roster, R.id.editText, "周");
        rows(roster, R.id.listview, 1);
        // tapRow taps the only remaining row, and its id reaches the record screen as
        // laborForceId.
        tapRow(roster, R.id.listview, 0);
        assertEquals("lf009", started(roster, FileManageListDetailActivity.class).getStringExtra("laborForceId"));

        NameManagementActivity form = open(NameManagementActivity.class);
        // The roster form's right image must start NameListManagerListActivity, which only has to
        // open.
        click(form.findViewById(R.id.right_image));
        open(NameListManagerListActivity.class, started(form, NameListManagerListActivity.class));
    }

    @Test
    public void areaSearchShowsTheVillagesOfTheTownTapped() {
        AreaSearchActivityV2 area = open(AreaSearchActivityV2.class);
        rows(area, R.id.townlistview, 3);
        // Tapping the second town fills the village list with two rows.
        tapRow(area, R.id.townlistview, 1);
        assertEquals(2, ((ListView) area.findViewById(R.id.countrylistview)).getAdapter().getCount());

        // FileManagementActivity is only opened, so the check is that it starts.
        open(FileManagementActivity.class);
    }
}
