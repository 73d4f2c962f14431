/*
 * Shows a searchable list of contracts fetched from the server, with two header tabs that choose
 * whether the search text is matched by name or by contract number. Each load stamps endTime and
 * asks getTokenUtils for a session id, passing one of two Handlers. The message from that Handler
 * carries the id into setData or setAllData, which post the search to getallcontractlist and
 * render the reply. LOAD_TYPE remembers which path ran last, so the keyboard search action and the
 * retry button repeat it.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.ContractAdapter;
import com.quaveto.bosshr.bean.ContractLsitBean;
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

public class ContractListActivity extends Activity implements View.OnClickListener {
    private OkhttpUtils okhttpUtils=new OkhttpUtils();
    private static String NAME_TYPE="name";
    private static String NUMBER_TYPE="number";
    /**
     * Left unassigned, so it is 0; LOAD_TYPE also starts at 0, which selects the name path before
     * any load has run.
     */
    private static int LOAD_ALARM_TYPE;
    private static int LOAD_ALl_TYPE=1;
    /**
     * Static, so the last chosen path is shared by every instance of this activity in the process
     * rather than kept per screen.
     */
    private static int LOAD_TYPE;
    /**
     * Sent as the "type" request parameter; it starts as the number type, so the first request,
     * made from initView through the name path, sends "number".
     */
    private String type = NUMBER_TYPE;
    /**
     * Lower bound passed to getSessionId; it is read once from the saved "updateTime" and not
     * reassigned afterwards, so later saves only reach a new instance.
     */
    private long startTime;
    /**
     * Refreshed to the current time before each session request, and saved as "updateTime" only
     * when a reply comes back with resultcode 0.
     */
    private long endTime;
    private ListView listview;
    private View main;
    private ImageView leftImage;
    private TextView name;
    private EditText etSearch;
    private TextView contractNum;
    private ContractAdapter nameAdapter;
    private ContractAdapter numberAdapter;
    private SpotsDialog dialog;
    private RelativeLayout relNodata;
    private TextView loadDataAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_list_activity);
        initView();
        setListener();
    }

    private void setListener() {
        // Only the IME search action is consumed by returning true; other editor actions return
        // false so their default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Repeats whichever load path ran last: LOAD_TYPE 0 calls nameConractLoadData
                    // and 1 calls ContractLoadData, so a search follows the most recently clicked
                    // tab.
                    if(LOAD_TYPE==LOAD_ALARM_TYPE){
                        nameConractLoadData();
                    }else if(LOAD_TYPE==LOAD_ALl_TYPE){
                        ContractLoadData();
                    }

                    return true;
                }
                return false;

            }
        });
    }

    private void initView() {
        main = findViewById(R.id.main);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        name = (TextView) main.findViewById(R.id.main_name);
        contractNum = (TextView) main.findViewById(R.id.main_contractNum);
        name.setText("姓名");
        contractNum.setText("合同编号");
        name.setVisibility(View.VISIBLE);
        contractNum.setVisibility(View.VISIBLE);
        etSearch = (EditText) findViewById(R.id.et_search);
        listview = (ListView) findViewById(R.id.listview);
        dialog = new SpotsDialog(this);
        // startTime must be read before the first load at the end of this method, because
        // nameConractLoadData passes it to getSessionId.
        startTime = Utils.getlongSharedPreference(ContractListActivity.this,"updateTime");
        endTime=System.currentTimeMillis();
        relNodata = (RelativeLayout) findViewById(R.id.relNodata);
        loadDataAgain = (TextView) findViewById(R.id.load_data_again);
        contractNum.setOnClickListener(this);
        name.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        loadDataAgain.setOnClickListener(this);
        // The first load runs as soon as the views are bound, through the name path.
        nameConractLoadData();
    }

    @Override
    public void onClick(View v) {
        if (v == leftImage) {
            finish();
        } else if (v == name) {
            // The selected tab gets white text on the highlight color and the other tab gets black
            // text on the plain color; the number branch below mirrors this.
            name.setTextColor(Color.WHITE);
            name.setBackgroundColor(0xff4088f6);
            contractNum.setTextColor(Color.BLACK);
            contractNum.setBackgroundColor(0xfff0f4f7);
            // type is set and the search box cleared before loading, so this request carries
            // "name" with an empty searchStr.
            type=NAME_TYPE;
            etSearch.setText("");
            nameConractLoadData();
        } else if (v == contractNum) {
            contractNum.setTextColor(Color.WHITE);
            contractNum.setBackgroundColor(0xff4088f6);
            name.setTextColor(Color.BLACK);
            name.setBackgroundColor(0xfff0f4f7);
            etSearch.setText("");
            ContractLoadData();
            type=NUMBER_TYPE;
        } else if (v == loadDataAgain) {
            // The retry button uses the same LOAD_TYPE rule as the search action.
            if(LOAD_TYPE==LOAD_ALARM_TYPE){
                nameConractLoadData();
            }else if(LOAD_TYPE==LOAD_ALl_TYPE){
                ContractLoadData();
            }

        }
    }

    /**
     * Marks the name path as current, then requests a session id whose result reaches setData
     * through handler.
     */
    private void nameConractLoadData() {
       LOAD_TYPE=LOAD_ALARM_TYPE;
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(ContractListActivity.this, startTime, endTime, handler);
    }

    /**
     * Built with the no-argument constructor on the activity's thread, so handleMessage runs on
     * that looper and may touch views; msg.obj must be the session id String.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String sessionId = (String) msg.obj;
            setData(sessionId);
        }
    };

    /**
     * Reads the search box when the session id arrives, not when the load started, so text typed
     * while the session request is pending is included.
     */
    private void setData(String sessionId) {

        // The session id is appended as a ;JSESSIONID= path parameter, the servlet convention for
        // carrying a session without a cookie.
        String url = Http.BASE_URL + "getallcontractlist" + ";JSESSIONID=" + sessionId;
        String info = etSearch.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        map.put("type", type);
        map.put("searchStr", info);
        LogUtils.getParamters(url, map);
        // BeforeCallBack shows the loading dialog, and each of the three completion callbacks
        // dismisses it before doing anything else.
        okhttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(ContractListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    ContractLsitBean contractBean = gson.fromJson(resultData, ContractLsitBean.class);
                    // endTime is stored only when resultcode is 0, so a failed response keeps the
                    // old time and list; an unparsable one shows an error and the no-data view.
                    if (contractBean.getResultcode() == 0) {
                        Utils.setlongSharedPreference(ContractListActivity.this,"updateTime",endTime);
                        parsealarm(contractBean);
                    }
                } catch (Exception e) {
                    // Also reached when resultData is empty or is not valid JSON, since a null
                    // bean makes getResultcode throw.
                    Toast.makeText(ContractListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                    relNodata.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String result, Exception e) {
                dialog.dismiss();
                // If e or its message is null, the call throws and the inner catch prints that
                // trace instead, so the failure does not escape this callback.
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        });

        }

    /**
     * A list with at least one contract replaces the adapter and shows the ListView; a null or
     * empty list shows the no-data view, so a search with no matches looks the same as an empty
     * server list.
     */
    private void parsealarm(ContractLsitBean contractBean) {
        List<ContractLsitBean.ResultobjectBean> resultobject = contractBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            relNodata.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            nameAdapter = new ContractAdapter(ContractListActivity.this, resultobject);
            listview.setAdapter(nameAdapter);
        } else {
            relNodata.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }



    /**
     * Works the same as handler, but hands the session id to setAllData for the number path.
     */
    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String sessionId = (String) msg.obj;
            setAllData(sessionId);
        }
    };

    /**
     * Marks the number path as current, then requests a session id whose result reaches setAllData
     * through handlerd.
     */
    private void ContractLoadData() {
        LOAD_TYPE=LOAD_ALl_TYPE;
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(ContractListActivity.this, startTime, endTime, handlerd);
    }
    /**
     * Builds the same request as setData; the two paths differ only in which parse method, and so
     * which adapter field, receives the result.
     */
    private void setAllData(String sessionId) {

        String url = Http.BASE_URL + "getallcontractlist" + ";JSESSIONID=" + sessionId;
        String info = etSearch.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        map.put("type", type);
        map.put("searchStr", info);
        LogUtils.getParamters(url, map);
        okhttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(ContractListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    ContractLsitBean contractBean = gson.fromJson(resultData, ContractLsitBean.class);
                    // Same rule as in setData: only resultcode 0 saves endTime and replaces the
                    // list, and any other code leaves the screen as it was.
                    if (contractBean.getResultcode() == 0) {
                        Utils.setlongSharedPreference(ContractListActivity.this,"updateTime",endTime);
                        parseALL(contractBean);
                    }
                } catch (Exception e) {
                    Toast.makeText(ContractListActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                    relNodata.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String result, Exception e) {
                dialog.dismiss();
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        });
    }

    /**
     * Same branching as parsealarm but stores the adapter in numberAdapter; each reply sets a new
     * adapter on the ListView rather than updating the old one.
     */
    private void parseALL(ContractLsitBean contractBean) {
        List<ContractLsitBean.ResultobjectBean> resultobject = contractBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            relNodata.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            numberAdapter = new ContractAdapter(ContractListActivity.this, resultobject);
            listview.setAdapter(numberAdapter);
        } else {
            relNodata.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }
}
