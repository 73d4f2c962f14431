/*
 * Loads and shows the full record of one person whose id arrives as the "id" intent extra. init
 * sets the title, creates a loading dialog and asks getTokenUtils for a session id over a time
 * window; the reply reaches the handler, which builds the request URL into the url field and
 * starts a GetAuthMessage task. That task posts on a background thread, parses the JSON into an
 * InfoShowBean and, back on the UI thread, copies its fields into the bound views. The url and
 * loading fields are shared between these steps, so the order init, handler, task must hold.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.InfoShowBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import de.hdodenhof.circleimageview.CircleImageView;

public class WelfareInfoActivity extends BaseActivity {
    /**
     * Butter Knife fills these fields from the activity_welfare_info layout. Many tv-prefixed
     * views are never written in this class and keep the text the layout gives them; onPostExecute
     * writes only the value views.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_ethnic)
    TextView tvEthnic;
    @BindView(R.id.tv_political_landscape)
    TextView tvPoliticalLandscape;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_registration_address)
    TextView tvRegistrationAddress;
    @BindView(R.id.tv_formal_school)
    TextView tvFormalSchool;
    @BindView(R.id.tv_personal_skill)
    TextView tvPersonalSkill;
    @BindView(R.id.tv_working_coditions)
    TextView tvWorkingCoditions;
    @BindView(R.id.tv_health_conditions)
    TextView tvHealthConditions;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_money)
    TextView workMoney;
    @BindView(R.id.work_dw)
    TextView workDw;
    @BindView(R.id.tv_householdRelations)
    TextView tvHouseholdRelations;
    @BindView(R.id.householdRelationsd)
    TextView householdRelationsd;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_is_transfer)
    TextView tvIsTransfer;
    @BindView(R.id.tv_is_public_personnel)
    TextView tvIsPublicPersonnel;
    @BindView(R.id.tv_is_pool_person)
    TextView tvIsPoolPerson;
    @BindView(R.id.tv_is_special)
    TextView tvIsSpecial;
    @BindView(R.id.tv_is_specific)
    TextView tvIsSpecific;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.linPoor)
    LinearLayout linPoor;
    @BindView(R.id.tv_hzName)
    TextView tvHzName;
    @BindView(R.id.tv_hzSex)
    TextView tvHzSex;
    @BindView(R.id.tv_Card)
    TextView tvCard;
    @BindView(R.id.tv_poorType)
    TextView tvPoorType;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_poorLd)
    TextView tvPoorLd;
    @BindView(R.id.tv_isCy)
    TextView tvIsCy;
    @BindView(R.id.tv_az)
    TextView tvAz;
    @BindView(R.id.tv_live_state)
    TextView tvLiveState;
    @BindView(R.id.tv_yx)
    TextView tvYx;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.tv_passad)
    TextView tvPassad;
    @BindView(R.id.tv_after)
    TextView tvAfter;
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
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.formal_school)
    TextView formalSchool;
    @BindView(R.id.personal_skill)
    TextView personalSkill;
    @BindView(R.id.working_coditions)
    TextView workingCoditions;
    @BindView(R.id.health_conditions)
    TextView healthConditions;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.newfarmers)
    TextView newfarmers;
    @BindView(R.id.baseEndowmentInsurance)
    TextView baseEndowmentInsurance;
    @BindView(R.id.have_gx)
    TextView haveGx;
    @BindView(R.id.is_transfer)
    TextView isTransfer;
    @BindView(R.id.is_public_personnel)
    TextView isPublicPersonnel;
    @BindView(R.id.specific)
    TextView specific;
    @BindView(R.id.special)
    TextView special;
    @BindView(R.id.poorLaborCoded)
    TextView poorLaborCoded;
    @BindView(R.id.userPoorLabord)
    TextView userPoorLabord;
    @BindView(R.id.rel_gender)
    RelativeLayout relGender;
    @BindView(R.id.rel_formalSchool)
    RelativeLayout relFormalSchool;
    @BindView(R.id.rel_healthy)
    RelativeLayout relHealthy;
    @BindView(R.id.rel_political)
    RelativeLayout relPolitical;
    @BindView(R.id.rel_work_condition)
    RelativeLayout relWorkCondition;
    @BindView(R.id.rel_poorLabor)
    RelativeLayout relPoorLabor;
    @BindView(R.id.rly_one)
    RelativeLayout rlyOne;
    @BindView(R.id.rly_two)
    RelativeLayout rlyTwo;
    @BindView(R.id.rly_three)
    RelativeLayout rlyThree;
    @BindView(R.id.rly_four)
    RelativeLayout rlyFour;
    @BindView(R.id.relspecific)
    RelativeLayout relspecific;
    @BindView(R.id.relspecial)
    RelativeLayout relspecial;
    @BindView(R.id.relpoor)
    RelativeLayout relpoor;
    @BindView(R.id.relnewfarmers)
    RelativeLayout relnewfarmers;
    @BindView(R.id.relis_transfer)
    RelativeLayout relisTransfer;
    @BindView(R.id.relpublic_personnel)
    RelativeLayout relpublicPersonnel;
    @BindView(R.id.relbaseEndowmentInsurance)
    RelativeLayout relbaseEndowmentInsurance;
    @BindView(R.id.tv_workDw_show)
    TextView tvWorkDwShow;
    @BindView(R.id.tv_workMoney_show)
    TextView tvWorkMoneyShow;
    @BindView(R.id.tv_workTime_show)
    TextView tvWorkTimeShow;
    @BindView(R.id.tv_poorLaborCode)
    TextView tvPoorLaborCode;
    @BindView(R.id.tv_userPoorLabor)
    TextView tvUserPoorLabor;
    @BindView(R.id.tv_show_liveState)
    TextView tvShowLiveState;
    @BindView(R.id.tv_show_yx)
    TextView tvShowYx;
    @BindView(R.id.tv_show_hzName)
    TextView tvShowHzName;
    @BindView(R.id.tv_show_hzSex)
    TextView tvShowHzSex;
    @BindView(R.id.tv_show_hzCard)
    TextView tvShowHzCard;
    @BindView(R.id.tv_show_number)
    TextView tvShowNumber;
    @BindView(R.id.tv_show_xy)
    TextView tvShowXy;
    @BindView(R.id.tv_show_poorLd)
    TextView tvShowPoorLd;
    @BindView(R.id.tv_show_isCy)
    TextView tvShowIsCy;
    @BindView(R.id.tv_show_az)
    TextView tvShowAz;
    @BindView(R.id.tv_show_cs)
    TextView tvShowCs;
    @BindView(R.id.tv_show_poorType)
    TextView tvShowPoorType;
    @BindView(R.id.tv_show_isPoor)
    TextView tvShowIsPoor;
    @BindView(R.id.tv_isPoor)
    TextView tvIsPoor;

    /**
     * Butter Knife routes the back button here; finish closes the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }

    /**
     * Empty until the handler writes it; GetAuthMessage reads it, so a task must only start after
     * the handler has run.
     */
    private String url = "";
    /**
     * Together with startTime this forms the time window sent along when asking for a session id.
     */
    private long endTime;
    private long startTime;
    /**
     * Shown in onPreExecute and dismissed in onPostExecute, so it must exist before any task
     * starts.
     */
    private Loading_view loading;

    @Override
    protected void init(Bundle savedInstanceState) {

        tvTitle.setText("详情");
        // Created here, before the request, because the task's onPreExecute calls show on it.
        loading = new Loading_view(this, R.style.CustomDialog);
        // The only request this screen makes.
        getTypeData("getGYPersonDetail");

    }

    private void getTypeData(String type) {
        // startTime comes from the "updateTime" shared preference and endTime is the current
        // clock, both in milliseconds.
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        // The answer arrives later through handler rather than as a return value.
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);

    }

    /**
     * Built with no Looper argument, so it binds to the thread that creates the activity, the main
     * thread, and handleMessage runs there. It reads only the "id" string from the message data.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String jsessionid = bundle.getString("id");
            // The session id is appended with a semicolon, e.g. BASE_URL +
            // "getGYPersonDetail;JSESSIONID=abc". The endpoint name is fixed here, not taken from
            // the type passed to getTypeData. If the bundle has no "id", string concatenation
            // yields "JSESSIONID=null".
            url = Http.BASE_URL + "getGYPersonDetail" +
                    ";JSESSIONID=" + jsessionid;
            // An AsyncTask instance can run only once, so every message creates a new task.
            new GetAuthMessage().execute();
        }
    };
    /**
     * Takes no real parameters, works off the url field, and hands back the parsed bean, or null
     * if the request failed.
     */
    class GetAuthMessage extends AsyncTask<String, Void, InfoShowBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();

        }

        @Override
        protected InfoShowBean doInBackground(String... voids) {

            String string;
            try {
                // Runs synchronously on the background thread, sending "mobileLogin", "true", "id"
                // and the intent's "id" extra along with the request.
                string = SingleOkHttpUtils.okSyncPost(WelfareInfoActivity.this
                        , url
                        , "mobileLogin", "true", "id", getIntent().getStringExtra("id"));
                Log.e("公益性岗位详情", string);
            } catch (Exception e) {
                // On any exception the error is reported through httpException and null is
                // returned, so onPostExecute only closes the dialog.
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, WelfareInfoActivity.this);
                return null;
            }
            return FastJsonTools.getBean(string, InfoShowBean.class);
        }

        @Override
        protected void onPostExecute(InfoShowBean s) {

            // Dismissing first closes the dialog on every path, including a null result or a
            // non-zero result code.
            loading.dismiss();
            if (s != null) {
                // Views are filled only when the result code is 0 and the result object is
                // present; otherwise the screen keeps its layout contents.
                if (s.getResultcode() == 0) {
                    if (s.getResultobject() != null) {
                        // Loads the photo into the circular view, with gw_list_user_icon as the
                        // fallback image.
                        GlideUtils.noMemeryLoad(mContext,s.getResultobject().getPhoto(),image,R.drawable.gw_list_user_icon);
                        name.setText(s.getResultobject().getName());
                        gender.setText(s.getResultobject().getUserGender());
                        age.setText(s.getResultobject().getUserAge());
                        birthday.setText(s.getResultobject().getUserBirthday());
                        ethnic.setText(s.getResultobject().getUserNational());
                        politicalLandscape.setText(s.getResultobject().getUserPoliticalLandscape());
                        idCard.setText(s.getResultobject().getUserIdNumber());
                        phoneNum.setText(s.getResultobject().getMobile());
                        tv1.setText(s.getResultobject().getHomeAddress());
                        tv2.setText(s.getResultobject().getUserDomicile());
                        formalSchool.setText(s.getResultobject().getUserQualifications());
                        healthConditions.setText(s.getResultobject().getUserHealthCondition());
                        workingCoditions.setText(s.getResultobject().getUserFarmingCondition());
                        personalSkill.setText(s.getResultobject().getUserPersonalSkill());
                        workTime.setText(s.getResultobject().getWorkDate());
                        workMoney.setText(s.getResultobject().getIncome());
                        workDw.setText(s.getResultobject().getToCompany());
                        newfarmers.setText(s.getResultobject().getUserNewFamers());
                        baseEndowmentInsurance.setText(s.getResultobject().getUserWorkersInsurance());
                        haveGx.setText(s.getResultobject().getHouseholdRelations());
                        tvNumber.setText(s.getResultobject().getPoorLaborCode());
                        userPoorLabord.setText(s.getResultobject().getUserPoorLabor());
                        poorLaborCoded.setText(s.getResultobject().getPoorLaborCode());
                        isTransfer.setText(s.getResultobject().getUserTransferEmployment());
                        isPublicPersonnel.setText(s.getResultobject().getUserWelfareJob());
                        special.setText(s.getResultobject().getWorkUnit());
                        specific.setText(s.getResultobject().getSpecialPublicWelfarePost());
                        tvCs.setText(s.getResultobject().getTrainingCount());
                        tvXy.setText(s.getResultobject().getUserEndowmentInsurance());
                        tvIsPoor.setText(s.getResultobject().getUserIsPoor());
                       // Comparing from the literal side keeps this null-safe. Only the exact
                       // string "是" shows the four rows and fills the household and poverty-type
                       // fields; any other value, including null, marks them GONE so they take no
                       // space.
                       if("是".equals(s.getResultobject().getUserIsPoor())){
                            rlyOne.setVisibility(View.VISIBLE);
                            rlyTwo.setVisibility(View.VISIBLE);
                            rlyThree.setVisibility(View.VISIBLE);
                            rlyFour.setVisibility(View.VISIBLE);
                            tvHzName.setText(s.getResultobject().getPovertyAccountName());
                            tvHzSex.setText(s.getResultobject().getPovertyAccountSex());
                            tvCard.setText(s.getResultobject().getPovertyIdcard());
                            tvPoorType.setText(s.getResultobject().getPovertyType());
                        }else {
                            rlyOne.setVisibility(View.GONE);
                            rlyTwo.setVisibility(View.GONE);
                            rlyThree.setVisibility(View.GONE);
                            rlyFour.setVisibility(View.GONE);
                        }
                        tvPoorLd.setText(s.getResultobject().getUserPoorLabor());
                        tvIsCy.setText(s.getResultobject().getUserBusinessIndependently());
                        tvAz.setText(s.getResultobject().getUserWelfareJob());
                        tvLiveState.setText(s.getResultobject().getLivingState());
                        tvYx.setText(s.getResultobject().getEmploymentIntentions());

                        tvAdmin.setText(s.getResultobject().getPlatformAccount());
                        // Both password-like fields always show a fixed mask; no server data is
                        // placed in them.
                        tvPassad.setText("******");
                        tvAfter.setText("******");


                    }
                }
            }
        }
    }
    /**
     * Hooks from BaseActivity: this screen reports that it is not full screen and does nothing
     * when asked to switch.
     */
    @Override
    protected boolean isFullScreen() {
        return false;
    }
    @Override
    protected void setFullScreen() {

    }
    @Override
    protected int getResourcesId() {
        // The layout whose ids the @BindView fields above refer to.
        return R.layout.activity_welfare_info;
    }

}
