/*
 * Lets the user pick a training subject from a grid, add a reason and an optional subject name,
 * and submit these as a training wish. onCreate binds the views, sets the grid listener and asks
 * getTokenUtils for a session id. That id is delivered to handler, which loads the subject list
 * into the grid through setData and parse. Tapping a grid item stores its id in submitTypeId; the
 * submit button then asks for a fresh session id, delivered to handlerd, which posts the wish
 * through submitData. Both requests pass the "updateTime" preference as startTime and store
 * endTime back into it only when the server accepts the request.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TrainingIntentionAdapter;
import com.quaveto.bosshr.bean.TrainIntentgridviewBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class TrainingIntentionActivity extends Activity implements View.OnClickListener {
    private View main;
    private TextView title;
    private ImageView leftImage;
    private GridView gridView;
    private List<String> strList = new ArrayList<>();
    private TrainingIntentionAdapter adapter;
    private OkhttpUtils okhttpUtils = new OkhttpUtils();
    private SpotsDialog dialog;
    private long startTime, endTime;
    /**
     * Stays empty until a grid item is tapped, and onClick refuses to submit while it is empty, so
     * text typed in etType alone does not allow a submission.
     */
    private String submitTypeId = "";
    private EditText etType;//输入的类别名称
    private RelativeLayout rly_ok;//确认按钮
    private EditText etReason;
    private Button btnSubmit;
    private float scale;

    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("培训意向");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        gridView = (GridView) findViewById(R.id.gridView);
        etType = (EditText) findViewById(R.id.etType);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        etReason = (EditText) findViewById(R.id.etReason);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        scale = this.getResources().getDisplayMetrics().density;
        btnSubmit.setOnClickListener(this);
        //获取dialog
        dialog = new SpotsDialog(this);
        //获取时间戳
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        // endTime is set again in getTypeData and in onClick, each time just before a session
        // request, so the value later saved as "updateTime" is the time that request started.
        endTime = System.currentTimeMillis();
        rly_ok.setOnClickListener(this);

    }

    private void setData(String sessionId) {
        //联网获取数据
        String url = Http.BASE_URL + "getTrainSubjectList;JSESSIONID=" + sessionId;
        //发送请求
        Map<String, String> param = new HashMap<String, String>();
        // The session id travels in the URL path; the only body field is the mobileLogin flag.
        param.put("mobileLogin", "true");
        LogUtils.getParamters(url, param);
        okhttpUtils.postMap(url, param, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                // The dialog opened here is dismissed by each of the three outcome callbacks.
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(TrainingIntentionActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    TrainIntentgridviewBean trainIntentgridviewBean = gson.fromJson(resultData, TrainIntentgridviewBean.class);
                    int resultCode = trainIntentgridviewBean.getResultcode();
                    // Only resultcode 0 updates "updateTime" and fills the grid. Any other code
                    // leaves the grid empty with no message; a parse error shows a general error
                    // message.
                    if (resultCode == 0) {
                        //保存时间
                        Utils.setlongSharedPreference(TrainingIntentionActivity.this, "updateTime", endTime);
                        //解析数据
                        parse(trainIntentgridviewBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TrainingIntentionActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(String failString, Exception e) {
                dialog.dismiss();
                // The try catches the NullPointerException raised when e or its message is null,
                // so logging that case does not escape the callback.
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    private void parse(TrainIntentgridviewBean trainIntentgridviewBean) {
        //赋值
        List<TrainIntentgridviewBean.ResultobjectBean> strList = trainIntentgridviewBean.getResultobject();
        // A null or empty subject list installs no adapter, so the grid keeps what it showed
        // before, which is nothing on the first load.
        if (strList != null && strList.size() > 0) {
            adapter = new TrainingIntentionAdapter(this, strList);
            gridView.setAdapter(adapter);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_intention_activity);
        // findViews must run first, because it creates the dialog and reads the startTime that
        // getTypeData and setData rely on.
        findViews();
        setListenr();
        getTypeData();
    }

    /**
     * 获取类别数据
     */
    private void getTypeData() {
        // Refreshes endTime to the moment of this request; startTime keeps the value read in
        // findViews.
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }

    /**
     * 添加监听
     */
    private void setListenr() {
        //给GridView设置监听时间
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter comes from parent, so it is the one parse installed. The tapped
                // position is passed to it and the grid is redrawn. That item's id becomes the
                // subject to submit, and tapping another cell replaces it.
                TrainingIntentionAdapter adapter = (TrainingIntentionAdapter) parent.getAdapter();
                adapter.setSeclection(position);
                adapter.notifyDataSetChanged();
                TrainIntentgridviewBean.ResultobjectBean str = adapter.getItem(position);
                submitTypeId = str.getId();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == btnSubmit) {
            if (!submitTypeId.equals("")) {
                //获取时间戳
                startTime = Utils.getlongSharedPreference(this, "updateTime");
                endTime = System.currentTimeMillis();
                //getSession
                getTokenUtils.getSessionId(this, startTime, endTime, handlerd);
            } else {
                ToastUtils.shortToast(this, "请选择或输入类别");
            }

        } else if (v == rly_ok) {
            // rly_ok closes the screen without submitting.
            finish();
        }

    }


    /***
     * 获取SessionId后请求类别数据
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both handlers are created on the main thread along with the activity. handler
            // answers the initial load and handlerd answers the submit, so the same session helper
            // leads to different requests.
            super.handleMessage(msg);
            String sessionId = (String) msg.obj;
            setData(sessionId);
        }
    };
    /**
     * 与上面是分开的
     */
    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String sessionId = (String) msg.obj;
            submitData(sessionId);
        }
    };

    private void submitData(String sessionid) {
        //url
        String url = Http.BASE_URL + "commitAddTrainWish;JSESSIONID=" + sessionid;
        //参数
        Map<String, String> param = new HashMap<>();
        // Reason and otherSubject are sent exactly as typed, empty strings included; id is the
        // tapped grid item's id.
        param.put("mobileLogin", "true");
        param.put("id", submitTypeId);
        param.put("reason", etReason.getText().toString());
        param.put("otherSubject", etType.getText().toString());
        Log.e("类别", etReason.getText().toString() + "\n" + etType.getText().toString());
        LogUtils.getParamters(url, param);
        //网络请求
        okhttpUtils.postMap(url, param, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(TrainingIntentionActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                //处理返回的数据
                try {
                    JSONObject resultjson = new JSONObject(resultData);
                    // getString also returns numeric JSON values as text, so a numeric 0 still
                    // matches "0". A missing key throws, and the catch shows a general error
                    // message.
                    String resultCode = resultjson.getString("resultcode");
                    String resultMessage = resultjson.getString("resultmessage");
                    // A resultcode other than "0" shows resultmessage and keeps the screen open.
                    if ("0".equals(resultCode)) {
                        //解析数据
                        JSONObject resultobject = resultjson.getJSONObject("resultobject");
                        String addResult = resultobject.getString("add_result");
                        String addMessage = resultobject.getString("add_message");
                        // Only add_result "0" saves the time, shows add_message and closes. Any
                        // other add_result shows add_message and the screen stays open.
                        if ("0".equals(addResult)) {
                            //保存时间
                            Utils.setlongSharedPreference(TrainingIntentionActivity.this, "updateTime", endTime);
                            Utils.showToast(TrainingIntentionActivity.this, addMessage);
                            finish();
                        } else {
                            Utils.showToast(TrainingIntentionActivity.this, addMessage);
                        }
                    } else {
                        Utils.showToast(TrainingIntentionActivity.this, resultMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TrainingIntentionActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(String failString, Exception e) {
                dialog.dismiss();
                // Unlike onError for the load request, a submit error also shows the general error
                // toast before logging.
                Toast.makeText(TrainingIntentionActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

}
