/*
 * Drives the training screens under Robolectric: the menu's four cells, searching the intention
 * list and opening a person, filing intentions on both forms and finding them in another user's
 * list, the forms' field checks, and the search screen's result and the info screen. Screens are
 * chained by call order: started(...) on one screen yields an Intent that the next open(...) is
 * given. Most steps rely on helpers inherited from PortalTestCase. The day helper at the end turns
 * the date wheels used by two of the tests.
 */
package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.quaveto.bosshr.activity.TrainingActivitiesActivity;
import com.quaveto.bosshr.activity.TrainingIntentionActivity;
import com.quaveto.bosshr.activity.TrainingIntentionActivityV2;
import com.quaveto.bosshr.activity.TrainingIntentionPersonListActivity;
import com.quaveto.bosshr.activity.TrainingIntentionPersonalSearch;
import com.quaveto.bosshr.activity.TrainingIntentionUserDetail;
import com.quaveto.bosshr.activity.TrainingNotifyActivity;
import com.quaveto.bosshr.activity.TrainingUserManageActivity;
import com.quaveto.bosshr.activity.TranInfoActivity;
import com.quaveto.bosshr.activity.TranSeachActivity;
import com.quaveto.bosshr.activity_add.TrainManShowActivity;
import com.quaveto.bosshr.bean.TrainIntentPersonalListV2;
import com.quaveto.bosshr.view.WheelView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Training menu and training intentions.
 */
public class TrainingIntentionTest extends PortalTestCase {

    /**
     * The screens array follows the grid's cell order, because cell i must start screens[i];
     * reordering either the array or the grid breaks the test.
     */
    @Test
    public void menuCellsOpenTheirScreens() {
        TrainManShowActivity menu = open(TrainManShowActivity.class);
        Class<?>[] screens = {TrainingIntentionPersonListActivity.class, TrainingUserManageActivity.class,
                TrainingNotifyActivity.class, TrainingActivitiesActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tapRow(menu, R.id.gridView, i);
            started(menu, screens[i]);
        }
    }

    @Test
    public void searchNarrowsTheListAndARowShowsThePerson() {
        TrainingIntentionPersonListActivity list = open(TrainingIntentionPersonListActivity.class);
        // The search icon is clicked only once the list has an adapter, so the first load is in
        // place before the search screen opens.
        waitUntil(() -> ((AdapterView<?>) list.findViewById(R.id.listview)).getAdapter() != null);
        click(list.findViewById(R.id.right_Search_image));
        Intent search = started(list, TrainingIntentionPersonalSearch.class);
        TrainingIntentionPersonalSearch form = open(TrainingIntentionPersonalSearch.class, search);
        choose(form, R.id.reltype, "职业技能培训");
        choose(form, R.id.rel_subject, "电工");
        day(form, 2027, 3, 15);
        click(form.findViewById(R.id.btnSubmit));
        answer(list, search, form);
        // With the type, the subject and 2027-03-15 all chosen, exactly one row is expected, and
        // its detail must show that person, subject and date.
        rows(list, R.id.listview, 1);
        tapRowView(list, R.id.listview, 0);
        TrainingIntentionUserDetail detail = open(TrainingIntentionUserDetail.class, started(list, TrainingIntentionUserDetail.class));
        // The three detail fields are joined with single spaces so that one assertion covers all
        // of them.
        assertEquals("赵刚 电工 2027-03-15", text(detail, R.id.tv_1) + " " + text(detail, R.id.tv_9) + " " + text(detail, R.id.tv_10));
    }

