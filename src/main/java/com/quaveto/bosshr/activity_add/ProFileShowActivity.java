/*
 * Hosts the sent and received tabs for one title document category, with the title chosen from the
 * "isf" extra. The search icon opens ProFileSearchActivity for a result. When it returns with code
 * 1, the typed number and the index of the current tab are posted on the default EventBus as a
 * MessageNewEvent for the fragments to act on.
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

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.OfficalAdapter;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.fragment.ProFileOneFragment;
import com.quaveto.bosshr.fragment.ProFileTwoFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Title documents of one category (extra "isf"): the sent and received tabs. A file number picked
 * in ProFileSearchActivity goes to the tab that was showing, as for the retirement approvals.
 */
public class ProFileShowActivity extends FragmentActivity {

    @BindView(R.id.tb_layout)
    SmartTabLayout tbLayout;
    @BindView(R.id.iv_date)
    ImageView imageView;
    @BindView(R.id.vp_complain)
    ViewPager vpComplain;
    @BindView(R.id.tv_title)
    TextView textView;

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offcial_list);
        // Must come after setContentView, so the bound views exist.
        ButterKnife.bind(this);
        // Any isf other than "1", including a missing one, gets the review title.
        textView.setText("1".equals(getIntent().getStringExtra("isf")) ? "考试类文件" : "评审类文件");
        imageView.setImageResource(R.drawable.search);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragment order matches the tab titles, so getCurrentItem 0 is the sent tab and 1 the
        // received tab.
        fragments.add(new ProFileOneFragment());
        fragments.add(new ProFileTwoFragment());
        vpComplain.setAdapter(new OfficalAdapter(getSupportFragmentManager(), fragments, new String[]{"发文", "收文"}));
        tbLayout.setViewPager(vpComplain);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ProFileShowActivity.this, ProFileSearchActivity.class), 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search button sets result 1 and always attaches an intent, so data is present
        // here. Leaving search with back posts nothing.
        if (requestCode == 0 && resultCode == 1) {
            // The last field is the tab index as a string, such as "0" when the sent tab was
            // showing.
            EventBus.getDefault().post(new MessageNewEvent("ok_finish", "1", data.getStringExtra("number"),
                    String.valueOf(vpComplain.getCurrentItem())));
        }
    }
}
