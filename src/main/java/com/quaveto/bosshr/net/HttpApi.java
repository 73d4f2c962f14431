package com.quaveto.bosshr.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.quaveto.bosshr.util.MessageEvent;

import dmax.dialog.SpotsDialog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests whose reply reaches the caller's Handler on the main thread as a Message whose data
 * Bundle holds the body under "data" and the caller's tag under "type". With showLoading a
 * progress dialog with loadingMsg shows meanwhile. A request that gets no 2xx reply sends no
 * message: it shows a toast instead.
 */
public class HttpApi {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final OkHttpClient SUBMIT_CLIENT = CLIENT.newBuilder()
            .readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS).build();

    /** Posts the params as a form. */
    public static void getNetDataByOkHttp(Context context, String url, Map<String, String> params, String type,
                                          Handler handler, String loadingMsg, boolean showLoading) {
        send(CLIENT, context, post(url, params), type, handler, loadingMsg, showLoading, false);
    }

    /**
     * The same for the entry forms' submissions, which may take longer. Once the portal has stored
     * the entry (resultcode 0, and 0 in a nested resultobject that has one), MessageEvent("Entry")
     * is posted: the form closes on it and the archive lists reload.
     */
    public static void getNetDataByOkHttp2(Context context, String url, Map<String, String> params, String type,
                                           Handler handler, String loadingMsg, boolean showLoading) {
        send(SUBMIT_CLIENT, context, post(url, params), type, handler, loadingMsg, showLoading, true);
    }

    /** A GET without parameters. */
    public static void DogetNetDataByOkHttp(Context context, String url, String type, Handler handler) {
        send(CLIENT, context, new Request.Builder().url(url).get().build(), type, handler, "", false, false);
    }

    private static boolean stored(String body) {
        try {
            JSONObject reply = new JSONObject(body);
            JSONObject nested = reply.optJSONObject("resultobject");
            return "0".equals(reply.getString("resultcode"))
                    && (nested == null || !nested.has("resultcode") || "0".equals(nested.getString("resultcode")));
        } catch (JSONException e) {
            return false;
        }
    }

    private static Request post(String url, Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    private static void send(OkHttpClient client, final Context context, Request request, final String type,
                             final Handler handler, String loadingMsg, boolean showLoading, final boolean entry) {
        final Handler main = new Handler(Looper.getMainLooper());
        final SpotsDialog dialog = showLoading ? new SpotsDialog(context) : null;
        if (dialog != null) {
            // SpotsDialog builds its views in show(); setMessage needs them.
            dialog.show();
            dialog.setMessage(loadingMsg);
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail("网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    fail("网络连接失败");
                    return;
                }
                if (!response.isSuccessful()) {
                    fail("服务器异常");
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        Message message = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("data", body);
                        bundle.putString("type", type);
                        message.setData(bundle);
                        handler.sendMessage(message);
                        if (entry && stored(body)) {
                            // Queued behind the reply, so the form handles the reply first.
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new MessageEvent("Entry"));
                                }
                            });
                        }
                    }
                });
            }

            private void fail(final String text) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            private void dismiss() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
