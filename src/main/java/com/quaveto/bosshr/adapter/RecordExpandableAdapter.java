/*
 * Subclasses give one flat label/value array per entry. The group view formats the first pair, and
 * the child view joins the remaining pairs one per line, each recomputed from fields on every
 * call. Both views reuse a recycled view when one is given and write to its android.R.id.text1.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Base of the expandable lists of a labour-force record (training, insurance, welfare allowance,
 * family members...): one group per entry, titled by its first label and value, whose one child
 * shows the entry's other labels and values line by line.
 */
public abstract class RecordExpandableAdapter<T> extends BaseExpandableListAdapter {
    protected final Context mContext;
    /**
     * Held by reference, not copied; group positions index it directly.
     */
    protected final List<T> mList;

    RecordExpandableAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    /** Label, value, label, value... of the entry; the first pair titles its group. */
    abstract String[] fields(T item);

    @Override
    public int getGroupCount() {
        // A null list shows no groups.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every entry has exactly one child, the block of its other pairs.
        return 1;
    }

    @Override
    public T getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        // The child is the entry itself; childPosition is ignored.
        return mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String[] f = fields(getGroup(groupPosition));
        return text(convertView, parent, android.R.layout.simple_expandable_list_item_1, line(f, 0));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String[] f = fields(getGroup(groupPosition));
        StringBuilder sb = new StringBuilder();
        // Pairs from index 2 on: seven pairs give i = 2, 4, ..., 12 and six lines; a trailing
        // label with no value is skipped.
        for (int i = 2; i + 1 < f.length; i += 2) {
            sb.append(i > 2 ? "\n" : "").append(line(f, i));
        }
        return text(convertView, parent, android.R.layout.simple_list_item_1, sb.toString());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    private static String line(String[] f, int i) {
        // A null value shows as an empty string after the colon.
        return f[i] + "：" + (f[i + 1] == null ? "" : f[i + 1]);
    }

    private View text(View convertView, ViewGroup parent, int layout, String text) {
        // Only a missing view is inflated; both layouts used hold android.R.id.text1.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }
}
