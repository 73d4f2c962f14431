/*
 * Opens a read-only detail screen: sets the title, then requests a session id through
 * getTokenUtils in init. When handler receives the id it builds the getPersonTrainSubsidyList url
 * and starts GetAuthMessage. That task posts the form and parses the reply into a BannerInfoBean.
 * The bound views stay as the layout defines them, because the response only has its result code
 * read.
 */
package com.quaveto.bosshr.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.BannerInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubDetailInfoActivity2 extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cir_view)
    CircleImageView cirView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.tv_danwei)
    TextView tvDanwei;

    @BindView(R.id.tv_adress)
    TextView tvAdress;

    @BindView(R.id.Grid)
    GridView Grid;

    @BindView(R.id.tv_show)
    TextView tvShow;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.iv_date)
    ImageView ivDate;

    @BindView(R.id.LL_one)         //  不可提交的状态
    LinearLayout LLOne;

    @BindView(R.id.iv_soure)
    ImageView ivSoure;


    @BindView(R.id.tv_state)
    TextView tvState;


    private long startTime;
    private long endTime;

    private String url = "";

    /**
     * Receives the session id under the "id" key from getTokenUtils and starts the fetch only once
     * url holds it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            String sessionid = bundle.getString("id");

            url = Http.BASE_URL + "getPersonTrainSubsidyList;JSESSIONID=" + sessionid;

            new GetAuthMessage().execute();

        }
    };

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }


    @Override
    protected int getResourcesId() {
        return R.layout.activity_sub_detail_info2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("详情");

        // The type string passed here is the same endpoint name that handler later adds to url.
        getTypeData("getPersonTrainSubsidyList");


    }

    //  获取详情
    class GetAuthMessage extends AsyncTask<String, Void, BannerInfoBean> {

        //onPreExecute方法用于在执行后台任务前做一些UI操作
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected BannerInfoBean doInBackground(String... params) {
            String result;
            BannerInfoBean code;
            try {

                // The time, type and name fields are all sent empty, so the request carries no
                // filters.
                result = SingleOkHttpUtils.okSyncPost(SubDetailInfoActivity2.this, url,
                        "mobileLogin", "true",
                        "time", "",
                        "type", "",
                        "name", "");
                Log.e("获取详情", result);

            } catch (Exception e) {
                e.printStackTrace();

                // A failed request is passed to httpException and returns null, so onPostExecute
                // does nothing.
                SingleOkHttpUtils.httpException(e, SubDetailInfoActivity2.this);
                return null;
            }
            code = FastJsonTools.getBean(result, BannerInfoBean.class);
            return code;

        }

        @Override
        protected void onPostExecute(BannerInfoBean code) {
            // A parsed response has only its result code read; nothing in the layout changes.
            if (code != null) {
                code.getResultcode();
            }
        }
    }

    private void getTypeData(String type) {
        // The saved "updateTime" and the current time go to getSessionIds, whose answer arrives
        // later through handler.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        //得到当前时间的long值
        endTime = System.currentTimeMillis();
        //根据时间戳获取sessionId
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
