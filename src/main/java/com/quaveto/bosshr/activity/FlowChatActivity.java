/*
 * Shows a static flow_chart_activity screen with a fixed title; tapping the back image finishes
 * it. FlowChatManagementActivity opens it from its flow-chart image.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;

public class FlowChatActivity extends Activity {
    private View main;
    private TextView title;
    private ImageView leftImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_chat_activity);
        initView();

    }

    private void initView() {
        main = findViewById(R.id.main);
        // The title and back image are looked up inside the "main" view, so they must be its
        // descendants in the layout.
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("流程图");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
