/*
 * Fetches one public-welfare job application and shows its unit, a type label and its HTML
 * content. The flow matches the list screen: init requests a session id for the stored update time
 * up to now, and handler builds the detail URL with it and starts GetAuthMessage. The task's
 * background POST sends the id extra that the list screen put in the Intent. On a successful reply
 * the text fields are filled, and the content is cleaned with Jsoup, passed with the screen width
 * in dp to HtmlFormat, and loaded into the WebView.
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
import com.quaveto.bosshr.bean.welfareInfo;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;

public class WelfarePositionInfoActivity extends BaseActivity {
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Shown in onPreExecute and dismissed in onPostExecute, so it stays visible only while a
     * request is running.
     */
    private Loading_view loading;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loading = new Loading_view(WelfarePositionInfoActivity.this, R.style.CustomDialog);
        tvTitle.setText("详情");


        getTypeData("getPublicWelfareJobApplicationDetail");
    }
    /**
     * Written by handler on the main thread and read by GetAuthMessage on a worker thread; empty
     * until the session id arrives.
     */
    private String url = "";
    private long startTime;
    private long endTime;

    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(WelfarePositionInfoActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(WelfarePositionInfoActivity.this, startTime, endTime, handler, type);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle mBundle = msg.getData();
            String id = mBundle.getString("id");
            // A session id abc yields BASE_URL +
            // getPublicWelfareJobApplicationDetail;JSESSIONID=abc.
            url = Http.BASE_URL + "getPublicWelfareJobApplicationDetail;JSESSIONID=" + id;
            new WelfarePositionInfoActivity.GetAuthMessage().execute();
        }
    };

    class GetAuthMessage extends AsyncTask<String, Void, welfareInfo> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected welfareInfo doInBackground(String... params) {
            String result;
            try {
                // Posts mobileLogin=true and the id extra from the starting Intent; if that extra
                // is absent, getStringExtra yields null.
                result = SingleOkHttpUtils.okSyncPost(WelfarePositionInfoActivity.this, url, "mobileLogin", "true","id",getIntent().getStringExtra("id"));
                Log.e("公益性岗位详情", result);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure null is returned, so onPostExecute only dismisses the dialog.
                SingleOkHttpUtils.httpException(e, WelfarePositionInfoActivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, welfareInfo.class);
        }

        @Override
        protected void onPostExecute(welfareInfo welfareInfo) {
            loading.dismiss();
            if (welfareInfo == null)
                return;
            // The views change only for result code 0 with a non-null object; other replies leave
            // the layout's default text.
            if (welfareInfo.getResultcode() == 0 && welfareInfo.getResultobject() != null) {
                tvDw.setText("单位: "+welfareInfo.getResultobject().getCompanyName());
                // Type "1" and type "2" each get their own label; every other value falls back to
                // the general welfare-post label.
                if (welfareInfo.getResultobject().getType().equals("1")){
                    tvType.setText("公益性类型: 特设公益性岗位");
                }else if (welfareInfo.getResultobject().getType().equals("2")){
                    tvType.setText("公益性类型: 公益专岗");
                }else {
                    tvType.setText("公益性类型: 公益性岗位");
                }
              tv_content.setText("内容: ");

             WebSettings settings =webview.getSettings();
             settings.setDisplayZoomControls(false);
             settings.setJavaScriptEnabled(true);
             // With a null base URL, the string is rendered directly as utf-8 text/html; the width
             // passed along is in dp, from getScreenWidthDp.
             webview.loadDataWithBaseURL(null, HtmlFormat.getNewContent(filterHtml(welfareInfo.getResultobject().getContent()),getScreenWidthDp()), "text/html", "utf-8", null);

            }
        }
    }
    /**
     * Returns null for null input. Otherwise Jsoup keeps only tags and attributes on the relaxed
     * list, and because the base URI is empty, preserveRelativeLinks keeps relative href and src
     * values that would otherwise be dropped.
     */
    private static String filterHtml(String html) {
        if (html == null) {
            return null;
        }
        return Jsoup.clean(html, "", Whitelist.relaxed().preserveRelativeLinks(true));
    }

    /**
     * Converts the width from pixels to dp, rounded to the nearest whole number: 1080 px at
     * density 2.75 gives 392.7, plus 0.5 is 393.2, truncated to 393.
     */
    private int getScreenWidthDp() {
        float density = getResources().getDisplayMetrics().density;//屏幕密度（像素比例：0.75/1.0/1.5/2.0/3.0）

        return (int) (getResources().getDisplayMetrics().widthPixels / density + 0.5f);
    }
    @Override
    protected void setFullScreen() {

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_welfare_position_info;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
