/*
 * Shows one person's subsidy record, built entirely from Intent extras, and in the editable state
 * lets the user change the amount, tick the received box, attach up to MAX_COUNT photos and
 * submit. A submit click first checks the amount and the received state, then asks getTokenUtils
 * for a session id. The id comes back through handler, which puts it into url and starts one of
 * two AsyncTasks. ReferRepair sends a multipart upload when imagepath has entries; otherwise
 * GetAuthMessage sends a plain form post. Either task, on result code "0", posts a "subData"
 * MessageEvent on EventBus and finishes the activity. Photos chosen in ShowDialog return through
 * onActivityResult, which keeps imagepath (file paths) and the grid adapter's bitmaps in step.
 */
package com.quaveto.bosshr.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.GridViewAdapter;
import com.quaveto.bosshr.adapter.MyGridViewAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.CodeBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubDetailInfoActivity extends BaseActivity {


    @BindView(R.id.LL_two)         //  可提交的状态
    LinearLayout LLTwo;

    @BindView(R.id.cir_view)
    CircleImageView cirView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.tv_danwei)
    TextView tvDanwei;

    @BindView(R.id.tv_adress)
    TextView tvAdress;

    @BindView(R.id.iv_date)
    ImageView ivDate;

    @BindView(R.id.tv_state)   //领取状态
    TextView tvState;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.LL_one)         //  不可提交的状态
    LinearLayout LLOne;

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.et_amount)
    TextView etAmount;

    @BindView(R.id.gridView)
    MyGridView gridView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.Grid)
    GridView Gridvview;

    @BindView(R.id.tv_show)
    TextView tv_show;

    @BindView(R.id.LL_job)
    LinearLayout linearLayout;

    /**
     * Bitmaps backing the editable photo grid; initData seeds it with the add-picture icon, which
     * is why the grid's last cell acts as the add button.
     */
    private List<Bitmap> mlist;
    /**
     * Upper bound on attached photos, checked in the grid click listener against the number of
     * cells before the add button.
     */
    public static int MAX_COUNT = 3;
    /**
     * Request codes for onActivityResult; CHOOSE_PICTURE is never assigned, so it keeps the int
     * default 0 and stays distinct from TAKE_PICTURE's 1.
     */
    private static int TAKE_PICTURE = 1;
    private static int CHOOSE_PICTURE;
    /**
     * Path of the most recent photo: the camera target file or the resolved gallery file.
     * onActivityResult reads it back after the camera returns.
     */
    private String image_path;
    /**
     * File paths sent by ReferRepair. New entries are inserted at index 0, and the delete listener
     * removes entries by adapter position.
     */
    private List<String> imagepath = new ArrayList<>();
    private GridViewAdapter adapter;

    private MyGridViewAdapter myAdapter;
    /**
     * "0" means not received and "1" means received. It is set by init and the checkbox, sent with
     * either submit task, and must be "1" before btnSubmit goes on.
     */
    private String subsidystate = "0";
    /**
     * Empty until handler adds the session id, so the submit tasks only run after getSessionIds
     * has called back.
     */
    private String url = "";
    private long startTime;
    private long endTime;
    /**
     * Runs on the main thread when getTokenUtils delivers the session id under the "id" key of the
     * message Bundle.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            String sessionid = bundle.getString("id");
            String type = bundle.getString("type");

            url = Http.BASE_URL + "commitSubsidyMoney;JSESSIONID=" + sessionid;

            // 有图片时带图片提交，否则只提交金额和状态
            if (imagepath.size() > 0) {
                // The five arguments reach ReferRepair.doInBackground as params[0..4]: person id,
                // typed amount, subsidy id, an empty string and the current state.
                new ReferRepair().execute(getIntent().getStringExtra("personid"),
                        etAmount.getText().toString(), getIntent().getStringExtra("subsidyid"),
                        "", subsidystate);
            } else {
                new GetAuthMessage().execute();
            }

        }
    };

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    void btnSubmit() {
        // Validation order matters: an empty amount is reported first, and only a non-empty amount
        // goes on to the received-state check.
        if (etAmount.getText().toString().equals("")) {
            ToastUtils.shortToast(mContext, "请输入修改金额");
        } else {
            // In the editable state subsidystate starts at "0", so the user must tick the
            // checkbox, which sets it to "1", before the session request is made.
            if (subsidystate.equals("0")) {
                ToastUtils.shortToast(mContext, "请更改领取状态");
            } else {
                getTypeData("commitSubsidyMoney");
            }
        }
    }

    private void getTypeData(String type) {
        // The saved "updateTime" and the current time are passed to getSessionIds, which answers
        // asynchronously through handler rather than returning a value.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        //得到当前时间的long值
        endTime = System.currentTimeMillis();
        //根据时间戳获取sessionId
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_sub_detail_info;
    }


    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {

        tvTitle.setText("详情");

        // The avatar loads from the "pictureurl" extra, and icon_head is used as the fallback
        // drawable.
        GlideUtils.noMemeryLoad(mContext, getIntent().getStringExtra("pictureurl"), cirView, R.drawable.icon_head);

        list.clear();
        Log.e("数量aaaaaaaaaaaaa===", list.size() + "");

        // Existing proof images from the "proofUrl" extra appear in the read-only grid only when
        // the list is present and non-empty.
        if (getIntent().getStringArrayListExtra("proofUrl") != null) {
            if (getIntent().getStringArrayListExtra("proofUrl").size() > 0) {
                myAdapter = new MyGridViewAdapter(mContext, getIntent().getStringArrayListExtra("proofUrl"));
                Gridvview.setAdapter(myAdapter);
            }
        }

        tvName.setText(getIntent().getStringExtra("name"));
        // Maps "0" and "1" to the two labor-type labels; any other value shows the third label.
        if (getIntent().getStringExtra("lobortype").equals("0")) {
            tvType.setText("普通劳动力");
        } else if (getIntent().getStringExtra("lobortype").equals("1")) {
            tvType.setText("贫困劳动力");
        } else {
            tvType.setText("电焊工(测试)");
        }

        if (getIntent().getStringExtra("sex") != null) {
            // Only "1" shows male; any other non-null value shows female, and a missing extra
            // leaves the view untouched.
            if (getIntent().getStringExtra("sex").equals("1")) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
        }

        tvAge.setText(getIntent().getStringExtra("age"));

        if (getIntent().getStringExtra("phone") != null) {
            tvPhone.setText(getIntent().getStringExtra("phone"));
        }

        tvNumber.setText(getIntent().getStringExtra("userIdCard"));
        if (getIntent().getStringExtra("workJobs") != null) {
            tvJob.setText(getIntent().getStringExtra("workJobs"));
        }
        tvAdress.setText(getIntent().getStringExtra("homeAddress"));
        tvDanwei.setText(getIntent().getStringExtra("workUnit"));

        // The unit text and the job row are hidden whatever the extras contain, even though both
        // are filled above.
        tvDanwei.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);

        // With no "isType" extra, the record is editable only while its state is "0". With an
        // "isType" extra, it is always shown read-only.
        if (getIntent().getStringExtra("isType") == null) {

            if (getIntent().getStringExtra("subsidystate").equals("0")) {
                tvState.setText("未领取");
                // In the editable state the current amount prefills the input box, so submitting
                // without edits resends the same value.
                etAmount.setText(getIntent().getStringExtra("subsidymoney"));
                tvState.setTextColor(Color.parseColor("#ff7f00"));

                LLOne.setVisibility(View.GONE);
                LLTwo.setVisibility(View.VISIBLE);
            } else {
                tvState.setText("已领取");

                if (getIntent().getStringArrayListExtra("proofUrl") != null
                        && getIntent().getStringArrayListExtra("proofUrl").size() > 0) {
                    tv_show.setText("补贴凭证");
                } else {
                    tv_show.setText("");
                }

                tvMoney.setText(getIntent().getStringExtra("subsidymoney"));
                tvState.setTextColor(Color.parseColor("#1b7df5"));

                LLOne.setVisibility(View.VISIBLE);
                LLTwo.setVisibility(View.GONE);

                // Read-only records set the state to "1" here, but their submit button sits in the
                // hidden LL_two panel.
                subsidystate = "1";
            }

        } else {

            if (getIntent().getStringExtra("subsidystate").equals("0")) {
                tvState.setText("未领取");
            } else {
                tvState.setText("已领取");
            }

            if (getIntent().getStringArrayListExtra("proofUrl") != null
                    && getIntent().getStringArrayListExtra("proofUrl").size() > 0) {
                tv_show.setText("补贴凭证");
            } else {
                tv_show.setText("");
            }

            tvMoney.setText(getIntent().getStringExtra("subsidymoney"));
            tvState.setTextColor(Color.parseColor("#1b7df5"));

            LLOne.setVisibility(View.VISIBLE);
            LLTwo.setVisibility(View.GONE);

            // Same read-only setup as the received branch above. Here the label can still read not
            // received, because only tvState's text follows the extra.
            subsidystate = "1";

        }

        // The checkbox is the only control in the editable panel that changes subsidystate; its
        // style swaps between the selected and default drawables.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    if (isChecked) {
                                                        checkBox.setTextColor(Color.parseColor("#1b7df5"));
                                                        checkBox.setButtonDrawable(R.drawable.login_pw_sl);

                                                        subsidystate = "1";
                                                    } else {
                                                        checkBox.setTextColor(Color.parseColor("#a7a7a7"));
                                                        checkBox.setButtonDrawable(R.drawable.login_pw_df);

                                                        subsidystate = "0";
                                                    }
                                                }
                                            }

        );
        // The add-picture grid is set up before its click listener, so the seed icon cell exists
        // when clicks arrive.
        initData();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 最后一项是添加图片的按钮
                int coutn = parent.getCount() - 1;
                // Only the final cell reacts. With 3 photos plus the add icon the count is 4,
                // coutn becomes 3, equals MAX_COUNT, and the limit toast shows instead of the
                // picker.
                if ((position) == coutn) {
                    if (coutn == MAX_COUNT) {
                        Toast.makeText(SubDetailInfoActivity.this, "最多添加" + MAX_COUNT + "张图片", Toast.LENGTH_LONG).show();
                    } else {
                        ShowDialog();
                    }
                }
            }
        });

    }

    //  提交修改金额和领取状态
    class GetAuthMessage extends AsyncTask<String, Void, CodeBean> {

        //onPreExecute方法用于在执行后台任务前做一些UI操作
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CodeBean doInBackground(String... params) {

            CodeBean code;
            String result;
            try {

                // Plain form post with no images. Unlike ReferRepair, it sends the "id" extra and
                // reads the amount text on the background thread.
                result = SingleOkHttpUtils.okSyncPost(SubDetailInfoActivity.this, url,
                        "mobileLogin", "true",
                        "personid", getIntent().getStringExtra("personid"),
                        "money", etAmount.getText().toString(),
                        "subsidyid", getIntent().getStringExtra("subsidyid"),
                        "id", getIntent().getStringExtra("id"),
                        "subsidystate", subsidystate);

                Log.e("提交", result);
            } catch (Exception e) {
                e.printStackTrace();

                // Network failures go to httpException and yield null, so onPostExecute shows
                // nothing and the screen stays open.
                SingleOkHttpUtils.httpException(e, SubDetailInfoActivity.this);
                return null;
            }
            // The response is parsed into CodeBean; only result code "0" counts as success.
            code = FastJsonTools.getBean(result, CodeBean.class);
            return code;

        }

        //onPostExecute方法用于在执行完后台任务后更新UI,显示结果
        @Override
        protected void onPostExecute(CodeBean code) {
            dismissDialog();
            // Any non-"0" code or a null result leaves the activity open without a message.
            if (code != null && code.getResultcode().equals("0")) {
                ToastUtils.shortToast(mContext, "修改成功");
                // The "subData" event lets EventBus subscribers refresh before this screen closes.
                EventBus.getDefault().post(new MessageEvent("subData"));
                finish();

            }
        }

    }

    //  提交
    class ReferRepair extends AsyncTask<String, Void, CodeBean> {

        //onPreExecute方法用于在执行后台任务前做一些UI操作
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CodeBean doInBackground(String... params) {

            String result = "";
            CodeBean code;
            try {
                Log.e("ddddddd", subsidystate);
                // Multipart post of every path in imagepath plus the five string arguments handed
                // to execute in handler.
                result = SingleOkHttpUtils.okavatrMorePost3(SubDetailInfoActivity.this, url,
                        imagepath, params[0], params[1], params[2], params[3], params[4]);

                Log.e(TAG, "提交图片:" + result);

            } catch (Exception e) {
                e.printStackTrace();

                SingleOkHttpUtils.httpException(e, SubDetailInfoActivity.this);// 抛出异常处理

                return null;
            }
            code = FastJsonTools.getBean(result, CodeBean.class);
            return code;

        }


        @Override
        protected void onPostExecute(CodeBean codeBean) {
            // Success handling matches GetAuthMessage, except that no progress dialog is dismissed
            // here.
            if ((codeBean != null) && (codeBean.getResultcode().equals("0"))) {
                ToastUtils.shortToast(SubDetailInfoActivity.this, "提交成功");
                EventBus.getDefault().post(new MessageEvent("subData"));

                finish();
            }
        }
    }

    public void ShowDialog() {
        String[] items = new String[]{"从本地获取", "拍照"};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Gallery pick for any image type; the chosen Uri comes back in
                        // onActivityResult under request code 0.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setType("image/*");
                        startActivityForResult(intent, CHOOSE_PICTURE);
                        break;
                    case 1:
                        try {
                            // The target path is added to imagepath at index 0 once the camera
                            // has started. The same path is kept in image_path so onActivityResult can
                            // decode the file the camera writes. The file name is the current time
                            // in milliseconds plus ".jpg".
                            String out_file_path = "/sdcard/myImage";
                            String filename = System.currentTimeMillis() + ".jpg";
                            File dir = new File(out_file_path);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // Camera target file named from the current millisecond timestamp,
                            // created under the /sdcard/myImage directory, which is made first if
                            // absent.
                            image_path = dir.getAbsolutePath() + File.separator + filename;
                            File takeimg = new File(image_path);
                            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri imgUri;
                            // Both branches build the same file Uri; only the log line differs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果Android版本是7.0(对应API 24)以上。
                                Log.e("使用的手机:", "7.0以上");
                                imgUri = Uri.fromFile(takeimg);
                            } else {
                                Log.e("使用的手机:", "7.0以下");
                                imgUri = Uri.fromFile(takeimg);
                            }
                            it.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                            startActivityForResult(it, TAKE_PICTURE);
                            // The path is recorded before any result arrives, so a cancelled
                            // capture must remove it again in onActivityResult.
                            imagepath.add(0, image_path);//添加到list
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An exception here happens before imagepath.add runs, so no path is
                            // recorded for a camera that failed to start.
                            ToastUtils.shortToast(mContext, "无法打开相机");
                        }
                        break;
                }
            }
        });
        alertDialog.show();
    }

    private void initData() {
        // The add-picture icon is the grid's first and only bitmap at start; photos are added
        // through adapter.addData.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.tg_pic_and_icon);
        mlist = new ArrayList<Bitmap>();
        mlist.add(bm);
        adapter = new GridViewAdapter(this, mlist, listener);
        gridView.setAdapter(adapter);
    }

    /**
     * Called by GridViewAdapter with the cell position; removes the path at that index from
     * imagepath, then redraws the grid.
     */
    GridViewAdapter.onDeleteListener listener = new GridViewAdapter.onDeleteListener() {
        @Override
        public void delete(int position) {
            Log.e("图片的删除地址", imagepath.get(position));
            imagepath.remove(position);
            adapter.notifyDataSetChanged();
        }
    };


    @Override
    protected void setFullScreen() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Bitmap bm = null;
            // Gallery branch: decodes a preview bitmap from the Uri, then resolves a file path via
            // the MediaStore DATA column, or falls back to the Uri's own path when the query
            // returns no cursor.
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    // A cancelled pick gives null data; the exception is caught just below, so no
                    // path is added and bm stays null.
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    try {
                        bm = Utils.getBitmapFormUri(this, selectedImage);
                    } catch (Exception | OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor != null) {
                        try {
                            // Uses the first row only; the cursor is closed in finally even if the
                            // column is missing.
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            image_path = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                    } else {
                        String f = selectedImage.getPath();
                        image_path = f;
                    }
                    imagepath.add(0, image_path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TAKE_PICTURE && resultCode != RESULT_OK) {
                // 取消拍照时移除未写入的路径
                imagepath.remove(image_path);
            } else if (requestCode == TAKE_PICTURE) {
                //可能出现oom
                try {
                    try {
                        try {
                            // Decodes the captured file at reduced size, then rotates it by the
                            // angle Utils.getBitmapDegree returns for that file. An
                            // OutOfMemoryError leaves bm null, so nothing is added to the grid.
                            bm = Utils.rotateBitmapByDegree(getBitmap(image_path), Utils.getBitmapDegree(image_path));
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                }
            }
            // Only a decoded bitmap reaches the grid; the path in imagepath is kept whether or not
            // decoding worked.
            if (bm != null) {
                adapter.addData(bm);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < imagepath.size(); i++) {
            Log.e("图片的地址", imagepath.get(i));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public Bitmap getBitmap(String srcPath) {
        // inJustDecodeBounds is set back to false before decoding, so decodeFile returns pixels. A
        // sample size of 15 shrinks each dimension heavily, and RGB_565 uses 2 bytes per pixel
        // instead of 4.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        newOpts.inSampleSize = 15;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        newOpts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(srcPath, newOpts);
    }

}
