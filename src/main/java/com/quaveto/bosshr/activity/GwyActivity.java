/*
 * Collects one person's record through a long form, fills its pickers from server lists, and
 * submits the record with a photo and a list of family members. Each request starts in
 * getTypeData, which passes a time window, handler and a type string to getTokenUtils. handler
 * then builds the URL for that type, and handlerData parses each reply by the same string.
 * Dictionary pickers set the static SELECT_TYPE before their list is requested, and both the
 * request builder and the item click branch on it. Submit validates the form, uploads the photo,
 * and upProgressHandler sends the record once the photo URL arrives.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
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
import com.quaveto.bosshr.adapter.GridTextAdapter;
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
import com.quaveto.bosshr.view.MyGridView;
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
 * Implements View.OnClickListener so that one onClick serves most rows of the form. findViews
 * registers the activity on those rows, and setListener adds separate listeners for the backdrop,
 * the picker list and two menu rows.
 */
public class GwyActivity extends Activity implements View.OnClickListener {
    /**
     * Names the picker whose list is open. The field is static, so its value is shared by all
     * instances of the activity and outlives any one of them. A picker row assigns it before its
     * list is requested or shown. Both the dictionary request in handler and the list item click
     * read it, so it must not change between a tap and the pick.
     */
    private static String SELECT_TYPE = "";
    /**
     * Values SELECT_TYPE can take. They are only compared with equals, so they just need to differ
     * from one another. The dictionary key actually sent to the server is chosen separately in
     * handler.
     */
    private static String TYPE_APPELLATION = "appellation";
    private static String TYPE_CITY = "city";
    private static String TYPE_HEALTHY = "healthy";
    private static String TYPE_ETHNIC = "ethnic";
    private static String TYPE_PERMISSIONS_LEVEL = "permissions_level";
    private static String TYPE_GENDER = "gender";
    private static String TYPE_POLITICAL = "political";
    private static String TYPE_FORM_SCHOOL = "form_school";
    private static String TYPE_UNIT_NAME = "unit_name";
    private static String TYPE_EXIT_WAY = "exit_way";
    private static String TYPE_DEGREE = "degree";
    private static String TYPE_SYAREA = "syarea";
    private static String TYPE_EDUCATION_SYSTEM = "education_system";
    private static String TYPE_RETIRED_WARNING = "retired_warning";
    private static String TYPE_DISMISSAL_TECHNICAL_POSITION = "dismissal_technical_position";
    private static String TYPE_MEMBERS_WORKS = "member_works";
    private static String TYPE_MEMBERS_POSITION = "members_position";
    private static String TYPE_COMPETENT_DEPARTMENT = "conpetent_department";
    private static String TYPE_ADDRESS_TOWN = "address_town";
    private static String TYPE_ADDRESS_VILLAGE = "address_village";
    private static String TYPE_ADDRESS_REGISTER_TOWN = "address_register_town";
    private static String TYPE_ADDRESS_REGISTER_VILLAGE = "address_register_village";
    private static String TYPE_RECRUITMENT_STYPE = "recruitment_style";

    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell a gallery pick
     * (0) from a camera shot (1).
     */
    private static int CHOOSE_PICTURE = 0;
    private static int TAKE_PICTURE = 1;

    /**
     * Paths handed as a whole to UpBitmap.uploadFile. A finished pick or shot leaves exactly one
     * path here. A cancelled shot removes only the path it added, so an earlier photo stays.
     * Submit refuses to continue while the list is empty.
     */
    private List<String> imagepath = new ArrayList<>();
    /**
     * Path of the latest image. It is set before the camera starts, or read from the media store
     * after a gallery pick.
     */
    private String image_path;
    private View main;
    private TextView title;
    private ImageView leftImage;
    private float scale;           //密度
    private TextView tv_user_info;
    private TextView levelPermission;

    private LinearLayout baseInfo;

    private ImageView addImage,headaddImage;
    private TextView xinxin,tvbianma,bianma;
    private EditText name;
    private LinearLayout lingender;
    private TextView gender;
    private ImageView imggender;
    private EditText age;
    private LinearLayout linbirthday;
    private TextView birthday,politicalLandscape;
    private ImageView imagDate, imgTimeOfJoinWok, imgUnitName, imgTechnicalPosition, imgpoliticalLandscape,
            imgCity, imgRecruitmentTime, imgExitWay, imgRetiredWarming, imgDismissalParkTime, imgBirthdayTime,
            imgEducationSystem, imgDepartment;
    private LinearLayout linethnic;
    private TextView ethnic;
    private LinearLayout linpoliticalLandscape;
    private TextView political;
    private ImageView imgpolitical;
    private EditText idCard, phone, school,professional, minServiceTime, breakContractCondition, address;
    private LinearLayout linphone;
    private TextView tvAddress;
    private LinearLayout LL_beDepartment;
    private RelativeLayout relTown;
    private TextView town;
    private RelativeLayout relVillage;
    private TextView village;
    private TextView tvRegistrationAddress;
    private RelativeLayout relRegistrationTown;
    private TextView registrationTown;
    private RelativeLayout relRegistrationVillage;
    private TextView registrationVillage;
    private LinearLayout lineformschool;
    private TextView formschool;
    private ImageView imagformschool;

    private LinearLayout lineHealth;
    private TextView health;
    private ImageView imgehealth;
    private LinearLayout lindgree;
    private TextView degree, workUnits;
    private ImageView imgdegree;
    private EditText position, department, platformLevel;

    private LinearLayout linTimeOfJoinWork, linunitName, linLevelPermission,  linzzmm, linAppellation,
            linRecruitmentTime, linSelect, linRetiredWarming, linCity, linRecruitmentStyle,
            linExitWay,linposition, linBirthdayTime;
    private TextView timeOfJoinWok,birthdayTime;
    private TextView unitName;
    private TextView retiredWarming;
    private TextView city;
    private EditText recruitmentStyle;
    private TextView recruitmentTime, exitWay;
    private EditText relationposition;
    private EditText recruiterRemarks, dismissalBirthPlace;

    private TextView reset, submit;

    private WheelView wheelYear, wheelMonth, wheelDay;
    private TextView wheelcancle, wheelconfirm;
    private RelativeLayout relBg;
    /**
     * Row index of the chosen home town in towns, or -1 until a town is picked. The village picker
     * uses it to fetch the villages under that town. registerPostion plays the same role for the
     * registered-residence town.
     */
    private int addressPosition =  - 1;
    private int registerPostion =  - 1;
    private String RegisterTownId = "";
    private String addressVillageId = "";
    private String RegisterVillageId = "";

    private LinearLayout linRecruiterInformation;
    private LinearLayout linDismissalPersonnelInfo, linDepartment, linDismissalParkTime, linDismissalTechnicalPosition,
            linDismissalEducationSystem;
    private TextView dismissalParkTime, dismissalEducationSystem, technicalPosition;
    private EditText dismissalSpecialOfFamiliar, dismissalGraduateSchool, dismissalPermissional, dismissalRewardsPunishmentsReviewed,
            dismissalAnnualReview;

    private MyGridView gridView;

    private GridTextAdapter Textadapter;
    /**
     * Captions shown in gridView, one per family member added. The list is handed to
     * GridTextAdapter when the first member is saved.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Town entries from the last county reply. getCountry reads the villages below a town here,
     * using the same index the town has in towns.
     */
    private List<CountryBean.ResultobjectBean> resultobject;
    /**
     * Town rows for both address pickers, built by parseCountry. Each map holds the label under
     * "type" and the id under "value"; all picker lists in this class use that shape.
     */
    private List<Map<String, String>> towns = new ArrayList<>();
    private List<Map<String, String>> syAreaList = new ArrayList<>();
    private List<Map<String, String>> ethincList = new ArrayList<>();
    /**
     * Ethnic id from the ethnic picker. It stays null until a pick is made.
     */
    private String national;

