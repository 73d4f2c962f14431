/*
 * Shows one contract's details. onCreate sets up the title, the back button and the click on the
 * picture list, then asks getTokenUtils for a session with handler. Once handler has the session
 * id it builds url and starts GetDetail, which posts the contract id from the "id" extra and fills
 * the labelled TextViews and the attachment list. pictures is filled in onPostExecute and read by
 * the item click listener, so each list row maps to a path by index.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity_add.ImagShowActivity;
import com.quaveto.bosshr.bean.ContractInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one contract (extra "id"), fetched with getcontractdetail: who signed it, code, name,
 * job, dates, and its pictures, each of which opens in ImagShowActivity.
 */
public class ContractInfoActivity extends Activity {
    /**
     * Set only in handler, just before GetDetail runs.
     */
    private String url = "";
    /**
     * Attachment paths in list order. The row labels are built alongside them, so row i opens
     * pictures.get(i).
     */
    private List<String> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_info);
        View main = findViewById(R.id.main);
        ((TextView) main.findViewById(R.id.main_title)).setText("合同详情");
        main.findViewById(R.id.left_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ListView) findViewById(R.id.listview)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ContractInfoActivity.this, ImagShowActivity.class);
                // The row position indexes pictures directly; this holds because each label is
                // added together with its path.
                intent.putExtra("path", pictures.get(i));
                startActivity(intent);
            }
        });
        // The fetch cannot start here: only handler, once it has a session id, builds url and
        // launches GetDetail.
        getTokenUtils.getSessionIds(this, Utils.getlongSharedPreference(this, "updateTime"),
                System.currentTimeMillis(), handler, "getcontractdetail");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            url = Http.BASE_URL + "getcontractdetail;JSESSIONID=" + msg.getData().getString("id");
            // Runs for every message handler gets, so each session id delivered starts a new
            // fetch.
            new GetDetail().execute();
        }
    };

    /**
     * Writes the label followed by the value; a null value shows the label alone, e.g.
     * show(R.id.name, "姓名：", null) gives "姓名：".
     */
    private void show(int id, String label, String value) {
        ((TextView) findViewById(id)).setText(label + (value == null ? "" : value));
    }

    class GetDetail extends AsyncTask<String, Void, ContractInfoBean> {
        @Override
        protected ContractInfoBean doInBackground(String... strings) {
            try {
                // Posts "mobileLogin"="true" and the contract id taken from the intent's "id"
                // extra.
                String result = SingleOkHttpUtils.okSyncPost(ContractInfoActivity.this, url, "mobileLogin", "true",
                        "id", getIntent().getStringExtra("id"));
                return FastJsonTools.getBean(result, ContractInfoBean.class);
            } catch (Exception e) {
                // The null return makes onPostExecute return at once, so no field is touched.
                SingleOkHttpUtils.httpException(e, ContractInfoActivity.this);
                return null;
            }
        }

        @Override
        protected void onPostExecute(ContractInfoBean bean) {
            if (bean == null) {
                return;
            }
            // Here the result code is numeric. A nonzero code or a missing object shows the
            // server's message, and the fields keep whatever they held.
            if (bean.getResultcode() != 0 || bean.getResultobject() == null) {
                ToastUtils.shortToast(ContractInfoActivity.this, bean.getResultmessage());
                return;
            }
            ContractInfoBean.ResultobjectBean c = bean.getResultobject();
            show(R.id.name, "姓名：", c.getSigned_name());
            show(R.id.idCard, "身份证号：", c.getIdCard());
            show(R.id.contract_num, "合同编码：", c.getContract_code());
            show(R.id.contract_name, "合同名称：", c.getContract_name());
            show(R.id.job, "工作描述：", c.getJob());
            show(R.id.contract_time, "签订日期：", c.getSigned_date());
            show(R.id.contract_alarm_time, "结束日期：", c.getContract_deadline());
            show(R.id.tv_show_time, "预警期限：", c.getWarning_time());
            List<String> labels = new ArrayList<>();
            // Cleared before refilling, so a second load does not add to the old paths.
            pictures.clear();
            if (c.getAttachment() != null) {
                // The attachment field is comma-separated and empty pieces are skipped, e.g.
                // "a.jpg,,b.jpg," gives a.jpg and b.jpg labelled 附件1 and 附件2, because each label
                // uses pictures.size() after the add.
                for (String path : c.getAttachment().split(",")) {
                    if (!path.isEmpty()) {
                        pictures.add(path);
                        labels.add("附件" + pictures.size());
                    }
                }
            }
            ((ListView) findViewById(R.id.listview)).setAdapter(new ArrayAdapter<>(ContractInfoActivity.this,
                    android.R.layout.simple_list_item_1, labels));
        }
    }
}
