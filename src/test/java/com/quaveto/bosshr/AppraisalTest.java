package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.activity.AppraisalManagementActivity;
import com.quaveto.bosshr.activity.AddAssessmentActivity;
import com.quaveto.bosshr.activity.EndAssessmentListActivity;
import com.quaveto.bosshr.activity.InspecActivity;
import com.quaveto.bosshr.activity.InspectionRecordActivity;
import com.quaveto.bosshr.activity.SelfAssessmentListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The appraisal menu and its records screens. */
public class AppraisalTest extends PortalTestCase {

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
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        signIn("wangfang", "111111");
        assertEquals(View.GONE, open(AppraisalManagementActivity.class).findViewById(R.id.right_image).getVisibility());
    }
}
