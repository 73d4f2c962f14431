/*
 * Runs a data-entry form for one person's record: the user types text fields, picks values from
 * server lists and date wheels, attaches a photo and submits. Every server call starts in
 * getTypeData, which gets a session id and hands a typed message to handler. handler builds and
 * sends the request, and each reply returns to handlerData tagged with the same type. Submitting
 * is a chain: the checks in onClick, the photo upload, upProgressHandler receiving the uploaded
 * address, then the record post, whose reply closes the screen. SELECT_TYPE and dateSelect tell
 * the shared list overlay and the date wheels which field a pick belongs to.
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
 * The activity is the click listener for most rows. onClick compares the tapped view with the
 * stored fields, so a row reacts only if findViews registered it with setOnClickListener(this).
 * Rows that get their own anonymous listeners are wired in setListener.
 */
public class TrainingEntryActivity extends Activity implements View.OnClickListener {
    private View main;
    private TextView title;
    private ImageView leftImage;

    private LinearLayout baseInfo;
    private ImageView addImage;
    private TextView xinxin, tvbianma, bianma;
    private EditText name, age, idCard, phone,platformLevel;
    private LinearLayout linpoliticalLandscape, linzzmm, linbirthday, lineformschool, lineHealth, lindgree, linposition, linunitName, linethnic, linphone, linTimeOfJoinWork, lingender, linLevelPermission, linRetiredWarming, LL_beDepartment;
    private ImageView imggender, imgdegree, imgUnitName, imgDepartment, imgTimeOfJoinWok, imgRetiredWarming;
    private LinearLayout linJoinUnitTime, linCollegeStudentTitle, linCollegeStudentTitleSpecial, linCollegeStudentTitleSeries, linCollegeStudentGetTitleWay, linIssuingLincenseAgency, linAwardedTime;
    private ImageView imgJoinUnitTime, imgCollegeStudentGetTitleWay, imgAwardedTime;

    private TextView tvAddress, headpoliticalLandscape, tvRegistrationAddress, degree, unitName, tvDay, tvMonth, tvYear, levelPermission;
    private ImageView imgpolitical, imgehealth, imagDate, imagformschool;
    private LinearLayout linSelect, relData, linCollegeSyudentInputInfo;
    private RelativeLayout relTown, relVillage, relBg, relRegistrationTown, relRegistrationVillage;
    private TextView town, village, registrationTown, registrationVillage, formschool, health, dateCancle, itemtitle, timeOfJoinWok, retiredWarming, joinUnitTime, collegeStudentGetTitleWay, awardedTime, gender, birthday, ethnic, politicalLandscape;
    private EditText department, position, professional, school, collegeStudentTitle, collegeStudentTitleSpecial, collegeStudentTitleSeries, issuingLincenseAgency;
    private ListView listview;
    /**
     * Screen density read in findViews. setDataToListview passes it to the Utils list-height
     * helper so the list panel is sized in pixels for this screen.
     */
    private float scale;

    private TextView reset, submit;
    private RelativeLayout relMemberBg;
    private RelativeLayout relAddMembers;
    private ImageView cancle;
    private TextView conterelationTitle;
    private EditText relationName, relationposition;
    private LinearLayout LL_user;
    private TextView tv_user_info;
    private EditText beDepartment;

    private TextView wheelcancle, wheelconfirm, appellation, afterFormSchool, afterGraduationTime, continueTrain, firstFormSchool, firstGraduationTime;
    private WheelView wheelYear, wheelMonth, wheelDay;

    private LinearLayout linName;
    private View line;
    private View vline;

    private EditText learnPerfissional, afterGraduationSchool, AfterLearnPerfissional, graduationSchool;
    private EditText workUnits;
    private LinearLayout linFirstFormSchool, linFirstGraduationTime, linAfterFormSchool, linAfterGraduationTime, linContinueTrain;
    private ImageView imgFirstFormSchool, imgFirstGraduationTime, imgAfterFormSchool, imgAfterGraduationTime, imgContinueTrain;

    /**
     * The user* strings that the item listener assigns hold the id of the picked item, taken from
     * its "value" key. The matching TextView shows the label, and submit sends these ids, not the
     * shown text.
     */
    private String useappellation, usercollegeStudentGetTitleWay, userfirstFormSchool, userafterFormSchool, usercontinueTrain, usercity, userdismissalIdentity, usermoveType;   //数据字典
    private String userismissalEducationSystem, usertechnicalPosition, userdismissalExitWay, userexitWay, userrecruitmentStyle;
    private String userlevelPermission, usertechnicalDepartment, userretiredWarming, userwageLevel, usrewageStyle, usercollegeStudentTitle;
    private String usercollegeStudentTitleSeries, usercollegeStudentTitleSpecial, userissuingLincenseAgency, useremployerLevel, userpositionLevel;  //数据字典
    private String userGender, userPoliticalLandscape, userQualifications, userHealthCondition, userDgree, userUnitName, userpoliticalLandscape;  //数据字典
    private String conpetent_department;

    /**
     * Request codes for startActivityForResult. onActivityResult tells a camera result (1) from a
     * gallery result (0) by them, so the two values must stay different.
     */
    private final int TAKE_PICTURE = 1;
    /**
     * Set in ShowDialog before the camera starts, because the camera writes to that file and
     * onActivityResult reads the same path back afterwards. A gallery pick overwrites it with the
     * path from the media store.
     */
    private String image_path;  //图片绝对路径
    /**
     * Upload list handed to UpBitmap. It is cleared before each add, so it holds at most one path,
     * the latest photo. Submit stops with a toast while it is empty.
     */
    private List<String> imagepath = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private final int CHOOSE_PICTURE = 0;
    /**
     * Town entries built by parseCountry in the same order as resultobject. A position in this
     * list is therefore also an index into resultobject, which getCountry relies on to find that
     * town's villages.
     */
    private List<Map<String, String>> towns = new ArrayList<>();
    private List<CountryBean.ResultobjectBean> resultobject;
    private SpotsDialog dialog;
    private String addressTownId, addressVillageId, RegisterTownId, RegisterVillageId;  //选择里的
    /**
     * Address of the uploaded photo, filled by upProgressHandler and sent as "photos". It stays
     * null until an upload succeeds, and that null is then sent as the text "null".
     */
    private String imagePhoto;  //上传后的图片地址
    /**
     * addressPosition and registerPostion are -1 until a town is picked and then hold that town's
     * list position. dateSelect tells the wheel confirm which TextView gets the date: 0, 1, 16,
     * 17, 18 or 19.
     */
    private int addressPosition = -1, registerPostion = -1, dateSelect = 0;
    private List<Map<String, String>> ethincList = new ArrayList<>();  //民族
    private List<Map<String, String>> officeList = new ArrayList<>();  //办公室
    /**
     * Both are refreshed on every getTypeData call: endTime is the current time and startTime is
     * the stored "updateTime" preference. A successful county-list reply writes endTime back as
     * "updateTime".
     */
    private long endTime, startTime;
    /**
     * Hold the id of the last town or village picked for each address. Both start empty, and
     * submit refuses to go on while either is still empty, which forces at least one town pick per
     * address.
     */
    private String homeAddress = "", placeOfDomicile = "";

