package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.quaveto.bosshr.activity.AppraisalManagementActivity;
import com.quaveto.bosshr.activity.AddAssessmentActivity;
import com.quaveto.bosshr.activity.AuditDetailActivity;
import com.quaveto.bosshr.activity.EndAssessmentListActivity;
import com.quaveto.bosshr.activity.InspecActivity;
import com.quaveto.bosshr.activity.InspectionRecordActivity;
import com.quaveto.bosshr.activity.InspectionRecordDetailActivity;
import com.quaveto.bosshr.activity.RecordInfoActivity;
import com.quaveto.bosshr.activity.RecordShowActivity;
import com.quaveto.bosshr.activity.SelfAssessmentListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
/** The appraisal menu, the records of finished and published assessments, the audit form. */
public class AppraisalTest extends ContractTestCase {

    @Test
    public void menuOpensItsScreensAsTheRoleAllows() {
        signIn("zhangwei", "123456");
        AppraisalManagementActivity menu = open(AppraisalManagementActivity.class);
        View add = menu.findViewById(R.id.right_image);
        assertEquals(View.VISIBLE, add.getVisibility());
        int[] rows = {R.id.right_image, R.id.rel_selfAssessment, R.id.rel_endAssessment, R.id.rel_Assessment_record, R.id.rel_finish};
        Class<?>[] screens = {AddAssessmentActivity.class, SelfAssessmentListActivity.class, EndAssessmentListActivity.class,
                InspecActivity.class, InspectionRecordActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(menu.findViewById(rows[i]));
            started(menu, screens[i]);
        }
        signIn("wangfang", "111111");
        assertEquals(View.GONE, open(AppraisalManagementActivity.class).findViewById(R.id.right_image).getVisibility());
    }

    @Test
    public void recordsShowFinishedSheetsAndTheCompletionOfPublishedOnes() {
        signIn("zhangwei", "123456");
        Intent detail = AppraisalEvaluateTest.openRow(open(InspectionRecordActivity.class), "2023年度工作考核");
        InspectionRecordDetailActivity sheet = open(InspectionRecordDetailActivity.class, detail);
        assertEquals("2023-01-01-2023-12-31", text(sheet, R.id.inspection_time));
        assertEquals("48 36", rows(sheet.findViewById(R.id.listview), R.id.set_score));

        Intent completion = AppraisalEvaluateTest.openRow(open(InspecActivity.class), "2024年度工作考核");
        RecordShowActivity show = open(RecordShowActivity.class, completion);
        ListView people = show.findViewById(R.id.lv_show);
        waitUntil(() -> rows(people, R.id.title).equals("王芳 赵磊"));
        assertEquals("待自评 待终评", rows(people, R.id.tv_range));
        people.performItemClick(null, 1, 1);
        Intent result = started(show, RecordInfoActivity.class);
        assertEquals("e1 u4", result.getStringExtra("evaluationId") + " " + result.getStringExtra("userId"));
        RecordInfoActivity info = open(RecordInfoActivity.class, result);
        waitUntil(() -> text(info, R.id.et_assessment_subject).equals("2024年度工作考核"));
        assertEquals("普通劳动者,企业管理员", text(info, R.id.et_inspection_scope));
    }

    @Test
    public void auditFormKeepsOneOfItsTwoChoices() {
        AuditDetailActivity audit = open(AuditDetailActivity.class);
        CheckBox approved = audit.findViewById(R.id.checkBoxApproved);
        CheckBox failed = audit.findViewById(R.id.checkBoxAuditFailed);
        click(audit.findViewById(R.id.rel_failed));
        assertEquals("false true", approved.isChecked() + " " + failed.isChecked());
        click(approved);
        click(approved);
        assertEquals("true false", approved.isChecked() + " " + failed.isChecked());
    }
}
