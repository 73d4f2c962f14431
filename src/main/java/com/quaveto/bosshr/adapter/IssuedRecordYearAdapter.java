package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;

import java.util.List;
import java.util.Map;

/**
 * The year drop-down of the issued records: each item map holds the year ("time") and whether it
 * is chosen ("flag").
 */
public class IssuedRecordYearAdapter extends RowAdapter<Map<String, Object>> {

    public IssuedRecordYearAdapter(Context context, List<Map<String, Object>> list) {
        super(context, list, R.layout.item_issued_record_year);
    }

    @Override
    void bind(View convertView, Map<String, Object> item, int position) {
        TextView year = (TextView) convertView.findViewById(R.id.year);
        year.setText((String) item.get("time"));
        year.setSelected(Boolean.TRUE.equals(item.get("flag")));
    }
}
