/*
 * Checks the contract-warning list, its search screen, and the paged warning list whose two
 * fragments hold contract and retirement warnings. Every search follows the same sequence: tap the
 * search bar, open the WarningsearchActivity that the tap started, type, optionally choose a type,
 * then confirm. Results are awaited on the list that started the search. The list helper finds a
 * page's ListView by waiting until a fragment of that class exists and has a view.
 */
package com.quaveto.bosshr;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.quaveto.bosshr.activity.FileManageDetailActivityNew;
import com.quaveto.bosshr.activity.WarningListActivity;
import com.quaveto.bosshr.activity.WarningsearchActivity;
import com.quaveto.bosshr.activity_add.ContractWarnActivity;
import com.quaveto.bosshr.fragment.WarningOneFragment;
import com.quaveto.bosshr.fragment.WarningTwoFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The contract warnings, their search, and the two-tab warning list. */
public class ContractWarnTest extends PortalTestCase {

    @Test
    public void warningsAreSearchedAndOpenThePersonsRecord() {
        ContractWarnActivity warn = open(ContractWarnActivity.class);
        ListView list = warn.findViewById(R.id.listView);
        waitUntil(() -> column(list, R.id.tv_name).equals("张建国 陈伟"));
        // States are read in the same row order as the names, so the first row is active and the
        // second is historical.
        assertEquals("激活预警 历史预警", column(list, R.id.tv_state));
        // The name is left empty, the contract field gets a word, and the historical state is
        // chosen, which leaves one row.
        searchWarnings(warn, "", "施工", "历史预警");
        waitUntil(() -> column(list, R.id.tv_name).equals("陈伟"));
        list.performItemClick(null, 0, 0);
        // The row's id reaches the record screen under the extra key getLaborForceAllDetail.
        assertEquals("lf007", started(warn, FileManageDetailActivityNew.class).getStringExtra("getLaborForceAllDetail"));
    }

    @Test
    public void searchNeedsAConditionAndSaysWhenNothingMatches() {
        WarningsearchActivity search = open(WarningsearchActivity.class);
        // Confirming with no field filled answers with a toast.
        assertToast("至少选择一个条件搜索", search.findViewById(R.id.btn_ok));
        ContractWarnActivity warn = open(ContractWarnActivity.class);
        // A null type skips the type dialog, so only the name is sent, and a name with no match
        // ends in a toast.
        searchWarnings(warn, "无此人", "", null);
        waitForToast("暂无数据");
    }

    @Test
    public void warningListTabsShowContractAndRetirementWarnings() {
        WarningListActivity tabs = open(WarningListActivity.class);
        ListView contracts = list(tabs, WarningOneFragment.class);
        waitUntil(() -> column(contracts, R.id.tv_name).equals("张建国 陈伟"));
        // The search bar is looked up from the list's root view, so it is found wherever it sits
        // in the window.
        click(contracts.getRootView().findViewById(R.id.rly_sourch));
        WarningsearchActivity search = open(WarningsearchActivity.class, started(tabs, WarningsearchActivity.class));
        type(search, R.id.edt_name, "张");
        click(search.findViewById(R.id.btn_ok));
        waitUntil(() -> column(contracts, R.id.tv_name).equals("张建国"));
        ((ViewPager) tabs.findViewById(R.id.vp_complain)).setCurrentItem(1);
        // The pager was moved to page 1 just above, and list waits until the second fragment has a
        // view.
        ListView retirements = list(tabs, WarningTwoFragment.class);
        waitUntil(() -> column(retirements, R.id.tv_name).equals("孙桂兰 李秀英"));
        assertEquals("历史预警 激活预警", column(retirements, R.id.tv_state));
    }

    /** Searches from the warning list as a user would; a null type leaves it unchosen. */
    private static void searchWarnings(ContractWarnActivity warn, String name, String contract, String type) {
        click(warn.findViewById(R.id.rly_sourch));
        WarningsearchActivity search = open(WarningsearchActivity.class, started(warn, WarningsearchActivity.class));
        type(search, R.id.edt_name, name);
        type(search, R.id.edt_contract, contract);
        if (type != null) {
            click(search.findViewById(R.id.LL_type));
            tapInDialog(type);
            // The chosen label must appear in tv_type, which shows the dialog choice took effect
            // before confirming.
            assertEquals(type, text(search, R.id.tv_type));
        }
        click(search.findViewById(R.id.btn_ok));
    }

    private static ListView list(WarningListActivity tabs, Class<? extends Fragment> page) {
        // A one-element array lets the lambda hand out the fragment it finds, since a lambda
        // cannot assign a local variable.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
                // A matching fragment with no view yet is skipped, so the wait goes on until the
                // page is laid out. If several fragments match, the last one wins.
                if (page.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        // The fragment's view is either the ListView itself or a layout holding one with the id
        // listView.
        return found[0].getView() instanceof ListView ? (ListView) found[0].getView() : found[0].getView().findViewById(R.id.listView);
    }
}
