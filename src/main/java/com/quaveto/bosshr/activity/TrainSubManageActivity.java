/*
 * Shows a filtered list of training or employment subsidies and opens a detail screen for a tapped
 * row. Each request first gets a session id through getTokenUtils, and the id comes back to one of
 * three Handlers that build the endpoint URL. With the "type" extra "0", the person-level list
 * loads through handler2 and the GetAuthMessage task into adapter2. Otherwise handler and setData
 * load the general list into adapter, and handlerd fills the category dropdown. All requests read
 * the shared filter fields, and successful loads advance the "updateTime" preference that
 * startTime is read from.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TrainCategoryAdapter;
import com.quaveto.bosshr.adapter.TrainSubManageAdapter;
import com.quaveto.bosshr.adapter.TrainSubManageAdapter2;
import com.quaveto.bosshr.bean.SubSidesManagerBean;
import com.quaveto.bosshr.bean.TrainBean;
import com.quaveto.bosshr.bean.TrainCategoryBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * Views are bound in findViews and listeners in setListener and onCreate. The "type" and "tag"
 * Intent extras are compared with equals on the returned string, so both extras must be present
 * when the activity starts.
 */
public class TrainSubManageActivity extends Activity implements View.OnClickListener {
    private RelativeLayout relbg;
    private TextView title;
    private RelativeLayout relativeLayout;
    private ImageView leftImage;
    private ImageView rightImage;
    private ImageView dateImage;
    private EditText editText;
    private TextView starttime;
    private ListView listview;
    private LinearLayout dateSelect;
    private TextView cancle, confirm;
    private WheelView startYear;
    private WheelView startMonth;
    private RelativeLayout relSearch;

