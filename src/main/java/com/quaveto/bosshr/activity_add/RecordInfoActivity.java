/*
 * Shows a five-cell grid of archive categories, each built from a label and an icon in two
 * parallel arrays. Tapping a cell opens StatisticsSeatActivity with "state" set to the cell
 * position plus one as a string, and with "statictype" fixed at "0". The back icon finishes this
 * screen.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.SocialManagerGridViewAdapter4;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.view.MyGridView;

public class RecordInfoActivity extends BaseActivity {
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv_title)
    TextView title;

    private SocialManagerGridViewAdapter4 adapter;//条目适配器

    //列表显示的条目
    private String[] strDes = {"贫困户档案","贫困劳动力档案","非贫困劳动力档案","贫困劳动力务工档案","非贫困劳动力务工档案"};
    private int[] imageIds = {R.drawable.poor_icon_msg,
            R.drawable.poorlabor_icon_msg, R.drawable.nolabor_icon_msg,
            R.drawable.laborwork_icon_msg,
            R.drawable.nolaborwork_icon_msg };

    /**
     * Reused for every tap; it holds only the most recent intent.
     */
    private Intent intent;

    @OnClick(R.id.iv_back)
    void back() {
        this.finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_record_info2;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        title.setText("档案信息");

        adapter = new SocialManagerGridViewAdapter4(mContext, strDes, imageIds);
        gridView.setAdapter(adapter);
        //表格条目点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third cell (position 2) sends state "3"; positions
                // outside 0 to 4 start nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(mContext, StatisticsSeatActivity.class);
                        intent.putExtra("state", "1");
                        // statictype is "0" for every cell; only state tells the target screen
                        // which category was chosen.
                        intent.putExtra("statictype", "0");
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(mContext, StatisticsSeatActivity.class);
                        intent.putExtra("state", "2");
                        intent.putExtra("statictype", "0");
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(mContext, StatisticsSeatActivity.class);
                        intent.putExtra("state", "3");
                        intent.putExtra("statictype", "0");
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(mContext, StatisticsSeatActivity.class);
                        intent.putExtra("state", "4");
                        intent.putExtra("statictype", "0");
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(mContext, StatisticsSeatActivity.class);
                        intent.putExtra("state", "5");
                        intent.putExtra("statictype", "0");
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
