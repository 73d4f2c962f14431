/*
 * Shows the details of one employment subsidy record, identified by the "jyId" intent extra. init
 * requests a session through getTokenUtils.getSessionIds and passes the handler. The handler turns
 * the message's "id" entry into the getJYDetail URL, stores it in the url field and starts
 * GetAuthMessage. That task posts the record id from a background thread, then fills the text
 * views and the LL_show section from the parsed SubsidyBean on the main thread.
 */
package com.quaveto.bosshr.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.SubsidyBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

public class jobSubsidyInfoActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_date)
	ImageView ivDate;
	@BindView(R.id.iv_soure)
	ImageView ivSoure;
	@BindView(R.id.tv_job)
	TextView tvJob;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.tv_dw)
	TextView tvDw;
	@BindView(R.id.tv_state)
	TextView tvState;
	@BindView(R.id.tv_show)
	TextView tvShow;
	@BindView(R.id.LL_show)
	LinearLayout ll_show;
	@BindView(R.id.tv_time)
	TextView tvTime;

	/**
	 * Shared between the handler and GetAuthMessage. The task ignores its arguments and reads this
	 * field, so the field must be set before execute is called, as handleMessage does.
	 */
	private String url = "";
	@OnClick(R.id.iv_back)
	void ivBack(){
		finish();
	}
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle b = msg.getData();
			String ids = b.getString("id");
			url = Http.BASE_URL + "getJYDetail;JSESSIONID=" + ids;
			new GetAuthMessage().execute();
		}
	};
	private long startTime,endTime;
	@Override
	protected int getResourcesId() {
		return R.layout.activity_job_subsidy_info;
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
		tvTitle.setText("详情");

		getTypeData("getJYDetail");
	}
	/**
	 * Uses the same window as the work-flow screen: from the stored "updateTime" preference to the
	 * current time in milliseconds.
	 */
	private void getTypeData(String type){
		startTime = Utils.getlongSharedPreference(this,"updateTime");
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionIds(this,startTime,endTime,handler,type);
	}

	class GetAuthMessage extends AsyncTask<String, Void, SubsidyBean> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected SubsidyBean doInBackground(String... str) {
			String json = "";
			try {
				// Any exception is reported through httpException and makes the task return null,
				// which onPostExecute skips, so the fields keep their layout text.
				json = SingleOkHttpUtils.okSyncPost(jobSubsidyInfoActivity.this, url,
						"mobileLogin", "true",
						"jyId" ,getIntent().getStringExtra("jyId"));
				Log.e("就业补贴详情",json);
			} catch (Exception e) {
				e.printStackTrace();
				SingleOkHttpUtils.httpException(e,jobSubsidyInfoActivity.this);
				return null;
			}
			return FastJsonTools.getBean(json, SubsidyBean.class);
		}

		@Override
		protected void onPostExecute(SubsidyBean userInfoBean) {
			// Only resultcode "0" with a result object fills the fields. Otherwise the screen keeps its layout's
			// initial text.
			if (userInfoBean != null && userInfoBean.getResultcode().equals("0")
					&& userInfoBean.getResultobject() != null) {

				tvJob.setText(userInfoBean.getResultobject().getName());
				tvType.setText(userInfoBean.getResultobject().getPostTypeName());
				// The amount is joined to a unit suffix by string concatenation.
				tvMoney.setText(userInfoBean.getResultobject().getSubsidyAmount()+"元");
				tvDw.setText(userInfoBean.getResultobject().getWorkUnit());
				// A receiveStatus of "0" hides the LL_show section. Any other value shows that
				// section along with the received label.
				if (userInfoBean.getResultobject().getReceiveStatus().equals("0")){
					tvState.setText("未领取");
					ll_show.setVisibility(View.GONE);
				}else {
					tvState.setText("已领取");
					ll_show.setVisibility(View.VISIBLE);
				}
				tvTime.setText(userInfoBean.getResultobject().getPullSubsidiesDate());
				tvShow.setText(userInfoBean.getResultobject().getRemarks());
			}
		}
	}
}
