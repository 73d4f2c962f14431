/*
 * Shows a fixed list of employment roster titles and, when one is tapped, opens
 * StatisticsSeatActivity with a numeric "state" code for that roster and a "statictype" of "1".
 * init builds the list adapter from the titles array, then fills a title-to-code map, then
 * installs the click listener that reads from that map. The lookup keys on the text the adapter
 * returns for the tapped row, so a code is only found when that text equals one of the titles.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.JobManAdapter;
import com.quaveto.bosshr.base.BaseActivity;

import java.util.HashMap;

public class JobManageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.listview)
    ListView listView;
    JobManAdapter adapter;

    private HashMap<String, String> map=new HashMap<>();
    /**
     * Display order of the rosters; each entry is also a key in map, so editing a title here
     * changes which code it resolves to.
     */
    private String titles[]={"劳动力名单",
            "贫困劳动力名单",
            "劳动力转移人员名单",
            "贫困劳动力转移就业人员名单",
            "贫困劳动力领取转移就业交通补助名单",
            "公益性特设岗位人员名单",
            "公益性专岗人员名单",
            "一般公益性岗位人员名单",
            "协管员",
            "贫困劳动力培训名单",
            "贫困劳动力生活和交通费名单",
            "劳动力培训名单",
            "社会保险补贴",
            "创业人员名单",
            "创业补贴人员名单(贫困人员创业名单、贫困人员创业补贴人员)",
            "职业介绍补贴人员名单",
            "贫困劳动力职业介绍补贴名单",
            "就业见习学生名单",
            "贫困学生就业见习名单",
            "一般人员一次性创业补贴名单",
            "贫困劳动力一次性创业培训补贴名单"};


    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        textView.setText("就业管理");
        adapter=new JobManAdapter(mContext,titles);
        listView.setAdapter(adapter);
        // Codes do not follow list position: titles[5] gets "8" while titles[7] gets "7", and
        // titles[9] gets "17". A title left out of this block resolves to null.
        map.put(titles[0],"1");
        map.put(titles[1],"2");
        map.put(titles[2],"3");
        map.put(titles[3],"4");
        map.put(titles[4],"5");
        map.put(titles[5],"8");
        map.put(titles[6],"9");
        map.put(titles[7],"7");
        map.put(titles[8],"10");
        map.put(titles[9],"17");
        map.put(titles[10],"15");
        map.put(titles[11],"6");
        map.put(titles[12],"11");
        map.put(titles[13],"14");
        map.put(titles[14],"16");
        map.put(titles[15],"12");
        map.put(titles[16],"18");
        map.put(titles[17],"13");
        map.put(titles[18],"19");
        map.put(titles[19],"21");
        map.put(titles[20],"20");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If the row text matches no key, state is null and the extra is put as null.
                String state=map.get(adapter.getItem(position).toString());
                Intent intent=new Intent(mContext,StatisticsSeatActivity.class);
                intent.putExtra("state",state);
                intent.putExtra("statictype","1");
                startActivity(intent);
            }
        });

    }

    @Override
    protected boolean isFullScreen() {
        // Keeps the status bar visible for this screen.
        return false;
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_job_manage;
    }

    @Override
    protected void setFullScreen() {

    }
}
