package com.quaveto.bosshr;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.quaveto.bosshr.activity.ChooseActivity;
import com.quaveto.bosshr.activity.ContractInfoActivity;
import com.quaveto.bosshr.activity.ContractListActivity;
import com.quaveto.bosshr.activity.ContractManagementActivity;
import com.quaveto.bosshr.activity.ContractSearchActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The contract lists: all and expiring ones, the search by place and name, one contract. */
public class ContractManagementTest extends ContractTestCase {

    @Before
    public void signInCountyUser() {
        signIn("zhangwei", "123456");
    }

    @Test
    public void tabsListAllAndExpiringContractsAndOpenOne() {
        ContractManagementActivity manage = open(ContractManagementActivity.class);
        ListView list = manage.findViewById(R.id.listview);
        waitUntil(() -> rows(list, R.id.name).equals("陈伟 赵丽娟 张建国"));
        click(manage.findViewById(R.id.rel_alarm_contract));
        waitUntil(() -> rows(list, R.id.name).equals("张建国"));
        list.performItemClick(null, 0, 0);
        ContractInfoActivity info = open(ContractInfoActivity.class, started(manage, ContractInfoActivity.class));
        waitUntil(() -> text(info, R.id.contract_num).equals("合同编码：HT2023001"));
        assertEquals("结束日期：2099-12-31", text(info, R.id.contract_alarm_time));
        click(manage.findViewById(R.id.rel_all_contract));
        waitUntil(() -> rows(list, R.id.name).equals("陈伟 赵丽娟 张建国"));
    }

    @Test
    public void searchFiltersByTownAfterItsRules() {
        ContractManagementActivity manage = open(ContractManagementActivity.class);
        click(manage.findViewById(R.id.iv_date));
        ContractSearchActivity search = open(ContractSearchActivity.class, started(manage, ContractSearchActivity.class));
        click(search.findViewById(R.id.btnSubmit));
        assertEquals("请至少选择一项进行搜索", lastToast());
        click(search.findViewById(R.id.LL_two));
        assertEquals("请先选择县", lastToast());
        click(search.findViewById(R.id.LL_four));
        assertEquals("请先选择乡镇", lastToast());
        click(search.findViewById(R.id.LL_one));
        tapInDialog("蒲城县");
        click(search.findViewById(R.id.LL_two));
        Intent toTown = started(search, ChooseActivity.class);
        ChooseActivity towns = open(ChooseActivity.class, toTown);
        ListView townList = towns.findViewById(R.id.listview);
        waitUntil(() -> townList.getAdapter() != null && townList.getCount() == 3);
        townList.getAdapter().getView(1, null, townList).performClick();
        click(towns.findViewById(R.id.btnSubmit));
        answer(search, toTown, towns);
        assertEquals("罕井镇", text(search, R.id.tv_two));
        click(search.findViewById(R.id.btnSubmit));
        ListView list = manage.findViewById(R.id.listview);
        waitUntil(() -> rows(list, R.id.name).equals("赵丽娟"));
    }

    @Test
    public void contractListSearchesByNumberOrName() {
        ContractListActivity contracts = open(ContractListActivity.class);
        ListView list = contracts.findViewById(R.id.listview);
        waitUntil(() -> rows(list, R.id.name).equals("陈伟 赵丽娟 张建国"));
        search(contracts, "HT2024");
        waitUntil(() -> rows(list, R.id.name).equals("赵丽娟"));
        click(contracts.findViewById(R.id.main_name));
        waitUntil(() -> rows(list, R.id.name).equals("陈伟 赵丽娟 张建国"));
        search(contracts, "张");
        waitUntil(() -> rows(list, R.id.contract_num).equals("HT2023001"));
    }

    static void search(ContractListActivity contracts, String text) {
        EditText edit = contracts.findViewById(R.id.et_search);
        // The user types in the field, so it has the focus the screen hides the keyboard from.
        shadowOf(contracts).setCurrentFocus(edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }
}