    private View main;
    /**
     * endTime is reset to the current time before each session request. A successful load stores
     * it as "updateTime", and later loads read that back as their start.
     */
    private long endTime;
    /**
     * startTime is the lower bound passed to the session-id requests. It is read from the
     * "updateTime" preference in findViews and again on every getTypeData(String) call.
     */
    private long startTime;
    private RadioButton rb_one;
    private RadioButton rb_two;
    private RadioButton rb_three;
    private RadioGroup rgButton;
    private WheelView endYear;
    private LinearLayout LL_De;
    private RelativeLayout rl_de;
    private ImageView right_Search_image;
    private WheelView endMonth;
    private Loading_view loading;
    private String userName;
    private SpotsDialog dialog;
    private OkhttpUtils okhttp = new OkhttpUtils();
    private RelativeLayout relNodata;
    private TextView loadDataAgain;
    private TrainSubManageAdapter2 adapter2;
    private ImageView imageTrain;
    private ImageView imageJy;
    private LinearLayout linType;
    private RelativeLayout relType;
    private TextView trainId;
    private TextView jiuyeId;
    private ListView typeListview;
    private TrainSubManageAdapter adapter;
    private RelativeLayout relSubName;
    private RelativeLayout relSubType;
    private TextView tvSub;
    private TextView tvType;
    private EditText getEditText;
    /**
     * trainType is set by the two subsidy-type choices and cleared by the reload button. subtype
     * holds the chosen category id, and name holds the text from the search box; setData sends
     * both, and GetAuthMessage sends name.
     */
    private String trainType = "";
    private String subtype = "";
    private String name = "";
    /**
     * info collects the proof image URLs of the tapped row. It is cleared before each fill, so a
     * detail screen never receives URLs left over from an earlier tap.
     */
    ArrayList<String> info = new ArrayList<>();
    private TrainCategoryAdapter trainTpyeAdapter;
    /**
     * Built with the no-argument constructor while the activity is created, so it is bound to the
     * main thread. msg.obj carries the session id for the general list, which setData then uses.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String id = (String) msg.obj;
            setData(id);
        }
    };
    /**
     * subsidiesStatus is the status filter chosen by the radio group: empty for rb_one, "1" for
     * rb_two and "0" for rb_three.
     */
    private String subsidiesStatus = "";
    /**
     * Receives the session id for the category request, also in msg.obj, and hands it to
     * setTrainCategoryData.
     */
    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String id = (String) msg.obj;
            setTrainCategoryData(id);
        }
    };
    /**
     * url is written by handler2 and read by GetAuthMessage.doInBackground. handler2 assigns it
     * before starting the task, so the task always sees the URL built for its own session id.
     */
    private String url = "";
    /**
     * Unlike handler, this one reads the session id from the message Bundle under "id". It appends
     * the id to the path after ";JSESSIONID=", with the person-list endpoint fixed here.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String id = data.getString("id");
            url = Http.BASE_URL + "getPersonTrainSubsidyList;JSESSIONID=" + id;
            // A new task is created for each message because an AsyncTask instance can be executed
            // only once.
            GetAuthMessage getAuthMessage = new GetAuthMessage();
            getAuthMessage.execute();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_sub_manage_activity);
        findViews();
        setListener();
        LL_De.setVisibility(View.GONE);
        rl_de.setVisibility(View.GONE);
        // The keyboard's search action stores the typed text and hides the search bar.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard's visibility. The search action came from
                    // the on-screen keyboard, so it is showing and this call hides it.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    userName = v.getText().toString();
                    relativeLayout.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
        // The right search icon only reveals the search bar; the request itself starts from the
        // edit box's search action.
        right_Search_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relSearch.setVisibility(View.VISIBLE);
            }
        });
        // getEditText and editText are looked up with the same id, so this is the listener in
        // effect for that box. It stores the query in name, reloads through getTypeData() and
        // hides the search bar.
        getEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    name = v.getText().toString();
                    getTypeData();
                    relSearch.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    private void setListener() {
        // The detail screen depends on the "role_string" preference. The three listed roles open
        // SubDetailInfoActivity filled from adapter2, the list GetAuthMessage builds. Any other
        // role opens SubsidyDetailActivity with the id of the row in the list's current adapter,
        // which parse fills with SubSidesManagerBean rows.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //list布局的监听
                if (Utils.getStringSharedPreference(TrainSubManageActivity.this, "role_string").equals("general_labor")
                        || Utils.getStringSharedPreference(TrainSubManageActivity.this, "role_string").equals("poor_labor")
                        || Utils.getStringSharedPreference(TrainSubManageActivity.this, "role_string").equals("company_staff")) {
                    Intent intent = new Intent(TrainSubManageActivity.this, SubDetailInfoActivity.class);
                    info.clear();
                    // Proof URLs are copied only when the list is non-null and non-empty.
                    // Otherwise info stays empty, and that empty list is still passed as
                    // "proofUrl".
                    if (adapter2.getItem(position).getSubsidy_proof() != null && adapter2.getItem(position).getSubsidy_proof().size() > 0) {
                        Log.e("xxxxxxxxxxxxxxxx", adapter2.getItem(position).getSubsidy_proof().get(0));
                        for (int i = 0; i < adapter2.getItem(position).getSubsidy_proof().size(); i++) {
                            info.add(adapter2.getItem(position).getSubsidy_proof().get(i));
                        }
                    }
                    intent.putExtra("id", adapter2.getItem(position).getLaborID());
                    intent.putExtra("pictureurl", adapter2.getItem(position).getLaborPhoto());
                    intent.putExtra("sex", adapter2.getItem(position).getLaborGender());
                    intent.putExtra("name", adapter2.getItem(position).getLaborName());
                    intent.putExtra("lobortype", adapter2.getItem(position).getLobortype());
                    intent.putExtra("age", adapter2.getItem(position).getLaborAge());
                    intent.putExtra("phone", adapter2.getItem(position).getLaborMobile());
                    intent.putExtra("userIdCard", adapter2.getItem(position).getIdCard());
                    intent.putExtra("homeAddress", adapter2.getItem(position).getHomeAddress());
                    intent.putExtra("workUnit", adapter2.getItem(position).getWorkUnit());
                    intent.putExtra("subsidymoney", adapter2.getItem(position).getSubsidiesMoney());
                    intent.putExtra("subsidystate", adapter2.getItem(position).getGrant_status());
                    intent.putExtra("isType", "0");
                    intent.putExtra("subsidyid", adapter2.getItem(position).getSubsidyId());
                    intent.putStringArrayListExtra("proofUrl", info);
                    startActivity(intent);
                } else {
                    // Only the subsidy id is passed; the screen receives nothing else about the
                    // row.
                    Intent intent = new Intent(TrainSubManageActivity.this, SubsidyDetailActivity.class);
                    intent.putExtra("subsidyid", ((SubSidesManagerBean.ResultobjectBean) parent.getAdapter().getItem(position)).getId());
                    startActivity(intent);
                    // After launching, the type panels and the overlay are closed so they are not
                    // open when the user returns.
                    relType.setVisibility(View.INVISIBLE);
                    linType.setVisibility(View.INVISIBLE);
                    relbg.setVisibility(View.GONE);
                }
            }
        });
        typeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                relType.setVisibility(View.INVISIBLE);
                imageJy.setBackgroundResource(R.drawable.up);
                // Choosing a category stores its id in subtype and reloads through getTypeData().
                TrainCategoryBean.ResultobjectBean bean = (TrainCategoryBean.ResultobjectBean) parent.getAdapter().getItem(position);
                subtype = bean.getCategoryId();
                String subName = bean.getCategoryName();
                tvType.setText(subName);
                getTypeData();
                relbg.setVisibility(View.GONE);
            }
        });
        // Setting a listener makes the overlay clickable, so taps on it are consumed and do not
        // reach the list beneath while a dropdown is open.
        relbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateSelect.setVisibility(View.GONE);
            }
        });
        // Builds "year.month" bounds from the four wheels with zero-padded months. For example,
        // "3月" becomes 3 and then "03", while "11月" stays "11", giving texts such as year.03 and
        // year.11.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String syear = startYear.getSelectedText();
                // The wheel text carries a 月 suffix, which is stripped before parsing so the month
                // can be padded.
                int smonth = Integer.parseInt(startMonth.getSelectedText().replace("月", ""));
                int emonth = Integer.parseInt(endMonth.getSelectedText().replace("月", ""));
                String sm;
                String em;
                if (smonth < 10) {
                    sm = "0" + smonth;
                } else {
                    sm = smonth + "";
                }
                if (emonth < 10) {
                    em = "0" + emonth;
                } else {
                    em = emonth + "";
                }
                String eyear = endYear.getSelectedText();
                String smtime = syear + "." + sm;
                String emtime = eyear + "." + em;
                // The range is applied only when Utils.comParerTime accepts the start and end
                // pair. Otherwise the panel stays open and a toast says the end time cannot be
                // earlier than the start.
                if (Utils.comParerTime(smtime, emtime)) {
                    // This "start-end" text is what setData and GetAuthMessage later send as
                    // "time".
                    starttime.setText(smtime + "-" + emtime);
                    getTypeData();
                    dateSelect.setVisibility(View.GONE);
                } else {
                    Utils.showToast(TrainSubManageActivity.this, "结束时间不能小于起始时间");
                }
            }
        });
        // Each button highlights itself, greys the other two, sets subsidiesStatus and reloads the
        // list.
        rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        rb_one.setTextColor(Color.parseColor("#5295FE"));
                        rb_two.setTextColor(Color.parseColor("#666666"));
                        rb_three.setTextColor(Color.parseColor("#666666"));
                        subsidiesStatus = "";
                        // getTypeData() makes the same "type" check itself, so both branches end
                        // in the same request that getTypeData() alone would make.
                        if (getIntent().getStringExtra("type").equals("0")) {
                            getTypeData("getPersonTrainSubsidyList");
                        } else {
                            getTypeData();
                        }
                        break;
                    case R.id.rb_two:
                        rb_one.setTextColor(Color.parseColor("#666666"));
                        rb_two.setTextColor(Color.parseColor("#5295FE"));
                        rb_three.setTextColor(Color.parseColor("#666666"));
                        subsidiesStatus = "1";
                        if (getIntent().getStringExtra("type").equals("0")) {
                            getTypeData("getPersonTrainSubsidyList");
                        } else {
                            getTypeData();
                        }
                        break;
                    case R.id.rb_three:
                        rb_one.setTextColor(Color.parseColor("#666666"));
                        rb_two.setTextColor(Color.parseColor("#666666"));
                        rb_three.setTextColor(Color.parseColor("#5295FE"));
                        subsidiesStatus = "0";
                        if (getIntent().getStringExtra("type").equals("0")) {
                            getTypeData("getPersonTrainSubsidyList");
                        } else {
                            getTypeData();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Posts the general-list request with the session id in the path. The filters are the range
     * text as "time", a "type" derived from "tag", and subsidiesStatus, subtype and name; "time"
     * is empty after a reload reset.
     */
    private void setData(String id) {
        String url = Http.BASE_URL + "getTrainSubsidyList;JSESSIONID=" + id;
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        map.put("time", starttime.getText().toString());
        // A "tag" of "0" is the training screen, the same check that sets the title to 培训补贴; any
        // other tag sends "1".
        if (getIntent().getStringExtra("tag").equals("0")) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("subsidiesStatus", subsidiesStatus);
        map.put("subtype", subtype);
        map.put("name", name);
        LogUtils.getParamters(url, map);
        // The loading dialog is shown in BeforeCallBack and dismissed in onFailure, onSuccess and
        // onError, so no outcome leaves it up.
        okhttp.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                loading.show();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                loading.dismiss();
                Toast.makeText(TrainSubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String data) {
                loading.dismiss();
                final String resultData = data;
                Log.e("resultData", resultData);
                try {
                    final SubSidesManagerBean bean = new Gson().fromJson(resultData, SubSidesManagerBean.class);
                    String resultcode = bean.getResultcode();
                    // The "updateTime" preference is advanced to this request's endTime only on
                    // resultcode "0". The next getTypeData(String) reads it as startTime, so a
                    // failed load keeps the older window. A parse error shows the no-data view and
                    // a message.
                    if ("0".equals(resultcode)) {
                        Utils.setlongSharedPreference(TrainSubManageActivity.this, "updateTime", endTime);
                        parse(bean);
                    }
                } catch (Exception e) {
                    Log.e("resultData", "parse failed", e);
                    relNodata.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    Toast.makeText(TrainSubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String error, Exception e) {
                loading.dismiss();
                try {
                    // getMessage can return null, and calling toString on null throws
                    // NullPointerException. The inner catch absorbs that, so this error path
                    // cannot crash the screen.
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * A null or empty result shows the no-data view, hides the list and closes the overlay. A
     * non-empty result installs a new adapter each time instead of updating the old one.
     */
    private void parse(SubSidesManagerBean bean) {
        List<SubSidesManagerBean.ResultobjectBean> list = bean.getResultobject();
        if (list != null && list.size() > 0) {
            relNodata.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            adapter = new TrainSubManageAdapter(this, list);
            listview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            relbg.setVisibility(View.GONE);
            relNodata.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches a session id for the window from startTime to now. The id arrives through handler,
     * which then calls setData; with "type" "0" the person's own list loads instead.
     */
    private void getTypeData() {
        if (getIntent().getStringExtra("type").equals("0")) {
            getTypeData("getPersonTrainSubsidyList");
        } else {
            // The window ends at request time. startTime is not re-read here, unlike
            // getTypeData(String), so it keeps whatever value was last loaded into the field.
            endTime = System.currentTimeMillis();
            getTokenUtils.getSessionId(this, startTime, endTime, handler);
        }
    }

    /**
     * Binds every view, sets the title from "tag", registers this activity for clicks and starts
     * the first loads. onCreate calls it before setListener, which needs listview, typeListview
     * and the wheels already assigned.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        if (getIntent().getStringExtra("tag").equals("0")) {
            title.setText("培训补贴");
        } else {
            title.setText("就业补贴");
        }
        // relativeLayout and relSearch are bound to the same view, as are editText and getEditText
        // further down.
        relativeLayout = (RelativeLayout) findViewById(R.id.relSearch);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        cancle = (TextView) findViewById(R.id.cancle);
        confirm = (TextView) findViewById(R.id.confirm);
        loading = new Loading_view(this, R.style.CustomDialog);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        dateImage = (ImageView) main.findViewById(R.id.search_image);
        dateImage.setBackgroundResource(R.drawable.bt_nav_g_time_icon);
        rightImage.setBackgroundResource(R.drawable.bt_nav_g_time_icon);
        editText = (EditText) findViewById(R.id.editText);
        starttime = (TextView) findViewById(R.id.starttime);
        listview = (ListView) findViewById(R.id.listview);
        dateSelect = (LinearLayout) findViewById(R.id.date_select);
        startYear = (WheelView) findViewById(R.id.startYear);
        startMonth = (WheelView) findViewById(R.id.startMonth);
        relSearch = (RelativeLayout) findViewById(R.id.relSearch);
        rb_one = (RadioButton) findViewById(R.id.rb_one);
        rb_two = (RadioButton) findViewById(R.id.rb_two);
        rb_three = (RadioButton) findViewById(R.id.rb_three);
        rgButton = (RadioGroup) findViewById(R.id.rg_button);
        endYear = (WheelView) findViewById(R.id.endYear);
        LL_De = (LinearLayout) findViewById(R.id.LL_De);
        rl_de = (RelativeLayout) findViewById(R.id.rl_de);
        right_Search_image = (ImageView) main.findViewById(R.id.right_Search_image);
        right_Search_image.setVisibility(View.VISIBLE);
        endMonth = (WheelView) findViewById(R.id.endMonth);
        dialog = new SpotsDialog(this);
        // This is the first read of the stored window start, used by the first getTypeData() and
        // getTrainCategoryData() calls.
        startTime = Utils.getlongSharedPreference(this, "updateTime");

        linType = (LinearLayout) findViewById(R.id.lintype);
        relType = (RelativeLayout) findViewById(R.id.reltype);
        trainId = (TextView) findViewById(R.id.trainId);
        jiuyeId = (TextView) findViewById(R.id.jiuyeId);
        typeListview = (ListView) findViewById(R.id.typeListView);
        relSubName = (RelativeLayout) findViewById(R.id.rel_subName);
        relSubType = (RelativeLayout) findViewById(R.id.rel_subType);
        imageTrain = (ImageView) findViewById(R.id.imageTrain);
        getEditText = (EditText) findViewById(R.id.editText);
        imageJy = (ImageView) findViewById(R.id.imageJy);
        tvSub = (TextView) findViewById(R.id.tv_trainSub);
        tvType = (TextView) findViewById(R.id.tv_type);
        relNodata = (RelativeLayout) findViewById(R.id.relNodata);
        loadDataAgain = (TextView) findViewById(R.id.load_data_again);
        relbg = (RelativeLayout) findViewById(R.id.relbg);
        endTime = System.currentTimeMillis();

        rightImage.setVisibility(View.VISIBLE);
        dateImage.setVisibility(View.GONE);
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        dateImage.setOnClickListener(this);
        relType.setOnClickListener(this);
        relSubName.setOnClickListener(this);
        relSubType.setOnClickListener(this);
        trainId.setOnClickListener(this);
        jiuyeId.setOnClickListener(this);
        loadDataAgain.setOnClickListener(this);
        // The first loads (the list and the categories) run from findViews, after every view
        // they read has been assigned.
        if (getIntent().getStringExtra("type").equals("0")) {
            getTypeData("getPersonTrainSubsidyList");
        } else {
            getTypeData();
        }
        // The category list loads alongside the subsidy list. Both share the single endTime field,
        // so a success stores the value set by whichever request started most recently.
        getTrainCategoryData();
    }

    /**
     * Routes each registered click by comparing identity with the stored view fields.
     */
    @Override
    public void onClick(View v) {
        if (v == leftImage) {
            finish();
        } else if (v == rightImage) {
            // Opening the date panel refills the wheels, which resets them to their defaults every
            // time it opens. dateImage does the same, though findViews hides it.
            if (dateSelect.getVisibility() == View.GONE) {
                dateSelect.setVisibility(View.VISIBLE);
                wheelViewSetData();
            } else {
                dateSelect.setVisibility(View.GONE);
            }
        } else if (v == dateImage) {
            if (dateSelect.getVisibility() == View.GONE) {
                dateSelect.setVisibility(View.VISIBLE);
                wheelViewSetData();
            } else {
                dateSelect.setVisibility(View.GONE);
            }
        } else if (v == relSubName) {
            // relSubName and relSubType toggle two dropdowns that exclude each other. Opening one
            // hides the other, shows the overlay and flips the arrow drawables.
            if (linType.getVisibility() == View.INVISIBLE) {
                linType.setVisibility(View.VISIBLE);
                relType.setVisibility(View.INVISIBLE);
                relbg.setVisibility(View.VISIBLE);
                imageTrain.setBackgroundResource(R.drawable.down);
                imageJy.setBackgroundResource(R.drawable.up);
            } else {
                linType.setVisibility(View.INVISIBLE);
                relbg.setVisibility(View.GONE);
                imageTrain.setBackgroundResource(R.drawable.up);
            }
        } else if (v == relSubType) {
            // The category dropdown opens only after parseTrainCategory has installed an adapter
            // with at least one item. Otherwise a 无数据 ("no data") toast is shown.
            if (trainTpyeAdapter != null) {
                if (trainTpyeAdapter.getCount() > 0) {
                    if (relType.getVisibility() == View.INVISIBLE) {
                        linType.setVisibility(View.INVISIBLE);
                        relType.setVisibility(View.VISIBLE);
                        relbg.setVisibility(View.VISIBLE);
                        imageTrain.setBackgroundResource(R.drawable.up);
                        imageJy.setBackgroundResource(R.drawable.down);
                    } else {
                        relbg.setVisibility(View.GONE);
                        relType.setVisibility(View.INVISIBLE);
                        imageJy.setBackgroundResource(R.drawable.up);

                    }
                } else {
                    Utils.showToast(this, "无数据");
                }
            } else {
                Utils.showToast(this, "无数据");
            }

        } else if (v == trainId) {
            // Picks the training option: it stores "0", copies the label to tvSub, closes the
            // panel and reloads. The jiuyeId branch does the same with "1".
            trainType = "0";
            tvSub.setText(trainId.getText().toString());
            linType.setVisibility(View.INVISIBLE);
            imageTrain.setBackgroundResource(R.drawable.up);
            relbg.setVisibility(View.GONE);
            getTypeData();
        } else if (v == jiuyeId) {
            trainType = "1";
            tvSub.setText(jiuyeId.getText().toString());
            linType.setVisibility(View.INVISIBLE);
            imageTrain.setBackgroundResource(R.drawable.up);
            relbg.setVisibility(View.GONE);
            getTypeData();
        } else if (v == loadDataAgain) {
            // Clears the time range, subsidy type and category and their labels, then reloads.
            // name and subsidiesStatus keep their current values.
            starttime.setText("");
            trainType = "";
            subtype = "";
            tvSub.setText("");
            tvType.setText("");
            getTypeData();
        }
    }

    /**
     * Fills the year wheels from 2010 up to the current calendar year and the month wheels with 1月
     * to 12月.
     */
    private void wheelViewSetData() {
        List<String> listyear = new ArrayList<>();
        List<String> listmonth = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        for (int i = 2010; i <= year; i++) {
            listyear.add(i + "");
        }
        for (int m = 1; m <= 12; m++) {
            String mm = m + "月";
            listmonth.add(mm);
        }
        startYear.setData((ArrayList) listyear);
        // With N years listed, the default index N-3 selects the third-newest year. The month
        // wheels default to index 0, the first month.
        startYear.setDefault(listyear.size() - 3);
        startMonth.setData((ArrayList) listmonth);
        startMonth.setDefault(0);
        endYear.setData((ArrayList) listyear);
        endYear.setDefault(listyear.size() - 3);
        endMonth.setData((ArrayList) listmonth);
        endMonth.setDefault(0);
    }

    /**
     * Takes the same session-id step as the general list but is answered through handlerd.
     */
    private void getTrainCategoryData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handlerd);
    }

    /**
     * Requests the category list with only "mobileLogin". No loading dialog is shown, and a parse
     * error is swallowed, leaving the dropdown as it was.
     */
    private void setTrainCategoryData(String id) {
        String url = Http.BASE_URL + "getTrainingCategoryList;JSESSIONID=" + id;
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        LogUtils.getParamters(url, map);
        okhttp.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(TrainSubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String data) {
                final String resultData = data;
                Log.e("resultData", resultData);
                try {
                    final TrainCategoryBean bean = new Gson().fromJson(resultData, TrainCategoryBean.class);
                    String resultcode = bean.getResultcode();
                    if ("0".equals(resultcode)) {
                        // A successful category load also advances "updateTime".
                        Utils.setlongSharedPreference(TrainSubManageActivity.this, "updateTime", endTime);
                        parseTrainCategory(bean);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String error, Exception e) {
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Installs a new category adapter for a non-empty result. An empty or null result hides the
     * dropdown list and posts a 无数据 toast through runOnUiThread, and trainTpyeAdapter keeps its
     * earlier value.
     */
    private void parseTrainCategory(TrainCategoryBean bean) {
        List<TrainCategoryBean.ResultobjectBean> obj = bean.getResultobject();
        if (obj != null && obj.size() > 0) {
            typeListview.setVisibility(View.VISIBLE);
            trainTpyeAdapter = new TrainCategoryAdapter(TrainSubManageActivity.this, obj);
            typeListview.setAdapter(trainTpyeAdapter);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showToast(TrainSubManageActivity.this, "无数据");
                }
            });
            typeListview.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 获取SessionId
     */
    private void getTypeData(String methedName) {
        // Unlike getTypeData(), this re-reads startTime from "updateTime" on every call, so it
        // picks up a value stored by an earlier successful load.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        // getSessionIds also receives the method name and answers through handler2, which builds
        // the URL with its own fixed endpoint name.
        getTokenUtils.getSessionIds(this, startTime, endTime, handler2, methedName);

    }


    /**
     * Loads the person-level list off the main thread and installs adapter2 in onPostExecute,
     * which runs on the main thread. The varargs parameter is ignored; the URL comes from the url
     * field.
     */
    class GetAuthMessage extends AsyncTask<String, Void, TrainBean> {
        public GetAuthMessage() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected TrainBean doInBackground(String... url1) {
            TrainBean mResult = null;
            String mRequestUrl = url;
            String result = null;
            try {
                // Parameters are passed as alternating key and value strings. "type" is fixed at
                // "0" here, unlike setData, which derives it from "tag".
                result = SingleOkHttpUtils.okSyncPost(TrainSubManageActivity.this, mRequestUrl, "mobileLogin", "true", "time", starttime.getText().toString(), "type", "0", "name", name, "subsidiesStatus", subsidiesStatus);
                Log.e("获取列表", result);
            } catch (Exception e) {
                e.printStackTrace();
                // On a request error the exception goes to SingleOkHttpUtils.httpException and
                // null is returned, which onPostExecute skips.
                SingleOkHttpUtils.httpException(e, TrainSubManageActivity.this);
                return null;
            }
            mResult = FastJsonTools.getBean(result, TrainBean.class);
            return mResult;
        }

        @Override
        protected void onPostExecute(TrainBean data) {
            // The list changes only for resultcode "0" with a non-null resultobject. In every
            // other case the previous adapter stays in place and no no-data view is shown.
            if (data != null && data.getResultcode().equals("0")) {//判断获取数据是否为空
                if (data.getResultobject() != null) {
                    adapter2 = new TrainSubManageAdapter2(TrainSubManageActivity.this, data.getResultobject());
                    listview.setAdapter(adapter2);
                }
            }
        }
    }
}
