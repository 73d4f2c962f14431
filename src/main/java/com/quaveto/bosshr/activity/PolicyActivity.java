/*
 * Shows a protocol text in a WebView: the "title" extra goes to the centered header and the "Type"
 * extra is forwarded to the server. A session lookup through getTokenUtils.getSessionIds answers
 * handler with a Bundle holding the session id and the request type. handler posts the myProtocol
 * request through HttpApi, whose reply reaches handlerData as a Bundle with the JSON text and the
 * same type. handlerData takes resultobject.content, rewrites it through HtmlFormat for the screen
 * width and loads it into the WebView, while init hides the layout's other info sections.
 */
package com.quaveto.bosshr.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CenterTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PolicyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.linsupply)
    LinearLayout linSupply;
    @BindView(R.id.reltime)
    RelativeLayout reltime;

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    private long startTime;
    private long endTime;
    private String ReqType;
    @Override
    protected void init(Bundle savedInstanceState) {
                tvTitle.setText("");
                tvShow.setText(getIntent().getStringExtra("title"));
                // Read before the request is built; handler puts it into the form unchanged, so it
                // is null when the extra is absent.
                ReqType = getIntent().getStringExtra("Type");
                mtitle.setVisibility(View.GONE);
                linSupply.setVisibility(View.GONE);
                reltime.setVisibility(View.GONE);
                WebSettings settings = webview.getSettings();
                settings.setDisplayZoomControls(false);
                // JavaScript is enabled so that scripts in the server-supplied HTML run in the
                // page.
                settings.setJavaScriptEnabled(true);
                getTypeData("myProtocol");
        }

    private void getTypeData(String type) {
        // The preference is reread on each call but never written by this screen, so the saved
        // time only changes elsewhere.
        startTime = Utils.getlongSharedPreference(PolicyActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(PolicyActivity.this,startTime,endTime,handler,type);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data1 = msg.getData();
            String data = data1.getString("id");
            String type = data1.getString("type");
            // The type both selects this branch and forms the endpoint: type "myProtocol" and id
            // "abc" give BASE_URL + "myProtocol;JSESSIONID=abc". Other types are ignored.
            if ("myProtocol".equals(type)){
                String url = Http.BASE_URL + type + ";JSESSIONID=" + data;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                map.put("type",ReqType);
                // The same type string is passed on so that handlerData can recognise the reply,
                // together with the progress text to show.
                HttpApi.getNetDataByOkHttp(PolicyActivity.this, url, map, "myProtocol", handlerData, "正在获取数据", true);
            }
        }
    };

    Handler handlerData = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String jsondata = data.getString("data");
            String type = data.getString("type");
            Log.e("result",type+"===>"+jsondata);
            try {
                if ("myProtocol".equals(type)){
                    JSONObject object = new JSONObject(jsondata);
                    String resultcode = object.getString("resultcode");
                    // resultmessage must be present even on success, because getString throws on
                    // an absent key and the catch below then shows 获取数据失败 and leaves the page
                    // empty.
                    String resultmessage = object.getString("resultmessage");
                    if ("0".equals(resultcode)){
                        JSONObject resultObject = object.getJSONObject("resultobject");
                        String content = resultObject.getString("content");
                        // With a null base URL, relative links and image paths in the content have
                        // nothing to resolve against; HtmlFormat receives the width in dp from
                        // getScreenWidthDp.
                        webview.loadDataWithBaseURL(null, HtmlFormat.getNewContent(content,getScreenWidthDp()), "text/html", "utf-8", null);

                    }else {
                        Utils.showToast(PolicyActivity.this,resultmessage);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                Utils.showToast(PolicyActivity.this,"获取数据失败");
            }

        }
    };
    // 将所有图片宽度设为100%，高度自适应
    private String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");

        for (Element element : elements) {
            element.attr("width","100%").attr("height","auto");
        }

        // doc.toString() serializes the whole parsed document, so a fragment comes back wrapped in
        // html, head and body tags.
        String result=doc.toString();

        Log.d("VACK" , doc.toString());
        return result;
    }


    /**
     * Converts the pixel width to dp and rounds to nearest: 1080 px at density 2.625 gives 411.43,
     * and adding 0.5 and then truncating gives 411.
     */
    private int getScreenWidthDp() {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (getResources().getDisplayMetrics().widthPixels/scale + 0.5f);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_work_info;
    }

}
