/*
 * Downloads the file named in the "path" extra and shows it in a TbsReaderView that fills the
 * tbsView layout. init builds the reader, then downFile downloads through DownloadUtil behind a
 * loading dialog. On success, displayFile opens the local copy if the reader accepts its
 * extension. onDestroy stops the reader.
 */
package com.quaveto.bosshr.activity_add;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.util.DownloadUtil;
import com.quaveto.bosshr.util.Utils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Shows an attachment (Word, Excel, PDF...) whose address comes in the "path" extra: the file is
 * downloaded first, then opened in the document reader. With no address the screen shows nothing.
 */
public class TbsActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    /**
     * Created in init before the empty-path return, so onDestroy can call onStop even when no file
     * was given.
     */
    private TbsReaderView mTbsReaderView;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_tbs;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("文件详情");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTbsReaderView = new TbsReaderView(this, this);
        RelativeLayout container = (RelativeLayout) findViewById(R.id.tbsView);
        container.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String path = getIntent().getStringExtra("path");
        if (TextUtils.isEmpty(path)) {
            Utils.showToast(mContext, "暂无文件");
            return;
        }
        downFile(path);
    }

    private void downFile(String url) {
        showLoadDialog("正在加载文件...");
        DownloadUtil.get().download(url, "Beikedownload", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                dismissDialog();
                // Skips opening the file if the user left the screen while it downloaded.
                if (!isFinishing()) {
                    displayFile(file.getAbsolutePath());
                }
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                dismissDialog();
                Utils.showToast(mContext, "下载失败");
            }
        });
    }

    /**
     * Opens the file in the reader if it can show files of this extension.
     */
    private void displayFile(String filePath) {
        // The reader gets a scratch folder under external storage. mkdirs does no harm if the
        // folder already exists.
        File temp = new File(Environment.getExternalStorageDirectory(), "TbsReaderTemp");
        temp.mkdirs();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", temp.getAbsolutePath());
        // The extension is the text after the last dot, so "/x/report.pdf" gives "pdf". With no
        // dot, lastIndexOf returns -1 and the whole path is passed.
        String ext = filePath.substring(filePath.lastIndexOf('.') + 1);
        // preOpen decides whether the reader can show this extension; if not, only a toast
        // appears.
        if (mTbsReaderView.preOpen(ext, false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            Utils.showToast(mContext, "无法打开此类文件");
        }
    }

    /**
     * Reader callbacks are received but ignored.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTbsReaderView.onStop();
    }
}
