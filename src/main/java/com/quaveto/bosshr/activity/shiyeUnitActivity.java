/*
 * Runs a long entry form for one person's record: text fields, coded values picked from a pop-up
 * list or date wheel, and a photo, sent to the server on submit. Every server call starts in
 * getTypeData, which asks getTokenUtils for a session id; handler then builds the request for the
 * named type, and replies come back to handlerData under the same type name. Pop-up picks are
 * routed by the shared SELECT_TYPE key and dates by dateSelect. Each pick stores a label in a view
 * and an id in a field that the submit request reads. Submit validates, uploads the photo, then
 * posts every field.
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

/**
 * Acts as the click listener for most of its own views, so onClick tells rows apart by comparing
 * the clicked view against the field references that findViews stored.
 */
public class shiyeUnitActivity extends Activity implements View.OnClickListener {
    /**
     * Holds one of the two fixed id strings chosen in showMenuDialog3 and is sent unchanged as
     * accessLevel; null until that dialog is used.
     */
    private String name_user;
    private TextView tv_user_info;
    private EditText beDepartment;
    /**
     * Holds "1" or "2", the position picked in showMenuDialog2 plus one, and is sent as
     * personalIdentity; null until a pick is made.
     */
    private String Type_user;
    private EditText workUnits;
    private ListView listview;
    private LinearLayout linSelect;
    private TextView wheelcancle, wheelconfirm;
    private LinearLayout relData;
    private TextView itemtitle;
    private EditText baseRemarks;
    private WheelView wheelYear, wheelMonth, wheelDay;
    private EditText relationName;
    private View main;
    private View line;
    private LinearLayout linposition;
    private TextView appellation;
    private ImageView imgAppellation;
    private TextView politicalLandscape;
    private ImageView imgpoliticalLandscape;
    private ImageView leftImage;
    private TextView title;
    private LinearLayout baseInfo;
    private ImageView addImage;
    private TextView xinxin, tvbianma;
    private TextView bianma;
    private EditText name;
    private LinearLayout lingender;
    private TextView gender;
    private ImageView imggender;
    private EditText age;
    private LinearLayout linbirthday;
    private ImageView imagDate;
    private TextView birthday;
    private LinearLayout linethnic;
    private TextView ethnic;
    private LinearLayout linpoliticalLandscape;
    private TextView headpoliticalLandscape;
    private ImageView imgpolitical;
    private EditText idCard;
    private LinearLayout linphone;
    private EditText phone;
    private EditText address;
    private TextView tvAddress;
    private RelativeLayout relTown;
    private TextView town;
    private RelativeLayout relVillage;
    private TextView village;
    private TextView tvRegistrationAddress;
    private RelativeLayout relRegistrationTown;
    private TextView registrationTown;
    private RelativeLayout relRegistrationVillage;
    private TextView registrationVillage;
    private LinearLayout LL_beDepartment;
    private LinearLayout lineformschool;
    private TextView formschool;
    private ImageView imagformschool;
    private LinearLayout lineHealth;
    private TextView health;
    private ImageView imgehealth;
    private EditText school;
    private EditText professional;
    private LinearLayout lindgree;
    private TextView degree;
    private ImageView imgdegree;
    private LinearLayout linunitName;
    private TextView unitName;
    private ImageView imgUnitName;
    private EditText position;
    private LinearLayout linDepartment;
    private EditText department;
    private LinearLayout linTimeOfJoinWork;
    private TextView timeOfJoinWok;
    private ImageView imgTimeOfJoinWok;
    private EditText platformLevel;
    private LinearLayout linLevelPermission;
    private TextView levelPermission;
    private LinearLayout linRetiredWarming;
    private TextView retiredWarming;
    private ImageView imgRetiredWarming;
    private LinearLayout linUnitAttribute;
    private TextView unitAttribute;
    private ImageView imgUnitAttribute;
    private TextView employerName;
    private LinearLayout linUnitName;
    private LinearLayout lineEmployerLevel;
    private TextView employerLevel;
    private ImageView imgEmployerLevel;
    private LinearLayout linTimeOfEntryUnit;
    private TextView timeOfEntryUnit;
    private ImageView imgTimeOfEntryUnit;
    private EditText positionName;
    private LinearLayout linTitleOfTime;
    private TextView titleOfTime;
    private ImageView imgTitleOfTime;
    private LinearLayout linePositionLevel;
    private TextView positionLevel;
    private LinearLayout linTimeOfPeriod;
    private TextView timeOfPeriod;
    private ImageView imgTimeOfPeriod;
    private EditText recruitmentDepartment;
    private EditText recruitmentUnit;
    private LinearLayout linRecruitmentStyle;
    private TextView recruitmentStyle;
    private ImageView imgRecruitmentStyle;
    private LinearLayout linRecruitmentTime;
    private TextView recruitmentTime;
    private ImageView imgRecruitmentTime;
    private EditText admissionNoticeNumber;
    private EditText studentFrom;
    private LinearLayout linCity;
    private TextView city;
    private ImageView imgCity;
    private RelativeLayout relHierarchyCounty;
    private TextView hierarchyCounty;
    private RelativeLayout relHierarchyTown;
    private TextView herarchyTown;
    private RelativeLayout relHierarchyVillage;
    private TextView hierarchyVillage;
    private EditText minServiceTime;
    private EditText breakContractCondition;
    private LinearLayout linExitWay;
    private TextView exitWay;
    private ImageView imgExitWay;
    private EditText dismissalRemarks;
    private EditText recruiterRemarks;
    private TextView dismissalUnitName;
    private LinearLayout linDismissalExitWay;
    private TextView dismissalExitWay;
    private ImageView imgDismissalExitWay;
    private LinearLayout linDismissalEntryUnitTime;
    private TextView dismissalEntryUnitTime;
    private ImageView imgDismissalEntryUnitTime;
    private LinearLayout linDismissalIdentity;
    private TextView dismissalIdentity;
    private ImageView imgIdentity;
    private LinearLayout linDismissalTime;
    private TextView dismissalTime;
    private ImageView imgDismissalTime;
    private EditText dismissalApprovalNumber;
    private TextView reset;
    private TextView submit;
    private RelativeLayout relAddMembers;
    private LinearLayout linName;
    private TextView birthdayTime;
    private TextView syHierarchy;
    private LinearLayout linarea;

