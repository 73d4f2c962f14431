package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Base of the plain list and grid adapters of the labour screens: one text row per item, the text
 * given by the subclass (a name, or a name with a second line of details).
 */
public abstract class TextRowAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mList;

    TextRowAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    /** The row's text. */
    abstract CharSequence text(T item);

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
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(text(getItem(position)));
        return convertView;
    }

    /** "a  b  c" of the non-empty parts. */
    static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p != null && !p.isEmpty()) {
                sb.append(sb.length() > 0 ? "  " : "").append(p);
            }
        }
        return sb.toString();
    }
}
