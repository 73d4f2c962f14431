/*
 * Shows a server list of records in a ListView and lets the user narrow it by a typed name, by a
 * town and village chosen on two wheels, or by filters sent from another screen over EventBus.
 * Each request starts in getTypeData, which asks getTokenUtils for a session id and passes it to
 * handler. handler builds the URL and parameters for the request type and calls HttpApi, whose
 * reply arrives in handlerData. handlerData parses the JSON with Gson and sends the county list to
 * the wheels or the records to the adapter. The fields userName, homeAddress and tag are shared
 * filter state, read each time a list request is built.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.FileManageListAdapter;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.FileManagerListBean;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileManagerListActivity extends Activity {

    private View main;
    private ListView listview;
    private ImageView iv_back;
    private TextView tv_title;
    private FileManageListAdapter adapter;
    private ImageView iv_date;
    private ImageView iv_soure;
    private WheelView wheelTown;
    private WheelView wheelvillage;
    private LinearLayout wheelLin;
    /**
     * County data from the last successful getCountyList reply. Positions on wheelTown index
     * straight into this list, and confirm reads it, so it stays null until that reply arrives.
     */
    private List<CountryBean.ResultobjectBean> resultobject;

    /**
     * Filter values sent with each getLaborForceList request. An empty string still goes out as an
     * empty parameter value.
     */
    private String userName = "";
    private String homeAddress= "";
    /**
     * Hold the ids chosen at the last confirm; only one of them is copied into homeAddress.
     */
    private String townId= "";
    private String tvillageId="";
    private ImageView rightImage;
    private TextView loadAgain;
    private RelativeLayout relNoData;
    private SpotsDialog dialog;
    private TextView cancle;
    private TextView confirm;
    /**
     * Both values go to getSessionIds. startTime comes from the "updateTime" preference, and
     * endTime is reset to the current time by every getTypeData call.
     */
    private long startTime;
    private long endTime;
    private EditText editText;
    private ArrayList<String> townList;
    private ArrayList<String> villageList;
    /**
     * Mode from the "tag" extra or from a later EventBus event: "0" and "1" choose which
     * parameters the list request sends.
     */
    private String tag ;
    private TextView secondRightTitle;
    private List<String> villageIds=new ArrayList<>();

    private void findViews() {
        main = findViewById(R.id.main);
        tag  = getIntent().getStringExtra("tag");
        relNoData = (RelativeLayout) findViewById(R.id.relNoData);
        loadAgain = (TextView) findViewById(R.id.load_data_again);
        listview = (ListView) findViewById(R.id.listview);
        wheelTown  = (WheelView) findViewById(R.id.town);
        wheelvillage = (WheelView) findViewById(R.id.village);
        wheelLin = (LinearLayout) findViewById(R.id.wheelLin);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_date = (ImageView) findViewById(R.id.iv_date);
        iv_soure = (ImageView) findViewById(R.id.iv_soure);
        iv_soure.setImageResource(R.drawable.kh_and_icon);
        iv_date.setImageResource(R.drawable.search);

        cancle = (TextView)findViewById(R.id.cancle);
        confirm = (TextView)findViewById(R.id.confirm);
        dialog = new SpotsDialog(this);
        editText = (EditText) findViewById(R.id.editText);
        // Read only once, here. Later successful replies write endTime to the same key, but this
        // field is not refreshed, so it keeps the value from when the screen opened.
        startTime = Utils.getlongSharedPreference(FileManagerListActivity.this, "updateTime");

        // Reads the extra again rather than using tag, so a missing "tag" extra makes this equals
        // call throw. Both branches hide iv_soure, so the title is the only visible difference.
        if(getIntent().getStringExtra("tag").equals("0")){//劳动力

            tv_title.setText("劳动力档案");
            iv_soure.setVisibility(View.GONE);

        }else {
            tv_title.setText("贫困人口档案");
            iv_soure.setVisibility(View.GONE);
            iv_date.setImageResource(R.drawable.search);
        }

        // The search icon opens LaborForceActivity in the same mode: it passes "0" when this
        // screen's extra is "0" and "1" for any other value.
        iv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent =new Intent(FileManagerListActivity.this, LaborForceActivity.class);
               if(getIntent().getStringExtra("tag").equals("0")){
                   intent.putExtra("tag","0");
               }else {
                   intent.putExtra("tag","1");
               }
                startActivity(intent);
            }
        });

    }
    /**
     * Receives the session id from getSessionIds and appends it to the path as a ";JSESSIONID="
     * segment. The same type string goes with the request, so handlerData can route the reply.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String sessionID = data.getString("id");
            String type = data.getString("type");
            if ("getCountyList".equals(type)) {
                String url = Http.BASE_URL + "getCountyList;JSESSIONID="+sessionID;
                Map<String, String> params = new HashMap<>();
                params.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(FileManagerListActivity.this,url,params,"getCountyList", handlerData, "", false);
            } else if ("getLaborForceList".equals(type)) {
                String url = Http.BASE_URL + "getLaborForceList;JSESSIONID="+sessionID;
                Map<String,String> params = new HashMap<>();
                // Both modes send the name and address filters, and mode "1" also adds isPoor=1.
                // Any other tag value sends an empty parameter map.
                if("0".equals(tag)){
                    params.put("mobileLogin", "true");
                    params.put("userName", ""+userName);
                    params.put("homeAddress", ""+homeAddress);

                }else if("1".equals(tag)){//贫困人口
                    params.put("mobileLogin", "true");
                    params.put("userName", ""+userName);
                    params.put("homeAddress", ""+homeAddress);
                    params.put("isPoor", "1");


                }
                HttpApi.getNetDataByOkHttp(FileManagerListActivity.this,url,params,"getLaborForceList", handlerData, "正在获取数据", true);
            }
        }
    };




    /**
     * Routes HttpApi replies by their "type" string. On a result code of 0, endTime is saved as
     * the new "updateTime". Any other code shows the server's message instead.
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            Bundle data = msg.getData();
            String response = data.getString("data");
            String type = data.getString("type");
            Log.e("ResponseData",type+"===>"+response);
            if ("getCountyList".equals(type)) {
                // County replies carry a string result code ("0" on success), while list replies
                // below use an int code.
                CountryBean countryBean = new Gson().fromJson(response, CountryBean.class);
                String resultcode = countryBean.getResultcode();
                String resultmessage = countryBean.getResultmessage();
                if ("0".equals(resultcode)) {
                    Utils.setlongSharedPreference(FileManagerListActivity.this, "updateTime",endTime);
                    parseCountry(countryBean);
                } else {
                    Utils.showToast(FileManagerListActivity.this, resultmessage);
                }
            } else if ("getLaborForceList".equals(type)) {
                FileManagerListBean newsBean = new Gson().fromJson(response,
                        FileManagerListBean.class);
                int resultcode = newsBean.getResultcode();
                String resultmessage = newsBean.getResultmessage();
                if (resultcode == 0) {
                    Utils.setlongSharedPreference(FileManagerListActivity.this, "updateTime",endTime);
                    parseListData(newsBean);
                } else {
                    // A failed list request shows the empty-state panel but leaves the list view's
                    // visibility as it was.
                    relNoData.setVisibility(View.VISIBLE);
                    Utils.showToast(FileManagerListActivity.this, resultmessage);
                }
            }

        }
    };

    /**
     * Every server request starts here. endTime is taken before the token call, so the value later
     * saved to "updateTime" is the time the request was started.
     */
    private void getTypeData(String type) {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(FileManagerListActivity.this,startTime,endTime,handler,type);
    }

    /**
     * 解析数据
     *
     * @param newsBean
     */
    private void parseListData(FileManagerListBean newsBean) {
        // A null or empty result hides the list and shows the empty panel. Otherwise a new adapter
        // is built on each reply and replaces the previous one.
        List<FileManagerListBean.ResultobjectBean> resultobjects = newsBean.getResultobject();
        if (resultobjects!=null&&resultobjects.size()>0){
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            adapter = new FileManageListAdapter(FileManagerListActivity.this, resultobjects);
            listview.setAdapter(adapter);
        }else {
            relNoData.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }



    }

    /**
     * 解析位置信息
     *
     * @param countryBean
     */
    private void parseCountry(CountryBean countryBean) {
        // Kept in a field so that confirm and the town listeners can map wheel positions back to
        // ids.
        resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {

            setDataToWheelView(resultobject);

        } else {
            Utils.showToast(this, "无数据");
        }
    }
    /**
     * Fills the town wheel with every county entry's name and the village wheel with the names
     * under entry 0. A null sub-list gives a single empty name; an empty sub-list leaves the
     * village wheel with no names.
     */
    private void setDataToWheelView(List<CountryBean.ResultobjectBean> resultobject) {
        final List<String> townStr = new ArrayList<>();
        final List<String> countryStr = new ArrayList<>();
        for (int i = 0; i < resultobject.size(); i++) {
            townStr.add(resultobject.get(i).getName());
        }
        List<CountryBean.ResultobjectBean.ListBean> listBeen = resultobject.get(0).getList();
        if (listBeen != null){
            for (int a = 0; a < listBeen.size(); a++) {
                countryStr.add(listBeen.get(a).getName());
            }
        }else {
            countryStr.add("");
        }

        wheelvillage.setData((ArrayList) countryStr);
        wheelvillage.setDefault(0);
        wheelTown.setData((ArrayList<String>) townStr);
        wheelTown.setDefault(0);

        wheelTown.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // When a town selection ends, the village names are rebuilt in the same countryStr
                // list that was passed to setData. refreshData then runs on the UI thread.
                List<CountryBean.ResultobjectBean.ListBean> listBeen = resultobject.get(id).getList();
                countryStr.clear();

                if (listBeen != null){
                    for (int i = 0; i < listBeen.size(); i++) {
                        countryStr.add(listBeen.get(i).getName());
                    }
                }else{
                    countryStr.add("");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelvillage.refreshData((ArrayList) countryStr);
                    }
                });

            }

            @Override
            public void selecting(int id, String text) {

            }
        });

    }
    /**
     * Registers with EventBus before any request goes out. The county request and the list request
     * are started back to back, and each call overwrites endTime.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_manager_list_activity);
        EventBus.getDefault().register(this);
        findViews();
        setListener();
        getTypeData("getCountyList");
        getTypeData("getLaborForceList");
    }

    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Cancel only hides the picker and re-enables the list; the filter fields keep their
        // values.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wheelLin.setVisibility(View.GONE);
                listview.setEnabled(true);
            }
        });
        // Confirm maps the town wheel's position into resultobject, sets homeAddress and reloads
        // the list, so it needs the county reply to have arrived. For example, town position 2
        // with villages uses list.get(village position) from resultobject.get(2).
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondRightTitle != null) {
                    secondRightTitle.setText(wheelTown.getSelectedText());
                }
                int selected = wheelTown.getSelected();
                CountryBean.ResultobjectBean bean = resultobject.get(selected);
                townId = bean.getId();
                List<CountryBean.ResultobjectBean.ListBean> list = bean.getList();
                // tvillageId takes the chosen village's id when the town has villages. Otherwise it
                // is cleared, so the town id is used below.
                if(list!=null&&list.size()>0){
                    int selected1 = wheelvillage.getSelected();
                    CountryBean.ResultobjectBean.ListBean listBean = list.get(selected1);
                    tvillageId = listBean.getId();


                }else {
                    tvillageId = "";
                }
                try {
                    wheelLin.setVisibility(View.GONE);
                    listview.setEnabled(true);

                    if(!tvillageId.equals("")){
                        homeAddress=tvillageId;
                    }else {
                        homeAddress=townId;
                    }
                    getTypeData("getLaborForceList");

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Rebuilds villageList from the chosen town's sub-list, appends each village id to
        // villageIds, and refreshes the village wheel on the UI thread.
        wheelTown.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                List<CountryBean.ResultobjectBean.ListBean> listBeen = resultobject.get(id).getList();


                villageList.clear();

                if(listBeen!=null){
                    for (int i = 0;i<listBeen.size();i++){
                        villageIds.add(listBeen.get(i).getId());
                        villageList.add(listBeen.get(i).getName());
                    }
                }else{
                    villageList.add("");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelvillage.refreshData( villageList);
                    }
                });

            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        // The keyboard's search action hides the soft keyboard, takes the typed text as the name
        // filter and reloads, keeping the address from the wheels. Other actions return false and
        // are left to default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    userName=v.getText().toString();
                    getTypeData("getLaborForceList");
                    return true;
                }
                return false;
            }
        });
        // Retries the list request with the current filters.
        loadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTypeData("getLaborForceList");
            }
        });
    }

    /**
     * An event with the message "lab" replaces tag, name and address and reloads. It runs on the
     * main thread because it touches views. notifyDataSetChanged redraws the current adapter at
     * once, before the new reply replaces it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageNewEvent event) {
        if (event.getMessage().equals("lab")) {
            tag  = event.getTag();
            userName = event.getName();
            homeAddress=event.getCourty_id();
            getTypeData("getLaborForceList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }
    /**
     * An "Entry" event reloads the list with the filters unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("Entry")) {
            getTypeData("getLaborForceList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }
    /**
     * Unregisters only when registered, pairing with the register call in onCreate so the bus
     * drops its reference to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
