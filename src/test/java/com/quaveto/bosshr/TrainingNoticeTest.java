/*
 * Covers training notices: a user signs up from a notice and is refused the second time, the
 * standalone sign-up form checks its fields and writes a signup to portal.store, and the notice
 * form checks each field in turn and publishes, with or without a picture. The activity list
 * opening a detail is also covered. Notices are found in a list by title through row and notice.
 * region, subject and choice fill the notice form's pickers by tapping dialog entries in order.
 * Results are checked both on screen and in the store's records.
 */
package com.quaveto.bosshr;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.ActivitingActity;
import com.quaveto.bosshr.activity.NotifyAnnouncementsActivity;
import com.quaveto.bosshr.activity.SigUpActivity;
import com.quaveto.bosshr.activity.SingUpActivity;
import com.quaveto.bosshr.activity.TrainingActivitiesActivity;
import com.quaveto.bosshr.activity.TrainingActivitingDetailActity;
import com.quaveto.bosshr.activity.TrainingNotifyActivity;
import com.quaveto.bosshr.bean.TrainingNotifyBean;
import com.quaveto.bosshr.view.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Training notices and signing up, publishing a notice, training activities.
 */
public class TrainingNoticeTest extends PortalTestCase {

    @Test
    public void userSignsUpFromANoticeOnce() {
        signIn("wangfang", "111111");
        TrainingNotifyActivity notices = open(TrainingNotifyActivity.class);
        AdapterView<?> list = notices.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null);
        // wangfang cannot publish, so the add icon is hidden; the third test, run without signIn,
        // clicks that same icon.
        assertEquals(View.GONE, notices.findViewById(R.id.right_image).getVisibility());
        // row gives -1 for a title missing from her list, so this notice must not be offered to
        // her.
        assertEquals(-1, row(list, "果树栽培技术培训"));
        // State "0" marks a notice she has not signed up for; it must turn to "1" once she signs
        // up.
        assertEquals("0", notice(list, "SYB创业培训班（第三期）").getState());
        tapRow(notices, R.id.listview, row(list, "SYB创业培训班（第三期）"));
        ActivitingActity detail = open(ActivitingActity.class, started(notices, ActivitingActity.class));
        waitUntil(() -> text(detail, R.id.title).equals("SYB创业培训班（第三期）"));
        click(detail.findViewById(R.id.btnSubmit));
        SingUpActivity form = open(SingUpActivity.class, started(detail, SingUpActivity.class));
        waitUntil(() -> text(form, R.id.tv_one).endsWith("王芳"));
        click(form.findViewById(R.id.btnSubmit));
        waitForToast("提交成功");
        // Submitting the sign-up form is expected to close the notice detail that opened it as
        // well.
        assertTrue(detail.isFinishing());
        // The same AdapterView is polled, so the list must refresh on its own without being
        // reopened.
        waitUntil(() -> "1".equals(notice(list, "SYB创业培训班（第三期）").getState()));
        tapRow(notices, R.id.listview, row(list, "SYB创业培训班（第三期）"));
        ActivitingActity again = open(ActivitingActity.class, started(notices, ActivitingActity.class));
        // Opening the notice again, its submit must now refuse with the already-signed-up toast.
        assertToast("您已报名", again.findViewById(R.id.btnSubmit));
    }

    @Test
    public void signUpFormChecksItsFieldsAndASecondSignUpIsRefused() {
        signIn("lina", "654321");
        SigUpActivity form = open(SigUpActivity.class, "trainId", "tn3");
        View submit = form.findViewById(R.id.btnSubmit);
        // Submit is pressed after each field is filled, and must name the next missing field in
        // the order name, sex, phone, address.
        assertToast("姓名不能为空", submit);
        type(form, R.id.name, "李娜");
        assertToast("性别不能为空", submit);
        click(form.findViewById(R.id.tv_sex));
        tapInDialog("女");
        assertToast("联系方式不能为空", submit);
        type(form, R.id.phone, "13800000002");
        assertToast("家庭地址不能为空", submit);
        // A village cannot be picked before a town.
        assertToast("请先选择镇", form.findViewById(R.id.relVillage));
        choose(form, R.id.relTown, "尧山镇");
        choose(form, R.id.relVillage, "西街村");
        // Changing the town after a village was picked must empty the village, so the village is
        // chosen again from the new town.
        choose(form, R.id.relTown, "桥陵镇");
        assertEquals("", text(form, R.id.village));
        choose(form, R.id.relVillage, "南堡村");
        click(submit);
        waitForToast("提交成功");
        JsonObject signup = portal.store.find("trainSignups", "userId", "u2");
        // The stored signup holds the training id, the sex as shown, and the address as town and
        // village joined, taken from the second town, not the first.
        assertEquals("tn3 女 桥陵镇南堡村", fields(signup, "trainid", "sex", "address"));
        // A second form for the same training is expected to load the user's name first, and its
        // submit must then be refused.
        SingUpActivity second = open(SingUpActivity.class, "trainId", "tn3", "title_show", "果树栽培技术培训");
        waitUntil(() -> text(second, R.id.tv_one).endsWith("李娜"));
        click(second.findViewById(R.id.btnSubmit));
        waitForToast("您已报名");
    }

    @Test
    public void noticeFormChecksEachFieldThenPublishes() {
        TrainingNotifyActivity notices = open(TrainingNotifyActivity.class);
        waitUntil(() -> ((AdapterView<?>) notices.findViewById(R.id.listview)).getAdapter() != null);
        click(notices.findViewById(R.id.right_image));
        NotifyAnnouncementsActivity form = open(NotifyAnnouncementsActivity.class, started(notices, NotifyAnnouncementsActivity.class));
        View submit = form.findViewById(R.id.btnSubmit);
        assertToast("请选择区域", submit);
        // The town picker refuses to open until a county is chosen; region picks the county first
        // for this reason.
        assertToast("请先选择县", form.findViewById(R.id.ll_show2));
        region(form, "桥陵镇");
        assertToast("请填写公告主题", submit);
        type(form, R.id.contract_num, "创业意识培训班");
        assertToast("请选择培训类别", submit);
        assertToast("请先选择培训类别", form.findViewById(R.id.LL_subject));
        subject(form, "创业培训", "创业意识培训(GYB)");
        assertToast("请选择培训时间", submit);
        click(form.findViewById(R.id.LL_time));
        // This year's tagged wheel counts from 1900, unlike the 1970 offset of the other forms: if
        // this year is 2026, nextYear 2027 sets position 127.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        ((WheelView) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("year")).setDefault(nextYear - 1900);
        tapInDialog("确定");
        assertTrue(text(form, R.id.tv_time).startsWith(nextYear + "-"));
        assertToast("请填写公告内容描述", submit);
        type(form, R.id.description, "面向返乡青年");
        assertToast("请选择是否有补贴", submit);
        choice(form, R.id.LL_money, "是");
        assertToast("请选择是否推荐工作", submit);
        choice(form, R.id.LL_job, "否");
        assertToast("请选择是否考试", submit);
        choice(form, R.id.LL_ks, "是");
        // The subsidy amount is asked for last, after the three yes/no choices, and is required
        // here because subsidy was set to 是.
        assertToast("请填写补贴金额", submit);
        type(form, R.id.edit_show, "600");
        click(submit);
        waitForToast("发布成功");
        JsonObject t = portal.store.find("trains", "title", "创业意识培训班");
        // The stored record must carry the GYB subject id, the region code, the amount 600 and 1
        // for the exam answer 是.
        assertEquals("ts4 61052602 600 1", fields(t, "subjectId", "sendRegion", "trainingSubsidies", "trainingTest"));
        AdapterView<?> list = open(TrainingNotifyActivity.class).findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null);
        // A freshly published notice shows in the list with state "0".
        assertEquals("0", notice(list, "创业意识培训班").getState());
    }

    @Test
    public void noticeWithAPictureIsPublishedWithIt() throws Exception {
        signIn("lina", "654321");
        NotifyAnnouncementsActivity form = open(NotifyAnnouncementsActivity.class);
        // The first grid cell starts picture selection, and the local-source entry leads to
        // pickPicture.
        tapRow(form, R.id.gridView, 0);
        tapInDialog("从本地获取");
        pickPicture(form);
        assertToast("请选择区域", form.findViewById(R.id.btnSubmit));
        region(form, "尧山镇");
        type(form, R.id.contract_num, "家政服务培训");
        subject(form, "职业技能培训", "家政服务");
        click(form.findViewById(R.id.LL_time));
        tapInDialog("确定");
        type(form, R.id.description, "育婴员");
        choice(form, R.id.LL_money, "否");
        choice(form, R.id.LL_job, "是");
        choice(form, R.id.LL_ks, "否");
        click(form.findViewById(R.id.btnSubmit));
        // Unlike the first publish, this one is confirmed with the 提交成功 toast.
        waitForToast("提交成功");
        JsonObject t = portal.store.find("trains", "title", "家政服务培训");
        // Answering 否 to the subsidy question stores isSubsidies as 0.
        assertEquals("ts3 0", fields(t, "subjectId", "isSubsidies"));
        assertTrue(Store.str(t, "pictureurl").contains("/files/"));
    }

    @Test
    public void activityListOpensAnActivity() {
        signIn("wangfang", "111111");
        TrainingActivitiesActivity list = open(TrainingActivitiesActivity.class);
        rows(list, R.id.listview, 2);
        tapRowView(list, R.id.listview, 0);
        TrainingActivitingDetailActity detail = open(TrainingActivitingDetailActity.class,
                started(list, TrainingActivitingDetailActity.class));
        waitUntil(() -> text(detail, R.id.title).equals("就业创业培训成果展"));
        // Preview count, joined count and location are joined with spaces so that one assertion
        // checks all three.
        assertEquals("36次 120人 蒲城县人民广场", text(detail, R.id.tvPreviewNum) + " " + text(detail, R.id.join_count) + " "
                + text(detail, R.id.location));
    }

    /** Position of the notice with the title in the list, -1 when it is not there. */
    private static int row(AdapterView<?> list, String title) {
        // Every item is cast to the notice bean, so the list must hold only those, and the first
        // title that matches wins.
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(((TrainingNotifyBean.ResultobjectBean) list.getItemAtPosition(i)).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A missing title gives position -1, for which AdapterView.getItemAtPosition returns null, so
     * callers get null back.
     */
    private static TrainingNotifyBean.ResultobjectBean notice(AdapterView<?> list, String title) {
        return (TrainingNotifyBean.ResultobjectBean) list.getItemAtPosition(row(list, title));
    }


    /**
     * The county is chosen before the town because the town picker needs it; 完成 closes the region
     * dialog.
     */
    private static void region(Activity form, String town) {
        click(form.findViewById(R.id.ll_show1));
        tapInDialog("蒲城县");
        click(form.findViewById(R.id.ll_show2));
        tapInDialog(town);
        tapInDialog("完成");
    }

    /**
     * Clicking LL_type before the categories have loaded throws a NullPointerException, which is
     * caught as false so that waitUntil tries again.
     */
    private static void subject(Activity form, String category, String subject) {
        waitUntil(() -> {
            try {
                click(form.findViewById(R.id.LL_type));
            } catch (NullPointerException categoriesNotLoadedYet) {
                return false;
            }
            return tapIfShown(category);
        });
        tapInDialog("完成");
        click(form.findViewById(R.id.LL_subject));
        tapInDialog(subject);
        tapInDialog("完成");
    }

    /**
     * Opens a yes/no row's dialog and taps the answer.
     */
    private static void choice(Activity form, int row, String answer) {
        click(form.findViewById(row));
        tapInDialog(answer);
    }
}
