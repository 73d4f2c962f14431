/*
 * Stand-in for the JPush push service (not served by any registry; no push is rebuilt): setAlias
 * and setTags keep what they are given, in memory, where getAlias and getTags read it back.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = tags == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** The alias last set, null if none. */
    public static String getAlias() {
        return alias;
    }

    /** The tags last set (a copy), empty if none. */
    public static Set<String> getTags() {
        return tags;
    }
}
