/*
 * A menu screen with two entries. Training subsidies opens TrainSubManageActivity with "tag" "0"
 * and a "type" taken from the stored role. Labour subsidies opens JobSubsidyActivity with "tag"
 * "1". The rly_ok view closes the screen.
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
import com.quaveto.bosshr.util.Utils;

public class SubsidyManagementActivity extends Activity implements View.OnClickListener {
	private RelativeLayout trainingSubsidies;
	private RelativeLayout LabourSubsidies;
	private View main;
	private RelativeLayout rly_ok;
	private ImageView leftImage;
	private TextView title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subsidy_management_activity);
		findViews();

	}
	private void findViews() {
		trainingSubsidies = (RelativeLayout) findViewById(R.id.trainingSubsidies);
		LabourSubsidies = (RelativeLayout) findViewById(R.id.LabourSubsidies);
		main = findViewById(R.id.main);
		rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		title = (TextView) main.findViewById(R.id.main_title);
		title.setText("补贴管理");
		trainingSubsidies.setOnClickListener(this);
		LabourSubsidies.setOnClickListener(this);
		rly_ok.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.trainingSubsidies:
				intent = new Intent(this, TrainSubManageActivity.class);
				// Example: a stored "role_string" of "poor_labor" sends "type" "0". Any role other
				// than general_labor, poor_labor or company_staff sends "1".
				if (Utils.getStringSharedPreference(this,"role_string").equals("general_labor")||Utils.getStringSharedPreference(this, "role_string").equals("poor_labor")||Utils.getStringSharedPreference(this, "role_string").equals("company_staff")){
					intent.putExtra("type","0");
				}else {
					intent.putExtra("type","1");
				}
				intent.putExtra("tag","0");
				startActivity(intent);
				break;
			case R.id.LabourSubsidies:
				intent = new Intent(this, JobSubsidyActivity.class);
				intent.putExtra("tag","1");
				startActivity(intent);
				break;
			case R.id.left_image:
				finish();
				break;
		}
		// rly_ok is checked by reference after the switch, so a tap on it also closes the screen.
		if (v == rly_ok){
			finish();
		}
	}
}
