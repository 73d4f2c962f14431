package com.quaveto.bosshr.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Message dialog: initDialog shows the given text with a "确定" button that closes it.
 */
public class ShowDialog {

    private Context context;

    public ShowDialog(Context context) {
        this.context = context;
    }

    public void initDialog(String msg) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }
}
