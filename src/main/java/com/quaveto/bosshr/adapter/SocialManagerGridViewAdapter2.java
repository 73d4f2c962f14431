package com.quaveto.bosshr.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Tiles of the management tab for roles other than "direct"; the same items as
 * SocialManagerGridViewAdapter.
 */
public class SocialManagerGridViewAdapter2 extends SocialManagerGridViewAdapter {

    public SocialManagerGridViewAdapter2(Context context, List<Map<String, Object>> list) {
        super(context, list);
    }
}
