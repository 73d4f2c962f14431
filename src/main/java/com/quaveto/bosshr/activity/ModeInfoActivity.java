/*
 * Shows one staff record's detail screen for one of four office categories. init reads the record
 * id, photo URL and "typed" category from the intent, sets the title, and asks
 * getTokenUtils.getSessionIds for a session, handing it the stored update time, the current time
 * and the handler. The handler turns the returned id into a JSESSIONID-bearing URL and starts
 * GetAuthMessage, which posts the record id off the main thread and parses the reply into a
 * ModeInfoBean. onPostExecute fills 22 common fields, then shows exactly one of LL1 to LL4 and
 * fills that category's fields. id_info and url are written on the main thread before the task
 * reads them in the background.
 */
package com.quaveto.bosshr.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.ModeInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ModeInfoActivity extends BaseActivity {


    /**
     * tv1 to tv22 are the fields common to all four categories, filled whatever "typed" is, in
     * order from name, gender and age through to the retirement early warning.
     */
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.tv_14)
    TextView tv14;
    @BindView(R.id.tv_15)
    TextView tv15;
    @BindView(R.id.tv_16)
    TextView tv16;
    @BindView(R.id.tv_17)
    TextView tv17;
    @BindView(R.id.tv_18)
    TextView tv18;
    @BindView(R.id.tv_19)
    TextView tv19;
    @BindView(R.id.tv_20)
    TextView tv20;
    @BindView(R.id.tv_21)
    TextView tv21;
    @BindView(R.id.tv_22)
    TextView tv22;
    /**
     * LL1 is made visible only when "typed" is "3"; the other three branches hide it.
     */
    @BindView(R.id.LL_1)
    LinearLayout LL1;

    /**
     * 公务员股信息
     */
    @BindView(R.id.tv_gw_1)
    TextView tvGw1;
    @BindView(R.id.tv_gw_2)
    TextView tvGw2;
    @BindView(R.id.tv_gw_3)
    TextView tvGw3;
    @BindView(R.id.tv_gw_4)
    TextView tvGw4;
    @BindView(R.id.tv_gw_5)
    TextView tvGw5;
    @BindView(R.id.tv_gw_6)
    TextView tvGw6;
    @BindView(R.id.tv_gw_7)
    TextView tvGw7;
    @BindView(R.id.tv_gw_8)
    TextView tvGw8;
    @BindView(R.id.tv_gw_9)
    TextView tvGw9;
    @BindView(R.id.tv_gw_10)
    TextView tvGw10;
    @BindView(R.id.tv_gw_11)
    TextView tvGw11;
    @BindView(R.id.tv_gw_12)
    TextView tvGw12;
    @BindView(R.id.tv_gw_13)
    TextView tvGw13;
    @BindView(R.id.tv_gw_14)
    TextView tvGw14;
    @BindView(R.id.tv_gw_15)
    TextView tvGw15;
    @BindView(R.id.tv_gw_16)
    TextView tvGw16;
    @BindView(R.id.tv_gw_17)
    TextView tvGw17;
    @BindView(R.id.tv_gw_18)
    TextView tvGw18;
    @BindView(R.id.tv_gw_19)
    TextView tvGw19;
    @BindView(R.id.tv_gw_20)
    TextView tvGw20;
    /**
     * LL2 is made visible only when "typed" is "2".
     */
    @BindView(R.id.LL_2)
    LinearLayout LL2;
    @BindView(R.id.tv_sy_1)
    TextView tvSy1;
    @BindView(R.id.tv_sy_2)
    TextView tvSy2;
    @BindView(R.id.tv_sy_3)
    TextView tvSy3;
    @BindView(R.id.tv_sy_4)
    TextView tvSy4;
    @BindView(R.id.tv_sy_5)
    TextView tvSy5;
    @BindView(R.id.tv_sy_6)
    TextView tvSy6;
    @BindView(R.id.tv_sy_7)
    TextView tvSy7;
    @BindView(R.id.tv_sy_8)
    TextView tvSy8;
    @BindView(R.id.tv_sy_9)
    TextView tvSy9;
    @BindView(R.id.tv_sy_10)
    TextView tvSy10;
    @BindView(R.id.tv_sy_11)
    TextView tvSy11;
    @BindView(R.id.tv_sy_12)
    TextView tvSy12;
    @BindView(R.id.tv_sy_13)
    TextView tvSy13;
    @BindView(R.id.tv_sy_14)
    TextView tvSy14;
    @BindView(R.id.tv_sy_15)
    TextView tvSy15;
    @BindView(R.id.tv_sy_16)
    TextView tvSy16;
    @BindView(R.id.tv_sy_17)
    TextView tvSy17;
    @BindView(R.id.tv_sy_18)
    TextView tvSy18;
    @BindView(R.id.tv_sy_19)
    TextView tvSy19;
    @BindView(R.id.tv_sy_20)
    TextView tvSy20;
    @BindView(R.id.tv_sy_21)
    TextView tvSy21;
    @BindView(R.id.tv_sy_22)
    TextView tvSy22;
    @BindView(R.id.tv_sy_23)
    TextView tvSy23;
    @BindView(R.id.tv_sy_24)
    TextView tvSy24;
    @BindView(R.id.tv_sy_25)
    TextView tvSy25;
    @BindView(R.id.tv_sy_26)
    TextView tvSy26;
    @BindView(R.id.tv_sy_27)
    TextView tvSy27;
    @BindView(R.id.tv_sy_28)
    TextView tvSy28;
    /**
     * LL3 is made visible only when "typed" is "1".
     */
    @BindView(R.id.LL_3)
    LinearLayout LL3;
    /**
     * 人力资源股
     */
    @BindView(R.id.tv_re_1)
    TextView tvRe1;
    @BindView(R.id.tv_re_2)
    TextView tvRe2;
    @BindView(R.id.tv_re_3)
    TextView tvRe3;
    @BindView(R.id.tv_re_4)
    TextView tvRe4;
    @BindView(R.id.tv_re_5)
    TextView tvRe5;
    @BindView(R.id.tv_re_6)
    TextView tvRe6;
    @BindView(R.id.tv_re_7)
    TextView tvRe7;
    @BindView(R.id.tv_re_8)
    TextView tvRe8;
    @BindView(R.id.tv_re_9)
    TextView tvRe9;
    @BindView(R.id.tv_re_10)
    TextView tvRe10;
    @BindView(R.id.tv_re_11)
    TextView tvRe11;
    @BindView(R.id.tv_re_12)
    TextView tvRe12;
    @BindView(R.id.tv_re_13)
    TextView tvRe13;
    @BindView(R.id.tv_re_14)
    TextView tvRe14;
    @BindView(R.id.tv_re_15)
    TextView tvRe15;
    @BindView(R.id.tv_re_16)
    TextView tvRe16;
    @BindView(R.id.tv_re_17)
    TextView tvRe17;
    @BindView(R.id.tv_re_18)
    TextView tvRe18;
    @BindView(R.id.tv_re_19)
    TextView tvRe19;
    /**
     * LL4 is made visible only when "typed" is "4".
     */
    @BindView(R.id.LL_4)
    LinearLayout LL4;
    /**
     * 专技人员
     */
    @BindView(R.id.tv_zj_1)
    TextView tvZj1;
    @BindView(R.id.tv_zj_2)
    TextView tvZj2;
    @BindView(R.id.tv_zj_3)
    TextView tvZj3;
    @BindView(R.id.tv_zj_4)
    TextView tvZj4;
    @BindView(R.id.tv_zj_5)
    TextView tvZj5;
    @BindView(R.id.tv_zj_6)
    TextView tvZj6;
    @BindView(R.id.tv_zj_7)
    TextView tvZj7;
    @BindView(R.id.tv_zj_8)
    TextView tvZj8;
    @BindView(R.id.tv_zj_9)
    TextView tvZj9;
    @BindView(R.id.tv_zj_10)
    TextView tvZj10;
    @BindView(R.id.tv_zj_11)
    TextView tvZj11;
    @BindView(R.id.tv_zj_12)
    TextView tvZj12;
    @BindView(R.id.tv_zj_13)
    TextView tvZj13;
    @BindView(R.id.tv_zj_14)
    TextView tvZj14;
    @BindView(R.id.tv_zj_15)
    TextView tvZj15;
    @BindView(R.id.tv_zj_16)
    TextView tvZj16;
    /**
     * Set in init from "typed"; a value other than "1" to "4" leaves the layout's own title text.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_show)
    CircleImageView iv_show;
    /**
     * Record id sent as the publicInformationEachOfficeId form field; it stays null if the intent
     * carries no such extra.
     */
    private String id_info;

    /**
     * Closes the screen with no result; this is the only click handler bound here.
     */
    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The extra is read twice, once to test and once to store.
        if (getIntent().getStringExtra("publicInformationEachOfficeId") != null) {
            id_info = getIntent().getStringExtra("publicInformationEachOfficeId");
        }
        // The photo is loaded only when the extra exists; gw_list_user_icon is passed to
        // GlideUtils with the URL, and without the extra the view keeps whatever the layout gives
        // it.
        if (getIntent().getStringExtra("photo") != null) {
            GlideUtils.noMemeryLoad(this, getIntent().getStringExtra("photo"), iv_show, R.drawable.gw_list_user_icon);
        }

        // "1" titles the screen 事业股, "2" 公务员股, "3" 人力资源股 and "4" 专技股; onPostExecute tests the same
        // four values to choose the section to show.
        if (getIntent().getStringExtra("typed").equals("1")) {
            tvTitle.setText("事业股详情");
        } else if (getIntent().getStringExtra("typed").equals("2")) {
            tvTitle.setText("公务员股详情");
        } else if (getIntent().getStringExtra("typed").equals("3")) {
            tvTitle.setText("人力资源股详情");
        } else if (getIntent().getStringExtra("typed").equals("4")) {
            tvTitle.setText("专技股详情");
        }

        // Starts the session request; everything after this point happens asynchronously through
        // handler and GetAuthMessage.
        getTypeData("getPublicInformationEachOfficeDetail");

    }


    /**
     * Read from the "updateTime" shared preference on each call to getTypeData, then passed to
     * getSessionIds with endTime.
     */
    private long startTime;//更新数据的时间
    private long endTime;//现在的时间
    /**
     * Written by handleMessage and read by GetAuthMessage.doInBackground, so it is only valid
     * after the handler has run.
     */
    private String url;

    /**
     * Does no network work itself; it passes the time window, this activity's handler and the
     * method name to getSessionIds, whose answer arrives later as a Message.
     */
    private void getTypeData(String fangfa) {

        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, fangfa);
    }

    /**
     * Created in a field initializer, so it exists before init runs, and the no-argument Handler
     * binds to the thread building the activity, the main thread. That matters because
     * AsyncTask.execute must be called from the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The bundle's "id" value is used as the session id; if it is absent the URL ends with
            // the text "null".
            String id = bundle.getString("id");
            bundle.getString("type");
            // With a session id of "abc" the result is BASE_URL +
            // "getPublicInformationEachOfficeDetail;JSESSIONID=abc", carrying the session in the
            // path.
            url = Http.BASE_URL + "getPublicInformationEachOfficeDetail;JSESSIONID=" + id;
            // Each message starts a new task, so two messages would give two requests and two
            // loading dialogs.
            new GetAuthMessage().execute();
        }
    };

    /**
     * Tells BaseActivity which layout to inflate for this screen.
     */
    @Override
    protected int getResourcesId() {
        return R.layout.activity_mode_info;
    }

    /**
     * Returning false together with the empty setFullScreen keeps the normal window decorations.
     */
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {
    }

    /**
     * Declared with String parameters, but execute is called with none and the request reads url
     * and id_info from the activity instead.
     */
    class GetAuthMessage extends AsyncTask<String, Void, ModeInfoBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before the request; onPostExecute dismisses it in every
            // outcome.
            showLoadDialog("加载中...");
        }

        @Override
        protected ModeInfoBean doInBackground(String... s) {
            String s1;
            try {
                // Blocking POST, so it must stay in doInBackground; the arguments after the URL
                // are name-value pairs, here mobileLogin=true and
                // publicInformationEachOfficeId=id_info.
                s1 = SingleOkHttpUtils.okSyncPost(ModeInfoActivity.this, url, "mobileLogin", "true", "publicInformationEachOfficeId", id_info);
                // Logs the whole raw response body at error level whenever the call succeeds.
                Log.e("获取各股详情", s1);

            } catch (Exception e) {
                // On any failure the exception is printed and handed to
                // SingleOkHttpUtils.httpException with this activity; returning null makes
                // onPostExecute skip every field update.
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ModeInfoActivity.this);
                return null;
            }
            // Parses the JSON text into a ModeInfoBean; onPostExecute still tests the result for
            // null.
            return FastJsonTools.getBean(s1, ModeInfoBean.class);
        }

        @Override
        protected void onPostExecute(ModeInfoBean modeInfoBean) {
            // Dismissed before the result check so the dialog closes on error, on a non-zero
            // result code and on success alike.
            dismissDialog();

            // Fields are filled only for a non-null bean whose result code is 0; otherwise every
            // view keeps its previous text.
            if (modeInfoBean != null && modeInfoBean.getResultcode() == 0) {
                // getResultobject is called once per field; each call reads the same parsed
                // object.
                tv1.setText(modeInfoBean.getResultobject().getName());
                tv2.setText(modeInfoBean.getResultobject().getGender());
                tv3.setText(modeInfoBean.getResultobject().getAge());
                tv4.setText(modeInfoBean.getResultobject().getBirthday());
                tv5.setText(modeInfoBean.getResultobject().getNational());
                tv6.setText(modeInfoBean.getResultobject().getPoliticalStatus());
                tv7.setText(modeInfoBean.getResultobject().getUserIdCard());
                tv8.setText(modeInfoBean.getResultobject().getMobile());
                tv9.setText(modeInfoBean.getResultobject().getHomeAddress());
                tv10.setText(modeInfoBean.getResultobject().getPlaceOfDomicile());
                tv11.setText(modeInfoBean.getResultobject().getRecordOfFormalSchooling());
                tv12.setText(modeInfoBean.getResultobject().getHealthCondition());
                tv13.setText(modeInfoBean.getResultobject().getGraduateSchool());
                tv14.setText(modeInfoBean.getResultobject().getProfessional());
                tv15.setText(modeInfoBean.getResultobject().getDegree());
                tv16.setText(modeInfoBean.getResultobject().getUnitId());
                tv17.setText(modeInfoBean.getResultobject().getPosition());
                tv18.setText(modeInfoBean.getResultobject().getMainCompetentDepartment());
                tv19.setText(modeInfoBean.getResultobject().getWorkingHours());
                tv20.setText(modeInfoBean.getResultobject().getPlatformAccount());
                tv21.setText(modeInfoBean.getResultobject().getAccessLevel());
                tv22.setText(modeInfoBean.getResultobject().getRetiredEarlyWarning());


                // The category is read again from the intent rather than from a field, so it
                // matches the value init used for the title.
                if (getIntent().getStringExtra("typed").equals("1")) {
                    // Showing one section and hiding the other three means only the chosen
                    // category's fields are visible.
                    LL1.setVisibility(View.GONE);
                    LL2.setVisibility(View.GONE);
                    LL3.setVisibility(View.VISIBLE);
                    LL4.setVisibility(View.GONE);
                    // tvSy1, tvSy2 and tvSy5 are set to empty text; the other 25 of the 28 take
                    // the Sy-prefixed values.
                    tvSy1.setText("");
                    tvSy2.setText("");
                    tvSy3.setText(modeInfoBean.getResultobject().getSyPresentJobLevel());
                    tvSy4.setText(modeInfoBean.getResultobject().getSyUnitTime());
                    tvSy5.setText("");
                    tvSy6.setText(modeInfoBean.getResultobject().getSyAcquireDate());
                    tvSy7.setText(modeInfoBean.getResultobject().getSyPostGrades());
                    tvSy8.setText(modeInfoBean.getResultobject().getSyEmploymentPeriod());
                    tvSy9.setText(modeInfoBean.getResultobject().getSyPublicUtilitiesRemarks());
                    tvSy10.setText(modeInfoBean.getResultobject().getSyRecruitmentDepartment());
                    tvSy11.setText(modeInfoBean.getResultobject().getSyApplyingUnit());
                    tvSy12.setText(modeInfoBean.getResultobject().getSyApplyingWay());
                    tvSy13.setText(modeInfoBean.getResultobject().getSyApplyingTime());
                    tvSy14.setText(modeInfoBean.getResultobject().getSyAdmissionNumber());
                    tvSy15.setText(modeInfoBean.getResultobject().getSyStudentSource());
                    tvSy16.setText(modeInfoBean.getResultobject().getSyCity());
                    tvSy17.setText(modeInfoBean.getResultobject().getSyArea());
                    tvSy18.setText(modeInfoBean.getResultobject().getSyMinimumService());
                    tvSy19.setText(modeInfoBean.getResultobject().getSyBreachCondition());
                    tvSy20.setText(modeInfoBean.getResultobject().getSyDismissWay());
                    tvSy21.setText(modeInfoBean.getResultobject().getSyRecruitmentInformation());
                    tvSy22.setText(modeInfoBean.getResultobject().getSyUnitName());
                    tvSy23.setText(modeInfoBean.getResultobject().getSyExitWay());
                    tvSy24.setText(modeInfoBean.getResultobject().getSyDismissUnitTime());
                    tvSy25.setText(modeInfoBean.getResultobject().getSyPosition());
                    tvSy26.setText(modeInfoBean.getResultobject().getSyDismissDate());
                    tvSy27.setText(modeInfoBean.getResultobject().getSyApprovalNumber());
                    tvSy28.setText(modeInfoBean.getResultobject().getSyDismissRemarks());
                } else if (getIntent().getStringExtra("typed").equals("2")) {
                    // Category "2" reveals LL2 and fills the 20 tvGw views.
                    LL1.setVisibility(View.GONE);
                    LL2.setVisibility(View.VISIBLE);
                    LL3.setVisibility(View.GONE);
                    LL4.setVisibility(View.GONE);
                    tvGw1.setText(modeInfoBean.getResultobject().getGwBirthPlace());
                    tvGw2.setText(modeInfoBean.getResultobject().getGwPartyTime());
                    tvGw3.setText(modeInfoBean.getResultobject().getGwTechnicalPosition());
                    tvGw4.setText(modeInfoBean.getResultobject().getGwProfessionalCompetence());
                    tvGw5.setText(modeInfoBean.getResultobject().getGwRecordOfFormalSchooling());
                    tvGw6.setText(modeInfoBean.getResultobject().getGwGraduateSchool());
                    tvGw7.setText(modeInfoBean.getResultobject().getGwProfessional());
                    tvGw8.setText(modeInfoBean.getResultobject().getGwRewardsPunishments());
                    tvGw9.setText(modeInfoBean.getResultobject().getGwAppraisalResults());
                    // tvGw10 and tvGw13 get empty text; tvGw17 takes getIsGw, and tvGw20 takes
                    // getRetiredEarlyWarning, the same value shown in tv22.
                    tvGw10.setText("");
                    tvGw11.setText(modeInfoBean.getResultobject().getGwApplyingDepartment());
                    tvGw12.setText(modeInfoBean.getResultobject().getGwApplyingUnit());
                    tvGw13.setText("");
                    tvGw14.setText(modeInfoBean.getResultobject().getGwApplyingTime());
                    tvGw15.setText(modeInfoBean.getResultobject().getGwAcceptanceLetterNo());
                    tvGw16.setText(modeInfoBean.getResultobject().getGwStudentOrigin());
                    tvGw17.setText(modeInfoBean.getResultobject().getIsGw());
                    tvGw18.setText(modeInfoBean.getResultobject().getGwHierarchy());
                    tvGw19.setText(modeInfoBean.getResultobject().getGwMinimumServiceLife());
                    tvGw20.setText(modeInfoBean.getResultobject().getRetiredEarlyWarning());
                } else if (getIntent().getStringExtra("typed").equals("3")) {
                    // Category "3" reveals LL1 and fills the 19 tvRe views from the Rl-prefixed
                    // getters.
                    LL1.setVisibility(View.VISIBLE);
                    LL2.setVisibility(View.GONE);
                    LL3.setVisibility(View.GONE);
                    LL4.setVisibility(View.GONE);
                    tvRe1.setText(modeInfoBean.getResultobject().getRlAnnualRecruitment());
                    tvRe2.setText(modeInfoBean.getResultobject().getRlRecruitmentDepartment());
                    tvRe3.setText(modeInfoBean.getResultobject().getRlRecruitingUnit());
                    tvRe4.setText(modeInfoBean.getResultobject().getRlServiceLength());
                    // tvRe5 is the only one of the 19 set to empty text.
                    tvRe5.setText("");
                    tvRe6.setText(modeInfoBean.getResultobject().getRlAdmissionNumber());
                    tvRe7.setText(modeInfoBean.getResultobject().getRlWageClasses());
                    tvRe8.setText(modeInfoBean.getResultobject().getRlZlryRemarks());
                    tvRe9.setText(modeInfoBean.getResultobject().getRlTransferType());
                    tvRe10.setText(modeInfoBean.getResultobject().getRlTheConsignor());
                    tvRe11.setText(modeInfoBean.getResultobject().getRlTransferredUnit());
                    tvRe12.setText(modeInfoBean.getResultobject().getRlTransferredTime());
                    tvRe13.setText(modeInfoBean.getResultobject().getRlDdryRemarks());
                    tvRe14.setText(modeInfoBean.getResultobject().getRlMilitaryTime());
                    tvRe15.setText(modeInfoBean.getResultobject().getRlRetiredTime());
                    tvRe16.setText(modeInfoBean.getResultobject().getRlCorps());
                    tvRe17.setText(modeInfoBean.getResultobject().getRlSetTime());
                    tvRe18.setText(modeInfoBean.getResultobject().getRlSetUnit());
                    tvRe19.setText(modeInfoBean.getResultobject().getRlTwdxsRemarks());
                } else if (getIntent().getStringExtra("typed").equals("4")) {
                    // Category "4" reveals LL4 and fills all 16 tvZj views from Zj-prefixed
                    // getters, with none left empty.
                    LL1.setVisibility(View.GONE);
                    LL2.setVisibility(View.GONE);
                    LL3.setVisibility(View.GONE);
                    LL4.setVisibility(View.VISIBLE);
                    tvZj1.setText(modeInfoBean.getResultobject().getZjAdjustTimeUnit());
                    tvZj2.setText(modeInfoBean.getResultobject().getZjProfessionalSeries());
                    tvZj3.setText(modeInfoBean.getResultobject().getZjProProfessional());
                    tvZj4.setText(modeInfoBean.getResultobject().getZjProfessionalAppellation());
                    tvZj5.setText(modeInfoBean.getResultobject().getZjProfessionalGetMethod());
                    tvZj6.setText(modeInfoBean.getResultobject().getZjIssuingAuthority());
                    tvZj7.setText(modeInfoBean.getResultobject().getZjAwardedToTheTime());
                    tvZj8.setText(modeInfoBean.getResultobject().getZjFirstGraduateSchool());
                    tvZj9.setText(modeInfoBean.getResultobject().getZjFirstSchoolHistory());
                    tvZj10.setText(modeInfoBean.getResultobject().getZjFirstProfessional());
                    tvZj11.setText(modeInfoBean.getResultobject().getZjFirstOverTime());
                    tvZj12.setText(modeInfoBean.getResultobject().getZjBehindSchoolHistory());
                    tvZj13.setText(modeInfoBean.getResultobject().getZjBehindGraduateSchool());
                    tvZj14.setText(modeInfoBean.getResultobject().getZjBehindProfessional());
                    tvZj15.setText(modeInfoBean.getResultobject().getZjBehindOverTime());
                    tvZj16.setText(modeInfoBean.getResultobject().getZjContinueEducationTraining());
                }
            }
        }
    }
}
