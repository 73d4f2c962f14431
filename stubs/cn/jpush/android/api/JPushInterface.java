/*
 * Stand-in for the JPush push service (not served by any registry; no push is rebuilt): with no push
 * service to register the alias and tags with, setAlias and setTags do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }
}
