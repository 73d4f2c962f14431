/*
 * Shows a menu of five roster rows plus a confirm row. Each roster row opens LaborListActivity
 * with a string "tag" extra that selects which list to show, and the confirm row closes this
 * screen. onCreate sets the layout and then calls findViews(), which looks up every view and wires
 * the listeners. onClick then dispatches by comparing the clicked view against the stored rows.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;

/**
 * The activity itself is the listener for the five roster rows, so one onClick serves all of them.
 */
public class NameListManagementActivity extends Activity implements View.OnClickListener{


    private RelativeLayout relPoorWorkersNamesList;
    private RelativeLayout relJobTrainersNamesList;
    private RelativeLayout relIndependentNamesList;
    private RelativeLayout relTransferNamesList;
    private RelativeLayout relPublicNamesList;
    private RelativeLayout rly_ok;

    private TextView title;
    private ImageView leftImage;
    /**
     * Header container; the title and the left image are looked up inside it rather than on the
     * whole window.
     */
    private View main;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_list_management_activity);
        findViews();
    }

    /**
     * Must run after setContentView, since every lookup here assumes the layout's ids are present.
     * A missing id leaves a null that fails with NullPointerException when its listener is set.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        title.setText("名册管理");

        relPoorWorkersNamesList=(RelativeLayout)findViewById(R.id.relPoorWorkersNamesList);
        relJobTrainersNamesList=(RelativeLayout)findViewById(R.id.relJobTrainersNamesList);
        relTransferNamesList=(RelativeLayout)findViewById(R.id.relTransferNamesList);
        relIndependentNamesList=(RelativeLayout)findViewById(R.id.relIndependentNamesList);
        relPublicNamesList=(RelativeLayout)findViewById(R.id.relPublicNamesList);
        rly_ok=(RelativeLayout)findViewById(R.id.rly_ok);

        relPoorWorkersNamesList.setOnClickListener(this);
        relJobTrainersNamesList.setOnClickListener(this);
        relIndependentNamesList.setOnClickListener(this);
        relPublicNamesList.setOnClickListener(this);
        relTransferNamesList.setOnClickListener(this);

        // The confirm row gets its own listener, so it never reaches onClick and only finishes
        // this activity.
        rly_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Matches by reference, so a view not registered here falls through with no action. The tags
     * are strings: relTransferNamesList sends "1" and relPoorWorkersNamesList sends "4", so the
     * receiver must read the extra as a String.
     */
    @Override
    public void onClick(View v) {
          if(v==relPoorWorkersNamesList){ //贫困名册
              Intent intent = new Intent(this, LaborListActivity.class);
              intent.putExtra("tag","4");//贫困名册
              startActivity(intent);
          }else if (v==relJobTrainersNamesList){ //就业培训名册
              Intent intent = new Intent(this, LaborListActivity.class);
              intent.putExtra("tag","5");
              startActivity(intent);
          } else if (v==relIndependentNamesList){ //自主创业名册
              Intent intent = new Intent(this, LaborListActivity.class);
              intent.putExtra("tag","2");
              startActivity(intent);
          }else if (v==relPublicNamesList){ //公益性岗位名册
              Intent intent = new Intent(this, LaborListActivity.class);
              intent.putExtra("tag","3");
              startActivity(intent);
          }else if(v==relTransferNamesList){ //转移就业名册
              Intent intent = new Intent(this, LaborListActivity.class);
              intent.putExtra("tag","1");
              startActivity(intent);
          }
    }
}
