/*
 * Shows the detail rows of one subsidy, chosen by the "subsidyid" intent extra, and lets the
 * amount on any row be changed through the list adapter. Every server call first asks
 * getTokenUtils.getSessionId for a session string, passing the stored startTime and a fresh
 * endTime. A Handler receives that string and appends it to the request URL. Loading runs as a
 * chain: onCreate requests the detail list, a successful detail response requests the training
 * categories, and a money edit from the adapter sends a commit and then patches the shown row. A
 * right-side sliding menu holds filter choices that only change the header labels when submitted.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.SubsidyManageAdapter;
import com.quaveto.bosshr.adapter.TrainCategoryAdapter;
import com.quaveto.bosshr.bean.SubmanageBean;
import com.quaveto.bosshr.bean.TrainCategoryBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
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

public class SubManageActivity extends Activity implements View.OnClickListener {
    private ListView listview;
    private RelativeLayout relNodata;
    private TextView loadDataAgain;
    private LinearLayout linTitle;
    private TextView subsidyType;
    private TextView trainingType;
    private TextView humanType;
    //侧拉菜单
    private SlidingMenu menu;
    /**
     * Inflated without a parent and handed to the SlidingMenu in initMenu, so findViews must run
     * before initMenu. The filter views are looked up inside this view, not in the activity
     * layout.
     */
    private View rightMenu;
    private View main;
    private OkhttpUtils okhttp = new OkhttpUtils();
    private TextView title;
    private ImageView leftImage;
    private ImageView rightImage;
    private ImageView rightSearchImage;
    private ImageView searchImage;

    /**
     * Read once from the "updateTime" preference in findViews and passed unchanged to every
     * session request; later successes write the preference but not this field.
     */
    private long startTime;
    /**
     * Set to the current time just before each session request and written to "updateTime" when a
     * response succeeds. All three request flows share it, so the value saved is whatever the most
     * recent request set.
     */
    private long endTime;
    /**
     * Screen density, used to turn dp into pixels.
     */
    private float scale;
    private SpotsDialog dialog;
    /**
     * Current filter choices. They start as the text of the default menu entries and are copied to
     * the header only when submit is pressed.
     */
    private String subsidy_type;
    private String human_type;
    private String training_type;
    private String subsidyid;
    /**
     * Rows shown by the adapter. update() indexes this list with the position the adapter reports,
     * so it must be the same list the adapter holds; parse() passes this exact list to the
     * adapter.
     */
    private List<SubmanageBean.ResultobjectBean> resultobject;
    private SubsidyManageAdapter adapter;
    private TextView train_subsidy;
    private TextView employment_subsidy;
    private TextView traffic_subsidy;
    private TextView poor_labor;
    private TextView general_labor;
    private Button submit;
    private TextView train_type;
    private RelativeLayout relTrain;
    private ListView menuList;
    /**
     * Stays null until the category request succeeds; relTrain clicks check it before building the
     * dropdown.
     */
    private List<TrainCategoryBean.ResultobjectBean> trainbeanList;
    /**
     * Passed when opening UploadDocumentsActivity; onActivityResult does not compare it.
     */
    private static int REQUEST_CODE = 100;
    private RelativeLayout rel_subsidy_vouchers;
    private RelativeLayout rel_search;
    private EditText etEdit;
    private int width;
    //更新金额
    private int updatePosition;
    private String updateMoney;
    /**
     * Adapter callback that starts the commit flow: it stores the edit, then requests a session,
     * and handlerd finishes the work in update().
     */
    SubsidyManageAdapter.OnUpdateMoneyListener listener = new SubsidyManageAdapter.OnUpdateMoneyListener() {
        @Override
        public void onUpdate(String money, int position) {
            updateMoney = money;
            updatePosition = position;
            upDateMoney();
        }
    };

    /**
     * Binds the views of both the activity layout and the inflated menu, reads the default filter
     * values and session timing, and routes every click to onClick. The menu icon height is set to
     * 15dp in pixels; for example, a density of 2.0 gives 30 px.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        rightMenu = LayoutInflater.from(this).inflate(R.layout.subsidy_right_menu, null);
        train_subsidy = (TextView) rightMenu.findViewById(R.id.train_subsidy);
        subsidy_type = train_subsidy.getText().toString();
        employment_subsidy = (TextView) rightMenu.findViewById(R.id.employment_subsidy);
        traffic_subsidy = (TextView) rightMenu.findViewById(R.id.traffic_subsidy);
        poor_labor = (TextView) rightMenu.findViewById(R.id.poor_labor);
        human_type = poor_labor.getText().toString();
        general_labor = (TextView) rightMenu.findViewById(R.id.general_labor);
        submit = (Button) rightMenu.findViewById(R.id.submit);
        train_type = (TextView) rightMenu.findViewById(R.id.train_type);
        training_type = train_type.getText().toString();
        menuList = (ListView) rightMenu.findViewById(R.id.listview);
        relTrain = (RelativeLayout) rightMenu.findViewById(R.id.relTrain);

        rel_subsidy_vouchers = (RelativeLayout) rightMenu.findViewById(R.id.rel_subsidy_vouchers);
        linTitle = (LinearLayout) findViewById(R.id.linTitle);
        subsidyType = (TextView) findViewById(R.id.subsidy_type);
        trainingType = (TextView) findViewById(R.id.training_type);
        relNodata = (RelativeLayout) findViewById(R.id.relNodata);
        loadDataAgain = (TextView) findViewById(R.id.load_data_again);
        humanType = (TextView) findViewById(R.id.human_type);
        listview = (ListView) findViewById(R.id.listview);
        scale = getResources().getDisplayMetrics().density;
        width = getResources().getDisplayMetrics().widthPixels;
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        searchImage = (ImageView) main.findViewById(R.id.search_image);
        rel_search = (RelativeLayout) main.findViewById(R.id.rel_search);
        etEdit = (EditText) main.findViewById(R.id.et_edit);
        rightSearchImage = (ImageView) main.findViewById(R.id.edit_search_image);
        title.setText("补贴管理");
        rightImage.setVisibility(View.VISIBLE);
        // Null if the extra is absent; the value is sent as-is as the "subsidyid" parameter of the
        // detail request.
        subsidyid = getIntent().getStringExtra("subsidyid");
        dialog = new SpotsDialog(this);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        searchImage.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = rightImage.getLayoutParams();
        params.height = (int) (15 * scale);
        rightImage.setLayoutParams(params);
        rightImage.setBackgroundResource(R.drawable.bt_nav_menu_icon);
        searchImage.setOnClickListener(this);
        rightSearchImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        train_subsidy.setOnClickListener(this);
        employment_subsidy.setOnClickListener(this);
        traffic_subsidy.setOnClickListener(this);
        poor_labor.setOnClickListener(this);
        general_labor.setOnClickListener(this);
        submit.setOnClickListener(this);
        relTrain.setOnClickListener(this);
        rel_subsidy_vouchers.setOnClickListener(this);
        leftImage.setOnClickListener(this);
    }

    /**
     * The order matters: views and rightMenu must exist before initMenu attaches the menu, and
     * menuList must be bound before setListener uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subsidy_manage_activity);
        findViews();
        initMenu();
        setListener();
        getTypeData();
    }

    /**
     * Picking a category copies its name into training_type and the menu label, then collapses the
     * dropdown; the header changes only on submit.
     */
    private void setListener() {
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TrainCategoryBean.ResultobjectBean obj = (TrainCategoryBean.ResultobjectBean) parent.getAdapter().getItem(position);
                training_type = obj.getCategoryName();
                train_type.setText(training_type);
                menuList.setVisibility(View.GONE);
            }
        });

    }

    //更新金额
    private void upDateMoney() {
        // Takes a fresh endTime, then waits for handlerd to deliver the session string before
        // update() sends anything.
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime,
                handlerd);

    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity, and handleMessage runs there. msg.obj is cast to the session string.
     */
    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultData = (String) msg.obj;
            update(resultData);
        }
    };

    //更新
    private void update(String resultData) {
        // The session goes into the path as a ";JSESSIONID=" parameter, for example BASE_URL +
        // "commitSubsidyMoney;JSESSIONID=abc".
        String url = Http.BASE_URL + "commitSubsidyMoney;JSESSIONID=" + resultData;
        Map<String, String> p = new HashMap<String, String>();
        p.put("mobileLogin", "true");
        // The id fields come from the row at updatePosition; the new amount comes from the edit.
        p.put("personid", resultobject.get(updatePosition).getPersonid());
        p.put("money", updateMoney);
        p.put("subsidyid", resultobject.get(updatePosition).getSubsidyid());
        p.put("id", resultobject.get(updatePosition).getId());
        LogUtils.getParamters(url, p);
        okhttp.postMap(url, p, new BaseCallBack() {

            @Override
            public void onSuccess(final String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    JSONObject object = new JSONObject(resultData);
                    // Two codes must both be "0": the outer resultcode and the inner
                    // commitSubsidy_result. If either differs, nothing is shown and the row keeps
                    // its old amount.
                    if ("0".equals(object.getString("resultcode"))) {
                        JSONObject jsonObject = object.getJSONObject("resultobject");
                        final String commitSubsidy_message = jsonObject.getString("commitSubsidy_message");
                        String commitSubsidy_result = jsonObject.getString("commitSubsidy_result");
                        if ("0".equals(commitSubsidy_result)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On success the row is patched in place and the adapter
                                    // refreshed instead of reloading the list, so the server's
                                    // copy is never fetched again here.
                                    Utils.setlongSharedPreference(SubManageActivity.this, "updateTime", endTime);
                                    Utils.showToast(SubManageActivity.this, commitSubsidy_message);
                                    resultobject.get(updatePosition).setSubsidymoney(updateMoney);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // getString and getJSONObject throw if a key is missing, which lands here and
                    // shows the generic error toast.
                    Log.e("error", "commit response", e);
                    Toast.makeText(SubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(String message, Exception e) {
                dialog.dismiss();
                Toast.makeText(SubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                // getMessage() may return null; the inner catch absorbs the resulting
                // NullPointerException.
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(SubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void BeforeCallBack() {
                // The dialog is shown before the request and dismissed in each of the three
                // outcome callbacks.
                dialog.show();
                dialog.setMessage("正在修改");

            }
        });
    }

    /**
     * Receives the session string for the detail list request started by getTypeData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultData = (String) msg.obj;
            setData(resultData);
        }
    };

    private void setData(String resultData) {
        // Only subsidyid is sent; the menu filters are not part of this request.
        String url = Http.BASE_URL + "getTrainSubsidyDetailList;JSESSIONID=" + resultData;
        Map<String, String> p = new HashMap<String, String>();
        p.put("mobileLogin", "true");
        p.put("subsidyid", subsidyid);
        LogUtils.getParamters(url, p);
        okhttp.postMap(url, p, new BaseCallBack() {

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    SubmanageBean bean = gson.fromJson(resultData, SubmanageBean.class);
                    // Nothing happens on a non-"0" code: no toast, the old list stays, and
                    // categories are never requested.
                    if ("0".equals(bean.getResultcode())) {
                        Utils.setlongSharedPreference(SubManageActivity.this, "updateTime", endTime);
                        parse(bean);
                    }
                } catch (Exception e) {
                    Log.e("error", "detail list response", e);
                    Toast.makeText(SubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            // Unlike update(), an error here only logs, without a toast.
            @Override
            public void onError(String message, Exception e) {
                dialog.dismiss();
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(SubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");

            }
        });
    }

    /**
     * An empty or null list shows the no-data view but leaves any earlier adapter on the ListView.
     * Categories are requested either way, as long as the detail response had code "0".
     */
    private void parse(SubmanageBean bean) {
        resultobject = bean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            relNodata.setVisibility(View.GONE);
            adapter = new SubsidyManageAdapter(this, resultobject, listener);
            listview.setAdapter(adapter);
        } else {
            relNodata.setVisibility(View.VISIBLE);
        }
        getTrainCategoryData();
    }

    /**
     * Despite its name, starts the detail list chain: session first, then setData through handler.
     */
    private void getTypeData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime,
                handler);
    }

    /**
     * The menu slides in from the right, can be dragged from anywhere on the screen, and is
     * attached with SLIDING_CONTENT so the title area is not moved.
     */
    private void initMenu() {
        menu = new SlidingMenu(this);
        menu.setMode(SlidingMenu.RIGHT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        // 设置滑动菜单视图的宽度
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offsets);
        // 设置渐入渐出效果的值
        menu.setFadeDegree(0.35f);
        /**
         * SLIDING_WINDOW will include the Title/ActionBar in the content
         * section of the SlidingMenu, while SLIDING_CONTENT does not.
         */
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        // 为侧滑菜单设置布局
        menu.setMenu(rightMenu);
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        // The search button swaps the title bar into search mode, and rightSearchImage swaps it
        // back. The typed text in etEdit is not read anywhere in this activity.
        if (v == searchImage) {
            rel_search.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.GONE);
            searchImage.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            rightSearchImage.setVisibility(View.VISIBLE);

        } else if (v == rightSearchImage) {
            rel_search.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            searchImage.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            rightSearchImage.setVisibility(View.GONE);
        } else if (v == rightImage) {
            if (menu.isMenuShowing()) {
                menu.showContent();
            } else {
                menu.showMenu();
            }
        } else if (v == train_subsidy) {
            train_subsidy.setBackgroundColor(0xff69A1F8);
            train_subsidy.setTextColor(0xffffffff);
            employment_subsidy.setBackgroundColor(0xffffffff);
            employment_subsidy.setTextColor(0xff78ABF8);
            traffic_subsidy.setBackgroundColor(0xffffffff);
            traffic_subsidy.setTextColor(0xff78ABF8);
            subsidy_type = train_subsidy.getText().toString();
        } else if (v == employment_subsidy) {
            employment_subsidy.setBackgroundColor(0xff69A1F8);
            employment_subsidy.setTextColor(0xffffffff);
            train_subsidy.setBackgroundColor(0xffffffff);
            train_subsidy.setTextColor(0xff78ABF8);
            traffic_subsidy.setBackgroundColor(0xffffffff);
            traffic_subsidy.setTextColor(0xff78ABF8);
            subsidy_type = employment_subsidy.getText().toString();
        } else if (v == traffic_subsidy) {
            traffic_subsidy.setBackgroundColor(0xff69A1F8);
            traffic_subsidy.setTextColor(0xffffffff);
            train_subsidy.setBackgroundColor(0xffffffff);
            train_subsidy.setTextColor(0xff78ABF8);
            employment_subsidy.setBackgroundColor(0xffffffff);
            employment_subsidy.setTextColor(0xff78ABF8);
            subsidy_type = traffic_subsidy.getText().toString();
        } else if (v == poor_labor) {
            poor_labor.setBackgroundColor(0xff69A1F8);
            poor_labor.setTextColor(0xffffffff);
            general_labor.setBackgroundColor(0xffffffff);
            general_labor.setTextColor(0xff78ABF8);
            human_type = poor_labor.getText().toString();
        } else if (v == general_labor) {
            general_labor.setBackgroundColor(0xff69A1F8);
            general_labor.setTextColor(0xffffffff);
            poor_labor.setBackgroundColor(0xffffffff);
            poor_labor.setTextColor(0xff78ABF8);
            human_type = general_labor.getText().toString();
        } else if (v == submit) {
            linTitle.setVisibility(View.VISIBLE);
            subsidyType.setText(subsidy_type);
            trainingType.setText(training_type);
            humanType.setText(human_type);
            menu.showContent();
        } else if (v == relTrain) {
            if (trainbeanList != null && trainbeanList.size() > 0) {
                menuList.setVisibility(View.VISIBLE);
                TrainCategoryAdapter adapter = new TrainCategoryAdapter(this, trainbeanList);
                menuList.setAdapter(adapter);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToast(SubManageActivity.this, "无数据");

                    }
                });
                menuList.setVisibility(View.INVISIBLE);
            }
        } else if (v == rel_subsidy_vouchers) {
            startActivityForResult(new Intent(this, UploadDocumentsActivity.class), REQUEST_CODE);
        } else if (v == leftImage) {
            finish();
        }

    }

    /**
     * Acts only on result code 200, not RESULT_OK, and expects a "path" bundle holding a "path"
     * string list. The request code is not checked, and the paths are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (200 == resultCode) {
            Bundle bundle1 = data.getBundleExtra("path");
            ArrayList<String> stringArrayList = bundle1.getStringArrayList("path");
            for (int i = 0; i < stringArrayList.size(); i++) {
                Log.e("图片的地址", stringArrayList.get(i));
            }


        }
    }

    //获取培训类型列表
    private void getTrainCategoryData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime,
                Trainhandlerd);

    }

    Handler Trainhandlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultData = (String) msg.obj;
            setTrainCategoryData(resultData);
        }
    };

    /**
     * No dialog is shown for this request, so BeforeCallBack is empty and no callback dismisses
     * anything.
     */
    private void setTrainCategoryData(String resultData) {
        String url = Http.BASE_URL + "getTrainingCategoryList;JSESSIONID=" + resultData;
        Map<String, String> p = new HashMap<String, String>();
        p.put("mobileLogin", "true");
        LogUtils.getParamters(url, p);
        okhttp.postMap(url, p, new BaseCallBack() {

            @Override
            public void BeforeCallBack() {

            }

            @Override
            public void onSuccess(String resultData) {
                Log.e("resultData", resultData);
                try {
                    Gson gson = new Gson();
                    TrainCategoryBean bean = gson.fromJson(resultData, TrainCategoryBean.class);
                    // Only a "0" code stores the list; any other code leaves trainbeanList as it
                    // was.
                    if ("0".equals(bean.getResultcode())) {
                        Utils.setlongSharedPreference(SubManageActivity.this, "updateTime", endTime);
                        parseTrainCategory(bean);
                    }
                } catch (Exception e) {
                    Log.e("error", "category list response", e);
                    Toast.makeText(SubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(String message, Exception e) {
                try {
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                Toast.makeText(SubManageActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * May set null if the response has no result object, which relTrain treats the same as an
     * empty list.
     */
    private void parseTrainCategory(TrainCategoryBean bean) {
        trainbeanList = bean.getResultobject();
    }


}
