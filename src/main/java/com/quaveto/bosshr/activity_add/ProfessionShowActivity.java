/*
 * Shows a searchable list of professional appraisal entries, of the exam kind or the review kind
 * depending on the "isk" extra in the intent. Each load, at start-up or on a search tap, asks
 * getTokenUtils for a session id, which arrives as a message on the handler. The handler builds
 * the request URL and starts a GetListNotice task. That task posts the type and search name in the
 * background, then on the UI thread either fills the list with a ProfessionAdapter or clears it
 * and shows a notice. onDestroy sets screenDestroyed, drops pending messages and cancels the task,
 * so a late reply does not update the closed screen.
 */
package com.quaveto.bosshr.activity_add;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.ProfessionAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.bean.ProfessionBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfessionShowActivity extends BaseActivity {

    @BindView(R.id.imageSearch)
    ImageView imageSearch;//搜索。
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.iv_date)
    ImageView imageView;

    /**
     * Search text sent as the "name" parameter; it stays empty until the user taps search, so the
     * first load posts an empty name.
     */
    String name = "";
    String id = "";

    /**
     * Time range passed to getSessionIds: the start comes from the "updateTime" shared preference,
     * and the end is the current time at each load.
     */
    private long startTime;
    private long endTime;
    //loading
    private Loading_view loading;
    ProfessionAdapter adapter;

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.imageSearch)
    void search() {
        // The text is read before the session request starts, so the task that runs later posts
        // what was typed at the moment of the tap.
        name = editText.getText().toString();
        getTypeData("getProfessionalAppraisalList");
    }

    @OnClick(R.id.iv_date)
    void check() {
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_profession_show;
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
        // "1" gives the exam title and any other value gives the review title; the same extra is
        // posted later as appraisalType.
        if (getIntent().getStringExtra("isk").equals("1")) {
            tv_title.setText("考试类");
        } else {
            tv_title.setText("评审类");
        }

        loading = new Loading_view(mContext, R.style.CustomDialog);

        getTypeData("getProfessionalAppraisalList");

        //注册Event事件总线
        EventBus.getDefault().register(this);
        imageView.setImageResource(R.drawable.retirement_icon_bar);
        // The date icon is given an image but stays hidden on this screen.
        imageView.setVisibility(View.GONE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }

    private String url = "";
    private GetListNotice listTask;
    /**
     * Set in onDestroy; the handler checks it so that a session id arriving after the screen
     * closes starts no request.
     */
    private boolean screenDestroyed;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (screenDestroyed) {
                return;
            }
            Bundle bundle = msg.getData();
            // The session id stored under "id" becomes the JSESSIONID part of the URL, for example
            // BASE_URL + "getProfessionalAppraisalList;JSESSIONID=" + str; the type from the
            // message does not change the path.
            String str = bundle.getString("id");
            bundle.getString("type");
            url = Http.BASE_URL + "getProfessionalAppraisalList;JSESSIONID=" + str;
            listTask = new GetListNotice();
            listTask.execute();
        }
    };

    /**
     * The type is only forwarded to getSessionIds; the reply comes back through the handler above,
     * not through a return value.
     */
    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, type);
    }

    /**
     * Runs the list request off the UI thread. The loading dialog is shown in onPreExecute and
     * closed in onPostExecute, or in onDestroy if the screen closes first.
     */
    class GetListNotice extends AsyncTask<String, Void, ProfessionBean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected ProfessionBean doInBackground(String... page) {
            String responseInfo;
            try {
                //联网请求
                responseInfo = SingleOkHttpUtils.okSyncPost(ProfessionShowActivity.this, url, "mobileLogin", "true",
                        "appraisalType", getIntent().getStringExtra("isk"), "name", name);
                Log.e("考试评审", responseInfo);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ProfessionShowActivity.this);
                return null;
            }
            return FastJsonTools.getBean(responseInfo, ProfessionBean.class);
        }

        @Override
        protected void onPostExecute(ProfessionBean result) {
            //关闭加载提示
            loading.dismiss();
            // Only resultcode 0 changes the list: a non-null result object gets a new adapter, and
            // a null one clears the list and shows the "no data" toast; a null result or any other
            // code keeps the current list.
            if (result != null && result.getResultcode() == 0) {
                if (result.getResultobject() != null) {
                    adapter = new ProfessionAdapter(mContext, result.getResultobject());
                    listView.setAdapter(adapter);
                } else {
                    listView.setAdapter(null);
                    ToastUtils.shortToast(mContext, "暂无数据");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageNewEvent messageEvent) {
    }

    //eventbus的方法.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event2(String event) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        screenDestroyed = true;
        // Removes a session-id message that has not been handled yet, so it cannot start a task
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        // cancel(false) lets a running doInBackground finish but keeps onPostExecute from running,
        // so the loading dialog is dismissed here instead; this only happens when a task was
        // created.
        if (listTask != null) {
            listTask.cancel(false);
            loading.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);         //解除注册EventBus
        }
    }
}
