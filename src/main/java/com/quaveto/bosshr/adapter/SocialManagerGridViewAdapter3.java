package com.quaveto.bosshr.adapter;

import android.content.Context;

/**
 * Tiles of the six grids of the "direct" role's management tab: labels[i] under icon imageIds[i].
 */
public class SocialManagerGridViewAdapter3 extends SocialManagerGridViewAdapter4 {

    public SocialManagerGridViewAdapter3(Context context, String[] labels, int[] imageIds) {
        super(context, labels, imageIds);
    }
}
