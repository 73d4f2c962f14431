/*
 * Shows the list of people with training intentions, optionally filtered by category, project and
 * expected time picked on the search screen. Each load calls getTypeData, which hands `handler` to
 * getTokenUtils.getSessionIds. `handler` reads the session id and type from the message bundle,
 * then posts the filter params to the server with HttpApi, naming `handlerData` as the receiver.
 * `handlerData` parses the JSON reply with Gson. On resultcode 0 it saves endTime as "updateTime"
 * and fills the list; otherwise it shows the server message. Filters come back through
 * onActivityResult, which runs the same load again.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TrainingIntentionUserAdapter;
import com.quaveto.bosshr.bean.TrainIntentPersonalListV2;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainingIntentionPersonListActivity extends Activity implements View.OnClickListener {
	private View main;
	private RelativeLayout relBg;
	private RelativeLayout relType;
	/**
	 * Time of the latest request; after a successful reply it is saved as "updateTime", and
	 * getTypeData reads it back into startTime for the next request.
	 */
	private long endTime;
	private TextView title;
	private ImageView leftImage;
	private RelativeLayout rly_ok;
	private TextView type;
	private ListView listview;
	private SpotsDialog dialog;
	private long startTime;
	private OkhttpUtils okhttpUtils = new OkhttpUtils();
	private String url = "";
	private int screenWidth;
	private TrainingIntentionUserAdapter adapter;
	private RelativeLayout relNoData;
	ImageView searchImage;
	private ImageView imageType;
	private ImageView imageTime;
	/**
	 * All three filters start as empty strings in findViews, so the first load sends empty
	 * categoryId, projectid and trainingTime.
	 */
	String categorID; 			//类别ID
	String projectid;			//项目ID
	String expTime;				//期望的时间
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String sessionId = data.getString("id");
			String dataType = data.getString("type");
			if("getTrainingIntentionList".equals(dataType)){
				// The session id travels as a ;JSESSIONID= path parameter on the URL rather than
				// in the params map.
				url = Http.BASE_URL+"getTrainingIntentionList;JSESSIONID="+sessionId;
				Map<String,String> params = new HashMap<>();
				params.put("mobileLogin","true");
				params.put("categoryId",categorID);
				params.put("projectid",projectid);
				params.put("trainingTime",expTime);
				// handlerData only acts on replies whose type is "getTrainingIntentionList", so
				// this type string must match the one checked there.
				HttpApi.getNetDataByOkHttp(TrainingIntentionPersonListActivity.this,url,params,"getTrainingIntentionList",handlerData,"正在加载",true);
			}
		}
	};
	Handler handlerData = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("data");
			String typeId = data.getString("type");
			Log.e("ResponseData",typeId+"===>"+result);
			if ("getTrainingIntentionList".equals(typeId)) {
				Gson gson = new Gson();
				TrainIntentPersonalListV2 trainIntentPersonalList = gson.fromJson(result, TrainIntentPersonalListV2.class);
				int resultcode = trainIntentPersonalList.getResultcode();
				String resultmessage = trainIntentPersonalList.getResultmessage();
				if(resultcode==0){
					// updateTime is written only on success, so a failed request leaves the
					// previous startTime in place for the next call.
					Utils.setlongSharedPreference(TrainingIntentionPersonListActivity.this, "updateTime", endTime);
					parse(trainIntentPersonalList);
				}else{
					Utils.showToast(TrainingIntentionPersonListActivity.this, resultmessage);
				}
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training_intention_person_list);
		// findViews must run first: it sets the filter strings to "" and looks up the list views
		// that parse later uses.
		findViews();
		getTypeData("getTrainingIntentionList");
		setListener();
	}

	/**
	 * Both bounds are refreshed on every call, so a reload after a search uses the updateTime
	 * saved by the previous successful load.
	 */
	private void getTypeData(String type){
		endTime = System.currentTimeMillis();
		startTime = Utils.getlongSharedPreference(this,"updateTime");
		getTokenUtils.getSessionIds(this,startTime,endTime,handler,type);
	}

	private void findViews() {
		main = findViewById(R.id.main);
		title = (TextView) main.findViewById(R.id.main_title);
		title.setText("培训意向人员");
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		searchImage = (ImageView) main.findViewById(R.id.right_Search_image);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)searchImage.getLayoutParams();
		lp.setMargins(0,0,30,0);
		searchImage.setLayoutParams(lp);
		searchImage.setVisibility(View.VISIBLE);
		rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
		dialog = new SpotsDialog(this);
		type = (TextView) findViewById(R.id.type);
		listview = (ListView) findViewById(R.id.listview);
		relNoData = (RelativeLayout) findViewById(R.id.rel_nodata);
		startTime = Utils.getlongSharedPreference(this,"updateTime");
		endTime = System.currentTimeMillis();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		categorID = "";
		projectid = "";
		expTime = "";
	}

	private void setListener() {
		searchImage.setOnClickListener(this);
		rly_ok.setOnClickListener(this);
	}

	/**
	 * A fresh adapter replaces the old one on every load. A null or empty result hides the list,
	 * shows the no-data view and toasts "暂无数据".
	 */
	private void parse(TrainIntentPersonalListV2 trainingPlanList) {
		List<TrainIntentPersonalListV2.ResultobjectBean> resultobject = trainingPlanList.getResultobject();
		if (resultobject!=null && resultobject.size()>0) {
			adapter = new TrainingIntentionUserAdapter(this, resultobject);
			listview.setAdapter(adapter);
			relNoData.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
		}else{
			listview.setVisibility(View.GONE);
			relNoData.setVisibility(View.VISIBLE);
			ToastUtils.shortToast(this, "暂无数据");
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		if(v==rly_ok){
			finish();
		}else if(v==searchImage){ //进入搜索页面
			Intent intent = new Intent();
			intent.putExtra("message", "test");
			intent.setClass(this, TrainingIntentionPersonalSearch.class);
			// Request code 1000 pairs with the check in onActivityResult; the search screen
			// answers with result 1001 only from its submit button.
			startActivityForResult(intent,1000);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Leaving the search screen any other way returns the default cancelled result, so the
		// filters stay as they were and no reload happens.
		if(requestCode==1000 && resultCode==1001){
			categorID = data.getStringExtra("categorID");
			projectid = data.getStringExtra("projectid");
			expTime = data.getStringExtra("expTime");
			getTypeData("getTrainingIntentionList");
		}
	}
}
