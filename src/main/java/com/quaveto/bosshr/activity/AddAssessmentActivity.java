/*
 * Builds and submits a new assessment: a scope, a subject, a start and end date, and a growing
 * list of scored item rows. Tapping the scope row requests a session id through getTokenUtils,
 * fetches all evaluation roles in GetFan, and offers them in a multi-choice dialog that fills the
 * scope text and the comma-joined role ids in id_address. The dates come from a three-wheel picker
 * overlay whose confirm button writes to whichever date field last opened it. Submitting copies
 * the form into the shared jsonObject and checks the required fields. It then gets a second
 * session id and posts the JSON to addnewevaluation in setData.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.AddAssessmentAdapter;
import com.quaveto.bosshr.adapter.RangeSelectAdapter;
import com.quaveto.bosshr.bean.AddAssessmentBean;
import com.quaveto.bosshr.bean.AssesBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.ShowDialog;
import com.quaveto.bosshr.view.WheelView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增考核
 */
public class AddAssessmentActivity extends Activity implements View.OnClickListener {

    /**
     * Backing rows for the item list; the adapter and addLinViews share this same instance, and
     * the delete listener removes from it by position.
     */
    private List<AddAssessmentBean> mList = new ArrayList<AddAssessmentBean>();
    private AddAssessmentAdapter adapter;
    private RangeSelectAdapter rangeSelectAdapter;
    ArrayList<String> dayList;
    private ImageView leftImage, addImage;
    private RelativeLayout relAddView, relStart, relEnd, rly_show, relbg;
    private Button btnSubmit;
    private ListView listview, rangeselectList;
    private TextView title, cancle, confirm, tvStart, tvEnd, tvSubject, tvScope, inspectionScope, inspectionStartTime, inspectionEndTime;
    private EditText inspectionAssessmentSubject;
    private ImageView imageScopeSelect, startDate, endDate;
    private long startTime, endTime;
    private SpotsDialog dialog;
    private ShowDialog showDialog;
    /**
     * Records which date field opened the picker, START_TYPE (0) or END_TYPE (1); the confirm
     * branch of onClick reads it to pick the target TextView.
     */
    private static int SELECT_TYPE = 0;
    private static int START_TYPE = 0;
    private static int END_TYPE = 1;
    private View main, DateSelect;
    private WheelView wheelYear;
    private WheelView wheelMonth;
    private WheelView wheelDay;
    /**
     * Year and month last chosen on the wheels; each wheel's listener reads the other's stored
     * value to rebuild the day list.
     */
    int year, month;
    private OkhttpUtils okHttpUtils = new OkhttpUtils();
    /**
     * Called by the adapter with a row position: the row is removed from mList, the list is
     * refreshed and its height recomputed; a failure is only logged.
     */
    private AddAssessmentAdapter.updateListviewListener listener = new AddAssessmentAdapter.updateListviewListener() {
        @Override
        public void update(int i) {
            try {
                mList.remove(i);
                adapter.notifyDataSetChanged();
                Utils.setListViewHeightBasedOnChildren(listview);
            } catch (Exception e) {
                Log.e("error", e.getMessage().toString());
            }
        }
    };

