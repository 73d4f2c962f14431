/*
 * Collects one labor-force person's record on a single form and submits it as key/value pairs to
 * the "addNewLaborForce" endpoint, optionally after uploading one photo. Each tappable row sets
 * the shared SELECT_TYPE and fills one overlay list, and the list's item listener uses SELECT_TYPE
 * to decide which label and code to store. Every server call first goes through getTypeData, which
 * hands a type string to getTokenUtils together with the handler field. That handler reads the
 * session id and type from the message, builds the URL and sends the request, and handlerData
 * parses the reply by the same type. The town list loads in onCreate, and villages, family members
 * and the nation list load on demand.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录入用工单位人员信息
 *
 */
public class EntryEmploymentUnitActivity extends Activity implements View.OnClickListener {
    private View main;

    private Button btnReset, btnSubmit;
    private TextView gender, birthday, ethnic, politicalLandscape, newfarmers, newEndowmentInsurance, baseEndowmentInsurance,
            isPoolPerson, isTransfer, limitLevel, isSelf, isPublicPersonnel, retiredWarm, town, village,
            registrationVillage, registrationTown, formalSchool, healthConditions, workingCoditions, working_time, tvType;
    private ImageView imageGender, imageDate, imagePoliticalLandscape, leftImage, rightImage, image, imageFormalSchool, imageHealthConditions,
            imageWorkingConditions,image_working_time;
    private RelativeLayout relVillage, relTown, relRegistrationVillage, relRegistrationTown, rel_gender, rel_political,
            rel_formalSchool, rel_healthy, rel_work_condition, relnewfarmers, relnewEndowmentInsurance, relbaseEndowmentInsurance,
            relpoor, relis_transfer, relself, relpublic_personnel, relretired_warm,rly_poor_type, relspecial, relspecific;
    private EditText code, name, idCard, age, phoneNum, address;
    /**
     * Code half of each pick: the item listener copies the map's "value" entry here while the
     * matching TextView shows the "type" label, and sbmitData sends these codes rather than the
     * shown text.
     */
    private String userGender,userQualifications,userPoliticalLandscape,userFarmingCondition,userHealthCondition,userIsPoor,userType,userHomeAddress,userDomicile,userEndowmentInsurance,userNewFamers,userTransferEmployment,userWelfareJob,userWorkersInsurance,userBusinessIndependently,retiredEarlyWarning;
    private TextView title;
    private TextView tvYear, tvMonth, tvDay, cancle, confirm;// 日期选择控件
    private LinearLayout DateSelect, rel_data,linPoor;
    private RelativeLayout relBg;
    private ListView listview;
    private WheelView wheelYear, wheelMonth, wheelDay;
    private TextView dateCancle, itemtitle;
    private TextView special, specific;
    private EditText platformAccount, personalSkill,householdRelationsd;
    private RelativeLayout rel_poorLabor,rl_elevel,rly_mz;
    private TextView userPoorLabord, poorLaborCoded;
    /**
     * num records which date row opened the wheel picker: "1" makes confirm write birthday and "2"
     * makes it write working_time. It stays null until one of the two date icons has been tapped.
     */
    private String photo,num;
    private SpotsDialog dialog;
    private Loading_view loading;
    /**
     * startTime is read from the "updateTime" preference and endTime is the current time. Both go
     * to getSessionIds, and endTime is written back to "updateTime" only after a county or
     * family-member reply with result code "0".
     */
    private long startTime, endTime;
    private PoorDataListAdapter poorDataListAdapter;
    private ListView poorListview;
    private LinearLayout lin_poorData;
    private TextView poorCancle;
    /**
     * imagePhoto holds the string the upload handler returns and becomes the "photo" field.
     * urlShow keeps the return value of UpBitmap.uploadFile and is only logged.
     */
    private String householdRelations,userPoorLabor,povertyAccount,poorLaborCode,imagePhoto,urlShow = "";
    private RelativeLayout rly_live,rly_jy;
    private EditText tv_jy;
    private TextView  tv_state;
    //镇及其下属村数据
    private List<CountryBean.ResultobjectBean> resultobject;
    /**
     * An empty id means "not chosen": the item listener falls back from a village id to its town
     * id when the village id is "". Picking a new town resets the village id to "" for this
     * reason.
     */
    private String specialPublicWelfarePost,publicWelfarePost,addressTownId = "",addressVillageId = "",RegisterTownId = "",RegisterVillageId = "";

    /**
     * Index of the living-state menu item as text, for example "1" for the second entry. It is
     * sent as livingState.
     */
    private String tvState="";
    /**
     * Static, so the current choice is shared by every instance of this activity. It must be set
     * before setDataToListview is called, because the single item listener reads it at tap time to
     * route the pick to the right field.
     */
    private static String SELECT_TYPE = "";
    private static String TYPE_GENDER = "gender";
    private static String TYPE_POLITICAL = "political";
    private static String TYPE_DEGREE = "degree";
    private static String TYPE_HEALTHY = "healthy";
    private static String TYPE_WORK_CONDITIONS = "work_conditions";
    private static String TYPE_JOIN_NEW_FRAMS = "join_new_frams";
    private static String TYPE_JOIN_NEW_EINSURANCE = "join_new_einsurance";
    private static String TYPE_JOIN_BASE_EINSURANCE = "join_base_einsurance";
    private static String TYPE_WEATHER_POORER = "weather_poorer";
    private static String TYPE_WEATHER_TRANSLATE = "weather_translate";
    private static String TYPE_WEATHER_SELF = "weather_self";
    private static String TYPE_WEATHER_SPECIFIC = "weather_specific";
    private static String TYPE_WEATHER_SPECIAL = "weather_spefical";
    private static String TYPE_POOR_LABOR = "poor_labor";
    private static String TYPE_PERMISSIONS_LEVEL = "permissions_level";
    private static String TYPE_RETIRED_WARNING = "retired_warning";
    private static String TYPE_WEATHER_PUBLIC = "weather_public";//是否安排公益性
    private static String TYPE_ADDRESS_TOWN = "address_town";//家庭所在地镇
    private static String TYPE_ADDRESS_VILLAGE = "address_village";//家庭所在地村
    private static String TYPE_ADDRESS_REGISTER_TOWN = "address_register_town";//户籍所在地镇
    private static String TYPE_ADDRESS_REGISTER_VILLAGE = "address_register_village";//户籍所在地村

    /**
     * Request codes for startActivityForResult. onActivityResult tells the two image sources apart
     * only by these values (1 for the camera, 0 for the gallery).
     */
    private static int TAKE_PICTURE = 1;//拍照
    private static int CHOOSE_PICTURE = 0;
    private String image_path;

