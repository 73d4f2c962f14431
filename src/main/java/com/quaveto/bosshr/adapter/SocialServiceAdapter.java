package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
public class SocialServiceAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewsBean.ResultobjectBean> mList;

    public SocialServiceAdapter(Context context, List<NewsBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public NewsBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_social_service, parent, false);
        }
        NewsBean.ResultobjectBean bean = mList.get(position);
        ImageView picture = (ImageView) convertView.findViewById(R.id.iv_picture);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_source)).setText(bean.getInformationSource());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateDate());
        Glide.with(mContext).load(bean.getPictureUrl()).placeholder(R.drawable.list_df_pic).into(picture);
        return convertView;
    }
}