    /**
     * Binds every view, sends their clicks to onClick, and seeds the item list with one empty row
     * so the form starts with a single entry.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("添加考核");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        tvScope = (TextView) findViewById(R.id.tv_scope);
        inspectionScope = (TextView) findViewById(R.id.inspection_scope);
        imageScopeSelect = (ImageView) findViewById(R.id.image_scope_select);
        tvStart = (TextView) findViewById(R.id.tv_start);
        inspectionStartTime = (TextView) findViewById(R.id.inspection_start_time);
        startDate = (ImageView) findViewById(R.id.start_date);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        inspectionEndTime = (TextView) findViewById(R.id.inspection_end_time);
        endDate = (ImageView) findViewById(R.id.end_date);
        rly_show = findViewById(R.id.rly_show);
        showDialog = new ShowDialog(this);
        tvSubject = findViewById(R.id.tv_subject);
        inspectionAssessmentSubject = findViewById(R.id.inspection_assessment_subject);
        relAddView = findViewById(R.id.rel_addView);
        relStart = findViewById(R.id.rlstart);
        relEnd = findViewById(R.id.rlend);
        relbg = findViewById(R.id.rel_bg);
        addImage = findViewById(R.id.add_image);
        btnSubmit = findViewById(R.id.btnSubmit);
        listview = findViewById(R.id.listview);
        // The saved "updateTime" preference and the current time form the window handed to
        // getTokenUtils when a session id is requested.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        dialog = new SpotsDialog(this);
        rangeselectList = findViewById(R.id.rang_select);
        DateSelect = findViewById(R.id.date_select);
        wheelYear = (WheelView) DateSelect.findViewById(R.id.year);
        wheelMonth = (WheelView) DateSelect.findViewById(R.id.month);
        wheelDay = (WheelView) DateSelect.findViewById(R.id.day);
        cancle = (TextView) DateSelect.findViewById(R.id.cancle);
        confirm = (TextView) DateSelect.findViewById(R.id.confirm);
        relAddView.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        startDate.setOnClickListener(this);
        endDate.setOnClickListener(this);
        confirm.setOnClickListener(this);
        relStart.setOnClickListener(this);
        relEnd.setOnClickListener(this);
        cancle.setOnClickListener(this);
        rly_show.setOnClickListener(this);
        relbg.setOnClickListener(this);
        imageScopeSelect.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        rangeselectList.setAdapter(rangeSelectAdapter);
        // The list starts with exactly one blank AddAssessmentBean; addLinViews appends more.
        AddAssessmentBean bean = new AddAssessmentBean();
        mList.add(bean);
        adapter = new AddAssessmentAdapter(this, mList, listener);
        listview.setAdapter(adapter);
    }


    /**
     * Role-list URL, built by handler2 once a session id arrives and read by GetFan in the
     * background.
     */
    private String url_city = "";

