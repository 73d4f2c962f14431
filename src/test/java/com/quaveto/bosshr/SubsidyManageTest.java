/*
 * Opens SubManageActivity for one training and drives its sliding menu. Subsidy type, person type
 * and training category are chosen there, then submitted into the screen's labels, which also
 * closes the menu. The voucher entry starts UploadDocumentsActivity, whose returned result code
 * and path list depend on whether pictures were chosen.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.quaveto.bosshr.activity.SubManageActivity;
import com.quaveto.bosshr.activity.UploadDocumentsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * SubManageActivity: a training's people, the filters of its sliding menu, and choosing the
 * voucher pictures in UploadDocumentsActivity.
 */
public class SubsidyManageTest extends PortalTestCase {

    @Test
    public void slidingMenuSetsTheFiltersAndVouchersArePicked() throws IOException {
        SubManageActivity screen = open(SubManageActivity.class, "subsidyid", "ts1");
        rows(screen, R.id.listview, 2);
        assertEquals("赵强", rowText(screen, R.id.listview, 1, R.id.name));

        click(screen.findViewById(R.id.right_image));
        // The menu is found as the parent of relTrain, and its own parent is the container whose
        // visibility opens and closes the menu.
        View menu = (View) screen.findViewById(R.id.relTrain).getParent();
        assertEquals(View.VISIBLE, ((View) menu.getParent()).getVisibility());
        click(menu.findViewById(R.id.employment_subsidy));
        click(menu.findViewById(R.id.general_labor));
        ListView categories = menu.findViewById(R.id.listview);
        // The category list fills asynchronously, so relTrain is clicked on each poll until the
        // list is visible.
        waitUntil(() -> menu.findViewById(R.id.relTrain).performClick() && categories.getVisibility() == View.VISIBLE);
        // Position 1 of the category list is 创业培训, as the label check below confirms.
        categories.performItemClick(null, 1, 1);
        click(menu.findViewById(R.id.submit));
        assertEquals("就业补贴", text(screen, R.id.subsidy_type));
        assertEquals("创业培训", text(screen, R.id.training_type));
        assertEquals("一般劳动力", text(screen, R.id.human_type));
        assertEquals(View.GONE, ((View) menu.getParent()).getVisibility());

        click(menu.findViewById(R.id.rel_subsidy_vouchers));
        Intent upload = started(screen, UploadDocumentsActivity.class);
        UploadDocumentsActivity docs = open(UploadDocumentsActivity.class, upload);
        click(docs.findViewById(R.id.left_image));
        // Leaving without pictures returns result code 100. The activity is then reopened from the
        // same intent for a fresh pick.
        assertEquals(100, shadowOf(docs).getResultCode());
        docs = open(UploadDocumentsActivity.class, upload);
        String[] picked = new String[3];
        for (int i = 0; i < 3; i++) {
            tapRow(docs, R.id.mGridView, i);
            // Dialog item 0 leads to the picture picker, and each picked file's path is recorded
            // in order.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            picked[i] = pickPicture(docs).getPath();
        }
        GridView grid = docs.findViewById(R.id.mGridView);
        // The grid has four cells, three pictures plus one more. The asserted result shows that
        // cell 0 held the last picked picture, so deleting it leaves picked[1] then picked[0].
        click(rows(grid, 4).getView(0, null, grid).findViewById(R.id.tv_delete));
        click(docs.findViewById(R.id.left_image));
        // With pictures left, leaving returns code 200 and the paths in a "path" bundle.
        assertEquals(200, shadowOf(docs).getResultCode());
        assertEquals(Arrays.asList(picked[1], picked[0]), shadowOf(docs).getResultIntent().getBundleExtra("path").getStringArrayList("path"));
        answer(screen, upload, docs);
    }
}
