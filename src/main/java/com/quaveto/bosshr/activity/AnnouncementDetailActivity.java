/*
 * Loads one notice by the "noticeId" intent extra and shows its title, publish time and HTML body.
 * It uses the same chain as the notice list: getTypeData obtains a session id from getTokenUtils
 * through handler, handler posts the detail request through HttpApi, and handlerData parses the
 * reply with org.json. The body is reformatted by HtmlFormat for the screen width in dp and then
 * loaded into the WebView. matchUrl and getImageUrl rewrite image tags so that they point at
 * Http.IP.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CenterTextView;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AnnouncementDetailActivity extends Activity {
    private ImageView leftImage;
    private TextView title;
    private View main;
    private TextView mtitle;
    private TextView range;
    private TextView time, tv_time;
    private ImageView image;
    private TextView content;
    private WebView webView;
    private Html.ImageGetter imgGetter;
    /**
     * Display density; width and height are in physical pixels.
     */
    private float scale;
    private int width;
    private int height;
    /**
     * The empty default is overwritten in findViews by the intent extra, which is null when the
     * extra is absent.
     */
    private String noticeId = "";
    private CenterTextView tv_title;
    private long startTime, endTime;

    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        title.setText("通知");
        mtitle = (TextView) findViewById(R.id.mtitle);
        range = (TextView) findViewById(R.id.range);
        time = (TextView) findViewById(R.id.time);
        image = (ImageView) findViewById(R.id.image);
        content = (TextView) findViewById(R.id.content);
        tv_title = (CenterTextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        noticeId = getIntent().getStringExtra("noticeId");
        // The image view and the plain title are hidden; the title is shown through tv_title
        // instead.
        image.setVisibility(View.GONE);
        mtitle.setVisibility(View.GONE);

        webView = (WebView) findViewById(R.id.webview);
        scale = getResources().getDisplayMetrics().density;
        // Width in physical pixels, converted to dp in getScreenWidthDp.
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_tong);
        findViews();
        setListener();
        // This runs after findViews because noticeId is read there.
        getTypeData("getSpecialAnnouncementDetail");
    }

    private void setListener() {
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Second step: on a session id for the detail interface, it posts noticeId to the
     * session-bound URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String sessionId = b.getString("id");
            String type = b.getString("type");
            if ("getSpecialAnnouncementDetail".equals(type)) {
                String url = Http.BASE_URL + "getSpecialAnnouncementDetail;JSESSIONID=" + sessionId;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                map.put("noticeId", noticeId);
                HttpApi.getNetDataByOkHttp(AnnouncementDetailActivity.this, url, map, "getSpecialAnnouncementDetail", handlerData, "正在获取数据", true);
            }
        }
    };
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String result = b.getString("data");
            String type = b.getString("type");
            Log.e("result", type + "===>" + result);

            // Replies for any other interface name are ignored.
            if ("getSpecialAnnouncementDetail".equals(type)) {
                try {
                    // getString and getJSONObject throw when a key is missing. The catch below
                    // logs it and shows a toast.
                    JSONObject json = new JSONObject(result);
                    final String resultcode = json.getString("resultcode");
                    String resultmessage = json.getString("resultmessage");
                    // org.json's getString turns a numeric resultcode into text, so both 0 and "0"
                    // count as success.
                    if ("0".equals(resultcode)) {
                        JSONObject resultobject = json.getJSONObject("resultobject");

                        final String pictureUrl = resultobject.getString("pictureUrl");
                        String title = resultobject.getString("title");
                        String message = resultobject.getString("message");
                        String createDate = resultobject.getString("createDate");
                        // An empty pictureUrl skips loading; otherwise the placeholder shows until
                        // the picture arrives.
                        if (!"".equals(pictureUrl)) {
                            Glide.with(AnnouncementDetailActivity.this).load(pictureUrl).placeholder(R.drawable.list_df_pic).into(image);
                        }
                        mtitle.setText(title);
                        tv_title.setText(title);
                        tv_time.setText("发布时间: " + createDate);

                        WebSettings settings = webView.getSettings();
                        settings.setDisplayZoomControls(false);
                        settings.setJavaScriptEnabled(true);
                        // For example, a 1080 px wide screen at density 3.0 gives 1080 / 3 + 0.5 =
                        // 360.5, which is truncated to 360 dp.
                        int screenWidth = getScreenWidthDp();
                        String html = HtmlFormat.getNewContent(message, screenWidth);
                        // With no base URL, the formatted HTML is loaded as a UTF-8 text/html
                        // string.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        imgGetter = new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                Drawable drawable;
                                try {

                                    String url1 = source;
                                    drawable = Drawable.createFromStream(new URL(url1).openStream(), "");
                                    if (drawable == null) {
                                        drawable = ContextCompat.getDrawable(AnnouncementDetailActivity.this, R.drawable.list_df_pic);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return null;
                                }
                                int minimumWidth = drawable.getIntrinsicWidth();
                                Log.e("ddd", minimumWidth + ";" + drawable.getMinimumWidth());
                                int minimumHeight = drawable.getIntrinsicHeight();
                                drawable.setBounds(16, 0, (int) (width - scale * 32), (int) ((width - scale * 32) * minimumHeight / minimumWidth));
                                return drawable;
                            }
                        };

                    } else {
                        // For a non-zero code, the server's own message is shown.
                        Utils.showToast(AnnouncementDetailActivity.this, resultmessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A malformed reply or a missing key ends up here with a generic toast.
                    Utils.showToast(AnnouncementDetailActivity.this, "获取数据失败");
                }
            }
        }
    };
    /**
     * Expects a Spanned in msg.obj with what 0 and puts it into content. Any other object type
     * causes a cast exception, which is caught and logged.
     */
    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                try {
                    Spanned spanned = (Spanned) msg.obj;
                    content.setText(spanned);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    private void getTypeData(String interfaceName) {
        startTime = Utils.getlongSharedPreference(AnnouncementDetailActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(AnnouncementDetailActivity.this, startTime, endTime, handler, interfaceName);

    }

    /**
     * The regex captures each whole <img> tag whose src is in quotes. Each captured tag is then
     * replaced by a bare <img src=...> built by getImageUrl. replace changes every copy of a tag
     * at once, so a repeated tag is already gone when its later match comes up.
     */
    public String matchUrl(String html) {
        String regex = "<img\\s+[^>]*?src=[\"|']((\\w+?:?//|\\/|\\w*)[^\"]*?)[\"|'][^>]*?>";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(html);
        List<String> list = new ArrayList<>();
        while (matcher.find()) {
            list.add(matcher.group(0));
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                try {
                    html = html.replace(list.get(i), "<img src=" + getImageUrl(list.get(i)) + ">");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return html;
    }


    private String getImageUrl(String tag) {
        // Drops 11 characters from each end of the tag and prefixes Http.IP. For example, a
        // 40-character tag keeps characters 11 to 28. A tag shorter than 22 characters throws, and
        // matchUrl catches that and leaves the tag unchanged.
        String src = tag.substring(11, tag.length() - 11);
        return Http.IP + src;
    }

    private int getScreenWidthDp() {
        // Adding 0.5 before the int cast rounds to the nearest dp.
        return (int) (width / scale + 0.5f);
    }
}
