/*
 * Lets the user pick a training category, a subject from that category and a date, then returns
 * them to the caller as result 1001 with the extras categorID, projectid and expTime. onCreate
 * requests both the category list and the full subject list. Each request goes through the same
 * chain: getSessionIds, then `handler`, then HttpApi, then `handlerData`. Categories become
 * type/value maps in catoryList. Subjects are kept raw in trainSubjectList and filtered into
 * subjectList when a category is chosen. One list panel (relData over the relBg backdrop) shows
 * either list, and selectType tells the item click which field to fill. A separate wheel panel
 * (linSelect) picks year, month and day.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.BaseTextAdapter;
import com.quaveto.bosshr.adapter.TrainingIntentionAdapter;
import com.quaveto.bosshr.bean.TrainCategoryBean;
import com.quaveto.bosshr.bean.TrainIntentgridviewBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainingIntentionPersonalSearch extends Activity implements
		View.OnClickListener {
	private TextView title;
	private ImageView leftImage;
	private RelativeLayout rly_ok;
	private RelativeLayout rly_subject;
	private RelativeLayout rly_type;
	private RelativeLayout rly_time;
	private TextView txType;
	private TextView txSubject;
	private TextView txTime;
	private View main;
	private RelativeLayout relBg;
	private LinearLayout relData;
	private LinearLayout linSelect;
	private TextView itemtitle;
	private TextView dataCancle;
	private TrainingIntentionAdapter adapter;
	private ListView listview;
	private EditText etContent;
	private Button btnSubmit;
	private SpotsDialog dialog;
	private long startTime;
	private long endTime;
	private WheelView wheelDay;
	private WheelView wheelYear;
	private WheelView wheelMonth;
	private float scale;
	/**
	 * 0 while the category list is showing and 1 while the subject list is; set just before
	 * setDataToListview so the item click writes to the right field.
	 */
	private int selectType;
	private TextView wheelconfirm;
	private TextView wheelcancle;
	private List<String> strList = new ArrayList<String>();
	private OkhttpUtils okhttpUtils = new OkhttpUtils();
	/**
	 * Selected ids start empty. An empty catorySelectID stops the subject list from opening, and
	 * both are returned to the caller as they are.
	 */
	private String catorySelectID = new String();
	private String subjectSelectID = new String();
	/**
	 * Stays null until a getTrainSubjectList reply with code 0 arrives; getSubjectList returns
	 * early while it is null.
	 */
	private List<TrainIntentgridviewBean.ResultobjectBean> trainSubjectList;
	/**
	 * Each map holds "type" (display name) and "value" (id). BaseTextAdapter receives these maps,
	 * and the item click reads both keys back.
	 */
	private List<Map<String, String>> catoryList = new ArrayList<>();
	private List<Map<String, String>> subjectList = new ArrayList<>();

	/**
	 * Current wheel values used to compute the day list; each is set in showSelect and updated by
	 * its wheel listener.
	 */
	int year;
	int month;

	Handler handlerData = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("data");
			String typeId = data.getString("type");
			Log.e("ResponseData",typeId+"===>"+result);
			if ("getTrainingCategoryList".equals(typeId)) {
				Gson gson = new Gson();
				TrainCategoryBean trainCategoryBean = gson.fromJson(result, TrainCategoryBean.class);
				// The category reply carries its result code as a String compared with "0", while
				// the subject reply below uses an int.
				String resultcode = trainCategoryBean.getResultcode();
				String resultmessage = trainCategoryBean.getResultmessage();
				if(resultcode.equals("0")){
					Utils.setlongSharedPreference(TrainingIntentionPersonalSearch.this, "updateTime", endTime);
					parse(trainCategoryBean);
					initSelectView();
				}else{
					Utils.showToast(TrainingIntentionPersonalSearch.this, resultmessage);
				}
			}else if("getTrainSubjectList".equals(typeId)){
				Gson gson = new Gson();
				TrainIntentgridviewBean trainIntentgridviewBean = gson.fromJson(result, TrainIntentgridviewBean.class);
				int resultcode = trainIntentgridviewBean.getResultcode();
				String resultmessage = trainIntentgridviewBean.getResultmessage();
				if(resultcode==0){
					Utils.setlongSharedPreference(TrainingIntentionPersonalSearch.this, "updateTime", endTime);
					// Only the raw list is stored here. If a category was already chosen before
					// this reply, subjectList stays empty until a category is picked again.
					trainSubjectList = trainIntentgridviewBean.getResultobject();
					initSelectView();
				}else{
					Utils.showToast(TrainingIntentionPersonalSearch.this, resultmessage);
				}
			}
		}
	};

	private void initSelectView() {
	}

	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String sessionId = data.getString("id");
			String dataType = data.getString("type");
			if("getTrainingCategoryList".equals(dataType)){
				String url = Http.BASE_URL+"getTrainingCategoryList;JSESSIONID="+sessionId;
				Map<String,String> params = new HashMap<>();
				params.put("mobileLogin","true");
				HttpApi.getNetDataByOkHttp(TrainingIntentionPersonalSearch.this,url,params,"getTrainingCategoryList",handlerData,"",false);
			}else if("getTrainSubjectList".equals(dataType)){
				String url = Http.BASE_URL+"getTrainSubjectList;JSESSIONID="+sessionId;
				Map<String,String> params = new HashMap<>();
				params.put("mobileLogin","true");
				HttpApi.getNetDataByOkHttp(TrainingIntentionPersonalSearch.this,url,params,"getTrainSubjectList",handlerData,"正在获取数据",true);
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training_intention_personal_search);
		findViews();
		setListener();
		// The two requests are issued back to back and their replies are handled independently by
		// type, so they may arrive in either order.
		getTypeData("getTrainingCategoryList");
		getTypeData("getTrainSubjectList");
	}

	private void getTypeData(String typeString) {
		// Unlike the list screen, startTime is not reread here; it keeps the value read once in
		// findViews.
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionIds(this,startTime,endTime,handler,typeString);
	}

	private void findViews() {
		main = findViewById(R.id.main);
		rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
		title = (TextView) main.findViewById(R.id.main_title);
		title.setText("搜索");
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		rly_type = (RelativeLayout) findViewById(R.id.reltype);
		rly_subject = (RelativeLayout) findViewById(R.id.rel_subject);
		rly_time = (RelativeLayout) findViewById(R.id.rel_time);
		txType= (TextView) findViewById(R.id.type);
		txSubject= (TextView) findViewById(R.id.subject);
		btnSubmit= (Button) findViewById(R.id.btnSubmit);
		txTime= (TextView) findViewById(R.id.time);
		btnSubmit.setOnClickListener(this);
		// relBg is the backdrop shared by the list panel and the wheel panel; every close path
		// hides it together with its panel.
		relBg = (RelativeLayout)findViewById(R.id.rel_bg);
		//滑动轴
		wheelDay  = (WheelView) findViewById(R.id.day);
		wheelYear  = (WheelView) findViewById(R.id.year);
		wheelMonth  = (WheelView) findViewById(R.id.month);
		wheelconfirm= (TextView) findViewById(R.id.wheelconfirm );
		wheelcancle= (TextView) findViewById(R.id.wheelcancle );
		linSelect= (LinearLayout) findViewById(R.id.lin_select );
		// Screen density, passed to the helper that limits the list height in setDataToListview.
		scale = getResources().getDisplayMetrics().density;
		dialog = new SpotsDialog(this);
		startTime = Utils.getlongSharedPreference(this,"updateTime");
		endTime = System.currentTimeMillis();
		relData = (LinearLayout) findViewById(R.id.rel_data);
		itemtitle = (TextView) findViewById(R.id.itemtitle);
		listview = (ListView) findViewById(R.id.listview);
		dataCancle = (TextView) findViewById(R.id.data_cancle);

		rly_type.setOnClickListener(this);
		rly_subject.setOnClickListener(this);
		rly_time.setOnClickListener(this);
		wheelcancle.setOnClickListener(this);
		wheelconfirm.setOnClickListener(this);
		rly_ok.setOnClickListener(this);
		dataCancle.setOnClickListener(this);
	}

	/** 滑轴菜单 */
	ArrayList<String>  dayList;
	private void setListener() {
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				BaseTextAdapter adapter = (BaseTextAdapter) parent.getAdapter();
				Map<String, String> item = adapter.getItem(position);
				// Picking a category rebuilds subjectList for the new id and clears the subject id
				// and text, so a subject from the previous category is never returned with the new
				// one.
				if(selectType == 0){
					txType.setText(item.get("type"));
					catorySelectID = item.get("value");
					getSubjectList(catorySelectID);
					subjectSelectID = "";
					txSubject.setText("");
				}else if(selectType == 1){
					txSubject.setText(item.get("type"));
					subjectSelectID = item.get("value");
				}
				relBg.setVisibility(View.GONE);
				relData.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// expTime is the time field's text: "" until the wheel is confirmed, otherwise the
		// year-month-day string built below.
		if(v==btnSubmit){
			Intent intent = new Intent();
			intent.putExtra("categorID",catorySelectID);
			intent.putExtra("projectid",subjectSelectID);
			intent.putExtra("expTime",txTime.getText().toString());
			setResult(1001,intent);
			finish();
		}else if(v==rly_ok){
			finish();
		} else if (v == rly_time) {
			showSelect();
		} else if (v == wheelcancle) {
			relBg.setVisibility(View.GONE);
			linSelect.setVisibility(View.GONE);
		} else if (v == wheelconfirm) {
			relBg.setVisibility(View.GONE);
			linSelect.setVisibility(View.GONE);
			// Joins each wheel's selected text with "-"; no padding or parsing happens here, so
			// the format is whatever text the wheels show.
			String time = wheelYear.getSelectedText() + "-" + wheelMonth.getSelectedText() + "-" + wheelDay.getSelectedText();
			txTime.setText(time);
		} else if(v==rly_type){
			// Does nothing while catoryList is empty, either because the categories have not
			// loaded yet or because the server returned none.
			if(catoryList.size()>0){
				selectType = 0;
				setDataToListview(catoryList);
			}
		}else if(v==rly_subject){
			// A category must be chosen first. If the chosen category has no subjects, subjectList
			// is empty and tapping does nothing.
			if(catorySelectID.equals("")){
				ToastUtils.shortToast(this,"请先选择培训类别");
			}else if(subjectList.size()>0){
				selectType = 1;
				setDataToListview(subjectList);
			}
		}else if(v==dataCancle) {
			relBg.setVisibility(View.GONE);
			relData.setVisibility(View.GONE);
		}
	}

	/**
	 * The list is cleared before rebuilding, so a repeated reply replaces the entries instead of
	 * appending; a null or empty result leaves it empty.
	 */
	private void parse(TrainCategoryBean trainCategoryBean) {
		catoryList.clear();
		List<TrainCategoryBean.ResultobjectBean> list = trainCategoryBean.getResultobject();
		if(list != null && list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				Map<String, String> map = new HashMap<>();
				map.put("type",list.get(i).getCategoryName());
				map.put("value",list.get(i).getCategoryId());
				catoryList.add(map);
			}
		}
	}
	/**
	 * Every opening resets the wheels to the current year, month and day indices from DateUtils
	 * and attaches fresh listeners. The day list depends on both year and month, so the year
	 * listener uses the stored month and the month listener uses the stored year.
	 */
	public void showSelect() {
		relBg.setVisibility(View.VISIBLE);
		linSelect.setVisibility(View.VISIBLE);
		final ArrayList yearList = DateUtils.getYear();
		final ArrayList monthList = DateUtils.getmonth();
		wheelYear.setData(yearList);
		wheelYear.setDefault(DateUtils.getCurYearIndex());
		wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void endSelect(int id, String text) {
				// Changing the year stores it and rebuilds the day list for the current month.
				year = Integer.parseInt((String) yearList.get(id));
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
		// Both fields are set from the default indices before the first day list is built, so the
		// initial days match the shown year and month.
		year = Integer.parseInt((String) yearList.get(DateUtils.getCurYearIndex()));
		month = Integer.parseInt((String) monthList.get(DateUtils.getCurMonthIndex()));
		dayList = DateUtils.getdayByYearAndMonth(year, month);
		wheelDay.setData(dayList);
		wheelDay.setDefault(DateUtils.getCurdayIndex());
		wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void endSelect(int id, String text) {
				month = Integer.parseInt((String) monthList.get(id));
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
		});
		// Changing the day needs no work; the confirm button reads the day wheel's selected text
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
	/**
	 * Filters trainSubjectList by category id. For example, three subjects with category ids "1",
	 * "2" and "1" yield two entries when "1" is chosen, each with "type" as the subject name and
	 * "value" as the subject id.
	 */
	private void getSubjectList(String categorySelectID){
		subjectList.clear();
		// subject list may not have been loaded yet
		if(trainSubjectList == null){
			return;
		}
		for(int i=0;i<trainSubjectList.size();i++){
			if(trainSubjectList.get(i).getCategoryId().equals(categorySelectID)){
				Map<String, String> map = new HashMap<>();
				map.put("type",trainSubjectList.get(i).getSubjectName());
				map.put("value",trainSubjectList.get(i).getId());
				subjectList.add(map);
			}
		}
	}
	/**
	 * A new adapter is built on each call. The parameter shadows the strList field, so that field
	 * is not used here; the list height is then capped by the Utils helper using scale.
	 */
	public void setDataToListview(List<Map<String, String>> strList){
		relBg.setVisibility(View.VISIBLE);
		BaseTextAdapter adapter = new BaseTextAdapter(this,strList);
		listview.setAdapter(adapter);
		relData.setVisibility(View.VISIBLE);
		Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview,scale);
	}
}
