/*
 * Logging wrapper whose static methods forward to android.util.Log only while the shared static
 * flag isDebug is true. The flag starts as true and is set through the constructor, which setInit
 * calls only the first time.
 */
package com.quaveto.bosshr.util;

import android.util.Log;

public class LogUtil {
    /**
     * Shared by every static logging method; any LogUtil construction overwrites it, even after
     * the first.
     */
    private static boolean isDebug = true;
    private static LogUtil mInstance;


    /**
     * Double-checked creation: the first call builds the instance and sets the flag, and later
     * calls return that instance without changing the flag, whatever argument they pass.
     */
    public static LogUtil setInit(boolean debug){
        if(mInstance == null){
            synchronized (LogUtil.class){
                if(mInstance == null) {
                    mInstance = new LogUtil(debug);
                }
            }
        }
        return mInstance;
    }
    public LogUtil(boolean debug) {
        isDebug = debug;
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isDebug)
            Log.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }

}
