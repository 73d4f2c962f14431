/*
 * Displays the person_statist layout with no view lookups, listeners or data loading.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quaveto.bosshr.R;

/**
 * 人员统计界面
 */

public class PersonnalStatisticsActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_statist);
    }
}
