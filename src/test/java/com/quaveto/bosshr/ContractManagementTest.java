/*
 * Drives the contract screens through PortalTestCase helpers and checks what their lists show.
 * Each test opens a screen, waits for its ListView to reach the expected names, acts as a user
 * would, then waits again. A screen started by a tap is opened from the intent that tap recorded,
 * so the order is always click, then started, then open.
 */
package com.quaveto.bosshr;

import android.widget.ListView;

import com.quaveto.bosshr.activity.ChooseActivity;
import com.quaveto.bosshr.activity.ContractInfoActivity;
import com.quaveto.bosshr.activity.ContractListActivity;
import com.quaveto.bosshr.activity.ContractManagementActivity;
import com.quaveto.bosshr.activity.ContractSearchActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The contract lists: all and expiring ones, the search by place and name, one contract. */
public class ContractManagementTest extends PortalTestCase {

    @Test
    public void tabsListAllAndExpiringContractsAndOpenOne() {
        // The all-contracts view starts with three people. The expiring tab narrows the same
        // ListView to one person, whose record is then opened from the intent the row tap started.
        ContractManagementActivity manage = open(ContractManagementActivity.class);
        ListView list = manage.findViewById(R.id.listview);
        waitUntil(() -> column(list, R.id.name).equals("陈伟 赵丽娟 张建国"));
        click(manage.findViewById(R.id.rel_alarm_contract));
        waitUntil(() -> column(list, R.id.name).equals("张建国"));
        // performItemClick with a null view taps row 0 without needing its row view.
        list.performItemClick(null, 0, 0);
        ContractInfoActivity info = open(ContractInfoActivity.class, started(manage, ContractInfoActivity.class));
        waitUntil(() -> text(info, R.id.contract_num).equals("合同编码：HT2023001"));
        assertEquals("结束日期：2099-12-31", text(info, R.id.contract_alarm_time));
        // Going back to the all tab must bring back all three rows in the same ListView.
        click(manage.findViewById(R.id.rel_all_contract));
        waitUntil(() -> column(list, R.id.name).equals("陈伟 赵丽娟 张建国"));
    }

    @Test
    public void searchFiltersByTownAfterItsRules() {
        ContractManagementActivity manage = open(ContractManagementActivity.class);
        ListView list = manage.findViewById(R.id.listview);
        // Only the adapter is awaited here, because the rows do not matter until the search comes
        // back.
        waitUntil(() -> list.getAdapter() != null);
        click(manage.findViewById(R.id.iv_date));
        ContractSearchActivity search = open(ContractSearchActivity.class, started(manage, ContractSearchActivity.class));
        // These three toasts check the guards: submitting with nothing chosen, asking for a town
        // before a county, and asking for a village before a town.
        assertToast("请至少选择一项进行搜索", search.findViewById(R.id.btnSubmit));
        assertToast("请先选择县", search.findViewById(R.id.LL_two));
        assertToast("请先选择乡镇", search.findViewById(R.id.LL_four));
        click(search.findViewById(R.id.LL_one));
        tapInDialog("蒲城县");
        click(search.findViewById(R.id.LL_two));
        // pickIn drives the town picker started by the tap above, and the chosen town must then
        // show in tv_two.
        pickIn(search, ChooseActivity.class, 3, 1);
        assertEquals("桥陵镇", text(search, R.id.tv_two));
        click(search.findViewById(R.id.btnSubmit));
        // The submitted filter narrows the management list to one name.
        waitUntil(() -> column(list, R.id.name).equals("赵丽娟"));
    }

    @Test
    public void contractListSearchesByNumberOrName() {
        ContractListActivity contracts = open(ContractListActivity.class);
        ListView list = contracts.findViewById(R.id.listview);
        waitUntil(() -> column(list, R.id.name).equals("陈伟 赵丽娟 张建国"));
        // A contract-number prefix and a name fragment both filter the same list. Tapping
        // main_name between the two searches brings back all three rows.
        search(contracts, R.id.et_search, "HT2024");
        waitUntil(() -> column(list, R.id.name).equals("赵丽娟"));
        click(contracts.findViewById(R.id.main_name));
        waitUntil(() -> column(list, R.id.name).equals("陈伟 赵丽娟 张建国"));
        search(contracts, R.id.et_search, "张");
        // This match is checked by contract number rather than by name.
        waitUntil(() -> column(list, R.id.contract_num).equals("HT2023001"));
    }
}
