/*
 * Lists public-welfare job applications from the server, optionally filtered by company name, and
 * opens a detail screen for a tapped row. Each load takes two hops: getTypeData asks getTokenUtils
 * for a session id and hands it the handler; the handler builds the request URL with that id and
 * starts GetListNotice. That task posts the request on a background thread and fills the list on
 * the UI thread. The url and companyName fields are shared across these steps, so a task reads
 * whatever values they hold when it runs.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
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
import com.quaveto.bosshr.adapter.WelFraeAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.WelFraeBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

/**
 * 公益性岗位申请
 */
public class WelFraeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.listview)
    ListView listview;
    WelFraeAdapter adapter;
    private Loading_view loading;
    private long startTime;
    private long endTime;
    /**
     * Starts empty, so the first load from init sends an empty company-name filter.
     */
    private String companyName = "";
    private String url = "";

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_wel_frae;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("公益性岗位申请");
        loading = new Loading_view(mContext, R.style.CustomDialog);
        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searching with an empty box does nothing, so the last searched name stays in
                // companyName and the list is not reloaded unfiltered.
                if (!editText.getText().toString().equals("")) {
                    companyName = editText.getText().toString();
                    getTypeData("getCompanyPublicApplyList");
                }
            }
        });
        getTypeData("getCompanyPublicApplyList");
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, WelShowInfoActivity.class);
                // The tapped row's id becomes the "id" extra that WelShowInfoActivity sends in its
                // detail request.
                intent.putExtra("id", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The time window runs from the stored "updateTime" preference value to now, and both ends are
     * passed along with the handler that receives the session id.
     */
    private void getTypeData(String name) {
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, name);
    }

    /**
     * Created as a field, so it is bound to the main looper and its callback can start the
     * AsyncTask; it expects the message data to carry the session id under "id".
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            bundle.getString("type");
            // The endpoint name is fixed here rather than taken from the name given to
            // getTypeData, and the session id is appended as a path parameter.
            url = Http.BASE_URL + "getCompanyPublicApplyList" + ";JSESSIONID=" + sessionId;
            new GetListNotice().execute();

        }
    };

    class GetListNotice extends AsyncTask<String, Void, WelFraeBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected WelFraeBean doInBackground(String... strings) {
            String data = null;
            try {
                data = SingleOkHttpUtils.okSyncPost(WelFraeActivity.this, url, "mobileLogin", "true",
                        "companyName", companyName);
                Log.e("公益性岗位", data);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, WelFraeActivity.this);
                // Returning null makes onPostExecute only dismiss the loading dialog, which leaves
                // the previous list on screen.
                return null;
            }
            return FastJsonTools.getBean(data, WelFraeBean.class);
        }

        @Override
        protected void onPostExecute(WelFraeBean bean) {
            loading.dismiss();
            if (bean != null) {
                // A result code other than 0 also leaves the list unchanged; only a null result
                // object clears it and shows the no-data toast.
                if (bean.getResultcode() == 0) {
                    if (bean.getResultobject() != null) {
                        adapter = new WelFraeAdapter(mContext, bean.getResultobject());
                        listview.setAdapter(adapter);
                    } else {
                        listview.setAdapter(null);
                        ToastUtils.shortToast(mContext, "暂无数据");
                    }
                }
            }
        }
    }
}