    private RelativeLayout rel1;
    /**
     * Selects which date field the wheel picker writes on confirm: 0 birthday, 1 timeOfJoinWok, 5
     * recruitmentTime, 8 dismissalParkTime, 9 the member's birthdayTime.
     */
    private int dateSelect = 0;
    /**
     * The user* fields hold the server codes of the picked options, while the matching TextViews
     * show the labels. The record request sends these codes, not the visible text.
     */
    private String userGender = "";
    private String userPoliticalLandscape = "";
    private String userpoliticalLandscape = "";
    private String addressTownId = "";
    private String usercity = "";
    private String usergwHierarchy = "";
    private String userrecruitmentStyle = "";
    private String userexitWay = "";
    private String useappellation = "";
    private String userQualifications = "";
    private String userHealthCondition = "";
    private String userDgree = "";
    private String userUnitName = "";
    private String userlevelPermission = "";
    private String userismissalEducationSystem = "";
    private String userdismissalExitWay = "";
    private String usertechnicalPosition = "";
    private String userretiredWarming = "";
    private String conpetent_department;
/**
 * Set by the user-type menu to "1" or "2" and sent as personalIdentity. It stays null until the
 * menu is used.
 */
private String Type_user;
    /**
     * Set by the level menu to one of two fixed strings and sent as accessLevel. It stays null
     * until the menu is used.
     */
    private String name_user;
    /**
     * 调用网络接口的sign
     */
    private long startTime;
    /**
     * Timestamp of the latest getTypeData call. A successful county reply saves it as updateTime,
     * and the next getTypeData reads that back as startTime.
     */
    private long endTime;
    /**
     * Office choices from getOfficeList. Both the person's unit picker and the family member's
     * work-unit picker show this list.
     */
    private List<Map<String, String>> officeList = new ArrayList<>();

    /**
     * Progress dialog handed to UpBitmap.uploadFile together with the photo paths.
     */
    private SpotsDialog dialog;
    /**
     * URL of the uploaded photo. upProgressHandler sets it just before the record request, which
     * sends it as photos.
     */
    private String imagePhoto;

    private RelativeLayout relMemberBg, relAddMembers, rel_member_bg;
    private ImageView cancle;
    private TextView relationSubmit;
    private EditText relationName;
    /**
     * Family members added so far, one JSON object each. Its text form goes out as memberslist
     * with the record.
     */
    private JSONArray array = new JSONArray();
    private TextView conterelationTitle;

    private LinearLayout membersWorks, linName;
private String userworkUnits="";
    /**
     * Values of the member being saved. mappe, mname and mbirthday are also read when handler
     * builds a commitMembers request.
     */
    private String mappe, mname, mbirthday, munit, mposition;
    /**
     * Loading view shown while GetUserCard runs.
     */
    private Loading_view loading;

     TextView tvYear, tvDay,itemtitle;
    private TextView Month;
     LinearLayout  relData;
      RelativeLayout relHierarchyCounty, relHierarchyTown, relHierarchyVillage;
    private TextView dateCancle;

    ListView listview;
    ArrayList<String> dayList;
    /**
     * Year and month currently chosen on the wheels. Each wheel listener updates its own value and
     * recomputes dayList from both.
     */
    int year;
    int month;

    private TextView hierarchyCounty,herarchyTown,hierarchyVillage;
    private EditText appellation,studentFrom;
    private View vline, line;
    private EditText recruitmentDepartment,recruitmentUnit;
    private EditText admissionNoticeNumber;
    private EditText beDepartment;
    private TextView gwHierarchy;
    private LinearLayout linimggwHierarchy;
    /**
     * Id of the most specific home address pick: the village if one is chosen, otherwise the town.
     * Submit requires it to be non-empty.
     */
    private String homeAddress = "";
    /**
     * Same rule as homeAddress, for the registered residence.
     */
    private String placeOfDomicile = "";
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    private LinearLayout LL_user;

    /**
     * Lays out the form and binds the views, then starts three lookups whose replies fill towns,
     * officeList and ethincList later. Until those replies arrive, the town, unit and ethnic
     * pickers show the no-data toast. setListener must run after findViews because it uses the
     * views found there. It also replaces the click listener that findViews set on the level row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_shares);
        findViews();
        getTypeData("getCountyList");
        getTypeData("getOfficeList");
        getTypeData("getnationalList");
        setListener();

        initDatePicker();
    }

    /**
     * Starts the server request named by type. startTime is the updateTime saved after the last
     * successful county load, and endTime is now. Both go to getTokenUtils.getSessionIds along
     * with handler, the place where each request is finally sent, keyed by the same type string.
     * The calls do not wait for one another, so several can be in flight at once, as in onCreate.
     */
    private void getTypeData(String type) {
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(GwyActivity.this, "updateTime");
        getTokenUtils.getSessionIds(GwyActivity.this, startTime, endTime, handler, type);
    }

