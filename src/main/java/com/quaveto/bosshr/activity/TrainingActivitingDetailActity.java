/*
 * Shows the details of one training activity whose id arrives in the "trainid" intent extra.
 * onCreate lays out the screen, and findViews binds the views and asks getTokenUtils for a session
 * id, which comes back as msg.obj to handler; handler hands it to setData, which posts the detail
 * request. On resultcode 0, parserData fills the text views, loads the picture with Glide and
 * renders the raw content in the WebView. It also starts a worker thread that turns the same
 * content, with its img tags rewritten by matchUrl, into a Spanned, which handlerd then puts into
 * the content TextView.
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
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.TrainingActivitingDetailBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

public class TrainingActivitingDetailActity extends Activity implements View.OnClickListener {
    private View main;
    private TextView title;
    private ImageView leftImage;
    private TextView mainTitle;
    private TextView type;
    private TextView time;
    private TextView location;
    private TextView content;
    private TextView tvDetail;
    private TextView tvTrainingCourse;
    private TextView tvPreviewNum;
    private ImageView image;
    private TextView join_count;//已报名名人数
    private OkhttpUtils okhttp = new OkhttpUtils();
    private SpotsDialog dialog;
    private String sessionId;
    /**
     * startTime is the "updateTime" preference read at start-up and endTime is the moment of that
     * read; both go to getTokenUtils.getSessionId, and endTime is written back as "updateTime"
     * only after a successful detail response.
     */
    private long startTime, endTime;
    private String intentTrainId;
    private WebView webView;
    /**
     * Screen size in pixels, captured once in findViews; imgGetter uses the width to size inline
     * pictures.
     */
    private int width, height;
    private float scale;
    /**
     * Built in parserData; Html.fromHtml calls it once per img tag, so it runs on the worker
     * thread started there.
     */
    private Html.ImageGetter imgGetter;

    private void findViews() {
        main = findViewById(R.id.main);
        mainTitle = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        image = (ImageView) findViewById(R.id.image);
        mainTitle.setText("详情");
        title = (TextView) findViewById(R.id.title);
        dialog = new SpotsDialog(this);
        tvPreviewNum = (TextView) findViewById(R.id.tvPreviewNum);
        type = (TextView) findViewById(R.id.type);
        webView = (WebView) findViewById(R.id.webview);
        tvTrainingCourse = (TextView) findViewById(R.id.tvTrainingCourse);
        // Read before the session request goes out, because setData sends it as the "id"
        // parameter; a missing extra leaves it null.
        intentTrainId = getIntent().getStringExtra("trainid");
        time = (TextView) findViewById(R.id.time);
        location = (TextView) findViewById(R.id.location);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        content = (TextView) findViewById(R.id.content);
        join_count = (TextView) findViewById(R.id.join_count);
        //get time
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        //get sessionId
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
        //dp->px
        scale = this.getResources().getDisplayMetrics().density;
        width = this.getResources().getDisplayMetrics().widthPixels;
        height = this.getResources().getDisplayMetrics().heightPixels;

        leftImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == leftImage) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_detail_activity);
        findViews();
    }

    /***
     * 网络请求获取SessionId
     * 并将其赋值给全局变量
     */
    public Handler handler = new Handler() {
        // The handler is built while the activity is constructed on the main thread, so this runs
        // there; each message starts a new detail request with msg.obj as the session id.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sessionId = (String) msg.obj;
            setData(sessionId);
        }
    };

    /**
     * 网络请求。获取数据
     *
     * @param sessionid
     */
    private void setData(String sessionid) {
        //url
        String url = Http.BASE_URL + "getTrainactivityDetail;JSESSIONID=" + sessionid;
        //参数
        Map<String, String> param = new HashMap<>();
        // The session id travels in the URL path after ";JSESSIONID="; the body carries only the
        // training id and the mobileLogin flag.
        param.put("id", intentTrainId);
        param.put("mobileLogin", "true");
        LogUtils.getParamters(url, param);
        //网络请求
        okhttp.postMap(url, param, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                // The dialog shown here is dismissed by each of the three outcome callbacks.
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(TrainingActivitingDetailActity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                Gson gson = new Gson();
                TrainingActivitingDetailBean trainingActivitingDetailBean = gson.fromJson(resultData, TrainingActivitingDetailBean.class);
                int resultCode = trainingActivitingDetailBean.getResultcode();
                // Only resultcode 0 stores endTime as the new "updateTime" and fills the screen;
                // any other code just closes the dialog and leaves the views unfilled.
                if (resultCode == 0) {
                    //保存时间
                    Utils.setlongSharedPreference(TrainingActivitingDetailActity.this, "updateTime", endTime);
                    //返回数据
                    TrainingActivitingDetailBean.ResultobjectBean resultObjectBean = trainingActivitingDetailBean.getResultobject();
                    //解析数据
                    parserData(resultObjectBean);
                }
            }

            @Override
            public void onError(String failString, Exception e) {
                dialog.dismiss();
                Log.e("result", e.getMessage().toString());
            }
        });
    }

    /**
     * 解析数据.显示到页面上
     *
     * @param resultObjectBean
     */
    private void parserData(TrainingActivitingDetailBean.ResultobjectBean resultObjectBean) {

        // Counts get a unit suffix, so a bruseCount of 12 shows as "12次"; Glide shows list_df_pic
        // while the picture loads.
        tvPreviewNum.setText(resultObjectBean.getBruseCount() + "次");
        type.setText(resultObjectBean.getCategory());
        tvTrainingCourse.setText(resultObjectBean.getSubject());

        time.setText(resultObjectBean.getTrainTime());
        location.setText(resultObjectBean.getAddress());
        title.setText(resultObjectBean.getTitle());
        join_count.setText(resultObjectBean.getAlready() + "人");
        String simpleContent = resultObjectBean.getContent();
        final String imageUrl = resultObjectBean.getPictureurl();
        Glide.with(this).load(resultObjectBean.getPictureurl()).placeholder(R.drawable.list_df_pic).into(image);
        // 替换特定标签
        final String contentd = matchUrl(simpleContent);
        WebSettings wSet = webView.getSettings();
        wSet.setDisplayZoomControls(false);// 隐藏webview缩放按钮
        wSet.setJavaScriptEnabled(true);// 设置支持JavaScript
        // HtmlFormat receives the screen width in dp.
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(resultObjectBean.getContent(), getScreenWidthDp()), "text/html", "UTF-8", null);
        //设置content控件为能够滑动
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Fetches each picture synchronously from its rewritten src. When decoding yields null,
        // list_df_pic stands in; any exception returns null for that tag.
        imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                try {
                    URL url = new URL(source);
                    InputStream inputStream = url.openStream();
                    try {
                        drawable = Drawable.createFromStream(inputStream, "");  //获取网路图片
                    } finally {
                        inputStream.close();
                    }
                    if (drawable == null) {
                        drawable = ContextCompat.getDrawable(TrainingActivitingDetailActity.this, R.drawable.list_df_pic);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                int imgWidth = drawable.getIntrinsicWidth();
                Log.e("ddd", imgWidth + ";" + drawable.getMinimumWidth());
                int imgHeight = drawable.getIntrinsicHeight();
                // Pictures get the screen width minus 32 dp and keep their aspect ratio, with a 16
                // px left inset. Example: width 1080 px at density 3 gives a right edge of 1080 -
                // 96 = 984, and a 500 x 250 picture gets height 984 * 250 / 500 = 492. The
                // arithmetic is done in float, then cast to int.
                drawable.setBounds(16, 0, (int) (width - scale * 32), (int) ((width - scale * 32) * imgHeight / (imgWidth)));

                return drawable;
            }
        };
        try {
            // Html.fromHtml runs off the main thread because imgGetter blocks on network reads.
            // The Spanned goes back through handlerd because only the main thread may change the
            // TextView.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //contentd为处理后的HTML字符串，imgGetter为HTML内置获取图片的接口，null为TagHandler类
                    Spanned spanned = Html.fromHtml(contentd, imgGetter, null);
                    Message message = new Message();
                    message.what = 0;
                    message.obj = spanned;
                    handlerd.sendMessage(message);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 is the only code handled; it carries the Spanned built by the worker thread.
            if (msg.what == 0) {
                try {
                    Spanned charSequence = (Spanned) msg.obj;
                    content.setText(charSequence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Rewrites every img tag to a bare <img src=...> with a full address and drops its other
     * attributes. All matching tags are collected first, then each is replaced everywhere it
     * occurs, so a repeated tag is handled on its first pass. Example: <img class="a"
     * src="/up/x.png"> becomes "<img src=" + Http.IP + "up/x.png>" when Http.IP ends with a slash,
     * or keeps the slash otherwise. Text with no img tag comes back unchanged.
     */
    public String matchUrl(String urlString) {
        String reg = "<img\\s+[^>]*?src=[\"|\']((\\w+?:?//|\\/|\\w*)[^\"]*?)[\"|\'][^>]*?>";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(urlString);
        List<String> urlList = new ArrayList<>();
        while (matcher.find()) {
            urlList.add(matcher.group(0));
        }
        if (urlList.size() > 0) {
            for (int i = 0; i < urlList.size(); i++) {
                // If one tag fails, the failure is printed, that tag is left as it was and the
                // loop goes on.
                try {
                    urlString = urlString.replace(urlList.get(i), "<img src=" + getImageUrl(urlList.get(i)) + ">");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return urlString;
    }

    /**
     * Takes the src address out of the matched tag. An absolute URL is returned as it is; any
     * other address gets Http.IP prefixed, without doubling the slash between them.
     */
    private String getImageUrl(String source) {
        Matcher m = Pattern.compile("src=[\"']([^\"']*)[\"']").matcher(source);
        // If the tag has no quoted src, the whole tag is used as the address.
        String str = m.find() ? m.group(1) : source;
        // Only word characters followed by :// count as absolute. A protocol-relative
        // "//host/a.png" therefore gets Http.IP prefixed, with one slash removed if Http.IP ends
        // with a slash.
        if (str.matches("\\w+://.*")) {
            return str;
        }
        if (str.startsWith("/") && String.valueOf(Http.IP).endsWith("/")) {
            str = str.substring(1);
        }
        return Http.IP + str;
    }

    /***
     * 获取当前屏幕的宽度,返回单位是dp
     */
    private int getScreenWidthDp() {
        // Returns the width in dp, rounded to nearest. 1080 px at density 3
        // gives 360 + 0.5, cast to 360. At density 2.75 it gives 392.7 + 0.5, cast to 393.
        float density = this.getResources().getDisplayMetrics().density;
        return (int) (this.getResources().getDisplayMetrics().widthPixels / density + 0.5f);
    }
}
