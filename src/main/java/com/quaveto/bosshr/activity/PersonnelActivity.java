/*
 * Shows staff statistics for a chosen range, object and data category as a list, a column graph, a
 * ring chart and a line chart, switched by three radio buttons. The menus and the type picker fill
 * Type_one, Type_two and Type_three and the range and object text. The query click checks those
 * choices, then getTypeData asks getTokenUtils for a session id and passes it handler. The handler
 * builds url from the same visibility and range rules and starts GetAuthMessage, which posts the
 * choices and draws the result. isFrist and isShow, set after each reply, decide which views the
 * radio listener may show.
 */
package com.quaveto.bosshr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.GridShowAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.TypeBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.ColumnarItem;
import com.quaveto.bosshr.view.RingStatisticsView;
import com.quaveto.bosshr.view.VerticalColumnarGraphView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Screen whose query flow runs from the menu clicks through getTypeData, handler and
 * GetAuthMessage, keeping choices, url and chart arrays in fields between those steps.
 */
public class PersonnelActivity extends BaseActivity {

    @BindView(R.id.tv_object)
    TextView tvObject;
    @BindView(R.id.tv_object_show)
    TextView tvObjectShow;
    @BindView(R.id.rly_object)
    RelativeLayout rlyObject;
    @BindView(R.id.tv_static_type)
    TextView tvStaticType;
    @BindView(R.id.rly_type)
    RelativeLayout rlyType;
    @BindView(R.id.rl_query)
    RelativeLayout rlQuery;
    @BindView(R.id.rg_button)
    RadioGroup rgButton;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.grd_show)
    ListView gridView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.vcg_view)
    VerticalColumnarGraphView verticalColumnarGraphView;
    @BindView(R.id.lineChart)
    LineChartView lineChartView;
    @BindView(R.id.id_rsv)
    RingStatisticsView idRsv;
    @BindView(R.id.tv_nodate)
    TextView tvNodate;
    @BindView(R.id.tv_static_range)
    TextView tvStaticRange;
    @BindView(R.id.rly_statistics)
    RelativeLayout rlyStatistics;
    @BindView(R.id.tv_static_object)
    TextView tvStaticObject;
    @BindView(R.id.rel_static_object)
    RelativeLayout relStaticObject;

    /**
     * Entries of the range menu last built by showMenuDialog; the click lambda indexes it with
     * which.
     */
    private String[] items;
    /**
     * Entry names from the last reply, shared by the list adapter and the column items.
     */
    private String[] name_zhu;
    /**
     * Raw count strings from the last reply, shown beside each name in the list and on each
     * column.
     */
    private String[] num_zhu;
    private int[] show_color;
    private String[] show_text;
    private float[] ratios_zhu; // 控制柱子高度的比例
    private float[] percentages;
    private int[] colorCodes;
    /**
     * Twelve colours handed out in turn by entry index with i % 12, so the thirteenth entry (i =
     * 12) reuses the first colour.
     */
    private String[] colorString = {"#ff0000", "#ffff00", "#0000ff", "#000000", "#ff6600", "#00ff00", "#ff00ff", "#ff9900", "#00ffff", "#ff0066", "#888888", "#6600ff"};
    /**
     * Adapter rebuilt for each successful reply; setListHeight measures its rows.
     */
    GridShowAdapter showAdapter;
    /**
     * Line chart model rebuilt in onPostExecute from entries whose name and data are both present.
     */
    private LineChartData lineData;
    private List<String> name;
    /**
     * Upper bound of the query window, set to the current time in getTypeData.
     */
    private long endTime;
    /**
     * Lower bound of the query window, read from the "updateTime" preference in getTypeData.
     */
    private long startTime;

    @OnClick(R.id.rl_back)
    void back() {
        // Closes the screen; no result is returned to the caller.
        finish();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }


    /**
     * Sent as "officeid" and set from the chosen range in showMenuDialog; "就业股" and "双退股" both
     * give "0" and are told apart by the endpoint chosen in handler.
     */
    private String Type_one = "";
    /**
     * Sent as "statisticalobject", only when the object row is visible; it holds the index of the
     * chosen object as text, so picking "所有劳动力" gives "2".
     */
    private String Type_two = "";
    /**
     * Sent as "datacategory"; it holds the "num" extra returned by TypeModeActivity.
     */
    private String Type_three = "";

    /**
     * Checks that the needed choices are made before querying, with one toast per missing choice.
     * The object row is hidden for ranges other than "就业股" and "双退股", so those need only range and
     * type and go to OtherOffice. The visible case also needs an object and picks employment or
     * doubleRetail by range.
     */
    @OnClick(R.id.rl_query)
    void rlQuery() {
        if (rlyObject.getVisibility() == View.GONE) {
            // The range text is empty until a range is picked in showMenuDialog, so an empty
            // string means no choice yet.
            if (!tvStaticRange.getText().toString().equals("")) {
                if (!tvStaticType.getText().toString().equals("")) {
                    // The name passed here goes to getSessionIds; handler then builds url again
                    // from the same visibility test, so the two must stay in step.
                    getTypeData("OtherOffice");
                } else {
                    ToastUtils.shortToast(mContext, "请选择数据类别");
                }
            } else {
                ToastUtils.shortToast(mContext, "请选择统计范围");
            }
        } else {
            if (!tvStaticRange.getText().toString().equals("")) {
                if (!tvObjectShow.getText().toString().equals("")) {
                    if (!tvStaticType.getText().toString().equals("")) {
                        // Only "就业股" uses the employment endpoint; "双退股", the other range that
                        // shows the object row, uses doubleRetail.
                        if (tvStaticRange.getText().toString().equals("就业股")) {
                            getTypeData("employment");
                        } else {
                            getTypeData("doubleRetail");
                        }
                    } else {
                        ToastUtils.shortToast(mContext, "请选择数据类别");
                    }
                } else {
                    ToastUtils.shortToast(mContext, "请选择统计对象");
                }
            } else {
                ToastUtils.shortToast(mContext, "请选择统计范围");
            }
        }

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_personnel;
    }

    @Override
    protected void setFullScreen() {
    }

    @OnClick(R.id.rly_object)
    void rlyObject() {
        // Lets the user choose the statistical object; the list offered depends on the current
        // range.
        showMenuDialog2();
    }

    @OnClick(R.id.rly_statistics)
    void rlyStatistics() {
        // Lets the user choose the statistical range from the entries allowed by the stored role.
        showMenuDialog();
    }

    /**
     * Opens the data category picker. The "tag" extra is "2" for "就业股" and "1" for every other
     * range, including no range. Request code 1 is what onActivityResult checks for.
     */
    @OnClick(R.id.rly_type)
    void rlyType() {
        Intent intent = new Intent(mContext, TypeModeActivity.class);
        if (tvStaticRange.getText().toString().equals("就业股")) {
            intent.putExtra("tag", "2");
        } else {
            intent.putExtra("tag", "1");
        }
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the category picker, started with request code 1, is handled, and only when it
        // returns result code 2. Any other result leaves the type text and Type_three unchanged.
        if (requestCode == 1 && resultCode == 2) {
            // The shown text is what rlQuery checks; the "num" extra below is what gets posted.
            tvStaticType.setText(data.getStringExtra("type"));
            Type_three = data.getStringExtra("num");
        }
    }

    /**
     * Sets the query window from the stored "updateTime" value to now and asks getTokenUtils for a
     * session id. The reply comes back as a message to handler, which goes on with the request.
     * type names the endpoint for that call.
     */
    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(PersonnelActivity.this, startTime, endTime, handler, type);
    }


    /**
     * Gets the session id from getTokenUtils in the Bundle key "id", builds url for the endpoint
     * that matches the current choices, and starts the query. url must be set before
     * GetAuthMessage runs, because doInBackground reads the field rather than taking it as an
     * argument.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            super.handleMessage(msg);

            Bundle data = msg.getData();

            String id = data.getString("id");
            String type = data.getString("type");

            if (rlyObject.getVisibility() == View.GONE) {
                // The id is added as a ";JSESSIONID=" path suffix, so the request uses that
                // session without a cookie.
                url = Http.BASE_URL + "OtherOffice;JSESSIONID=" + id;
            } else {
                if (tvStaticRange.getText().toString().equals("就业股")) {
                    url = Http.BASE_URL + "employment;JSESSIONID=" + id;
                } else {
                    url = Http.BASE_URL + "doubleRetail;JSESSIONID=" + id;
                }
            }

            // A new task is made for each message because an AsyncTask instance can run execute
            // only once.
            new GetAuthMessage().execute();
        }

    };
    /**
     * Endpoint with its session suffix, written by handler and read by GetAuthMessage.
     */
    private String url = "";

    /**
     * Starts with only the no-data text visible; the charts stay hidden until a query succeeds and
     * the radio listener shows one.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        tvNodate.setVisibility(View.VISIBLE);
        verticalColumnarGraphView.setVisibility(View.GONE);
        lineChartView.setVisibility(View.GONE);
        idRsv.setVisibility(View.GONE);

        // Picks the view for the checked tab. Views change only when isFrist is "1" (a reply with
        // data arrived), and the charts only when isShow is not 1. Otherwise just the tab colours
        // change, the selected tab blue and the others grey. onPostExecute calls clearCheck then
        // check(rb_one) to make this run after each successful reply.
        rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    // First tab: the list and the column graph.
                    case R.id.rb_one:
                        if (isFrist.equals("1")) {
                            gridView.setVisibility(View.VISIBLE);
                            rbOne.setTextColor(Color.parseColor("#5295FE"));
                            rbTwo.setTextColor(Color.parseColor("#666666"));
                            rbThree.setTextColor(Color.parseColor("#666666"));
                            if (isShow != 1) {
                                idRsv.setVisibility(View.GONE);
                                verticalColumnarGraphView.setVisibility(View.VISIBLE);
                                lineChartView.setVisibility(View.GONE);
                                tvNodate.setVisibility(View.GONE);
                            }
                        } else {
                            rbOne.setTextColor(Color.parseColor("#5295FE"));
                            rbTwo.setTextColor(Color.parseColor("#666666"));
                            rbThree.setTextColor(Color.parseColor("#666666"));
                        }
                        break;
                    // Second tab: the list and the ring chart. Before any data arrives it also
                    // hides the list.
                    case R.id.rb_two:
                        if (isFrist.equals("1")) {
                            Log.e("第一层===",  "dddddddd");
                            rbOne.setTextColor(Color.parseColor("#666666"));
                            rbTwo.setTextColor(Color.parseColor("#5295FE"));
                            rbThree.setTextColor(Color.parseColor("#666666"));
                            if (isShow != 1) {
                                Log.e("第二层===",  "dddddddd");
                                idRsv.setVisibility(View.VISIBLE);
                                gridView.setVisibility(View.VISIBLE);
                                verticalColumnarGraphView.setVisibility(View.GONE);
                                lineChartView.setVisibility(View.GONE);
                                tvNodate.setVisibility(View.GONE);
                            }
                        } else {
                            Log.e("第三层===",  "dddddddd");
                            rbOne.setTextColor(Color.parseColor("#666666"));
                            rbTwo.setTextColor(Color.parseColor("#5295FE"));
                            rbThree.setTextColor(Color.parseColor("#666666"));
                            gridView.setVisibility(View.GONE);
                        }

                        break;
                    // Third tab: the line chart alone, with the list hidden. Zoom is turned off
                    // here each time, before the chart shows.
                    case R.id.rb_three:
                        lineChartView.setZoomEnabled(false);
                        if (isFrist.equals("1")) {
                            gridView.setVisibility(View.GONE);
                            rbOne.setTextColor(Color.parseColor("#666666"));
                            rbTwo.setTextColor(Color.parseColor("#666666"));
                            rbThree.setTextColor(Color.parseColor("#5295FE"));
                            if (isShow != 1) {
                                idRsv.setVisibility(View.GONE);
                                verticalColumnarGraphView.setVisibility(View.GONE);
                                lineChartView.setVisibility(View.VISIBLE);
                                tvNodate.setVisibility(View.GONE);
                            }
                        } else {
                            rbOne.setTextColor(Color.parseColor("#666666"));
                            rbTwo.setTextColor(Color.parseColor("#666666"));
                            rbThree.setTextColor(Color.parseColor("#5295FE"));
                        }
                        break;

                }
            }
        });

    }

    /**
     * Dialog style passed to create for both menu dialogs.
     */
    private int mCurrentDialogStyle = com.quaveto.bosshr.R.style.QMUI_Dialog;

    private void showMenuDialog() {
        // The stored role limits the menu to one range; any other role, including an unknown one,
        // gets all five.
        if (Utils.getStringSharedPreference(mContext, "role_string").equals("employment_unit_manage")) {
            items = new String[]{"就业股"};
        } else if (Utils.getStringSharedPreference(mContext, "role_string").equals("doubleWithdrawal")) {
            items = new String[]{"双退股"};
        } else if (Utils.getStringSharedPreference(mContext, "role_string").equals("human_resource_unit_manage")) {
            items = new String[]{"人力资源股"};
        } else if (Utils.getStringSharedPreference(mContext, "role_string").equals("professional_technical_unit_manage")) {
            items = new String[]{"专技股"};
        } else if (Utils.getStringSharedPreference(mContext, "role_string").equals("business_unit_manage")) {
            items = new String[]{"事业股"};
        } else {
            items = new String[]{"就业股", "双退股", "人力资源股", "专技股", "事业股"};
        }

        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(mContext);
        // Stores the picked range, shows the object row only for "就业股" and "双退股", and clears any
        // earlier object so that rlQuery asks for a new one. Type_one is then set from the range
        // name.
        builder.addItems(items, (dialog, which) -> {
            tvStaticRange.setText(items[which]);
            if (items[which].equals("就业股") || items[which].equals("双退股")) {
                rlyObject.setVisibility(View.VISIBLE);
                tvObjectShow.setText("");
            } else {
                rlyObject.setVisibility(View.GONE);
            }
            dialog.dismiss();
            if (items[which].equals("就业股")) {
                Type_one = "0";
            } else if (items[which].equals("公务员股")) {
                Type_one = "1";
            } else if (items[which].equals("人力资源股")) {
                Type_one = "2";
            } else if (items[which].equals("专技股")) {
                Type_one = "3";
            } else if (items[which].equals("事业股")) {
                Type_one = "4";
            } else if (items[which].equals("双退股")) {
                Type_one = "0";
            }

        });
        builder.create(mCurrentDialogStyle).show();

    }

    /**
     * Shows the object menu for the current range: labour groups for "就业股" and staff groups
     * otherwise. It stores the picked label and its index.
     */
    private void showMenuDialog2() {
        String[] items = new String[]{"一般劳动力", "贫困劳动力", "所有劳动力"};
        String[] itemTwo = new String[]{"全部", "企事业人员", "机关事业人员"};
        if (tvStaticRange.getText().toString().equals("就业股")) {
            QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(mContext);
            builder.addItems(items, (dialog, which) -> {
                tvObjectShow.setText(items[which]);
                dialog.dismiss();
                Type_two = which + "";
            });
            builder.create(mCurrentDialogStyle).show();
        } else {
            QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(mContext);
            builder.addItems(itemTwo, (dialog, which) -> {
                tvObjectShow.setText(itemTwo[which]);
                dialog.dismiss();
                Type_two = which + "";
            });
            builder.create(mCurrentDialogStyle).show();
        }
    }

    /**
     * Posts the current choices to url off the main thread and turns the reply into list, ring,
     * column and line views. It reads url and the Type fields at run time, so handler must set url
     * before execute.
     */
    class GetAuthMessage extends AsyncTask<String, Void, TypeBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Loading dialog shown for the whole request; onPostExecute dismisses it on every
            // path.
            showLoadDialog("查询中...");
        }

        @Override
        protected TypeBean doInBackground(String... datas) {
            String result;
            try {
                // Same visibility test as rlQuery and handler. Without the object row,
                // "statisticalobject" is left out of the form.
                if (rlyObject.getVisibility() == View.GONE) {
                    result =
                            SingleOkHttpUtils.okSyncPost(
                                    PersonnelActivity.this,
                                    url,
                                    "mobileLogin", "true",
                                    "officeid", Type_one,
                                    "datacategory", Type_three);
                } else {
                    result =
                            SingleOkHttpUtils.okSyncPost(
                                    PersonnelActivity.this,
                                    url,
                                    "mobileLogin", "true",
                                    "statisticalobject", Type_two,
                                    "officeid", Type_one,
                                    "datacategory", Type_three);
                }
                Log.e("获取统计分布", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, PersonnelActivity.this);
                return null;
            }

            return FastJsonTools.getBean(result, TypeBean.class);
        }

        @Override
        protected void onPostExecute(TypeBean typeBean) {
            dismissDialog();
            if (typeBean != null && typeBean.getResultcode() == 0) {
                if (typeBean.getResultobject() != null) {
                    // These flags must be set before the check below, because the radio listener
                    // reads them to decide which views to show.
                    isFrist = "1";
                    isShow = 0;
                    // Clearing first makes check(rb_one) fire the listener even when the first tab
                    // is already checked, so the column graph and list become visible again.
                    rgButton.clearCheck();
                    rgButton.check(R.id.rb_one);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            percentages = new float[typeBean.getResultobject().size()];
                            int[] colors = new int[typeBean.getResultobject().size()];
                            name_zhu = new String[typeBean.getResultobject().size()];
                            DisplayName = new String[typeBean.getResultobject().size()];
                            num_zhu = new String[typeBean.getResultobject().size()];
                            colorCodes = new int[typeBean.getResultobject().size()];
                            ratios_zhu = new float[typeBean.getResultobject().size()];
                            name = new ArrayList<>();
                            int nu = 0;
                            // nu gathers the total of all counts and vu the largest single count;
                            // a null count adds 0 through parseCount.
                            int vu = 0;


                            for (int i = 0; i < typeBean.getResultobject().size(); i++) {
                                int nuu = parseCount(typeBean.getResultobject().get(i).getData());
                                nu = nu + nuu;
                                if (vu < nuu) {
                                    vu = nuu;
                                }
                            }
                            Log.e("nuuuuuuuu", nu + "");
                            for (int i = 0; i < typeBean.getResultobject().size(); i++) {

                                name.add(typeBean.getResultobject().get(i).getName());
                                name_zhu[i] = typeBean.getResultobject().get(i).getName();
                                DisplayName[i] = "";
                                num_zhu[i] = typeBean.getResultobject().get(i).getData();
                                // Each entry's share of the total. For example, counts 30 and 10
                                // give a total of 40 and shares of 0.75 and 0.25. If every count
                                // is 0, each share is 0.
                                percentages[i] = nu == 0 ? 0f : parseCount(typeBean.getResultobject().get(i).getData()) / (float) nu;
                                ratios_zhu[i] = percentages[i];
                                Log.e("dddddddddddd", parseCount(typeBean.getResultobject().get(i).getData()) / (float) nu * 100 + "");
                                Log.e("iiiiiiiiiiii", nu + "");


                                // Cycles through the twelve palette colours by entry index.
                                int code = i % 12;

                                colors[i] = Color.parseColor(colorString[code]);

                            }
                            // Gives the ring each entry's share of the total and its colour. If
                            // every count is 0, each share is 0.
                            RingStatisticsView idRsv = findViewById(R.id.id_rsv);
                            idRsv.setPercentAndColors(percentages, colors);
                            idRsv.refresh();
                            // The list shows each name with its colour, raw count and share.
                            // Names, colours and values must line up by index with the columns
                            // below.
                            showAdapter = new GridShowAdapter(mContext, name_zhu, colors, num_zhu, ratios_zhu);
                            gridView.setAdapter(showAdapter);
                            // Sets the list height to its full content, so all rows are laid out
                            // and the list never scrolls inside itself.
                            setListHeight(gridView, showAdapter);

                            verticalColumnarGraphView.setVisibility(View.VISIBLE);
                            tvNodate.setVisibility(View.GONE);

                            // One column per entry. The x labels come from DisplayName, which
                            // holds an empty string for each entry, so names appear only on the
                            // columns.
                            verticalColumnarGraphView.initCustomUI(new VerticalColumnarGraphView.Builder()
                                    .setColumn(typeBean.getResultobject().size())
                                    .setYAxisLabels(new String[]{"\u20000", "25%", "50%", "75%", "100%"})
                                    .setXAxisLabels(DisplayName)
                                    .setOffset(60, 0, 20, 40));

                            // Each column's height ratio is the entry's share of the total, so
                            // with counts 30 and 10 the columns stand at 0.75 and 0.25.
                            List<ColumnarItem> items = new ArrayList<>();
                            for (int i = 0; i < typeBean.getResultobject().size(); i++) {
                                ColumnarItem column_1 = new ColumnarItem();
                                column_1.setColor(colors[i]);
                                column_1.setRatio(ratios_zhu[i]);
                                column_1.setLabel(name_zhu[i]);
                                column_1.setValue(num_zhu[i]);
                                items.add(column_1);

                            }
                            verticalColumnarGraphView.setItems(items);


                        }
                    });
                    List<AxisValue> mAxisXValues = new ArrayList<>();
                    List<PointValue> mPointValues = new ArrayList<>();


                    // Points keep their entry index as x, so an entry with a null name or data
                    // leaves a gap rather than shifting the later labels.
                    for (int i = 0; i < typeBean.getResultobject().size(); i++) {
                        if (typeBean.getResultobject().get(i).getData() != null && typeBean.getResultobject().get(i).getName() != null) {
                            mPointValues.add(new PointValue(i, Integer.valueOf(typeBean.getResultobject().get(i).getData())));
                            mAxisXValues.add(new AxisValue(i).setLabel(typeBean.getResultobject().get(i).getName()));
                        }

                    }
                    // One smoothed line for all counts, with x-axis labels taken from the entry
                    // names.
                    Line line = new Line(mPointValues).setColor(ChartUtils.COLOR_GREEN).setCubic(true);
                    List<Line> lines = new ArrayList<>();
                    lines.add(line);
                    lineData = new LineChartData(lines);
                    lineData.setAxisXBottom(new Axis(mAxisXValues).setHasLines(true));
                    lineData.setAxisYLeft(new Axis().setHasLines(true).setMaxLabelChars(3));
                    lineChartView.setLineChartData(lineData);
                    // 使用固定视口，数据较多时可横向平移查看
                    lineChartView.setViewportCalculationEnabled(false);
                    // Viewport(left, top, right, bottom) shows x from 0 to 3 and y from 0 to 30.
                    // More entries than that are reached by panning sideways, and higher values
                    // lie above the window.
                    Viewport v = new Viewport(0, 30, 3, 0);
                    lineChartView.setCurrentViewport(v);
                    lineChartView.moveTo(0, 0);
                    // Horizontal-only zoom type. Zoom itself is turned off when the third tab is
                    // chosen.
                    lineChartView.setZoomType(ZoomType.HORIZONTAL);
                } else {
                    // isShow 1 and isFrist "0" make the radio listener leave the views hidden
                    // until a later reply brings data.
                    isShow = 1;
                    isFrist = "0";
                    tvNodate.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                    verticalColumnarGraphView.setVisibility(View.GONE);
                    lineChartView.setVisibility(View.GONE);
                    idRsv.setVisibility(View.GONE);
                    percentages = null;
                    name = null;
                    name_zhu = null;
                    DisplayName = null;
                    num_zhu = null;
                    colorCodes = null;
                    ratios_zhu = null;


                }
            }
        }
    }

    /**
     * Counts a missing value as 0 and otherwise parses the text as an integer.
     */
    private int parseCount(String data) {
        return data == null ? 0 : Integer.valueOf(data);
    }

    /**
     * Sets the list height to the sum of its row heights plus one divider between each pair of
     * rows. For example, three rows of 40 px with a 2 px divider give 3 × 40 + 2 × 2 = 124 px. A
     * null adapter leaves the height as it is.
     */
    public void setListHeight(ListView viewLst, GridShowAdapter clubAdapter) {

        if (clubAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < clubAdapter.getCount(); i++) {
            View listItem = clubAdapter.getView(i, null, viewLst);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height
            // without a parent limit.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = viewLst.getLayoutParams();
        // Math.max keeps the divider count at 0 for an empty adapter instead of −1.
        params.height = totalHeight + (viewLst.getDividerHeight() * Math.max(clubAdapter.getCount() - 1, 0));
        viewLst.setLayoutParams(params);
    }

    /**
     * Blank x labels for the column graph, sized to the reply and cleared when no data comes back.
     */
    private String[] DisplayName;
    float[] dataY = {0, 10, 20, 30, 40, 50, 60};
    /**
     * "1" after a reply with data and "0" before any query or after a reply without data; the
     * radio listener reads it.
     */
    private String isFrist = "0";
    /**
     * 1 after a reply without data, which keeps the charts hidden on any tab; 0 after a reply with
     * data.
     */
    private int isShow = 0;
}