    @Test
    public void filedIntentionsShowInTheList() {
        signIn("wangfang", "111111");
        TrainingIntentionActivityV2 v2 = open(TrainingIntentionActivityV2.class);
        choose(v2, R.id.reltype, "职业技能培训");
        choose(v2, R.id.rel_subject, "焊工");
        day(v2, 2049, 1, 10);
        type(v2, R.id.etcontent, "想考焊工证");
        click(v2.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        assertTrue(v2.isFinishing());
        TrainingIntentionActivity v1 = open(TrainingIntentionActivity.class);
        // The V1 form is expected to offer seven subjects; tapping row 1 and submitting must be
        // refused with the already-filed toast, while row 6 with a reason goes through.
        rows(v1, R.id.gridView, 7);
        tapRow(v1, R.id.gridView, 1);
        click(v1.findViewById(R.id.btnSubmit));
        waitForToast("您已提交过该科目的培训意向");
        tapRow(v1, R.id.gridView, 6);
        type(v1, R.id.etReason, "学养殖");
        click(v1.findViewById(R.id.btnSubmit));
        // A successful V1 submit is recognised only by the screen finishing, since no toast is
        // awaited here.
        waitUntil(v1::isFinishing);

        // The check is made as a different user, who sees everyone's intentions, so both of
        // wangfang's entries should be among the five rows.
        signIn("zhangwei", "123456");
        ListAdapter rows = rows(open(TrainingIntentionPersonListActivity.class), R.id.listview, 5);
        StringBuilder shown = new StringBuilder();
        // Only the first two rows are read, and contains accepts the two new entries in either
        // order.
        for (int i = 0; i < 2; i++) {
            TrainIntentPersonalListV2.ResultobjectBean w = (TrainIntentPersonalListV2.ResultobjectBean) rows.getItem(i);
            shown.append(w.getCreateName()).append(w.getSubjectName()).append(w.getExpDate()).append(w.getReMark()).append(";");
        }
        assertTrue(shown.toString(), shown.toString().contains("王芳焊工2049-01-10想考焊工证;"));
        // The V1 entry has nothing between subject and remark, so its date must come back empty; a
        // null would append the text null and fail the check.
        assertTrue(shown.toString(), shown.toString().contains("王芳畜禽养殖学养殖;"));
    }

    @Test
    public void intentionFormsCheckTheirFields() {
        signIn("wangfang", "111111");
        TrainingIntentionActivityV2 v2 = open(TrainingIntentionActivityV2.class);
        // Each assertToast clicks the given view and expects that toast. The order follows the
        // form's checks: type, then subject, then time.
        assertToast("请选择培训类别", v2.findViewById(R.id.btnSubmit));
        assertToast("请先选择培训类别", v2.findViewById(R.id.rel_subject));
        choose(v2, R.id.reltype, "创业培训");
        choose(v2, R.id.rel_subject, "创办你的企业(SYB)");
        // Choosing the type again after a subject is expected to clear the subject, which is why
        // the next submit asks for a subject.
        choose(v2, R.id.reltype, "创业培训");
        assertToast("请选择培训科目", v2.findViewById(R.id.btnSubmit));
        choose(v2, R.id.rel_subject, "创办你的企业(SYB)");
        assertToast("请选择培训时间", v2.findViewById(R.id.btnSubmit));
        // The wheels are confirmed without being turned, and the form must reject that date as not
        // later than now.
        click(v2.findViewById(R.id.rel_time));
        assertToast("期望培训时间必须大于当前时间", v2.findViewById(R.id.wheelconfirm));
        TrainingIntentionActivity v1 = open(TrainingIntentionActivity.class);
        assertToast("请选择或输入类别", v1.findViewById(R.id.btnSubmit));
    }

    @Test
    public void tranSearchReturnsItsFiltersAndTranInfoShowsAPerson() {
        TranSeachActivity search = open(TranSeachActivity.class);
        // The type and subject lists may not be loaded yet, so the click is repeated inside
        // waitUntil until tapIfShown finds the entry.
        waitUntil(() -> {
            click(search.findViewById(R.id.LL_type));
            return tapIfShown("创业培训");
        });
        waitUntil(() -> {
            click(search.findViewById(R.id.LL_subject));
            return tapIfShown("创业意识培训(GYB)");
        });
        // The time dialog is confirmed unchanged, so expTime must be today's date in yyyy-MM-dd
        // form.
        click(search.findViewById(R.id.rly_time));
        tapInDialog("确定");
        click(search.findViewById(R.id.iv_date));
        Intent result = shadowOf(search).getResultIntent();
        // Clicking iv_date ends the search with result code 1001 and returns the ids of the chosen
        // type and subject, tc2 and ts4, rather than their names.
        assertEquals(1001, shadowOf(search).getResultCode());
        assertEquals("tc2 ts4 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), result.getStringExtra("categorID")
                + " " + result.getStringExtra("projectid") + " " + result.getStringExtra("expTime"));
        // The info screen is opened with extras passed as name/value pairs and must show the two
        // values as given.
        TranInfoActivity info = open(TranInfoActivity.class, "CreateName", "刘强", "SubjectName", "果树栽培");
        assertEquals("刘强果树栽培", text(info, R.id.tv_name) + text(info, R.id.tv_subject));
    }

    /** Opens the form's date wheels, turns them to the day and confirms it. */
    private static void day(Activity form, int year, int month, int day) {
        // The wheels are set only after rel_time is clicked. Positions count the year from 1970
        // and the month and day from 1, so 2027-03-15 sets 57, 2 and 14 before wheelconfirm reads
        // them.
        click(form.findViewById(R.id.rel_time));
        ((WheelView) form.findViewById(R.id.year)).setDefault(year - 1970);
        ((WheelView) form.findViewById(R.id.month)).setDefault(month - 1);
        ((WheelView) form.findViewById(R.id.day)).setDefault(day - 1);
        click(form.findViewById(R.id.wheelconfirm));
    }
}
