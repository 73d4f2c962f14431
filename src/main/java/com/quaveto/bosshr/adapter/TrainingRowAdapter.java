package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;

import java.util.List;

/**
 * Base of the training lists' adapters: one item_training_row per record, whose four lines (title,
 * type, time, state) the subclass gives; getItem returns the record.
 */
public abstract class TrainingRowAdapter<T> extends BaseAdapter {
    private static final int[] IDS = {R.id.tv_title, R.id.tv_type, R.id.tv_time, R.id.tv_state};
    protected final Context mContext;
    private final List<T> mList;

    TrainingRowAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    /** The row's texts: title, type, time, state. */
    abstract String[] texts(T item);

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_training_row, parent, false);
        }
        String[] texts = texts(mList.get(position));
        for (int i = 0; i < IDS.length; i++) {
            ((TextView) convertView.findViewById(IDS[i])).setText(texts[i]);
        }
        return convertView;
    }
}
