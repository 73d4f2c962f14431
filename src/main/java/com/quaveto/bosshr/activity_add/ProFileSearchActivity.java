package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;

/**
 * Search by file number for the document tabs (retirement approvals, title documents): hands the
 * typed number back as result 1, extra "number"; an empty number lists everything again.
 */
public class ProFileSearchActivity extends BaseActivity {

    @Override
    protected int getResourcesId() {
        return R.layout.activity_double_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("查询");
        final EditText editText = (EditText) findViewById(R.id.editText);
        editText.setHint("请输入文号");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("number", editText.getText().toString().trim());
                setResult(1, intent);
                finish();
            }
        });
    }
}
