/*
 * Shows a small message dialog: it inflates a layout, sets its text to msg, and displays it in a
 * styled Dialog with a fixed size and a vertical offset.
 */
package com.quaveto.bosshr.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;

/**
 * 提示信息自定义弹框
 */

public class DialogUtils {
    /**
     * A plain Dialog window needs an Activity context; the dialog is not returned, so callers
     * cannot dismiss it themselves.
     */
    public static void showCompleteDialog(Context context,String msg) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.toast_motify_succeed, null);
        TextView tipTextView = (TextView) view.findViewById(R.id.tv_toast_content);//提示文字
        tipTextView.setText(msg);
        Dialog ProgressDialog = new Dialog(context, R.style.MyDialogStyle);//创建自定义样式dialog
        // Back or an outside touch closes it.
        ProgressDialog.setCancelable(true);
        ProgressDialog.setCanceledOnTouchOutside(true);
        ProgressDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));//设置布局
        //获得dialog的window窗口
        Window window = ProgressDialog.getWindow();
        //获得窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口高度和宽度
        lp.width = 520;
        // lp.width and lp.height are raw pixel values, so the dialog's apparent size differs
        // across screen densities.
        lp.height = 280;
        lp.y = -150;
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        //设置窗口属性
        window.setAttributes(lp);
        ProgressDialog.show();
    }

}
