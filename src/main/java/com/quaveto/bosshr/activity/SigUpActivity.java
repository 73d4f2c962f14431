/*
 * Collects a training sign-up form (name, chosen sex, phone and a town/village address) and posts
 * it to the server. onCreate wires the views, then asks getTokenUtils.getSessionIds for a session
 * id. The result arrives in handler, which builds a request URL carrying that JSESSIONID and sends
 * it through HttpApi; the reply lands in handlerData. The first round fetches the county list,
 * which parseCountry flattens into towns. The town and village pickers share one overlay ListView,
 * with SELECT_TYPE telling the item listener which field to fill, and submitting runs the same
 * two-handler round for commitSignup.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.quaveto.bosshr.adapter.SignUpAdapter;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SigUpActivity extends Activity implements View.OnClickListener{

	private float scale;
	/**
	 * Holds one map per town, in the same order as resultobject, so a list position here also
	 * indexes resultobject; key "type" holds the display name and "value" the id.
	 */
	private List<Map<String, String>> towns = new ArrayList<Map<String, String>>();
	private String addressTownId = "";// 乡镇id
	private String addressVillageId = "";// 乡村id
	private String userHomeAddress = "";// 家庭地址
	/**
	 * Static, so it is shared by every instance of this activity; it is set just before the
	 * overlay list is shown and read by the item click listener.
	 */
	private static String SELECT_TYPE = "";
	private RelativeLayout relTown, relVillage;
	private static String TYPE_ADDRESS_TOWN = "address_town";// 乡镇标识
	private static String TYPE_ADDRESS_VILLAGE = "address_village";// 乡村标识
	private Button btnSubmit;
	private EditText name, gender, phone;
	private EditText address;
	private View main;
	private TextView title;
	private ImageView leftImage;
	private RelativeLayout rel_bg;
	private LinearLayout rel_data;
	private ListView listview;
	private TextView date_cancle;
	private TextView village, town;
	private SpotsDialog dialog;
	private List<CountryBean.ResultobjectBean> resultobject;
	private String trainId;
	private OkhttpUtils okhttps = new OkhttpUtils();
	/**
	 * startTime is read from the "updateTime" preference once in findViews; endTime is refreshed
	 * before each session request and saved as "updateTime" after a successful county fetch.
	 */
	private long startTime, endTime;//开始时间和结束时间
	/**
	 * Also used to detect a town change: picking a different position clears the chosen village.
	 */
	private int addressPosition = -1;//地址级别的位置，未选择镇时为-1
	private SignUpAdapter countyAdapter,townAdapter;
	// 用于弹出对话框
	private int mCurrentDialogStyle = com.quaveto.bosshr.R.style.QMUI_Dialog;
	private TextView tv_sex;


	private void findViews() {
		main = findViewById(R.id.main);
		scale = this.getResources().getDisplayMetrics().density;
		title = (TextView) main.findViewById(R.id.main_title);
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		title.setText("我要报名");
		dialog = new SpotsDialog(this);
		name = (EditText) findViewById(R.id.name);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		trainId = getIntent().getStringExtra("trainId");

		phone = (EditText) findViewById(R.id.phone);
		address = (EditText) findViewById(R.id.address);
		relVillage = (RelativeLayout) findViewById(R.id.relVillage);
		village = (TextView) findViewById(R.id.village);

		relTown = (RelativeLayout) findViewById(R.id.relTown);
		town = (TextView) findViewById(R.id.town);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);

		rel_data = (LinearLayout) findViewById(R.id.rel_data);
		btnSubmit.setOnClickListener(this);
		relVillage.setOnClickListener(this);
		relTown.setOnClickListener(this);
		leftImage.setOnClickListener(this);

		startTime = Utils.getlongSharedPreference(this, "updateTime");
		endTime = System.currentTimeMillis();

		rel_bg = (RelativeLayout) findViewById(R.id.rel_bg);
		listview = (ListView) findViewById(R.id.listview);
		date_cancle = (TextView) findViewById(R.id.date_cancle);

		// The chosen label, 男 or 女, goes into name_j, which both the empty-sex check and the "sex"
		// request parameter read.
		tv_sex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String[] items = new String[]{"男", "女"};
				new QMUIDialog.MenuDialogBuilder(SigUpActivity.this)
						.addItems(items, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								name_j = items[which];
								tv_sex.setText(items[which]);
								dialog.dismiss();
							}
						})
						.create(mCurrentDialogStyle).show();
			}
		});
	}

	/**
	 * Appends one entry per result element in order, which keeps towns position i matching
	 * resultobject index i; a null or empty result leaves towns empty, and the town picker then
	 * shows 无数据.
	 */
	private void parseCountry(CountryBean countryBean) {
		resultobject = countryBean.getResultobject();
		if(resultobject!=null&&resultobject.size()>0){
			for (int i = 0; i < resultobject.size(); i++) {
				Map<String, String> map=new HashMap<String, String>();
				map.put("type",resultobject.get(i).getName());
				map.put("value",resultobject.get(i).getId());
				towns.add(map);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Fields are checked in order and only the first empty one is reported; for example, a
		// filled name with no sex chosen yields 性别不能为空 and nothing is sent.
		if (v == btnSubmit) {
			String nameuser = name.getText().toString();
			String genderuser = name_j;
			String phoneuser = phone.getText().toString();
			if ("".equals(nameuser)) {
				Utils.showToast(SigUpActivity.this, "姓名不能为空");
			} else if ("".equals(genderuser)) {
				Utils.showToast(SigUpActivity.this, "性别不能为空");
			} else if("".equals(phoneuser)) {
				Utils.showToast(SigUpActivity.this, "联系方式不能为空");
			}else if("".equals(userHomeAddress)||userHomeAddress==null) {
				Utils.showToast(SigUpActivity.this, "家庭地址不能为空");
			}else {
				getTypeData("commitSignup");
			}
		} else if(v == relVillage){
			SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
			// The village list depends on the town's position, so it stays blocked until a town
			// has been picked.
			if(addressPosition >= 0){
				List<Map<String, String>> villages = getCountry(addressPosition);
				if(villages != null && villages.size() > 0){
					setDataToListview(villages);
				}else{
					Utils.showToast(this, "无数据");
				}
			}else{
				Utils.showToast(this, "请先选择镇");
			}
		}else if(v == relTown){
			SELECT_TYPE = TYPE_ADDRESS_TOWN;
			if( towns.size() > 0){
				setDataToListview(towns);
			}else{
				Utils.showToast(this, "无数据");
			}
		}else if(v == leftImage){
			finish();
		}
	}


	/**
	 * Opens the overlay (rel_bg) and the list panel, then sizes the ListView through Utils using
	 * the screen density; only an item click in setListener hides them again.
	 */
	public void setDataToListview(List<Map<String, String>> countrys) {
		rel_bg.setVisibility(View.VISIBLE);
		BaseTextAdapter adapter = new BaseTextAdapter(SigUpActivity.this, countrys);
		listview.setAdapter(adapter);
		rel_data.setVisibility(View.VISIBLE);
		Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview,scale);
	}

	/**
	 * Builds picker entries from the villages nested under resultobject at the given town
	 * position, using the same "type"/"value" keys as towns; a null nested list returns an empty
	 * list, which the caller reports as 无数据.
	 */
	public List<Map<String, String>> getCountry(int addressPosition) {
		List<Map<String, String>> villages=new ArrayList<Map<String, String>>();
		List<CountryBean.ResultobjectBean.ListBean> villageBeans = resultobject.get(addressPosition).getList();
		if(villageBeans != null){
		try {
				if (villageBeans.size() > 0) {
					for (int i = 0; i < villageBeans.size(); i++) {
						Map<String, String> map=new HashMap<String, String>();
						map.put("type",villageBeans.get(i).getName());
						map.put("value",villageBeans.get(i).getId());
						villages.add(map);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return villages;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sigh_up_activity);
		// findViews must run before setListener, because setListener attaches listeners to rel_bg
		// and listview, which findViews looks up.
		findViews();
		setListener();
		// The county fetch starts as soon as the screen opens, so the town picker shows 无数据 until
		// handlerData has parsed the reply.
		getTypeData("getCountyList");
	}

	/**
	 * The id string doubles as the request type: getSessionIds is given this handler and the
	 * string, and handler reads it back as "type".
	 */
	private void getTypeData(String id) {
			endTime = System.currentTimeMillis();
			getTokenUtils.getSessionIds(this, startTime, endTime, handler, id);
	}

	/**
	 * Receives the session id ("id") and the request type; it appends the id as a ;JSESSIONID=
	 * path parameter and routes the reply to handlerData under the same type name.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String id = data.getString("id");
			String type = data.getString("type");
			if ("getCountyList".equals(type)) {
				String urlGet = Http.BASE_URL+"getCountyList"+";JSESSIONID="+ id;
				Map<String, String> mapGet = new HashMap<>();
				mapGet.put("mobileLogin", "true");
				HttpApi.getNetDataByOkHttp(SigUpActivity.this,urlGet, mapGet, "getCountyList", handlerData, "", false);
			} else if ("commitSignup".equals(type)) {
				String url = Http.BASE_URL+"commitSignup"+";JSESSIONID="+ id;
				Map<String, String> map = new HashMap<String, String>();
				// trainid comes from the "trainId" intent extra read in findViews; address sends
				// the picked village id, or the town id when no village was chosen.
				map.put("trainid",trainId);
				map.put("mobileLogin","true");
				map.put("name", name.getText().toString());
				map.put("sex", name_j);
				map.put("telphone", phone.getText().toString());
				map.put("address", userHomeAddress);
				HttpApi.getNetDataByOkHttp(SigUpActivity.this, url, map, "commitSignup", handlerData, "正在提交数据", true);
			}
		}
	};
	/**
	 * Parses replies by type: county lists go through Gson into CountryBean, where resultcode "0"
	 * means success, and submit replies go through JSONObject, where numeric resultcode 0 means
	 * success.
	 */
	Handler handlerData=new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String responseData = data.getString("data");
			String type= data.getString("type");
			Log.e("ResponseData", type+"===>"+responseData);
			if ("getCountyList".equals(type)) {
				Gson gson = new Gson();
				CountryBean countryBean = gson.fromJson(responseData, CountryBean.class);
				String resultcode = countryBean.getResultcode();
				String resultmessage = countryBean.getResultmessage();
				if ("0".equals(resultcode)) {
					// Because endTime is saved only on success, a failed fetch leaves the stored
					// updateTime, and so the next startTime, unchanged.
					Utils.setlongSharedPreference(SigUpActivity.this,"updateTime",endTime);
					parseCountry(countryBean);
				}else{
					Utils.showToast(SigUpActivity.this, resultmessage);
				}
			} else if ("commitSignup".equals(type)) {
				try {
					JSONObject jsonObject = new JSONObject(responseData);
					int resultcode = jsonObject.getInt("resultcode");
					String resultmessage = jsonObject.getString("resultmessage");
					if (resultcode == 0) {
						JSONObject resultobject = jsonObject
								.getJSONObject("resultobject");
						// getString throws if resultobject or siggup_message is missing; the catch
						// below only prints the trace, so neither toast shows and the activity
						// stays open.
						String message = resultobject.getString("siggup_message");
						Utils.showToast(SigUpActivity.this, "提交成功");
						SigUpActivity.this.finish();
					}else{
						Utils.showToast(SigUpActivity.this, resultmessage);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};
	private void setListener() {
		// An empty listener still makes the overlay clickable, so taps on it are consumed instead
		// of reaching the form underneath.
		rel_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BaseTextAdapter madapter= (BaseTextAdapter) parent.getAdapter();
				Map<String, String> data = madapter.getItem(position);
				if(TYPE_ADDRESS_TOWN.equals(SELECT_TYPE)){
					town.setText(data.get("type"));
					addressTownId = data.get("value");
					// For example, pick the town at position 1, then a village; picking position 3
					// next clears the village so the address falls back to the new town id, while
					// picking position 1 again keeps the village.
					if (position != addressPosition) {
						addressVillageId = "";
						village.setText("");
					}
					addressPosition = position;
				}else if(TYPE_ADDRESS_VILLAGE.equals(SELECT_TYPE)){
					village.setText(data.get("type"));
					addressVillageId = data.get("value");
				}
				rel_bg.setVisibility(View.GONE);
				rel_data.setVisibility(View.GONE);
				// The most specific choice wins: the village id if one is set, otherwise the town
				// id.
				if(!"".equals(addressVillageId)){
					userHomeAddress = addressVillageId;
				}else{
					userHomeAddress= addressTownId;
				}

			}
		});
	}

	/**
	 * Stays empty until a sex is picked from the dialog set up in findViews.
	 */
	private String name_j = "";

}
