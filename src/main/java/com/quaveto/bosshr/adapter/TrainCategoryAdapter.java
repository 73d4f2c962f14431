package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.TrainCategoryBean;

import java.util.List;

/**
 * Drop-down list of training categories, one category name per row; getItem returns the category.
 */
public class TrainCategoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<TrainCategoryBean.ResultobjectBean> mList;

    public TrainCategoryAdapter(Context context, List<TrainCategoryBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public TrainCategoryBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_train_category, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(mList.get(position).getCategoryName());
        return convertView;
    }
}
