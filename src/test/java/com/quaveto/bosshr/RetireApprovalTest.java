/*
 * Tests the retirement approval screens. OffcialListActivity holds three tabs in a ViewPager, each
 * a fragment with its own listView. tab switches to a page, lets the UI go idle and digs that
 * page's list out of the fragment. textIn flattens the text of a view tree so the document
 * reader's content can be matched. The detail test follows a document's attachments: the picture
 * opens ImagShowActivity with a "path" extra, and the document opens TbsActivity once storage
 * permissions are granted.
 */
package com.quaveto.bosshr;

import android.Manifest;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.activity_add.DoubleInfoActivity;
import com.quaveto.bosshr.activity_add.ImagShowActivity;
import com.quaveto.bosshr.activity_add.OffcialListActivity;
import com.quaveto.bosshr.activity_add.OffcialSearchActivity;
import com.quaveto.bosshr.activity_add.OfficalInfoActivity;
import com.quaveto.bosshr.activity_add.TbsActivity;
import com.quaveto.bosshr.bean.OfficalListBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Retirement approval documents: the three tabs' lists and their file number
 * search, and a document with its attachments.
 */
public class RetireApprovalTest extends PortalTestCase {

    /** The list of the tab at that index, once the tab is shown. */
    private static ListView tab(OffcialListActivity a, int index) {
        ViewPager pager = a.findViewById(R.id.vp_complain);
        // Switching the page and then idling is needed for the fragment to have a view before
        // findViewById is called on it.
        pager.setCurrentItem(index);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.listView);
    }

    /** The text of every TextView in the view. */
    private static String textIn(View view) {
        // A TextView ends the recursion with its own text; this includes subclasses such as
        // buttons and edit fields.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        // The instanceof test sits inside the loop condition, so a view that is neither a TextView
        // nor a ViewGroup gives an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(textIn(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static String fileCode(ListView list, int row) {
        return ((OfficalListBean.ResultobjectBean) list.getAdapter().getItem(row)).getFileCode();
    }

    /** Each tab lists its type; the file number searched for narrows the tab that is showing. */
    @Test
    public void tabsListTheirTypeAndSearchByFileNumber() {
        OffcialListActivity a = open(OffcialListActivity.class);
        ListView normal = tab(a, 0);
        // Tab 0 holds two normal retirements and tab 2 one delayed retirement; tab 1 is empty and
        // only shows the 暂无数据 toast.
        rows(normal, 2);
        ListView delayed = tab(a, 2);
        rows(delayed, 1);
        assertEquals("蒲人社退〔2026〕21号", fileCode(delayed, 0));
        tab(a, 1);
        waitForToast("暂无数据");

        // The list is fetched again after coming back to tab 0 rather than reusing the earlier
        // reference.
        normal = tab(a, 0);
        rows(normal, 2);
        // A partial number such as 15号 narrows the showing tab to the one matching document.
        searchFileNumber(a, "15号");
        rows(normal, 1);
        assertEquals("蒲人社退〔2026〕15号", fileCode(normal, 0));
        // The search screen must also open on its own, without an intent.
        open(OffcialSearchActivity.class);
    }

    /** A row opens the document: its type, file code and attachments (a picture, a document), and the person's file. */
    @Test
    public void documentShowsItsAttachments() {
        OffcialListActivity a = open(OffcialListActivity.class);
        ListView list = tab(a, 0);
        rows(list, 2);
        // Row 0 is the document 蒲人社退〔2026〕12号.
        tapRow(list, 0);
        OfficalInfoActivity info = open(OfficalInfoActivity.class, started(a, OfficalInfoActivity.class));
        ListView files = info.findViewById(R.id.listview);
        rows(files, 2);
        assertEquals("正常退休", text(info, R.id.tv_1));
        assertEquals("蒲人社退〔2026〕12号", text(info, R.id.tv_2));

        // Attachment row 1 is the picture, and its "path" extra ends with the file name under
        // /files/.
        tapRow(files, 1);
        assertTrue(started(info, ImagShowActivity.class).getStringExtra("path").endsWith("/files/ra001-form.jpg"));
        // The permissions are granted before the document row is tapped so that the reader screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapRow(files, 0);
        TbsActivity reader = open(TbsActivity.class, started(info, TbsActivity.class));
        // The reader's text is polled until it contains the file code and the person's name.
        waitUntil(() -> textIn(reader.findViewById(R.id.tbsView)).contains("蒲人社退〔2026〕12号 刘志强"));

        // iv_date opens the personal file of the document's person, 刘志强.
        click(info.findViewById(R.id.iv_date));
        DoubleInfoActivity file = open(DoubleInfoActivity.class, started(info, DoubleInfoActivity.class));
        waitUntil(() -> text(file, R.id.tv_1).equals("刘志强"));
    }
}
