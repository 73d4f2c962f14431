/*
 * Collects company details, up to MAX_COUNT photos and a list of positions, then submits them in
 * one request. Photos come from the gallery or camera through ShowDialog and onActivityResult,
 * which keep the bitmaps in GridViewAdapter and their file paths in imagepath, newest first.
 * Positions come back from AddPositionActivity as GwAddPositionBean objects held in mList.
 * Submitting takes two steps: commitData asks getTokenUtils for a session id, and handler receives
 * it and starts ReferRepair. ReferRepair uploads the paths with the form fields and the positions
 * as JSON, then closes the screen on success.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.GridViewAdapter;
import com.quaveto.bosshr.adapter.PositionPublishAdapter;
import com.quaveto.bosshr.bean.CodeBean;
import com.quaveto.bosshr.bean.GwAddPositionBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.ImageViewPlus;
import com.quaveto.bosshr.view.MyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostPublishActivity extends Activity implements View.OnClickListener{
    private View main;
    private TextView title,rigthTitle;
    private ImageView leftImage;
    private MyGridView gridView;

    private GridViewAdapter adapter;
    /**
     * Request codes for the camera and the gallery. CHOOSE_PICTURE has no initializer, so it holds
     * 0, and onActivityResult tells the two sources apart by these values; AddPositionActivity is
     * started with 100.
     */
    private static int TAKE_PICTURE = 1;
    private static int CHOOSE_PICTURE;
    /**
     * Bitmaps shown in the grid. initData seeds it with the add-picture placeholder before any
     * photo is added.
     */
    private List<Bitmap> mlist;
    private RelativeLayout add;//添加岗位

    private ListView listview;
    private ImageViewPlus addCompany;//添加公司人员
    private EditText companyUserNum,companyName,LegalRepresentative,companyUrl;//公司人数//公司名，法人代表,公司网址
    private TextView time,WhetherFinancing;//成立时间//是否融资
    private ImageView dateImage,arrowImage;
    private RelativeLayout relBg;//时间选择器背景
    private LinearLayout relData;//时间选择器数据
    private TextView itemtitle,dateCancle;
    private ListView listviewSelect;
    private PositionPublishAdapter positionAdapter;
    /**
     * Path of the most recent photo: either the camera's target file, set before capture, or the
     * gallery file resolved from the returned URI.
     */
    private String image_path;
    /**
     * Local file paths sent with the submission. New entries go in at index 0, so the newest photo
     * comes first.
     */
    private List<String> imagepath = new ArrayList<>();
    /**
     * Upper limit on photos, checked in the grid click listener.
     */
    public static int MAX_COUNT=3;
    /**
     * Positions returned by AddPositionActivity, serialized with Gson as the last field of the
     * submission.
     */
    private List<GwAddPositionBean> mList=new ArrayList<>();
    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) findViewById(R.id.main_title);
        title.setText("岗位发布");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rigthTitle = (TextView) main.findViewById(R.id.rtitle);
        rigthTitle.setVisibility(View.VISIBLE);
        gridView= (MyGridView) findViewById(R.id.gridView);
        listview= (ListView) findViewById(R.id.listview);
        add= (RelativeLayout) findViewById(R.id.add);
        addCompany= (ImageViewPlus) findViewById(R.id.addCompany);
        companyUserNum= (EditText) findViewById(R.id.companyUserNum);
        time= (TextView) findViewById(R.id.time);
        dateImage= (ImageView) findViewById(R.id.dateImage);
        companyName= (EditText) findViewById(R.id.companyName);
        companyUrl= (EditText) findViewById(R.id.companyUrl);
        LegalRepresentative= (EditText) findViewById(R.id.Legal_representative);
        WhetherFinancing= (TextView) findViewById(R.id.Whether_financing);
        arrowImage= (ImageView) findViewById(R.id.arrowImage);
        relBg= (RelativeLayout) findViewById(R.id.rel_bg);
        relData = (LinearLayout) findViewById(R.id.rel_data);
        itemtitle= (TextView) findViewById(R.id.itemtitle);
        listviewSelect= (ListView) findViewById(R.id.listviewSelect);
        dateCancle= (TextView) findViewById(R.id.date_cancle);

        add.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        rigthTitle.setOnClickListener(this);
        addCompany.setOnClickListener(this);
        dateCancle.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_publish);
        findViews();
        initData();
        setListener();
    }

    private void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell acts as the add button. If the grid shows four cells, the last
                // index is 3, which equals MAX_COUNT, so the limit toast shows; with fewer cells
                // the picker dialog opens. Taps on other cells do nothing here.
                int counts=parent.getCount()-1;
                if (position==counts){
                    if (counts==MAX_COUNT){
                        Toast.makeText(PostPublishActivity.this,"最多添加"+MAX_COUNT+"张图片", Toast.LENGTH_LONG).show();
                    }else {
                        ShowDialog();
                    }
                }
            }
        });
    }

    private void initData() {
        // At start the placeholder bitmap is the grid's only item. The adapter also receives the
        // delete listener, so removals reach imagepath.
        Bitmap defaulBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.gw_and_pic);
        mlist= new ArrayList<>();
        mlist.add(defaulBitmap);
        adapter = new GridViewAdapter(this, mlist,listener);
        gridView.setAdapter(adapter);
    }

    /**
     * 选择图片来源：本地相册或拍照
     */
    public void ShowDialog() {
        String[] strings = {"从本地获取", "拍照"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 opens the gallery with request CHOOSE_PICTURE, and index 1 starts the
                // camera with request TAKE_PICTURE.
                switch (which) {
                    case 0:

                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, CHOOSE_PICTURE);

                        break;
                    case 1:
                        try {
                            String path;
                            // The target file is named from the current time in milliseconds under
                            // /sdcard/myImage, which is created if absent. Its path is stored in
                            // image_path and put at the head of imagepath before the camera
                            // starts, so onActivityResult must remove it if the capture is not
                            // completed.
                            String imageName = System.currentTimeMillis() + ".jpg";
                            File pathFile = new File("/sdcard/myImage");
                            if (!pathFile.exists()) {
                                pathFile.mkdirs();
                            }
                            path = pathFile.getAbsolutePath() + File.separator + imageName;
                            image_path = path;
                            imagepath.add(0, path);
                            File file = new File(path);
                            Intent intentss = new Intent("android.media.action.IMAGE_CAPTURE");
                            Uri imageUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // 如果在Android7.0以上,使用FileProvider获取Uri
                                imageUri = FileProvider.getUriForFile(PostPublishActivity.this, "com.quaveto.bosshr.fileProvider", file);
                                intentss.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intentss.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {

                                imageUri = Uri.fromFile(file);
                            }
                            intentss.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intentss, TAKE_PICTURE); // 采用ForResult打开
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    GridViewAdapter.onDeleteListener listener=new GridViewAdapter.onDeleteListener() {
        @Override
        public void delete(int position) {
            Log.e("图片的删除地址",imagepath.get(position));
            imagepath.remove(position);
            adapter.notifyDataSetChanged();
        }
    };

     PositionPublishAdapter.onDeleteListener listenerd=new PositionPublishAdapter.onDeleteListener() {
        @Override
        public void delete(int position) {
            // Called after the position adapter deletes an item. The list height is recomputed so
            // the shortened list is laid out again.
            positionAdapter.notifyDataSetChanged();
            Utils.setListViewHeightBasedOnChildren(listview);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Result code 200 marks the reply from AddPositionActivity and is checked before
            // requestCode. The first bean is added to mList and the adapter is built around it,
            // and later beans go through the adapter's addItem. In both cases the list height is
            // recalculated.
            if (resultCode==200){
                GwAddPositionBean bean= (GwAddPositionBean) data.getSerializableExtra("bean");
                if (positionAdapter==null){
                    mList.add(bean);
                    positionAdapter=new PositionPublishAdapter(this, mList, listenerd);
                    listview.setAdapter(positionAdapter);
                    Utils.setListViewHeightBasedOnChildren(listview);
                }else{
                    positionAdapter.addItem(bean);
                    positionAdapter.notifyDataSetChanged();
                    Utils.setListViewHeightBasedOnChildren(listview);
                }
            }else{
                Bitmap bm = null;
                // For a gallery pick, the URI is decoded to a bitmap and queried for its DATA
                // column to get the file path. The path is added to imagepath only when decoding
                // produced a bitmap.
                if (requestCode == CHOOSE_PICTURE) {
                    try {

                        ContentResolver resolver = getContentResolver();
                        Uri originalUri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        try {
                            bm = Utils.getBitmapFormUri(PostPublishActivity.this, originalUri);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Cursor cursor = resolver.query(originalUri, proj, null, null,
                                null);
                        try {
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            image_path = cursor.getString(column_index);
                        } finally {
                            cursor.close();
                        }
                        if (null != bm) {
                            imagepath.add(0, image_path);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == TAKE_PICTURE) {
                    if (resultCode != RESULT_OK) {
                        imagepath.remove(image_path);
                    }

                    // The saved photo is decoded, its rotation is read from the file and applied
                    // so the thumbnail appears upright. OutOfMemoryError is caught separately
                    // because it is an Error, not an Exception.
                    try {
                        try {
                            //获取 bitmap
                            Bitmap source = Utils.getBitmap(image_path);
                            //然后获取bitmap的角度
                            int degree = Utils.getBitmapDegree(image_path);
                            //将图片旋转到正确角度
                            bm = Utils.rotateBitmapByDegree(source, degree);
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Any decoded bitmap, from either source, is appended to the grid; a null bitmap
                // leaves the grid unchanged.
                if (null != bm) {
                    adapter.addData(bm);
                    adapter.notifyDataSetChanged();
                }
                for (int i=0;i<imagepath.size();i++){
                    Log.e("图片的地址",imagepath.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The left icon closes the screen, the right title submits, and add opens
        // AddPositionActivity with request 100. That reply is recognised by result code 200 rather
        // than by this request code.
        if (v==leftImage){
            finish();

        }else if (v==rigthTitle){

            commitData();

        }else if (v==addCompany){

        }else if (v==dateCancle){

        }else if (v==add){
            Intent intent=new Intent(PostPublishActivity.this,AddPositionActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    private long startTime;
    private long endTime;
    private String url = "";

    private void commitData() {
        // startTime is the saved updateTime preference and endTime is the current time.
        // getSessionIds posts the session id to handler, tagged commitAddPost, instead of
        // returning it.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, "commitAddPost");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message starts a submission, whatever its type.
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionid = bundle.getString("id");
            // The URL carries the session id as a ;JSESSIONID= path parameter. ReferRepair reads
            // its seven arguments in this order: company name, staff count, founding date,
            // website, legal representative, financing status, then the positions as JSON.
            url = Http.BASE_URL + "commitAddPost;JSESSIONID=" + sessionid;
            new ReferRepair().execute(companyName.getText().toString(), companyUserNum.getText().toString(),
                    time.getText().toString(), companyUrl.getText().toString(),
                    LegalRepresentative.getText().toString(), WhetherFinancing.getText().toString(),
                    new Gson().toJson(mList));
        }
    };

    //  提交
    class ReferRepair extends AsyncTask<String, Void, CodeBean> {
        @Override
        protected CodeBean doInBackground(String... params) {
            String result = "";
            // The image paths in imagepath go out with the seven form values in one call. On any
            // exception the error is passed to httpException and null is returned.
            try {
                result = SingleOkHttpUtils.okavatrMorePost4(PostPublishActivity.this, url, imagepath,
                        params[0], params[1], params[2], params[3], params[4], params[5], params[6]);
                Log.e("GifHeaderParser", "提交图片:" + result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, PostPublishActivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, CodeBean.class);
        }

        @Override
        protected void onPostExecute(CodeBean bean) {
            // Only a non-null response with result code 0 shows the success toast and closes the
            // screen. Otherwise the form stays open and nothing is shown here.
            if (bean != null && bean.getResultcode().equals("0")) {
                ToastUtils.shortToast(PostPublishActivity.this, "发布成功");
                finish();
            }
        }
    }
}
