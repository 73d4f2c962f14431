/*
 * Shows a header with a back image and a list whose adapter receives twenty identical sample
 * subject entries from getList(). onCreate inflates the layout before initView() binds views, and
 * tapping the left image finishes the activity.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.OrdinaryPeopleSubSubjectAdapter;
import com.quaveto.bosshr.bean.OrdinaryPeopleSubSubjectBean;

import java.util.ArrayList;
import java.util.List;

public class OrdinaryPeopleSubSubjectActivity extends Activity implements View.OnClickListener{
    private View main;
    private TextView title;
    private ImageView leftImage;
    private ListView listview;
    private OrdinaryPeopleSubSubjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the company list's layout resource, so both screens depend on the same main,
        // main_title, left_image and listview ids.
        setContentView(R.layout.ordinary_people_company_activity);
        initView();
    }
    private void initView(){
        this.main = findViewById(R.id.main);
        // Looked up under the main header view, so main_title and left_image must sit inside
        // R.id.main.
        this.title = (TextView)main.findViewById(R.id.main_title);
        this.title.setText("补贴管理");

        this.leftImage = (ImageView)main.findViewById(R.id.left_image);
        this.leftImage.setOnClickListener(this);

        this.listview = (ListView)findViewById(R.id.listview);
        this.adapter = new OrdinaryPeopleSubSubjectAdapter(this,getList());
        this.listview.setAdapter(adapter);
    }
    private List<OrdinaryPeopleSubSubjectBean> getList(){
        List<OrdinaryPeopleSubSubjectBean> list = new ArrayList<>() ;
        // Twenty entries share identical literal subject, date, count, amount and state values,
        // with count and amount held as strings.
        for(int i = 0 ; i < 20; i++){
            OrdinaryPeopleSubSubjectBean bean = new OrdinaryPeopleSubSubjectBean();
            bean.setSubjectName("新闻联播");
            bean.setTime("2017-02-12");
            bean.setCount("22");
            bean.setAmount("122");
            bean.setState("0");
            list.add(bean);
        }
        return list;
    }
    @Override
    public void onClick(View v) {
        // A reference comparison, so only the left image bound in initView() closes the screen.
        if(v == leftImage){
            finish();
        }
    }
}