    /**
     * Year and month currently shown on the date wheels. They are reset to the current year and
     * month in showSelect and are used to recompute the number of days.
     */
    int year, month,year2,month2;
    private float scale;
    // 日期型数据
    ArrayList dayList;
    /**
     * Paths of the photo to upload. ShowDialog adds the camera target before the camera opens, and
     * onActivityResult then either removes it or cuts the list down to one entry. A non-empty list
     * makes submit upload first.
     */
    private List<String> imagepath = new ArrayList<String>();
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * 所有的镇
     */
    private List<Map<String, String>> towns = new ArrayList<Map<String, String>>();
    /**
     * addressPosition is the home town's index in towns, or -1 before a town is picked.
     * registerPostion stores the registered town's index plus one, so it is 0 or greater only
     * after a pick, and -1 before one.
     */
    private int addressPosition=-1,registerPostion = -1;
    private CustomDatePicker customDatePicker1;
    /**
     * id_type is the nation id that matches the chosen ethnic name and is sent as userNational.
     * time is the date text the retirement-warning picker opens on.
     */
    private String time,id_type;
    /**
     * Built again each time the nation list loads, so it is only non-null after the first
     * successful nation request.
     */
    OptionsPickerView pvCustomOptions;

    /**
     * Binds every view and registers this activity as the click listener for the form rows. Any
     * exception here is caught and printed, which would leave the views after the failing lookup
     * null.
     */
    private void findViews() {
        try {
            // Screen density, passed to the list-height helper so the overlay list's height limit
            // scales with the screen.
            scale = getResources().getDisplayMetrics().density;
            main = findViewById(R.id.main);
            poorListview = (ListView) findViewById(R.id.poorListview);
            lin_poorData = (LinearLayout) findViewById(R.id.lin_poorData);
            poorCancle = (TextView) findViewById(R.id.poorCancle);
            title = (TextView) main.findViewById(R.id.main_title);
            title.setText("录入");
            leftImage = (ImageView) main.findViewById(R.id.left_image);
            rightImage = (ImageView) main.findViewById(R.id.right_image);
            image = (ImageView) findViewById(R.id.image);
            code = (EditText) findViewById(R.id.code);
            name = (EditText) findViewById(R.id.name);
            gender = (TextView) findViewById(R.id.gender);
            imageGender = (ImageView) findViewById(R.id.image_gender);
            age = (EditText) findViewById(R.id.age);
            birthday = (TextView) findViewById(R.id.birthday);
            imageDate = (ImageView) findViewById(R.id.image_date);
            ethnic = (TextView) findViewById(R.id.ethnic);
            rly_poor_type = (RelativeLayout) findViewById(R.id.rly_poor_type);
            politicalLandscape = (TextView) findViewById(R.id.political_landscape);
            imagePoliticalLandscape = (ImageView) findViewById(R.id.image_political_landscape);
            idCard = (EditText) findViewById(R.id.idCard);
            phoneNum = (EditText) findViewById(R.id.phone_num);
            relVillage = (RelativeLayout) findViewById(R.id.relVillage);
            village = (TextView) findViewById(R.id.village);
            rly_mz = (RelativeLayout) findViewById(R.id.rly_mz);
            relTown = (RelativeLayout) findViewById(R.id.relTown);
            town = (TextView) findViewById(R.id.town);
            address = (EditText) findViewById(R.id.address);
            working_time = (TextView) findViewById(R.id.working_time);
            image_working_time = (ImageView) findViewById(R.id.image_working_time);
            relRegistrationVillage = (RelativeLayout) findViewById(R.id.relRegistrationVillage);
            registrationVillage = (TextView) findViewById(R.id.registrationVillage);
            relRegistrationTown = (RelativeLayout) findViewById(R.id.relRegistrationTown);
            registrationTown = (TextView) findViewById(R.id.registrationTown);
            tvType = (TextView) findViewById(R.id.tvType);
            rly_live = (RelativeLayout) findViewById(R.id.rly_live_state);
            tv_state = (TextView) findViewById(R.id.tv_live_show);
            rly_jy = (RelativeLayout) findViewById(R.id.rly_over);
            tv_jy = (EditText) findViewById(R.id.tv_over_show);
            formalSchool = (TextView) findViewById(R.id.formal_school);
            imageFormalSchool = (ImageView) findViewById(R.id.image_formal_school);
            healthConditions = (TextView) findViewById(R.id.health_conditions);
            imageHealthConditions = (ImageView) findViewById(R.id.image_health_conditions);
            workingCoditions = (TextView) findViewById(R.id.working_coditions);
            imageWorkingConditions = (ImageView) findViewById(R.id.image_working_conditions);
            personalSkill = (EditText) findViewById(R.id.personal_skill);
            newfarmers = (TextView) findViewById(R.id.newfarmers);
            newEndowmentInsurance = (TextView) findViewById(R.id.newEndowmentInsurance);
            baseEndowmentInsurance = (TextView) findViewById(R.id.baseEndowmentInsurance);
            isPoolPerson = (TextView) findViewById(R.id.is_pool_person);
            isTransfer = (TextView) findViewById(R.id.is_transfer);
            isSelf = (TextView) findViewById(R.id.is_self);
            isPublicPersonnel = (TextView) findViewById(R.id.is_public_personnel);
            platformAccount = (EditText) findViewById(R.id.platform_account);
            limitLevel = (TextView) findViewById(R.id.limit_level);
            retiredWarm = (TextView) findViewById(R.id.retired_warm);
            btnReset = (Button) findViewById(R.id.btnReset);
            btnSubmit = (Button) findViewById(R.id.btnSubmit);
            btnReset.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);
            dialog = new SpotsDialog(this);
            // Seeds startTime from the stored "updateTime"; getTypeData reads it again before each
            // request.
            startTime = Utils.getlongSharedPreference(this, "updateTime");
            relBg = (RelativeLayout) findViewById(R.id.rel_bg);
            DateSelect = (LinearLayout) findViewById(R.id.lin_select);
            tvYear = (TextView) findViewById(R.id.tv_year);
            wheelYear = (WheelView) findViewById(R.id.year);
            tvMonth = (TextView) findViewById(R.id.tv_month);
            wheelMonth = (WheelView) findViewById(R.id.month);
            tvDay = (TextView) findViewById(R.id.tv_day);
            wheelDay = (WheelView) findViewById(R.id.day);
            cancle = (TextView) findViewById(R.id.cancle);
            confirm = (TextView) findViewById(R.id.confirm);
            listview = (ListView) findViewById(R.id.listview);
            dateCancle = (TextView) findViewById(R.id.date_cancle);
            itemtitle = (TextView) findViewById(R.id.itemtitle);
            special = (TextView) findViewById(R.id.special);
            specific = (TextView) findViewById(R.id.specific);
            householdRelationsd = (EditText) findViewById(R.id.householdRelationsd);
            userPoorLabord = (TextView) findViewById(R.id.userPoorLabord);
            poorLaborCoded = (TextView) findViewById(R.id.poorLaborCoded);
            linPoor = (LinearLayout) findViewById(R.id.linPoor);
            loading = new Loading_view(this,R.style.CustomDialog);
            rel_data = (LinearLayout) findViewById(R.id.rel_data);
            rel_gender = (RelativeLayout) findViewById(R.id.rel_gender);
            rel_political = (RelativeLayout) findViewById(R.id.rel_political);
            rel_formalSchool = (RelativeLayout) findViewById(R.id.rel_formalSchool);
            rel_healthy = (RelativeLayout) findViewById(R.id.rel_healthy);
            rel_work_condition = (RelativeLayout) findViewById(R.id.rel_work_condition);
            relnewfarmers = (RelativeLayout) findViewById(R.id.relnewfarmers);
            relnewEndowmentInsurance = (RelativeLayout) findViewById(R.id.relnewEndowmentInsurance);
            relbaseEndowmentInsurance = (RelativeLayout) findViewById(R.id.relbaseEndowmentInsurance);
            relpoor = (RelativeLayout) findViewById(R.id.relpoor);
            relis_transfer = (RelativeLayout) findViewById(R.id.relis_transfer);
            relself = (RelativeLayout) findViewById(R.id.relself);
            relpublic_personnel = (RelativeLayout) findViewById(R.id.relpublic_personnel);
            rl_elevel = (RelativeLayout) findViewById(R.id.relLevel);
            relretired_warm = (RelativeLayout) findViewById(R.id.relretired_warm);
            relspecial = (RelativeLayout) findViewById(R.id.relspecial);
            relspecific = (RelativeLayout) findViewById(R.id.relspecific);
            rel_poorLabor = (RelativeLayout) findViewById(R.id.rel_poorLabor);

            // All rows, picker buttons and the back image route to onClick below, which compares
            // the clicked view against each field.
            rel_gender.setOnClickListener(this);
            rel_political.setOnClickListener(this);
            dateCancle.setOnClickListener(this);
            rel_formalSchool.setOnClickListener(this);
            rel_healthy.setOnClickListener(this);
            rel_work_condition.setOnClickListener(this);
            relnewfarmers.setOnClickListener(this);
            relnewEndowmentInsurance.setOnClickListener(this);
            relbaseEndowmentInsurance.setOnClickListener(this);
            relpoor.setOnClickListener(this);
            relis_transfer.setOnClickListener(this);
            relself.setOnClickListener(this);
            relpublic_personnel.setOnClickListener(this);
            rl_elevel.setOnClickListener(this);
            relretired_warm.setOnClickListener(this);
            imageDate.setOnClickListener(this);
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
     * Central dispatcher for the form. Submit validates and then chooses upload-then-save or save
     * directly. Choice rows set SELECT_TYPE and open the shared list overlay, and the date and
     * menu rows open their own pickers.
     */
    public void onClick(View v) {
        if (v == btnReset) {
            resetData();
        } else if (v == btnSubmit) {
            // Checks run in a fixed order, and only the first empty field produces a toast and
            // stops the submit. The check looks at the displayed text, not the stored code.
            if ("".equals(name.getText().toString())) {
                Utils.showToast(this, "请填写姓名");
            } else if ("".equals(gender.getText().toString())) {
                Utils.showToast(this, "请选择性别");
            } else if ("".equals(age.getText().toString())) {
                Utils.showToast(this, "请填写年龄");
            } else if ("".equals(birthday.getText().toString())) {
                Utils.showToast(this, "请选择出生日期");
            } else if ("".equals(ethnic.getText().toString())) {
                Utils.showToast(this, "请填写民族");
            } else if ("".equals(idCard.getText().toString())) {
                Utils.showToast(this, "请填写身份证号");
            } else if ("".equals(politicalLandscape.getText().toString())) {
                Utils.showToast(this, "请填写政治面貌");
            } else if ("".equals(phoneNum.getText().toString())) {
                Utils.showToast(this, "请填写手机号码");
            }else if ("".equals(town.getText().toString())) {
                Utils.showToast(this, "请填写家庭住址");
            } else if ("".equals(registrationTown.getText().toString())) {
                Utils.showToast(this, "请填写户籍所在地");
            }  else if ("".equals(formalSchool.getText().toString())) {
                Utils.showToast(this, "请填写学历");
            } else if ("".equals(healthConditions.getText().toString())) {
                Utils.showToast(this, "请填写健康状况");
            } else if ("".equals(workingCoditions.getText().toString())) {
                Utils.showToast(this, "请填写务工状况");
            } else if ("".equals(personalSkill.getText().toString())) {
                Utils.showToast(this, "请填写个人技能");
            } else if ("".equals(newfarmers.getText().toString())) {
                Utils.showToast(this, "请选择是否参加新农合");
            } else if ("".equals(newEndowmentInsurance.getText().toString())) {
                Utils.showToast(this, "请选择是否参加新型养老保险");
            } else if ("".equals(baseEndowmentInsurance.getText().toString())) {
                Utils.showToast(this, "请选择是否参加城镇职工基本养老保险");
            } else if ("".equals(isPoolPerson.getText().toString())) {
                Utils.showToast(this, "请选择是否贫困户");
            }else if ("".equals(isTransfer.getText().toString())) {
                Utils.showToast(this, "请选择是否转移就业");
            } else if ("".equals(isSelf.getText().toString())) {
                Utils.showToast(this, "请选择是否自主创业");
            } else if ("".equals(isPublicPersonnel.getText().toString())) {
                Utils.showToast(this, "请选择是否公益性安置人员");
            }  else if ("".equals(special.getText().toString())) {
                Utils.showToast(this, "请选择是否公益专岗");
            } else if ("".equals(specific.getText().toString())) {
                Utils.showToast(this, "请选择是否特设公益性岗位");
            } else if ("".equals(tv_state.getText().toString())) {
                Utils.showToast(this, "请选择是否生存状态");
            } else if ("".equals(platformAccount.getText().toString())) {
                Utils.showToast(this, "请填写平台账号");
            } else if ("".equals(retiredWarm.getText().toString())) {
                Utils.showToast(this, "请选择退休预警");
            }else if (isPoolPerson.getText().toString().equals("是")){
                if (householdRelationsd.getText().toString().equals("")){
                    Utils.showToast(EntryEmploymentUnitActivity.this,"请填写与户主关系");
                }else if (userPoorLabord.getText().toString().equals("")){
                    Utils.showToast(EntryEmploymentUnitActivity.this,"请填写贫困劳动力");
                }else if (poorLaborCoded.getText().toString().equals("")){
                    Utils.showToast(EntryEmploymentUnitActivity.this,"请填写劳动力编码");
                }else if (tvType.getText().toString().equals("")){
                    Utils.showToast(EntryEmploymentUnitActivity.this,"请选择贫困类型");
                }else{
                    String idcard=idCard.getText().toString();
                    String cellPhone=phoneNum.getText().toString();
                    boolean verForm= Utils.verForm(idcard);
                    boolean isPhone=Utils.isMobile(cellPhone);
                    if (!verForm){
                        Utils.showToast(EntryEmploymentUnitActivity.this,"请填写正确的身份证号");
                    } else if (!isPhone) {
                        Utils.showToast(EntryEmploymentUnitActivity.this,"请填写正确的手机号");
                    }else {
                        // With a queued photo, "uploadfilereturnurl" runs first, and
                        // upProgressHandler starts "addNewLaborForce" only after the upload
                        // reports success. Without a photo the record is saved at once.
                        if(imagepath.size()>0){
                            getTypeData("uploadfilereturnurl");
                        }else {
                            getTypeData("addNewLaborForce");
                        }
                    }
                }
            } else {
                String idcard=idCard.getText().toString();
                String cellPhone=phoneNum.getText().toString();
                boolean verForm= Utils.verForm(idcard);
                boolean isPhone=Utils.isMobile(cellPhone);
                if (!verForm){
                    Utils.showToast(EntryEmploymentUnitActivity.this,"请填写正确的身份证号");
                } else if (!isPhone) {
                    Utils.showToast(EntryEmploymentUnitActivity.this,"请填写正确的手机号");
                }else {
                    if(imagepath.size()>0){
                        getTypeData("uploadfilereturnurl");
                    }else {
                        getTypeData("addNewLaborForce");
                    }
                }
            }
        } else if (v == dateCancle) {
            // Hides the dimming background together with the list overlay; both must be hidden or
            // the background keeps catching touches.
            relBg.setVisibility(View.GONE);
            rel_data.setVisibility(View.GONE);
        } else if (v == rel_gender) {
            SELECT_TYPE = TYPE_GENDER;
            setDataToListview(DataUtils.getgender());
        } else if (v == rel_political) {
            SELECT_TYPE = TYPE_POLITICAL;
            setDataToListview(DataUtils.getPoliticalLandscape());
        } else if (v == rel_formalSchool) {
            SELECT_TYPE = TYPE_DEGREE;
            setDataToListview(DataUtils.geFormSchoolRecord());
        } else if (v == rel_healthy) {
            SELECT_TYPE = TYPE_HEALTHY;
            setDataToListview(DataUtils.getHealthyConditions());
        } else if (v == rel_work_condition) {
            SELECT_TYPE = TYPE_WORK_CONDITIONS;
            setDataToListview(DataUtils.getWorkingConditions());
        } else if (v == relnewfarmers) {
            SELECT_TYPE = TYPE_JOIN_NEW_FRAMS;
            setDataToListview(DataUtils.getYesOrNo());
        } else if (v == relnewEndowmentInsurance) {
            SELECT_TYPE = TYPE_JOIN_NEW_EINSURANCE;
            relBg.setVisibility(View.VISIBLE);
            setDataToListview(DataUtils.getYesOrNo());

        } else if (v == relbaseEndowmentInsurance) {
            SELECT_TYPE = TYPE_JOIN_BASE_EINSURANCE;
            setDataToListview(DataUtils.getYesOrNo());
        } else if (v == relpoor) {
            SELECT_TYPE = TYPE_WEATHER_POORER;
            // The poor-household question needs a home address first, because answering "是" sends
            // userHomeAddress as userHomeAddressId to fetch family members.
            if ("".equals(userHomeAddress) || userHomeAddress==null){
                Utils.showToast(EntryEmploymentUnitActivity.this,"请先选择地址");
            }else {
                setDataToListview(DataUtils.getYesOrNo());

            }
        } else if (v == relis_transfer) {
            SELECT_TYPE = TYPE_WEATHER_TRANSLATE;
            setDataToListview(DataUtils.getYesOrNo());
        } else if (v == relself) {
            SELECT_TYPE = TYPE_WEATHER_SELF;
            setDataToListview(DataUtils.getYesOrNo());
        } else if (v == relpublic_personnel) {
            SELECT_TYPE = TYPE_WEATHER_PUBLIC;
            setDataToListview(DataUtils.getYesOrNo());
        } else if (v == rl_elevel) {
           // The permission level comes from a menu of "1" to "5" that only sets the shown text.
           // sbmitData sends a fixed userType and not this value.
           showMenuDialog2();
        } else if (v == relretired_warm) {
            // The picker opens on today's date, taken as the part before the space in "yyyy-MM-dd
            // HH:mm", when the field is empty. Otherwise it opens on the date already shown.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            if (retiredWarm.getText().toString().equals("")) {
                this.time = time.split(" ")[0];
            } else {
                this.time = retiredWarm.getText().toString();
            }
            customDatePicker1.show(this.time);
        } else if (v == relspecial) {
            SELECT_TYPE = TYPE_WEATHER_SPECIAL;
            relBg.setVisibility(View.VISIBLE);
            setDataToListview(DataUtils.getYesOrNo());
        } else if (v == relspecific) {
            SELECT_TYPE = TYPE_WEATHER_SPECIFIC;
            setDataToListview(DataUtils.getYesOrNo());
        } else if (v == rel_poorLabor){
            SELECT_TYPE = TYPE_POOR_LABOR;
            setDataToListview(DataUtils.getYesOrNo());
        } else if (v == imageDate) {
            relBg.setVisibility(View.VISIBLE);
            DateSelect.setVisibility(View.VISIBLE);
            showSelect();
            num = "1";
        } else if (v == image_working_time) {
            relBg.setVisibility(View.VISIBLE);
            DateSelect.setVisibility(View.VISIBLE);
            showSelect();
            num = "2";
        } else if (v == cancle) {
            relBg.setVisibility(View.GONE);
            DateSelect.setVisibility(View.GONE);
        } else if (v == confirm) {
            relBg.setVisibility(View.GONE);
            DateSelect.setVisibility(View.GONE);
            // The date is built from the wheel texts as year-month-day joined by "-", using each
            // wheel's current text as it is.
            String year = wheelYear.getSelectedText();
            String month = wheelMonth.getSelectedText();
            String day = wheelDay.getSelectedText();
            if (num.equals("1")){
                birthday.setText(year + "-" + month + "-" + day);
            }else {
                working_time.setText(year + "-" + month + "-" + day);
            }
        } else if (v == relTown) {
                // Opens the town list for the home address. towns is empty until the county
                // request made in onCreate succeeds, in which case a "无数据" toast shows instead.
                SELECT_TYPE = TYPE_ADDRESS_TOWN;
            if (towns.size()>0) {
                setDataToListview(towns);
            } else {
                Utils.showToast(this, "无数据");
            }
        } else if (v==relVillage){
            SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
            // The home villages come from the town at addressPosition, so a town must be picked
            // first.
            if (addressPosition>=0){
                List<Map<String,String>> villages = getCountry(addressPosition);
                if (villages!=null && villages.size()>0){
                    setDataToListview(villages);
                }else {
                    Utils.showToast(this, "无数据");
                }
            }else {
                Utils.showToast(EntryEmploymentUnitActivity.this,"请先选择镇");
            }
        } else if (v==relRegistrationTown){
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_TOWN;
            if (towns.size()>0){
                setDataToListview(towns);
            }else {
                Utils.showToast(EntryEmploymentUnitActivity.this,"无数据");
            }

        } else if (v == relRegistrationVillage) {
            SELECT_TYPE = TYPE_ADDRESS_REGISTER_VILLAGE;
            // The check is greater than 0 rather than 0 or greater because of the stored offset.
            // For example, picking the third town stores 3, and getCountry(2) then reads that
            // town's villages.
            if (registerPostion>0) {
                // registerPostion 比所选镇的下标大 1
                List<Map<String, String>> villages = getCountry(registerPostion - 1);
                if (villages != null && villages.size() > 0) {
                    setDataToListview(villages);
                } else {
                    Utils.showToast(this, "无数据");
                }
            } else {
                Utils.showToast(this, "请先选择镇");
            }
        } else if (v==poorCancle){
            relBg.setVisibility(View.GONE);
            lin_poorData.setVisibility(View.GONE);
        } else if (v==leftImage){
            EntryEmploymentUnitActivity.this.finish();
        } else if (v==rightImage){
            // Opens the file manager screen when rightImage is the clicked view; findViews
            // registers no click listener on rightImage itself.
            startActivity(new Intent(EntryEmploymentUnitActivity.this,FileManagerListActivity.class));
        } else if (v == rly_live){
            showMenuDialog();
        } else if (v == rly_mz){
            // Each tap requests the nation list again; the picker appears only after a successful
            // reply.
            getTypeData("getnationalList");
        } else if (v == rly_poor_type){
            showMenuDialog3();
        }
    }


