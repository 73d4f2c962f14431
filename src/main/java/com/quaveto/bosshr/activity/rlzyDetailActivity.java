/*
 * Shows a read-only detail page for one personnel record loaded from the server, and the "typed"
 * intent extra picks which layout section is visible. onCreate inflates the layout. findViews
 * binds the views, reads the record id and "typed", and sets the title and section. getTypeData
 * then calls getTokenUtils.getSessionIds with handler. handler sends the detail request with the
 * session id and the record id, and names handlerData for the reply. handlerData parses the JSON
 * into an AllCompanyPartBean. On resultcode 0 it saves the request time under "updateTime" and
 * calls parseData to fill the text views; on any other code it shows the server message as a
 * toast.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.AllCompanyPartBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.MyGridView;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields hold the views found in findViews. Apart from the record id, the "typed" value and the
 * two timestamps, they are only written there and in parseData. The grouping comments follow the
 * sections of the layout: base record, recruitment, transfer-out, transfer-in, army and graduate
 * details.
 */
public class rlzyDetailActivity extends Activity {
    //事业股详情

    private LinearLayout linUnitAttribute; //单位性质
    /**
     * The details here use a repeating pattern of a LinearLayout row, a TextView for the value and
     * an ImageView beside it. Only the TextView gets a value in parseData; the row and the image
     * are bound but not changed by the shown code.
     */
    private ImageView imgUnitAttribute;
    private TextView unitAttribute;
    private TextView employerName;//现任职称名称
    private LinearLayout lineEmployerLevel;
    private TextView employerLevel;//现任职级
    private ImageView imgEmployerLevel;
    /**
     * lin4 holds the section shown only when typed is "4". lin3 is bound to R.id.lin3, which is
     * the same id line3 is bound to later.
     */
    private LinearLayout lin3;
    private LinearLayout lin4;

    private LinearLayout linTimeOfEntryUnit; //进入本单位时间
    private TextView timeOfEntryUnit;
    private ImageView imgTimeOfEntryUnit;

    private TextView positionName;//岗位名称
    private LinearLayout linTitleOfTime;//取得时间
    private TextView titleOfTime;
    private ImageView imgTitleOfTime;

    private LinearLayout linePositionLevel;//岗位级别
    private TextView positionLevel;
    private ImageView imgPositionLevel;

    private LinearLayout linTimeOfPeriod;//聘期时间
    private TextView timeOfPeriod;
    private ImageView imgTimeOfPeriod;

    private TextView baseRemarks;



    /**
     * These are bound in findViews to R.id.rel1 and R.id.rel2, and rel3 to rel5 are bound the same
     * way; parseData does not touch them.
     */
    private RelativeLayout rel1, rel2;
    //招聘相关
    private LinearLayout linRecruiterInformation; //招聘部门基本信息
    private TextView recruitmentDepartment; //招聘部门
    private TextView recruitmentUnit;//招聘单位

    private LinearLayout linRecruitmentStyle;//招聘方式
    private TextView recruitmentStyle;
    private ImageView imgRecruitmentStyle;

    private LinearLayout linRecruitmentTime; //报到时间
    private TextView recruitmentTime;
    private ImageView imgRecruitmentTime;

    private TextView admissionNoticeNumber;//录取通知书编号

    private TextView studentFrom;
    private LinearLayout linCity;
    private TextView city;
    private ImageView imgCity;


    /**
     * The county, town and village rows are bound, but parseData sets no text on hierarchyCounty,
     * herarchyTown or hierarchyVillage, so they keep their layout text.
     */
    private RelativeLayout relHierarchyCounty;
    private TextView hierarchyCounty;
    private RelativeLayout relHierarchyTown;
    private TextView herarchyTown;
    private RelativeLayout relHierarchyVillage;
    private TextView hierarchyVillage;

    private TextView minServiceTime;//最低服务期限
    private TextView breakContractCondition;
    private LinearLayout linExitWay;
    private TextView exitWay;
    private ImageView imgExitWay;
    private TextView recruiterRemarks;
    private LinearLayout linPersonnelInfo;
    private TextView recruitmentYear;//招聘年份
    private ImageView imgRecruitmentYear;
    private LinearLayout linRecruitmentYear;
    private LinearLayout linTechnicalDepartment; //职称评审委员会
    private TextView technicalDepartment;
    private ImageView imgTechnicalDepartment;


    private LinearLayout linServiceTime; //专项岗位服务
    private TextView serviceTime;
    private ImageView imgServiceTime;

    /**
     * Displays the value of getRlRecruitWay in the human-resources section, under the 进入方式 label
     * set in parseData.
     */
    private TextView zhaopinStyle;
    private TextView acceptanceLetter;//录取通知书号码
    private LinearLayout linWageLevel; // 起始薪级档次
    private TextView wageLevel;
    private ImageView imgWageLevel;

    private LinearLayout linTechnicalUnit; //职称评审委 会赋予年限单位名称
    private TextView technicalUnit;
    private ImageView imgTechnicalUnit;


    private TextView contentRemarks;//备注


    private LinearLayout linDismissalPersonnelInfo;//转出人员信息
    private TextView dismissalUnitName;//转出单位
    private LinearLayout  linDismissalExitWay;//转出方式
    private TextView dismissalExitWay;
    private ImageView imgDismissalExitWay;
    private LinearLayout linDismissalEntryUnitTime;//转入本单位时间
    private TextView dismissalEntryUnitTime;
    private ImageView imgDismissalEntryUnitTime;
    private LinearLayout linDismissalIdentity;//转入本单位身份
    private TextView dismissalIdentity;
    private ImageView imgIdentity;
    private LinearLayout linDismissalTime;//转出时间
    private TextView dismissalTime;
    private ImageView imgDismissalTime;



    private TextView dismissalApprovalNumber;//呼和浩特市人才服务机构调出证明批复文号
    private TextView dismissalRemarks;//备注

