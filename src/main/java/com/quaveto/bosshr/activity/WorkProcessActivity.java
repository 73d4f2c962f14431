/*
 * Shows a list of work flows fetched from the server and opens a detail screen for a tapped row.
 * init asks getTokenUtils.getSessionIds for a session and passes it the handler. When the handler
 * receives a message, it builds the getFlowList URL from the message's "id" entry and starts
 * GetAuthMessage. That task posts the request off the main thread, then on the main thread
 * installs a WorkListAdapter on lvShow. The row click listener later reads its rows from that
 * adapter.
 */
package com.quaveto.bosshr.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.WorkListAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.WorkProcessBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

public class WorkProcessActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_date)
	ImageView ivDate;
	@BindView(R.id.iv_soure)
	ImageView ivSoure;
	@BindView(R.id.lv_show)
	ListView lvShow;

	/**
	 * Null until the first successful load. The click listener reads rows from it, and rows can
	 * only be tapped once it has been set.
	 */
	WorkListAdapter adapter;
	@OnClick(R.id.iv_back)
	void ivBack(){
		finish();
	}
	private long startTime,endTime;
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			String ids = b.getString("id");
			String type = b.getString("type");
			// The session id is appended to the path after ";JSESSIONID=", so each request carries
			// the id from the latest handler message.
			String url = Http.BASE_URL + "getFlowList;JSESSIONID=" + ids;
			new GetAuthMessage().execute(url);
		}
	};

	@Override
	protected int getResourcesId() {
		return R.layout.human_work_process;
	}

	@Override
	protected boolean isFullScreen() {
		return false;
	}

	@Override
	protected void setFullScreen() {

	}

	@Override
	protected void init(Bundle savedInstanceState) {
		int  i = getIntent().getIntExtra("flag",0);
		Log.e("ggggggggggggggggggg",i+"");
		tvTitle.setText("工作流程");
		getTypeData("getFlowList");

		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				Intent intent = new Intent(mContext,WorkInfoActivity.class);
				intent.putExtra("title",adapter.getItem(i).getTitle());
				intent.putExtra("name",adapter.getItem(i).getCreateBy());
				intent.putExtra("time",adapter.getItem(i).getCreateDate());
				intent.putExtra("content",adapter.getItem(i).getContent());
				startActivity(intent);
			}
		});
	}

	/**
	 * The request window runs from the stored "updateTime" preference to the current time in
	 * milliseconds. Both bounds are kept in fields, so they hold the last window requested.
	 */
	private void getTypeData(String type){
		startTime = Utils.getlongSharedPreference(this,"updateTime");
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionIds(this,startTime,endTime,handler,type);
	}

	class GetAuthMessage extends AsyncTask<String, Void, WorkProcessBean> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected WorkProcessBean doInBackground(String... str) {
			String json = "";
			try {
				// Runs on a background thread. Any exception is reported through httpException and
				// makes the task return null, which onPostExecute treats as nothing to show.
				json = SingleOkHttpUtils.okSyncPost(WorkProcessActivity.this, str[0],
						"mobileLogin", "true",
						"type" ,getIntent().getStringExtra("flag"));
				Log.e("获取工作流程列表",json);
			} catch (Exception e) {
				e.printStackTrace();
				SingleOkHttpUtils.httpException(e,WorkProcessActivity.this);
				return null;
			}
			return FastJsonTools.getBean(json, WorkProcessBean.class);
		}

		@Override
		protected void onPostExecute(WorkProcessBean userInfoBean) {
			// A null bean or a resultcode other than "0" leaves the list as it was. Only a "0"
			// result with no result object clears the list and shows a short toast.
			if (userInfoBean != null && userInfoBean.getResultcode().equals("0")) {

				if (userInfoBean.getResultobject() != null) {
					adapter = new WorkListAdapter(mContext,userInfoBean.getResultobject());
					lvShow.setAdapter(adapter);
				}else {
					lvShow.setAdapter(null);
					ToastUtils.shortToast(mContext,"暂无数据");
				}
			}
		}
	}
}
