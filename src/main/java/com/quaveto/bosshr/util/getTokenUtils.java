/*
 * Supplies a session id to a caller's Handler, either from shared preferences or by logging in
 * again with the stored credentials. getSessionId and getSessionIds compare the stored update time
 * with the current time. At 30 minutes or more they post a login form to Http.BASE_URL + "login";
 * otherwise they read "sessionId" from preferences. A successful login delivers the new id and
 * writes "sessionId" and "updateTime", so calls within the next 30 minutes reuse it. The first
 * pair reports through Message.what and obj, and the second through a Bundle holding "id" and
 * "type".
 */
package com.quaveto.bosshr.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.bean.LoginBean;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class getTokenUtils {
    private static OkhttpUtils okhttp = new OkhttpUtils();
    private static String id;
    private static SpotsDialog dialog;
    public static void getSessionId(Context context, long updateTime, long currentTime, Handler handler) {
        // Integer division truncates, so 1,799,999 ms gives 29 minutes and reuses the cached id,
        // while 1,800,000 ms gives 30 and logs in again; an updateTime later than currentTime
        // gives a negative count and also reuses the cache.
        int minutes = (int) ((currentTime - updateTime) / 1000 / 60);
        if (minutes >= 30) {
            upDateToken(context, handler);
        }else {
            id = Utils.getStringSharedPreference(context, "sessionId");
            Message message = new Message();
            // A cached id is sent with what 1, while a fresh login sends what 0, so the handler
            // can tell the two paths apart.
            message.what = 1;
            message.obj = id;
            handler.sendMessage(message);
        }
    }

    private static void upDateToken(final Context context, final Handler handler) {
        final String loginName = Utils.getStringSharedPreference(context, "loginName");
        String password = Utils.getStringSharedPreference(context, "password");
        dialog = new SpotsDialog(context);
        String url = Http.BASE_URL + "login";
        Map<String, String> map = new HashMap<>();
        map.put("username", loginName);
        map.put("password", password);
        map.put("mobileLogin", "true");
        okhttp.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // On failure only a toast appears; the handler receives no message.
                Toast.makeText(context, "系统异常", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(String resultData) {
                LoginBean data = new Gson().fromJson(resultData, LoginBean.class);
                // A missing resultobject yields a null id, which is still sent and stored if the
                // result code is 0.
                String sessionid = data.getResultobject() == null ? null : data.getResultobject().getSessionid();
                int resultcode = data.getResultcode();
                String resultmessage = data.getResultmessage();
                long currentTime = System.currentTimeMillis();
                // Only code 0 counts as success; any other code shows the server's message and
                // leaves the stored id and time unchanged, so the next call tries to log in again.
                if (resultcode== 0) {
                    Message message=new Message();
                    message.what=0;
                    message.obj=sessionid;
                    handler.sendMessage(message);
                    Utils.setStringSharedPreference(context, "sessionId", sessionid);
                    // Recording the current time restarts the 30-minute window measured by
                    // getSessionId.
                    Utils.setlongSharedPreference(context, "updateTime", currentTime);

                } else {

                    Utils.showToast(context, resultmessage);
                }
            }

            @Override
            public void onError(String url, Exception e) {
                // String.valueOf turns a null exception message into "null" for the log; the
                // handler gets nothing here either.
                Log.e("result", String.valueOf(e.getMessage()));


            }
        });
    }

    public static void getSessionIds(final Context context, long updateTime, long currentTime, Handler handler, String type) {
        Log.e("type",type);
        int minutes = (int) ((currentTime - updateTime) / 1000 / 60);
        if (minutes >= 30) {
            upDateTokens(context, handler,type);
        }else {
            id = Utils.getStringSharedPreference(context, "sessionId");
            // obtainMessage binds the message to this handler so sendToTarget delivers it there;
            // what keeps its default of 0.
            Message message = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            bundle.putString("type",type);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    private static void upDateTokens(final Context context, final Handler handler, final String type) {
        final String loginName = Utils.getStringSharedPreference(context, "loginName");
        String password = Utils.getStringSharedPreference(context, "password");
        dialog = new SpotsDialog(context);
        String url = Http.BASE_URL + "login";
        Map<String, String> map = new HashMap<>();
        map.put("username", loginName);
        map.put("password", password);
        map.put("mobileLogin", "true");
        okhttp.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
            }

            @Override
            public void onFailure(Request request, IOException e) {
                Toast.makeText(context, "系统异常", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(String resultData) {
                LoginBean data = new Gson().fromJson(resultData, LoginBean.class);
                String sessionid = data.getResultobject() == null ? null : data.getResultobject().getSessionid();
                int resultcode = data.getResultcode();
                String resultmessage = data.getResultmessage();
                long currentTime = System.currentTimeMillis();
                if (resultcode== 0) {
                    // The Bundle has the same keys as the cached path, so the handler cannot tell
                    // a fresh id from a cached one; type is just echoed back.
                    Message message = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("id",sessionid);
                    bundle.putString("type",type);
                    message.setData(bundle);
                    message.sendToTarget();
                    Utils.setStringSharedPreference(context, "sessionId", sessionid);
                    Utils.setlongSharedPreference(context, "updateTime", currentTime);

                } else {

                    Utils.showToast(context, resultmessage);
                }
            }

            @Override
            public void onError(String url, Exception e) {
                Log.e("result", String.valueOf(e.getMessage()));


            }
        });
    }
}