    /**
     * The position in this array becomes tvState, so reordering the items changes the livingState
     * codes that are sent.
     */
    private void showMenuDialog() {
        final String[] items = new String[]{"正常", "失踪", "状态不明", "被判刑收监或劳动教养"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_state.setText(items[which]);
                        tvState=which+"";
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * Fills only the visible level text with the chosen number.
     */
    private void showMenuDialog2() {
        final String[] items = new String[]{"1", "2", "3", "4","5"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        limitLevel.setText(items[which]);
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * The chosen label itself is sent as povertyType; no separate code is stored.
     */
    private void showMenuDialog3() {
        final String[] items = new String[]{"拟脱贫户","未脱贫户"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvType.setText(items[which]);
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * ListView赋值
     */
    public void setDataToListview(List<Map<String, String>> data) {
        // Shows the dimming background and list panel, sets a fresh adapter over data, then limits
        // the list height. The maps must carry "type" for the label and "value" for the code,
        // because the item listener reads both.
        relBg.setVisibility(View.VISIBLE);
        BaseTextAdapter adapter = new BaseTextAdapter(EntryEmploymentUnitActivity.this, data);
        listview.setAdapter(adapter);
        rel_data.setVisibility(View.VISIBLE);
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview, scale);
    }

    /**
     * Order matters: findViews must run before anything touches the views. initDatePicker writes
     * to retiredWarm, and setListener attaches to image, relBg and listview. The county request
     * only starts here; towns fill in later through handlerData.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry_employment_unit_activity);
        EventBus.getDefault().register(this);
        findViews();
        getTypeData("getCountyList");
        initDatePicker();
        setListener();
    }


    /**
     * Attaches the listeners that onClick cannot handle: the photo chooser, the overlay background
     * and the item clicks of both lists.
     */
    private void setListener(){
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialog();
            }
        });

        // An empty listener still makes relBg clickable, so taps on the dimmed area are consumed
        // instead of reaching the form rows behind it.
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item is a map with "type" (label) and "value" (code). SELECT_TYPE, set by
                // the row that opened the list, decides which TextView and code field receive
                // them.
                Map<String, String> map = ((BaseTextAdapter) parent.getAdapter()).getItem(position);
                if (TYPE_GENDER.equals(SELECT_TYPE)) {
                    gender.setText(map.get("type"));
                    userGender=map.get("value");
                } else if (TYPE_POLITICAL.equals(SELECT_TYPE)) {
                    politicalLandscape.setText(map.get("type"));
                    userPoliticalLandscape=map.get("value");
                } else if (TYPE_DEGREE.equals(SELECT_TYPE)) {
                    formalSchool.setText(map.get("type"));
                    userQualifications=map.get("value");
                } else if (TYPE_HEALTHY.equals(SELECT_TYPE)) {
                    healthConditions.setText(map.get("type"));
                    userHealthCondition=map.get("value");
                } else if (TYPE_WORK_CONDITIONS.equals(SELECT_TYPE)) {
                    workingCoditions.setText(map.get("type"));
                    userFarmingCondition=map.get("value");

                } else if (TYPE_JOIN_NEW_FRAMS.equals(SELECT_TYPE)) {
                    newfarmers.setText(map.get("type"));
                    userNewFamers=map.get("value");
                } else if (TYPE_JOIN_NEW_EINSURANCE.equals(SELECT_TYPE)) {
                    newEndowmentInsurance.setText(map.get("type"));
                    userEndowmentInsurance=map.get("value");
                } else if (TYPE_JOIN_BASE_EINSURANCE.equals(SELECT_TYPE)) {
                    baseEndowmentInsurance.setText(map.get("type"));
                    userWorkersInsurance=map.get("value");
                } else if (TYPE_WEATHER_POORER.equals(SELECT_TYPE)) {
                    isPoolPerson.setText(map.get("type"));
                    userIsPoor = map.get("value");
                    // "是" loads the family members for the current home address. "否" hides the
                    // poor-household block and clears every field tied to it, so nothing from an
                    // earlier "是" is submitted.
                    if ("是".equals(isPoolPerson.getText().toString())){
                        getTypeData("getFamilyMembers");
                    }else if ("否".equals(isPoolPerson.getText().toString())){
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
                    isTransfer.setText(map.get("type"));
                    userTransferEmployment = map.get("value");
                } else if (TYPE_WEATHER_SELF.equals(SELECT_TYPE)) {
                    isSelf.setText(map.get("type"));
                    userBusinessIndependently = map.get("value");
                } else if (TYPE_WEATHER_PUBLIC.equals(SELECT_TYPE)) {
                    isPublicPersonnel.setText(map.get("type"));
                    userWelfareJob = map.get("value");
                } else if (TYPE_PERMISSIONS_LEVEL.equals(SELECT_TYPE)) {
                    limitLevel.setText(map.get("type"));
                    userType = map.get("value");
                } else if (TYPE_RETIRED_WARNING.equals(SELECT_TYPE)) {
                    retiredWarm.setText(map.get("type"));
                    retiredEarlyWarning = map.get("value");
                } else if (TYPE_WEATHER_SPECIAL.equals(SELECT_TYPE)) {
                    special.setText(map.get("type"));
                    publicWelfarePost = map.get("value");
                } else if (TYPE_WEATHER_SPECIFIC.equals(SELECT_TYPE)) {
                    specific.setText(map.get("type"));
                    specialPublicWelfarePost = map.get("value");
                } else if(TYPE_ADDRESS_TOWN.equals(SELECT_TYPE)){
                    // A new town stores its list position for getCountry and clears the village,
                    // since the old village belongs to another town.
                    town.setText(map.get("type"));
                    addressTownId=map.get("value");
                    addressPosition=position;
                    village.setText("");
                    addressVillageId = "";
                } else if (TYPE_ADDRESS_VILLAGE.equals(SELECT_TYPE)){
                    village.setText(map.get("type"));
                    addressVillageId=map.get("value");
                } else if (TYPE_ADDRESS_REGISTER_TOWN.equals(SELECT_TYPE)){
                    registrationTown.setText(map.get("type"));
                    RegisterTownId = map.get("value");
                    // The plus one keeps registerPostion greater than 0 for every pick, including
                    // the first town, which the registration village check relies on.
                    registerPostion = position+1;
                    registrationVillage.setText("");
                    RegisterVillageId = "";
                } else if (TYPE_ADDRESS_REGISTER_VILLAGE.equals(SELECT_TYPE)){
                    registrationVillage.setText(map.get("type"));
                    RegisterVillageId = map.get("value");
                } else if (TYPE_POOR_LABOR.equals(SELECT_TYPE)){
                    userPoorLabord.setText(map.get("type"));
                    userPoorLabor = map.get("value");
                }
                // Runs after every pick, not only after address picks. For example, town id "t1"
                // with no village gives userHomeAddress "t1"; after a village with id "v9" is
                // picked it becomes "v9". The registered address follows the same rule.
                if (!"".equals(addressVillageId)) {
                    userHomeAddress = addressVillageId;
                }else {
                    userHomeAddress = addressTownId;
                }
                if (!"".equals(RegisterVillageId)) {
                    userDomicile = RegisterVillageId;
                }else {
                    userDomicile = RegisterTownId;
                }
                relBg.setVisibility(View.GONE);
                rel_data.setVisibility(View.GONE);
            }
        });
        poorListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected family member's id becomes povertyAccount; nothing is shown on the
                // form for it.
                PoorDataBean.ResultobjectBean mainRegionBean = ((PoorDataListAdapter) parent.getAdapter()).getItem(position);
                povertyAccount = mainRegionBean.getId();
                relBg.setVisibility(View.GONE);
                lin_poorData.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 重置
     */
    private void resetData() {
        // Clears the photo, the shown values and their codes. Fields it does not touch, such as
        // living state, poverty type, working time, employment intention and the nation id, keep
        // their values.
        name.setText("");
        if(imagepath.size()>0){
            imagepath.clear();
        }
        imagePhoto = null;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_image);
        image.setImageBitmap(bitmap);
        gender.setText("");
        userGender ="";
        age.setText("");
        birthday.setText("");
        ethnic.setText("");
        politicalLandscape.setText("");
        userPoliticalLandscape="";
        idCard.setText("");
        phoneNum.setText("");
        town.setText("");
        village.setText("");
        userHomeAddress="";
        address.setText("");
        registrationTown.setText("");
        registrationVillage.setText("");
        userDomicile="";
        formalSchool.setText("");
        userQualifications="";
        healthConditions.setText("");
        userHealthCondition="";
        workingCoditions.setText("");
        userFarmingCondition="";
        personalSkill.setText("");
        newfarmers.setText("");
        userNewFamers="";
        newEndowmentInsurance.setText("");
        userEndowmentInsurance="";
        baseEndowmentInsurance.setText("");
        userWorkersInsurance="";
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
        userBusinessIndependently="";
        isPublicPersonnel.setText("");
        userWelfareJob = "";
        special.setText("");
        publicWelfarePost ="";
        specific.setText("");
        specialPublicWelfarePost = "";
        platformAccount.setText("");
        limitLevel.setText("");
        userType = "";
        retiredWarm.setText("");
        retiredEarlyWarning = "";
    }

