/*
 * Checks the trainees of a training: confirming signups one at a time on the check screen, marking
 * a trainee's result in her detail and filtering the trainee list by state, and filtering the
 * trainings by category and month after a failed first load. confirmFirst runs the check screen
 * and expects it to finish with a toast. shown reads a row's title and state, and month sets the
 * date filter to a month of 2027.
 */
package com.quaveto.bosshr;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.quaveto.bosshr.activity.PersonnelDetailActivity;
import com.quaveto.bosshr.activity.PersonnelListActivity;
import com.quaveto.bosshr.activity.PersonnelListCheckActivity;
import com.quaveto.bosshr.activity.TrainingUserManageActivity;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.view.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The trainees of the trainings: confirming them and marking their results.
 */
public class TrainingTraineeTest extends PortalTestCase {

    @Test
    public void confirmedTraineesGetTheirResult() {
        TrainingUserManageActivity manage = open(TrainingUserManageActivity.class);
        rows(manage, R.id.listview, 2);
        // Both signups of the first training start unconfirmed.
        assertEquals("2027年春季电工技能培训班 2人 待确认", shown(manage, R.id.listview, 0));
        // With two pending, only the first is ticked, so the store must show tp1 confirmed as 1
        // and tp2 still 0.
        confirmFirst(manage, 2);
        assertEquals("1 0", Store.str(portal.store.get("trainSignups", "tp1"), "confirm") + " "
                + Store.str(portal.store.get("trainSignups", "tp2"), "confirm"));
        // The one left unticked is still to confirm.
        confirmFirst(manage, 1);
        // The list needs a moment to show both as confirmed, so it is polled rather than read
        // once.
        waitUntil(() -> shown(manage, R.id.listview, 0).endsWith("2人 已确认"));

        tapRow(manage, R.id.listview, 0);
        PersonnelListActivity list = open(PersonnelListActivity.class, started(manage, PersonnelListActivity.class));
        rows(list, R.id.listview, 2);
        assertEquals("王芳 未完成培训", shown(list, R.id.listview, 0));
        tapRow(list, R.id.listview, 0);
        PersonnelDetailActivity detail = open(PersonnelDetailActivity.class, started(list, PersonnelDetailActivity.class));
        waitUntil(() -> text(detail, R.id.name).equals("王芳"));
        assertEquals("2027年春季电工技能培训班", text(detail, R.id.joinProject));
        // A new trainee's detail starts with the failed box ticked; tapping rel_success and then
        // right_title submits the completed result.
        assertTrue(((CheckBox) detail.findViewById(R.id.checkBoxAuditFailed)).isChecked());
        click(detail.findViewById(R.id.rel_success));
        click(detail.findViewById(R.id.right_title));
        waitForToast("提交成功");
        waitUntil(() -> shown(list, R.id.listview, 0).equals("王芳 已完成培训"));
        click(list.findViewById(R.id.tv_type));
        // Filtering by the unfinished state leaves only 赵刚, since 王芳 is now marked done.
        tapInDialog("未完成培训");
        rows(list, R.id.listview, 1);
        assertEquals("赵刚 未完成培训", shown(list, R.id.listview, 0));
    }

    /** Opens the training's trainees to confirm from its row, once they show that many, and confirms the first. */
    private static void confirmFirst(TrainingUserManageActivity manage, int count) {
        tapRow(manage, R.id.listview, 0);
        // The check screen is reached through the intent the row tap started, not by opening it
        // directly.
        PersonnelListCheckActivity check = open(PersonnelListCheckActivity.class, started(manage, PersonnelListCheckActivity.class));
        AdapterView<?> trainees = check.findViewById(R.id.listView);
        rows(check, R.id.listView, count);
        // The first row's view is built from the adapter with no view to reuse, and its checkbox
        // is clicked there.
        click(trainees.getAdapter().getView(0, null, trainees).findViewById(R.id.cb_check));
        // right_title is clicked before btnSubmit; only then is the screen expected to finish with
        // the 确认成功 toast.
        click(check.findViewById(R.id.right_title));
        click(check.findViewById(R.id.btnSubmit));
        waitUntil(check::isFinishing);
        assertEquals("确认成功", lastToast());
    }

    @Test
    public void trainingsFilterByCategoryAndMonthAndLoadAgain() {
        // The saved sessionId is swapped for a bad one so the first load fails and shows
        // rel_nodata. Restoring it before load_data_again lets the retry load both trainings.
        String session = Utils.getStringSharedPreference(RuntimeEnvironment.getApplication(), "sessionId");
        Utils.setStringSharedPreference(RuntimeEnvironment.getApplication(), "sessionId", "expired");
        TrainingUserManageActivity manage = open(TrainingUserManageActivity.class);
        waitUntil(() -> manage.findViewById(R.id.rel_nodata).getVisibility() == View.VISIBLE);
        Utils.setStringSharedPreference(RuntimeEnvironment.getApplication(), "sessionId", session);
        click(manage.findViewById(R.id.load_data_again));
        rows(manage, R.id.listview, 2);
        waitUntil(() -> ((AdapterView<?>) manage.findViewById(R.id.typelistview)).getAdapter() != null);
        click(manage.findViewById(R.id.rel_type));
        // Picking the first category narrows the list to one training.
        tapRow(manage, R.id.typelistview, 0);
        rows(manage, R.id.listview, 1);
        // No training falls in April 2027, so the list is hidden and a no-data toast appears;
        // March brings back the spring course.
        month(manage, 4);
        waitForToast("暂无数据");
        assertEquals(View.GONE, manage.findViewById(R.id.listview).getVisibility());
        month(manage, 3);
        waitUntil(() -> manage.findViewById(R.id.listview).getVisibility() == View.VISIBLE);
        assertEquals("2027年春季电工技能培训班", shown(manage, R.id.listview, 0).split(" ")[0]);
    }

    /** The row's title and state as the list shows them. */
    private static String shown(Activity a, int listId, int position) {
        // Title and state are joined with a space; callers split on it or compare its ending.
        return rowText(a, listId, position, R.id.tv_title) + " " + rowText(a, listId, position, R.id.tv_state);
    }

    /** Picks the month of 2027 in the date filter and confirms it. */
    private static void month(TrainingUserManageActivity manage, int month) {
        // The year wheel counts from 1970 and the month wheel from 1, so month 4 of 2027 sets
        // positions 57 and 3.
        click(manage.findViewById(R.id.rel_time));
        ((WheelView) manage.findViewById(R.id.year)).setDefault(2027 - 1970);
        ((WheelView) manage.findViewById(R.id.month)).setDefault(month - 1);
        click(manage.findViewById(R.id.confirm));
    }
}
