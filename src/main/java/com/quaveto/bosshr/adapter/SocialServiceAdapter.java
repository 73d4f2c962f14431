/*
 * Binds each news item into its own item_social_service row by hand, since the row mixes text
 * views with a picture loaded by Glide.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.NewsBean;

import java.util.List;

/**
 * Rows of the news list on the service tab: picture, title, source and date; getItem returns the
 * news item.
 */
public class SocialServiceAdapter extends RowAdapter<NewsBean.ResultobjectBean> {

    public SocialServiceAdapter(Context context, List<NewsBean.ResultobjectBean> list) {
        super(context, list, R.layout.item_social_service);
    }

    @Override
    void bind(View convertView, NewsBean.ResultobjectBean bean, int position) {
        ImageView picture = (ImageView) convertView.findViewById(R.id.iv_picture);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_source)).setText(bean.getInformationSource());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateDate());
        // The placeholder shows until the picture arrives; Glide ties the request to the view, so
        // a recycled row drops the load started for its earlier item.
        Glide.with(mContext).load(bean.getPictureUrl()).placeholder(R.drawable.list_df_pic).into(picture);
    }
}
