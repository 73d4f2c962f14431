package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.NewsBean;

import java.util.List;

/**
 * Rows of the paged news list, drawn like the service tab's news rows.
 */
public class NewsListAdapter extends SocialServiceAdapter {

    public NewsListAdapter(Context context, List<NewsBean.ResultobjectBean> list) {
        super(context, list);
    }
}
