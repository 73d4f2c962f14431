/*
 * Drives a long personnel entry form. Its rows open either a single-choice list overlay or a
 * year/month/day wheel picker, and each choice is kept as a shown label plus a separate stored
 * value. Network work runs in three stages: getTypeData asks getTokenUtils for a session id,
 * handler builds the request URL with that id and calls HttpApi, and handlerData parses the reply.
 * onCreate loads the town list once, which feeds both address town pickers and, by index, their
 * village pickers. SELECT_TYPE and dateSelect record which field the open overlay fills, and
 * image_path carries the camera file from ShowDialog to onActivityResult.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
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
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.MyGridView;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so every row registered in findViews reports to the
 * single onClick. That method tells the rows apart by comparing the clicked view with the stored
 * view fields by reference.
 */
public class ComPreHensiveEntryActivity extends Activity implements View.OnClickListener{

	/**
	 * Header bar root. title and leftImage are searched for inside it rather than in the whole
	 * layout.
	 */
	private View main;
	private TextView title;
	private ImageView leftImage;
	private LinearLayout baseInfo;
	/**
	 * The TYPE_ strings are tags only. onClick puts one into SELECT_TYPE before opening the list,
	 * and the item listener compares against them with equals to decide which label and value
	 * field to fill. Each must stay distinct, because two equal tags would make the later branch
	 * in the listener unreachable.
	 */
	private  static   String  TYPE_APPELLATION = "appellation" ;   //称号
	/**
	 * Static, so the last chosen tag is shared by every instance of this activity and outlives any
	 * one of them. It starts empty, which matches no branch in the item listener.
	 */
	private  static   String SELECT_TYPE ="";   //选择的类型
	private  static   String  TYPE_GENDER = "gender" ;   //性别
	private  static   String  TYPE_ADDRESS_TOWN = "address_town" ;   //家庭住址（镇）
	private  static   String  TYPE_ADDRESS_VILLAGE = "address_village" ;   //家庭住址（行政村）
	private  static   String  TYPE_POLITICAL = "political" ;   //政治面貌
	private  static   String  TYPE_ADDRESS_REGISTER_TOWN = "address_register_town" ;   //常住住址（镇）
	private  static   String   TYPE_ADDRESS_REGISTER_VILLAGE= "address_register_village" ;   //常住住址（行政村）
	private  static   String  TYPE_DEGREE = "degree" ;   //最高学位
	private  static   String  TYPE_HEALTHY = "healthy" ;   //健康状况
	private  static   String  TYPE_FORM_SCHOOL = "form_school" ;   //毕业学校
	private  static   String  TYPE_UNIT_NAME = "unit_name" ;   //单位名称
	private  static   String  TYPE_COMPETENT_DEPARTMENT = "conpetent_department" ;   //主管部门
	private  static   String  TYPE_PERMISSIONS_LEVEL = "permissions_level" ;   //权限级别
	private  static   String  TYPE_RETIRED_WARNING = "retired_warning" ;   //退休预警
	private  static   String  TYPE_UNIT_ARRRUBUTE= "unit_attribute" ;   //工作单位属性
	private  static   String  TYPE_WAGE_TYPE= "wage_type" ;   //工资类别
	private  static   String  TYPE_MOVE_TYPE= "move_type" ;    //调动类别
	private  static   String  TYPE_MOVE_WAGE_TYPE= "move_wage_type" ;   //工资类别
	private  static   String  TYPE_EMPLOYER_LEVEL = "employer_level" ;   //聘用级别
	private  static   String  TYPE_POSITION_LEVEL = "position_level" ;   //岗位等级
	private  static   String  TYPE_RECRUITMENT_STYPE= "recruitment_style" ;   //招聘方式
	private  static   String  TYPE_CITY= "city" ;   //地（市）级
	private  static   String  TYPE_EXIT_WAY= "exit_way" ;   //离职类型
	private  static   String  TYPE_DISMISSAL_EXIT_WAY= "dismissal_exit_way" ;   //离职类型
	private  static   String  TYPE_DISMISSAL_INDENGITY= "dismissal_indentity" ;   //离职人员身份
	private  static   String  TYPE_DISMISSAL_TECHNICAL_POSITION= "dismissal_technical_position" ;   //离职专技岗位
	private  static   String  TYPE_EDUCATION_SYSTEM= "education_system" ;   //学制
	private  static   String  TYPE_MEMBERS_POSITION= "members_position" ;   //家庭成员政治面貌

	/* 以下变量为大学生选调人员信息表 */
	private  static   String  TYPE_COLLEGE_STUDENTS_TITLES= "college_student_title" ;   //职务
	private  static   String  TYPE_COLLEGE_STUDENTS_TITLES_SPECIAL= "college_student_title_special" ;   //职称专业
	private  static   String  TYPE_COLLEGE_STUDENTS_TITLES_SERIES= "college_student_title_series" ;   //职称系列
	private  static   String  TYPE_COLLEGE_STUDENTS_TITLES_WAY= "college_student_title_way"  ;   //职称取得方式
	private  static   String  TYPE_ISSUING_LINCESE_AGENCY = "issuing_lincense_agency"  ;   //发证机关
	private  static   String  TYPE_FIRST_FORM_SCHOOL = "first_form_school"  ;   // 第一学历
	private  static   String  TYPE_AFTER_FORM_SCHOOL = "after_form_school"  ;   // 最高学历
	private  static   String  TYPE_TECHNICAL_DEPARTMENT = "technical_department"  ;   // 专业技术部门
	private  static   String  TYPE_TECHNICAL_UNIT = "technical_unit"  ;   // 专业技术单位
	private  static   String  TYPE_CONTINUE_TRAIN= "continue_train" ;   //继续培训
	/**
	 * TextViews filled from a picker show the chosen item's label. The value behind that label
	 * goes into a separate String field such as userGender, declared further down.
	 */
	private TextView appellation;
	private TextView gender;
	private ListView listview;
	private EditText name;
	private EditText age;
	private EditText ethnic;
	private EditText phone;
	private EditText address;
	private EditText school;
	private EditText professional;
	private EditText position;
	private EditText platformLevel;
	private EditText employerName;
	private EditText positionName;
	private EditText baseRemarks;
	private EditText recruitmentDepartment;
	private EditText recruitmentUnit;
	private EditText admissionNoticeNumber;
	private EditText studentFrom;
	private EditText minServiceTime;
	private EditText breakContractCondition;
	private EditText recruiterRemarks;
	private EditText dismissalUnitName;
	private EditText dismissalApprovalNumber;
	private EditText dismissalRemarks;
	private EditText dismissalBirthPlace;
	private EditText dismissalSpecialOfFamiliar;
	private EditText dismissalGraduateSchool;
	private EditText dismissalPermissional;
	private EditText dismissalRewardsPunishmentsReviewed;
	private EditText dismissalAnnualReview;
	private TextView submit;
	private TextView reset;
	private TextView bianma;
	private TextView birthday;
	private TextView PoliticalLandscape;
	private TextView formschool;
	private TextView health;
	private TextView degree;
	private TextView unitName;
	private TextView department;
	private TextView timeOfJoinWok;
	private TextView levelPermission;
	private TextView retiredWarming;
	private TextView unitAttribute;
	private TextView employerLevel;
	private TextView timeOfEntryUnit;
	private TextView titleOfTime;
	private TextView positionLevel;
	private TextView timeOfPeriod;
	private TextView recruitmentStyle;
	private TextView recruitmentTime;
	private TextView city;
	private TextView exitWay;
	private TextView dismissalExitWay;
	private TextView dismissalEntryUnitTime;
	private TextView dismissalIdentity;
	private TextView dismissalTime;
	private TextView dismissalParkTime;
	private TextView technicalPosition;
	private TextView dismissalEducationSystem;
	/**
	 * Clickable rows. Each LinearLayout wraps a label and an arrow ImageView, and the row itself,
	 * not the label, is registered for clicks and compared in onClick.
	 */
	private LinearLayout linAppellation;
	private LinearLayout linbirthday;
	private LinearLayout linpoliticalLandscape;
	private LinearLayout lineformschool;
	private LinearLayout lineHealth;
	private LinearLayout lingender;
	private LinearLayout lindgree;
	private LinearLayout linunitName;
	private LinearLayout linDepartment;
	private LinearLayout linTimeOfJoinWork;
	private LinearLayout linLevelPermission;
	private LinearLayout linRetiredWarming;
	private LinearLayout linUnitAttribute;
	private LinearLayout lineEmployerLevel;
	private LinearLayout linTimeOfEntryUnit;
	private LinearLayout linTitleOfTime;
	private LinearLayout linePositionLevel;
	private LinearLayout linTimeOfPeriod;
	private LinearLayout linRecruitmentStyle;
	private LinearLayout linRecruitmentTime;
	private LinearLayout linCity;
	private LinearLayout linExitWay;
	private LinearLayout linDismissalExitWay;
	private LinearLayout linDismissalEntryUnitTime;
	private LinearLayout linDismissalTime;
	private LinearLayout linDismissalIdentity;
	private LinearLayout linDismissalParkTime;
	private LinearLayout linDismissalTechnicalPosition;
	private LinearLayout linDismissalEducationSystem;
	/**
	 * linRecruiterInformation, linDismissalPersonnelInfo, linPersonnelInfo, linInputPersonnelInfo
	 * and linCollegeSyudentInputInfo are collapsible sections. onClick flips each one between
	 * VISIBLE and GONE.
	 */
	private LinearLayout linRecruiterInformation;
	private LinearLayout linDismissalPersonnelInfo;

	/* 选调 */
	private EditText idCard;
	/**
	 * Political status of a family member in the add-member sheet. It is a different view from
	 * PoliticalLandscape, which holds the person's own status, and the two names differ only in
	 * the case of the first letter.
	 */
	private TextView politicalLandscape;
	private LinearLayout linPersonnelInfo;
	private EditText belongArmy;
	private EditText setUnit;
	private EditText collegeStudentRemarks;
	private EditText graduationSchool;
	private EditText learnPerfissional;
	private EditText afterGraduationSchool;
	private EditText AfterLearnPerfissional;
	private LinearLayout   linName;  //姓名

	/**
	 * Dimmed backdrop shown behind both the choice list and the date wheels. It is hidden whenever
	 * either of them closes.
	 */
	private RelativeLayout relBg;
	private TextView dateCancle;
	private TextView tvAddress;
	private TextView tvRegistrationAddress;
	private TextView xinxin;
	private ImageView imagDate;
	private LinearLayout linethnic;
	private ImageView imgethnic;
	private LinearLayout linphone;
	private RelativeLayout relTown;
	private TextView town;
	private RelativeLayout relVillage;
	private TextView village;
	private ImageView imagformschool;
	private TextView itemtitle;
	private TextView Month;
	private View vline;

	//密度
	private float scale;

