package com.quaveto.bosshr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.UnitManagerSubManageBean;

import java.util.List;

/**
 * Rows of the units' subsidies for the chosen people: like UnitManagerSubMangeAdapter, but a row's
 * amount can be edited: "修改" opens it, "完成" keeps the amount typed.
 */
public class UnitOfChoosePersonSubManageAdapter extends BaseAdapter {
    private Activity mContext;
    private List<UnitManagerSubManageBean> mList;

    public UnitOfChoosePersonSubManageAdapter(Activity context, List<UnitManagerSubManageBean> list) {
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
            view = mContext.getLayoutInflater().inflate(R.layout.item_unit_of_choose_person_sub_manage, parent, false);
        }
        final UnitManagerSubManageBean item = mList.get(i);
        ((TextView) view.findViewById(R.id.tv_unit)).setText(item.getUnitName());
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.getTime());
        ((TextView) view.findViewById(R.id.tv_state)).setText("0".equals(item.getState()) ? "未发放" : "已发放");
        final EditText amount = (EditText) view.findViewById(R.id.et_amount);
        amount.setText(item.getAmount());
        amount.setEnabled(item.isEdit());
        TextView edit = (TextView) view.findViewById(R.id.tv_edit);
        edit.setText(item.isEdit() ? "完成" : "修改");
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isEdit()) {
                    item.setAmount(amount.getText().toString());
                }
                item.setEdit(!item.isEdit());
                notifyDataSetChanged();
            }
        });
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