    private TextView dismissalBirthPlace;
    private LinearLayout linDismissalParkTime;
    private TextView dismissalParkTime;
    private ImageView imgDismissalParkTime;
    private LinearLayout linDismissalTechnicalPosition;
    private TextView technicalPosition;
    private ImageView imgTechnicalPosition;
    private TextView dismissalSpecialOfFamiliar;
    private LinearLayout linDismissalEducationSystem;
    private TextView dismissalEducationSystem;
    private ImageView imgEducationSystem;
    private TextView dismissalGraduateSchool;
    private TextView dismissalPermissional;
    private TextView dismissalRewardsPunishmentsReviewed;
    private TextView dismissalAnnualReview;



    private RelativeLayout rel3;
    private RelativeLayout rel4;
    //非招聘

    private LinearLayout linMoveType;//调动类型
    private LinearLayout linMovetime;//调动时间
    private LinearLayout linInputPersonnelInfo;//调入人员信息
    private TextView moveType; //调动类型
    private ImageView imgMoveType;
    private TextView outUnit;//调出单位
    private TextView inUnit;//调入单位
    private TextView moveTime;
    private ImageView imgMoveTime;
    private TextView moveAdmissionNoticeNumber;//录取通知书号码
    private LinearLayout linWageStyle;//调入档次
    private TextView wageStyle;
    private ImageView imgWageStyle;
    private TextView moveRemarks;//备注
    private View line;

    private RelativeLayout rel5;
    private LinearLayout linCollegeSyudentInputInfo; //大中专院校毕业生信息
    private LinearLayout linlinJoinArmyTime;//入伍时间
    private TextView joinArmyTime;
    private ImageView imgJoinArmyTime;
    private LinearLayout linlinExitArmyTime;//退伍时间
    private TextView exitArmyTime;
    private ImageView imgExitArmyTime;
    private TextView belongArmy;//所属军兵种
    private LinearLayout linSetTime;//安置时间
    private TextView setTime;
    private ImageView imgSetTime;
    private TextView setUnit;//安置单位
    private TextView collegeStudentRemarks;
    private LinearLayout linJoinUnitTime;//进入现单位时间

    private TextView joinUnitTime;
    private ImageView imgJoinUnitTime;
    private LinearLayout linCollegeStudentTitle;//专业技术职称
    private TextView collegeStudentTitle;
    private ImageView imgCollegeStudentTitle;
    private LinearLayout linCollegeStudentTitleSpecial;//职称专业
    private TextView collegeStudentTitleSpecial;
    private ImageView imgCollegeStudentTitleSpecial;
    private LinearLayout linCollegeStudentTitleSeries;//专业技术系列
    private TextView collegeStudentTitleSeries;
    private ImageView imgCollegeStudentTitleSeries;
    private LinearLayout linCollegeStudentGetTitleWay;//取得方式
    private TextView collegeStudentGetTitleWay;
    private ImageView imgCollegeStudentGetTitleWay;
    private LinearLayout linIssuingLincenseAgency;//颁发证书机构
    private TextView issuingLincenseAgency;
    private ImageView imgIssuingLincenseAgency;
    private LinearLayout linAwardedTime;//获得时间
    private TextView awardedTime;
    private ImageView imgAwardedTime;
    private TextView graduationSchool;//本科毕业院校
    private LinearLayout linFirstFormSchool;//本科学制
    private TextView firstFormSchool;
    private ImageView imgFirstFormSchool;
    private TextView learnPerfissional;//本科学习期间主修的专业
    private LinearLayout linFirstGraduationTime;//本科毕业时间
    private TextView firstGraduationTime;
    private ImageView imgFirstGraduationTime;
    private TextView afterGraduationSchool;//研究生导师院校
    private LinearLayout linAfterFormSchool; //研究生导师学制
    private TextView afterFormSchool;
    private ImageView imgAfterFormSchool;
    private TextView AfterLearnPerfissional;//研究生导师学习期间主修的专业
    private LinearLayout linAfterGraduationTime; //研究生导师毕业时间

    private TextView afterGraduationTime;
    private ImageView imgAfterGraduationTime;
    private LinearLayout linContinueTrain; //是否能后继续接受教育培训
    private TextView continueTrain;
    private ImageView imgContinueTrain;


    /**
     * The record id taken from the "publicInformationEachOfficeId" intent extra in findViews and
     * sent as the request parameter of the same name. It stays null if the extra is absent or if
     * findViews throws before reading it.
     */
    private String publicInformationEachOfficeId;
    /**
     * Value of the "typed" intent extra. In findViews, "1" to "4" each pick a title and one
     * visible section. Any other value, including null, leaves the title and the sections as the
     * layout defines them.
     */
    private String typed;
    /**
     * syArea shows getSyArea in the recruitment block, and gwHierarchy shows getGwHierarchy in the
     * copy of it filled from the Gw getters.
     */
    private TextView syArea;
    private TextView gwHierarchy;
    private LinearLayout baseInfo;
    /**
     * tv_1 shows the home address and tv_2 the place of domicile, both written in parseData.
     */
    private TextView tv_1;
    private TextView tv_2;
    private MyGridView gridView;
    private ImageView addImage;
    /**
     * Bound to R.id.addImage and used by parseData as the Glide target for the photo. addImage is
     * a different field, bound to R.id.add_image, and gets no image.
     */
    private ImageView addImaged;
    private TextView xinxin;
    private TextView tvbianma;
    private TextView bianma;
    private TextView name;

    private View main;
    private TextView title;
    private ImageView leftImage;
    private LinearLayout lingender;
    private TextView gender;

    private ImageView imggender;
    private TextView age;
    /**
     * These fields ending in "d" are a second set of recruitment views, bound to ids ending in
     * "d". parseData fills them from the Gw getters, while the unsuffixed set gets the Sy getters.
     */
    private TextView minServiceTimed;//最低服务期限
    private TextView recruiterRemarksd;
    private LinearLayout linRecruiterInformationd; //招聘部门基本信息
    private TextView recruitmentDepartmentd; //招聘部门
    private TextView recruitmentUnitd;//招聘单位

