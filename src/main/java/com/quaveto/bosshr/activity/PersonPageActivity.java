/*
 * Shows the signed-in user's profile and handles password change, avatar change, logout and links
 * to two policy pages. Every server call first asks getTokenUtils.getSessionId for a session id,
 * passing the stored "updateTime" value and the current time. That id arrives in a Handler, which
 * appends it as ";JSESSIONID=" to the request URL and posts the form through OkhttpUtils. Password
 * change is a two-step overlay: the old password is checked, then the new one is entered twice. An
 * avatar goes from camera or gallery through PreviewActivity, is saved to the cache folder and
 * uploaded in an AsyncTask.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.AvatrBean;
import com.quaveto.bosshr.bean.UserBean;
import com.quaveto.bosshr.intfance.OnPermissionListener;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.PerMissionUtils;
import com.quaveto.bosshr.util.SDPathUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import de.hdodenhof.circleimageview.CircleImageView;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 个人页面
 */

public class PersonPageActivity extends Activity implements View.OnClickListener {
    //更改头像后保存的本地图片文件名
    private String localImg;
    /**
     * Request code for the gallery pick. The camera and preview steps use the literal codes 2 and
     * 3, so all three must stay distinct for onActivityResult to route results.
     */
    private static final int REQUEST_SELECT_PICTURE = 0x01;
    private View main;
    private ImageView leftImage;
    private TextView name;
    private RelativeLayout relPrivacy;
    private RelativeLayout relService;
    private TextView sex;
    private TextView birthday;
    private TextView famillyAddress;
    private TextView workUnits;
    private TextView position;
    private TextView department;
    private TextView phone;
    private TextView title;
    /**
     * 修改密码
     */
    private TextView changePwd;
    /**
     * Panel for entering the new password twice. It sits inside relAlertPwd alongside alertPwdOld,
     * and onClick shows one of the two at a time.
     */
    private View layoutPwd;
    private View alertPwdOld;
    private View verficationCode;
    /**
     * 原密码修改密码
     */
    private EditText oldPwd;
    private TextView oldNext;
    private TextView oldCnacle;
    private RelativeLayout rly_ok;
    /**
     * 输入新密码确定密码
     */
    private EditText newPwd;
    private EditText newPwdagain;
    private TextView newCancle;
    private TextView newNext;
    /**
     * Success banner shown after a password change; the message sent to handler 3000 ms later
     * hides it again.
     */
    private RelativeLayout relAlertPwdOk;
    private Loading_view loading;
    /**
     * 设置密码
     */
    private RelativeLayout relPWD;
    /**
     * 修改头像
     */
    private CircleImageView headImage;

    /**
     * Captured from the first step when the old password passes its checks. It is compared again
     * in the second step and sent to the server, so it must be set before commitModifyPassword
     * runs.
     */
    private String oldPassword = "";
    private String newPassword = "";
    /**
     * 输入验证码
     */
    private EditText etVerification;
    private TextView verificationCancle;
    private TextView verificationConfirm;
    private RelativeLayout relBg;
    private RelativeLayout relAlertPwd;
    private TextView tvExit;
    /**
     * One OkhttpUtils instance shared by the user-data, password and logout requests.
     */
    private OkhttpUtils okHttpUtils = new OkhttpUtils();
    /**
     * Progress dialog for the user-data and password requests; the avatar upload uses loading
     * instead.
     */
    private SpotsDialog dialog;
    /**
     * Time window handed to getSessionId. startTime comes from the "updateTime" preference and
     * endTime is the current time. Every request method refreshes both before asking for a session
     * id, and a successful password change writes endTime back as the new "updateTime".
     */
    private long startTime;
    private long endTime;

