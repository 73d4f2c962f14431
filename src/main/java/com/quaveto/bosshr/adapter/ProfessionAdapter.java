package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ProfessionBean;

import java.util.List;

/**
 * Rows of the title evaluation list: the name and unit, then the title, date and result.
 */
public class ProfessionAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProfessionBean.ResultobjectBean> mList;

    public ProfessionAdapter(Context context, List<ProfessionBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ProfessionBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_profession, parent, false);
        }
        ProfessionBean.ResultobjectBean item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_one)).setText(item.getName() + "  " + item.getUnitName());
        ((TextView) convertView.findViewById(R.id.tv_two)).setText(item.getProfessionalTitle() + "  " + item.getAppraisalDate() + "  " + item.getResult());
        return convertView;
    }
}
