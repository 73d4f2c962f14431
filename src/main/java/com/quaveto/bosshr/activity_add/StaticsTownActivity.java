/*
 * Shows town-level labor statistics for the town id passed in the starting intent, with a total
 * count above the list. Loading goes through getTypeData, a session-id Handler and a GetListNotice
 * task, and the endpoint path is requestType. That path is getTownLaborList by default and
 * getTownNameList when "statictype" is "1". The search icon opens StaticsSearchActivity, and a
 * returned name reloads the list filtered by village name. Tapping a row with a non-zero count
 * opens StaticsVillageActivity with the row's id and name plus the state and statictype passed on.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.StatisSeatAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.StatisSeatBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.LaborStaticLabel;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

public class StaticsTownActivity extends BaseActivity {
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.listview)
    ListView listview;

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_show_number)
    TextView tvShowNumber;

    @BindView(R.id.tv_name)
    TextView tv_name;

    private StatisSeatAdapter adapter;
    /**
     * Copy of the "statictype" extra; it picks the endpoint and title and is passed on to the
     * village screen.
     */
    private String staticType;
    /**
     * Copy of the "state" extra, sent as the "type" parameter.
     */
    private String type;
    private Loading_view loading;
    /**
     * Endpoint path put into the URL by the Handler.
     */
    private String requestType;
    /**
     * Village name filter, sent as "villiageName"; it stays empty until the search screen returns
     * a name.
     */
    private String cun_name = "";
    private long startTime;
    private long endTime;

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("劳动力统计");
        ivSoure.setImageResource(R.drawable.bar_search);
        loading = new Loading_view(mContext, R.style.CustomDialog);
        tv_name.setText(getIntent().getStringExtra("name"));
        type = getIntent().getStringExtra("state");
        staticType = getIntent().getStringExtra("statictype");
        requestType = "getTownLaborList";
        // Comparing only a non-null staticType keeps a missing extra on the default endpoint.
        if (staticType != null && staticType.equals("1")) {
            requestType = "getTownNameList";
        }
        if (staticType != null && staticType.equals("0")) {
            // state must be a number string here; for example, "3" gives index 2, and a missing or
            // non-numeric state makes parseInt throw.
            tvTitle.setText(LaborStaticLabel.getLaborStaticTitle(0,Integer.parseInt(type)-1));
        }
        type = getIntent().getStringExtra("state");
        getTypeData(requestType);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose count is exactly "0" open nothing.
                if (adapter.getItem(position).getCount().equals("0")) {
                    return;
                }
                Intent intent = new Intent(mContext, StaticsVillageActivity.class);
                // The state is read again from the starting intent, not from the type field.
                intent.putExtra("state", getIntent().getStringExtra("state"));
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.putExtra("name", adapter.getItem(position).getName());
                intent.putExtra("statictype", staticType);
                startActivity(intent);
            }
        });
        ivSoure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StaticsSearchActivity.class);
                // Request code 0 is the one onActivityResult checks.
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1 reloads. Leaving the search screen with back returns RESULT_CANCELED (0), so
        // the list stays as it is.
        if (requestCode == 0) {
            if (resultCode == 1) {
                cun_name = data.getStringExtra("name");
                // The new result replaces the whole list, and the village filter stays until
                // another search.
                getTypeData(requestType);
            }
        }
    }

    /**
     * The string goes to getSessionIds unchanged; the URL itself is built from requestType in the
     * Handler.
     */
    private void getTypeData(String name) {
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, name);
    }

    private String url = "";
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionid = bundle.getString("id");
            String type = bundle.getString("type");
            // The session id goes into the path as ";JSESSIONID=", and the endpoint comes from
            // requestType.
            url = Http.BASE_URL + requestType + ";JSESSIONID=" + sessionid;
            new GetListNotice().execute();
        }
    };

    class GetListNotice extends AsyncTask<String, Void, StatisSeatBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();

        }

        @Override
        protected StatisSeatBean doInBackground(String... strings) {
            String content;
            try {
                // The town id is read from the starting intent on each request; the current type
                // and village filter are sent with it.
                content = SingleOkHttpUtils.okSyncPost(StaticsTownActivity.this, url, "mobileLogin", "true", "type", type, "townid", getIntent().getStringExtra("id"), "villiageName", cun_name);
                Log.e("镇级统计", content);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, StaticsTownActivity.this);
                return null;
            }
            return FastJsonTools.getBean(content, StatisSeatBean.class);
        }

        @Override
        protected void onPostExecute(StatisSeatBean s) {
            loading.dismiss();
            // Null (a failed request) or a non-zero result code leaves the screen unchanged apart
            // from closing the dialog.
            if (s != null) {
                if (s.getResultcode() == 0) {
                    // The total is shown even when no rows come back.
                    tvShowNumber.setText("" + s.getTotalCount());
                    if (s.getResultobject() != null) {
                        // Each response builds a new adapter, so rows are replaced, never
                        // appended.
                        adapter = new StatisSeatAdapter(mContext, s.getResultobject());
                        listview.setAdapter(adapter);
                    } else {
                        listview.setAdapter(null);
                        ToastUtils.shortToast(mContext, "暂无数据");
                    }
                }
            }
        }

    }


    @Override
    protected int getResourcesId() {
        return R.layout.activity_statics_town;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }
}