    /**
     * Refreshes the time window and asks getTokenUtils for a session id; the reply comes back to
     * handler2 with the same type string so the handler knows which request to run.
     */
    private void getTypeData2(String type) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler2, type);
    }

    //拿到会话ID后获取全部角色
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The bundle carries the session id under "id" and the request type under "type"; only
            // "getAllEvaluationRole" is acted on, and it starts GetFan with the session id
            // appended as a ";JSESSIONID=" path parameter.
            Bundle bun = msg.getData();
            String id = bun.getString("id");
            String type = bun.getString("type");
            if ("getAllEvaluationRole".equals(type)) {
                url_city = Http.BASE_URL + "getAllEvaluationRole" + ";JSESSIONID=" + id;
                new GetFan().execute();
            }
        }
    };

    /**
     * Posts the prepared jsonObject as the "jsonstr" form field with mobileLogin=true to
     * addnewevaluation, passing the session id in the URL as handler did for the roles request.
     */
    private void setData(String id) {
        String addUrl = Http.BASE_URL + "addnewevaluation" + ";JSESSIONID=" + id;
        Map<String, String> params = new HashMap<>();
        params.put("mobileLogin", "true");
        params.put("jsonstr", jsonObject.toString());
        LogUtils.getParamters(addUrl, params);
        okHttpUtils.postMap(addUrl, params, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                // The progress dialog opened here is dismissed in each of onFailure, onSuccess and
                // onError.
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request e, IOException error) {
                dialog.dismiss();
                Toast.makeText(AddAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    JSONObject obj = new JSONObject(resultData);
                    String resultCode = obj.getString("resultcode");
                    // resultcode "0" shows the server message; addevaluation_result "0" also
                    // closes the screen. Any other reply, or a parse error, shows a general error
                    // message and leaves the screen open.
                    if ("0".equals(resultCode)) {
                        JSONObject obj_data = obj.getJSONObject("resultobject");
                        final String msg = obj_data.getString("addevaluation_message");
                        String result = obj_data.getString("addevaluation_result");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.showToast(AddAssessmentActivity.this, msg);
                            }
                        });
                        if ("0".equals(result)) {
                            AddAssessmentActivity.this.finish();
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AddAssessmentActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                    }
                });
            }

            // A server error reply only closes the progress dialog and logs; the user sees no
            // message and the form stays as it is.
            @Override
            public void onError(String resultData, Exception e) {
                dialog.dismiss();
                Log.e("resultData", resultData);
            }
        });
    }

    /**
     * Handles every click registered in findViews by comparing the clicked view; the backdrop
     * branch is empty, so taps on the backdrop do nothing and the picker stays open until confirm
     * or cancel.
     */
    @Override
    public void onClick(View view) {
        if (view == btnSubmit) {//提交
            confirmData();
        } else if (view == relAddView) {//添加
            addLinViews();
        } else if (view == relbg) {//背景
        } else if (view == startDate || view == relStart) {//开始日期选择
            relbg.setVisibility(View.VISIBLE);
            SELECT_TYPE = START_TYPE;
            // The wheels are rebuilt only when the picker is hidden, so tapping the other date
            // field while it is open keeps the current wheel positions and only switches the
            // target field.
            if (DateSelect.getVisibility() != View.VISIBLE) {
                showSelect();
            }
        } else if (view == endDate || view == relEnd) {//结束日期选择
            relbg.setVisibility(View.VISIBLE);
            SELECT_TYPE = END_TYPE;
            if (DateSelect.getVisibility() != View.VISIBLE) {
                showSelect();
            }
        } else if (view == confirm) {//确定
            relbg.setVisibility(View.GONE);
            hideSelect();
            String y = wheelYear.getSelectedText();
            String m = wheelMonth.getSelectedText();
            String d = "";
            // Pads single-digit days with a zero while the month text is used as the wheel shows
            // it; day "7" in year "2024" and month "05" gives "2024-05-07", and day "12" stays
            // "12".
            if (Integer.parseInt(wheelDay.getSelectedText()) < 10) {
                d = "0" + Integer.parseInt(wheelDay.getSelectedText());
            } else {
                d = "" + Integer.parseInt(wheelDay.getSelectedText());
            }
            if (SELECT_TYPE == START_TYPE) {
                inspectionStartTime.setText(y + "-" + m + "-" + d);
            } else if (SELECT_TYPE == END_TYPE) {
                inspectionEndTime.setText(y + "-" + m + "-" + d);
            }
        } else if (view == cancle) {//取消
            relbg.setVisibility(View.GONE);
            hideSelect();
        } else if (view == imageScopeSelect) {//范围选择
            // Toggles the inline range list; a choice in it is handled by setListener.
            if (rangeselectList.getVisibility() == View.VISIBLE) {
                rangeselectList.setVisibility(View.GONE);
            } else {
                rangeselectList.setVisibility(View.VISIBLE);
            }
        } else if (view == leftImage) {
            finish();
        } else if (view == rly_show) {
            // Starts the role lookup; the multi-choice dialog appears only after the session id
            // and the role list have both arrived.
            getTypeData2("getAllEvaluationRole");
        }
    }

    /**
     * Shows the picker with a 200 ms scale-up from its centre and resets all three wheels to
     * today's year, month and day, so earlier choices are not kept between openings.
     */
    public void showSelect() {
        DateSelect.setVisibility(View.VISIBLE);
        ScaleAnimation sa = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        sa.setDuration(200);
        DateSelect.startAnimation(sa);
        final ArrayList yearList = DateUtils.getYear();
        final ArrayList monthList = DateUtils.getmonth();
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Changing the year rebuilds the day list for the stored month, as the month
                // wheel does for the stored year.
                year = Integer.parseInt((String) yearList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                AddAssessmentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        wheelMonth.setData(monthList);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());
        // Seeds year and month from today's indices before any wheel moves, so the first day list
        // and the first wheel change use today's values; for February of a leap year the day list
        // would come from getdayByYearAndMonth(year, 2).
        year = Integer.parseInt((String) yearList.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt((String) monthList.get(DateUtils.getCurMonthIndex()));
        dayList = DateUtils.getdayByYearAndMonth(year, month);
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());
        // Moving the month recomputes the days for the stored year and refreshes the day wheel;
        // the day listener does nothing, so the day is read only when confirm is pressed.
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                month = Integer.parseInt((String) monthList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                AddAssessmentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

    }

    /**
     * Plays a 500 ms scale-down and sets the picker GONE in the same call.
     */
    public void hideSelect() {
        ScaleAnimation sa = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(500);
        DateSelect.startAnimation(sa);
        DateSelect.setVisibility(View.GONE);
    }

    //提交数据
    private void confirmData() {
        // Builds the request body before validating, so the shared jsonObject is updated even when
        // a required field is empty and nothing is sent. Each row is read from the ListView's
        // child view at index i, not from mList.
        int itemNum = listview.getCount();
        try {
            jsonObject.put("range", id_address);
            jsonObject.put("eva_title", inspectionAssessmentSubject.getText().toString());
            jsonObject.put("start_date", inspectionStartTime.getText().toString());
            jsonObject.put("end_date", inspectionEndTime.getText().toString());
            JSONArray array = new JSONArray();
            // Each row becomes {title, score, message} at the same index in the array; with no
            // rows the loop does not run and this pass writes no projectList key.
            for (int i = 0; i < itemNum; i++) {
                JSONObject objSon = new JSONObject();
                View item = listview.getChildAt(i);
                TextView title = (TextView) item.findViewById(R.id.assessment_project);
                EditText score = (EditText) item.findViewById(R.id.set_score);
                TextView content = (TextView) item.findViewById(R.id.content);
                try {
                    objSon.put("title", title.getText().toString());
                    objSon.put("score", score.getText().toString());
                    objSon.put("message", content.getText().toString());
                    array.put(i, objSon);
                    // The same array object is stored again on every row, so after the loop
                    // projectList holds all rows read.
                    jsonObject.put("projectList", array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Checks scope, subject, start date and end date in that order and shows only the
            // first empty one; the end date is not compared with the start date.
            if ("".equals(inspectionScope.getText().toString())) {
                showDialog.initDialog("考核范围不能为空");
                return;
            } else if ("".equals(inspectionAssessmentSubject.getText().toString())) {
                showDialog.initDialog("考核主题不能为空");
                return;
            } else if ("".equals(inspectionStartTime.getText().toString())) {
                showDialog.initDialog("起始日期不能为空");
                return;
            } else if ("".equals(inspectionEndTime.getText().toString())) {
                showDialog.initDialog("结束日期不能为空");
                return;
            }
            // The string passed here is not used by submitData; setData reads jsonObject directly
            // when the session id arrives.
            submitData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the session id for a submission as a String in msg.obj and sends the form.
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
     * Only the end of the time window is refreshed here; startTime keeps the value loaded in
     * findViews or by the last getTypeData2.
     */
    private void submitData(String JsonData) {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(AddAssessmentActivity.this, startTime, endTime, handler);
    }

    /**
     * Appends a blank row and then either rebuilds the adapter, when none exists or the list shows
     * no rows, or passes the whole mList to addData and refreshes; the height is recomputed in
     * both cases.
     */
    private void addLinViews() {
        AddAssessmentBean bean = new AddAssessmentBean();
        mList.add(bean);
        if (adapter == null || listview.getCount() == 0) {
            adapter = new AddAssessmentAdapter(this, mList, this.listener);
            listview.setAdapter(adapter);
        } else {
            adapter.addData(mList);
            adapter.notifyDataSetChanged();
        }
        Utils.setListViewHeightBasedOnChildren(listview);
    }

    /**
     * Request body shared by confirmData, which fills it, and setData, which serializes it; keys
     * from an earlier submit stay unless they are overwritten.
     */
    JSONObject jsonObject = new JSONObject();

    /**
     * findViews must run first because setListener uses rangeselectList, which findViews binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_asessment_activity);
        findViews();
        setListener();
    }

    /**
     * Picking from the inline range list sets only the shown scope text and hides the list;
     * id_address, which is sent as "range", is not changed here.
     */
    private void setListener() {
        rangeselectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String text = (String) adapterView.getAdapter().getItem(i);
                inspectionScope.setText(text);
                rangeselectList.setVisibility(View.GONE);
            }
        });
    }

    List<String> mOptionsItems = new ArrayList<String>();
    /**
     * Maps role name to role id, filled by GetFan; because keys are names, two roles with the same
     * name keep only the id stored last.
     */
    private Map<String, String> map_add = new HashMap<String, String>();
    /**
     * Comma-joined role ids sent as "range"; checking roles with ids 3 and 7 in getShow gives
     * "3,7,".
     */
    private String id_address = "";

    OptionsPickerView pvCustomOptions;

    /**
     * Builds a single-choice picker over mOptionsItems with its own layout; its finish button
     * passes the current choice to the select listener and closes the picker, and its cancel
     * button only closes it.
     */
    private void initCustomOptionPicker() {
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                inspectionScope.setText(mOptionsItems.get(options1));
                // Looks up the id for the picked name in map_add; if no name matches, id_address
                // keeps its earlier value.
                for (Map.Entry<String, String> entry : map_add.entrySet()) {
                    String mapKey = entry.getKey().toString();
                    String mapValue = entry.getValue().toString();
                    if (mapKey.equals(inspectionScope.getText().toString()))
                        id_address = mapValue;
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData sends the current wheel choice to the
                                // OnOptionsSelectListener above, so the scope text and id are set
                                // before the picker closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(24)
                .setTitleText("请选择类别")
                .isDialog(false)
                .build();
        pvCustomOptions.setPicker(mOptionsItems);//添加数据源
    }

    /**
     * Role names for the multi-choice dialog, allocated and filled by GetFan in server order.
     */
    private String[] items = null;

    /**
     * Shows every role in items as a checkable list; cancel closes the dialog and keeps the
     * earlier scope, and confirm replaces both the scope text and id_address.
     */
    public void getShow() {
        final QMUIDialog.MultiCheckableDialogBuilder builder = new QMUIDialog.MultiCheckableDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Both strings are rebuilt from nothing on each confirm, with a comma after every
                // entry; checking "A" and "B" gives the text "A,B," and, with ids 1 and 2,
                // id_address "1,2,".
                String str = "";
                id_address = "";
                // For each checked index the map is searched for the matching name; since names
                // are unique keys, each checked role adds at most one id.
                for (int i = 0; i < builder.getCheckedItemIndexes().length; i++) {
                    str += items[builder.getCheckedItemIndexes()[i]] + ",";
                    for (Map.Entry<String, String> entry : map_add.entrySet()) {
                        String mapKey = entry.getKey().toString();
                        String mapValue = entry.getValue().toString();
                        if (mapKey.equals(items[builder.getCheckedItemIndexes()[i]])) {
                            Log.e("id_address===", id_address);
                            id_address = id_address + mapValue + ",";
                        }
                    }
                }
                inspectionScope.setText(str);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    //获取全部角色
    class GetFan extends AsyncTask<String, Void, AssesBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Posts mobileLogin=true to url_city synchronously off the main thread; on an exception
         * the error is passed to httpException and null is returned, which onPostExecute ignores.
         */
        @Override
        protected AssesBean doInBackground(String... p) {
            String json;
            try {
                json = SingleOkHttpUtils.okSyncPost(AddAssessmentActivity.this, url_city, "mobileLogin", "true");
                Log.e("获取全部角色", json);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, AddAssessmentActivity.this);//处理异常
                return null;
            }
            // The reply is mapped to AssesBean; resultobject holds entries with a name and an id.
            return FastJsonTools.getBean(json, AssesBean.class);
        }

        @Override
        protected void onPostExecute(final AssesBean bean) {
            // Acts only on a parsed reply with resultcode 0. onPostExecute runs on the main
            // thread, so the runOnUiThread block runs right away and items is filled before
            // getShow opens the dialog.
            if (bean != null && bean.getResultcode() == 0) {
                items = new String[bean.getResultobject().size()];
                // mOptionsItems is appended to on each lookup while items and map_add entries are
                // replaced by name.
                AddAssessmentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < bean.getResultobject().size(); i++) {
                            mOptionsItems.add(bean.getResultobject().get(i).getName());
                            map_add.put(bean.getResultobject().get(i).getName(), bean.getResultobject().get(i).getId());
                            items[i] = bean.getResultobject().get(i).getName();
                        }
                    }
                });
                getShow();
            }
        }
    }
}
