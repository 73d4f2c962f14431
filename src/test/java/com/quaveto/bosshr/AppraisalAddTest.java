package com.quaveto.bosshr;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.AddAssessmentActivity;
import com.quaveto.bosshr.activity.InspecActivity;
import com.quaveto.bosshr.activity.SelfAssessmentListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating an assessment: the roles in scope, subject, dates and project rows. */
public class AppraisalAddTest extends ContractTestCase {

    @Test
    public void assessmentIsStoredAndGivenToThePeopleInScope() {
        signIn("zhangwei", "123456");
        AddAssessmentActivity add = open(AddAssessmentActivity.class);
        pickRole(add, "普通劳动者");
        type(add, R.id.inspection_assessment_subject, "季度考核");
        pickDate(add, R.id.rlstart);
        pickDate(add, R.id.rlend);
        fillRow(add, 0, "出勤", "30", "按时出勤");
        click(add.findViewById(R.id.rel_addView));
        fillRow(add, 1, "业绩", "70", "完成任务");
        click(add.findViewById(R.id.btnSubmit));
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        JsonObject ev = portal.store.find("evaluations", "assessmenttitle", "季度考核");
        assertEquals("普通劳动者", ev.get("assessment_range").getAsString());
        List<JsonObject> sheets = portal.store.where("evaluationSheets", s -> s.get("evaluationId").equals(ev.get("id")));
        assertEquals("出勤:30:按时出勤 业绩:70:完成任务 ", tasks(sheets.get(0)));

        ListView published = open(InspecActivity.class).findViewById(R.id.listview);
        waitUntil(() -> rows(published, R.id.tv_state).startsWith("已完成 0/1 "));
        assertTrue(rows(published, R.id.title).startsWith("季度考核 "));
        signIn("wangfang", "111111");
        ListView toEvaluate = open(SelfAssessmentListActivity.class).findViewById(R.id.listview);
        waitUntil(() -> rows(toEvaluate, R.id.title).equals("2024年度工作考核 季度考核"));
    }

    @Test
    public void missingFieldsAreNamedAndAnUnscoredProjectIsRefused() {
        signIn("zhangwei", "123456");
        AddAssessmentActivity add = open(AddAssessmentActivity.class);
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
        click(rows.getChildAt(1).findViewById(R.id.tv_delete));
        assertEquals(1, rows.getCount());
        fillRow(add, 0, "出勤", "", "按时出勤");
        int before = portal.store.all("evaluations").size();
        click(add.findViewById(R.id.btnSubmit));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, portal.store.all("evaluations").size());
        assertFalse(add.isFinishing());
    }

    static void assertMessage(AddAssessmentActivity add, String message) {
        click(add.findViewById(R.id.btnSubmit));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
    }

    static String tasks(JsonObject sheet) {
        StringBuilder sb = new StringBuilder();
        for (com.google.gson.JsonElement e : sheet.getAsJsonArray("evaluationTaskList")) {
            JsonObject t = e.getAsJsonObject();
            sb.append(t.get("projectname").getAsString()).append(':').append(t.get("score").getAsString()).append(':')
                    .append(t.get("projectcontent").getAsString()).append(' ');
        }
        return sb.toString();
    }

    static void pickRole(AddAssessmentActivity add, String role) {
        click(add.findViewById(R.id.rly_show));
        tapInDialog(role);
        tapInDialog("确定");
    }

    static void pickDate(AddAssessmentActivity add, int row) {
        click(add.findViewById(row));
        click(add.findViewById(R.id.confirm));
    }

    static void fillRow(AddAssessmentActivity add, int i, String title, String score, String content) {
        View row = ((ListView) add.findViewById(R.id.listview)).getChildAt(i);
        ((TextView) row.findViewById(R.id.assessment_project)).setText(title);
        ((TextView) row.findViewById(R.id.set_score)).setText(score);
        ((TextView) row.findViewById(R.id.content)).setText(content);
    }
}
