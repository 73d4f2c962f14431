/*
 * Shows a detail page built entirely from the Intent that started it, with no network request. The
 * title, creation time, creator and HTML content extras fill the header views and the WebView. The
 * content goes through filterHtml, then through HtmlFormat.getNewContent with the screen width in
 * dp, and is loaded into the WebView as utf-8 text/html.
 */
package com.quaveto.bosshr.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.view.CenterTextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class WorkInfoActivity extends BaseActivity {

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
    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {


        tvTitle.setText("详情");
        // A missing extra makes getStringExtra return null; in the concatenated labels below, such
        // a value shows as the text "null".
        tvShow.setText(getIntent().getStringExtra("title"));
        tvTime.setText("创建时间:"+getIntent().getStringExtra("time"));
        tvBy.setText("创建人:"+getIntent().getStringExtra("name"));



               WebSettings settings =webview.getSettings();
               settings.setDisplayZoomControls(false);
               settings.setJavaScriptEnabled(true);
               // If the content extra is absent, filterHtml passes null on to
               // HtmlFormat.getNewContent; the null base URL renders the result directly.
               webview.loadDataWithBaseURL(null, HtmlFormat.getNewContent(filterHtml(getIntent().getStringExtra("content")),getScreenWidthDp()), "text/html", "utf-8", null);
    }

    /**
     * Returns null for null input; otherwise it keeps only tags and attributes on Jsoup's relaxed
     * list, and keeps relative links even though the base URI is empty.
     */
    private static String filterHtml(String html) {
        if (html == null) {
            return null;
        }
        return Jsoup.clean(html, "", Whitelist.relaxed().preserveRelativeLinks(true));
    }

    /**
     * Rounds width divided by density to the nearest dp: 1080 px at density 3.0 gives 360, plus
     * 0.5 is 360.5, truncated to 360.
     */
    private int getScreenWidthDp() {
        float density = getResources().getDisplayMetrics().density;//屏幕密度（像素比例：0.75/1.0/1.5/2.0/3.0）

        return (int) (getResources().getDisplayMetrics().widthPixels / density + 0.5f);
    }
    /**
     * 将<img>标签设为宽度100%、高度自适应
     *
     * @param content
     * @return
     */
    private String getNewContent(String content) {
        Document doc = Jsoup.parse(content);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        Log.d("VACK", doc.toString());
        return doc.toString();
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_work_info;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
