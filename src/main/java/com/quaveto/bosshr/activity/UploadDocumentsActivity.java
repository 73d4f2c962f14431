/*
 * Lets the user collect document photos from the gallery or the camera, shows them as thumbnails
 * in a grid and hands their file paths back to the calling screen. A tap on the last grid cell
 * opens a chooser dialog, and ShowDialog starts the matching activity for a result.
 * onActivityResult then records the path in imagepath and adds a decoded bitmap to adapter. The
 * back image ends the screen with result 200 and the paths in a bundle, or with 100 and no data
 * when no path is held.
 */
package com.quaveto.bosshr.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.GridViewAdapter;
import com.quaveto.bosshr.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 *上传证件界面
 * */
public class UploadDocumentsActivity extends Activity {
    /**
     * These are the request codes. CHOOSE_PICTURE is never assigned, so it is 0, which keeps it
     * distinct from TAKE_PICTURE.
     */
    private static int TAKE_PICTURE = 1;
    private static int CHOOSE_PICTURE;
    /**
     * Path of the latest picked or photographed image. The camera branches of onActivityResult
     * rely on it still holding the path set in ShowDialog.
     */
    private String image_path;
    private View main;
    private TextView title;
    private ImageView leftImage;
    private GridView gridView;
    private GridViewAdapter adapter;
    /**
     * Paths of the added images, newest first as the grid shows them; they are returned to the
     * caller when leaving the screen.
     */
    private List<String> imagepath = new ArrayList<>();
    /**
     * Called by the adapter when a thumbnail is deleted. It drops the path at the same position,
     * so adapter positions and imagepath indexes must refer to the same image.
     */
    GridViewAdapter.onDeleteListener listener = new GridViewAdapter.onDeleteListener() {
        @Override
        public void delete(int position) {
            imagepath.remove(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_document_activity);
        initView();
        setListener();

    }

    private void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell opens the chooser. The adapter starts with the single
                // add_image bitmap from getList(), so at first that is the only cell.
                if (position == gridView.getCount() - 1) {
                    ShowDialog();
                }
            }
        });
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagepath.size() > 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The cast holds because imagepath is created as an ArrayList. The caller
                    // reads the list from the bundle stored under the "path" extra.
                    bundle.putStringArrayList("path", (ArrayList<String>) imagepath);
                    intent.putExtra("path", bundle);
                    setResult(200, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    setResult(100, intent);
                    finish();
                }
            }
        });

    }

    private void initView() {
        main = findViewById(R.id.main);
        title = main.findViewById(R.id.main_title);
        title.setText("上传凭证");
        leftImage = main.findViewById(R.id.left_image);
        gridView = findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(UploadDocumentsActivity.this, getList(), listener);
        gridView.setAdapter(adapter);
    }

    public void ShowDialog() {
        final String[] items = {"从本地获取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, CHOOSE_PICTURE);
                        break;
                    case 1:
                        try {
                            // The photo file is named by the current time in milliseconds plus
                            // .jpg and placed under /sdcard/myImage, which is created if absent.
                            String fileName = System.currentTimeMillis() + ".jpg";
                            File fileDir = new File("/sdcard/myImage");
                            if (!fileDir.exists()) {
                                fileDir.mkdirs();
                            }
                            image_path = fileDir.getAbsolutePath() + File.separator + fileName;
                            // The path is added before the camera runs; it is removed again if
                            // the camera does not return RESULT_OK.
                            imagepath.add(0, image_path);
                            File file = new File(image_path);
                            Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            //判断当前系统
                            Uri imageUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //第二个参数即为fileProvider设置的主证件
                                imageUri = FileProvider.getUriForFile(UploadDocumentsActivity.this, "com.quaveto.bosshr.fileProvider", file);
                                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                                intentPhoto.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intentPhoto.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                imageUri = Uri.fromFile(file);
                            }
                            // EXTRA_OUTPUT makes the camera write the full picture to image_path
                            // instead of returning a small bitmap in the result.
                            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intentPhoto, TAKE_PICTURE);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                }
            }
        });
        builder.show();

    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Bitmap bitmap = null;
            // This branch does not look at resultCode. If the picker returns no data,
            // data.getData() throws, the catch below logs it, and no path or bitmap is added.
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    Uri originalUri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    try {
                        // The bitmap and the file path are obtained separately: the bitmap from
                        // the Uri, and the path from the media DATA column of a query on the same
                        // Uri.
                        bitmap = Utils.getBitmapFormUri(this, originalUri);
                    } catch (Exception | OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                    Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                    try {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        image_path = cursor.getString(column_index);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Reached only if the cursor lookup succeeded; a failed lookup skips this add,
                    // even when a bitmap was decoded above.
                    imagepath.add(0, image_path);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == TAKE_PICTURE && resultCode != RESULT_OK) {
                // Checked before the success branch below, which would otherwise also take a
                // cancelled capture. remove(Object) drops the path by value, not by index.
                imagepath.remove(image_path);
            } else if (requestCode == TAKE_PICTURE) {
                try {
                    try {
                        // The photo is decoded small by getBitmap, then rotated by the angle
                        // Utils.getBitmapDegree returns for the same path.
                        bitmap = Utils.rotateBitmapByDegree(getBitmap(image_path), Utils.getBitmapDegree(image_path));
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // bitmap stays null when decoding failed or the capture was cancelled, and then the
            // grid is left unchanged.
            if (bitmap != null) {
                adapter.addData(bitmap);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every path currently held is written to the error log after each result.
        for (int i = 0; i < imagepath.size(); i++) {
            Log.e("图片的地址", imagepath.get(i));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private List<Bitmap> getList() {
        List<Bitmap> list = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_image);
        list.add(bitmap);
        return list;
    }

    public Bitmap getBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds is set back to false before decoding, so decodeFile returns pixels
        // rather than only the image size.
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A sample size of 15 is rounded down to 8 by decoders that use powers of two, so a
        // 4000x3000 photo decodes to about 500x375. RGB_565 then uses 2 bytes per pixel instead of
        // 4.
        options.inSampleSize = 15;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }


}
