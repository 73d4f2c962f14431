/*
 * Shows three retirement-approval fragments as swipeable tabs and lets the user search from the
 * top-right icon. onCreate sets the layout, binds the views, builds the fragment list and only
 * then creates the pager adapter from that list and attaches the tab strip to the pager. The
 * search icon starts ProFileSearchActivity for a result; when it returns with request code 0 and
 * result code 1, the returned "number" and the index of the current tab are posted over EventBus
 * as a MessageNewEvent tagged "ok_finish", for any subscriber to pick up.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.OfficalAdapter;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.fragment.OffcialOneFragment;
import com.quaveto.bosshr.fragment.OffcialThreeFragment;
import com.quaveto.bosshr.fragment.OffcialTwoFragment;
import com.quaveto.bosshr.intfance.OnFragmentInteractionListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OffcialListActivity extends FragmentActivity implements OnFragmentInteractionListener {

    @BindView(R.id.tb_layout)
    SmartTabLayout tbLayout;
    @BindView(R.id.iv_date)
    ImageView imageView;
    @BindView(R.id.vp_complain)
    ViewPager vpComplain;
    @BindView(R.id.tv_title)
    TextView textView;
    OfficalAdapter adapter;
    private ArrayList<Fragment> fragmentArrayList;

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offcial_list);
        // Binding must follow setContentView, or the annotated views cannot be found in the
        // layout.
        ButterKnife.bind(this);
        initFragment();
        imageView.setImageResource(R.drawable.search);
        textView.setText("退休批文");
        // The adapter receives fragmentArrayList, so initFragment must have run first.
        adapter=new OfficalAdapter(getSupportFragmentManager(),fragmentArrayList);
        vpComplain.setAdapter(adapter);
        tbLayout.setViewPager(vpComplain);
        tbLayout.setLayoutMode(1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OffcialListActivity.this, ProFileSearchActivity.class);
                startActivityForResult(intent, 0);
            }
        });

    }

    /**
     * Tab order follows insertion order here: tab index 0 is OffcialOneFragment, 1 is Two, 2 is
     * Three.
     */
    private void initFragment() {
        fragmentArrayList=new ArrayList<>();
        fragmentArrayList.add(new OffcialOneFragment());
        fragmentArrayList.add(new OffcialTwoFragment());
        fragmentArrayList.add(new OffcialThreeFragment());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Current tab position as text, e.g. "1" when the second tab is showing, so subscribers
        // can tell which tab the search result is meant for.
        String code = String.valueOf(vpComplain.getCurrentItem());
        // Any other request or result code, such as the search screen being closed without a
        // result, posts nothing.
        if ((requestCode == 0) & (resultCode == 1)) {
            EventBus.getDefault().post(new MessageNewEvent("ok_finish", "1", data.getStringExtra("number"), code));
        }
    }
    @Override
    public void onFragmentInteraction(Object object) {

    }
}
