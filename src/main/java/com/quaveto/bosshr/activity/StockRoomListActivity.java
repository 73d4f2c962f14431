/*
 * Shows a list of records from the server, and lets the user narrow it by a name typed into the
 * search box and by a town or village chosen on two linked wheels. Each fetch goes through
 * getTypeData, which passes a request type and handler to getTokenUtils.getSessionIds. handler
 * reads a session id under "id" and the type from the message bundle, builds the URL and posts the
 * request with handlerData as the reply handler. handlerData parses the JSON by the same type
 * string. onCreate starts two fetches, the town/village tree for the wheels and the list itself.
 * The list request reads userName, homeAddress and type when it is built, so search and confirm
 * only update those fields and fetch again.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.FileManageListAdapter;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.FileManagerListBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 档案管理列表
 */

public class StockRoomListActivity extends Activity {
	private View main;
	private TextView leftTitle;
	private ImageView leftImage;
	private TextView rithtTitle;
	private TextView secondRightTitle;
	private ImageView rightImage;
	private ImageView secondRightImage;
	private WheelView wheelTown;
	private WheelView wheelvillage;
	private LinearLayout wheelLin;
	private TextView confirm;
	private TextView cancle;
	/**
	 * Town entries from the last successful getCountyList reply, each carrying its own village
	 * list; the town wheel's selected index is used directly as an index into it.
	 */
	private List<CountryBean.ResultobjectBean> resultobject;
	private ArrayList<String> townList;
	private ArrayList<String> villageList;
	private EditText editText;
	private long startTime;
	/**
	 * Saved as "updateTime" after each successful reply; it is one shared field, so the value
	 * saved is whatever the most recent getTypeData call set.
	 */
	private long endTime;
	private SpotsDialog dialog;
	private RelativeLayout relNoData;
	private TextView loadAgain;
	private ListView listview;
	/**
	 * userName is sent as the name parameter and homeAddress as the address parameter; both stay
	 * empty strings until search or confirm sets them.
	 */
	private String userName = "";
	private String homeAddress = "";
	private String townId = "";
	private String tvillageId = "";
	/**
	 * Record type taken from the launching Intent's "type" extra and sent with every list request;
	 * it is null if the extra is absent.
	 */
	private String type;
	private FileManageListAdapter adapter;
	private List<String> villageIds = new ArrayList<>();

	/**
	 * 初始化控件
	 */
	private void findViews() {
		main = findViewById(R.id.main);
		type = getIntent().getStringExtra("type");
		relNoData = (RelativeLayout) findViewById(R.id.relNoData);
		loadAgain = (TextView) findViewById(R.id.load_data_again);
		listview = (ListView) findViewById(R.id.listview);
		wheelTown = (WheelView) findViewById(R.id.town);
		wheelvillage = (WheelView) findViewById(R.id.village);
		wheelLin = (LinearLayout) findViewById(R.id.wheelLin);
		leftTitle = (TextView) main.findViewById(R.id.left_title);
		leftTitle.setText("档案管理");
		rithtTitle = (TextView) main.findViewById(R.id.right_title);
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		secondRightTitle = (TextView) main.findViewById(R.id.right_second_title);
		secondRightImage = (ImageView) main.findViewById(R.id.second_right_image);
		rightImage = (ImageView) main.findViewById(R.id.right_image);
		rightImage.setBackgroundResource(R.drawable.hd_nav_and_icon);
		secondRightImage.setVisibility(View.VISIBLE);
		secondRightTitle.setVisibility(View.VISIBLE);
		rightImage.setVisibility(View.VISIBLE);
		rithtTitle.setVisibility(View.VISIBLE);
		confirm = (TextView) findViewById(R.id.confirm);
		cancle = (TextView) findViewById(R.id.cancle);
		dialog = new SpotsDialog(this);
		editText = (EditText) findViewById(R.id.editText);
		// getTypeData reads this preference again before every request, so this value is replaced
		// before any fetch uses it.
		startTime = Utils.getlongSharedPreference(this, "updateTime");
	}

