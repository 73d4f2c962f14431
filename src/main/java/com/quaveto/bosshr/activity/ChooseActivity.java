/*
 * Lets the user pick one town or, inside a given town, one village, and returns the pick to the
 * caller. The launching intent's "page" extra chooses the mode: "1" lists towns, and anything else
 * lists the villages of the town whose id is in "ct_id". A session id is requested through
 * getTokenUtils with handler2 as the callback. handler2 builds url_city and starts GetFan, which
 * posts the request off the main thread and, on result code "0", rebuilds the shared list filtered
 * by condition. btnSubmit returns the selected name and id with result code 1 or 2.
 */
package com.quaveto.bosshr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TestCheckOneAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.CityBean;
import com.quaveto.bosshr.bean.CityShowBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivity extends BaseActivity {


	/**
	 * Time window passed to getSessionIds: the start comes from the stored "updateTime"
	 * preference, and the end is the current time at each request.
	 */
	private long startTime;
	private long endTime;

	@BindView(R.id.iv_date)
	ImageView ivDate;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_soure)
	ImageView ivSoure;
	@BindView(R.id.editText)
	EditText editText;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Empty means no filter. It is set from the search box when the keyboard search key is
     * pressed, and GetFan reads it when rebuilding the list.
     */
    private String condition = "";//判断用户是否有搜索
	@OnClick(R.id.iv_back)
	void ivBack() {
		finish();
	}

	@Override
	protected void setFullScreen() {

	}

	@Override
	protected boolean isFullScreen() {
		return false;
	}


	/**
	 * Progress dialog shown for the duration of each request; dismissed in onPostExecute and again
	 * in onDestroy.
	 */
	private Loading_view loading;
	TestCheckOneAdapter adapter;

	@OnClick(R.id.btnSubmit)
	void  btnSubmit(){
		// getSelectPosition returns -1 while nothing is chosen, and the adapter stays null until
		// the first successful load, so both cases fall through to the toast.
		if (adapter!=null&&adapter.getSelectPosition()!=-1){
			int position=adapter.getSelectPosition();
			Log.e("这是id",adapter.getItem(position).getName());
			Intent intent=new Intent();
			intent.putExtra("name",adapter.getItem(position).getName());
			intent.putExtra("id",adapter.getItem(position).getId());
			// The result code mirrors the mode: 1 for a town pick, 2 for a village pick, so the
			// caller can tell which one came back. The "page" extra must be present.
			if (getIntent().getStringExtra("page").equals("1")) {
				setResult(1,intent);

			}else{
				setResult(2,intent);

			}
			finish();
		}else{
			ToastUtils.shortToast(mContext,"请选择镇");
		}
	}




	@Override
	protected void init(Bundle savedInstanceState) {
        loading=new Loading_view( this, R.style.CustomDialog);
		// Only village mode replaces the search hint; town mode keeps the layout's own hint.
		if (getIntent().getStringExtra("page").equals("1")){
			tvTitle.setText("选择乡镇");

		}else{
			tvTitle.setText("选择村");
			editText.setHint("输入村进行搜索");
		}
        // Both modes fetch the same county list; village mode picks its town out of that list
        // afterwards.
        getTypeData2("getCountyList");

		//搜索框的键盘搜索键点击回调
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					//隐藏软键盘
					imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                    // Each search refetches the full list from the server and filters it locally,
                    // rather than narrowing the rows already shown.
                    condition=editText.getText().toString();
                    getTypeData2("getCountyList");
					// Returning true consumes the search action; any other action falls back to
					// default handling.
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Written by handler2 before GetFan starts and read in doInBackground, so each task uses the
	 * URL built from the session id it was started with.
	 */
	private String url_city="";

	//获取条件
	private void getTypeData2(String Url) {
		startTime = Utils.getlongSharedPreference(ChooseActivity.this, "updateTime");
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionIds(ChooseActivity.this, startTime, endTime, handler2, Url);
	}
	/**
	 * Expects a message whose data bundle carries the session id under "id" and the request name
	 * under "type". Messages of any other type are ignored.
	 */
	Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String id = data.getString("id");
			String type = data.getString("type");
			if ("getCountyList".equals(type)) {
                // The session id is appended to the path as a ;JSESSIONID= path parameter rather
                // than sent as a cookie.
                url_city = Http.BASE_URL + "getCountyList;JSESSIONID=" + id;
                // Skips starting a request once the activity is destroyed, since the task would
                // otherwise show its dialog on a finished window.
                if (!isDestroyed()) {
                    getFan = new GetFan();
                    getFan.execute();
                }
			}
		}
	};


    /**
     * Runs one list request: shows the dialog, posts in the background, parses the reply into a
     * CityBean, then rebuilds the list and adapter.
     */
    class GetFan extends AsyncTask<String, Void, CityBean> {

		@Override
		protected void onPreExecute() {
            loading.show();
			super.onPreExecute();
		}

		@Override
		protected CityBean doInBackground(String... params) {
			String reString = null;
			try {
                reString = SingleOkHttpUtils.okSyncPost(ChooseActivity.this, url_city, "mobileLogin", "true");

				Log.e("获取发布范围", reString);

			} catch (Exception e) {
				e.printStackTrace();
				// On any failure the task yields null, which onPostExecute treats as nothing to
				// show; the current list is left untouched.
				SingleOkHttpUtils.httpException(e, ChooseActivity.this);
				return null;
			}
			return FastJsonTools.getBean(reString, CityBean.class);
		}

		@Override
		protected void onPostExecute(final CityBean bean) {
            loading.dismiss();
			if (bean != null) {
				// Only result code "0" refreshes the list; any other code leaves the old list and
				// adapter in place.
				if (bean.getResultcode().equals("0")) {
				    list.clear();
                    // onPostExecute already runs on the main thread, so runOnUiThread executes
                    // this block immediately. That means the list is filled before the adapter
                    // below is created.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getIntent().getStringExtra("page").equals("1")) {
                                // Town mode. With condition "" every town is added; with condition
                                // "东", only towns whose name contains "东" are added.
                                for (int a=0;a<bean.getResultobject().size();a++){

                                        if (condition.equals("")){
                                            CityShowBean c1=new CityShowBean();
                                            c1.setName(bean.getResultobject().get(a).getName());
                                            c1.setId(bean.getResultobject().get(a).getId());
                                            list.add(c1);
                                        }else{
                                            if (bean.getResultobject().get(a).getName().contains(condition)||bean.getResultobject().get(a).getName().equals(condition)){
                                                CityShowBean c1=new CityShowBean();
                                                c1.setName(bean.getResultobject().get(a).getName());
                                                c1.setId(bean.getResultobject().get(a).getId());
                                                list.add(c1);
                                            }
                                        }



                                }
                            } else {
                                // Village mode. Only the town whose id equals the "ct_id" extra
                                // contributes, and its villages are matched by name against
                                // condition. When a filter is set, a village with a null name is
                                // skipped.
                                for (int a=0;a<bean.getResultobject().size();a++){
                                    if (bean.getResultobject().get(a).getId().equals(getIntent().getStringExtra("ct_id"))) {
                                        if (bean.getResultobject().get(a).getList()!=null){
                                            for (int b=0;b<bean.getResultobject().get(a).getList().size();b++){
                                                if (condition.equals("")){
                                                    CityShowBean c1=new CityShowBean();
                                                    c1.setName(bean.getResultobject().get(a).getList().get(b).getName());
                                                    c1.setId(bean.getResultobject().get(a).getList().get(b).getId());
                                                    list.add(c1);
                                                }else{
                                                    String villageName=bean.getResultobject().get(a).getList().get(b).getName();
                                                    if (villageName!=null&&villageName.contains(condition)){
                                                        CityShowBean c1=new CityShowBean();
                                                        c1.setName(bean.getResultobject().get(a).getList().get(b).getName());
                                                        c1.setId(bean.getResultobject().get(a).getList().get(b).getId());
                                                        list.add(c1);
                                                    }
                                                }
                                            }

                                        }

                                    }
                                }

                            }
                        }
                    });
                    // A fresh adapter on each load resets any earlier selection to none.
                    adapter = new TestCheckOneAdapter(ChooseActivity.this, list);
                    listview.setAdapter(adapter);
                    // Sets the ListView's height from its rows, so this call must come after
                    // setAdapter.
                    Utils.setListViewHeightBasedOnChildren(listview);

				}

			}

		}
	}

    /**
     * Reused across loads: it is cleared and refilled each time, then handed to the adapter as its
     * data.
     */
    private List<CityShowBean> list =new ArrayList<>();

    private GetFan getFan;

    @Override
    protected void onDestroy() {
        // cancel(false) lets a running request finish but stops onPostExecute from running, so no
        // view is touched after destruction.
        if (getFan != null) {
            getFan.cancel(false);
        }
        if (loading != null) {
            // Dismissing here keeps the dialog from outliving the activity's window.
            loading.dismiss();
        }
        super.onDestroy();
    }



	@Override
	protected int getResourcesId() {
		return R.layout.activity_choose;
	}

}
