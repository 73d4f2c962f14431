/*
 * Shows the detail of one evaluation completion record for a single user. On init it asks
 * getTokenUtils for a session id and passes it the handler. The handler builds the request URL
 * from that id and starts GetAuthMessage. On a background thread the task posts the evaluationId
 * and userId taken from the launching intent. Back on the UI thread it fills the four value text
 * views from the first returned record. The url field is the only state the handler and the task
 * share, so the task must start only after the handler has set it.
 */
package com.quaveto.bosshr.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.RecordInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

public class RecordInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.tv_inspection_scope)
    TextView tvInspectionScope;
    @BindView(R.id.et_inspection_scope)
    TextView etInspectionScope;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_start_time)
    TextView etStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_end_time)
    TextView etEndTime;
    @BindView(R.id.tv_assessment_subject)
    TextView tvAssessmentSubject;
    @BindView(R.id.et_assessment_subject)
    TextView etAssessmentSubject;
    /**
     * Time window handed to getTokenUtils: the start is the stored "updateTime" preference and the
     * end is the moment the request is made.
     */
    private long startTime;
    private long endTime;

    /**
     * Empty until the handler runs; GetAuthMessage reads it, so the task has to be executed only
     * after the handler has filled it in.
     */
    private String url = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_record_info;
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
        tvTitle.setText("详情");
        // The type name given here matches the endpoint path that the handler later puts into the
        // URL.
        getTypeData("getEvaluationCompletionDetail");
    }

    /**
     * 获取Token
     */
    private void getTypeData(String typeName) {
        this.startTime = Utils.getlongSharedPreference(RecordInfoActivity.this, "updateTime");
        this.endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(RecordInfoActivity.this, this.startTime, this.endTime, handler, typeName);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The session id arrives in the message's data bundle under the key "id", not in
            // msg.obj.
            String tokenid = msg.getData().getString("id");
            // The session id is appended as a ;JSESSIONID= path parameter on the endpoint path
            // rather than as a form field.
            url = Http.BASE_URL + "getEvaluationCompletionDetail;JSESSIONID="
                    + tokenid;
            new GetAuthMessage().execute();
        }
    };

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    class GetAuthMessage extends AsyncTask<String, Void, RecordInfoBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected RecordInfoBean
        doInBackground(String... params) {
            String data;
            try {
                // Blocking POST whose arguments alternate name and value; both ids come from the
                // intent that started this screen. Any exception is reported through httpException
                // and turns into a null result.
                data = SingleOkHttpUtils.okSyncPost(RecordInfoActivity.this,
                        url, "mobileLogin", "true",
                        "evaluationId", getIntent().getStringExtra("evaluationId"),
                        "userId", getIntent().getStringExtra("userId"));
                Log.e("详情", data);
            } catch (final Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, RecordInfoActivity.this);
                return null;
            }
            return FastJsonTools.getBean(data, RecordInfoBean.class);
        }

        @Override
        protected void onPostExecute(RecordInfoBean flag) {
            // A null result from a failed request, a non-zero resultcode, or a null or empty
            // resultobject all leave the fields unchanged. Only the first record in the list is
            // ever shown.
            if (flag != null) {
                if (flag.getResultcode() == 0) {
                    if (flag.getResultobject() != null && !flag.getResultobject().isEmpty()) {
                        etInspectionScope.setText(flag.getResultobject().get(0).getAssessment_range());
                        etStartTime.setText(flag.getResultobject().get(0).getStart_date());
                        etEndTime.setText(flag.getResultobject().get(0).getEnd_date());
                        etAssessmentSubject.setText(flag.getResultobject().get(0).getEvaluationTitle());
                    }
                }
            }
        }
    }
}
