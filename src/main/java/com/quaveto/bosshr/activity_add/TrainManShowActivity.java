/*
 * Shows the training-management menu as a grid of four labelled icons built from two parallel
 * arrays; tapping a cell opens the matching training screen. The base class takes the layout id
 * from getResourcesId and later calls init, by which time the bound grid and title views are set.
 * init fills in the title, attaches the adapter and routes clicks by grid position.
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
import com.quaveto.bosshr.activity.TrainingActivitiesActivity;
import com.quaveto.bosshr.activity.TrainingIntentionPersonListActivity;
import com.quaveto.bosshr.activity.TrainingNotifyActivity;
import com.quaveto.bosshr.activity.TrainingUserManageActivity;
import com.quaveto.bosshr.adapter.SocialManagerGridViewAdapter4;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.view.MyGridView;

/**
 * 培训管理
 */
public class TrainManShowActivity extends BaseActivity {
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * Labels and icons are paired by index, and each index is also the position handled in the
     * click switch, so all three must be reordered or extended together; for example, position 2
     * shows the notice label with the notice icon and opens TrainingNotifyActivity.
     */
    private String[] strDes = new String[]{"培训意向", "培训人员", "培训通知", "培训活动"};
    private int[] imageIds = new int[]{R.drawable.training_icon_intention, R.drawable.intention_icon_user,
            R.drawable.training_icon_notice, R.drawable.training_icon_activity};
    private SocialManagerGridViewAdapter4 adapter;

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_train_man_show;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        title.setText("培训管理");
        // The adapter receives the same two arrays whose order the switch below depends on.
        adapter = new SocialManagerGridViewAdapter4(mContext, strDes, imageIds);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 3 fall through the switch and open nothing.
                switch (position) {
                    case 0:
                        Intent intent0 = new Intent(mContext, TrainingIntentionPersonListActivity.class);
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(mContext, TrainingUserManageActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(mContext, TrainingNotifyActivity.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(mContext, TrainingActivitiesActivity.class);
                        startActivity(intent3);
                        break;
                }
            }
        });
    }
}
