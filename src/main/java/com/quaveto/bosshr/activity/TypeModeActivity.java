/*
 * Lets the user pick a statistics data type and returns it to the caller. The caller's "tag" extra
 * chooses the list: "1" gives an eight-entry list, any other value a ten-entry list. A tap returns
 * the label as "type" and an index string as "num" with result code 2, then closes the screen.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TypeAdapter;
import com.quaveto.bosshr.base.BaseActivity;

public class TypeModeActivity extends BaseActivity {

    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listView2)
    ListView listView;
    TypeAdapter adapter;

    /**
     * The back arrow closes the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    /**
     * Layout supplied to BaseActivity, which inflates it.
     */
    @Override
    protected int getResourcesId() {
        return R.layout.activity_type_mode;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    /**
     * Fills the list once the layout is bound.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("数据类型");
        // The two lists share their first five entries and differ after that.
        String[] strings = new String[]{"年龄阶段", "性别统计", "文化程度", "健康状况", "民族统计", "个人身份", "政治面貌", "职称分布"};
        String[] strings1 = new String[]{"年龄阶段", "性别统计", "文化程度", "健康状况", "民族统计", "政治面貌", "务工状况", "就业分布","培训状况","补贴发放统计"};
        // The caller must pass a "tag" extra, since it is read with equals here and again on every
        // tap.
        if (getIntent().getStringExtra("tag").equals("1")) {
            adapter = new TypeAdapter(mContext, strings);
        } else {
            adapter = new TypeAdapter(mContext, strings1);
        }
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("type", adapter.getItem(position));
                // Numbering differs by list: with tag "1", position 2 gives num "3", while the
                // other list gives "2" for the same position.
                if (getIntent().getStringExtra("tag").equals("1")) {
                    intent.putExtra("num", "" + (position + 1));
                } else {
                    intent.putExtra("num", "" + (position));
                }

                // The caller must check for result code 2 rather than RESULT_OK to read "type" and
                // "num".
                setResult(2, intent);
                finish();
            }
        });
    }
}
