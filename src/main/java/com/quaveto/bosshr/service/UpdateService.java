/*
 * Downloads an APK from a URL given in the start intent, shows its progress in a custom
 * notification, and opens the system installer once the archive's package name and signing
 * certificates match the installed app. onStartCommand builds the notification first, then starts
 * a worker thread that calls downloadUpdateFile. That thread never touches views; it posts codes
 * through sendMessage to handler, which updates the shared notification, contentView and
 * notificationManager, so createNotification must run before any message is handled. A finished
 * download goes to downloadSuccess, which verifies, installs and then stops the service.
 */
package com.quaveto.bosshr.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.MainActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台服务下载apk更新
 */

public class UpdateService extends Service {

	private Notification notification;
	private Intent updateIntent;
	/**
	 * msg.what codes for handler; only DOWN_LOADING uses arg1, as a 0 to 100 percentage.
	 */
	private static final int DOWN_OK = 1;
	private static final int DOWN_ERROR = 0;
	private static final int DOWN_LOADING = 2;
	private NotificationManager notificationManager;
	/**
	 * Every notify call uses this id, so each progress update replaces the same notification
	 * instead of adding one.
	 */
	private int NOTIFICATION_ID = 0;
	RemoteViews contentView;
	private String app_name;
	private static final String TAG = "UpdateService";
	private static String down_url;
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; all work arrives through onStartCommand.
		return null;
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		try {
			// The system can restart a sticky service with a null intent; in that case nothing is
			// downloaded.
			if (intent != null) {
				app_name = intent.getStringExtra("app_name");
				down_url = intent.getStringExtra("downurl");
				Log.e(TAG, down_url+"\n"+app_name);
				// Runs before the thread starts so the fields the handler reads already exist when
				// the first message arrives.
				createNotification();
				new Thread(new Runnable() {
					public void run() {
						try {
							// Fixed name in the external storage root; downloadSuccess rebuilds
							// the same path, so both must change together. Any earlier file there
							// is deleted first.
							File tmpDir = new File(Environment
									.getExternalStorageDirectory(), "bosse.apk");
							if (tmpDir.exists()) {
								Log.e(TAG, "delete");
								tmpDir.delete();
							}
							downloadUpdateFile(down_url, tmpDir);
						} catch (Exception e) {
							e.printStackTrace();
							// Exceptions that downloadUpdateFile does not catch itself, such as an
							// invalid URL rejected by Request.Builder, end up here as DOWN_ERROR.
							sendMessage(DOWN_ERROR, 0);
						}
					}
				}).start();
	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Created with no Looper argument, so it is tied to the looper of the thread that constructs
	 * the service, the main thread; all notification changes run there.
	 */
	final Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case DOWN_OK:
				Log.e(TAG, "downOK");
				// Adds auto-cancel to the FLAG_NO_CLEAR set in createNotification; it takes effect
				// with the notify in downloadSuccess or downloadFail.
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				downloadSuccess();
				// Reached after downloadSuccess has either launched the installer or shown the
				// failure.
				UpdateService.this.stopSelf();
				break;
			case DOWN_ERROR:
				downloadFail();
				break;
			case DOWN_LOADING:
				String text = "当前进度：" + msg.arg1 + "%";
				contentView.setTextViewText(R.id.n_text, text);
				contentView.setProgressBar(R.id.n_progress, 100, msg.arg1,
						false);
				notificationManager.notify(NOTIFICATION_ID, notification);
			default:
				UpdateService.this.stopService(updateIntent);
			}
		}
	};
	
	private void downloadFail() {
		// Shows the title view and hides the progress layout, turning the notification into a
		// one-line status.
		contentView.setViewVisibility(R.id.n_title, View.VISIBLE);
		contentView.setViewVisibility(R.id.ll_content, View.GONE);
		contentView.setTextViewText(R.id.n_title, "下载失败");
		notificationManager.notify(NOTIFICATION_ID, notification);
	}

	private void downloadSuccess() {
		File apk = new File(Environment.getExternalStorageDirectory(),"bosse.apk");
		// A file that fails the signature check is deleted and reported as a failed download, so
		// it is never handed to the installer.
		if (!isSignedLikeThisApp(apk)) {
			apk.delete();
			downloadFail();
			return;
		}
		contentView.setViewVisibility(R.id.n_title, View.VISIBLE);
		contentView.setViewVisibility(R.id.ll_content, View.GONE);
		contentView.setTextViewText(R.id.n_title, "下载成功");
		notificationManager.notify(NOTIFICATION_ID, notification);
		installApk(apk, this);
	}

	/**
	 * True only when the archive parses, carries this app's package name, has at least one
	 * signature, and its signature array equals the installed one element by element in the same
	 * order. An unparsable file gives a null archive and false; any exception also gives false.
	 */
	private boolean isSignedLikeThisApp(File apk) {
		try {
			PackageManager pm = getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return archive != null && getPackageName().equals(archive.packageName)
					&& archive.signatures != null && archive.signatures.length > 0
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * 创建通知栏
	 */
	public void createNotification() {
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// From Jelly Bean on, build() creates the notification; older versions use
			// getNotification().
			notification = new Notification.Builder(getBaseContext()).setSmallIcon(R.mipmap.ic_launcher)
					.setContentTitle("开始下载").setContentText("下载：" + 0 + "%").build();
		} else {
			notification = new Notification.Builder(getBaseContext()).setSmallIcon(R.mipmap.ic_launcher)
					.setContentTitle("开始下载").setContentText("下载：" + 0 + "%").getNotification();
		}
		contentView = new RemoteViews(getPackageName(),
				R.layout.notification_version);
		contentView.setTextViewText(R.id.n_title, "正在下载");
		contentView.setTextViewText(R.id.n_text, "0%");
		contentView.setProgressBar(R.id.n_progress, 100, 0, false);
		// The custom RemoteViews replaces the builder's title and text as the displayed content.
		notification.contentView = contentView;
		// This intent is not attached to the notification; the handler's default case passes it to
		// stopService.
		updateIntent = new Intent(this, MainActivity.class);
		updateIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Plain assignment replaces all flags, so the notification cannot be swiped away during
		// the download.
		notification.flags = Notification.FLAG_NO_CLEAR;
		notificationManager.notify(NOTIFICATION_ID, notification);
	}

	/**
	 * 下载apk
	 * @param url
	 * @param file
	 * @throws Exception
	 */
	public void downloadUpdateFile(String url, File file) throws Exception {

		float totalSize;// 文件总大小
		float downloadCount = 0;// 已经下载好的大小
		int updateCount = 0;// 当前进度百分比

		InputStream inputStream;
		FileOutputStream outputStream = null;
		Response response = null;

		// When storage is not mounted, nothing is downloaded and no message is sent, so the
		// notification keeps its initial text.
		if (Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED)) {
			Log.e(TAG,"oksss");
			Request request = new Request.Builder().url(url).build();
			try {
				response = new OkHttpClient().newCall(request).execute();
				inputStream = response.body().byteStream();
				// OkHttp reports -1 when the length is unknown; the percentage then stays negative
				// and no progress messages are sent.
				totalSize = response.body().contentLength();
				outputStream = new FileOutputStream(file);
				BufferedInputStream in = new BufferedInputStream(inputStream);
				int byteCount = 0;
				byte[] buffer = new byte[1024];
				int lenght = 0;
				while ((lenght = in.read(buffer)) != -1) {
					outputStream.write(buffer, 0, lenght);
					downloadCount += lenght;
					// Float math avoids int overflow on large files, and the cast truncates: 512
					// of 2048 bytes gives 25.
					updateCount = (int) (100.0F * downloadCount / totalSize);
					// A message goes out only when the whole percentage rises, about 100 in all
					// rather than one per 1024-byte read.
					if (byteCount < updateCount) {
						// 更新状态到通知栏
						sendMessage(DOWN_LOADING, updateCount);
					}
					byteCount = updateCount;
				}
				// 下载完成通知安装
				sendMessage(DOWN_OK, 0);
				outputStream.close();
				in.close();
				inputStream.close();
			} catch (IOException e) {
				Log.e(TAG, e.getMessage()+"\n"+e.toString());
				e.printStackTrace();
				sendMessage(DOWN_ERROR, 0);
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException ignored) {
					}
				}
				if (response != null && response.body() != null) {
					response.body().close();
				}
			}
		}
	}

	/**
	 * 安装APK文件
	 */
	public static void installApk(File file, Context context) {
		// Started from the service context, which is why getFileIntent adds
		// FLAG_ACTIVITY_NEW_TASK.
		context.startActivity(getFileIntent(file,context));
	}

	/**
	 * 发送消息
	 *
	 * @param what
	 * @param arg1
	 */
	public void sendMessage(int what, int arg1) {
		// obtainMessage takes a pooled Message targeted at handler, so the worker thread can call
		// this while the handling runs on the handler's thread.
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.arg1 = arg1;
		handler.sendMessage(msg);
	}
	public static Intent getFileIntent(File file, Context context) {
		String type = getMIMEType(file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri;
		// From Android N on, handing a file URI to another app throws FileUriExposedException, so
		// a FileProvider content URI with a read grant is used; the authority must match a
		// provider declared for this app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(context,"com.jobs.bosse.fileprovider", file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}else{
			uri =  Uri.fromFile(file);
		}
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(uri, type);
		return intent;
	}


	public static String getMIMEType(File file) {
		String type = "*/*";
		String fName = file.getName();
		int dotIndex = fName.lastIndexOf(".");
		String end = fName.substring(dotIndex + 1, fName.length());
		if (end.equals("apk")){
			type = "application/vnd.android.package-archive";
		}
		return type;
	}

}
