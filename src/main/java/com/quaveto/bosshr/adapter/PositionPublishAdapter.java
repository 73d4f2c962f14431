package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.GwAddPositionBean;

import java.util.List;

/**
 * The positions added to a post being published, each with a delete button: a tap removes the
 * position and then tells the listener its position.
 */
public class PositionPublishAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<GwAddPositionBean> mList;
    private final onDeleteListener mListener;

    public PositionPublishAdapter(Context context, List<GwAddPositionBean> list, onDeleteListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    public void addItem(GwAddPositionBean bean) {
        mList.add(bean);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GwAddPositionBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_position_publish, parent, false);
        }
        GwAddPositionBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_position)).setText(bean.getPositionName() + "  招聘" + bean.getHiringNum() + "人\n"
                + bean.getSalary() + "  " + bean.getWorkTime() + "\n" + bean.getPositionDesc());
        convertView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.remove(position);
                if (mListener != null) {
                    mListener.delete(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Told the position of a position row just deleted.
     */
    public interface onDeleteListener {
        void delete(int position);
    }
}
