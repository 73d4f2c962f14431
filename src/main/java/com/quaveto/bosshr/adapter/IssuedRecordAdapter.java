package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.IssuedRecordBean;

import java.util.List;

/**
 * Rows of the issued records: title, text and date; addItems appends a further page.
 */
public class IssuedRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<IssuedRecordBean> mList;

    public IssuedRecordAdapter(Context context, List<IssuedRecordBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void addItems(List<IssuedRecordBean> items) {
        mList.addAll(items);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public IssuedRecordBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_issued_record, parent, false);
        }
        IssuedRecordBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getRecordTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getRecordContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getTime());
        return convertView;
    }
}