    /**
     * 提交数据
     */
    private void sbmitData(String id) {
        // The session id is appended to the path as a ";JSESSIONID=" segment, the same pattern
        // every request in this class uses.
        String url = Http.BASE_URL + "addNewLaborForce;JSESSIONID=" + id;
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        map.put("name",name.getText().toString());
        map.put("mobile",phoneNum.getText().toString());
        // userType is always "3" here, whatever level is shown in limitLevel.
        map.put("userType","3");
        map.put("retiredEarlyWarning",retiredWarm.getText().toString());
        map.put("platformAccount",platformAccount.getText().toString());
        Log.e("我就想看看这个值",userWelfareJob+"");
        map.put("userWelfareJob",userWelfareJob+"");
        map.put("publicWelfarePost",publicWelfarePost);
        map.put("specialPublicWelfarePost",specialPublicWelfarePost+"");
        map.put("userBusinessIndependently",userBusinessIndependently+"");
        map.put("userTransferEmployment",userTransferEmployment+"");
        map.put("userIsPoor",userIsPoor+"");
        map.put("userPoorLabor",userPoorLabor+"");
        map.put("povertyAccount",povertyAccount+"");
        map.put("householdRelations",householdRelationsd.getText().toString());
        map.put("povertyType",tvType.getText().toString());
        map.put("poorLaborCode",poorLaborCoded.getText().toString());
        map.put("userWorkersInsurance",userWorkersInsurance+"");
        map.put("userEndowmentInsurance",userEndowmentInsurance+"");
        map.put("userNewFamers",userNewFamers+"");
        map.put("userPersonalSkill",personalSkill.getText().toString());
        map.put("userFarmingCondition",userFarmingCondition+"");
        map.put("userHealthCondition",userHealthCondition+"");
        map.put("userQualifications",userQualifications+"");
        map.put("userPoliticalLandscape",userPoliticalLandscape+"");
        map.put("userDomicile",userDomicile+"");
        map.put("userHomeAddress",userHomeAddress+"");
        map.put("detailedAddress",address.getText().toString());
        // id_type is set only through the nation picker, so it stays null if the ethnic field was
        // never filled from that picker.
        map.put("userNational",id_type);
        map.put("userIdNumber",idCard.getText().toString());
        map.put("userBirthday",birthday.getText().toString());
        map.put("userAge",age.getText().toString());
        map.put("userGender",userGender);
        map.put("livingState",tvState);
        map.put("employmentIntentions ",tv_jy.getText().toString());
        Log.e("就是这个图片啊===",urlShow);
        // String concatenation turns a null imagePhoto into the text "null", which is what the
        // photo field carries when no upload ran.
        map.put("photo",imagePhoto+"");
        // The reply comes back to handlerData tagged "addNewLaborForce", where its message is
        // shown as a toast.
        HttpApi.getNetDataByOkHttp2(EntryEmploymentUnitActivity.this, url, map, "addNewLaborForce", handlerData, "正在提交数据",true);
    }

