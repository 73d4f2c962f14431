/*
 * Shows a contract list with two tabs, all contracts and warning contracts, and loads county data
 * into two linked wheel pickers. Each load follows one path: a load method stamps endTime and asks
 * getTokenUtils.getSessionId for a session id. The chosen handler passes that string to a set
 * method, which posts to the server with the id in the URL. A reply with result code zero stores
 * endTime as "updateTime" and hands the parsed bean to a parse method that fills the list or the
 * wheels. Search filters arrive through EventBus and stay in fields used by every later
 * all-contracts load.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.ContractAdapter;
import com.quaveto.bosshr.bean.ContractLsitBean;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractManagementActivity extends Activity implements View.OnClickListener {
    private TextView tvAlarmContract;
    private View alarmContractLine;
    private TextView tv_title;
    private View allContractLine;
    private ImageView iv_back;
    private TextView tvAllContract;
    private RelativeLayout relAlarmContract;
    private RelativeLayout relAllContract;
    private RelativeLayout relAddData;
    private TextView loadDataAgain;
    /**
     * Remembers which tab loaded last so the retry button reloads the same one; being static, it
     * is shared by every instance of this screen.
     */
    private static int LOAD_TYPE;
    private static int LOAD_ALl_TYPE =1;
    /**
     * Left at the default 0, which keeps it distinct from LOAD_ALl_TYPE (1) when onClick compares
     * LOAD_TYPE against both.
     */
    private static int LOAD_ALARM_TYPE;
    private ListView listview;
    private RelativeLayout relNodata;
    private OkhttpUtils okhttpUtils = new OkhttpUtils();
    private SpotsDialog dialog;
    private View main;
    private TextView contractTown;
    private ImageView contractLocation;
    private ImageView contractSearch;
    private ImageView iv_date;
    private WheelView wheelTown;
    private WheelView wheelCountry;
    private LinearLayout selectAddress;
    private TextView confirm;
    private TextView cancle;
    private boolean isMove = false;
    private int lastX;
    private int lastY;
    private int screenWidth;
    private int screenHeight;
    /**
     * Restamped with the current time just before each session request, and saved as "updateTime"
     * only after a reply with result code zero.
     */
    private long endTime;
    /**
     * Read from the stored "updateTime" once in intView and not changed afterwards, so every
     * session request from this screen passes the same start time.
     */
    private long startTime;
    /**
     * Built with the no-argument Handler constructor on the thread that creates the activity, so
     * handleMessage runs on that thread's looper; msg.obj must be the session id string, which
     * goes on to setcountryData.
     */
    Handler countryhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            setcountryData(result);
        }
    };
    /**
     * Receives the session id for the warning tab and starts its request through setData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            setData(result);
        }
    };
    /**
     * A fresh adapter is built on each successful load; listview holds whichever of the two was
     * set last.
     */
    private ContractAdapter alladapter;
    private ContractAdapter alarmadapter;
    /**
     * Filters sent with every all-contracts request. They start empty, are replaced only by a "cs"
     * event and are never cleared, so later reloads keep the last search.
     */
    private String signedName = "";
    private String contractCode = "";
    private String id_code = "";
    /**
     * Receives the session id for the all-contracts tab; keeping it apart from handler routes each
     * session reply to the right request method.
     */
    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            setAllData(result);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_manage_activity);
        intView();
        // Runs after intView, so the click listener set here on relAddData replaces the one
        // intView registered with this activity.
        setListener();
        // Needed for both Event methods to receive refresh and search messages; released in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void getCountryData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, countryhandler);
    }

    private void setcountryData(String result) {
        // The session id goes into the URL as a ;JSESSIONID= path parameter, e.g. BASE_URL +
        // "getCountyList;JSESSIONID=abc".
        String url = Http.BASE_URL + "getCountyList;JSESSIONID=" + result;
        Map<String, String> params = new HashMap<>();
        params.put("mobileLogin", "true");
        LogUtils.getParamters(url, params);
        okhttpUtils.postMap(url, params, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    CountryBean bean = gson.fromJson(resultData, CountryBean.class);
                    // The county reply carries its code as a string, unlike the contract lists,
                    // which compare an int, so "0" is matched with equals.
                    if ("0".equals(bean.getResultcode())) {
                        Utils.setlongSharedPreference(ContractManagementActivity.this, "updateTime", endTime);
                        parseCountry(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ContractManagementActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onError(String errorType, Exception e) {
                dialog.dismiss();
                try {
                    // getMessage may return null, and this catch keeps the resulting exception
                    // inside the callback.
                    Log.e("result", e.getMessage().toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    private void parseCountry(CountryBean bean) {
        List<CountryBean.ResultobjectBean> data = bean.getResultobject();
        // An empty or missing list leaves the wheels untouched and only shows a toast.
        if (data != null && data.size() > 0) {
            setDataToWheelView(data);

        } else {
            Utils.showToast(ContractManagementActivity.this, "无数据");
        }
    }

    /**
     * The town wheel gets one name per top-level entry, and the country wheel gets the children of
     * the selected entry, starting with entry 0. bean.get(0) relies on the caller passing a
     * non-empty list.
     */
    private void setDataToWheelView(List<CountryBean.ResultobjectBean> bean) {
        List<String> link_list = new ArrayList<>();
        List<String> countryStr = new ArrayList<>();

        for (int i = 0; i < bean.size(); i++) {
            link_list.add(bean.get(i).getName());
        }
        List<CountryBean.ResultobjectBean.ListBean> link_children = bean.get(0).getList();
        if (link_children != null) {

            for (int i = 0; i < link_children.size(); i++) {
                countryStr.add(link_children.get(i).getName());
            }
        } else {
            // A single empty string keeps the country wheel from being empty when an entry has no
            // children; each later selection applies the same rule.
            countryStr.add("");
        }
        // The casts hold because both lists were created as ArrayList above.
        wheelCountry.setData((ArrayList<String>) countryStr);
        wheelCountry.setDefault(0);
        wheelTown.setData((ArrayList<String>) link_list);
        wheelTown.setDefault(0);
        wheelTown.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, final String text) {
                // Example: ending on town index 2 rebuilds countryStr from bean.get(2)'s children.
                // The same list object is reused, so it is cleared before refilling.
                List<CountryBean.ResultobjectBean.ListBean> link_children = bean.get(id).getList();
                countryStr.clear();
                if (link_children != null) {
                    for (int i = 0; i < link_children.size(); i++) {
                        countryStr.add(link_children.get(i).getName());
                    }
                } else {
                    countryStr.add("");
                }

                // The wheel is refreshed through runOnUiThread, which runs at once when this
                // callback is already on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelCountry.refreshData((ArrayList<String>) countryStr);
                    }
                });

            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    private void setListener() {
        relAddData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ContractManagementActivity.this, ContractEntryActivity.class);
                startActivity(intent);

            }
        });
    }

    private void intView() {
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        main = findViewById(R.id.main);
        contractTown = main.findViewById(R.id.tv_town);
        relNodata = (RelativeLayout) findViewById(R.id.relNodata);
        loadDataAgain = (TextView) findViewById(R.id.load_data_again);
        listview = (ListView) findViewById(R.id.listview);
        relAlarmContract = (RelativeLayout) findViewById(R.id.rel_alarm_contract);
        relAllContract= (RelativeLayout) findViewById(R.id.rel_all_contract);
        allContractLine=findViewById(R.id.all_contract_line);
        alarmContractLine=findViewById(R.id.alarm_contract_line);
        tvAlarmContract = (TextView) findViewById(R.id.tv_alarm_contract);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_date = (ImageView) findViewById(R.id.iv_date);
        // The header's date icon is reused as a button that opens the search screen.
        iv_date.setImageResource(R.drawable.search);
        tv_title.setText("合同管理");
        iv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(ContractManagementActivity.this, ContractSearchActivity.class);
                startActivity(in);
            }
        });
        tvAllContract = (TextView) findViewById(R.id.tv_all_contract);
        dialog = new SpotsDialog(this);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        relAddData = (RelativeLayout) findViewById(R.id.relAddData);
        wheelTown = (WheelView) findViewById(R.id.town);
        wheelCountry = (WheelView) findViewById(R.id.country);
        selectAddress = (LinearLayout) findViewById(R.id.selectAddress);
        confirm = (TextView) findViewById(R.id.confirm);
        cancle = (TextView) findViewById(R.id.cancle);
        relAlarmContract.setOnClickListener(this);
        relAllContract.setOnClickListener(this);
        loadDataAgain.setOnClickListener(this);
        relAddData.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // Both requests start together, each fetching its own session id. They share one progress
        // dialog, which each callback shows or dismisses as it runs.
        allContractLoadData();
        getCountryData();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent in = new Intent(ContractManagementActivity.this, ContractInfoActivity.class);
                // Item ids are read from the adapter of the tab shown.
                in.putExtra("id", ((ContractAdapter) adapterView.getAdapter()).getItem(i).getId());
                startActivity(in);
            }
        });
    }

    /**
     * Marks the warning tab for retry, then asks for a session id that handler delivers to
     * setData.
     */
    private void alarmConractLoadData() {
        LOAD_TYPE = LOAD_ALARM_TYPE;
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }

    private void setData(String sessionId) {
        String url = Http.BASE_URL + "getwarningcontractlist;JSESSIONID=" + sessionId;
        Map<String, String> params = new HashMap<>();
        // Sends only mobileLogin; unlike setAllData, the warning list takes no search filters.
        params.put("mobileLogin", "true");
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
                Toast.makeText(ContractManagementActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    ContractLsitBean bean = gson.fromJson(resultData, ContractLsitBean.class);
                    int resultCode = bean.getResultcode();
                    // Any other result code is dropped silently: the dialog is gone, but the list
                    // and "updateTime" stay as they were.
                    if (resultCode == 0) {
                        Utils.setlongSharedPreference(ContractManagementActivity.this, "updateTime", endTime);
                        parsealarm(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ContractManagementActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(String errorType, Exception e) {
                dialog.dismiss();
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void parsealarm(ContractLsitBean bean) {
        List<ContractLsitBean.ResultobjectBean> data = bean.getResultobject();
        if (data != null && data.size() > 0) {
            relNodata.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            alarmadapter = new ContractAdapter(this, data);
            listview.setAdapter(alarmadapter);

        } else {
            ToastUtils.longToast(ContractManagementActivity.this, "暂无预警合同");
            listview.setVisibility(View.GONE);
        }
    }

    private void allContractLoadData() {
        // Marks the all tab for retry and routes the session id through handlerd to setAllData.
        LOAD_TYPE = LOAD_ALl_TYPE;
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handlerd);
    }

    private void setAllData(String sessionId) {
        String url = Http.BASE_URL + "getallcontractlist;JSESSIONID=" + sessionId;
        Map<String, String> params = new HashMap<>();
        params.put("mobileLogin", "true");
        // Filters come from the last "cs" event; before any search they are empty strings, and
        // they are still sent.
        params.put("signedName",signedName);
        params.put("id",id_code);
        params.put("contractCode",contractCode);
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
                Toast.makeText(ContractManagementActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    ContractLsitBean bean = gson.fromJson(resultData, ContractLsitBean.class);
                    int resultCode = bean.getResultcode();
                    if (resultCode == 0) {
                        Utils.setlongSharedPreference(ContractManagementActivity.this, "updateTime", endTime);
                        parseALL(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ContractManagementActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(String errorType, Exception e) {
                dialog.dismiss();
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void parseALL(ContractLsitBean bean) {
        List<ContractLsitBean.ResultobjectBean> data = bean.getResultobject();
        if (data != null && data.size() > 0) {
            relNodata.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            alladapter = new ContractAdapter(this, data);
            listview.setAdapter(alladapter);

        } else {
            relNodata.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The pressed tab gets the 0xff5996f7 text color and its underline, while the other gets
        // 0xffa1a1a1 and loses its underline. The tab's data is then requested again, since
        // nothing is cached between switches.
        if (view == relAlarmContract) {
            tvAllContract.setTextColor(0xffa1a1a1);
            allContractLine.setVisibility(View.GONE);
            tvAlarmContract.setTextColor(0xff5996f7);
            alarmContractLine.setVisibility(View.VISIBLE);
            alarmConractLoadData();
        } else if (view == relAllContract) {
            tvAllContract.setTextColor(0xff5996f7);
            allContractLine.setVisibility(View.VISIBLE);
            tvAlarmContract.setTextColor(0xffa1a1a1);
            alarmContractLine.setVisibility(View.GONE);
            allContractLoadData();
        } else if (view == loadDataAgain) {
            // Retries the tab recorded in LOAD_TYPE: 0 reloads warnings and 1 reloads all
            // contracts.
            if (LOAD_TYPE == LOAD_ALARM_TYPE) {
                alarmConractLoadData();
            } else if (LOAD_TYPE == LOAD_ALl_TYPE) {
                allContractLoadData();
            }
        } else if (view == iv_back) {
            finish();
        }else if (view==confirm){
            // Closes the address picker and copies the town wheel's current text into the town
            // label; the country wheel's choice is not read here.
            selectAddress.setVisibility(View.GONE);
            contractTown.setText(wheelTown.getSelectedText());
        }else if (view==cancle){
            selectAddress.setVisibility(View.GONE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent msg) {
        // A "contract" message reloads the all list with the current filters, even while the
        // warning tab is highlighted. The notify on the old adapter runs before the new reply
        // arrives, and parseALL later installs a new adapter.
        if (msg.getMessage().equals("contract")) {
            allContractLoadData();
            if (alladapter != null) {
                alladapter.notifyDataSetChanged();
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageNewEvent msg) {
        // The "cs" message from the search screen replaces all three filters, then reloads the all
        // list without switching the tab colors.
        if (msg.getMessage().equals("cs")) {
            signedName=msg.getName();
            id_code=msg.getCourty_id();
            contractCode=msg.getTag();
            allContractLoadData();
            if (alladapter != null) {
                alladapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity and its views after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
