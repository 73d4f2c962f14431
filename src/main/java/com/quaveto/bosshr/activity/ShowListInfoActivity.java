/*
 * Shows the detail of one item whose id arrives in the "id" intent extra. init, the BaseActivity
 * hook overridden here, sets the title and asks getTokenUtils.getSessionIds for a session id
 * tagged with the type "getShufflingFigureDetail". The handler reads the id and type from the
 * message bundle and, for that type, starts GetAuthMessage with the URL. The task posts
 * synchronously off the main thread and parses the reply into a BannerInfoBean. It then fills the
 * title, creation date and creator on the main thread and loads the content HTML into the WebView.
 */
package com.quaveto.bosshr.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.BannerInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CenterTextView;

public class ShowListInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mtitle)
    TextView mtitle;
    @BindView(R.id.range)
    TextView range;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_show)
    CenterTextView tvShow;
    @BindView(R.id.tv_by)
    TextView tvBy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Both values are recomputed on every request. startTime is read from "updateTime", which this
     * screen never writes.
     */
    private long startTime;
    private long endTime;

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("详情");
        getTypeData("getShufflingFigureDetail");
    }

    /**
     * The type travels through getSessionIds and comes back in the message bundle, which lets the
     * handler pick the URL.
     */
    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            String type = bundle.getString("type");
            String url = "";
            // Only this type is handled; a message with any other type, or with none, does
            // nothing.
            if ("getShufflingFigureDetail".equals(type)) {
                url = Http.BASE_URL + "getShufflingFigureDetail;JSESSIONID=" + sessionId;
                // An AsyncTask is used because okSyncPost blocks and must not run on the main
                // thread.
                new GetAuthMessage().execute(url);

            }
        }
    };

    class GetAuthMessage extends AsyncTask<String, Void, BannerInfoBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected BannerInfoBean doInBackground(String... strings) {
            BannerInfoBean data;
            String result = "";
            try {
                // The posted fields are mobileLogin=true and id, taken from the intent extra. On
                // any exception the error goes to httpException and null is returned, so
                // onPostExecute changes nothing.
                result = SingleOkHttpUtils.okSyncPost(ShowListInfoActivity.this, strings[0], "mobileLogin", "true","id",getIntent().getStringExtra("id"));
                Log.e("轮播图详情", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ShowListInfoActivity.this);
                return null;
            }
            data = FastJsonTools.getBean(result, BannerInfoBean.class);
            return data;
        }


        @Override
        protected void onPostExecute(BannerInfoBean bean) {
            // A null bean from a failed request, or a result code other than 0, leaves the views
            // as the layout defines them.
            if (bean != null) {
                if (bean.getResultcode() == 0) {
                    tvShow.setText(bean.getResultobject().getTitle());
                    tvTime.setText("创建时间:"+bean.getResultobject().getCreateDate());
                    tvBy.setText("创建人:"+bean.getResultobject().getCreate_by());
                    WebSettings webSettings = webview.getSettings();
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setJavaScriptEnabled(true);
                    // The HTML is sized to the width from getScreenWidthDp and loaded with a null
                    // base URL.
                    webview.loadDataWithBaseURL(null,
                            HtmlFormat.getNewContent(bean.getResultobject().getContent(), getScreenWidthDp()),
                            "text/html",
                            "utf-8",
                            null);
                }
            }
        }
    }

    /**
     * 获取屏幕宽度(dp)
     *
     * @return the screen width in dp
     */
    private int getScreenWidthDp() {
        //屏幕密度
        float density = getResources().getDisplayMetrics().density;
        //像素
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Adding 0.5 before truncating rounds to the nearest dp. For example, 1080 px at density
        // 2.75 gives 392.7 + 0.5 = 393.2, which becomes 393.
        return (int) (widthPixels / density + 0.5f);
    }


    @Override
    protected boolean isFullScreen() {
        // BaseActivity is told that this screen is not full screen, and setFullScreen below does
        // nothing.
        return false;
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_show_list_info;
    }

    @Override
    protected void setFullScreen() {

    }

}
