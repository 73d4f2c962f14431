package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ProFileBean;

import java.util.List;

/**
 * Rows of the title document tabs: the title, then file number, sending unit and date.
 */
public class ProFileAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProFileBean.ResultobjectBean> mList;

    public ProFileAdapter(Context context, List<ProFileBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ProFileBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pro_file, parent, false);
        }
        ProFileBean.ResultobjectBean item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_one)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_two)).setText(item.getFileNumber() + "  " + item.getSendUnit() + "  " + item.getSendDate());
        return convertView;
    }
}
