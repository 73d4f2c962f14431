/*
 * A search-filter screen: the user picks a county from a menu dialog, a township through
 * ChooseActivity (request 1), and a village through ChooseActivity with the township id (request
 * 2), and may also type a name. Submit posts a MessageNewEvent on EventBus with the name, the most
 * specific chosen id and a tag copied from the launching intent, then closes. A separate path
 * fetches a county-level list: getTypeData2 asks getTokenUtils for a session id, sessionHandler
 * builds url_city from it and runs GetFan, and GetFan fills mOptionsItems and map_add and then
 * shows a picker that writes tvTwo and id_address. The fields city_id and cun_id hold the chosen
 * township and village ids across these callbacks.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

public class LaborForceActivity extends BaseActivity {

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.LL_three)
    LinearLayout LLThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    EditText tvFive;
    @BindView(R.id.LL_five)
    LinearLayout LLFive;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private long startTime;
    private long endTime;
    private HashMap<String, String> map = new HashMap<>();
    private String city_id = "";
    private Loading_view loading;
    private String url_city = "";
    OptionsPickerView pvCustomOptions;
    OptionsPickerView pvCustomOptions2;
    List<String> mOptionsItems = new ArrayList<>();
    List<String> mOptionsItems2 = new ArrayList<>();
    private Map<String, String> map_add = new HashMap<>();
    /**
     * Only a message whose bundle type is "getCountyList" starts a request; a message with any
     * other type is ignored.
     */
    Handler sessionHandler = new Handler() {//获取 sessionId的Handler

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String sessionId = b.getString("id");
            String type = b.getString("type");
            if ("getCountyList".equals(type)) {//县
                // The session id is appended to the path as a ";JSESSIONID=" parameter, so the
                // request joins that server session without a cookie.
                url_city = Http.BASE_URL + "getCountyList;JSESSIONID=" + sessionId;
                new GetFan().execute();
            }

        }
    };
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    private String tag;
    private List<CityBean.ResultobjectBean> list = new ArrayList<>();
    private String id_address = "";
    private String cun_id = "";//村级id

    @OnClick(R.id.LL_one)
    void LLOne() {
        showMenuDialog();
    }

    @OnClick(R.id.LL_two)
    void LLTwo() {
        // The code treats "-----" as meaning no county has been chosen yet; tvOne only changes
        // through showMenuDialog.
        if (tvOne.getText().toString().equals("-----")) {//县级还未选
            ToastUtils.shortToast(LaborForceActivity.this, "请先选择县");
        } else {
            // A new township makes the earlier village choice invalid, so the village id and its
            // label are cleared before the chooser opens.
            cun_id = "";//清空之前传出的数据
            tvFour.setText("");
            Intent intent = new Intent(this, ChooseActivity.class);
            intent.putExtra("page", "1");
            startActivityForResult(intent, 1);

        }
    }

    @OnClick(R.id.LL_four)
    void LLFour() {
        if (tvTwo.getText().toString().equals("-----")) {
            ToastUtils.shortToast(mContext, "请先选择乡镇");
        } else {
            Intent intent = new Intent(this, ChooseActivity.class);
            intent.putExtra("page", "2");
            // city_id is the township id returned for request 1, so ChooseActivity can list only
            // that township's villages.
            intent.putExtra("ct_id", city_id);
            startActivityForResult(intent, 2);
        }
    }

    @OnClick(R.id.btnSubmit)
    void btnSubmit() {
        // Rejects the search only when township, village and name are all empty; a county on its
        // own is not enough. For example, a township with no village and no name passes, and the
        // event then carries the township id.
        if (tvTwo.getText().toString().equals("-----") && (tvFour.getText().toString().equals("-----") || tvFour.getText().toString().equals("")) && tvFive.getText().toString().equals("")) {
            ToastUtils.shortToast(mContext, "至少选择一个搜索条件");
        } else {
            // This local variable shadows the field and holds the id that is sent: the village id
            // when a village is shown, otherwise city_id. If only a name was typed, city_id is
            // still its initial "", so "" is sent.
            String cun_id;
            if (!tvFour.getText().toString().equals("-----") && !tvFour.getText().toString().equals("")) {
                cun_id = this.cun_id;
            } else {
                cun_id = city_id;
            }
            // The launching intent must carry a "tag" extra; "0" and "1" pass through unchanged,
            // and any other value is sent as "2".
            if (getIntent().getStringExtra("tag").equals("0")) {
                tag = "0";

            } else if (getIntent().getStringExtra("tag").equals("1")) {
                tag = "1";

            } else {
                tag = "2";

            }
            Log.e("这是最后传的id", cun_id);
            // The event carries the typed name, the chosen id, the fixed marker "lab" and the tag.
            // finish() follows at once, so this screen does not wait for any subscriber.
            EventBus.getDefault().post(new MessageNewEvent(tvFive.getText().toString(), cun_id, "lab", tag));
            finish();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when ChooseActivity finishes with a result code equal to the
        // request code and supplies "name" and "id" extras. A cancelled chooser returns
        // RESULT_CANCELED, so the earlier values stay.
        if (requestCode == 1 && resultCode == 1) {
            tvTwo.setText(data.getStringExtra("name"));
            city_id = data.getStringExtra("id");
            Log.e("回传收到的id", data.getStringExtra("id"));
        } else if (requestCode == 2 && resultCode == 2) {
            tvFour.setText(data.getStringExtra("name"));
            cun_id = data.getStringExtra("id");
        }
    }

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_labor_force;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title text depends on the tag; for any tag other than "0", "1" or "2", the layout's
        // title is left unchanged.
        if (getIntent().getStringExtra("tag").equals("0")) {
            tvTitle.setText("劳动力档案");

        } else if (getIntent().getStringExtra("tag").equals("1")) {
            tvTitle.setText("贫困人口档案");

        } else if (getIntent().getStringExtra("tag").equals("2")) {
            tvTitle.setText("贫困户档案");

        }
        // GetFan shows and hides this dialog around each county-list request.
        loading = new Loading_view(LaborForceActivity.this, R.style.CustomDialog);

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    /**
     * Reads the stored "updateTime" value and the current time and passes both to getTokenUtils
     * along with sessionHandler. The session id comes back later as a Message whose bundle has
     * "id" and "type" entries.
     */
    private void getTypeData2(String type) {
        startTime = Utils.getlongSharedPreference(LaborForceActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(LaborForceActivity.this, startTime, endTime, sessionHandler, type);
    }

    private void showMenuDialog() {
        // Only one county is offered, so the only possible value of `which` is 0.
        final String[] items = new String[]{"蒲城县"};

        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, (dialog, which) -> {
                    tvOne.setText(items[which]);
                    dialog.dismiss();
                }).create(mCurrentDialogStyle).show();

    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局

        // When a row is picked, the chosen name is shown in tvTwo and its id is found by scanning
        // map_add for a matching key. If no key matches, id_address keeps its previous value.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvTwo.setText(mOptionsItems.get(options1));
                for (Map.Entry<String, String> entry : map_add.entrySet()) {
                    String key = entry.getKey().toString();

                    String value = entry.getValue().toString();

                    if (key.equals(tvTwo.getText().toString())) {
                        id_address = value;
                    }

                }
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports the current wheel position to the
                                // OnOptionsSelectListener above, and then the picker closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(24)
                .setTitleText("请选择类别")
                .isDialog(false)
                .build();

        pvCustomOptions.setPicker(mOptionsItems);//添加数据

    }

    private void initCustomOptionPicker2() {//条件选择器初始化，自定义布局

        // Works like the first picker, but reads from mOptionsItems2 and map and writes tvFour and
        // cun_id. The chosen village id is therefore the one btnSubmit sends whenever tvFour is
        // filled.
        pvCustomOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvFour.setText(mOptionsItems2.get(options1));
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey().toString();

                    String value = entry.getValue().toString();

                    if (key.equals(tvFour.getText().toString())) {
                        cun_id = value;
                    }

                }
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions2.returnData();
                                pvCustomOptions2.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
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

        pvCustomOptions2.setPicker(mOptionsItems2);//添加数据

    }

    /**
     * Loads the county list: onPreExecute shows the loading dialog, doInBackground makes a
     * blocking POST of mobileLogin=true to url_city, and onPostExecute builds the picker. A
     * network exception is passed to httpException and then returns null, so onPostExecute only
     * hides the dialog.
     */
    class GetFan extends AsyncTask<String, Void, CityBean> {

        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected CityBean doInBackground(String... params) {
            String flag = "";
            try {
                flag = SingleOkHttpUtils.okSyncPost(LaborForceActivity.this, url_city, "mobileLogin", "true");
                Log.e("获取发布范围", flag);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, LaborForceActivity.this);
                return null;
            }
            return FastJsonTools.getBean(flag, CityBean.class);
        }

        @Override
        protected void onPostExecute(CityBean cityBean) {
            loading.dismiss();
            if (null != cityBean) {
                // The result code is compared as the string "0"; any other code, or a null result,
                // only hides the dialog.
                if (cityBean.getResultcode().equals("0")) {
                    list.clear();
                    // onPostExecute already runs on the UI thread, so runOnUiThread runs this body
                    // at once. The lists are therefore filled before initCustomOptionPicker reads
                    // mOptionsItems below.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < cityBean.getResultobject().size(); i++) {
                                mOptionsItems.add(cityBean.getResultobject().get(i).getName());
                                map_add.put(cityBean.getResultobject().get(i).getName(), cityBean.getResultobject().get(i).getId());
                                list.add(cityBean.getResultobject().get(i));
                            }
                        }
                    });
                    // A new picker is built on every successful fetch, replacing the earlier one
                    // in pvCustomOptions.
                    initCustomOptionPicker();
                    pvCustomOptions.show();

                }
            }

        }
    }

}
