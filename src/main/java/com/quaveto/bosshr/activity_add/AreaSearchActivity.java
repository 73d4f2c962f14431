/*
 * Lets the user narrow a search by area and hands the chosen id back through EventBus. The town
 * row opens ChooseActivity2 on page 1, and the village row opens it on page 2 scoped by the town
 * id. onActivityResult stores each returned name and id, and the finish button posts a
 * MessageNewEvent carrying the village id, or the town id when no village is set, and then closes.
 * A one-item county menu fills the first row. A separate path fetches a session id through
 * getTokenUtils, loads a county list with GetFan and shows it in a bottom picker, all through
 * fields these callbacks share.
 */
package com.quaveto.bosshr.activity_add;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.ChooseActivity2;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.CityBean;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AreaSearchActivity extends BaseActivity {

    @BindView(R.id.tv_one)
    TextView tvOne;

    @BindView(R.id.tv_two)
    TextView tvTwo;

    @BindView(R.id.LL_three)
    LinearLayout LLThree;

    @BindView(R.id.tv_three)
    TextView tvThree;

    @BindView(R.id.tv_four)
    TextView tvFour;

    private long startTime;
    private long endTime;
    private HashMap<String, String> map = new HashMap<String, String>();
    /**
     * Holds the town id returned by the first chooser. It is passed as ct_id to the village
     * chooser and is the value submitted when no village is chosen.
     */
    private String city_id = "";//回传区县的

    /**
     * Holds the full request URL that handler2 builds from the session id. GetFan reads it, so it
     * must be set before the task is executed.
     */
    private String url_city = "";

    /**
     * Bottom pickers built by initCustomOptionPicker and initCustomOptionPicker2; each call builds
     * a new picker and replaces the field.
     */
    OptionsPickerView pvCustomOptions, pvCustomOptions2;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_xian)
    LinearLayout ll_xian;

    /**
     * Names shown by the two pickers; the listeners use the picker's selected index directly as an
     * index into these lists.
     */
    List<String> mOptionsItems = new ArrayList<String>();
    List<String> mOptionsItems2 = new ArrayList<String>();

    /**
     * Maps each county name from the GetFan reply to its id, so a picker selection, which yields
     * only a name, can be turned back into an id. If a name repeats, the last id put wins.
     */
    private Map<String, String> map_add = new HashMap<String, String>();

    private Loading_view loading;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_area_search;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @OnClick(R.id.ll_final_one)
    void LLOne() {
        showMenuDialog();
    }

    @OnClick(R.id.ll_final_two)
    void LLTwo() {
        // Clears the village first so that a village picked under an earlier town can't be
        // submitted with a new town. The chooser answers on request code 1.
        cun_id = "";
        tvFour.setText("");
        Intent intent = new Intent(this, ChooseActivity2.class);
        intent.putExtra("page", "1");
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ll_final_four)
    void LLFour() {
        // The town row keeps its placeholder text until onActivityResult fills it, so this check
        // is how the code tells that no town id exists yet to scope the village list.
        if (tvTwo.getText().toString().equals("请选择镇/街道")) {
            ToastUtils.shortToast(mContext, "请先选择镇/街道");
        } else {
            Intent intent = new Intent(this, ChooseActivity2.class);
            intent.putExtra("page", "2");
            intent.putExtra("ct_id", city_id);
            startActivityForResult(intent, 2);
        }
    }

    @OnClick(R.id.tv_finish)
    void btnSubmit() {
        //不能所有参数都没填
        String tags = "";
        // Submitting is blocked only while the town still shows its placeholder text and no
        // village is chosen.
        if (tvTwo.getText().toString().equals("请选择镇/街道") &&
                (tvFour.getText().toString().equals("请选择村") || tvFour.getText().toString().equals(""))) {
            ToastUtils.shortToast(mContext, "至少选择一个搜索条件");
        } else {
            // Empty text counts as no village because LLTwo blanks it. For example, town id 12
            // with no village posts 12, while a chosen village with id 345 posts 345.
            if (tvFour.getText().toString().equals("请选择村") || tvFour.getText().toString().equals("")) {
                tags = city_id;
            } else {
                tags = cun_id;
            }
            // The launching intent must carry a pag extra, since equals is called on it. Values 0
            // and 1 pass through unchanged, and any other value becomes 2.
            if (getIntent().getStringExtra("pag").equals("0")) {
                this.tag = "0";
            } else if (getIntent().getStringExtra("pag").equals("1")) {
                this.tag = "1";
            } else {
                this.tag = "2";
            }
            Log.e("这是最后传的id",tags);
            // Receivers tell this event apart by the area type and the tag, and the activity
            // closes right after posting it.
            EventBus.getDefault().post(new MessageNewEvent("", tags, "area",tag));
            finish();
        }
    }

    /**
     * Holds the id of the chosen village. It is set by the second chooser or the second picker and
     * cleared whenever the town is chosen again.
     */
    private String cun_id = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code must equal the request code. A cancelled chooser or any other code
        // leaves the rows and ids unchanged.
        if (requestCode == 1 && resultCode == 1) {
            tvTwo.setText(data.getStringExtra("name"));
            //这是回传的区县id
            city_id = data.getStringExtra("id");
            Log.e("回传收到的id", data.getStringExtra("id"));
        } else if (requestCode == 2 && resultCode == 2) {
            tvFour.setText(data.getStringExtra("name"));
            //这是回传的村id
            cun_id = data.getStringExtra("id");
        }
    }

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    /**
     * Copied from the pag extra at submit time and sent as the event's last argument.
     */
    private String tag;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Same pag precondition as btnSubmit; when pag is 0 the ll_xian row is hidden.
        if (getIntent().getStringExtra("pag").equals("0")) {
            ll_xian.setVisibility(View.GONE);
        } else {
            ll_xian.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("搜索");
        // Created once here because GetFan shows and dismisses this same dialog.
        loading = new Loading_view(AreaSearchActivity.this, R.style.CustomDialog);
    }

    /**
     * Receives the session id from getTokenUtils.getSessionIds. Only messages typed getCountyList
     * start a load, with the session id appended to the path as a JSESSIONID parameter.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String id = b.getString("id");
            if ("getCountyList".equals(b.getString("type"))) {
                url_city = Http.BASE_URL + "getCountyList;JSESSIONID=" + id;
                new GetFan().execute();
            }
        }
    };


    /**
     * Uses the stored updateTime as the start of the window and the current time as its end. Both
     * go to getSessionIds together with handler2, so the reply comes back through handleMessage.
     */
    private void getTypeData2(String page) {
        startTime = Utils.getlongSharedPreference(AreaSearchActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(AreaSearchActivity.this, startTime, endTime, handler2, page);
    }

    /**
     * Runs the county request off the main thread and turns the reply into picker data.
     */
    class GetFan extends AsyncTask<String, Void, CityBean> {
        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected CityBean doInBackground(String... strings) {
            String json;
            try {
                // Posts to url_city with the mobileLogin/true pair. Any failure is passed to
                // httpException and yields null, which onPostExecute treats as nothing to show.
                json = SingleOkHttpUtils.okSyncPost(AreaSearchActivity.this, url_city, "mobileLogin", "true");
                Log.e("获取发布范围", json);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, AreaSearchActivity.this);
                return null;
            }
            return FastJsonTools.getBean(json, CityBean.class);
        }

        @Override
        protected void onPostExecute(CityBean bean) {
            loading.dismiss();
            if (bean != null) {
                // Only result code 0 fills the picker; any other code just leaves the loading
                // dialog dismissed.
                if (bean.getResultcode().equals("0")) {
                    list.clear();
                    // onPostExecute already runs on the main thread, so runOnUiThread runs this
                    // block at once. The lists are therefore full before the picker is built
                    // below.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < bean.getResultobject().size(); i++) {
                                mOptionsItems.add(bean.getResultobject().get(i).getName());
                                map_add.put(bean.getResultobject().get(i).getName(), bean.getResultobject().get(i).getId());
                                list.add(bean.getResultobject().get(i));
                            }
                        }
                    });
                    //创建条件选择器
                    initCustomOptionPicker();
                    pvCustomOptions.show();
                }
            }
        }
    }

    /**
     * 以下为dailog的代码
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    /**
     * County beans from the last successful GetFan reply, cleared before each refill.
     */
    private List<CityBean.ResultobjectBean> list = new ArrayList<>();

    /**
     * 显示对话框
     */
    private void showMenuDialog() {
        // The menu offers one fixed county. Choosing it only sets the first row's text and changes
        // no id.
        final String[] items = new String[]{"蒲城县"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvOne.setText(items[which]);
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    private String id_address = "";

    /**
     * @descp 自定义样式条件选择器，布局自定义
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Selecting writes the name into the town row, then scans map_add for the entry with that
        // name and stores its id in id_address. Because map keys are unique, at most one entry
        // matches.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvTwo.setText(mOptionsItems.get(options1));
                for (Map.Entry m : map_add.entrySet()) {
                    String str = m.getKey().toString();
                    String str2 = m.getValue().toString();
                    if (str.equals(tvTwo.getText().toString())) {
                        id_address = str2;
                    }
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the current wheel position to the select listener
                        // above, which is why it runs before dismiss.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel dismisses without calling returnData, so the row and the id stay
                        // as they were.
                        pvCustomOptions.dismiss();
                    }
                });

            }
        })
                .setContentTextSize(24)
                .setTitleText("请选择类别")
                .isDialog(false)
                .build();
        // A single-level picker, so only options1 carries meaning in the listener.
        pvCustomOptions.setPicker(mOptionsItems);
    }

    /**
     * @descp 自定义样式条件选择器，布局自定义
     */
    private void initCustomOptionPicker2() {//条件选择器初始化，自定义布局
        pvCustomOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvFour.setText(mOptionsItems2.get(options1));
                //这是村的id
                for (Map.Entry m : map.entrySet()) {
                    String str = m.getKey().toString();
                    String str2 = m.getValue().toString();
                    if (str.equals(tvFour.getText().toString())) {
                        cun_id = str2;
                    }
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions2.returnData();
                        pvCustomOptions2.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions2.dismiss();
                    }
                });

            }
        })
                .setContentTextSize(24)
                .setTitleText("请选择类别")
                .isDialog(false)
                .build();
        pvCustomOptions2.setPicker(mOptionsItems2);
    }
}
