/*
 * Lists the completion status of one evaluation, one row per user, and opens RecordInfoActivity
 * for the row that is tapped. init fetches a session id through getTokenUtils, and the handler
 * builds the URL from it and runs GetAuthMessage. On a background thread the task posts the
 * evaluationId from the launching intent. On the UI thread it installs a RecordShowAdapter over
 * the returned list. The adapter field is set only by that step, and the url field links the
 * handler to the task.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.RecordShowAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.RecordShowBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

public class RecordShowActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.lv_show)
    ListView lvShow;
    /**
     * Null until a successful response arrives; row clicks read user ids from it.
     */
    RecordShowAdapter adapter;
    private long startTime;
    private long endTime;
    private String url = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_record_show;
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
        tvTitle.setText("完成情况");
        getTypeData("getEvaluationCompletionList");
        // A ListView without an adapter has no rows, so this click path only runs once the adapter
        // has been installed.
        lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, RecordInfoActivity.class);
                // The evaluation id is passed through unchanged and the user id comes from the
                // clicked row, giving RecordInfoActivity the two values it posts.
                intent.putExtra("evaluationId", getIntent().getStringExtra("evaluationId"));
                intent.putExtra("userId",adapter.getItem(position).getUserId());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取Token
     */
    private void getTypeData(String typeName) {
        this.startTime = Utils.getlongSharedPreference(RecordShowActivity.this, "updateTime");
        this.endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(RecordShowActivity.this, this.startTime, this.endTime, handler, typeName);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The session id is read from the message's data bundle under the key "id".
            String tokenid = msg.getData().getString("id");
            url = Http.BASE_URL + "getEvaluationCompletionList;JSESSIONID="
                    + tokenid;
            new GetAuthMessage().execute();
        }
    };

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    class GetAuthMessage extends AsyncTask<String, Void, RecordShowBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected RecordShowBean
        doInBackground(String... params) {
            String data;
            try {
                // Blocking POST on the background thread; any exception is reported through
                // httpException and the task returns null.
                data = SingleOkHttpUtils.okSyncPost(RecordShowActivity.this,
                        url, "mobileLogin", "true",
                        "evaluationId", getIntent().getStringExtra("evaluationId")
                );

                Log.e("完成情况", data);
            } catch (final Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, RecordShowActivity.this);
                return null;
            }
            return FastJsonTools.getBean(data, RecordShowBean.class);
        }

        @Override
        protected void onPostExecute(RecordShowBean flag) {
            // A null result or a non-zero resultcode leaves the list as it was; on success a new
            // adapter replaces any earlier one.
            if (flag != null) {
                if (flag.getResultcode() == 0) {
                    adapter = new RecordShowAdapter(mContext,flag.getResultobject());
                    lvShow.setAdapter(adapter);
                }
            }
        }
    }
}
