package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.util.Utils;

import java.io.ByteArrayOutputStream;

/**
 * Shows the picture chosen for the avatar (the intent's data); "确定" hands it back to the caller as
 * JPEG bytes in the extra "bitmap" with RESULT_OK, "取消" goes back without it.
 */
public class PreviewActivity extends Activity implements View.OnClickListener {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        try {
            bitmap = Utils.getBitmapFormUri(this, getIntent().getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Utils.showToast(this, "图片读取失败");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_preview)).setImageBitmap(bitmap);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            setResult(RESULT_OK, new Intent().putExtra("bitmap", out.toByteArray()));
        }
        finish();
    }
}
