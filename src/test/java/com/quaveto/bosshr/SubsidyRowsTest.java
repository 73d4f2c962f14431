/*
 * Opens the four subsidy screens that fill their lists without the portal and checks their row
 * counts and sample cells. The unit screen's date control is toggled, and on the chosen-people
 * screen a row's amount is edited in place and read back from the adapter's bean.
 */
package com.quaveto.bosshr;

import android.view.View;

import com.quaveto.bosshr.activity.OrdinaryPeopleSubCompanyActivity;
import com.quaveto.bosshr.activity.OrdinaryPeopleSubSubjectActivity;
import com.quaveto.bosshr.activity.UnitManagerSubManageActivity;
import com.quaveto.bosshr.activity.UnitOfChosePersonSubManageActivity;
import com.quaveto.bosshr.bean.UnitManagerSubManageBean;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * The subsidy screens that build their own rows: by company, by subject, by unit, and by unit for
 * the chosen people (whose amounts can be edited).
 */
public class SubsidyRowsTest extends PortalTestCase {

    @Test
    public void screensShowTheRowsTheyBuild() {
        OrdinaryPeopleSubCompanyActivity company = open(OrdinaryPeopleSubCompanyActivity.class);
        // Both ordinary-people screens build 20 rows; the subject screen's last row (index 19)
        // shows a count of 22.
        rows(company, R.id.listview, 20);
        assertEquals("车床工", rowText(company, R.id.listview, 0, R.id.tv_job));
        OrdinaryPeopleSubSubjectActivity subject = open(OrdinaryPeopleSubSubjectActivity.class);
        rows(subject, R.id.listview, 20);
        assertEquals("22次", rowText(subject, R.id.listview, 19, R.id.tv_count));

        UnitManagerSubManageActivity unit = open(UnitManagerSubManageActivity.class);
        rows(unit, R.id.listview, 7);
        assertEquals("市局", rowText(unit, R.id.listview, 6, R.id.tv_unit));
        // lin_title starts hidden.
        assertEquals(View.GONE, unit.findViewById(R.id.lin_title).getVisibility());
        click(unit.findViewById(R.id.right_image));
        click(unit.findViewById(R.id.right_image));
        // After two taps on right_image, the start time reads two years before the current year
        // followed by ".1", so the expectation is computed from the clock rather than fixed.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 2) + ".1", text(unit, R.id.starttime));

        UnitOfChosePersonSubManageActivity chosen = open(UnitOfChosePersonSubManageActivity.class);
        rows(chosen, R.id.listview, 7);
        android.widget.ListView list = chosen.findViewById(R.id.listview);
        // The first tap on row 0's edit control makes et_amount editable, and the second stores
        // the typed amount into that row's bean.
        click(list.getChildAt(0).findViewById(R.id.tv_edit));
        type(chosen, R.id.et_amount, "1500");
        click(list.getChildAt(0).findViewById(R.id.tv_edit));
        assertEquals("1500", ((UnitManagerSubManageBean) list.getAdapter().getItem(0)).getAmount());
    }
}
