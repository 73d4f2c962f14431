/*
 * Covers post management: the post list filtered through JobManageShowActivity, positions built in
 * AddPositionActivity and returned to PostPublishActivity, a post's picture grid, and
 * JobManagementActivity's list. Whenever a child screen returns a result, the test keeps the
 * intent the parent started and hands it to answer along with the parent and the child.
 * addPosition and addPicture are shared steps that the publish tests chain together. The publish
 * test then reads the stored post from portal.store and opens a fresh post list.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.quaveto.bosshr.activity.AddPositionActivity;
import com.quaveto.bosshr.activity.JobManageShowActivity;
import com.quaveto.bosshr.activity.JobManagementActivity;
import com.quaveto.bosshr.activity.PostManagementActivity;
import com.quaveto.bosshr.activity.PostPublishActivity;
import com.quaveto.bosshr.bean.GwAddPositionBean;
import com.quaveto.bosshr.bean.ManageBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Post information: the posts filtered through the search screen, a post's
 * positions built with AddPositionActivity, its pictures, and JobManagementActivity's own list.
 */
public class PostTest extends PortalTestCase {

    /** The state and name picked in JobManageShowActivity narrow the posts. */
    @Test
    public void postsFilteredThroughTheSearchScreen() {
        PostManagementActivity posts = open(PostManagementActivity.class);
        // Four posts at start; after a post with two positions is published, the list expects six,
        // so each position is listed as its own post.
        rows(posts, R.id.listview, 4);
        click(posts.findViewById(R.id.right_image));
        // The intent is kept so that answer can route the search result back to this list.
        Intent toSearch = started(posts, JobManageShowActivity.class);
        JobManageShowActivity search = open(JobManageShowActivity.class, toSearch);
        // With no search item chosen, submit is refused and the search screen stays open.
        assertToast("请至少选择一个搜索项", search.findViewById(R.id.btnSubmit));
        assertFalse(search.isFinishing());
        click(search.findViewById(R.id.LL_four));
        // The state 已发布 and the name 保洁 are combined in one search.
        tapInDialog("已发布");
        type(search, R.id.tv_five, "保洁");
        click(search.findViewById(R.id.btnSubmit));
        answer(posts, toSearch, search);
        // Only post p1 matches both conditions.
        assertEquals("p1", ((ManageBean.ResultobjectBean) rows(posts, R.id.listview, 1).getItem(0)).getId());
    }

    /** Positions come back from AddPositionActivity into the post's list; a row's delete removes it. */
    @Test
    public void positionsAddedToAPostAndDeleted() {
        PostPublishActivity publish = open(PostPublishActivity.class);
        // The last argument is the salary pick index; the position left after the delete, picked
        // at index 2, is expected to read 2000-3000元.
        addPosition(publish, "保洁员", 1);
        addPosition(publish, "门卫", 2);
        ListView list = publish.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is 保洁员. Its view is built straight from the adapter so that its delete button can
        // be clicked, and deleting it leaves 门卫.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_delete));
        assertEquals(1, list.getAdapter().getCount());
        GwAddPositionBean left = (GwAddPositionBean) list.getAdapter().getItem(0);
        assertEquals("门卫", left.getPositionName());
        assertEquals("2000-3000元", left.getSalary());
    }

    /** A company's post with two positions and a picture published; its positions then listed as posts. */
    @Test
    public void aPublishedPostsPositionsAreListed() throws IOException {
        PostPublishActivity publish = open(PostPublishActivity.class);
        type(publish, R.id.companyName, "森阳机电厂");
        addPosition(publish, "保洁员", 1);
        addPosition(publish, "门卫", 2);
        // Cell 0 of the grid is where the first picture is added.
        addPicture(publish, 0);
        // rtitle is the publish button.
        click(publish.findViewById(R.id.rtitle));
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());
        // The stored post's "pictures" field must end with .png.
        assertTrue(Store.str(portal.store.find("posts", "name", "门卫"), "pictures").endsWith(".png"));
        PostManagementActivity posts = open(PostManagementActivity.class);
        rows(posts, R.id.listview, 6);
        // Row 5 is the last of the six rows: the name, two spaces, 招聘2人 (from hiringNum "2"), a
        // newline, then the company and the status 待审批.
        assertEquals("门卫  招聘2人\n森阳机电厂  待审批", rowText(posts, R.id.listview, 5, android.R.id.text1));
    }

    /**
     * Adds one position with a fixed hiring count of 2. salary is a pick index, not an amount.
     */
    private static void addPosition(PostPublishActivity publish, String name, int salary) {
        click(publish.findViewById(R.id.add));
        Intent toAdd = started(publish, AddPositionActivity.class);
        AddPositionActivity form = open(AddPositionActivity.class, toAdd);
        type(form, R.id.companyName, name);
        type(form, R.id.hiringNum, "2");
        pick(form, R.id.relSetSalary, salary);
        click(form.findViewById(R.id.commit));
        // Delivers the form's result to publish, and the position joins the post's list.
        answer(publish, toAdd, form);
    }

    /** Pictures picked from the gallery join the grid, three at most. */
    @Test
    public void aPostTakesThreePicturesAtMost() throws IOException {
        PostPublishActivity publish = open(PostPublishActivity.class);
        GridView grid = publish.findViewById(R.id.gridView);
        for (int i = 0; i < 3; i++) {
            // Each call picks into the next free cell, 0 to 2.
            addPicture(publish, i);
        }
        // Three pictures plus one further cell make four.
        assertEquals(4, grid.getAdapter().getCount());
        // Position 3 is that fourth cell; tapping it is refused with the limit toast.
        grid.performItemClick(null, 3, 3);
        assertEquals("最多添加3张图片", lastToast());
    }

    private static void addPicture(PostPublishActivity publish, int cell) throws IOException {
        ((GridView) publish.findViewById(R.id.gridView)).performItemClick(null, cell, cell);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pickPicture(publish);
    }

    @Test
    public void jobManagementListsItsOwnJobsAndOpensTheSearch() {
        JobManagementActivity jobs = open(JobManagementActivity.class);
        // Twenty rows are expected right after opening, with no wait.
        assertEquals(20, ((ListView) jobs.findViewById(R.id.listview)).getAdapter().getCount());
        click(jobs.findViewById(R.id.right_image));
        // Only checks that the search screen is started.
        started(jobs, JobManageShowActivity.class);
    }
}
