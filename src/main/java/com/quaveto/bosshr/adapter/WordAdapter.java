package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.OfficalBean;

import java.util.List;

/**
 * Attachment rows of a document: each shows the file name at the end of its address.
 */
public class WordAdapter extends BaseAdapter {
    private Context mContext;
    private List<OfficalBean.AttachmentBean> mList;

    public WordAdapter(Context context, List<OfficalBean.AttachmentBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public OfficalBean.AttachmentBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_word, parent, false);
        }
        String url = mList.get(position).getAttaUrl();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(url.substring(url.lastIndexOf('/') + 1));
        return convertView;
    }
}
