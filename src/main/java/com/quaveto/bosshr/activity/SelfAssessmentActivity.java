/*
 * Lets the user score each task of one assessment and submit the self-assessment. onCreate shows
 * the assessment passed in the intent under "assess_data" and fills a SelfAssessmentAdapter with
 * its tasks. The adapter reports the total available score through listener. Each change to the
 * entered scores goes through listener2, which rebuilds the submission string sb and the sum
 * num_show. Pressing submit checks num_show against num_all and requests a session id; the handler
 * then posts sb together with the assessment's id.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.SelfAssessmentAdapter;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SelfAssessmentActivity extends Activity implements View.OnClickListener {


    private ImageView leftImage;


    private SelfAssessmentAdapter adapter;

    private TextView score;




    private AssessmentBean.ResultobjectBean bean;

    private OkhttpUtils okHttpUtils = new OkhttpUtils();

    private View main;

    /**
     * Submission payload made of "taskId:score," pairs, one per entry in listener2's map. It is
     * emptied and rebuilt on every change.
     */
    private StringBuilder sb = new StringBuilder();


    /**
     * The adapter calls this with the total available score, the score to display and an id.
     * num_all is the upper limit that submit checks against.
     */
    private SelfAssessmentAdapter.OnScoreListener listener = new SelfAssessmentAdapter.OnScoreListener() {
        @Override
        public void onScore(int totalscore, int endscore, String id) {
            score.setText(totalscore + "分");
            num_all = totalscore;
            endScore.setText(endscore + "分");
           assessmentId= id;

        }
    };
    private int num_show = 0;
    private int num_all = 0;
    /**
     * The map's keys are adapter positions and its values are the entered scores as text. For
     * entries {0:"5", 1:"3"} whose task ids are A and B, sb becomes "A:5,B:3," in the map's
     * iteration order and num_show becomes 8. A value that is not a decimal integer makes parseInt
     * throw.
     */
    private SelfAssessmentAdapter.OnScoreListener2 listener2 = new SelfAssessmentAdapter.OnScoreListener2() {
        @Override
        public void onScore2(HashMap map) {
            num_show = 0;
            assessmentId = "";
            sb.setLength(0);
            Set<Map.Entry<Integer, String>> eset = map.entrySet();
            for (Map.Entry<Integer, String> entry : eset) {
                int key = entry.getKey();
                String value = entry.getValue();
                // After the loop assessmentId holds only the last pair visited; the full list is
                // kept in sb.
                assessmentId = adapter.getItem(key).getEvaluationTsakId() + ":" + value;
                sb.append(assessmentId).append(",");
                num_show = num_show + Integer.parseInt(value);
            }

            endScore.setText(num_show + "分");

        }
    };



    private ListView listview;
    private LinearLayout lin_score;
    private TextView etInspectionScope;
    private TextView etStartTime;
    private TextView etEndTime;
    private TextView etAssessmentSubject;

    private TextView endScore;
    private String assessmentId;

    private SpotsDialog dialog;
    private Button btnSubmit;
    /**
     * Id of the assessment shown on screen, set from the intent's bean and sent as "id" when the
     * user submits.
     */
    private String projectId;
    private int num=0;

    private long startTime;
    private long endTime;

    private void findViews() {

        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) findViewById(R.id.left_image);
        title.setText("待自评");

        bean = (AssessmentBean.ResultobjectBean) getIntent().getSerializableExtra("assess_data");

        etInspectionScope = (TextView) findViewById(R.id.et_inspection_scope);
        etStartTime = (TextView) findViewById(R.id.et_start_time);
        etEndTime = (TextView) findViewById(R.id.et_end_time);
        etAssessmentSubject = (TextView) findViewById(R.id.et_assessment_subject);
        listview = (ListView) findViewById(R.id.listview);
        score = (TextView) findViewById(R.id.score);
        endScore = (TextView) findViewById(R.id.end_score);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        lin_score = (LinearLayout) findViewById(R.id.lin_score);
        dialog = new SpotsDialog(this);

        //获取Token
        this.startTime = Utils.getlongSharedPreference(SelfAssessmentActivity.this, "updateTime");
        this.endTime = System.currentTimeMillis();

        btnSubmit.setOnClickListener(this);
        // Calls the bean overload, which fills the views and the list; the String overload is the
        // one that submits.
        setData(bean);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if(v == btnSubmit) {
            // Equality is allowed, so the entered sum may reach num_all but not exceed it.
            if(num_show<=num_all){
                    endTime = System.currentTimeMillis();
                    // The session id comes back asynchronously through handler, which performs the
                    // actual submission.
                    getTokenUtils.getSessionId(SelfAssessmentActivity.this, startTime, endTime, handler);
            }else {
                ToastUtils.shortToast(SelfAssessmentActivity.this,"输入分数应小于等于总分值，请重新输入");
            }
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This token call delivers the session id in msg.obj, unlike the Record activities,
            // which read it from the data bundle.
            String sessionId = (String) msg.obj;
            setData(sessionId);

        }
    };

    /**
     * Posts mobileLogin, the sb string as assessmentId and projectId as id to the
     * submitselfassessment endpoint, with the session id as a JSESSIONID path parameter.
     */
    private void setData(String sessionId) {
        String url = Http.BASE_URL + "submitselfassessment;JSESSIONID=" + sessionId;

        Map<String, String> mp = new HashMap<>();

        mp.put("mobileLogin", "true");
        mp.put("assessmentId",sb.toString());
        mp.put("id",projectId);

        LogUtils.getParamters(url, mp);

        okHttpUtils.postMap(url, mp, new BaseCallBack() {

            @Override
            public void BeforeCallBack() {
                // The loading dialog is shown before the request is made, and each of the callback
                // paths below dismisses it.
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(SelfAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                Log.e("resultData", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String resultcode = object.getString("resultcode");
                    // The screen closes and the "pj" event is posted only when both resultcode and
                    // signup_result are "0". Any other result only dismisses the dialog; a parse
                    // error shows a toast.
                    if ("0".equals(resultcode)) {
                        JSONObject json=object.getJSONObject("resultobject");
                        String siggup_message = json.getString("siggup_message");
                        String signup_result = json.getString("signup_result");
                        if("0".equals(signup_result)){
                            Utils.showToast(SelfAssessmentActivity.this, siggup_message);
                            finish();
                            EventBus.getDefault().post(new MessageEvent("pj"));
                        }
                    }



                } catch (Exception e) {
                    Toast.makeText(SelfAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();

                }


            }

            @Override
            public void onError(String data, Exception e) {

                dialog.dismiss();
                try {
                    // If e or its message is null, the resulting exception is caught; the toast is
                    // shown either way.
                    Log.e("result", e.getMessage().toString());
                    Toast.makeText(SelfAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    Toast.makeText(SelfAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private TextView title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_assessment_activity);
        findViews();
        setListener();
    }

    private void setData(AssessmentBean.ResultobjectBean bean) {
        // The task list is read from the field while the header values come from the parameter;
        // findViews passes the field, so both refer to the same object.
        List<AssessmentBean.ResultobjectBean.EvaluationTaskListBean> listDatas = this.bean.getEvaluationTaskList();
        etInspectionScope.setText(bean.getAssessment_range());
        etStartTime.setText(bean.getStart_date());
        etEndTime.setText(bean.getEnd_date());


        projectId=bean.getId();
        etAssessmentSubject.setText(bean.getAssessmenttitle());

        // If there is no task list, no adapter is created and the list stays empty.
        if (this.bean.getEvaluationTaskList() != null) {
            adapter = new SelfAssessmentAdapter(this, listDatas, listener, listener2);
            listview.setAdapter(adapter);
        }
        Utils.setListViewHeightBasedOnChildren(listview);

    }

    /**
     * Empty; onCreate calls it after findViews.
     */
    private void setListener() {
    }
}