    private void setListener() {
        // The empty listener makes the full-screen backdrop clickable, so taps on it are consumed
        // instead of reaching the form below. The overlay closes only on an item pick or a cancel
        // button.
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Writes the chosen item's "type" label to the field for the current SELECT_TYPE and
        // stores its "value" code in the matching field. i is the row in the adapter's list; for
        // towns it is also the index into resultobject. A type with no branch here, such as
        // TYPE_APPELLATION, only closes the overlay.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BaseTextAdapter adapter = (BaseTextAdapter) adapterView.getAdapter();
                Map<String, String> map = adapter.getItem(i);
                if (TYPE_GENDER.equals(SELECT_TYPE)) {
                    gender.setText(map.get("type"));
                    userGender = map.get("value");
                } else if (TYPE_POLITICAL.equals(SELECT_TYPE)) {
                    political.setText(map.get("type"));
                    userPoliticalLandscape = map.get("value");
                } else if (TYPE_ADDRESS_TOWN.equals(SELECT_TYPE)) {
                    town.setText(map.get("type"));
                    addressTownId = map.get("value");
                    village.setText("");
                    addressVillageId = "";
                    // Remembers the row for getCountry. homeAddress holds the most specific pick:
                    // a village replaces the town id, and picking a town again puts the town id
                    // back and clears the village.
                    addressPosition = i;
                    homeAddress=addressTownId;
                } else if (TYPE_ADDRESS_VILLAGE.equals(SELECT_TYPE)) {
                    village.setText(map.get("type"));
                    addressVillageId = map.get("value");
                    homeAddress=addressVillageId;
                } else if (TYPE_ADDRESS_REGISTER_TOWN.equals(SELECT_TYPE)) {
                    registrationTown.setText(map.get("type"));
                    RegisterTownId = map.get("value");
                    registrationVillage.setText("");
                    RegisterVillageId = "";
                    // The registered residence follows the same rule. placeOfDomicile keeps the
                    // town id until a village replaces it, and registerPostion is the index
                    // getCountry reads.
                    registerPostion = i;
                    placeOfDomicile=RegisterTownId;
                } else if (TYPE_ADDRESS_REGISTER_VILLAGE.equals(SELECT_TYPE)) {
                    registrationVillage.setText(map.get("type"));
                    RegisterVillageId = map.get("value");
                    placeOfDomicile=RegisterVillageId;
                } else if (TYPE_DEGREE.equals(SELECT_TYPE)) {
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
                } else if (TYPE_PERMISSIONS_LEVEL.equals(SELECT_TYPE)) {
                    levelPermission.setText(map.get("type"));
                    userlevelPermission = map.get("value");
                } else if (TYPE_RETIRED_WARNING.equals(SELECT_TYPE)) {
                    retiredWarming.setText(map.get("type"));
                    userretiredWarming = map.get("value");
                } else if (TYPE_RECRUITMENT_STYPE.equals(SELECT_TYPE)) {
                    recruitmentStyle.setText(map.get("type"));
                    userrecruitmentStyle = map.get("value");
                } else if (TYPE_CITY.equals(SELECT_TYPE)) {
                    city.setText(map.get("type"));
                    usercity = map.get("value");
                } else if (TYPE_EXIT_WAY.equals(SELECT_TYPE)) {
                    exitWay.setText(map.get("type"));
                    userexitWay = map.get("value");
                } else if (TYPE_DISMISSAL_TECHNICAL_POSITION.equals(SELECT_TYPE)) {
                    technicalPosition.setText(map.get("type"));
                    usertechnicalPosition = map.get("value");
                } else if (TYPE_EDUCATION_SYSTEM.equals(SELECT_TYPE)) {
                    dismissalEducationSystem.setText(map.get("type"));
                    userismissalEducationSystem = map.get("value");
                }else if (TYPE_MEMBERS_POSITION.equals(SELECT_TYPE)) {
                    politicalLandscape.setText(map.get("type"));
                    userpoliticalLandscape = map.get("value");
                }else if (TYPE_SYAREA.equals(SELECT_TYPE)) {
                    gwHierarchy.setText(map.get("type"));
                    usergwHierarchy = map.get("value");
                }  else if (TYPE_MEMBERS_WORKS.equals(SELECT_TYPE)) {
                    workUnits.setText(map.get("type"));
                    userworkUnits = map.get("value");
                }else if (TYPE_ETHNIC.equals(SELECT_TYPE)) {
                    ethnic.setText(map.get("type"));
                    national = map.get("value");
                }
                // Hides the backdrop and the list panel after every item click, whether or not a
                // branch matched. The wheel panel linSelect is left as it is.
                relBg.setVisibility(View.GONE);
                relData.setVisibility(View.GONE);

            }
        });
        // Opens the user-type menu, which sets Type_user and tv_user_info.
        LL_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenuDialog2();
            }
        });
        // LL_beDepartment is bound to the same view id as linLevelPermission. Because setListener
        // runs after findViews, this listener replaces the activity as that view's click listener,
        // so taps open the level menu.
        LL_beDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenuDialog3();
            }
        });


    }

    /**
     * Routes each registered view by identity against the fields set in findViews. Picker rows set
     * SELECT_TYPE and either show a list already loaded (towns, offices, ethnic groups) or request
     * a dictionary list whose reply opens the overlay. Date rows set dateSelect and open the
     * wheels. The remaining branches handle the photo, the family-member panel and submit.
     */
    @Override
    public void onClick(View v) {
        if (v == leftImage) {
            finish();
        } else if (v == headaddImage) {
            ShowDialog();
        } else if (v == lingender) {
            // Dictionary rows only set SELECT_TYPE here. The list appears later, when handlerData
            // gets the getDictList reply, and nothing is shown if that reply parses to an empty
            // list.
            SELECT_TYPE = TYPE_GENDER;
            getTypeData("getDictList");
        } else if (v == linbirthday) {
            // Date rows set dateSelect before calling showSelect, and wheelconfirm reads it to
            // choose the target field. It is never reset, but each date row assigns it again.
            dateSelect = 0;
            showSelect();
        } else if (v == wheelcancle) {
            // Cancel closes the backdrop and the wheels without changing any field.
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
        } else if (v == wheelconfirm) {
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
            // Joins the three wheel texts with dashes: wheels showing Y, M and D give "Y-M-D". The
            // result is written to the field chosen by dateSelect.
            String time = wheelYear.getSelectedText() + "-" + wheelMonth.getSelectedText()
                    + "-" + wheelDay.getSelectedText();
            if (dateSelect == 0) {
                birthday.setText(time);
            } else if (dateSelect == 1) {
                timeOfJoinWok.setText(time);
            }  else if (dateSelect == 5) {
                recruitmentTime.setText(time);
            } else if (dateSelect == 8) {
                dismissalParkTime.setText(time);
            }else if (dateSelect == 9) {
                birthdayTime.setText(time);
            }

        } else if (v == linpoliticalLandscape) {
            SELECT_TYPE = TYPE_POLITICAL;
            getTypeData("getDictList");
        } else if (v == relTown) {
            SELECT_TYPE = TYPE_ADDRESS_TOWN;
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(GwyActivity.this, "无数据");
            }
        } else if (v == relVillage) {
            SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
            // (addressPosition + 1) > 0 holds only after a town was picked. The initial -1 gives 0
            // and shows the pick-a-town toast; town row 2 gives 3 and loads the villages under
            // resultobject entry 2.
            if (( addressPosition + 1 ) > 0) {
                List<Map<String, String>> list = getCountry(addressPosition);
                if (list != null && list.size() > 0) {
                    setDataToListview(list);
                } else {
                    Utils.showToast(GwyActivity.this, "无数据");
                }
            } else {
                Utils.showToast(GwyActivity.this, "请先选择镇");
            }
        } else if (v == relRegistrationTown) {
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_TOWN;
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(GwyActivity.this, "无数据");
            }
        } else if (v == relRegistrationVillage) {
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_VILLAGE;
            // Same rule for the registered village: registerPostion stays -1 until a registered
            // town is picked.
            if (( registerPostion + 1 ) > 0) {
                List<Map<String, String>> list = getCountry(registerPostion);
                if (list != null && list.size() > 0) {
                    setDataToListview(list);
                } else {
                    Utils.showToast(GwyActivity.this, "无数据");
                }
            } else {
                Utils.showToast(GwyActivity.this, "请先选择镇");
            }
        } else if (v == lineformschool) {
            SELECT_TYPE = TYPE_DEGREE;
            getTypeData("getDictList");
        } else if (v == lineHealth) {
            SELECT_TYPE = TYPE_HEALTHY;
            getTypeData("getDictList");
        } else if (v == lindgree) {
            SELECT_TYPE = TYPE_FORM_SCHOOL;
            getTypeData("getDictList");
        } else if (v == linunitName) {
            // officeList is loaded once in onCreate, so the unit picker shows it directly without
            // a new request. SELECT_TYPE is set only when there is data to show.
            if (officeList.size() > 0) {
                SELECT_TYPE = TYPE_UNIT_NAME;
                setDataToListview(officeList);
            } else {
                Utils.showToast(GwyActivity.this, "无数据");
            }
        } else if (v == linTimeOfJoinWork) {
            dateSelect = 1;
            showSelect();
        } else if (v == linLevelPermission) {
            // 等级权限由 setListener 中 LL_beDepartment 的监听处理
        } else if (v == linRetiredWarming) {  /*  退休预警 */
            // Opens the date picker on the field's current value, or on today when the field is
            // empty. The "yyyy-MM-dd HH:mm" text is split at the space, and only the date part is
            // kept. The pick arrives in the callback set up in initDatePicker.
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            if (retiredWarming.getText().toString().equals("")) {
                time = date.split(" ")[0];
            } else {
                time = retiredWarming.getText().toString();
            }
            customDatePicker1.show(time);
        } else if (v == linRecruitmentStyle) {
            SELECT_TYPE = TYPE_RECRUITMENT_STYPE;
            getTypeData("getDictList");
        } else if (v == linRecruitmentTime) { //招录时间
            dateSelect = 5;
            showSelect();
        } else if (v == linCity) {
            SELECT_TYPE = TYPE_CITY;
            getTypeData("getDictList");
        } else if (v == linExitWay) {
            SELECT_TYPE = TYPE_EXIT_WAY;
            getTypeData("getDictList");
        } else if (v == linDismissalParkTime) {
            dateSelect = 8;
            showSelect();

        } else if (v == linDismissalEducationSystem) {
            SELECT_TYPE = TYPE_EDUCATION_SYSTEM;
            getTypeData("getDictList");
        } else if (v == addImage) {
            // Captions the new member as 关系 followed by one more than the current count; two
            // members already in the grid give 关系3. The caption is read back when the member is
            // saved.
            try {
                if (Textadapter != null) {
                    conterelationTitle.setText("关系" + (Textadapter.getCount() + 1));
                } else {
                    conterelationTitle.setText("关系1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            showAddMembers();
        } else if (v == cancle) {
            hideAddMembers();
        } else if (v == relationSubmit) {
            // Saves the member from the panel. Appellation and name are required; the other values
            // may be empty. Political status and work unit are the codes stored by the
            // TYPE_MEMBERS_POSITION and TYPE_MEMBERS_WORKS pickers, not the visible labels.
            mappe = appellation.getText().toString();
            mname = relationName.getText().toString();
            mbirthday = birthdayTime.getText().toString();
            mposition = relationposition.getText().toString();

            if (mappe == null || "".equals(mappe)) {
                Utils.showToast(GwyActivity.this, "称谓不能为空");
                return;
            } else if (mname == null || "".equals(mname)) {
                Utils.showToast(GwyActivity.this, "姓名不能为空");
                return;
            } else {
                try {
                    JSONObject object = new JSONObject();
                    object.put("appellation", mappe);
                    object.put("name", mname);
                    object.put("birthday", mbirthday);
                    object.put("politicalLandscape", userpoliticalLandscape);
                    object.put("workUnits", userworkUnits);
                    object.put("position", mposition);
                    // Putting at index array.length() appends. Members therefore keep the order
                    // they were added in, which matches the order of captions in titles.
                    array.put(array.length(), object);
                    String titlesTitle = conterelationTitle.getText().toString();
                    // The first member creates the adapter over titles. Later members go through
                    // addItem followed by a redraw.
                    if (Textadapter == null) {
                        titles.add(titlesTitle);
                        Textadapter = new GridTextAdapter(GwyActivity.this, titles);
                        gridView.setAdapter(Textadapter);
                    } else {
                        Textadapter.addItem(titlesTitle);
                        Textadapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears the panel for the next member, even when building the JSON failed and was
                // only logged.
                appellation.setText("");
                relationName.setText("");
                birthdayTime.setText("");
                workUnits.setText("");
                userpoliticalLandscape = "";
                useappellation = "";
                politicalLandscape.setText("");
                relationposition.setText("");
                hideAddMembers();
            }
        } else if (v == linAppellation) {
            SELECT_TYPE = TYPE_APPELLATION;
            getTypeData("getDictList");
        } else if (v == linBirthdayTime) {
            dateSelect = 9;
            showSelect();
        } else if (v == linzzmm) {
            SELECT_TYPE = TYPE_MEMBERS_POSITION;
            getTypeData("getDictList");
        } else if (v == rel1) {
            if (linRecruiterInformation.getVisibility() == View.VISIBLE) {
                linRecruiterInformation.setVisibility(View.GONE);
            } else {
                linRecruiterInformation.setVisibility(View.VISIBLE);
            }
        } else if (v == dateCancle) {
            relBg.setVisibility(View.GONE);
            relData.setVisibility(View.GONE);
        } else if (v == linimggwHierarchy) {
            SELECT_TYPE = TYPE_SYAREA;
            getTypeData("getDictList");
        } else if (v == submit) {/*提交数据*/
            // Checks the required fields in a fixed order and stops at the first failure with a
            // toast, so only one message shows at a time. Most checks read visible text, but the
            // two address checks read the ids stored by the town and village pickers. When every
            // check passes, the photo upload starts; upProgressHandler sends the record itself
            // later.
            try {
                String specificName = name.getText().toString();//该人员具体姓名
                String specificGender = gender.getText().toString();  //该人员性别
                String specificAge = age.getText().toString();   //年龄
                String specificBirthday = birthday.getText().toString(); //出生年月
                String specificEthnic = ethnic.getText().toString();//名族
                String specificPolitical = political.getText().toString();//政治面貌
                String specificColpoliticalId = idCard.getText().toString(); //身份证号码
                String specificMobilephone = phone.getText().toString();//手机号码
                String healthCondition = health.getText().toString();//健康状况
                String specificunit_name = unitName.getText().toString();//单位名称
                String specificPosition = position.getText().toString();//该人员职务
                String specificDepartment = department.getText().toString();//主管部门
                String specificTimeOfJoinWork = timeOfJoinWok.getText().toString();//参加工作时间
                String specificPlatformLevel = platformLevel.getText().toString();//平台账号
                String specificLevelPermission = levelPermission.getText().toString();//等级权限

                // A photo is required because its uploaded URL is sent as photos in the record.
                if (imagepath.size() == 0) {
                    Utils.showToast(GwyActivity.this, "头像不能为空");
                    return;
                } else if ("".equals(specificName)) {
                    Utils.showToast(GwyActivity.this, "姓名不能为空");
                    return;
                } else if ("".equals(specificGender)) {
                    Utils.showToast(GwyActivity.this, "性别不能为空");
                    return;
                } else if ("".equals(specificAge)) {
                    Utils.showToast(GwyActivity.this, "年龄不能为空");
                    return;
                } else if ("".equals(specificBirthday)) {
                    Utils.showToast(GwyActivity.this, "出生日期不能为空");
                    return;
                } else if ("".equals(specificEthnic)) {
                    Utils.showToast(GwyActivity.this, "名族不能为空");
                    return;
                } else if ("".equals(specificPolitical)) {
                    Utils.showToast(GwyActivity.this, "政治面貌不能为空");
                    return;
                } else if ("".equals(specificColpoliticalId)) {
                    Utils.showToast(GwyActivity.this, "身份证号码不能为空");
                    return;
                } else if ("".equals(specificMobilephone)) {
                    Utils.showToast(GwyActivity.this, "手机号不能为空");
                    return;
                }else if( !Utils.isMobileNO(phone.getText().toString() )){
                    Utils.showToast(GwyActivity.this, "手机号格式不正确");
                    return;
                }else if ("".equals(healthCondition)) {
                    Utils.showToast(GwyActivity.this, "健康状况不能为空");
                    return;
                } else if ("".equals(specificunit_name)) {
                    Utils.showToast(GwyActivity.this, "单位名称不能为空");
                    return;
                } else if ("".equals(specificPosition)) {
                    Utils.showToast(GwyActivity.this, "职务不能为空");
                    return;
                } else if ("".equals(specificDepartment)) {
                    Utils.showToast(GwyActivity.this, "主管部门不能为空");
                    return;
                } else if ("".equals(specificTimeOfJoinWork)) {
                    Utils.showToast(GwyActivity.this, "参加工作时间不能为空");
                    return;
                } else if ("".equals(specificPlatformLevel)) {
                    Utils.showToast(GwyActivity.this, "平台账号不能为空");
                    return;
                } else if ("".equals(specificLevelPermission)) {
                    Utils.showToast(GwyActivity.this, "等级权限不能为空");
                    return;
                }
                else if ("".equals(homeAddress)) {
                    Utils.showToast(GwyActivity.this, "家庭地址不能为空");
                    return;
                }
                else if ("".equals(placeOfDomicile)) {
                    Utils.showToast(GwyActivity.this, "户口所在地不能为空");
                    return;
                }

                else {
                    // Requests a session before the upload. handler then passes imagepath to
                    // UpBitmap.uploadFile.
                    getTypeData("uploadfilereturnurl");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == membersWorks) {
            // The family member's work-unit picker reuses officeList and stores the chosen code in
            // userworkUnits.
            if (officeList.size() > 0) {
                SELECT_TYPE = TYPE_MEMBERS_WORKS;
                setDataToListview(officeList);
            } else {
                Utils.showToast(GwyActivity.this, "无数据");
            }
        }else if (v == linethnic) {
            // Ethnic groups come from the getnationalList reply loaded in onCreate.
            if (ethincList.size() > 0) {
                SELECT_TYPE = TYPE_ETHNIC;
                setDataToListview(ethincList);
            } else {
                Utils.showToast(GwyActivity.this, "无数据");
            }
        }
    }

    /**
     * 显示添加成员界面
     */
    public void showAddMembers() {

        relMemberBg.setVisibility(View.VISIBLE);
        relAddMembers.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏添加成员界面
     */
    public void hideAddMembers() {
        relMemberBg.setVisibility(View.GONE);
        relAddMembers.setVisibility(View.GONE);
    }

    /**
     * Shows the picker overlay with a fresh adapter over data. The list height is set by its rows,
     * capped by Utils.setListViewHeightBasedOnChildrenAndLimitHeight using the screen density. The
     * item click later reads "type" and "value" from each row's map, so every list passed here
     * must carry both keys.
     */
    public void setDataToListview(List<Map<String, String>> data) {
        relBg.setVisibility(View.VISIBLE);
        BaseTextAdapter adapter = new BaseTextAdapter(GwyActivity.this, data);
        listview.setAdapter(adapter);
        relData.setVisibility(View.VISIBLE);
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview, scale);
    }

    /**
     * Turns each county entry into a town row, with its name as "type" and its id as "value", in
     * the same order as resultobject; getCountry relies on that order. Rows are appended, so towns
     * lines up with resultobject only while a single county reply has been parsed. An empty or
     * missing list leaves towns unchanged.
     */
    private void parseCountry(CountryBean bean) {
        resultobject = bean.getResultobject();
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
     * Builds the village rows under town index flag, in the same "type"/"value" form. flag must be
     * a valid index into resultobject. A town without a village list returns an empty list, which
     * callers show as the no-data toast.
     */
    public List<Map<String, String>> getCountry(int flag) {
        List<Map<String, String>> list = new ArrayList<>();
        List<CountryBean.ResultobjectBean.ListBean> subList = resultobject.get(flag).getList();
        if(null != subList)try {
                    if (subList.size() > 0) {
                for (int j = 0; j < subList.size(); j++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", subList.get(j).getName());
                    map.put("value", subList.get(j).getId());
                    list.add(map);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Opens the year, month and day wheels, each starting at the current date's index from
     * DateUtils. year and month are fields because each wheel listener only knows its own wheel. A
     * change to either one recomputes dayList from both, so the day wheel follows the chosen year
     * and month. Each call resets the wheels to today rather than to a field's previous value.
     */
    public void showSelect() {

        relBg.setVisibility(View.VISIBLE);  //添加一个全屏的透明
        linSelect.setVisibility(View.VISIBLE);
        final ArrayList<String> yearList = DateUtils.getYear();
        final ArrayList<String> monthList = DateUtils.getmonth();
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String years) {
                year = Integer.parseInt(yearList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                // The day wheel is refreshed through runOnUiThread, so the update runs on the main
                // thread whichever thread calls the listener.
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
        // 初始化时显示的数据
        year = Integer.parseInt(yearList.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt(monthList.get(DateUtils.getCurMonthIndex()));

        dayList = DateUtils.getdayByYearAndMonth(year, month); // 初始化day数据
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());

        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String month1) {
                month = Integer.parseInt(monthList.get(id));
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

        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String day) {
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

    }


    // 弹出拍照的对话框
    public void ShowDialog() {
        // Item 0 opens a gallery pick and item 1 opens the camera; which is the position in items.
        String[] items = {"从本地获取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(GwyActivity.this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // ACTION_PICK with an image type lets the user choose a picture. The
                        // result comes back under CHOOSE_PICTURE.
                        Intent intent = new Intent(Intent.ACTION_PICK);

                        intent.setType("image/*");
                        startActivityForResult(intent,CHOOSE_PICTURE);
                        break;
                    case 1:
                        try {
                            // 相机
                            final String name = System.currentTimeMillis() + ".jpg";
                            // The shot is written to a fixed directory under a name built from the
                            // current milliseconds, so each new shot gets its own file.
                            File dir = new File("/sdcard/myImage");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            image_path = dir.getAbsolutePath() + File.separator + name;
                            // The path is recorded when the camera starts. onActivityResult removes
                            // it if the shot is cancelled, or keeps only it once the shot succeeds.
                            imagepath.add(image_path);
                            final File image = new File(image_path);
                            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri imageUri;
                            int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                            if (currentApiVersion >= 24) {
                                // 7.0 及以上通过 FileProvider 提供文件 Uri
                                imageUri = FileProvider.getUriForFile(GwyActivity.this,
                                        "com.quaveto.bosshr.fileProvider", image);
                                intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                imageUri = Uri.fromFile(image);
                            }
                            // EXTRA_OUTPUT makes the camera write the full photo to image_path
                            // instead of returning a thumbnail. That is why onActivityResult reads
                            // the image back from that path.
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent1, TAKE_PICTURE);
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
     * Handles both photo sources. A gallery pick decodes a preview from the Uri, then asks the
     * media store for that Uri's file path, because the upload works with paths. A camera result
     * keeps or drops the path that ShowDialog added, then decodes that file and rotates it by the
     * angle Utils.getBitmapDegree reads. Failures are logged and leave imagepath as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // b stays null unless one of the branches decodes an image; the preview is set from it
        // only for a successful result, so a cancelled pick keeps the current one.
        Bitmap b = null;
        try {
            if (requestCode == CHOOSE_PICTURE) {
                // 读取相册缩放图片
                try {

                    // data is null when the pick is cancelled, so getData throws. The catch below
                    // then leaves imagepath as it was, and the preview is not set because
                    // resultCode is not RESULT_OK.
                    Uri mImageCaptureUri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    try {
                        b = Utils.getBitmapFormUri(GwyActivity.this, mImageCaptureUri);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ContentResolver cr = this.getContentResolver();
                    Cursor cursor = cr.query(mImageCaptureUri, filePathColumn, null, null, null);
                    try {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();

                        image_path = cursor.getString(column_index);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // The list is replaced only after a path has been read, so a failed lookup
                    // keeps the previous photo.
                    imagepath.clear();
                    imagepath.add(image_path);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == TAKE_PICTURE) {// 拍照
                if (resultCode != RESULT_OK) {
                    imagepath.remove(image_path);
                } else {
                    imagepath.clear();
                    imagepath.add(image_path);
                }
                try {
                    // OutOfMemoryError is an Error, not an Exception, so it needs its own catch;
                    // the outer catch would not stop it.
                    try {
                        //读取图片
                        Bitmap bitmap = Utils.getBitmap(image_path);
                        int degree = Utils.getBitmapDegree(image_path);
                        b = Utils.rotateBitmapByDegree(bitmap, degree);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (resultCode == RESULT_OK) {
                headaddImage.setImageBitmap(b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the session sign and the request type, then sends the request for that type. Every
     * URL is Http.BASE_URL followed by the method name, ";JSESSIONID=" and the sign. Lookup calls
     * pass mobileLogin=true. Replies go to handlerData under the same type string, except the
     * upload, which reports to upProgressHandler, and the identity lookup, which runs in
     * GetUserCard.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sign = bundle.getString("id");
            String type = bundle.getString("type");
            if ("getCountyList".equals(type)) {
                String url = Http.BASE_URL + "getCountyList;JSESSIONID=" + sign;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(GwyActivity.this, url, map, "getCountyList", handlerData, "", false);
            } else if ("getDictList".equals(type)) {
                String url = Http.BASE_URL + "getDictList;JSESSIONID=" + sign;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                // The dictionary key comes from SELECT_TYPE as it stands when this message
                // arrives, not when the row was tapped. TYPE_POLITICAL and TYPE_MEMBERS_POSITION
                // both ask for politics_status. A SELECT_TYPE with no branch here, such as
                // TYPE_APPELLATION, sends no type parameter.
                if (SELECT_TYPE.equals(TYPE_GENDER)) {
                    map.put("type", "sex");
                } else if (SELECT_TYPE.equals(TYPE_POLITICAL)) {
                    map.put("type", "politics_status");
                } else if (SELECT_TYPE.equals(TYPE_DEGREE)) {
                    map.put("type", "education_background");
                } else if (SELECT_TYPE.equals(TYPE_HEALTHY)) {
                    map.put("type", "health_condition");
                } else if (SELECT_TYPE.equals(TYPE_FORM_SCHOOL)) {
                    map.put("type", "degree");
                } else if (SELECT_TYPE.equals(TYPE_RETIRED_WARNING)) {
                    map.put("type", "warningTime");
                } else if (SELECT_TYPE.equals(TYPE_EDUCATION_SYSTEM)) {
                    map.put("type", "gw_record_of_formal_schooling");
                } else if (SELECT_TYPE.equals(TYPE_MEMBERS_POSITION)) {
                    map.put("type", "politics_status");
                }  else if (SELECT_TYPE.equals(TYPE_CITY)) {
                    map.put("type", "sy_city");
                } else if (SELECT_TYPE.equals(TYPE_SYAREA)) {
                    map.put("type", "sy_area");
                }  else if (SELECT_TYPE.equals(TYPE_EXIT_WAY)) {
                map.put("type", "sy_exit_way");
                } else if (SELECT_TYPE.equals(TYPE_PERMISSIONS_LEVEL)) {
                    map.put("type", "sy_exit_way");
                }
                HttpApi.getNetDataByOkHttp(GwyActivity.this, url, map, "getDictList", handlerData, "正在获取数据...", true);
            } else if ("getOfficeList".equals(type)) {
                String url = Http.BASE_URL + "getOfficeList;JSESSIONID=" + sign;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(GwyActivity.this, url, map, "getOfficeList", handlerData, "", false);
            } else if ("uploadfilereturnurl".equals(type)) {
                String url = Http.BASE_URL + "uploadfilereturnurl;JSESSIONID=" + sign;
                // Uploads every path in imagepath. upProgressHandler receives the outcome, and
                // dialog is the progress dialog created in findViews.
                UpBitmap.uploadFile(imagepath, url, dialog, upProgressHandler);
            }else if ("getnationalList".equals(type)) {
                String url = Http.BASE_URL + "getnationalList;JSESSIONID=" + sign;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                // The nationality list is fetched through DogetNetDataByOkHttp. handlerData parses
                // its reply into ethincList.
                HttpApi.DogetNetDataByOkHttp(GwyActivity.this, url, "getnationalList", handlerData);
            } else if ("commitMembers".equals(type)) {
                String url = Http.BASE_URL + "commitMembers;JSESSIONID=" + sign;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                map.put("appe", mappe);
                map.put("name", mname);
                map.put("birthday", mbirthday);
                map.put("unit", munit);
                map.put("position", mappe);
                HttpApi.getNetDataByOkHttp(GwyActivity.this, url, map, "commitMembers", handlerData, "", false);
            } else if ("addPublicInformationEachOfficeMessage".equals(type)) {
                // Builds the full record. Picker fields send codes (the user* fields, homeAddress,
                // placeOfDomicile), typed fields send their text, and photos is the URL from the
                // upload. Appending "" turns each value into text, so a field that is still null,
                // such as national before an ethnic pick, is sent as the word null. accessLevel
                // and personalIdentity are put as they are and may be null.
                String url = Http.BASE_URL + "addPublicInformationEachOfficeMessage;JSESSIONID=" + sign;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                map.put("type", "2");


                map.put("name", name.getText() + ""); //该人员的具体姓名
                map.put("gender", userGender + ""); //性别

                map.put("age", age.getText().toString() + "");//年龄
                map.put("birthday", birthday.getText() + ""); //出生日期
                map.put("national", national + ""); //名族
                map.put("politicalStatus", userPoliticalLandscape + ""); //政治面貌
                map.put("userIdCard", idCard.getText() + ""); //身份证号码
                map.put("photos", imagePhoto + "");//头像
                map.put("mobile", phone.getText() + ""); //手机号码
                map.put("homeAddress", homeAddress + ""); //家庭住址
                map.put("placeOfDomicile", placeOfDomicile + ""); //户口所在地
                map.put("graduateSchool", school.getText()+ "");//毕业学校
                map.put("recordOfFormalSchooling", userQualifications+ ""); //学历
                map.put("healthCondition", userHealthCondition + "");  // 健康状况


                map.put("degree", userDgree + "");  //学位

                map.put("professional", professional.getText()+ "");//专业

                map.put("unitId", userUnitName + ""); //单位名称
                map.put("position", position.getText() + ""); //职务
                map.put("mainCompetentDepartment", department.getText() + "");//主管部门
                map.put("workingHours", timeOfJoinWok.getText() + ""); //参加工作时间
                map.put("platformAccount", platformLevel.getText() + "");//平台账号
                map.put("accessLevel", name_user);
                map.put("beDepartment", beDepartment.getText() + "");//所在科室

                map.put("personalIdentity", Type_user);//身份
                map.put("retiredEarlyWarning",retiredWarming.getText()+"" );  //退休预警
                map.put("gwBirthPlace", dismissalBirthPlace.getText() + "");  //公务员出生地
                map.put("gwPartyTime", dismissalParkTime.getText() + "");  //公务员入党时间
                map.put("gwTechnicalPosition", usertechnicalPosition + "");  //公务员技术职务
                map.put("gwProfessionalCompetence", dismissalSpecialOfFamiliar.getText() + "");  //公务员专业技术特长
                map.put("gwRecordOfFormalSchooling", userismissalEducationSystem + "");  //公务员学历
                map.put("gwGraduateSchool", dismissalGraduateSchool.getText() + "");  //公务员毕业院校
                map.put("gwProfessional", dismissalPermissional.getText() + "");  //公务员专业
                map.put("gwRewardsPunishments", dismissalRewardsPunishmentsReviewed.getText() + "");  //公务员奖惩（近三年年度奖惩情况）
                map.put("gwAppraisalResults", dismissalAnnualReview.getText() + "");  //公务员考核结果（近三年年度考核情况）

                // memberslist is the JSON array text of all members added; with none added it is
                // [].
                map.put("memberslist", array.toString() + "");  // 家庭成员组合数据

                map.put("gwApplyingDepartment", recruitmentDepartment.getText() + "");  //招录部门
                map.put("gwApplyingUnit", recruitmentUnit.getText() + "");  //招录单位
                map.put("gwApplyingWay", userrecruitmentStyle + "");  // 招录方式
                map.put("gwApplyingTime", recruitmentTime.getText() + "");  //招录时间

                // graduateSchool and professional are put again with the same text, which replaces
                // the earlier entries.
                map.put("graduateSchool",school.getText() + "");   // 毕业院校
                map.put("professional",professional.getText() + "");  // 专业
                map.put("gwAcceptanceLetterNo",admissionNoticeNumber.getText()+"");  // 录取通知书号
                map.put("gwStudentOrigin",studentFrom.getText()+"");  // 生源地
                map.put("gwCity", usercity + "");  // 城市
                map.put("gwHierarchy", usergwHierarchy + ""); // 层级
                map.put("gwMinimumServiceLife", minServiceTime.getText() + "");  // 最低服务年限
                map.put("isGw", "1");
                HttpApi.getNetDataByOkHttp2(GwyActivity.this, url, map, "addPublicInformationEachOfficeMessage", handlerData, "正在提交数据", true);
            } else if ("userInfoExist".equals(type)) {
                String url = Http.BASE_URL + "userInfoExist;JSESSIONID=" + sign;
                // Runs the identity lookup with this URL in GetUserCard, off the main thread.
                new GetUserCard().execute(url);
            }
        }
    };
/**
 * Receives the photo upload outcome. what 1 carries the uploaded URL as a String; it must be
 * stored in imagePhoto before the record request starts, because handler reads it when building
 * the map. what 2 carries an error text, shown as a toast. what 0 is ignored.
 */
Handler upProgressHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                break;

            case 1:
                imagePhoto = (String) msg.obj;
                getTypeData("addPublicInformationEachOfficeMessage");
                break;

            case 2:
                String error = (String) msg.obj;
                Utils.showToast(GwyActivity.this, error);
                break;
        }
    }
};
Map<String, String> map = null;
    /**
     * Parses each reply by the type string it was sent under, after logging it. Lookup replies
     * fill towns, ethincList and officeList. A getDictList reply opens the picker. The record
     * reply closes the activity only when both the outer and the inner resultcode are 0.
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String ResponseData = bundle.getString("data");
            String type = bundle.getString("type");
            Log.e("ResponseData", type + "===>" + ResponseData);
            if ("getCountyList".equals(type)) {
                try {
                    Gson gson = new Gson();
                    // Gson maps the county reply onto CountryBean. A malformed reply throws, is
                    // logged, and adds no towns.
                    CountryBean bean = gson.fromJson(ResponseData, CountryBean.class);
                    String code = bean.getResultcode();
                    String message = bean.getResultmessage();

                    // Only a successful county reply moves updateTime forward. It is set to the
                    // current endTime, which belongs to the latest getTypeData call, not
                    // necessarily the call that fetched the counties.
                    if ("0".equals(code)) {
                        Utils.setlongSharedPreference(GwyActivity.this, "updateTime", endTime);
                        parseCountry(bean);
                    } else {
                        Utils.showToast(GwyActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("commitMembers".equals(type)) {
                try {
                    JSONObject json = new JSONObject(ResponseData);
                    int code = json.getInt("resultcode");
                    String message = json.getString("resultmessage");

                    if (code == 0) {
                        JSONObject result = json.getJSONObject("resultobject");
                        String code1 = result.getString("resultcode");
                        String message1 = result.getString("resultmessage");
                        if ("0".equals(code1)) {
                            String textData = conterelationTitle.getText().toString();
                            if (Textadapter == null) {
                                titles.add(textData);
                                Textadapter = new GridTextAdapter(GwyActivity.this, titles);
                                gridView.setAdapter(Textadapter);
                            } else {
                                Textadapter.addItem(textData);
                                Textadapter.notifyDataSetChanged();
                            }
                            Utils.showToast(GwyActivity.this, message1);
                        } else {
                            Utils.showToast(GwyActivity.this, message1);
                        }
                    } else {
                        Utils.showToast(GwyActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if ("getnationalList".equals(type)) {
                try {
                    JSONObject json = new JSONObject(ResponseData);
                    String message = json.getString("resultmessage");

                    // A non-zero code adds nothing to ethincList and shows no message, so the
                    // ethnic picker keeps showing the no-data toast.
                    int code = json.getInt("resultcode");
                    if (code == 0) {
                        JSONArray resultobject = json.getJSONArray("resultobject");

                        // Each entry becomes a row with its name as "type" and its id as "value".
                        for (int i = 0; i < resultobject.length(); i++) {
                            JSONObject object = (JSONObject) resultobject.get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("type", object.getString("name"));
                            map.put("value", object.getString("id"));
                            ethincList.add(map);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if ("getDictList".equals(type)) {
                // DataUtils.parseData turns the dictionary reply into rows. A null or empty result
                // shows nothing and leaves SELECT_TYPE set.
                List<Map<String, String>> dataList = DataUtils.parseData(ResponseData);
                if (dataList != null && dataList.size() > 0) {
                    setDataToListview(dataList);
                }
            } else if ("getOfficeList".equals(type)) {
                try {
                    JSONObject json = new JSONObject(ResponseData);
                    int code = json.getInt("resultcode");
                    if (code == 0) {
                        JSONArray resultobject = json.getJSONArray("resultobject");
                        for (int i = 0; i < resultobject.length(); i++) {
                            JSONObject object = (JSONObject) resultobject.get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("type", object.getString("name"));
                            // Office rows read the id from the key "ID" in upper case, unlike the
                            // "id" of the nationality list.
                            map.put("value", object.getString("ID"));
                            officeList.add(map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("addPublicInformationEachOfficeMessage".equals(type)) {
                try {

                    JSONObject json = new JSONObject(ResponseData);
                    int code = json.getInt("resultcode");
                    String message = json.getString("resultmessage");

                    // The outer resultcode covers the call and the inner one the save. Unless both
                    // are 0, the activity stays open with the form intact and shows the matching
                    // message.
                    if (code == 0) {
                        JSONObject resultobject = json.getJSONObject("resultobject");
                        int code1 = resultobject.getInt("resultcode");
                        String message1 = resultobject.getString("resultmessage");

                        if (code1 == 0) {
                            Utils.showToast(GwyActivity.this, message1);
                            finish();
                        } else {
                            Utils.showToast(GwyActivity.this, message1);
                        }
                    } else {
                        Utils.showToast(GwyActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Binds all views, creates the progress and loading dialogs, registers the activity as click
     * listener, and attaches the identity-lookup watcher to idCard. The whole body sits in one
     * try, so a failed lookup or cast skips the bindings after it and leaves those fields null.
     */
    private void findViews() {
        try {
            // The dialogs are created here, before any request that uses them can start.
            dialog = new SpotsDialog(GwyActivity.this);
            main = findViewById(R.id.main);
            title = (TextView) main.findViewById(R.id.main_title);
            title.setText("录入");
            linimggwHierarchy = (LinearLayout)findViewById(R.id.linimggwHierarchy);
            gwHierarchy = (TextView)findViewById(R.id.gwHierarchy);
            leftImage = (ImageView) main.findViewById(R.id.left_image);


            scale = getResources().getDisplayMetrics().density;


            baseInfo = (LinearLayout) findViewById(R.id.baseInfo);
            headaddImage = (ImageView) findViewById(R.id.addImage);
            xinxin = (TextView) findViewById(R.id.xinxin);
            tvbianma = (TextView) findViewById(R.id.tvbianma);
            bianma = (TextView) findViewById(R.id.bianma);
            name = (EditText) findViewById(R.id.name);
            lingender = (LinearLayout) findViewById(R.id.lingender);
            gender = (TextView) findViewById(R.id.gender);
            imggender = (ImageView) findViewById(R.id.imggender);
            age = (EditText) findViewById(R.id.age);
            linbirthday = (LinearLayout) findViewById(R.id.linbirthday);
            birthday = (TextView) findViewById(R.id.birthday);
            imagDate = (ImageView) findViewById(R.id.imagDate);
            linethnic = (LinearLayout) findViewById(R.id.linethnic);
            ethnic = (TextView) findViewById(R.id.ethnic);
            linpoliticalLandscape = (LinearLayout) findViewById(R.id.linpoliticalLandscape);
            political = (TextView) findViewById(R.id.political_landscape);
            imgpolitical = (ImageView) findViewById(R.id.imgpolitical);
            idCard = (EditText) findViewById(R.id.idCard);
            linphone = (LinearLayout) findViewById(R.id.linphone);
            phone = (EditText) findViewById(R.id.phone);

            tvAddress = (TextView) findViewById(R.id.tv_address);
            // Bound to the same id as linLevelPermission below, so LL_beDepartment and
            // linLevelPermission refer to one view.
            LL_beDepartment = (LinearLayout)findViewById(R.id.linLevelPermission);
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
            levelPermission = (TextView) findViewById(R.id.levelPermission);
            linRetiredWarming = (LinearLayout) findViewById(R.id.linRetiredWarming);
            retiredWarming = (TextView) findViewById(R.id.retiredWarming);
            imgRetiredWarming = (ImageView) findViewById(R.id.imgRetiredWarming);
            linDismissalPersonnelInfo = (LinearLayout) findViewById(R.id.linDismissalPersonnelInfo);

            dismissalBirthPlace = (EditText) findViewById(R.id.dismissalBirthPlace);
            linDismissalParkTime = (LinearLayout) findViewById(R.id.linDismissalParkTime);
            dismissalParkTime = (TextView) findViewById(R.id.dismissalParkTime);
            imgDismissalParkTime = (ImageView) findViewById(R.id.imgDismissalParkTime);
            linDismissalTechnicalPosition = (LinearLayout) findViewById(R.id.linDismissalTechnicalPosition);
            technicalPosition = (TextView) findViewById(R.id.technicalPosition);
            imgTechnicalPosition = (ImageView) findViewById(R.id.imgTechnicalPosition);
            dismissalSpecialOfFamiliar = (EditText) findViewById(R.id.dismissalSpecialOfFamiliar);
            linDismissalEducationSystem = (LinearLayout) findViewById(R.id.linDismissalEducationSystem);
            dismissalEducationSystem = (TextView) findViewById(R.id.dismissalEducationSystem);
            imgEducationSystem = (ImageView) findViewById(R.id.imgEducationSystem);
            dismissalGraduateSchool = (EditText) findViewById(R.id.dismissalGraduateSchool);
            dismissalPermissional = (EditText) findViewById(R.id.dismissalPermissional);

            dismissalRewardsPunishmentsReviewed = (EditText) findViewById(R.id.dismissalRewards_punishmentsReviewed);
            dismissalAnnualReview = (EditText) findViewById(R.id.dismissalAnnualReview);
            gridView = (MyGridView) findViewById(R.id.gridView);
            addImage = (ImageView) findViewById(R.id.add_image);

            rel1 = (RelativeLayout) findViewById(R.id.rel1);

            linRecruiterInformation = (LinearLayout) findViewById(R.id.linRecruiterInformation);

            recruitmentDepartment = (EditText)findViewById(R.id.recruitmentDepartment);

            recruitmentUnit = (EditText)findViewById(R.id.recruitmentUnit);
            linRecruitmentStyle = (LinearLayout) findViewById(R.id.linRecruitmentStyle);
            recruitmentStyle = (EditText) findViewById(R.id.recruitmentStyle);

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


            reset = (TextView) findViewById(R.id.reset);
            submit = (TextView) findViewById(R.id.submit);

            relMemberBg = (RelativeLayout) findViewById(R.id.rel_member_bg);
            relAddMembers = (RelativeLayout) findViewById(R.id.relAddMembers);
            cancle = (ImageView) findViewById(R.id.cancle);
            vline = findViewById(R.id.vline);
            conterelationTitle = (TextView) findViewById(R.id.conterelation_title);

            linAppellation = (LinearLayout) findViewById(R.id.linAppellation);
            appellation = (EditText) findViewById(R.id.appellation);
            loading = new Loading_view(GwyActivity.this, R.style.CustomDialog);

            membersWorks = (LinearLayout) findViewById(R.id.membersWorks);
            linName = (LinearLayout) findViewById(R.id.linName);
            relationName = (EditText) findViewById(R.id.relation_name);
            linBirthdayTime = (LinearLayout) findViewById(R.id.linBirthdayTime);
            birthdayTime = (TextView) findViewById(R.id.birthdayTime);
            imgBirthdayTime = (ImageView) findViewById(R.id.imgBirthdayTime);
            linzzmm = (LinearLayout) findViewById(R.id.linzzmm);
            politicalLandscape = (TextView) findViewById(R.id.politicalLandscape);
            imgpoliticalLandscape = (ImageView) findViewById(R.id.imgpoliticalLandscape);
            workUnits = (TextView) findViewById(R.id.workUnits);
            linposition = (LinearLayout) findViewById(R.id.linposition);
            relationposition = (EditText) findViewById(R.id.relationposition);
            relationSubmit = (TextView) findViewById(R.id.relation_submit);
            relBg = (RelativeLayout) findViewById(R.id.rel_bg);
            linSelect = (LinearLayout) findViewById(R.id.lin_select);

            // 选择用户类型
            LL_user = (LinearLayout) findViewById(R.id.LL_user);
            tv_user_info = (TextView) findViewById(R.id.tv_user_info);
            beDepartment = (EditText)findViewById(R.id.beDepartment);

            tvYear = (TextView) findViewById(R.id.tv_year);
            wheelYear = (WheelView) findViewById(R.id.year);
            wheelMonth = (WheelView) findViewById(R.id.month);
            tvDay = (TextView) findViewById(R.id.tv_day);
            wheelDay = (WheelView) findViewById(R.id.day);

            wheelcancle = (TextView) findViewById(R.id.wheelcancle);
            wheelconfirm = (TextView) findViewById(R.id.wheelconfirm);
            relData = (LinearLayout) findViewById(R.id.rel_data);



            itemtitle = (TextView) findViewById(R.id.itemtitle);
            listview = (ListView) findViewById (R.id.listview);
            dateCancle = (TextView) findViewById(R.id.date_cancle);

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
            linRecruitmentTime.setOnClickListener(this);
            linExitWay.setOnClickListener(this);
            linDismissalParkTime.setOnClickListener(this);
            linDismissalEducationSystem.setOnClickListener(this);

            cancle.setOnClickListener(this);
            relationSubmit.setOnClickListener(this);
            linBirthdayTime.setOnClickListener(this);
            linzzmm.setOnClickListener(this);
            dateCancle.setOnClickListener(this);

            // This registration is replaced when setListener runs, because this view is also
            // LL_beDepartment.
            linLevelPermission.setOnClickListener(this);
            relTown.setOnClickListener(this);
            relVillage.setOnClickListener(this);
            relRegistrationTown.setOnClickListener(this);
            relRegistrationVillage.setOnClickListener(this);
            linCity.setOnClickListener(this);
            reset.setOnClickListener(this);
            submit.setOnClickListener(this);
            linimggwHierarchy.setOnClickListener(this);
            membersWorks.setOnClickListener(this);
            linethnic.setOnClickListener(this);
            headaddImage.setOnClickListener(this);
            idCard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 身份证号输满 18 位时查询已有人员信息
                    if (s.length()==18){
                        // onTextChanged fires on every edit, so the lookup runs again each time
                        // the text comes back to 18 characters, for example after deleting a digit
                        // and typing it again.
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
     * 退休预警日期选择器及当前选中的日期
     */
    private CustomDatePicker3 customDatePicker1;
    /**
     * Date text the retired-warning picker opens on; onClick sets it just before show.
     */
    private String time;

    /**
     * Creates the retired-warning date picker once, with a range from a fixed start up to the
     * current minute formatted as "yyyy-MM-dd HH:mm". The field is cleared first, so the first
     * open starts on today. When the callback receives the text "时间" it only shows a toast; any
     * other value is cut at the first space, keeping the date part.
     */
    private void initDatePicker() {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        retiredWarming.setText("");

        customDatePicker1 = new CustomDatePicker3(GwyActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
               if (time.equals("时间")){
                   ToastUtils.shortToast(GwyActivity.this,"退休预警时间必须大于当前时间");
               }else  retiredWarming.setText(time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", date);
        // 不显示时和分
        customDatePicker1.showSpecificTime(false);
        // 不允许循环滚动
        customDatePicker1.setIsLoop(false);
    }

    /**
     * 用户类型选择框
     */
    private void showMenuDialog2() {
// 普通列表 Menu
        final String[] items = new String[]{"干部","工人"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               tv_user_info.setText(items[which]);   /*选择类型*/
                dialog.dismiss();
                // Stores the choice as one-based text, "1" for the first item and "2" for the
                // second; it is sent as personalIdentity.
                Type_user = (which + 1)+"";
            }
        }).create(mCurrentDialogStyle).show();
    }
    /**
     * 等级权限选择框
     */
    private void showMenuDialog3() {
// 普通列表 Menu
        final String[] items = new String[]{"单位管理员","员工"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {  /*选择名称*/
                levelPermission.setText(items[which]);
                dialog.dismiss();
              // The chosen label goes into levelPermission, which submit requires. The label also
              // selects which of two fixed strings becomes name_user, sent as accessLevel.
              if (items[which].equals("单位管理员")){
                  name_user="b2fee05d020f4f16bf5acdcaf0472f54";
              }else {
                  name_user="37b95739a2b84cecb545f9abf05d0ee6";
              }

            }
        }).create(mCurrentDialogStyle).show();
    }
    /**
     * Looks up a person by the ID-card number in idCard. It shows the loading view while running,
     * posts on a background thread, and fills the form on the main thread. When the server returns
     * a known person, it also hides submit.
     */
    class GetUserCard extends AsyncTask<String,Void,UserCradBean> {

        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        /**
         * Posts synchronously with mobileLogin=true and userIdNumber, then maps the reply with
         * FastJsonTools. params[0] is the URL built in handler.
         */
        @Override
        protected UserCradBean doInBackground(String... params) {
            String token = "";
            try {
                token = SingleOkHttpUtils.okSyncPost(GwyActivity.this, params[0], "mobileLogin","true","userIdNumber", idCard.getText().toString());
                Log.e("获取用户信息",token);
            } catch (Exception ex) {
                ex.printStackTrace();
                SingleOkHttpUtils.httpException(ex,GwyActivity.this);
                // On a network error null is returned, and onPostExecute only closes the loading
                // dialog and shows submit.
                return null;
            }
            return FastJsonTools.getBean(token, UserCradBean.class);
        }

        /**
         * submit is made visible first, so a failed or unmatched lookup after an earlier match
         * brings the button back. It is hidden again only when the reply has code 0 and a non-null
         * name.
         */
        @Override
        protected void onPostExecute(UserCradBean user) {
            loading.dismiss();
            submit.setVisibility(View.VISIBLE);

            // user is null after a network error. A reply with any other code changes nothing
            // apart from restoring submit.
            if (user != null && user.getResultcode() ==0){

                if(user.getResultobject().getUserInfo().getName()!=null){
                    submit.setVisibility(View.GONE);

                    name.setText(user.getResultobject().getUserInfo().getName());
                    // Gender code "1" shows 男; any other value, including null, shows 女.
                    if("1".equals(user.getResultobject().getUserInfo().getGender())){
                        gender.setText("男");
                    }else{
                        gender.setText("女");
                    }
                    age.setText(user.getResultobject().getUserInfo().getAge());
                    birthday.setText(user.getResultobject().getUserInfo().getBirthday());
                    ethnic.setText(user.getResultobject().getUserInfo().getNational());
                    political.setText(user.getResultobject().getUserInfo().getPoliticalStatus());
                    phone.setText(user.getResultobject().getUserInfo().getMobile());

                    // Only the address labels are filled from the reply. homeAddress and
                    // placeOfDomicile keep the ids set by the pickers.
                    town.setText(user.getResultobject().getHometown());
                    village.setText(user.getResultobject().getHomevillage());
                    registrationTown.setText(user.getResultobject().getPlacetown());
                    registrationVillage.setText(user.getResultobject().getPlacesvillage());


                    // Education and health codes are turned into labels here, and an unknown code
                    // leaves the current label. Only labels are set, so code fields such as
                    // userQualifications and userHealthCondition keep what the pickers stored.
                    if("1".equals(user.getResultobject().getUserInfo().getRecordOfFormalSchooling())){
                        formschool.setText("本科");
                    }else if("2".equals(user.getResultobject().getUserInfo().getRecordOfFormalSchooling())){
                        formschool.setText("高中");
                    }else if("3".equals(user.getResultobject().getUserInfo().getRecordOfFormalSchooling())){
                        formschool.setText("初中及以下");
                    }else if("4".equals(user.getResultobject().getUserInfo().getRecordOfFormalSchooling())){
                        formschool.setText("大专");
                    }else if("5".equals(user.getResultobject().getUserInfo().getRecordOfFormalSchooling())){
                        formschool.setText("研究生");
                    }else if("6".equals(user.getResultobject().getUserInfo().getRecordOfFormalSchooling())){
                        formschool.setText("博士");
                    }

                    if("1".equals(user.getResultobject().getUserInfo().getHealthCondition())){
                        health.setText("健康");
                    }else if("2".equals(user.getResultobject().getUserInfo().getHealthCondition())){
                        health.setText("较差");
                    }else if("3".equals(user.getResultobject().getUserInfo().getHealthCondition())){
                        health.setText("很差");
                    }

                    school.setText(user.getResultobject().getUserInfo().getGraduateSchool());
                    professional.setText(user.getResultobject().getUserInfo().getProfessional());
                    degree.setText(user.getResultobject().getUserInfo().getDegree());
                    // unitName shows the unit id from the reply as text, while userUnitName stays
                    // as the picker left it.
                    unitName.setText(user.getResultobject().getUserInfo().getUnitId());
                    position.setText(user.getResultobject().getUserInfo().getPosition());

                    department.setText(user.getResultobject().getUserInfo().getMainCompetentDepartment());

                    timeOfJoinWok.setText(user.getResultobject().getUserInfo().getWorkingHours());
                    platformLevel.setText(user.getResultobject().getUserInfo().getPlatformAccount());
                    // levelPermission receives the server's text, which lets the submit check
                    // pass, but name_user stays as the level menu left it.
                    levelPermission.setText(user.getResultobject().getUserInfo().getAccessLevel());
                    retiredWarming.setText(user.getResultobject().getUserInfo().getRetiredEarlyWarning());
                }

            }


        }}
}
