/*
 * Shows a list of posts awaiting audit, fetched from the server with four optional filters.
 * Loading takes two steps. getTypeData2 asks getTokenUtils for a session id, which arrives on
 * handler2 tagged with a request key. handler2 then builds the session URL and starts GetFan,
 * which posts the filters in the background and binds the parsed ManageBean to the list. The
 * filter fields start empty, so the first load sends blank filters. JobManageShowActivity returns
 * new filter values, which are stored and trigger a fresh load.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.ManageAdapter;
import com.quaveto.bosshr.adapter.PostManagementAdapter;
import com.quaveto.bosshr.bean.ManageBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

public class PostManagementActivity extends Activity implements View.OnClickListener {

    private View main;
    private TextView title;
    private ImageView leftImage, rightImage, searchImage;
    private ProgressDialog loadDialog;
    private RelativeLayout rly_ok;
    private ListView listview;
    private ManageAdapter manageAdapter;

    /**
     * Filter values sent with every getAuditList request. They are empty strings until a result
     * from JobManageShowActivity replaces them, and they keep their last values for later reloads.
     */
    private String name="";
    private String type="";
    private String companyName="";
    private String state="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_management);
        findViews();
        // The key passed here comes back in the handler message's type field, and handler2 starts
        // a load only for getAuditList.
        getTypeData2("getAuditList");
    }

    private void getTypeData2(String d) {
        // startTime is the saved updateTime preference and endTime is the current clock.
        // getSessionIds posts the session id to handler2 rather than returning it.
        startTime = Utils.getlongSharedPreference(this,"updateTime");
        endTime= System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler2,d);
    }

    private void findViews() {
        main = findViewById(R.id.main);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        searchImage = (ImageView)main.findViewById(R.id.search_image);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("岗位管理");
        listview = (ListView) findViewById(R.id.listview);

        rightImage.setVisibility(View.VISIBLE);
        rightImage.setBackgroundResource(R.drawable.search);
        searchImage.setVisibility(View.GONE);

        rly_ok.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        // This listener replaces the one set two lines up, so a tap on the search icon opens
        // JobManageShowActivity with request code 0 instead of reaching onClick.
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(PostManagementActivity.this,JobManageShowActivity.class);
                startActivityForResult(i,0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 0 updates the filters. The extras name, name_type,
        // dw_name and sate map to name, type, companyName and state, and then the list reloads
        // with them.
        if (requestCode==0&&resultCode==RESULT_OK){
            name=data.getStringExtra("name");
            type=data.getStringExtra("name_type");
            companyName=data.getStringExtra("dw_name");
            state=data.getStringExtra("sate");
            getTypeData2("getAuditList");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rly_ok) {
            finish();
        } else if (v == rightImage) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String s = Utils.getStringSharedPreference(this, "postAdd");
        if (!"0".equals(s)) {
            if ("1".equals(s)) {
            }
        }
    }

    /**
     * Creates the ProgressDialog once and reuses it afterwards, updating only the message. The key
     * listener returns true for the back key and so consumes it, which means the dialog cannot be
     * closed with back while loading; dismissDialog closes it.
     */
    public void showLoadDialog(String msg) {
        if (null == loadDialog) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setMessage(msg);
            loadDialog.show();
        } else {
            loadDialog.setMessage(msg);
            loadDialog.show();
        }

        loadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so onPostExecute can
     * call it on every outcome.
     */
    public void dismissDialog() {
        if (null != loadDialog) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
        }
    }

    /**
     * Set by handler2 before GetFan starts and read in doInBackground, so it must be assigned
     * before execute is called.
     */
    private String url_city = "";
    private PostManagementAdapter adapter;
    private long startTime, endTime;
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            String key=bundle.getString("type");

            // Messages with any other type are ignored. The session id is appended as a
            // ;JSESSIONID= path parameter, not sent as a cookie.
            if ("getAuditList".equals(key)){
                url_city = Http.BASE_URL + "getAuditList;JSESSIONID=" + sessionId;
                new GetFan().execute();
            }
        }
    };
    //数据解析 提取需要的字段
    class GetFan extends AsyncTask<String, Void, ManageBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadDialog("加载中");
        }

        @Override
        protected ManageBean doInBackground(String... strings) {
            String json = "";
            // Runs off the UI thread. On any exception the error is handed to httpException and
            // null is returned, which onPostExecute treats as nothing to show.
            try {
                Log.e("这是type啊==",type);
                json = SingleOkHttpUtils.okSyncPost(PostManagementActivity.this, url_city,
                        "mobileLogin", "true","name",name,"type",type,
                        "companyName",companyName,"state",state);
                Log.e("岗位管理", json);

            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, PostManagementActivity.this);
                return null;
            }

            return FastJsonTools.getBean(json, ManageBean.class);
        }

        @Override
        protected void onPostExecute(ManageBean resultBean) {
            dismissDialog();
            if (null == resultBean) {
                return;
            }
            // Result code 0 marks success, and other codes leave the current list as it was. A
            // non-null result object gets a new ManageAdapter on each load, while a null one shows
            // a toast and hides the list.
            if (resultBean.getResultcode().equals("0") ) {


                if (resultBean.getResultobject()!=null){
                    listview.setVisibility(View.VISIBLE);
                    manageAdapter =new ManageAdapter(PostManagementActivity.this,
                            resultBean.getResultobject());
                    listview.setAdapter(manageAdapter);
                    manageAdapter.notifyDataSetChanged();
                }else{
                    ToastUtils.longToast(PostManagementActivity.this,"无数据");
                    listview.setVisibility(View.GONE);
                }

            }
        }
    }

}
