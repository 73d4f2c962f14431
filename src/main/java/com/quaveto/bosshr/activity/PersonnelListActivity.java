/*
 * Lists the trainees of one training, taken from the "trainid" extra, filtered by a completion
 * type picked from a menu. It opens the detail screen for a tapped row and reloads the list when a
 * "tarn" event arrives. Each load goes from getTypeData to getTokenUtils for a session id, then
 * through handler to setData, which posts trainid and type to getTrainStudyList. parse then
 * installs a new adapter or shows the no-data panel. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.PersonnelListAdapter;
import com.quaveto.bosshr.bean.PersonnelListBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人员名单
 */
public class PersonnelListActivity extends Activity {
    /**
     * Filled in by ButterKnife.bind through the generated binding, so this field and tvType can't
     * be private.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    private ListView listview;

    private PersonnelListAdapter adapter;
    private SpotsDialog dialog;
    private RelativeLayout relNoData;

    private String trainid;
    private long startTime;
    private long endTime;

    private OkhttpUtils okhttpUtils = new OkhttpUtils();
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * "3" requests everyone, while menu choices 1 and 2 send their index. name is the menu label
     * shown in tvType after a successful load.
     */
    private String type = "3";
    private String name = "全部";
    private TextView loadAgain;
    /**
     * Holds the last session id delivered to handler.
     */
    private String sessionId = "";

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personnel_list_activity);
        // Binding must come before initView, which writes to tvTitle.
        ButterKnife.bind(this);
        // Registered here so that Event receives the "tarn" post sent by the detail screen.
        EventBus.getDefault().register(this);
        initView();
        setListener();
    }

    private void setListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's studyid and this screen's trainid are passed under the keys the detail
                // screen reads.
                PersonnelListBean.ResultobjectBean resultobjectBean = (PersonnelListBean.ResultobjectBean) parent.getAdapter().getItem(position);
                String studyid = resultobjectBean.getStudyid();
                Intent intent = new Intent(PersonnelListActivity.this, PersonnelDetailActivity.class);
                intent.putExtra("studyId", studyid);
                intent.putExtra("trainId", trainid);
                startActivity(intent);
            }
        });
        loadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTypeData();
            }
        });
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuDialog2();
            }
        });
    }

    /**
     * Maps the chosen index to type: index 0 "全部" gives "3", index 1 gives "1" and index 2 gives
     * "2". name changes right away, but tvType only shows it after a successful reload.
     */
    private void showMenuDialog2() {
        final String[] items = new String[]{"全部", "已完成培训", "未完成培训"};

        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        name = items[which];
                        if (items[which].equals("全部")) {
                            type = "3";
                        } else {
                            type = which + "";
                        }
                        getTypeData();
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    private void initView() {
        tvTitle.setText("人员名单");
        dialog = new SpotsDialog(this);
        listview = findViewById(R.id.listview);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        // Lower-case key, unlike the "trainId" key used when opening the detail screen.
        trainid = getIntent().getStringExtra("trainid");
        relNoData = findViewById(R.id.rel_nodata);
        loadAgain = findViewById(R.id.load_data_again);
        getTypeData();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sessionId = (String) msg.obj;
            setData(sessionId);
        }
    };

    /**
     * Each load fetches a new session id with an updated endTime, so a retry, filter change or
     * event reload uses a fresh id.
     */
    private void getTypeData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }

    private void setData(String result) {
        String url = Http.BASE_URL + "getTrainStudyList;JSESSIONID=" + result;
        Map<String, String> params = new HashMap<>();
        params.put("mobileLogin", "true");
        params.put("trainid", trainid);
        params.put("type", type);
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
                Toast.makeText(PersonnelListActivity.this, "系统异常", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    PersonnelListBean personnelListBean = new Gson().fromJson(resultData, PersonnelListBean.class);
                    if (personnelListBean.getResultcode() == 0) {
                        tvType.setText(name);
                        // A null list and an empty list are handled differently. A null list hides
                        // both the list and the no-data panel and shows a toast. An empty list
                        // goes to parse, which shows the no-data panel.
                        if (personnelListBean.getResultobject() != null) {
                            // updateTime moves forward only when the response carried a list.
                            Utils.setlongSharedPreference(PersonnelListActivity.this, "updateTime", endTime);

                            parse(personnelListBean);

                        } else {
                            relNoData.setVisibility(View.GONE);
                            listview.setVisibility(View.GONE);
                            ToastUtils.longToast(PersonnelListActivity.this, "暂无人员参加");
                        }
                    } else {
                        listview.setVisibility(View.GONE);
                        relNoData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    listview.setVisibility(View.GONE);
                    relNoData.setVisibility(View.VISIBLE);
                    Toast.makeText(PersonnelListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }

            // A request error is shown to the user the same way as a parse failure.
            @Override
            public void onError(String errorNumber, Exception e) {
                dialog.dismiss();
                listview.setVisibility(View.GONE);
                relNoData.setVisibility(View.VISIBLE);
                Toast.makeText(PersonnelListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A new adapter is built on each successful load, replacing any earlier one.
     */
    private void parse(PersonnelListBean personnelListBean) {
        List<PersonnelListBean.ResultobjectBean> resultobject = personnelListBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            adapter = new PersonnelListAdapter(PersonnelListActivity.this, resultobject);
            listview.setAdapter(adapter);
        } else {
            listview.setVisibility(View.GONE);
            relNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("tarn")) {
            getTypeData();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check makes onDestroy harmless if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
