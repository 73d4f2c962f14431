/*
 * Scales dp by screen density and adds 0.5 before truncating to round: 3dp at density 1.5 gives
 * 4.5 + 0.5, which becomes 5px.
 */
package com.quaveto.bosshr.util;

import android.content.Context;

/**
 * dp to px.
 */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
