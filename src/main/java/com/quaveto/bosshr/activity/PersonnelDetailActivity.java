/*
 * Shows one trainee's record for a training and lets the user mark it approved or failed, then
 * submit that choice. On create it reads trainId and studyId from the intent and asks
 * getTokenUtils for a session id. That id comes back through handler to setData, which posts to
 * getATrainStudyDetail and fills the views through parse. Tapping the right title fetches a fresh
 * session id through handlerd instead, and updateState posts the checkbox choice to
 * updateATrainStudyDetail; after a full success it finishes and posts a "tarn" MessageEvent. Both
 * requests share the stored "updateTime" value: startTime is read once, and endTime is written
 * back after a success.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.PersonDetailBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 人员详情
 */

public class PersonnelDetailActivity extends Activity implements View.OnClickListener {

    /**
     * Title-bar container; right_title, main_title and left_image are looked up inside it rather
     * than in the whole layout.
     */
    private View main;
    private SpotsDialog dialog;
    private TextView rightTitle;
    private ImageView leftImage;
    private TextView title;
    private TextView tvName, name;
    private TextView tvGender, gender;
    private TextView tvFormalSchool, formalSchool;
    private TextView tvBirthday, birthday;
    private TextView tvAge, age;
    private TextView tvJoinProject, joinProject;
    private TextView tvJoinTime, joinTime;
    private TextView tvState, state;
    private TextView tvHasFinish;
    private RelativeLayout relSuccess, relFailed;
    /**
     * Kept mutually exclusive by setListener, onClick and parse; updateState reads them to choose
     * trainState "1" or "2".
     */
    private CheckBox checkBoxApproved, checkBoxAuditFailed;
    /**
     * Set to "1" or "2" whenever parse or a row click changes the checkboxes.
     */
    private String trainState;
    private ImageView headImage;

    //传递过来的trainid
    private String trainid;
    private String studyid;
    /**
     * startTime is loaded once from the "updateTime" preference, and endTime is refreshed just
     * before each session-id request. endTime is what gets stored back as "updateTime" after a
     * successful response.
     */
    private long startTime;
    private long endTime;

    /**
     * One client shared by the detail load and the submit.
     */
    private OkhttpUtils okhttpUtils = new OkhttpUtils();

