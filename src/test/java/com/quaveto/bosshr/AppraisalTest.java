/*
 * Drives the appraisal screens under Robolectric with helpers inherited from PortalTestCase, such
 * as open, click, signIn and waitUntil. Results are checked both on screen and in the JSON records
 * of portal.store, read with find, where and get. Tests start under a session whose role sees the
 * add button; signIn switches to a user whose role does not. Private helpers at the end fill forms
 * by list child index and build comparable strings from stored sheets.
 */
package com.quaveto.bosshr;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.AddAssessmentActivity;
import com.quaveto.bosshr.activity.AppraisalManagementActivity;
import com.quaveto.bosshr.activity.AuditDetailActivity;
import com.quaveto.bosshr.activity.EndAssessmentActivity;
import com.quaveto.bosshr.activity.EndAssessmentListActivity;
import com.quaveto.bosshr.activity.InspecActivity;
import com.quaveto.bosshr.activity.InspectionRecordActivity;
import com.quaveto.bosshr.activity.InspectionRecordDetailActivity;
import com.quaveto.bosshr.activity.RecordInfoActivity;
import com.quaveto.bosshr.activity.RecordShowActivity;
import com.quaveto.bosshr.activity.SelfAssessmentActivity;
import com.quaveto.bosshr.activity.SelfAssessmentListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Appraisals: the menu, creating an assessment, self and final evaluation, the records of
 * finished and published assessments, the audit form.
 */
public class AppraisalTest extends PortalTestCase {

