/*
 * Shows the retirement warning list a page at a time and reloads it for searches. Each load goes
 * through getTypeData, which asks getTokenUtils for a session id. The handler then builds the
 * request URL and starts a GetListNotice task, whose result is appended to ShowObject and rebound
 * to the list. Scrolling to the end while the list is idle requests the next page. A
 * MessageNewEvent whose message is "double" resets paging and searches again. After a successful
 * response the task posts "double_yes" or "double_no" on EventBus, which DoubleSearchActivity
 * listens for.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.RetirmentWarnAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.bean.RetireBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoubleBackActivity extends BaseActivity {
    @BindView(R.id.iv_date)
    ImageView imageView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String name = "";
    private String number = "";
    private Loading_view loading;
    RetirmentWarnAdapter adapter;
    List<RetireBean.ResultobjectBean> ShowObject = new ArrayList<>();
    /**
     * TotalPage and CurrentPage drive paging, and mLastItem and VisibleItem hold the last and
     * first visible row indexes recorded by onScroll.
     */
    int TotalPage, CurrentPage, mLastItem, VisibleItem;
    private long startTime, endTime;
    // Bumped on every reset so responses to requests started before it are dropped.
    private int searchGeneration;
    /**
     * Loads the next page once the list comes to rest with its last row visible and more pages
     * remain.
     */
    private AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Index of the last visible row: with a first row of 95 and 5 rows visible this gives
            // 99, which is the last row of an adapter holding 100 rows.
            mLastItem = firstVisibleItem + visibleItemCount - 1;
            VisibleItem = firstVisibleItem;
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            // mLastItem + 1 equals the row count only when the final row is on screen, and
            // checking only at SCROLL_STATE_IDLE runs the test once per finished scroll instead of
            // on every onScroll call.
            if (adapter != null && mLastItem + 1 == adapter.getCount() && i == SCROLL_STATE_IDLE) {
                // CurrentPage is incremented before the request because doInBackground reads it
                // for the currentPage parameter.
                if (CurrentPage < TotalPage) {
                    CurrentPage += 1;
                    getTypeData("getPublicWarningRetireList");
                }
            }
        }
    };

    @OnClick(R.id.iv_back)
    void back() {
        this.finish();
    }

    /**
     * Bound by the view binding to the date icon; init also sets a click listener on the same
     * view, and Android keeps only the listener set last.
     */
    @OnClick(R.id.iv_date)
    void check() {
        Intent intent = new Intent(mContext, AreaSearchActivity.class);
        intent.putExtra("pag", "0");
        startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_double_back;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    private String url = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        tv_title.setText("退休预警");
        loading = new Loading_view(mContext, R.style.CustomDialog);
        // Paging is reset before the first request, so it starts from page 1 with an empty list.
        InitPageValue();
        getTypeData("getPublicWarningRetireList");
        // Registration lets Event receive search requests while the activity lives, and onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        imageView.setImageResource(R.drawable.retirement_icon_bar);
        //设置点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, DoubleShowAcitivity.class);
                // i indexes the adapter, which holds the accumulated rows of every page loaded so
                // far.
                intent.putExtra("id", adapter.getItem(i).getId());
                startActivity(intent);
            }
        });
        //设置滑动事件，加载更多
        listView.setOnScrollListener(listener);
        //设置顶部查询按钮
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DoubleSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests a session id valid from the stored start time until now; the answer comes back
     * through handler rather than as a return value.
     */
    private void getTypeData(String methoddd) {
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");// 会话有效起始时间
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, methoddd);
    }

    // 获取网络请求接口
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The message data must carry the session id under "id"; it is added to the URL as a
            // ;JSESSIONID path parameter.
            String id = bundle.getString("id");
            bundle.getString("type");
            url = Http.BASE_URL + "getPublicWarningRetireList;JSESSIONID=" + id;
            // A new task is created per message, since an AsyncTask instance can execute only
            // once.
            new DoubleBackActivity.GetListNotice().execute();
        }

    };

    //加载退休预警列表
    class GetListNotice extends AsyncTask<String, Void, RetireBean> {
        //  getPublicWarningRetireList
        private final int generation = searchGeneration;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before the request; onPostExecute dismisses it whatever the
            // outcome.
            loading.show();
        }

        @Override
        protected RetireBean doInBackground(String... strings) {
            String data = "";
            try {
                // Each request asks for 100 rows of the page chosen by the scroll listener or by a
                // reset.
                String page = Integer.toString(CurrentPage);
                data = SingleOkHttpUtils.okSyncPost(DoubleBackActivity.this, url, "mobileLogin", "true"
                        , "name", name, "number ", number, "pageSize", "100", "currentPage", page);
                Log.e("获取退休预警列表", data);
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the helper reports it and null is returned, which onPostExecute
                // treats as a failed load.
                SingleOkHttpUtils.httpException(e, DoubleBackActivity.this);
                return null;
            }
            return FastJsonTools.getBean(data, RetireBean.class);
        }

        @Override
        protected void onPostExecute(RetireBean bean) {
            loading.dismiss();
            // generation was captured when this task was constructed; if InitPageValue has run
            // since then, this response belongs to an older search and must not be appended to the
            // cleared list.
            if (generation != searchGeneration) {
                return;
            }
            // For a null bean or a nonzero result code only the dialog is dismissed, and neither
            // EventBus message is posted.
            if (bean != null && bean.getResultcode() == 0) {
                if (bean.getResultobject() != null) {
                    TotalPage = Integer.valueOf(bean.getTotalPage());
                    // Pages accumulate in ShowObject, and a new adapter over the whole list
                    // replaces the old one.
                    ShowObject.addAll(bean.getResultobject());
                    adapter = new RetirmentWarnAdapter(mContext, ShowObject);
                    listView.setAdapter(adapter);
                    //设置listview的默认显示位置
                    int test;
                    // Setting a new adapter returns the list to the top, so the first visible row
                    // from onScroll is reapplied and moved on by one when nonzero: 40 becomes 41,
                    // and 0 stays 0.
                    if (VisibleItem != 0) {
                        test = VisibleItem + 1;
                    } else {
                        test = VisibleItem;
                    }
                    listView.setSelection(test);
                    // Tells a waiting DoubleSearchActivity that rows were found; it is also posted
                    // after the initial load and after scroll loads.
                    EventBus.getDefault().post("double_yes");
                } else {
                    // A successful response with no result object clears the list and reports
                    // "double_no".
                    listView.setAdapter(null);
                    listView.setAdapter(null);
                    ToastUtils.shortToast(mContext, "暂无数据");
                    EventBus.getDefault().post("double_no");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageNewEvent event) {
        if (event.getMessage().equals("double")) {
            name = event.getName();
            number = event.getName();
            InitPageValue();
            getTypeData("getPublicWarningRetireList");
            if (adapter != null) {
                // The adapter was built over ShowObject, which InitPageValue has just cleared.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The check keeps unregister from being called for an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Clears the accumulated rows, bumps searchGeneration so responses still in flight are
     * dropped, and restarts at page 1 with no known total and the list scrolled to the top.
     */
    private void InitPageValue() {
        ShowObject.clear();
        searchGeneration++;
        CurrentPage = 1;
        TotalPage = 0;
        mLastItem = 0;
        VisibleItem = 0;
    }
}
