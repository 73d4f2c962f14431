/*
 * Shows a list of people for the category given by the "tag" extra, with the title chosen from
 * tags "1" to "5". onCreate finds the views and then requests a session id; handler builds the
 * list URL from that id and starts GetMobTask. GetMobTask posts the tag and the optional typed
 * name, then replaces the ListView adapter with the result. A search action stores the typed name
 * and reloads once the URL exists. Tapping a row opens FileManageListDetailActivity with that
 * row's user id.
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.LaborListAdapter;
import com.quaveto.bosshr.bean.LaboBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

public class LaborListActivity extends Activity implements View.OnClickListener {

    private View main;
    private TextView title;
    private ImageView leftImage;
    private ImageView imageSearch;
    private EditText editText;
    private ListView listview;
    private RelativeLayout relNoData;
    private TextView prompt,loadDataAgain;

    private LaborListAdapter adapter;
    private long startTime;
    private long endTime;

    private ProgressDialog loadDialog;

    private String url = "";
    private String userName = "";

    private String tag;

    /* 获取服务器返回token的handler */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String sessionId = b.getString("id");
            String type = b.getString("type");

            url = Http.BASE_URL + "getregisterlist;JSESSIONID=" + sessionId;
            new GetMobTask().execute();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.labormc_list_activity);
        findViews();//findViewById;
        getTypeData("getregisterlist");

    }

    private void findViews() {

        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);

        // The same tag is read again from the intent by GetMobTask and sent as the request's
        // "type" parameter.
        tag=getIntent().getStringExtra("tag");

        if("1".equals(tag)) {
            title.setText("转移就业人员名单");
        }else if("2".equals(tag)){
            title.setText("自主创业人员名单");
        }else if("3".equals(tag)){
            title.setText("公益性岗位安置人员名单");
        }else if("4".equals(tag)){
            title.setText("公益专岗名单");
        }else if("5".equals(tag)){
            title.setText("特设公益岗位名单");
        }


        imageSearch = (ImageView) findViewById(R.id.imageSearch);
        editText = (EditText) findViewById(R.id.editText);
        listview = (ListView) findViewById(R.id.listview);
        relNoData = (RelativeLayout) findViewById(R.id.relNoData);
        prompt = (TextView) findViewById(R.id.prompt);
        loadDataAgain = (TextView) findViewById(R.id.load_data_again);

        leftImage.setOnClickListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard's state; after a search action the
                    // keyboard is normally showing, so this hides it.
                    imm.toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Clearing the text and searching again reloads the full list, because
                    // GetMobTask sends no name when userName is "".
                    userName = textView.getText().toString();
                    // Before the session id arrives, the pending load started by handler uses this name.
                    if (!url.equals("")) {
                        // The URL is set only after the session id arrives, so a search before
                        // that point starts no task of its own.
                        new GetMobTask().execute();
                    }
                    return true;
                }
                return false;
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LaborListActivity.this, FileManageListDetailActivity.class);
                // A row can only be tapped after a load has filled the list, and that load also
                // sets adapter, so adapter is not null here.
                intent.putExtra("laborForceId", adapter.getItem(position).getUserid());
                startActivity(intent);

            }
        });
    }

    /**
     * 获取token
     */
    private void getTypeData(String type) {
        // Passes the stored "updateTime" value and the current time to getTokenUtils, which
        // reports the session id through handler.
        startTime = Utils.getlongSharedPreference(LaborListActivity.this,
                "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(LaborListActivity.this, startTime, endTime, handler, type);
    }

    @Override
    public void onClick(View view) {
        if (view == leftImage) {
            finish();
        }
    }

    /**
     * 加载圈显示
     */
    public void showLoadDialog(String swt) {
        // One ProgressDialog is created lazily and reused; later calls only change its message and
        // show it again.
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setMessage(swt);
            loadDialog.show();
        } else {
            loadDialog.setMessage(swt);
            loadDialog.show();
        }
        loadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Consuming the back key keeps the loading dialog on screen until dismissDialog
                // runs after the request.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void dismissDialog() {
        // 取消加载圈
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * 获取名单
     */
    class GetMobTask extends AsyncTask<String, Void, LaboBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadDialog("加载中");
        }

        @Override
        protected LaboBean doInBackground(String... params) {
            String flag = "";
            try {
                // The "name" parameter is added only when a search term exists; otherwise the
                // request asks for the whole category.
                if (userName.equals("")) {
                    flag = SingleOkHttpUtils.okSyncPost(LaborListActivity.this, url,
                            "mobileLogin", "true", "type", getIntent().getStringExtra("tag"));
                } else {
                    flag = SingleOkHttpUtils.okSyncPost(LaborListActivity.this, url,
                            "mobileLogin", "true", "type", getIntent().getStringExtra("tag")
                            , "name", userName);
                }
                Log.e("获取名单", flag);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, LaborListActivity.this);
                return null;
            }
            return FastJsonTools.getBean(flag, LaboBean.class);
        }

        @Override
        protected void onPostExecute(LaboBean mobBean) {
            dismissDialog();
            if (null != mobBean) {
                // Only result code 0 with a non-null result object replaces the list; any other
                // outcome leaves the earlier adapter in place.
                if (mobBean.getResultcode()==0) {
                    if (mobBean.getResultobject() != null) {
                        // A new adapter is built on every successful load instead of updating the
                        // old one's data.
                        adapter = new LaborListAdapter(LaborListActivity.this, mobBean.getResultobject());
                        listview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


}