    private LinearLayout linRecruitmentStyled;//招聘方式
    private TextView recruitmentStyled;
    private ImageView imgRecruitmentStyled;

    private LinearLayout linRecruitmentTimed; //报到时间
    private TextView recruitmentTimed;
    private ImageView imgRecruitmentTimed;

    private TextView admissionNoticeNumberd;
    private TextView studentFromd;
    private LinearLayout linCityd;
    private TextView cityd;
    private ImageView imgCityd;

    private LinearLayout linbirthday;
    private TextView birthday;
    private ImageView imagDate;

    private LinearLayout linethnic;
    private TextView ethnic;

    private LinearLayout linpoliticalLandscape;
    private ImageView imgpolitical;
    private TextView politicalLandscape;

    private TextView idCard;

    private LinearLayout linphone;

    private TextView phone;

    private TextView tvAddress;

    private RelativeLayout relTown;
    private TextView town;

    private RelativeLayout relVillage;
    private TextView village;

    private TextView address;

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

    private TextView school;

    private TextView professional;

    private LinearLayout lindgree;

    private TextView degree;

    private ImageView imgdegree;

    private LinearLayout linunitName;

    private TextView unitName;

    private ImageView imgUnitName;

    private TextView position;

    private LinearLayout linDepartment;

    private TextView department;

    private ImageView imgDepartment;

    private LinearLayout linTimeOfJoinWork;

    private TextView timeOfJoinWok;

    private ImageView imgTimeOfJoinWok;

    private TextView platformLevel;

    private LinearLayout linLevelPermission;

    private TextView levelPermission;

    private ImageView imgLevelPermission;

    private LinearLayout linRetiredWarming;

    private TextView retiredWarming;

    private ImageView imgRetiredWarming;

    /**
     * line1, line2 and line3 are the section containers whose visibility findViews switches by
     * typed, together with lin4.
     */
    private LinearLayout line1;

    private LinearLayout line2;

    private LinearLayout line3;

    /**
     * startTime is the stored "updateTime" preference and endTime is the clock at request time;
     * both go to getSessionIds. Example: a launch reads startTime 5000 and takes endTime 9000. A
     * reply with resultcode 0 stores 9000, so the next launch reads startTime 9000; a failed reply
     * keeps 5000.
     */
    private long startTime, endTime;






