/*
 * Shows one labour-force record fetched from the server and fills a read-only detail screen with
 * it. onCreate binds the views and asks getTokenUtils for a session id. That session id comes back
 * through handler, which sends the detail request; its reply goes to handlerData. handlerData
 * fills the fields, stores four region ids and asks for a second session id. With that id, handler
 * runs GetFan to download the county list and swap those ids for region names in tv_1 and tv_2.
 * The fields are shared across these callbacks, so the order of calls matters.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.CityBean;
import com.quaveto.bosshr.bean.FileManagerListDetailBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class FileManageListDetailActivity extends Activity {
    private CircleImageView image;
    private TextView code,name,gender,age,birthday,ethnic,politicalLandscape,idCard,phoneNum,town,
            address,registrationTown,registrationVillage,formalSchool,healthConditions,workingCoditions,personalSkill,
            householdRelationsd,userPoorLabord,limitLevel,
            poorLaborCoded,village,isTransfer,isSelf,isPublicPersonnel,special,specific,platformAccount,isPoolPerson;
    private View main;
    private ImageView leftImage;
    /**
     * Set by handler just before GetFan is started; doInBackground reads this field rather than
     * taking the URL as a parameter.
     */
    private String url_city = "";
    private TextView title;
    private TextView newfarmers;
    private TextView newEndowmentInsurance;
    private TextView baseEndowmentInsurance;
    /**
     * Taken from the launching intent in findViews and sent as the laborForceId request parameter.
     */
    private String laborForceId;
    /**
     * Region ids from the detail response. They start as empty strings and are replaced in
     * handlerData, possibly with null. GetFan treats a null h2 or d2 as "first-level match only".
     */
    private String h1 = "", h2 = "", d1 = "", d2 = "";
    private LinearLayout linPoor;
    /**
     * Receives the session id under "id" and the request kind under "type". It is built on the UI
     * thread during construction, so handleMessage runs there and may touch views.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String sessionId = data.getString("id");
            String type = data.getString("type");
            if ("getLaborForceDetail".equals(type)){
                // The session id is appended as a ";JSESSIONID=" path parameter, not sent as a
                // cookie.
                final String url = Http.BASE_URL + "getLaborForceDetail;JSESSIONID=" + sessionId;
                Map<String,String> params = new HashMap<>();
                params.put("mobileLogin","true");
                params.put("laborForceId",laborForceId);
                // The reply comes back to handlerData tagged with the same type string, while a
                // "fetching data" progress text is shown.
                HttpApi.getNetDataByOkHttp(FileManageListDetailActivity.this,url,params,"getLaborForceDetail",handlerData,"正在获取数据",true);
            }else if ("getCountyList".equals(type)){
                // url_city must be assigned before execute(), because GetFan's background thread
                // reads the field when it starts.
                url_city = Http.BASE_URL + "getCountyList;JSESSIONID="
                        + sessionId;
                new GetFan().execute();
            }
        }
    };
    /**
     * Handles the detail reply. Only the "getLaborForceDetail" type is acted on, and only a
     * numeric result code of 0 counts as success.
     */
    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String jsonResult = data.getString("data");
            String type = data.getString("type");
            Log.e("getLaborForceDetail",type + "===>" + jsonResult);
            if ("getLaborForceDetail".equals(type)){
                FileManagerListDetailBean bean = new Gson().fromJson(jsonResult, FileManagerListDetailBean.class);
                if (bean.getResultcode() == 0){
                    // Any exception here stops the remaining setText calls, leaving the screen
                    // partly filled; it is only printed.
                    try {
                        FileManagerListDetailBean.ResultobjectBean resultobject = bean.getResultobject();
                        name.setText(resultobject.getName());
                        gender.setText(resultobject.getUserGender());
                        age.setText(resultobject.getUserAge());
                        birthday.setText(resultobject.getUserBirthday());
                        ethnic.setText(resultobject.getUserNational());
                        politicalLandscape.setText(resultobject.getUserPoliticalLandscape());
                        idCard.setText(resultobject.getUserIdNumber());
                        phoneNum.setText(resultobject.getMobile());
                        formalSchool.setText(resultobject.getUserQualifications());
                        healthConditions.setText(resultobject.getUserHealthCondition());
                        workingCoditions.setText(resultobject.getUserFarmingCondition());
                        personalSkill.setText(resultobject.getUserPersonalSkill());
                        newfarmers.setText(resultobject.getUserNewFamers());
                        newEndowmentInsurance.setText(resultobject.getUserEndowmentInsurance());
                        baseEndowmentInsurance.setText(resultobject.getUserWorkersInsurance());
                        // Both address lines start with the detailed address. GetFan overwrites
                        // them later only if the stored region ids match entries in the county
                        // list; otherwise this text stays.
                        tv_1.setText(resultobject.getDetailedAddress());
                        tv_2.setText(resultobject.getDetailedAddress());
                        GlideUtils.noMemeryLoad(FileManageListDetailActivity.this, resultobject.getPhoto(), image, R.drawable.gw_list_user_icon);
                        String userIsPoor = resultobject.getUserIsPoor();
                        isPoolPerson.setText(userIsPoor);
                        // The extra section is shown only for the exact value "是" (yes); null or
                        // any other value hides it.
                        if ("是".equals(userIsPoor)){
                            linPoor.setVisibility(View.VISIBLE);
                        }else {
                            linPoor.setVisibility(View.GONE);
                        }
                        // These must be stored before getTypeData below, because the county lookup
                        // it starts reads them when it finishes.
                        h1 = resultobject.getH1();
                        h2 = resultobject.getH2();
                        d1 = resultobject.getD1();
                        d2 = resultobject.getD2();
                        // Starts a second session-id round trip, which ends in handler's
                        // "getCountyList" branch and then GetFan.
                        getTypeData("getCountyList");
                        householdRelationsd.setText(resultobject.getHouseholdRelations());
                        userPoorLabord.setText(resultobject.getUserPoorLabor());
                        poorLaborCoded.setText(resultobject.getPoorLaborCode());
                        isTransfer.setText(resultobject.getUserTransferEmployment());
                        isSelf.setText(resultobject.getUserBusinessIndependently());
                        isPublicPersonnel.setText(resultobject.getUserWelfareJob());
                        special.setText(resultobject.getPublicWelfarePost());
                        specific.setText(resultobject.getSpecialPublicWelfarePost());
                        platformAccount.setText(resultobject.getPlatformAccount());
                        limitLevel.setText(resultobject.getUserType());
                        retiredWarm.setText(resultobject.getRetiredEarlyWarning());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // A non-zero result code only shows a "no data" toast; the views keep their
                    // layout defaults.
                    Utils.showToast(FileManageListDetailActivity.this ,"无数据");
                }
            }
        }
    };

    /**
     * startTime comes from the "updateTime" preference and endTime is the current time at each
     * request. Both are passed to getSessionIds.
     */
    private long startTime;
    private long endTime;
    private TextView tv_1, tv_2;
    private TextView retiredWarm;
    private RelativeLayout relTown;
    private RelativeLayout relVillage;
    private RelativeLayout relRegistrationTown;
    private RelativeLayout relRegistrationVillage;
    private RelativeLayout relFormalSchool;
    private RelativeLayout relHealthy;
    private RelativeLayout relWorkCondition;
    private RelativeLayout relPoorLabor;
    private RelativeLayout relisTransfer;
    private RelativeLayout relself;
    private RelativeLayout relpublicPersonnel;
    private RelativeLayout relspecial;
    private RelativeLayout relspecific;
    private RelativeLayout relLevel;
    private RelativeLayout relretiredWarm;
    private RelativeLayout relGender;
    private RelativeLayout relPolitical;
    private RelativeLayout relnewfarmers;
    private RelativeLayout relnewEndowmentInsurance;
    private RelativeLayout relbaseEndowmentInsurance;
    private RelativeLayout relpoor;

    /**
     * Besides binding views, this reads laborForceId from the intent, so it must run before the
     * first getTypeData call.
     */
    private void findViews() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("详情");
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        laborForceId = getIntent().getStringExtra("laborForceId");
        image = (CircleImageView) findViewById(R.id.image);
        code = (TextView) findViewById(R.id.code);
        name = (TextView) findViewById(R.id.name);
        relGender = (RelativeLayout) findViewById(R.id.rel_gender);
        gender = (TextView) findViewById(R.id.gender);
        age = (TextView) findViewById(R.id.age);
        birthday = (TextView) findViewById(R.id.birthday);
        ethnic = (TextView) findViewById(R.id.ethnic);
        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        relPolitical = (RelativeLayout) findViewById(R.id.rel_political);
        politicalLandscape = (TextView) findViewById(R.id.political_landscape);
        idCard = (TextView) findViewById(R.id.idCard);
        phoneNum = (TextView) findViewById(R.id.phone_num);
        relTown = (RelativeLayout) findViewById(R.id.relTown);
        town = (TextView) findViewById(R.id.town);
        relVillage = (RelativeLayout) findViewById(R.id.relVillage);
        village = (TextView) findViewById(R.id.village);
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        address = (TextView) findViewById(R.id.address);
        relRegistrationTown = (RelativeLayout) findViewById(R.id.relRegistrationTown);
        registrationTown = (TextView) findViewById(R.id.registrationTown);
        relRegistrationVillage = (RelativeLayout) findViewById(R.id.relRegistrationVillage);
        registrationVillage = (TextView) findViewById(R.id.registrationVillage);
        relFormalSchool = (RelativeLayout) findViewById(R.id.rel_formalSchool);
        formalSchool = (TextView) findViewById(R.id.formal_school);
        relHealthy = (RelativeLayout) findViewById(R.id.rel_healthy);
        healthConditions = (TextView) findViewById(R.id.health_conditions);
        relWorkCondition = (RelativeLayout) findViewById(R.id.rel_work_condition);
        workingCoditions = (TextView) findViewById(R.id.working_coditions);
        personalSkill = (TextView) findViewById(R.id.personal_skill);
        relnewfarmers = (RelativeLayout) findViewById(R.id.relnewfarmers);
        newfarmers = (TextView) findViewById(R.id.newfarmers);
        relnewEndowmentInsurance = (RelativeLayout) findViewById(R.id.relnewEndowmentInsurance);
        newEndowmentInsurance = (TextView) findViewById(R.id.newEndowmentInsurance);
        relbaseEndowmentInsurance = (RelativeLayout) findViewById(R.id.relbaseEndowmentInsurance);
        baseEndowmentInsurance = (TextView) findViewById(R.id.baseEndowmentInsurance);
        relpoor = (RelativeLayout) findViewById(R.id.relpoor);
        isPoolPerson = (TextView) findViewById(R.id.is_pool_person);
        linPoor = (LinearLayout) findViewById(R.id.linPoor);
        householdRelationsd = (TextView) findViewById(R.id.householdRelationsd);
        relPoorLabor = (RelativeLayout) findViewById(R.id.rel_poorLabor);
        userPoorLabord = (TextView) findViewById(R.id.userPoorLabord);
        poorLaborCoded = (TextView) findViewById(R.id.poorLaborCoded);
        relisTransfer = (RelativeLayout) findViewById(R.id.relis_transfer);
        isTransfer = (TextView) findViewById(R.id.is_transfer);
        relself = (RelativeLayout) findViewById(R.id.relself);
        isSelf = (TextView) findViewById(R.id.is_self);
        relpublicPersonnel = (RelativeLayout) findViewById(R.id.relpublic_personnel);
        isPublicPersonnel = (TextView) findViewById(R.id.is_public_personnel);
        relspecial = (RelativeLayout) findViewById(R.id.relspecial);
        special = (TextView) findViewById(R.id.special);
        relspecific = (RelativeLayout) findViewById(R.id.relspecific);
        specific = (TextView) findViewById(R.id.specific);
        platformAccount = (TextView) findViewById(R.id.platform_account);
        relLevel = (RelativeLayout) findViewById(R.id.relLevel);
        limitLevel = (TextView) findViewById(R.id.limit_level);
        relretiredWarm = (RelativeLayout) findViewById(R.id.relretired_warm);
        retiredWarm = (TextView) findViewById(R.id.retired_warm);
        startTime = Utils.getlongSharedPreference(this, "updateTime");

    }
    /**
     * findViews runs first because the request and the back-button listener both use fields it
     * sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_manage_list_detail);
        findViews();
        getTypeData("getLaborForceDetail");
        setListener();
    }

    private void setListener() {
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Every network step goes through here: the session id arrives later on handler, together with
     * the type tag that selects the branch there.
     */
    private void getTypeData(String type){
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this,startTime,endTime,handler,type);
    }

    /**
     * Downloads the county/region tree and resolves the stored h and d ids into display names. It
     * runs in the background and updates views in onPostExecute.
     */
    class GetFan extends AsyncTask<String, Void, CityBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected CityBean doInBackground(String... params) {
            String result = null;
            CityBean memberBean = null;
            try {
                // A blocking POST with mobileLogin=true, which is fine here because doInBackground
                // runs off the UI thread.
                result = SingleOkHttpUtils.okSyncPost(FileManageListDetailActivity.this, url_city,
                        "mobileLogin", "true");
                Log.e("获取发布范围", result);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning null makes onPostExecute skip all updates, so tv_1 and tv_2 keep the
                // detailed address.
                SingleOkHttpUtils.httpException(e,FileManageListDetailActivity.this);
                return null;
            }
            memberBean = FastJsonTools.getBean(result, CityBean.class);
            return memberBean;
        }

        @Override
        protected void onPostExecute(CityBean result) {
            // Here the result code is compared as the string "0", unlike the numeric check on the
            // detail reply.
            if (result != null && result.getResultcode().equals("0")) {
                Log.e("哈哈哈哈哈哈哈哈","444444444444444");
                // With no second-level id, only a top-level entry whose id equals h1 is matched,
                // and its name alone is shown.
                if (h2 == null) {
                    for (int i = 0; i < result.getResultobject().size(); i++) {
                        if (h1 != null && h1.equals(result.getResultobject().get(i).getId())) {
                            tv_1.setText(result.getResultobject().get(i).getName());
                        }
                    }
                }else {
                    // Two-level match, for example h1 = "10" finds the entry named "East", h2 =
                    // "3" finds its child "North", and tv_1 shows "EastNorth" with no separator.
                    // The loops do not break, so if ids repeat, the last match wins.
                    for (int i = 0; i < result.getResultobject().size(); i++) {
                        if (h1.equals(result.getResultobject().get(i).getId())) {
                            for (int j = 0; j < result.getResultobject().get(i).getList().size(); j++) {
                                if (h2.equals(result.getResultobject().get(i).getList().get(j).getId())) {
                                    tv_1.setText(result.getResultobject().get(i).getName()+result.getResultobject().get(i).getList().get(j).getName());
                                }
                            }
                        }
                    }
                }
                // Same lookup as for h1 and h2, applied to d1 and d2, and written to tv_2.
                if (d2 == null) {
                    for (int i = 0; i < result.getResultobject().size(); i++) {
                        if (d1 != null && d1.equals(result.getResultobject().get(i).getId())) {
                            tv_2.setText(result.getResultobject().get(i).getName());
                        }
                    }
                }else {
                    for (int i = 0; i < result.getResultobject().size(); i++) {
                        if (d1.equals(result.getResultobject().get(i).getId())) {
                            for (int j = 0; j < result.getResultobject().get(i).getList().size(); j++) {
                                if (d2.equals(result.getResultobject().get(i).getList().get(j).getId())) {
                                    tv_2.setText(result.getResultobject().get(i).getName()+result.getResultobject().get(i).getList().get(j).getName());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
