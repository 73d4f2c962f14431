/*
 * Shows one row per group name. The colour, count and ratio come from parallel arrays read at the
 * same position.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;

import java.util.Arrays;

/**
 * Legend and table of a statistics result: per group its chart colour, name, count and share of
 * the total.
 */
public class GridShowAdapter extends RowAdapter<String> {
    /**
     * All three arrays are indexed by the row position, so each must be at least as long as names.
     */
    private int[] mColors;
    private String[] mNums;
    private float[] mRatios;

    public GridShowAdapter(Context context, String[] names, int[] colors, String[] nums, float[] ratios) {
        // A null names array is passed to the parent as a null list.
        super(context, names == null ? null : Arrays.asList(names), R.layout.item_grid_show);
        mColors = colors;
        mNums = nums;
        mRatios = ratios;
    }

    @Override
    void bind(View view, String name, int i) {
        // Reads mColors, mNums and mRatios at i. The ratio is a fraction, so 0.256 is shown as
        // "25.6%".
        view.findViewById(R.id.v_color).setBackgroundColor(mColors[i]);
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_num)).setText(mNums[i]);
        ((TextView) view.findViewById(R.id.tv_ratio)).setText(String.format("%.1f%%", mRatios[i] * 100));
    }
}
