/*
 * Collects a new job posting from a form and hands it back to the calling screen as a result. The
 * salary and work-experience rows share one pick-list overlay. Tapping a row records which field
 * is being picked, fills the list from DataUtils and shows the overlay. The item listener then
 * writes the chosen entry into that field and hides the overlay again. On submit, addData copies
 * the visible text of the form into a GwAddPositionBean, returns it under the "bean" extra with
 * result code 200, and finishes.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.Constant.DataUtils;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.BaseTextAdapter;
import com.quaveto.bosshr.bean.GwAddPositionBean;
import com.quaveto.bosshr.util.Utils;

import java.util.List;
import java.util.Map;

public class AddPositionActivity extends Activity implements View.OnClickListener {
    private ImageView leftImage;
    private TextView title;
    private View main;
    private EditText companyName;
    private RelativeLayout relSetSalary;
    private TextView tv1;
    private TextView setSalary;
    private EditText hiringNum;
    private RelativeLayout relWorkexperenice;
    private TextView tv2;
    private TextView workExperience;
    private EditText positiondesc;
    private Button commit;
    private RelativeLayout relBg;
    private LinearLayout relData;
    private TextView itemtitle;
    private ListView listview;
    private TextView dateCancle;
    /**
     * Screen density, which Utils uses to turn its list height limit into pixels.
     */
    private float scale;
    private static final String TYPE_SALARY="salary";
    private static final String TYPE_WORK_TIME="work_time";
    /**
     * Records which field the open pick list fills: TYPE_SALARY or TYPE_WORK_TIME. It is static,
     * so all instances of this class share it. It stays empty until a row is tapped, and while it
     * is empty an item tap only closes the overlay.
     */
    private static String SELECT_TYPE ="";
    /**
     * These two hold the "value" entry of the last picked map, while the text views show its
     * "type" entry.
     */
    private String positionSalary;
    private String positionWorkTime;

    private void findViews() {
        scale= getResources().getDisplayMetrics().density;
        main= findViewById(R.id.main);

        leftImage= (ImageView) main.findViewById(R.id.left_image);
        title= (TextView) main.findViewById(R.id.main_title);
        title.setText("职位添加");
        companyName= (EditText) findViewById(R.id.companyName);
        relSetSalary= (RelativeLayout) findViewById(R.id.relSetSalary);
        tv1= (TextView) findViewById(R.id.tv1);
        setSalary= (TextView) findViewById(R.id.setSalary);
        hiringNum= (EditText) findViewById(R.id.hiringNum);
        relWorkexperenice= (RelativeLayout) findViewById(R.id.relWorkexperenice);
        tv2= (TextView) findViewById(R.id.tv2);
        workExperience= (TextView) findViewById(R.id.work_experience);
        positiondesc= (EditText) findViewById(R.id.positiondesc);
        commit= (Button) findViewById(R.id.commit);

        relBg= (RelativeLayout) findViewById(R.id.rel_bg);
        relData= (LinearLayout) findViewById(R.id.rel_data);
        itemtitle= (TextView) findViewById(R.id.itemtitle);
        listview= (ListView) findViewById(R.id.listview);
        dateCancle= (TextView) findViewById(R.id.date_cancle);

        relSetSalary.setOnClickListener(this);
        relWorkexperenice.setOnClickListener(this);
        commit.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        dateCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields assigned in findViews, so findViews
        // must run before any click arrives.
        if(view==commit){
            addData();
        }else if(view==leftImage){
            finish();
        }else if(view==relSetSalary){
            // The target is set before the list is filled, so that the item listener routes the
            // pick to the right field.
            SELECT_TYPE=TYPE_SALARY;
            relBg.setVisibility(View.VISIBLE);
            setDataToListview(DataUtils.getSalary());
        }else if(view==relWorkexperenice){
            SELECT_TYPE=TYPE_WORK_TIME;
            relBg.setVisibility(View.VISIBLE);
            setDataToListview(DataUtils.getWorkTime());
        }else if(view==dateCancle){
            // Cancel hides both the dimmed background and the panel and leaves any earlier choice
            // in place.
            relBg.setVisibility(View.GONE);
            relData.setVisibility(View.GONE);
        }

    }

    /**
     * Salary and work time are read from the text views, so the bean carries the displayed "type"
     * labels. A field never picked carries whatever text the layout gives that view.
     */
    private void addData() {
        GwAddPositionBean bean=new GwAddPositionBean();
        bean.setPositionName(companyName.getText().toString());
        bean.setHiringNum(hiringNum.getText().toString());
        bean.setPositionDesc(positiondesc.getText().toString());
        bean.setSalary(setSalary.getText().toString());
        bean.setWorkTime(workExperience.getText().toString());
        Intent intent=new Intent();
        intent.putExtra("bean",bean);
        // The result code is 200 rather than RESULT_OK, so the caller's onActivityResult has to
        // test for 200.
        setResult(200,intent);

        finish();

    }

    /**
     * Each call binds a new adapter over the given list, replacing the earlier one, and then makes
     * the panel visible.
     */
    public void setDataToListview(List<Map<String,String>> list){
        relBg.setVisibility(View.VISIBLE);
        BaseTextAdapter adapter=new BaseTextAdapter(AddPositionActivity.this,list);
        listview.setAdapter(adapter);
        relData.setVisibility(View.VISIBLE);

        // The height is measured after setAdapter because it is computed from the adapter's rows.
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview, scale);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_position);
        // findViews has to come first, because listview is null until findViews assigns it.
        findViews();
        setListener();

    }

    private void setListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseTextAdapter adapter= (BaseTextAdapter) parent.getAdapter();
                // Each item map carries a display text under "type" and a code under "value".
                Map<String,String> map= adapter.getItem(position);
               if(TYPE_SALARY.equals(SELECT_TYPE)){
                   setSalary.setText(map.get("type"));
                   positionSalary=map.get("value");
               }else if(TYPE_WORK_TIME.equals(SELECT_TYPE)){
                   workExperience.setText(map.get("type"));
                   positionWorkTime=map.get("value");
               }
                // Closing the overlay after a pick mirrors the cancel path in onClick.
                relBg.setVisibility(View.GONE);
                relData.setVisibility(View.GONE);

            }
        });
    }
}
