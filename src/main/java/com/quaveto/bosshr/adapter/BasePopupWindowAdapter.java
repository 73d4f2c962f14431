/*
 * Feeds a popup list with one row per string in the text array and puts each string into the row's
 * text view. Rows are inflated once and then reused through a ButterKnife-bound holder stored in
 * the view tag.
 */
package com.quaveto.bosshr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaveto.bosshr.R;

public class BasePopupWindowAdapter extends BaseAdapter {


    /**
     * Shared field reassigned on every getView call, so it only refers to the row being bound
     * during that call.
     */
    private ViewHolder viewHolder;
    private String[] textResourece;
    private int[] iconResourece;

    public BasePopupWindowAdapter(String[] textResourece, int[] iconResourece) {


        this.textResourece = textResourece;
        this.iconResourece = iconResourece;
    }

    @Override
    public int getCount() {
        // A null text array gives an empty list instead of an exception.
        return textResourece == null ? 0 : textResourece.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Passing parent with attachToRoot false resolves the row's layout params against the
            // list without adding the row to it.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_base_popup, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.tvBasePopup.setText(textResourece[position]);


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_base_popup)
        TextView tvBasePopup;
        @BindView(R.id.ll_base_popup)
        LinearLayout llBasePopup;

        ViewHolder(View view) {
            // Fills both annotated fields from the row view through the matching ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