    /**
     * Set by the identity menu in showMenuDialog2 to "1" or "2" and sent as "personalIdentity". It
     * stays null if that menu is never used.
     */
    private String Type_user;
    /**
     * Receives the message produced after getTypeData's session lookup. It reads the session id
     * from "id" and the request kind from "type". Each branch appends ";JSESSIONID=" plus the id
     * to the endpoint path and sends the request with handlerData and the same type string as the
     * reply tag. That string must therefore match across the getTypeData caller, this handler and
     * handlerData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            String type = bundle.getString("type");

            if ("getCountyList".equals(type)) {  //所有的城镇村
                String countyUrl = Http.BASE_URL + "getCountyList;JSESSIONID=" + sessionId;
                Map<String, String> params = new HashMap<>();
                params.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(TrainingEntryActivity.this, countyUrl, params, "getCountyList", handlerData, "", false);
            } else if ("getnationalList".equals(type)) {  //所有民族
                String nationalUrl = Http.BASE_URL + "getnationalList;JSESSIONID=" + sessionId;
                Map<String, String> params = new HashMap<>();
                params.put("mobileLogin", "true");
                HttpApi.DogetNetDataByOkHttp(TrainingEntryActivity.this, nationalUrl, "getnationalList", handlerData);
            } else if ("uploadfilereturnurl".equals(type)) {  //上传图片
                String uploadUrl = Http.BASE_URL + "uploadfilereturnurl;JSESSIONID=" + sessionId;
                // The upload gets the paths in imagepath and the SpotsDialog created in findViews.
                // Its outcome goes to upProgressHandler, not to handlerData, which is where the
                // record post is started.
                UpBitmap.uploadFile(imagepath, uploadUrl, dialog, upProgressHandler);
            } else if ("getOfficeList".equals(type)) {  //获取所有部门
                String officeUrl = Http.BASE_URL + "getOfficeList;JSESSIONID=" + sessionId;
                Map<String, String> params = new HashMap<>();
                params.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(TrainingEntryActivity.this, officeUrl, params, "getOfficeList", handlerData, "", false);
            } else if ("getDictList".equals(type)) {
                String getDictListUrl = Http.BASE_URL + "getDictList;JSESSIONID=" + sessionId;
                Map<String, String> parmas1 = new HashMap<>();
                parmas1.put("mobileLogin", "true");
                // Chooses the dictionary name from SELECT_TYPE, which the caller sets just before
                // calling getTypeData. A SELECT_TYPE with no branch here sends the request without
                // a "type" parameter. Several rows share one dictionary: main, first and later
                // education all ask for "education_background".
                if (SELECT_TYPE.equals(TYPE_GENDER)) {   //性别
                    parmas1.put("type", "sex");
                } else if (SELECT_TYPE.equals(TYPE_POLITICAL)) {  //政治面貌
                    parmas1.put("type", "politics_status");
                } else if (SELECT_TYPE.equals(TYPE_DEGREE)) {   //学历
                    parmas1.put("type", "education_background");
                } else if (SELECT_TYPE.equals(TYPE_HEALTHY)) {  //健康状态
                    parmas1.put("type", "health_condition");
                } else if (SELECT_TYPE.equals(TYPE_FORM_SCHOOL)) {  //学位
                    parmas1.put("type", "degree");
                } else if (SELECT_TYPE.equals(TYPE_RETIRED_WARNING)) {  //退休预警时间
                    parmas1.put("type", "warningTime");
                } else if (SELECT_TYPE.equals(TYPE_WAGE_TYPE)) {  //工资级别
                    parmas1.put("type", "rl_wage_classes");
                } else if (SELECT_TYPE.equals(TYPE_MOVE_TYPE)) {  //调动类别
                    parmas1.put("type", "rl_transfer_type");
                } else if (SELECT_TYPE.equals(TYPE_MOVE_WAGE_TYPE)) {  //调动后工资类别
                    parmas1.put("type", "rl_wage_classes");
                } else if (SELECT_TYPE.equals(TYPE_COLLEGE_STUDENTS_TITLES_WAY)) {  //获取职称的方式
                    parmas1.put("type", "zj_professional_get_method");
                } else if (SELECT_TYPE.equals(TYPE_ISSUING_LINCESE_AGENCY)) {  //发证机关
                    parmas1.put("type", "zj_professional_get_method");
                } else if (SELECT_TYPE.equals(TYPE_FIRST_FORM_SCHOOL)) {  //学历
                    parmas1.put("type", "education_background");
                } else if (SELECT_TYPE.equals(TYPE_AFTER_FORM_SCHOOL)) {  //学历
                    parmas1.put("type", "education_background");
                } else if (SELECT_TYPE.equals(TYPE_CONTINUE_TRAIN)) {  //是否继续教育培训
                    parmas1.put("type", "yes_no");
                }
                // The reply comes back tagged "getDictList", and handlerData opens the list
                // overlay. SELECT_TYPE must still name the same field when the user taps an item,
                // because the item listener reads it again.
                HttpApi.getNetDataByOkHttp(TrainingEntryActivity.this, getDictListUrl, parmas1, "getDictList", handlerData, "正在获取数据...", true);
            } else if ("addPublicInformationEachOfficeMessage".equals(type)) {
                try {
                    String addAddressUrl = Http.BASE_URL + "addPublicInformationEachOfficeMessage;JSESSIONID=" + sessionId;
                    // Builds the record body from the form. Most values are prefixed with "" + so
                    // that a null field becomes the text "null" rather than a null entry.
                    // accessLevel and personalIdentity are put as they are and can be null if
                    // their menus were never used. Typed fields send their shown text, while
                    // picked fields send the stored ids, such as userGender, national,
                    // userUnitName or homeAddress.
                    Map map = new HashMap();
                    map.put("mobileLogin", "true");
                    map.put("type","1");
                    map.put("name", "" + name.getText().toString());
                    map.put("gender", "" + userGender);
                    map.put("age", "" + age.getText().toString());
                    map.put("birthday", "" + birthday.getText().toString());
                    map.put("national", "" + national);
                    map.put("politicalStatus", "" + userPoliticalLandscape);
                    map.put("userIdCard", "" + idCard.getText().toString());
                    map.put("photos", "" + imagePhoto);
                    map.put("mobile", "" + phone.getText().toString());
                    map.put("homeAddress", "" + homeAddress);
                    map.put("placeOfDomicile", "" + placeOfDomicile);
                    map.put("recordOfFormalSchooling", "" + userQualifications);
                    map.put("healthCondition", "" + userHealthCondition);
                    map.put("userHealthCondition", "" + professional.getText().toString());
                    map.put("degree", "" + userDgree);
                    map.put("unitId", "" + userUnitName);
                    map.put("position", "" + position.getText().toString());
                    map.put("mainCompetentDepartment", "" + department.getText().toString());
                    map.put("workingHours", "" + timeOfJoinWok.getText().toString());
                    map.put("platformAccount", "" + platformLevel.getText().toString());
                    map.put("accessLevel", name_user);
                    map.put("retiredEarlyWarning", retiredWarming.getText().toString());
                    map.put("graduateSchool", school.getText().toString());
                    map.put("professional", professional.getText().toString());
                    map.put("zjAdjustTimeUnit", "" + joinUnitTime.getText().toString());
                    map.put("zjProfessionalAppellation", "" + collegeStudentTitle.getText().toString());
                    map.put("zjProProfessional", "" + collegeStudentTitleSpecial.getText().toString());
                    map.put("zjProfessionalSeries", "" + collegeStudentTitleSeries.getText().toString());
                    map.put("zjProfessionalGetMethod", "" + usercollegeStudentGetTitleWay);
                    map.put("zjIssuingAuthority", "" + issuingLincenseAgency.getText().toString());
                    map.put("zjAwardedToTheTime", "" + awardedTime.getText().toString());
                    map.put("zjFirstGraduateSchool", "" + graduationSchool.getText().toString());
                    map.put("zjFirstSchoolHistory", "" + userfirstFormSchool);
                    map.put("zjFirstProfessional", "" + learnPerfissional.getText().toString());
                    map.put("zjFirstOverTime", "" + firstGraduationTime.getText().toString());
                    map.put("beDepartment", beDepartment.getText().toString());
                    map.put("personalIdentity", Type_user);
                    map.put("zjBehindGraduateSchool", "" + afterGraduationSchool.getText().toString());
                    map.put("zjBehindSchoolHistory", "" + userafterFormSchool);
                    map.put("zjBehindProfessional", "" + AfterLearnPerfissional.getText().toString());
                    map.put("zjBehindOverTime", "" + afterGraduationTime.getText().toString());
                    map.put("zjContinueEducationTraining", "" + usercontinueTrain);
                    map.put("isZj", "1");

                    // Sent through getNetDataByOkHttp2. handlerData then checks the nested result
                    // codes to decide whether the screen closes.
                    HttpApi.getNetDataByOkHttp2(TrainingEntryActivity.this, addAddressUrl, map, "addPublicInformationEachOfficeMessage", handlerData, "正在提交数据", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("userInfoExist".equals(type)) {
                // This lookup runs on an AsyncTask instead of going through HttpApi and
                // handlerData. Its reply fills the form in GetUserCard.onPostExecute.
                String urlGetCard = Http.BASE_URL + "userInfoExist;JSESSIONID=" + sessionId;
                new GetUserCard().execute(urlGetCard);
            }
        }
    };

    /**
     * Receives every HttpApi reply, with the body under "data" and the tag under "type", and logs
     * both. Each branch catches its own parse exceptions, so a malformed or unexpected body is
     * only printed and the screen carries on.
     */
    Handler handlerData = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String response = bundle.getString("data");
            String type = bundle.getString("type");
            Log.e("ResponseData", type + "===>" + response);
            if ("getCountyList".equals(type)) {
                try {
                    Gson gson = new Gson();
                    CountryBean bean = gson.fromJson(response, CountryBean.class);
                    String code = bean.getResultcode();
                    String message = bean.getResultmessage();
                    // Only a result code of "0" saves this request's time as "updateTime" for the
                    // next getTypeData and fills towns. Any other code shows the server message,
                    // and towns stays empty, so the town rows later only show a no-data toast.
                    if ("0".equals(code)) {
                        Utils.setlongSharedPreference(TrainingEntryActivity.this, "updateTime", endTime);
                        parseCountry(bean);
                    } else {
                        Utils.showToast(TrainingEntryActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("getnationalList".equals(type)) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The message is read only for its side effect. org.json's getString throws
                    // when the key is missing, which sends the whole parse to the catch below and
                    // leaves ethincList empty.
                    object.getString("resultmessage");
                    int code = object.getInt("resultcode");
                    if (code == 0) {
                        JSONArray array = object.getJSONArray("resultobject");
                        // Each nation becomes a map with the label under "type" and the id under
                        // "value", the shape that BaseTextAdapter is given and that the item
                        // listener reads back.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject ethincObject = (JSONObject) array.get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("type", ethincObject.getString("name"));
                            map.put("value", ethincObject.getString("id"));
                            ethincList.add(map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("getOfficeList".equals(type)) {
                try {
                    JSONObject object = new JSONObject(response);
                    object.getString("resultmessage");
                    int code = object.getInt("resultcode");
                    if (code == 0) {
                        JSONArray array = object.getJSONArray("resultobject");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject office = (JSONObject) array.get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("type", office.getString("name"));
                            // The office id key is upper-case "ID", unlike "id" in the nation
                            // list. JSONObject keys are case-sensitive, so the server must keep
                            // that spelling or the parse stops here.
                            map.put("value", office.getString("ID"));
                            officeList.add(map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("getDictList".equals(type)) { //数据字典
                // Nothing opens when the dictionary parses to null or to an empty list, so the row
                // tap has no visible effect apart from any loading display.
                List<Map<String, String>> list = DataUtils.parseData(response);
                if (list != null && list.size() > 0) {
                    setDataToListview(list);
                }
            } else if ("addPublicInformationEachOfficeMessage".equals(type)) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("resultcode");
                    String message = object.getString("resultmessage");
                    // Success needs both the outer and the inner resultcode to be 0. Only then is
                    // the inner message shown and the screen closed. An inner code other than 0
                    // shows its message and keeps the screen open.
                    if (code == 0) {
                        JSONObject object1 = object.getJSONObject("resultobject");
                        int code1 = object1.getInt("resultcode");
                        String message1 = object1.getString("resultmessage");
                        if (code1 == 0) {
                            Utils.showToast(TrainingEntryActivity.this, message1);
                            TrainingEntryActivity.this.finish();
                        } else {
                            Utils.showToast(TrainingEntryActivity.this, message1);
                        }
                    } else {
                        Utils.showToast(TrainingEntryActivity.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view. List rows set SELECT_TYPE and either fetch a dictionary
        // or show a cached list. Date rows set dateSelect and open the wheels. Submit runs the
        // checks and starts the upload chain.
        if (v == leftImage) {
            finish();
        } else if (v == addImage) {  //头像
            ShowDialog();
        } else if (v == lingender) {  //性别
            SELECT_TYPE = TYPE_GENDER;
            getTypeData("getDictList");
        } else if (v == linbirthday) {  //出生日期
            dateSelect = 0;
            showSelect();
        } else if (v == wheelcancle) {
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
        } else if (v == wheelconfirm) {

            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
            // Joins the three wheel texts with hyphens, so the stored date is exactly what the
            // wheels display, in year-month-day order. It is written to the field chosen by
            // dateSelect, and a dateSelect with no branch only closes the wheels.
            String date = wheelYear.getSelectedText() + "-" + wheelMonth.getSelectedText() + "-" + wheelDay.getSelectedText();
            if (dateSelect == 0) {
                birthday.setText(date);
            } else if (dateSelect == 1) {
                timeOfJoinWok.setText(date);
            } else if (dateSelect == 16) {
                joinUnitTime.setText(date);
            } else if (dateSelect == 17) {
                awardedTime.setText(date);
            } else if (dateSelect == 18) {
                firstGraduationTime.setText(date);
            } else if (dateSelect == 19) {
                afterGraduationTime.setText(date);
            }
        } else if (v == linpoliticalLandscape) {  //政治面貌
            SELECT_TYPE = TYPE_POLITICAL;
            getTypeData("getDictList");
        } else if (v == relTown) {//乡镇
            SELECT_TYPE = TYPE_ADDRESS_TOWN;
            // Towns come from the county list requested in onCreate. If that reply failed or has
            // not arrived yet, the list is empty and only a toast appears.
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(TrainingEntryActivity.this, "无数据");
            }
        } else if (v == relVillage) {  //村
            SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
            // addressPosition + 1 > 0 holds only for a position of 0 or more. The initial -1 gives
            // 0, so a village cannot be chosen before a town. The position then indexes
            // resultobject in getCountry.
            if (addressPosition + 1 > 0) {
                List<Map<String, String>> countries = getCountry(addressPosition);
                if (countries != null && countries.size() > 0) {
                    setDataToListview(countries);
                } else {
                    Utils.showToast(TrainingEntryActivity.this, "无数据");
                    return;
                }
            } else {
                Utils.showToast(TrainingEntryActivity.this, "请先选择镇");
            }
        } else if (v == relRegistrationTown) {  //户口所在镇
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_TOWN;
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(TrainingEntryActivity.this, "无数据");
            }
        } else if (v == relRegistrationVillage) {  //户口所在村
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_VILLAGE;
            // Same rule as the home address, using the position stored when a registration town
            // was picked. The two addresses keep separate positions, so picking one town does not
            // unlock the other village row.
            if (registerPostion + 1 > 0) {
                List<Map<String, String>> countries = getCountry(registerPostion);
                if (countries != null && countries.size() > 0) {
                    setDataToListview(countries);
                } else {
                    Utils.showToast(TrainingEntryActivity.this, "无数据");
                    return;
                }
            } else {
                Utils.showToast(TrainingEntryActivity.this, "请先选择镇");
            }
        } else if (v == lineformschool) {//学历
            SELECT_TYPE = TYPE_DEGREE;
            getTypeData("getDictList");

        } else if (v == lineHealth) {//健康状态
            SELECT_TYPE = TYPE_HEALTHY;
            getTypeData("getDictList");

        } else if (v == lindgree) {//学位
            SELECT_TYPE = TYPE_FORM_SCHOOL;
            getTypeData("getDictList");

        } else if (v == linunitName) { //单位名称
            // The unit list is cached from onCreate's office request. SELECT_TYPE is only changed
            // when there is something to show, so an empty cache leaves the previous selection
            // type in place.
            if (officeList.size() > 0) {
                SELECT_TYPE = TYPE_UNIT_NAME;
                setDataToListview(officeList);
            } else {
                Utils.showToast(TrainingEntryActivity.this, "无数据");
            }
        } else if (v == linTimeOfJoinWork) {  //参加工作时间
            dateSelect = 1;
            showSelect();
        } else if (v == linLevelPermission) { //权限等级，由setListener里的监听处理

        } else if (v == linRetiredWarming) { //退休预警时间
            // When the field is empty, the retirement picker starts on today's date, taken as the
            // part of the yyyy-MM-dd HH:mm text before the space. Otherwise it starts on the date
            // already shown.
            String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            if (retiredWarming.getText().toString().equals("")) {
                time = currentTime.split(" ")[0];
            } else {
                time = retiredWarming.getText().toString();
            }
            customDatePicker1.show(time);
        } else if (v == linJoinUnitTime) { //进入本单位时间
            dateSelect = 16;
            showSelect();
        } else if (v == linAwardedTime) {  //获得时间
            dateSelect = 17;
            showSelect();
        } else if (v == linFirstGraduationTime) {  //毕业时间
            dateSelect = 18;
            showSelect();
        } else if (v == linAfterGraduationTime) {
            dateSelect = 19;
            showSelect();
        } else if (v == linCollegeStudentGetTitleWay) {  //获取职称方式
            SELECT_TYPE = TYPE_COLLEGE_STUDENTS_TITLES_WAY;
            getTypeData("getDictList");
        } else if (v == linIssuingLincenseAgency) {  //发证机关
            SELECT_TYPE = TYPE_ISSUING_LINCESE_AGENCY;
            getTypeData("getDictList");
        } else if (v == linFirstFormSchool) {  //第一次学历
            SELECT_TYPE = TYPE_FIRST_FORM_SCHOOL;
            getTypeData("getDictList");
        } else if (v == linAfterFormSchool) {  //后面继续学习学历
            SELECT_TYPE = TYPE_AFTER_FORM_SCHOOL;
            getTypeData("getDictList");
        } else if (v == linContinueTrain) {  //是否继续教育培训
            SELECT_TYPE = TYPE_CONTINUE_TRAIN;
            getTypeData("getDictList");
        } else if (v == dateCancle) {
            // Closes the list overlay without a pick, leaving both SELECT_TYPE and the field
            // unchanged.
            relBg.setVisibility(View.GONE);
            relData.setVisibility(View.GONE);
        } else if (v == linethnic) {  //名族
            if (ethincList.size() > 0) {
                SELECT_TYPE = TYPE_ETHNIC;
                setDataToListview(ethincList);
            } else {
                Utils.showToast(TrainingEntryActivity.this, "无数据");
            }

        } else if (v == submit) {  //提交数据
            // The checks run in this order and stop at the first failure with a toast, so each tap
            // reports only one problem. They read the shown text of each field, not the stored
            // ids. homeAddress and placeOfDomicile are the exception: only picking a town or
            // village sets them.
            String mname = name.getText().toString();
            String msex = gender.getText().toString();
            String mage = age.getText().toString();
            String mbirthday = birthday.getText().toString();
            String mEthic = ethnic.getText().toString();
            String mpoliticalLandscape = headpoliticalLandscape.getText().toString();
            String mcardId = idCard.getText().toString();
            String mphone = phone.getText().toString();
            String mhealth = health.getText().toString();
            String mworkUnit = unitName.getText().toString();
            String mposition = position.getText().toString();
            String mdepartment = department.getText().toString();
            String timeJoinWork = timeOfJoinWok.getText().toString();
            String mplatformLevel = platformLevel.getText().toString();
            String mlevelPermisstion = levelPermission.getText().toString();
            if (imagepath.size() == 0) {
                Utils.showToast(TrainingEntryActivity.this, "头像不能为空");
                return;
            } else if("".equals(mname)){
                Utils.showToast(TrainingEntryActivity.this,"姓名不能为空");
                return;
            } else if("".equals(msex)){
                Utils.showToast(TrainingEntryActivity.this,"性别不能为空");
                return;
            } else if("".equals(mage)){
                Utils.showToast(TrainingEntryActivity.this,"年龄不能为空");
                return;
            } else if("".equals(mbirthday)){
                Utils.showToast(TrainingEntryActivity.this,"出生日期不能为空");
                return;
            } else if("".equals(mEthic)){
                Utils.showToast(TrainingEntryActivity.this,"名族不能为空");
                return;
            } else if("".equals(mpoliticalLandscape)){
                Utils.showToast(TrainingEntryActivity.this,"政治面貌不能为空");
                return;
            } else if("".equals(mcardId)){
                Utils.showToast(TrainingEntryActivity.this,"身份证号码不能为空");
                return;
            } else if("".equals(mphone)){
                Utils.showToast(TrainingEntryActivity.this,"手机号不能为空");
                return;
            } else if(!Utils.isMobileNO(phone.getText().toString())){
                Utils.showToast(TrainingEntryActivity.this,"手机号格式不正确");
                return;
            } else if("".equals(mhealth)){
                Utils.showToast(TrainingEntryActivity.this,"健康状况不能为空");
                return;
            } else if("".equals(mworkUnit)){
                Utils.showToast(TrainingEntryActivity.this,"单位名称不能为空");
                return;
            } else if("".equals(mposition)){
                Utils.showToast(TrainingEntryActivity.this,"职务不能为空");
                return;
            } else if("".equals(mdepartment)){
                Utils.showToast(TrainingEntryActivity.this,"主管部门不能为空");
                return;
            } else if("".equals(timeJoinWork)){
                Utils.showToast(TrainingEntryActivity.this,"参加工作时间不能为空");
                return;
            } else if("".equals(mplatformLevel)){
                Utils.showToast(TrainingEntryActivity.this,"平台账号不能为空");
                return;
            } else if("".equals(mlevelPermisstion)){
                Utils.showToast(TrainingEntryActivity.this,"等级权限不能为空");
                return;
            } else if("".equals(homeAddress)){
                Utils.showToast(TrainingEntryActivity.this,"家庭地址不能为空");
                return;
            } else if("".equals(placeOfDomicile)){
                Utils.showToast(TrainingEntryActivity.this,"户口所在地不能为空");
                return;
            }
            // Passing every check only starts the photo upload. The record itself is sent once
            // upProgressHandler receives the uploaded photo address, so a failed upload sends
            // nothing.
            getTypeData("uploadfilereturnurl");

        }
    }

    /**
     * Shows the dimmed background and the list panel with a new adapter over the given list, then
     * fixes the list height through Utils using the screen density. Each map must carry "type" for
     * the label and "value" for the id, because the item listener reads those keys.
     */
    public void setDataToListview(List<Map<String, String>> list) {
        relBg.setVisibility(View.VISIBLE);
        BaseTextAdapter adapter = new BaseTextAdapter(TrainingEntryActivity.this, list);
        listview.setAdapter(adapter);
        relData.setVisibility(View.VISIBLE);
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview, scale);
    }

    /**
     * Appends one map per town, with the label under "type" and the id under "value". resultobject
     * is kept as the source for each town's villages, in the same order as towns.
     */
    private void parseCountry(CountryBean bean) {
        resultobject = bean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            for (int i = 0; i < resultobject.size(); i++) {
                Map<String, String> map1 = new HashMap<>();
                map1.put("type", resultobject.get(i).getName());
                map1.put("value", resultobject.get(i).getId());
                towns.add(map1);
            }
        }
    }

    /**
     * Builds the village list for the town at position, using the same type/value map shape.
     * position must be a valid index into resultobject. That holds because it comes from a tap on
     * the towns list built from it. A town with no villages gives an empty list, which the caller
     * reports as no data.
     */
    public List<Map<String, String>> getCountry(int position) {
        List<Map<String, String>> list = new ArrayList<>();
        List<CountryBean.ResultobjectBean.ListBean> villageList = resultobject.get(position).getList();
        if (villageList != null && villageList.size() > 0) {
            try {
                for (int i = 0; i < villageList.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", villageList.get(i).getName());
                    map.put("value", villageList.get(i).getId());
                    list.add(map);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    //弹出日期选框
    public void showSelect() {
        // Opens the date wheels preset to today. year, month and dayList are fields shared by the
        // year and month listeners, so changing either wheel rebuilds the days from the latest
        // year and month pair.
        relBg.setVisibility(View.VISIBLE);
        linSelect.setVisibility(View.VISIBLE);
        final ArrayList<String> yearList = DateUtils.getYear();
        final ArrayList<String> monthList = DateUtils.getmonth();
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Reads the chosen year by index from the same list the wheel was given, then
                // rebuilds the days with the month last chosen. The refresh is posted to the UI
                // thread before the day wheel is touched.
                year = Integer.parseInt(yearList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                TrainingEntryActivity.this.runOnUiThread(new Runnable() {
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
        // year and month start from the current date so the day list fits the default month.
        // Changing the year or the month rebuilds the days in that wheel's endSelect.
        year = Integer.parseInt(yearList.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt(monthList.get(DateUtils.getCurMonthIndex()));
        dayList = DateUtils.getdayByYearAndMonth(year, month);
        wheelDay.setData(dayList);
        // The day default index comes from DateUtils for today, and it must fall inside the day
        // list built for the current year and month.
        wheelDay.setDefault(DateUtils.getCurdayIndex());
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Mirror of the year listener: it stores the month and rebuilds the days using the
                // year last chosen.
                month = Integer.parseInt(monthList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                TrainingEntryActivity.this.runOnUiThread(new Runnable() {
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
        // The day wheel needs no listener work, because the confirm button reads its selected text
        // directly.
        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {

            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    //选择图片
    public void ShowDialog() {
        // Offers the gallery (index 0) or the camera (index 1). The index decides which request
        // code onActivityResult receives and therefore how the image path is found.
        String[] items = new String[]{"从本地获取", "拍照"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(TrainingEntryActivity.this);
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent_album = new Intent("android.intent.action.PICK");
                        intent_album.setType("image/*");
                        startActivityForResult(intent_album, CHOOSE_PICTURE);
                        break;
                    case 1:
                        try {
                            // 指定调用相机拍照后照片的储存路径
                            String fileName = System.currentTimeMillis() + ".jpg";
                            // Photos go under /sdcard/myImage, which is created on first use. Each
                            // file is named with the current time in milliseconds plus .jpg, so
                            // every shot gets a new file.
                            File filePictures = new File("/sdcard/myImage");
                            if (!filePictures.exists()) {
                                filePictures.mkdirs();
                            }
                            image_path = filePictures.getAbsolutePath() + File.separator + fileName;
                            // The path is added to the upload list once the camera returns a photo.
                            File file = new File(image_path);

                            //下面这句指定调用相机拍照后的照片存储的路径
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri uri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uri = FileProvider.getUriForFile(TrainingEntryActivity.this, "com.quaveto.bosshr.fileProvider", file);
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }else{
                                uri = Uri.fromFile(file);
                            }
                            // EXTRA_OUTPUT makes the camera write the full image to this file
                            // instead of returning it in the Intent. That is why onActivityResult
                            // reads image_path rather than the result data.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(intent, TAKE_PICTURE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        // A cancelled or failed pick leaves the previous preview and upload path untouched.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        try {
            // For a gallery pick, the bitmap is only for the preview. What gets uploaded is the
            // file path read from the media store's DATA column, which replaces the earlier path
            // in imagepath.
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    Uri originalUri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    try {
                        bitmap = Utils.getBitmapFormUri(this, originalUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The DATA column gives a file path for the chosen image, which UpBitmap
                    // needs. If the query or the column lookup throws, the catch below skips the
                    // clear, so imagepath keeps its old content.
                    Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    image_path = cursor.getString(column_index);
                    cursor.close();
                    imagepath.clear();
                    imagepath.add(image_path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TAKE_PICTURE) {
                // The camera result carries no data to read, so the path chosen before launch is
                // used as is.
                imagepath.clear();
                imagepath.add(image_path);
                try {
                    try {
                        // The image is rotated by the angle Utils.getBitmapDegree reads from the
                        // file, so the preview matches the saved orientation. OutOfMemoryError is
                        // caught separately because it is an Error, not an Exception.
                        bitmap = Utils.getBitmap(image_path);
                        bitmap = Utils.rotateBitmapByDegree(bitmap, Utils.getBitmapDegree(image_path));
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            // If loading failed, bitmap is still null and the preview is cleared. The upload path,
            // however, is already set.
            addImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the upload outcome. what 1 carries the uploaded photo address as a String and
     * triggers the record post. what 2 carries a message to show. Other codes are ignored.
     */
    Handler upProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    imagePhoto = (String) msg.obj;
                    getTypeData("addPublicInformationEachOfficeMessage");
                    break;
                case 2:
                    String s = (String) msg.obj;
                    Utils.showToast(TrainingEntryActivity.this, s);
                    break;
            }
        }
    };

    /**
     * Id of the picked nation, sent as "national". It starts as an empty string, so an unpicked
     * nation is sent empty rather than as "null".
     */
    private String national = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViews must run before the requests and listeners, because both use its views. The
        // three list requests are started together and fill towns, ethincList and officeList as
        // their replies arrive. Tapping those rows before then only shows a no-data toast.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_entry);
        findViews();
        getTypeData("getCountyList");  //先去获取所有的城镇村
        getTypeData("getnationalList");  //获取所有的名族
        getTypeData("getOfficeList");    //获取所有的部门
        setListener();
        initDatePicker();
    }


    private void getTypeData(String type) {
        // Every request starts here. The current time and the stored "updateTime" go to
        // getTokenUtils.getSessionIds together with handler and the request type. handler then
        // receives a message with the session id under "id" and this type under "type".
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(TrainingEntryActivity.this, "updateTime");
        getTokenUtils.getSessionIds(TrainingEntryActivity.this, startTime, endTime, handler, type);
    }


    //数据字典的现实条件
    private static String SELECT_TYPE = "";

    /**
     * The item listener in setListener compares SELECT_TYPE against these same values written as
     * literals, so changing a value here means changing it there too. SELECT_TYPE is static, so
     * its current value is shared by every instance of this activity.
     */
    private static String TYPE_GENDER = "gender";        //性别
    private static String TYPE_POLITICAL = "political";   //政治面貌
    private static String TYPE_ADDRESS_TOWN = "address_town";    //地址乡镇
    private static String TYPE_ADDRESS_VILLAGE = "address_village";   //地址村

    private static String TYPE_ADDRESS_REGISTER_TOWN = "address_register_town";  //户口乡镇
    private static String TYPE_ADDRESS_REGISTER_VILLAGE = "address_register_village"; //户口村

    private static String TYPE_ETHNIC = "ethnic";   //民族
    private static String TYPE_DEGREE = "degree";   //学历
    private static String TYPE_HEALTHY = "healthy";   //健康状态
    private static String TYPE_FORM_SCHOOL = "form_school";  //学位
    private static String TYPE_UNIT_NAME = "unit_name"; //单位名称
    private static String TYPE_UNIT_ARRRUBUTE = "unit_attribute";   //单位属性
    private static String TYPE_COMPETENT_DEPARTMENT = "conpetent_department";   //主管部门
    private static String TYPE_POSITION_LEVEL = "position_level";         //职位类别
    private static String TYPE_RECRUITMENT_STYPE = "recruitment_style";    //应聘方式
    private static String TYPE_APPELLATION = "appellation";        //专业技术职称
    private static String TYPE_TECHNICAL_DEPARTMENT = "technical_department";   //专业技术单位主管部门
    private static String TYPE_PERMISSIONS_LEVEL = "permissions_level"; //权限级别
    private static String TYPE_RETIRED_WARNING = "retired_warning";  //离退休提醒
    private static String TYPE_WAGE_TYPE = "wage_type";              //工资类别
    private static String TYPE_MOVE_TYPE = "move_type";              //调动类别
    private static String TYPE_MOVE_WAGE_TYPE = "move_wage_type";     //调动后工资类别
    private static String TYPE_EDUCATION_SYSTEM = "education_system";    //学制
    private static String TYPE_MEMBERS_POSITION = "members_position";     //成员职位
    private static String TYPE_EXIT_WAY = "exit_way";            //离退岗方式
    private static String TYPE_COLLEGE_STUDENTS_TITLES = "college_student_title";   //大学相应地的职称
    private static String TYPE_COLLEGE_STUDENTS_TITLES_WAY = "college_student_title_way";  //获取职称的方式
    private static String TYPE_COLLEGE_STUDENTS_TITLES_SPECIAL = "college_student_title_special";  //获取职称的专业
    private static String TYPE_COLLEGE_STUDENTS_TITLES_SERIES = "college_student_title_series";//系列
    private static String TYPE_ISSUING_LINCESE_AGENCY = "issuing_lincense_agency";   //发证机关
    private static String TYPE_FIRST_FORM_SCHOOL = "first_form_school";   //第一学历
    private static String TYPE_AFTER_FORM_SCHOOL = "after_form_school";   //后续学历
    private static String TYPE_CONTINUE_TRAIN = "continue_train";   //是否继续教育培训


    /**
     * One of two fixed identifiers set by the permission menu and sent as "accessLevel". It stays
     * null until that menu is used.
     */
    private String name_user;
    private Loading_view loading;
    private String mname;

    /**
     * Checks whether a person with the typed ID number already exists. If so, it fills the form
     * from the returned record and hides submit, so the screen shows that person's data without a
     * submit button.
     */
    class GetUserCard extends AsyncTask<String, Void, UserCradBean> {

        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected UserCradBean doInBackground(String... strings) {
            String result = null;
            try {
                // okSyncPost sends mobileLogin=true and userIdNumber as key and value pairs and
                // blocks this background thread until the reply arrives. The ID number is read
                // from the field at the moment the request runs.
                result = SingleOkHttpUtils.okSyncPost(TrainingEntryActivity.this, strings[0], "mobileLogin", "true", "userIdNumber", idCard.getText().toString());
                Log.e("获取用户信息", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, TrainingEntryActivity.this);
                return null;
            }
            // A failed request returns null here, and onPostExecute then does nothing except close
            // the loading view and show submit.
            return FastJsonTools.getBean(result, UserCradBean.class);
        }

        @Override
        protected void onPostExecute(UserCradBean userCradBean) {
            // Submit is made visible before the result is checked. A lookup that fails or finds no
            // one therefore shows submit again, even after an earlier match had hidden it.
            loading.dismiss();
            submit.setVisibility(View.VISIBLE);
            if (userCradBean != null) {
                if (userCradBean.getResultcode() == 0) {
                    // A non-null name is the sign that the person exists, and only then is the
                    // form overwritten.
                    if (userCradBean.getResultobject().getUserInfo().getName() != null) {
                        submit.setVisibility(View.GONE);
                        name.setText(userCradBean.getResultobject().getUserInfo().getName());
                        // Gender code "1" shows 男. Any other value, null included, shows 女,
                        // because "1".equals(null) is false.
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
                        // Maps the education code to its label; for example "4" shows 大专. A code
                        // outside 1 to 6 leaves the field's current text.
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
                        // Health codes 1 to 3 map to labels. Any other value leaves the field as
                        // it was.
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
                        // The unit field shows the unit id as returned; it is not looked up in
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

    /**
     * Looks up every view once and registers this activity as the click listener for the rows
     * onClick handles. Everything runs inside one try, so a failed lookup or cast stops the rest
     * of the setup, and the failure is only printed.
     */
    private void findViews() {
        try {
            dialog = new SpotsDialog(this);
            main = findViewById(R.id.main);
            title = (TextView) main.findViewById(R.id.main_title);
            title.setText("录入");
            leftImage = (ImageView) main.findViewById(R.id.left_image);
            scale = this.getResources().getDisplayMetrics().density;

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
            birthday = (TextView) findViewById(R.id.birthday);
            imagDate = (ImageView) findViewById(R.id.imagDate);
            linethnic = (LinearLayout) findViewById(R.id.linethnic);
            ethnic = (TextView) findViewById(R.id.ethnic);
            linpoliticalLandscape = (LinearLayout) findViewById(R.id.linpoliticalLandscape);
            headpoliticalLandscape = (TextView) findViewById(R.id.political_landscape);
            imgpolitical = (ImageView) findViewById(R.id.imgpolitical);
            idCard = (EditText) findViewById(R.id.idCard);
            linphone = (LinearLayout) findViewById(R.id.linphone);
            // LL_beDepartment is bound to the same layout id as linLevelPermission, so both fields
            // name one view. The listener that setListener adds to LL_beDepartment is what handles
            // taps on that row.
            LL_beDepartment = (LinearLayout) findViewById(R.id.linLevelPermission);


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
            department = (EditText) findViewById(R.id.department);
            imgDepartment = (ImageView) findViewById(R.id.imgDepartment);
            linTimeOfJoinWork = (LinearLayout) findViewById(R.id.linTimeOfJoinWork);
            timeOfJoinWok = (TextView) findViewById(R.id.timeOfJoinWok);
            imgTimeOfJoinWok = (ImageView) findViewById(R.id.imgTimeOfJoinWok);
            platformLevel = (EditText) findViewById(R.id.platformLevel);
            linLevelPermission = (LinearLayout) findViewById(R.id.linLevelPermission);
            levelPermission = (TextView) findViewById(R.id.levelPermission);
            linRetiredWarming = (LinearLayout) findViewById(R.id.linRetiredWarming);
            retiredWarming = (TextView) findViewById(R.id.retiredWarming);
            imgRetiredWarming = (ImageView) findViewById(R.id.imgRetiredWarming);
            linCollegeSyudentInputInfo = (LinearLayout) findViewById(R.id.linCollegeSyudentInputInfo);
            linJoinUnitTime = (LinearLayout) findViewById(R.id.linJoinUnitTime);
            joinUnitTime = (TextView) findViewById(R.id.joinUnitTime);
            imgJoinUnitTime = (ImageView) findViewById(R.id.imgJoinUnitTime);
            linCollegeStudentTitle = (LinearLayout) findViewById(R.id.linCollegeStudentTitle);
            collegeStudentTitle = (EditText) findViewById(R.id.collegeStudentTitle);
            linCollegeStudentTitleSpecial = (LinearLayout) findViewById(R.id.linCollegeStudentTitleSpecial);
            collegeStudentTitleSpecial = (EditText) findViewById(R.id.collegeStudentTitleSpecial);
            linCollegeStudentTitleSeries = (LinearLayout) findViewById(R.id.linCollegeStudentTitleSeries);
            collegeStudentTitleSeries = (EditText) findViewById(R.id.collegeStudentTitleSeries);
            linCollegeStudentGetTitleWay = (LinearLayout) findViewById(R.id.linCollegeStudentGetTitleWay);
            collegeStudentGetTitleWay = (TextView) findViewById(R.id.collegeStudentGetTitleWay);
            imgCollegeStudentGetTitleWay = (ImageView) findViewById(R.id.imgCollegeStudentGetTitleWay);
            linIssuingLincenseAgency = (LinearLayout) findViewById(R.id.linIssuingLincenseAgency);
            issuingLincenseAgency = (EditText) findViewById(R.id.issuingLincenseAgency);
            linAwardedTime = (LinearLayout) findViewById(R.id.linAwardedTime);
            awardedTime = (TextView) findViewById(R.id.awardedTime);
            imgAwardedTime = (ImageView) findViewById(R.id.imgAwardedTime);
            // Loading view shown and dismissed by GetUserCard around its request.
            loading = new Loading_view(this, R.style.CustomDialog);
            graduationSchool = (EditText) findViewById(R.id.graduationSchool);
            linFirstFormSchool = (LinearLayout) findViewById(R.id.linFirstFormSchool);
            firstFormSchool = (TextView) findViewById(R.id.firstFormSchool);
            imgFirstFormSchool = (ImageView) findViewById(R.id.imgFirstFormSchool);
            learnPerfissional = (EditText) findViewById(R.id.learnPerfissional);
            linFirstGraduationTime = (LinearLayout) findViewById(R.id.linFirstGraduationTime);
            firstGraduationTime = (TextView) findViewById(R.id.firstGraduationTime);
            imgFirstGraduationTime = (ImageView) findViewById(R.id.imgFirstGraduationTime);
            afterGraduationSchool = (EditText) findViewById(R.id.afterGraduationSchool);
            linAfterFormSchool = (LinearLayout) findViewById(R.id.linAfterFormSchool);
            afterFormSchool = (TextView) findViewById(R.id.afterFormSchool);
            imgAfterFormSchool = (ImageView) findViewById(R.id.imgAfterFormSchool);
            AfterLearnPerfissional = (EditText) findViewById(R.id.AfterLearnPerfissional);
            linAfterGraduationTime = (LinearLayout) findViewById(R.id.linAfterGraduationTime);
            afterGraduationTime = (TextView) findViewById(R.id.afterGraduationTime);
            imgAfterGraduationTime = (ImageView) findViewById(R.id.imgAfterGraduationTime);
            linContinueTrain = (LinearLayout) findViewById(R.id.linContinueTrain);
            continueTrain = (TextView) findViewById(R.id.continueTrain);
            imgContinueTrain = (ImageView) findViewById(R.id.imgContinueTrain);
            reset = (TextView) findViewById(R.id.reset);
            submit = (TextView) findViewById(R.id.submit);
            relMemberBg = (RelativeLayout) findViewById(R.id.rel_member_bg);
            relAddMembers = (RelativeLayout) findViewById(R.id.relAddMembers);
            cancle = (ImageView) findViewById(R.id.cancle);
            LL_user = (LinearLayout) findViewById(R.id.LL_user);
            tv_user_info = (TextView) findViewById(R.id.tv_user_info);
            beDepartment = (EditText) findViewById(R.id.beDepartment);
            relBg = (RelativeLayout) findViewById(R.id.rel_bg);
            linSelect = (LinearLayout) findViewById(R.id.lin_select);
            tvYear = (TextView) findViewById(R.id.tv_year);
            wheelYear = (WheelView) findViewById(R.id.year);
            tvMonth = (TextView) findViewById(R.id.tv_month);
            wheelMonth = (WheelView) findViewById(R.id.month);
            tvDay = (TextView) findViewById(R.id.tv_day);
            wheelDay = (WheelView) findViewById(R.id.day);
            wheelcancle = (TextView) findViewById(R.id.wheelcancle);
            wheelconfirm = (TextView) findViewById(R.id.wheelconfirm);
            relData = (LinearLayout) findViewById(R.id.rel_data);
            itemtitle = (TextView) findViewById(R.id.itemtitle);
            listview = (ListView) findViewById(R.id.listview);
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
            linJoinUnitTime.setOnClickListener(this);
            linCollegeStudentGetTitleWay.setOnClickListener(this);
            linFirstFormSchool.setOnClickListener(this);
            linAfterFormSchool.setOnClickListener(this);
            linContinueTrain.setOnClickListener(this);
            dateCancle.setOnClickListener(this);
            linFirstGraduationTime.setOnClickListener(this);
            linAfterGraduationTime.setOnClickListener(this);
            relTown.setOnClickListener(this);
            relVillage.setOnClickListener(this);
            relRegistrationTown.setOnClickListener(this);
            relRegistrationVillage.setOnClickListener(this);
            linCollegeStudentTitleSpecial.setOnClickListener(this);
            linAwardedTime.setOnClickListener(this);
            linethnic.setOnClickListener(this);
            submit.setOnClickListener(this);

            // Starts the lookup each time a change leaves exactly 18 characters. That also happens
            // when an 18-character number is edited in place, which sends a new request. Shorter
            // or longer input never triggers it.
            idCard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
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
     * Shared between showSelect's wheel listeners: the year and month last chosen, and the day
     * labels built from them.
     */
    int year;
    int month;
    ArrayList<String> dayList;
    /**
     * Created in initDatePicker. The retirement row in onClick calls show on it, so initDatePicker
     * must run before that row can be tapped.
     */
    CustomDatePicker3 customDatePicker1;
    /**
     * Start value handed to the retirement picker, either today's date or the date already in the
     * field.
     */
    private String time;

    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    private void setListener() {
        //放置listview点击
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked map holds the label under "type" and the id under "value".
                // SELECT_TYPE, set when the list was opened, decides which field receives them.
                Map<String, String> map = ((BaseTextAdapter) parent.getAdapter()).getItem(position);
                if ("gender".equals(SELECT_TYPE)) {   //性别
                    gender.setText(map.get("type"));
                    userGender = map.get("value");
                } else if ("political".equals(SELECT_TYPE)) {  //政治面貌
                    headpoliticalLandscape.setText(map.get("type"));
                    userPoliticalLandscape = map.get("value");
                } else if ("address_town".equals(SELECT_TYPE)) { //地址里乡镇
                    town.setText(map.get("type"));
                    addressTownId = map.get("value");
                    // Storing the position lets the village row find this town in resultobject.
                    // The home address becomes the town id until a village is picked.
                    addressPosition = position;

                    homeAddress = addressTownId;
                } else if ("address_village".equals(SELECT_TYPE)) {  //地址里村庄
                    village.setText(map.get("type"));
                    addressVillageId = map.get("value");

                    // A village pick replaces the town id, so homeAddress holds whichever of the
                    // two was picked last.
                    homeAddress = addressVillageId;
                } else if ("address_register_town".equals(SELECT_TYPE)) {
                    registrationTown.setText(map.get("type"));
                    RegisterTownId = map.get("value");
                    // Same as the home town, for the registration address: the position unlocks
                    // the registration village row, and placeOfDomicile holds the town id.
                    registerPostion = position;
                    placeOfDomicile = RegisterTownId;
                } else if ("address_register_village".equals(SELECT_TYPE)) {
                    registrationVillage.setText(map.get("type"));
                    RegisterVillageId = map.get("value");

                    // As with the home address, placeOfDomicile now holds the village id until
                    // another town or village is picked.
                    placeOfDomicile = RegisterVillageId;
                } else if ("degree".equals(SELECT_TYPE)) {  //学历
                    formschool.setText(map.get("type"));
                    userQualifications = map.get("value");
                } else if ("healthy".equals(SELECT_TYPE)) {  //健康状态
                    health.setText(map.get("type"));
                    userHealthCondition = map.get("value");
                } else if ("form_school".equals(SELECT_TYPE)) { //学位
                    degree.setText(map.get("type"));
                    userDgree = map.get("value");
                } else if ("unit_name".equals(SELECT_TYPE)) {
                    unitName.setText(map.get("type"));
                    userUnitName = map.get("value");
                } else if ("conpetent_department".equals(SELECT_TYPE)) {
                    department.setText(map.get("type"));
                    conpetent_department = map.get("value");
                } else if ("permissions_level".equals(SELECT_TYPE)) {  //权限等级
                    levelPermission.setText(map.get("type"));
                    userlevelPermission = map.get("value");
                } else if ("retired_warning".equals(SELECT_TYPE)) {  //离退休提醒
                    retiredWarming.setText(map.get("type"));
                    userretiredWarming = map.get("value");
                } else if ("appellation".equals(SELECT_TYPE)) {  //获取职称
                    appellation.setText(map.get("type"));
                    useappellation = map.get("value");
                } else if ("members_position".equals(SELECT_TYPE)) {  //职位
                    politicalLandscape.setText(map.get("type"));
                    userpoliticalLandscape = map.get("value");
                } else if ("college_student_title".equals(SELECT_TYPE)) {  //大学适应的职称
                    collegeStudentTitle.setText(map.get("type"));
                    usercollegeStudentTitle = map.get("value");
                } else if ("college_student_title_special".equals(SELECT_TYPE)) {  //大学职称适应的专业
                    collegeStudentTitleSpecial.setText(map.get("type"));
                    usercollegeStudentTitleSpecial = map.get("value");
                } else if ("college_student_title_series".equals(SELECT_TYPE)) {  //大学职称适应的系列
                    collegeStudentTitleSeries.setText(map.get("type"));
                    usercollegeStudentTitleSeries = map.get("value");
                } else if ("college_student_title_way".equals(SELECT_TYPE)) {  //大学适应职称获取的方式
                    collegeStudentGetTitleWay.setText(map.get("type"));
                    usercollegeStudentGetTitleWay = map.get("value");
                } else if ("issuing_lincense_agency".equals(SELECT_TYPE)) {
                    issuingLincenseAgency.setText(map.get("type"));
                    userissuingLincenseAgency = map.get("value");
                } else if ("first_form_school".equals(SELECT_TYPE)) {  //第一个学历
                    firstFormSchool.setText(map.get("type"));
                    userfirstFormSchool = map.get("value");
                } else if ("after_form_school".equals(SELECT_TYPE)) {  //再次的继续学习学历
                    afterFormSchool.setText(map.get("type"));
                    userafterFormSchool = map.get("value");
                } else if ("continue_train".equals(SELECT_TYPE)) {
                    continueTrain.setText(map.get("type"));
                    usercontinueTrain = map.get("value");
                } else if ("ethnic".equals(SELECT_TYPE)) { //名族
                    ethnic.setText(map.get("type"));
                    national = map.get("value");
                }
                // Every pick closes the overlay, even when SELECT_TYPE matches no branch.
                relBg.setVisibility(View.GONE);
                relData.setVisibility(View.GONE);
            }
        });
        // LL_user opens the identity menu. LL_beDepartment opens the permission menu.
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

    /**
     * Builds the retirement picker once and clears the retirement field. The picker's range runs
     * from the fixed start time in the call up to the moment this method runs.
     */
    private void initDatePicker() {
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        retiredWarming.setText("");
        //退休预警时间选择
        customDatePicker1 = new CustomDatePicker3(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                // When the picker returns the text 时间, a toast says the warning time must be later
                // than now and the field is left as it is. Any other value keeps only the part
                // before the first space, the date.
                if (time.equals("时间")) {
                    ToastUtils.shortToast(TrainingEntryActivity.this, "退休预警时间必须大于当前时间");
                } else {
                    retiredWarming.setText(time.split(" ")[0]);
                }

            }
        }, "1900-01-01 00:00", currentTime);
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
    }

    /**
     * Order matters: each item's index plus one becomes the stored code.
     */
    String[] items2 = {"干部", "工人"};

    /**
     * Identity menu: shows the chosen label in tv_user_info and stores its code in Type_user for
     * "personalIdentity".
     */
    private void showMenuDialog2() {
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(TrainingEntryActivity.this);
        builder.addItems(items2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                tv_user_info.setText(items2[index]);
                dialog.dismiss();
                // (index + 1) + "" turns the zero-based index into a one-based code string; for
                // example, index 1 (工人) gives "2".
                Type_user = (index + 1) + "";
            }
        })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * Labels for the permission menu. showMenuDialog3 compares against the first label's text.
     */
    String[] items3 = {"单位管理员", "员工"};

    /**
     * Permission menu: shows the chosen label in levelPermission, which submit requires to be
     * non-empty, and stores one of two fixed identifiers in name_user for "accessLevel".
     */
    private void showMenuDialog3() {
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(TrainingEntryActivity.this);
        builder.addItems(items3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                levelPermission.setText(items3[index]);
                dialog.dismiss();
                // The choice is made by comparing the label text, so renaming an item in items3
                // changes which identifier is stored.
                if (items3[index].equals("单位管理员")) {
                    name_user = "b2fee05d020f4f16bf5acdcaf0472f54";
                } else {
                    name_user = "37b95739a2b84cecb545f9abf05d0ee6";
                }
            }
        })
                .create(mCurrentDialogStyle).show();
    }


}
