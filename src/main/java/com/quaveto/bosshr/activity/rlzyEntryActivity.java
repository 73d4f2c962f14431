/*
 * Collects one personnel record on a single form, fills its pick lists from the server and sends
 * the whole record as one form post. Every server call starts in getTypeData, which hands a
 * request type, the saved "updateTime" and the current time to getTokenUtils.getSessionIds;
 * handler then builds the URL from the "id" and "type" in its message bundle, and handlerData
 * parses each reply by the same type tag. All pick lists share one overlay (relBg with relData for
 * lists, linSelect for the date wheels), and the static SELECT_TYPE records which field a list tap
 * fills. On submit, a chosen photo is uploaded first and upProgressHandler starts the record post
 * only after the upload reports its address. Typing an 18-character id number starts a lookup that
 * can fill the form from an existing record and hide submit.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.DataUtils;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.BaseTextAdapter;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.UserCradBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.UpBitmap;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CustomDatePicker;
import com.quaveto.bosshr.view.CustomDatePicker3;
import com.quaveto.bosshr.view.Loading_view;
import com.quaveto.bosshr.view.WheelView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class rlzyEntryActivity extends Activity implements View.OnClickListener {

    /**
     * Title bar container; title and leftImage are looked up inside this view rather than in the
     * whole layout.
     */
    private View main;                                         //标题栏
    private TextView title;                                    //标题
    private ImageView leftImage;                               //返回按钮
    /**
     * Display density, read once in findViews and passed to
     * Utils.setListViewHeightBasedOnChildrenAndLimitHeight each time a list opens.
     */
    private float scale;

    private LinearLayout baseInfo;
    //基本信息 线性布局
    private TextView xinxin;
    //姓名必填信息
    private EditText name;
    //姓名
    private LinearLayout lingender;
    //性别选择
    private TextView gender;
    //性别显示
    private ImageView imggender;
    //性别箭头
    private EditText age;
    private LinearLayout linbirthday;
    //出生年月日选择
    private TextView birthday;
    //出生年月日显示
    private ImageView imagDate;
    private LinearLayout linethnic;
    //选择民族
    private TextView ethnic;
    private LinearLayout linpoliticalLandscape;
    /**
     * Political status row of the base info. Its id from the dictionary goes to
     * userPoliticalLandscape, which is what the post sends as politicalStatus.
     */
    private TextView headpoliticalLandscape;
    //政治面貌显示
    private ImageView imgpolitical;
    /**
     * A separate political status row, filled through TYPE_MEMBERS_POSITION into
     * politicalLandscape and userpoliticalLandscape; the record post does not include either of
     * them.
     */
    private LinearLayout linzzmm;
    //政治面貌 个人信息录入的
    private TextView politicalLandscape;
    private ImageView imgpoliticalLandscape;

    /**
     * Each edit that leaves exactly 18 characters starts the existing-record lookup, and submit
     * later checks the text with Utils.isIdNoPattern.
     */
    private EditText idCard;
    private LinearLayout linphone;
    private EditText phone;
    //本人地址 乡镇，精确村
    private TextView tvAddress;
    /**
     * Opens the town list for the home address; the village row can only list villages after a
     * town here has set addressPosition.
     */
    private RelativeLayout relTown;
    private TextView town;
    private RelativeLayout relVillage;
    private TextView village;
    //本人户籍地址
    private TextView tvRegistrationAddress;
    /**
     * Same pair as relTown and relVillage, but for the registered address, with registerPostion as
     * the remembered town index.
     */
    private RelativeLayout relRegistrationTown;
    private TextView registrationTown;
    private RelativeLayout relRegistrationVillage;
    private TextView registrationVillage;
    //最高学历
    private LinearLayout lineformschool;
    /**
     * Shows the choice made under TYPE_DEGREE (dictionary "education_background"); the degree view
     * further down is filled under TYPE_FORM_SCHOOL instead, so the two names cross over.
     */
    private TextView formschool;
    private ImageView imagformschool;
    //健康状况
    private LinearLayout lineHealth;
    /**
     * Label for the health dictionary choice; its id is kept in userHealthCondition and posted as
     * healthCondition.
     */
    private TextView health;
    private ImageView imgehealth;
    //毕业院校 专业
    private EditText school;
    private EditText professional;
    //文化程度
    private LinearLayout lindgree;
    //选择文化程度
    private TextView degree;
    private ImageView imgdegree;
    //在职信息
    private LinearLayout linunitName;
    /**
     * Shows the office name picked from officeList; the matching office id goes to userUnitName
     * and is posted as unitId.
     */
    private TextView unitName;
    private ImageView imgUnitName;
    private EditText position;
    /**
     * Typed text posted as mainCompetentDepartment; submit refuses an empty value.
     */
    private EditText department;
    private LinearLayout linDepartment;
    private LinearLayout linTimeOfJoinWork;
    /**
     * Written by the date wheels when dateSelect is 1 and posted as workingHours.
     */
    private TextView timeOfJoinWok;
    private ImageView imgTimeOfJoinWok;
    private EditText platformLevel;
    private LinearLayout linLevelPermission;
    /**
     * Label set by showMenuDialog3. Submit checks this label, while the post sends name_user as
     * accessLevel.
     */
    private TextView levelPermission;
    private LinearLayout linRetiredWarming;
    /**
     * Filled only through customDatePicker1, keeping just the date part; its text is posted as
     * retiredEarlyWarning.
     */
    private TextView retiredWarming;
    private ImageView imgRetiredWarming;
    private LinearLayout linPersonnelInfo;//人才引进信息
    private LinearLayout linRecruitmentYear;
    /**
     * Written by the date wheels when dateSelect is 10; posted as rlAnnualRecruitment.
     */
    private TextView recruitmentYear;
    private ImageView imgRecruitmentYear;
    private LinearLayout linTechnicalDepartment;
    /**
     * Its typed text is not posted; rlRecruitmentDepartment carries usertechnicalDepartment, which
     * only a list tap under TYPE_TECHNICAL_DEPARTMENT sets.
     */
    private EditText technicalDepartment;
    private LinearLayout linTechnicalUnit;
    /**
     * Picked from officeList like unitName; the office id goes to usertechnicalUnit and is posted
     * as rlRecruitingUnit.
     */
    private TextView technicalUnit;
    private ImageView imgTechnicalUnit;
    private LinearLayout linServiceTime;
    /**
     * Written by the date wheels when dateSelect is 11; posted as rlServiceLength.
     */
    private TextView serviceTime;
    private ImageView imgServiceTime;
    private EditText zhaopinStyle;
    private EditText acceptanceLetter;
    private LinearLayout linWageLevel;
    /**
     * Filled from the "rl_wage_classes" dictionary; the id goes to userwageLevel and is posted as
     * rlWageClasses.
     */
    private TextView wageLevel;
    private ImageView imgWageLevel;
    private EditText contentRemarks;
    private LinearLayout linInputPersonnelInfo;//驻地调动信息录入
    private LinearLayout linMoveType;
    /**
     * Filled from the "rl_transfer_type" dictionary; the id goes to usermoveType and is posted as
     * rlTransferType.
     */
    private TextView moveType;
    private ImageView imgMoveType;
    private EditText outUnit;//调出单位

    private EditText inUnit;//调入单位
    private LinearLayout linMovetime;
    /**
     * Written by the date wheels when dateSelect is 12; posted as rlTransferredTime.
     */
    private TextView moveTime;
    private ImageView imgMoveTime;
    private EditText moveAdmissionNoticeNumber;
    private LinearLayout linWageStyle;
    /**
     * Uses the same "rl_wage_classes" dictionary as wageLevel but stores its id in usrewageStyle,
     * which the record post does not send.
     */
    private TextView wageStyle;
    private ImageView imgWageStyle;
    private EditText moveRemarks;
    private LinearLayout linCollegeSyudentInputInfo;//大学生征入信息录入
    private LinearLayout linlinJoinArmyTime;
    /**
     * Written by the date wheels when dateSelect is 13; posted as rlMilitaryTime.
     */
    private TextView joinArmyTime;
    private ImageView imgJoinArmyTime;
    private LinearLayout linlinExitArmyTime;
    /**
     * Written by the date wheels when dateSelect is 14; posted as rlRetiredTime.
     */
    private TextView exitArmyTime;
    private ImageView imgExitArmyTime;
    private EditText belongArmy;
    private LinearLayout linSetTime;//安置时间
    /**
     * Written by the date wheels when dateSelect is 15; posted as rlSetTime.
     */
    private TextView setTime;
    private ImageView imgSetTime;
    private EditText setUnit;//安置单位
    private EditText collegeStudentRemarks;

    /**
     * Registered for clicks, but its branch in onClick is empty, so tapping it leaves the form as
     * it is.
     */
    private TextView reset;
    /**
     * Runs the field checks and then the upload or the post; GetUserCard shows or hides it
     * depending on whether a record was found.
     */
    private TextView submit;

    /**
     * Tapping opens ShowDialog; after a successful pick or shot onActivityResult puts the new
     * bitmap here as a preview.
     */
    private ImageView addImage;
    /**
     * Path of the latest photo: the camera target file set before the camera starts, or the
     * gallery file path read back from the media store.
     */
    private String image_path;
    /**
     * Holds at most one path, since both result branches clear it before adding; a non-empty list
     * makes submit upload before posting.
     */
    private List<String> imagepath = new ArrayList<>();
    /**
     * Request code for the camera intent, matched again in onActivityResult.
     */
    private static int TAKE_PICTURE = 1;   //相机
    /**
     * Request code for the gallery pick intent, matched again in onActivityResult.
     */
    private static int CHOOSE_PICTURE = 0; //图库
    /**
     * Stays empty until an upload succeeds, and is sent as "photos".
     */
    private String imagePhoto = "";

    /**
     * Receives the return value of UpBitmap.uploadFile; the address that is posted comes through
     * upProgressHandler into imagePhoto instead.
     */
    private String url_show = "";
    /**
     * Progress dialog handed to UpBitmap.uploadFile.
     */
    private SpotsDialog dialog;
    /**
     * startTime is the last saved "updateTime" and endTime the current time, both set in
     * getTypeData; endTime is written back as "updateTime" after a successful county list, so the
     * next call passes that moment as its start.
     */
    private long startTime;
    private long endTime;

    /**
     * Retirement warning picker, built in initDatePicker with a range from 1900-01-01 to the
     * moment the screen was created.
     */
    private CustomDatePicker3 customDatePicker1;

    private EditText beDepartment;//所在部门
    /**
     * Fixed id string chosen in showMenuDialog3 and posted as accessLevel; it stays null until a
     * choice is made there.
     */
    private String name_user;

    /**
     * Wheel state shared by the listeners in showSelect: year and month are reset to today on each
     * open, and dayList is rebuilt whenever either changes.
     */
    ArrayList<String> dayList;
    int month;
    int year;

    /**
     * Busy dialog shown while GetUserCard runs and dismissed in its onPostExecute.
     */
    private Loading_view loading;

    private TextView tvbianma;
    private TextView bianma;
    private RelativeLayout relMemberBg;
    private RelativeLayout relAddMembers;
    private RelativeLayout rel_member_bg;
    private ImageView cancle;
    private View vline;
    private View line;
    private TextView conterelationTitle;
    private TextView Month;
    private EditText address;


    /**
     * Looks up every view, registers this activity as the click listener for the rows and adds the
     * id number watcher. The whole body sits in one try block, so an exception part way through,
     * such as a listener set on a view missing from the layout, leaves every later view and
     * listener unset and only prints the trace.
     */
    private void findViews() {
        try {
            main = findViewById(R.id.main);
            // title and leftImage are searched within main only, so they must live inside the
            // title bar layout.
            title = (TextView) main.findViewById(R.id.main_title);
            title.setText("录入");
            dialog = new SpotsDialog(this);
            leftImage = (ImageView) main.findViewById(R.id.left_image);
            // Density is read here once; setDataToListview reuses it for each list.
            scale = getResources().getDisplayMetrics().density;
            baseInfo = (LinearLayout) findViewById(R.id.baseInfo);
            addImage = (ImageView) findViewById(R.id.addImage);
            xinxin = (TextView) findViewById(R.id.xinxin);
            tvbianma = (TextView) findViewById(R.id.tvbianma);
            bianma = (TextView) findViewById(R.id.bianma);
            name = (EditText) findViewById(R.id.name);
            dialog = new SpotsDialog(this);
            lingender = (LinearLayout) findViewById(R.id.lingender);
            gender = (TextView) findViewById(R.id.gender);
            imggender = (ImageView) findViewById(R.id.imggender);
            age = (EditText) findViewById(R.id.age);

            linbirthday = (LinearLayout) findViewById(R.id.linbirthday);
            birthday = (TextView) findViewById(R.id.birthday);
            imagDate = (ImageView) findViewById(R.id.imagDate);

            linethnic = (LinearLayout) findViewById(R.id.linethnic);
            ethnic = (TextView) findViewById(R.id.ethnic);//选择民族

            linpoliticalLandscape = (LinearLayout) findViewById(R.id.linpoliticalLandscape);
            headpoliticalLandscape = (TextView) findViewById(R.id.political_landscape);
            imgpolitical = (ImageView) findViewById(R.id.imgpolitical);//政治面貌

            idCard = (EditText) findViewById(R.id.idCard);
            linphone = (LinearLayout) findViewById(R.id.linphone);
            phone = (EditText) findViewById(R.id.phone);

            tvAddress = (TextView) findViewById(R.id.tv_address);
            relTown = (RelativeLayout) findViewById(R.id.relTown);
            town = (TextView) findViewById(R.id.town);
            relVillage = (RelativeLayout) findViewById(R.id.relVillage);
            village = (TextView) findViewById(R.id.village);

            tvRegistrationAddress = (TextView) findViewById(R.id.tv_registration_address);
            relRegistrationTown = (RelativeLayout) findViewById(R.id.relRegistrationTown);
            registrationTown = (TextView) findViewById(R.id.registrationTown);
            relRegistrationVillage = (RelativeLayout) findViewById(R.id.relRegistrationVillage);
            registrationVillage = (TextView) findViewById(R.id.registrationVillage);

            lineformschool = (LinearLayout) findViewById(R.id.lineformschool);
            formschool = (TextView) findViewById(R.id.formschool);
            imagformschool = (ImageView) findViewById(R.id.imagformschool);
            lineHealth = (LinearLayout) findViewById(R.id.lineHealth);
            health = (TextView) findViewById(R.id.health);
            imgehealth = (ImageView) findViewById(R.id.imgehealth);

            school = (EditText) findViewById(R.id.school);
            professional = (EditText) findViewById(R.id.professional);

            lindgree = (LinearLayout) findViewById(R.id.lindgree);
            degree = (TextView) findViewById(R.id.degree);
            imgdegree = (ImageView) findViewById(R.id.imgdegree);

            linunitName = (LinearLayout) findViewById(R.id.linunitName);
            unitName = (TextView) findViewById(R.id.unitName);
            imgUnitName = (ImageView) findViewById(R.id.imgUnitName);
            position = (EditText) findViewById(R.id.position);
            linDepartment = (LinearLayout) findViewById(R.id.linDepartment);
            department = (EditText) findViewById(R.id.department);
            linTimeOfJoinWork = (LinearLayout) findViewById(R.id.linTimeOfJoinWork);
            timeOfJoinWok = (TextView) findViewById(R.id.timeOfJoinWok);
            imgTimeOfJoinWok = (ImageView) findViewById(R.id.imgTimeOfJoinWok);
            platformLevel = (EditText) findViewById(R.id.platformLevel);
            linLevelPermission = (LinearLayout) findViewById(R.id.linLevelPermission);
            levelPermission = (TextView) findViewById(R.id.levelPermission);//等级权限
            linRetiredWarming = (LinearLayout) findViewById(R.id.linRetiredWarming);
            retiredWarming = (TextView) findViewById(R.id.retiredWarming);
            imgRetiredWarming = (ImageView) findViewById(R.id.imgRetiredWarming);

            linPersonnelInfo = (LinearLayout) findViewById(R.id.linPersonnelInfo);
            linRecruitmentYear = (LinearLayout) findViewById(R.id.linRecruitmentYear);
            recruitmentYear = (TextView) findViewById(R.id.recruitmentYear);
            imgRecruitmentYear = (ImageView) findViewById(R.id.imgRecruitmentYear);
            linTechnicalDepartment = (LinearLayout) findViewById(R.id.linTechnicalDepartment);
            technicalDepartment = (EditText) findViewById(R.id.technicalDepartment);
            linTechnicalUnit = (LinearLayout) findViewById(R.id.linTechnicalUnit);
            technicalUnit = (TextView) findViewById(R.id.technicalUnit);
            imgTechnicalUnit = (ImageView) findViewById(R.id.imgTechnicalUnit);
            linServiceTime = (LinearLayout) findViewById(R.id.linServiceTime);
            serviceTime = (TextView) findViewById(R.id.serviceTime);
            imgServiceTime = (ImageView) findViewById(R.id.imgServiceTime);
            zhaopinStyle = (EditText) findViewById(R.id.zhaopinStyle);
            acceptanceLetter = (EditText) findViewById(R.id.acceptanceLetter);
            linWageLevel = (LinearLayout) findViewById(R.id.linWageLevel);
            wageLevel = (TextView) findViewById(R.id.wageLevel);
            imgWageLevel = (ImageView) findViewById(R.id.imgWageLevel);
            contentRemarks = (EditText) findViewById(R.id.contentRemarks);

            linInputPersonnelInfo = (LinearLayout) findViewById(R.id.linInputPersonnelInfo);
            linMoveType = (LinearLayout) findViewById(R.id.linMoveType);
            moveType = (TextView) findViewById(R.id.moveType);
            imgMoveType = (ImageView) findViewById(R.id.imgMoveType);
            outUnit = (EditText) findViewById(R.id.outUnit);

            inUnit = (EditText) findViewById(R.id.inUnit);
            linMovetime = (LinearLayout) findViewById(R.id.linMovetime);
            moveTime = (TextView) findViewById(R.id.moveTime);
            imgMoveTime = (ImageView) findViewById(R.id.imgMoveTime);
            moveAdmissionNoticeNumber = (EditText) findViewById(R.id.moveAdmissionNoticeNumber);
            linWageStyle = (LinearLayout) findViewById(R.id.linWageStyle);
            wageStyle = (TextView) findViewById(R.id.wageStyle);
            imgWageStyle = (ImageView) findViewById(R.id.imgWageStyle);
            moveRemarks = (EditText) findViewById(R.id.moveRemarks);

            linCollegeSyudentInputInfo = (LinearLayout) findViewById(R.id.linCollegeSyudentInputInfo);
            linlinJoinArmyTime = (LinearLayout) findViewById(R.id.linlinJoinArmyTime);
            joinArmyTime = (TextView) findViewById(R.id.joinArmyTime);
            imgJoinArmyTime = (ImageView) findViewById(R.id.imgJoinArmyTime);
            linlinExitArmyTime = (LinearLayout) findViewById(R.id.linlinExitArmyTime);
            // LL_user is looked up among the army views; its click handler is set in setListener,
            // not in the listener block below.
            LL_user = (LinearLayout) findViewById(R.id.LL_user);
            exitArmyTime = (TextView) findViewById(R.id.exitArmyTime);
            imgExitArmyTime = (ImageView) findViewById(R.id.imgExitArmyTime);
            belongArmy = (EditText) findViewById(R.id.belongArmy);
            linSetTime = (LinearLayout) findViewById(R.id.linSetTime);
            setTime = (TextView) findViewById(R.id.setTime);
            imgSetTime = (ImageView) findViewById(R.id.imgSetTime);
            setUnit = (EditText) findViewById(R.id.setUnit);
            collegeStudentRemarks = (EditText) findViewById(R.id.collegeStudentRemarks);
            reset = (TextView) findViewById(R.id.reset);
            submit = (TextView) findViewById(R.id.submit);

            relMemberBg = (RelativeLayout) findViewById(R.id.rel_member_bg);
            relAddMembers = (RelativeLayout) findViewById(R.id.relAddMembers);
            cancle = (ImageView) findViewById(R.id.cancle);
            vline = findViewById(R.id.vline);
            conterelationTitle = (TextView) findViewById(R.id.conterelation_title);

            linAppellation = (LinearLayout) findViewById(R.id.linAppellation);
            appellation = (TextView) findViewById(R.id.appellation);
            imgAppellation = (ImageView) findViewById(R.id.imgAppellation);

            beDepartment = (EditText) findViewById(R.id.beDepartment);
            linName = (LinearLayout) findViewById(R.id.linName);
            relationName = (EditText) findViewById(R.id.relation_name);

            linBirthdayTime = (LinearLayout) findViewById(R.id.linBirthdayTime);
            birthdayTime = (TextView) findViewById(R.id.birthdayTime);
            imgBirthdayTime = (ImageView) findViewById(R.id.imgBirthdayTime);

            // Built once with the CustomDialog style and reused for every id number lookup.
            loading = new Loading_view(this, R.style.CustomDialog);

            linzzmm = (LinearLayout) findViewById(R.id.linzzmm);
            politicalLandscape = (TextView) findViewById(R.id.politicalLandscape);
            imgpoliticalLandscape = (ImageView) findViewById(R.id.imgpoliticalLandscape);
            workUnits = (EditText) findViewById(R.id.workUnits);

            linposition = (LinearLayout) findViewById(R.id.linposition);
            relationposition = (EditText) findViewById(R.id.relationposition);

            tv_user_info = (TextView) findViewById(R.id.tv_user_info);
            relationSubmit = (TextView) findViewById(R.id.relation_submit);
            // LL_beDepartment is the same view as R.id.linLevelPermission; that row is not
            // registered below, so its taps open showMenuDialog3 through setListener and never
            // reach the permissions branch of onClick.
            LL_beDepartment = (LinearLayout) findViewById(R.id.linLevelPermission);

            relBg = (RelativeLayout) findViewById(R.id.rel_bg);
            linSelect = (LinearLayout) findViewById(R.id.lin_select);
            tvYear = (TextView) findViewById(R.id.tv_year);
            wheelYear = (WheelView) findViewById(R.id.year);
            wheelMonth = (WheelView) findViewById(R.id.month);
            tvDay = (TextView) findViewById(R.id.tv_day);
            wheelDay = (WheelView) findViewById(R.id.day);
            wheelcancle = (TextView) findViewById(R.id.wheelcancle);
            wheelconfirm = (TextView) findViewById(R.id.wheelconfirm);
            relData = (LinearLayout) findViewById(R.id.rel_data);
            itemtitle = (TextView) findViewById(R.id.itemtitle);
            listview = (ListView) findViewById(R.id.listview);
            dateCancle = (TextView) findViewById(R.id.date_cancle);


            // Every view registered here is told apart by identity in onClick, so a new clickable
            // row needs both a field and a matching branch there.
            leftImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            leftImage.setOnClickListener(this);
            lingender.setOnClickListener(this);
            linbirthday.setOnClickListener(this);
            wheelcancle.setOnClickListener(this);
            wheelconfirm.setOnClickListener(this);
            linpoliticalLandscape.setOnClickListener(this);
            lineformschool.setOnClickListener(this);
            lineHealth.setOnClickListener(this);
            lindgree.setOnClickListener(this);
            linunitName.setOnClickListener(this);
            linTimeOfJoinWork.setOnClickListener(this);
            linRetiredWarming.setOnClickListener(this);
            cancle.setOnClickListener(this);
            relationSubmit.setOnClickListener(this);
            linAppellation.setOnClickListener(this);
            linBirthdayTime.setOnClickListener(this);
            linzzmm.setOnClickListener(this);//政治面貌
            linRecruitmentYear.setOnClickListener(this);
            linTechnicalUnit.setOnClickListener(this);
            linServiceTime.setOnClickListener(this);
            linWageLevel.setOnClickListener(this);//人才引进的 工资级别
            linMoveType.setOnClickListener(this);
            linMovetime.setOnClickListener(this);
            linlinJoinArmyTime.setOnClickListener(this);
            linlinExitArmyTime.setOnClickListener(this);
            linSetTime.setOnClickListener(this);
            dateCancle.setOnClickListener(this);
            relTown.setOnClickListener(this);
            relVillage.setOnClickListener(this);
            relRegistrationTown.setOnClickListener(this);
            relRegistrationVillage.setOnClickListener(this);
            linWageStyle.setOnClickListener(this);
            linethnic.setOnClickListener(this);//选择民族
            reset.setOnClickListener(this);
            submit.setOnClickListener(this);

            //输入完身份证信息 判断用户是否存在
            idCard.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The length of the whole text is checked after every change, so the lookup
                    // runs each time an edit leaves exactly 18 characters: typing the 18th digit,
                    // pasting a full number, or replacing one digit inside a full number. 17 or 19
                    // characters start nothing.
                    if (charSequence.length() == 18) {
                        getTypeData("userInfoExist");
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the session callback for each getTypeData call and sends the real request. The
     * bundle's "id" is appended as a ";JSESSIONID=" path parameter, so type "getOfficeList" with
     * id X requests Http.BASE_URL + "getOfficeList;JSESSIONID=X", and each reply is routed to
     * handlerData under the same tag.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String id = bundle.getString("id");
            String type = bundle.getString("type");
            String urlName = Http.BASE_URL;

            if ("getCountyList".equals(type)) {
                String url = urlName + "getCountyList;JSESSIONID=" + id;
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");
                // County list request; its reply is parsed in handlerData, where success also
                // saves the "updateTime" stamp.
                HttpApi.getNetDataByOkHttp(rlzyEntryActivity.this, url, map, "getCountyList", handlerData, "", false);
            } else if ("getnationalList".equals(type)) {//获取民族
                String url = urlName + "getnationalList;JSESSIONID=" + id;
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");
                // The national list goes through DogetNetDataByOkHttp with only the URL, the tag
                // and handlerData.
                HttpApi.DogetNetDataByOkHttp(rlzyEntryActivity.this, url, "getnationalList", handlerData);
            } else if ("uploadfilereturnurl".equals(type)) {//上传图片
                String url = urlName + "uploadfilereturnurl;JSESSIONID=" + id;
                // Uploads every path in imagepath; the outcome arrives on upProgressHandler as
                // what 1 with the file address or what 2 with a message to show.
                url_show = UpBitmap.uploadFile(imagepath, url, dialog, upProgressHandler);
            } else if ("getOfficeList".equals(type)) {//获取所有单位名称
                String url = urlName + "getOfficeList;JSESSIONID=" + id;
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(rlzyEntryActivity.this, url, map, "getOfficeList", handlerData, "", false);
            } else if ("getDictList".equals(type)) {//获取各种类型
                // SELECT_TYPE is read only when this session callback runs, not when the row is
                // tapped, so a second tap in between changes which dictionary is requested. Gender
                // maps to "sex", for example, and for any tag not listed below only mobileLogin is
                // sent.
                String url = urlName + "getDictList;JSESSIONID=" + id;
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");
                if (SELECT_TYPE.equals(TYPE_GENDER)) {
                    map.put("type", "sex");
                } else if (SELECT_TYPE.equals(TYPE_POLITICAL)) {

                    map.put("type", "politics_status");
                } else if (SELECT_TYPE.equals(TYPE_DEGREE)) {

                    // TYPE_DEGREE asks for "education_background" while TYPE_FORM_SCHOOL below
                    // asks for "degree"; the item click handler fills formschool and degree to
                    // match.
                    map.put("type", "education_background");
                } else if (SELECT_TYPE.equals(TYPE_HEALTHY)) {

                    map.put("type", "health_condition");
                } else if (SELECT_TYPE.equals(TYPE_FORM_SCHOOL)) {

                    map.put("type", "degree");
                } else if (SELECT_TYPE.equals(TYPE_RETIRED_WARNING)) {

                    map.put("type", "warningTime");
                } else if (SELECT_TYPE.equals(TYPE_WAGE_TYPE)) {

                    map.put("type", "rl_wage_classes");
                } else if (SELECT_TYPE.equals(TYPE_MOVE_TYPE)) {

                    map.put("type", "rl_transfer_type");
                } else if (SELECT_TYPE.equals(TYPE_MOVE_WAGE_TYPE)) {

                    map.put("type", "rl_wage_classes");
                }
                HttpApi.getNetDataByOkHttp(rlzyEntryActivity.this, url, map, "getDictList", handlerData, "正在获取数据...", true);
            } else if ("addPublicInformationEachOfficeMessage".equals(type)) {
                // Every value is read when this callback runs, not when submit was tapped. Pick
                // fields send their stored ids rather than their labels, and a value concatenated
                // with "" turns null into the text "null", while entries put directly, such as
                // national, name_user and Type_user, keep null as null.
                String url = urlName + "addPublicInformationEachOfficeMessage;JSESSIONID=" + id;
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");
                // Fixed values for every post from this screen: type "3" here and isRl "1" further
                // down.
                map.put("type", "3");
                map.put("name", "" + name.getText().toString());
                map.put("gender", "" + userGender);
                map.put("age", "" + age.getText().toString());
                map.put("birthday", "" + birthday.getText().toString());
                map.put("national", national);
                map.put("politicalStatus", "" + userPoliticalLandscape);
                map.put("userIdCard", "" + idCard.getText().toString());
                map.put("photos", "" + imagePhoto);
                map.put("mobile", "" + phone.getText().toString());
                map.put("homeAddress", "" + homeAddress);
                map.put("placeOfDomicile", "" + placeOfDomicile);
                map.put("recordOfFormalSchooling", "" + userQualifications);
                map.put("healthCondition", "" + userHealthCondition);
                // The userHealthCondition key carries the professional text, which is also sent
                // again under its own professional key.
                map.put("userHealthCondition", "" + professional.getText().toString());
                map.put("degree", "" + userDgree);
                map.put("unitId", "" + userUnitName);
                map.put("graduateSchool", school.getText().toString());
                map.put("professional", professional.getText().toString());
                map.put("position", "" + position.getText().toString());
                map.put("mainCompetentDepartment", "" + department.getText().toString());
                map.put("workingHours", "" + timeOfJoinWok.getText().toString());
                map.put("platformAccount", "" + platformLevel.getText().toString());
                map.put("accessLevel", name_user);
                map.put("retiredEarlyWarning", retiredWarming.getText().toString());
                map.put("rlAnnualRecruitment", "" + recruitmentYear.getText().toString());
                map.put("rlRecruitmentDepartment", "" + usertechnicalDepartment);
                map.put("rlRecruitingUnit", "" + usertechnicalUnit);
                map.put("rlServiceLength", "" + serviceTime.getText().toString());
                map.put("rlRecruitWay", "" + zhaopinStyle.getText().toString());
                map.put("rlAdmissionNumber", "" + acceptanceLetter.getText().toString());
                map.put("rlWageClasses", "" + userwageLevel);
                map.put("rlZlryRemarks", "" + contentRemarks.getText().toString());
                map.put("beDepartment", beDepartment.getText().toString());
                map.put("isRl", "1");
                map.put("rlTransferType", "" + usermoveType);
                map.put("rlTheConsignor", "" + outUnit.getText().toString());
                map.put("rlTransferredUnit", "" + inUnit.getText().toString());
                map.put("rlTransferredTime", "" + moveTime.getText().toString());
                map.put("rlDdryRemarks", "" + moveRemarks.getText().toString());
                map.put("personalIdentity", Type_user);
                map.put("rlMilitaryTime", "" + joinArmyTime.getText().toString());
                map.put("rlRetiredTime", "" + exitArmyTime.getText().toString());
                map.put("rlCorps", "" + belongArmy.getText().toString());
                map.put("rlSetTime", "" + setTime.getText().toString());
                map.put("rlSetUnit", "" + setUnit.getText().toString());
                map.put("rlTwdxsRemarks", "" + collegeStudentRemarks.getText().toString());
                // Sent through getNetDataByOkHttp2; the reply is checked in handlerData, which
                // closes the screen only when both result codes are 0.
                HttpApi.getNetDataByOkHttp2(rlzyEntryActivity.this, url, map, "addPublicInformationEachOfficeMessage", handlerData, "正在提交数据", true);
            } else if ("userInfoExist".equals(type)) {//获取用户信息
                String url = urlName + "userInfoExist;JSESSIONID=" + id;
                // A fresh task is created per lookup because an AsyncTask instance can be executed
                // only once.
                new GetUserCard().execute(url);
            }

        }
    };

    /**
     * Parses each reply by its "type" tag; the raw text of every reply is logged first.
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String responseData = bundle.getString("data");
            String type = bundle.getString("type");

            Log.e("ResponseData", type + "===>" + responseData);
            if ("getCountyList".equals(type)) {
                try {
                    Gson gson = new Gson();
                    // The county reply is parsed with Gson into CountryBean, and its result code
                    // is compared as the string "0".
                    CountryBean countryBean = gson.fromJson(responseData, CountryBean.class);
                    String resultcode = countryBean.getResultcode();
                    String resultmessage = countryBean.getResultmessage();
                    if ("0".equals(resultcode)) {
                        // The stamp is saved only after a successful county list, so a failed
                        // reply leaves the previous start time for the next request.
                        Utils.setlongSharedPreference(rlzyEntryActivity.this, "updateTime", endTime);
                        //获取城镇
                        parseCountry(countryBean);
                    } else {
                        Utils.showToast(rlzyEntryActivity.this, resultmessage);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else if ("getnationalList".equals(type)) {
                //获取民族
                try {
                    // Each national entry becomes a map with "type" as its name and "value" as its
                    // id, the shape BaseTextAdapter and the item click handler read. A non-zero
                    // result code adds nothing and shows no message.
                    JSONObject jsonObject = new JSONObject(responseData);
                    String resultmessage = jsonObject.getString("resultmessage");
                    int resultcode = jsonObject.getInt("resultcode");
                    if (resultcode == 0) {
                        JSONArray array = jsonObject.getJSONArray("resultobject");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = (JSONObject) array.get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("type", object.getString("name"));
                            map.put("value", object.getString("id"));
                            ethincList.add(map);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else if ("getOfficeList".equals(type)) {//获取所有单位
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    String resultmessage = jsonObject.getString("resultmessage");
                    int resultcode = jsonObject.getInt("resultcode");
                    if (resultcode == 0) {
                        JSONArray array = jsonObject.getJSONArray("resultobject");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = (JSONObject) array.get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("type", object.getString("name"));
                            // Office entries carry their id under the upper-case key "ID", unlike
                            // the "id" key of the national list.
                            map.put("value", object.getString("ID"));
                            officeList.add(map);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else if ("getDictList".equals(type)) {
                // A null or empty parsed list leaves the overlay closed and shows no toast.
                List<Map<String, String>> lists = DataUtils.parseData(responseData);
                if (lists != null && lists.size() > 0) {
                    setDataToListview(lists);
                }
            } else if ("addPublicInformationEachOfficeMessage".equals(type)) {
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    int resultcode = jsonObject.getInt("resultcode");
                    String resultmessage = jsonObject.getString("resultmessage");
                    // Both the outer and the inner result codes must be 0 before the screen
                    // closes. A non-zero inner code shows its message and keeps the form open.
                    if (resultcode == 0) {
                        JSONObject object = jsonObject.getJSONObject("resultobject");
                        int resultcode1 = object.getInt("resultcode");
                        String resultmessage1 = object.getString("resultmessage");
                        if (resultcode1 == 0) {
                            Utils.showToast(rlzyEntryActivity.this, resultmessage1);
                            finish();
                        } else {
                            Utils.showToast(rlzyEntryActivity.this, resultmessage1);
                        }
                    } else {
                        Utils.showToast(rlzyEntryActivity.this, resultmessage);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }
    };

    /**
     * Continues the submit after an upload. what 1 stores the returned address and starts the
     * record post as a new getTypeData round, so the post always follows the upload; what 2 only
     * shows the message, and the form stays open for another try.
     */
    Handler upProgressHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The address is kept before the post starts because handler reads imagePhoto
                    // into "photos" when that request is built.
                    imagePhoto = (String) msg.obj;//图片地址
                    getTypeData("addPublicInformationEachOfficeMessage");
                    break;
                case 2:
                    String message = (String) msg.obj;
                    Utils.showToast(rlzyEntryActivity.this, message);
                    break;
            }
        }
    };

    /**
     * findViews must run first, because setListener, initDatePicker and the later reply handlers
     * use the fields it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rlzy_entry);
        findViews();
        // The county, national and office lists are requested together at start; their rows show
        // "无数据" until the matching reply has been parsed.
        getTypeData("getCountyList");
        getTypeData("getnationalList");
        getTypeData("getOfficeList");
        // setListener dereferences relBg, listview, LL_user and LL_beDepartment, so it depends on
        // findViews having set them.
        setListener();
        initDatePicker();
    }

    /**
     * Tells the wheel confirm branch which text receives the date: 0 birthday, 1 joining work, 9
     * birthdayTime and 10 to 15 the recruitment, service, transfer, army and settlement dates. Any
     * other value confirms into no field.
     */
    private int dateSelect = 0;

    //获取sessionId
    private void getTypeData(String type) {
        // Sets the shared time fields so the county reply can save endTime as the next
        // "updateTime".
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);

    }

    private void setListener() {

        // The empty listener makes the dimmed background consume its taps, so they neither reach
        // the form underneath nor close the overlay; only an item tap or a cancel button hides it.
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Each list item is a map whose "type" is the label shown and whose "value" is the id
        // stored; SELECT_TYPE, set when the list was opened, picks which label and id field
        // receive them.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BaseTextAdapter adapter = (BaseTextAdapter) adapterView.getAdapter();
                Map<String, String> map = adapter.getItem(i);
                if (TYPE_GENDER.equals(SELECT_TYPE)) {

                    gender.setText(map.get("type"));
                    userGender = map.get("value");
                } else if (TYPE_POLITICAL.equals(SELECT_TYPE)) {

                    headpoliticalLandscape.setText(map.get("type"));
                    userPoliticalLandscape = map.get("value");
                } else if (TYPE_ADDRESS_TOWN.equals(SELECT_TYPE)) {

                    // Choosing a town clears the village label and id, remembers the town's list
                    // index for getCountry and sets homeAddress to the town id. Picking town index
                    // 2 and then a village makes homeAddress the village id; picking another town
                    // later resets it to that town's id.
                    town.setText(map.get("type"));
                    addressTownId = map.get("value");
                    village.setText("");
                    addressVillageId = "";
                    addressPosition = i;
                    homeAddress = addressTownId;
                } else if (TYPE_ADDRESS_VILLAGE.equals(SELECT_TYPE)) {

                    // A village choice replaces the town id in homeAddress, so the post sends the
                    // most specific level chosen.
                    village.setText(map.get("type"));
                    addressVillageId = map.get("value");
                    homeAddress = addressVillageId;
                } else if (TYPE_ADDRESS_REGISTER_TOWN.equals(SELECT_TYPE)) {

                    // Same rules as the home town above, applied to the registered address and
                    // placeOfDomicile.
                    registrationTown.setText(map.get("type"));
                    RegisterTownId = map.get("value");
                    registrationVillage.setText("");
                    RegisterVillageId = "";
                    registerPostion = i;
                    placeOfDomicile = RegisterTownId;
                } else if (TYPE_ADDRESS_REGISTER_VILLAGE.equals(SELECT_TYPE)) {

                    registrationVillage.setText(map.get("type"));
                    RegisterVillageId = map.get("value");
                    placeOfDomicile = RegisterVillageId;
                } else if (TYPE_DEGREE.equals(SELECT_TYPE)) {

                    // TYPE_DEGREE fills formschool and userQualifications, posted as
                    // recordOfFormalSchooling; TYPE_FORM_SCHOOL below fills degree and userDgree.
                    formschool.setText(map.get("type"));
                    userQualifications = map.get("value");
                } else if (TYPE_HEALTHY.equals(SELECT_TYPE)) {

                    health.setText(map.get("type"));
                    userHealthCondition = map.get("value");
                } else if (TYPE_FORM_SCHOOL.equals(SELECT_TYPE)) {

                    degree.setText(map.get("type"));
                    userDgree = map.get("value");
                } else if (TYPE_UNIT_NAME.equals(SELECT_TYPE)) {

                    unitName.setText(map.get("type"));
                    userUnitName = map.get("value");
                } else if (TYPE_COMPETENT_DEPARTMENT.equals(SELECT_TYPE)) {

                    department.setText(map.get("type"));
                    conpetent_department = map.get("value");
                } else if (TYPE_PERMISSIONS_LEVEL.equals(SELECT_TYPE)) {

                    levelPermission.setText(map.get("type"));
                    userlevelPermission = map.get("value");
                } else if (TYPE_RETIRED_WARNING.equals(SELECT_TYPE)) {

                    retiredWarming.setText(map.get("type"));
                    userretiredWarming = map.get("value");
                } else if (TYPE_APPELLATION.equals(SELECT_TYPE)) {

                    appellation.setText(map.get("type"));
                    useappellation = map.get("value");
                } else if (TYPE_MEMBERS_POSITION.equals(SELECT_TYPE)) {

                    politicalLandscape.setText(map.get("type"));
                    userpoliticalLandscape = map.get("value");
                } else if (TYPE_TECHNICAL_DEPARTMENT.equals(SELECT_TYPE)) {

                    technicalDepartment.setText(map.get("type"));
                    usertechnicalDepartment = map.get("value");
                } else if (TYPE_TECHNICAL_UNIT.equals(SELECT_TYPE)) {

                    technicalUnit.setText(map.get("type"));
                    usertechnicalUnit = map.get("value");
                } else if (TYPE_WAGE_TYPE.equals(SELECT_TYPE)) {

                    wageLevel.setText(map.get("type"));
                    userwageLevel = map.get("value");
                } else if (TYPE_MOVE_TYPE.equals(SELECT_TYPE)) {

                    moveType.setText(map.get("type"));
                    usermoveType = map.get("value");
                } else if (TYPE_MOVE_WAGE_TYPE.equals(SELECT_TYPE)) {

                    wageStyle.setText(map.get("type"));
                    usrewageStyle = map.get("value");
                } else if (TYPE_ETHNIC.equals(SELECT_TYPE)) {

                    ethnic.setText(map.get("type"));
                    national = map.get("value");
                }

                // Hides both the background and the list panel after any choice, including a
                // SELECT_TYPE with no branch above.
                relBg.setVisibility(View.GONE);
                relData.setVisibility(View.GONE);

            }
        });
        //个人身份选择
        LL_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenuDialog2();
            }
        });
        LL_beDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenuDialog3();
            }
        });


    }


    @Override
    public void onClick(View v) {

        // Dispatches on the identity of the tapped view; a view not matched by any branch is
        // ignored.
        if (v == leftImage) {
            finish();
        } else if (v == addImage) {
            ShowDialog();
        } else if (v == lingender) {
            SELECT_TYPE = TYPE_GENDER;
            getTypeData("getDictList");

        } else if (v == linbirthday) {
            // dateSelect is set before the wheels open, so the confirm branch knows which field
            // gets the chosen date.
            dateSelect = 0;
            showSelect();
        } else if (v == wheelcancle) {
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
        } else if (v == wheelconfirm) {

            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);

            // The date is the three selected wheel texts joined by "-", so wheels showing "1990",
            // "05" and "12" produce "1990-05-12"; the exact digits come from the DateUtils lists.
            String value = wheelYear.getSelectedText() + "-" + wheelMonth.getSelectedText() + "-" + wheelDay.getSelectedText();
            if (dateSelect == 0) {
                birthday.setText(value);
            } else if (dateSelect == 1) {
                timeOfJoinWok.setText(value);
            } else if (dateSelect == 9) {
                birthdayTime.setText(value);
            } else if (dateSelect == 10) {
                recruitmentYear.setText(value);
            } else if (dateSelect == 11) {
                serviceTime.setText(value);
            } else if (dateSelect == 12) {
                moveTime.setText(value);
            } else if (dateSelect == 13) {
                joinArmyTime.setText(value);
            } else if (dateSelect == 14) {
                exitArmyTime.setText(value);
            } else if (dateSelect == 15) {
                setTime.setText(value);
            }


        } else if (v == linpoliticalLandscape) {
            SELECT_TYPE = TYPE_POLITICAL;
            getTypeData("getDictList");

        } else if (v == relTown) {//选择乡镇
            // Town lists come from the parsed county reply; if it has not arrived or held no
            // towns, only the toast appears.
            SELECT_TYPE = TYPE_ADDRESS_TOWN;
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(this, "无数据");
            }
        } else if (v == relVillage) {//选择具体村
            SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
            // The check is true only when a town has been chosen, since addressPosition starts at
            // -1. The index works in getCountry because towns and resultobject were built in the
            // same order.
            if (addressPosition + 1 > 0) {
                List<Map<String, String>> lists = getCountry(addressPosition);
                if (lists != null && lists.size() > 0) {
                    setDataToListview(lists);
                } else {
                    Utils.showToast(this, "无数据");
                }
            } else {
                Utils.showToast(this, "请先选择镇");
            }
        } else if (v == relRegistrationTown) {//选择户籍乡镇
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_TOWN;
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(this, "无数据");
            }
        } else if (v == relRegistrationVillage) {//选择户籍具体村
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_VILLAGE;
            // Same check as the home village, using the registered town index.
            if (registerPostion + 1 > 0) {
                List<Map<String, String>> lists = getCountry(registerPostion);
                if (lists != null && lists.size() > 0) {
                    setDataToListview(lists);
                } else {
                    Utils.showToast(this, "无数据");
                }
            } else {
                Utils.showToast(this, "请先选择镇");
            }
        } else if (v == lineformschool) {
            SELECT_TYPE = TYPE_DEGREE;
            getTypeData("getDictList");

        } else if (v == lineHealth) {//健康状况
            SELECT_TYPE = TYPE_HEALTHY;
            getTypeData("getDictList");

        } else if (v == lindgree) {//文化程度
            SELECT_TYPE = TYPE_FORM_SCHOOL;
            getTypeData("getDictList");

        } else if (v == linunitName) {//选择单位

            // SELECT_TYPE is set only when officeList has entries, so an empty list leaves the
            // previous tag in place.
            if (officeList.size() > 0) {
                SELECT_TYPE = TYPE_UNIT_NAME;
                setDataToListview(officeList);
            } else {
                Utils.showToast(this, "无数据");
            }

        } else if (v == linDepartment) {//选择主管部门
            SELECT_TYPE = TYPE_COMPETENT_DEPARTMENT;
            getTypeData("getDictList");


        } else if (v == linTimeOfJoinWork) {//参加工作 时间
            dateSelect = 1;
            showSelect();
        } else if (v == linLevelPermission) {//等级权限
            SELECT_TYPE = TYPE_PERMISSIONS_LEVEL;
            getTypeData("getDictList");

        } else if (v == linRetiredWarming) {//退休预警 时间
            // The picker opens at today's date or at the date already shown; formatting gives
            // "yyyy-MM-dd HH:mm", and the split keeps only the part before the space.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date date = new Date();
            String timeString = simpleDateFormat.format(date);
            if (retiredWarming.getText().toString().equals("")) {
                time = timeString.split(" ")[0];
            } else {
                time = retiredWarming.getText().toString();
            }
            customDatePicker1.show(time);
        } else if (v == linAppellation) {//称谓
            SELECT_TYPE = TYPE_APPELLATION;
            getTypeData("getDictList");

        } else if (v == linBirthdayTime) {//称谓 出生日期
            dateSelect = 9;
            showSelect();
        } else if (v == linzzmm) {//政治面貌
            SELECT_TYPE = TYPE_MEMBERS_POSITION;

            getTypeData("getDictList");

        } else if (v == linRecruitmentYear) {
            dateSelect = 10;
            showSelect();
        } else if (v == linTechnicalDepartment) {
            SELECT_TYPE = TYPE_TECHNICAL_DEPARTMENT;


            getTypeData("getDictList");
        } else if (v == linTechnicalUnit) {
            if (officeList.size() > 0) {
                SELECT_TYPE = TYPE_TECHNICAL_UNIT;

                setDataToListview(officeList);
            } else {
                Utils.showToast(this, "无数据");
            }
        } else if (v == linServiceTime) {
            dateSelect = 11;
            showSelect();
        } else if (v == linWageLevel) {
            SELECT_TYPE = TYPE_WAGE_TYPE;

            getTypeData("getDictList");
        } else if (v == linMoveType) {
            SELECT_TYPE = TYPE_MOVE_TYPE;


            getTypeData("getDictList");
        } else if (v == linMovetime) {
            dateSelect = 12;
            showSelect();
        } else if (v == linWageStyle) {
            SELECT_TYPE = TYPE_MOVE_WAGE_TYPE;

            getTypeData("getDictList");
        } else if (v == linlinJoinArmyTime) {
            dateSelect = 13;
            showSelect();
        } else if (v == linlinExitArmyTime) {
            dateSelect = 14;
            showSelect();
        } else if (v == linSetTime) {
            dateSelect = 15;
            showSelect();
        } else if (v == dateCancle) {
            relBg.setVisibility(View.GONE);
            relData.setVisibility(View.GONE);
        } else if (v == linethnic) {//选择民族

            if (ethincList.size() > 0) {
                SELECT_TYPE = TYPE_ETHNIC;

                setDataToListview(ethincList);
            } else {
                Utils.showToast(this, "无数据");
            }
        } else if (v == submit) {
            // Checks run in the order below and the first failure shows its toast and stops, so
            // only one missing field is reported per tap. Most checks read the shown labels, while
            // the two address checks read the stored ids.
            String name1 = name.getText().toString();
            String gender1 = gender.getText().toString();
            String age1 = age.getText().toString();
            String birthday1 = birthday.getText().toString();
            String ethnic1 = ethnic.getText().toString();
            String headpoliticalLandscape1 = headpoliticalLandscape.getText().toString();
            String idCard1 = idCard.getText().toString();
            String phone1 = phone.getText().toString();
            String health1 = health.getText().toString();
            String unitName1 = unitName.getText().toString();
            String position1 = position.getText().toString();
            String department1 = department.getText().toString();
            String timeOfJoinWok1 = timeOfJoinWok.getText().toString();
            String platformLevel1 = platformLevel.getText().toString();
            String levelPermission1 = levelPermission.getText().toString();

            if ("".equals(name.getText().toString())) {
                Utils.showToast(this, "姓名不能为空");
                return;
            }
            if ("".equals(gender.getText().toString())) {
                Utils.showToast(this, "性别不能为空");
                return;
            }
            if ("".equals(age.getText().toString())) {
                Utils.showToast(this, "年龄不能为空");
                return;
            }
            if ("".equals(birthday.getText().toString())) {
                Utils.showToast(this, "出生日期不能为空");
                return;
            }
            if ("".equals(ethnic.getText().toString())) {
                Utils.showToast(this, "名族不能为空");
                return;
            }
            if ("".equals(headpoliticalLandscape.getText().toString())) {
                Utils.showToast(this, "政治面貌不能为空");
                return;
            }
            if ("".equals(idCard.getText().toString())) {
                Utils.showToast(this, "身份证号码不能为空");
                return;
            }
            // Format check after the empty check, so an empty number gets the empty message rather
            // than the format one.
            if (!Utils.isIdNoPattern(idCard.getText().toString())) {

                Utils.showToast(this, "身份证号码格式不正确");
                return;
            }
            if ("".equals(phone.getText().toString())) {
                Utils.showToast(this, "手机号不能为空");
                return;
            }
            if (!Utils.isMobileNO(phone.getText().toString())) {
                Utils.showToast(this, "手机号格式不正确");
                return;
            }
            if ("".equals(health.getText().toString())) {
                Utils.showToast(this, "健康状况不能为空");
                return;
            }
            if ("".equals(unitName.getText().toString())) {
                Utils.showToast(this, "单位名称不能为空");

                return;
            }

            if ("".equals(beDepartment.getText().toString())) {
                Utils.showToast(this, "所在部门不能为空");

                return;
            }

            // tv_user_info gets its text only from showMenuDialog2, which also sets Type_user for
            // the post.
            if ("".equals(tv_user_info.getText().toString())) {
                Utils.showToast(this, "个人身份不能为空");
                return;
            }
            if ("".equals(position.getText().toString())) {
                Utils.showToast(this, "职务不能为空");
                return;
            }
            if ("".equals(department.getText().toString())) {
                Utils.showToast(this, "主管部门不能为空");
                return;
            }
            if ("".equals(timeOfJoinWok.getText().toString())) {
                Utils.showToast(this, "参加工作时间不能为空");
                return;
            }
            if ("".equals(platformLevel.getText().toString())) {
                Utils.showToast(this, "平台账号不能为空");
                return;
            }
            if ("".equals(levelPermission.getText().toString())) {
                Utils.showToast(this, "等级权限不能为空");
                return;
            }

            // These test the stored ids, which only a town or village tap, or a record found by
            // GetUserCard, sets; typed or shown text alone does not satisfy them.
            if ("".equals(homeAddress)) {
                Utils.showToast(this, "家庭地址不能为空");
                return;
            }
            if ("".equals(placeOfDomicile)) {
                Utils.showToast(this, "户口所在地不能为空");
                return;
            }

            if ("".equals(retiredWarming.getText().toString())) {
                Utils.showToast(this, "退休预警不能为空");
                return;
            }

            //图片上传
            if (imagepath.size() > 0) {
                // With a photo chosen, the post waits for upProgressHandler; without one it is
                // sent straight away with imagePhoto still empty.
                getTypeData("uploadfilereturnurl");
            } else {
                //没有图片提交数据
                getTypeData("addPublicInformationEachOfficeMessage");
            }

        } else if (v == reset) {

        }
    }

    //弹窗显示出所要选择的内容
    public void setDataToListview(List<Map<String, String>> dataList) {
        // Shows the background and list panel and puts the given rows in a new BaseTextAdapter;
        // the item click handler later reads that adapter's maps by position.
        relBg.setVisibility(View.VISIBLE);
        BaseTextAdapter baseAdapter = new BaseTextAdapter(this, dataList);
        listview.setAdapter(baseAdapter);
        relData.setVisibility(View.VISIBLE);
        // Called after setAdapter, with the density from findViews, so it works on the rows just
        // set.
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview, scale);
    }

    /**
     * Raw county tree kept after parsing so getCountry can read a town's villages by its list
     * index.
     */
    private List<CountryBean.ResultobjectBean> resultobject;
    //所有地区
    private List<Map<String, String>> towns = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Map<String, String>> ethincList = new ArrayList<>();
    private List<Map<String, String>> officeList = new ArrayList<>();

    /**
     * Appends one map per town to towns without clearing it; a null or empty result adds nothing.
     */
    private void parseCountry(CountryBean countryBean) {

        //获取城镇
        resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            for (int i = 0; i < resultobject.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("type", resultobject.get(i).getName());
                map.put("value", resultobject.get(i).getId());
                towns.add(map);
            }
        }
    }

    /**
     * -1 means no town chosen yet; the village branches in onClick check for this before calling
     * getCountry.
     */
    private int addressPosition = -1;
    private int registerPostion = -1;
    //获取农村
    public List<Map<String, String>> getCountry(int position) {
        // position must be a valid index into resultobject. A town whose village list is null
        // yields an empty list, and the caller then shows the no-data toast. The local village
        // list hides the village TextView field inside this method.
        List<Map<String, String>> countrys = new ArrayList<>();
        List<CountryBean.ResultobjectBean.ListBean> village = resultobject.get(position).getList();
        if (village != null) {
            try {
                if (village.size() > 0) {
                    for (int i = 0; i < village.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("type", village.get(i).getName());
                        map.put("value", village.get(i).getId());
                        countrys.add(map);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return countrys;
    }

    public void showSelect() {
        // Each open resets the wheels to today's year, month and day, whatever date a field
        // already shows.
        relBg.setVisibility(View.VISIBLE);
        linSelect.setVisibility(View.VISIBLE);
        final ArrayList<String> yearList = DateUtils.getYear();
        final ArrayList<String> monthList = DateUtils.getmonth();
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());

        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // A year change reuses the month field, so the day wheel always matches the latest
                // year and month; the refresh is posted through runOnUiThread.
                year = Integer.parseInt(yearList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        wheelMonth.setData(monthList);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());

        // Year and month are seeded from the same current indexes as the wheel defaults, so the
        // first day list matches what the wheels show.
        year = Integer.parseInt(yearList.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt(monthList.get(DateUtils.getCurMonthIndex()));
        dayList = DateUtils.getdayByYearAndMonth(year, month);
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // The number of days is recomputed when the month or year wheel settles, using the
                // latest year and month. For example, month 2 of a leap year gets 29 days.
                month = Integer.parseInt(monthList.get(id));
                //重新设置天数
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        // The day wheel needs no handler; confirm reads its selected text directly.
        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {

            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    public void ShowDialog() {
        // Item 0 opens the gallery and item 1 the camera, matching the texts in this array.
        String[] texts = new String[]{"从本地获取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(texts, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, CHOOSE_PICTURE);
                        break;

                    case 1:
                        try {
                            String filename = System.currentTimeMillis() + ".jpg";
                            // The fixed directory is created on first use, and each shot gets a
                            // file name from the current milliseconds, so earlier photos are not
                            // overwritten.
                            File path = new File("/sdcard/myImage");
                            if (!path.exists()) {
                                path.mkdirs();
                            }
                            image_path = path.getAbsolutePath() + File.separator + filename;
                            // The path is kept in image_path because the camera writes straight to
                            // this file. onActivityResult adds it once the shot succeeds.
                            File file = new File(image_path);
                            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri uri;
                            // From Android 7 a plain file URI may not be handed to another app, so
                            // a FileProvider content URI with read and write grants is used; older
                            // versions take the file URI directly.
                            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                uri = FileProvider.getUriForFile(rlzyEntryActivity.this,
                                        "com.quaveto.bosshr.fileProvider", file);
                                it.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(it, TAKE_PICTURE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles both picture request codes; any exception only prints its trace, leaving
        // imagepath and the preview unchanged.
        try {
            Bitmap bitmap = null;
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    // When the pick is cancelled data is null, so this call throws and the inner
                    // catch ends the branch before imagepath is touched.
                    Uri uri = data.getData();

                    String[] pro = { MediaStore.Images.Media.DATA };
                    try {
                        // The bitmap is decoded first, and the file path is stored only if
                        // decoding succeeded, so the preview and the upload list stay in step.
                        bitmap = Utils.getBitmapFormUri(this, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The media store DATA column supplies a file path, which the upload needs
                    // instead of the content URI.
                    Cursor cursor = getContentResolver().query(uri, pro, null, null, null);
                    try {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        if (bitmap != null) {
                            image_path = cursor.getString(column_index);
                            imagepath.clear();
                            imagepath.add(image_path);
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TAKE_PICTURE) {
                // The camera has already written to image_path, so only a successful result adds
                // that path to the upload list.
                if (resultCode == RESULT_OK) {
                    imagepath.clear();
                    imagepath.add(image_path);
                }
                try {
                    try {
                        // The image is turned by the angle from Utils.getBitmapDegree before the
                        // preview; OutOfMemoryError is caught on its own because it is an Error,
                        // not an Exception.
                        bitmap = Utils.rotateBitmapByDegree(Utils.getBitmap(image_path),
                                Utils.getBitmapDegree(image_path));
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The preview changes only for a successful result. A cancelled pick keeps it.
            if (resultCode == RESULT_OK) {
                addImage.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called last, after this screen's own handling of the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initDatePicker() {
        // The upper bound is the creation time, formatted as "yyyy-MM-dd HH:mm".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        String now = sdf.format(date);
        // Starts empty, so the first open of the picker in onClick falls back to today's date.
        retiredWarming.setText("");
        customDatePicker1 = new CustomDatePicker3(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // A result equal to "时间" shows the toast and leaves the field unchanged; any other
                // result keeps only the text before its first space.
                if (time.equals("时间")) {
                    ToastUtils.shortToast(rlzyEntryActivity.this, "退休预警时间必须大于当前时间");
                } else {
                    retiredWarming.setText(time.split(" ")[0]);
                }
            }
        }, "1900-01-01 00:00", now);
        // With the time part hidden the picker offers only a date, which fits the split above.
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * Style used by both QMUI menu dialogs.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    Map<String, String> map = null;

    /**
     * Fills the personal identity row; submit requires it and the post sends Type_user as
     * personalIdentity.
     */
    private void showMenuDialog2() {
        final String[] items = new String[]{"干部", "工人"};
        new QMUIDialog.MenuDialogBuilder(rlzyEntryActivity.this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_user_info.setText(items[which]);
                        dialog.dismiss();
                        // The identity code is the item position plus one, so "干部" gives "1" and
                        // "工人" gives "2".
                        Type_user = (which + 1) + "";
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    //等级权限弹窗
    private void showMenuDialog3() {
        // Sets the shown level label together with the id posted as accessLevel; submit checks
        // only the label.
        final String[] items = new String[]{"单位管理员", "员工"};
        new QMUIDialog.MenuDialogBuilder(rlzyEntryActivity.this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        levelPermission.setText(items[which]);
                        dialog.dismiss();
                        // The label text alone selects which fixed id string goes into name_user.
                        if (items[which].equals("单位管理员")) {
                            name_user = "b2fee05d020f4f16bf5acdcaf0472f54";
                        } else {
                            name_user = "37b95739a2b84cecb545f9abf05d0ee6";
                        }

                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    //获取用户信息
    class GetUserCard extends AsyncTask<String, Void, UserCradBean> {

        /**
         * Looks up an existing record by id number off the UI thread, showing loading while it
         * runs.
         */
        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected UserCradBean doInBackground(String... strings) {
            String responseData;
            try {
                // The id number is read when the task runs, not when the watcher fired, and sent
                // as userIdNumber with mobileLogin.
                responseData = SingleOkHttpUtils.okSyncPost(rlzyEntryActivity.this, strings[0], "mobileLogin", "true",
                        "userIdNumber", idCard.getText().toString());
                Log.e("获取用户信息", responseData);
            } catch (Exception e) {
                e.printStackTrace();
                // Any request failure is passed to SingleOkHttpUtils.httpException and returns
                // null, so onPostExecute shows submit and fills nothing.
                SingleOkHttpUtils.httpException(e, rlzyEntryActivity.this);
                return null;
            }
            // The reply is turned into UserCradBean with FastJsonTools.
            return FastJsonTools.getBean(responseData, UserCradBean.class);

        }

        @Override
        protected void onPostExecute(UserCradBean userCardBean) {
            loading.dismiss();
            // Submit is made visible first and hidden again only for a found record, so a later
            // lookup that finds nothing brings it back.
            submit.setVisibility(View.VISIBLE);
            if (userCardBean != null && userCardBean.getResultcode() == 0 &&
                    userCardBean.getResultobject().getUserInfo().getName() != null) {
                // Once an existing record is shown, submit is hidden until a later lookup finds
                // no record.
                submit.setVisibility(View.GONE);
                name.setText(userCardBean.getResultobject().getUserInfo().getName());
                // Gender "1" shows "男"; any other value, null included, shows "女". Only the label
                // changes, not userGender.
                if ("1".equals(userCardBean.getResultobject().getUserInfo().getGender())) {
                    gender.setText("男");
                } else {
                    gender.setText("女");
                }

                age.setText(userCardBean.getResultobject().getUserInfo().getAge());
                birthday.setText(userCardBean.getResultobject().getUserInfo().getBirthday());
                ethnic.setText(userCardBean.getResultobject().getUserInfo().getNational());
                headpoliticalLandscape.setText(userCardBean.getResultobject().getUserInfo().getPoliticalStatus());
                phone.setText(userCardBean.getResultobject().getUserInfo().getMobile());

                // Address labels come from the top level of resultobject, not from userInfo.
                town.setText(userCardBean.getResultobject().getHometown());
                village.setText(userCardBean.getResultobject().getHomevillage());

                registrationTown.setText(userCardBean.getResultobject().getPlacetown());
                registrationVillage.setText(userCardBean.getResultobject().getPlacesvillage());

                formschool.setText(userCardBean.getResultobject().getUserInfo().getRecordOfFormalSchooling());
                health.setText(userCardBean.getResultobject().getUserInfo().getHealthCondition());

                school.setText(userCardBean.getResultobject().getUserInfo().getGraduateSchool());
                professional.setText(userCardBean.getResultobject().getUserInfo().getProfessional());

                degree.setText(userCardBean.getResultobject().getUserInfo().getDegree());

                // The unit label receives the record's unit id value; userUnitName is left
                // unchanged.
                unitName.setText(userCardBean.getResultobject().getUserInfo().getUnitId());

                position.setText(userCardBean.getResultobject().getUserInfo().getPosition());
                department.setText(userCardBean.getResultobject().getUserInfo().getMainCompetentDepartment());
                timeOfJoinWok.setText(userCardBean.getResultobject().getUserInfo().getWorkingHours());
                platformLevel.setText(userCardBean.getResultobject().getUserInfo().getPlatformAccount());
                levelPermission.setText(userCardBean.getResultobject().getUserInfo().getAccessLevel());
                retiredWarming.setText(userCardBean.getResultobject().getUserInfo().getRetiredEarlyWarning());

                // The address ids are stored as well as the labels when the reply holds them, so
                // the address checks in submit would pass for a loaded record.
                if (userCardBean.getResultobject().getUserInfo().getHomeAddress() != null) {
                    homeAddress = userCardBean.getResultobject().getUserInfo().getHomeAddress().getId();
                }
                if (userCardBean.getResultobject().getUserInfo().getPlaceOfDomicile() != null) {
                    placeOfDomicile = userCardBean.getResultobject().getUserInfo().getPlaceOfDomicile().getId();
                }
            }
        }
    }

    private LinearLayout LL_user;//个人身份布局
    private LinearLayout LL_beDepartment;//等级权限布局

    /**
     * List and wheel overlay views: relBg is the dimmed background, relData the list panel and
     * linSelect the date wheel panel.
     */
    private ListView listview;
    private RelativeLayout relBg;
    private LinearLayout relData;
    private LinearLayout linSelect;
    private TextView tvYear;
    private WheelView wheelYear;
    private WheelView wheelMonth;
    private TextView tvDay;
    private WheelView wheelDay;
    private TextView wheelcancle;
    private TextView wheelconfirm;
    private TextView itemtitle;
    private TextView dateCancle;


    /**
     * Tags compared with SELECT_TYPE; only their distinct string values matter, and each one
     * chooses a request parameter in handler and a target field in the item click handler.
     */
    private static String TYPE_GENDER = "gender";
    private static String TYPE_POLITICAL = "political";

    private static String TYPE_ADDRESS_TOWN = "address_town";
    private static String TYPE_ADDRESS_VILLAGE = "address_village";
    private static String TYPE_ADDRESS_REGISTER_TOWN = "address_register_town";
    private static String TYPE_ADDRESS_REGISTER_VILLAGE = "address_register_village";
    private static String TYPE_DEGREE = "degree";
    private static String TYPE_HEALTHY = "healthy";
    private static String TYPE_FORM_SCHOOL = "form_school";
    private static String TYPE_UNIT_NAME = "unit_name";
    private static String TYPE_COMPETENT_DEPARTMENT = "conpetent_department";
    private static String TYPE_PERMISSIONS_LEVEL = "permissions_level";
    private static String TYPE_RETIRED_WARNING = "retired_warning";
    private static String TYPE_ETHNIC = "ethnic";
    private static String TYPE_MEMBERS_POSITION = "members_position";
    private static String TYPE_MOVE_TYPE = "move_type";
    private static String TYPE_MOVE_WAGE_TYPE = "move_wage_type";
    private static String TYPE_TECHNICAL_DEPARTMENT = "technical_department";
    private static String TYPE_TECHNICAL_UNIT = "technical_unit";
    private static String TYPE_UNIT_ARRRUBUTE = "unit_attribute";
    private static String TYPE_WAGE_TYPE = "wage_type";

    /**
     * Static, so it is shared by every instance of this activity and keeps its last value across
     * screens; onClick sets it before a list opens or a dictionary request starts.
     */
    private static String SELECT_TYPE = "";

    private static String TYPE_APPELLATION = "appellation";


    /**
     * Null until showMenuDialog2 sets "1" or "2"; submit stops earlier if that menu was never
     * used.
     */
    private String Type_user;//身份类型

    /**
     * Id fields for the picked items start empty, so an unpicked field is posted as an empty
     * string.
     */
    private String userGender = "";
    private String userPoliticalLandscape = "";
    private String addressTownId = "";
    private String addressVillageId = "";
    private String RegisterTownId = "";
    private String RegisterVillageId = "";
    private String userQualifications = "";
    private String userHealthCondition = "";
    private String userDgree = "";
    private String userUnitName = "";
    private String userlevelPermission = "";
    private String userretiredWarming = "";
    private String useappellation;//称谓
    private String userpoliticalLandscape;//政治面貌
    private String usertechnicalDepartment = "";//工作关系所在部门
    private String usertechnicalUnit = "";//技术等级-部门单位
    private String userwageLevel = "";//工资级别
    private String usermoveType = "";//调动分类
    private String usrewageStyle;//调动人才引进 工资级别
    private String national = "";

    /**
     * Holds the village id when a village was picked and the town id otherwise; the same rule
     * applies to placeOfDomicile.
     */
    private String homeAddress = "";
    private String placeOfDomicile = "";

    private String mappe;
    private String mbirthday;
    private String mname;
    private String mposition;
    private String munit;
    private String userafterFormSchool;
    private String usercity;
    private String usercollegeStudentGetTitleWay;
    private String usercollegeStudentTitle;
    private String usercollegeStudentTitleSeries;
    private String usercollegeStudentTitleSpecial;
    private String usercontinueTrain;
    private String userdismissalExitWay;
    private String userdismissalIdentity;
    private String useremployerLevel;
    private String userexitWay;
    private String userfirstFormSchool;
    private String userismissalEducationSystem;
    private String userissuingLincenseAgency;
    private String userpositionLevel;
    private String userrecruitmentStyle;
    private String usertechnicalPosition;
    private String userunitAttribute;


    private String conpetent_department;

    //称谓
    private LinearLayout linAppellation;
    private TextView appellation;
    private ImageView imgAppellation;
    private LinearLayout linName;
    private EditText relationName;

    //出生日期
    private LinearLayout linBirthdayTime;
    private TextView birthdayTime;
    private ImageView imgBirthdayTime;

    private EditText workUnits;//工作单位


    private LinearLayout linposition;
    private EditText relationposition;//技术职务

    private TextView tv_user_info;
    private TextView relationSubmit;//添加联系人

    //时间增加
    private String time;

}