    private RelativeLayout relBg;
    /**
     * Request codes that onActivityResult uses to tell the camera result from the gallery result.
     * CHOOSE_PICTURE has no initializer, so it is 0, which differs from TAKE_PICTURE's 1.
     */
    private static int TAKE_PICTURE = 1;
    private static int CHOOSE_PICTURE;
    /**
     * Path of the latest photo: either the camera target file made in ShowDialog or the gallery
     * file resolved through the media store.
     */
    private String image_path;
    /**
     * Files given to UpBitmap.uploadFile on submit. onActivityResult keeps it to one entry after a
     * successful pick, and submit refuses to start while it is empty.
     */
    private List<String> imagepath = new ArrayList<>();
    /**
     * Town entries built by parseCountry in the order of resultobject, so a town's position in
     * this list is also its index there, which getCountry relies on.
     */
    private List<Map<String, String>> towns = new ArrayList<>();
    /**
     * Key of the pop-up list now open. It is set before a list is requested or shown and is read
     * by the getDictList request and by the item click listener to choose which field a pick
     * fills. Being static, every instance of the activity shares the same value.
     */
    private static String SELECT_TYPE = "";
    private static String TYPE_GENDER = "gender";
    private static String TYPE_POLITICAL = "political";
    private static String TYPE_ADDRESS_TOWN = "address_town";
    private static String TYPE_ADDRESS_VILLAGE = "address_village";
    private static String TYPE_ADDRESS_REGISTER_TOWN = "address_register_town";
    private static String TYPE_ADDRESS_REGISTER_VILLAGE = "address_register_village";
    /**
     * Index of the chosen home-address town in towns, or -1 until one is chosen; the village
     * picker refuses to open while it is -1.
     */
    private int addressPosition = -1;
    /**
     * Same as addressPosition but for the registration-address town, used by the registration
     * village picker.
     */
    private int registerPostion = -1;
    private static String TYPE_FORM_SCHOOL = "form_school";
    private static String TYPE_HEALTHY = "healthy";
    private static String TYPE_DEGREE = "degree";
    private static String TYPE_LEVEL = "permissions_level";
    private static String TYPE_UNIT_ARRRUBUTE = "unit_attribute";
    private static String TYPE_EMPLOYER_LEVEL = "employer_level";
    private static String TYPE_POSITION_LEVEL = "position_level";
    private static String TYPE_RECRUITMENT_STYPE = "recruitment_style";
    private static String TYPE_CITY = "city";
    private static String TYPE_EXIT_WAY = "exit_way";
    private static String TYPE_DISMISSAL_EXIT_WAY = "dismissal_exit_way";
    private static String TYPE_DISMISSAL_INDENGITY = "dismissal_indentity";
    private static String TYPE_AREA = "syarea";
    private static String TYPE_PREEMPLOYER_LEVEL = "preemployer_level";
    private static String TYPE_ETHNIC = "ethnic";
    private static String TYPE_APPELLATION = "appellation";
    private static String TYPE_DISS_UNIT_NAME = "dissUnitName";
    private static String TYPE_UNITNAME = "unitname";
    private static String TYPE_UNIT_NAME = "unit_name";
    /**
     * Year and month the date wheels show. Each wheel's listener updates its own field, then
     * rebuilds the day list from both, so the two must always hold a valid pair.
     */
    int month;
    int year;
    private static String TYPE_RETIRED_WARNING = "retired_warning";
    /**
     * Server ids for coded fields, taken from the value entry of the picked item. The matching
     * TextViews hold the labels; validation checks the labels, while the submit request sends
     * these ids.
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
    private String conpetent_department = "";
    private String userlevelPermission = "";
    private String userretiredWarming = "";
    private String userunitAttribute = "";
    private String useremployerLevel = "";
    private String userpositionLevel = "";
    private String userrecruitmentStyle = "";
    private String userexitWay = "";
    private String userdismissalExitWay = "";
    private String userdismissalIdentity = "";
    /**
     * Unlike its neighbours this starts as null; the submit request appends "" to it, which turns
     * null into the text null if no city was picked.
     */
    private String usercity;
    /**
     * Filled once from the getnationalList reply. Each entry maps type to the item's name and
     * value to its id. While empty, the ethnic picker shows a no-data toast instead of opening.
     */
    private List<Map<String, String>> ethincList = new ArrayList<>();
    /**
     * Units from the getOfficeList reply, read from each item's name and upper-case ID keys; it
     * backs both the unit name picker and the dismissal unit picker.
     */
    private List<Map<String, String>> officeList = new ArrayList<>();
    private TextView preemployerLevel;
    private LinearLayout linepreEmployerLevel;
    private String userpreemployerLevel = "";
    private String useremployerName = "";
    private String syArea = "";
    private String syUnitName = "";
    private LinearLayout linedisUnitName;
    /**
     * Id of the picked ethnic group, sent as national in the submit request.
     */
    String national = "";
    private SpotsDialog dialog;
    /**
     * Value returned by the photo upload through upProgressHandler; set just before the submit
     * request, which sends it as photos.
     */
    private String imagePhoto;
    /**
     * Picker used only for the retirement warning date; built once in initDatePicker and opened
     * from onClick.
     */
    private CustomDatePicker3 customDatePicker1;
    private String time;
    private TextView dateCancle;
    /**
     * Id sent as homeAddress. It must be non-empty for submit to go on, so a home town has to be
     * picked at least once.
     */
    private String homeAddress = "";
    /**
     * Id sent as placeOfDomicile, filled from the registration town and village picks the same way
     * homeAddress is; submit also requires it to be non-empty.
     */
    private String placeOfDomicile = "";
    private LinearLayout LL_user;
    private Loading_view loading;
    private RelativeLayout rel1, rel2;
    private LinearLayout linRecruiterInformation, linDismissalPersonnelInfo;
    /**
     * Time window passed to getTokenUtils.getSessionIds. startTime comes from the stored
     * updateTime preference and endTime from the clock; endTime is saved as the new updateTime
     * only after a successful county list reply.
     */
    private long startTime;
    private long endTime;
    ArrayList<String> dayList;
    /**
     * Picks the field that the wheel's confirm button writes: 0 birthday, 1 join-work time, 2
     * entry time, 3 title time, 4 service period, 5 recruitment time, 6 dismissal entry time, 7
     * dismissal time, 9 birthdayTime. The click that opens the wheel sets it.
     */
    private int dateSelect = 0;
    /**
     * Screen density, read in findViews and passed to the list height helper each time a pop-up
     * list opens.
     */
    private float scale;

