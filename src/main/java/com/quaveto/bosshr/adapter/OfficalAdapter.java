package com.quaveto.bosshr.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the retirement approvals (three approval types), or of other tabbed lists given
 * their own titles (the title documents' sent and received tabs).
 */
public class OfficalAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private String[] tabs;

    public OfficalAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this(fm, fragmentList, new String[]{"正常退休", "提前退休", "延迟退休"});
    }

    public OfficalAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] tabs) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
