/*
 * Builds the social-services home screen: a banner carousel, a two-page ViewPager of service
 * shortcuts with dot indicators, and a news list switched between two category tabs. Every request
 * takes two hops: getTypeData asks getTokenUtils for a session id, which arrives in `handler`
 * tagged with the request type. `handler` then builds the endpoint URL with that id and posts
 * through HttpApi, and the reply comes back to `handlerData` under the same type tag. initData
 * starts the category and banner requests, and only a category reply with exactly two entries
 * triggers the first news-list request. The chosen category lives in the static TYPE_NEWS, which
 * the tab clicks, the list request and the NewsListActivity launch all share.
 */
package com.quaveto.bosshr.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.AnnouncementActivity;
import com.quaveto.bosshr.activity.EmploymentNoticeActivity;
import com.quaveto.bosshr.activity.NewsListActivity;
import com.quaveto.bosshr.activity.ShowListInfoActivity;
import com.quaveto.bosshr.activity.UnitManageMainActivity;
import com.quaveto.bosshr.activity.UnitShowMainActivity;
import com.quaveto.bosshr.adapter.SocialServiceAdapter;
import com.quaveto.bosshr.base.BaseFragment;
import com.quaveto.bosshr.bean.ListBean;
import com.quaveto.bosshr.bean.NewsBean;
import com.quaveto.bosshr.bean.NewsCatoryBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialServiceFragment extends BaseFragment implements View.OnClickListener {


    /**
     * TYPE_SLNEWS and TYPE_BXNEWS are the fallback type values a tab uses when its category id has
     * not arrived; TYPE_NEWS starts equal to TYPE_SLNEWS, matching the slnews tab.
     */
    private static String TYPE_SLNEWS = "sl_news";
    /**
     * Current news type, sent as the "type" parameter of getNewsList and passed on to
     * NewsListActivity; being static, it keeps its value across instances of this fragment.
     */
    private static String TYPE_NEWS = TYPE_SLNEWS;
    private static String TYPE_BXNEWS = "bx_news";

    private View view;
    /**
     * The pager pages in order, left then right; its size also decides how many indicator dots
     * setData creates and how many onPageSelected walks.
     */
    private List<View> viewList;
    private View SocialSerivePageleft;
    private View SocialServicePageRight;
    private ViewPager viewPager;
    private LinearLayout pointGroup;
    private RelativeLayout rl_show;
    private View mainView;
    private TextView mainTitle;
    private Banner banner;
    private ImageView leftImage;
    private ImageView image_newsmore;
    /**
     * Replaced by a new adapter on each successful news-list reply rather than refreshed in place.
     */
    private SocialServiceAdapter scialServiceAdapter;

    private float screenWidth;
    private float scale;

    private LinearLayout linjy;
    private LinearLayout linrlzy;
    private LinearLayout lingwy;
    private LinearLayout linsy;
    private LinearLayout linzj;
    private LinearLayout lindw;
    private LinearLayout headLin;
    private RelativeLayout relNoData;

    private TextView slnews;
    private TextView bxnews;
    private Scroller scroller;

    private ListView listview;
    /**
     * Stay null until a category response with exactly two entries arrives. Until then the two
     * tabs fall back to the default type names.
     */
    private static String firstID;
    /**
     * Category id for the slnews tab, filled from the second entry of the category reply and
     * selected by default.
     */
    private static String secondID;
    /**
     * startTime is the stored "updateTime" and endTime is the moment of the latest getTypeData
     * call; a successful news or category reply stores endTime, so it becomes the next request's
     * startTime.
     */
    private long startTime;
    private long endTime;

    @Override
    public View initView() {
        try {
            view = LayoutInflater.from(mContext).inflate(R.layout.social_service_fragment, null);
            SocialSerivePageleft = LayoutInflater.from(mContext).inflate(R.layout.viewpager_left, null);

            banner = (Banner) view.findViewById(R.id.banner);
            linjy = (LinearLayout) SocialSerivePageleft.findViewById(R.id.linjy);
            linrlzy = (LinearLayout) SocialSerivePageleft.findViewById(R.id.linrlzy);
            lingwy = (LinearLayout) SocialSerivePageleft.findViewById(R.id.lingwy);
            linsy = (LinearLayout) SocialSerivePageleft.findViewById(R.id.linsy);


            rl_show = (RelativeLayout) view.findViewById(R.id.rl_show);

            SocialServicePageRight = LayoutInflater.from(mContext).inflate(R.layout.viewpager_right, null);

            linzj = (LinearLayout) SocialServicePageRight.findViewById(R.id.linzj);
            lindw = (LinearLayout) SocialServicePageRight.findViewById(R.id.lindw);

            // The title bar is looked up inside mainView; the back arrow is hidden because this
            // screen has no parent to go back to.
            mainView = view.findViewById(R.id.main);

            headLin = (LinearLayout) view.findViewById(R.id.headLin);
            mainTitle = (TextView) mainView.findViewById(R.id.main_title);
            leftImage = (ImageView) mainView.findViewById(R.id.left_image);
            image_newsmore = (ImageView) view.findViewById(R.id.image_newsmore);

            leftImage.setVisibility(View.GONE);
            mainTitle.setText("人社服务");
            listview = (ListView) view.findViewById(R.id.listview);
            viewPager = (ViewPager) view.findViewById(R.id.viewpager);
            pointGroup = (LinearLayout) view.findViewById(R.id.pointgroup);
            scale = mContext.getResources().getDisplayMetrics().scaledDensity;
            screenWidth = mContext.getResources().getDisplayMetrics().heightPixels;
            slnews = (TextView) view.findViewById(R.id.slnews);
            bxnews = (TextView) view.findViewById(R.id.bxnews);
            relNoData = (RelativeLayout) view.findViewById(R.id.relNoData);
            // One listener serves every clickable view; onClick tells them apart by object
            // identity.
            image_newsmore.setOnClickListener(this);
            linjy.setOnClickListener(this);
            linrlzy.setOnClickListener(this);
            lingwy.setOnClickListener(this);
            linsy.setOnClickListener(this);
            linzj.setOnClickListener(this);
            lindw.setOnClickListener(this);
            slnews.setOnClickListener(this);
            bxnews.setOnClickListener(this);
            rl_show.setOnClickListener(this);
            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Banner item ids, where a banner position indexes the id of the item shown there; entries are
     * appended on each banner reply.
     */
    private List<String> list_id = new ArrayList<String>();
    /**
     * Receives the session id from getTokenUtils under the keys "id" and "type"; the type echoed
     * back from getTypeData picks the endpoint, and the id is appended as a ";JSESSIONID=" path
     * parameter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("id");
            String method = data.getString("type");
            if ("getNewsList".equals(method)) {
                //新闻列表
                String url = Http.BASE_URL + "getNewsList;JSESSIONID=" + result;
                Map<String, String> map = new HashMap<>();
                // The news list asks for at most 6 items of the current TYPE_NEWS category.
                map.put("mobileLogin", "true");
                map.put("type", TYPE_NEWS);
                map.put("pageSize", "6");
                HttpApi.getNetDataByOkHttp(mContext, url, map, "getNewsList", handlerData, "正在获取数据", true);
            } else if ("getShufflingFigure".equals(method)) {
                //轮播图
                String url = Http.BASE_URL + "getShufflingFigure;JSESSIONID=" + result;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(mContext, url, map, "getShufflingFigure", handlerData, "", false);
            } else if ("getNewsCategoryList".equals(method)) {
                //获取新闻类型 两种
                String url = Http.BASE_URL + "getNewsCategoryList;JSESSIONID=" + result;
                Map<String, String> map = new HashMap<>();
                map.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(mContext, url, map, "getNewsCategoryList", handlerData, "", false);
            }

        }
    };

    /**
     * Receives the raw JSON reply under the key "data", tagged with the same type string the
     * request was sent with.
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("data");
            String method = data.getString("type");
            if ("getNewsList".equals(method)) {
                //新闻列表
                Log.e("result", method + "===>" + result);
                // A string resultcode of "0" means success; any other code shows the no-data panel
                // and toasts the server message.
                NewsBean list = new Gson().fromJson(result, NewsBean.class);
                String resultcode = list.getResultcode();
                String resultmessage = list.getResultmessage();
                if ("0".equals(resultcode)) {
                    // Store this request's endTime so the next getTypeData starts its window here.
                    Utils.setlongSharedPreference(mContext, "updateTime", endTime);
                    parseListData(list);
                } else {
                    relNoData.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    Utils.showToast(mContext, resultmessage);
                }
            } else if ("getShufflingFigure".equals(method)) {
                //轮播图
                Log.e("result", method + "===>" + result);
                try {
                    // The banner reply uses an integer resultcode; any exception while parsing or
                    // building the banner is printed and the banner is left as it was.
                    ListBean zhaoHu = new Gson().fromJson(result, ListBean.class);
                    int resultcode = zhaoHu.getResultcode();
                    if (resultcode == 0) {
                        List<String> imgs = new ArrayList<>();
                        List<String> test = new ArrayList<>();

                        // Builds three lists in step from each entry: image url, title and id.
                        for (int i = 0; i < zhaoHu.getResultobject().size(); i++) {
                            imgs.add(zhaoHu.getResultobject().get(i).getUrl());
                            // One title per image, so the titles list has the same length as
                            // the images list.
                            test.add(zhaoHu.getResultobject().get(i).getTitle());
                            list_id.add(zhaoHu.getResultobject().get(i).getId());
                        }
                        banner.setBannerAnimation(Transformer.Accordion);
                        banner.setBannerTitles(test);
                        banner.setImages(imgs);
                        banner.setBannerStyle(5);
                        // The loader turns the Object path into a String by concatenation and
                        // shows the placeholder drawable until Picasso finishes loading.
                        banner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(context).load("" + path).placeholder(R.drawable.list_df_pic).into(imageView);
                            }
                        });
                        banner.start();
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                Intent intent = new Intent(mContext, ShowListInfoActivity.class);
                                intent.putExtra("id", list_id.get(position));
                                startActivity(intent);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("getNewsCategoryList".equals(method)) {
                //获取新闻类型 两种
                NewsCatoryBean newsCatoryBean = new Gson().fromJson(result, NewsCatoryBean.class);
                String resultcode = newsCatoryBean.getResultcode();
                String resultmessage = newsCatoryBean.getResultmessage();
                if ("0".equals(resultcode)) {
                    Utils.setlongSharedPreference(mContext, "updateTime", endTime);
                    //处理新闻类型
                    if (newsCatoryBean.getResultobject().size() == 2) {
                        bxnews.setText(newsCatoryBean.getResultobject().get(0).getName());
                        firstID = newsCatoryBean.getResultobject().get(0).getId();
                        slnews.setText(newsCatoryBean.getResultobject().get(1).getName());
                        secondID = newsCatoryBean.getResultobject().get(1).getId();
                        /**
                         * 默认选择第二种新闻类型
                         */
                        TYPE_NEWS = secondID;
                        // The news list is fetched only after the category ids are known, so the
                        // first list already uses the second category id.
                        getTypeData("getNewsList");
                    }

                }
            }
        }
    };

    /**
     * setData runs first because it creates viewList and the dots that the page listener reads.
     * The category and banner requests run independently of each other.
     */
    @Override
    public void initData() {
        setData();
        setListener();
        //获取图片和  两种新闻类型

        getTypeData("getNewsCategoryList");
        getTypeData("getShufflingFigure");

    }

    /**
     * Builds one 8dp dot per page and gives it to the pager adapter together with the pages. The
     * enabled flag marks the current page's dot, so only dot 0 starts enabled, and every later dot
     * gets an 8dp left margin.
     */
    private void setData() {
        try {
            viewList = new ArrayList<>();
            if (viewList.size() > 0) {
                viewList.clear();
            }
            viewList.add(SocialSerivePageleft);
            viewList.add(SocialServicePageRight);

            // Cleared first so that calling setData again does not add a second set of dots.
            pointGroup.removeAllViews();

            for (int i = 0; i < viewList.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                // For example, at density 2.0 this gives (int)(8 * 2.0 + 0.5) = 16 pixels.
                int width = Dp2Px(mContext, 8f);
                int height = Dp2Px(mContext, 8f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                if (i == 0) {
                    imageView.setEnabled(true);
                } else {
                    imageView.setEnabled(false);
                    params.leftMargin = Dp2Px(mContext, 8f);
                }
                imageView.setImageResource(R.drawable.point_select);
                imageView.setLayoutParams(params);
                pointGroup.addView(imageView);
            }
            MyViewPagerAdapter adapter = new MyViewPagerAdapter(viewList);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < viewList.size(); i++) {
                    // The modulo keeps the index within the dot count; with 2 pages, position 1
                    // enables dot 1 and disables dot 0.
                    if (i == position % viewList.size()) {
                        pointGroup.getChildAt(i).setEnabled(true);
                    } else {
                        pointGroup.getChildAt(i).setEnabled(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == rl_show) {
            Intent intent = new Intent(mContext, NewsListActivity.class);
            // Passes the current category so the full list shows the same type as this screen.
            intent.putExtra("type", TYPE_NEWS);
            mContext.startActivity(intent);
        } else if (v == linjy) {//就业信息
            Intent intent = new Intent(mContext, EmploymentNoticeActivity.class);
            intent.putExtra("tag", "0");
            startActivity(intent);
        } else if (v == linrlzy) {//人力资源
            Intent intent = new Intent(mContext, AnnouncementActivity.class);
            intent.putExtra("type", "5");
            startActivity(intent);
        } else if (v == lingwy) {
            Intent intent = new Intent(mContext, AnnouncementActivity.class);
            intent.putExtra("type", "6");
            startActivity(intent);
        } else if (v == linsy) {
            Intent intent = new Intent(mContext, AnnouncementActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (v == linzj) {
            Intent intent = new Intent(mContext, AnnouncementActivity.class);
            intent.putExtra("type", "4");
            startActivity(intent);
        } else if (v == lindw) {//单位展示
            // The stored role decides the screen: "direct" or "company_manage" open
            // UnitManageMainActivity, any other value opens UnitShowMainActivity.
            String roles = Utils.getStringSharedPreference(getActivity(), "role_string");
            if (roles.equals("direct") || roles.equals("company_manage")) {
                startActivity(new Intent(mContext, UnitManageMainActivity.class));
            } else {
                startActivity(new Intent(mContext, UnitShowMainActivity.class));
            }

        } else if (v == bxnews) {
            // Uses the category id from the server if one arrived, otherwise the fallback name.
            // The clicked tab turns blue with white text, the other tab goes back to the grey
            // style, and the list is reloaded.
            TYPE_NEWS = firstID != null ? firstID : TYPE_BXNEWS;
            bxnews.setBackgroundColor(0xff3f89f6);
            bxnews.setTextColor(0xffffffff);
            slnews.setBackgroundResource(R.drawable.file_manager_bg);
            slnews.setTextColor(0xffababab);
            getTypeData("getNewsList");
        } else if (v == slnews) {
            TYPE_NEWS = secondID != null ? secondID : TYPE_SLNEWS;
            slnews.setBackgroundColor(0xff3f89f6);
            slnews.setTextColor(0xffffffff);
            bxnews.setBackgroundResource(R.drawable.file_manager_bg);
            bxnews.setTextColor(0xffababab);
            getTypeData("getNewsList");
        }
    }

    /**
     * Serves a fixed list of page views. instantiateItem returns the view itself as the page key,
     * which is why isViewFromObject compares by identity.
     */
    class MyViewPagerAdapter extends PagerAdapter {

        List<View> mList;

        public MyViewPagerAdapter(List<View> mList) {
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view that still has a parent must be detached before addView, which throws if the
            // child already has one; this clears that old parent first.
            ViewGroup parent = (ViewGroup) mList.get(position).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    /**
     * Converts dp to pixels with the display density and rounds to nearest by adding 0.5 before
     * truncating, so 8dp at density 1.5 gives (int)(12.5) = 12.
     */
    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 发送获取sessionID的请求
     *
     * @param type
     */
    private void getTypeData(String type) {
        // The time window runs from the last stored "updateTime" to now; getTokenUtils answers on
        // `handler` with the type passed in here.
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, type);
    }

    /**
     * A non-null, non-empty result replaces the list adapter and shows the list; null or empty
     * shows the no-data panel instead.
     */
    private void parseListData(NewsBean data) {
        List<NewsBean.ResultobjectBean> resultobject = data.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            scialServiceAdapter = new SocialServiceAdapter(mContext, resultobject);
            listview.setAdapter(scialServiceAdapter);
        } else {
            relNoData.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }
}
