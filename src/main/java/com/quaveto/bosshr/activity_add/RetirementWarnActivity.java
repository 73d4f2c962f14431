/*
 * Shows a paged list of retirement warnings, filtered by a name typed into the search box and by
 * an area id that arrives through an EventBus event. Each load starts in getTypeData, which asks
 * getTokenUtils.getSessionIds for a session id. The Handler receives that id, builds the URL and
 * starts a GetListNotice task, which posts the filters and page number and appends the returned
 * rows to ShowObject. Search, an area change and the "fsd" string event all call InitPageValue
 * first, which empties the list, returns paging to page 1 and bumps RequestGeneration so that
 * tasks started earlier have their results ignored. Scrolling to the last row loads the next page
 * until TotalPage is reached, and tapping a row opens RetireSearchInfoActivity with that row's id.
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
import android.widget.EditText;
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

public class RetirementWarnActivity extends BaseActivity {
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.iv_date)
    ImageView imageView;
    @BindView(R.id.imageSearch)
    ImageView imageSearch;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Search text sent as the "name" parameter; it starts empty and changes only when the search
     * icon is tapped.
     */
    String name = "";
    /**
     * Area id sent as "addressId"; it is set only by the "area" event.
     */
    String id = "";
    RetirmentWarnAdapter adapter;
    @BindView(R.id.listView)
    ListView listView;
    private Loading_view loading;
    /**
     * Rows from every page loaded since the last reset; after each page a new adapter is built
     * over this whole list.
     */
    List<RetireBean.ResultobjectBean> ShowObject = new ArrayList<>();
    /**
     * Page number sent as "currentPage", counted from 1 as set by InitPageValue.
     */
    int CurrentPage = 0;
    /**
     * Page count from the latest accepted response; it stays 0 until one arrives, so scrolling
     * cannot request a next page before then.
     */
    int TotalPage = 0;
    /**
     * Index of the last visible row, kept by the scroll listener for the end-of-list check.
     */
    int mLastItem = 0;
    /**
     * Index of the first visible row, used to restore the scroll position after the adapter is
     * replaced.
     */
    int VisibleItem =0;
    /**
     * Bumped on every reset; a task keeps its own copy and its result is applied only if the two
     * still match.
     */
    int RequestGeneration = 0;
    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    private long startTime;
    private long endTime;

    @OnClick(R.id.imageSearch)
    void search() {
        // The text is read when the icon is tapped, and an empty box is sent as an empty name.
        name = editText.getText().toString();
        InitPageValue();
        getTypeData("getPublicWarningRetireList");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_retirement_warn;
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
        tv_title.setText("退休预警");
        loading = new Loading_view(mContext, R.style.CustomDialog);
        // The first load runs before the EventBus registration, so events posted before this point
        // are not seen here.
        InitPageValue();
        getTypeData("getPublicWarningRetireList");
        EventBus.getDefault().register(this);
        imageView.setImageResource(R.drawable.retirement_icon_bar);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, RetireSearchInfoActivity.class);
                // adapter is non-null here because rows exist only after a page has loaded.
                intent.putExtra("id", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        listView.setOnScrollListener(listener);
    }
    /**
     * The string is handed to getSessionIds unchanged; the parameter hides the name field inside
     * this method. The time window runs from the stored "updateTime" preference to now.
     */
    private void getTypeData(String name){
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, name);
    }
    @OnClick(R.id.iv_date)
    void check() {
        Intent intent = new Intent(mContext, AreaSearchActivity.class);
        // Nothing comes back through onActivityResult; this screen reacts only to the "area" event
        // handled in Event.
        intent.putExtra("pag", "0");
        startActivity(intent);
    }
    /**
     * Runs on the main thread; any other message is ignored, and an "area" message stores the new
     * id and reloads from page 1 with the current name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageNewEvent event) {
        if (event.getMessage().equals("area")) {
            id = event.getCourty_id();
            InitPageValue();
            getTypeData("getPublicWarningRetireList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Every String posted on the bus reaches this method, but only "fsd" reloads, keeping both the
     * name and id filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event2(String string) {
        if (string.equals("fsd")) {
            InitPageValue();
            getTypeData("getPublicWarningRetireList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    private AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, with firstVisibleItem 10 and 8 rows visible, mLastItem is 17, so the
            // end check below passes once the adapter holds 18 rows.
            mLastItem = firstVisibleItem + visibleItemCount - 1;
            VisibleItem = firstVisibleItem;
        }
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The next page is requested only after scrolling stops with the last row on screen.
            // For example, with CurrentPage 1 and TotalPage 3, page 2 is requested next; at page 3
            // nothing happens.
            if (adapter != null && (mLastItem + 1 == adapter.getCount()) && scrollState == SCROLL_STATE_IDLE) {
                if(CurrentPage<TotalPage) {
                    CurrentPage++;
                    getTypeData("getPublicWarningRetireList");
                    loading.show();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called on an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Call this before every new search. VisibleItem returns to 0 so the first page is shown from
     * the top.
     */
    private void InitPageValue() {
        ShowObject.clear();
        CurrentPage = 1;
        TotalPage = 0;
        mLastItem = 0;
        VisibleItem = 0;
        RequestGeneration++;
    }
    private String url = "";
    /**
     * Receives the session id under the bundle key "id" and starts one list request per message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionid = bundle.getString("id");
            String type = bundle.getString("type");
            // The session id goes into the path as ";JSESSIONID=", the servlet URL-rewriting form.
            // The path is fixed and does not come from the string given to getTypeData.
            url = Http.BASE_URL + "getWarningRetireList;JSESSIONID=" + sessionid;
            new GetListNotice().execute();
        }
    };
    class GetListNotice extends AsyncTask<String, Void, RetireBean> {
        /**
         * Read from RequestGeneration on the UI thread when the task starts, then compared again
         * in onPostExecute.
         */
        private int generation;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            generation = RequestGeneration;
            loading.show();

        }

        @Override
        protected RetireBean doInBackground(String... strings) {
            String content;
            try {
                // Every request asks for 100 rows, using the page number as it is when the task
                // runs.
                String cSize = Integer.toString(CurrentPage);

                content = SingleOkHttpUtils.okSyncPost(RetirementWarnActivity.this, url, "mobileLogin", "true", "name", name, "addressId", id,"pageSize","100","currentPage",cSize);
                Log.e("获取退休预警列表", content);
            } catch (Exception e) {
                e.printStackTrace();
                // After the error is handled, null is returned, so onPostExecute only closes the
                // loading dialog.
                SingleOkHttpUtils.httpException(e, RetirementWarnActivity.this);
                return null;
            }
            return FastJsonTools.getBean(content, RetireBean.class);
        }

        @Override
        protected void onPostExecute(RetireBean s) {
            // The dialog is closed for every outcome, including stale or failed responses.
            loading.dismiss();
            // A result is applied only when it is non-null and no reset has happened since the
            // task started. Non-zero result codes leave the list unchanged.
            if (s != null && generation == RequestGeneration) {
                if (s.getResultcode() == 0) {
                    if (s.getResultobject() != null) {
                        // Integer.valueOf throws NumberFormatException if totalPage is not a
                        // number.
                        TotalPage = Integer.valueOf(s.getTotalPage());
                        ShowObject.addAll(s.getResultobject());
                        adapter = new RetirmentWarnAdapter(mContext, ShowObject);
                        listView.setAdapter(adapter);
                        // Restores the position. VisibleItem 0 selects row 0, while VisibleItem 90
                        // selects row 91, one row below the old top row.
                        int ColSelect = VisibleItem;
                        if(VisibleItem!=0) {
                            ColSelect = ColSelect + 1;
                        }
                        listView.setSelection(ColSelect);

                    } else {
                        // This detaches the list even if earlier pages had loaded, though
                        // ShowObject still holds their rows.
                        listView.setAdapter(null);
                        ToastUtils.shortToast(mContext, "暂无数据");
                    }
                }
            }
        }
    }
}
