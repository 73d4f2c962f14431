/*
 * Covers training subsidies from the menu down to one person's record. The helpers chain the
 * screens as the app does. trainings() opens the list with the extras the menu sends for the
 * default account. person() taps through a training to its people and opens one person's detail
 * from each started intent. Submissions are checked both on screen and in portal.store's
 * "subsidyPersons" records. afterBackgroundWork() drains the AsyncTask serial queue when a submit
 * should produce no visible change.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.JobSubsidyActivity;
import com.quaveto.bosshr.activity.SubDetailInfoActivity;
import com.quaveto.bosshr.activity.SubsidyDetailActivity;
import com.quaveto.bosshr.activity.SubsidyManagementActivity;
import com.quaveto.bosshr.activity.TrainSubManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Training subsidies: the subsidy menu, the list of trainings with its filters, a training's
 * people, and recording one person's amount and receipt (with and without proof pictures).
 */
public class SubsidyTrainingTest extends PortalTestCase {

    private static TrainSubManageActivity trainings() {
        // type "1" and tag "0" match what the menu starts for the default account, as the first
        // test asserts.
        return open(TrainSubManageActivity.class, "type", "1", "tag", "0");
    }

    /** Opens the detail of the training row's person at the position, as the screens do. */
    private static SubDetailInfoActivity person(int training, int position) {
        TrainSubManageActivity list = trainings();
        rows(list, R.id.listview, 3);
        tapRow(list, R.id.listview, training);
        SubsidyDetailActivity detail = open(SubsidyDetailActivity.class, started(list, SubsidyDetailActivity.class));
        // The detail screen loads its people asynchronously, so the list is tapped only once it
        // has an adapter.
        waitUntil(() -> ((AdapterView<?>) detail.findViewById(R.id.listview)).getAdapter() != null);
        tapRow(detail, R.id.listview, position);
        return open(SubDetailInfoActivity.class, started(detail, SubDetailInfoActivity.class));
    }

    @Test
    public void menuOpensTheTrainingListByRoleAndTheEmploymentList() {
        SubsidyManagementActivity menu = open(SubsidyManagementActivity.class);
        click(menu.findViewById(R.id.trainingSubsidies));
        Intent training = started(menu, TrainSubManageActivity.class);
        assertEquals("1", training.getStringExtra("type"));
        assertEquals("0", training.getStringExtra("tag"));
        click(menu.findViewById(R.id.LabourSubsidies));
        started(menu, JobSubsidyActivity.class);

        signIn("wangfang", "111111");
        menu = open(SubsidyManagementActivity.class);
        click(menu.findViewById(R.id.trainingSubsidies));
        // Another account's role makes the menu send type "0" instead of "1".
        assertEquals("0", started(menu, TrainSubManageActivity.class).getStringExtra("type"));
    }

    @Test
    public void trainingListFiltersByStateCategoryAndMonths() {
        TrainSubManageActivity list = trainings();
        rows(list, R.id.listview, 3);
        assertEquals("已发放", rowText(list, R.id.listview, 0, R.id.state));
        // Row 0 is an issued training with two people.
        assertEquals("2", rowText(list, R.id.listview, 0, R.id.count));

        // The third state tab leaves two trainings, and the category list then offers three types;
        // type 1, 创业培训, narrows the list to one.
        click(list.findViewById(R.id.rb_three));
        rows(list, R.id.listview, 2);
        rows(list, R.id.typeListView, 3);
        click(list.findViewById(R.id.rel_subType));
        tapRow(list, R.id.typeListView, 1);
        assertEquals("创业培训", text(list, R.id.tv_type));
        rows(list, R.id.listview, 1);
        assertEquals("2020年返乡创业培训", rowText(list, R.id.listview, 0, R.id.title));

        click(list.findViewById(R.id.right_image));
        pickMonths(list, 2019, 6, 2019, 1);
        assertEquals("结束时间不能小于起始时间", lastToast());
        // An invalid range keeps the date picker open, while a valid 2019 range closes it and
        // finds no data.
        assertEquals(View.VISIBLE, list.findViewById(R.id.date_select).getVisibility());
        pickMonths(list, 2019, 1, 2019, 12);
        assertEquals("2019.01-2019.12", text(list, R.id.starttime));
        waitUntil(() -> list.findViewById(R.id.relNodata).getVisibility() == View.VISIBLE);

        // load_data_again reloads the unfiltered two rows.
        click(list.findViewById(R.id.load_data_again));
        rows(list, R.id.listview, 2);
    }

