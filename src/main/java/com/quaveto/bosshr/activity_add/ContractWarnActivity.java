/*
 * Shows a paged list of contract alerts and reloads it when a filter event arrives. A load takes
 * three hops: getTypeData asks getTokenUtils for a session id and passes it handler. The handler
 * reads the id, builds the URL and starts GetListNotice, which posts the filters and page number
 * and appends the results on the main thread. The scroll listener, the event subscriber and the
 * task all share CurrentPage, TotalPage, ShowObject and RequestGeneration. InitPageValue must run
 * before a fresh load so paging restarts and older responses are ignored.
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
import com.quaveto.bosshr.activity.FileManageDetailActivityNew;
import com.quaveto.bosshr.activity.WarningsearchActivity;
import com.quaveto.bosshr.adapter.WarningAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.WarningBean;
import com.quaveto.bosshr.bean.WarningMessageBean;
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

public class ContractWarnActivity extends BaseActivity {

    /**
     * Holds every page received since the last InitPageValue; each adapter made in onPostExecute
     * wraps this same list.
     */
    List<WarningBean.ResultobjectBean> ShowObject = new ArrayList<>();

    @BindView(R.id.imageSearch)
    ImageView imageSearch;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.listView)
    ListView listView;
    WarningAdapter adapter;
    @OnClick(R.id.rly_sourch)
    void editText(){
        startActivity(new Intent(mContext, WarningsearchActivity.class));
    }
    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }
    /**
     * CurrentPage is the page number sent next, starting at 1. TotalPage comes from the last
     * response and stays 0 until one arrives, which blocks scroll paging.
     */
    int CurrentPage,TotalPage;
    int mLastItem,VisibleItem;
    /**
     * Incremented by each InitPageValue; a task compares its own captured copy with it to drop
     * responses from before a reset.
     */
    int RequestGeneration = 0;
    private Loading_view loading;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_contract_warn;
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
        tv_title.setText("合同预警");
        InitPageValue();
        // Created before the first request so that GetListNotice.onPreExecute has a dialog to
        // show.
        loading=new Loading_view(mContext,R.style.CustomDialog);
        getTypeData("larm/sysAlarm/getAppAlarmList");
        EventBus.getDefault().register(this);
        listView.setOnScrollListener(listener);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent(mContext, FileManageDetailActivityNew.class);
                it.putExtra("getLaborForceAllDetail",adapter.getItem(i).getLaborId());
                startActivity(it);
            }
        });
    }
    private long startTime,endTime;
    /**
     * The time window runs from the "updateTime" preference to now; handler gets the reply and
     * builds the request URL itself.
     */
    private void getTypeData(String m) {
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext,startTime,endTime,handler,m);
    }
    private void InitPageValue()
    {
        ShowObject.clear();
        CurrentPage=1;
        TotalPage=0;
        mLastItem=0;
        VisibleItem=0;
        RequestGeneration++;
    }
    private AbsListView.OnScrollListener listener=new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Index of the last visible row: a first row of 10 with 8 visible gives 17, which is
            // the final row when the adapter holds 18 items.
            mLastItem=firstVisibleItem+visibleItemCount-1;
            VisibleItem=firstVisibleItem;
        }
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads the next page only once scrolling stops with the final row in view and more
            // pages remain; while TotalPage is still 0, nothing is requested.
            if(adapter!=null&&mLastItem+1==adapter.getCount()&&scrollState==SCROLL_STATE_IDLE)
            {
                if(CurrentPage<TotalPage){
                    CurrentPage++;
                    getTypeData("\"larm/sysAlarm/getAppAlarmList");
                }
            }
        }
    };
    private  String  url = "";
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String id = b.getString("id");
            String type = b.getString("type");
            url = Http.BASE_URL + "alarm/sysAlarm/getAppAlarmList;JSESSIONID=" + id;
            // A new task is created each time, because an AsyncTask instance can be executed only
            // once.
            new GetListNotice().execute();
        }
    };

    private String name = "";
    private  String card = "";
    private  String contract = "";
    private  String state = "";
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(WarningMessageBean messageBean){
        // Only events tagged "warn" are handled; the four filter values stay in fields and are
        // sent with every later page request.
        if (messageBean.getTag().equals("warn")) {
            name = messageBean.getName();
            card =messageBean.getCard();
            contract = messageBean.getContract();
            state = messageBean.getState();

            // The reset comes before the new request, so this search starts at page 1 and a
            // request still running for the old filters is discarded. Notifying the adapter then
            // shows the emptied list until results arrive.
            InitPageValue();
            getTypeData("larm/sysAlarm/getAppAlarmList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    class GetListNotice extends AsyncTask<String, Void, WarningBean> {
        private int generation;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Captured on the main thread when execute is called; onPostExecute compares it with
            // the current value.
            generation = RequestGeneration;
            loading.show();
        }
        @Override
        protected WarningBean doInBackground(String... strings) {
            WarningBean bean = null;
            String result;
            // CurrentPage is read on the background thread, so the page sent is whatever the field
            // holds when the task runs.
            String CurrentPageString = Integer.toString(CurrentPage);
            try{
                result = SingleOkHttpUtils .okSyncPost(ContractWarnActivity.this, url, "mobileLogin", "true", "type", "1","name",name,"idCard",card,"state",state,
                        "contractName",contract,"pageSize","500", "currentPage", CurrentPageString);
                Log.e("获取轮播列表",result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e,ContractWarnActivity.this);
                // On a network failure the error goes to httpException and null is returned, which
                // onPostExecute treats as nothing to show.
                return null;
            }
            bean = FastJsonTools.getBean(result, WarningBean.class);
            return bean;
        }
        @Override
        protected void onPostExecute(WarningBean bean) {
            loading.dismiss();
            // The loading dialog is dismissed in every case, but results are dropped when null or
            // when InitPageValue ran after this task started.
            if (bean != null && generation == RequestGeneration) {
                if (bean.getResultcode().equals("0")) {
                    if (bean.getResultobject() != null) {
                        TotalPage=Integer.valueOf(bean.getTotalPage());
                        ShowObject.addAll(bean.getResultobject());
                        // Each page sets a new adapter over the whole accumulated list, which
                        // resets the scroll position; setSelection below restores it.
                        adapter = new WarningAdapter(mContext, ShowObject);
                        listView.setAdapter(adapter);
                        // 判断滑动位置
                        int mCurrentPosition = VisibleItem;
                        if (VisibleItem != 0) {
                            mCurrentPosition += 1;
                        }
                       listView.setSelection(mCurrentPosition);

                    } else {
                        // A successful response without a list clears the view but leaves
                        // ShowObject and the page counters unchanged.
                        listView.setAdapter(null);
                        ToastUtils.shortToast(mContext, "暂无数据");
                    }
                }
            }
        }
    }
}
