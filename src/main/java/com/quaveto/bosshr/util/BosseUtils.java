/*
 * Static helpers for activity windows and views: status bar colouring chosen by API level, margin
 * setting, null-safe text, reading the installed version name, and comparing dotted version
 * strings. isUpdate works through getValue, which parses one numeric segment at a time.
 */
package com.quaveto.bosshr.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class BosseUtils {
	private static final String TAG = "BosseUtils";
	/**
	 * 更改手机顶部状态栏颜色
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static void setStatusColor(Activity activity) {
		// Three paths: KitKat up to before Lollipop makes the status bar translucent and tints it
		// through SystemBarTintManager; Lollipop and later colour the bar directly behind a
		// full-screen layout; older versions use only SystemBarTintManager.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			//仅设置状态栏
			//             1.透明状态栏 setTranslucentStatus
			setTranslucentStatus(true,activity);
			SystemBarTintManager tintManager = new SystemBarTintManager(activity);
			// 4.4以上激活状态栏
			tintManager.setStatusBarTintEnabled(true);
			// 4.4以上激活导航栏
			tintManager.setNavigationBarTintEnabled(true);
			// 4.4以上设置状态栏颜色。
			tintManager.setTintColor(Color.parseColor("#22B286"));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = activity.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#22B286"));
		} else {
			SystemBarTintManager tintManager = new SystemBarTintManager(activity);
			// 激活状态栏
			tintManager.setStatusBarTintEnabled(true);
			// 激活导航栏
			tintManager.setNavigationBarTintEnabled(true);
			// 设置状态栏颜色。
			tintManager.setTintColor(Color.parseColor("#22B286"));
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static void setTranslucentStatus(boolean on,Activity activity) {
		Window win = activity.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		// Sets or clears only the translucent-status bit, leaving the other window flags as they
		// were.
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}
	public static void setAllWindowStatus(Activity activity){
		// Does nothing below Lollipop.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = activity.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
	}
	/**
	 * 设置view的外边距
	 * @param v
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public static void setMargins(View v, int left, int top, int right, int bottom) {
		// Views whose layout params carry no margins are left unchanged.
		if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			p.setMargins(left, top, right, bottom);
			v.requestLayout();
		}
	}

	public static void setNullText(TextView textView,String str){
		textView.setText(str == null ? "" : str);
	}

	public static String getVersion(Activity activity) {
		try {
			PackageInfo packageInfo = activity.getPackageManager()
					.getPackageInfo(activity.getPackageName(), 0);
			return packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when the lookup throws, so callers get null rather than an exception.
		return null;
	}

	/**
	 * Compares dot-separated numeric segments from left to right and returns true only when
	 * newVersion is higher. For example, 1.2.10 against 1.2.9 is true at the third segment because
	 * segments compare as numbers. When all shared segments are equal, the result is true only if
	 * newVersion has segments left, so 1.2.1 against 1.2 is true and 1.2 against 1.2 is false.
	 */
	public static boolean isUpdate(String newVersion,String version){
		int i = 0;
		int j = 0;
		int[] newi =null;
		int[] newj =null;
		while (i < newVersion.length() && j < version .length()) {
			newi = getValue(newVersion,i);
			newj = getValue(version,j);
			if (newi[0] < newj[0]) {
				return false;
			}
			if (newi[0] > newj[0]) {
				return true;
			}
			// Each index jumps past the dot that ended its segment; after the last segment it
			// lands one past the string's length.
			i = newi[1] + 1;
			j = newj[1] + 1;
		}
		if (i == newVersion.length() && j == version.length()) {
			return false;
		}else {
			return i < newVersion.length();
		}
	}

	/**
	 * Returns the value of the segment starting at i and the index of the dot that ends it, or the
	 * length at the end. An empty or non-numeric segment, as in 1..2, makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public static int[] getValue(String newVersion, int i) {
		int[] in = { 0, i };
		StringBuilder sb = new StringBuilder();
		while (i < newVersion.length() && newVersion.charAt(i) != '.') {
			sb.append(newVersion.charAt(i));
			i++;
		}
		in[0] = Integer.parseInt(sb.toString());
		in[1] = i;
		return in;
	}
}
