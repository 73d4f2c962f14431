/*
 * Picks a name and returns it to the caller under "name" with result code 1. The name is either
 * the typed text or one of the fixed names tapped in the grid, and StaticsTownActivity reloads its
 * list when it receives code 1. Back closes the screen without setting a result.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.CodeAdapter;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.view.MyGridView;

public class StaticsSearchActivity extends AppCompatActivity {

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.gridView)
    MyGridView gridView;

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    CodeAdapter adapter;
    /**
     * The fixed names listed in the grid; the one tapped is returned as is.
     */
    private String[] strDes = {"奉先街道办事处","紫荆街道办事处","尧山镇","桥陵镇","荆姚镇","龙阳镇","永丰镇"};

    @OnClick(R.id.iv_soure)
    void ivSoure() {
        // Only a fully empty box is rejected; the screen stays open, and whitespace passes as a
        // name.
        if(editText.getText().toString().equals("")){
            ToastUtils.shortToast(this,"请输入条件查询");
        }else {
            // The launching intent is reused as the result data, so its extras go back along with
            // "name".
            Intent intent = getIntent();
            intent.putExtra("name", editText.getText().toString());
            setResult(1, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statics_search);
        ButterKnife.bind(this);
        getSupportActionBar().hide();

        adapter = new CodeAdapter(this,strDes);
        gridView.setAdapter(adapter);
        // Tapping a grid entry returns it at once without reading the text box.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                intent.putExtra("name", adapter.getItem(position));
                setResult(1, intent);
                finish();
            }
        });
    }
}