    /**
     * The handler that getTokenUtils.getSessionIds receives. It expects a Message whose Bundle
     * holds the session id under "id" and the request tag under "type". The no-argument Handler
     * uses the looper of the thread that creates the activity, so handleMessage runs on that
     * thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg2) {
            super.handleMessage(msg2);
            Bundle data = msg2.getData();
            String sessionId = data.getString("id");
            String type = data.getString("type");
            // The tag must equal the one getTypeData passed on; a message carrying any other tag
            // sends no request.
            if ("getPublicInformationEachOfficeDetail".equals(type)) {
                //获取url
                String url = Http.BASE_URL + "getPublicInformationEachOfficeDetail;" + "JSESSIONID=" + sessionId;
                Map<String, String> params = new HashMap();
                //获取请求参数
                params.put("mobileLogin", "true");
                // The field is read here, when the message arrives, not when the handler was
                // created. It therefore carries whatever findViews stored, or null.
                params.put("publicInformationEachOfficeId",publicInformationEachOfficeId);
                LogUtils.getParamters(url, params);
                // The reply goes to handlerData under this same tag, and handlerData only parses a
                // reply whose "type" equals this string. "正在获取数据" is passed along as the text
                // shown while the request runs.
                HttpApi.getNetDataByOkHttp(rlzyDetailActivity.this, url, params, "getPublicInformationEachOfficeDetail",
                        handlerData, "正在获取数据", true);
            }

        }
    };

    /**
     * Receives the server reply in the Message Bundle: the raw body under "data" and the request
     * tag under "type".
     */
    Handler handlerData = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String ResponseData = data.getString("data");
            String type = data.getString("type");
            // Writes the tag and the full raw body to logcat at error level under the tag
            // "ResponseData", before any parsing.
            Log.e("ResponseData", type + "===>" + ResponseData);
            if ("getPublicInformationEachOfficeDetail".equals(type)) {
                Gson gson = new Gson();
                // Gson maps the JSON onto AllCompanyPartBean by field name. Keys missing from the
                // body leave the matching bean fields at their Java defaults.
                AllCompanyPartBean allCompanyPartBean = gson.fromJson(ResponseData, AllCompanyPartBean.class);
                int resultcode = allCompanyPartBean.getResultcode();
                String msg2 = allCompanyPartBean.getResultmessage();
                // resultcode 0 is the only value treated as success. Saving endTime only on this
                // branch moves the "updateTime" window forward just after a good reply.
                if(resultcode==0){
                    Utils.setlongSharedPreference(rlzyDetailActivity.this,"updateTime", endTime);
                    parseData(allCompanyPartBean);

                }  else {
                    // For any non-zero code, the server's resultmessage is shown as a toast and no
                    // view is changed.
                    Utils.showToast(rlzyDetailActivity.this, msg2);
                }

            }

        }
    };


    /**
     * Binds every view, reads the intent extras and picks the section. The whole body is in one
     * try block: an exception stops the remaining lookups and the section switch, and it is only
     * printed, leaving later fields null.
     */
    private void findViews(){
        try{
            main = findViewById(R.id.main);
            // The title and the back arrow are looked up inside the header view found as
            // R.id.main, not across the whole window.
            title = main.findViewById(R.id.main_title);
            leftImage = main.findViewById(R.id.left_image);
            // getStringExtra returns null when the intent lacks the key. The value is kept in a
            // field because handler reads it later, when the session id arrives.
            publicInformationEachOfficeId = getIntent().getStringExtra("publicInformationEachOfficeId");
            typed = getIntent().getStringExtra("typed");

            syArea = findViewById(R.id.syArea);
            gwHierarchy = findViewById(R.id.gwHierarchy);

            baseInfo = findViewById(R.id.baseInfo);

            tv_1 = findViewById(R.id.tv_1);
            tv_2 = findViewById(R.id.tv_2);
            addImaged = findViewById(R.id.addImage);
            xinxin = findViewById(R.id.xinxin);

            tvbianma = findViewById(R.id.tvbianma);
            bianma  = findViewById(R.id.bianma);
            name =findViewById(R.id.name);
            lingender = findViewById(R.id.lingender);
            gender = findViewById(R.id.gender);
            imggender = findViewById(R.id.imggender);
            age = findViewById(R.id.age);

            linbirthday = findViewById(R.id.linbirthday);
            birthday = findViewById(R.id.birthday);
            imagDate = findViewById(R.id.imagDate);

            linethnic = findViewById(R.id.linethnic);
            ethnic = findViewById(R.id.ethnic);

            linpoliticalLandscape = findViewById(R.id.linpoliticalLandscape);
            politicalLandscape = findViewById(R.id.political_landscape);
            imgpolitical = findViewById(R.id.imgpolitical);

            idCard = findViewById(R.id.idCard);

            linphone  = findViewById(R.id.linphone);
            phone = findViewById(R.id.phone);

            tvAddress = findViewById(R.id.tv_address);

            relTown = findViewById(R.id.relTown);
            town = findViewById(R.id.town);

            relVillage = findViewById(R.id.relVillage);
            village = findViewById(R.id.village);

            address = findViewById(R.id.address);
            tvRegistrationAddress = findViewById(R.id.tv_registration_address);


            relRegistrationTown = findViewById(R.id.relRegistrationTown);
            registrationTown = findViewById(R.id.registrationTown);

            relRegistrationVillage = findViewById(R.id.relRegistrationVillage);
            registrationVillage = findViewById(R.id.registrationVillage);

            lineformschool = findViewById(R.id.lineformschool);

            formschool = findViewById(R.id.formschool);

            imagformschool = findViewById(R.id.imagformschool);

            lineHealth = findViewById(R.id.lineHealth);

            health = findViewById(R.id.health);

            imgehealth = findViewById(R.id.imgehealth);

            school = findViewById(R.id.school);

            professional = findViewById(R.id.professional);
            lindgree = findViewById(R.id.lindgree);

            degree = findViewById(R.id.degree);

            imgdegree = findViewById(R.id.imgdegree);

            linunitName = findViewById(R.id.linunitName);

            unitName = findViewById(R.id.unitName);

            imgUnitName = findViewById(R.id.imgUnitName);

            position = findViewById(R.id.position);

            linDepartment = findViewById(R.id.linDepartment);

            department = findViewById(R.id.department);

            imgDepartment = findViewById(R.id.imgDepartment);

            linTimeOfJoinWork = findViewById(R.id.linTimeOfJoinWork);

            timeOfJoinWok = findViewById(R.id.timeOfJoinWok);

            imgTimeOfJoinWok = findViewById(R.id.imgTimeOfJoinWok);

            platformLevel = findViewById(R.id.platformLevel);

            linLevelPermission = findViewById(R.id.linLevelPermission);

            levelPermission = findViewById(R.id.levelPermission);

            imgLevelPermission = findViewById(R.id.imgLevelPermission);

            linRetiredWarming = findViewById(R.id.linRetiredWarming);

            retiredWarming = findViewById(R.id.retiredWarming);

            imgRetiredWarming = findViewById(R.id.imgRetiredWarming);

            line1 = findViewById(R.id.line1);

            linUnitAttribute = findViewById(R.id.linUnitAttribute);
            unitAttribute = findViewById(R.id.unitAttribute);
            imgUnitAttribute = findViewById(R.id.imgUnitAttribute);
            employerName = findViewById(R.id.employerName);
            lineEmployerLevel = findViewById(R.id.lineEmployerLevel);
            employerLevel = findViewById(R.id.employerLevel);
            imgEmployerLevel = findViewById(R.id.imgEmployerLevel);
            lin4 = findViewById(R.id.lin4);

            linTimeOfEntryUnit = findViewById(R.id.linTimeOfEntryUnit);
            timeOfEntryUnit = findViewById(R.id.timeOfEntryUnit);
            imgTimeOfEntryUnit = findViewById(R.id.imgTimeOfEntryUnit);

            positionName = findViewById(R.id.positionName);
            linTitleOfTime = findViewById(R.id.linTitleOfTime);
            titleOfTime = findViewById(R.id.titleOfTime);
            imgTitleOfTime = findViewById(R.id.imgTitleOfTime);

            linePositionLevel = findViewById(R.id.linePositionLevel);
            positionLevel = findViewById(R.id.positionLevel);
            imgPositionLevel = findViewById(R.id.imgPositionLevel);

            linTimeOfPeriod = findViewById(R.id.linTimeOfPeriod);
            timeOfPeriod = findViewById(R.id.timeOfPeriod);
            imgTimeOfPeriod = findViewById(R.id.imgTimeOfPeriod);

            baseRemarks = findViewById(R.id.baseRemarks);

            rel1 = findViewById(R.id.rel1);

            //招聘相关
            linRecruiterInformation = findViewById(R.id.linRecruiterInformation);
            recruitmentDepartment = findViewById(R.id.recruitmentDepartment);
            recruitmentUnit = findViewById(R.id.recruitmentUnit);

            linRecruitmentStyle = findViewById(R.id.linRecruitmentStyle);
            recruitmentStyle = findViewById(R.id.recruitmentStyle);
            imgRecruitmentStyle = findViewById(R.id.imgRecruitmentStyle);

            linRecruitmentTime = findViewById(R.id.linRecruitmentTime);
            recruitmentTime = findViewById(R.id.recruitmentTime);
            imgRecruitmentTime = findViewById(R.id.imgRecruitmentTime);

            admissionNoticeNumber = findViewById(R.id.admissionNoticeNumber);

            studentFrom = findViewById(R.id.studentFrom);
            linCity = findViewById(R.id.linCity);
            city = findViewById(R.id.city);
            imgCity = findViewById(R.id.imgCity);

            relHierarchyCounty = findViewById(R.id.relHierarchyCounty);
            hierarchyCounty = findViewById(R.id.hierarchyCounty);

            relHierarchyTown = findViewById(R.id.relHierarchyTown);
            herarchyTown = findViewById(R.id.herarchyTown);

            relHierarchyVillage = findViewById(R.id.relHierarchyVillage);
            hierarchyVillage = findViewById(R.id.hierarchyVillage);

            minServiceTime = findViewById(R.id.minServiceTime);
            breakContractCondition = findViewById(R.id.breakContractCondition);
            linExitWay = findViewById(R.id.linExitWay);
            exitWay = findViewById(R.id.exitWay);
            imgExitWay = findViewById(R.id.imgExitWay);

            recruiterRemarks = findViewById(R.id.recruiterRemarks);

            rel2 = findViewById(R.id.rel2);

            //转出人员人员信息
            linDismissalPersonnelInfo = findViewById(R.id.linDismissalPersonnelInfo);
            dismissalUnitName = findViewById(R.id.dismissalUnitName);
            linDismissalExitWay = findViewById(R.id.linDismissalExitWay);
            dismissalExitWay = findViewById(R.id.dismissalExitWay);
            imgDismissalExitWay = findViewById(R.id.imgDismissalExitWay);
            linDismissalEntryUnitTime = findViewById(R.id.linDismissalEntryUnitTime);
            dismissalEntryUnitTime = findViewById(R.id.dismissalEntryUnitTime);
            imgDismissalEntryUnitTime = findViewById(R.id.imgDismissalEntryUnitTime);
            linDismissalIdentity = findViewById(R.id.linDismissalIdentity);
            dismissalIdentity = findViewById(R.id.dismissalIdentity);
            imgIdentity = findViewById(R.id.imgIdentity);
            linDismissalTime = findViewById(R.id.linDismissalTime);
            dismissalTime = findViewById(R.id.dismissalTime);
            imgDismissalTime = findViewById(R.id.imgDismissalTime);

            dismissalApprovalNumber = findViewById(R.id.dismissalApprovalNumber);
            dismissalRemarks = findViewById(R.id.dismissalRemarks);

            line2 = findViewById(R.id.line2);
            dismissalBirthPlace = findViewById(R.id.dismissalBirthPlace);

            linDismissalParkTime = findViewById(R.id.linDismissalParkTime);
            dismissalParkTime = findViewById(R.id.dismissalParkTime);
            imgDismissalParkTime = findViewById(R.id.imgDismissalParkTime);

            linDismissalTechnicalPosition = findViewById(R.id.linDismissalTechnicalPosition);
            technicalPosition = findViewById(R.id.technicalPosition);
            imgTechnicalPosition = findViewById(R.id.imgTechnicalPosition);

            dismissalSpecialOfFamiliar = findViewById(R.id.dismissalSpecialOfFamiliar);

            linDismissalEducationSystem = findViewById(R.id.linDismissalEducationSystem);
            dismissalEducationSystem = findViewById(R.id.dismissalEducationSystem);
            imgEducationSystem = findViewById(R.id.imgEducationSystem);

            dismissalGraduateSchool = findViewById(R.id.dismissalGraduateSchool);

            dismissalPermissional = findViewById(R.id.dismissalPermissional);

            dismissalRewardsPunishmentsReviewed = findViewById(R.id.dismissalRewards_punishmentsReviewed);

            dismissalAnnualReview = findViewById(R.id.dismissalAnnualReview);

            gridView = findViewById(R.id.gridView);
            addImage = findViewById(R.id.add_image);


            //招聘相关

            linRecruiterInformationd = findViewById(R.id.linRecruiterInformationd);
            recruitmentDepartmentd = findViewById(R.id.recruitmentDepartmentd);
            recruitmentUnitd = findViewById(R.id.recruitmentUnitd);

            linRecruitmentStyled = findViewById(R.id.linRecruitmentStyled);
            recruitmentStyled = findViewById(R.id.recruitmentStyled);
            imgRecruitmentStyled = findViewById(R.id.imgRecruitmentStyled);

            linRecruitmentTimed = findViewById(R.id.linRecruitmentTimed);
            recruitmentTimed = findViewById(R.id.recruitmentTimed);
            imgRecruitmentTimed = findViewById(R.id.imgRecruitmentTimed);

            admissionNoticeNumberd = findViewById(R.id.admissionNoticeNumberd);
            studentFromd = findViewById(R.id.studentFromd);
            linCityd = findViewById(R.id.linCityd);
            cityd = findViewById(R.id.cityd);
            imgCityd = findViewById(R.id.imgCityd);

            minServiceTimed = findViewById(R.id.minServiceTimed);
            recruiterRemarksd = findViewById(R.id.recruiterRemarksd);



            lin3 = findViewById(R.id.lin3);


            rel4 = findViewById(R.id.rel4);
            linInputPersonnelInfo = findViewById(R.id.linInputPersonnelInfo);
            linMoveType = findViewById(R.id.linMoveType);
            moveType = findViewById(R.id.moveType);
            imgMoveType = findViewById(R.id.imgMoveType);
            outUnit = findViewById(R.id.outUnit );
            inUnit = findViewById(R.id.inUnit);
            linMovetime = findViewById(R.id.linMovetime);
            moveTime = findViewById(R.id.moveTime);
            imgMoveTime = findViewById(R.id.imgMoveTime);
            moveAdmissionNoticeNumber = findViewById(R.id.moveAdmissionNoticeNumber);
            linWageStyle = findViewById(R.id.linWageStyle);
            wageStyle = findViewById(R.id.wageStyle);
            imgWageStyle = findViewById(R.id.imgWageStyle);
            moveRemarks = findViewById(R.id.moveRemarks);

            rel3 = findViewById(R.id.rel3);

            linPersonnelInfo = findViewById(R.id.linPersonnelInfo);//人员信息
            linRecruitmentYear = findViewById(R.id.linRecruitmentYear);//招聘年份
            recruitmentYear = findViewById(R.id.recruitmentYear);
            imgRecruitmentYear = findViewById(R.id.imgRecruitmentYear);

            linTechnicalDepartment = findViewById(R.id.linTechnicalDepartment);//职称评审委员会
            technicalDepartment = findViewById(R.id.technicalDepartment);
            imgTechnicalDepartment = findViewById(R.id.imgTechnicalDepartment);


            linTechnicalUnit = findViewById(R.id.linTechnicalUnit);
            technicalUnit = findViewById(R.id.technicalUnit);
            imgTechnicalUnit = findViewById(R.id.imgTechnicalUnit);

            linServiceTime = findViewById(R.id.linServiceTime);
            serviceTime = findViewById(R.id.serviceTime);
            imgServiceTime = findViewById(R.id.imgServiceTime);

            zhaopinStyle = findViewById(R.id.zhaopinStyle);
            acceptanceLetter = findViewById(R.id.acceptanceLetter);
            linWageLevel = findViewById(R.id.linWageLevel);
            wageLevel = findViewById(R.id.wageLevel);
            imgWageLevel = findViewById(R.id.imgWageLevel);
            contentRemarks = findViewById(R.id.contentRemarks);



            rel5 = findViewById(R.id.rel5);

            linCollegeSyudentInputInfo = findViewById(R.id.linCollegeSyudentInputInfo); //大中专院校毕业生调入信息

            linlinJoinArmyTime = findViewById(R.id.linlinJoinArmyTime);
            joinArmyTime = findViewById(R.id.joinArmyTime);
            imgJoinArmyTime = findViewById(R.id.imgJoinArmyTime);
            linlinExitArmyTime = findViewById(R.id.linlinExitArmyTime);
            exitArmyTime = findViewById(R.id.exitArmyTime);
            imgExitArmyTime = findViewById(R.id.imgExitArmyTime);
            belongArmy = findViewById(R.id.belongArmy);
            linSetTime = findViewById(R.id.linSetTime);
            setTime = findViewById(R.id.setTime);
            imgSetTime = findViewById(R.id.imgSetTime);
            setUnit  = findViewById(R.id.setUnit);
            collegeStudentRemarks = findViewById(R.id.collegeStudentRemarks);
            // line3 uses R.id.lin3, the same id lin3 uses, so both fields hold the first view with
            // that id and show or hide the same section.
            line3 = findViewById(R.id.lin3);
            linJoinUnitTime = findViewById(R.id.linJoinUnitTime );
            joinUnitTime = findViewById(R.id.joinUnitTime);
            imgJoinUnitTime = findViewById(R.id.imgJoinUnitTime);
            linCollegeStudentTitle = findViewById(R.id.linCollegeStudentTitle);
            collegeStudentTitle = findViewById(R.id.collegeStudentTitle);
            imgCollegeStudentTitle = findViewById(R.id.imgCollegeStudentTitle);
            linCollegeStudentTitleSpecial = findViewById(R.id.linCollegeStudentTitleSpecial);
            collegeStudentTitleSpecial = findViewById(R.id.collegeStudentTitleSpecial);
            imgCollegeStudentTitleSpecial = findViewById(R.id.imgCollegeStudentTitleSpecial);
            linCollegeStudentTitleSeries = findViewById(R.id.linCollegeStudentTitleSeries);
            collegeStudentTitleSeries = findViewById(R.id.collegeStudentTitleSeries);
            imgCollegeStudentTitleSeries = findViewById(R.id.imgCollegeStudentTitleSeries);
            linCollegeStudentGetTitleWay = findViewById(R.id.linCollegeStudentGetTitleWay);
            collegeStudentGetTitleWay = findViewById(R.id.collegeStudentGetTitleWay);
            imgCollegeStudentGetTitleWay = findViewById(R.id.imgCollegeStudentGetTitleWay);
            linIssuingLincenseAgency = findViewById(R.id.linIssuingLincenseAgency);
            issuingLincenseAgency= findViewById(R.id.issuingLincenseAgency);
            imgIssuingLincenseAgency = findViewById(R.id.imgIssuingLincenseAgency);
            linAwardedTime = findViewById(R.id.linAwardedTime);
            awardedTime= findViewById(R.id.awardedTime);
            imgAwardedTime= findViewById(R.id.imgAwardedTime);

            graduationSchool = findViewById(R.id.graduationSchool);
            linFirstFormSchool= findViewById(R.id.linFirstFormSchool);
            firstFormSchool = findViewById(R.id.firstFormSchool);
            imgFirstFormSchool= findViewById(R.id.imgFirstFormSchool);
            learnPerfissional= findViewById(R.id.learnPerfissional);
            linFirstGraduationTime= findViewById(R.id.linFirstGraduationTime);
            firstGraduationTime = findViewById(R.id.firstGraduationTime);
            imgFirstGraduationTime = findViewById(R.id.imgFirstGraduationTime);

            afterGraduationSchool = findViewById(R.id.afterGraduationSchool);
            linAfterFormSchool = findViewById(R.id.linAfterFormSchool);
            afterFormSchool  = findViewById(R.id.afterFormSchool);
            imgAfterFormSchool  = findViewById(R.id.imgAfterFormSchool);
            AfterLearnPerfissional = findViewById(R.id.AfterLearnPerfissional);
            linAfterGraduationTime = findViewById(R.id.linAfterGraduationTime);
            afterGraduationTime =findViewById(R.id.afterGraduationTime);
            imgAfterGraduationTime =findViewById(R.id.imgAfterGraduationTime);
            linContinueTrain  = findViewById(R.id.linContinueTrain);

            continueTrain = findViewById(R.id.continueTrain);
            imgContinueTrain = findViewById(R.id.imgContinueTrain);


            // The current-town row is always hidden here. parseData still writes the home address
            // into town, but the row is not shown.
            relTown.setVisibility(View.GONE);

            // The left header image closes the activity and returns to the previous screen.
            leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });


            // Each branch shows one of line1, line2, line3 and lin4 and hides the other three.
            // Example: typed "3" sets the title to 人力资源股详情 and shows only line3.
            if ("1".equals(typed)) {
                title.setText("事业股详情");
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);


            } else if ("2".equals(typed)) {
                title.setText("公务员股详情");
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);

            } else if ("3".equals(typed)) {
                title.setText("人力资源股详情");
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.VISIBLE);
                lin4.setVisibility(View.GONE);


            } else if ("4".equals(typed)) {
                title.setText("专技股详情");
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                lin4.setVisibility(View.VISIBLE);


            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * setContentView must run before findViews, or every findViewById would return null. findViews
     * must run before getTypeData so the record id is stored when handler builds the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rlzy_detail);
        findViews();
        getTypeData("getPublicInformationEachOfficeDetail");
    }
    /**
     * Captures the time window and asks for a session; the type string passed in is the tag
     * handler checks. The actual request only starts when handler gets a message from
     * getTokenUtils.
     */
    private void getTypeData(String type) {
        // Reads the time saved after the last successful reply; getlongSharedPreference supplies
        // the value when none was saved.
        startTime = Utils.getlongSharedPreference(rlzyDetailActivity.this, "updateTime");
        // endTime is taken before the request starts, so the time stored on success is the request
        // time, not the reply time.
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(rlzyDetailActivity.this, startTime, endTime, handler, type);
    }

    /**
     * Copies the result object into the views. Every section is filled whatever typed is, and
     * visibility alone decides what the user sees. An exception stops filling at that point, so
     * views already set keep their new text and the rest keep their layout text.
     */
    private void parseData(AllCompanyPartBean allCompanyPartBean) {
        try {


            AllCompanyPartBean.ResultobjectBean resultobject = allCompanyPartBean.getResultobject();

            String photos = resultobject.getPhotos();
            // Only an empty string skips the load; a null value is not excluded by this check and
            // goes on to Glide.
            if (!"".equals(photos)) {
                // Glide.with(activity) ties the load to the activity's lifecycle. asBitmap decodes
                // a still bitmap, and the placeholder drawable shows in addImaged until the image
                // arrives.
                Glide.with(rlzyDetailActivity.this)
                        .load(photos)
                        .asBitmap()
                        .placeholder(R.drawable.gw_list_user_icon) //占位符  也就是加载中的图片，可以存放到mipmap中
                        .into(addImaged);
            }


            name.setText(resultobject.getName());//姓名
            gender.setText(resultobject.getGender());//性别
            age.setText(resultobject.getAge());//年龄
            birthday.setText(resultobject.getBirthday());//出生日期
            ethnic.setText(resultobject.getNational());//民族
            politicalLandscape.setText(resultobject.getPoliticalStatus());//政治面貌
            idCard.setText(resultobject.getUserIdCard());//身份证号
            phone.setText(resultobject.getMobile());//手机号码
            // town gets the same getHomeAddress value that tv_1 shows, but the row around it was
            // hidden in findViews.
            town.setText(resultobject.getHomeAddress());//现居住乡镇
            village.setText(resultobject.getH2());//现居住村
            registrationTown.setText(resultobject.getD1());//户籍所在乡镇
            registrationVillage.setText(resultobject.getD2());//户籍所在村

            degree.setText(resultobject.getDegree());//学位
            health.setText(resultobject.getHealthCondition());//健康状况
            school.setText(resultobject.getGraduateSchool());//毕业院校
            professional.setText(resultobject.getProfessional());//所学专业
            formschool.setText(resultobject.getRecordOfFormalSchooling());//学制


            // unitName shows getUnitId exactly as returned; no lookup from id to name happens
            // here.
            unitName.setText(resultobject.getUnitId());//所在单位名称
            position.setText(resultobject.getPosition());//岗位
            department.setText(resultobject.getMainCompetentDepartment()); //主管部门
            timeOfJoinWok.setText(resultobject.getWorkingHours());//参加工作时间
            platformLevel.setText(resultobject.getPlatformAccount());//台帐级别
            levelPermission.setText(resultobject.getAccessLevel());//权限等级
            retiredWarming.setText(resultobject.getRetiredEarlyWarning());//退休预警

            // From here the Sy getters fill the views of the 事业 section.
            unitAttribute.setText(resultobject.getSyUnitstate());  //单位状态
            employerName.setText(resultobject.getSyPresentJobTitle());// 现任职称名称
            employerLevel.setText(resultobject.getSyPresentJobLevel());//现任职级

            timeOfEntryUnit.setText(resultobject.getSyUnitTime());//进入本单位时间
            positionName.setText(resultobject.getSyProfessionalTitle());//岗位名称
            titleOfTime.setText(resultobject.getSyAcquireDate());//取得时间
            positionLevel.setText(resultobject.getSyPostGrades());//岗位级别
            timeOfPeriod.setText(resultobject.getSyEmploymentPeriod());//聘期时间
            baseRemarks.setText(resultobject.getSyPublicUtilitiesRemarks());//备注



            //个人信息
            tv_1.setText(resultobject.getHomeAddress());//现居住地址
            tv_2.setText(resultobject.getPlaceOfDomicile());//户籍所在住地址

            //招聘部分
            recruitmentDepartment.setText(resultobject.getSyRecruitmentDepartment());//招聘部门
            recruitmentUnit.setText(resultobject.getSyApplyingUnit());//单位名称
            recruitmentStyle.setText(resultobject.getSyApplyingWay());//招聘方式
            recruitmentTime.setText(resultobject.getSyApplyingTime());//报到时间
            admissionNoticeNumber.setText(resultobject.getSyAdmissionNumber());//录取通知书编号
            studentFrom.setText(resultobject.getSyStudentSource());//生源地
            city.setText(resultobject.getSyCity());//生源地市
            // The county of origin goes into syArea, a separate TextView from the hierarchyCounty
            // row.
            syArea.setText(resultobject.getSyArea());//生源地县
            minServiceTime.setText(resultobject.getSyMinimumService());//最低服务期限

            breakContractCondition.setText(resultobject.getSyBreachCondition());//违约条件
            exitWay.setText(resultobject.getSyExitWay());//退出方式
            recruiterRemarks.setText(resultobject.getSyRecruitmentInformation());//备注

            //转出人员信息
            dismissalUnitName.setText(resultobject.getSyUnitName());//所在单位名称
            dismissalExitWay.setText(resultobject.getSyDismissWay());//转出方式
            dismissalEntryUnitTime.setText(resultobject.getSyDismissUnitTime());//转入本单位时间
            dismissalIdentity.setText(resultobject.getSyPosition());//转入本单位身份
            dismissalTime.setText(resultobject.getSyDismissDate());//转出时间
            dismissalApprovalNumber.setText(resultobject.getSyApprovalNumber());//批复文号
            dismissalRemarks.setText(resultobject.getSyDismissRemarks());//备注


            dismissalBirthPlace.setText(resultobject.getGwBirthPlace());
            dismissalParkTime.setText(resultobject.getGwPartyTime());
            technicalPosition.setText(resultobject.getGwTechnicalPosition());
            dismissalSpecialOfFamiliar.setText(resultobject.getGwProfessionalCompetence());
            dismissalEducationSystem.setText(resultobject.getGwRecordOfFormalSchooling());
            dismissalGraduateSchool.setText(resultobject.getGwGraduateSchool());
            dismissalPermissional.setText(resultobject.getGwProfessional());

            dismissalRewardsPunishmentsReviewed.setText(resultobject.getGwRewardsPunishments());
            dismissalAnnualReview.setText(resultobject.getGwAppraisalResults());

            //非招聘
            recruitmentDepartmentd.setText(resultobject.getGwApplyingDepartment());
            recruitmentUnitd.setText(resultobject.getGwApplyingUnit());
            recruitmentStyled.setText(resultobject.getGwApplyingWay());
            recruitmentTimed.setText(resultobject.getGwApplyingTime());

            admissionNoticeNumberd.setText(resultobject.getGwAcceptanceLetterNo());//录取通知书号码

            studentFromd.setText(resultobject.getGwStudentOrigin());//生源地
            cityd.setText(resultobject.getGwCity());
            gwHierarchy.setText(resultobject.getGwHierarchy());

            minServiceTimed.setText(resultobject.getGwMinimumServiceLife());  //最低服务期限

            //人力资源股
            recruitmentYear.setText(resultobject.getRlAnnualRecruitment());//招聘年份
            technicalDepartment.setText(resultobject.getRlRecruitmentDepartment());//招聘部门
            technicalUnit.setText(resultobject.getRlRecruitingUnit());//招聘单位
            serviceTime.setText(resultobject.getRlServiceLength());//服务年限
            zhaopinStyle.setText(resultobject.getRlRecruitWay());//进入方式
            // getRlAdmissionNumber is shown here and again in moveAdmissionNoticeNumber, so the
            // two views always show the same value.
            acceptanceLetter.setText(resultobject.getRlAdmissionNumber());//录取通知书号码
            // getRlWageClasses also feeds wageStyle below; both views show one value.
            wageLevel.setText(resultobject.getRlWageClasses());//起始薪级档次
            contentRemarks.setText(resultobject.getRlZlryRemarks());//备注

            //劳动人事
            moveType.setText(resultobject.getRlTransferType());//调动类型
            outUnit.setText(resultobject.getRlTheConsignor());
            inUnit.setText(resultobject.getRlTransferredUnit());
            moveTime.setText(resultobject.getRlTransferredTime());
            moveAdmissionNoticeNumber.setText(resultobject.getRlAdmissionNumber());
            wageStyle.setText(resultobject.getRlWageClasses());
            moveRemarks.setText(resultobject.getRlDdryRemarks());

            //军队转业人员信息
            joinArmyTime.setText(resultobject.getRlMilitaryTime());
            exitArmyTime.setText(resultobject.getRlRetiredTime());
            belongArmy.setText(resultobject.getRlCorps());
            setTime.setText(resultobject.getRlSetTime());
            setUnit.setText(resultobject.getRlSetUnit());
            collegeStudentRemarks.setText(resultobject.getRlTwdxsRemarks());

            //大中专生信息

            joinUnitTime.setText(resultobject.getZjAdjustTimeUnit());
            // The professional-title and education rows are filled from the Zj getters. first*
            // holds undergraduate data and after* holds postgraduate data, matching the field
            // comments above.
            collegeStudentTitle.setText(resultobject.getZjProfessionalAppellation());
            collegeStudentTitleSpecial.setText(resultobject.getZjProProfessional());
            collegeStudentTitleSeries.setText(resultobject.getZjProfessionalSeries());
            collegeStudentGetTitleWay.setText(resultobject.getZjProfessionalGetMethod());
            issuingLincenseAgency.setText(resultobject.getZjIssuingAuthority());
            awardedTime.setText(resultobject.getZjAwardedToTheTime());

            graduationSchool.setText(resultobject.getZjFirstGraduateSchool());
            firstFormSchool.setText(resultobject.getZjFirstSchoolHistory());
            learnPerfissional.setText(resultobject.getZjFirstProfessional());
            firstGraduationTime.setText(resultobject.getZjFirstOverTime());

            afterGraduationSchool.setText(resultobject.getZjBehindGraduateSchool());
            afterFormSchool.setText(resultobject.getZjBehindSchoolHistory());
            AfterLearnPerfissional.setText(resultobject.getZjBehindProfessional());
            afterGraduationTime.setText(resultobject.getZjBehindOverTime());
            continueTrain.setText(resultobject.getZjContinueEducationTraining());

        }catch(Exception e){
            // Failures while filling views are only printed. The screen keeps whatever was set
            // before the exception, and no toast is shown.
            e.printStackTrace();
        }
    }
}
