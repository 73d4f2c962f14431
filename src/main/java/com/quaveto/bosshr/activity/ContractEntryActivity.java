/*
 * Collects a labor contract on a form and posts it to the server. The form holds a worker picked
 * from a list fetched from the server, a contract code, name and job description, three dates
 * chosen on a shared year/month/day wheel, and up to MAX_COUNT photos from the gallery or camera.
 * Each server call first gets a session id through getTokenUtils. The id arrives on one of three
 * Handlers, which build a URL ending in ';JSESSIONID=' plus the id. The worker list flows through
 * GetAuthMessage into mOptionsItems and map_add, and the picker turns a chosen name back into
 * id_cont. Submit checks the fields in order, then goes through ReferRepair when imagepath holds
 * any path, or through setData otherwise; success posts a 'contract' MessageEvent and closes the
 * screen.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.GridViewAdapter;
import com.quaveto.bosshr.bean.CodeBean;
import com.quaveto.bosshr.bean.ContractBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.DateUtils;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;
import com.quaveto.bosshr.view.MyGridView;
import com.quaveto.bosshr.view.WheelView;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Describe: 合同管理
 */

public class ContractEntryActivity extends Activity implements View.OnClickListener {
    private View main;
    private TextView title;
    private ImageView leftImage;
    private TextView contractName;
    private EditText contractNum;
    private EditText name;
    private TextView contractTime;
    private ImageView imageContractTime;
    private TextView contractAlarmTime;
    private ImageView imageAlarmContractTime;
    private Button btnSubmit;
    private LinearLayout DateSelect;
    private TextView confirm, cancle;
    private WheelView wheelYear;
    private WheelView wheelMonth;
    int year;
    int month;
    private WheelView wheelDay;
    ArrayList<String> dayList;
    private SpotsDialog dialog;
    private long startTime;
    private long endTime;
    /**
     * The three selector modes (CONTRACT_TYPE 0, ALARM_TYPE 1, TIME_SHOW 2) decide which TextView
     * the confirm button writes the chosen date into; onClick compares them by value.
     */
    private static int ALARM_TYPE = 1;
    private Loading_view loading;
    private static int CONTRACT_TYPE = 0;
    private static int TIME_SHOW = 2;
    private EditText edit_miao;//工作描述

    /**
     * SELECT_TYPE is static, so the last chosen mode outlives this activity instance and is shared
     * with any other instance; each date icon sets it before the wheel is shown.
     */
    private static int SELECT_TYPE = ContractEntryActivity.CONTRACT_TYPE;
    private TextView tv_show_time;//预警期限

    private MyGridView gridView;
    private GridViewAdapter adapter;
    /**
     * Local file paths of attached images, newest first, because both the gallery and camera
     * branches insert at index 0. A non-empty list sends submit down the getimageData route.
     */
    private List<String> imagepath = new ArrayList<String>();
    /**
     * Request codes for startActivityForResult; onActivityResult branches on them, 0 for the
     * gallery and 1 for the camera.
     */
    private static int TAKE_PICTURE = 1;
    /**
     * Path of the latest picked or captured image. For the camera it is set before launch, so the
     * result handler knows where the photo was written.
     */
    private String image_path;
    private static int CHOOSE_PICTURE = 0;
    public static int MAX_COUNT = 3;
    private OkhttpUtils okhttpUtils = new OkhttpUtils();
    private ImageView iv_time;//预警期限
    /**
     * Bitmaps backing the grid adapter. The list starts with one placeholder from initData, and
     * decoded photos are appended through adapter.addData.
     */
    private List<Bitmap> mlist;
    /**
     * Called by the adapter to drop an image. It removes the path at the same position index from
     * imagepath, so the paths and the grid are expected to share positions.
     */
    GridViewAdapter.onDeleteListener listener = new GridViewAdapter.onDeleteListener() {
        @Override
        public void delete(int position) {
            Log.e("图片的删除地址", imagepath.get(position));
            imagepath.remove(position);
            adapter.notifyDataSetChanged();
        }
    };
    /**
     * Worker-list URL, filled by handler2 and read by GetAuthMessage on its background thread.
     */
    private String url = "";

