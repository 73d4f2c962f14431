/*
 * Shows a list screen whose shared header gets a left title and two right-hand title and image
 * pairs, each title set to the same placeholder text. onCreate inflates the layout and then
 * findViews binds the list, two WheelView pickers with their container, and the header views. No
 * data is loaded into the list or the wheels here.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.FileManageListAdapter;
import com.quaveto.bosshr.view.WheelView;

import java.util.ArrayList;

public class NameListManagerListActivity extends Activity {
    private View main;
    private ImageView leftImage;
    private TextView leftTitle, rithtTitle;
    private ImageView secondRightImage;
    private TextView secondRightTitle;
    private ListView listview;
    private WheelView town, village;
    private FileManageListAdapter adapter;
    //    集合
    private ArrayList<String> townList;
    private ArrayList<String> villageList;

    private LinearLayout wheelLin;

    /**
     * Must run after setContentView, because every lookup reads the inflated layout. Header views
     * are searched inside main only, so the lookup stays within that header subtree.
     */
    private void findViews(){
        main = findViewById(R.id.main);
        listview = (ListView) findViewById(R.id.listview);
        town = (WheelView) findViewById(R.id.town);
        village = (WheelView) findViewById(R.id.village);
        wheelLin = (LinearLayout) findViewById(R.id.wheelLin);

        leftTitle = (TextView) main.findViewById(R.id.left_title);
        leftTitle.setText("名册管理");
        rithtTitle = (TextView) main.findViewById(R.id.right_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        secondRightTitle = (TextView) main.findViewById(R.id.right_second_title);
        secondRightImage = (ImageView) main.findViewById(R.id.second_right_image);

        // These views are made visible here whatever state the layout gives them, so both
        // placeholder titles and the second image always appear.
        secondRightImage.setVisibility(View.VISIBLE);
        secondRightTitle.setVisibility(View.VISIBLE);
        rithtTitle.setVisibility(View.VISIBLE);
        rithtTitle.setText("请选择");
        secondRightTitle.setText("请选择");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before findViews, or every findViewById returns null and
        // the setText calls throw.
        setContentView(R.layout.file_manager_list_activity);
        findViews();
    }
}
