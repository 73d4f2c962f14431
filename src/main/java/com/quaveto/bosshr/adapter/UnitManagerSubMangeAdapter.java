package com.quaveto.bosshr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.UnitManagerSubManageBean;

import java.util.List;

/**
 * Rows of the units' subsidies: unit, date, amount, whether it was issued, and under it one line
 * per person with the kind of service.
 */
public class UnitManagerSubMangeAdapter extends BaseAdapter {
    private Activity mContext;
    private List<UnitManagerSubManageBean> mList;

    public UnitManagerSubMangeAdapter(Activity context, List<UnitManagerSubManageBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public UnitManagerSubManageBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = mContext.getLayoutInflater().inflate(R.layout.item_unit_manager_sub_mange, parent, false);
        }
        UnitManagerSubManageBean item = mList.get(i);
        ((TextView) view.findViewById(R.id.tv_unit)).setText(item.getUnitName());
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.getTime());
        ((TextView) view.findViewById(R.id.tv_amount)).setText(item.getAmount() + "元");
        ((TextView) view.findViewById(R.id.tv_state)).setText("0".equals(item.getState()) ? "未发放" : "已发放");
        LinearLayout children = (LinearLayout) view.findViewById(R.id.lin_child);
        children.removeAllViews();
        for (UnitManagerSubManageBean.ChildControlsBean child : item.getBean()) {
            TextView line = new TextView(mContext);
            line.setText(child.getName() + "    " + child.getServiceType());
            children.addView(line);
        }
        return view;
    }
}
