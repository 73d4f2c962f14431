/*
 * Shows a two-cell grid menu for title appraisal, with exam and review entries each paired with an
 * icon. Tapping a cell opens ProfessionShowActivity with "isk" set to "1" or "2", and that screen
 * uses this value for its title and its appraisalType parameter. The back icon finishes this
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

public class ProfessionalListAcitivity extends BaseActivity {
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv_title)
    TextView title;

    private SocialManagerGridViewAdapter4 adapter;//条目适配器

    //列表显示的条目
    private String[] strDes = {"考试类", "评审类"};
    //图标
    private int[] imageIds = {R.drawable.job_icon_examination, R.drawable.job_icon_review};

    @OnClick(R.id.iv_back)
    void back() {
        this.finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_professional_list_acitivity;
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
        title.setText("职称评定");

        adapter = new SocialManagerGridViewAdapter4(mContext, strDes, imageIds);
        gridView.setAdapter(adapter);
        //表格条目点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position picks the isk value: 0 sends "1" and 1 sends "2"; any other
                // position starts nothing.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(mContext, ProfessionShowActivity.class);
                        intent.putExtra("isk", "1");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent i = new Intent(mContext, ProfessionShowActivity.class);
                        i.putExtra("isk", "2");
                        startActivity(i);
                        break;
                }
            }
        });
    }

}
