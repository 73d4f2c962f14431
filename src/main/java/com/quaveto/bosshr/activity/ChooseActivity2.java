/*
 * Offers the same town/village picker without a search box. The "page" extra selects town mode
 * ("1") or the villages of the town in "ct_id". A session id obtained via getTokenUtils reaches
 * handler2, which builds url_city and starts GetFan to post the request and fill the list.
 * btnSubmit returns the chosen name and id with result code 1 or 2. The submit button is bound as
 * a field and made visible whenever a request finishes.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

public class ChooseActivity2 extends BaseActivity {


	/**
	 * Time window for getSessionIds: from the stored "updateTime" preference to the current time.
	 */
	private long startTime;
	private long endTime;

	@BindView(R.id.iv_date)
	ImageView ivDate;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_soure)
	ImageView ivSoure;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Starts empty, which selects the unfiltered branches when GetFan fills the list.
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
	 * Progress dialog shown while a request runs; dismissed when it ends and in onDestroy.
	 */
	private Loading_view loading;
	TestCheckOneAdapter adapter;

	/**
	 * Bound as a field as well as a click target so onPostExecute can change its visibility.
	 */
	@BindView(R.id.btnSubmit)
	Button button;
    @OnClick(R.id.btnSubmit)
	void  btnSubmit(){
		// A position of -1 means no row is chosen, and the adapter is null until a load succeeds;
		// both cases show the toast.
		if (adapter!=null&&adapter.getSelectPosition()!=-1){
			int position=adapter.getSelectPosition();
			Log.e("这是id",adapter.getItem(position).getName());
			Intent intent=new Intent();
			intent.putExtra("name",adapter.getItem(position).getName());
			intent.putExtra("id",adapter.getItem(position).getId());
			// Result code 1 marks a town pick and 2 a village pick. The "page" extra must be
			// present.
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
		// The title follows the mode set by the "page" extra, which must be present.
		if (getIntent().getStringExtra("page").equals("1")){
			tvTitle.setText("选择乡镇");

		}else{
			tvTitle.setText("选择村");
		}
        // Both modes fetch the county list; village mode later picks its town out of it by id.
        getTypeData2("getCountyList");

	}

	/**
	 * Written by handler2 just before GetFan starts and read by its doInBackground.
	 */
	private String url_city="";

	//获取条件
	private void getTypeData2(String Url) {
		startTime = Utils.getlongSharedPreference(ChooseActivity2.this, "updateTime");
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionIds(ChooseActivity2.this, startTime, endTime, handler2, Url);
	}
	/**
	 * Expects the session id under "id" and the request name under "type" in the message's data
	 * bundle; other types are ignored.
	 */
	Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String id = data.getString("id");
			String type = data.getString("type");
			if ("getCountyList".equals(type)) {
                // The session id goes into the path as a ;JSESSIONID= parameter.
                url_city = Http.BASE_URL + "getCountyList;JSESSIONID=" + id;
                // Does not start a request after the activity is destroyed, since the task shows a
                // dialog.
                if (!isDestroyed()) {
                    getFan = new GetFan();
                    getFan.execute();
                }
			}
		}
	};


    /**
     * Runs one list request: dialog on, background post, parse into a CityBean, then rebuild the
     * list and adapter.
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
                reString = SingleOkHttpUtils.okSyncPost(ChooseActivity2.this, url_city, "mobileLogin", "true");

				Log.e("获取发布范围", reString);

			} catch (Exception e) {
				e.printStackTrace();
				// Any failure yields null, so onPostExecute leaves the current list unchanged.
				SingleOkHttpUtils.httpException(e, ChooseActivity2.this);
				return null;
			}
			return FastJsonTools.getBean(reString, CityBean.class);
		}

		@Override
		protected void onPostExecute(final CityBean bean) {
            loading.dismiss();
            // This runs before the null and result-code checks, so the button appears even after a
            // failed request.
            button.setVisibility(View.VISIBLE);
			if (bean != null) {
				// Only result code "0" replaces the list and adapter.
				if (bean.getResultcode().equals("0")) {
				    list.clear();
                    // Already on the main thread, so this block runs immediately and the list is
                    // full before the adapter is created below.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getIntent().getStringExtra("page").equals("1")) {
                                // Town mode: with condition "" every town in the result is added.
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
                                for (int a=0;a<bean.getResultobject().size();a++){
                                    // Village mode: only the town whose id equals the "ct_id"
                                    // extra contributes its villages.
                                    if (bean.getResultobject().get(a).getId().equals(getIntent().getStringExtra("ct_id"))) {
                                        if (bean.getResultobject().get(a).getList()!=null){
                                            for (int b=0;b<bean.getResultobject().get(a).getList().size();b++){
                                                if (condition.equals("")){
                                                    CityShowBean c1=new CityShowBean();
                                                    c1.setName(bean.getResultobject().get(a).getList().get(b).getName());
                                                    c1.setId(bean.getResultobject().get(a).getList().get(b).getId());
                                                    list.add(c1);
                                                }else{
                                                    if (bean.getResultobject().get(a).getName().contains(condition)||bean.getResultobject().get(a).getName().equals(condition)){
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
                    // A new adapter on each load clears any earlier selection.
                    adapter = new TestCheckOneAdapter(ChooseActivity2.this, list);
                    listview.setAdapter(adapter);
                    Utils.setListViewHeightBasedOnChildren(listview);

				}

			}

		}
	}

    /**
     * Shared by every load: cleared, refilled, and passed to the adapter.
     */
    private List<CityShowBean> list =new ArrayList<>();

    private GetFan getFan;

    @Override
    protected void onDestroy() {
        // cancel(false) stops onPostExecute from running after destruction without interrupting
        // the request.
        if (getFan != null) {
            getFan.cancel(false);
        }
        if (loading != null) {
            loading.dismiss();
        }
        super.onDestroy();
    }



	@Override
	protected int getResourcesId() {
		return R.layout.activity_choose2;
	}

}