    @Test
    public void menuOpensItsScreensAsTheRoleAllows() {
        // Under the starting session the add button shows. Each menu row must start its screen,
        // with rows and screens paired by index.
        AppraisalManagementActivity menu = open(AppraisalManagementActivity.class);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.right_image).getVisibility());
        int[] rows = {R.id.right_image, R.id.rel_selfAssessment, R.id.rel_endAssessment, R.id.rel_Assessment_record, R.id.rel_finish};
        Class<?>[] screens = {AddAssessmentActivity.class, SelfAssessmentListActivity.class, EndAssessmentListActivity.class,
                InspecActivity.class, InspectionRecordActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(menu.findViewById(rows[i]));
            started(menu, screens[i]);
        }
        // After signing in as this other user the add button is gone, so the role decides what the
        // menu offers.
        signIn("wangfang", "111111");
        assertEquals(View.GONE, open(AppraisalManagementActivity.class).findViewById(R.id.right_image).getVisibility());
    }

    @Test
    public void assessmentIsStoredAndGivenToThePeopleInScope() {
        AddAssessmentActivity add = open(AddAssessmentActivity.class);
        pickRole(add, "普通劳动者");
        type(add, R.id.inspection_assessment_subject, "季度考核");
        pickDate(add, R.id.rlstart);
        pickDate(add, R.id.rlend);
        fillRow(add, 0, "出勤", "30", "按时出勤");
        // A second row is added before fillRow fills it, because fillRow reads rows by child
        // index.
        click(add.findViewById(R.id.rel_addView));
        fillRow(add, 1, "业绩", "70", "完成任务");
        click(add.findViewById(R.id.btnSubmit));
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // The evaluation is found by its title, and its sheet by matching evaluationId against the
        // evaluation's id.
        JsonObject ev = portal.store.find("evaluations", "assessmenttitle", "季度考核");
        assertEquals("普通劳动者", ev.get("assessment_range").getAsString());
        JsonObject sheet = portal.store.where("evaluationSheets", s -> s.get("evaluationId").equals(ev.get("id"))).get(0);
        // The projects keep the order of the form's rows, each as name, score and content with a
        // trailing space.
        assertEquals("出勤:30:按时出勤 业绩:70:完成任务 ", scores(sheet, "score", "projectcontent"));

        ListView published = open(InspecActivity.class).findViewById(R.id.listview);
        // startsWith checks only the first row of the published list, which must show no
        // completions out of one.
        waitUntil(() -> column(published, R.id.tv_state).startsWith("已完成 0/1 "));
        assertTrue(column(published, R.id.title).startsWith("季度考核 "));
        signIn("wangfang", "111111");
        ListView toEvaluate = open(SelfAssessmentListActivity.class).findViewById(R.id.listview);
        // The other user's to-do list then shows the new assessment after the existing one.
        waitUntil(() -> column(toEvaluate, R.id.title).equals("2024年度工作考核 季度考核"));
    }

    @Test
    public void missingFieldsAreNamedAndAnUnscoredProjectIsRefused() {
        AddAssessmentActivity add = open(AddAssessmentActivity.class);
        // Each submit with a field missing names the first missing one, in the order scope,
        // subject, start date, end date. assertMessage dismisses each dialog before the next step.
        assertMessage(add, "考核范围不能为空");
        pickRole(add, "企业管理员");
        assertMessage(add, "考核主题不能为空");
        type(add, R.id.inspection_assessment_subject, "无分值考核");
        assertMessage(add, "起始日期不能为空");
        pickDate(add, R.id.rlstart);
        assertMessage(add, "结束日期不能为空");
        pickDate(add, R.id.rlend);
        click(add.findViewById(R.id.rel_addView));
        ListView rows = add.findViewById(R.id.listview);
        // Deleting the added second row leaves exactly one.
        click(rows.getChildAt(1).findViewById(R.id.tv_delete));
        assertEquals(1, rows.getCount());
        // The remaining row has an empty score. After the submit dialog closes, the screen must
        // still be open.
        fillRow(add, 0, "出勤", "", "按时出勤");
        click(add.findViewById(R.id.btnSubmit));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
    }

    @Test
    public void selfScoresAreSubmittedAndTheSheetMovesToFinalEvaluation() {
        signIn("wangfang", "111111");
        SelfAssessmentListActivity list = open(SelfAssessmentListActivity.class);
        SelfAssessmentActivity self = open(SelfAssessmentActivity.class, openRow(list, "2024年度工作考核"));
        assertEquals("100分", text(self, R.id.score));
        score(self, "70", "40");
        // 70 + 40 = 110 is over the 100 shown as the total, so submit is refused with a toast; 50
        // + 30 = 80 then passes.
        assertToast("输入分数应小于等于总分值，请重新输入", self.findViewById(R.id.btnSubmit));
        score(self, "50", "30");
        click(self.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        assertTrue(self.isFinishing());
        JsonObject sheet = portal.store.get("evaluationSheets", "s1");
        // A submitted self evaluation puts the sheet in the final state, with selfscore kept per
        // project.
        assertEquals("final", sheet.get("state").getAsString());
        assertEquals("工作业绩:50 工作态度:30 ", scores(sheet, "selfscore"));
        // The list screen, still open behind, shows its empty view once its only sheet has moved
        // on.
        waitUntil(() -> list.findViewById(R.id.relNoData).getVisibility() == View.VISIBLE);

        // Closed before the session reply is handled: the late reply loads nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(SelfAssessmentListActivity.class).create().get().finish();
        idle();
        // Getting the same dialog instance back shows that the finished screen opened no new
        // dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void finalScoresNeedEveryProjectAndFinishTheSheet() {
        EndAssessmentListActivity list = open(EndAssessmentListActivity.class);
        EndAssessmentActivity end = open(EndAssessmentActivity.class, openRow(list, "2024年度工作考核（赵磊）"));
        // The sheet shows the self score total before final scoring.
        assertEquals("90分", text(end, R.id.self_score));
        // One project is left blank, so the final submit must be refused without finishing the
        // screen.
        score(end, "52", "");
        click(end.findViewById(R.id.btnSubmit));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(end.isFinishing());
        score(end, "60", "41");
        // The pair 60, 41 gets the same over-total toast as in self evaluation, while 52, 33
        // passes.
        assertToast("输入分数应小于等于总分值，请重新输入", end.findViewById(R.id.btnSubmit));
        score(end, "52", "33");
        click(end.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        JsonObject sheet = portal.store.get("evaluationSheets", "s2");
        // Final scoring ends the sheet in the done state, with finalscore kept per project.
        assertEquals("done", sheet.get("state").getAsString());
        assertEquals("工作业绩:52 工作态度:33 ", scores(sheet, "finalscore"));
    }

    @Test
    public void recordsShowFinishedSheetsAndTheCompletionOfPublishedOnes() {
        Intent detail = openRow(open(InspectionRecordActivity.class), "2023年度工作考核");
        InspectionRecordDetailActivity sheet = open(InspectionRecordDetailActivity.class, detail);
        // The period joins start and end with a hyphen, so the dates keep their own hyphens
        // inside.
        assertEquals("2023-01-01-2023-12-31", text(sheet, R.id.inspection_time));
        // The detail list shows the stored score of each project in order.
        assertEquals("48 36", column(sheet.findViewById(R.id.listview), R.id.set_score));

        RecordShowActivity show = open(RecordShowActivity.class, openRow(open(InspecActivity.class), "2024年度工作考核"));
        ListView people = show.findViewById(R.id.lv_show);
        // The published assessment lists one row per person, each with its sheet's current stage.
        waitUntil(() -> column(people, R.id.title).equals("王芳 赵磊"));
        assertEquals("待自评 待终评", column(people, R.id.tv_range));
        // Position 1 taps the second person. The intent it starts must carry that sheet's
        // evaluation id and user id.
        people.performItemClick(null, 1, 1);
        Intent result = started(show, RecordInfoActivity.class);
        assertEquals("e1 u4", result.getStringExtra("evaluationId") + " " + result.getStringExtra("userId"));
        RecordInfoActivity info = open(RecordInfoActivity.class, result);
        waitUntil(() -> text(info, R.id.et_assessment_subject).equals("2024年度工作考核"));
        // The scope field shows the stored roles joined by commas.
        assertEquals("普通劳动者,企业管理员", text(info, R.id.et_inspection_scope));
    }

    @Test
    public void auditFormKeepsOneOfItsTwoChoices() {
        AuditDetailActivity audit = open(AuditDetailActivity.class);
        CheckBox approved = audit.findViewById(R.id.checkBoxApproved);
        CheckBox failed = audit.findViewById(R.id.checkBoxAuditFailed);
        // Tapping the failed row checks its box and leaves approved unchecked.
        click(audit.findViewById(R.id.rel_failed));
        assertEquals("false true", approved.isChecked() + " " + failed.isChecked());
        click(approved);
        // A second tap leaves approved checked rather than clearing both boxes, so one of the two
        // choices stays on.
        click(approved);
        assertEquals("true false", approved.isChecked() + " " + failed.isChecked());
    }

    /** Waits for the list, taps the row with that title and returns the intent it starts. */
    private static Intent openRow(Activity screen, String title) {
        ListView list = screen.findViewById(R.id.listview);
        // The adapter may be set only after the data arrives, so the rows are read only once it
        // exists.
        waitUntil(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are built from the adapter rather than read from the list's children, so rows
            // off screen are found too. Each row whose title matches is clicked.
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                row.performClick();
            }
        }
        // Robolectric gives null here when no row matched and nothing was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void score(Activity screen, String... scores) {
        ListView rows = screen.findViewById(R.id.listview);
        for (int i = 0; i < scores.length; i++) {
            ((TextView) rows.getChildAt(i).findViewById(R.id.set_score)).setText(scores[i]);
        }
        // idle runs pending work so the screen sees the new scores before the next step.
        idle();
    }

    /** Each project of the sheet as its name and those fields, colon-separated. */
    private static String scores(JsonObject sheet, String... fields) {
        // For a sheet with projects 出勤 and 业绩 and the field score, the result is "出勤:30 业绩:70 ",
        // trailing space included.
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : sheet.getAsJsonArray("evaluationTaskList")) {
            sb.append(e.getAsJsonObject().get("projectname").getAsString());
            for (String f : fields) {
                sb.append(':').append(e.getAsJsonObject().get(f).getAsString());
            }
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Submits, checks the newest alert's message and dismisses it, so the next check reads a fresh
     * dialog.
     */
    private static void assertMessage(AddAssessmentActivity add, String message) {
        click(add.findViewById(R.id.btnSubmit));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
    }

    private static void pickRole(AddAssessmentActivity add, String role) {
        // Opens the scope picker, then taps the role and confirms inside the dialog it shows.
        click(add.findViewById(R.id.rly_show));
        tapInDialog(role);
        tapInDialog("确定");
    }

    private static void pickDate(AddAssessmentActivity add, int row) {
        // Opens the date picker from the given row and confirms the date it shows by default.
        click(add.findViewById(row));
        click(add.findViewById(R.id.confirm));
    }

    private static void fillRow(AddAssessmentActivity add, int i, String title, String score, String content) {
        // getChildAt covers only rows already laid out, so row i must be on screen before it is
        // filled.
        View row = ((ListView) add.findViewById(R.id.listview)).getChildAt(i);
        ((TextView) row.findViewById(R.id.assessment_project)).setText(title);
        ((TextView) row.findViewById(R.id.set_score)).setText(score);
        ((TextView) row.findViewById(R.id.content)).setText(content);
    }
}