	/**
	 * get 数据
	 */
	private void getTypeData(String type) {
		// The window runs from the last stored success time to now; handler expects the type to
		// come back in the bundle so it knows which request to build.
		startTime = Utils.getlongSharedPreference(this, "updateTime");
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String sessionId = bundle.getString("id");
			String type = bundle.getString("type");
			if ("getCountyList".equals(type)) {
				// The session id is attached as a ;JSESSIONID= path parameter, not as a query
				// parameter.
				String url = Http.BASE_URL + "getCountyList;JSESSIONID=" + sessionId;
				Map<String, String> params = new HashMap<>();
				params.put("mobileLogin", "true");
				HttpApi.getNetDataByOkHttp(StockRoomListActivity.this, url, params, "getCountyList", handlerData,
						"", false);
			} else if ("getPublicInformationEachOfficeList".equals(type)) {
				String url = Http.BASE_URL + "getPublicInformationEachOfficeList;JSESSIONID=" + sessionId;
				Map<String, String> params = new HashMap<>();
				params.put("mobileLogin", "true");
				params.put("name", userName + "");
				params.put("address", homeAddress + "");
				// Qualified with the activity because the local type in this method holds the
				// request name, not the record type.
				params.put("type", StockRoomListActivity.this.type);
				HttpApi.getNetDataByOkHttp(StockRoomListActivity.this, url, params, "getPublicInformationEachOfficeList",
						handlerData, "正在获取数据", true);
			}

		}
	};
	/**
	 * 处理返回数据
	 */
	Handler handlerData = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String responseData = bundle.getString("data");
			String type = bundle.getString("type");
			Log.e("ResponseData", type + "===>" + responseData);
			// Both branches treat a result code of zero as success: the town reply carries it as
			// the string "0" and the list reply as an int. On success each stores endTime and
			// fills the UI; otherwise the server message is toasted.
			if ("getCountyList".equals(type)) {
				CountryBean bean = new Gson().fromJson(responseData, CountryBean.class);
				String resultcode = bean.getResultcode();
				String resultmessage = bean.getResultmessage();
				if ("0".equals(resultcode)) {
					Utils.setlongSharedPreference(StockRoomListActivity.this, "updateTime", endTime);
					parseCountry(bean);
				} else {
					Utils.showToast(StockRoomListActivity.this, resultmessage);
				}
			} else if ("getPublicInformationEachOfficeList".equals(type)) {
				FileManagerListBean bean = new Gson().fromJson(responseData, FileManagerListBean.class);
				int resultcode = bean.getResultcode();
				String resultmessage = bean.getResultmessage();
				if (resultcode == 0) {
					Utils.setlongSharedPreference(StockRoomListActivity.this, "updateTime", endTime);
					parseListData(bean);
				} else {
					// On list failure the no-data panel with its reload button is shown, but the
					// list view's visibility is left as it was.
					relNoData.setVisibility(View.VISIBLE);
					Utils.showToast(StockRoomListActivity.this, resultmessage);
				}
			}
		}
	};

	/**
	 * 解析列表数据
	 *
	 * @param bean
	 */
	private void parseListData(FileManagerListBean bean) {
		// A new adapter is built on every successful reply, so the shown rows are always exactly
		// the last reply's rows; a null or empty result swaps the list for the no-data panel.
		List<FileManagerListBean.ResultobjectBean> resultobject = bean.getResultobject();
		if (resultobject != null && resultobject.size() > 0) {
			relNoData.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
			adapter = new FileManageListAdapter(StockRoomListActivity.this, resultobject);
			listview.setAdapter(adapter);
		} else {
			relNoData.setVisibility(View.VISIBLE);
			listview.setVisibility(View.GONE);
			Utils.showToast(StockRoomListActivity.this, "无数据");
		}
	}

	private void parseCountry(CountryBean bean) {
		// Kept in the field because the confirm handler later maps wheel indexes back to town and
		// village ids through it.
		resultobject = bean.getResultobject();
		if (resultobject != null && resultobject.size() > 0) {
			setDataToWheelView(resultobject);
		} else {
			Utils.showToast(StockRoomListActivity.this, "无数据");
		}
	}

	/**
	 * list1 holds town names in reply order, and countryStr holds the village names of the
	 * selected town. A town without a village list gets one empty entry, so the village wheel is
	 * never empty. Example: towns A (villages a1, a2) and B (no list) give town wheel [A, B] and
	 * village wheel [a1, a2]; selecting B turns it into [""].
	 */
	private void setDataToWheelView(final List<CountryBean.ResultobjectBean> bean) {
		final List<String> countryStr = new ArrayList<>();
		final List<String> list1 = new ArrayList<>();
		for (int i = 0; i < bean.size(); i++) {
			list1.add(bean.get(i).getName());
		}

		// Index 0 is safe here because parseCountry calls this only with a non-empty list.
		List<CountryBean.ResultobjectBean.ListBean> list3 = bean.get(0).getList();
		if (list3 != null) {
			for (int i = 0; i < list3.size(); i++) {
				countryStr.add(list3.get(i).getName());
			}
		} else {
			countryStr.add("");
		}
		wheelvillage.setData((ArrayList<String>) countryStr);
		wheelvillage.setDefault(0);
		wheelTown.setData((ArrayList<String>) list1);
		wheelTown.setDefault(0);

		wheelTown.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void endSelect(int id, String text) {
				List<CountryBean.ResultobjectBean.ListBean> list = bean.get(id).getList();
				// countryStr is refilled in place, so the same list instance is handed to
				// refreshData each time.
				countryStr.clear();
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						countryStr.add(list.get(i).getName());
					}
				} else {
					countryStr.add("");
				}


				// The refresh is posted with runOnUiThread so it runs on the UI thread whichever
				// thread endSelect is called on.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						wheelvillage.refreshData((ArrayList<String>) countryStr);
					}
				});

			}

			@Override
			public void selecting(int id, String text) {

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.file_manager_list_activity);
		// findViews must run before setListener, because the listeners are attached to the views
		// it looks up.
		findViews();
		setListener();
		//获取村委列表
		getTypeData("getCountyList");
		//获取列表数据
		getTypeData("getPublicInformationEachOfficeList");
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		leftImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();
			}
		});
		secondRightImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				wheelLin.setVisibility(View.VISIBLE);
				// The list is disabled while the picker panel is open, and cancel or confirm
				// re-enable it.
				listview.setEnabled(false);
			}
		});

		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				wheelLin.setVisibility(View.GONE);
				listview.setEnabled(true);
			}
		});

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The titles are updated before the guard below, so they change even when no towns
				// have loaded.
				rithtTitle.setText(wheelvillage.getSelectedText());
				secondRightTitle.setText(wheelTown.getSelectedText());
				int selected = wheelTown.getSelected();
				if (resultobject == null || resultobject.isEmpty()) {
					return;
				}
				CountryBean.ResultobjectBean resultobjectBean = resultobject.get(selected);
				townId = resultobjectBean.getId();
				List<CountryBean.ResultobjectBean.ListBean> list = resultobjectBean.getList();
				// Reset on each confirm so that a village chosen earlier is not reused for a town
				// that has no villages.
				tvillageId = "";
				if (list != null && list.size() > 0) {
					int villageId = wheelvillage.getSelected();
					tvillageId = list.get(villageId).getId();
				}
				try {
					wheelLin.setVisibility(View.GONE);
					listview.setEnabled(true);
					// The village id wins over the town id. Example: town T with villages [v1, v2]
					// and the second picked gives homeAddress = v2's id; a town with an empty list
					// gives homeAddress = T's id.
					if (!tvillageId.equals("")) {
						homeAddress = tvillageId;
					} else {
						homeAddress = townId;
					}
					getTypeData("getPublicInformationEachOfficeList");

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		/**
		 * 镇选择事件
		 */
		wheelTown.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void endSelect(int id, String text) {
				List<CountryBean.ResultobjectBean.ListBean> list = resultobject.get(id).getList();
				villageList.clear();
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						villageIds.add(list.get(i).getId());
						villageList.add(list.get(i).getName());
					}
				} else {
					villageList.add("");
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						wheelvillage.refreshData(villageList);
					}
				});

			}

			@Override
			public void selecting(int id, String text) {


			}
		});
		/*
		 * 搜索监听
		 */
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action is handled; returning false leaves every other action to
				// the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					// Hides the keyboard that was open for typing the search text.
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					// The typed text becomes the name filter and is kept for later list fetches,
					// such as reload or confirm.
					userName = v.getText().toString();
					getTypeData("getPublicInformationEachOfficeList");
					return true;
				}

				return false;

			}
		});

		loadAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Repeats the list request with the current name and address filters.
				getTypeData("getPublicInformationEachOfficeList");
			}
		});
		/**
		 * 添加
		 */
		rightImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(StockRoomListActivity.this, EntryEmploymentUnitActivity.class);
				startActivity(intent);
			}
		});
	}
}
