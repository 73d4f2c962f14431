/*
 * Shows two warning lists, WarningOneFragment and WarningTwoFragment, as pages of a ViewPager with
 * a fixed tab bar above it, and closes when the back view is tapped. initFragment() must build the
 * fragment list before the adapter is created in onCreate, because the adapter receives that list.
 */
package com.quaveto.bosshr.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TenementPayAdaptaer;
import com.quaveto.bosshr.fragment.WarningOneFragment;
import com.quaveto.bosshr.fragment.WarningTwoFragment;
import com.quaveto.bosshr.intfance.OnFragmentInteractionListener;

import java.util.ArrayList;

public class WarningListActivity extends FragmentActivity implements OnFragmentInteractionListener {

    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.vp_complain)
    ViewPager vpComplain;

    private ArrayList<Fragment> fragmentArrayList;
    TenementPayAdaptaer adapter;

    @OnClick(R.id.rly_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_list);
        ButterKnife.bind(this);
        initFragment();
        adapter = new TenementPayAdaptaer(getSupportFragmentManager(), fragmentArrayList);
        vpComplain.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        tbLayout.setupWithViewPager(vpComplain);
        tbLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void initFragment() {
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new WarningOneFragment());
        fragmentArrayList.add(new WarningTwoFragment());
    }

    @Override
    public void onFragmentInteraction(Object object) {

    }
}
