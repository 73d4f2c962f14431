package com.quaveto.bosshr;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.AddAssessmentActivity;
import com.quaveto.bosshr.activity.InspecActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating an assessment: the roles in scope, subject, dates and project rows. */
public class AppraisalAddTest extends PortalTestCase {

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
        assertEquals(1, sheets.size());
        assertEquals("王芳", sheets.get(0).get("userName").getAsString());
        assertEquals("出勤:30:按时出勤 业绩:70:完成任务 ", tasks(sheets.get(0)));

        InspecActivity published = open(InspecActivity.class);
        ListView list = published.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("季度考核", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("已完成 0/1", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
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
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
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
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < items.getCount(); i++) {
            if (role.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
            }
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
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

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
