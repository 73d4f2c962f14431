/*
 * Collects one person's record in a form, checks the required fields and then sends the chosen
 * photo and the record to the server as two requests. Every server call starts in getTypeData,
 * which hands a type string to getTokenUtils; the session id comes back to handler under that same
 * type, handler builds the request, and responses arrive in handlerData, or in upProgressHandler
 * for the photo upload. Most pickers share one list view and overlay: each click stores a tag in
 * SELECT_TYPE and fills the list, and the list's item listener reads that tag to choose which
 * label and which code field get the pick. The town list loaded in onCreate feeds both the home
 * address and the domicile pickers, and a chosen town's list position selects its villages.
 * Submitting therefore runs in a fixed order: the photo upload, then the insert carrying the
 * returned photo URL.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.DataUtils;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.BaseTextAdapter;
import com.quaveto.bosshr.adapter.PoorDataListAdapter;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.NationBena;
import com.quaveto.bosshr.bean.PoorDataBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.ParseJson;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.UpBitmap;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CustomDatePicker;
import com.quaveto.bosshr.view.Loading_view;
import com.quaveto.bosshr.view.WheelView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One View.OnClickListener (this) serves almost every control; onClick tells them apart by
 * comparing the clicked view with the bound fields, so a view handled there must be bound in
 * findViews and registered with setOnClickListener(this).
 */
