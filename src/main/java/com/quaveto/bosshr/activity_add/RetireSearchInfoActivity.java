/*
 * Shows one employee's retirement warning fetched from the server and lets the user set a new
 * status and warning date, then saves them. Each request starts in getTypeData, which asks
 * getTokenUtils.getSessionIds for a session and names the request. The handler then builds the
 * shared url with that session and starts GetListNotice for "getWarningRetireShow" or SaveData for
 * anything else. btn sets typeShow before requesting the save, and SaveData reads it in the
 * background. After a successful save, a static dialog is shown and a timer closes the screen and
 * posts an EventBus event 2000 ms later.
 */
package com.quaveto.bosshr.activity_add;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.base.RetireInfoBean;
import com.quaveto.bosshr.bean.CodeNotBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CustomDatePicker;
import com.quaveto.bosshr.view.CustomDatePicker3;
import com.quaveto.bosshr.view.Loading_view;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class RetireSearchInfoActivity extends BaseActivity {

    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.select_item)
    LinearLayout litemSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.wranType)
    TextView wranType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.w)
    CardView w;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg_button)
    RadioGroup rgButton;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cardview)
    CardView cardView;
    /**
     * Status code sent by SaveData: "2" for "延迟退休", "3" for "正常退休"; btn sets it just before
     * starting the save.
     */
    private String typeShow = "";
    /**
     * Overwritten by the handler on every message and read later by whichever AsyncTask that
     * message started.
     */
    private String url = "";
    /**
     * Range passed to getSessionIds: start comes from the stored "updateTime" preference, end is
     * the current clock.
     */
    private long startTime;
    private long endTime;
    private Loading_view loading;
    private String time;
    /**
     * Static so that showCompleteDialog can create it and the save timer can dismiss it; both this
     * field and tipTextView are set back to null once it is dismissed.
     */
    private static Dialog ProgressDialog;
    private static android.widget.TextView tipTextView;
    /**
     * Built in initDatePicker, which init runs last; time() calls show on it, so it must exist
     * before ll_show can be clicked.
     */
    private CustomDatePicker3 customDatePicker1;

    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }

    @OnClick(R.id.ll_show)
    void time(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//设置日期格式
        String now = df.format(new Date());// new Date()为获取当前系统时间
        // With no date shown, the picker opens at today. Otherwise it opens at the date shown.
        if (tvTime.getText().toString().equals("")) {
            // now has the form "yyyy-MM-dd HH:mm", so the part before the space is the date alone,
            // which matches what the picker writes into tvTime.
            time = now.split(" ")[0];
        } else {
            time = tvTime.getText().toString();
        }
        customDatePicker1.show(time);
    }

    @OnClick(R.id.btnSubmit)
    void btn(){
        // tvType only gets one of these two texts from the radio listener in init; until a button
        // is checked neither matches, a toast is shown and no request is sent.
        if (tvType.getText().toString().equals("延迟退休")) {
            typeShow = "2";
        } else if (tvType.getText().toString().equals("正常退休")) {
            typeShow = "3";
        } else {
            ToastUtils.shortToast(this, "请选择预警状态");
            return;
        }
        // The handler sends every request name other than "getWarningRetireShow" to SaveData.
        getTypeData("singleWarningRetireSave");
    }

    @OnClick(R.id.choose)
    void choose(){
        // Shows the status choices; the radio listener in init then fills tvType.
        litemSelect.setVisibility(View.VISIBLE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("退休预警");
        loading = new Loading_view(mContext, R.style.CustomDialog);
        ivDate.setImageResource(R.drawable.warning_bar_icon);
        // Opens DaRecordInfoActivity for the same record, passing on this screen's own "id" extra.
        ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,DaRecordInfoActivity.class);
                intent.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });

        // Loads the details as soon as the screen starts; the reply fills the views in
        // GetListNotice.onPostExecute.
        getTypeData("getWarningRetireShow");

        // rb_one picks "延迟退休" and shows cardView, rb_two picks "正常退休" and hides it; the text and
        // icons are swapped so that only the checked option looks selected.
        rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_one:
                        rbOne.setTextColor(Color.parseColor("#5295FE"));
                        rbTwo.setTextColor(Color.parseColor("#666666"));

                        imageOne.setImageResource(R.drawable.warning_btn_selected);
                        imageTwo.setImageResource(R.color.white);
                        tvType.setText("延迟退休");
                        cardView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_two:
                        rbOne.setTextColor(Color.parseColor("#666666"));
                        rbTwo.setTextColor(Color.parseColor("#5295FE"));

                        imageOne.setImageResource(R.color.white);
                        tvType.setText("正常退休");
                        imageTwo.setImageResource(R.drawable.warning_btn_selected);
                        cardView.setVisibility(View.GONE);
                        break;

                }
            }
        });
        initDatePicker();
    }

    /**
     * The handler reads the session id back under "id" and this request name under "type" from the
     * message data.
     */
    private void getTypeData(String urlType){
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, urlType);
    }

    /**
     * Chooses the endpoint from the "type" value and appends the session as ";JSESSIONID=" to the
     * path before starting the matching task.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String sessionID = data.getString("id");
            if (data.getString("type").equals("getWarningRetireShow")) {
                url = Http.BASE_URL + "getWarningRetireShow" + ";JSESSIONID="
                        + sessionID;
                new GetListNotice().execute();
            } else {
                url = Http.BASE_URL + "singleWarningRetireSave" + ";JSESSIONID="
                        + sessionID;
                // The date currently shown in tvTime becomes params[0], the retiredEarlyWarning
                // value of the save.
                new SaveData().execute(tvTime.getText().toString());
            }
        }
    };
    /**
     * Posts the "id" extra and parses the reply into RetireInfoBean; a failed call returns null
     * after httpException has handled the error.
     */
    class GetListNotice extends AsyncTask<String, Void, RetireInfoBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected RetireInfoBean doInBackground(String... params) {
            String result;
            try {
                result = SingleOkHttpUtils.okSyncPost(
                        RetireSearchInfoActivity.this, url, "mobileLogin", "true", "id",getIntent().getStringExtra("id"));
                Log.e("获取退休预警列表详情",result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, RetireSearchInfoActivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, RetireInfoBean.class);
        }

        @Override
        protected void onPostExecute(RetireInfoBean result) {
            loading.dismiss();
            // Views are filled only when resultcode is 0 and a result object exists; otherwise the
            // loading view is simply closed.
            if (result != null && result.getResultcode() == 0) {
                if(result.getResultobject()!=null){
                    wranType.setText(result.getResultobject().getAlarmType());
                    tvName.setText(result.getResultobject().getName());
                    tvDate.setText(result.getResultobject().getBirthday());
                    age.setText(result.getResultobject().getAge());

                    // Once set, this date is where time() opens the picker.
                    tvTime.setText(result.getResultobject().getRetiredEarlyWarning());

                }

            }
        }
    }

    /**
     * Posts id, status (typeShow) and the chosen date, and parses the reply into CodeNotBean.
     */
    class SaveData extends AsyncTask<String, Void, CodeNotBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected CodeNotBean doInBackground(String... params) {
            String result;
            try {
                result = SingleOkHttpUtils.okSyncPost(
                        RetireSearchInfoActivity.this, url, "mobileLogin", "true",
                        "id", getIntent().getStringExtra("id"),
                        "status", typeShow,
                        "retiredEarlyWarning", params[0]
                        );
                Log.e("保存预警",result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, RetireSearchInfoActivity.this);
                // Returning null skips the success dialog, so the screen stays open.
                return null;
            }
            return FastJsonTools.getBean(result,
                    CodeNotBean.class);
        }

        @Override
        protected void onPostExecute(CodeNotBean result) {
            loading.dismiss();
            // Success is resultcode 0; the dialog stays up for 2000 ms before the timer task runs.
            if (result != null && result.getResultcode()==0) {
                showCompleteDialog(RetireSearchInfoActivity.this,"修改成功!");
                // The timer fires once; cancel ends it. Its task closes the activity, dismisses
                // and clears the static dialog, then posts "fsd" on the default EventBus for its
                // subscribers.
                final Timer t = new Timer();
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        finish();
                        ProgressDialog.dismiss();
                        ProgressDialog = null;
                        tipTextView = null;
                        t.cancel();
                        EventBus.getDefault().post("fsd");
                    }
                }, 2000);
            }
        }
    }

    // 初始化时间
    private void initDatePicker() {
        // Picker range is 1900-01-01 00:00 up to 100 years after the moment this runs; a date
        // that is not after that moment is refused with "时间".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//设置日期格式
        String now = df.format(new Date());// new Date()为获取当前系统时间
        // Clears the date field, so time() opens the picker at today until a server date arrives.
        tvTime.setText("");

        // "时间" comes back instead of a date when the choice is refused, and a toast is shown;
        // otherwise only the date part before the space is kept.
        customDatePicker1 = new CustomDatePicker3(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (time.equals("时间")) {
                    ToastUtils.shortToast(RetireSearchInfoActivity.this, "退休预警时间必须大于当前时间");
                } else {
                    tvTime.setText(time.split(" ")[0]);
                }
            }
        }, "1900-01-01 00:00", now);
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * Inflates toast_motify_succeed, puts the message in it and keeps both the dialog and its text
     * view in static fields so the save timer can close them. Back presses and outside touches do
     * not cancel it.
     */
    public static void showCompleteDialog(Context context,String message) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View dialogView = mInflater.inflate(R.layout.toast_motify_succeed,
                null);
        tipTextView = (TextView) dialogView.findViewById(R.id.tv_toast_content);
        tipTextView.setText(message);

        ProgressDialog = new Dialog(context, R.style.MyDialogStyle);

        ProgressDialog.setCancelable(false);
        ProgressDialog.setCanceledOnTouchOutside(false);
        ProgressDialog.setContentView(dialogView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window diaWindow = ProgressDialog.getWindow();
        WindowManager.LayoutParams params = diaWindow.getAttributes();
        // The window is set to fixed pixel sizes of 720 by 780 with a y offset of -150, centred
        // horizontally.
        params.width = 720;
        params.height = 780;
        params.y = -150;
        diaWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        diaWindow.setAttributes(params);
        ProgressDialog.show();
    }
    @Override
    protected int getResourcesId() {
        return R.layout.activity_retire_search_info;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
