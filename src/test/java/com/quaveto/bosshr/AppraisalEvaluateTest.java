package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.EndAssessmentActivity;
import com.quaveto.bosshr.activity.EndAssessmentListActivity;
import com.quaveto.bosshr.activity.SelfAssessmentActivity;
import com.quaveto.bosshr.activity.SelfAssessmentListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Self evaluation by the person assessed, then final evaluation by the publisher. */
public class AppraisalEvaluateTest extends PortalTestCase {

    @Test
    public void selfScoresAreSubmittedAndTheSheetMovesToFinalEvaluation() {
        signIn("wangfang", "111111");
        SelfAssessmentListActivity list = open(SelfAssessmentListActivity.class);
        SelfAssessmentActivity self = open(SelfAssessmentActivity.class, openRow(list, "2024年度工作考核"));
        assertEquals("100分", ((TextView) self.findViewById(R.id.score)).getText().toString());
        score(self, "70", "40");
        click(self.findViewById(R.id.btnSubmit));
        assertEquals("输入分数应小于等于总分值，请重新输入", lastToast());
        score(self, "50", "30");
        click(self.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        assertTrue(self.isFinishing());
        JsonObject sheet = portal.store.get("evaluationSheets", "s1");
        assertEquals("final", sheet.get("state").getAsString());
        assertEquals("工作业绩:50 工作态度:30 ", scores(sheet, "selfscore"));
        waitUntil(() -> list.findViewById(R.id.relNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void finalScoresNeedEveryProjectAndFinishTheSheet() {
        signIn("zhangwei", "123456");
        EndAssessmentListActivity list = open(EndAssessmentListActivity.class);
        EndAssessmentActivity end = open(EndAssessmentActivity.class, openRow(list, "2024年度工作考核（赵磊）"));
        assertEquals("90分", ((TextView) end.findViewById(R.id.self_score)).getText().toString());
        score(end, "52", "");
        click(end.findViewById(R.id.btnSubmit));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(end.isFinishing());
        assertEquals("final", portal.store.get("evaluationSheets", "s2").get("state").getAsString());
        score(end, "60", "41");
        click(end.findViewById(R.id.btnSubmit));
        assertEquals("输入分数应小于等于总分值，请重新输入", lastToast());
        score(end, "52", "33");
        click(end.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        JsonObject sheet = portal.store.get("evaluationSheets", "s2");
        assertEquals("done", sheet.get("state").getAsString());
        assertEquals("工作业绩:52 工作态度:33 ", scores(sheet, "finalscore"));
    }

    /** Waits for the list, taps the row with that title and returns the intent it starts. */
    static Intent openRow(Activity screen, String title) {
        ListView list = screen.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                row.performClick();
            }
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    static void score(Activity screen, String... scores) {
        ListView rows = screen.findViewById(R.id.listview);
        for (int i = 0; i < scores.length; i++) {
            ((TextView) rows.getChildAt(i).findViewById(R.id.set_score)).setText(scores[i]);
        }
        idle();
    }

    static String scores(JsonObject sheet, String field) {
        StringBuilder sb = new StringBuilder();
        for (com.google.gson.JsonElement e : sheet.getAsJsonArray("evaluationTaskList")) {
            JsonObject t = e.getAsJsonObject();
            sb.append(t.get("projectname").getAsString()).append(':').append(t.get(field).getAsString()).append(' ');
        }
        return sb.toString();
    }
}
