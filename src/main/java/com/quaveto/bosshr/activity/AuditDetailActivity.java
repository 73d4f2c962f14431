/*
 * Shows one audit record's detail screen: a read-only personal-data form plus an approve/reject
 * choice. onCreate inflates the layout, findViews caches every view and points the submit button
 * and the two choice rows at the activity's onClick, and setListener then makes the two check
 * boxes behave as an exclusive pair. Whether the user taps a box or its row, exactly one of
 * approved or failed ends up checked.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;

// 审核-详情页面
public class AuditDetailActivity extends Activity implements View.OnClickListener {

	/**
	 * Title bar container; the title text and left image are looked up inside it rather than in
	 * the whole layout.
	 */
	private View main;//标题栏的布局

	private TextView title;
	private ImageView lefftImage;

	private ImageView headImage;
	private TextView name, gender, age,birthday,  ethnic, politicalLandscape, idCard, phone,
			address, domicile, formalSchool, health, originalUnit, currentUnit,
			currentPosition, platformAccount, platformPassword, levelPermission,
			retiredWarning;
	/**
	 * Kept mutually exclusive by setListener and onClick rather than by a RadioGroup.
	 */
	private CheckBox checkBoxApproved, checkBoxAuditFailed;//审核通过，审核不通过
	private EditText etAuditFailedReason;
	private Button btnSubmit;
	private RelativeLayout relSuccess, relFailed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audit_detail);

		// Must run before setListener, which dereferences the check box fields that findViews
		// fills.
		findViews();

		setListener();
	}

	private void setListener(){
		// A CheckBox toggles itself before this listener runs, so forcing true afterwards stops a
		// second tap from unchecking it. For example, tapping an already checked approved box
		// leaves approved checked and failed cleared.
		checkBoxApproved.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkBoxApproved.setChecked(true);
				checkBoxAuditFailed.setChecked(false);
			}
		});
		checkBoxAuditFailed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkBoxApproved.setChecked(false);
				checkBoxAuditFailed.setChecked(true);
			}
		});
	}

	private void findViews() {
		main = findViewById(R.id.main);
		headImage = (ImageView) findViewById(R.id.headImage);
		name = (TextView) findViewById(R.id.name);
		gender = (TextView) findViewById(R.id.gender);
		age = (TextView) findViewById(R.id.age);
		birthday = (TextView) findViewById(R.id.birthday);
		ethnic = (TextView) findViewById(R.id.ethnic);
		politicalLandscape = (TextView) findViewById(R.id.politicalLandscape);
		idCard = (TextView) findViewById(R.id.idCard);
		phone = (TextView) findViewById(R.id.phone);
		address = (TextView) findViewById(R.id.address);
		domicile = (TextView) findViewById(R.id.domicile);
		formalSchool = (TextView) findViewById(R.id.formalSchool);
		health = (TextView) findViewById(R.id.health);
		originalUnit = (TextView) findViewById(R.id.originalUnit);
		currentUnit = (TextView) findViewById(R.id.currentUnit);
		currentPosition = (TextView) findViewById(R.id.currentPosition);
		platformAccount = (TextView) findViewById(R.id.platformAccount);
		platformPassword = (TextView) findViewById(R.id.platformPassword);
		levelPermission = (TextView) findViewById(R.id.levelPermission);
		retiredWarning = (TextView) findViewById(R.id.retiredWarning);
		checkBoxApproved = (CheckBox) findViewById(R.id.checkBoxApproved);
		checkBoxAuditFailed = (CheckBox) findViewById(R.id.checkBoxAuditFailed);
		etAuditFailedReason = (EditText) findViewById(R.id.et_auditFailedReason);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		relSuccess = (RelativeLayout) findViewById(R.id.rel_success);
		relFailed = (RelativeLayout) findViewById(R.id.rel_failed);

		// Searched inside main so these IDs resolve within the title bar's own layout.
		title = (TextView) main.findViewById(R.id.main_title);
		lefftImage = (ImageView) main
				.findViewById(R.id.left_image);
		title.setText("详情");

		// The activity itself listens to these three views, and onClick tells them apart by
		// reference.
		btnSubmit.setOnClickListener(this);
		relSuccess.setOnClickListener(this);
		relFailed.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Compared by identity against the cached fields, so a view not cached in findViews falls
		// through every branch.
		if (v == btnSubmit) {

		} else if (v == relSuccess) {
			// Tapping the whole row has the same effect as tapping its check box.
			checkBoxApproved.setChecked(true);
			checkBoxAuditFailed.setChecked(false);
		} else if (v == relFailed) {
			checkBoxApproved.setChecked(false);
			checkBoxAuditFailed.setChecked(true);
		}
	}
}
