/*
 * Maps a statistics type index to one of five fixed Chinese report titles.
 */
package com.quaveto.bosshr.util;

public class LaborStaticLabel {

    private static String[] StaticName = {
            "贫困户统计","贫困劳动力统计","非贫困劳动力统计","贫困劳动力务工统计","非贫困劳动力务工统计"
    };

    /**
     * A type from 0 to 4 picks the title at that index, 5 or more gives an empty string, and a
     * negative type throws.
     */
    public static String getLaborStaticTitle(int position, int type) {
        if (type < 5) {
            return StaticName[type];
        } else {
            return "";
        }

    }
}
