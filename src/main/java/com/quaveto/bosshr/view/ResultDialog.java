/*
 * Static helper that wraps a given view in a cancelable Dialog using the commonDialog style.
 */
package com.quaveto.bosshr.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.quaveto.bosshr.R;

/**
 * 带有自定义视图的对话框
 */
public class ResultDialog {

	static Dialog loading;

	public static Dialog creatAlertDialog(Context context, View view) {
		Dialog dialog = new Dialog(context, R.style.commonDialog);
		dialog.setCancelable(true);
		// FILL_PARENT has the same value as MATCH_PARENT, so the view fills the dialog window.
		dialog.setContentView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		return dialog;
	}

}
