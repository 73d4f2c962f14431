package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Base of the list and grid adapters: a row of the given layout per item of the list (getItem
 * returns the item). By default a row shows texts(item) in the TextViews of the given ids, or, with
 * no ids, text(item) in the row itself (a TextView); subclasses may bind more in bind.
 */
public abstract class RowAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected List<T> mList;
    private final int layout;
    private final int[] ids;

    /** Rows of android.R.layout.simple_list_item_1 showing text(item). */
    RowAdapter(Context context, List<T> list) {
        this(context, list, android.R.layout.simple_list_item_1);
    }

    RowAdapter(Context context, List<T> list, int layout, int... ids) {
        mContext = context;
        mList = list;
        this.layout = layout;
        this.ids = ids;
    }

    /** The text of a row that is a TextView. */
    CharSequence text(T item) {
        return null;
    }

    /** The texts of the views of the ids, in order. */
    CharSequence[] texts(T item) {
        return null;
    }

    /** Fills the row of the item at the position. */
    void bind(View row, T item, int position) {
        if (ids.length == 0) {
            ((TextView) row).setText(text(item));
            return;
        }
        CharSequence[] texts = texts(item);
        for (int i = 0; i < ids.length; i++) {
            ((TextView) row.findViewById(ids[i])).setText(texts[i]);
        }
    }

    /** Makes a tap on the row start the intent. */
    void open(View row, final Intent intent) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(intent);
            }
        });
    }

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
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        bind(convertView, mList.get(position), position);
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
