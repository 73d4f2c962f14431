/*
 * Builds and shows AppCompat alert dialogs. The long showDialog overload does all the work, and
 * every other showDialog, showOneBtnDialog and update method only fills its arguments with fixed
 * button labels, null listeners and a cancelable flag. showListDialog builds its own item-list
 * dialog. Each method returns a dialog that is already showing.
 */
package com.quaveto.bosshr.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

/**
 * 封装的dialog显示
 */

public class DialogV7Utils {

    /**
     * A null title, message or button text leaves that part out, so a null negativeText gives a
     * single-button dialog. The cancel listener is attached only when cancelable is true.
     */
    public static AlertDialog showDialog(Context ctx, String title, String msg,
                                         String positiveText, DialogInterface.OnClickListener positiveOnListener,
                                         String negativeText, DialogInterface.OnClickListener negativeOnListener,
                                         DialogInterface.OnShowListener showListener, boolean cancelable,
                                         DialogInterface.OnCancelListener cancelListener, DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder ab = new AlertDialog.Builder(ctx);
        if (title != null) {
            ab.setTitle(title);
        }
        if (msg != null) {
            ab.setMessage(msg);
        }
        if (positiveText != null){
            ab.setPositiveButton(positiveText,positiveOnListener);
        }
        if (negativeText != null){
            ab.setNegativeButton(negativeText,negativeOnListener);
        }
        ab.setCancelable(cancelable);
        if (cancelable) {
            ab.setOnCancelListener(cancelListener);
        }
        AlertDialog ad = ab.create();
        // A non-Activity context has no window token, so the window is typed as a system alert,
        // which needs the SYSTEM_ALERT_WINDOW permission.
        if(!(ctx instanceof Activity)){
            ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // Set after create(); passing null for either listener leaves it unset.
        ad.setOnDismissListener(dismissListener);
        ad.setOnShowListener(showListener);
        ad.show();
        return ad;
    }

    public static AlertDialog showDialog(Context ctx, String title, String msg,
                                         DialogInterface.OnClickListener clistener) {
        // Two buttons: 确定 calls clistener, and 取消 has no listener, so it only dismisses.
        return showDialog(ctx, title, msg, "确定",
                clistener, "取消", null, null, true, null,
                null);
    }
    public static AlertDialog showOneBtnDialog(Context ctx, String title, String msg,
                                                 DialogInterface.OnClickListener clistener) {
        return showDialog(ctx, title, msg, "确定",
                clistener, null, null, null, true, null,
                null);
    }
    public static AlertDialog showOneBtnDialog(Context ctx, String title, String msg,String okbtn,
                                                    DialogInterface.OnClickListener clistener) {
        return showDialog(ctx, title, msg, okbtn,
                clistener, null, null, null, true, null,
                null);
    }
    public static AlertDialog showDialog(Context ctx, String msg,
                                         DialogInterface.OnClickListener clistener) {
        return showDialog(ctx, null, msg, "确定", clistener,
                "取消", null, null, true, null, null);
    }
    /**
     * Like the two-button form above, but clistener2 handles 取消.
     */
    public static AlertDialog showDialog(Context ctx, String msg,
                                         DialogInterface.OnClickListener clistener,DialogInterface.OnClickListener clistener2) {
        return showDialog(ctx, null, msg, "确定", clistener,
                "取消", clistener2, null, true, null, null);
    }
    public static AlertDialog showOneBtnDialog(Context ctx, String msg,
                                                 DialogInterface.OnClickListener clistener) {
        return showDialog(ctx, null, msg, "确定", clistener,
                null, null, null, true, null, null);
    }
    /**
     * Needs an Activity. builder.show() creates and shows the dialog in one step, and tapping an
     * item calls olistener with that item's index.
     */
    public static AlertDialog showListDialog(Activity ctx, String title,
                                             String[] cslist, DialogInterface.OnClickListener olistener) {
        AlertDialog.Builder ab = new AlertDialog.Builder(ctx);
        if (title != null) {
            ab.setTitle(title);
        }
        ab.setCancelable(true);
        ab.setItems(cslist, olistener);
        AlertDialog ad = ab.show();
        ad.setCanceledOnTouchOutside(true);// 设置点击屏幕关闭对话框
        return ad;
    }
    /**
     * Not cancelable and with only 立即更新, so back and outside touches cannot close it; the only way
     * out is the button, which calls clistener and dismisses.
     */
    public static AlertDialog updateForceDialog(Context ctx, String msg,
                                           DialogInterface.OnClickListener clistener) {
        return showDialog(ctx, "版本更新", msg, "立即更新", clistener,
                null, null, null, false, null, null);
    }
    /**
     * Also not cancelable, but 狠心放弃 dismisses it without a listener.
     */
    public static AlertDialog updateNormalDialog(Context ctx, String msg,
                                           DialogInterface.OnClickListener clistener) {
        return showDialog(ctx, "版本更新", msg, "立即更新", clistener,
                "狠心放弃", null, null, false, null, null);
    }
 }