    @Test
    public void amountAndReceiptAreRecordedAndTheListReloads() {
        // The second person of the second training.
        SubDetailInfoActivity info = person(1, 1);
        assertEquals("刘洋", text(info, R.id.tv_name));
        assertEquals(View.VISIBLE, info.findViewById(R.id.LL_two).getVisibility());
        type(info, R.id.et_amount, "650");
        click(info.findViewById(R.id.checkBox));
        click(info.findViewById(R.id.btnSubmit));
        waitForToast("修改成功");
        assertTrue(info.isFinishing());
        // fields joins the named values with spaces, so "650 1" is the new amount followed by
        // received state 1.
        assertEquals("650 1", fields(portal.store.get("subsidyPersons", "sp4"), "subsidymoney", "subsidystate"));
    }

    @Test
    public void proofPicturesAreUploadedAndTheTrainingCountsAsIssued() throws IOException {
        SubDetailInfoActivity info = person(2, 0);
        // One proof picture makes the grid two cells, the picture and the add cell. A submit with
        // proof toasts 提交成功 rather than 修改成功.
        proof(info);
        rows(info, R.id.gridView, 2);
        type(info, R.id.et_amount, "900");
        click(info.findViewById(R.id.checkBox));
        click(info.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        JsonObject p = portal.store.get("subsidyPersons", "sp5");
        assertEquals("1", Store.str(p, "subsidystate"));
        assertEquals(1, p.getAsJsonArray("proofUrl").size());

        TrainSubManageActivity list = trainings();
        click(list.findViewById(R.id.rb_two));
        // The second tab now lists two trainings, the second being the one whose person was just
        // issued.
        rows(list, R.id.listview, 2);
        assertEquals("2020年返乡创业培训", rowText(list, R.id.listview, 1, R.id.title));
    }

    @Test
    public void submitNeedsAnAmountAReceiptAtMostThreePicturesAndAValidAmount() throws IOException {
        SubDetailInfoActivity info = person(1, 1);
        type(info, R.id.et_amount, "");
        // An empty amount is rejected first. "12.345" passes that check but is stopped by the
        // unchanged receipt state.
        assertToast("请输入修改金额", info.findViewById(R.id.btnSubmit));
        type(info, R.id.et_amount, "12.345");
        assertToast("请更改领取状态", info.findViewById(R.id.btnSubmit));
        for (int i = 0; i < 3; i++) {
            proof(info);
        }
        // After three pictures, the grid's fourth cell (index 3) is the add cell, and tapping it
        // reports the three-picture limit.
        tapRow(info, R.id.gridView, 3);
        assertEquals("最多添加3张图片", lastToast());

        click(info.findViewById(R.id.checkBox));
        click(info.findViewById(R.id.btnSubmit));
        // With the receipt set, the amount "12.345" still does not close the screen. The
        // background work is drained first so that this is checked after any reply.
        afterBackgroundWork();
        assertFalse(info.isFinishing());
    }

    @Test
    public void aLabourerSeesOwnSubsidiesReadOnly() {
        signIn("wangfang", "111111");
        // type "0" is the read-only list that this account's role gets.
        TrainSubManageActivity list = open(TrainSubManageActivity.class, "type", "0", "tag", "0");
        rows(list, R.id.listview, 2);
        click(list.findViewById(R.id.rb_two));
        rows(list, R.id.listview, 1);
        tapRow(list, R.id.listview, 0);
        Intent next = started(list, SubDetailInfoActivity.class);
        // The row's detail is started with isType "0", which hides the editing block LL_two.
        assertEquals("0", next.getStringExtra("isType"));
        SubDetailInfoActivity info = open(SubDetailInfoActivity.class, next);
        assertEquals("已领取", text(info, R.id.tv_state));
        assertEquals("800", text(info, R.id.tv_money));
        assertEquals(View.GONE, info.findViewById(R.id.LL_two).getVisibility());
        search(list, R.id.editText, "创业");
        // Searching 创业 in this account's list leaves no rows.
        rows(list, R.id.listview, 0);
    }

    /** Adds a proof picture from the gallery through the grid's last cell. */
    private static void proof(SubDetailInfoActivity info) throws IOException {
        // The grid's last cell is the add cell.
        tapRow(info, R.id.gridView, ((GridView) info.findViewById(R.id.gridView)).getCount() - 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pickPicture(info);
    }

    /** Waits until the screens' background tasks started so far have ended and been answered. */
    private static void afterBackgroundWork() {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so this countdown runs only after
        // every task queued before it. idle() then runs the results those tasks posted to the main
        // looper.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        waitUntil(() -> done.getCount() == 0);
        idle();
    }
}
