/*
 * Lets a user write a notice title and content and post them for the section named by the
 * "dataType" extra. onCreate passes handler to getTokenUtils.getSessionIds, and the session id
 * that reaches handler completes url. The submit button checks that both fields are filled, then
 * the Submit task posts them to url on a background thread and closes the screen if the portal
 * accepts them. url and the two text fields are shared by the handler, the click listener and the
 * task.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.CodeBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

/**
 * Issues a notice of one section (extra "dataType": 5 HR, 6 double retirement, 2 public
 * institutions, 4 professional technicians): title and content go to sys/user/addEmploymentNotice
 * with the section as "type"; the section's notice list then holds it.
 */
public class CommonMessageIssuedActivity extends Activity {
    private EditText pxTitle;
    private EditText pxContent;
    /**
     * Section code read once in onCreate and posted unchanged as the "type" parameter.
     */
    private String dataType;
    /**
     * Assigned only in handler, from the session id carried by the message it receives.
     */
    private String url;
    private Loading_view loading;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's "id" entry is appended after ";JSESSIONID=", so the session travels as
            // a path parameter of the URL.
            url = Http.BASE_URL + "sys/user/addEmploymentNotice;JSESSIONID=" + msg.getData().getString("id");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_issued_activity);
        dataType = getIntent().getStringExtra("dataType");
        View main = findViewById(R.id.main);
        ((TextView) main.findViewById(R.id.main_title)).setText("消息下发");
        findViewById(R.id.showPopu).setVisibility(View.GONE);
        pxTitle = (EditText) findViewById(R.id.pxTitle);
        pxContent = (EditText) findViewById(R.id.pxContent);
        loading = new Loading_view(this, R.style.CustomDialog);
        findViewById(R.id.rly_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.submitBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so with both fields empty only the title prompt shows.
                // The text is compared with "" without trimming, so text of only spaces counts as
                // filled.
                if (pxTitle.getText().toString().equals("")) {
                    ToastUtils.shortToast(CommonMessageIssuedActivity.this, "请填写通知标题");
                } else if (pxContent.getText().toString().equals("")) {
                    ToastUtils.shortToast(CommonMessageIssuedActivity.this, "请填写通知内容");
                } else {
                    new Submit().execute();
                }
            }
        });
        // The stored "updateTime" and the current time are both handed over, and handler is what
        // later receives the session id; "addEmploymentNotice" names the call the session is asked
        // for.
        getTokenUtils.getSessionIds(this, Utils.getlongSharedPreference(this, "updateTime"),
                System.currentTimeMillis(), handler, "addEmploymentNotice");
    }

    /**
     * Posts the notice; on code "0" the screen closes, otherwise the portal's message shows.
     */
    class Submit extends AsyncTask<String, Void, CodeBean> {
        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before the post starts; onPostExecute dismisses it whatever
            // the outcome.
            loading.show();
        }

        @Override
        protected CodeBean doInBackground(String... params) {
            try {
                // Sends the values as name/value pairs: "loginName" comes from the stored
                // preference "id", and both EditText contents are read here on the background
                // thread. The reply is parsed into a CodeBean.
                return FastJsonTools.getBean(SingleOkHttpUtils.okSyncPost(CommonMessageIssuedActivity.this, url,
                        "mobileLogin", "true", "loginName", Utils.getStringSharedPreference(CommonMessageIssuedActivity.this, "id"),
                        "type", dataType, "noticeTitle", pxTitle.getText().toString(),
                        "noticeContent", pxContent.getText().toString()), CodeBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                // Error reporting is left to SingleOkHttpUtils.httpException; the null return
                // makes onPostExecute only dismiss the dialog, with no toast of its own.
                SingleOkHttpUtils.httpException(e, CommonMessageIssuedActivity.this);
                return null;
            }
        }

        @Override
        protected void onPostExecute(CodeBean bean) {
            loading.dismiss();
            // The result code is compared as the string "0", and "0".equals(...) gives false for a
            // null code instead of throwing.
            if (bean != null && "0".equals(bean.getResultcode())) {
                ToastUtils.shortToast(CommonMessageIssuedActivity.this, "发布成功");
                finish();
            } else if (bean != null) {
                ToastUtils.shortToast(CommonMessageIssuedActivity.this, bean.getResultmessage());
            }
        }
    }
}