public class AddOfficialActivity extends Activity implements View.OnClickListener {
    private View main;
    private Button btnReset, btnSubmit;
    private ImageView image;
    private ImageView image_gender;
    private SpotsDialog dialog;
    /**
     * Both values go to getTokenUtils.getSessionIds. startTime is reread from the "updateTime"
     * preference before each request. endTime is stamped with the current time in getTypeData and
     * written back to "updateTime" when the county or family list call succeeds.
     */
    private long startTime, endTime;
    private TextView gender, birthday, ethnic, title;
    private TextView itemtitle, politicalLandscape;
    private EditText edit_school, edt_zy;
    private ImageView imagePoliticalLandscape, image_date;
    private ImageView imageFormalSchool, imageHealthConditions, imageWorkingConditions;
    private TextView registrationTown, registrationVillage, town, village, formalSchool, healthConditions, working_time, workingCoditions, newfarmers;
    private TextView newEndowmentInsurance, baseEndowmentInsurance, isPoolPerson, isTransfer, isSelf, isPublicPersonnel;
    /**
     * These strings are tags written into SELECT_TYPE. Each one names the field that the next pick
     * in the shared list view fills.
     */
    private static String TYPE_GENDER = "gender";
    private static String TYPE_POLITICAL = "political";
    /**
     * SELECT_TYPE is static, so it belongs to the class and not to one activity instance. It is
     * set just before setDataToListview on each click, which keeps the item listener in step with
     * the list currently shown.
     */
    private static String SELECT_TYPE = "";
    private static String TYPE_DEGREE = "degree";
    private static String TYPE_HEALTHY = "healthy";
    private static String TYPE_WORK_CONDITIONS = "work_conditions";
    private static String TYPE_JOIN_NEW_FRAMS = "join_new_frams";
    private static String TYPE_JOIN_NEW_EINSURANCE = "join_new_einsurance";
    private static String TYPE_JOIN_BASE_EINSURANCE = "join_base_einsurance";
    private static String TYPE_WEATHER_POORER = "weather_poorer";
    private static String TYPE_WEATHER_TRANSLATE = "weather_translate";
    private static String TYPE_WEATHER_SELF = "weather_self";
    private static String TYPE_WEATHER_PUBLIC = "weather_public";
    private static String TYPE_PERMISSIONS_LEVEL = "permissions_level";
    private static String TYPE_RETIRED_WARNING = "retired_warning";
    private static String TYPE_WEATHER_SPECIAL = "weather_spefical";
    private static String TYPE_ADDRESS_TOWN = "address_town";
    private static String TYPE_ADDRESS_VILLAGE = "address_village";
    private static String TYPE_ADDRESS_REGISTER_TOWN = "address_register_town";
    private static String TYPE_ADDRESS_REGISTER_VILLAGE = "address_register_village";
    private static String TYPE_WEATHER_SPECIFIC = "weather_specific";
    private static String TYPE_POOR_LABOR = "poor_labor";
    private RelativeLayout rly_live, rly_poor_type, rly_mz, rly_jy, relBg, rel_gender, rel_political, rel_healthy, rel_work_condition, relnewfarmers, relnewEndowmentInsurance,
            relbaseEndowmentInsurance, relpoor, relis_transfer, relself, relpublic_personnel, relLevel, relretired_warm, relspecial, relspecific,
            relTown, relVillage, relRegistrationTown, relRegistrationVillage, rel_poorLabor, rel_xw;
    private TextView tvDay, tv_xw, tvYear, userPoorLabord, tvMonth, cancle, confirm, specific;
    private WheelView wheelYear, wheelMonth, wheelDay;
    private LinearLayout DateSelect, rel_data, linPoor;
    private TextView limitLevel, retiredWarm, tvType, poorLaborCoded, dateCancle;
    private ImageView leftImage, rightImage;
    /**
     * CHOOSE_PICTURE is never assigned, so it keeps Java's default of 0. The gallery request uses
     * code 0 and the camera request uses 1, and onActivityResult tells the two apart by these
     * values.
     */
    private static int CHOOSE_PICTURE;
    private static int TAKE_PICTURE = 1;
    private EditText code, name, age, idCard, phoneNum, householdRelationsd, address, platformAccount, personalSkill, tv_jy;
    private TextView special, poorCancle, tv_state;
    /**
     * The four town and village ids start as "" because the item listener uses "".equals on them
     * to decide whether the village or the town id becomes the address. num is "1" or "2" and
     * picks the target of the wheel date dialog. The user... fields hold the server codes that
     * match the labels shown on screen.
     */
    private String photo, time, addressTownId = "", addressVillageId = "", RegisterTownId = "", RegisterVillageId = "", num, userType, userGender, id_type, userPoliticalLandscape, userQualifications;
    private String userHealthCondition, userFarmingCondition, userNewFamers, userEndowmentInsurance, userWorkersInsurance, userIsPoor, householdRelations, userPoorLabor;
    private String userTransferEmployment, userBusinessIndependently, userWelfareJob, publicWelfarePost, specialPublicWelfarePost, retiredEarlyWarning, userDomicile, userHomeAddress, poorLaborCode;
    /**
     * Holds at most one photo path, because onActivityResult clears the list before each add. Its
     * size decides whether submit is allowed, and resetData empties it.
     */
    private List<String> imagepath = new ArrayList<>();
    private LinearLayout lin_poorData;
    private String povertyAccount;
    private ListView listview, poorListview;
    private String image_path, showXW = "";
    /**
     * County entries from getCountyList. parseCountry adds them to towns in the same order, so an
     * index into towns is also an index here, and getCountry depends on that.
     */
    private List<CountryBean.ResultobjectBean> resultobject;
    private List<Map<String, String>> towns = new ArrayList<>();
    /**
     * -1 means no town has been picked yet. The village clicks refuse with a toast until the
     * matching town pick stores a list position here.
     */
    private int addressPosition = -1, registerPostion = -1;
    ArrayList<String> dayList;
    private Loading_view loading;
    /**
     * year and month hold the wheels' current selection and are used to rebuild the day list
     * whenever one of them changes.
     */
    int year, month, year2, month2;
    private PoorDataListAdapter poorDataListAdapter;
    private CustomDatePicker customDatePicker1;
    /**
     * Screen density taken in findViews. It is passed to the helper that caps the picker list's
     * height.
     */
    private float scale;
    private RelativeLayout rel_formal_school;
    /**
     * Style passed to create() for every QMUI menu dialog in this class.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    /**
     * Binds every view and registers the click listeners. The whole body sits in one try block, so
     * an exception at any lookup stops binding at that point; views after it stay null, and the
     * error is only printed.
     */
    private void findViews() {
        try {
            scale = this.getResources().getDisplayMetrics().density;
            main = findViewById(R.id.main);
            poorListview = findViewById(R.id.poorListview);
            lin_poorData = findViewById(R.id.lin_poorData);
            poorCancle = findViewById(R.id.poorCancle);
            title = main.findViewById(R.id.main_title);
            title.setText("录入");
            leftImage = main.findViewById(R.id.left_image);
            rightImage = main.findViewById(R.id.right_image);
            image = findViewById(R.id.image);
            code = findViewById(R.id.code);
            name = findViewById(R.id.name);
            gender = findViewById(R.id.gender);
            image_gender = findViewById(R.id.image_gender);
            age = findViewById(R.id.age);
            birthday = findViewById(R.id.birthday);
            image_date = findViewById(R.id.image_date);
            rel_xw = findViewById(R.id.rel_xw);
            ethnic = findViewById(R.id.ethnic);
            rly_poor_type = findViewById(R.id.rly_poor_type);
            edit_school = findViewById(R.id.edit_school);
            politicalLandscape = findViewById(R.id.political_landscape);
            imagePoliticalLandscape = findViewById(R.id.image_political_landscape);
            idCard = findViewById(R.id.idCard);
            phoneNum = findViewById(R.id.phone_num);
            tv_xw = findViewById(R.id.tv_xw);
            relVillage = findViewById(R.id.relVillage);
            village = findViewById(R.id.village);
            rly_mz = findViewById(R.id.rly_mz);
            edt_zy = findViewById(R.id.edt_zy);
            relTown = findViewById(R.id.relTown);
            town = findViewById(R.id.town);
            address = findViewById(R.id.address);
            working_time = findViewById(R.id.working_time);
            image_working_time = findViewById(R.id.image_working_time);
            relRegistrationVillage = findViewById(R.id.relRegistrationVillage);
            registrationVillage = findViewById(R.id.registrationVillage);
            relRegistrationTown = findViewById(R.id.relRegistrationTown);
            registrationTown = findViewById(R.id.registrationTown);
            tvType = findViewById(R.id.tvType);
            rly_live = findViewById(R.id.rly_live_state);
            tv_state = findViewById(R.id.tv_live_show);
            rly_jy = findViewById(R.id.rly_over);
            tv_jy = findViewById(R.id.tv_over_show);
            formalSchool = findViewById(R.id.formal_school);
            imageFormalSchool = findViewById(R.id.image_formal_school);
            healthConditions = findViewById(R.id.health_conditions);
            imageHealthConditions = findViewById(R.id.image_health_conditions);
            workingCoditions = findViewById(R.id.working_coditions);
            imageWorkingConditions = findViewById(R.id.image_working_conditions);
            personalSkill = findViewById(R.id.personal_skill);
            newfarmers = findViewById(R.id.newfarmers);
            newEndowmentInsurance = findViewById(R.id.newEndowmentInsurance);
            baseEndowmentInsurance = findViewById(R.id.baseEndowmentInsurance);
            isPoolPerson = findViewById(R.id.is_pool_person);
            isTransfer = findViewById(R.id.is_transfer);
            isSelf = findViewById(R.id.is_self);
            isPublicPersonnel = findViewById(R.id.is_public_personnel);
            platformAccount = findViewById(R.id.platform_account);
            limitLevel = findViewById(R.id.limit_level);
            retiredWarm = findViewById(R.id.retired_warm);
            btnReset = findViewById(R.id.btnReset);
            btnSubmit = findViewById(R.id.btnSubmit);
            btnReset.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);
            // Progress dialog that is handed to UpBitmap.uploadFile when the photo is sent.
            dialog = new SpotsDialog(this);
            // Seeds startTime from the stored "updateTime"; getTypeData reads it again before each
            // request.
            startTime = Utils.getlongSharedPreference(this, "updateTime");
            relBg = findViewById(R.id.rel_bg);
            DateSelect = findViewById(R.id.lin_select);
            tvYear = findViewById(R.id.tv_year);
            wheelYear = findViewById(R.id.year);
            tvMonth = findViewById(R.id.tv_month);
            wheelMonth = findViewById(R.id.month);
            tvDay = findViewById(R.id.tv_day);
            wheelDay = findViewById(R.id.day);
            cancle = findViewById(R.id.cancle);
            confirm = findViewById(R.id.confirm);
            listview = findViewById(R.id.listview);
            dateCancle = findViewById(R.id.date_cancle);
            itemtitle = findViewById(R.id.itemtitle);
            special = findViewById(R.id.special);
            specific = findViewById(R.id.specific);
            householdRelationsd = findViewById(R.id.householdRelationsd);
            userPoorLabord = findViewById(R.id.userPoorLabord);
            poorLaborCoded = findViewById(R.id.householdRelationsd);
            linPoor = findViewById(R.id.linPoor);
            // Loading dialog shown by GetAuthMessage while the nation list is fetched.
            loading = new Loading_view(AddOfficialActivity.this, R.style.CustomDialog);
            rel_data = findViewById(R.id.rel_data);
            rel_gender = findViewById(R.id.rel_gender);
            rel_political = findViewById(R.id.rel_political);
            rel_formal_school = findViewById(R.id.rel_formalSchool);
            rel_healthy = findViewById(R.id.rel_healthy);
            rel_work_condition = findViewById(R.id.rel_work_condition);
            relnewfarmers = findViewById(R.id.relnewfarmers);
            relnewEndowmentInsurance = findViewById(R.id.relnewEndowmentInsurance);
            relbaseEndowmentInsurance = findViewById(R.id.relbaseEndowmentInsurance);
            relpoor = findViewById(R.id.relpoor);
            relis_transfer = findViewById(R.id.relis_transfer);
            relself = findViewById(R.id.relself);
            relpublic_personnel = findViewById(R.id.relpublic_personnel);
            relLevel = findViewById(R.id.relLevel);
            relretired_warm = findViewById(R.id.relretired_warm);
            relspecial = findViewById(R.id.relspecial);
            relspecific = findViewById(R.id.relspecific);
            rel_poorLabor = findViewById(R.id.rel_poorLabor);
            // The picker rows, date icons, cancel buttons and back image all go to onClick below.
            // btnReset and btnSubmit were registered a few lines earlier.
            rel_gender.setOnClickListener(this);
            rel_political.setOnClickListener(this);
            dateCancle.setOnClickListener(this);
            rel_formal_school.setOnClickListener(this);
            rel_healthy.setOnClickListener(this);
            rel_work_condition.setOnClickListener(this);
            relnewfarmers.setOnClickListener(this);
            rel_xw.setOnClickListener(this);
            relnewEndowmentInsurance.setOnClickListener(this);
            relbaseEndowmentInsurance.setOnClickListener(this);
            relpoor.setOnClickListener(this);
            relis_transfer.setOnClickListener(this);
            relself.setOnClickListener(this);
            relpublic_personnel.setOnClickListener(this);
            relLevel.setOnClickListener(this);
            relretired_warm.setOnClickListener(this);
            image_date.setOnClickListener(this);
            cancle.setOnClickListener(this);
            confirm.setOnClickListener(this);
            relTown.setOnClickListener(this);
            relVillage.setOnClickListener(this);
            relRegistrationTown.setOnClickListener(this);
            relRegistrationVillage.setOnClickListener(this);
            relspecial.setOnClickListener(this);
            rly_poor_type.setOnClickListener(this);
            relspecific.setOnClickListener(this);
            rly_mz.setOnClickListener(this);
            poorCancle.setOnClickListener(this);
            rel_poorLabor.setOnClickListener(this);
            leftImage.setOnClickListener(this);
            image_working_time.setOnClickListener(this);
            rly_jy.setOnClickListener(this);
            rly_live.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles all registered clicks by checking view identity. Picker rows either open a QMUI menu
     * or fill the shared list, and submit runs the checks and starts the upload.
     */
    public void onClick(View view) {
        if (view == btnReset) {
            resetData();
        } else if (view == btnSubmit) {
            // The presence checks run in a fixed order and stop at the first empty field, so only
            // one toast appears per tap; the photo is checked before anything else.
            if (imagepath.size() == 0) {
                Utils.showToast(AddOfficialActivity.this, "请先录入头像");
            } else if ("".equals(name.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写姓名");
            } else if ("".equals(gender.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请选择性别");
            } else if ("".equals(age.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写年龄");
            } else if ("".equals(birthday.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请选择出生日期");
            } else if ("".equals(ethnic.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写民族");
            } else if ("".equals(idCard.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写身份证号");
            } else if ("".equals(politicalLandscape.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写政治面貌");
            } else if ("".equals(phoneNum.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写手机号码");
            } else if ("".equals(town.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写家庭住址");
            } else if ("".equals(registrationTown.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写户籍所在地");
            } else if ("".equals(healthConditions.getText().toString())) {
                Utils.showToast(AddOfficialActivity.this, "请填写健康状况");
            } else {
                // Format checks run only after every presence check passes. Utils.verForm checks
                // the id card number and Utils.isMobile checks the phone number, and either
                // failure stops the submit with its own toast.
                String id = idCard.getText().toString();
                String phoneNumber = phoneNum.getText().toString();
                boolean verForm = Utils.verForm(id);
                boolean isMobile = Utils.isMobile(phoneNumber);
                if (!verForm) {
                    Utils.showToast(AddOfficialActivity.this, "请填写正确的身份证号");
                    return;
                } else if (!isMobile) {
                    Utils.showToast(AddOfficialActivity.this, "请填写正确的手机号");
                    return;
                } else {
                    // The first check already rejected an empty imagepath, so this branch always
                    // uploads the photo first. The insert is then started from upProgressHandler
                    // once the upload reports its URL.
                    if (imagepath.size() > 0) {
                        getTypeData("uploadfilereturnurl");
                    } else {
                        getTypeData("insertOfficialPersonDetail");
                    }
                }
            }
        } else if (view == dateCancle) {
            relBg.setVisibility(View.GONE);
            rel_data.setVisibility(View.GONE);
        } else if (view == rel_gender) {//性别
            showMenuDialog1();
        } else if (view == rel_political) {//政治面貌
            // SELECT_TYPE must be set before setDataToListview, because the item listener routes
            // the picked row by this tag.
            SELECT_TYPE = TYPE_POLITICAL;
            List<Map<String, String>> data = DataUtils.getPoliticalLandscape();
            setDataToListview(data);
        } else if (view == rel_formal_school) {//正规学历
            SELECT_TYPE = TYPE_DEGREE;
            List<Map<String, String>> data = DataUtils.geFormSchoolRecord();
            setDataToListview(data);
        } else if (view == rel_healthy) {//健康状况
            SELECT_TYPE = TYPE_HEALTHY;
            List<Map<String, String>> data = DataUtils.getHealthyConditions();
            setDataToListview(data);
        } else if (view == rel_work_condition) {//农势条件
            SELECT_TYPE = TYPE_WORK_CONDITIONS;
            List<Map<String, String>> data = DataUtils.getWorkingConditions();
            setDataToListview(data);
        } else if (view == relnewfarmers) {
            SELECT_TYPE = TYPE_JOIN_NEW_FRAMS;
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == relnewEndowmentInsurance) {
            SELECT_TYPE = TYPE_JOIN_NEW_EINSURANCE;
            relBg.setVisibility(View.VISIBLE);
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == relbaseEndowmentInsurance) {
            SELECT_TYPE = TYPE_JOIN_BASE_EINSURANCE;
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == relpoor) {//是否贫困户
            SELECT_TYPE = TYPE_WEATHER_POORER;
            // The "yes" answer starts getFamilyMembers, which queries by userHomeAddress, so a
            // home address must be picked first. "".equals(null) is false, which is why the null
            // test is also needed.
            if ("".equals(userHomeAddress) || userHomeAddress == null) {
                Utils.showToast(AddOfficialActivity.this, "请先选择地址");
            } else {
                List<Map<String, String>> data = DataUtils.getYesOrNo();
                setDataToListview(data);
            }
        } else if (view == relis_transfer) {//是否参加转移就业
            SELECT_TYPE = TYPE_WEATHER_TRANSLATE;
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == relself) {//是否常年自主创业
            SELECT_TYPE = TYPE_WEATHER_SELF;
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == relpublic_personnel) {//是否公益性岗位
            SELECT_TYPE = TYPE_WEATHER_PUBLIC;
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == relLevel) {//权限等级
            showMenuDialog2();
        } else if (view == relretired_warm) {//退休预警
            // Opens the retirement warning date picker. When the field is empty, it starts at
            // today: the "yyyy-MM-dd HH:mm" text is split at the space and the date half is kept.
            // Otherwise it starts at the date already shown.
            SimpleDateFormat timeing = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date curDate = new Date(System.currentTimeMillis());
            String str = timeing.format(curDate);
            if (retiredWarm.getText().toString().equals("")) {
                time = str.split(" ")[0];
            } else {
                time = retiredWarm.getText().toString();
            }
            customDatePicker1.show(time);
        } else if (view == relspecial) {//特别岗位
            SELECT_TYPE = TYPE_WEATHER_SPECIAL;
            relBg.setVisibility(View.VISIBLE);
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == relspecific) {//特定岗位
            SELECT_TYPE = TYPE_WEATHER_SPECIFIC;
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == rel_poorLabor) {//贫困劳动力
            SELECT_TYPE = TYPE_POOR_LABOR;
            List<Map<String, String>> data = DataUtils.getYesOrNo();
            setDataToListview(data);
        } else if (view == image_date) {//时间选择
            // Both date icons share one wheel dialog. num records which field confirm will fill:
            // "1" for birthday, "2" for working time.
            relBg.setVisibility(View.VISIBLE);
            DateSelect.setVisibility(View.VISIBLE);
            showSelect();
            num = "1";
        } else if (view == image_working_time) {//时间选择
            relBg.setVisibility(View.VISIBLE);
            DateSelect.setVisibility(View.VISIBLE);
            showSelect();
            num = "2";
        } else if (view == cancle) {
            relBg.setVisibility(View.GONE);
            DateSelect.setVisibility(View.GONE);
        } else if (view == confirm) {
            relBg.setVisibility(View.GONE);
            DateSelect.setVisibility(View.GONE);
            // The three wheel texts are joined with hyphens exactly as shown, so any zero padding
            // depends on the lists from DateUtils.
            String cyear = wheelYear.getSelectedText();
            String cmonth = wheelMonth.getSelectedText();
            String cday = wheelDay.getSelectedText();
            // confirm is inside the wheel dialog, which only the two date icons open, and each of
            // them sets num first.
            if (num.equals("1")) {
                birthday.setText(cyear + "-" + cmonth + "-" + cday);
            } else {
                working_time.setText(cyear + "-" + cmonth + "-" + cday);
            }
        } else if (view == relTown) {//家庭所在地镇
            SELECT_TYPE = TYPE_ADDRESS_TOWN;
            // towns stays empty until getCountyList has succeeded, so picking a town before that
            // only shows the "no data" toast.
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(AddOfficialActivity.this, "无数据");
            }
        } else if (view == relVillage) {//家庭所在地村
            SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
            if (addressPosition >= 0) {
                // This local list hides the towns field. It holds the villages of the town at
                // addressPosition, taken from resultobject through getCountry.
                List<Map<String, String>> towns = getCountry(addressPosition);
                if (towns == null || towns.size() <= 0) {
                    Utils.showToast(AddOfficialActivity.this, "无数据");
                } else {
                    setDataToListview(towns);
                }
            } else {
                Utils.showToast(AddOfficialActivity.this, "请先选择镇");
            }
        } else if (view == relRegistrationTown) {//户籍所在地镇
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_TOWN;
            if (towns.size() > 0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(AddOfficialActivity.this, "无数据");
            }
        } else if (view == relRegistrationVillage) {//户籍所在地村
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_VILLAGE;
            if (registerPostion >= 0) {
                List<Map<String, String>> towns = getCountry(registerPostion);
                if (towns == null || towns.size() <= 0) {
                    Utils.showToast(AddOfficialActivity.this, "无数据");
                } else {
                    setDataToListview(towns);
                }
            } else {
                Utils.showToast(AddOfficialActivity.this, "请先选择镇");
            }
        } else if (view == poorCancle) {
            relBg.setVisibility(View.GONE);
            lin_poorData.setVisibility(View.GONE);
        } else if (view == leftImage) {
            finish();
        } else if (view == rightImage) {
            Intent intent = new Intent(this, FileManagerListActivity.class);
            startActivity(intent);
        } else if (view == rly_live) {//生活状态
            showMenuDialog();
        } else if (view == rly_mz) {//民族选择
            // The nation list is fetched again on every click: first a session id, then
            // GetAuthMessage, which opens the picker when it finishes.
            getTypeData("getnationalList");
        } else if (view == rly_poor_type) {//人员类型
            showMenuDialog3();
        } else if (view == rel_xw) {
            showMenuDialog4();
        }
    }

    /**
     * Life state menu with four fixed entries. The pick sets the label, and its index (0 to 3) is
     * stored as text in tvState.
     */
    private void showMenuDialog() {
        final String[] items = new String[]{"正常", "失踪", "状态不明", "被判刑收监或劳动教养"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_state.setText(items[which]);
                tvState = which + "";
                dialog.dismiss();
            }
        }).create(mCurrentDialogStyle).show();
    }

    private String tvState = "";

    /**
     * Gender codes are the index plus one: the first entry gives "1" and the second gives "2". The
     * result goes to userGender, which sbmitData sends as "gender".
     */
    private void showMenuDialog1() {
        final String[] items = new String[]{"男", "女"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gender.setText(items[which]);
                userGender = (which + 1) + "";
                dialog.dismiss();
            }
        }).create(mCurrentDialogStyle).show();
    }

    /**
     * Access level 1 to 5. Only the label is set, and sbmitData sends that label text as
     * "accessLevel".
     */
    private void showMenuDialog2() {
        final String[] items = new String[]{"1", "2", "3", "4", "5"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                limitLevel.setText(items[which]);
                dialog.dismiss();
            }
        }).create(mCurrentDialogStyle).show();
    }

    /**
     * Person type menu. It changes only the tvType label.
     */
    private void showMenuDialog3() {
        final String[] items = new String[]{"拟脱贫户", "未脱贫户"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvType.setText(items[which]);
                dialog.dismiss();
            }
        }).create(mCurrentDialogStyle).show();
    }

    /**
     * Degree menu. The index 0, 1 or 2 is stored as text in showXW and sent as "degree".
     */
    private void showMenuDialog4() {
        final String[] items = new String[]{"学士", "硕士", "博士"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_xw.setText(items[which]);
                showXW = which + "";
                dialog.dismiss();
            }
        }).create(mCurrentDialogStyle).show();
    }

