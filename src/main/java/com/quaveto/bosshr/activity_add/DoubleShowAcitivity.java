/*
 * Shows one retirement warning record and lets the user save a new warning status and date for it.
 * Each server call takes two steps. getTypeData first asks getTokenUtils.getSessionIds for a
 * session id, passing the handler and a type string; the handler then builds url with that id and
 * starts GetListNotice to load the record or SaveData to store it. The url and typeShow fields are
 * shared between these steps, so each must be set before the task that reads it runs. Both tasks
 * take the record id from the launching intent's "id" extra.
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

public class DoubleShowAcitivity extends BaseActivity {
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
     * Built in initDatePicker and opened by time(); its result handler writes the chosen date back
     * into tvTime.
     */
    private CustomDatePicker3 customDatePicker1;
    /**
     * Time window passed to getSessionIds: startTime is the long stored under the "updateTime"
     * preference, and endTime is the moment of the request.
     */
    private long startTime;
    private long endTime;
    /**
     * Status code sent by SaveData: "2" or "3", chosen in btn() from tvType's text.
     */
    private String typeShow = "";
    /**
     * Assigned by the handler just before a task starts and read in doInBackground, so the last
     * request routed through the handler decides the endpoint.
     */
    private String url="";

    /**
     * Static so the static showCompleteDialog can set them; SaveData's timer nulls both after
     * dismissing the dialog.
     */
    private static TextView tipTextView;
    private static Dialog ProgressDialog;
    private Loading_view loading;


    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @OnClick(R.id.ll_show)
    void time() {
        String data = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // If no date is shown, the picker opens at today's date, taking the part of "yyyy-MM-dd
        // HH:mm" before the space. Otherwise it opens at the date shown.
        if (tvTime.getText().toString().equals("")) {
            time = data.split(" ")[0];
        } else {
            time = tvTime.getText().toString();

        }
      customDatePicker1.show(time);

    }

    @OnClick(R.id.btnSubmit)
    void btn() {
        // The label is the only input here. tvType is set by the radio listener or by choose(),
        // and any other text stops the save with a toast: "延迟退休" maps to status "2" and "正常退休"
        // maps to "3".
        if (tvType.getText().toString().equals("延迟退休")) {
            typeShow = "2";
        } else if (tvType.getText().toString().equals("正常退休")) {
            typeShow = "3";
        } else {
            ToastUtils.shortToast(DoubleShowAcitivity.this, "请选择预警状态");
            return;
        }
        // Only starts the session request; the save itself runs once the handler receives the
        // reply for this type.
        getTypeData("publicWarningRetireSave");

    }



    @Override
    protected int getResourcesId() {
        return R.layout.activity_retire_search_info;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }


    /**
     * Receives the reply started by getTypeData. The Bundle must carry "id", which is appended as
     * ;JSESSIONID=, and "type". Only "getPublicWarningRetireShow" loads the record; any other type
     * goes to the save branch.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String id = bundle.getString("id");

            if (bundle.getString("type").equals("getPublicWarningRetireShow")) {
                url = Http.BASE_URL + "getPublicWarningRetireShow;JSESSIONID=" + id;
                new GetListNotice().execute();
            } else {
                url = Http.BASE_URL + "publicWarningRetireSave;JSESSIONID=" + id;
                // tvTime's text is read here on the UI thread and handed to SaveData as params[0],
                // the retiredEarlyWarning value.
                new SaveData().execute(tvTime.getText().toString());
            }


        }
    };

    @OnClick(R.id.choose)
    void choose() {
        // Shows the selector and defaults both the label and the checked radio button to "正常退休".
        litemSelect.setVisibility(View.VISIBLE);
        tvType.setText("正常退休");
        rgButton.check(R.id.rb_two);

    }


    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("退休预警");
        loading = new Loading_view(mContext, R.style.CustomDialog);
        ivDate.setImageResource(R.drawable.warning_bar_icon);
        // The header image opens DoubleInfoActivity for the same record, forwarding the "id" extra
        // unchanged.
        ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DoubleInfoActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });
        // Loads the record as soon as the screen is built; the result later fills the text views,
        // including tvTime.
        getTypeData("getPublicWarningRetireShow");

        // Keeps the label, colors and images in step with the checked button. The tvType text set
        // here is what btn() turns into the status, and cardView is visible only while rb_one is
        // checked.
        rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
     * Each call fetches a fresh session id for a single request type, so loading and saving each
     * make their own round trip.
     */
    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, type);

    }

    private String time;

    private void initDatePicker() {

        // data is the current moment in "yyyy-MM-dd HH:mm" form; it is passed as the picker's
        // upper bound, after the fixed lower bound.
        String data = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        tvTime.setText("");
        customDatePicker1 = new CustomDatePicker3(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The literal "时间" is handled as a non-date result: it only shows a toast and
                // leaves tvTime unchanged. Any other result keeps only the date part before the
                // space.
                if (time.equals("时间")) {
                    ToastUtils.shortToast(DoubleShowAcitivity.this, "退休预警时间必须大于当前时间");
                } else {
                    tvTime.setText(time.split(" ")[0]);
                }
            }
        }, "1900-01-01 00:00", data);
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
    }


    /**
     * Posts mobileLogin, the record id, typeShow as status and params[0] as retiredEarlyWarning to
     * url, then parses the reply into a CodeNotBean.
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
                result = SingleOkHttpUtils.okSyncPost(DoubleShowAcitivity.this, url,
                        "mobileLogin", "true", "id",
                        getIntent().getStringExtra("id"), "status",
                        typeShow,"retiredEarlyWarning",params[0]);
                Log.e("保存预警", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, DoubleShowAcitivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, CodeNotBean.class);
        }

        @Override
        protected void onPostExecute(CodeNotBean result) {
            loading.dismiss();
            // Only resultcode 0 counts as success; a null result or any other code just hides the
            // loading view.
            if (result != null && result.getResultcode() == 0) {
                showCompleteDialog(DoubleShowAcitivity.this, "修改成功!");
                // After 2000 ms the timer closes the screen, dismisses the static dialog and
                // clears its fields, stops itself and posts the string "fsd" on the default
                // EventBus.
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

    /**
     * Loads the record for the intent's id from url. On resultcode 0 with a non-null resultobject,
     * it copies the alarm type, name, birthday, age and warning date into the views.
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
                result = SingleOkHttpUtils.okSyncPost(DoubleShowAcitivity.this, url,
                        "mobileLogin", "true",
                        "id",getIntent().getStringExtra("id"));
                Log.e("获取退休预警列表详情", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, DoubleShowAcitivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, RetireInfoBean.class);
        }

        @Override
        protected void onPostExecute(RetireInfoBean result) {
            loading.dismiss();
            if (result != null && result.getResultcode() == 0 && result.getResultobject() != null) {
                wranType.setText(result.getResultobject().getAlarmType());
                tvName.setText(result.getResultobject().getName());
                tvDate.setText(result.getResultobject().getBirthday());
                age.setText(result.getResultobject().getAge());
                // The warning date lands in tvTime, so a later time() opens the picker at this
                // value rather than at today.
                tvTime.setText(result.getResultobject().getRetiredEarlyWarning());
            }


        }

    }

    /**
     * Builds and shows a non-cancelable dialog from toast_motify_succeed with str as its text,
     * keeping the dialog and text view in the static fields so SaveData's timer can dismiss it.
     * The window gets width 720, height 780, a y offset of -150, and is centered horizontally.
     */
    public static void showCompleteDialog(Context context, String str) {
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_motify_succeed, null);
        tipTextView = (TextView) toastRoot.findViewById(R.id.tv_toast_content);
        tipTextView.setText(str);
        ProgressDialog = new Dialog(context, R.style.MyDialogStyle);
        ProgressDialog.setCancelable(false);
        ProgressDialog.setCanceledOnTouchOutside(false);
        ProgressDialog.setContentView(toastRoot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        Window window = ProgressDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = 720;
        lp.height = 780;
        lp.y = -150;
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setAttributes(lp);
        ProgressDialog.show();
    }

}
