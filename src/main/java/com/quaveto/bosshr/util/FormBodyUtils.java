/*
 * Helpers that copy alternating name/value strings into an OkHttp form body or request headers,
 * returning the same builder so calls can be chained.
 */
package com.quaveto.bosshr.util;

import android.util.Log;

import okhttp3.FormBody;
import okhttp3.Request;

public class FormBodyUtils {
    private static final String TAG = "FormBodyUtils";

    /**
     * Arguments are read in pairs from even indexes, so "a","1","b","2" adds a=1 and b=2 and logs
     * each pair; an odd count makes the last content[i + 1] throw.
     */
    public static FormBody.Builder setFormContent(FormBody.Builder builder, String... content) {
        for (int i = 0; i < content.length; i++) {
            if (i % 2 == 0) {
                Log.e(TAG, content[i] + ":" + content[i + 1]);
                builder.add(content[i], content[i + 1]);
            }
        }
        return builder;
    }

    /**
     * Same pairing as the form version, but each pair becomes a request header and nothing is
     * logged.
     */
    public static Request.Builder setFormContent(Request.Builder builder, String... content) {
        for (int i = 0; i < content.length; i++) {
            if (i % 2 == 0) {
                builder.addHeader(content[i], content[i + 1]);
            }
        }
        return builder;
    }
}