    /**
     * Binds views, creates the loading and spots dialogs, and seeds startTime from the
     * 'updateTime' preference and endTime from the clock. It routes the date icons, confirm,
     * cancel, submit and back views to onClick; tapping the worker field starts the list fetch.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("管理");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        contractName = (TextView) findViewById(R.id.contract_name);
        contractNum = (EditText) findViewById(R.id.contract_num);
        name = (EditText) findViewById(R.id.name);
        contractTime = (TextView) findViewById(R.id.contract_time);
        imageContractTime = (ImageView) findViewById(R.id.image_contractTime);
        contractAlarmTime = (TextView) findViewById(R.id.contract_alarm_time);
        imageAlarmContractTime = (ImageView) findViewById(R.id.image_alarm_contract_time);
        gridView = (MyGridView) findViewById(R.id.gridView);
        DateSelect = (LinearLayout) findViewById(R.id.lin_select);
        loading=new Loading_view(this,R.style.CustomDialog);
        wheelYear = (WheelView) findViewById(R.id.year);
        iv_time = (ImageView) findViewById(R.id.iv_time);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        wheelMonth = (WheelView) findViewById(R.id.month);
       edit_miao= (EditText) findViewById(R.id.edit_miao);
        wheelDay = (WheelView) findViewById(R.id.day);
        cancle = (TextView) findViewById(R.id.cancle);
        tv_show_time = (TextView) findViewById(R.id.tv_show_time);
        confirm = (TextView) findViewById(R.id.confirm);
        dialog = new SpotsDialog(this);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        btnSubmit.setOnClickListener(this);
        imageContractTime.setOnClickListener(this);
        imageAlarmContractTime.setOnClickListener(this);
        confirm.setOnClickListener(this);
        cancle.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        iv_time.setOnClickListener(this);
        contractName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTypeData("getLaborForceList");
            }
        });
    }
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.contract_entry_management);
        // findViews must run first because initData and setListener use gridView, which it binds.
        findViews();
        initData();
        setListener();
    }

    /*
   * 获取劳动力列表
   * */
    private void getTypeData(String type) {
        // The time window is refreshed on each tap: startTime is the last successful submit time
        // stored under 'updateTime', and endTime is now.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler2,type);
    }