    /**
     * Receives the session id as a String in msg.obj and sends the password request with it. The
     * no-argument Handler binds to the looper of the thread that creates the activity, so the
     * request starts from that thread.
     */
    Handler ModifyPasswordhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            ModifyPasswordData(result);
        }
    };

    /**
     * Binds every view, loads the saved avatar and registers this activity as the click listener.
     * It must run after setContentView and before any request callback writes into these views.
     */
    private void initView() {
        main = findViewById(R.id.main);
        title = (TextView) main.findViewById(R.id.main_title);
        dialog = new SpotsDialog(PersonPageActivity.this);
        title.setText("修改资料");
        headImage = (CircleImageView) findViewById(R.id.headImage);
        // The avatar URL comes from the "path" preference, the same key the upload result writes
        // to, so a new avatar survives reopening the page.
        GlideUtils.noMemeryLoad(this, Utils.getStringSharedPreference(this, "path"), headImage, R.drawable.icon_head);
        name = (TextView) findViewById(R.id.name);
        sex = (TextView) findViewById(R.id.sex);
        birthday = (TextView) findViewById(R.id.birthday);
        famillyAddress = (TextView) findViewById(R.id.familly_address);
        workUnits = (TextView) findViewById(R.id.work_units);
        department = (TextView) findViewById(R.id.department);
        loading = new Loading_view(this, R.style.CustomDialog);
        position = (TextView) findViewById(R.id.position);
        phone = (TextView) findViewById(R.id.phone);
        changePwd = (TextView) findViewById(R.id.change_pwd);
        relBg = (RelativeLayout) findViewById(R.id.bg);
        relAlertPwd = (RelativeLayout) findViewById(R.id.relAlertPwd);
        relAlertPwdOk = (RelativeLayout) findViewById(R.id.relAlertPwdOk);
        relPWD = (RelativeLayout) findViewById(R.id.relPWD);

        relPrivacy = (RelativeLayout) findViewById(R.id.privacy_policy);
        relService = (RelativeLayout) findViewById(R.id.service_policy);

        layoutPwd = findViewById(R.id.alert_pwd);
        alertPwdOld = findViewById(R.id.alert_pwd_old);
        leftImage = (ImageView) main.findViewById(R.id.left_image);
        //原密码
        oldPwd = (EditText) alertPwdOld.findViewById(R.id.old_pwd);
        oldNext = (TextView) alertPwdOld.findViewById(R.id.oldnext);
        //原密码点击下一步密码修改成功弹框
        oldCnacle = (TextView) findViewById(R.id.oldcancle);
        rly_ok = (RelativeLayout) findViewById(R.id.rly_ok);
        // 输入新密码
        newPwd = (EditText) layoutPwd.findViewById(R.id.new_pwd);
        newPwdagain = (EditText) layoutPwd.findViewById(R.id.new_pwd_again);
        newCancle = (TextView) layoutPwd.findViewById(R.id.cancle);
        newNext = (TextView) findViewById(R.id.next);
        // 请输入验证码
        verficationCode = findViewById(R.id.code);
        // 输入验证码
        etVerification = (EditText) verficationCode.findViewById(R.id.et_verification);
        // 取消、
        verificationCancle = (TextView) verficationCode.findViewById(R.id.verification_cancle);
        verificationConfirm = (TextView) verficationCode.findViewById(R.id.verification_confirm);
        // Initial values only; every request method reloads both fields just before calling
        // getSessionId.
        startTime = Utils.getlongSharedPreference(PersonPageActivity.this, "updateTime");
        endTime = System.currentTimeMillis();
        tvExit = (TextView) findViewById(R.id.tvExit);
        tvExit.setOnClickListener(this);
        relPWD.setOnClickListener(this);
        relPrivacy.setOnClickListener(this);
        relService.setOnClickListener(this);
        oldCnacle.setOnClickListener(this);
        oldNext.setOnClickListener(this);
        newCancle.setOnClickListener(this);
        newNext.setOnClickListener(this);
        rly_ok.setOnClickListener(this);
        verificationConfirm.setOnClickListener(this);
        verificationCancle.setOnClickListener(this);
        headImage.setOnClickListener(this);
        // With BGClickType at 0 a tap on the dimmed backdrop does nothing, so the password overlay
        // closes only through its own buttons. Only the value 1 lets a backdrop tap hide it.
        BGClickType = 0;
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BGClickType == 1) {
                    relBg.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views, and initView must come before
        // setData because the user-data callback fills the TextViews it binds.
        setContentView(R.layout.person_page_activity);
        initView();
        setData();
    }

    private void setData() {
        getUserData();
    }

    /**
     * Decides whether a backdrop tap dismisses the overlay: 1 hides it, and any other value
     * ignores the tap.
     */
    private int BGClickType;

    /**
     * Dispatches on which view was clicked by comparing references, so each branch matches exactly
     * one bound view.
     */
    @Override
    public void onClick(View v) {
        // Opens the overlay at its first step: backdrop and container visible, new-password panel
        // hidden, old-password panel shown.
        if (v == relPWD) {
            //修改密码弹框
            BGClickType = 0;
            relBg.setVisibility(View.VISIBLE);
            relAlertPwd.setVisibility(View.VISIBLE);
            layoutPwd.setVisibility(View.GONE);
            alertPwdOld.setVisibility(View.VISIBLE);
        } else if (v == oldCnacle) {
            //取消修改密码弹框
            relBg.setVisibility(View.GONE);
            relAlertPwd.setVisibility(View.GONE);
            layoutPwd.setVisibility(View.GONE);
            alertPwdOld.setVisibility(View.GONE);
        } else if (v == relPrivacy) {
            //隐私政策
            Intent intent = new Intent(this, PolicyActivity.class);
            intent.putExtra("Type", "1");
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        } else if (v == relService) {
            //服务协议
            Intent intent = new Intent(this, PolicyActivity.class);
            intent.putExtra("Type", "2");
            intent.putExtra("title", "服务协议");
            startActivity(intent);
        } else if (v == oldNext) {
            //输入原密码
            oldPassword = oldPwd.getText().toString();
            String password = Utils.getStringSharedPreference(this, "password");
            if ("".equals(oldPassword)) {
                Utils.showToast(this, "请输入原始密码");
            } else if (oldPassword.length() < 6 || oldPassword.length() > 8) {
                Utils.showToast(this, "密码不符合规定,请重新输入");
            } else {
                if (!password.equals(oldPassword)) {
                    Utils.showToast(this, "输入与原密码不符,请重新输入");
                    return;
                }
                relBg.setVisibility(View.VISIBLE);
                relAlertPwd.setVisibility(View.VISIBLE);
                layoutPwd.setVisibility(View.VISIBLE);
                alertPwdOld.setVisibility(View.GONE);

            }
        } else if (v == newCancle) {
            //取消修改密码
            relBg.setVisibility(View.GONE);
            relAlertPwd.setVisibility(View.GONE);
            layoutPwd.setVisibility(View.GONE);
            alertPwdOld.setVisibility(View.GONE);
        } else if (v == newNext) {
            //进行修改密码
            String newPwdText = newPwd.getText().toString();
            String newPwdAgainText = newPwdagain.getText().toString();
            if ("".equals(newPwdText)) {
                Utils.showToast(this, "请输入新密码");
                return;
            } else if ("".equals(newPwdAgainText)) {
                Utils.showToast(this, "请输入确定密码");
                return;
            } else if (newPwdText.length() < 6 || newPwdText.length() > 8) {
                Utils.showToast(this, "新密码不符合规定,请重新输入");
                return;
            } else {//验证输入的原密码与保存的密码一致
                // Re-checks the oldPassword kept from the first step against the stored password
                // before any request goes out.
                String s = Utils.getStringSharedPreference(this, "password");
                if (!s.equals(oldPassword)) {
                    Utils.showToast(this, "输入与原密码不符,请重新输入");
                    return;
                }
            }
            // The confirmation gets its own length check before the equality test. For example
            // "abcdef" and "abcdeg" both pass the length check but fail equality and show the
            // mismatch toast.
            if (newPwdAgainText.length() < 6 || newPwdAgainText.length() > 8) {
                Utils.showToast(this, "确认密码不符合规定,请重新输入");
            } else if (!newPwdText.equals(newPwdAgainText)) {
                Utils.showToast(this, "两次输入的密码不一致,请重新输入");
            } else {
                // Kept in a field because the request is built later, in ModifyPasswordData, once
                // the session id arrives through ModifyPasswordhandler.
                newPassword = newPwdText;
                relBg.setVisibility(View.GONE);
                relAlertPwd.setVisibility(View.GONE);
                layoutPwd.setVisibility(View.GONE);
                alertPwdOld.setVisibility(View.GONE);
                commitModifyPassword();
            }
        } else if (v == tvExit) {
            //退出
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("退出登录")
                    .setMessage("是否要退出登录?")
                    .addAction("否", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("是", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            Utils.setStringSharedPreference(PersonPageActivity.this, "isAuto", "false");
                            startActivity(new Intent(PersonPageActivity.this, LoginActivity.class));
                            finish();
                        }
                    })
                    .show();
        } else if (v == verificationConfirm) {
            //输入验证码
            etVerification.getText().toString();
            // Hides the verification panel and the dialog container that holds it.
            verficationCode.setVisibility(View.GONE);
            relAlertPwd.setVisibility(View.GONE);
        } else if (v == verificationCancle) {
            //取消验证码
            verficationCode.setVisibility(View.GONE);
            relAlertPwd.setVisibility(View.GONE);
        } else if (v == rly_ok) {
            // The password success area closes the page when tapped.
            finish();
        } else if (v == headImage) {
            ShowDialog();
        }
    }

    /**
     * Starts the password change. The request itself is sent from ModifyPasswordData once
     * getSessionId hands the session id to ModifyPasswordhandler.
     */
    private void commitModifyPassword() {
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(PersonPageActivity.this, "updateTime");
        getTokenUtils.getSessionId(PersonPageActivity.this, startTime, endTime, ModifyPasswordhandler);

    }

    /**
     * Posts the old and new passwords with mobileLogin=true. The response is read in two levels:
     * an outer "resultcode" of "0" means the call was handled, and an inner
     * "modifypassword_result" of "0" means the password changed. Any other outer code shows the
     * server's "resultmessage". An inner code other than "0" shows nothing.
     */
    public void ModifyPasswordData(String sessionId) {
        String url = Http.BASE_URL + "sys/user/commitModifyPassword;JSESSIONID=" + sessionId;
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        map.put("newpassword", newPassword);
        map.put("oldpassword", oldPassword);
        okHttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在修改密码");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();

            }

            @Override
            public void onSuccess(String data) {
                Log.e("data", data);
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String resultcode = jsonObject.getString("resultcode");
                    String resultmessage = jsonObject.getString("resultmessage");
                    if ("0".equals(resultcode)) {
                        JSONObject resultobject = jsonObject.getJSONObject("resultobject");
                        String modifypassword_result = resultobject.getString("modifypassword_result");
                        String modifypassword_message = resultobject.getString("modifypassword _message");
                        if ("0".equals(modifypassword_result)) {
                            // On success the endTime used for this request becomes the new
                            // "updateTime" that later session requests start from.
                            Utils.setlongSharedPreference(PersonPageActivity.this, "updateTime", endTime);
                            Utils.showToast(PersonPageActivity.this, modifypassword_message);
                            relAlertPwdOk.setVisibility(View.VISIBLE);
                            // Schedules handler to hide the banner after 3000 ms. The stored login
                            // name, password and auto-login flag are then cleared, so the next
                            // start needs a fresh login.
                            handler.sendEmptyMessageDelayed(0, 3000);
                            //更改密码后自动登录应该失效
                            Utils.setStringSharedPreference(PersonPageActivity.this, "shareLoginName", "");
                            Utils.setStringSharedPreference(PersonPageActivity.this, "shareLoginPwd", "");
                            Utils.setStringSharedPreference(PersonPageActivity.this, "isAuto", "false");//记住密码
                            Intent intent = new Intent();
                            // Result code 200 reports the change to an activity that started this
                            // one for a result; the page then finishes right away.
                            setResult(200, intent);
                            finish();
                        }
                    } else {
                        Utils.showToast(PersonPageActivity.this, resultmessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(PersonPageActivity.this, "修改密码失败,请重试");
                }
            }

            @Override
            public void onError(String body, Exception e) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Handles message 0, sent 3000 ms after a successful password change: hides the banner and
     * finishes the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    relAlertPwdOk.setVisibility(View.GONE);
                    finish();
                    break;
            }
        }
    };

    //请求方法部分
    Handler userhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            setUserData(result);
        }
    };

    /**
     * Loads the profile: refreshes the time window, then asks for a session id that userhandler
     * forwards to setUserData.
     */
    private void getUserData() {
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(PersonPageActivity.this, "updateTime");
        getTokenUtils.getSessionId(PersonPageActivity.this, startTime, endTime, userhandler);
    }

    /**
     * Posts mobileLogin=true to getUserInfo and parses the reply with Gson into UserBean. An
     * integer resultcode of 0 fills the views; any other code shows the server message. A parse
     * exception shows a "数据解析失败" toast.
     */
    public void setUserData(String sessionId) {
        String url = Http.BASE_URL + "sys/user/getUserInfo;JSESSIONID=" + sessionId;
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        LogUtils.getParamters(url, map);
        okHttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
                dialog.show();
                dialog.setMessage("正在加载数据");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dialog.dismiss();

            }

            @Override
            public void onSuccess(String data) {
                Log.e("data", data);
                dialog.dismiss();
                try {
                    Gson gson = new Gson();
                    UserBean userBean = gson.fromJson(data, UserBean.class);
                    int resultcode = userBean.getResultcode();
                    String resultmessage = userBean.getResultmessage();
                    if (resultcode == 0) {
                        parseUser(userBean);
                    } else {
                        Utils.showToast(PersonPageActivity.this, resultmessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(PersonPageActivity.this, "数据解析失败");
                }
            }

            @Override
            public void onError(String body, Exception e) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Copies the profile fields into the TextViews. Sex "1" shows 男 and any other non-null value,
     * such as "0", shows 女. A null sex leaves that view as the layout set it. A missing result
     * object shows a "无数据" toast.
     */
    private void parseUser(UserBean userBean) {
        UserBean.ResultobjectBean resultobject = userBean.getResultobject();
        if (resultobject != null) {
            name.setText(resultobject.getName());
            // 1 男 0 女
            if (resultobject.getSex() != null) {
                if (resultobject.getSex().equals("1")) {
                    sex.setText("男");
                } else {
                    sex.setText("女");
                }
            }
            birthday.setText(resultobject.getBirthday());
            famillyAddress.setText(resultobject.getAddress());
            workUnits.setText(resultobject.getUnits());
            position.setText(resultobject.getPosition());
            department.setText(resultobject.getOffice());
            phone.setText(resultobject.getTelphone());
        } else {
            Utils.showToast(PersonPageActivity.this, "无数据");
        }
    }

    /**
     * Receives a session id and passes it to exitApp.
     */
    Handler handlerd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            exitApp(result);
        }
    };

    /**
     * Refreshes the time window and requests a session id that handlerd forwards to exitApp.
     */
    private void getTypeData() {
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(PersonPageActivity.this, "updateTime");
        getTokenUtils.getSessionId(PersonPageActivity.this, startTime, endTime, handlerd);
    }

    /**
     * Posts to dropsession. On resultcode "0" it shows the server message, clears the stored
     * "sessionId", returns result code 200 and finishes. Network errors, other result codes and
     * parse errors all leave the page as it is without any message.
     */
    public void exitApp(String sessionId) {
        String url = Http.BASE_URL + "dropsession;JSESSIONID=" + sessionId;
        Map<String, String> map = new HashMap<>();
        map.put("mobileLogin", "true");
        okHttpUtils.postMap(url, map, new BaseCallBack() {
            @Override
            public void BeforeCallBack() {
            }

            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onSuccess(String data) {
                Log.e("data", data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String resultcode = jsonObject.getString("resultcode");
                    String resultmessage = jsonObject.getString("resultmessage");
                    if ("0".equals(resultcode)) {
                        Utils.showToast(PersonPageActivity.this, resultmessage);
                        Utils.setStringSharedPreference(PersonPageActivity.this, "sessionId", "");
                        Intent intent = new Intent();
                        setResult(200, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String body, Exception e) {
            }
        });
    }

    /**
     * 单点菜单
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    /**
     * Item 0 sets swi to 1 and goes through the camera permission; any other item sets swi to 2
     * and goes to the gallery. After either choice the backdrop is hidden as well.
     */
    private void showMenuDialog2() {
        String[] items = new String[]{"拍照", "相册"};
        QMUIDialog.MenuDialogBuilder menuDialog = new QMUIDialog.MenuDialogBuilder(PersonPageActivity.this);
        menuDialog.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    swi = 1;
                    pickFromGallery2();
                } else {
                    swi = 2;
                    pickFromGallery();
                }
                dialog.dismiss();
                relBg.setVisibility(View.GONE);
            }
        }).create(mCurrentDialogStyle).show();
    }

    /**
     * 显示弹窗列表界面
     */
    public void ShowDialog() {
        String[] items = new String[]{"拍照", "相册"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(PersonPageActivity.this);
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        swi = 1;
                        pickFromGallery2();
                        break;
                    case 1:
                        swi = 2;
                        pickFromGallery();
                        break;
                    default:
                        break;
                }
            }
        });
        listDialog.show();
    }


    //选择头像
    private int swi = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PICTURE && data != null) {
            startPhotoZoom(data.getData());
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {      // 如果是调用相机拍照时
            //上传图片
            Log.e("这是地址",SDPathUtils.getCachePath());
            File temp = new File(SDPathUtils.getCachePath(), "temp.jpg");
            startPhotoZoom(Uri.fromFile(temp));
        } else if (requestCode == 3 && data != null) {
            setPicToView(data);
        }
    }

    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.setDataAndType(uri, "image/*");
        startActivityForResult(intent, 3);
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        byte[] bis = picdata.getByteArrayExtra("bitmap");
        Bitmap photo = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        localImg = System.currentTimeMillis() + ".JPEG";
        if (null != photo) {
            SDPathUtils.saveBitmap(photo, localImg);
            Log.e("本地图片绑定", SDPathUtils.getCachePath() + localImg);
            picture_url = SDPathUtils.getCachePath() + localImg;
            getAvater();
        }
    }

    /**
     * Refreshes the time window and requests a session id for the avatar upload, delivered to
     * avhandler.
     */
    private void getAvater() {
        endTime = System.currentTimeMillis();
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        getTokenUtils.getSessionId(this, startTime, endTime, avhandler);
    }

    /**
     * Builds the upload URL from the session id into url_ll and starts ReferRepair, which reads
     * url_ll and picture_url from fields rather than from execute() arguments.
     */
    Handler avhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String sessionId = (String) msg.obj;
            url_ll = Http.BASE_URL + "sys/user/updateUserPhoto;JSESSIONID=" + sessionId;
            new ReferRepair().execute();
        }
    };

    /**
     * Uploads the saved avatar file in the background and turns the reply into an AvatrBean. Any
     * exception during the upload is passed to SingleOkHttpUtils.httpException and yields null.
     */
    class ReferRepair extends AsyncTask<String, Void, AvatrBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected AvatrBean doInBackground(String... params) {
            String result;
            try {
                result = SingleOkHttpUtils.okavatrPost(PersonPageActivity.this, url_ll, picture_url);
                Log.e("GifHeaderParser", "修改头像:" + result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, PersonPageActivity.this);
                return null;
            }
            return FastJsonTools.getBean(result, AvatrBean.class);
        }

        @Override
        protected void onPostExecute(AvatrBean referRepairBean) {
            // Runs on the UI thread. A non-null bean whose resultcode is "0" stores the returned
            // URL under "path", the key initView reads, and reloads the avatar. It then posts
            // MessageEvent("666") on EventBus for other subscribers. A failed upload gets no
            // message beyond dismissing the loading view.
            loading.dismiss();
            if (referRepairBean != null && referRepairBean.getResultcode().equals("0")) {
                ToastUtils.shortToast(PersonPageActivity.this, "修改成功");
                Utils.setStringSharedPreference(PersonPageActivity.this, "path", referRepairBean.getResultobject());
                GlideUtils.noMemeryLoad(PersonPageActivity.this, referRepairBean.getResultobject(), headImage, R.drawable.icon_head);
                EventBus.getDefault().post(new MessageEvent("666"));

            }
        }
    }

    /**
     * Handoff fields between the UI thread and ReferRepair. Both are set before execute() and read
     * in doInBackground.
     */
    private String url_ll = "";
    private String picture_url = "";

    /**
     * 打开相册或相机
     */
    private void pickFromGallery() {
        PerMissionUtils.applyAlumPermission(this, new OnPermissionListener() {
            @Override
            public void onPermissionSucessListener() {
                if (swi == 2) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, REQUEST_SELECT_PICTURE);
                } else {
                    Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    //用于保存调用相机拍照后所生成的文件
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(SDPathUtils.getCachePath(), "temp.jpg")));
                        startActivityForResult(intentCamera, 2);

                    } else {
                        Uri uriForFile = FileProvider.getUriForFile(
                                PersonPageActivity.this,
                                "com.camera_photos.fileprovider", new File(SDPathUtils.getCachePath(), "temp.jpg"));
                        intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);

                        startActivityForResult(intentCamera, 2);
                    }
                }
            }
        });

    }

    /**
     * 打开相机拍照
     */
    private void pickFromGallery2() {
        PerMissionUtils.applyCameraPermission(this, new OnPermissionListener() {
            @Override
            public void onPermissionSucessListener() {
                pickFromGallery();
            }
        });
    }

    //申请权限结果处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PerMissionUtils.PERMISSION_ALBM_REQUEST) {//存储权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFromGallery();
            } else {
                PerMissionUtils.appDetailSettingIntent(this, "请先开启存储权限");
            }
        }
        if (requestCode == PerMissionUtils.PERMISSION_CAMERA_REQUEST) {//相机权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFromGallery();
            } else {
                PerMissionUtils.appDetailSettingIntent(this, "请开启相机权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
