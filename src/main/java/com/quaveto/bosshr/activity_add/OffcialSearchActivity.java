/*
 * Shows the activity_offcial_search layout and adds no other behavior.
 */
package com.quaveto.bosshr.activity_add;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quaveto.bosshr.R;

public class OffcialSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offcial_search);
    }
}
