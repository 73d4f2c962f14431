/*
 * Loads one news item, chosen by the newsId intent extra, and shows its title, date, source, read
 * count and HTML body. onCreate calls getTypeData, which asks getTokenUtils for a session id; the
 * reply reaches handler, which posts the detail request through HttpApi, and the JSON answer
 * reaches handlerData. handlerData renders the body in the WebView and also builds it with
 * Html.fromHtml on a worker thread, which fetches images over the network, then hands the Spanned
 * text to handlerd for the content TextView. The width and density captured in findViews size both
 * the WebView content and the fetched images.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.HtmlFormat;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class NewsDetailActivity extends Activity {
	private View main;
	private TextView title;
	private ImageView leftImage;
	private TextView mtitle;
	private TextView range;
	private TextView time;
	private ImageView image;
	private TextView content;
	private RelativeLayout rly_ok;
	private String newsId;
	private long startTime, endTime;
	private float scale;
	private int width, height;
	private Html.ImageGetter imgGetter;
	private TextView readCountNum_show;
	private WebView webView;

	private void findViews() {
		main = findViewById(R.id.main);
		title = (TextView) main.findViewById(R.id.main_title);
		leftImage = (ImageView) main.findViewById(R.id.left_image);
		title.setText("新闻详情");
		mtitle = (TextView) findViewById(R.id.mtitle);
		range = (TextView) findViewById(R.id.range);
		time = (TextView) findViewById(R.id.time);
		image = (ImageView) findViewById(R.id.image);
		content = (TextView) findViewById(R.id.content);
		rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
		webView = (WebView) findViewById(R.id.webview);
		readCountNum_show = (TextView) findViewById(R.id.readCountNum);
		// This is null when the launching intent lacks the extra, and that value goes unchanged
		// into the request map.
		newsId = getIntent().getStringExtra("newsId");
		// Glide later loads into this view, but nothing here makes it visible again.
		image.setVisibility(View.GONE);
		// Density and width in pixels are captured once here. They are used later for image bounds
		// and by getScreenWidthDp.
		scale = this.getResources().getDisplayMetrics().density;

		width = this.getResources().getDisplayMetrics().widthPixels;
		height = this.getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail);
		findViews();
		setListener();
		// The type string must match the literal checked in both handler and handlerData, or the
		// reply is silently ignored.
		getTypeData("getNewsMessageDetail");
	}

	private void setListener() {
		leftImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void getTypeData(String type) {
		// This activity reads updateTime but never writes it; only the start and end times go to
		// getTokenUtils.
		startTime = Utils.getlongSharedPreference(this, "updateTime");
		endTime = System.currentTimeMillis();
		getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
	}

	/**
	 * Created during construction on the main thread with the no-argument constructor, so its
	 * messages run on the main looper, where touching views is allowed.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle dataBundle = msg.getData();
			String idString = dataBundle.getString("id");
			String type = dataBundle.getString("type");
			if ("getNewsMessageDetail".equals(type)) {
				// The session id is appended to the path as a ;JSESSIONID= parameter, not sent as
				// a cookie.
				String url = Http.BASE_URL + "getNewsMessageDetail;JSESSIONID="
						+ idString;
				Map<String, String> map = new HashMap<>();
				map.put("mobileLogin", "true");
				map.put("newsId", newsId);
				HttpApi.getNetDataByOkHttp(NewsDetailActivity.this, url, map,
						"getNewsMessageDetail", handlerData, "正在获取数据", true);

			}

		}
	};

	/**
	 * Expects JSON with resultcode "0" and a resultobject. getString throws if any listed key is
	 * absent. That exception is caught below; a toast is shown and the views stay empty.
	 */
	Handler handlerData = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle dataBundle = msg.getData();
			final String result = dataBundle.getString("data");
			String type = dataBundle.getString("type");
			Log.e("result", type + "===>" + result);
			if ("getNewsMessageDetail".equals(type)) {
				try {
					JSONObject object = new JSONObject(result);
					// getString throws for a missing key, which jumps to the outer catch and its
					// failure toast.
					final String resultcode = object.getString("resultcode");
					String resultmessage = object.getString("resultmessage");
					if ("0".equals(resultcode)) {

						JSONObject object1 = object
								.getJSONObject("resultobject");
						String pictureUrl = object1.getString("pictureUrl");
						final String isRead = object1.getString("isRead");
						final String id = object1.getString("id");
						final String title = object1.getString("title");
						final String message = object1.getString("message");
						final String createDate = object1
								.getString("createDate");
						final String readCountNum = object1
								.getString("readCountNum");
						final String informationSource = object1
								.getString("informationSource");

						// An empty pictureUrl means the item has no picture, so Glide is skipped
						// and the image view keeps whatever it held.
						if (!"".equals(pictureUrl)) {
							Glide.with(NewsDetailActivity.this).load(pictureUrl).placeholder(R.drawable.list_df_pic).into(image);
						}
						WebSettings webSettings = webView.getSettings();
						webSettings.setDisplayZoomControls(false);
						webSettings.setJavaScriptEnabled(true);
						webSettings.setLoadWithOverviewMode(false);
						// The body is sized with the width in dp, for example 360 for a 1080 px
						// screen at density 3.0. With a null base URL, only absolute addresses
						// inside the message can load.
						webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(message,getScreenWidthDp()), "text/html",
								"utf-8", null);
						mtitle.setText(title);
						time.setText(createDate);
						range.setText("来源：" + informationSource);
						readCountNum_show.setText("阅读量:" + readCountNum);

						// Only the TextView path uses the rewritten HTML; the WebView above was
						// given the original message.
						final String htmlContent = matchUrl(message);

						content.setMovementMethod(ScrollingMovementMethod
								.getInstance());

						// Html.fromHtml calls this once for each img tag, on the worker thread
						// started below, so the blocking openStream stays off the UI thread.
						imgGetter = new Html.ImageGetter() {
							@Override
							public Drawable getDrawable(String source) {
								String url = "h" + source;

								Drawable drawable = null;
								URL url2;
								InputStream in = null;
								try {

									// The raw src value is used as the address, so it must be an
									// absolute URL or the constructor throws and this image
									// returns null.
									url2 = new URL(source);
									in = url2.openStream();
									drawable = Drawable
											.createFromStream(in, "");

									// createFromStream returns null for data it cannot decode, so
									// the placeholder drawable stands in.
									if (drawable == null) {
										drawable = ContextCompat.getDrawable(
												NewsDetailActivity.this,R.drawable.list_df_pic);
									}

								} catch (Exception e) {
									e.printStackTrace();
									return null;
								} finally {
									if (in != null) {
										try {
											in.close();
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								}

								// Worked example: width 1080 and scale 3.0 give a right edge of
								// 1080 - 96 = 984; a 600 x 400 image then gets a bottom of 984 *
								// 400 / 600 = 656. The left edge of 16 is raw pixels, not scaled.
								int realWidth = drawable.getIntrinsicWidth();
								Log.e("ddd", realWidth + ";"
										+ drawable.getMinimumWidth());
								int realHeight = drawable.getIntrinsicHeight();
								// Scale the image to the screen width minus margins, keeping its aspect ratio
								drawable.setBounds(
										16,
										0,
										(int) (width - 32 * scale),

										(int) (((width - 32 * scale) * realHeight) / realWidth));
								return drawable;
							}
						};

						try {
							// The image fetches inside fromHtml need network access, so they run
							// here, and the result is posted back because views may only be
							// changed on the UI thread.
							Thread thread = new Thread(new Runnable() {

								@Override
								public void run() {
									CharSequence charSequence = Html
											.fromHtml(htmlContent, imgGetter, null);
									Spanned spanned = (Spanned) charSequence;
									Message message = new Message();
									// handlerd acts only on what == 0.
									message.what = 0;
									message.obj = spanned;
									handlerd.sendMessage(message);
								}
							});
							thread.start();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// A nonzero resultcode shows the server's message and leaves every view
						// empty.
						Utils.showToast(NewsDetailActivity.this, resultmessage);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Utils.showToast(NewsDetailActivity.this, "获取数据失败");
				}

			}

		}
	};

	/**
	 * Runs on the main thread, where it puts the Spanned text built by the worker thread into
	 * content.
	 */
	Handler handlerd = new Handler() {
		public void handleMessage(android.os.Message msg) {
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

		;
	};


	public String matchUrl(String url) {

		Pattern pattern_img = Pattern
				.compile("<img\\s+[^>]*?src=[\"|']((\\w+?:?//|\\/|\\w*)[^\"]*?)[\"|'][^>]*?>");
		Matcher matcher = pattern_img.matcher(url);
		List<String> list = new ArrayList<String>();
		while (matcher.find()) {
			list.add(matcher.group(0));
		}
		if (list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				try {
					// String.replace rewrites every identical occurrence at once, so a duplicate
					// tag later in the list finds nothing left to replace.
					url = url.replace(
							list.get(i),
							"<img src=" + getImageUrl(list.get(i))
									+ ">");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return url;
	}

	/**
	 * Returns the text from the first "http" found at index 2 or later up to the next double
	 * quote. A src without "http" makes indexOf return -1, and substring then throws, which
	 * matchUrl catches.
	 */
	private String getImageUrl(String html) {
		int endIndex2 = html.indexOf("http", 2);
		return html.substring(endIndex2, html.indexOf("\"", endIndex2 + 1));

	}

	/**
	 * Returns the width in dp, rounded. For example, 1080 px at density 3.0 gives
	 * 360.
	 */
	private int getScreenWidthDp() {
		return (int) (width / scale + 0.5f);
	}

}
