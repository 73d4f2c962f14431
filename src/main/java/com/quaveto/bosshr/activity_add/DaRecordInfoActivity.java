/*
 * Shows the personal file of the person whose id arrives in the "id" extra. init asks
 * getTokenUtils for a session id, and handler builds the getWarningRetireDetail URL from it and
 * starts GetListNotice. The task posts the id in the background while a loading dialog is up,
 * parses the reply with FastJsonTools, and on the UI thread fills the photo and eighteen text
 * fields. url is shared between handler and the task, so handler sets it before calling execute. A
 * failed request or a nonzero result code leaves the fields as the layout has them.
 */
package com.quaveto.bosshr.activity_add;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.DaRecordBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Personal file of one person on the retirement warning list (extra "id"), read from
 * getWarningRetireDetail: photo and eighteen fields.
 */
public class DaRecordInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imageview)
    CircleImageView imageview;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.tv_14)
    TextView tv14;
    @BindView(R.id.tv_15)
    TextView tv15;
    @BindView(R.id.tv_16)
    TextView tv16;
    @BindView(R.id.tv_17)
    TextView tv17;
    @BindView(R.id.tv_18)
    TextView tv18;
    /**
     * Created in init before the request starts, because onPreExecute shows it.
     */
    private Loading_view loading;
    /**
     * Written by handler on the main thread just before the task starts, and read by
     * doInBackground.
     */
    private String url = "";

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_da_record_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("个人档案");
        loading = new Loading_view(mContext, R.style.CustomDialog);
        getTokenUtils.getSessionIds(mContext, Utils.getlongSharedPreference(mContext, "updateTime"),
                System.currentTimeMillis(), handler, "getWarningRetireDetail");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The session id travels as a ";JSESSIONID=" path parameter.
            url = Http.BASE_URL + "getWarningRetireDetail;JSESSIONID=" + msg.getData().getString("id");
            // Every session id message starts a new task with the url just set.
            new GetListNotice().execute();
        }
    };

    class GetListNotice extends AsyncTask<String, Void, DaRecordBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected DaRecordBean doInBackground(String... strings) {
            String data;
            try {
                // Arguments come in key, value pairs. The id is the extra as given, so a caller
                // that omits it sends null.
                data = SingleOkHttpUtils.okSyncPost(DaRecordInfoActivity.this, url, "mobileLogin", "true",
                        "id", getIntent().getStringExtra("id"));
                Log.e("个人档案详情", data);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning null makes onPostExecute skip the fields while still closing the
                // loading dialog.
                SingleOkHttpUtils.httpException(e, DaRecordInfoActivity.this);
                return null;
            }
            return FastJsonTools.getBean(data, DaRecordBean.class);
        }

        @Override
        protected void onPostExecute(DaRecordBean bean) {
            // Dismissed before the checks, so the dialog closes on every path, failure included.
            loading.dismiss();
            if (bean != null && bean.getResultcode() == 0 && bean.getResultobject() != null) {
                DaRecordBean.ResultobjectBean o = bean.getResultobject();
                // user_man is the drawable passed for the photo view alongside the photo address.
                GlideUtils.noMemeryLoad(mContext, o.getPhoto(), imageview, R.drawable.user_man);
                // tv1 to tv18 receive the fields in this fixed order. Changing the order means
                // changing which label in the layout each value sits under.
                tv1.setText(o.getName());
                tv2.setText(o.getGender());
                tv3.setText(o.getBirthday());
                tv4.setText(o.getAge());
                tv5.setText(o.getNation());
                tv6.setText(o.getUserPoliticalLandscape());
                tv7.setText(o.getUserIdNumber());
                tv8.setText(o.getMobile());
                tv9.setText(o.getUserDomicile());
                tv10.setText(o.getUserHomeAddress());
                tv11.setText(o.getHouseholdRelations());
                tv12.setText(o.getIsHouseholder());
                tv13.setText(o.getUserQualifications());
                tv14.setText(o.getUserIsPoor());
                tv15.setText(o.getPovertyType());
                tv16.setText(o.getIsHaveLaberForce());
                tv17.setText(o.getUserTransferEmployment());
                tv18.setText(o.getUserEndowmentInsurance());
            }
        }
    }
}
