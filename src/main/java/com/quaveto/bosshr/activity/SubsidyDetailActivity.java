/*
 * Shows the entries of one subsidy, picked by the "subsidyid" intent extra and filtered by a state
 * chosen with three radio buttons, and lets the amount of one entry be changed. Every server call
 * first gets a session id from getTokenUtils.getSessionId, passing startTime (the stored
 * "updateTime") and endTime (the current time). The id comes back as msg.obj on a Handler: handler
 * leads to setData, which loads the list, and handlerd leads to update, which commits an amount.
 * The adapter's listener keeps the new amount and row index in fields that update reads after that
 * round trip. An EventBus "subData" message reloads the list, and tapping a row opens
 * SubDetailInfoActivity with that row's fields.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.SubsidyManageAdapter;
import com.quaveto.bosshr.bean.SubmanageBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SubsidyDetailActivity extends Activity implements View.OnClickListener, Serializable  {
	private View main;
	private TextView title;
	private ImageView leftImage;
	private ImageView rightImage;
	private RelativeLayout rel_search;
	private EditText etEdit;
	/**
	 * Screen density from the display metrics, used to turn dp sizes into pixels for the title-bar
	 * icon.
	 */
	private float scale;
	private LinearLayout linTitle;
	private TextView subsidyType;
	private TextView trainingType;
	private TextView humanType;
	private ListView listview;
	private Loading_view loading;
	private OkhttpUtils okhttp = new OkhttpUtils();
	private RadioButton rb_one,rb_two,rb_three;
	private RadioGroup rgButton;
	private ImageView rightSearchImage;
	private String subsidyid;
	/**
	 * Filter sent as "subsidystate": "" for rb_one, "1" for rb_two and "0" for rb_three. It starts
	 * as "" so the first load in onCreate matches rb_one.
	 */
	private String subsidystate = "";
	private SubsidyManageAdapter adapter;
	private RelativeLayout relNodata;
	private TextView loadDataAgain;
	private SpotsDialog dialog;
	/**
	 * Set to the current time just before each session-id request. A successful load or accepted
	 * commit saves it as "updateTime".
	 */
	private long endTime;
	/**
	 * Read once from "updateTime" in findViews and passed to every session-id request made by this
	 * screen.
	 */
	private long startTime;
	/**
	 * Rows from the last successful load. The adapter built in parse wraps this same list, so
	 * changing an element here and calling notifyDataSetChanged updates the shown row.
	 */
	private List<SubmanageBean.ResultobjectBean> resultobject;
	/**
	 * Pending edit from the adapter, held until the session id arrives. A second edit made before
	 * then overwrites both fields, so update sends only the latest one.
	 */
	private String updateMoney;
	private int updatePosition;
	/**
	 * Passed to every adapter that parse creates, so row edits from any reload end up in
	 * upDateMoney.
	 */
	SubsidyManageAdapter.OnUpdateMoneyListener listener = new SubsidyManageAdapter.OnUpdateMoneyListener() {
		@Override
		public void onUpdate(String money,int position) {
			updateMoney = money;
			updatePosition = position;
			upDateMoney();
		}
	};
	/**
	 * Starts the commit path: the session id is delivered to handlerd, which calls update with it.
	 */
	private void upDateMoney() {
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionId(this,startTime, endTime, handlerd);
	}


	/**
	 * Sends the edited amount with the person, subsidy and record ids of the row at updatePosition,
	 * with the session id in the path as ";JSESSIONID=".
	 */
	private void update(String sessionId) {
		String url = Http.BASE_URL + "commitSubsidyMoney;JSESSIONID=" + sessionId;
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobileLogin", "true");
		map.put("personid",resultobject.get(updatePosition).getPersonid());
		map.put("money",updateMoney);
		map.put("subsidyid",resultobject.get(updatePosition).getSubsidyid());
		map.put("id",resultobject.get(updatePosition).getId());
		LogUtils.getParamters(url,map);
		okhttp.postMap(url, map, new BaseCallBack() {
			@Override
			public void BeforeCallBack() {
				// Shown before the request. Each of the three result callbacks dismisses it first.
				dialog.show();
				dialog.setMessage("正在修改");
			}

			@Override
			public void onFailure(Request request, IOException e) {
				dialog.dismiss();
				Toast.makeText(SubsidyDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(String result1) {
				dialog.dismiss();
				Log.e("resultData",result1);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(result1);
					// An outer resultcode of "0" means the request was handled. Only a
					// commitSubsidy_result of "0" advances "updateTime". The server message is
					// shown whatever that result is; the local row is changed only when accepted.
					if ("0".equals(jsonObject.getString("resultcode"))){
						JSONObject resultObject = jsonObject.getJSONObject("resultobject");
						final String commitSubsidy_message = resultObject.getString("commitSubsidy_message");
						final boolean committed = "0".equals(resultObject.getString("commitSubsidy_result"));
						if (committed){
							Utils.setlongSharedPreference(SubsidyDetailActivity.this, "updateTime", endTime);
						}
						// runOnUiThread runs the Runnable at once when already on the main thread
						// and queues it otherwise, so the toast and the list change run on the UI
						// thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Utils.showToast(SubsidyDetailActivity.this,commitSubsidy_message);
								if (committed) {
									resultobject.get(updatePosition).setSubsidymoney(updateMoney);
									adapter.notifyDataSetChanged();
								}
							}
						});
					}
				} catch (Exception e) {
					// A missing "resultcode", "resultobject" or message key throws a JSONException
					// and ends up here.
					e.printStackTrace();
					Toast.makeText(SubsidyDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();
				}
			}


			@Override
			public void onError(String result1, Exception e) {
				dialog.dismiss();
				Toast.makeText(SubsidyDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();
				try {
					// getMessage() can return null, and calling toString on null throws a
					// NullPointerException, which the inner catch absorbs.
					Log.e("result", e.getMessage().toString());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
	}
	/**
	 * Created with the no-argument constructor while the activity is built, so it is bound to the
	 * main thread's looper. msg.obj must be a String or the cast throws.
	 */
	Handler handlerd = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String sessionId = (String) msg.obj;
			update(sessionId);
		}
	};
	/**
	 * Must run after setContentView, because every lookup searches the inflated layout. It also
	 * reads subsidyid and startTime, which later requests depend on.
	 */
	private void findViews() {
		main = findViewById(R.id.main);
		scale = getResources().getDisplayMetrics().density;
		linTitle = (LinearLayout) findViewById(R.id.linTitle);
		subsidyType = (TextView) findViewById(R.id.subsidy_type);
		trainingType = (TextView) findViewById(R.id.training_type);
		humanType = (TextView) findViewById(R.id.human_type);
		listview = (ListView) findViewById(R.id.listview);
		loading = new Loading_view(this, R.style.CustomDialog);
		title = (TextView) main.findViewById(R.id.main_title);
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		rightImage = (ImageView) main.findViewById(R.id.right_image);
		rel_search = (RelativeLayout) main.findViewById(R.id.rel_search);
		etEdit = (EditText) main.findViewById(R.id.et_edit);
		rb_one = (RadioButton) findViewById(R.id.rb_one);
		rb_two = (RadioButton) findViewById(R.id.rb_two);
		rb_three = (RadioButton) findViewById(R.id.rb_three);
		rgButton = (RadioGroup) findViewById(R.id.rg_button);
		rightSearchImage = (ImageView) main.findViewById(R.id.right_Search_image);
		// Null when the extra is missing, and the null is then put into the request map as is.
		subsidyid = getIntent().getStringExtra("subsidyid");
		title.setText("补贴明细");
		rightImage.setVisibility(View.GONE);
		// The icon's final height is 19 dp in pixels, for example 19 × 2.0 = 38 px at a density of
		// 2.0. The icon is set to GONE above, so the size applies only if it is shown later.
		ViewGroup.LayoutParams params = rightImage.getLayoutParams();
		params.height = (int) (23 * scale);
		params.height = (int) (19 * scale);
		rightImage.setLayoutParams(params);
		rightImage.setBackgroundResource(R.drawable.bt_nav_cer_icon);
		relNodata = (RelativeLayout) findViewById(R.id.relNodata);
		loadDataAgain= (TextView) findViewById(R.id.load_data_again);
		dialog = new SpotsDialog(this);
		startTime = Utils.getlongSharedPreference(this,"updateTime");
		rightSearchImage.setOnClickListener(this);
		rightImage.setOnClickListener(this);
		leftImage.setOnClickListener(this);
		loadDataAgain.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subsidy_manage_activity);
		// findViews must come first: getTypeData reads startTime and the handler path uses the
		// dialogs and views it sets up. The list load then runs before the radio listener and the
		// EventBus registration.
		findViews();
		getTypeData();
		setListener();
		EventBus.getDefault().register(this);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				Intent intent = new Intent(SubsidyDetailActivity.this,SubDetailInfoActivity.class);
				// info is a shared field. Clearing it keeps proof URLs from a previously tapped
				// row out of this intent.
				info.clear();
				// Rows with a null or empty proof list send an empty "proofUrl" list.
				if (adapter.getItem(position).getProofUrl() != null && adapter.getItem(position).getProofUrl().size() > 0) {
					Log.e("xxxxxxxxxxxxxxxx", adapter.getItem(position).getProofUrl().get(0));
					for (int i = 0; i < adapter.getItem(position).getProofUrl().size(); i++) {
						info.add(adapter.getItem(position).getProofUrl().get(i));
					}
				}
				intent.putExtra("id",adapter.getItem(position).getId());
				intent.putExtra("pictureurl",adapter.getItem(position).getPictureurl());
				intent.putExtra("sex",adapter.getItem(position).getSex());
				intent.putExtra("name",adapter.getItem(position).getName());
				intent.putExtra("lobortype",adapter.getItem(position).getLobortype());
				intent.putExtra("age",adapter.getItem(position).getAge());
				intent.putExtra("phone",adapter.getItem(position).getPhone());
				intent.putExtra("userIdCard",adapter.getItem(position).getUserIdCard());
				intent.putExtra("workJobs",adapter.getItem(position).getWorkJobs());
				intent.putExtra("homeAddress",adapter.getItem(position).getHomeAddress());
				intent.putExtra("workUnit",adapter.getItem(position).getWorkUnit());
				intent.putExtra("subsidymoney",adapter.getItem(position).getSubsidymoney());
				intent.putExtra("subsidystate",adapter.getItem(position).getSubsidystate());
				intent.putExtra("personid",adapter.getItem(position).getPersonid());
				intent.putExtra("subsidyid",adapter.getItem(position).getSubsidyid());
				intent.putStringArrayListExtra("proofUrl",info);
				startActivity(intent);
			}
		});
	}

	private void setListener() {
		// Each change recolours the three buttons so that only the checked one is blue, sets the
		// matching state filter and reloads through getTypeData.
		rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				switch (checkedId) {
					case R.id.rb_one:
						rb_one.setTextColor(Color.parseColor("#5295FE"));
						rb_two.setTextColor(Color.parseColor("#666666"));
						rb_three.setTextColor(Color.parseColor("#666666"));
						subsidystate = "";
						getTypeData();
						break;
					case R.id.rb_two:
						rb_one.setTextColor(Color.parseColor("#666666"));
						rb_two.setTextColor(Color.parseColor("#5295FE"));
						rb_three.setTextColor(Color.parseColor("#666666"));
						subsidystate = "1";
						getTypeData();
						break;
					case R.id.rb_three:
						rb_one.setTextColor(Color.parseColor("#666666"));
						rb_two.setTextColor(Color.parseColor("#666666"));
						rb_three.setTextColor(Color.parseColor("#5295FE"));
						subsidystate = "0";
						getTypeData();
						break;

					default:
						break;
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// leftImage closes the screen. A tap on rightImage does nothing.
		if (v == rightImage) {

		} else if (v == leftImage) {
			finish();
		}
	}

	/**
	 * Loads the entries for subsidyid and subsidystate. On a resultcode of "0", endTime is stored
	 * as "updateTime". A parse exception shows a message, and a bad response leaves the shown list
	 * unchanged.
	 */
	private void setData(String sessionId) {
		String url = Http.BASE_URL + "getTrainSubsidyDetailList;JSESSIONID=" + sessionId;
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobileLogin", "true");
		map.put("subsidyid", subsidyid);
		map.put("subsidystate", subsidystate);
		LogUtils.getParamters(url,map);
		okhttp.postMap(url, map, new BaseCallBack() {
			@Override
			public void BeforeCallBack() {
				// Shown before the request and dismissed in every result callback.
				loading.show();
			}

			@Override
			public void onFailure(Request request, IOException e) {
				loading.dismiss();
				Toast.makeText(SubsidyDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(String result1) {
				loading.dismiss();
				Log.e("resultData",result1);
				SubmanageBean bean;
				try {
					Gson gson = new Gson();
					bean = gson.fromJson(result1, SubmanageBean.class);
					// Any other resultcode leaves the list, the no-data view and "updateTime"
					// unchanged, and shows no message.
					if ("0".equals(bean.getResultcode())) {
						Utils.setlongSharedPreference(SubsidyDetailActivity.this,"updateTime", endTime);
						parse(bean);
					}
				} catch (Exception e) {
					Toast.makeText(SubsidyDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();
				}
			}


			@Override
			public void onError(String result1, Exception e) {
				// Unlike onFailure, an error only dismisses the loading view and logs, with no
				// toast.
				loading.dismiss();
				try {
					Log.e("result", e.getMessage().toString());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

		});
	}

	/**
	 * A non-empty result replaces the adapter with a new one over the fresh rows. A null or empty
	 * result hides the list and shows the no-data view, and the previous adapter stays in the
	 * field.
	 */
	private void parse(SubmanageBean bean) {
		resultobject = bean.getResultobject();
		if (resultobject != null && resultobject.size() > 0) {
			relNodata.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
			adapter = new SubsidyManageAdapter(this, resultobject, listener);
			listview.setAdapter(adapter);
		}else {
			relNodata.setVisibility(View.VISIBLE);
			listview.setVisibility(View.GONE);
		}
	}
	/**
	 * Starts the load path: the session id goes to handler, which calls setData with the current
	 * subsidystate.
	 */
	private void getTypeData() {
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionId(this,startTime,endTime, handler);
	}
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String sess = (String) msg.obj;
			setData(sess);
		}
	};
	/**
	 * Proof URLs of the last tapped row, refilled in onItemClick and passed as "proofUrl".
	 */
	ArrayList<String> info = new ArrayList<>();
	/**
	 * Runs on the main thread. A "subData" message starts a reload. notifyDataSetChanged runs at
	 * once on the current adapter, before the new data arrives.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(MessageEvent event){
		if (event.getMessage().equals("subData")){
			getTypeData();
			adapter.notifyDataSetChanged();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The isRegistered guard avoids calling unregister on a subscriber that is not registered.
		if (EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);
		}
	}
}
