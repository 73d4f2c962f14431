/*
 * Shows a paged news list for the category given by the type intent extra and opens
 * NewsDetailActivity with the tapped item's id. Each page load goes through two steps: getTypeData
 * fetches a session id into handler, which requests page CurrentPage with six items per page, and
 * handlerData parses the reply with Gson. Pages accumulate in ShowObject, and the scroll listener
 * asks for the next page when the list comes to rest on its last row while pages remain. A
 * successful reply stores the request's end time under updateTime in shared preferences.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.NewsListAdapter;
import com.quaveto.bosshr.bean.NewsBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListActivity extends Activity {
	private RelativeLayout relNoData;
	private View main;
	private ImageView leftImage;
	private ListView listView;
	private TextView title;
	private NewsListAdapter adapter;
	private RelativeLayout rly_ok;
	private String datatype;
	/**
	 * Holds every page loaded so far; each new adapter is built over this same list.
	 */
	List<NewsBean.ResultobjectBean> ShowObject = new ArrayList<>();

	/**
	 * CurrentPage is 1-based. TotalPage stays 0 until the first reply, so scrolling cannot request
	 * more before then. mLastItem and VisibleItem are the last and first visible row indexes.
	 */
	int CurrentPage, TotalPage, mLastItem, VisibleItem;

	private long startTime, endTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_list_activity);
		initView();
		getTypeData("getNewsList");
		setListener();
	}

	private void setListener() {

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The item is read back from the adapter, so the position needs no offset for
				// headers.
				NewsBean.ResultobjectBean resultobjectBean = (NewsBean.ResultobjectBean) parent
						.getAdapter().getItem(position);

				Intent intent = new Intent(NewsListActivity.this,NewsDetailActivity.class);
				intent.putExtra("newsId", resultobjectBean.getId());
				startActivity(intent);
			}

		});

		rly_ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initView() {
		relNoData = (RelativeLayout) findViewById(R.id.relNoData);
		main = findViewById(R.id.main);
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
		title = (TextView) main.findViewById(R.id.main_title);
		title.setText("新闻列表");
		listView = (ListView) findViewById(R.id.listview);
		// Sent unchanged as the type parameter of every page request.
		datatype = getIntent().getStringExtra("type");
		// The paging state must be reset before the scroll listener is attached and the first
		// request is sent.
		InitPageValue();
		this.listView.setOnScrollListener(this.listener);
	}

	private void InitPageValue() {
		ShowObject.clear();
		CurrentPage = 1;
		TotalPage = 0;
		mLastItem = 0;
		VisibleItem = 0;
	}

	private AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {

			// Example: first visible row 4 with 3 rows visible gives mLastItem = 6.
			mLastItem = firstVisibleItem + visibleItemCount - 1;
			VisibleItem = firstVisibleItem;
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

			// 判断是否滚动到底部，并且当前没有正在被触摸
			if (adapter != null && mLastItem + 1 == adapter.getCount()) {
				// Requiring the idle state sends at most one request each time scrolling stops on
				// the last row. Example: with 6 rows, mLastItem 5 gives 5 + 1 == 6, which triggers
				// the request if CurrentPage 1 is below TotalPage.
				if (scrollState == SCROLL_STATE_IDLE) {
					if (CurrentPage < TotalPage) {
						// CurrentPage is incremented before the request, because handler reads it
						// only when the session id arrives.
						CurrentPage++;

						getTypeData("getNewsList");
					}
				}
			}
		}

	};

	private void getTypeData(String type) {
		startTime = Utils.getlongSharedPreference(this, "updateTime");
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle dataBundle = msg.getData();
			String idString = dataBundle.getString("id");
			String type = dataBundle.getString("type");
			String page = Integer.toString(CurrentPage);
			if ("getNewsList".equals(type)) {
				String url = Http.BASE_URL + "getNewsList;JSESSIONID="
						+ idString;
				Map<String, String> map = new HashMap<>();
				map.put("mobileLogin", "true");
				map.put("type", datatype);
				map.put("currentPage", page);
				map.put("pageSize", "6");
				HttpApi.getNetDataByOkHttp(NewsListActivity.this, url, map,
						"getNewsList", handlerData, "正在获取数据", true);
			}

		}
	};

	Handler handlerData = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle dataBundle = msg.getData();
			final String result = dataBundle.getString("data");
			String type = dataBundle.getString("type");
			Log.e("result", type + "===>" + result);
			if ("getNewsList".equals(type)) {
				NewsBean bean = new Gson().fromJson(result, NewsBean.class);
				String resultcode = bean.getResultcode();
				String resultmessage = bean.getResultmessage();
				if ("0".equals(resultcode)) {
					// updateTime is written only on a successful reply and holds that request's
					// end time.
					Utils.setlongSharedPreference(NewsListActivity.this,
							"updateTime", endTime);
					parseListData(bean);
				} else {
					// Any failed page, even after earlier successes, hides the whole list in
					// favour of the no-data view.
					relNoData.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
					Utils.showToast(NewsListActivity.this, resultmessage);
				}
			}

		}
	};

	private void parseListData(NewsBean bean) {
		List<NewsBean.ResultobjectBean> resultobject = bean.getResultobject();
		if (resultobject != null && resultobject.size() > 0) {
			relNoData.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			// Integer.valueOf throws a NumberFormatException if totalPage is not numeric text.
			TotalPage = Integer.valueOf(bean.getTotalPage());
			ShowObject.addAll(bean.getResultobject());
			// A new adapter resets the scroll position to the top, so the selection below moves it
			// back.
			adapter = new NewsListAdapter(this, ShowObject);
			listView.setAdapter(adapter);
			// Example: if row 4 was first visible, row 5 is selected; a list that was at the top
			// stays at row 0.
			int selection = VisibleItem;
			if (VisibleItem != 0) {
				selection++;
			}
			listView.setSelection(selection);
		} else {
			// An empty page also hides the list, even when earlier pages were already shown.
			relNoData.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			Utils.showToast(NewsListActivity.this, "无数据");
		}
	}

}