	private TextView tvbianma;
	private LinearLayout relData;
	/**
	 * Request code for the camera capture, tested in onActivityResult after the pick code.
	 */
	private static int TAKE_PICTURE = 1;
	/**
	 * Never assigned, so it holds the int default 0. onActivityResult tests this code first, so
	 * any result with request code 0 is read as a gallery pick.
	 */
	private static int CHOOSE_PICTURE;
	private ImageView addImage;
	/**
	 * Grid adapter for added family members. It stays null until the first member is accepted, and
	 * commitMembers and the relationImage branch use that null to tell the first member from later
	 * ones.
	 */
	private GridTextAdapter Textadapter;
	/**
	 * Path of the most recent photo file. ShowDialog sets it before the camera starts, and
	 * onActivityResult reads or removes it; a gallery pick overwrites it with the path found
	 * through MediaStore.
	 */
	private String image_path;
	/**
	 * Set from a what 1 message in upProgressHandler.
	 */
	private String imagePhoto;
	private RelativeLayout relHierarchyCounty;
	private RelativeLayout relHierarchyTown;
	private RelativeLayout relHierarchyVillage;
	private ImageView imgDepartment;
	private ImageView imgLevelPermission;
	private ImageView imgTimeOfJoinWok;
	private ImageView imgRetiredWarming;
	private ImageView imgEmployerLevel;
	private ImageView imgUnitAttribute;
	private ImageView imgTimeOfEntryUnit;
	private ImageView imgTitleOfTime;
	private ImageView imgPositionLevel;
	private ImageView imgTimeOfPeriod;
	private ImageView imgRecruitmentStyle;
	private ImageView imgRecruitmentTime;
	private ImageView imgCity;
	private ImageView imgExitWay;
	private ImageView imgDismissalExitWay;
	private ImageView imgDismissalEntryUnitTime;
	private ImageView imgDismissalTime;
	private ImageView imgIdentity;
	private ImageView imgTechnicalPosition;
	private ImageView imgEducationSystem;
	private ImageView imgDismissalParkTime;
	private MyGridView gridView;
	private ImageView relationImage;
	private RelativeLayout relRegistrationTown;
	private RelativeLayout relRegistrationVillage;
	private TextView registrationTown;
	private TextView registrationVillage;
	private LinearLayout linzzmm;
	private RelativeLayout rel1;
	private RelativeLayout rel2;
	private RelativeLayout rel3;
	private RelativeLayout rel4;
	private RelativeLayout rel5;
	private ImageView imgposition;
	private ImageView imgpolitical;
	private ImageView imggender;
	private ImageView imgdegree;
	private ImageView imgehealth;
	private ImageView imgUnitName;
	private TextView hierarchyCounty;
	private TextView herarchyTown;
	private TextView hierarchyVillage;
	private TextView recruitmentYear;
	private LinearLayout linRecruitmentYear;
	private ImageView imgRecruitmentYear;
	private TextView technicalDepartment;
	private LinearLayout linTechnicalDepartment;
	private ImageView imgTechnicalDepartment;
	private TextView technicalUnit;
	private LinearLayout linTechnicalUnit;
	private ImageView imgTechnicalUnit;
	private TextView serviceTime;
	private LinearLayout linServiceTime;
	private ImageView imgServiceTime;
	private EditText zhaopinStyle;
	private EditText acceptanceLetter;
	private TextView wageLevel;
	private LinearLayout linWageLevel;
	private ImageView imgWageLevel;
	private EditText outUnit;
	private EditText inUnit;
	private EditText contentRemarks;
	private EditText moveAdmissionNoticeNumber;
	private EditText moveRemarks;
	private LinearLayout linMovetime;
	private TextView moveTime;
	private TextView setTime;
	private ImageView imgSetTime;
	/**
	 * mappe to mposition hold a snapshot of the add-member sheet taken at submit time. handler
	 * reads them only when it builds the commitMembers request after the session id arrives, so
	 * they must be set before getTypeData("commitMembers") is called.
	 */
	private String mappe;
	private String mname;
	private String mbirthday;
	private String munit;
	private String mposition;
	private LinearLayout linBirthdayTime;
	private TextView birthdayTime;
	private String useappellation;
	private TextView moveType;
	private LinearLayout linMoveType;
	private LinearLayout linInputPersonnelInfo;
	private TextView wageStyle;
	private LinearLayout linWageStyle;
	private ImageView imgWageStyle;
	private ImageView imgMoveType;
	private ImageView imgMoveTime;
	private LinearLayout linCollegeSyudentInputInfo;
	private LinearLayout linlinJoinArmyTime;
	private TextView joinArmyTime;
	private ImageView imgJoinArmyTime;
	private LinearLayout linJoinUnitTime;
	private TextView joinUnitTime;
	private ImageView imgJoinUnitTime;
	private LinearLayout linlinExitArmyTime;
	private TextView exitArmyTime;
	private ImageView imgExitArmyTime;
	private LinearLayout linSetTime;
	private LinearLayout linCollegeStudentTitle;
	private TextView collegeStudentTitle;
	private LinearLayout linCollegeStudentTitleSpecial;
	private TextView collegeStudentTitleSpecial;
	private LinearLayout linCollegeStudentTitleSeries;
	private TextView collegeStudentTitleSeries;
	private LinearLayout linCollegeStudentGetTitleWay;
	private TextView collegeStudentGetTitleWay;
	private LinearLayout linIssuingLincenseAgency;
	private TextView issuingLincenseAgency;
	private LinearLayout linAwardedTime;
	private TextView awardedTime;
	private LinearLayout linFirstFormSchool;
	private TextView firstFormSchool;
	private LinearLayout linFirstGraduationTime;
	private TextView firstGraduationTime;
	private LinearLayout linAfterFormSchool;
	private TextView afterFormSchool;
	private LinearLayout linAfterGraduationTime;
	private TextView afterGraduationTime;
	private LinearLayout linContinueTrain;
	private TextView continueTrain;
	private ImageView imgCollegeStudentTitle;
	private ImageView imgCollegeStudentTitleSpecial;
	private ImageView imgCollegeStudentTitleSeries;
	private ImageView imgCollegeStudentGetTitleWay;
	private ImageView imgIssuingLincenseAgency;
	private ImageView imgAwardedTime;
	private ImageView imgFirstFormSchool;
	private ImageView imgFirstGraduationTime;
	private ImageView imgAfterFormSchool;
	private ImageView imgAfterGraduationTime;
	private ImageView imgContinueTrain;
	private ImageView imgAppellation;
	private ImageView imgBirthdayTime;
	private ImageView imgpoliticalLandscape;
	private LinearLayout linposition;
	/**
	 * Each user-prefixed string holds the value entry of the last item picked for the matching
	 * field. It stays null until a pick, and it is not cleared when commitMembers empties the
	 * label views.
	 */
	private String usercity;
	private String userPoliticalLandscape;
	private  String  userGender;
	private String userQualifications;
	private String userHealthCondition;
	private String userDgree;
	private String userUnitName;
	private String conpetent_department;
	private String userlevelPermission;
	private String userretiredWarming;
	private String userunitAttribute;
	private String useremployerLevel;
	private String userpositionLevel;
	private String userrecruitmentStyle;
	private String  userexitWay;
	private String userdismissalExitWay;
	private String userdismissalIdentity;
	private String usertechnicalPosition;
	private String userismissalEducationSystem;
	private String usermoveType;
	private String usrewageStyle;
	private String usercollegeStudentTitle;
	private String usercollegeStudentTitleSpecial;
	private String usercollegeStudentTitleSeries;
	private String usercollegeStudentGetTitleWay;
	private String userissuingLincenseAgency;
	private String userfirstFormSchool;
	private String userafterFormSchool;
	private String usercontinueTrain;
	private String userpoliticalLandscape;
	private String userwageLevel;
	private String usertechnicalDepartment;
	private String usertechnicalUnit;
	/**
	 * Ids of the chosen towns and villages. Picking a town sets the matching village id back to
	 * null, so a village id never survives a change of town.
	 */
	private String addressTownId;
	private String addressVillageId;
	private String RegisterTownId;
	private String RegisterVillageId;

	/**
	 * Views of the add-member sheet. relAddMembers is the sheet, rel_member_bg its backdrop,
	 * cancle closes it and relationSubmit starts the commitMembers request.
	 */
	private RelativeLayout relAddMembers;
	private ImageView cancle;
	private TextView conterelationTitle;
	private RelativeLayout rel_member_bg;
	private EditText relationName;
	private EditText  workUnits;
	private EditText  relationposition;
	private TextView  relationSubmit;

  /* 以下是日期选择器中的变量*/
	private LinearLayout linSelect;
	private TextView tvYear;
	/**
	 * wheelYear, wheelMonth and wheelDay hold the year, month and day lists from DateUtils.
	 * wheelconfirm joins their selected texts into one date string.
	 */
	private WheelView wheelYear;
	private WheelView wheelMonth;
	private TextView tvDay;
	private WheelView wheelDay;
	private TextView wheelcancle;
	private TextView wheelconfirm;

	/* 以上是日期选择器中的变量*/

	private long startTime;
	/**
	 * startTime is the last successful town-list update time read from preferences, and endTime is
	 * the moment of the current request; both are passed to getSessionIds. handlerData saves
	 * endTime as the new update time only when the town list returns code 0.
	 */
	private long endTime;

	/**
	 * Progress dialog, created in findViews.
	 */
	private SpotsDialog dialog;

	/**
	 * Paths of photos taken or picked in this session. A camera path is added before the capture
	 * starts and removed again when the capture does not return RESULT_OK.
	 */
	private List<String> imagepath = new ArrayList<String>();

	/**
	 * Backing list for the member grid. GridTextAdapter is built over it for the first member, and
	 * later titles go in through addItem.
	 */
	private List<String> titles = new ArrayList<String>();

	Map<String,String> map = null;

	/**
	 * The order matters. findViews must assign the views before setListener attaches to relBg and
	 * listview. getTypeData then starts the town request, whose reply fills towns for the address
	 * pickers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comprehensive_entry);
		findViews();
		getTypeData("getCountyList");
		setListener();
	}

	/*
	 * 根据本地时间和服务器的时间判断是否需要更新本地的数据信息
	 */
	private  void getTypeData(String requestInterface){
		 // endTime is fixed here and reused later: when the town list succeeds, handlerData saves
		 // this same value as updateTime, so the next run passes it as startTime.
		 endTime=System.currentTimeMillis(); //获取当前时间
		 startTime = Utils.getlongSharedPreference(this,"updateTime");
		 // handler switches on the "type" entry of the message it receives and expects one of the
		 // request names used here. A name with no branch there leads to no request.
		 getTokenUtils.getSessionIds(ComPreHensiveEntryActivity.this,startTime,endTime,handler,requestInterface);
	}
	/**
	 * Second stage of every request. The message bundle carries the session id under "id" and the
	 * request name under "type". The id is added as a ;JSESSIONID= path parameter, so with id abc
	 * the town request goes to BASE_URL followed by getCountyList;JSESSIONID=abc. Replies are sent
	 * to handlerData under the same type name.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String url;
			Bundle result = msg.getData();
			String sessionId =  result.getString("id");
			String type =  result.getString("type");
           if("getCountyList".equals(type)){
			   // The town list request sends only mobileLogin=true.
			   url = Http.BASE_URL+"getCountyList;JSESSIONID="+sessionId;
			   Map<String,String> mapData = new HashMap<String,String>();
			   mapData.put("mobileLogin","true");
			   HttpApi.getNetDataByOkHttp(ComPreHensiveEntryActivity.this,url,mapData,"getCountyList",handlerData,"",false);
		   }else if("commitMembers".equals(type)){   //提交家庭成员信息
			   // The member fields come from mappe to mposition as set in onClick. Birthday, unit
			   // and position may be empty strings, because only appellation and name are checked
			   // before submit.
			   url =  Http.BASE_URL+"commitMembers;JSESSIONID="+sessionId;
			   Map<String,String> mapData = new HashMap<String,String>();
			   mapData.put("mobileLogin","true");
			   mapData.put("appe",mappe);
			   mapData.put("name",mname);
			   mapData.put("birthday",mbirthday);
			   mapData.put("unit",munit);
			   mapData.put("position",mposition);
			   HttpApi.getNetDataByOkHttp(ComPreHensiveEntryActivity.this,url,mapData,"commitMembers",handlerData,"",false);
		   }
		}
	};
	/**
	 * Third stage: parses the reply named by type. A malformed body, a missing key or a null body
	 * ends in the catch blocks, so such a reply changes no UI and shows no toast.
	 */
	Handler handlerData  =  new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle result = msg.getData();
			String result_data = result.getString("data");
			String type = result.getString("type");
			
