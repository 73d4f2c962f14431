/*
 * Debug helpers that write a request URL with its query parameters, or a raw response, to the
 * Android error log under fixed tags.
 */
package com.quaveto.bosshr.util;

import android.util.Log;

import java.util.Map;

public class LogUtils {

    /**
     * Returns the value Log.e gives back; a null or empty map logs the bare URL.
     */
    public static int getParamters(String url, Map<String, String> pramData){
        try {
            if (pramData == null || pramData.size() <= 0){
                return Log.e("哈利路亚Url", url);
            }
            StringBuilder sb = null;
            // Builds "?k=v&k=v" in the map's iteration order; for example, url "u" with {a=1,
            // b=null} logs "u?a=1&b=" when a comes first.
            for (Map.Entry<String, String> entry : pramData.entrySet()) {
                if (sb == null) {
                    sb = new StringBuilder();
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                // A null or empty value still writes its key and "=" but leaves the value blank.
                if (entry.getValue() != null && !"".equals(entry.getValue().toString())) {
                    sb.append(entry.getValue().toString());
                } else {
                    sb.append("");
                }

            }
            return Log.e("哈利路亚Url", url + sb.toString());

        }catch (Exception e){
            e.printStackTrace();
            // Any exception while building the string is printed and replaced by a fixed error
            // message in the log.
            return Log.e("哈利路亚Url", "参数异常");
        }
    }


    public static int printResult(String str, String res){
        return Log.e(str, res);
    }


}
