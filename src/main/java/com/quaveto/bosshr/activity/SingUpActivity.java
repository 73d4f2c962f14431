/*
 * Shows a training sign-up screen filled from the logged-in user's profile and submits it. init
 * sets the title, the subject from the "title_show" extra and today's date, then requests a
 * session id. handler2 turns the session id into a URL and starts an AsyncTask. The
 * "getCountyList" type leads GetFan to load user info, whose name, phone, address and sex are kept
 * in fields; the submit button starts Commit, which posts those fields with the "trainId" extra,
 * and both tasks share the loading dialog.
 */
package com.quaveto.bosshr.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.CodeBean;
import com.quaveto.bosshr.bean.UserInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class SingUpActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;

    private String mYear = "";// 当前年
    private String mMonth = "";// 月
    private String mDay = "";// 日
    private Loading_view loading;
    private String url_city = "";
    private String url = "";
    /**
     * Both are refreshed on every getTypeData2 call; startTime comes from the "updateTime"
     * preference, which this class never writes.
     */
    private long startTime, endTime;//开始时间和结束时间
    /**
     * Raw sex code from the profile, sent unchanged on submit; the display maps "1" to 男 and any
     * other value to 女.
     */
    private String sex = "";

    @OnClick(R.id.iv_back)
    void ivBack() {
        this.finish();
    }

    @OnClick(R.id.btnSubmit)
    void btnSubmit() {
        // Nothing is checked before submitting, so if GetFan has not yet succeeded, name, phone
        // and address go out as empty strings.
        getTypeData2("commitSignup");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("培训报名");
        tvSubject.setText("主题:" + getIntent().getStringExtra("title_show"));
        loading = new Loading_view(this, R.style.CustomDialog);
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, hence the +1; the values are not zero-padded, so a
        // single-digit month or day shows one digit.
        mMonth = (c.get(Calendar.MONTH) + 1) + "";
        mDay = c.get(Calendar.DAY_OF_MONTH) + "";
        tvTime.setText("时间:" + mYear + "-" + mMonth + "-" + mDay);
        getTypeData2("getCountyList");
    }

    /**
     * The id string is handed to getSessionIds with handler2 and comes back as the message's
     * "type".
     */
    private void getTypeData2(String id) {
            startTime = Utils.getlongSharedPreference(this, "updateTime");
            endTime = System.currentTimeMillis();
            getTokenUtils.getSessionIds(this, startTime, endTime, handler2, id);
    }

    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String id = data.getString("id");
            String type = data.getString("type");
            // This type is answered by requesting sys/user/getUserInfo; the session id is appended
            // as a ;JSESSIONID= path parameter.
            if ("getCountyList".equals(type)) {
                url_city = Http.BASE_URL + "sys/user/getUserInfo" + ";JSESSIONID=" + id;
                new GetFan().execute();
            } else if ("commitSignup".equals(type)) {
                url = Http.BASE_URL + "commitSignup" + ";JSESSIONID=" + id;
                new Commit().execute();
            }
        }
    };

    @Override
    protected int getResourcesId() {
        return R.layout.activity_sing_up;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    /**
     * Posts the sign-up on a background thread; on resultcode "0" it posts a MessageEvent "singup"
     * on the default EventBus before closing the screen.
     */
    class Commit extends AsyncTask<String, Void, CodeBean> {

        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected CodeBean doInBackground(String... params) {
            String data = null;
            try {
                data = SingleOkHttpUtils.okSyncPost(SingUpActivity.this, url, "mobileLogin", "true","trainid",getIntent().getStringExtra("trainId"),
                        "name", Name_show, "sex",sex, "telphone", Phone_show, "address", Address_show);
                Log.e("提交报名", data);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning null after the exception is handled means onPostExecute only dismisses
                // the loading dialog.
                SingleOkHttpUtils.httpException(e, SingUpActivity.this);
                return null;
            }
            return FastJsonTools.getBean(data, CodeBean.class);
        }

        @Override
        protected void onPostExecute(CodeBean bean) {
            loading.dismiss();
            if (bean!=null) {
                if(bean.getResultcode().equals("0")){
                    EventBus.getDefault().post(new MessageEvent("singup"));
                    ToastUtils.shortToast(mContext, "提交成功");
                    finish();
                }else{
                    ToastUtils.shortToast(mContext, bean.getResultmessage());
                }
            }
        }
    }

    /**
     * Only a successful GetFan fills these; until then they stay empty.
     */
    private String Name_show = "";
    private String Card_show = "";
    private String Phone_show = "";
    private String Address_show = "";

    /**
     * Loads the user's profile in the background; a null bean or a non-zero resultcode leaves the
     * text views and stored fields as they were.
     */
    class GetFan extends AsyncTask<String, Void, UserInfoBean> {

        @Override
        protected void onPreExecute() {
            loading.show();
            super.onPreExecute();
        }

        @Override
        protected UserInfoBean doInBackground(String... params) {
            String data = null;
            try {
                data = SingleOkHttpUtils.okSyncPost(SingUpActivity.this, url_city, "mobileLogin", "true");
                Log.e("获取个人信息", data);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, SingUpActivity.this);
                return null;
            }
            return FastJsonTools.getBean(data, UserInfoBean.class);
        }

        @Override
        protected void onPostExecute(UserInfoBean userInfo) {
            loading.dismiss();
            if (userInfo!=null&&userInfo.getResultcode()==0) {
                tvOne.setText("姓        名:  "+userInfo.getResultobject().getName());
                if(userInfo.getResultobject().getSex().equals("1")){
                    tvTwo.setText("性        别:  男");
                }else{
                    tvTwo.setText("性        别:  女");
                }
                sex = userInfo.getResultobject().getSex();
                tvThree.setText("身份证号:  ");
                tvFour.setText("联系电话:  "+userInfo.getResultobject().getTelphone());
                tvFive.setText("家庭住址:  "+userInfo.getResultobject().getAddress());
                Name_show = userInfo.getResultobject().getName();
                Phone_show = userInfo.getResultobject().getTelphone();
                Address_show = userInfo.getResultobject().getAddress();
            }
        }
    }
}