			// Every reply is logged together with its type, whether it succeeds or not.
			Log.e("ResponseData",type+"===>"+result_data);
			if("getCountyList".equals(type)){
				try{
					Gson gson = new Gson();
					// The town reply is read as a CountryBean, and its resultcode is compared as a
					// string. Only "0" counts as success; any other code shows resultmessage as a
					// toast.
					CountryBean entry = gson.fromJson(result_data, CountryBean.class);
					String resultcode   =  entry.getResultcode();
					String resultMesage = entry.getResultmessage();
					if("0".equals(resultcode)){
						// Only a reply with code 0 advances updateTime, so a failed load keeps the
						// earlier time for the next attempt.
						Utils.setlongSharedPreference(ComPreHensiveEntryActivity.this,"updateTime",endTime);//保存当前更新时间
						parseCountry(entry);
					}else{
						Utils.showToast(ComPreHensiveEntryActivity.this,resultMesage);
					}

				}catch (Exception e){
					e.printStackTrace();
				}
			}
			if("commitMembers".equals(type)){
				try{
					// The member reply has two levels: an integer resultcode at the top and a
					// string resultcode inside resultobject. Both must be 0 before the grid gains
					// a tile. For example, a top code of 0 with an inner code of 1 shows the inner
					// message and adds nothing.
					JSONObject jobj  =  new JSONObject(result_data);
					int resultcode  =  jobj.getInt("resultcode");
					String resultmessage = jobj.getString("resultmessage");
					if(0==resultcode){
						JSONObject jobj1 =  jobj.getJSONObject("resultobject");
						String resultcode2 = jobj1.getString("resultcode");
						String resultmessage2 = jobj1.getString("resultmessage");
						if("0".equals(resultcode2)){
							// The title is read when the response arrives, so it is whatever the
							// relation title view shows at that moment.
							// The grid adapter is created on the first entry over the titles list.
							// Later entries go through addItem and a refresh.
							commitMembers();
							// The inner message is shown whether the inner code succeeds or not.
							Utils.showToast(ComPreHensiveEntryActivity.this,resultmessage2);
						}else{
							Utils.showToast(ComPreHensiveEntryActivity.this,resultmessage2);
						}
					}else{
						// A nonzero top code shows the outer resultmessage instead, and the inner
						// object is not read.
						Utils.showToast(ComPreHensiveEntryActivity.this,resultmessage);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
	};
	/**
	 * Handles upload outcomes by what. Code 1 carries the stored path as a String in obj, code 2
	 * carries an error text shown as a toast, and other codes are ignored.
	 */
	Handler upProgressHandler  =  new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case 1: {  //上传成功，保存图片地址
					imagePhoto = (String)msg.obj;
					getTypeData("");
					break;
				}
				case 2: {  //上传失败
					String error = (String)msg.obj;
					Utils.showToast(ComPreHensiveEntryActivity.this,error);
					break;
				}
				default:
					break;
			}
		}
	};

	/**
	 * Every lookup and listener registration sits in one try block. If any step throws, for
	 * example a cast to the wrong view type, the remaining steps are skipped, the exception is
	 * only printed, and the fields after it stay null.
	 */
	private void findViews() {   //初始化组件
		try{
			main  =   findViewById(R.id.main);
			// Searched only under main, so these ids resolve inside the header even if the layout
			// uses the same ids elsewhere.
			title = (TextView)main.findViewById(R.id.main_title);
			title.setText("录入");
			leftImage = (ImageView)main.findViewById(R.id.left_image);
			// Screen density, later passed to the list height helper in setDataToListview.
			scale =  getResources().getDisplayMetrics().density;
 		   	baseInfo = (LinearLayout)findViewById(R.id.baseInfo);
			addImage = (ImageView)findViewById(R.id.addImage);
			xinxin=(TextView) findViewById(R.id.xinxin);
			tvbianma=(TextView) findViewById(R.id.tvbianma);
			bianma = (TextView)findViewById(R.id.bianma);
			name = (EditText) findViewById(R.id.name);
			lingender = (LinearLayout) findViewById(R.id.lingender);
			gender = (TextView)findViewById(R.id.gender);
			imggender = (ImageView)findViewById(R.id.imggender);
			age = (EditText) findViewById(R.id.age);
			linbirthday = (LinearLayout) findViewById(R.id.linbirthday);
			birthday = (TextView)findViewById(R.id.birthday);
			imagDate = (ImageView)findViewById(R.id.imagDate);
			linethnic=(LinearLayout)findViewById(R.id.linethnic);
			ethnic = (EditText)findViewById(R.id.ethnic);

			linpoliticalLandscape = (LinearLayout) findViewById(R.id.linpoliticalLandscape);
			PoliticalLandscape = (TextView)findViewById(R.id.political_landscape);     //政治面貌
			imgpolitical =  (ImageView)findViewById(R.id.imgpolitical);


			idCard=(EditText)findViewById(R.id.idCard);
			linphone=(LinearLayout) findViewById(R.id.linphone);
			phone=(EditText) findViewById(R.id.phone);
			tvAddress = (TextView)findViewById(R.id.tv_address);
			//	现住住址
			relTown = (RelativeLayout) findViewById(R.id.relTown);
			town = (TextView)findViewById(R.id.town);     //现住住址（乡镇）
			relVillage = (RelativeLayout) findViewById(R.id.relVillage);
			village = (TextView)findViewById(R.id.village);    //现住住址（行政村）
			address = (EditText)findViewById(R.id.address);     //现住住址
			//常住住址
			tvRegistrationAddress = (TextView)findViewById(R.id.tv_registration_address);     //常住住址
			relRegistrationTown = (RelativeLayout) findViewById(R.id.relRegistrationTown);
			registrationTown = (TextView)findViewById(R.id.registrationTown);   //常住住址（乡镇）
			relRegistrationVillage = (RelativeLayout) findViewById(R.id.relRegistrationVillage);
			registrationVillage = (TextView)findViewById(R.id.registrationVillage);   //常住住址（行政村）

			lineformschool=(LinearLayout)findViewById(R.id.lineformschool);  //毕业院校
			formschool=(TextView)findViewById(R.id.formschool);
			imagformschool =(ImageView)findViewById(R.id.imagformschool);

			lineHealth=(LinearLayout)findViewById(R.id.lineHealth);//健康状况
			health=(TextView)findViewById(R.id.health);
			imgehealth=(ImageView)findViewById(R.id.imgehealth);

			school = (EditText) findViewById(R.id.school);
			professional = (EditText) findViewById(R.id.professional);
			lindgree = (LinearLayout)findViewById(R.id.lindgree); //最高学位
			degree = (TextView)findViewById(R.id.degree);
			imgdegree = (ImageView)findViewById(R.id.imgdegree);

			linunitName = (LinearLayout) findViewById(R.id.linunitName);  //工作单位
			unitName  =  (TextView)findViewById(R.id.unitName);           //工作单位
			imgUnitName =  (ImageView)findViewById(R.id.imgUnitName);

		   position = (EditText) findViewById(R.id.position);   //单位职务
		   linDepartment = (LinearLayout) findViewById(R.id.linDepartment);      //主管部门
		   department  =   (TextView)findViewById(R.id.department);          //主管部门
		   imgDepartment = (ImageView)findViewById(R.id.imgDepartment);

		   linTimeOfJoinWork  = (LinearLayout) findViewById(R.id.linTimeOfJoinWork);    //参加工作时间
		   timeOfJoinWok = (TextView)findViewById(R.id.timeOfJoinWok);     //参加工作时间
		   imgTimeOfJoinWok  = (ImageView)findViewById(R.id.imgTimeOfJoinWok);

			platformLevel = (EditText) findViewById(R.id.platformLevel);    //平台级别

		   linLevelPermission = (LinearLayout) findViewById(R.id.linLevelPermission);  //权限级别
		   levelPermission  = (TextView)findViewById(R.id.levelPermission);   //权限级别
		   imgLevelPermission  = (ImageView)findViewById(R.id.imgLevelPermission);

		   linRetiredWarming = (LinearLayout)findViewById(R.id.linRetiredWarming); //退休预警
		   retiredWarming  = (TextView)findViewById(R.id.retiredWarming);       //退休预警确认
		   imgRetiredWarming  = (ImageView)findViewById(R.id.imgRetiredWarming);

		   linUnitAttribute  = (LinearLayout)findViewById(R.id.linUnitAttribute);  //工作单位属性
		   unitAttribute  = (TextView)findViewById(R.id.unitAttribute);
		   imgUnitAttribute  = (ImageView)findViewById(R.id.imgUnitAttribute);

			employerName = (EditText) findViewById(R.id.employerName);       //原单位名称
		   lineEmployerLevel  = (LinearLayout)findViewById(R.id.lineEmployerLevel);    //聘用级别
		   employerLevel  = (TextView)findViewById(R.id.employerLevel);       //聘用级别
		   imgEmployerLevel  = (ImageView)findViewById(R.id.imgEmployerLevel);

		   linTimeOfEntryUnit = (LinearLayout)findViewById(R.id.linTimeOfEntryUnit);  //进入本单位时间
		   timeOfEntryUnit  = (TextView)findViewById(R.id.timeOfEntryUnit);      //进入本单位时间
		   imgTimeOfEntryUnit  = (ImageView)findViewById(R.id.imgTimeOfEntryUnit);

			positionName = (EditText) findViewById(R.id.positionName);         //岗位名称
		   linTitleOfTime = (LinearLayout)findViewById(R.id.linTitleOfTime); //受聘时间
		   titleOfTime  = (TextView)findViewById(R.id.titleOfTime);     //受聘时间
		   imgTitleOfTime  = (ImageView)findViewById(R.id.imgTitleOfTime);

		   linePositionLevel  = (LinearLayout)findViewById(R.id.linePositionLevel);//岗位等级
		   positionLevel  = (TextView)findViewById(R.id.positionLevel);     //岗位等级
		   imgPositionLevel  = (ImageView)findViewById(R.id.imgPositionLevel);

		   linTimeOfPeriod = (LinearLayout)findViewById(R.id.linTimeOfPeriod); //聘期
		   timeOfPeriod  = (TextView)findViewById(R.id.timeOfPeriod);     //聘期
		   imgTimeOfPeriod  = (ImageView)findViewById(R.id.imgTimeOfPeriod);


		   baseRemarks  = (EditText) findViewById(R.id.baseRemarks);   //备注
		   linRecruiterInformation = (LinearLayout) findViewById(R.id.linRecruiterInformation);

		   recruitmentDepartment = (EditText) findViewById(R.id.recruitmentDepartment); //招聘主管部门

		   recruitmentUnit = (EditText) findViewById(R.id.recruitmentUnit); //招聘单位

		   linRecruitmentStyle = (LinearLayout)findViewById(R.id.linRecruitmentStyle);   //招聘方式
		   recruitmentStyle = (TextView)findViewById(R.id.recruitmentStyle);
		   imgRecruitmentStyle = (ImageView)findViewById(R.id.imgRecruitmentStyle);

		   linRecruitmentTime = (LinearLayout)findViewById(R.id.linRecruitmentTime);
		   recruitmentTime = (TextView)findViewById(R.id.recruitmentTime);
		   imgRecruitmentTime = (ImageView)findViewById(R.id.imgRecruitmentTime);

		   admissionNoticeNumber = (EditText) findViewById(R.id.admissionNoticeNumber);  //录取通知号

		   studentFrom= (EditText) findViewById(R.id.studentFrom);  //学员来源

		   linCity = (LinearLayout)findViewById(R.id.linCity);
		   city = (TextView)findViewById(R.id.city);
		   imgCity = (ImageView)findViewById(R.id.imgCity);

		   relHierarchyCounty = (RelativeLayout)findViewById(R.id.relHierarchyCounty);  //管理层级（县级）
		   hierarchyCounty  =  (TextView)findViewById(R.id.hierarchyCounty);

		   relHierarchyTown = (RelativeLayout)findViewById(R.id.relHierarchyTown);  //管理层级（乡级）
		   herarchyTown  =  (TextView)findViewById(R.id.herarchyTown);

		   relHierarchyVillage = (RelativeLayout)findViewById(R.id.relHierarchyVillage); //管理层级（村级）
		   hierarchyVillage  =  (TextView)findViewById(R.id.hierarchyVillage);

		   minServiceTime = (EditText) findViewById(R.id.minServiceTime);    //最短服务时间
		   breakContractCondition = (EditText) findViewById(R.id.breakContractCondition);  //违约条件

		   linExitWay = (LinearLayout)findViewById(R.id.linExitWay);
		   exitWay = (TextView)findViewById(R.id.exitWay);
		   imgExitWay = (ImageView)findViewById(R.id.imgExitWay);

		   recruiterRemarks = (EditText) findViewById(R.id.recruiterRemarks);   //备注

		   linDismissalPersonnelInfo = (LinearLayout)findViewById(R.id.linDismissalPersonnelInfo);
		   dismissalUnitName = (EditText) findViewById(R.id.dismissalUnitName);  //流向单位

		   linDismissalExitWay = (LinearLayout)findViewById(R.id.linDismissalExitWay);  //离职方式
		   dismissalExitWay = (TextView)findViewById(R.id.dismissalExitWay);
		   imgDismissalExitWay = (ImageView)findViewById(R.id.imgDismissalExitWay);

		   linDismissalEntryUnitTime = (LinearLayout)findViewById(R.id.linDismissalEntryUnitTime);   //进入本单位时间
		   dismissalEntryUnitTime = (TextView)findViewById(R.id.dismissalEntryUnitTime);
		   imgDismissalEntryUnitTime = (ImageView)findViewById(R.id.imgDismissalEntryUnitTime);

		   linDismissalIdentity = (LinearLayout)findViewById(R.id.linDismissalIdentity); //离职人员身份
		   dismissalIdentity = (TextView)findViewById(R.id.dismissalIdentity);
		   imgIdentity = (ImageView)findViewById(R.id.imgIdentity);

		   linDismissalTime = (LinearLayout)findViewById(R.id.linDismissalTime);   //离职时间
		   dismissalTime = (TextView)findViewById(R.id.dismissalTime );
		   imgDismissalTime = (ImageView)findViewById(R.id.imgDismissalTime);

		   dismissalApprovalNumber = (EditText) findViewById(R.id.dismissalApprovalNumber);  //离职人员审批号
		   dismissalRemarks = (EditText) findViewById(R.id.dismissalRemarks);  //离职人员备注
		   dismissalBirthPlace = (EditText) findViewById(R.id.dismissalBirthPlace);   //籍贯

		   linDismissalParkTime = (LinearLayout)findViewById(R.id.linDismissalParkTime);
		   dismissalParkTime = (TextView)findViewById(R.id.dismissalParkTime);
		   imgDismissalParkTime = (ImageView)findViewById(R.id.imgDismissalParkTime);

			//                            专业技术岗位
			linDismissalTechnicalPosition = (LinearLayout)findViewById(R.id.linDismissalTechnicalPosition);
			technicalPosition = (TextView)findViewById(R.id.technicalPosition);
			imgTechnicalPosition = (ImageView)findViewById(R.id.imgTechnicalPosition);

			dismissalSpecialOfFamiliar = (EditText) findViewById(R.id.dismissalSpecialOfFamiliar);    //离职人员专业
		   linDismissalEducationSystem = (LinearLayout)findViewById(R.id.linDismissalEducationSystem);   //离职人员学制
		   dismissalEducationSystem = (TextView)findViewById(R.id.dismissalEducationSystem);
		   imgEducationSystem = (ImageView)findViewById(R.id.imgEducationSystem);

		   dismissalGraduateSchool = (EditText) findViewById(R.id.dismissalGraduateSchool);   //离职人员毕业院校

		   dismissalPermissional = (EditText) findViewById(R.id.dismissalPermissional);  //离职人员学位

		   dismissalRewardsPunishmentsReviewed = (EditText) findViewById(R.id.dismissalRewards_punishmentsReviewed);  //离职人员奖惩审查

		   dismissalAnnualReview = (EditText) findViewById(R.id.dismissalAnnualReview);    //离职人员年度考核

			gridView  =  (MyGridView)findViewById(R.id.gridView);   //显示成员的GridView

			relationImage  =  (ImageView)findViewById(R.id.add_image);   //添加联系成员的控件
             
		   //大学生选调组件
   
		   linPersonnelInfo = (LinearLayout)findViewById(R.id.linPersonnelInfo);

		   linRecruitmentYear = (LinearLayout)findViewById(R.id.linRecruitmentYear);
		   recruitmentYear = (TextView)findViewById(R.id.recruitmentYear);
		   imgRecruitmentYear = (ImageView)findViewById(R.id.imgRecruitmentYear);

		   linTechnicalDepartment = (LinearLayout)findViewById(R.id.linTechnicalDepartment);
		   technicalDepartment = (TextView)findViewById(R.id.technicalDepartment);
		   imgTechnicalDepartment = (ImageView)findViewById(R.id.imgTechnicalDepartment);

		   linTechnicalUnit = (LinearLayout)findViewById(R.id.linTechnicalUnit);
		   technicalUnit = (TextView)findViewById(R.id.technicalUnit);
		   imgTechnicalUnit = (ImageView)findViewById(R.id.imgTechnicalUnit);

		   linServiceTime = (LinearLayout)findViewById(R.id.linServiceTime);
		   serviceTime = (TextView)findViewById(R.id.serviceTime);
		   imgServiceTime = (ImageView)findViewById(R.id.imgServiceTime);

		   zhaopinStyle = (EditText) findViewById(R.id.zhaopinStyle);

		   acceptanceLetter = (EditText) findViewById(R.id.acceptanceLetter);

		   linWageLevel = (LinearLayout)findViewById(R.id.linWageLevel);   //岗位工资级别
		   wageLevel = (TextView)findViewById(R.id.wageLevel);
		   imgWageLevel = (ImageView)findViewById(R.id.imgWageLevel);

			contentRemarks = (EditText) findViewById(R.id.contentRemarks);

			linInputPersonnelInfo = (LinearLayout)findViewById(R.id.linInputPersonnelInfo);

			linMoveType = (LinearLayout)findViewById(R.id.linMoveType);
			moveType = (TextView)findViewById(R.id.moveType);    //调动类别
			imgMoveType = (ImageView)findViewById(R.id.imgMoveType);

			outUnit = (EditText) findViewById(R.id.outUnit);
			inUnit = (EditText) findViewById(R.id.inUnit);
			
			linMovetime = (LinearLayout)findViewById(R.id.linMovetime);
			moveTime = (TextView)findViewById(R.id.moveTime);
			imgMoveTime = (ImageView)findViewById(R.id.imgMoveTime);

			moveAdmissionNoticeNumber = (EditText) findViewById(R.id.moveAdmissionNoticeNumber);

			linWageStyle = (LinearLayout)findViewById(R.id.linWageStyle);
			wageStyle = (TextView)findViewById(R.id.wageStyle);
			imgWageStyle = (ImageView)findViewById(R.id.imgWageStyle);

			moveRemarks = (EditText) findViewById(R.id.moveRemarks);

			linCollegeSyudentInputInfo = (LinearLayout)findViewById(R.id.linCollegeSyudentInputInfo);

			linlinJoinArmyTime = (LinearLayout)findViewById(R.id.linlinJoinArmyTime);
			joinArmyTime = (TextView)findViewById(R.id.joinArmyTime);   //入伍时间
			imgJoinArmyTime = (ImageView)findViewById(R.id.imgJoinArmyTime);

			linlinExitArmyTime = (LinearLayout)findViewById(R.id.linlinExitArmyTime);
			exitArmyTime = (TextView)findViewById(R.id.exitArmyTime);   //退伍时间
			imgExitArmyTime = (ImageView)findViewById(R.id.imgExitArmyTime);

			belongArmy = (EditText) findViewById(R.id.belongArmy);  //所属部队，军种

			linSetTime = (LinearLayout)findViewById(R.id.linSetTime);
			setTime = (TextView)findViewById(R.id.setTime);   //设立时间
			imgSetTime = (ImageView)findViewById(R.id.imgSetTime);

			setUnit = (EditText) findViewById(R.id.setUnit);   //设立单位

			collegeStudentRemarks = (EditText) findViewById(R.id.collegeStudentRemarks);    //备注

			linJoinUnitTime = (LinearLayout)findViewById(R.id.linJoinUnitTime);
			joinUnitTime = (TextView)findViewById(R.id.joinUnitTime);
			imgJoinUnitTime = (ImageView)findViewById(R.id.imgJoinUnitTime);

			linCollegeStudentTitle = (LinearLayout)findViewById(R.id.linCollegeStudentTitle);
			collegeStudentTitle = (TextView)findViewById(R.id.collegeStudentTitle);
			imgCollegeStudentTitle = (ImageView)findViewById(R.id.imgCollegeStudentTitle);

			linCollegeStudentTitleSpecial = (LinearLayout)findViewById(R.id.linCollegeStudentTitleSpecial);
			collegeStudentTitleSpecial = (TextView)findViewById(R.id.collegeStudentTitleSpecial);
			imgCollegeStudentTitleSpecial = (ImageView)findViewById(R.id.imgCollegeStudentTitleSpecial);

			linCollegeStudentTitleSeries = (LinearLayout)findViewById(R.id.linCollegeStudentTitleSeries);
			collegeStudentTitleSeries = (TextView)findViewById(R.id.collegeStudentTitleSeries);
			imgCollegeStudentTitleSeries = (ImageView)findViewById(R.id.imgCollegeStudentTitleSeries);

			linCollegeStudentGetTitleWay = (LinearLayout)findViewById(R.id.linCollegeStudentGetTitleWay);
			collegeStudentGetTitleWay = (TextView)findViewById(R.id.collegeStudentGetTitleWay);
			imgCollegeStudentGetTitleWay = (ImageView)findViewById(R.id.imgCollegeStudentGetTitleWay);

			linIssuingLincenseAgency = (LinearLayout)findViewById(R.id.linIssuingLincenseAgency);
			issuingLincenseAgency = (TextView)findViewById(R.id.issuingLincenseAgency);
			imgIssuingLincenseAgency = (ImageView)findViewById(R.id.imgIssuingLincenseAgency);

			linAwardedTime = (LinearLayout)findViewById(R.id.linAwardedTime);
			awardedTime = (TextView)findViewById(R.id.awardedTime);
			imgAwardedTime = (ImageView)findViewById(R.id.imgAwardedTime);

			graduationSchool = (EditText) findViewById(R.id.graduationSchool);

			linFirstFormSchool = (LinearLayout)findViewById(R.id.linFirstFormSchool);
			firstFormSchool = (TextView)findViewById(R.id.firstFormSchool); //第一学历
			imgFirstFormSchool = (ImageView)findViewById(R.id.imgFirstFormSchool);

			learnPerfissional = (EditText) findViewById(R.id.learnPerfissional);

			linFirstGraduationTime = (LinearLayout)findViewById(R.id.linFirstGraduationTime);
			firstGraduationTime = (TextView)findViewById(R.id.firstGraduationTime);   //毕业时间
			imgFirstGraduationTime = (ImageView)findViewById(R.id.imgFirstGraduationTime);

			afterGraduationSchool = (EditText) findViewById(R.id.afterGraduationSchool);

			linAfterFormSchool = (LinearLayout)findViewById(R.id.linAfterFormSchool);
			afterFormSchool = (TextView)findViewById(R.id.afterFormSchool);   //最高学历
			imgAfterFormSchool = (ImageView)findViewById(R.id.imgAfterFormSchool);

			AfterLearnPerfissional = (EditText) findViewById(R.id.AfterLearnPerfissional);

			linAfterGraduationTime = (LinearLayout)findViewById(R.id.linAfterGraduationTime);
			afterGraduationTime = (TextView)findViewById(R.id.afterGraduationTime);
			imgAfterGraduationTime = (ImageView)findViewById(R.id.imgAfterGraduationTime);

			linContinueTrain = (LinearLayout)findViewById(R.id.linContinueTrain);
			continueTrain = (TextView)findViewById(R.id.continueTrain);   //继续培训
			imgContinueTrain = (ImageView)findViewById(R.id.imgContinueTrain);

			reset = (TextView)findViewById(R.id.reset);
			submit = (TextView)findViewById(R.id.submit);

			relBg = (RelativeLayout) findViewById(R.id.rel_bg);

			relAddMembers = (RelativeLayout) findViewById(R.id.relAddMembers);
			cancle = (ImageView)findViewById(R.id.cancle);
			conterelationTitle = (TextView)findViewById(R.id.conterelation_title);
			linAppellation = (LinearLayout) findViewById(R.id.linAppellation);
			appellation = (TextView)findViewById(R.id.appellation);
			imgAppellation =  (ImageView)findViewById(R.id.imgAppellation);

			linName =  (LinearLayout)findViewById(R.id.linName);
			relationName = (EditText) findViewById(R.id.relation_name);
			linBirthdayTime = (LinearLayout) findViewById(R.id.linBirthdayTime);
			birthdayTime = (TextView)findViewById(R.id.birthdayTime);
			imgBirthdayTime =  (ImageView)findViewById(R.id.imgBirthdayTime);

			linzzmm =  (LinearLayout)findViewById(R.id.linzzmm);
			politicalLandscape = (TextView)findViewById(R.id.politicalLandscape);
			imgpoliticalLandscape =  (ImageView)findViewById(R.id.imgpoliticalLandscape);

			workUnits = (EditText) findViewById(R.id.workUnits);
			linposition  =   (LinearLayout)findViewById(R.id.linposition);
			relationposition  = (EditText)findViewById(R.id.relationposition);
			relationSubmit = (TextView)findViewById(R.id.relation_submit);

			linSelect = (LinearLayout) findViewById(R.id.lin_select);
			tvYear =(TextView)findViewById(R.id.tv_year);
			wheelYear = (WheelView)findViewById(R.id.year);
			wheelMonth = (WheelView)findViewById(R.id.month);
			tvDay = (TextView)findViewById(R.id.tv_day);
			wheelDay = (WheelView)findViewById(R.id.day);
			wheelcancle = (TextView) findViewById(R.id.wheelcancle);
			wheelconfirm = (TextView) findViewById(R.id.wheelconfirm);

			relData = (LinearLayout)findViewById(R.id.rel_data);
			itemtitle = (TextView)findViewById(R.id.itemtitle);
			listview = (ListView)findViewById(R.id.listview);

			dateCancle = (TextView)findViewById(R.id.date_cancle);

			dialog =  new SpotsDialog(this);

			// getTypeData reads this preference again and overwrites startTime before each
			// request.
			startTime = Utils.getlongSharedPreference(this,"updateTime");

			rel1  =  (RelativeLayout)findViewById(R.id.rel1);
			rel2  =  (RelativeLayout)findViewById(R.id.rel2);
			rel3  =  (RelativeLayout)findViewById(R.id.rel3);
			rel4  =  (RelativeLayout)findViewById(R.id.rel4);
			rel5  =  (RelativeLayout)findViewById(R.id.rel5);
			rel_member_bg = (RelativeLayout)findViewById(R.id.rel_member_bg);
			// From here on, rows, picker buttons and sheet controls are registered to report to
			// onClick. A view left out of these calls never reaches its branch there.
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

			linDismissalParkTime.setOnClickListener(this);

			linDismissalEducationSystem.setOnClickListener(this);

			relationImage.setOnClickListener(this);
			cancle.setOnClickListener(this);
			relationSubmit.setOnClickListener(this);

			linAppellation.setOnClickListener(this);

			linBirthdayTime.setOnClickListener(this);

			linzzmm.setOnClickListener(this);

			linRecruitmentYear.setOnClickListener(this);

			linTechnicalUnit.setOnClickListener(this);

			linServiceTime.setOnClickListener(this);

			linWageLevel.setOnClickListener(this);

			linMoveType.setOnClickListener(this);

			linMovetime.setOnClickListener(this);

			linlinJoinArmyTime.setOnClickListener(this);

			linlinExitArmyTime.setOnClickListener(this);

			linSetTime.setOnClickListener(this);

			linJoinUnitTime.setOnClickListener(this);

			linCollegeStudentTitleSeries.setOnClickListener(this);

			linCollegeStudentGetTitleWay.setOnClickListener(this);

			linCollegeStudentTitle.setOnClickListener(this);

			linIssuingLincenseAgency.setOnClickListener(this);

			linFirstFormSchool.setOnClickListener(this);

			linAfterFormSchool.setOnClickListener(this);

			linContinueTrain.setOnClickListener(this);

			dateCancle.setOnClickListener(this);

			linLevelPermission.setOnClickListener(this);

			linUnitAttribute.setOnClickListener(this);

			linTitleOfTime.setOnClickListener(this);

			linTimeOfPeriod.setOnClickListener(this);

			linRecruitmentStyle.setOnClickListener(this);

			linDismissalTechnicalPosition.setOnClickListener(this);
			linTechnicalDepartment.setOnClickListener(this);

			linCollegeStudentTitleSeries.setOnClickListener(this);

			linFirstGraduationTime.setOnClickListener(this);

			linAfterGraduationTime.setOnClickListener(this);

			linDepartment.setOnClickListener(this);

			linePositionLevel.setOnClickListener(this);

			// The address town and village rows are RelativeLayouts, unlike most rows, but onClick
			// matches them with the same reference test.
			relTown.setOnClickListener(this);
			relVillage.setOnClickListener(this);
			relRegistrationTown.setOnClickListener(this);
			relRegistrationVillage.setOnClickListener(this);

			linCity.setOnClickListener(this);

			linCollegeStudentTitleSpecial.setOnClickListener(this);

			linAwardedTime.setOnClickListener(this);
			linWageStyle.setOnClickListener(this);

		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Attaches the two listeners that need their own objects: one for the backdrop and one for the
	 * choice list.
	 */
	private void setListener() {

		// An empty listener still makes relBg clickable. Taps on the backdrop are therefore
		// consumed instead of reaching the form behind it, and the overlay closes only through its
		// own controls.
		relBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		//listview单击事件监听
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// This local Textadapter hides the grid adapter field of the same name. Each item
				// is a map whose "type" entry is the shown label and whose "value" entry is the
				// stored code. SELECT_TYPE, set by onClick just before the list opened, decides
				// which label and field receive them.
				BaseTextAdapter Textadapter  = (BaseTextAdapter)parent.getAdapter();
				Map<String,String> ls  =  Textadapter.getItem(position);
				// Gender keeps both parts: the label for display and the value for sending.
				if(TYPE_GENDER.equals(SELECT_TYPE)){
					gender.setText(ls.get("type"));
					userGender = ls.get("value");
					
				}else if(TYPE_POLITICAL.equals(SELECT_TYPE)){  //政治面貌
					PoliticalLandscape.setText(ls.get("type"));
					userPoliticalLandscape = ls.get("value");
				}else if(TYPE_ADDRESS_TOWN.equals(SELECT_TYPE)){   //现住住址（镇）
					// A new town invalidates the village, so the village label and id are cleared
					// and the row position is kept for getCountry. For example, tapping the third
					// town stores position 2, and the village list then comes from the third entry
					// of resultobject.
					town.setText(ls.get("type"));
					addressTownId= ls.get("value");
					village.setText("");
					addressVillageId = null;
					addressPosition =  position;
				}else if(TYPE_ADDRESS_VILLAGE.equals(SELECT_TYPE)){   //现住住址（村）
					village.setText(ls.get("type"));
					addressVillageId= ls.get("value");
				}else if(TYPE_ADDRESS_REGISTER_TOWN.equals(SELECT_TYPE)){   //常住住址（镇）
					// Same reset for the registered address. Its position is kept separately in
					// registerPostion, so the two addresses can name different towns.
					registrationTown.setText(ls.get("type"));
					RegisterTownId= ls.get("value");
					registrationVillage.setText("");
					RegisterVillageId = null;
					registerPostion = position;
				}else if(TYPE_ADDRESS_REGISTER_VILLAGE.equals(SELECT_TYPE)){  //常住住址（行政村）
					registrationVillage.setText(ls.get("type"));
					RegisterVillageId= ls.get("value");
				}else if(TYPE_DEGREE.equals(SELECT_TYPE)){     //最高学历
					formschool.setText(ls.get("type"));
					userQualifications = ls.get("value");
				}else if(TYPE_HEALTHY.equals(SELECT_TYPE)){   //健康状况
					health.setText(ls.get("type"));
					userHealthCondition  =  ls.get("value");
				}else if(TYPE_FORM_SCHOOL.equals(SELECT_TYPE)){      //最高学位
					degree.setText(ls.get("type"));
					userDgree =  ls.get("value");
				}else if(TYPE_UNIT_NAME.equals(SELECT_TYPE)){   //工作单位
					unitName.setText(ls.get("type"));
					userUnitName =  ls.get("value");
				}else if(TYPE_COMPETENT_DEPARTMENT.equals(SELECT_TYPE)){  //主管部门
					department.setText(ls.get("type"));
					conpetent_department =  ls.get("value");
				}else if(TYPE_PERMISSIONS_LEVEL.equals(SELECT_TYPE)){   //权限级别
					levelPermission.setText(ls.get("type"));
					userlevelPermission =  ls.get("value");
				}else if(TYPE_RETIRED_WARNING.equals(SELECT_TYPE)){   //退休预警
					retiredWarming.setText(ls.get("type"));
					userretiredWarming  =  ls.get("value");
				}else if(TYPE_UNIT_ARRRUBUTE.equals(SELECT_TYPE)){   //工作单位属性
					unitAttribute.setText(ls.get("type"));
					userunitAttribute  =  ls.get("value");
				}else if(TYPE_EMPLOYER_LEVEL.equals(SELECT_TYPE)){    //聘用级别
					employerLevel.setText(ls.get("type"));
					useremployerLevel  =  ls.get("value");
				}else if(TYPE_POSITION_LEVEL.equals(SELECT_TYPE)){  //岗位等级
					positionLevel.setText(ls.get("type"));
					userpositionLevel  =  ls.get("value");
				}else if(TYPE_RECRUITMENT_STYPE.equals(SELECT_TYPE)){    //招聘方式
					recruitmentStyle.setText(ls.get("type"));
					userrecruitmentStyle  =  ls.get("value");
				}else if(TYPE_CITY.equals(SELECT_TYPE)){  //市（级）
					city.setText(ls.get("type"));
					usercity  =  ls.get("value");
				}else if(TYPE_EXIT_WAY.equals(SELECT_TYPE)){  //离职类型
					exitWay.setText(ls.get("type"));
					userexitWay  =  ls.get("value");
				}else if(TYPE_DISMISSAL_EXIT_WAY.equals(SELECT_TYPE)){    //离职方式
					dismissalExitWay.setText(ls.get("type"));
					userdismissalExitWay  =  ls.get("value");
				}else if(TYPE_DISMISSAL_INDENGITY.equals(SELECT_TYPE)){   //离职人员身份
					dismissalIdentity.setText(ls.get("type"));
					userdismissalIdentity  =  ls.get("value");
				}else if(TYPE_DISMISSAL_TECHNICAL_POSITION.equals(SELECT_TYPE)){ //专技岗位
					technicalPosition.setText(ls.get("type"));
					usertechnicalPosition  =  ls.get("value");
				}else if(TYPE_EDUCATION_SYSTEM.equals(SELECT_TYPE)){   //离职人员学制
					dismissalEducationSystem.setText(ls.get("type"));
					userismissalEducationSystem  =  ls.get("value");
				}else if(TYPE_APPELLATION.equals(SELECT_TYPE)){    //称谓
					// Appellation and member political status belong to the add-member sheet.
					// commitMembers clears their labels after a successful submit.
					appellation.setText(ls.get("type"));
					useappellation  =  ls.get("value");
				}else if(TYPE_MEMBERS_POSITION.equals(SELECT_TYPE)){   //家庭成员政治面貌
					// Member status lands here in politicalLandscape, never in the person's own
					// PoliticalLandscape.
					politicalLandscape.setText(ls.get("type"));
					userpoliticalLandscape  =  ls.get("value");
				}else if(TYPE_TECHNICAL_DEPARTMENT.equals(SELECT_TYPE)){  //专业技术部门
					technicalDepartment.setText(ls.get("type"));
					usertechnicalDepartment  =  ls.get("value");
				}else if(TYPE_TECHNICAL_UNIT.equals(SELECT_TYPE)){ //专业技术单位
					technicalUnit.setText(ls.get("type"));
					usertechnicalUnit  =  ls.get("value");
				}else if(TYPE_WAGE_TYPE.equals(SELECT_TYPE)){  //工资类别
					wageLevel.setText(ls.get("type"));
					userwageLevel  =  ls.get("value");
				}else if(TYPE_MOVE_TYPE.equals(SELECT_TYPE)){ //调动类别
					moveType.setText(ls.get("type"));
					usermoveType  =  ls.get("value");
				}else if(TYPE_MOVE_WAGE_TYPE.equals(SELECT_TYPE)){ //工资类别
					wageStyle.setText(ls.get("type"));
					usrewageStyle  =  ls.get("value");
				}else if(TYPE_COLLEGE_STUDENTS_TITLES.equals(SELECT_TYPE)){ //大学生职称
					collegeStudentTitle.setText(ls.get("type"));
					usercollegeStudentTitle  =  ls.get("value");
				}else if(TYPE_COLLEGE_STUDENTS_TITLES_SPECIAL.equals(SELECT_TYPE)){ //大学生职称（专业）
					collegeStudentTitleSpecial.setText(ls.get("type"));
					usercollegeStudentTitleSpecial  =  ls.get("value");
				}else if(TYPE_COLLEGE_STUDENTS_TITLES_SERIES.equals(SELECT_TYPE)){   //大学生职称（系列）
					collegeStudentTitleSeries.setText(ls.get("type"));
					usercollegeStudentTitleSeries  =  ls.get("value");
				}else if(TYPE_COLLEGE_STUDENTS_TITLES_WAY.equals(SELECT_TYPE)){    //大学生职称取得方式
					collegeStudentGetTitleWay.setText(ls.get("type"));
					usercollegeStudentGetTitleWay  =  ls.get("value");
				}else if(TYPE_ISSUING_LINCESE_AGENCY.equals(SELECT_TYPE)){  //发证机关
					issuingLincenseAgency.setText(ls.get("type"));
					userissuingLincenseAgency  =  ls.get("value");
				}else if(TYPE_FIRST_FORM_SCHOOL.equals(SELECT_TYPE)){  //第一学历
					firstFormSchool.setText(ls.get("type"));
					userfirstFormSchool  =  ls.get("value");
				}else if(TYPE_AFTER_FORM_SCHOOL.equals(SELECT_TYPE)){  //最高学历
					afterFormSchool.setText(ls.get("type"));
					userafterFormSchool  =  ls.get("value");
				}else if(TYPE_CONTINUE_TRAIN.equals(SELECT_TYPE)){  //继续培训
					continueTrain.setText(ls.get("type"));
					usercontinueTrain  =  ls.get("value");
				}
				// Every pick closes the overlay, including a pick whose SELECT_TYPE matched no
				// branch.
				relBg.setVisibility(View.GONE);
				relData.setVisibility(View.GONE);

			}
		});
	}

	/**
	 * One chain of identity tests against the view fields, where only the first match runs. Choice
	 * rows set SELECT_TYPE and open a list, date rows set dateSelect and open the wheels, and the
	 * confirm, cancel and submit controls act on whichever overlay is open.
	 */
	@Override
	public void onClick(View v) {   //组件单击事件
		if(v==leftImage){   //返回上一级
			finish();
		}else if(v==addImage){   //添加图片
			// Opens the two-item image chooser; the result comes back through onActivityResult.
			ShowDialog();
		}else if(v==lingender){     //性别（单选）
			// The tag must be set before setDataToListview, because the item listener reads it
			// when the user taps an item.
			SELECT_TYPE  =  TYPE_GENDER;
			setDataToListview(DataUtils.getgender());
		}else if(v==linbirthday){      //选择出生日期
			// dateSelect picks the target view on confirm: 0 is the person's birthday, and 1 to 19
			// are the other date rows, each set by its own branch below.
			dateSelect = 0;
			showSelect();
		}else if(v==wheelcancle){
            // Cancel hides the wheels without writing anything. dateSelect keeps its value until
            // another date row sets it.
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
		}else if(v==wheelconfirm){   //时间选择器确认
            relBg.setVisibility(View.GONE);
            linSelect.setVisibility(View.GONE);
            // The date is the wheels' selected texts joined by dashes, so its padding and width
            // depend on the strings DateUtils supplies.
            String date  =  wheelYear.getSelectedText()+"-"+wheelMonth.getSelectedText()+"-"+wheelDay.getSelectedText();
            // A dateSelect with no branch writes nothing, but the wheels still close.
            if(dateSelect==0){
                birthday.setText(date);
			}else if(dateSelect==1){  //参加工作时间
				timeOfJoinWok.setText(date);
			}else if(dateSelect==2){
				timeOfEntryUnit.setText(date);     //进入本单位时间
			}else if(dateSelect==3){     //任职通知时间
				titleOfTime.setText(date);
			}else if(dateSelect==4){     //聘期
				timeOfPeriod.setText(date);
			}else if(dateSelect==5){      //招聘时间
				recruitmentTime.setText(date);
			}else if(dateSelect==6){    //进入本单位时间
				dismissalEntryUnitTime.setText(date);
			}else if(dateSelect==7){   //离职时间
				dismissalTime.setText(date);
			}else if(dateSelect==8){   //离职人员聘期
				dismissalParkTime.setText(date);
			}else if(dateSelect==9){    //出生日期
				birthdayTime.setText(date);
			}else if(dateSelect==10){    //招录年度
				recruitmentYear.setText(date);
			}else if(dateSelect==11){    //入职时间
				serviceTime.setText(date);
			}else if(dateSelect==12){    //调动时间
				moveTime.setText(date);
			}else if(dateSelect==13){    //入伍时间
				joinArmyTime.setText(date);
			}else if(dateSelect==14){    //退伍时间
				exitArmyTime.setText(date);
			}else if(dateSelect==15){    //设置时间
				setTime.setText(date);
			}else if(dateSelect==16){    //加入本单位时间
				joinUnitTime.setText(date);
			}else if(dateSelect==17){    //取得时间
				awardedTime.setText(date);
			}else if(dateSelect==18){    //第一学历毕业时间
				firstGraduationTime.setText(date);
			}else if(dateSelect==19){    //最高学历毕业时间
				afterGraduationTime.setText(date);
			}
		}else if(v==linpoliticalLandscape){    //政治面貌
			SELECT_TYPE = TYPE_POLITICAL;
			setDataToListview(DataUtils.getPoliticalLandscape());
		}else if(v==relTown){  //现住住址-镇
			SELECT_TYPE = TYPE_ADDRESS_TOWN;
			// towns fills only after the town list reply parses. Before that, or after a failed
			// load, this row shows a no-data toast.
			if(towns.size()>0){
				setDataToListview(towns);
			}else{
				Utils.showToast(this,"无数据");
			}
		}else if(v==relVillage) {   //现住住址-行政村
			SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
			// addressPosition stays -1 until a town is picked, so the village row first asks for a
			// town.
			if(addressPosition>=0){
				// getCountry always returns a list, which is empty when the town has no villages;
				// that case also ends in the no-data toast.
				List<Map<String,String>> list = getCountry(addressPosition);
				if(list!=null){
					if(list.size()>0){
						setDataToListview(list);
					}else{
						Utils.showToast(ComPreHensiveEntryActivity.this,"无数据");
					}
				}else{
					Utils.showToast(ComPreHensiveEntryActivity.this,"无数据");
				}
			}else{
				Utils.showToast(ComPreHensiveEntryActivity.this,"请先选择镇");
			}
		}else if(v==relRegistrationTown){  //常住住址-镇
			SELECT_TYPE = TYPE_ADDRESS_REGISTER_TOWN;
			if(towns.size()>0){
				setDataToListview(towns);
			}else{
				Utils.showToast(ComPreHensiveEntryActivity.this,"无数据");
			}
		}else if(v==relRegistrationVillage){
			SELECT_TYPE = TYPE_ADDRESS_REGISTER_VILLAGE;
			// Same order rule for the registered address, using registerPostion.
			if(registerPostion>=0){
				List<Map<String,String>> list = getCountry(registerPostion);
				if(list!=null){
					if(list.size()>0){
						setDataToListview(list);
					}else{
						Utils.showToast(ComPreHensiveEntryActivity.this,"无数据");
					}
				}else{
					Utils.showToast(ComPreHensiveEntryActivity.this,"无数据");
				}
			}else{
				Utils.showToast(ComPreHensiveEntryActivity.this,"请先选择镇");
			}
		}else if(v==lineformschool){     //毕业院校
			SELECT_TYPE = TYPE_DEGREE;
			setDataToListview(DataUtils.geFormSchoolRecord());
		}else if(v==lineHealth){     //健康状态
			SELECT_TYPE = TYPE_HEALTHY;
			setDataToListview(DataUtils.getHealthyConditions());
		}else if(v==lindgree){   //最高学历
			SELECT_TYPE = TYPE_FORM_SCHOOL;
			setDataToListview(DataUtils.getDegrees());
		}else if(v==linunitName){  //选择工作单位
			SELECT_TYPE = TYPE_UNIT_NAME;
			setDataToListview(DataUtils.getUnitName());
		}else if(v==linDepartment){  //选择主管部门
			SELECT_TYPE =  TYPE_COMPETENT_DEPARTMENT;
		setDataToListview(DataUtils.getdepartment());
		}else if(v==linTimeOfJoinWork){    //参加工作时间
			dateSelect = 1;
			showSelect();
		}else if(v==linLevelPermission){     //权限级别
			SELECT_TYPE = TYPE_PERMISSIONS_LEVEL;
			setDataToListview(DataUtils.gePermissionsLeve());
		}else if(v==linRetiredWarming){     //选择退休预警确定
			SELECT_TYPE = TYPE_RETIRED_WARNING;
			// The yes/no list serves both the retirement warning row and the continued training
			// row; the tag keeps their results apart.
			setDataToListview(DataUtils.getYesOrNo());
		}else if(v==linUnitAttribute){     //工作单位属性
			SELECT_TYPE = TYPE_UNIT_ARRRUBUTE;
			setDataToListview(DataUtils.getUnitAttribute());
		}else if(v==lineEmployerLevel){     //聘用级别
			SELECT_TYPE = TYPE_EMPLOYER_LEVEL;
			setDataToListview(DataUtils.getEmployerLevel());
		}else if(v==linTimeOfEntryUnit){    //进入本单位时间
			dateSelect = 2;
			showSelect();
		}else if(v==linTitleOfTime){         //任职通知时间
			dateSelect = 3;
			showSelect();
		}else if(v==linePositionLevel){        //岗位等级
			SELECT_TYPE = TYPE_POSITION_LEVEL;
			setDataToListview(DataUtils.getPositionLevel());
		}else if(v==linTimeOfPeriod){         //聘期
			dateSelect = 4;
			showSelect();
		}else if(v==linRecruitmentStyle){    //招聘方式
			SELECT_TYPE = TYPE_RECRUITMENT_STYPE;
			setDataToListview(DataUtils.getRecruitmentStyle());
		}else if(v==linRecruitmentTime){      //招聘时间
			dateSelect = 5;
			showSelect();
		}else if(v==linCity){      //市（级）
			SELECT_TYPE = TYPE_CITY;
			setDataToListview(DataUtils.getCityData());
		}else if(v==linExitWay){      //离职方式
			SELECT_TYPE = TYPE_EXIT_WAY;
			setDataToListview(DataUtils.getExitWay());
		}else if(v==linDismissalExitWay){      //离职方式
			SELECT_TYPE = TYPE_DISMISSAL_EXIT_WAY;
			// Both exit way rows read the same DataUtils list but store into different fields
			// through their own tags.
			setDataToListview(DataUtils.getExitWay());
		}else if(v==linDismissalEntryUnitTime){      //进入本单位时间
			dateSelect = 6;
			showSelect();
		}else if(v==linDismissalTime){      //离职时间
			dateSelect = 7;
			showSelect();
		}else if(v==linDismissalIdentity){      //离职人员身份
			SELECT_TYPE = TYPE_DISMISSAL_INDENGITY;
			setDataToListview(DataUtils.getDismissalIdentity());
		}else if(v==linDismissalParkTime){   //离职人员聘期
			dateSelect = 8;
			showSelect();
		}else if(v==linDismissalTechnicalPosition){   //专技岗位
			SELECT_TYPE = TYPE_DISMISSAL_TECHNICAL_POSITION;
			setDataToListview(DataUtils.getDismissalTechnicalPosition());
		}else if(v==linDismissalEducationSystem){     //离职人员学制
			SELECT_TYPE = TYPE_EDUCATION_SYSTEM;
			setDataToListview(DataUtils.getDismissalEducationSystem());
		}else if(v==relationImage){   //添加成员关系
			try{
				if(Textadapter!=null){
					// The sheet title numbers the next member from the grid size: with two tiles
					// already shown it reads 关系3. Any failure here is printed, and the sheet still
					// opens below.
					conterelationTitle.setText("关系"+(Textadapter.getCount()+1));
				}else{
					conterelationTitle.setText("关系"+1);
				}
			}catch (Exception e){
				e.printStackTrace();
			}

		   showAddMembers();
		}else if(v==cancle){      //取消添加联系人信息
		   // Closing the sheet keeps what was typed; only a successful submit clears it.
		   hideAddMembers();
		}else if(v==relationSubmit){   //提交添加联系人信息
			// All five values are read before validation, so the later request sees exactly what
			// was on screen now. mappe takes the appellation's shown label.
			mappe = appellation.getText().toString();
			mname = relationName.getText().toString();
			mbirthday = birthdayTime.getText().toString();
			munit = workUnits.getText().toString();
			mposition = relationposition.getText().toString();
			// getText().toString() gives an empty string rather than null for a blank view, so the
			// empty test does the work. Appellation and name are the only required fields.
			if(mappe==null||"".equals(mappe)){
				Utils.showToast(this,"称谓不能为空");
				return;
			}
			
			if(mname==null||"".equals(mname)){
				Utils.showToast(this,"姓名不能为空");
				return;
			}
			hideAddMembers();
			// The sheet is hidden before the members are sent. The grid is updated and the
			// inputs are cleared once the server accepts them.
			getTypeData("commitMembers");

		}else if(v==linAppellation){    //选择称谓
			SELECT_TYPE  =  TYPE_APPELLATION;
			setDataToListview(DataUtils.getAppellation());
		}else if(v==linBirthdayTime){    //出生日期
			dateSelect = 9;
			showSelect();
		}else if(v==linzzmm){    //政治面貌
			SELECT_TYPE = TYPE_MEMBERS_POSITION;
			// The member political row reuses the person's political list under a different tag,
			// so picks go to the sheet's view.
			setDataToListview(DataUtils.getPoliticalLandscape());
		}else if(v==linRecruitmentYear){   //招录年度
			dateSelect = 10;
			showSelect();
		}else if(v==linTechnicalDepartment){
			// Both technical rows reuse the department list but keep separate tags and fields.
			SELECT_TYPE =  TYPE_TECHNICAL_DEPARTMENT;
			setDataToListview(DataUtils.getdepartment());
		}else if(v==linTechnicalUnit){
			SELECT_TYPE = TYPE_TECHNICAL_UNIT;
			setDataToListview(DataUtils.getdepartment());
		}else if(v==linServiceTime){      //入职时间
			dateSelect = 11;
			showSelect();
		}else if(v==linWageLevel){      //工资级别
			SELECT_TYPE = TYPE_WAGE_TYPE;
			setDataToListview(DataUtils.getWageType());
		}else if(v==linMoveType){      //调动类别
			SELECT_TYPE = TYPE_MOVE_TYPE;
			setDataToListview(DataUtils.getMoveType());
		}else if(v==linMovetime){      //调动时间
			dateSelect = 12;
			showSelect();
		}else if(v==linWageStyle){      //工资类别  
			// Both wage rows read DataUtils.getWageType. The tag decides whether wageLevel or
			// wageStyle is filled.
			SELECT_TYPE = TYPE_MOVE_WAGE_TYPE;
			setDataToListview(DataUtils.getWageType());
		}else if(v==linlinJoinArmyTime){     //入伍时间
			dateSelect = 13;
			showSelect();
		}else if(v==linlinExitArmyTime){     //退伍时间
			dateSelect = 14;
			showSelect();
		}else if(v==linSetTime){     //设立时间
			dateSelect = 15;
			showSelect();
		}else if(v==linJoinUnitTime){     //加入本单位时间
			dateSelect = 16;
			showSelect();
		}else if(v==linAwardedTime){     //取得时间
			dateSelect = 17;
			showSelect();
		}else if(v==linFirstGraduationTime){   //第一学历毕业时间
			dateSelect = 18;
			showSelect();
		}else if(v==linAfterGraduationTime){   //最高学历毕业时间
			dateSelect = 19;
			showSelect();
		}else if(v==linCollegeStudentTitle){   //大学生职称
			SELECT_TYPE = TYPE_COLLEGE_STUDENTS_TITLES;
            // The title row reuses the position level list under its own tag.
            setDataToListview(DataUtils.getPositionLevel());
		}else if(v==linCollegeStudentTitleSpecial){   //大学生职称（专业）
			SELECT_TYPE = TYPE_COLLEGE_STUDENTS_TITLES_SPECIAL;
			setDataToListview(DataUtils.getPositionSpecial());
		}else if(v==linCollegeStudentTitleSeries){       //大学生职称（系列）
			SELECT_TYPE = TYPE_COLLEGE_STUDENTS_TITLES_SERIES;
			setDataToListview(DataUtils.getPositionSeries());
		}else if(v==linCollegeStudentGetTitleWay){   //大学生职称取得方式
			SELECT_TYPE = TYPE_COLLEGE_STUDENTS_TITLES_WAY;
			setDataToListview(DataUtils.getCollegeStudentsTitleWay());
		}else if(v==linIssuingLincenseAgency){    //发证机关
			SELECT_TYPE = TYPE_ISSUING_LINCESE_AGENCY;
			setDataToListview(DataUtils.getIssuingLincenseAgency());
		}else if(v==linFirstFormSchool){    //第一学历
			SELECT_TYPE = TYPE_FIRST_FORM_SCHOOL;
			// The first and highest education rows share geFormSchoolRecord and differ only by
			// tag.
			setDataToListview(DataUtils.geFormSchoolRecord());
		}else if(v==linAfterFormSchool){   //最高学历
			SELECT_TYPE = TYPE_AFTER_FORM_SCHOOL;
			setDataToListview(DataUtils.geFormSchoolRecord());
		}else if(v==linContinueTrain){   //继续培训
			SELECT_TYPE = TYPE_CONTINUE_TRAIN;
			setDataToListview(DataUtils.getYesOrNo());
		}else if(v==rel1){
			// Each of rel1 to rel5 toggles one section between VISIBLE and GONE. The state is read
			// from the section itself, so no other field records it.
			if(linRecruiterInformation.getVisibility()==View.VISIBLE){
				linRecruiterInformation.setVisibility(View.GONE);
			}else{
				linRecruiterInformation.setVisibility(View.VISIBLE);
			}
		}else if(v==rel2){
			if(linDismissalPersonnelInfo.getVisibility()==View.VISIBLE){
				linDismissalPersonnelInfo.setVisibility(View.GONE);
			}else{
				linDismissalPersonnelInfo.setVisibility(View.VISIBLE);
			}
		}else if(v==rel3){
			if(linPersonnelInfo.getVisibility()==View.VISIBLE){
				linPersonnelInfo.setVisibility(View.GONE);
			}else{
				linPersonnelInfo.setVisibility(View.VISIBLE);
			}
		}else if(v==rel4){
			if(linInputPersonnelInfo.getVisibility()==View.VISIBLE){
				linInputPersonnelInfo.setVisibility(View.GONE);
			}else{
				linInputPersonnelInfo.setVisibility(View.VISIBLE);
			}
		}else if(v==rel5){
			if(linCollegeSyudentInputInfo.getVisibility()==View.VISIBLE){
				linCollegeSyudentInputInfo.setVisibility(View.GONE);
			}else{
				linCollegeSyudentInputInfo.setVisibility(View.VISIBLE);
			}
		}else if(v==dateCancle){
			// Closes the choice list without a pick, leaving the fields and SELECT_TYPE as they
			// were.
			relBg.setVisibility(View.GONE);
			relData.setVisibility(View.GONE);
		}
	}

	/*
	 * 添加联系人信息之后,刷新显示成员UI
	 */
	private  void  commitMembers(){
		// Runs only from handlerData, after both reply levels report 0.
		String relationTitle  = conterelationTitle.getText().toString();
		if(Textadapter==null){  //第一次添加成员关系
			titles.add(relationTitle);
			Textadapter  =  new GridTextAdapter(ComPreHensiveEntryActivity.this,titles);
			gridView.setAdapter(Textadapter);
		}else{
			Textadapter.addItem(relationTitle);
			Textadapter.notifyDataSetChanged();

		}
		// Clears the sheet's labels and text inputs for the next member. The stored value strings,
		// such as useappellation and userpoliticalLandscape, keep their last pick.
		appellation.setText("");
		relationName.setText("");
		birthdayTime.setText("");
		workUnits.setText("");
		politicalLandscape.setText("");
		relationposition.setText("");
	}


	/**
	 * Shows the sheet together with its backdrop; hideAddMembers hides the same pair.
	 */
	public void showAddMembers() {
		rel_member_bg.setVisibility(View.VISIBLE);
		relAddMembers.setVisibility(View.VISIBLE);
	}

	public void hideAddMembers() {
		rel_member_bg.setVisibility(View.GONE);
		relAddMembers.setVisibility(View.GONE);
	}
	/**
	 * 显示需要选择的数据
	 */
	public void setDataToListview(List<Map<String,String>>  list){
		// Opens the choice list in three steps: the backdrop, then a new BaseTextAdapter over
		// list, then the panel. The local Textadapter hides the member grid field, which stays
		// untouched. The helper call after this is given the density scale.
		relBg.setVisibility(View.VISIBLE);
		BaseTextAdapter Textadapter  = new BaseTextAdapter(ComPreHensiveEntryActivity.this,list);
		listview.setAdapter(Textadapter);
		relData.setVisibility(View.VISIBLE);
		//使ListView显示完整
		Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview,scale);
	}

	/*
	 * 获取城镇信息
	 */
	private List<CountryBean.ResultobjectBean> resultobject;


	/**
	 * Turns each town into a type/value map and appends it to towns in response order. Index i in
	 * towns and index i in resultobject therefore name the same town, which getCountry relies on
	 * when given the list position of a picked town. A null or empty result leaves towns as it
	 * was.
	 */
	private void parseCountry(CountryBean response){
		resultobject = response.getResultobject();
		if(resultobject!=null){
			if(resultobject.size()>0){
				for(int i=0;i<resultobject.size();i++){
					Map<String,String> map = new HashMap<String,String>();
					map.put("type",resultobject.get(i).getName());
					map.put("value",resultobject.get(i).getId());
					towns.add(map);
				}


			}
		}

	}
	/**
	 * 根据乡镇级别获取村
	 */
	public List<Map<String,String>> getCountry(int position){
		// Builds a new type/value list from the villages of the town at position. It returns an
		// empty list, never null, when that town has no village list. If the loop throws, it
		// returns the villages mapped so far.
		List<Map<String,String>> visiols  = new ArrayList<Map<String,String>>();
		// position must be a valid index into resultobject. That holds when it is the position of
		// a click in the towns list.
		List<CountryBean.ResultobjectBean.ListBean> list = resultobject.get(position).getList();
		if(list!=null){
			try{
				if(list.size()>0){
					for(int i=0;i<list.size();i++){
						Map<String,String> map = new HashMap<String,String>();
						map.put("type",list.get(i).getName());
						map.put("value",list.get(i).getId());
						visiols.add(map);
					}
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}

		return visiols;
	}

	/**
	 * Day choices for the current year and month. Both wheel listeners rebuild it and swap it into
	 * wheelDay.
	 */
	ArrayList<String> dayList;
	int year,month;
	/**
	 * -1 means no town has been picked yet for the current address. The item listener stores the
	 * list position of the chosen town.
	 */
	private int addressPosition = -1;
	private int registerPostion = -1;
	/**
	 * Target of the next date confirm; the codes are listed in onClick.
	 */
	private int dateSelect = 0;
	/**
	 * Town choices shared by both address pickers, filled by parseCountry.
	 */
	private List<Map<String,String>> towns  = new ArrayList<>();
	/**
	 * Opens the wheels and resets them to today's indices on every call. year and month are set
	 * from those indices before the first day list is built, so it matches the current month. A
	 * later change of either wheel rebuilds the day list from the year and month pair.
	 */
	public  void showSelect(){    //弹出时间选择器
          relBg.setVisibility(View.VISIBLE);
          linSelect.setVisibility(View.VISIBLE);
          final ArrayList<String> yearList = DateUtils.getYear();
        final ArrayList<String> monthList = DateUtils.getmonth();
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
				@Override
				public void endSelect(int id, String text) {
		// A year change rebuilds the day list from year and month, so the days follow the
		// chosen year.
		ComPreHensiveEntryActivity.this.year = Integer.parseInt(yearList.get(id));
		// month here is the field, so it is the current month unless the month wheel has changed
		// since showSelect ran.
		dayList = DateUtils.getdayByYearAndMonth(year,month);
		// runOnUiThread runs the refresh at once when already on the main thread, or posts it
		// there from any other thread.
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
        // year and month start from today. A month change made before any year change therefore
        // builds its days for the current year.
        year = Integer.parseInt(yearList.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt(monthList.get(DateUtils.getCurMonthIndex()));
        dayList = DateUtils.getdayByYearAndMonth(year, month);
		wheelDay.setData(dayList);
		wheelDay.setDefault(DateUtils.getCurdayIndex());
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
				@Override
				public void endSelect(int id, String text) {
					// 必须重新设置day的数据
					month = Integer.parseInt(monthList.get(id));
					// Same rebuild as the year wheel, using the year field, which is either
					// today's year or the last year picked.
					dayList = DateUtils.getdayByYearAndMonth(year,month);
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
	    });//end month
		// The day wheel needs no listener work, because confirm reads its selected text directly.
		wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void endSelect(int id, String text) {

			}

			@Override
			public void selecting(int id, String text) {

			}
		});

	}
	/*
	 *
	 * 选择文件对话框
	 */

	public  void ShowDialog(){
		// Item index 0 opens the gallery with CHOOSE_PICTURE and index 1 the camera with
		// TAKE_PICTURE, so the order of items must match the switch cases.
		String[] items = new String[]{"从本地获取","拍照"};
		AlertDialog.Builder builder  = new AlertDialog.Builder(this);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				switch (i){
					case  0:
						Intent openAlbumIntent = new Intent(
								Intent.ACTION_PICK);
						openAlbumIntent.setType("image/*");
						startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
						break;
					case  1:
						try{
							// The millisecond time keeps each capture name distinct within the
							// folder, and the folder is created on first use.
							String fileName = System.currentTimeMillis() + ".jpg";
							File out = new File("/sdcard/myImage");
							if (!out.exists()) {
								out.mkdirs();
							}
							image_path = out.getAbsolutePath() + File.separator
									+ fileName;
							// Added before the camera starts, so onActivityResult can drop it
							// again if the capture is cancelled.
							imagepath.add(image_path);
							File  files =  new File(image_path);
							Intent  intent1 =  new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							Uri  muri;
							if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
								muri  =  FileProvider.getUriForFile(ComPreHensiveEntryActivity.this,"com.quaveto.bosshr.fileProvider",files);
								// setFlags replaces any earlier flags, and the write grant is
								// added to it next.
								intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
								intent1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
							}else{
								muri  =  Uri.fromFile(files);
							}
							// EXTRA_OUTPUT makes the camera write the full image to this file
							// instead of returning a thumbnail, which is why image_path is decoded
							// afterwards.
							intent1.putExtra(MediaStore.EXTRA_OUTPUT, muri);
							startActivityForResult(intent1,TAKE_PICTURE);
						}catch (Exception e){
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

	/**
	 * Decodes the returned image into bitmap according to the request code, records its path, and
	 * shows it in addImage on RESULT_OK. The pick code is tested first, so its branch runs for any
	 * result code, including a cancel.
	 */
	@Override
	protected  void onActivityResult(int requestCode,int resultCode,Intent data){
		try{
			Bitmap bitmap  = null;
			// A capture that is not RESULT_OK removes its path from imagepath again. Failures
			// inside a branch are caught, leaving bitmap null.
			if(requestCode==CHOOSE_PICTURE){
				try{
					// On a cancelled pick, data is null and this throws into the catch below, so
					// bitmap stays null and no path is recorded.
					Uri uri = data.getData();
					@SuppressWarnings("deprecation")
					String[] pro = { MediaStore.Images.Media.DATA };
					try{
						bitmap  =  Utils.getBitmapFormUri(this,uri);
					}catch (Exception e){
						e.printStackTrace();
					}
					// The file path is looked up through the MediaStore DATA column for the
					// returned Uri. If there is no such column or the cursor is empty, this throws
					// into the catch after the bitmap was already decoded, so the preview still
					// shows but no path is kept.
					Cursor c= getContentResolver().query(uri, pro, null, null,null);
					int i = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					c.moveToFirst();
					image_path = c.getString(i);
					c.close();
					// 记录图片路径
					imagepath.add(image_path);
				}catch (Exception e){
					e.printStackTrace();
				}
			}else if(requestCode==TAKE_PICTURE&&resultCode!=RESULT_OK){
				// remove drops the first entry equal to the path added in ShowDialog, so a
				// cancelled capture leaves no stale path.
				imagepath.remove(image_path);
			}else if(requestCode==TAKE_PICTURE){ //拍照
				try{
					// The saved file is decoded, its rotation read, and the bitmap turned by that
					// many degrees so it displays upright.
					Bitmap originalBitmap = Utils.getBitmap(image_path);
					int degree = Utils.getBitmapDegree(image_path);
					bitmap = Utils.rotateBitmapByDegree(originalBitmap,degree);// 转化成正常显示状态
				}catch (OutOfMemoryError e){
					// OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
					// After it, bitmap stays null.
					e.printStackTrace();
				}catch (Exception e){
					e.printStackTrace();
				}
			}

			// This runs only for a successful result. A cancelled pick keeps the current preview.
			if(resultCode==RESULT_OK){
				// A null bitmap from any failed branch clears the preview when the result is
				// RESULT_OK.
				addImage.setImageBitmap(bitmap);
			}

		}catch (Exception e){
			e.printStackTrace();
		}

		super.onActivityResult(requestCode,resultCode,data);
	}
}
