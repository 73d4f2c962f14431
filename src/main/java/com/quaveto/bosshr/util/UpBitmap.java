/*
 * Builds one multipart form and posts it asynchronously on the shared OkHttp client, so the method
 * returns before the upload ends. Every outcome, whether a network failure, a portal error or an
 * unreadable reply, goes through send, which moves to the main thread to dismiss the dialog and
 * message the handler.
 */
package com.quaveto.bosshr.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

import dmax.dialog.SpotsDialog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads pictures to uploadfilereturnurl in the background, showing the given dialog meanwhile.
 * The handler then gets what 1 with the address the portal gave the upload ("resultobject"), or
 * what 2 with the text of the error.
 */
public class UpBitmap {

    /** Starts the upload; its result comes through the handler, so this returns "". */
    public static String uploadFile(List<String> imagePaths, String url, final SpotsDialog dialog, final Handler handler) {
        if (dialog != null) {
            dialog.show();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("mobileLogin", "true");
        // Each path becomes a part named "file" typed as image/jpeg; an empty list posts only the
        // mobileLogin field.
        for (String path : imagePaths) {
            File file = new File(path);
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        OkhttpUtils.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                send(2, "上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A body that is not JSON, or that lacks resultcode or resultobject, throws
                    // and ends in the catch below as what 2.
                    JSONObject object = new JSONObject(response.body().string());
                    if (object.getInt("resultcode") == 0) {
                        send(1, object.getString("resultobject"));
                    } else {
                        // The portal's resultmessage is passed on, with "上传失败" when it has none.
                        send(2, object.optString("resultmessage", "上传失败"));
                    }
                } catch (Exception e) {
                    send(2, "上传失败");
                }
            }

            private void send(final int what, final String obj) {
                // OkHttp runs these callbacks off the main thread, so the dialog and the handler
                // are touched only from a main-looper post.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Message message = handler.obtainMessage(what, obj);
                        handler.sendMessage(message);
                    }
                });
            }
        });
        return "";
    }
}