    /**
     * A non-empty member list opens the member overlay for the user to pick a povertyAccount. An
     * empty or null list hides the overlay and shows "无数据".
     */
    private void parsePoorData(PoorDataBean poorDataBean){
        List<PoorDataBean.ResultobjectBean> resultobject = poorDataBean.getResultobject();
        if (resultobject!=null && resultobject.size()>0){
            lin_poorData.setVisibility(View.VISIBLE);
            relBg.setVisibility(View.VISIBLE);
            poorDataListAdapter = new PoorDataListAdapter(this,resultobject);
            poorListview.setAdapter(poorDataListAdapter);
        }else {
            relBg.setVisibility(View.GONE);
            lin_poorData.setVisibility(View.GONE);
            Utils.showToast(this,"无数据");
        }
    }
    /**
     * Keeps the raw beans for getCountry and appends one type/value map per town to towns. Because
     * both come from the same loop in order, a position in towns is also the index of that town in
     * resultobject.
     */
    private void parseCountry(CountryBean countryBean) {
        resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            for (int i = 0; i < resultobject.size(); i++) {
                Map<String, String> city = new HashMap<String, String>();
                city.put("type", resultobject.get(i).getName());
                city.put("value", resultobject.get(i).getId());
                towns.add(city);
            }
        }
    }

    /**
     * Receives the upload result. what 1 carries the returned photo string, which is stored and
     * then triggers the save; what 2 carries an error text to show.
     */
    Handler upProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1 :
                    imagePhoto = (String) msg.obj;
                    getTypeData("addNewLaborForce");
                    break;
                case 2:
                    String obj = (String) msg.obj;
                    Utils.showToast(EntryEmploymentUnitActivity.this,obj);
                    break;
            }
        }
    };

    /**
     * Turns the villages of the town at the given index into type/value maps for the list. A town
     * with a null or empty village list yields an empty list, which the callers report as "无数据".
     */
    public List<Map<String,String>> getCountry(int addressPosition){
        List<Map<String,String>> list = new ArrayList<>();
        List<CountryBean.ResultobjectBean.ListBean> villageBeanList = resultobject.get(addressPosition).getList();
        if (villageBeanList != null){
        try {
            if (villageBeanList.size()>0){
                for (int i=0;i<villageBeanList.size();i++){
                    Map<String,String> film = new HashMap<>();
                    film.put("type",villageBeanList.get(i).getName());
                    film.put("value",villageBeanList.get(i).getId());
                    list.add(film);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        }
        return list;
    }

    /**
     * 获取会话ID后按类型请求数据
     */
    private void getTypeData(String type) {
        // endTime is taken fresh and startTime re-read on every call, so the pair always spans
        // from the last stored success to now.
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }

    // 子线程传值更新ui线程
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message data must carry the session id under "id" and the original request type
            // under "type"; the type picks the request built below.
            Bundle data = msg.getData();
            String id = data.getString("id");
            String type = data.getString("type");
            // A silent load: empty progress text and false as the last argument, unlike the
            // family-member request, which passes a message and true.
            if ("getCountyList".equals(type)) {
                String url = Http.BASE_URL + "getCountyList;JSESSIONID=" + id;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(EntryEmploymentUnitActivity.this, url, map, "getCountyList", handlerData, "", false);
            } else if ("addNewLaborForce".equals(type)) {
                 sbmitData(id);
            } else if ("getFamilyMembers".equals(type)) {
                String url = Http.BASE_URL + "getFamilyMembers;JSESSIONID=" + id;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                map.put("userHomeAddressId",userHomeAddress);
                HttpApi.getNetDataByOkHttp(EntryEmploymentUnitActivity.this, url, map, "getFamilyMembers", handlerData, "获取贫困户数据", true);
            } else if ("uploadfilereturnurl".equals(type)) {
                String url = Http.BASE_URL + "uploadfilereturnurl;JSESSIONID=" + id;
                // The upload's outcome arrives later through upProgressHandler, not through
                // handlerData.
                urlShow = UpBitmap.uploadFile(imagepath, url, dialog, upProgressHandler);
            } else if ("getnationalList".equals(type)){
                String url = Http.BASE_URL + "getnationalList;JSESSIONID=" + id;
                // The nation list is fetched with an AsyncTask instead of HttpApi, so its reply
                // never passes through handlerData.
                new GetAuthMessage().execute(url);
            }
        }
    };

    /**
     * Parses each reply by the type it was sent with. Only the county and family-member replies
     * update "updateTime", and only when their result code is the string "0".
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String responseData = data.getString("data");
            String type = data.getString("type");
            Log.e("ResponseData", type + "===>" + responseData);
            if ("getCountyList".equals(type)) {
                Gson gson = new Gson();
                CountryBean countryBean = gson.fromJson(responseData, CountryBean.class);
                String resultcode =countryBean.getResultcode();
                String resultmessage  =countryBean.getResultmessage();
                if("0".equals(resultcode)){
                    Utils.setlongSharedPreference(EntryEmploymentUnitActivity.this, "updateTime", endTime);
                    parseCountry(countryBean);
                }else {
                    Utils.showToast(EntryEmploymentUnitActivity.this, resultmessage);
                }
            } else if ("getFamilyMembers".equals(type)) {
                Gson gson = new Gson();
                PoorDataBean poorDataBean = gson.fromJson(responseData, PoorDataBean.class);
                String resultcode =poorDataBean.getResultcode();
                String resultmessage  =poorDataBean.getResultmessage();
                if("0".equals(resultcode)){
                    // The poor-household block is shown as soon as the reply succeeds, even if
                    // parsePoorData then finds no members.
                    linPoor.setVisibility(View.VISIBLE);
                    Utils.setlongSharedPreference(EntryEmploymentUnitActivity.this, "updateTime", endTime);
                    parsePoorData(poorDataBean);
                }else {
                    Utils.showToast(EntryEmploymentUnitActivity.this, resultmessage);
                }
            } else if ("addNewLaborForce".equals(type)) {
                // The submit reply is not checked for success here; whatever message ParseJson
                // extracts is shown.
                String message = ParseJson.parse(responseData);
                Utils.showToast(EntryEmploymentUnitActivity.this,message);
            }
        }
    };

    //日期选择
    public void showSelect() {
        // Fills the three wheels, defaults them to today, and keeps the day wheel in step with the
        // chosen year and month.
        DateSelect.setVisibility(View.VISIBLE);

        final ArrayList yearList = DateUtils.getYear();
        final ArrayList monthList = DateUtils.getmonth();

        // 年默认到当前年
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            public void endSelect(int id, String text) {
                // Days are recomputed with the current month field, so a leap-year change updates
                // February's length as soon as the year changes.
                year = Integer.parseInt(yearList.get(id).toString());
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                // The refresh is posted with runOnUiThread so the day wheel is always updated on
                // the main thread.
                EntryEmploymentUnitActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            public void selecting(int id, String text) {

            }
        });

        // 月默认到当前月
        wheelMonth.setData(monthList);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());
        // year and month must be set before the first getdayByYearAndMonth call below; otherwise
        // the day count would use stale values from an earlier opening.
        year = Integer.parseInt(yearList.get(DateUtils.getCurYearIndex()).toString());
        month = Integer.parseInt(monthList.get(DateUtils.getCurMonthIndex()).toString());

        // 根据当前的年月份，获取当前的天数
        dayList = DateUtils.getdayByYearAndMonth(year, month);
        // 天默认到当前日
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());

        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            public void endSelect(int id, String text) {
                month = Integer.parseInt(monthList.get(id).toString());
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                EntryEmploymentUnitActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            public void selecting(int id, String text) {

            }
        });
        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {
            public void endSelect(int id, String text) {

            }

            public void selecting(int id, String text) {

            }
        });
    }

    /**
     * Same wheel setup as showSelect, except a year change only stores the year. The day list is
     * recomputed only when the month changes, using the latest year.
     */
    public void showSelect2() {
        DateSelect.setVisibility(View.VISIBLE);

        final ArrayList yearList = DateUtils.getYear();
        final ArrayList monthList = DateUtils.getmonth();


        // 年默认到当前年
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            public void endSelect(int id, String text) {
                year = Integer.parseInt(yearList.get(id).toString());
            }

            public void selecting(int id, String text) {

            }
        });

        // 月默认到当前月
        wheelMonth.setData(monthList);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());
        year = Integer.parseInt(yearList.get(DateUtils.getCurYearIndex()).toString());
        month = Integer.parseInt(monthList.get(DateUtils.getCurMonthIndex()).toString());


        // 根据当前的年月份，获取当前的天数

        dayList = DateUtils.getdayByYearAndMonth(year, month);
        // 天默认到当前日
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());

        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            public void endSelect(int id, String text) {
                month = Integer.parseInt(monthList.get(id).toString());
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                EntryEmploymentUnitActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            public void selecting(int id, String text) {

            }
        });

        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {

            public void endSelect(int id, String text) {

            }

            public void selecting(int id, String text) {

            }
        });
    }

    //选择图片来源：相册或拍照
    public void ShowDialog() {
        // Index 0 opens the gallery with CHOOSE_PICTURE and index 1 opens the camera with
        // TAKE_PICTURE; onActivityResult tells them apart by these request codes.
        String[] item = {"从本地获取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(item, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    //从相册
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");//相片类型
                        startActivityForResult(intent, CHOOSE_PICTURE);
                        break;
                    //拍照
                    case 1:
                        try {
                            // The current time in milliseconds makes each capture file name
                            // distinct, for example "1700000000000.jpg".
                            String name = System.currentTimeMillis() + ".jpg";//照片命名
                            File file_dir = new File("/sdcard/myImage");//创建路径
                            if (!file_dir.exists()) {
                                file_dir.mkdirs();
                            }
                            image_path = file_dir.getAbsolutePath() + File.separator + name;
                            // The target path is queued before the camera opens because
                            // onActivityResult only has image_path to go on. A cancelled capture
                            // removes it again there.
                            imagepath.add(image_path);
                            File file = new File(image_path);
                            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri imageUri;
                            // From Android N on, a file URI cannot be passed to another app, so a
                            // FileProvider content URI with read and write grants is used. The
                            // authority string must match a provider declared for the app.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(EntryEmploymentUnitActivity.this, "com.quaveto.bosshr.fileProvider", file);
                                intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                imageUri = Uri.fromFile(file);
                            }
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
     * Records the chosen image's file path in imagepath and shows a preview. The path is what gets
     * uploaded; the bitmap is only shown on screen.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Bitmap bitmap = null;
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    // A cancelled pick returns null data, so this line throws. The inner catch
                    // swallows it and imagepath keeps its previous entry.
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    try {
                        bitmap = Utils.getBitmapFormUri(this, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The file path is read from the media DATA column. Without a cursor the URI's
                    // own path is used instead.
                    Cursor actualimagecursor = getContentResolver().query(uri, proj, null, null, null);
                    if (actualimagecursor != null) {
                        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        actualimagecursor.moveToFirst();
                        image_path = actualimagecursor.getString(actual_image_column_index);
                        actualimagecursor.close();
                    } else {
                        image_path = uri.getPath();
                    }
                    // The list is cut to this single path, so only the latest chosen image is
                    // uploaded.
                    imagepath.clear();
                    imagepath.add(image_path);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TAKE_PICTURE) {
                // A cancelled capture removes the path queued in ShowDialog. For example, a
                // cancelled capture to A then a kept capture to B leaves only B.
                if (resultCode != RESULT_OK) {
                    imagepath.remove(image_path);
                } else {
                    imagepath.clear();
                    imagepath.add(image_path);
                }
                try {
                    try {
                        // The photo is rotated by the angle Utils.getBitmapDegree reads for the
                        // file, so the preview matches how the photo was taken. An
                        // OutOfMemoryError while decoding is caught here and leaves bitmap as it
                        // was.
                        bitmap = Utils.getBitmap(image_path);
                        int bitmapDegree = Utils.getBitmapDegree(image_path);
                        bitmap = Utils.rotateBitmapByDegree(bitmap, bitmapDegree);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs only for a successful result. A cancelled pick keeps the current preview.
            if (resultCode == RESULT_OK) {
                image.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The superclass is called after the local handling, and is still reached if that handling
        // threw, because the whole block is wrapped in a try.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a one-column picker over mOptionsItems, so it must run after the nation names are
     * loaded. The finish button calls returnData, which delivers the selection to onOptionsSelect
     * before the picker closes.
     */
    private void initCustomOptionPicker() {
        pvCustomOptions = new OptionsPickerBuilder(EntryEmploymentUnitActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                ethnic.setText(mOptionsItems.get(options1));

                    // The nation id is looked up by its display name in map_add; if two entries
                    // shared a name, map_add would hold only the last id put for it.
                    for (Map.Entry<String, String> entry : map_add.entrySet()) {
                        String name = entry.getKey().toString();
                        String id = entry.getValue().toString();
                        if (name.equals(ethnic.getText().toString())) {
                            id_type=id;
                        }
                    }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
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
        // The picker copies its options at this point, so items loaded later need a new picker,
        // which onPostExecute builds.
        pvCustomOptions.setPicker(mOptionsItems);//单级选择器
    }

    /**
     * Nation names in server order for the picker, plus a name-to-id map used to turn the chosen
     * name back into an id.
     */
    List<String> mOptionsItems = new ArrayList<>();
    private Map<String, String> map_add = new HashMap<String, String>();

    /**
     * Fetches the nation list off the main thread, then fills the lists and opens the picker. The
     * loading dialog is shown before the request and dismissed in every outcome.
     */
    class GetAuthMessage extends AsyncTask<String, Void, NationBena> {

        protected void onPreExecute() {
           loading.show();
            super.onPreExecute();
        }

        @Override
        protected NationBena doInBackground(String... params) {
            String responseData = "";
            try {
                // A blocking POST with the single field mobileLogin=true, safe here because
                // doInBackground runs on a worker thread.
                responseData = SingleOkHttpUtils.okSyncPost(EntryEmploymentUnitActivity.this, params[0], "mobileLogin", "true");
                Log.e("获取民族",responseData );

            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, EntryEmploymentUnitActivity.this);
                return null;
            }
            // A failed request returns null from the catch, and onPostExecute skips null results,
            // so a failure only dismisses the loading dialog.
            return FastJsonTools.getBean(responseData, NationBena.class);
        }

        protected void onPostExecute(final NationBena nationBena) {
            loading.dismiss();
            // Resultcode 0 means success. The lists are refilled on each successful call.
            if (nationBena != null && nationBena.getResultcode() == 0) {
                // onPostExecute already runs on the main thread, so runOnUiThread runs the block
                // immediately and the lists are full before initCustomOptionPicker reads them.
                runOnUiThread(new Runnable() {
                    public void run() {
                        mOptionsItems.clear();
                        map_add.clear();
                        for (int i = 0; i < nationBena.getResultobject().size(); i++) {
                            mOptionsItems.add(nationBena.getResultobject().get(i).getName());
                            map_add.put(nationBena.getResultobject().get(i).getName(), nationBena.getResultobject().get(i).getId());
                        }

                    }
                });
                initCustomOptionPicker();
                pvCustomOptions.show();
            }
        }
    }

    /**
     * Limits retirement-warning picks to the range from 1900-01-01 to the moment this runs, with
     * time of day hidden. The result handler keeps only the date part, the text before the space.
     */
    private void initDatePicker(){
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        retiredWarm.setText("");
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                retiredWarm.setText(time.split(" ")[0]);
            }
        },"1900-01-01 00:00",time);
        // Hides hours and minutes and turns off wrap-around scrolling on the picker columns.
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
    }

    /**
     * Closes this screen when an event with the message "Entry" is posted; registration happens in
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        if (event.getMessage().equals("Entry")){
            EntryEmploymentUnitActivity.this.finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, so the EventBus unregister call is not made for an
        // instance that is no longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
