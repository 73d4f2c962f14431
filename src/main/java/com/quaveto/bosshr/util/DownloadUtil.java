/*
 * Downloads a URL into a folder under external storage and names the file after the URL's last
 * path segment. The callback runs on OkHttp's thread and streams the body into a ".tmp" file
 * beside the target. It renames that file when the body is complete and posts progress, success or
 * failure to the listener through mainHandler. Any IOException deletes the temporary file and
 * reports failure once.
 */
package com.quaveto.bosshr.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder of external storage, reporting progress, success and failure to
 * the listener on the main thread.
 */
public class DownloadUtil {
    /**
     * Created on the first get(); later calls return the same instance, so all downloads share one
     * client.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Uses the main looper, so listener methods run on the UI thread whatever thread OkHttp uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url     the file's address
     * @param saveDir the folder's name under external storage
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
                dir.mkdirs();
                // The name is the text after the last '/'; for example ".../files/app.apk" gives
                // "app.apk".
                final File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                // Writing to a separate file means a partial download never sits under the final
                // name.
                final File tmp = new File(dir, file.getName() + ".tmp");
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(tmp)) {
                    // This check is inside the try, after tmp is opened, so a non-2xx reply still
                    // closes both streams and reaches the catch that deletes tmp.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the length is unknown, and then every progress
                    // value is 0.
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // For example, 4096 of 8192 bytes gives 50. A value is posted for every
                        // buffer read, so the listener may see the same percentage several times.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(progress);
                            }
                        });
                    }
                    fos.flush();
                    // A failed rename is turned into an IOException, so the catch deletes tmp and
                    // reports failure.
                    if (!tmp.renameTo(file)) {
                        throw new IOException("Could not move download into place");
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    tmp.delete();
                    failed(listener);
                }
            }
        });
    }

    /**
     * Shared by the network failure path and the write failure path. It posts, so onDownloadFailed
     * also runs on the main thread.
     */
    private void failed(final OnDownloadListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
