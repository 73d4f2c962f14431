/*
 * Shows one unit's introduction. init creates the loading dialog and asks getTokenUtils for a
 * session id, and the reply arrives as a message on handler. handler builds the detail URL with
 * that id and starts GetAuthMessage. That task posts the request off the main thread while the
 * dialog is showing, parses the reply into a UnitInfoBean, and then fills the labels and renders
 * the HTML sized to the screen width. The intent must carry "id" for the request and "name" for
 * the heading.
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
import com.quaveto.bosshr.bean.UnitInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

public class UnitShowInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_dw_info)
    TextView tvDwInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    private Loading_view loading;

    private long startTime;
    private long endTime;
    /**
     * Stays empty until handler runs, so the task must not start before then.
     */
    private String url="";
    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_unit_show_info;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loading=new Loading_view(this,R.style.CustomDialog);
        tvTitle.setText("单位介绍");
        getTypeData("getUnitsDetail");
    }

    private void getTypeData(String funName){
        // The saved "updateTime" value and the current time are passed to getSessionIds along with
        // handler.
        startTime= Utils.getlongSharedPreference(this,"updateTime");
        endTime=System.currentTimeMillis();
        getTokenUtils.getSessionIds(this,startTime,endTime,handler,funName);

    }

    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * activity, the main thread, which is where an AsyncTask may be started.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String id=msg.getData().getString("id");
            // The id is appended as a ;JSESSIONID= path parameter, and the URL always names
            // getUnitsDetail, whatever funName was passed.
            url=Http.BASE_URL+"getUnitsDetail;JSESSIONID="+id;
            new GetAuthMessage().execute();
        }
    };

    //解决 webview宽度适配问题
    private int getScreenWidthDp() {
        float density = getResources().getDisplayMetrics().density;
        // Dividing pixels by density gives dp, and adding 0.5 before the int cast rounds the
        // result: 1080 px at density 2.75 is 392.7, plus 0.5 is 393.2, which becomes 393.
        return (int) (getResources().getDisplayMetrics().widthPixels/ density + 0.5f);
    }


    class GetAuthMessage extends AsyncTask<String,Void,UnitInfoBean>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected UnitInfoBean doInBackground(String... params) {
            String  loginMessage;
            try {
                loginMessage = SingleOkHttpUtils.okSyncPost(UnitShowInfoActivity.this,
                        url,
                        "mobileLogin","true",
                        "id",getIntent().getStringExtra("id"));
                Log.e("单位介绍详情",loginMessage);
            }catch (Exception e){
                e.printStackTrace();
                // Returning null after the error is reported means onPostExecute only dismisses
                // the dialog.
                SingleOkHttpUtils.httpException(e,UnitShowInfoActivity.this);
                return null;
            }
            return FastJsonTools.getBean(loginMessage, UnitInfoBean.class);
        }

        @Override
        protected void onPostExecute(UnitInfoBean bean) {
            loading.dismiss();
            // The page is filled only when the bean exists, resultcode is 0 and resultobject is
            // non-null; in every other case the labels and web view are left unchanged.
            if (null!=bean){
                if (bean.getResultcode()==0){
                    if (null!=bean.getResultobject()){
                        tvDwInfo.setText(getIntent().getStringExtra("name")+"介绍");
                        tvName.setText("发布人: "+bean.getResultobject().getCreateBy());
                        tvTime.setText("发布时间: "+bean.getResultobject().getCreateDate());

                        WebSettings webSettings = webview.getSettings();//不显示网页缩放按钮
                        webSettings.setDisplayZoomControls(false);
                        webSettings.setJavaScriptEnabled(true);
                        // Loads with a null base URL the HTML that HtmlFormat builds from the
                        // content and the dp width, declared as UTF-8 text.
                        webview.loadDataWithBaseURL(null, HtmlFormat.getNewContent(bean.getResultobject().
                                getContent(),getScreenWidthDp()), "text/html", "utf-8", null);
                    }
                }
            }
        }
    }
}
