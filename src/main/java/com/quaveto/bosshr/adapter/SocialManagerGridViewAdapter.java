package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;

import com.quaveto.bosshr.R;

import java.util.List;
import java.util.Map;

/**
 * Tiles of the management tab built from the user's permissions: each item map holds the icon
 * ("image"), the label ("des") and the rank ("num"); getItem returns the map.
 */
public class SocialManagerGridViewAdapter extends RowAdapter<Map<String, Object>> {

    public SocialManagerGridViewAdapter(Context context, List<Map<String, Object>> list) {
        super(context, list, R.layout.item_social_manager_grid_view4, R.id.tv_des);
    }

    @Override
    CharSequence[] texts(Map<String, Object> item) {
        return new CharSequence[]{(String) item.get("des")};
    }

    @Override
    void bind(View view, Map<String, Object> item, int position) {
        SocialManagerGridViewAdapter4.icon(view, (Integer) item.get("image"));
        super.bind(view, item, position);
    }
}
