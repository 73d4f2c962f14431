/*
 * Shows a management screen with a fixed title. Its back image finishes the activity, and tapping
 * the flow-chart image opens FlowChatActivity on top of it. initView wires both listeners once
 * from onCreate, after setContentView, because the view lookups need the inflated layout.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;

public class FlowChatManagementActivity extends Activity {
    private View main;
    private TextView title;
    private ImageView leftImage;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_chat_management);

        initView();
    }

    /**
     * The title and back image are looked up inside the "main" view; the flow-chart image is looked
     * up from the whole layout.
     */
    private void initView() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("流程图管理");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        image = (ImageView) findViewById(R.id.image_flow_chat_manage);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent with no extras; FlowChatActivity reads nothing from its
                // intent.
                Intent intent = new Intent(FlowChatManagementActivity.this, FlowChatActivity.class);
                startActivity(intent);
            }
        });
    }
}
