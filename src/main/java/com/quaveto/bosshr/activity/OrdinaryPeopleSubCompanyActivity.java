/*
 * Shows a header with a back image and a list whose adapter is filled with twenty identical sample
 * entries built in getList(). onCreate inflates the layout before initView() looks up views, and
 * tapping the header's left image closes the screen.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.OrdinaryPeopleSubCompanyAdapter;
import com.quaveto.bosshr.bean.OrdinaryPeopleSubCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class OrdinaryPeopleSubCompanyActivity extends Activity implements View.OnClickListener{
    private View main;
    private TextView title;
    private ImageView leftImage;
    private ListView listview;
    private OrdinaryPeopleSubCompanyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordinary_people_company_activity);
        initView();
    }
    private void initView(){
        this.main = findViewById(R.id.main);
        // The title and left image are searched inside the main header view rather than the whole
        // window, so the layout must nest both ids under R.id.main.
        this.title = (TextView)main.findViewById(R.id.main_title);
        this.title.setText("补贴管理");

        this.leftImage = (ImageView)main.findViewById(R.id.left_image);
        this.leftImage.setOnClickListener(this);

        this.listview = (ListView)findViewById(R.id.listview);
        // getList() runs once here; the adapter receives the list at creation, and nothing in this
        // class changes it afterwards.
        this.adapter = new OrdinaryPeopleSubCompanyAdapter(this,getList());
        this.listview.setAdapter(adapter);
    }
    private List<OrdinaryPeopleSubCompanyBean> getList(){
        List<OrdinaryPeopleSubCompanyBean> list = new ArrayList<>() ;
        // Builds twenty entries with the same literal company, job, date, amount and state values;
        // the amount and the state "0" are stored as strings.
        for(int i = 0 ; i < 20; i++){
            OrdinaryPeopleSubCompanyBean bean = new OrdinaryPeopleSubCompanyBean();
            bean.setCompanyName("新闻联播");
            bean.setJobType("车床工");
            bean.setInaugurationTime("2017-02-12");
            bean.setAmount("122");
            bean.setState("0");
            list.add(bean);
        }
        return list;
    }
    @Override
    public void onClick(View v) {
        // Compares by reference, so only the left image instance bound in initView() triggers
        // finish().
        if(v == leftImage){
            finish();
        }
    }
}
