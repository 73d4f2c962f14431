/*
 * Shows the details of one person, whose id arrives from the list screen as the "id" intent extra.
 * init starts the same chain the list screen uses: getTypeData asks getTokenUtils for a session
 * id, and handler builds the getOfficialPersonDetail URL from it and runs a GetAuthMessage task.
 * The task posts the person id and parses the reply into an OfficaBean, then fills the text views
 * and photo on the main thread. init makes the only request, so the screen shows the data as it
 * stood when the screen opened.
 */
package com.quaveto.bosshr.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.OfficaBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 正式人员详情
 */
public class OfficialManagementInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.ethnic)
    TextView ethnic;
    @BindView(R.id.political_landscape)
    TextView politicalLandscape;
    @BindView(R.id.idCard)
    TextView idCard;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.formal_school)
    TextView formalSchool;
    @BindView(R.id.health_conditions)
    TextView healthConditions;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_dw)
    TextView workDw;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_ethnic)
    TextView tvEthnic;
    @BindView(R.id.tv_political_landscape)
    TextView tvPoliticalLandscape;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_registration_address)
    TextView tvRegistrationAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_formal_school)
    TextView tvFormalSchool;
    @BindView(R.id.tv_health_conditions)
    TextView tvHealthConditions;
    @BindView(R.id.tv_workTime_show)
    TextView tvWorkTimeShow;
    @BindView(R.id.tv_workDw_show)
    TextView tvWorkDwShow;
    @BindView(R.id.tv_personal_skill)
    TextView tvPersonalSkill;
    @BindView(R.id.tv_working_coditions)
    TextView tvWorkingCoditions;
    @BindView(R.id.tv_workMoney_show)
    TextView tvWorkMoneyShow;
    @BindView(R.id.tv_schol_show)
    TextView tvScholShow;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.tv_passad)
    TextView tvPassad;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.personal_skill)
    TextView personalSkill;
    @BindView(R.id.working_coditions)
    TextView workingCoditions;
    @BindView(R.id.work_money)
    TextView workMoney;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.rel_work_condition)
    RelativeLayout relWorkCondition;
    @BindView(R.id.rel_gender)
    RelativeLayout relGender;
    @BindView(R.id.rel_political)
    RelativeLayout relPolitical;
    @BindView(R.id.rel_healthy)
    RelativeLayout relHealthy;
    @BindView(R.id.rel_formalSchool)
    RelativeLayout relFormalSchool;
    @BindView(R.id.tv_alarm)
    TextView tvAlarm;
    /**
     * Set by handler from the session id and read by the background request.
     */
    private String url = "";
    private long startTime, endTime;
    /**
     * Shown when the request starts and dismissed when it completes, whether it succeeds or fails.
     */
    private  Loading_view loading ;
    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loading = new Loading_view(this, R.style.CustomDialog);
        tvTitle.setText("详情");
        // The only request this screen makes; its result is applied once, in onPostExecute.
        getTypeData("getOfficialPersonDetail");
    }
    /**
     * 请求接口
     *
     * @param funcName
     */
    private void getTypeData(String funcName) {
        // Uses the same inputs as the list screen: the saved "updateTime" as the start and the
        // current time as the end. getSessionIds reports back through handler.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, funcName);
    }

    Handler handler = new Handler() {
        public void handleMessage(Message m) {
            super.handleMessage(m);
            Bundle b = m.getData();
            // The session id arrives in the message bundle under "id". A fresh task is created on
            // each message because an AsyncTask can execute only once.
            String sessionid = b.getString("id");
            url = Http.BASE_URL + "getOfficialPersonDetail" + ";JSESSIONID=" + sessionid;
            new GetAuthMessage().execute();
        }

        ;
    };
    /**
     * Shows the dialog, fetches one person's record on a worker thread, then writes its fields
     * into the views on the main thread.
     */
    class GetAuthMessage extends AsyncTask<String, Void, OfficaBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();

        }

        @Override
        protected OfficaBean doInBackground(String... params) {
            String returnStr;
            try {
                // The person id comes from the intent extra set by the list screen's item click;
                // getStringExtra returns null when that extra is absent. Any exception is handed
                // to httpException and yields a null result.
                returnStr = SingleOkHttpUtils.okSyncPost(OfficialManagementInfoActivity.this, url, "mobileLogin", "true", "id",getIntent().getStringExtra("id"));
                Log.e("正式人员详情", returnStr);
            } catch (Exception ex) {
                ex.printStackTrace();
                SingleOkHttpUtils.httpException(ex, OfficialManagementInfoActivity.this);
                return null;
            }
            // FastJsonTools maps the response text to an OfficaBean, whose result code and result
            // object decide whether anything is shown.
            return FastJsonTools.getBean(returnStr, OfficaBean.class);
        }

        protected void onPostExecute(OfficaBean result) {
          // Dismissed before the result is checked, so the dialog also closes when the request
          // fails.
          loading.dismiss();

            // A null bean, a non-zero result code or a null result object leaves every view with
            // its layout text.
            if (result != null) {
                if (result.getResultcode() == 0 && result.getResultobject() != null) {
                    // The photo is loaded through GlideUtils.noMemeryLoad into the circular image
                    // view, with gw_list_user_icon passed as its drawable argument.
                    GlideUtils.noMemeryLoad(mContext, result.getResultobject().getPhotos(), image, R.drawable.gw_list_user_icon);
                    name.setText(result.getResultobject().getName());
                    gender.setText(result.getResultobject().getGender());
                    age.setText(result.getResultobject().getAge());
                    birthday.setText(result.getResultobject().getBirthday());
                    // The pairs here do not follow the view names: ethnic shows getNational,
                    // politicalLandscape shows getPoliticalStatus, tv1 shows the home address and
                    // tv2 shows the domicile. A layout change must keep these pairs.
                    ethnic.setText(result.getResultobject().getNational());
                    politicalLandscape.setText(result.getResultobject().getPoliticalStatus());
                    idCard.setText(result.getResultobject().getUserIdCard());
                    phoneNum.setText(result.getResultobject().getMobile());
                    tv1.setText(result.getResultobject().getHomeAddress());
                    tv2.setText(result.getResultobject().getUserDomicile());
                    // formalSchool shows the schooling record while tvSchool shows the graduate
                    // school; workTime and workDw show the working hours and the work unit.
                    formalSchool.setText(result.getResultobject().getRecordOfFormalSchooling());
                    healthConditions.setText(result.getResultobject().getHealthCondition());
                    workTime.setText(result.getResultobject().getWorkingHours());
                    workDw.setText(result.getResultobject().getWorkUnit());
                    tvSchool.setText(result.getResultobject().getGraduateSchool());
                    // tvAdmin shows the platform account, tvJs shows the access level and tvAlarm
                    // shows the getRetiredEarlyWarning value.
                    tvAdmin.setText(result.getResultobject().getPlatformAccount());
                    // Both password fields are always a fixed mask, never taken from the response.
                    tvPassad.setText("******");
                    tvAfter.setText("******");
                    tvJs.setText(result.getResultobject().getAccessLevel());
                    tvAlarm.setText(result.getResultobject().getRetiredEarlyWarning());
                }
            }
        }
    }
    @Override
    protected int getResourcesId() {
        return R.layout.activity_official_management_info;
    }

    /**
     * Reports false for full screen, and setFullScreen does nothing here.
     */
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {
    }
}
