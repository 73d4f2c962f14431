/*
 * Shows the detail of one training activity, chosen by the "trainid" intent extra. findViews
 * passes the saved "updateTime", the current time and handler to getTokenUtils.getSessionId; the
 * string that handler receives becomes the JSESSIONID in setData's POST to getTrainDetail. A reply
 * with resultcode 0 goes to parserData, which fills the text views, loads the detail HTML into the
 * WebView, and renders the same HTML with images into a TextView on a worker thread, which hands
 * the result back through handlerd. The submit button opens sign-up only when the "state" extra is
 * "0", and a "singup" EventBus message closes the screen.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ActivitingDetailBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitingActity extends Activity implements View.OnClickListener {
    private View main;
    private TextView mainTitle;
    private ImageView leftImage;
    private ImageView image;
    private TextView title;
    private Button btnSubmit;
    private WebView webView;
    private OkhttpUtils okhttp = new OkhttpUtils();
    private TextView type;
    private TextView time;
    private TextView location;
    private TextView tvDetail;
    private TextView tvTrainingCourse;
    private TextView tvPreviewNum;
    /**
     * Id from the launching intent, sent as "trainid" in the detail request; trainId below is the
     * id the server returns.
     */
    private String intentTrainId;
    /**
     * startTime is the last successful load time kept in shared preferences, and endTime is this
     * load's time; both go to getSessionId.
     */
    private long startTime;
    private long endTime;
    private String trainId;
    private SpotsDialog dialog;
    private TextView content;
    /**
     * Takes msg.obj as a String session id and starts the detail request with it, so whatever
     * posts here must put a String in obj.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String s = (String) msg.obj;
            setData(s);

        }
    };

    /**
     * Stays empty until parserData runs, so pressing submit before the reply arrives sends an
     * empty title and a null trainId.
     */
    private String title_show = "";


    private void findViews() {
        main = findViewById(R.id.main);
        mainTitle = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        mainTitle.setText("活动");
        image = (ImageView) findViewById(R.id.image);
        dialog = new SpotsDialog(this);
        title = (TextView) findViewById(R.id.title);
        tvPreviewNum = (TextView) findViewById(R.id.tvPreviewNum);
        type = (TextView) findViewById(R.id.type);
        tvTrainingCourse = (TextView) findViewById(R.id.tvTrainingCourse);
        time = (TextView) findViewById(R.id.time);
        location = (TextView) findViewById(R.id.location);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        content= (TextView) findViewById(R.id.content);
        webView = (WebView) findViewById(R.id.webview);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);

        leftImage.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        startTime = Utils.getlongSharedPreference(this, "updateTime");

        intentTrainId = getIntent().getStringExtra("trainid");


        endTime = System.currentTimeMillis();

        // These are cached here because the image getter sizes pictures from them, and findViews
        // runs before any detail is parsed.
        scale = this.getResources().getDisplayMetrics().density;
        width = this.getResources().getDisplayMetrics().widthPixels;
        height = this.getResources().getDisplayMetrics().heightPixels;
        getTokenUtils.getSessionId(this, startTime, endTime, handler);

    }

    private float scale = 0;
    private int width = 0;
    private int height = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Without a "state" extra the button does nothing; "0" means not yet signed up,
                // and any other value only shows the already-signed-up toast.
                if(getIntent().getStringExtra("state")!=null) {
                    if (getIntent().getStringExtra("state").equals("0")) {
                        Intent intent = new Intent(this, SingUpActivity.class);
                        intent.putExtra("trainId", trainId);
                        intent.putExtra("title_show", title_show);
                        startActivity(intent);
                    } else {
                        ToastUtils.shortToast(this, "您已报名");
                    }
                }
                break;
            case R.id.left_image:
                finish();
                break;
        }
    }


    private void setData(String s) {

        // The session id is appended as a ";JSESSIONID=" path parameter rather than a cookie, e.g.
        // BASE_URL + "getTrainDetail;JSESSIONID=abc".
        String apiPrefix = Http.BASE_URL + "getTrainDetail;JSESSIONID=" + s;

        Map<String, String> map = new HashMap<>();
        map.put("trainid", intentTrainId);
        map.put("mobileLogin", "true");

        LogUtils.getParamters(apiPrefix, map);
        okhttp.postMap(apiPrefix, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                // The loading dialog is shown before the call, and each callback below dismisses
                // it, whether the result is a success, a failure or an error.
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(ActivitingActity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                Log.e("resultData", response);


                Gson gson = new Gson();
                ActivitingDetailBean beanDetail = gson.fromJson(response, ActivitingDetailBean.class);

                // Only resultcode 0 is handled; any other code leaves the screen empty without a
                // message.
                if (beanDetail.getResultcode() == 0) {


                    // The saved time advances only after a good reply, so the next findViews
                    // starts its window from this load.
                    Utils.setlongSharedPreference(ActivitingActity.this, "updateTime", endTime);
                    //解析数据
                    ActivitingDetailBean.ResultobjectBean resultobject = beanDetail.getResultobject();
                    parserData(resultobject);
                }

            }

            @Override
            public void onError(String url, Exception e) {
                dialog.dismiss();
                Log.e("result", String.valueOf(e.getMessage()));
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiting);
        EventBus.getDefault().register(this);
        findViews();
    }

    private void parserData(ActivitingDetailBean.ResultobjectBean resultobjectBean) {
        tvPreviewNum.setText(resultobjectBean.getViews());
        type.setText(resultobjectBean.getTrainCategory());
        tvTrainingCourse.setText(resultobjectBean.getTrainSubject());
        time.setText(resultobjectBean.getTrainTimeInterval());
        location.setText(resultobjectBean.getAddress());
        WebSettings settings = webView.getSettings();
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(false);
        // The detail HTML is reformatted for the screen width in dp, and JavaScript is off for
        // this content.
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(resultobjectBean.getDetail(), getScreenWidthDp()), "text/html", "UTF-8", null);
        title.setText(resultobjectBean.getTitle());
        title_show = resultobjectBean.getTitle();
        trainId = resultobjectBean.getId();
        String contentd = resultobjectBean.getDetail();


        GlideUtils.noMemeryLoad(this, resultobjectBean.getPictureurl(), image, R.drawable.list_df_pic);

        // Image sources are rewritten to absolute URLs first, because the image getter opens them
        // with java.net.URL, which needs a scheme and host.
        final String text =  matchUrl(contentd);
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Downloads each image synchronously, so Html.fromHtml that calls it must run off the main
        // thread, where Android rejects network access.
        imgGetter=new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                URL url;
                try {
                    url = new URL(source);
                    InputStream in = url.openStream();
                    try {
                        drawable = Drawable.createFromStream(in, "");
                    } finally {
                        in.close();
                    }

                    // A stream that does not decode to an image falls back to the default list
                    // picture; a failed download returns null instead.
                    if(drawable==null){
                        drawable = ContextCompat.getDrawable(ActivitingActity.this,R.drawable.list_df_pic);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                return null;

                }

                int intrinsicWidth = drawable.getIntrinsicWidth();
                Log.e("ddd",intrinsicWidth+";"+drawable.getMinimumWidth());
                int intrinsicHeight = drawable.getIntrinsicHeight();

                // Scales the picture to the screen width less 32 dp, keeping its aspect ratio: at
                // 1080 px and density 3 the right edge is 984, and a 600×300 image gets height
                // 492.
                drawable.setBounds(16, 0, (int) (width - 32 * scale), (int) ((width - 32 * scale) * intrinsicHeight / intrinsicWidth));
                return drawable;
            }
        };

        try {



            // Runs fromHtml on a new thread because of the blocking image downloads, then posts
            // the Spanned to handlerd with what = 0.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    Spanned htmlText = Html.fromHtml(text,imgGetter, null);
                    Message mess=new  Message();
                    mess.what=0;
                    mess.obj=htmlText;
                handlerd.sendMessage(mess);
                }
            }).start();



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Html.ImageGetter imgGetter;
    /**
     * Created on the main thread, so it sets the TextView there; views may only be changed from
     * the UI thread.
     */
    Handler handlerd =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what==0){
                try {

                    Spanned s= (Spanned) msg.obj;
                    content.setText(s);
                } catch (Exception e) {
                e.printStackTrace();
                }

            }
        }
    };


    /**
     * 通过正则匹配图片标签，并替换为带完整地址的图片标签
     */
    public String matchUrl(String input) {

        // Matches whole img tags whose src is quoted with ' or ", and records the full tag text so
        // it can be swapped out below.
        Pattern Pattern_IMG_URL = Pattern.compile("<img\\s+[^>]*?src=[\"|']((\\w+?:?//|\\/|\\w*)[^\"]*?)[\"|'][^>]*?>");
        Matcher matcherImgURL = Pattern_IMG_URL.matcher(input);
        List<String> listImgUrl = new ArrayList<String>();
        while (matcherImgURL.find()) {
            listImgUrl.add(matcherImgURL.group(0));
        }

        if (listImgUrl.size() > 0) {
            //网络url
            for (int i = 0; i < listImgUrl.size(); i++) {
                try {
                    // Each tag is replaced by a bare "<img src=URL>", dropping its other
                    // attributes; String.replace changes every copy, so a repeated tag is done on
                    // its first pass and later passes find nothing.
                    input = input.replace(listImgUrl.get(i), "<img src=" + getImageUrl(listImgUrl.get(i)) + ">");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return input;
    }

    private String getImageUrl(String s) {


        // Pulls the quoted src value from the tag; if none is found, the whole input is used as
        // the path.
        Matcher m = Pattern.compile("src=[\"']([^\"']*)[\"']").matcher(s);
        String str = m.find() ? m.group(1) : s;
        if (str.matches("\\w+://.*")) {
            return str;
        }
        // Avoids a double slash: "<img src='/upload/a.jpg'>" becomes Http.IP + "upload/a.jpg".
        if (str.startsWith("/") && String.valueOf(Http.IP).endsWith("/")) {
            str = str.substring(1);
        }
        StringBuffer sb = new StringBuffer();
        sb.append(Http.IP).append(str);

        return sb.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Closes this screen once sign-up reports success, so the user returns past it.
        if (event.getMessage().equals("singup")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onCreate so the bus holds no reference to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 获取屏幕宽度（dp）.
     *
     * @return 屏幕宽度
     */
    private int getScreenWidthDp() {
        float scale = this.getResources().getDisplayMetrics().density;
        int width = this.getResources().getDisplayMetrics().widthPixels;
        // Converts pixels to dp with rounding: 1080 px at density 3.0 gives 360.5, which truncates
        // to 360.
        return (int) (width / scale + 0.5f);
    }

}