    /**
     * Must run after setContentView, since every lookup searches the inflated layout. It also
     * reads the intent extras and the stored time, and routes the two rows and the right title to
     * onClick.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        headImage = findViewById(R.id.headImage);
        rightTitle = (TextView) main.findViewById(R.id.right_title);
        rightTitle.setText("完成");
        rightTitle.setVisibility(View.VISIBLE);
        dialog = new SpotsDialog(this);
        tvName = findViewById(R.id.tv_name);
        name = findViewById(R.id.name);
        tvGender = findViewById(R.id.tv_gender);
        gender = findViewById(R.id.gender);
        tvFormalSchool = findViewById(R.id.tv_formalSchool);
        formalSchool = findViewById(R.id.formalSchool);
        tvBirthday = findViewById(R.id.tv_birthday);
        birthday = findViewById(R.id.birthday);
        tvAge = findViewById(R.id.tv_age);
        age = findViewById(R.id.age);
        tvJoinProject = findViewById(R.id.tv_joinProject);
        joinProject = findViewById(R.id.joinProject);
        tvJoinTime = findViewById(R.id.tv_joinTime);
        joinTime = findViewById(R.id.joinTime);
        tvState = findViewById(R.id.tv_state);
        state = findViewById(R.id.state);
        tvHasFinish = findViewById(R.id.tv_hasFinish);
        relSuccess = findViewById(R.id.rel_success);
        checkBoxApproved = findViewById(R.id.checkBoxApproved);
        relFailed = findViewById(R.id.rel_failed);
        checkBoxAuditFailed = findViewById(R.id.checkBoxAuditFailed);

        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        title.setText("详情");
        // The keys are case-sensitive and match the extras PersonnelListActivity puts when a row
        // is tapped.
        trainid = getIntent().getStringExtra("trainId");
        studyid = getIntent().getStringExtra("studyId");

        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();

        relSuccess.setOnClickListener(this);
        relFailed.setOnClickListener(this);
        rightTitle.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personnel_detail_activity);
        // findViews must come before getTypeData, because the load uses startTime, trainid and
        // studyid set there.
        findViews();
        getTypeData();
        setListener();
    }

    /**
     * Receives the session id string in msg.obj and starts the detail load. handlerd receives the
     * same kind of id but submits instead, so the handler passed to getSessionId decides which
     * request follows.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String result = (String) msg.obj;
            setData(result);

        }
    };

    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String result = (String) msg.obj;
            updateState(result);

        }
    };

    /**
     * endTime is refreshed so that the value saved after a success is the time of this request.
     */
    private void getTypeData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }

    /**
     * The session id is appended to the URL as a ;JSESSIONID= path parameter. If neither checkbox
     * is checked, the request is sent without any trainState.
     */
    private void updateState(String result) {
        String url = Http.BASE_URL + "updateATrainStudyDetail;JSESSIONID=" + result;
        Map<String, String> params = new HashMap<>();
        params.put("mobileLogin", "true");
        params.put("trainid", trainid);
        params.put("studyid", studyid);
        if (checkBoxApproved.isChecked()) {
            params.put("trainState", "1");
            Log.e("trainState=======", "1");
        } else if (checkBoxAuditFailed.isChecked()) {
            params.put("trainState", "2");
            Log.e("trainState=======", "2");
        }
        //打印参数
        LogUtils.getParamters(url, params);
        // BeforeCallBack shows the progress dialog, and each of the three outcome callbacks
        // dismisses it.
        okhttpUtils.postMap(url, params, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在提交");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(PersonnelDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    JSONObject jsonObject = new JSONObject(resultData);
                    String resultcode = jsonObject.getString("resultcode");
                    // resultcode is compared as a string here, but as a number in setData. Only
                    // resultcode "0" together with change_code "0" shows the message and closes
                    // the screen. For example, resultcode "0" with change_code "1" saves
                    // updateTime but leaves the screen open with no message.
                    if ("0".equals(resultcode)) {
                        Utils.setlongSharedPreference(PersonnelDetailActivity.this, "updateTime", endTime);
                        JSONObject jobObj = jsonObject.getJSONObject("resultobject");
                        String change_code = jobObj.getString("change_code");
                        String change_message = jobObj.getString("change_message");
                        if ("0".equals(change_code)) {
                            Utils.showToast(PersonnelDetailActivity.this, change_message);
                            // The "tarn" event is what makes PersonnelListActivity reload its list
                            // after a change.
                            finish();
                            EventBus.getDefault().post(new MessageEvent("tarn"));
                        }
                    }
                } catch (Exception e) {
                    // A missing key or non-JSON body throws here; it is logged and reported with
                    // the same toast as a network failure.
                    Log.e("result", "updateState parse", e);
                    Toast.makeText(PersonnelDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String errorNumber, Exception e) {
                dialog.dismiss();
                // Unlike onFailure, this path only logs and shows the user nothing.
                Log.e("result", e.getMessage().toString());
            }
        });
    }

    /**
     * Same session-id URL pattern as updateState, but it only reads data. A resultcode of 0 stores
     * endTime and fills the views; any other code leaves them empty without a message.
     */
    private void setData(String result) {
        String url = Http.BASE_URL + "getATrainStudyDetail;JSESSIONID=" + result;
        Map<String, String> params = new HashMap<>();
        params.put("mobileLogin", "true");
        params.put("trainid", trainid);
        params.put("studyid", studyid);
        //打印参数
        LogUtils.getParamters(url, params);
        okhttpUtils.postMap(url, params, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(PersonnelDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    PersonDetailBean personDetailBean = new Gson().fromJson(resultData, PersonDetailBean.class);
                    if (personDetailBean.getResultcode() == 0) {
                        Utils.setlongSharedPreference(PersonnelDetailActivity.this, "updateTime", endTime);

                        parse(personDetailBean);
                    }
                } catch (Exception e) {
                    Log.e("result", "setData parse", e);
                    Toast.makeText(PersonnelDetailActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(String errorNumber, Exception e) {
                dialog.dismiss();
                Log.e("result", e.getMessage().toString());
            }
        });
    }

    /**
     * Copies the response fields into the value views. trainState "1" checks approved; any other
     * value, null included, checks failed. For example, "0" ends up as failed with trainState "2".
     */
    private void parse(PersonDetailBean personDetailBean) {
        PersonDetailBean.ResultobjectBean resultobject = personDetailBean.getResultobject();
        name.setText(resultobject.getName());
        gender.setText(resultobject.getSex());
        formalSchool.setText(resultobject.getDegree());
        birthday.setText(resultobject.getBirth());
        age.setText(resultobject.getAge());
        joinProject.setText(resultobject.getTrainingTitle());
        joinTime.setText(resultobject.getTraintime());
        if ("1".equals(resultobject.getTrainState())) {
            checkBoxApproved.setChecked(true);
            checkBoxAuditFailed.setChecked(false);
            trainState = "1";
        } else {
            checkBoxApproved.setChecked(false);
            checkBoxAuditFailed.setChecked(true);
            trainState = "2";
        }
    }

    /**
     * Clicking a checkbox always forces it on and the other off, so a checked box can't be cleared
     * by tapping it again and the pair behaves like radio buttons.
     */
    private void setListener() {
        checkBoxApproved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxApproved.setChecked(true);
                checkBoxAuditFailed.setChecked(false);
            }
        });
        checkBoxAuditFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxApproved.setChecked(false);
                checkBoxAuditFailed.setChecked(true);
            }
        });
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The two rows behave like their checkboxes and also record trainState. The right title starts
     * a submit by fetching a fresh session id routed to handlerd.
     */
    @Override
    public void onClick(View v) {
        if (v == relSuccess) {
            trainState = "1";
            checkBoxApproved.setChecked(true);
            checkBoxAuditFailed.setChecked(false);
        } else if (v == relFailed) {
            trainState = "2";
            checkBoxApproved.setChecked(false);
            checkBoxAuditFailed.setChecked(true);
        } else if (v == rightTitle) {
            endTime = System.currentTimeMillis();
            getTokenUtils.getSessionId(this, startTime, endTime, handlerd);
        }
    }


}
