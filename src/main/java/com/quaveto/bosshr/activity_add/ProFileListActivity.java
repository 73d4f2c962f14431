/*
 * Shows the two title document categories as a grid and opens ProFileShowActivity for the one
 * tapped. strDes and imageIds feed SocialManagerGridViewAdapter4 side by side.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.SocialManagerGridViewAdapter4;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.view.MyGridView;

/**
 * Title documents (职称文件): a grid of the two document categories, exam and review; each opens
 * ProFileShowActivity with its type as extra "isf" ("1" exam, "2" review).
 */
public class ProFileListActivity extends BaseActivity {

    /**
     * Labels and icons are paired by index, so both arrays must keep the same length and order.
     */
    private String[] strDes = {"考试类", "评审类"};
    private int[] imageIds = {R.drawable.job_icon_examination, R.drawable.job_icon_review};

    @Override
    protected int getResourcesId() {
        return R.layout.activity_professional_list_acitivity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("职称文件");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyGridView gridView = (MyGridView) findViewById(R.id.gridView);
        gridView.setAdapter(new SocialManagerGridViewAdapter4(mContext, strDes, imageIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ProFileShowActivity.class);
                // The type comes from grid position: position 0 gives "1" and position 1 gives
                // "2". Reordering strDes changes which type each label opens.
                intent.putExtra("isf", String.valueOf(position + 1));
                startActivity(intent);
            }
        });
    }
}
