/*
 * Presents a long data-entry form of EditText and TextView fields, split into a base-information
 * section and a labour-information section, with a submit button. onCreate inflates the layout,
 * findViews binds each field and makes the activity itself the submit button's click listener, and
 * setListener wires the header's right image to open NameListManagerListActivity. The form's
 * values stay in the views; this class does not read them.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;

/**
 * Implementing View.OnClickListener lets findViews pass this activity directly to btnSubmit.
 */
public class NameManagementActivity extends Activity  implements View.OnClickListener{
    private View main;
    private TextView title;
    private ImageView leftImage,rightImage;
    private LinearLayout baseInfo,laborinfo;
    /**
     * One field per form input. Each is bound by id in findViews, so adding an input needs both a
     * declaration here and a lookup there with its layout id.
     */
    private EditText name,gender,address,registAddress,ethnic,graduateSchool,
            contact,workingYears,laborSkills,
            householdNames,laborNumbers,
            collegeStudentMale,collegeStudentFemale,
            UncollegeStudentMale,UncollegeStudentFemale,
            etTradingStyle,

            baseEndowmentInsurance,povertyReductionproperties,
            mainCausesOfPoverty,perIncome,carNumbers;
    /**
     * These are bound alongside the EditTexts but, being plain TextViews, they display text
     * without taking keyboard input.
     */
    private TextView newfarmers,newEndowmentInsurance,tvpoverty;
    private  TextView tvfemale,female,tvskill;
    private RelativeLayout  relschool,relUnschool;
    private Button btnSubmit;

    /**
     * Depends on setContentView having run. If an id is missing from file_management_activity, its
     * field is null, and the later setText, setVisibility or setOnClickListener call on title,
     * rightImage or btnSubmit throws a NullPointerException.
     */
    private void findViews(){
        main = findViewById(R.id.main);
        title = (TextView)main.findViewById(R.id.main_title);
        title.setText("名册管理");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        // The right image is the navigation entry that setListener wires up, so it is shown here.
        rightImage.setVisibility(View.VISIBLE);

        baseInfo = (LinearLayout) findViewById(R.id.baseInfo);
        name = (EditText) findViewById(R.id.name);
        gender = (EditText) findViewById(R.id.gender);
        address = (EditText) findViewById(R.id.address);
        registAddress = (EditText) findViewById(R.id.registAddress);
        ethnic = (EditText) findViewById(R.id.ethnic);
        graduateSchool = (EditText) findViewById(R.id.graduateSchool);
        contact = (EditText) findViewById(R.id.contact);
        workingYears = (EditText) findViewById(R.id.workingYears);
        tvskill = (TextView) findViewById(R.id.tvskill);
        laborSkills = (EditText) findViewById(R.id.laborSkills);
        laborinfo = (LinearLayout) findViewById(R.id.laborinfo);
        householdNames = (EditText) findViewById(R.id.householdNames);
        laborNumbers = (EditText) findViewById(R.id.laborNumbers);
        relschool = (RelativeLayout) findViewById(R.id.relschool);
        collegeStudentMale = (EditText) findViewById(R.id.collegeStudent_male);

        tvfemale = (TextView) findViewById(R.id.tvfemale);
        collegeStudentFemale = (EditText) findViewById(R.id.collegeStudent_female);
        relUnschool = (RelativeLayout) findViewById(R.id.relUnschool);
        UncollegeStudentMale = (EditText) findViewById(R.id.UncollegeStudent_male);
        female = (TextView) findViewById(R.id.female);

        UncollegeStudentFemale = (EditText) findViewById(R.id.UncollegeStudent_female);
        etTradingStyle = (EditText) findViewById(R.id.et_tradingStyle);
        newfarmers = (TextView) findViewById(R.id.newfarmers);
        newEndowmentInsurance = (TextView) findViewById(R.id.newEndowmentInsurance);
        baseEndowmentInsurance = (EditText) findViewById(R.id.baseEndowmentInsurance);
        povertyReductionproperties = (EditText) findViewById(R.id.povertyReductionproperties);
        tvpoverty =  (TextView) findViewById(R.id.tvpoverty);
        mainCausesOfPoverty = (EditText) findViewById(R.id.mainCausesOfPoverty);

        perIncome = (EditText) findViewById(R.id.perIncome);
        carNumbers = (EditText) findViewById(R.id.carNumbers);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        // Clicks on the submit button reach onClick below, since this activity is its listener.
        btnSubmit.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        Button button=btnSubmit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_management_activity);
        // findViews must come first, because setListener dereferences rightImage, which is only
        // assigned there.
        findViews();
        setListener();
    }

    private void setListener(){
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent with no extras, so the list screen starts without any values
                // from this form.
                Intent intent = new Intent(NameManagementActivity.this,NameListManagerListActivity.class);
                startActivity(intent);
            }
        });
    }
}
