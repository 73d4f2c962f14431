package com.quaveto.bosshr.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: sets the layout given by getResourcesId(), binds the views with Butter Knife,
 * then hands over to init(). Also keeps one loading dialog for showLoadDialog/dismissDialog.
 */
public abstract class BaseActivity extends Activity {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isFullScreen()) {
            setFullScreen();
        }
        setContentView(getResourcesId());
        unbinder = ButterKnife.bind(this);
        init(savedInstanceState);
    }

    protected abstract int getResourcesId();

    protected abstract void init(Bundle savedInstanceState);

    /** Whether setFullScreen runs before the layout is set; no by default. */
    protected boolean isFullScreen() {
        return false;
    }

    protected void setFullScreen() {
    }

    public void showLoadDialog(String msg) {
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setCancelable(false);
        }
        loadDialog.setMessage(msg);
        loadDialog.show();
    }

    public void dismissDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
        unbinder.unbind();
    }
}
