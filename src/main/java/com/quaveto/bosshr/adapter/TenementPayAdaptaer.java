/*
 * Backs a two-tab fragment pager whose titles come from a fixed array and whose pages come from
 * the caller's list.
 */
package com.quaveto.bosshr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TenementPayAdaptaer extends FragmentPagerAdapter {
    /**
     * The count ignores the list size, so fragmentList needs at least two entries to match the two
     * titles.
     */
    private final int PAGE_COUNT = 2;
    private List<Fragment> fragmentList;
    private String tabs[] = {"合同预警", "退休预警"};

    public TenementPayAdaptaer(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList == null ? null : fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }


    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
