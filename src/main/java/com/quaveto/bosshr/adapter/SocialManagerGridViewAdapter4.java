package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quaveto.bosshr.R;

import java.util.Arrays;

/**
 * Menu tiles of the management sub-screens: labels[i] under icon drawableIds[i]; getItem returns
 * the label.
 */
public class SocialManagerGridViewAdapter4 extends RowAdapter<String> {
    private int[] mImageIds;

    public SocialManagerGridViewAdapter4(Context context, String[] labels, int[] imageIds) {
        super(context, labels == null ? null : Arrays.asList(labels), R.layout.item_social_manager_grid_view4, R.id.tv_des);
        this.mImageIds = imageIds;
    }

    @Override
    CharSequence[] texts(String label) {
        return new CharSequence[]{label};
    }

    @Override
    void bind(View view, String label, int position) {
        icon(view, mImageIds[position]);
        super.bind(view, label, position);
    }

    /** Shows the drawable in the tile's icon. */
    static void icon(View tile, int drawable) {
        ((ImageView) tile.findViewById(R.id.iv_icon)).setImageResource(drawable);
    }
}
