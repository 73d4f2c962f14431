/*
 * Loads the list of training activities when the screen opens and shows them in a ListView, or a
 * no-data view when there are none. Like the subsidy screens, it first gets a session id from
 * getTokenUtils.getSessionId with the stored "updateTime" as start and the current time as end.
 * The id arrives on handler, which calls setData to post the request. parse then fills the list.
 * The load_data_again text repeats the whole sequence, and rly_ok closes the screen.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TrainingActivitesAdapter;
import com.quaveto.bosshr.bean.TrainingActivitingBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class TrainingActivitiesActivity extends Activity implements View.OnClickListener {
	private View main;
	private TextView title;
	private ImageView rightImage;
	private ImageView leftImage;
	private RelativeLayout rly_ok;
	private ListView listview;
	private TrainingActivitesAdapter adapter;
	private OkhttpUtils okhttpUtils = new OkhttpUtils();
	private RelativeLayout relNoData;
	/**
	 * startTime is read once from "updateTime" in initView. endTime is reset to the current time
	 * before every session-id request and saved as "updateTime" after a successful load.
	 */
	private long startTime,endTime;
	private SpotsDialog dialog;
	private TextView loadDataAgain;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.training_activities_activity);
		initView();
		getTypeData();
	}

	private void initView() {
		main = findViewById(R.id.main);
		title = (TextView) main.findViewById(R.id.main_title);
		title.setText("培训活动");
		rightImage = (ImageView) main.findViewById(R.id.right_image);
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
		rightImage.setVisibility(View.GONE);
		leftImage.setVisibility(View.VISIBLE);
		leftImage.setVisibility(View.VISIBLE);
		listview = (ListView) findViewById(R.id.listview);
		// Later taps on load_data_again reuse this value, even after a successful load has written
		// a newer "updateTime".
		startTime = Utils.getlongSharedPreference(this,"updateTime");
		endTime = System.currentTimeMillis();
		dialog = new SpotsDialog(this);
		relNoData = (RelativeLayout) findViewById(R.id.relNoData);
		loadDataAgain = (TextView) findViewById(R.id.load_data_again);
		loadDataAgain.setOnClickListener(this);
		rly_ok.setOnClickListener(this);
		rightImage.setOnClickListener(this);
	}

	/**
	 * Called from onCreate and from the retry text. Each call sets a new endTime and asks for a
	 * new session id.
	 */
	private void getTypeData() {
		endTime=System.currentTimeMillis();
		getTokenUtils.getSessionId(this, startTime,endTime,handler);
	}
	/**
	 * Bound to the main thread's looper. It expects msg.obj to hold the session id as a String.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String sess = (String) msg.obj;
			setData(sess);
		}
	};

	/**
	 * The request body holds only "mobileLogin". The session goes in the path after
	 * ";JSESSIONID=".
	 */
	private void setData(String sessionId) {
		String url = Http.BASE_URL + "getTrainActivityList;JSESSIONID=" + sessionId;
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobileLogin", "true");
		LogUtils.getParamters(url, map);
		okhttpUtils.postMap(url, map, new BaseCallBack() {
			@Override
			public void BeforeCallBack() {
				// Shown before the request. Each of the three result callbacks dismisses it.
				dialog.show();
				dialog.setMessage("正在加载");
			}

			@Override
			public void onFailure(Request request, IOException e) {
				dialog.dismiss();
				Toast.makeText(TrainingActivitiesActivity.this, "系统异常", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(String result1) {
				dialog.dismiss();
				Log.e("resultData", result1);
				TrainingActivitingBean bean;
				try {
					Gson gson = new Gson();
					bean = gson.fromJson(result1, TrainingActivitingBean.class);
					// resultcode is compared as a number here, while the subsidy screens compare
					// it as the string "0". A parse exception shows the no-data view and a
					// message, and the dialog has already been dismissed.
					if (bean.getResultcode() == 0) {
						Utils.setlongSharedPreference(TrainingActivitiesActivity.this, "updateTime", endTime);
						parse(bean);
					}
				} catch (Exception e) {
					Log.e("resultData", "parse failed", e);
					relNoData.setVisibility(View.VISIBLE);
					Toast.makeText(TrainingActivitiesActivity.this, "系统异常", Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onError(String result1, Exception e) {
				dialog.dismiss();
				// Errors are only logged. No message is shown and the no-data view is not changed.
				Log.e("result", e.getMessage().toString());
			}
		});
	}

	/**
	 * Only the no-data view's visibility changes here. The ListView keeps whatever adapter it had
	 * when the result is null or empty.
	 */
	private void parse(TrainingActivitingBean bean) {
		List<TrainingActivitingBean.ResultobjectBean> result = bean.getResultobject();
		if (result != null&&result.size()>0) {
			relNoData.setVisibility(View.GONE);
			adapter = new TrainingActivitesAdapter(this, result);
			listview.setAdapter(adapter);
		}else {
			relNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// Retrying repeats the full session-id and load sequence. The other views registered with
		// this listener have no branch here.
		if (v == loadDataAgain){
			getTypeData();
		} else if (v == rly_ok) {
			finish();
		}
	}

}
