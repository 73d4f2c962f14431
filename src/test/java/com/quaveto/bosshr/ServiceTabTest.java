/*
 * Drives the service tab end to end under Robolectric against the local test portal. Each test
 * signs in as a given account, taps a tile, banner page or row, and passes the Intent that
 * started(...) returns to open(...), so every click must come before the open that follows it. The
 * tests then check the titles, rows and web text loaded from the portal. The tests that publish
 * notices also read back the portal's store and the reloaded lists, so one test's steps depend on
 * the ones before it.
 */
package com.quaveto.bosshr;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.activity.AnnouncementActivity;
import com.quaveto.bosshr.activity.AnnouncementDetailActivity;
import com.quaveto.bosshr.activity.CommonMessageIssuedActivity;
import com.quaveto.bosshr.activity.EmploymentNoticeActivity;
import com.quaveto.bosshr.activity.IssuedRecordActivity;
import com.quaveto.bosshr.activity.JobNoticeMessageActivity;
import com.quaveto.bosshr.activity.MainActivity;
import com.quaveto.bosshr.activity.MessageIssuedActivity;
import com.quaveto.bosshr.activity.NewsDetailActivity;
import com.quaveto.bosshr.activity.NewsListActivity;
import com.quaveto.bosshr.activity.ShowListInfoActivity;
import com.quaveto.bosshr.activity.UnitManageMainActivity;
import com.quaveto.bosshr.activity.UnitShowInfoActivity;
import com.quaveto.bosshr.activity.UnitShowMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service tab (SocialServiceFragment) and what it opens: banner, news, section notices,
 * employment notices and units.
 */
public class ServiceTabTest extends PortalTestCase {