    /**
     * Fills the shared list with maps that carry "type" (label) and "value" (code), and shows the
     * overlay with the list panel. The height cap runs after setAdapter so the helper can measure
     * the new rows.
     */
    public void setDataToListview(List<Map<String, String>> data) {
        relBg.setVisibility(View.VISIBLE);
        BaseTextAdapter baseTextAdapter = new BaseTextAdapter(AddOfficialActivity.this, data);
        listview.setAdapter(baseTextAdapter);
        rel_data.setVisibility(View.VISIBLE);
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview, scale);
    }

    /**
     * Registers with EventBus so a later "Entry" event can close the screen. findViews must run
     * before getTypeData and initDatePicker, because the response handlers and the date picker
     * setup use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_official);
        EventBus.getDefault().register(this);
        findViews();
        getTypeData("getCountyList");
        initDatePicker();
        setListener();
    }

    /**
     * Adds the listeners that are not routed through onClick: the photo chooser, the overlay and
     * the two list views.
     */
    private void setListener() {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialog();
            }
        });
        // This empty listener makes the overlay clickable, so taps on it are consumed and do not
        // reach the form beneath while a picker is open.
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row map holds the label under "type" and the server code under "value".
                // Every branch below copies both into the field named by SELECT_TYPE.
                Map<String, String> data = ((BaseTextAdapter) parent.getAdapter()).getItem(position);
                if (TYPE_GENDER.equals(SELECT_TYPE)) {
                    gender.setText(data.get("type"));
                    userGender = data.get("value");
                } else if (TYPE_POLITICAL.equals(SELECT_TYPE)) {
                    politicalLandscape.setText(data.get("type"));
                    userPoliticalLandscape = data.get("value");
                } else if (TYPE_DEGREE.equals(SELECT_TYPE)) {
                    formalSchool.setText(data.get("type"));
                    userQualifications = data.get("value");
                } else if (TYPE_HEALTHY.equals(SELECT_TYPE)) {
                    healthConditions.setText(data.get("type"));
                    userHealthCondition = data.get("value");
                } else if (TYPE_WORK_CONDITIONS.equals(SELECT_TYPE)) {
                    workingCoditions.setText(data.get("type"));
                    userFarmingCondition = data.get("value");
                } else if (TYPE_JOIN_NEW_FRAMS.equals(SELECT_TYPE)) {
                    newfarmers.setText(data.get("type"));
                    userNewFamers = data.get("value");
                } else if (TYPE_JOIN_NEW_EINSURANCE.equals(SELECT_TYPE)) {
                    newEndowmentInsurance.setText(data.get("type"));
                    userEndowmentInsurance = data.get("value");
                } else if (TYPE_JOIN_BASE_EINSURANCE.equals(SELECT_TYPE)) {
                    baseEndowmentInsurance.setText(data.get("type"));
                    userWorkersInsurance = data.get("value");
                } else if (TYPE_WEATHER_POORER.equals(SELECT_TYPE)) {
                    isPoolPerson.setText(data.get("type"));
                    userIsPoor = data.get("value");
                    // The branch follows the label just set. "是" (yes) fetches the family members
                    // of the home address. "否" (no) hides the poor household section and clears
                    // every field that belongs to it.
                    if ("是".equals(isPoolPerson.getText().toString())) {
                        getTypeData("getFamilyMembers");
                    } else if ("否".equals(isPoolPerson.getText().toString())) {
                        linPoor.setVisibility(View.GONE);
                        householdRelations = "";
                        userPoorLabor = "";
                        povertyAccount = "";
                        poorLaborCode = "";
                        userPoorLabord.setText("");
                        householdRelationsd.setText("");
                        poorLaborCoded.setText("");

                    }
                } else if (TYPE_WEATHER_TRANSLATE.equals(SELECT_TYPE)) {
                    isTransfer.setText(data.get("type"));
                    userTransferEmployment = data.get("value");
                } else if (TYPE_WEATHER_SELF.equals(SELECT_TYPE)) {
                    isSelf.setText(data.get("type"));
                    userBusinessIndependently = data.get("value");
                } else if (TYPE_WEATHER_PUBLIC.equals(SELECT_TYPE)) {
                    isPublicPersonnel.setText(data.get("type"));
                    userWelfareJob = data.get("value");
                } else if (TYPE_PERMISSIONS_LEVEL.equals(SELECT_TYPE)) {
                    limitLevel.setText(data.get("type"));
                    userType = data.get("value");
                } else if (TYPE_RETIRED_WARNING.equals(SELECT_TYPE)) {
                    retiredWarm.setText(data.get("type"));
                    retiredEarlyWarning = data.get("value");
                } else if (TYPE_WEATHER_SPECIAL.equals(SELECT_TYPE)) {
                    special.setText(data.get("type"));
                    publicWelfarePost = data.get("value");
                } else if (TYPE_WEATHER_SPECIFIC.equals(SELECT_TYPE)) {
                    specific.setText(data.get("type"));
                    specialPublicWelfarePost = data.get("value");
                } else if (TYPE_ADDRESS_TOWN.equals(SELECT_TYPE)) {//家庭所在地镇
                    town.setText(data.get("type"));
                    addressTownId = data.get("value");
                    addressPosition = position;
                    village.setText("");
                    addressVillageId = "";
                } else if (TYPE_ADDRESS_VILLAGE.equals(SELECT_TYPE)) {//家庭所在地村
                    village.setText(data.get("type"));
                    addressVillageId = data.get("value");
                } else if (TYPE_ADDRESS_REGISTER_TOWN.equals(SELECT_TYPE)) {//户籍所在地镇
                    registrationTown.setText(data.get("type"));
                    RegisterTownId = data.get("value");
                    registerPostion = position;
                    registrationVillage.setText("");
                    RegisterVillageId = "";
                } else if (TYPE_ADDRESS_REGISTER_VILLAGE.equals(SELECT_TYPE)) {//户籍所在地村
                    registrationVillage.setText(data.get("type"));
                    RegisterVillageId = data.get("value");
                } else if (TYPE_POOR_LABOR.equals(SELECT_TYPE)) {//贫困劳动力
                    userPoorLabord.setText(data.get("type"));
                    userPoorLabor = data.get("value");
                }
                // Runs after every pick: a chosen village id wins over the town id. For example,
                // after a town pick with no village, userHomeAddress is the town id, and a later
                // village pick replaces it with the village id. The domicile follows the same
                // rule.
                if (!"".equals(addressVillageId)) {
                    userHomeAddress = addressVillageId;
                } else {
                    userHomeAddress = addressTownId;
                }
                if (!"".equals(RegisterVillageId)) {
                    userDomicile = RegisterVillageId;
                } else {
                    userDomicile = RegisterTownId;
                }
                // Every pick closes the list panel and the overlay.
                relBg.setVisibility(View.GONE);
                rel_data.setVisibility(View.GONE);
            }
        });
        poorListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A poor household pick keeps only the row's id, in povertyAccount.
                PoorDataBean.ResultobjectBean resultobjectBean = ((PoorDataListAdapter) parent.getAdapter()).getItem(position);
                povertyAccount = resultobjectBean.getId();
                relBg.setVisibility(View.GONE);
                lin_poorData.setVisibility(View.GONE);
            }
        });
    }

    //重置数据
    private void resetData() {
        // Clears the visible inputs and the codes that go with them. Emptying imagepath and
        // restoring the placeholder picture makes submit ask for a photo again.
        name.setText("");
        if (imagepath.size() > 0) {
            imagepath.clear();
        }
        Resources r = getResources();
        Bitmap bmp = BitmapFactory.decodeResource(r, R.drawable.add_image);
        image.setImageBitmap(bmp);
        gender.setText("");
        userGender = "";
        age.setText("");
        birthday.setText("");
        ethnic.setText("");
        politicalLandscape.setText("");
        userPoliticalLandscape = "";
        idCard.setText("");
        phoneNum.setText("");
        town.setText("");
        village.setText("");
        userHomeAddress = "";
        address.setText("");
        registrationTown.setText("");
        registrationVillage.setText("");
        userDomicile = "";
        formalSchool.setText("");
        userQualifications = "";
        healthConditions.setText("");
        userHealthCondition = "";
        workingCoditions.setText("");
        userFarmingCondition = "";
        personalSkill.setText("");
        newfarmers.setText("");
        userNewFamers = "";
        newEndowmentInsurance.setText("");
        userEndowmentInsurance = "";
        baseEndowmentInsurance.setText("");
        userWorkersInsurance = "";
        isPoolPerson.setText("");
        userIsPoor = "";
        householdRelationsd.setText("");
        householdRelations = "";
        userPoorLabord.setText("");
        userPoorLabor = "";
        povertyAccount = "";
        poorLaborCoded.setText("");
        poorLaborCode = "";
        isTransfer.setText("");
        userTransferEmployment = "";
        isSelf.setText("");
        userBusinessIndependently = "";
        isPublicPersonnel.setText("");
        userWelfareJob = "";
        special.setText("");
        publicWelfarePost = "";
        specific.setText("");
        specialPublicWelfarePost = "";
        platformAccount.setText("");
        limitLevel.setText("");
        userType = "";
        retiredWarm.setText("");
        retiredEarlyWarning = "";


    }

    /**
     * url_show takes the return value of UpBitmap.uploadFile. imagePhoto is set from the upload
     * handler's success message and sent as "photos".
     */
    private String url_show = "";
    private String imagePhoto;

    /**
     * 提交数据
     *
     * @param id
     */
    private void sbmitData(String id) {
        // The session id is added to the path as ";JSESSIONID=". Codes are joined with "" + value,
        // so an unset code goes out as the text "null" and is not left out.
        String req_url1 = Http.BASE_URL + "insertOfficialPersonDetail;JSESSIONID=" + id;
        Map<String, String> parmam = new HashMap<>();
        parmam.put("mobileLogin", "true");
        parmam.put("name", name.getText().toString());
        parmam.put("mobile", phoneNum.getText().toString());
        // This sends the shown date text, not the retiredEarlyWarning code.
        parmam.put("retiredEarlyWarning", retiredWarm.getText().toString());
        parmam.put("platformAccount", platformAccount.getText().toString());
        parmam.put("healthCondition", userHealthCondition + "");
        parmam.put("recordOfFormalSchooling", userQualifications + "");
        parmam.put("politicalStatus", userPoliticalLandscape + "");
        parmam.put("userDomicile", userDomicile + "");
        parmam.put("homeAddress", userHomeAddress + "");
        // Both domicile keys get the same value, which is the village id when one is picked and
        // the town id otherwise.
        parmam.put("placeOfDomicile", userDomicile + "");
        // id_type is set by the nation picker when the name is chosen. The ethnic presence check
        // in onClick means a name was picked before this point is reached.
        parmam.put("national", id_type);
        parmam.put("userIdCard", idCard.getText().toString());
        parmam.put("birthday", birthday.getText().toString());
        parmam.put("age", age.getText().toString());
        parmam.put("gender", userGender);
        parmam.put("graduateSchool", edit_school.getText().toString());
        parmam.put("professional", edt_zy.getText().toString());
        parmam.put("accessLevel", limitLevel.getText().toString());
        parmam.put("degree", showXW);
        parmam.put("platformPassword", "111111");
        parmam.put("photos", "" + imagePhoto);
        // The response comes back to handlerData under the type "insertOfficialPersonDetail", and
        // only its message is shown.
        HttpApi.getNetDataByOkHttp2(AddOfficialActivity.this, req_url1, parmam, "insertOfficialPersonDetail", handlerData, "正在提交数据", true);
    }

    // 头像上传结果：成功后提交数据，失败则提示
    Handler upProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    imagePhoto = (String) msg.obj;
                    getTypeData("insertOfficialPersonDetail");
                    break;
                case 2:
                    String errorMessage = (String) msg.obj;
                    Utils.showToast(AddOfficialActivity.this, errorMessage);

                    break;

            }
        }
    };

    /**
     * Shows the poor household list in the overlay when the server returned rows. When there are
     * none, it hides the list and shows the "no data" toast.
     */
    private void parsePoorData(PoorDataBean poorDataBean) {
        List<PoorDataBean.ResultobjectBean> resultobject = poorDataBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            lin_poorData.setVisibility(View.VISIBLE);
            relBg.setVisibility(View.VISIBLE);
            poorDataListAdapter = new PoorDataListAdapter(AddOfficialActivity.this, resultobject);
            poorListview.setAdapter(poorDataListAdapter);
        } else {
            relBg.setVisibility(View.GONE);
            lin_poorData.setVisibility(View.GONE);
            Utils.showToast(AddOfficialActivity.this, "无数据");
        }
    }

    /**
     * Turns each county into a {"type": name, "value": id} map and appends it to towns, keeping
     * the order so that towns.get(i) matches resultobject.get(i). Nothing is added when the list
     * is null or empty.
     */
    private void parseCountry(CountryBean countryBean) {
        resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            Map<String, String> data;
            for (int i = 0; i < resultobject.size(); i++) {
                data = new HashMap<>();
                data.put("type", resultobject.get(i).getName());
                data.put("value", resultobject.get(i).getId());
                towns.add(data);
            }
        }
    }

    /**
     * Builds the village maps for the county at the given position, or an empty list when it has
     * none. The position comes from a row of towns, which was built from resultobject, so it is in
     * range.
     */
    public List<Map<String, String>> getCountry(int position) {
        List<Map<String, String>> listsSub = new ArrayList<>();
        Map<String, String> data = null;
        List<CountryBean.ResultobjectBean.ListBean> subLists = resultobject.get(position).getList();
        if (subLists != null && subLists.size() > 0) {
            try {
                for (int j = 0; j < subLists.size(); j++) {
                    data = new HashMap<>();
                    data.put("type", subLists.get(j).getName());
                    data.put("value", subLists.get(j).getId());
                    listsSub.add(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return listsSub;
    }

    /**
     * Second step of every request: it receives the session id and the original type string and
     * builds the matching call. Type strings not listed here do nothing.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String sessinID = b.getString("id");
            String type = b.getString("type");
            if ("getCountyList".equals(type)) {
                String req_url = Http.BASE_URL + "getCountyList" + ";JSESSIONID=" + sessinID;
                Map<String, String> parmam = new HashMap<String, String>();
                parmam.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(AddOfficialActivity.this, req_url, parmam, "getCountyList", handlerData, "", false);
            } else if ("insertOfficialPersonDetail".equals(type)) {
                // The insert request is assembled in sbmitData from the current form state, so the
                // state is read at this moment, after the upload has finished.
                sbmitData(sessinID);
            } else if ("getFamilyMembers".equals(type)) {
                String url = Http.BASE_URL + "getFamilyMembers;JSESSIONID=" + sessinID;
                Map<String, String> param = new HashMap<>();
                param.put("mobileLogin", "true");
                param.put("userHomeAddressId", userHomeAddress);
                HttpApi.getNetDataByOkHttp(AddOfficialActivity.this, url, param, "getFamilyMembers", handlerData, "获取贫困户数据", true);
            } else if ("uploadfilereturnurl".equals(type)) {
                String req_url1 = Http.BASE_URL + "uploadfilereturnurl" + ";JSESSIONID=" + sessinID;
                // The upload result is not returned here. It arrives in upProgressHandler, which
                // then starts the insert.
                url_show = UpBitmap.uploadFile(imagepath, req_url1, dialog, upProgressHandler);
            } else if ("getnationalList".equals(type)) {
                String url = Http.BASE_URL + "getnationalList;JSESSIONID=" + sessinID;//获取民族
                // The nation list goes through GetAuthMessage and not through handlerData.
                new GetAuthMessage().execute(url);
            }
        }
    };

    /**
     * Parses server replies by type. A resultcode of "0" counts as success, and only then is
     * endTime saved as "updateTime"; any other code shows the server's message.
     */
    Handler handlerData = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String data = b.getString("data");
            String type = b.getString("type");
            Log.e("ResponseData", type + "===>" + data);
            if ("getCountyList".equals(type)) {
                CountryBean countryBean = new Gson().fromJson(data, CountryBean.class);
                String resultcode = countryBean.getResultcode();
                String resultmessage = countryBean.getResultmessage();
                if ("0".equals(resultcode)) {
                    Utils.setlongSharedPreference(AddOfficialActivity.this, "updateTime", endTime);
                    parseCountry(countryBean);
                } else {
                    Utils.showToast(AddOfficialActivity.this, resultmessage);
                }
            } else if ("getFamilyMembers".equals(type)) {
                PoorDataBean poorDataBean = new Gson().fromJson(data, PoorDataBean.class);
                String resultcode = poorDataBean.getResultcode();
                String resultmessage = poorDataBean.getResultmessage();
                if ("0".equals(resultcode)) {
                    linPoor.setVisibility(View.VISIBLE);
                    Utils.setlongSharedPreference(AddOfficialActivity.this, "updateTime", endTime);
                    parsePoorData(poorDataBean);
                } else {
                    Utils.showToast(AddOfficialActivity.this, resultmessage);
                }
            } else if ("insertOfficialPersonDetail".equals(type)) {
                // The insert result is only shown as a toast, and the form keeps its contents.
                String response = ParseJson.parse(data);
                Utils.showToast(AddOfficialActivity.this, response);
            }
        }
    };


    /**
     * Entry point for all server work. A submit, for example, goes:
     * getTypeData("uploadfilereturnurl") → handler uploads → upProgressHandler what 1 →
     * getTypeData("insertOfficialPersonDetail") → handler → sbmitData → handlerData toast.
     */
    private void getTypeData(String type) {
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(AddOfficialActivity.this, "updateTime");
        getTokenUtils.getSessionIds(AddOfficialActivity.this, startTime, endTime, handler, type);
    }

    /**
     * Fills the wheels with the current year, month and day as defaults, and keeps the day list
     * matched to the selected year and month.
     */
    public void showSelect() {
        DateSelect.setVisibility(View.VISIBLE);
        final ArrayList list = DateUtils.getYear();
        final ArrayList list2 = DateUtils.getmonth();
        wheelYear.setData(list);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // A new year rebuilds the days with the stored month, so a month's length can
                // change with the year, as February does.
                year = Integer.parseInt((String) list.get(id));
                // 更新日期
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                // runOnUiThread runs the refresh at once when already on the main thread, and
                // otherwise posts it there.
                runOnUiThread(new Runnable() {
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id,
                                  String text) {
            }
        });
        wheelMonth.setData(list2);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());
        // year and month are seeded from the current indices before the day list is built, so a
        // change on either wheel has both values to work with.
        year = Integer.parseInt((String) list.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt((String) list2.get(DateUtils.getCurMonthIndex()));
        dayList = DateUtils.getdayByYearAndMonth(year, month);
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                month = Integer.parseInt((String) list2.get(id));
                // 更新日期
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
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
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    /**
     * Same setup as showSelect, except that a year change only stores the year and does not
     * refresh the days; only a month change rebuilds them.
     */
    public void showSelect2() {
        DateSelect.setVisibility(View.VISIBLE);
        final ArrayList list = DateUtils.getYear();
        final ArrayList list2 = DateUtils.getmonth();
        wheelYear.setData(list);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                year = Integer.parseInt((String) list.get(id));
            }

            @Override
            public void selecting(int id,
                                  String text) {
            }
        });
        wheelMonth.setData(list2);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());
        year = Integer.parseInt((String) list.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt((String) list2.get(DateUtils.getCurMonthIndex()));
        dayList = DateUtils.getdayByYearAndMonth(year, month);
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                month = Integer.parseInt((String) list2.get(id));
                // 更新日期
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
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
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    private ImageView image_working_time;

    /**
     * Offers a gallery pick (request CHOOSE_PICTURE) or a camera capture (request TAKE_PICTURE).
     * For the camera, the target path is kept in image_path so the result handler can read the
     * file.
     */
    public void ShowDialog() {
        String[] menus = {"从本地获取",
                "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(menus, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent;
                        intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");    //选择图片
                        startActivityForResult(intent, CHOOSE_PICTURE);
                        break;
                    // 如果是直接拍照
                    case 1:
                        Uri mPhotoUri;
                        try {
                            // The file is named after the current time in milliseconds, so each
                            // capture goes to a new file.
                            String name = System.currentTimeMillis() + ".jpg";
                            File outDir = new File("/sdcard/myImage");
                            if (!outDir.exists()) {
                                outDir.mkdirs();
                            }
                            image_path = outDir
                                    .getAbsolutePath()
                                    + File.separator
                                    + name;
                            // 图片文件存储在SD卡中：sdcard/myImage/
                            File outFile = new File(image_path);
                            Intent intent2 = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                //给目标应用一个临时授权
                                mPhotoUri = FileProvider.getUriForFile(AddOfficialActivity.this, "com.quaveto.bosshr.fileProvider", outFile);
                                intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                mPhotoUri = Uri.fromFile(outFile);
                            }
                            intent2.putExtra(MediaStore.EXTRA_OUTPUT,
                                    mPhotoUri);
                            startActivityForResult(intent2, TAKE_PICTURE);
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

    // 选择照片和拍照后的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Bitmap bitmap = null;
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    // 获取图片的路径：
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    try {
                        bitmap = Utils.getBitmapFormUri(this,uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    // 获得用户选择的图片的索引值
                    if (cursor != null) {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        // 将光标移至开头
                        cursor.moveToFirst();
                        // 最后根据索引值获取图片路径
                        image_path = cursor.getString(column_index);
                        cursor.close();
                    } else {
                        image_path = uri.getPath();
                    }
                    Log.e("我的填图", image_path);
                    // Replacing the list instead of appending keeps a single photo, which is what
                    // the upload sends.
                    imagepath.clear();
                    imagepath.add(image_path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TAKE_PICTURE) {
                // A cancelled capture leaves imagepath unchanged, so an earlier photo is kept.
                if (resultCode == RESULT_OK) {
                    imagepath.clear();
                    imagepath.add(image_path);
                }
                try {
                    try {
                        bitmap = Utils.getBitmap(image_path);
                        int degree = Utils.getBitmapDegree(image_path);
                        //把图片旋转为正的方向
                        bitmap = Utils.rotateBitmapByDegree(bitmap, degree);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The preview changes only on RESULT_OK. If decoding failed, bitmap is null and the
            // image view is cleared.
            if (resultCode == RESULT_OK) {
                image.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    OptionsPickerView pvCustomOptions;
    /**
     * Maps each nation name to its id so the picker, which returns a position in the name list,
     * can find the id. If two names were the same, the later id would replace the earlier one.
     */
    private Map<String, String> map_add = new HashMap<>();

    /**
     * Fetches the nation list off the main thread with a synchronous POST and parses it with
     * FastJsonTools. On a network error, it reports through httpException and returns null, so the
     * picker never opens.
     */
    class GetAuthMessage extends AsyncTask<String, Void, NationBena> {

        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected NationBena doInBackground(String... urls) {
            String result = null;
            try {
                result = SingleOkHttpUtils.okSyncPost(AddOfficialActivity.this, urls[0], "mobileLogin", "true");
                Log.e("获取民族", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, AddOfficialActivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, NationBena.class);
        }

        @Override
        protected void onPostExecute(final NationBena result) {
            loading.dismiss();
            // Here resultcode is compared as the int 0, while the Gson beans in handlerData
            // compare the string "0".
            if (result != null && result.getResultcode() == 0) {
                // onPostExecute already runs on the main thread, so this runnable runs at once,
                // before initCustomOptionPicker. That order matters, because setPicker must see
                // the filled name list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mOptionsItems.clear();
                        for (int i = 0; i < result.getResultobject().size(); i++) {
                            mOptionsItems.add(result.getResultobject().get(i).getName());
                            map_add.put(result.getResultobject().get(i).getName(),
                                    result.getResultobject().get(i).getId());
                        }
                    }
                });
                initCustomOptionPicker();//初始化选项数据
                pvCustomOptions.show();
            }
        }
    }

    List<String> mOptionsItems = new ArrayList<>();

    /**
     * Builds the single-level nation picker on a custom layout. The finish button calls
     * returnData, which fires onOptionsSelect with the chosen position before the picker closes;
     * cancel only closes it.
     */
    private void initCustomOptionPicker() {
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ethnic.setText(mOptionsItems.get(options1));
                // Scans the name-to-id map for the key equal to the chosen name. Keys in a map are
                // unique, so at most one entry matches, and id_type stays unchanged if none does.
                Iterator it1 = map_add.entrySet().iterator();
                while (it1.hasNext()) {
                    Map.Entry<String, String> pairs = (Map.Entry<String, String>) it1.next();
                    String c = pairs.getKey().toString();
                    String d = pairs.getValue().toString();
                    if (c.equals(ethnic.getText().toString())) {
                        id_type = d;
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(24)
                .setTitleText("请选择类别")
                .isDialog(false)
                .build();
        // Gives the picker the current name list as its only level.
        pvCustomOptions.setPicker(mOptionsItems);//一级选择器
    }

    //日期选择
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        retiredWarm.setText("");
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                retiredWarm.setText(time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", now);
        // Shows date wheels only, with no time columns, and stops the wheels from looping past
        // their ends.
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
    }

    /**
     * Runs on the main thread and closes this screen when an "Entry" message is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("Entry")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking isRegistered first means unregister is only called while this activity is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
