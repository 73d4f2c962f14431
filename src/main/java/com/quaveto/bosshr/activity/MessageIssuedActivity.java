/*
 * Lets the user write a notice with a title, content and audience, and send it to the server.
 * onCreate binds the views and asks getTokenUtils.getSessionIds for a session; the reply reaches
 * the handler, which builds the url field. The audience is picked from a QMUI menu into
 * objectName. On submit the fields are checked, the label is mapped to a scope code in type_state,
 * and GetAuthMessage posts the form off the main thread. On a "0" result it finishes the screen
 * and posts a "finish" MessageEvent. The post reads url, so it relies on the handler having run
 * first.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.CodeBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.MessageIssuedPop;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;

public class MessageIssuedActivity extends Activity implements View.OnClickListener {

    private TextView title;
    private ImageView leftImage, rightImage;
    private RelativeLayout rly_ok;
    private RelativeLayout showPopu;

    private TextView objectName;
    private EditText pxTitle;
    private EditText pxContent;
    private Button submitBtn;
    private String url;
    private MessageIssuedPop messageIssuedPop;
    private View main;
    private RelativeLayout relBg;
    private ImageView image;
    /**
     * Scope code sent as the "scope" form value. It is set only on submit; a label that matches
     * none of the five checks leaves the previous value in place.
     */
    private String type_state;
    /**
     * Start of the time window passed to getSessionIds, read from the saved "updateTime"
     * preference; endTime is the current clock at request time.
     */
    private long startTime;
    private long endTime;

    // Builds the submit URL once the session id has been fetched
    Handler handler = new Handler() {
        // Only the bundle's "id" entry feeds the URL. It is appended after a semicolon, so the
        // session is carried in the path itself.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            String type = bundle.getString("type");
            url = Http.BASE_URL + "sys/user/" + "addEmploymentNotice"
                    + ";JSESSIONID=" + sessionId;
        }
    };

    private float scale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_issued_activity);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        scale = dm.density;
        initView();
        setListener();
        // The endpoint name is passed along so the session lookup is tied to the same action the
        // handler later builds the URL for.
        getTypeData("addEmploymentNotice");
    }

    private void getTypeData(String info) {
        startTime = Utils.getlongSharedPreference(MessageIssuedActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(MessageIssuedActivity.this, startTime, endTime, handler, info);
    }

    private void setListener() {
        showPopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuDialog2();
            }
        });
    }


    private void initView() {
        objectName = (TextView) findViewById(R.id.objectName);
        pxTitle = (EditText) findViewById(R.id.pxTitle);
        pxContent = (EditText) findViewById(R.id.pxContent);
        submitBtn = (Button) findViewById(R.id.submitBtn);
        showPopu = (RelativeLayout) findViewById(R.id.showPopu);
        image = (ImageView) findViewById(R.id.image);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        // The popup gets the shared listener, so clicking in it opens the same audience menu as
        // showPopu.
        messageIssuedPop = new MessageIssuedPop(MessageIssuedActivity.this, listener);
        main = findViewById(R.id.main);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        rightImage = (ImageView) main.findViewById(R.id.right_image);
        rightImage.setVisibility(View.VISIBLE);
        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("消息下发");
        rly_ok.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        rightImage.setVisibility(View.GONE);
        relBg = (RelativeLayout) findViewById(R.id.rel_bg);
        // Tapping the backdrop only hides it; dismissDialog hides it the same way after a request.
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relBg.setVisibility(View.GONE);
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: audience, title, content. The first empty one shows a toast
                // and nothing is sent.
                if (objectName.getText().toString().equals("")) {
                    ToastUtils.shortToast(MessageIssuedActivity.this, "请选择发布对象");
                } else if (pxTitle.getText().toString().equals("")) {
                    ToastUtils.shortToast(MessageIssuedActivity.this, "请填写通知标题");
                } else if (pxContent.getText().toString().equals("")) {
                    ToastUtils.shortToast(MessageIssuedActivity.this, "请填写通知内容");
                } else {
                    // Each menu label maps to a fixed code, e.g. picking the third item,
                    // "全部劳动力可见", gives type_state "3".
                    if (objectName.getText().toString().equals("全员可见")) {
                        type_state = "0";
                    } else if (objectName.getText().toString().equals("就业股可见")) {
                        type_state = "1";
                    } else if (objectName.getText().toString().equals("全部劳动力可见")) {
                        type_state = "3";
                    } else if (objectName.getText().toString().equals("贫困劳动力可见")) {
                        type_state = "4";
                    } else if (objectName.getText().toString().equals("一般劳动力可见")) {
                        type_state = "5";
                    }
                    // A new task instance is needed for every submit because an AsyncTask can only
                    // be executed once.
                    new GetAuthMessage().execute();
                }
            }
        });
    }

    /**
     * Sends the notice form on a background thread, showing a blocking progress dialog from
     * onPreExecute until onPostExecute.
     */
    class GetAuthMessage extends AsyncTask<String, Void, CodeBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadDialog("加载中");
        }

        @Override
        protected CodeBean doInBackground(String... params) {
            String resultData = null;
            try {
                // Arguments alternate key, value: mobileLogin=true, loginName from the saved "id"
                // preference, scope, noticeTitle and noticeContent.
                resultData = SingleOkHttpUtils.okSyncPost(MessageIssuedActivity.this, url, "mobileLogin", "true",
                        "loginName", Utils.getStringSharedPreference(MessageIssuedActivity.this, "id"), "scope",
                        type_state, "noticeTitle", pxTitle.getText().toString(), "noticeContent",
                        pxContent.getText().toString());
                Log.e("提交消息", resultData);
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the error is reported through httpException and null is returned,
                // so onPostExecute only closes the dialog and the form stays open.
                SingleOkHttpUtils.httpException(e, MessageIssuedActivity.this);
                return null;
            }
            return FastJsonTools.getBean(resultData, CodeBean.class);
        }

        @Override
        protected void onPostExecute(CodeBean bean) {
            dismissDialog();
            // Only resultcode "0" counts as success; any other code or a null bean leaves the user
            // on the form with their input intact.
            if (bean != null && bean.getResultcode().equals("0")) {
                finish();
                EventBus.getDefault().post(new MessageEvent("finish"));
            }
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMenuDialog2();
        }
    };

    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    private void showMenuDialog2() {
        // The labels here must match the strings compared in the submit handler, or type_state
        // will not be updated.
        final String[] items = new String[]{"全员可见", "就业股可见", "全部劳动力可见", "贫困劳动力可见", "一般劳动力可见"};
        final QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row in items, so the chosen label is written
                // straight into objectName.
                objectName.setText(items[which]);
                dialog.dismiss();
            }
        });
        builder.create(mCurrentDialogStyle).show();
    }

    @Override
    public void onClick(View view) {
        // rly_ok closes the screen; rightImage opens IssuedRecordActivity.
        if (view == rly_ok) {
            finish();
        } else if (view == rightImage) {
            startActivity(new Intent(this, IssuedRecordActivity.class));
        }
    }

    private ProgressDialog loadDialog;

    /**
     * One ProgressDialog is created lazily and reused, with only its message changed on later
     * calls.
     */
    public void showLoadDialog(String content) {
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setMessage(content);
            loadDialog.show();
        } else {
            loadDialog.setMessage(content);
            loadDialog.show();
        }
        // Consuming KEYCODE_BACK stops the user from dismissing the dialog with Back while the
        // request runs. The listener is set again on every call.
        loadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    public void dismissDialog() {
        // The isShowing check lets this be called when no dialog is up without error; the backdrop
        // is hidden only when a dialog was actually closed.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            relBg.setVisibility(View.GONE);
        }
    }
}
