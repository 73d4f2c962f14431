/*
 * Shows one person's record from the retirement warning detail service. init requests a session id
 * through getTypeData, and the handler turns it into the request URL and starts a GetListNotice
 * task. The task posts the "id" extra of the launching Intent and, on success, fills the photo and
 * twenty text fields from the parsed DoubleInfoBean. A loading dialog is shown while the request
 * runs.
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
import com.quaveto.bosshr.bean.DoubleInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoubleInfoActivity extends BaseActivity {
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
    @BindView(R.id.tv_19)
    TextView tv19;
    @BindView(R.id.tv_20)
    TextView tv20;
    private Loading_view loading;
    private long startTime, endTime;

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_double_info;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    private String url = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // The dialog must exist before any request starts, since the task's onPreExecute shows it.
        loading = new Loading_view(mContext, R.style.CustomDialog);
        tvTitle.setText("个人档案");
        //填充个人因子
        getTypeData("getPublicWarningRetireDetail");
    }

    /**
     * Fetches a session id valid from the stored "updateTime" start until now; the result reaches
     * handler, not the caller.
     */
    private void getTypeData(String methoddd) {
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");// 会话有效起始时间
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, methoddd);
    }

    // 获取网络请求接口
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The session id arrives under "id" in the message data and is appended as a
            // ;JSESSIONID path parameter.
            String id = bundle.getString("id");
            bundle.getString("type");
            url = Http.BASE_URL + "getPublicWarningRetireDetail;JSESSIONID=" + id;
            // A fresh task is created per message, as an AsyncTask instance can execute only once.
            new DoubleInfoActivity.GetListNotice().execute();
        }

    };

    /**
     * Loads and displays the detail: the network call runs on a worker thread, while onPreExecute
     * and onPostExecute run on the UI thread.
     */
    class GetListNotice extends AsyncTask<String, Void, DoubleInfoBean> {
        //  getPublicWarningRetireDetail
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected DoubleInfoBean doInBackground(String... strings) {
            String data = "";
            try {
                data = SingleOkHttpUtils.okSyncPost(DoubleInfoActivity.this, url, "mobileLogin", "true"
                        , "id", DoubleInfoActivity.this.getIntent().getStringExtra("id"));
                Log.e("个人档案详情", data);
            } catch (Exception e) {
                e.printStackTrace();
                // Failures are reported through the helper and become a null result, which leaves
                // the fields unfilled.
                SingleOkHttpUtils.httpException(e, DoubleInfoActivity.this);
                return null;
            }
            return FastJsonTools.getBean(data, DoubleInfoBean.class);
        }

        @Override
        protected void onPostExecute(DoubleInfoBean bean) {
            loading.dismiss();
            // A null bean, a nonzero result code or a missing result object leaves every view as
            // laid out, and only the dialog is dismissed.
            if (bean != null && bean.getResultcode() == 0) {
                if (bean.getResultobject() != null) {
                    //填充数据
                    GlideUtils.noMemeryLoad(mContext, bean.getResultobject().getPhoto(), imageview, R.drawable.user_man);
                    // tv1 through tv20 each take one field of the same result object, from name
                    // down to health condition.
                    tv1.setText(bean.getResultobject().getName());
                    tv2.setText(bean.getResultobject().getGender());
                    tv3.setText( bean.getResultobject().getBirthday());
                    tv4.setText( bean.getResultobject().getAge());
                    tv5.setText( bean.getResultobject().getNation());
                    tv6.setText( bean.getResultobject().getUserPoliticalLandscape());
                    tv7.setText( bean.getResultobject().getUserIdNumber());
                    tv8.setText(bean.getResultobject().getPosition());
                    tv9.setText( bean.getResultobject().getUnitName());
                    tv10.setText(bean.getResultobject().getBeDepartment());
                    tv11.setText(bean.getResultobject().getMainCompetentDepartment());
                    tv12.setText(bean.getResultobject().getWorkingHours());
                    tv13.setText(bean.getResultobject().getUserDomicile());
                    tv14.setText(bean.getResultobject().getUserHomeAddress());
                    tv15.setText(bean.getResultobject().getUserQualifications());
                    tv16.setText(bean.getResultobject().getProfessional());
                    tv17.setText(bean.getResultobject().getDegree());
                    tv18.setText(bean.getResultobject().getPersonalIdentity());
                    tv19.setText(bean.getResultobject().getGraduateSchool());
                    tv20.setText( bean.getResultobject().getHealthCondition());
                }
            }
        }
    }
}
