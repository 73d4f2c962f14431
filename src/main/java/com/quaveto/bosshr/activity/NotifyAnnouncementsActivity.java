/*
 * Shows a form for publishing a training notice, fills its choice pickers from server lists, and
 * submits the notice either as a plain form post or as a multipart upload with attached pictures.
 * Every server call first gets a session id through getTokenUtils, whose reply arrives on a
 * Handler that appends ";JSESSIONID=" plus that id to the endpoint address and then starts an
 * AsyncTask or a post. The pickers share state with the submit step through fields: id_address,
 * id_type and id_subject hold the server ids of the chosen county, category and subject, and
 * is_bt, is_job and is_ks hold "0" or "1" answers. Order matters: categories load in onCreate,
 * subjects can only be fetched after a category is chosen, and the county list only after the
 * first area menu is answered.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.GridViewAdapter;
import com.quaveto.bosshr.adapter.RangeSelectAdapter;
import com.quaveto.bosshr.bean.CityBean;
import com.quaveto.bosshr.bean.CodeBean;
import com.quaveto.bosshr.bean.PeType;
import com.quaveto.bosshr.bean.TrainIntentgridviewBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.PhotoPath;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CustomDatePicker;
import com.quaveto.bosshr.view.Loading_view;
import com.quaveto.bosshr.view.MyGridView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class NotifyAnnouncementsActivity extends Activity implements View.OnClickListener {
    private View main;
    private TextView title, tvRange;
    private ImageView leftImage, rightImage;
    private GridViewAdapter adapter;

    private EditText contractNum, description;
    private TextView tvAnnouncementTopic, tvDes;
    private MyGridView gridView;
    private Loading_view loading;
    private ListView rangeselectList;
    private RangeSelectAdapter rangeSelectAdapter;
    private SpotsDialog dialog;
    private ProgressDialog loadDialog;
    private Button btnSubmit;
    /**
     * The window passed with every session id request: startTime comes from the "updateTime"
     * shared preference and endTime from the clock. getTypeData2 refreshes both, while getTypeData
     * and getimageData refresh only endTime.
     */
    private long startTime, endTime;
    /**
     * id_address holds the server id of the chosen county, found by name in map_add; time seeds
     * the date picker in LLTime.
     */
    private String id_address = "", time = "";
    private OkhttpUtils okhttpUtils = new OkhttpUtils();
    /**
     * File paths of the pictures to upload, newest first, because both the gallery and the camera
     * paths are inserted at index 0. submitNotice takes the multipart path whenever this list is
     * not empty.
     */
    private List<String> imagepath = new ArrayList<>();
    private String image_path;
    /**
     * Request codes for startActivityForResult: the camera uses 1, and CHOOSE_PICTURE is never
     * assigned, so the gallery uses the int default 0.
     */
    private static int TAKE_PICTURE = 1;
    private static int CHOOSE_PICTURE;
    private String attachment = "";
    private CustomDatePicker customDatePicker1;
    /**
     * Grid limit checked in setListener: a tap on the last cell shows a limit toast once that
     * cell's index equals this value.
     */
    public static int MAX_COUNT = 3;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ismoney)
    TextView tvIsmoney;
    @BindView(R.id.tv_isjob)
    TextView tvIsjob;
    @BindView(R.id.tv_isks)
    TextView tvIsks;
    @BindView(R.id.tv_show1)
    TextView tvShow1;
    @BindView(R.id.tv_show2)
    TextView tvShow2;
    @OnClick(R.id.ll_show1)
    void llShow1(){
        showMenuDialog();
    }
    @OnClick(R.id.ll_show2)
    void llShow2(){
        // The county list is fetched only after tvShow1 no longer shows its placeholder text. The
        // request goes getTypeData2 to urlHandler to GetFan, and GetFan opens the picker when the
        // list arrives.
        if (tvShow1.getText().toString().equals("请选择")){
            ToastUtils.shortToast(this,"请先选择县");
        }else {
            getTypeData2("getCountyList");
        }

    }
    @OnClick(R.id.LL_type)
    void LLType(){
        // pvCustomOptions2 is built only after GetType succeeds, so a tap before the category list
        // loads does nothing.
        if (pvCustomOptions2 != null) {
            pvCustomOptions2.show();
        }
    }
    @OnClick(R.id.LL_subject)
    void LLSubject(){
        // Subjects are filtered by the chosen category id, so the subject list is fetched only
        // once tvType holds a category.
        if (tvType.getText().toString().equals("")){
            ToastUtils.shortToast(this,"请先选择培训类别");
        }else {
            getTypeData2("getTrainSubjectList");
        }

    }
    @OnClick(R.id.LL_time)
    void LLTime(){
        // Seeds the picker with today's date when no date is set, or with the shown date
        // otherwise. Formatting with "yyyy-MM-dd HH:mm" and keeping the part before the space
        // leaves only the yyyy-MM-dd part.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//设置日期格式
        String now = df.format(new Date());// new Date()为获取当前系统时间
         if (tvTime.getText().toString().equals("")){
             time = now.split(" ")[0];
         }else {
             time = tvTime.getText().toString();
         }
        customDatePicker1.show(time);
    }
    @OnClick(R.id.LL_js)
    void LLJs(){
        showMenuDialog2();
    }
    @OnClick(R.id.LL_money)
    void LLMoney(){
        // The index given to showMenuDialog3 picks which answer is set: 0 subsidy, 1 job
        // recommendation, 2 exam.
        showMenuDialog3(0);
    }
    @OnClick(R.id.LL_job)
    void LLJob(){
        showMenuDialog3(1);
    }
    @OnClick(R.id.LL_ks)
    void LLKs(){
        showMenuDialog3(2);
    }

    @BindView(R.id.LL_number)
    LinearLayout LL_number;
    @BindView(R.id.edit_show)
    EditText editText;
    /**
     * Called by the grid adapter with a cell position; pos is used directly as an index into
     * imagepath, so a position outside the list throws IndexOutOfBoundsException.
     */
    GridViewAdapter.onDeleteListener listener = new GridViewAdapter.onDeleteListener() {
        @Override
        public void delete(int pos) {
            Log.e("图片的删除地址", imagepath.get(pos));
            imagepath.remove(pos);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Binds the views that are looked up by hand (the others come from ButterKnife), sets the
     * header title, hides the right header image, and registers this activity as the click handler
     * for the back image and the submit button.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        rightImage.setVisibility(View.GONE);
        title.setText("培训通知");
        tvRange = (TextView) findViewById(R.id.tv_range);
        tvAnnouncementTopic = (TextView) findViewById(R.id.tv_announcement_topic);
        contractNum = (EditText) findViewById(R.id.contract_num);
        tvDes = (TextView) findViewById(R.id.tv_des);
        description = (EditText) findViewById(R.id.description);
        gridView = (MyGridView) findViewById(R.id.gridView);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        loading = new Loading_view(this, R.style.CustomDialog);

        // Seeds the session window from the stored "updateTime" value before any request is made.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        dialog = new SpotsDialog(this);
        rangeselectList = (ListView) findViewById(R.id.rang_select);

        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * The endpoint name travels with the request, and getTokenUtils returns it in the message
     * bundle under "type"; urlHandler uses it to choose which list to load.
     */
    private void getTypeData2(String url) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(NotifyAnnouncementsActivity.this, startTime, endTime, urlHandler, url);
    }

    /**
     * Only endTime is refreshed here, so startTime keeps the value from the last read. The session
     * id comes back on dataHandler, which calls setData.
     */
    private void getTypeData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(NotifyAnnouncementsActivity.this, startTime, endTime, dataHandler);
    }

    /**
     * Full endpoint addresses, session id included, built in urlHandler just before each list task
     * starts and read by that task in doInBackground.
     */
    private String url_city = "", url_type = "", url_subject = "";
    /**
     * Routes a session id reply by its "type" value: county list to GetFan, category list to
     * GetType, subject list to GetSubject. Any other type is ignored.
     */
    Handler urlHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String message = b.getString("id");
            String type = b.getString("type");
            if ("getCountyList".equals(type)) {
                url_city = Http.BASE_URL + "getCountyList;JSESSIONID=" + message;
                new GetFan().execute();//发布范围

            } else if ("getTrainingCategoryList".equals(type)) {
                url_type = Http.BASE_URL + "getTrainingCategoryList;JSESSIONID=" + message;
                new GetType().execute();

            } else if ("getTrainSubjectList".equals(type)) {
                url_subject = Http.BASE_URL + "getTrainSubjectList;JSESSIONID=" + message;
                new GetSubject().execute();
            }
        }
    };
    private String sessionId = "";
    /**
     * msg.obj carries the session id as a String; it is handed to setData, whose parameter name
     * notice_id stands for that session id.
     */
    Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = (String) msg.obj;
            setData(message);
        }
    };
    /**
     * what 1 stores the returned attachment and then starts the form submission; what 2 shows the
     * text carried in msg.obj.
     */
    Handler upProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // Logs the attachment held before this message replaces it.
                    Log.e("这是返回的问题", attachment);
                    attachment = (String) msg.obj;
                    getTypeData();
                    break;
                }
                case 2: {
                    String message = (String) msg.obj;
                    Utils.showToast(NotifyAnnouncementsActivity.this, message);
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void setData(String notice_id) {
        // Builds the form for the plain post. The "attachment" entry is sent as an empty string
        // and "scope" as a fixed county name.
        String url = Http.BASE_URL + "commitAddNotice" + ";JSESSIONID=" + notice_id;

        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");//标志

        map.put("scope", "蒲城县");//地址
        map.put("title", contractNum.getText().toString());
        map.put("attachment", "");//附件
        // Maps the scope label to server values, for example a tvJs text of "一般劳动力" gives
        // "general_labor". The "全部" choice, and any text other than the two named labels, sends
        // both values joined by a comma.
        if (tvJs.getText().toString().equals("一般劳动力")) {
            map.put("sendScope", "general_labor");
        } else if (tvJs.getText().toString().equals("贫困劳动力")) {
            map.put("sendScope", "poor_labor");
        } else {
            map.put("sendScope", "general_labor,poor_labor");
        }
        map.put("send_region_str", id_address);

        map.put("trainingSubject", id_subject);
        map.put("trainingCategory", id_type);
        map.put("trainingContent", description.getText().toString());
        map.put("trainingBegindate", tvTime.getText().toString());
        // These three are "0" or "1" from showMenuDialog3, where 0 means the first menu item "否"
        // and 1 means "是".
        map.put("isSubsidies", is_bt);//	是否提供补助
        map.put("trainingTest", is_ks);//	是否组织考试
        map.put("recommendedWork", is_job);

        // May be empty: onClick lets an empty amount through when the amount row is hidden, which
        // happens when the subsidy answer is "否".
        map.put("trainingSubsidies", editText.getText().toString());
        LogUtils.getParamters(url, map);
        // BeforeCallBack shows the SpotsDialog, and each outcome callback dismisses it before
        // reporting.
        okhttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();
                Toast.makeText(NotifyAnnouncementsActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String result) {
                dialog.dismiss();
                Log.e("resultData", result);
                try {
                    JSONObject json = new JSONObject(result);
                    String resultcode = json.getString("resultcode");
                    // Any resultcode other than "0" ends here with the server's resultmessage;
                    // optString gives an empty string when that key is missing.
                    if (!"0".equals(resultcode)) {
                        Utils.showToast(NotifyAnnouncementsActivity.this, json.optString("resultmessage"));
                        return;
                    }
                    JSONObject resultobject = json.getJSONObject("resultobject");
                    String add_result = resultobject.getString("add_result");
                    String add_message = resultobject.getString("add_message");
                    // A refused request shows the server message. The screen closes only when
                    // add_result is "0"; any other result shows the returned message, and a parse
                    // error shows a general error message.
                    if ("0".equals(add_result)) {
                        Utils.showToast(NotifyAnnouncementsActivity.this, add_message);
                        finish();
                    } else {
                        Utils.showToast(NotifyAnnouncementsActivity.this, add_message);
                    }
                } catch (Exception e) {
                    Toast.makeText(NotifyAnnouncementsActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String result, Exception e) {
                dialog.dismiss();
                // The toast appears in every case, including when this logging throws, for
                // example when the exception has no message.
                try {
                    Log.e("result", e.getMessage().toString());
                    Toast.makeText(NotifyAnnouncementsActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    Toast.makeText(NotifyAnnouncementsActivity.this, "系统异常", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Built when their lists load: options for the county list, options2 for categories, options3
     * for subjects. Each stays null until its first load.
     */
    OptionsPickerView pvCustomOptions, pvCustomOptions2, pvCustomOptions3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify_announcements_activity);
        findViews();
        initData();
        setListener();
        getTypeData2("getTrainingCategoryList");//获取培训类别
        ButterKnife.bind(this);
        initDatePicker();
    }

    private void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last cell acts. Example: with four cells, first is 3, which
                // equals MAX_COUNT, so the limit toast shows; with two cells, first is 1, so the
                // picture source dialog opens.
                int first = parent.getCount() - 1;
                if (position == first) {
                    if (first == MAX_COUNT) {
                        Toast.makeText(NotifyAnnouncementsActivity.this, "最多添加" + MAX_COUNT + "张图片", Toast.LENGTH_LONG).show();
                    } else {
                        ShowDialog();
                    }
                }
            }
        });
        rangeselectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvShow2.setText(rangeSelectAdapter.getItem(position).getName());
                rangeselectList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Bitmaps handed to the grid adapter, starting with one bundled drawable placed by initData.
     */
    private List<Bitmap> mlist;

    /**
     * Decodes the bundled drawable and gives it to the adapter as the only starting grid item;
     * later pictures are added through adapter.addData.
     */
    private void initData() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.tg_pic_and_icon);
        mlist = new ArrayList<Bitmap>();
        mlist.add(bitmap);
        adapter = new GridViewAdapter(this, mlist, listener);
        gridView.setAdapter(adapter);
    }

    /**
     * Same session request as getTypeData, but the reply goes to imagehandler so the multipart
     * upload runs instead of the plain post.
     */
    private void getimageData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(NotifyAnnouncementsActivity.this, startTime, endTime, imagehandler);
    }

    private String urls = "", url_ll = "";
    /**
     * Builds url_ll for the multipart submit and also stores a county list address in the urls
     * field. Reading imagepath.get(0) is safe only because submitNotice calls getimageData when
     * the list holds at least one path.
     */
    Handler imagehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = (String) msg.obj;

            String urls = Http.BASE_URL + "uploadfilereturnurl" + ";JSESSIONID=" + message;
            NotifyAnnouncementsActivity.this.urls = Http.BASE_URL + "getCountyList" + ";JSESSIONID=" + message;
            url_ll = Http.BASE_URL + "commitAddNotice" + ";JSESSIONID=" + message;
            Log.e("imagepath:", imagepath.get(0));
            // ReferRepair reads these eleven values by position, params[0] to params[10], so their
            // order must match SingleOkHttpUtils.okavatrMorePost.
            new ReferRepair().execute(contractNum.getText().toString(), tvJs.getText().toString(), id_address, id_subject, id_type, description.getText().toString(), tvTime.getText().toString(), is_bt, is_ks, is_job, editText.getText().toString());
        }
    };

    @Override
    public void onClick(View v) {
        if (v == leftImage) {
            finish();
        } else if (v == rightImage) {
            Utils.showToast(NotifyAnnouncementsActivity.this, "点击左侧图片");
        } else if (v == btnSubmit) {
            // The field checks below always run. When they pass, the multipart path runs if
            // pictures are attached, and the plain form post runs otherwise.
            if (tvShow2.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请选择区域");
            } else if (contractNum.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请填写公告主题");
            } else if (tvType.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请选择培训类别");
            } else if (tvSubject.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请选择培训科目");
            } else if (tvTime.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请选择培训时间");
            } else if (description.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请填写公告内容描述");
            } else if (tvIsmoney.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请选择是否有补贴");
            } else if (tvIsjob.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请选择是否推荐工作");
            } else if (tvIsks.getText().toString().equals("")) {
                ToastUtils.shortToast(this, "请选择是否考试");
            } else if (editText.getText().toString().equals("")){
                if (LL_number.getVisibility()==View.VISIBLE){
                    ToastUtils.shortToast(this, "请填写补贴金额");
                }else {
                    submitNotice();
                }
            } else {
                submitNotice();
            }
        }
    }

    /**
     * Chooses the multipart upload when pictures are attached and the plain form post otherwise;
     * both start with a session id request.
     */
    private void submitNotice() {
        if (imagepath.size() > 0) {
            getimageData();
        } else {
            getTypeData();
        }
    }

    /**
     * Item 0 opens the gallery picker with request code CHOOSE_PICTURE, and item 1 opens the
     * camera with request code TAKE_PICTURE.
     */
    public void ShowDialog() {
        String[] items = new String[]{"从本地获取", "拍照"};
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent openAlbumIntent = new Intent(
                                Intent.ACTION_PICK);
                        openAlbumIntent.setType("image/*");
                        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                        break;
                    case 1:
                        try {
                            // The camera writes to a file named after the current milliseconds in
                            // a fixed folder. The path goes into imagepath before the camera
                            // starts, and it is removed if starting throws here, or in
                            // onActivityResult when the camera does not return RESULT_OK.
                            String imageName = System.currentTimeMillis() + ".jpg";
                            File folder = new File("/sdcard/myImage");//myImage为文件夹名
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }
                            image_path = folder.getAbsolutePath() + File.separator + imageName;
                            imagepath.add(0, image_path);
                            File file = new File(image_path);
                            Intent openCameraIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri uri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Log.e("使用的手机:", "7.0以上");
                                uri = Uri.fromFile(file);
                            } else {
                                Log.e("使用的手机:", "7.0以下");
                                uri = Uri.fromFile(file);
                            }
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(openCameraIntent, TAKE_PICTURE);
                        } catch (Exception e) {
                            imagepath.remove(image_path);
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Bitmap stampBitmap = null;
            // CHOOSE_PICTURE is 0. If the picker is cancelled, data is null, so data.getData()
            // throws and the inner catch skips adding a path.
            if (requestCode == CHOOSE_PICTURE) {
                try {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    try {
                        // Gallery pictures are decoded downscaled. The file path is resolved
                        // separately, and that path is what gets uploaded.
                        stampBitmap = Utils.getBitmapFormUri(NotifyAnnouncementsActivity.this, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    image_path = PhotoPath.getImageAbsolutePath(this, selectedImage);
                    imagepath.add(0, image_path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TAKE_PICTURE) {
                // On cancel, removes the path added before launch. Decoding is still tried, and
                // only a bitmap that is actually decoded reaches the grid.
                if (resultCode != RESULT_OK) {
                    imagepath.remove(image_path);
                }
                try {
                    try {
                        // Decodes a reduced copy with getBitmap and rotates it by the angle that
                        // Utils reads from the file, so the preview stands upright.
                        stampBitmap = Utils.rotateBitmapByDegree(getBitmap(image_path), Utils.getBitmapDegree(image_path));
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The grid gets a new cell only for a decoded bitmap; the path list is kept separately
            // and is what gets uploaded.
            if (stampBitmap != null) {
                adapter.addData(stampBitmap);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int a = 0; a < imagepath.size(); a++) {
            Log.e("图片的地址", imagepath.get(a));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 从文件路径解码缩小后的图片
     */
    public Bitmap getBitmap(String url) {
        // inJustDecodeBounds is set back to false before decoding, so the call returns pixels from
        // a single decode at sample size 15. BitmapFactory rounds that down to the power of two 8,
        // so a 4000x3000 image decodes to 500x375, and RGB_565 stores it in 2 bytes per pixel,
        // 375,000 bytes. decodeFile returns null when the file cannot be decoded.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        int wrong = 15;
        opt.inSampleSize = wrong;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(url, opt);
    }

    /**
     * Reuses one ProgressDialog for every call and only updates its message. The key listener
     * consumes the back key, so only dismissDialog closes it.
     */
    public void showLoadDialog(String message) {
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(NotifyAnnouncementsActivity.this);
            loadDialog.setMessage(message);
            loadDialog.show();
        } else {
            loadDialog.setMessage(message);
            loadDialog.show();
        }
        loadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int arg1,
                                 KeyEvent arg2) {
                // 拦截返回键
                if (arg1 == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Safe to call before showLoadDialog has run, since it checks for a missing or hidden dialog
     * first.
     */
    public void dismissDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Uploads the attached picture files and the form fields in one multipart request to url_ll. A
     * network exception is passed to SingleOkHttpUtils.httpException and gives a null bean, which
     * onPostExecute ignores apart from closing the dialog.
     */
    class ReferRepair extends AsyncTask<String, Void, CodeBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadDialog("提交中...");
        }

        @Override
        protected CodeBean doInBackground(String... params) {
            String result = "";
            try {
                result = SingleOkHttpUtils.okavatrMorePost(NotifyAnnouncementsActivity.this, url_ll, imagepath, params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], params[8], params[9],params[10]);
                Log.e("GifHeaderParser", "提交图片:" + result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, NotifyAnnouncementsActivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, CodeBean.class);
        }

        @Override
        protected void onPostExecute(CodeBean bean) {
            dismissDialog();
            if (bean == null) {

            } else if (bean.getResultcode().equals("0")) {
                ToastUtils.shortToast(NotifyAnnouncementsActivity.this, "提交成功");
                NotifyAnnouncementsActivity.this.finish();

            } else {
                ToastUtils.shortToast(NotifyAnnouncementsActivity.this, bean.getResultmessage());
            }
        }

    }
    private String id_subject = "";
    /**
     * Loads every subject, records each name-to-id pair in map_subject, and lists only the names
     * whose categoryId equals id_type, the chosen category.
     */
    class GetSubject extends AsyncTask<String, Void, TrainIntentgridviewBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected TrainIntentgridviewBean doInBackground(String... params) {
            String result = "";

            try {
                result = SingleOkHttpUtils.okSyncPost(NotifyAnnouncementsActivity.this, url_subject, "mobileLogin", "true");
                Log.e("获取培训科目", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, NotifyAnnouncementsActivity.this);
                return null;
            }
            TrainIntentgridviewBean bean = FastJsonTools.getBean(result,
                    TrainIntentgridviewBean.class);
            return bean;
        }

        @Override
        protected void onPostExecute(final TrainIntentgridviewBean bean) {
            loading.dismiss();
            if (bean == null) {

            } else if (bean.getResultcode() == 0) {
                // onPostExecute already runs on the main thread, so runOnUiThread runs this block
                // at once. That is why mOptionsItems3 is filled before initCustomOptionPicker3
                // reads it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mOptionsItems3.clear();
                        for(int i=0;i<bean.getResultobject().size();i++){
                            Log.e("这些id啊",id);
                            map_subject.put(bean.getResultobject().get(i).getSubjectName(),bean.getResultobject().get(i).getId());
                            if (bean.getResultobject().get(i).getCategoryId().equals(id_type)){
                                mOptionsItems3.add(bean.getResultobject().get(i).getSubjectName());
                            }
                        }
                    }
                });
                initCustomOptionPicker3();
                pvCustomOptions3.show();
            }
        }

    }

    /**
     * Server id of the chosen category, looked up by name in map; GetSubject filters with it.
     */
    private String id_type = "";//培训类别

    /**
     * Loads the category list once from onCreate, fills mOptionsItems2 and map, and then builds
     * pvCustomOptions2. It does not open the picker; LLType does that.
     */
    class GetType extends AsyncTask<String, Void, PeType> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected PeType doInBackground(String... params) {
            String result = "";

            try {
                result = SingleOkHttpUtils.okSyncPost(NotifyAnnouncementsActivity.this, url_type, "mobileLogin", "true");
                Log.e("获取培训类别", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, NotifyAnnouncementsActivity.this);
                return null;
            }
            PeType bean = FastJsonTools.getBean(result,
                    PeType.class);
            return bean;
        }

        @Override
        protected void onPostExecute(final PeType bean) {
            if (bean == null) {

            } else if (bean.getResultcode().equals("0")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Items are appended without clearing the list first.
                        for(int i=0;i<bean.getResultobject().size();i++){
                            mOptionsItems2.add(bean.getResultobject().get(i).getCategoryName());
                            map.put(bean.getResultobject().get(i).getCategoryName(),bean.getResultobject().get(i).getCategoryId());
                        }
                    }
                });
                initCustomOptionPicker2();
            }
        }

    }

    /**
     * Loads the county list, replaces mOptionsItems with the county names, records name-to-id
     * pairs in map_add, and then builds and opens the county picker.
     */
    class GetFan extends AsyncTask<String, Void, CityBean> {

        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();

        }

        @Override
        protected CityBean doInBackground(String... params) {
            String result = "";

            try {
                result = SingleOkHttpUtils.okSyncPost(NotifyAnnouncementsActivity.this, url_city, "mobileLogin", "true");
                Log.e("获取发布范围", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, NotifyAnnouncementsActivity.this);
                return null;
            }
            CityBean bean = FastJsonTools.getBean(result,
                    CityBean.class);
            return bean;
        }

        @Override
        protected void onPostExecute(final CityBean bean) {
            loading.dismiss();
            if (bean == null) {

            } else if (bean.getResultcode().equals("0")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mOptionsItems.clear();
                        for(int i=0;i<bean.getResultobject().size();i++){
                            mOptionsItems.add(bean.getResultobject().get(i).getName());
                            map_add.put(bean.getResultobject().get(i).getName(),bean.getResultobject().get(i).getId());
                        }
                    }
                });
                initCustomOptionPicker();
                pvCustomOptions.show();
            }
        }

    }

    /**
     * County name to server id; initCustomOptionPicker reads it to set id_address.
     */
    private Map<String, String> map_add = new HashMap<>();
    /**
     * Cleared when a category is confirmed, and logged in GetSubject.
     */
    private String id = "";
    List<String> mOptionsItems = new ArrayList<>();
    /**
     * Rebuilt on every county list load. A selection shows the county name, then scans map_add for
     * the entry whose key equals that name to set id_address. When names repeat, the map holds
     * only the last id put for that name.
     */
    private void initCustomOptionPicker() {
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                tvShow2.setText(mOptionsItems.get(options1));
                 //地址map中存在的数据时
                for (Map.Entry<String, String> entry : map_add.entrySet()) {
                    String keys = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    if (keys.equals(tvShow2.getText().toString())){
                        id_address = value;
                    }
                }



            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvAdd = (TextView) v.findViewById(R.id.tv_cancel);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData triggers onOptionsSelect with the current wheel position; the
                        // cancel button only dismisses, so nothing changes.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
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
        pvCustomOptions.setPicker(mOptionsItems);
    }
    List<String> mOptionsItems2 = new ArrayList<>();
    private void initCustomOptionPicker2() {
        // On selection, shows the category name and finds its id in map by an equal key scan.
        pvCustomOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                tvType.setText(mOptionsItems2.get(options1));
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String keys = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    if (keys.equals(tvType.getText().toString())){
                        id_type = value;
                    }
                }

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvAdd = (TextView) v.findViewById(R.id.tv_cancel);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming a category clears the shown subject and the subject list. The
                        // next subject tap must reload subjects for the new category, and
                        // submission stays blocked until a subject is chosen again.
                        pvCustomOptions2.returnData();
                        pvCustomOptions2.dismiss();
                        id = "";
                        tvSubject.setText("");
                        mOptionsItems3.clear();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions2.dismiss();
                    }
                });
            }
        })
                .setContentTextSize(24)
                .setTitleText("请选择类别")
                .isDialog(false)
                .build();
        pvCustomOptions2.setPicker(mOptionsItems2);
    }
    List<String> mOptionsItems3 = new ArrayList<>();
    private void initCustomOptionPicker3() {
        // On selection, shows the subject name and sets id_subject from map_subject by name. That
        // map holds the subjects of every category, but only names of the chosen category can be
        // selected.
        pvCustomOptions3 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                tvSubject.setText(mOptionsItems3.get(options1));
                for (Map.Entry<String, String> entry : map_subject.entrySet()) {
                    String keys = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    if (keys.equals(tvSubject.getText().toString())){
                        id_subject = value;
                    }
                }


            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvAdd = (TextView) v.findViewById(R.id.tv_cancel);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions3.returnData();
                        pvCustomOptions3.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions3.dismiss();
                    }
                });
            }
        })
                .setContentTextSize(24)
                .setTitleText("请选择类别")
                .isDialog(false)
                .build();
        pvCustomOptions3.setPicker(mOptionsItems3);
    }

    private void initDatePicker() {

        // Starts with an empty date, so submission is blocked until a date is chosen and LLTime
        // seeds the picker with today.
        tvTime.setText("");
        // Dates can be picked from the earliest bound up to the end of 2050, so an upcoming
        // training day can be chosen. Only the yyyy-MM-dd part before the space is kept.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tvTime.setText(time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }


    private void showMenuDialog() {
        // A single fixed item; choosing it unlocks the county list in llShow2.
        int mCurrentDialogStyle = R.style.QMUI_Dialog;
        final String[] items = new String[]{"蒲城县"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvShow1.setText(items[which]);
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle).show();
    }
    private void showMenuDialog2() {
        int mCurrentDialogStyle = R.style.QMUI_Dialog;
        // setData turns "全部" into both scope values.
        final String[] items = new String[]{"全部","一般劳动力","贫困劳动力"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvJs.setText(items[which]);
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle).show();
    }
    /**
     * Each is the chosen menu index as a string: "否" gives "0" and "是" gives "1". They stay empty
     * until answered; onClick checks the matching text views before any submit.
     */
    private String is_bt="",is_job="",is_ks="";
    // 0：是否有补贴，1：是否推荐工作，2：是否考试
    private void showMenuDialog3(final int type) {
        int mCurrentDialogStyle = R.style.QMUI_Dialog;
        final String[] items = new String[]{"否","是"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The subsidy answer also shows or hides the amount row, which decides
                        // whether onClick demands an amount.
                        if (type==0){
                            if (which==0){
                                LL_number.setVisibility(View.GONE);
                            }else {
                                LL_number.setVisibility(View.VISIBLE);
                            }
                            tvIsmoney.setText(items[which]);
                            is_bt = which+"";
                        }else if (type==1){
                            tvIsjob.setText(items[which]);
                            is_job = which+"";
                        }else if (type==2){
                            tvIsks.setText(items[which]);
                            is_ks = which+"";
                        }

                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle).show();
    }
    /**
     * Category name to server id, filled by GetType and read by the category picker to set
     * id_type.
     */
    private HashMap<String,String> map = new HashMap<>();
    /**
     * Subject name to server id for every loaded subject, filled by GetSubject and read by the
     * subject picker to set id_subject.
     */
    private HashMap<String,String> map_subject = new HashMap<>();

}
