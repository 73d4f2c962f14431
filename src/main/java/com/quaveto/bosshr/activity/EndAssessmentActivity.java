/*
 * Lets the user enter final scores for the evaluation tasks of one assessment and submit them.
 * findViews reads the assessment from the "assess_data" extra, fills the header fields and hands
 * its task list to an EndAssessmentAdapter with two callbacks: one reports the total, self and
 * final scores, the other reports the scores the user typed, which are summed and packed into a
 * task-id:score string. Submit checks that the typed sum does not exceed the total and fetches a
 * session id; its reply reaches the handler, which posts the packed string with the assessment id.
 * On success the screen closes and a "pj" event is posted.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.EndAssessmentAdapter;
import com.quaveto.bosshr.bean.AssessmentBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EndAssessmentActivity extends Activity implements View.OnClickListener {

    private ImageView leftImage;
    private TextView title;
    private View main;
    private TextView etInspectionScope;
    private TextView etStartTime;
    private TextView etEndTime;
    private TextView etAssessmentSubject;
    private ListView listview;
    private EndAssessmentAdapter adapter;
    private TextView score;
    private TextView self_score;
    private TextView end_score;
    private Button btnSubmit;
    private AssessmentBean.ResultobjectBean bean;
    private SpotsDialog dialog;
    private long startTime;
    private long endTime;
    private int num = 0;
    private OkhttpUtils okHttpUtils = new OkhttpUtils();
    /**
     * Holds the entered scores as "taskId:score," pairs with a trailing comma, rebuilt on each
     * score callback and sent as the assessmentId parameter.
     */
    private StringBuilder sb = new StringBuilder();
    private int num_show = 0;
    /**
     * Written by both callbacks; the request sends sb and projectId, not this field.
     */
    private String assessmentId;
    private String projectId;
    /**
     * Total score from the first callback; stays 0 until the adapter reports it.
     */
    private int num_all = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.end_assessment_activity);
        findViews();
    }

    //类别总分
    private EndAssessmentAdapter.OnScoreListener listener = new EndAssessmentAdapter.OnScoreListener() {
        @Override
        public void onScore(int count, int self_score, int end_score, String id) {
            //设置总分
            score.setText(count + "分");
            num_all = count;
            //设置自评分
            EndAssessmentActivity.this.self_score.setText(self_score + "分");
            //设置终评分
            EndAssessmentActivity.this.end_score.setText(end_score + "分");
            //评估ID
            assessmentId = id;
        }
    };
    //用户在adapter中输入的分数，回调
    private EndAssessmentAdapter.OnScoreListener2 listener2 = new EndAssessmentAdapter.OnScoreListener2() {

        @Override
        public void onScore2(HashMap map) {
            // Both the sum and sb are rebuilt from the given map alone. Example: entries {0:"8",
            // 2:"5"} for tasks with ids A and C give num_show 13 and "A:8,C:5,", in whatever order
            // the HashMap iterates.
            num_show = 0;
            sb.setLength(0);
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry en = (Map.Entry) iterator.next();
                // The key is a list position used to look up the task; the value must be a decimal
                // integer, since an empty or non-numeric entry makes parseInt throw.
                int str_1 = (int) en.getKey();
                String str_2 = (String) en.getValue();
                assessmentId = adapter.getItem(str_1).getEvaluationTsakId() + ":" + str_2;
                sb.append(assessmentId).append(",");
                num_show = num_show + Integer.parseInt(str_2);
            }
            end_score.setText(num_show + "分");
        }
    };

    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) findViewById(R.id.left_image);
        title.setText("待终评");
        bean = (AssessmentBean.ResultobjectBean) getIntent().getSerializableExtra("assess_data");
        etInspectionScope = (TextView) findViewById(R.id.et_inspection_scope);
        etStartTime = (TextView) findViewById(R.id.et_start_time);
        etEndTime = (TextView) findViewById(R.id.et_end_time);
        etAssessmentSubject = (TextView) findViewById(R.id.et_assessment_subject);
        listview = (ListView) findViewById(R.id.listview);
        score = (TextView) findViewById(R.id.score);
        self_score = (TextView) findViewById(R.id.self_score);
        end_score = (TextView) findViewById(R.id.end_score);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        dialog = new SpotsDialog(this);
        // startTime comes from the stored "updateTime" preference; endTime is refreshed on each
        // submit.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        btnSubmit.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        setData(bean);
    }

    @Override
    public void onClick(View v) {
        if (v == btnSubmit) {
            // A sum equal to the total is allowed: with a total of 100, scores 60 and 40 submit,
            // while 60 and 45 (105) show the toast. Before the first callback num_all is 0, so any
            // positive sum is refused.
            if (num_show <= num_all) {
                endTime = System.currentTimeMillis();
                getTokenUtils.getSessionId(EndAssessmentActivity.this, startTime, endTime, handler);
            } else {
                ToastUtils.shortToast(EndAssessmentActivity.this, "输入分数应小于等于总分值，请重新输入");
            }

        } else if (v == leftImage) {
            finish();
        }
    }

    /**
     * Expects the session id as a String in msg.obj and submits with it at once.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String type = (String) msg.obj;

            setData(type);

        }
    };

    /**
     * This String overload submits the scores; the other overload fills the screen.
     */
    private void setData(String type) {
        String url = Http.BASE_URL + "submitfinalassessment;JSESSIONID=" + type;
        Map<String, String> params = new HashMap<>();
        params.put("mobileLogin", "true");
        // Sends the packed task-id:score string as assessmentId and the assessment's own id as id.
        params.put("assessmentId", sb.toString());
        params.put("id", projectId);
        LogUtils.getParamters(url, params);
        okHttpUtils.postMap(url, params, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(EndAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                Log.e("resultData", response);
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    String resultcode = json.getString("resultcode");
                    // Only when resultcode and signup_result are both "0" does the screen close
                    // and post "pj". Any other result leaves the screen open with no message; a
                    // parse error shows a toast.
                    if ("0".equals(resultcode)) {
                        JSONObject result = json.getJSONObject("resultobject");
                        String msg = result.getString("siggup_message");
                        String siggup_result = result.getString("signup_result");
                        if ("0".equals(siggup_result)) {
                            Utils.showToast(EndAssessmentActivity.this, msg);
                            finish();
                            EventBus.getDefault().post(new MessageEvent("pj"));
                        }
                    }

                } catch (Exception e) {
                    Toast.makeText(EndAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String resultData, Exception e) {
                dialog.dismiss();
                try {
                    // A null getMessage() makes toString throw; the toast is shown in either
                    // case.
                    Log.e("result", e.getMessage().toString());
                    Toast.makeText(EndAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    Toast.makeText(EndAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The task list is read from the bean field while the header values come from data; findViews
     * passes that same field, so both refer to one object.
     */
    private void setData(final AssessmentBean.ResultobjectBean data) {
        List<AssessmentBean.ResultobjectBean.EvaluationTaskListBean> evaluationTaskList = bean.getEvaluationTaskList();
        etInspectionScope.setText(data.getAssessment_range());
        etStartTime.setText(data.getStart_date());
        etEndTime.setText(data.getEnd_date());
        // projectId is kept for the submit request.
        projectId = data.getId();
        etAssessmentSubject.setText(data.getAssessmenttitle());
        adapter = new EndAssessmentAdapter(this, evaluationTaskList, listener, listener2);
        listview.setAdapter(adapter);
        // Called after setAdapter so the list can be sized from the adapter's rows.
        Utils.setListViewHeightBasedOnChildren(listview);
    }


}
