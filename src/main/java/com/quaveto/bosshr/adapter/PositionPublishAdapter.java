package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.GwAddPositionBean;

import java.util.List;

/**
 * The positions added to a post being published, each with a delete button: a tap removes the
 * position and then tells the listener its position.
 */
public class PositionPublishAdapter extends RowAdapter<GwAddPositionBean> {
    private final onDeleteListener mListener;

    public PositionPublishAdapter(Context context, List<GwAddPositionBean> list, onDeleteListener listener) {
        super(context, list, R.layout.item_position_publish);
        mListener = listener;
    }

    public void addItem(GwAddPositionBean bean) {
        mList.add(bean);
    }

    @Override
    void bind(View convertView, GwAddPositionBean bean, final int position) {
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
    }

    /**
     * Told the position of a position row just deleted.
     */
    public interface onDeleteListener {
        void delete(int position);
    }
}
