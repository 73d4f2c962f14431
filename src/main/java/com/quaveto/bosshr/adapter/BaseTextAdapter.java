package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.R;

import java.util.List;
import java.util.Map;

/**
 * Rows of the entry forms' choice lists: each row shows the map's "type" label; getItem returns
 * the map, whose "value" is the code the form keeps.
 */
public class BaseTextAdapter extends RowAdapter<Map<String, String>> {

    public BaseTextAdapter(Context context, List<Map<String, String>> list) {
        super(context, list, R.layout.item_base_text, R.id.tv_text);
    }

    @Override
    CharSequence[] texts(Map<String, String> item) {
        return new CharSequence[]{item.get("type")};
    }
}
