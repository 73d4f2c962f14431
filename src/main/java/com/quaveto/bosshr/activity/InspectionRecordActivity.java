/*
 * Shows a single, unpaged list of records from the getevaluationList service under the title set
 * in initView. getTypeData asks getTokenUtils for a session id, and handler takes it from msg.obj
 * and calls setData. setData posts through OkhttpUtils and passes a successful reply to parse. The
 * spots dialog runs for the length of the request, and the no-data panel, with its reload link,
 * covers error codes, parse failures and empty results. A successful reply stores the request's
 * endTime as the "updateTime" preference.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.InsepectionRecordAdapter;
import com.quaveto.bosshr.bean.InsepctionRecordBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class InspectionRecordActivity extends Activity implements View.OnClickListener {

    private OkhttpUtils okHttpUtils = new OkhttpUtils();
    private TextView loadDataAgain;
    private RelativeLayout relNoData;
    private View main;
    private ImageView leftImage, rightImage;
    private TextView title;
    private ListView listview;
    /**
     * startTime is read from "updateTime" only in initView, so pressing reload reuses it even
     * after a success has stored a newer time.
     */
    private long startTime, endTime;
    private InsepectionRecordAdapter adapter;
    private SpotsDialog dialog;


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The session id is carried as the message object rather than in a Bundle.
            String id = (String) msg.obj;
            setData(id);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspenction_record_activity);
        initView();
        getTypeData();
        // Replaces the leftImage listener that initView set; either way, a tap finishes the
        // activity.
        setListener();
    }

    private void setListener() {
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("已完成");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        rightImage.setBackgroundResource(R.drawable.search);
        // The search icon stays hidden, and its click branch in onClick is empty.
        rightImage.setVisibility(View.GONE);
        listview = (ListView) findViewById(R.id.listview);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        dialog = new SpotsDialog(this);
        relNoData = (RelativeLayout) findViewById(R.id.relNoData);
        loadDataAgain = (TextView) findViewById(R.id.load_data_again);
        loadDataAgain.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == leftImage) {
            finish();
        } else if (v == rightImage) {

        } else if (v == loadDataAgain) {
            getTypeData();
        }
    }

    private void getTypeData() {
        // A new endTime for each request; it is the value written to "updateTime" when the reply
        // succeeds.
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }

    private void setData(String id) {
        // The session id goes into the URL as a ;JSESSIONID path parameter, with mobileLogin as
        // the only posted field.
        String url = Http.BASE_URL + "getevaluationList;JSESSIONID=" + id;
        Map<String, String> paras = new HashMap<>();
        paras.put("mobileLogin", "true");
        LogUtils.getParamters(url, paras);
        okHttpUtils.postMap(url, paras, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(InspectionRecordActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                Log.e("resultData", response);
                try {
                    InsepctionRecordBean recordBean = new Gson().fromJson(response, InsepctionRecordBean.class);
                    // Only a result code of 0 saves endTime and fills the list; other codes, or
                    // any exception from Gson or the bean, show the no-data panel.
                    if (recordBean.getResultcode() == 0) {
                        Utils.setlongSharedPreference(InspectionRecordActivity.this, "updateTime", endTime);
                        parse(recordBean);
                    } else {
                        relNoData.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    relNoData.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    Log.e("error", String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onError(String errorMsg, Exception e) {

                dialog.dismiss();
                relNoData.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
                try {
                    // Guards logging, since an exception without a message would otherwise throw
                    // inside the error handler.
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    private void parse(InsepctionRecordBean recordBean) {
        List<InsepctionRecordBean.ResultobjectBean> resultobject = recordBean.getResultobject();
        // A null or empty record list hides the list view and shows the no-data panel.
        if (resultobject != null && resultobject.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            adapter = new InsepectionRecordAdapter(this, resultobject);
            listview.setAdapter(adapter);
            relNoData.setVisibility(View.GONE);
        } else {
            relNoData.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }
}
