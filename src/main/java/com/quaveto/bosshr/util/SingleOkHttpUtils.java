package com.quaveto.bosshr.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Synchronous POSTs for the screens' AsyncTasks (never call them on the main thread): a form of
 * name/value pairs, or a multipart form with pictures under "file". Each returns the reply's body
 * and throws on a failed request or a status other than 2xx; httpException reports such a failure.
 */
public class SingleOkHttpUtils {
    private static final MediaType IMAGE = MediaType.parse("image/jpeg");

    /** Posts the pairs ("name", "value", ...) as a form. */
    public static String okSyncPost(Context context, String url, String... nameValuePairs) throws Exception {
        FormBody.Builder body = FormBodyUtils.setFormContent(new FormBody.Builder(), nameValuePairs);
        return execute(url, body.build());
    }

    public static String okSyncPost2(Context context, String url, String... nameValuePairs) throws Exception {
        return okSyncPost(context, url, nameValuePairs);
    }

    /** Uploads one picture (the user's new avatar). */
    public static String okavatrPost(Context context, String url, String filePath) throws Exception {
        MultipartBody.Builder body = multipart();
        addFile(body, filePath);
        return execute(url, body.build());
    }

    /** A training notice with its pictures (commitAddNotice). */
    public static String okavatrMorePost(Context context, String url, List<String> imagePaths, String title,
                                         String sendScope, String sendRegion, String trainingSubject,
                                         String trainingCategory, String trainingContent, String trainingBegindate,
                                         String isSubsidies, String trainingTest, String recommendedWork,
                                         String trainingSubsidies) throws Exception {
        return execute(url, files(imagePaths, "title", title, "sendScope", sendScope, "send_region_str", sendRegion,
                "trainingSubject", trainingSubject, "trainingCategory", trainingCategory,
                "trainingContent", trainingContent, "trainingBegindate", trainingBegindate,
                "isSubsidies", isSubsidies, "trainingTest", trainingTest, "recommendedWork", recommendedWork,
                "trainingSubsidies", trainingSubsidies));
    }

    /** A contract with its pictures (addnewcontract). */
    public static String okavatrMorePost2(Context context, String url, List<String> imagePaths, String laborForceID,
                                          String contractCode, String contractName, String job,
                                          String contractSignedTime, String contractOverTime,
                                          String warningTime) throws Exception {
        return execute(url, files(imagePaths, "laborForceID", laborForceID, "contractCode", contractCode,
                "contractName", contractName, "job", job, "contractSignedTime", contractSignedTime,
                "contractOverTime", contractOverTime, "warningTime", warningTime));
    }

    /** A subsidy amount with its proof pictures (commitSubsidyMoney). */
    public static String okavatrMorePost3(Context context, String url, List<String> imagePaths, String personid,
                                          String money, String subsidyid, String id,
                                          String subsidystate) throws Exception {
        return execute(url, files(imagePaths, "personid", personid, "money", money, "subsidyid", subsidyid,
                "id", id, "subsidystate", subsidystate));
    }

    /** A post with its company pictures and its positions as JSON (commitAddPost). */
    public static String okavatrMorePost4(Context context, String url, List<String> imagePaths, String companyName,
                                          String companyUserNum, String time, String companyUrl,
                                          String legalRepresentative, String whetherFinancing,
                                          String positions) throws Exception {
        return execute(url, files(imagePaths, "companyName", companyName, "companyUserNum", companyUserNum,
                "time", time, "companyUrl", companyUrl, "legalRepresentative", legalRepresentative,
                "whetherFinancing", whetherFinancing, "positions", positions));
    }

    /** Tells the user, on the main thread, why a request failed. */
    public static void httpException(Exception e, final Context context) {
        final String message;
        if (e instanceof SocketTimeoutException) {
            message = "网络请求超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "网络连接失败";
        } else {
            message = "系统异常";
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static MultipartBody.Builder multipart() {
        return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("mobileLogin", "true");
    }

    private static void addFile(MultipartBody.Builder body, String path) {
        File file = new File(path);
        body.addFormDataPart("file", file.getName(), RequestBody.create(IMAGE, file));
    }

    private static RequestBody files(List<String> imagePaths, String... nameValuePairs) {
        MultipartBody.Builder body = multipart();
        for (int i = 0; i + 1 < nameValuePairs.length; i += 2) {
            body.addFormDataPart(nameValuePairs[i], nameValuePairs[i + 1] == null ? "" : nameValuePairs[i + 1]);
        }
        for (String path : imagePaths) {
            addFile(body, path);
        }
        return body.build();
    }

    private static String execute(String url, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = OkhttpUtils.CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