    /**
     * Finds every view, creates both progress dialogs and wires the clicks. The whole body sits in
     * one try, so if one lookup or cast fails, the error is printed and every step after it is
     * skipped.
     */
    private void findViews() {
        try {
            dialog = new SpotsDialog(this);
            main = findViewById(R.id.main);
            linepreEmployerLevel = (LinearLayout) findViewById(R.id.linepreEmployerLevel);
            preemployerLevel = (TextView) findViewById(R.id.preemployerLevel);
            // The title and back button belong to the header view main, so they are looked up
            // inside it rather than through the whole layout.
            title = (TextView) main.findViewById(R.id.main_title);
            syHierarchy = (TextView) findViewById(R.id.syHierarchy);
            linedisUnitName = (LinearLayout) findViewById(R.id.linedisUnitName);
            title.setText("录入");
            leftImage = (ImageView) main.findViewById(R.id.left_image);
            // Density is read once here because setDataToListview needs it on every list it sizes.
            scale = getResources().getDisplayMetrics().density;
            baseInfo = (LinearLayout) findViewById(R.id.baseInfo);
            addImage = (ImageView) findViewById(R.id.addImage);
            xinxin = (TextView) findViewById(R.id.xinxin);
            tvbianma = (TextView) findViewById(R.id.tvbianma);
            bianma = (TextView) findViewById(R.id.bianma);
            name = (EditText) findViewById(R.id.name);
            lingender = (LinearLayout) findViewById(R.id.lingender);
            gender = (TextView) findViewById(R.id.gender);
            imggender = (ImageView) findViewById(R.id.imggender);
            age = (EditText) findViewById(R.id.age);
            linbirthday = (LinearLayout) findViewById(R.id.linbirthday);
            imagDate = (ImageView) findViewById(R.id.imagDate);
            birthday = (TextView) findViewById(R.id.birthday);
            linethnic = (LinearLayout) findViewById(R.id.linethnic);
            ethnic = (TextView) findViewById(R.id.ethnic);
            linpoliticalLandscape = (LinearLayout) findViewById(R.id.linpoliticalLandscape);
            headpoliticalLandscape = (TextView) findViewById(R.id.political_landscape);
            imgpolitical = (ImageView) findViewById(R.id.imgpolitical);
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
            LL_beDepartment = (LinearLayout) findViewById(R.id.LL_beDepartment);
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
            department = (EditText) findViewById(R.id.department);
            linTimeOfJoinWork = (LinearLayout) findViewById(R.id.linTimeOfJoinWork);
            timeOfJoinWok = (TextView) findViewById(R.id.timeOfJoinWok);
            imgTimeOfJoinWok = (ImageView) findViewById(R.id.imgTimeOfJoinWok);
            platformLevel = (EditText) findViewById(R.id.platformLevel);
            linLevelPermission = (LinearLayout) findViewById(R.id.linLevelPermission);
            levelPermission = (TextView) findViewById(R.id.levelPermission);
            linRetiredWarming = (LinearLayout) findViewById(R.id.linRetiredWarming);
            retiredWarming = (TextView) findViewById(R.id.retiredWarming);
            imgRetiredWarming = (ImageView) findViewById(R.id.imgRetiredWarming);
            linUnitAttribute = (LinearLayout) findViewById(R.id.linUnitAttribute);
            unitAttribute = (TextView) findViewById(R.id.unitAttribute);
            imgUnitAttribute = (ImageView) findViewById(R.id.imgUnitAttribute);
            employerName = (TextView) findViewById(R.id.employerName);
            linarea = (LinearLayout) findViewById(R.id.linarea);
            linUnitName = (LinearLayout) findViewById(R.id.linUnitName);
            lineEmployerLevel = (LinearLayout) findViewById(R.id.lineEmployerLevel);
            employerLevel = (TextView) findViewById(R.id.employerLevel);
            imgEmployerLevel = (ImageView) findViewById(R.id.imgEmployerLevel);
            linTimeOfEntryUnit = (LinearLayout) findViewById(R.id.linTimeOfEntryUnit);
            timeOfEntryUnit = (TextView) findViewById(R.id.timeOfEntryUnit);
            imgTimeOfEntryUnit = (ImageView) findViewById(R.id.imgTimeOfEntryUnit);
            positionName = (EditText) findViewById(R.id.positionName);
            linTitleOfTime = (LinearLayout) findViewById(R.id.linTitleOfTime);
            titleOfTime = (TextView) findViewById(R.id.titleOfTime);
            imgTitleOfTime = (ImageView) findViewById(R.id.imgTitleOfTime);
            linePositionLevel = (LinearLayout) findViewById(R.id.linePositionLevel);
            positionLevel = (TextView) findViewById(R.id.positionLevel);
            linTimeOfPeriod = (LinearLayout) findViewById(R.id.linTimeOfPeriod);
            timeOfPeriod = (TextView) findViewById(R.id.timeOfPeriod);
            imgTimeOfPeriod = (ImageView) findViewById(R.id.imgTimeOfPeriod);
            baseRemarks = (EditText) findViewById(R.id.baseRemarks);
            rel1 = (RelativeLayout) findViewById(R.id.rel1);
            linRecruiterInformation = (LinearLayout) findViewById(R.id.linRecruiterInformation);
            recruitmentDepartment = (EditText) findViewById(R.id.recruitmentDepartment);
            recruitmentUnit = (EditText) findViewById(R.id.recruitmentUnit);
            linRecruitmentStyle = (LinearLayout) findViewById(R.id.linRecruitmentStyle);
            recruitmentStyle = (TextView) findViewById(R.id.recruitmentStyle);
            imgRecruitmentStyle = (ImageView) findViewById(R.id.imgRecruitmentStyle);
            linRecruitmentTime = (LinearLayout) findViewById(R.id.linRecruitmentTime);
            recruitmentTime = (TextView) findViewById(R.id.recruitmentTime);
            imgRecruitmentTime = (ImageView) findViewById(R.id.imgRecruitmentTime);
            admissionNoticeNumber = (EditText) findViewById(R.id.admissionNoticeNumber);
            studentFrom = (EditText) findViewById(R.id.studentFrom);
            linCity = (LinearLayout) findViewById(R.id.linCity);
            city = (TextView) findViewById(R.id.city);
            imgCity = (ImageView) findViewById(R.id.imgCity);
            relHierarchyCounty = (RelativeLayout) findViewById(R.id.relHierarchyCounty);
            hierarchyCounty = (TextView) findViewById(R.id.hierarchyCounty);
            relHierarchyTown = (RelativeLayout) findViewById(R.id.relHierarchyTown);
            herarchyTown = (TextView) findViewById(R.id.herarchyTown);
            relHierarchyVillage = (RelativeLayout) findViewById(R.id.relHierarchyVillage);
            hierarchyVillage = (TextView) findViewById(R.id.hierarchyVillage);
            minServiceTime = (EditText) findViewById(R.id.minServiceTime);
            breakContractCondition = (EditText) findViewById(R.id.breakContractCondition);
            linExitWay = (LinearLayout) findViewById(R.id.linExitWay);
            exitWay = (TextView) findViewById(R.id.exitWay);
            imgExitWay = (ImageView) findViewById(R.id.imgExitWay);
            recruiterRemarks = (EditText) findViewById(R.id.recruiterRemarks);
            rel2 = (RelativeLayout) findViewById(R.id.rel2);
            linDismissalPersonnelInfo = (LinearLayout) findViewById(R.id.linDismissalPersonnelInfo);
            dismissalUnitName = (TextView) findViewById(R.id.dismissalUnitName);
            linDismissalExitWay = (LinearLayout) findViewById(R.id.linDismissalExitWay);
            dismissalExitWay = (TextView) findViewById(R.id.dismissalExitWay);
            imgDismissalExitWay = (ImageView) findViewById(R.id.imgDismissalExitWay);
            linDismissalEntryUnitTime = (LinearLayout) findViewById(R.id.linDismissalEntryUnitTime);
            dismissalEntryUnitTime = (TextView) findViewById(R.id.dismissalEntryUnitTime);
            imgDismissalEntryUnitTime = (ImageView) findViewById(R.id.imgDismissalEntryUnitTime);
            linDismissalIdentity = (LinearLayout) findViewById(R.id.linDismissalIdentity);
            dismissalIdentity = (TextView) findViewById(R.id.dismissalIdentity);
            imgIdentity = (ImageView) findViewById(R.id.imgIdentity);
            // Progress dialog shown by GetUserCard while the id card lookup runs.
            loading = new Loading_view(this, R.style.CustomDialog);
            linDismissalTime = (LinearLayout) findViewById(R.id.linDismissalTime);
            dismissalTime = (TextView) findViewById(R.id.dismissalTime);
            imgDismissalTime = (ImageView) findViewById(R.id.imgDismissalTime);
            dismissalApprovalNumber = (EditText) findViewById(R.id.dismissalApprovalNumber);
            dismissalRemarks = (EditText) findViewById(R.id.dismissalRemarks);
            reset = (TextView) findViewById(R.id.reset);
            submit = (TextView) findViewById(R.id.submit);
            relAddMembers = (RelativeLayout) findViewById(R.id.relAddMembers);
            appellation = (TextView) findViewById(R.id.appellation);
            imgAppellation = (ImageView) findViewById(R.id.imgAppellation);
            linName = (LinearLayout) findViewById(R.id.linName);
            relationName = (EditText) findViewById(R.id.relation_name);
            birthdayTime = (TextView) findViewById(R.id.birthdayTime);
            politicalLandscape = (TextView) findViewById(R.id.politicalLandscape);
            imgpoliticalLandscape = (ImageView) findViewById(R.id.imgpoliticalLandscape);
            workUnits = (EditText) findViewById(R.id.workUnits);
            linposition = (LinearLayout) findViewById(R.id.linposition);
            /**
             * 筛选类型的布局
             */
            relBg = (RelativeLayout) findViewById(R.id.rel_bg);
            linSelect = (LinearLayout) findViewById(R.id.lin_select);

            wheelYear = (WheelView) findViewById(R.id.year);
            wheelMonth = (WheelView) findViewById(R.id.month);
            wheelDay = (WheelView) findViewById(R.id.day);
            wheelcancle = (TextView) findViewById(R.id.wheelcancle);
            wheelconfirm = (TextView) findViewById(R.id.wheelconfirm);

            relData = (LinearLayout) findViewById(R.id.rel_data);
            itemtitle = (TextView) findViewById(R.id.itemtitle);
            listview = (ListView) findViewById(R.id.listview);
            dateCancle = (TextView) findViewById(R.id.date_cancle);

            LL_user = (LinearLayout) findViewById(R.id.LL_user);
            tv_user_info = (TextView) findViewById(R.id.tv_user_info);
            beDepartment = (EditText) findViewById(R.id.beDepartment);

            // Each row registered here reports to onClick in this class, which tells rows apart by
            // reference, not by id.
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
            linUnitAttribute.setOnClickListener(this);
            lineEmployerLevel.setOnClickListener(this);
            linTimeOfEntryUnit.setOnClickListener(this);
            linRecruitmentTime.setOnClickListener(this);
            linExitWay.setOnClickListener(this);
            linDismissalExitWay.setOnClickListener(this);
            linDismissalEntryUnitTime.setOnClickListener(this);
            linDismissalTime.setOnClickListener(this);
            linDismissalIdentity.setOnClickListener(this);
            dateCancle.setOnClickListener(this);
            linUnitAttribute.setOnClickListener(this);
            linTitleOfTime.setOnClickListener(this);
            linTimeOfPeriod.setOnClickListener(this);
            linRecruitmentStyle.setOnClickListener(this);
            relTown.setOnClickListener(this);
            relVillage.setOnClickListener(this);
            relRegistrationTown.setOnClickListener(this);
            relRegistrationVillage.setOnClickListener(this);
            linCity.setOnClickListener(this);
            //名族
            linethnic.setOnClickListener(this);
            linUnitName.setOnClickListener(this);
            linarea.setOnClickListener(this);
            linExitWay.setOnClickListener(this);
            linunitName.setOnClickListener(this);
            linepreEmployerLevel.setOnClickListener(this);
            linedisUnitName.setOnClickListener(this);
            submit.setOnClickListener(this);
            linLevelPermission.setOnClickListener(this);
            linePositionLevel.setOnClickListener(this);
            // onTextChanged runs on every edit, so the lookup starts each time the length becomes
            // exactly 18. For example, deleting from 19 characters back to 18 starts it again. Any
            // other length does nothing.
            idCard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 身份证号输满18位后查询该用户是否已存在
                    if (s.length() == 18) {
                        getTypeData("userInfoExist");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civil_ervants_activity);
        // findViews must run before setListener and initDatePicker, which use the views it stores.
        // The three fetches after it are asynchronous, so the town, ethnic and office lists can
        // still be empty on the first tap, and the matching picker then shows a no-data toast.
        findViews();
        getTypeData("getCountyList");
        getTypeData("getnationalList");
        getTypeData("getOfficeList");
        setListener();
        initDatePicker();
    }

    /**
     * Starts every server call but only fetches a session id; the work for type happens later in
     * handler, once getTokenUtils posts a message carrying the id and the same type.
     */
    private void getTypeData(String type) {
        // endTime is overwritten on every call, so the value saved after the county reply is the
        // time of whichever call ran last.
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(shiyeUnitActivity.this, "updateTime");
        getTokenUtils.getSessionIds(shiyeUnitActivity.this, startTime, endTime, handler, type);
    }

    /**
     * Receives the session id under id and the request name under type. Every branch appends
     * ;JSESSIONID= and the id to the URL path and passes handlerData so the reply returns under
     * the same name. A type with no branch does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msgs) {
            super.handleMessage(msgs);
            Bundle data = msgs.getData();
            String sessionId = data.getString("id");
            String type = data.getString("type");
            if ("getCountyList".equals(type)) {
                // The startup fetches pass an empty progress text and false, unlike the dictionary
                // and submit calls that show a message to the user.
                String URL = Http.BASE_URL + "getCountyList;JSESSIONID=" + sessionId;
                Map<String, String> params = new HashMap<>();
                params.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(shiyeUnitActivity.this, URL, params, "getCountyList", handlerData, "", false);
            } else if ("getnationalList".equals(type)) {
                String URL = Http.BASE_URL + "getnationalList;JSESSIONID=" + sessionId;
                Map<String, String> params = new HashMap<>();
                params.put("mobileLogin", "true");
                // This branch calls DogetNetDataByOkHttp, the variant that takes neither the
                // params map nor a progress text.
                HttpApi.DogetNetDataByOkHttp(shiyeUnitActivity.this, URL, "getnationalList", handlerData);
            } else if ("getDictList".equals(type)) {
                String URL = Http.BASE_URL + "getDictList;JSESSIONID=" + sessionId;
                Map<String, String> params = new HashMap<>();
                params.put("mobileLogin", "true");
                // The dictionary name sent as type comes from SELECT_TYPE, so onClick must set
                // SELECT_TYPE before calling getTypeData. Employer level and previous employer
                // level both ask for sy_present_job_level; the replies are told apart only by
                // SELECT_TYPE when an item is clicked. A key with no branch sends no type
                // parameter.
                if (SELECT_TYPE.equals(TYPE_GENDER)) {
                    params.put("type", "sex");
                } else if (SELECT_TYPE.equals(TYPE_POLITICAL)) {
                    params.put("type", "politics_status");
                } else if (SELECT_TYPE.equals(TYPE_DEGREE)) {
                    params.put("type", "education_background");
                } else if (SELECT_TYPE.equals(TYPE_HEALTHY)) {
                    params.put("type", "health_condition");
                } else if (SELECT_TYPE.equals(TYPE_FORM_SCHOOL)) {
                    params.put("type", "degree");
                } else if (SELECT_TYPE.equals(TYPE_RETIRED_WARNING)) {
                    params.put("type", "warningTime");
                } else if (SELECT_TYPE.equals(TYPE_UNIT_ARRRUBUTE)) {
                    params.put("type", "sy_unitstate");
                } else if (SELECT_TYPE.equals(TYPE_UNITNAME)) {
                    params.put("type", "sy_present_job_title");
                } else if (SELECT_TYPE.equals(TYPE_EMPLOYER_LEVEL)) {
                    params.put("type", "sy_present_job_level");
                } else if (SELECT_TYPE.equals(TYPE_CITY)) {
                    params.put("type", "sy_city");
                } else if (SELECT_TYPE.equals(TYPE_AREA)) {
                    params.put("type", "sy_area");
                } else if (SELECT_TYPE.equals(TYPE_EXIT_WAY)) {
                    params.put("type", "sy_exit_way");
                } else if (SELECT_TYPE.equals(TYPE_DISMISSAL_EXIT_WAY)) {
                    params.put("type", "sy_dismiss_way");
                } else if (SELECT_TYPE.equals(TYPE_DISMISSAL_INDENGITY)) {
                    params.put("type", "identity");
                } else if (SELECT_TYPE.equals(TYPE_PREEMPLOYER_LEVEL)) {
                    params.put("type", "sy_present_job_level");
                } else if (SELECT_TYPE.equals(TYPE_POSITION_LEVEL)) {
                    params.put("type", "sy_post_grades");
                }
                // Shows a progress text, since the user is waiting for the list to open.
                HttpApi.getNetDataByOkHttp(shiyeUnitActivity.this, URL, params, "getDictList", handlerData, "正在获取数据...", true);
            } else if ("getOfficeList".equals(type)) {
                String URL = Http.BASE_URL + "getOfficeList;JSESSIONID=" + sessionId;
                Map<String, String> params = new HashMap<>();
                params.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(shiyeUnitActivity.this, URL, params, "getOfficeList", handlerData, "", false);
            } else if ("uploadfilereturnurl".equals(type)) {
                // Second step of submission: uploads the files in imagepath. upProgressHandler
                // then gets either the returned photo value or an error text.
                String URL = Http.BASE_URL + "uploadfilereturnurl;JSESSIONID=" + sessionId;
                UpBitmap.uploadFile(imagepath, URL, dialog, upProgressHandler);
            } else if ("addPublicInformationEachOfficeMessage".equals(type)) {
                try {
                    // Third step of submission, reached only from upProgressHandler after an
                    // upload succeeds. Coded fields send their stored ids and text fields their
                    // current text. Appending "" turns any null field into the text null, while
                    // type and isSy are always "1".
                    String URL = Http.BASE_URL + "addPublicInformationEachOfficeMessage;JSESSIONID=" + sessionId;
                    Map<String, String> params = new HashMap<>();
                    params.put("mobileLogin", "true");
                    params.put("type", "1");
                    params.put("name", name.getText().toString() + "");
                    params.put("gender", userGender + "");
                    params.put("age", age.getText().toString() + "");
                    params.put("birthday", birthday.getText().toString() + "");
                    params.put("national", national + "");
                    params.put("politicalStatus", userPoliticalLandscape + "");
                    params.put("userIdCard", idCard.getText().toString() + "");
                    params.put("photos", imagePhoto + "");
                    params.put("mobile", phone.getText().toString() + "");
                    params.put("homeAddress", homeAddress + "");
                    params.put("placeOfDomicile", placeOfDomicile + "");
                    params.put("recordOfFormalSchooling", userQualifications + "");
                    params.put("healthCondition", userHealthCondition + "");
                    params.put("userHealthCondition", professional.getText().toString() + "");
                    params.put("degree", userDgree + "");
                    params.put("unitId", userUnitName + "");
                    params.put("position", position.getText().toString() + "");
                    params.put("mainCompetentDepartment", department.getText().toString() + "");
                    params.put("workingHours", timeOfJoinWok.getText().toString() + "");
                    params.put("platformAccount", platformLevel.getText().toString() + "");
                    // accessLevel and personalIdentity are put without appending "", so each goes
                    // in as null if its menu dialog was never used; HashMap accepts null values.
                    params.put("accessLevel", name_user);
                    params.put("retiredEarlyWarning", retiredWarming.getText().toString());
                    params.put("graduateSchool", school.getText().toString());
                    params.put("professional", professional.getText().toString());
                    params.put("syUnitstate", userunitAttribute + "");
                    params.put("syPresentJobTitle", useremployerName + "");
                    params.put("syPresentJobLevel", useremployerLevel + "");
                    params.put("syPreviousJobLevel", userpreemployerLevel + "");
                    params.put("syProfessionalTitle", positionName.getText().toString() + "");
                    params.put("syUnitTime", timeOfEntryUnit.getText().toString() + "");
                    params.put("syAcquireDate", titleOfTime.getText().toString() + "");
                    params.put("syPostGrades", userpositionLevel + "");
                    params.put("syEmploymentPeriod", timeOfPeriod.getText().toString() + "");
                    params.put("syPublicUtilitiesRemarks", baseRemarks.getText().toString() + "");
                    params.put("syRecruitmentDepartment", recruitmentDepartment.getText().toString() + "");
                    params.put("syApplyingUnit", recruitmentUnit.getText().toString() + "");
                    params.put("syApplyingWay", userrecruitmentStyle + "");
                    params.put("beDepartment", beDepartment.getText().toString());
                    params.put("personalIdentity", Type_user);
                    params.put("syApplyingTime", recruitmentTime.getText().toString() + "");
                    params.put("syAdmissionNumber", admissionNoticeNumber.getText().toString() + "");
                    params.put("syStudentSource", studentFrom.getText().toString() + "");
                    params.put("syCity", usercity + "");
                    params.put("syArea", syArea + "");
                    params.put("syMinimumService", minServiceTime.getText().toString() + "");
                    params.put("syBreachCondition", breakContractCondition.getText().toString() + "");
                    params.put("syExitWay", userexitWay);
                    params.put("syRecruitmentInformation", recruiterRemarks.getText().toString() + "");
                    params.put("syUnitName", syUnitName + "");
                    params.put("syDismissWay", userdismissalExitWay + "");
                    params.put("syDismissUnitTime", dismissalEntryUnitTime.getText().toString() + "");
                    params.put("syPosition", userdismissalIdentity + "");
                    params.put("syExitWay", userexitWay + "");
                    params.put("syDismissDate", dismissalTime.getText().toString() + "");
                    params.put("syApprovalNumber", dismissalApprovalNumber.getText().toString() + "");
                    params.put("syDismissRemarks", dismissalRemarks.getText().toString() + "");
                    params.put("isSy", "1");
                    // getNetDataByOkHttp2 sends the submit request, and its reply reaches
                    // handlerData under the same type name.
                    HttpApi.getNetDataByOkHttp2(shiyeUnitActivity.this, URL, params, "addPublicInformationEachOfficeMessage", handlerData, "正在提交数据", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("userInfoExist".equals(type)) {
                // The lookup runs in an AsyncTask instead of through HttpApi, so its reply goes to
                // GetUserCard.onPostExecute and never to handlerData.
                String URL = Http.BASE_URL + "userInfoExist;JSESSIONID=" + sessionId;
                new GetUserCard().execute(URL);
            }
        }
    };


    /**
     * Handles replies posted by HttpApi; the bundle carries the raw text under data and the
     * request name under type. Each branch except getDictList wraps parsing in a try that prints
     * errors and drops the reply without telling the user.
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msgs) {
            super.handleMessage(msgs);
            Bundle data = msgs.getData();
            String resultData = data.getString("data");
            String type = data.getString("type");
            Log.e("ResponseData", type + "===>" + resultData);
            if ("getCountyList".equals(type)) {
                try {
                    CountryBean bean = new Gson().fromJson(resultData, CountryBean.class);
                    String resultcode = bean.getResultcode();
                    String resultmessage = bean.getResultmessage();
                    // Only a resultcode of "0" advances the stored updateTime, so a failed reply
                    // leaves the next call's start time unchanged and shows the server message
                    // instead.
                    if ("0".equals(resultcode)) {
                        Utils.setlongSharedPreference(shiyeUnitActivity.this, "updateTime", endTime);
                        parseCountry(bean);
                    } else {
                        Utils.showToast(shiyeUnitActivity.this, resultmessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("getnationalList".equals(type)) {
                // A non-zero code is ignored without a message; ethincList then stays empty, and
                // the ethnic picker reports no data.
                try {
                    JSONObject jsonObject = new JSONObject(resultData);
                    String resultmessage = jsonObject.getString("resultmessage");
                    int resultcode = jsonObject.getInt("resultcode");
                    if (resultcode == 0) {
                        JSONArray resultobject = jsonObject.getJSONArray("resultobject");
                        for (int i = 0; i < resultobject.length(); i++) {
                            JSONObject item = (JSONObject) resultobject.get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("type", item.getString("name"));
                            map.put("value", item.getString("id"));
                            ethincList.add(map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if ("getDictList".equals(type)) {
                // A null or empty list leaves the overlay closed, so the tap that requested it
                // appears to do nothing.
                List<Map<String, String>> dataList = DataUtils.parseData(resultData);
                if (dataList != null && dataList.size() > 0) {
                    setDataToListview(dataList);
                }
            } else if ("getOfficeList".equals(type)) {
                try {
                    JSONObject jsonObject = new JSONObject(resultData);
                    String resultmessage = jsonObject.getString("resultmessage");
                    int resultcode = jsonObject.getInt("resultcode");
                    if (resultcode == 0) {
                        JSONArray officeArr = jsonObject.getJSONArray("resultobject");
                        for (int i = 0; i < officeArr.length(); i++) {
                            JSONObject item = (JSONObject) officeArr.get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("type", item.getString("name"));
                            // Office items carry their id under the upper-case key ID, unlike the
                            // lower-case id key in the ethnic list.
                            map.put("value", item.getString("ID"));
                            officeList.add(map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("addPublicInformationEachOfficeMessage".equals(type)) {
                try {
                    JSONObject jsonObject = new JSONObject(resultData);
                    int resultcode = jsonObject.getInt("resultcode");
                    String resultmessage = jsonObject.getString("resultmessage");
                    // The reply is nested. The outer resultcode must be 0, then the inner
                    // resultobject.resultcode must also be 0 before the success toast and finish.
                    // An inner non-zero code shows its message and leaves the form open.
                    if (resultcode == 0) {
                        JSONObject object = jsonObject.getJSONObject("resultobject");
                        int resultcode1 = object.getInt("resultcode");
                        String resultmessage1 = object.getString("resultmessage");
                        if (resultcode1 == 0) {
                            Utils.showToast(shiyeUnitActivity.this, resultmessage1);
                            finish();
                        } else {
                            Utils.showToast(shiyeUnitActivity.this, resultmessage1);
                        }
                    } else {
                        Utils.showToast(shiyeUnitActivity.this, resultmessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    Handler upProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 carries the uploaded photo value as a String and continues to the submit
            // request. what 2 carries an error text that is shown, which ends the submission.
            // Other values are ignored.
            switch (msg.what) {
                case 1:
                    imagePhoto = (String) msg.obj;
                    getTypeData("addPublicInformationEachOfficeMessage");
                    break;
                case 2:
                    String error = (String) msg.obj;
                    Utils.showToast(shiyeUnitActivity.this, error);
                    break;
            }
        }
    };

    Map<String, String> map = null;

    private void setListener() {

        //防止遮罩背后屏幕可点击
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Every picker shares this one list, so a click is routed by SELECT_TYPE. Each item map
        // holds the label under type and the server id under value. After any branch, or none, the
        // overlay and list panel close.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                Map<String, String> map = ((BaseTextAdapter) parent.getAdapter()).getItem(position);
                if (TYPE_GENDER.equals(SELECT_TYPE)) {//性别
                    gender.setText(map.get("type"));
                    userGender = map.get("value");
                } else if (TYPE_POLITICAL.equals(SELECT_TYPE)) {//政治面貌
                    headpoliticalLandscape.setText(map.get("type"));
                    userPoliticalLandscape = map.get("value");
                } else if (TYPE_ADDRESS_TOWN.equals(SELECT_TYPE)) {//家庭地址-乡镇
                    // Choosing a town clears the village label and id and records the list
                    // position, so the village picker then offers only this town's villages.
                    town.setText(map.get("type"));
                    addressTownId = map.get("value");
                    village.setText("");
                    addressVillageId = "";
                    addressPosition = position;
                    if (addressTownId != null && !"".equals(addressTownId)) {
                        // homeAddress takes the most specific non-empty id picked. The village id
                        // overwrites the town id. Picking a town again afterwards puts the town id
                        // back and clears the village.
                        homeAddress = addressTownId;
                    }
                } else if (TYPE_ADDRESS_VILLAGE.equals(SELECT_TYPE)) {//家庭地址-村
                    village.setText(map.get("type"));
                    addressVillageId = map.get("value");
                    if (addressVillageId != null && !"".equals(addressVillageId)) {
                        homeAddress = addressVillageId;
                    }
                } else if (TYPE_ADDRESS_REGISTER_TOWN.equals(SELECT_TYPE)) {//户口所在地-乡镇
                    // Follows the same rules as the home town branch for the registration address:
                    // placeOfDomicile takes the town id, and a later village pick replaces it.
                    registrationTown.setText(map.get("type"));
                    RegisterTownId = map.get("value");
                    registrationVillage.setText("");
                    RegisterVillageId = "";
                    registerPostion = position;
                    if (RegisterTownId != null && !"".equals(RegisterTownId)) {
                        placeOfDomicile = RegisterTownId;
                    }

                } else if (TYPE_ADDRESS_REGISTER_VILLAGE.equals(SELECT_TYPE)) {//户口所在地-村
                    registrationVillage.setText(map.get("type"));
                    RegisterVillageId = map.get("value");
                    if (RegisterVillageId != null && !"".equals(RegisterVillageId)) {
                        placeOfDomicile = RegisterVillageId;
                    }
                } else if (TYPE_DEGREE.equals(SELECT_TYPE)) {//学历
                    // TYPE_DEGREE fills the formschool view and TYPE_FORM_SCHOOL fills the degree
                    // view, matching the dictionary names that handler sends for each key.
                    formschool.setText(map.get("type"));
                    userQualifications = map.get("value");
                } else if (TYPE_HEALTHY.equals(SELECT_TYPE)) {//健康状况
                    health.setText(map.get("type"));
                    userHealthCondition = map.get("value");
                } else if (TYPE_FORM_SCHOOL.equals(SELECT_TYPE)) {//学位
                    degree.setText(map.get("type"));
                    userDgree = map.get("value");
                } else if (TYPE_UNIT_NAME.equals(SELECT_TYPE)) {//单位名称
                    // TYPE_UNIT_NAME comes from officeList and fills unitName; TYPE_UNITNAME,
                    // further down, comes from the job title dictionary and fills employerName.
                    unitName.setText(map.get("type"));
                    userUnitName = map.get("value");
                } else if ("conpetent_department".equals(SELECT_TYPE)) {//主管部门
                    department.setText(map.get("type"));
                    conpetent_department = map.get("value");
                } else if (TYPE_LEVEL.equals(SELECT_TYPE)) {//等级权限
                    levelPermission.setText(map.get("type"));
                    userlevelPermission = map.get("value");
                } else if (TYPE_RETIRED_WARNING.equals(SELECT_TYPE)) {//退休预警
                    retiredWarming.setText(map.get("type"));
                    userretiredWarming = map.get("value");
                } else if (TYPE_UNIT_ARRRUBUTE.equals(SELECT_TYPE)) {//单位属性
                    unitAttribute.setText(map.get("type"));
                    userunitAttribute = map.get("value");
                } else if (TYPE_EMPLOYER_LEVEL.equals(SELECT_TYPE)) {//现聘人员级别
                    employerLevel.setText(map.get("type"));
                    useremployerLevel = map.get("value");
                } else if (TYPE_POSITION_LEVEL.equals(SELECT_TYPE)) {//岗位级别
                    positionLevel.setText(map.get("type"));
                    userpositionLevel = map.get("value");
                } else if (TYPE_RECRUITMENT_STYPE.equals(SELECT_TYPE)) {//应聘方式
                    recruitmentStyle.setText(map.get("type"));
                    userrecruitmentStyle = map.get("value");
                } else if (TYPE_CITY.equals(SELECT_TYPE)) {//所属层级-市
                    city.setText(map.get("type"));
                    usercity = map.get("value");
                } else if (TYPE_EXIT_WAY.equals(SELECT_TYPE)) {//应聘人员退出-退出方式
                    exitWay.setText(map.get("type"));
                    userexitWay = map.get("value");
                } else if (TYPE_DISMISSAL_EXIT_WAY.equals(SELECT_TYPE)) {//离职人员信息-退出方式
                    dismissalExitWay.setText(map.get("type"));
                    userdismissalExitWay = map.get("value");
                } else if (TYPE_DISMISSAL_INDENGITY.equals(SELECT_TYPE)) {//离职人员信息-身份
                    dismissalIdentity.setText(map.get("type"));
                    userdismissalIdentity = map.get("value");
                } else if (TYPE_ETHNIC.equals(SELECT_TYPE)) {//民族
                    ethnic.setText(map.get("type"));
                    national = map.get("value");
                } else if (TYPE_UNITNAME.equals(SELECT_TYPE)) {//现任职务
                    employerName.setText(map.get("type"));
                    useremployerName = map.get("value");
                } else if (TYPE_PREEMPLOYER_LEVEL.equals(SELECT_TYPE)) {//前聘级别
                    preemployerLevel.setText(map.get("type"));
                    userpreemployerLevel = map.get("value");
                } else if (TYPE_AREA.equals(SELECT_TYPE)) {//所属层级-区
                    syHierarchy.setText(map.get("type"));
                    syArea = map.get("value");
                } else if (TYPE_DISS_UNIT_NAME.equals(SELECT_TYPE)) {//离职人员信息-离职单位
                    dismissalUnitName.setText(map.get("type"));
                    syUnitName = map.get("value");
                }
                relBg.setVisibility(View.GONE);
                relData.setVisibility(View.GONE);
            }
        });
        // The identity and permission rows open menu dialogs instead of the shared list, and those
        // dialogs set their ids directly.
        LL_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuDialog2();
            }
        });

        LL_beDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuDialog3();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == leftImage) {
            finish();
        } else if (view == addImage) {
            ShowDialog();
        } else if (view == lingender) { //性别
            // Rows backed by a server dictionary set SELECT_TYPE and start getDictList, so the
            // list opens only once the reply arrives.
            SELECT_TYPE = TYPE_GENDER;
            getTypeData("getDictList");
        } else if (view == linbirthday) {//出生日期
            dateSelect = 0;
            showSelect();
        } else if (view == wheelcancle) {
            // Cancelling hides the wheel without touching dateSelect or any date field.
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
        } else if (view == wheelconfirm) {
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
            // Joins the three wheel texts with hyphens; if the wheels show 1990, 5 and 12 the text
            // is 1990-5-12. A dateSelect value with no branch below discards the choice.
            String selectdata = wheelYear.getSelectedText() + "-" + wheelMonth.getSelectedText() + "-" + wheelDay.getSelectedText();
            if (dateSelect == 0) {
                birthday.setText(selectdata);
            } else if (dateSelect == 1) {
                timeOfJoinWok.setText(selectdata);
            } else if (dateSelect == 2) {
                timeOfEntryUnit.setText(selectdata);
            } else if (dateSelect == 3) {
                titleOfTime.setText(selectdata);
            } else if (dateSelect == 4) {
                timeOfPeriod.setText(selectdata);
            } else if (dateSelect == 5) {
                recruitmentTime.setText(selectdata);
            } else if (dateSelect == 6) {
                dismissalEntryUnitTime.setText(selectdata);
            } else if (dateSelect == 7) {
                dismissalTime.setText(selectdata);
            } else if (dateSelect == 9) {
                birthdayTime.setText(selectdata);
            }
        } else if (view == linpoliticalLandscape) {        //政治面貌
            SELECT_TYPE = TYPE_POLITICAL;
            getTypeData("getDictList");
        } else if (view == relTown) {//家庭地址，乡镇
            SELECT_TYPE = TYPE_ADDRESS_TOWN;
            // Uses the towns list filled at startup; no request is made here.
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(shiyeUnitActivity.this, "无数据");
            }

        }
        /**家庭地址-村**/
        else if (view == relVillage) {
            SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
            // addressPosition starts at -1, and -1 + 1 is 0, which fails the test, so the village
            // list opens only after a town has been picked.
            if (addressPosition + 1 > 0) {
                // The recorded list position indexes resultobject directly, which works because
                // towns was built in the same order.
                List<Map<String, String>> countryData = getCountry(addressPosition);
                if (countryData != null && countryData.size() > 0) {
                    setDataToListview(countryData);
                } else {
                    Utils.showToast(shiyeUnitActivity.this, "无数据");
                }
            } else {
                Utils.showToast(shiyeUnitActivity.this, "请先选择镇");
            }

        }
        /**户口所在地-镇**/
        else if (view == relRegistrationTown) {
            // Both town pickers share the one towns list; only SELECT_TYPE decides which address
            // the pick fills.
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_TOWN;
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(shiyeUnitActivity.this, "无数据");
            }
        }
        /**户口所在地-村**/
        else if (view == relRegistrationVillage) {
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_VILLAGE;
            // Uses registerPostion, so the registration village list follows the registration town
            // and not the home town.
            if (registerPostion + 1 > 0) {
                List<Map<String, String>> countryData = getCountry(registerPostion);
                if (countryData != null && countryData.size() > 0) {
                    setDataToListview(countryData);
                } else {
                    Utils.showToast(shiyeUnitActivity.this, "无数据");
                }
            } else {
                Utils.showToast(shiyeUnitActivity.this, "请先选择镇");
            }
        } else if (view == lineformschool) {//学历
            SELECT_TYPE = TYPE_DEGREE;
            getTypeData("getDictList");
        } else if (view == lineHealth) {//健康状况
            SELECT_TYPE = TYPE_HEALTHY;
            getTypeData("getDictList");
        } else if (view == lindgree) {//学位
            SELECT_TYPE = TYPE_FORM_SCHOOL;
            getTypeData("getDictList");
        } else if (view == linunitName) {//单位名称
            // SELECT_TYPE is set only when the list has data, so a no-data tap leaves the previous
            // key in place.
            if (officeList.size() > 0) {
                SELECT_TYPE = TYPE_UNIT_NAME;
                setDataToListview(officeList);
            } else {
                Utils.showToast(shiyeUnitActivity.this, "无数据");
            }
        } else if (view == linDepartment) {//主管部门
        } else if (view == linTimeOfJoinWork) {//参加工作时间
            dateSelect = 1;
            showSelect();
        } else if (view == linLevelPermission) {//等级权限
        } else if (view == linRetiredWarming) {//退休预警
            // The picker opens on today's date when the field is empty, taking the part before the
            // space of a yyyy-MM-dd HH:mm string; otherwise it opens on the date already shown.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String now = sdf.format(new Date());
            if (retiredWarming.getText().toString().equals("")) {
                time = now.split(" ")[0];
            } else {
                time = retiredWarming.getText().toString();
            }
            customDatePicker1.show(time);

        } else if (view == linUnitAttribute) {//单位属性
            SELECT_TYPE = TYPE_UNIT_ARRRUBUTE;
            getTypeData("getDictList");
        } else if (view == lineEmployerLevel) {//现聘人员级别
            SELECT_TYPE = TYPE_EMPLOYER_LEVEL;
            getTypeData("getDictList");
        } else if (view == linepreEmployerLevel) {//前聘人员级别
            SELECT_TYPE = TYPE_PREEMPLOYER_LEVEL;
            getTypeData("getDictList");
        } else if (view == linUnitName) {//现任职务
            SELECT_TYPE = TYPE_UNITNAME;
            getTypeData("getDictList");
        } else if (view == linTimeOfEntryUnit) {//入职时间
            dateSelect = 2;
            showSelect();
        } else if (view == linTitleOfTime) {//专用技术资格获取时间
            dateSelect = 3;
            showSelect();
        } else if (view == linePositionLevel) { //岗位级别
            SELECT_TYPE = TYPE_POSITION_LEVEL;
            getTypeData("getDictList");
        } else if (view == linTimeOfPeriod) {//服务期时间
            dateSelect = 4;
            showSelect();
        } else if (view == linRecruitmentStyle) {//应聘方式
            SELECT_TYPE = TYPE_RECRUITMENT_STYPE;
            // Recruitment style comes from a local list in DataUtils, so no request is made.
            setDataToListview(DataUtils.getRecruitmentStyle());
        } else if (view == linRecruitmentTime) {//应聘时间
            dateSelect = 5;
            showSelect();
        } else if (view == linCity) {//所属层级-市
            SELECT_TYPE = TYPE_CITY;
            getTypeData("getDictList");
        } else if (view == linarea) {//区
            SELECT_TYPE = TYPE_AREA;
            getTypeData("getDictList");
        } else if (view == linExitWay) {//退出方式
            SELECT_TYPE = TYPE_EXIT_WAY;
            getTypeData("getDictList");
        } else if (view == linDismissalExitWay) {//离职人员信息-退出方式
            SELECT_TYPE = TYPE_DISMISSAL_EXIT_WAY;
            getTypeData("getDictList");
        } else if (view == linDismissalEntryUnitTime) {//离职人员信息-入职时间
            dateSelect = 6;
            showSelect();
        } else if (view == linDismissalTime) {//离职人员信息-离职时间
            dateSelect = 7;
            showSelect();
        } else if (view == linDismissalIdentity) {//离职人员信息-身份
            SELECT_TYPE = TYPE_DISMISSAL_INDENGITY;
            getTypeData("getDictList");
        } else if (view == rel1) {
            // Toggles the recruiter section between shown and collapsed on each tap.
            if (linRecruiterInformation.getVisibility() == View.VISIBLE) {
                linRecruiterInformation.setVisibility(View.GONE);
            } else {
                linRecruiterInformation.setVisibility(View.VISIBLE);
            }
        } else if (view == rel2) {
            if (linDismissalPersonnelInfo.getVisibility() == View.VISIBLE) {
                linDismissalPersonnelInfo.setVisibility(View.GONE);
            } else {
                linDismissalPersonnelInfo.setVisibility(View.VISIBLE);
            }
        } else if (view == dateCancle) {
            // Closes the list overlay without a pick, so the field and SELECT_TYPE keep their
            // values.
            relBg.setVisibility(View.GONE);
            relData.setVisibility(View.GONE);
        } else if (view == linethnic) {//民族
            // SELECT_TYPE is set only when data exists, as with the unit name row.
            if (ethincList.size() > 0) {
                SELECT_TYPE = TYPE_ETHNIC;
                setDataToListview(ethincList);
            } else {
                Utils.showToast(shiyeUnitActivity.this, "无数据");
            }
        } else if (view == linedisUnitName) {//离职人员信息-离职单位
            // Reuses officeList, the same data as the unit name picker, but the pick fills
            // syUnitName through its own key.
            if (officeList.size() > 0) {
                SELECT_TYPE = TYPE_DISS_UNIT_NAME;
                setDataToListview(officeList);
            } else {
                Utils.showToast(shiyeUnitActivity.this, "无数据");
            }
        } else if (view == submit) {
            // Coded fields are checked through their labels, while the two addresses are checked
            // through their id fields. Checks run in order, and the first failure shows its toast
            // and stops. Only when all pass does the upload start, which later leads to the submit
            // request.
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


            // Needs at least one photo path; a cancelled camera capture removes its path again, so
            // it does not count.
            if (imagepath.size() == 0) {
                Utils.showToast(shiyeUnitActivity.this, "头像不能为空");
            } else if ("".equals(name1)) {
                Utils.showToast(shiyeUnitActivity.this, "姓名不能为空");
            } else if ("".equals(gender1)) {
                Utils.showToast(shiyeUnitActivity.this, "性别不能为空");
            } else if ("".equals(age1)) {
                Utils.showToast(shiyeUnitActivity.this, "年龄不能为空");
            } else if ("".equals(birthday1)) {
                Utils.showToast(shiyeUnitActivity.this, "出生日期不能为空");
            } else if ("".equals(ethnic1)) {
                Utils.showToast(shiyeUnitActivity.this, "名族不能为空");
            } else if ("".equals(headpoliticalLandscape1)) {
                Utils.showToast(shiyeUnitActivity.this, "政治面貌不能为空");
            } else if ("".equals(idCard1)) {
                Utils.showToast(shiyeUnitActivity.this, "身份证号码不能为空");
            } else if ("".equals(phone1)) {
                Utils.showToast(shiyeUnitActivity.this, "手机号不能为空");
            } else if (!Utils.isMobileNO(phone.getText().toString())) {
                // Reached only after the empty check, so a blank number gets the empty message
                // rather than this format message.
                Utils.showToast(shiyeUnitActivity.this, "手机号格式不正确");
            } else if ("".equals(health1)) {
                Utils.showToast(shiyeUnitActivity.this, "健康状况不能为空");
            } else if ("".equals(unitName1)) {
                Utils.showToast(shiyeUnitActivity.this, "单位名称不能为空");
            } else if ("".equals(position1)) {
                Utils.showToast(shiyeUnitActivity.this, "职务不能为空");
            } else if ("".equals(department1)) {
                Utils.showToast(shiyeUnitActivity.this, "主管部门不能为空");
            } else if ("".equals(timeOfJoinWok1)) {
                Utils.showToast(shiyeUnitActivity.this, "参加工作时间不能为空");
            } else if ("".equals(platformLevel1)) {
                Utils.showToast(shiyeUnitActivity.this, "平台账号不能为空");
            } else if ("".equals(levelPermission1)) {
                Utils.showToast(shiyeUnitActivity.this, "等级权限不能为空");
            } else if ("".equals(homeAddress)) {
                Utils.showToast(shiyeUnitActivity.this, "家庭地址不能为空");
            } else if ("".equals(placeOfDomicile)) {
                Utils.showToast(shiyeUnitActivity.this, "户口所在地不能为空");
            } else {
                getTypeData("uploadfilereturnurl");
            }
        }
    }

    /**
     * Shows the dimmed background and list panel with a fresh adapter on each call, then limits
     * the list height using the screen density.
     */
    public void setDataToListview(List<Map<String, String>> dataList) {
        relBg.setVisibility(View.VISIBLE);
        BaseTextAdapter baseTextAdapter = new BaseTextAdapter(shiyeUnitActivity.this, dataList);
        listview.setAdapter(baseTextAdapter);
        relData.setVisibility(View.VISIBLE);
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview,scale);
    }

    /**
     * Town records from the county reply, kept so getCountry can read a town's villages by index;
     * null until that reply is parsed.
     */
    private List<CountryBean.ResultobjectBean> resultobject;

    /**
     * 解析社区地址
     *
     * @param countryBean
     */
    private void parseCountry(CountryBean countryBean) {
        // Appends one type/value entry per town to towns in the order of resultobject. A null or
        // empty result leaves towns unchanged.
        resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            for (int i = 0; i < resultobject.size(); i++) {
                Map<String, String> towns = new HashMap<>();
                towns.put("type", resultobject.get(i).getName());
                towns.put("value", resultobject.get(i).getId());
                this.towns.add(towns);
            }
        }
    }


    /**
     * Builds the village list for the town at posion, using each village's name as type and id as
     * value. posion must be an index taken from towns. A town whose list is null gives an empty
     * list, which callers report as no data.
     */
    public List<Map<String, String>> getCountry(int posion) {
        List<Map<String, String>> villageList = new ArrayList<>();
        List<CountryBean.ResultobjectBean.ListBean> list = resultobject.get(posion).getList();
        if (list != null) {
            try {
                if (list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        Map<String, String> villages = new HashMap<>();
                        villages.put("type", list.get(j).getName());
                        villages.put("value", list.get(j).getId());
                        villageList.add(villages);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return villageList;
    }

    /**
     * Rebuilds all three wheels each time it opens, so they start on the current year, month and
     * day rather than the last choice.
     */
    public void showSelect() {
        relBg.setVisibility(View.VISIBLE);
        linSelect.setVisibility(View.VISIBLE);

        /**
         * 年
         */
        final ArrayList<String> yearList = DateUtils.getYear();
        /**
         * 月
         */
        final ArrayList<String> monthList = DateUtils.getmonth();
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        // The year listener pairs the new year with the month field, set earlier by the month
        // listener or by the seed below.
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // The days are recomputed for the new year and the current month, so the day
                // wheel follows leap years.
                year = Integer.parseInt(yearList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                // runOnUiThread posts the refresh to the main thread, or runs it at once if
                // already there.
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

        // 设置起始值
        year = Integer.parseInt(yearList.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt(monthList.get(DateUtils.getCurMonthIndex()));


        // The year and month seeded just above give the first day list a valid pair, and either
        // listener can change one wheel before the other is moved.
        dayList = DateUtils.getdayByYearAndMonth(year, month);

        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());

        // Rebuilds the day list for the new month with the year field, as the year listener does
        // the other way round.
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                month = Integer.parseInt(monthList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {   // 更新原来的数据
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {

            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    /**
     * A two-item chooser: item 0 opens the gallery with CHOOSE_PICTURE, and item 1 opens the
     * camera with TAKE_PICTURE.
     */
    public void ShowDialog() {
        final String[] items = {"从本地获取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent innerIntent = new Intent(Intent.ACTION_PICK);
                        String IMAGE_TYPE = "image/*";
                        innerIntent.setType(IMAGE_TYPE);
                        startActivityForResult(innerIntent, CHOOSE_PICTURE);
                        break;
                    case 1:
                        try {
                            // The capture file is named from the current time in milliseconds, so
                            // each shot gets a new path under /sdcard/myImage, which is created if
                            // absent.
                            String date = System.currentTimeMillis() + ".jpg";
                            File file1 = new File("/sdcard/myImage");
                            if (!file1.exists()) {
                                file1.mkdirs();
                            }
                            image_path = file1.getAbsolutePath() + File.separator + date;
                            // The path is added before capture so onActivityResult can keep or
                            // remove it; image_path must still hold it when the result arrives.
                            imagepath.add(image_path);
                            File file = new File(image_path);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri uri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uri = FileProvider.getUriForFile(shiyeUnitActivity.this, "com.quaveto.bosshr.fileProvider", file);
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(intent, TAKE_PICTURE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Replaces the photo path and preview from either the gallery or the camera result; any
     * failure is printed, and the base class is still called at the end.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Bitmap bitmap = null;
            // If the pick is cancelled, data is null and data.getData() throws inside the inner
            // try. bitmap stays null, and the preview below is kept because the result is not OK.
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};

                    try {
                        bitmap = Utils.getBitmapFormUri(shiyeUnitActivity.this, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The DATA column gives a file path for the picked image; the cursor is closed
                    // in finally even when reading the column fails.
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    try {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        image_path = cursor.getString(column_index);
                        // Clearing first keeps a single photo, so a new pick replaces any earlier
                        // camera or gallery path.
                        imagepath.clear();
                        imagepath.add(image_path);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TAKE_PICTURE && resultCode != RESULT_OK) {
                // A cancelled or failed capture drops the path added in ShowDialog, so a photo
                // that was never taken is not uploaded.
                imagepath.remove(image_path);
            } else if (requestCode == TAKE_PICTURE) {
                // A successful capture keeps only the new path, dropping any earlier gallery or
                // camera file.
                imagepath.clear();
                imagepath.add(image_path);
                try {
                    try {
                        // Rotates by the degree read from the photo file so the preview is
                        // upright. OutOfMemoryError is an Error, not an Exception, so it needs its
                        // own catch.
                        bitmap = Utils.rotateBitmapByDegree(Utils.getBitmap(image_path), Utils.getBitmapDegree(image_path));
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only a successful result replaces the preview; if decoding failed, bitmap is null
            // and the image view is cleared.
            if (resultCode == RESULT_OK) {
                addImage.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the retirement field, then builds its picker with 1900-01-01 00:00 and the current
     * time as the two bounds, without hours and minutes and without looping wheels.
     */
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        retiredWarming.setText("");
        // When the callback gets exactly the text 时间, a toast is shown and the field keeps its
        // value; any other value is cut at the first space, keeping only the date part.
        customDatePicker1 = new CustomDatePicker3(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (time.equals("时间")) {
                    ToastUtils.shortToast(shiyeUnitActivity.this, "退休预警时间必须大于当前时间");
                } else {
                    retiredWarming.setText(time.split(" ")[0]);
                }
            }
        }, "1900-01-01 00:00", now);
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * Style shared by both QMUI menu dialogs.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    /**
     * Item 0 gives Type_user "1" and item 1 gives "2"; the label goes to tv_user_info.
     */
    private void showMenuDialog2() {
        final String[] items = new String[]{"干部", "工人"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_user_info.setText(items[which]);
                dialog.dismiss();
                Type_user = which + 1 + "";
            }
        });
        builder.create(mCurrentDialogStyle).show();
    }

    /**
     * Sets the levelPermission label that submit validates and, in name_user, the matching fixed
     * id string that the request sends as accessLevel.
     */
    private void showMenuDialog3() {
        final String[] items = new String[]{"单位管理员", "员工"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                levelPermission.setText(items[which]);
                dialog.dismiss();
                if (items[which].equals("单位管理员")) {
                    name_user = "b2fee05d020f4f16bf5acdcaf0472f54";
                } else {
                    name_user = "37b95739a2b84cecb545f9abf05d0ee6";
                }

            }
        });
        builder.create(mCurrentDialogStyle).show();
    }

    /**
     * Checks whether the typed id card number already has a record. onPreExecute and onPostExecute
     * run on the main thread and doInBackground on a worker thread.
     */
    class GetUserCard extends AsyncTask<String, Void, UserCradBean> {
        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected UserCradBean doInBackground(String... strings) {
            String okSyncPost;
            try {
                // Posts mobileLogin and userIdNumber as form pairs. Any exception is passed to
                // SingleOkHttpUtils.httpException and returns null, which onPostExecute treats as
                // no record.
                okSyncPost = SingleOkHttpUtils.okSyncPost(shiyeUnitActivity.this, strings[0], "mobileLogin", "true", "userIdNumber", idCard.getText().toString());
                Log.e("获取用户信息", okSyncPost);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, shiyeUnitActivity.this);
                return null;
            }
            // Parses the reply text into UserCradBean with FastJsonTools.
            return FastJsonTools.getBean(okSyncPost, UserCradBean.class);
        }

        @Override
        protected void onPostExecute(UserCradBean userCradBean) {
            // The progress dialog is closed before any checks, so it also closes on a null or
            // failed result.
            loading.dismiss();
            submit.setVisibility(View.VISIBLE);
            if (userCradBean != null && userCradBean.getResultcode() == 0) {
                // A non-null name means the id card already has a record. The form is filled for
                // display, and submit is hidden. Submit is shown again at the start of each reply.
                if (userCradBean.getResultobject().getUserInfo().getName() != null) {
                    submit.setVisibility(View.GONE);
                    name.setText(userCradBean.getResultobject().getUserInfo().getName());
                    // Gender code 1 shows the male label; any other value, including null, shows
                    // the female label. Only labels are set in this block; id fields such as
                    // userGender, national and homeAddress keep their earlier values.
                    if ("1".equals(userCradBean.getResultobject().getUserInfo().getGender())) {
                        gender.setText("男");
                    } else {
                        gender.setText("女");
                    }
                    age.setText(userCradBean.getResultobject().getUserInfo().getAge());
                    birthday.setText(userCradBean.getResultobject().getUserInfo().getBirthday());
                    ethnic.setText(userCradBean.getResultobject().getUserInfo().getNational());
                    headpoliticalLandscape.setText(userCradBean.getResultobject().getUserInfo().getPoliticalStatus());
                    phone.setText(userCradBean.getResultobject().getUserInfo().getMobile());
                    town.setText(userCradBean.getResultobject().getHometown());
                    village.setText(userCradBean.getResultobject().getHomevillage());
                    registrationTown.setText(userCradBean.getResultobject().getPlacetown());
                    registrationVillage.setText(userCradBean.getResultobject().getPlacesvillage());
                    // Education codes 1 to 6 map to fixed labels, and any other code leaves the
                    // earlier text; health codes 1 to 3 below work the same way.
                    if ("1".equals(userCradBean.getResultobject().getUserInfo().getRecordOfFormalSchooling())) {
                        formschool.setText("本科");
                    } else if ("2".equals(userCradBean.getResultobject().getUserInfo().getRecordOfFormalSchooling())) {
                        formschool.setText("高中");
                    } else if ("3".equals(userCradBean.getResultobject().getUserInfo().getRecordOfFormalSchooling())) {
                        formschool.setText("初中及以下");
                    } else if ("4".equals(userCradBean.getResultobject().getUserInfo().getRecordOfFormalSchooling())) {
                        formschool.setText("大专");
                    } else if ("5".equals(userCradBean.getResultobject().getUserInfo().getRecordOfFormalSchooling())) {
                        formschool.setText("研究生");
                    } else if ("6".equals(userCradBean.getResultobject().getUserInfo().getRecordOfFormalSchooling())) {
                        formschool.setText("博士");
                    }

                    if ("1".equals(userCradBean.getResultobject().getUserInfo().getHealthCondition())) {
                        health.setText("健康");
                    } else if ("2".equals(userCradBean.getResultobject().getUserInfo().getHealthCondition())) {
                        health.setText("较差");
                    } else if ("3".equals(userCradBean.getResultobject().getUserInfo().getHealthCondition())) {
                        health.setText("很差");
                    }
                    school.setText(userCradBean.getResultobject().getUserInfo().getGraduateSchool());
                    professional.setText(userCradBean.getResultobject().getUserInfo().getProfessional());
                    degree.setText(userCradBean.getResultobject().getUserInfo().getDegree());
                    // unitName gets the stored unit id as text, not a name looked up in
                    // officeList.
                    unitName.setText(userCradBean.getResultobject().getUserInfo().getUnitId());
                    position.setText(userCradBean.getResultobject().getUserInfo().getPosition());
                    department.setText(userCradBean.getResultobject().getUserInfo().getMainCompetentDepartment());

                    timeOfJoinWok.setText(userCradBean.getResultobject().getUserInfo().getWorkingHours());
                    platformLevel.setText(userCradBean.getResultobject().getUserInfo().getPlatformAccount());
                    levelPermission.setText(userCradBean.getResultobject().getUserInfo().getAccessLevel());
                    retiredWarming.setText(userCradBean.getResultobject().getUserInfo().getRetiredEarlyWarning());
                }
            }
        }
    }
}