    /**
     * Reads the session id from the message Bundle under 'id'. The 'type' entry is read, but the
     * path is always getLaborForceList. The Handler is created as a field while the activity is
     * built on the main thread, so it delivers there and the AsyncTask is started from the UI
     * thread.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String id = bundle.getString("id");
            String type = bundle.getString("type");
            url = Http.BASE_URL + "getLaborForceList" + ";JSESSIONID=" + id;
            new GetAuthMessage().execute();
        }
    };
    /**
     * Shows the date panel with the wheels at today's year, month and day. The year and month
     * fields track the current wheel choices, so either wheel's end-of-selection listener can
     * rebuild the day list. For example, moving the month wheel to 2 with year 2024 refreshes the
     * day wheel with getdayByYearAndMonth(2024, 2).
     */
    public void showSelect() {
        DateSelect.setVisibility(View.VISIBLE);
        final ArrayList<String> yearList = DateUtils.getYear();
        final ArrayList<String> monthList = DateUtils.getmonth();
        wheelYear.setData(yearList);
        wheelYear.setDefault(DateUtils.getCurYearIndex());
        wheelYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Wheel text is parsed as an int, so DateUtils must supply numeric strings. The
                // year is stored before the day list is computed because the month listener reads
                // it too.
                year = Integer.parseInt(yearList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        wheelMonth.setData(monthList);
        wheelMonth.setDefault(DateUtils.getCurMonthIndex());
        // year and month are seeded here before any wheel moves. Otherwise a year change made
        // first would compute days with month still 0, or left over from an earlier opening.
        year = Integer.parseInt(yearList.get(DateUtils.getCurYearIndex()));
        month = Integer.parseInt(monthList.get(DateUtils.getCurMonthIndex()));
        dayList = DateUtils.getdayByYearAndMonth(year, month);
        wheelDay.setData(dayList);
        wheelDay.setDefault(DateUtils.getCurdayIndex());
        wheelMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                month = Integer.parseInt(monthList.get(id));
                dayList = DateUtils.getdayByYearAndMonth(year, month);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wheelDay.refreshData(dayList);
                    }
                });
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        // Day changes need no recomputation, because confirm reads the selected text directly.
        wheelDay.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    public void hideSelect() {
        DateSelect.setVisibility(View.GONE);
    }

    //Gridview选择添加图片
    private void setListener() {
        //添加点击时间
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The last grid position acts as the add cell: with adapter count c, index c-1 is
                // the add tap, and taps on other cells do nothing here. With MAX_COUNT 3, a count
                // of 4 makes true_count 3, and tapping position 3 shows the limit toast instead of
                // the source chooser.
                int true_count = adapterView.getCount() - 1;//获取数据真实长度
                if (i == true_count) {//点击添加图片
                    if (true_count == MAX_COUNT) {//添加图片已满
                        Toast.makeText(ContractEntryActivity.this, "最多添加" + MAX_COUNT + "张图片", Toast.LENGTH_LONG).show();
                    } else {
                        ShowDialog();
                    }
                }
            }
        });
    }

    private void initData() {
        // The grid starts with one drawable bitmap in mlist, which is why the item-click code
        // subtracts one from the adapter count.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.tg_pic_and_icon);
        mlist = new ArrayList<Bitmap>();
        mlist.add(bm);
        adapter = new GridViewAdapter(this, mlist, listener);
        gridView.setAdapter(adapter);
    }

    /*
     * 拍摄从相册获取
     * */
    public void ShowDialog() {
        // Item 0 picks from the gallery and item 1 launches the camera; the index, not the label,
        // selects the branch.
        final String[] sex = {"从本地获取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(ContractEntryActivity.this);
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                switch (arg1) {
                    case 0:
                        //从本地获取
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, ContractEntryActivity.CHOOSE_PICTURE);
                        break;
                    case 1:
                        //  拍照
                        try {
                            // The file is named after the current millisecond, so successive
                            // photos do not overwrite each other. They go into a fixed
                            // /sdcard/myImage folder that is created on demand.
                            String zp = System.currentTimeMillis() + ".jpg";
                            File file = new File("/sdcard/myImage");
                            if (!file.exists()) {
                                file.mkdirs();// 创建文件夹
                            }
                            image_path = file.getAbsolutePath() + File.separator + zp;
                            // The path is recorded at index 0 before the camera starts and is
                            // removed again if the camera does not return RESULT_OK.
                            // onActivityResult for TAKE_PICTURE decodes from image_path, so it
                            // must be set here.
                            imagepath.add(0,image_path);
                            // 把文件地址转换成Uri格式
                            File outFile = new File(image_path);
                            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri imageUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(ContractEntryActivity.this, "com.quaveto.bosshr.fileProvider", outFile);
                                imageCaptureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                imageUri = Uri.fromFile(outFile);
                            }
                            // EXTRA_OUTPUT makes the camera write the full image to outFile rather
                            // than return a thumbnail in the result Intent, so the result handler
                            // decodes from image_path.
                            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(imageCaptureIntent, ContractEntryActivity.TAKE_PICTURE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // bitmap stays null unless a branch decodes one, and only then is it appended to the grid.
        // imagepath is changed inside the branches, while the adapter is touched only at the end.
        Bitmap bitmap = null;
        try {
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    // In the gallery branch, a cancelled pick usually gives null data. getData
                    // then throws, and the catch below skips both the path and the bitmap.
                    Uri imageUri = data.getData();
                    String[] pojo = {MediaStore.Images.Media.DATA};
                    try {
                        bitmap = Utils.getBitmapFormUri(ContractEntryActivity.this, imageUri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Cursor cursor = getContentResolver().query(imageUri, pojo, null, null, null);
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        image_path = cursor.getString(columnIndex);
                        cursor.close();
                    } else {
                        image_path = imageUri.getPath();
                    }
                    imagepath.add(0,image_path);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TAKE_PICTURE && resultCode != RESULT_OK) {
                // The camera was cancelled or failed, so the path added before launch is removed
                // by value, since no photo was written there.
                imagepath.remove(image_path);
            } else if (requestCode == TAKE_PICTURE) {
                try {
                    try {
                        // The photo is decoded downsampled, then rotated by the angle
                        // Utils.getBitmapDegree reports. OutOfMemoryError is an Error, not an
                        // Exception, so it needs its own catch.
                        Bitmap bm = getBitmap(image_path);
                        int degree = Utils.getBitmapDegree(image_path);
                        bitmap = Utils.rotateBitmapByDegree(bm, degree);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (bitmap != null) {
                adapter.addData(bitmap);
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

    /**
     * inJustDecodeBounds is set and then cleared before decoding, so this is one full decode, not
     * a bounds probe. The decoder rounds inSampleSize 15 down to a power of two, 8. A 4000x3000
     * photo therefore comes back near 500x375, stored as RGB_565 at two bytes per pixel, about 375
     * KB.
     */
    public Bitmap getBitmap(String imagePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 15;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, opts);
    }

    @Override
    public void onClick(View view) {
        // Each date icon sets SELECT_TYPE so confirm knows the target field, and hides the soft
        // keyboard. The panel opens only while InputMethodManager.isActive() is true and the panel
        // is not already visible.
        if (view == imageContractTime) {
            SELECT_TYPE = ContractEntryActivity.CONTRACT_TYPE;
            InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (DateSelect.getVisibility() != View.VISIBLE)
                    showSelect();
            }
        } else if (view == imageAlarmContractTime) {
            SELECT_TYPE = ContractEntryActivity.ALARM_TYPE;
            InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (DateSelect.getVisibility() != View.VISIBLE)
                    showSelect();
            }
        } else if (view == iv_time) {
            SELECT_TYPE = ContractEntryActivity.TIME_SHOW;
            InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (DateSelect.getVisibility() != View.VISIBLE)
                    showSelect();
            }

        } else if (view == confirm) {
            // Confirm closes the panel and builds year-month-day text. The day is zero-padded here
            // (7 becomes '07'), while year and month are used as the wheels show them; the text
            // goes to the field SELECT_TYPE names.
            hideSelect();
            String yeark = wheelYear.getSelectedText();
            String markk = wheelMonth.getSelectedText();
            int day = Integer.parseInt(wheelDay.getSelectedText());
            String tag = "";
            if (day < 10) {
                tag = "0" + day;
            } else {
                tag = day + "";
            }
            if (SELECT_TYPE == ContractEntryActivity.CONTRACT_TYPE) {
                contractTime.setText(yeark + "-" + markk + "-" + tag);
            } else if (SELECT_TYPE == ContractEntryActivity.ALARM_TYPE) {
                contractAlarmTime.setText(yeark + "-" + markk + "-" + tag);
            } else if (SELECT_TYPE == ContractEntryActivity.TIME_SHOW) {
                tv_show_time.setText(yeark + "-" + markk + "-" + tag);
            }
        } else if (view == cancle) {
            hideSelect();
        } else if (view == btnSubmit) {
            // Fields are checked top-down, and only the first empty one is reported. Submission
            // starts only when all seven are filled.
            if(contractName.getText().toString().equals("")){
                ToastUtils.shortToast(this,"请选择劳动力");
            }else if(contractNum.getText().toString().equals("")){
                ToastUtils.shortToast(this,"请输入合同编码");
            }else if(name.getText().toString().equals("")){
                ToastUtils.shortToast(this,"请输入合同名称");
            }else if(edit_miao.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请填写工作描述");
            }else if(contractTime.getText().toString().equals("")){
                ToastUtils.shortToast(this,"请选择签订日期");
            }else if(contractAlarmTime.getText().toString().equals("")){
                ToastUtils.shortToast(this,"请选择结束日期");
            }else if(tv_show_time.getText().toString().equals("")){
                ToastUtils.shortToast(this,"请选择预警期限");
            }else {
                // With any attached path the request goes through the image route; with none, the
                // plain form route sends an empty attachment.
                if(imagepath.size()>0){
                    getimageData();
                }else{
                    submitData();
                }
            }

        } else if (view == leftImage) {
            finish();
        }
    }

    private void getimageData() {
        // Reuses the startTime captured earlier and takes a fresh endTime; getTokenUtils answers
        // on imagehandler with the session id in msg.obj.
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime,imagehandler);
    }

    //图片包含的提交
    private String url_ll = "";
    /**
     * Builds url_ll and starts ReferRepair with seven strings in a fixed order: worker id,
     * contract code, contract name, job, signing date, end date, warning date. doInBackground
     * forwards them by position, so the order must match.
     */
    Handler imagehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String code = (String) msg.obj;
            url_ll = Http.BASE_URL + "addnewcontract" + ";JSESSIONID=" + code;
            Log.e("imagepath:", imagepath.get(0));
            new ReferRepair().execute(id_cont,contractNum.getText().toString(),name.getText().toString(),
                    edit_miao.getText().toString(),contractTime.getText().toString()
                    ,contractAlarmTime.getText().toString(),tv_show_time.getText().toString());
        }
    };

    /**
     * Runs the upload with imagepath off the UI thread. On an exception it passes the error to
     * SingleOkHttpUtils.httpException and returns null; otherwise it parses the reply into a
     * CodeBean.
     */
    class ReferRepair extends AsyncTask<String, Void, CodeBean> {
        @Override
        protected CodeBean doInBackground(String... strings) {
            String resultData = "";
            try {
                resultData = SingleOkHttpUtils.okavatrMorePost2(ContractEntryActivity.this, url_ll,
                        imagepath, strings[0], strings[1], strings[2], strings[3],
                        strings[4], strings[5], strings[6]
                        );
                Log.e("GifHeaderParser", "提交图片:" + resultData);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ContractEntryActivity.this);
                return null;
            }
            return FastJsonTools.getBean(resultData, CodeBean.class);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(CodeBean account) {
            // Success requires resultcode equal to the string '0'. Any other reply, or null,
            // leaves the screen open with no message from this method.
            if (account != null && account.getResultcode().equals("0")) {
                ToastUtils.shortToast(ContractEntryActivity.this, "提交成功");
                EventBus.getDefault().post(new MessageEvent("contract"));
                ContractEntryActivity.this.finish();

            }

        }
    }

    private void submitData() {
        // Same token step as getimageData, but the session id arrives on handler, which calls
        // setData.
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(this, startTime, endTime, handler);
    }

    private void setData(String token) {
        // Posts the form fields with mobileLogin true and an empty attachment. The map keys are
        // the request parameter names the URL receives.
        final String url = Http.BASE_URL + "addnewcontract" + ";JSESSIONID=" + token;

        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        map.put("laborForceID",id_cont);
        map.put("contractCode", contractNum.getText().toString());
        map.put("contractName", name.getText().toString());
        map.put("job",edit_miao.getText().toString());
        map.put("contractSignedTime",contractTime.getText().toString());
        map.put("contractOverTime",contractAlarmTime.getText().toString());
        map.put("warningTime",tv_show_time.getText().toString());
        map.put("attachment","");
        LogUtils.getParamters(url, map);
        okhttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                // Each outcome callback, whether success, failure or error, dismisses the dialog
                // shown here.
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(ContractEntryActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String resultData) {
                dialog.dismiss();
                Log.e("resultData", resultData);
                try {
                    JSONObject jsonObject = new JSONObject(resultData);
                    // Success is nested: the outer resultcode and the inner
                    // resultobject.resultcode must both be '0'. Only then is endTime stored as
                    // 'updateTime', so the next token window starts from this submit. Then the
                    // server message is shown and a 'contract' event goes to EventBus subscribers
                    // before the screen closes. A parse failure or missing key lands in the catch.
                    String resultCode = jsonObject.getString("resultcode");
                    if ("0".equals(resultCode)) {
                        JSONObject object = jsonObject.getJSONObject("resultobject");
                        String code = object.getString("resultcode");
                        String message = object.getString("resultmessage");
                        if ("0".equals(code)) {
                            Utils.setlongSharedPreference(ContractEntryActivity.this, "updateTime", endTime);
                            Utils.showToast(ContractEntryActivity.this, message);
                            EventBus.getDefault().post(new MessageEvent("contract"));
                            ContractEntryActivity.this.finish();

                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(ContractEntryActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onError(String url, Exception e) {
                dialog.dismiss();
                Toast.makeText(ContractEntryActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                try {
                    // e.getMessage() can be null, so the toString call sits in its own try.
                    Log.e("result", e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }
    /**
     * Receives the session id as msg.obj, unlike handler2, which reads a Bundle.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String code = (String) msg.obj;
            setData(code);
        }
    };

    /**
     * Worker names shown in the picker, in the order the server returns them.
     */
    List<String> mOptionsItems = new ArrayList<>();
    OptionsPickerView pvCustomOptions;
    /**
     * Selected worker id, empty until a picker choice matches a name in map_add; both submit paths
     * send it as laborForceID.
     */
    private String id_cont="";
    /**
     * 自定义顶部布局
     **/
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen name is written first, then map_add is scanned for it to set id_cont;
                // choosing 'A' with map_add {A=12} sets id_cont to '12'. If no key matches,
                // id_cont keeps its previous value.
                contractName.setText((mOptionsItems.get(options1)));
                for (Map.Entry entry : map_add.entrySet()) {
                    String mapKey = entry.getKey().toString();
                    String mapValue = entry.getValue().toString();
                    if (mapKey.equals(contractName.getText().toString())) {
                        id_cont = mapValue;
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(24)
                .setTitleText("请选择类别")
                .isDialog(false)
                .build();
        pvCustomOptions.setPicker(mOptionsItems);//添加数据
    }

    /**
     * Keyed by worker name, so two workers with the same name collapse into one entry that holds
     * the id stored last.
     */
    private Map<String,String> map_add=new HashMap<>();
    // 获取人员
    class GetAuthMessage extends AsyncTask<String, Void, ContractBean> {
        /**
         * Posts to url with mobileLogin true and an empty userName and homeAddress, while the
         * loading dialog is shown, and parses the reply into a ContractBean.
         */
        @Override
        protected ContractBean doInBackground(String... strings) {
            String resultData = "";
            try {
                resultData = SingleOkHttpUtils.okSyncPost(ContractEntryActivity.this, url, "mobileLogin", "true",
                        "userName", "","homeAddress","");
                Log.e("获取人员", resultData);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ContractEntryActivity.this);
                return null;
            }
            return FastJsonTools.getBean(resultData, ContractBean.class);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected void onPostExecute(final ContractBean account) {
            loading.dismiss();
            // Here the result code is an int, unlike CodeBean's string. onPostExecute already runs
            // on the UI thread, so runOnUiThread runs the Runnable at once, and the lists are
            // filled before the picker is built and shown.
            if (account != null && account.getResultcode() == 0) {
                ContractEntryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mOptionsItems.clear();
                        for(int i=0;i<account.getResultobject().size();i++){
                            mOptionsItems.add(account.getResultobject() .get(i).getName());
                            map_add.put(account.getResultobject() .get(i).getName(),account.getResultobject() .get(i).getId());
                        }
                    }
                });
                initCustomOptionPicker();
                pvCustomOptions.show();
            }

        }
    }


}
