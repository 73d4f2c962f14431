/*
 * Shows the attendee list for one training, named by the "trainid" intent extra, lets the user
 * tick people and submits their study ids as a confirmation. Both network calls take the same two
 * steps: getTokenUtils.getSessionId is handed a Handler whose message carries a session id string,
 * and that handler posts a form with the id appended to the URL as ;JSESSIONID=. The list reply
 * fills a PersonnelListCheckAdapter that holds the tick state. The confirm text opens an in-layout
 * popup, and its submit button joins the adapter's checked rows into the shared sb builder before
 * the second request. A successful confirmation stores a flag, posts an EventBus event and closes
 * the screen.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.PersonnelListCheckAdapter;
import com.quaveto.bosshr.bean.PersonnelListBean;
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

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PersonnelListCheckActivity extends Activity implements View.OnClickListener {

    private View main;
    private ImageView leftImage;
    private TextView leftTitle;
    private TextView selectAll;
    private CheckBox main_check;
    private RelativeLayout relCheck;
    private ListView listview;
    private OkhttpUtils okhttpUtils = new OkhttpUtils();
    private SpotsDialog dialog;
    private TextView confirm;
    private View popUpView;
    private ImageView imageCancle;
    private Button btnSubmit;
    private RelativeLayout relNoData;
    private TextView loadAgain;
    /**
     * Training id from the intent extra, sent unchanged with both the list request and the
     * confirmation, so both requests name the same training.
     */
    private String trainid;
    private RelativeLayout rootRel;
    /**
     * Read once from the "updateTime" preference in initView and passed with endTime to every
     * session lookup.
     */
    private long startTime;
    /**
     * Refreshed to the current time before each list load; after a successful list reply this
     * value is written back to "updateTime", so the next opening of the screen starts from it.
     */
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personnel_list_check_activity);
        // initView must run first: the request callbacks use dialog, relNoData, listview and
        // trainid, and setListener attaches to views that initView finds.
        initView();
        getTypeData();
        setListener();
    }

    private void getTypeData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(PersonnelListCheckActivity.this,startTime,endTime,handler);
    }

    /**
     * Receives the session lookup result for the list load; the message's obj must be a String,
     * since it is cast and used directly as the session id.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = (String) msg.obj;
            setData(data);
        }
    };

    private void setData(String data) {
        // The session id is a path parameter, so with data "abc" the URL ends in
        // getTrainStudyList;JSESSIONID=abc; type is always sent as "0".
        String url = Http.BASE_URL + "getTrainStudyList;JSESSIONID=" + data;
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        map.put("trainid", trainid);
        map.put("type", "0");
        LogUtils.getParamters(url,map);
        okhttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                // The progress dialog opens before the request, and each of the three result
                // callbacks dismisses it first.
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(PersonnelListCheckActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                Log.e("resultData", response);
                try {
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, and bad JSON throws, so either case
                    // lands in the catch below and switches to the no-data panel.
                    PersonnelListBean bean = gson.fromJson(response, PersonnelListBean.class);
                    int resultcode = bean.getResultcode();
                    if (resultcode == 0) {
                        List<PersonnelListBean.ResultobjectBean> resultobject = bean.getResultobject();
                        if (resultobject != null) {
                            // The time stamp is saved only when the server returned resultcode 0
                            // with a list, even an empty one, and never on error codes.
                            Utils.setlongSharedPreference(PersonnelListCheckActivity.this, "updateTime", endTime);
                            parse(bean);
                        } else {
                            // With a null list both the list and the no-data panel are hidden, so
                            // only the toast tells the user; relCheck and confirm keep whatever
                            // visibility they had.
                            relNoData.setVisibility(View.GONE);
                            listview.setVisibility(View.GONE);
                            ToastUtils.longToast(PersonnelListCheckActivity.this, "暂无人员参加");
                        }
                    } else {
                        // A non-zero result code shows the no-data panel with its retry link and
                        // hides select-all and confirm, so they cannot act on an empty list.
                        listview.setVisibility(View.GONE);
                        relNoData.setVisibility(View.VISIBLE);
                        relCheck.setVisibility(View.GONE);
                        confirm.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    listview.setVisibility(View.GONE);
                    relNoData.setVisibility(View.VISIBLE);
                    relCheck.setVisibility(View.GONE);
                    confirm.setVisibility(View.GONE);
                    Toast.makeText(PersonnelListCheckActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String error, Exception e) {
                dialog.dismiss();
                listview.setVisibility(View.GONE);
                relNoData.setVisibility(View.VISIBLE);
                relCheck.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                Toast.makeText(PersonnelListCheckActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                Log.e("result", e.getMessage().toString());
            }
        });
    }

    private PersonnelListCheckAdapter adapter;
    /**
     * Shows the list with select-all and confirm only when at least one row exists; an empty list
     * falls back to the same no-data layout as a server error. Each load builds a new adapter, so
     * tick state held by an earlier adapter is not carried over.
     */
    private void parse(PersonnelListBean bean) {
        List<PersonnelListBean.ResultobjectBean> list = bean.getResultobject();
        if (list != null && list.size() > 0) {
            relNoData.setVisibility(View.GONE);
            relCheck.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            listview.setVisibility(View.VISIBLE);
            adapter = new PersonnelListCheckAdapter(this, list);
            listview.setAdapter(adapter);
        } else {
            listview.setVisibility(View.GONE);
            relNoData.setVisibility(View.VISIBLE);
            relCheck.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // An empty listener makes the popup's root view clickable, so taps on it are consumed
        // there instead of passing to views behind it.
        rootRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        main_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Select-all mirrors its state into the adapter. Setting a box to the state it
                // already has does not fire this listener again. With no rows a tick is undone:
                // setChecked(false) fires the listener once more with false, which again finds no
                // rows and changes nothing.
                if (listview.getCount() > 0) {
                    main_check.setChecked(b);
                    adapter.setChecked(b);
                    adapter.notifyDataSetChanged();
                } else {
                    main_check.setChecked(false);
                }

            }
        });
    }

    private void initView() {
        main = findViewById(R.id.main);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        leftTitle = (TextView) main.findViewById(R.id.left_title);
        selectAll = (TextView) main.findViewById(R.id.tv_selectAll);
        main_check = (CheckBox) main.findViewById(R.id.main_check);
        relCheck = (RelativeLayout) main.findViewById(R.id.rel_check);
        confirm = (TextView) main.findViewById(R.id.right_title);
        listview = (ListView) findViewById(R.id.listView);
        popUpView = findViewById(R.id.pop_up_view);
        imageCancle = (ImageView) popUpView.findViewById(R.id.cancle);
        btnSubmit = (Button) popUpView.findViewById(R.id.btnSubmit);
        rootRel = (RelativeLayout) popUpView.findViewById(R.id.rel_root);
        leftTitle.setText("人员名单");
        selectAll.setText("全选");
        confirm.setText("确定");
        dialog = new SpotsDialog(this);

        // Loaded once here; loadAgain reuses this value rather than rereading the preference.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        relNoData = (RelativeLayout) findViewById(R.id.rel_nodata);
        loadAgain = (TextView) findViewById(R.id.load_data_again);
        trainid = getIntent().getStringExtra("trainid");
        leftTitle.setVisibility(View.VISIBLE);
        confirm.setTextColor(0xFF3A87F6);
        // relCheck and main_check have no branch in onClick, so their clicks do nothing there;
        // select-all works through the checked-change listener in setListener.
        relCheck.setOnClickListener(this);
        main_check.setOnClickListener(this);
        confirm.setOnClickListener(this);
        imageCancle.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        loadAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == confirm) {
            // The popup opens only when at least one row is ticked; with rows but no ticks nothing
            // happens, and with no rows a toast says there is nothing to submit.
            if (listview.getCount() > 0) {
                List<PersonnelListBean.ResultobjectBean> checkList = adapter.getCheckList();
                if (checkList.size() > 0) {
                    popUpView.setVisibility(View.VISIBLE);
                }
            } else {
                Utils.showToast(PersonnelListCheckActivity.this, "无可提交数据");
            }
        } else if (view == imageCancle) {
            popUpView.setVisibility(View.GONE);
        } else if (view == btnSubmit) {
            popUpView.setVisibility(View.GONE);
            List<PersonnelListBean.ResultobjectBean> checkList = adapter.getCheckList();
            // sb is shared with UpdateStudyConfirm, so it is cleared before each submission.
            // Example: ticked study ids 7 and 9 give "7,9," and deleteCharAt drops the trailing
            // comma to send "7,9".
            sb.delete(0,sb.length());
            for (int i = 0; i < checkList.size(); i++) {
                sb.append(checkList.get(i).getStudyid()).append(",");
            }
            sb.deleteCharAt(sb.length()-1);
            // Uses the second handler, so the returned session id leads to the confirmation
            // request instead of a list reload.
            getTokenUtils.getSessionId(PersonnelListCheckActivity.this,startTime,endTime,handlered);
        } else if (view == loadAgain) {
            getTypeData();
        }
    }

    private void UpdateStudyConfirm(String data) {
        String url = Http.BASE_URL + "commitTrainStudyConform;JSESSIONID=" + data;
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        map.put("trainid", trainid);
        // The ids go as one comma-separated form value alongside the same trainid used for the
        // list.
        map.put("studyids", sb.toString());
        LogUtils.getParamters(url,map);
        okhttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在提交");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(PersonnelListCheckActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(final String data) {
                dialog.dismiss();
                Log.e("resultData", data);
                // The reply is parsed inside runOnUiThread, so the toasts and finish run on the
                // main thread whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(data);
                            // getString turns a numeric JSON value into text, so resultcode 0 sent
                            // as a number also matches "0".
                            String resultcode = object.getString("resultcode");
                            if ("0".equals(resultcode)){
                                JSONObject resultobject = (JSONObject) object.get("resultobject");
                                String confirm_result = resultobject.getString("confirm_result");
                                String confirm_message = resultobject.getString("confirm_message");
                                // Only confirm_result "0" counts as success; any other value, or a
                                // non-zero resultcode, leaves the screen open without a message.
                                if ("0".equals(confirm_result)) {
                                    Toast.makeText(PersonnelListCheckActivity.this, confirm_message, Toast.LENGTH_LONG).show();
                                    // Stores "1" under train_resultType and posts MessageEvent
                                    // "check" to subscribers of the default EventBus before the
                                    // screen closes.
                                    Utils.setStringSharedPreference(PersonnelListCheckActivity.this, "train_resultType","1");
                                    EventBus.getDefault().post(new MessageEvent("check"));
                                    finish();
                                }

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast.makeText(PersonnelListCheckActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                        }

                    }
                });

            }

            @Override
            public void onError(String error, Exception e) {
                dialog.dismiss();
                Toast.makeText(PersonnelListCheckActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Holds the comma-joined study ids between the submit click and the confirmation request that
     * starts once the session id arrives.
     */
    StringBuilder sb = new StringBuilder();
    /**
     * Second session handler with the same msg.obj contract as handler, but it starts the
     * confirmation request.
     */
    Handler handlered = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = (String) msg.obj;
            UpdateStudyConfirm(data);
        }
    };
}
