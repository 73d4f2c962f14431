package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ModeInfoBeanNew;

import java.util.List;

/**
 * Attachment rows of a person's details (ModeInfoActivityNew): each shows the attachment's name;
 * the screen opens getItem(i).getAttaUrl() when a row is tapped.
 */
public class ModeInfoAttachAdapter extends BaseAdapter {
    private Context mContext;
    private List<ModeInfoBeanNew.ResultobjectBean.AttachmentBean> mList;

    public ModeInfoAttachAdapter(Context context, List<ModeInfoBeanNew.ResultobjectBean.AttachmentBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ModeInfoBeanNew.ResultobjectBean.AttachmentBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_text, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).getAttaName());
        return convertView;
    }
}
