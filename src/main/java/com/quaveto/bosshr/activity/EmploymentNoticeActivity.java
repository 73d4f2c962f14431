/*
 * Shows a list fetched from the server in one of two modes chosen by the "tag" intent extra: with
 * tag "0" an announcement list whose items open a detail screen, otherwise a department list.
 * onCreate binds the layout, sets the title and, for some roles, a publish button, then asks
 * getTokenUtils for a session id. The reply comes back to the handler, which builds the request
 * URL with that id and starts the matching AsyncTask. Each task shows the loading dialog, posts in
 * the background, parses the reply into an AnnouncementBean and on the main thread fills the list
 * or shows the no-data layout. A "finish" event reloads the announcements, and onDestroy cancels
 * pending messages, the last task and the subscription.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.EmploymentAdapter;
import com.quaveto.bosshr.adapter.JobMessAdapter;
import com.quaveto.bosshr.bean.AnnouncementBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmploymentNoticeActivity extends Activity {
    /**
     * Time window passed to the session lookup: the start is the stored "updateTime" preference,
     * the end is the moment of the request.
     */
    private long startTime;
    private long endTime;
    private ImageView leftImage;
    private ImageView rightImage;
    private TextView title;
    private ProgressDialog loadDialog;
    private View main;
    private String tag;
    private ListView refreshListView;
    private RelativeLayout relNoData;
    private String url;
    private Loading_view loading;
    /**
     * Only the most recently started task is kept, so onDestroy can cancel just that one.
     */
    private AsyncTask<String, Void, AnnouncementBean> task;
    private String Imageurl = "http://img5.imgtn.bdimg.com/it/u=161888459,1712714238&fm=27&gp=0.jpg";

    private OkhttpUtils okHttp = new OkhttpUtils();
    JobMessAdapter messAdapter;
    private EmploymentAdapter adapter;
    /**
     * Expects the session id in the message's data Bundle under the key "id".
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply arriving after the activity is destroyed is dropped, since the task it would
            // start touches the loading dialog and the list views.
            if (isDestroyed()) {
                return;
            }
            Bundle b = msg.getData();
            String id = b.getString("id");
            String type = b.getString("type");
            // Only tag "0" loads announcements; any other value, including "6" or a missing extra,
            // loads the department list.
            if("0".equals(tag)){
                // The URL goes into a field because the task reads it in doInBackground and the
                // "finish" event reuses it; the session id is appended as a ;JSESSIONID path
                // parameter.
                url = Http.BASE_URL + "getSpecialAnnouncementList;JSESSIONID="+id;
                task = new GetJobMessage().execute();
            }else{
                url = Http.BASE_URL + "business/companymanage/profile/getAppDeptList;JSESSIONID="+id;
                task = new GetAuthMessage().execute();
            }
        }
    };

    /**
     * Bound to rly_ok by ButterKnife.bind in onCreate.
     */
    @OnClick(R.id.rly_ok)
    void back() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employment_activity);
        // Binding must follow setContentView so that rly_ok exists in the view tree.
        ButterKnife.bind(this);
        initView();
        // Starts the session lookup; the list request itself runs later, from the handler.
        getTypeData("getAppDeptList");
        EventBus.getDefault().register(this);
    }

    private void initView() {
        tag = getIntent().getStringExtra("tag");
        main = findViewById(R.id.main);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        title = (TextView) main.findViewById(R.id.main_title);
        loading = new Loading_view(this, R.style.CustomDialog);
        relNoData = (RelativeLayout)findViewById(R.id.relNoData);
        // Only tag "0" can show the publish button; the three roles checked below each get the
        // same icon and click target, and other roles leave the right image untouched.
        if("0".equals(tag)){
            title.setText("就业通知");
            String role_string = Utils.getStringSharedPreference(this, "role_string");
            if(role_string.equals("direct")){
                rightImage = (ImageView) main.findViewById(R.id.right_image);
                rightImage.setVisibility(View.VISIBLE);
                rightImage.setBackgroundResource(R.drawable.nav_jy_bj_icon);
                rightImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EmploymentNoticeActivity.this,MessageIssuedActivity.class);
                        startActivity(intent);
                    }
                });

            }else if(role_string.equals("employment_unit_manage")){
                rightImage = (ImageView) main.findViewById(R.id.right_image);
                rightImage.setVisibility(View.VISIBLE);
                rightImage.setBackgroundResource(R.drawable.nav_jy_bj_icon);
                rightImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EmploymentNoticeActivity.this,MessageIssuedActivity.class);
                        startActivity(intent);
                    }
                });
            }else if (role_string.equals("voice_direct_city")){
                rightImage = (ImageView) main.findViewById(R.id.right_image);
                rightImage.setVisibility(View.VISIBLE);
                rightImage.setBackgroundResource(R.drawable.nav_jy_bj_icon);
                rightImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EmploymentNoticeActivity.this,MessageIssuedActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }else if("6".equals(tag)){
            title.setText("单位管理");
        }
        refreshListView = (ListView)findViewById(R.id.refreshList);

        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Clicks do nothing outside tag "0"; in that mode the item comes from messAdapter,
               // which GetJobMessage creates when a load succeeds, and its id is passed to the
               // detail screen as "noticeId".
               if("0".equals(tag)){
                   Intent intent = new Intent(EmploymentNoticeActivity.this, AnnouncementDetailActivity.class);
                   intent.putExtra("noticeId",messAdapter.getItem(position).getId());
                   startActivity(intent);
               }
            }
        });
    }

    /**
     * Loads the announcement list, both for tag "0" and for the "finish" event.
     */
    class GetJobMessage extends AsyncTask<String, Void, AnnouncementBean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();

        }

        @Override
        protected AnnouncementBean doInBackground(String... params) {
            String resultData = null;
            try {

                // Sends mobileLogin=true and type=1 as key-value pairs, blocking this background
                // thread until the reply arrives.
                resultData = SingleOkHttpUtils.okSyncPost(EmploymentNoticeActivity.this, url, "mobileLogin","true","type","1");
                Log.e("就业通知数据获取", resultData);

            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, EmploymentNoticeActivity.this);
                return null;
            }


            return FastJsonTools.getBean(resultData, AnnouncementBean.class);
        }
        //将结果返回给activity

        @Override
        protected void onPostExecute(AnnouncementBean bean) {

            loading.dismiss();
                // A null bean shows the no-data view; result code 0 shows the list when
                // resultobject is present and the no-data view when it is absent; any other result
                // code leaves both views as they were.
                if(bean != null){
                    if (bean.getResultcode() == 0) {
                        if(bean.getResultobject()!=null){
                            refreshListView.setVisibility(View.VISIBLE);
                            relNoData.setVisibility(View.GONE);
                            // A new adapter is built on each load and replaces the previous one,
                            // which the item click listener then reads.
                            messAdapter = new JobMessAdapter(EmploymentNoticeActivity.this,bean.getResultobject());
                            refreshListView.setAdapter(messAdapter);
                            messAdapter.notifyDataSetChanged();
                            Log.e("SlipListLayout",""+bean.getResultobject());
                        }else{
                            refreshListView.setVisibility(View.GONE);
                            relNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    refreshListView.setVisibility(View.GONE);
                    relNoData.setVisibility(View.VISIBLE);
                }


        }

    }

    /**
     * Loads the department list for every tag other than "0"; it differs from GetJobMessage in
     * sending only mobileLogin and in how it treats the result.
     */
    class GetAuthMessage extends AsyncTask<String, Void, AnnouncementBean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();

        }

        @Override
        protected AnnouncementBean doInBackground(String... params) {
            String resultData = null;
            try {

                resultData = SingleOkHttpUtils.okSyncPost(EmploymentNoticeActivity.this, url, "mobileLogin","true");
                Log.e("123", resultData);

            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, EmploymentNoticeActivity.this);
                return null;
            }


            return FastJsonTools.getBean(resultData, AnnouncementBean.class);
        }
        //将结果返回给activity

        @Override
        protected void onPostExecute(AnnouncementBean bean) {

            loading.dismiss();
            if(bean != null){
                // Unlike GetJobMessage, a nonzero result code here shows the no-data view, and
                // resultobject is handed to the adapter without a null check.
                if (bean.getResultcode() == 0) {

                    refreshListView.setVisibility(View.VISIBLE);
                    relNoData.setVisibility(View.GONE);
                    adapter = new EmploymentAdapter(EmploymentNoticeActivity.this,bean.getResultobject());
                    refreshListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }else{
                    refreshListView.setVisibility(View.GONE);
                    relNoData.setVisibility(View.VISIBLE);
                }
            }else{
                refreshListView.setVisibility(View.GONE);
                relNoData.setVisibility(View.VISIBLE);
            }


        }

    }

    /**
     * Reads the stored update time as the window start and now as its end, then hands both with
     * the handler and typeStr to getSessionIds; the outcome reaches the handler, not this method.
     */
    private void getTypeData(String typeStr) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this,
                startTime, endTime, handler,typeStr);
    }


    /**
     * 显示dialog
     *
     */
    public   void showLoadDialog(String result) {

        // One ProgressDialog is created on the first call and reused afterwards, with only its
        // message updated.
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setMessage(result);
            loadDialog.show();
        } else {
            loadDialog.setMessage(result);
            loadDialog.show();
        }
        // Returning true for the back key consumes it, so back does not cancel the dialog; other
        // keys get default handling.
        loadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 取消显示加载框
     */
    public void dismissDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }

    }
    /**
     * Runs on the main thread; a "finish" message always reloads the announcement list, whatever
     * the tag, using the url the handler last built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent msg){
        if(msg.getMessage().equals("finish")){
           task = new GetJobMessage().execute();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages keeps a late session reply from starting a new task.
        handler.removeCallbacksAndMessages(null);
        if (task != null) {
            // cancel(false) lets a running request finish but makes AsyncTask skip onPostExecute,
            // so the destroyed views are not updated.
            task.cancel(false);
        }
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The check keeps unregister from running when this activity is not registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