    /** The title the list's row shows. */
    private static String title(ListView list, int row) {
        // A null convertView makes the adapter build a fresh row view, so any position can be read
        // even when it is not laid out on screen, such as row 7 after paging.
        View view = list.getAdapter().getView(row, null, list);
        TextView title = view.findViewById(R.id.Noticetitle);
        // Notice rows carry their title in Noticetitle and news rows in tv_title. If a row has
        // neither id, the cast of null goes through and getText throws a NullPointerException.
        return (title != null ? title : (TextView) view.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theBannerShowsThePicturesAndOpensTheirArticles() {
        signIn("wangfang", "111111");
        MainActivity main = open(MainActivity.class);
        ViewGroup banner = main.findViewById(R.id.banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The banner pictures load asynchronously. Waiting for exactly two pages matches the "1/2"
        // counter asserted below.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // The banner turns every 3 s of Robolectric's clock, which moves on with every frame drawn.
        pager.setCurrentItem(0, false);
        // The caption is the banner's second child. It is read only after the pager is pinned to
        // page 0 without smooth scrolling, so the counter reads 1 of 2.
        assertEquals("春风行动  1/2", ((TextView) banner.getChildAt(1)).getText().toString());
        // instantiateItem(pager, 1) returns the view of the second picture, and clicking it is
        // expected to start ShowListInfoActivity for that picture's article.
        click((View) pager.getAdapter().instantiateItem(pager, 1));
        ShowListInfoActivity info = open(ShowListInfoActivity.class, started(main, ShowListInfoActivity.class));
        // The article loads after the activity opens, so the test waits for its title before
        // checking the time, author and web body.
        waitUntil(() -> text(info, R.id.tv_show).equals("技能培训"));
        assertEquals("创建时间:2024-02-01 08:00:00", text(info, R.id.tv_time));
        assertEquals("创建人:李娜", text(info, R.id.tv_by));
        assertTrue(web(info).contains("2024年技能培训报名开始。"));
    }

    @Test
    public void newsByCategoryMorePagedAndTheDetailWithItsPictures() throws Exception {
        signIn("lina", "654321");
        MainActivity main = open(MainActivity.class);
        ListView home = main.findViewById(R.id.listview);
        // The home list shows six rows for the category selected first, headed by slnews.
        rows(home, 6);
        assertEquals("人社要闻", ((TextView) main.findViewById(R.id.slnews)).getText().toString());
        assertEquals("蒲城县召开2024年就业创业工作推进会", title(home, 0));
        // rl_show opens the full list for the current category in a separate NewsListActivity.
        click(main.findViewById(R.id.rl_show));
        NewsListActivity more = open(NewsListActivity.class, started(main, NewsListActivity.class));
        // Switching the home category to bxnews reloads only the home list, down to two rows. The
        // NewsListActivity already opened keeps its own six rows.
        click(main.findViewById(R.id.bxnews));
        waitUntil(() -> home.getAdapter().getCount() == 2);
        assertEquals("城乡居民养老保险缴费标准调整", title(home, 0));

        ListView list = more.findViewById(R.id.listview);
        rows(list, 6);
        // The list has no getter for its scroll listener, so the test reads AbsListView's private
        // field and calls the listener itself to act out a scroll to the end.
        Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        AbsListView.OnScrollListener scrolling = (AbsListView.OnScrollListener) f.get(list);
        // With firstVisible 2 and visibleCount 4, 2 + 4 = 6 equals totalCount 6, so the last row
        // is on screen. The idle state that follows then loads the next page, and the count goes
        // from 6 to 8.
        scrolling.onScroll(list, 2, 4, 6);
        scrolling.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitUntil(() -> list.getAdapter().getCount() == 8);
        assertEquals("高校毕业生就业见习岗位征集", title(list, 7));

        // An item click with a null view and id 0 is enough to start the detail for row 0.
        list.performItemClick(null, 0, 0);
        NewsDetailActivity detail = open(NewsDetailActivity.class, started(more, NewsDetailActivity.class));
        // The detail's HTML must hold the picture as an absolute URL on the test portal's port.
        assertTrue(web(detail).contains("<img src=\"http://127.0.0.1:" + portal.port() + "/files/home-1.png\""));
        assertEquals("来源：蒲城县人社局", text(detail, R.id.range));
        assertEquals("阅读量:11", text(detail, R.id.readCountNum));
        TextView content = detail.findViewById(R.id.content);
        waitUntil(() -> content.getText().length() > 0);
        // The content TextView is filled later with rendered HTML. Its first ImageSpan is the
        // inline picture, and its drawable bounds must start at x = 16.
        ImageSpan picture = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0];
        assertEquals(16, picture.getDrawable().getBounds().left);

        // For category "nc9" the portal returns no rows, so the list shows the "无数据" toast and the
        // no-data panel.
        NewsListActivity none = open(NewsListActivity.class, "type", "nc9");
        waitForToast("无数据");
        assertEquals(View.VISIBLE, none.findViewById(R.id.relNoData).getVisibility());
    }

    @Test
    public void sectionNoticesListOpenAndAreIssuedByTheRolesAllowed() {
        // No signIn comes first here, and the publish button used below works for this account.
        // The later signIn shows another account without the button.
        MainActivity main = open(MainActivity.class);
        int[] tiles = {R.id.linrlzy, R.id.lingwy, R.id.linsy, R.id.linzj};
        // Each entry is {type extra, screen title, expected row count} for the tile at the same
        // index in tiles. A count of "0" means the list ends on the no-data panel instead of rows.
        String[][] sections = {{"5", "人力资源通知", "2"}, {"6", "双退通知", "1"}, {"2", "事业通知", "1"}, {"4", "专技通知", "0"}};
        for (int i = 0; i < tiles.length; i++) {
            click(main.findViewById(tiles[i]));
            AnnouncementActivity notices = open(AnnouncementActivity.class, started(main, AnnouncementActivity.class));
            assertEquals(sections[i][0], notices.getIntent().getStringExtra("type"));
            assertEquals(sections[i][1], ((TextView) notices.findViewById(R.id.main_title)).getText().toString());
            if (sections[i][2].equals("0")) {
                waitUntil(() -> notices.findViewById(R.id.relNoData).getVisibility() == View.VISIBLE);
            } else {
                // Integer.parseInt turns the row count kept as a string, such as "2", into the
                // number rows(...) waits for.
                rows(notices, R.id.listview, Integer.parseInt(sections[i][2]));
            }
        }
        AnnouncementActivity hr = open(AnnouncementActivity.class, "type", "5");
        ListView list = hr.findViewById(R.id.listview);
        rows(list, 2);
        // Taps the view that getView builds for row 0, not the list item, and expects the
        // announcement detail to start.
        click(list.getAdapter().getView(0, null, list));
        AnnouncementDetailActivity detail = open(AnnouncementDetailActivity.class, started(hr, AnnouncementDetailActivity.class));
        assertTrue(web(detail).contains("人力资源服务机构年报通知，详见附件。"));
        assertEquals("人力资源服务机构年报通知", text(detail, R.id.tv_title));
        assertEquals("发布时间: 2024-03-05 08:30:00", text(detail, R.id.tv_time));

        click(hr.findViewById(R.id.right_image));
        CommonMessageIssuedActivity issue = open(CommonMessageIssuedActivity.class, started(hr, CommonMessageIssuedActivity.class));
        // assertToast presses submit and expects the toast. The title is checked first, then the
        // content, so each field is typed only after its own error has been shown.
        assertToast("请填写通知标题", issue.findViewById(R.id.submitBtn));
        type(issue, R.id.pxTitle, "人力资源市场调查通知");
        assertToast("请填写通知内容", issue.findViewById(R.id.submitBtn));
        type(issue, R.id.pxContent, "请各单位3月底前报送。");
        click(issue.findViewById(R.id.submitBtn));
        // A successful submit finishes the issuing screen, and that finish is the signal that the
        // notice was posted.
        waitUntil(issue::isFinishing);
        AnnouncementActivity again = open(AnnouncementActivity.class, "type", "5");
        // A freshly opened list has three rows, and the new notice comes first.
        rows(again, R.id.listview, 3);
        assertEquals("人力资源市场调查通知", title(again.findViewById(R.id.listview), 0));

        signIn("lina", "654321");
        // For this account the publish button on the same section is GONE.
        assertEquals(View.GONE, open(AnnouncementActivity.class, "type", "5").findViewById(R.id.right_image).getVisibility());
    }

    @Test
    public void employmentNoticesListOpenAndAreIssuedToAnAudience() {
        signIn("lina", "654321");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.linjy));
        EmploymentNoticeActivity notices = open(EmploymentNoticeActivity.class, started(main, EmploymentNoticeActivity.class));
        assertEquals("就业通知", text(notices, R.id.main_title));
        ListView list = notices.findViewById(R.id.refreshList);
        // The employment notices list has two rows before anything is issued.
        rows(list, 2);
        assertEquals("2024年春季招聘会通知", title(list, 0));
        list.performItemClick(null, 0, 0);
        // The detail is not opened here. The test only checks that the started Intent carries
        // noticeId "a1" for row 0.
        assertEquals("a1", started(notices, AnnouncementDetailActivity.class).getStringExtra("noticeId"));

        click(notices.findViewById(R.id.right_image));
        MessageIssuedActivity issue = open(MessageIssuedActivity.class, started(notices, MessageIssuedActivity.class));
        // The audience is checked before the title and the content.
        assertToast("请选择发布对象", issue.findViewById(R.id.submitBtn));
        click(issue.findViewById(R.id.showPopu));
        ((AdapterView<?>) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(null, 3, 3);
        // Item 3 of the audience dialog sets the label shown in objectName.
        assertEquals("贫困劳动力可见", text(issue, R.id.objectName));
        assertToast("请填写通知标题", issue.findViewById(R.id.submitBtn));
        type(issue, R.id.pxTitle, "扶贫专岗招聘");
        assertToast("请填写通知内容", issue.findViewById(R.id.submitBtn));
        type(issue, R.id.pxContent, "欢迎报名。");
        click(issue.findViewById(R.id.submitBtn));
        waitUntil(issue::isFinishing);
        // The audience chosen at position 3 is saved in the store with scope "4".
        assertEquals("4", portal.store.find("announcements", "title", "扶贫专岗招聘").get("scope").getAsString());
        // The list in the still-open notices screen reloads to three rows, with the new notice
        // first.
        waitUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("扶贫专岗招聘", title(list, 0));
        signIn("wangfang", "111111");
        // Reopened with tag "0", one account sees 2 rows and the other sees 3. Whether the new
        // scoped notice appears depends on the account.
        rows(open(EmploymentNoticeActivity.class, "tag", "0"), R.id.refreshList, 2);
        signIn("zhangwei", "123456");
        rows(open(EmploymentNoticeActivity.class, "tag", "0"), R.id.refreshList, 3);

        // The same activity with tag "6" lists departments under the title "单位管理".
        EmploymentNoticeActivity depts = open(EmploymentNoticeActivity.class, "tag", "6");
        assertEquals("单位管理", text(depts, R.id.main_title));
        rows(depts, R.id.refreshList, 2);
        assertEquals("就业科", title(depts.findViewById(R.id.refreshList), 1));
    }

    @Test
    public void issuedRecordsAndAJobNoticeMessageShowWhatTheyHold() throws Exception {
        IssuedRecordActivity records = open(IssuedRecordActivity.class);
        // Ten rows under the pull-to-refresh header.
        ListView rows = records.findViewById(R.id.pullListview);
        // The adapter count includes the pull-to-refresh header, so ten records give 11.
        assertEquals(11, rows.getAdapter().getCount());
        // The test jumps to the last row and idles so the list lays out there. Reporting the idle
        // scroll state then triggers the next page.
        rows.setSelection(10);
        idle();
        Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        ((AbsListView.OnScrollListener) f.get(rows)).onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Reaching the bottom does not hold the main thread: the next ten rows come a second later.
        assertEquals(11, rows.getAdapter().getCount());
        // Advancing the main looper by one second delivers the delayed page, taking the count from
        // 11 to 21 (the header plus twenty records).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(21, rows.getAdapter().getCount());
        // right_image reveals the year list. Its items are maps, and the first holds time "2010".
        click(records.findViewById(R.id.right_image));
        ListView years = records.findViewById(R.id.dateListview);
        assertEquals(View.VISIBLE, years.getVisibility());
        assertEquals("2010", ((java.util.Map<?, ?>) years.getAdapter().getItem(0)).get("time"));

        // This screen takes its title, time and content straight from Intent extras, with no
        // portal call.
        JobNoticeMessageActivity message = open(JobNoticeMessageActivity.class, "title", "招聘会", "time", "2024-03-01", "content", "详见附件");
        assertEquals("招聘会", text(message, R.id.tv_title_job));
        assertEquals("详见附件", text(message, R.id.tv_content));
    }

    @Test
    public void unitsShowTheirIntroductionAndTheManagersMenu() {
        signIn("wangfang", "111111");
        MainActivity main = open(MainActivity.class);
        // For this account the lindw tile opens the unit showcase. The manager account below gets
        // the management menu from the same tile.
        click(main.findViewById(R.id.lindw));
        UnitShowMainActivity units = open(UnitShowMainActivity.class, started(main, UnitShowMainActivity.class));
        AdapterView<?> grid = units.findViewById(R.id.gd_show);
        // The grid's adapter is set only once the units have loaded, so the wait checks for null
        // before counting three.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        grid.performItemClick(null, 1, 1);
        UnitShowInfoActivity info = open(UnitShowInfoActivity.class, started(units, UnitShowInfoActivity.class));
        assertTrue(web(info).contains("提供就业登记、职业介绍和技能培训服务。"));
        assertEquals("蒲城县就业服务中心介绍", text(info, R.id.tv_dw_info));
        assertEquals("发布人: 李娜", text(info, R.id.tv_name));

        signIn("zhaolei", "222222");
        main = open(MainActivity.class);
        click(main.findViewById(R.id.lindw));
        UnitManageMainActivity menu = open(UnitManageMainActivity.class, started(main, UnitManageMainActivity.class));
        int[] entries = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four};
        String[] screens = {"UnitShowMainActivity", "StatisticsSeatActivity", "HumanResourseUnitActivityNew", "WelFraeActivity"};
        for (int i = 0; i < entries.length; i++) {
            click(menu.findViewById(entries[i]));
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the
            // activity that its own click started.
            assertTrue(screens[i], shadowOf(menu).getNextStartedActivity().getComponent().getClassName().endsWith(screens[i]));
        }
    }
}
