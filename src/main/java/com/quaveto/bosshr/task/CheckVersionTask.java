/*
 * Fetches update information off the main thread and hands the parsed UpdateBean to a listener on
 * the main thread. doInBackground posts to the constructor's url with mobileLogin set to true, and
 * onPostExecute passes the result on.
 */
package com.quaveto.bosshr.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.quaveto.bosshr.bean.UpdateBean;
import com.quaveto.bosshr.intfance.OnVerisionUpdateListener;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;

public class CheckVersionTask extends AsyncTask<String, Void, UpdateBean> {

    private Activity activity;
    private OnVerisionUpdateListener onVerisionUpdateListener;
    private String url;
    private String TAG = "CheckVersionTask";

    public CheckVersionTask(Activity activity, OnVerisionUpdateListener
            onVerisionUpdateListener,String url) {
        this.activity = activity;
        this.onVerisionUpdateListener = onVerisionUpdateListener;
        this.url = url;
    }

    @Override
    protected UpdateBean doInBackground(String... params) {
        String s;
        try {
            // The execute params are ignored; the url comes from the constructor. Any exception
            // returns null.
            s = SingleOkHttpUtils.okSyncPost(activity,url,"mobileLogin", "true");
            Log.e("dddddddddddddddddddd", "gggggggggggggggggggg");
            Log.e(TAG,s);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return  FastJsonTools.getBean(s, UpdateBean.class);
    }

    @Override
    protected void onPostExecute(UpdateBean updateBean) {
        super.onPostExecute(updateBean);
        // Runs on the main thread and forwards the bean unchanged, so the listener receives null
        // whenever the request failed.
        onVerisionUpdateListener.onVerisionUpdateListener(updateBean);
    }
}
